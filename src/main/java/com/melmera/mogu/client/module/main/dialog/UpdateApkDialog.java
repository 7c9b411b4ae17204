package com.melmera.mogu.client.module.main.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melmera.mogu.client.R;

/**
 * 版本升级: shows the new version and its notes. "Update" opens the download address; "later"
 * (hidden when the update is required) closes the dialog and tells the listener.
 */
public class UpdateApkDialog extends DialogFragment {

    public interface OnListener {
        void onCancelListener();
    }

    private final Context context;
    private String url;
    private String version;
    private boolean required;
    private String prompt;
    private OnListener listener;

    public UpdateApkDialog(Context context) {
        this.context = context;
    }

    /**
     * Used by the system when it rebuilds the dialog with its page, after a rotation or a process
     * restore. Such a dialog has no context, address or listener, so onCreate closes it and the
     * page builds a new one after its next version check.
     */
    public UpdateApkDialog() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            dismissAllowingStateLoss();
        }
    }

    public void setUrl(String url, String version) {
        this.url = url;
        this.version = version;
        if (getView() != null) {
            bind(getView());
        }
    }

    public void setRequired(boolean required, String prompt) {
        this.required = required;
        this.prompt = prompt;
        setCancelable(!required);
        if (getView() != null) {
            bind(getView());
        }
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update_apk, container, false);
        view.findViewById(R.id.tvUpdate).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancelListener();
            }
        });
        bind(view);
        return view;
    }

    private void bind(View view) {
        ((TextView) view.findViewById(R.id.tvVersion)).setText(version);
        ((TextView) view.findViewById(R.id.tvPrompt)).setText(prompt);
        view.findViewById(R.id.tvCancel).setVisibility(required ? View.GONE : View.VISIBLE);
    }
}
