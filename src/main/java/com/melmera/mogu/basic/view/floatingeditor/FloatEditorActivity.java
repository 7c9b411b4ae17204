/*
 * openEditor stores the callback in a static field and starts the activity with the EditorHolder
 * and the outside-tap flag as extras. onCreate inflates the holder's layout, docks the window at
 * the bottom and wires the buttons. Submit reports through onSubmit and finishes. onDestroy, on a
 * finishing activity, sends onCancel unless a submit happened, then drops the callback.
 */
package com.melmera.mogu.basic.view.floatingeditor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A text box that floats above the keyboard at the bottom of the screen (comment and reply input).
 * Submit hands the text to the callback and closes; empty text is not sent. Cancel, back or a tap
 * outside (unless the opener asked otherwise) close it with onCancel.
 */
public class FloatEditorActivity extends AppCompatActivity {

    private static final String KEY_EDITOR_HOLDER = "editor_holder";
    private static final String KEY_CANCEL_ON_TOUCH_OUTSIDE = "cancel_on_touch_outside";

    /**
     * The callback of the editor on screen; it cannot travel in the Intent.
     */
    private static EditorCallback editorCallback;

    private EditText etContent;
    /**
     * Set only by a successful submit, so the finish that follows does not also report onCancel.
     */
    private boolean submitted;

    public static void openEditor(Context context, EditorCallback callback, EditorHolder holder) {
        openEditor(context, callback, holder, true);
    }

    /**
     * cancelOnTouchOutside false keeps the editor open when the screen above it is tapped, so
     * half-typed text is not lost.
     */
    public static void openEditor(Context context, EditorCallback callback, EditorHolder holder,
                                  boolean cancelOnTouchOutside) {
        // Stored before the activity starts, so onCreate can already reach it. A second call
        // replaces the previous editor's callback.
        editorCallback = callback;
        Intent intent = new Intent(context, FloatEditorActivity.class);
        intent.putExtra(KEY_EDITOR_HOLDER, holder);
        intent.putExtra(KEY_CANCEL_ON_TOUCH_OUTSIDE, cancelOnTouchOutside);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditorHolder holder = (EditorHolder) getIntent().getSerializableExtra(KEY_EDITOR_HOLDER);
        setContentView(holder.layoutResId);
        // Defaults to true when the extra is absent.
        setFinishOnTouchOutside(getIntent().getBooleanExtra(KEY_CANCEL_ON_TOUCH_OUTSIDE, true));
        // Full width and docked at the bottom. The keyboard is shown at once and the window
        // resized above it, so the field stays visible.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        etContent = findViewById(holder.editTextId);
        findViewById(holder.submitViewId).setOnClickListener(v -> submit());
        if (holder.cancelViewId != 0) {
            View cancel = findViewById(holder.cancelViewId);
            cancel.setOnClickListener(v -> finish());
        }
        if (editorCallback != null) {
            // The first child of android.R.id.content is the root of the layout set by
            // setContentView.
            ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            editorCallback.onAttached(root);
        }
    }

    private void submit() {
        String content = etContent.getText().toString();
        // Whitespace-only text is ignored and the editor stays open. Other text is sent as typed,
        // without trimming.
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        submitted = true;
        if (editorCallback != null) {
            editorCallback.onSubmit(content);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real finish reports and clears. A destroy for recreation, such as a rotation,
        // keeps the callback for the new instance.
        if (isFinishing()) {
            if (!submitted && editorCallback != null) {
                editorCallback.onCancel();
            }
            editorCallback = null;
        }
    }
}
