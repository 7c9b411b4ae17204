/*
 * Fragment counterpart of BaseActivity with its lifecycle split in two. onCreateView inflates and
 * binds the view, onViewCreated creates the presenter and calls init, and onDestroyView tears both
 * down, so a presenter lives as long as the view rather than the fragment. BaseView calls that
 * need an activity do nothing while the fragment is detached.
 */
package com.melmera.mogu.client.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lornenex.library.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the older fragments: the view comes from initLayoutID, is bound with ButterKnife, then
 * the presenter is created and init() runs. oThis is the hosting activity.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected String TAG = getClass().getSimpleName();
    protected P mvpPresenter;
    protected FragmentActivity oThis;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    protected abstract P createPresenter();

    protected abstract int initLayoutID();

    protected abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        oThis = getActivity();
        // attachToRoot false, because the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(initLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made each time the view is recreated, such as on returning from the
        // back stack; the previous one was detached in onDestroyView.
        mvpPresenter = createPresenter();
        init();
    }

    @Override
    public void onDestroyView() {
        // The order matches BaseActivity: hide the dialog, detach the presenter, then unbind the
        // views of the view being destroyed.
        hideLoading();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        showLoadingMessage("加载中...");
    }

    @Override
    public void showLoadingMessage(String message) {
        // Skipped when the fragment has no activity or the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            // Built on the activity, since the dialog needs an activity context; it keeps the
            // activity that was current on first show.
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() != null) {
            ToastUtils.showShort(getActivity(), message);
        }
    }

    /**
     * Closes the hosting activity.
     */
    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
