/*
 * Assigns the three views of UserRegisterActivity during construction and nulls them on unbind.
 * The layout must already be set when the binding is built, and unbind works only once.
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

public class UserRegisterActivity_ViewBinding implements Unbinder {
	private UserRegisterActivity target;

	/**
	 * Uses the decor view as the root, so ids are searched across the whole window.
	 */
	@UiThread
	public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserRegisterActivity_ViewBinding(UserRegisterActivity target, View source) {
		this.target = target;

		// A missing or wrongly typed view throws IllegalStateException naming the quoted field,
		// and the fields after it remain unset.
		target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
		target.textViewToLogin = Utils.findRequiredViewAsType(source, R.id.textViewToLogin, "field 'textViewToLogin'", TextView.class);
		target.imageViewNextStep = Utils.findRequiredViewAsType(source, R.id.imageViewNextStep, "field 'imageViewNextStep'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The null check against target stops a second unbind from running silently.
		UserRegisterActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.editTextPhone = null;
		target.textViewToLogin = null;
		target.imageViewNextStep = null;
	}
}
