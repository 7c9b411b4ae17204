/*
 * Hosts one of three party pages in a single container. The activity reads the circle id and type
 * from the intent extras, requests the party info, and swaps in a page chosen by party status, or
 * an error page if the request fails. The shown page is held weakly and saved with the instance
 * state. Subscriptions are collected and disposed on destroy. Pressing back with a non-empty type
 * also opens the main screen.
 */
package com.melmera.mogu.client.module.activities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.module.activities.fragment.ErrorFragment;
import com.melmera.mogu.client.module.activities.fragment.PartyFragment;
import com.melmera.mogu.client.module.activities.fragment.PartyingFragment;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.network.request.PartyInfoRequest;
import com.melmera.mogu.client.network.response.PartyInfoResponse;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * 包含三个流程对应的页面
 */
public class PartyActivity extends RxAppCompatActivity {

    /**
     * Circle id taken from the "circleId" extra and sent as the id of the party info request.
     */
    String partyID;

    private CompositeDisposable compositeDisposable;
    /**
     * Makes a new container when there is none or the old one is disposed, because a disposed
     * CompositeDisposable disposes anything added to it instead of keeping it.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 非空时返回后进入首页
     */
    private String type;

    /**
     * Page placed into R.id.content. It is set from saved state in onCreate, otherwise built by
     * the first response callback; both callbacks build a page only while this is null.
     */
    Fragment fragment = null;
    private static final String FRAGMENT_TAG = "content_fragment_tag";
    /**
     * Stays null until a page has been shown, which lets onSaveInstanceState skip saving before
     * the response arrives.
     */
    protected WeakReference<Fragment> mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // The request starts before the saved page is restored. When the response is delivered
        // after the restore, the callbacks see a non-null fragment and place the restored page
        // again instead of building a new one.
        init();
        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState != null) {
            fragment = fm.getFragment(savedInstanceState, FRAGMENT_TAG);
        }
    }

    /**
     * Status 2 selects PartyingFragment, and any other status, for example 0 or 1, selects
     * PartyFragment. Both get the response under "partyInfo" and the type under "type".
     */
    private Fragment initFromFragment(PartyInfoResponse partyInfoResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("partyInfo", partyInfoResponse);
        bundle.putString("type", type);
        if (partyInfoResponse.getPartyStatus() != 2) {
            return PartyFragment.newInstance(bundle);
        } else {
            return PartyingFragment.newInstance(bundle);
        }
    }

    @Override
    protected void onSaveInstanceState(@Nullable Bundle outState) {
        super.onSaveInstanceState(outState);
        // Once a page has been shown, a fragment is stored under FRAGMENT_TAG. An ErrorFragment
        // is stored when the weakly held page has been collected.
        if (mFragment == null) {
            return;
        }
        if (mFragment.get() != null) {
            getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, mFragment.get());
        } else {
            getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, new ErrorFragment());
        }
    }

    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Requires the launching intent to carry extras. A missing "circleId" or "type" leaves the
        // field null, and a null type disables the back-to-main behaviour.
        partyID = bundle.getString("circleId");
        type = bundle.getString("type");
        addDisposable(Injection.provideMelmeraRepository().getPartyInfo(new PartyInfoRequest(partyID))
                .compose(RxSchedulers.flowable_io_main()).subscribeWith(
                new RxSubscriber<BaseResponse<PartyInfoResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<PartyInfoResponse> t) {
                        if (fragment == null) {
                            fragment = initFromFragment(t.getData());
                        }
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.content, fragment);
                        // commitAllowingStateLoss lets the replace go through even if the response
                        // arrives after state was saved, where a plain commit would throw
                        // IllegalStateException.
                        transaction.commitAllowingStateLoss();
                        mFragment = new WeakReference<>(fragment);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The server message is shown, then the error page takes the container
                        // just like a successful page would.
                        ToastUtils.showShort(message);
                        if (fragment == null) {
                            fragment = new ErrorFragment();
                        }
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.content, fragment);
                        transaction.commitAllowingStateLoss();
                        mFragment = new WeakReference<>(fragment);
                    }
                }
        ));
    }

    @Override
    protected void onDestroy() {
        if (compositeDisposable != null) {
            // Disposing cancels a pending request so neither callback runs against a destroyed
            // activity.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so with a non-empty type, for example one passed
        // by a notification, the main screen is started as this one closes.
        if(!TextUtils.isEmpty(type)){
            Intent it = new Intent(this, MainActivity.class);
            startActivity(it);
        }
    }

}
