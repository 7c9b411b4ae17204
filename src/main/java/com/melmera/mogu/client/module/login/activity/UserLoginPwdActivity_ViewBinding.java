/*
 * Binds the six view fields of UserLoginPwdActivity in its constructor and nulls them in unbind.
 * The target is kept between the two calls and nulled on unbind, so release can happen once. Every
 * id must exist in the layout that is current when the constructor runs.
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

public class UserLoginPwdActivity_ViewBinding implements Unbinder {
	private UserLoginPwdActivity target;

	/**
	 * Starts the search from the window's decor view, which covers every view the activity shows.
	 */
	@UiThread
	public UserLoginPwdActivity_ViewBinding(UserLoginPwdActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserLoginPwdActivity_ViewBinding(UserLoginPwdActivity target, View source) {
		this.target = target;

		// Assignments go in order, and the first missing or mistyped id throws
		// IllegalStateException with the quoted field name, leaving later fields unset.
		target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
		target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
		target.textViewToCode = Utils.findRequiredViewAsType(source, R.id.textViewToCode, "field 'textViewToCode'", TextView.class);
		target.textViewToForget = Utils.findRequiredViewAsType(source, R.id.textViewToForget, "field 'textViewToForget'", TextView.class);
		target.imageViewNextStep = Utils.findRequiredViewAsType(source, R.id.imageViewNextStep, "field 'imageViewNextStep'", ImageView.class);
		target.imageViewWeChat = Utils.findRequiredViewAsType(source, R.id.imageViewWeChat, "field 'imageViewWeChat'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Taking target locally and then nulling this.target makes a second unbind throw at the
		// check.
		UserLoginPwdActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Once this runs, the activity's six view fields are all null, and listeners already
		// attached stay on the views themselves.
		target.editTextPhone = null;
		target.editTextPassword = null;
		target.textViewToCode = null;
		target.textViewToForget = null;
		target.imageViewNextStep = null;
		target.imageViewWeChat = null;
	}
}
