/*
 * Sets up the app's dialog fragments in a common way. The subclass names a layout and wires its
 * views in init, while this class inflates that layout and removes the window's title and
 * background.
 */
package com.melmera.mogu.basic.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: the content is the layout getLayoutId, and init finds its views
 * before onViewCreated runs. The window has no title and a transparent background, so the layout's
 * own shape shows.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    /**
     * Looks up the dialog's views in view, the inflated layout.
     */
    protected abstract void init(View view);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog gets its content, which is why
        // this happens as the dialog is created and not in onStart.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        init(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Done in onStart, once the dialog and its window exist; it replaces the theme's
            // default window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
