/*
 * Binds the phone field and the next-step image of UserSetPwdFirstActivity, and nulls both on
 * unbind. The constructor needs both ids in the current layout, and unbind can run only once per
 * instance.
 */
package com.melmera.mogu.client.module.login.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class UserSetPwdFirstActivity_ViewBinding implements Unbinder {
	private UserSetPwdFirstActivity target;

	/**
	 * Searches from the decor view, so both views are found wherever they sit in the window.
	 */
	@UiThread
	public UserSetPwdFirstActivity_ViewBinding(UserSetPwdFirstActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserSetPwdFirstActivity_ViewBinding(UserSetPwdFirstActivity target, View source) {
		this.target = target;

		// Throws IllegalStateException with the quoted name if the view is missing or is not the
		// requested widget class.
		target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
		target.imageViewNextStep = Utils.findRequiredViewAsType(source, R.id.imageViewNextStep, "field 'imageViewNextStep'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Nulling target before clearing the fields makes any repeat unbind throw.
		UserSetPwdFirstActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.editTextPhone = null;
		target.imageViewNextStep = null;
	}
}
