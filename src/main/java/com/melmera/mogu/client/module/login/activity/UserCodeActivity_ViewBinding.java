/*
 * Looks up the four views that UserCodeActivity declares and stores them in its fields, then
 * clears those fields again on unbind. All lookups happen in the constructor, so every id must
 * already be in the activity's inflated layout by then. Unbind can succeed only once per instance.
 */
package com.melmera.mogu.client.module.login.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.custom.verifycode.VerifyCodeView;
import com.melmera.mogu.client.R;

public class UserCodeActivity_ViewBinding implements Unbinder {
	private UserCodeActivity target;

	/**
	 * Uses the window's decor view as the search root, so views anywhere in the window are found,
	 * including the toolbar area.
	 */
	@UiThread
	public UserCodeActivity_ViewBinding(UserCodeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserCodeActivity_ViewBinding(UserCodeActivity target, View source) {
		this.target = target;

		// Each lookup throws IllegalStateException if the id is missing or the view has another
		// type, and the quoted field name is put into that message.
		target.textViewPrompt = Utils.findRequiredViewAsType(source, R.id.textViewPrompt, "field 'textViewPrompt'", TextView.class);
		target.verificationCodeViewCode = Utils.findRequiredViewAsType(source, R.id.captchaView_code, "field 'verificationCodeViewCode'", VerifyCodeView.class);
		target.textViewCode = Utils.findRequiredViewAsType(source, R.id.textViewCode, "field 'textViewCode'", TextView.class);
		target.imageViewNextStep = Utils.findRequiredViewAsType(source, R.id.imageViewNextStep, "field 'imageViewNextStep'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reading target into a local and nulling it first makes a second unbind throw below
		// instead of clearing the fields again.
		UserCodeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textViewPrompt = null;
		target.verificationCodeViewCode = null;
		target.textViewCode = null;
		target.imageViewNextStep = null;
	}
}
