/*
 * Gives every MVVM screen one fixed start-up sequence and one channel back from its ViewModel.
 * onCreate builds the binding and obtains the ViewModel. It then subscribes the screen to the
 * ViewModel's UIChangeLiveData, so the ViewModel can ask for dialogs, navigation, finishing and
 * refresh-layout changes without holding the Activity. Each lifecycle callback pushes an
 * ActivityEvent into a BehaviorSubject, and the RxLifecycle transformers read it to end streams.
 * The loading dialog and the refresh layout are fields shared by the event handlers and onDestroy.
 */
package com.melmera.mogu.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melmera.mogu.basic.R;
import com.melmera.mogu.basic.databinding.DialogLoadingBinding;
import com.melmera.mogu.basic.view.EasyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the MVVM screens. onCreate runs, in order: initParam (read the intent), the content view
 * from initContentView as a data binding, the ViewModel from initViewModel bound to the layout
 * variable initVariableId, setStatusBar, the ViewModel's UI events, the refresh layout, then
 * initView, initData and initViewObservable.
 * <p>
 * A SmartRefreshLayout with id refresh_layout is joined to a ToolbarViewModel's onRefresh /
 * onLoadMore and follows the ViewModel's refreshEvent (see BaseViewModel.UIChangeLiveData).
 * bindToLifecycle() ends an Rx stream with this screen.
 */
public abstract class BaseActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends AppCompatActivity
        implements LifecycleProvider<ActivityEvent> {

    /**
     * Set in initViewDataBinding, so it is null during initParam and usable from initView onward.
     */
    protected V dataBinding;
    protected VM viewModel;
    protected Context context;

    /**
     * Built lazily by the first showDialog and reused afterwards; loadingBinding is its content
     * and is always set together with it.
     */
    private Dialog loadingDialog;
    private DialogLoadingBinding loadingBinding;
    /**
     * Stays null when the layout has no SmartRefreshLayout with id refresh_layout, and every use
     * checks for that.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the latest lifecycle event and replays it to each new subscriber, which lets
     * bindToLifecycle see which stage the screen is in when a stream is bound.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted right after super, so a stream bound during the rest of onCreate sees CREATE and
        // is ended at DESTROY.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        context = this;
        // Fills the screen's @Autowired fields from the intent extras (ARouter's generated $$ARouter$$Autowired classes).
        ARouter.getInstance().inject(this);
        // Runs after inject so injected fields are already filled, and before the content view
        // exists.
        initParam();
        // The ViewModel must exist before the next steps: registerUIChangeLiveDataCallBack
        // dereferences it and initRefreshLayout checks its type.
        initViewDataBinding(savedInstanceState);
        setStatusBar();
        registerUIChangeLiveDataCallBack();
        // Comes after setContentView because it searches the inflated view tree for
        // refresh_layout.
        initRefreshLayout();
        initView();
        initData();
        initViewObservable();
    }

    /**
     * The layout of this screen (a data-binding layout).
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The id of the layout variable that receives the ViewModel.
     */
    public abstract int initVariableId();

    /**
     * This screen's ViewModel. Without one, the ViewModel class named as type argument is built
     * with an (Application) constructor.
     */
    public VM initViewModel() {
        // Returning null selects createViewModel, whose instance is kept by ViewModelProvider; a
        // non-null return is used as is and is not registered with any provider.
        return null;
    }

    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Styles the status bar; screens that draw under it override this.
     */
    protected void setStatusBar() {
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        // Inflates the layout, makes it the content view and returns the generated binding, all in
        // one call.
        dataBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        // The generated setVariable returns false for an id the layout does not declare, so a
        // wrong initVariableId leaves the layout unbound without an error.
        dataBinding.setVariable(initVariableId(), viewModel);
        // Lets LiveData referenced in the layout update the views while this screen is at least
        // started.
        dataBinding.setLifecycleOwner(this);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        // Fallback used when no usable type argument is found.
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        // Climbs past superclasses declared without type arguments until the first parameterized
        // one; reaching Object yields null and ends the loop.
        while (type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            // For class HomeActivity extends BaseActivity<HomeViewModel, ActivityHomeBinding>,
            // index 0 is HomeViewModel; if a generic class sits between them, that nearest
            // parameterized superclass's first argument is taken instead.
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A type variable, left by a subclass that is still generic, is not a Class, so the
            // BaseViewModel fallback stays.
            if (argument instanceof Class) {
                modelClass = (Class<? extends BaseViewModel>) argument;
            }
        }
        // The provider is scoped to this activity, so a screen recreated after a configuration
        // change gets the same instance back; the factory calls the class's public (Application)
        // constructor.
        return (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        // Every observer uses this activity as its owner, so LiveData removes them when the
        // activity is destroyed.
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, this::showDialog);
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.showEasyDialogEvent.observe(this, v -> showEasyDialog());
        uc.dismissEasyDialogEvent.observe(this, v -> dismissEasyDialog());
        // BaseViewModel fills these maps; when no bundle was given the BUNDLE key is absent, get
        // returns null and startActivity skips putExtras.
        uc.startActivityEvent.observe(this, params -> startActivity(
                (Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.startContainerActivityEvent.observe(this, params -> startContainerActivity(
                (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.finishEvent.observe(this, v -> finish());
        uc.onBackPressedEvent.observe(this, v -> onBackPressed());
        uc.refreshEvent.observe(this, this::onRefreshEvent);
    }

    private void initRefreshLayout() {
        View view = findViewById(R.id.refresh_layout);
        // Also covers null, so a layout without refresh_layout leaves refreshLayout null and sets
        // no listener.
        if (!(view instanceof SmartRefreshLayout)) {
            return;
        }
        refreshLayout = (SmartRefreshLayout) view;
        // Only a ToolbarViewModel receives the pull-to-refresh and load-more gestures; with other
        // ViewModels the layout still follows refreshEvent, but its gestures call nothing from
        // here.
        if (viewModel instanceof ToolbarViewModel) {
            final ToolbarViewModel toolbarViewModel = (ToolbarViewModel) viewModel;
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout layout) {
                    toolbarViewModel.onRefresh();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout layout) {
                    toolbarViewModel.onLoadMore();
                }
            });
        }
    }

    private void onRefreshEvent(Integer code) {
        // An event that carries no value is ignored.
        if (code == null) {
            return;
        }
        // Handled before the null check on refreshLayout, so the empty view is shown even on
        // screens without a refresh layout; for example, code 0 calls showEmptyListView, while
        // code 2 with no refresh layout returns at the next check.
        if (code == 0) {
            showEmptyListView();
            return;
        }
        if (refreshLayout == null) {
            return;
        }
        switch (code) {
            case 1:
            case 3:
                refreshLayout.setEnableLoadMore(false);
                break;
            case 2:
                // Both animations are ended, since one code answers either a pull-to-refresh or a
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                break;
            case 4:
                refreshLayout.setEnableLoadMore(true);
                break;
            // Codes outside 1 to 4 change nothing.
            default:
                break;
        }
    }

    /**
     * The list came back empty. Screens attach their empty view to the list's adapter, then call
     * through; here the refresh animation ends.
     */
    @CallSuper
    protected void showEmptyListView() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * A loading dialog with the message title.
     */
    public void showDialog(String title) {
        // Only the first call builds the dialog; later calls reuse it and just change its text.
        if (loadingDialog == null) {
            loadingBinding = DialogLoadingBinding.inflate(getLayoutInflater());
            loadingDialog = new Dialog(this, R.style.Loading_style);
            loadingDialog.setContentView(loadingBinding.getRoot());
            // The user cannot dismiss it, so only dismissDialog closes it.
            loadingDialog.setCancelable(false);
        }
        loadingBinding.tvMsg.setText(title);
        // A call while the dialog is already showing replaces the message instead of stacking a
        // second dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        // Does nothing when the dialog was never built or is already hidden, so onDestroy can call
        // it unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The app's animated loading dialog; the back key closes it.
     */
    public void showEasyDialog() {
        EasyLoadingDialog.showLoadingDialog(this, true);
    }

    public void dismissEasyDialog() {
        EasyLoadingDialog.dismissProgressDialog();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Opens clz with one String extra, read back with getStringExtra(key).
     */
    public void startActivity(Class<?> clz, String key, String value) {
        startActivity(new Intent(this, clz).putExtra(key, value));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens the fragment named canonicalName full screen, with bundle as its arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.newIntent(this, canonicalName, bundle));
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() returns an Observable that cannot be cast back to the subject, so callers can
        // observe events but not emit them.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The transformer completes the stream when the subject emits the given event.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The closing event is picked from the latest one: CREATE ends at DESTROY, START at STOP,
        // RESUME at PAUSE, PAUSE at STOP, STOP at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Here and in onStop and onDestroy the event is emitted before super, so bound streams end
        // before the activity tears down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Closes the loading dialog so its window does not outlive the activity.
        dismissDialog();
        super.onDestroy();
    }
}
