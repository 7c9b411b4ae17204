/*
 * Binds nine views of UserLoginActivity and releases them on unbind: one RelativeLayout, six
 * LinearLayout rows and two ImageViews. The lookups run eagerly in the constructor, so the
 * activity's layout must already be set and must contain every id. The target reference is shared
 * by both phases, and unbind nulls it, so each binding can be released once.
 */
package com.melmera.mogu.client.module.login.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class UserLoginActivity_ViewBinding implements Unbinder {
	private UserLoginActivity target;

	@UiThread
	public UserLoginActivity_ViewBinding(UserLoginActivity target) {
		// With no explicit source, the search starts at the decor view, which covers the whole
		// window rather than only the content area.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserLoginActivity_ViewBinding(UserLoginActivity target, View source) {
		this.target = target;

		// Lookups run in the order written and stop at the first failure. A missing or wrongly
		// typed view throws IllegalStateException naming the quoted field, and any fields after it
		// stay unassigned.
		target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
		target.userLoginByPassword = Utils.findRequiredViewAsType(source, R.id.userLoginByPassword, "field 'userLoginByPassword'", LinearLayout.class);
		target.userLoginByCode = Utils.findRequiredViewAsType(source, R.id.userLoginByCode, "field 'userLoginByCode'", LinearLayout.class);
		target.userLoginByValidationCode = Utils.findRequiredViewAsType(source, R.id.userLoginByValidationCode, "field 'userLoginByValidationCode'", LinearLayout.class);
		target.userLoginBySettingPassword = Utils.findRequiredViewAsType(source, R.id.userLoginBySettingPassword, "field 'userLoginBySettingPassword'", LinearLayout.class);
		target.userLoginByRegister = Utils.findRequiredViewAsType(source, R.id.userLoginByRegister, "field 'userLoginByRegister'", LinearLayout.class);
		target.userLoginByForget = Utils.findRequiredViewAsType(source, R.id.userLoginByForget, "field 'userLoginByForget'", LinearLayout.class);
		target.imageViewNextStep = Utils.findRequiredViewAsType(source, R.id.imageViewNextStep, "field 'imageViewNextStep'", ImageView.class);
		target.imageViewWeChat = Utils.findRequiredViewAsType(source, R.id.imageViewWeChat, "field 'imageViewWeChat'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// A second call sees a null target and throws, which shows that unbind ran more than once.
		UserLoginActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, every bound field on the activity reads null, so any code that touches these
		// views later has to cope with null.
		target.relativeLayout = null;
		target.userLoginByPassword = null;
		target.userLoginByCode = null;
		target.userLoginByValidationCode = null;
		target.userLoginBySettingPassword = null;
		target.userLoginByRegister = null;
		target.userLoginByForget = null;
		target.imageViewNextStep = null;
		target.imageViewWeChat = null;
	}
}
