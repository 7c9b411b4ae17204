/*
 * Fills three view fields of UserSetPwdSecondActivity when constructed and clears them on unbind.
 * The target is held between the two calls, and a second unbind throws.
 */
package com.melmera.mogu.client.module.login.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class UserSetPwdSecondActivity_ViewBinding implements Unbinder {
	private UserSetPwdSecondActivity target;

	/**
	 * Uses the window's decor view as the root, so the content view must be set before this runs.
	 */
	@UiThread
	public UserSetPwdSecondActivity_ViewBinding(UserSetPwdSecondActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserSetPwdSecondActivity_ViewBinding(UserSetPwdSecondActivity target, View source) {
		this.target = target;

		// Each lookup throws IllegalStateException naming its quoted field if the id is missing or
		// the view type does not match.
		target.textViewPrompt = Utils.findRequiredViewAsType(source, R.id.textViewPrompt, "field 'textViewPrompt'", TextView.class);
		target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
		target.imageViewNextStep = Utils.findRequiredViewAsType(source, R.id.imageViewNextStep, "field 'imageViewNextStep'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reading target and then nulling it is what makes a later unbind hit the exception.
		UserSetPwdSecondActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textViewPrompt = null;
		target.editTextPhone = null;
		target.imageViewNextStep = null;
	}
}
