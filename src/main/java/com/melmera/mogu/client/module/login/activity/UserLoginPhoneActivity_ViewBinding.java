/*
 * Fills the five view fields of UserLoginPhoneActivity from its window and nulls them on unbind.
 * The constructor does every lookup at once, so it needs the layout to be in place already. A
 * second unbind throws instead of clearing the fields twice.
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

public class UserLoginPhoneActivity_ViewBinding implements Unbinder {
	private UserLoginPhoneActivity target;

	/**
	 * Delegates to the two-argument constructor with the decor view, so the lookups search the
	 * entire window.
	 */
	@UiThread
	public UserLoginPhoneActivity_ViewBinding(UserLoginPhoneActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserLoginPhoneActivity_ViewBinding(UserLoginPhoneActivity target, View source) {
		this.target = target;

		// If an id is missing or a view does not match the requested widget class,
		// IllegalStateException is thrown with the quoted field name. Fields later in this list
		// are then left unassigned.
		target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
		target.textViewToPassword = Utils.findRequiredViewAsType(source, R.id.textViewToPassword, "field 'textViewToPassword'", TextView.class);
		target.textViewToRegister = Utils.findRequiredViewAsType(source, R.id.textViewToRegister, "field 'textViewToRegister'", TextView.class);
		target.imageViewNextStep = Utils.findRequiredViewAsType(source, R.id.imageViewNextStep, "field 'imageViewNextStep'", ImageView.class);
		target.imageViewWeChat = Utils.findRequiredViewAsType(source, R.id.imageViewWeChat, "field 'imageViewWeChat'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Nulling target before the fields marks this binding as spent, so a repeat call fails at
		// the check above.
		UserLoginPhoneActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clears the activity's references to its views, so any reads of these fields after unbind
		// return null.
		target.editTextPhone = null;
		target.textViewToPassword = null;
		target.textViewToRegister = null;
		target.imageViewNextStep = null;
		target.imageViewWeChat = null;
	}
}
