/*
 * Serializable so that FloatEditorActivity can carry it in its Intent and read the layout and view
 * ids back in onCreate.
 */
package com.melmera.mogu.basic.view.floatingeditor;

import java.io.Serializable;

/**
 * The editor's layout and the ids of its views: the cancel button (0 for none), the submit button
 * and the text field.
 */
public class EditorHolder implements Serializable {
    public final int layoutResId;
    /**
     * 0 means there is no cancel button, and the activity then attaches no cancel handler.
     */
    public final int cancelViewId;
    public final int submitViewId;
    public final int editTextId;

    public EditorHolder(int layoutResId, int cancelViewId, int submitViewId, int editTextId) {
        this.layoutResId = layoutResId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }
}
