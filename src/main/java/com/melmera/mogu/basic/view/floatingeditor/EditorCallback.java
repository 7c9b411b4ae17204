package com.melmera.mogu.basic.view.floatingeditor;

import android.view.ViewGroup;

/**
 * What the floating editor reports back to the screen that opened it.
 */
public interface EditorCallback {
    /**
     * The editor was closed without sending.
     */
    void onCancel();

    /**
     * The editor's text was sent; the editor closes afterwards.
     */
    void onSubmit(String content);

    /**
     * The editor's layout is on screen; dialogView is its root.
     */
    void onAttached(ViewGroup dialogView);
}
