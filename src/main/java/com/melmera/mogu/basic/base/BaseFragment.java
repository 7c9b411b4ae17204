/*
 * Gives fragments the same MVVM start-up and ViewModel-to-view channel as BaseActivity, spread
 * across the fragment lifecycle. The binding is inflated in onCreateView. The ViewModel, the
 * layout variable and the UIChangeLiveData observers are set up in onViewCreated and tied to the
 * view's lifecycle, so each new view gets one fresh set of observers. Every lifecycle callback,
 * including the view ones, feeds a BehaviorSubject read by the RxLifecycle transformers. Dialog
 * and navigation requests from the ViewModel are carried out through the host activity.
 */
package com.melmera.mogu.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melmera.mogu.basic.R;
import com.melmera.mogu.basic.databinding.DialogLoadingBinding;
import com.melmera.mogu.basic.view.EasyLoadingDialog;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the MVVM fragments. The view is the data binding of initContentView; once it exists the
 * ViewModel from initViewModel is bound to the layout variable initVariableId, its UI events are
 * observed, and initView, initData and initViewObservable run. initParam runs in onCreate.
 * bindToLifecycle() ends an Rx stream with this fragment.
 */
public abstract class BaseFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends Fragment
        implements LifecycleProvider<FragmentEvent> {

    protected V dataBinding;
    protected VM viewModel;
    /**
     * The context given to onAttach; it is null before attachment.
     */
    protected Context context;

    /**
     * Built lazily by showDialog and closed in onDestroyView.
     */
    private Dialog loadingDialog;
    private DialogLoadingBinding loadingBinding;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // Runs before any view exists, so arguments can be read here but views cannot.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Runs on every new view; with createViewModel the provider returns the same instance for
        // as long as the fragment lives, so state survives a view rebuilt from the back stack.
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        dataBinding.setVariable(initVariableId(), viewModel);
        // Uses the view's lifecycle owner, not the fragment's, so layout LiveData stops updating
        // views destroyed while the fragment itself stayed.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
    }

    /**
     * The layout of this fragment (a data-binding layout).
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The id of the layout variable that receives the ViewModel.
     */
    public abstract int initVariableId();

    /**
     * This fragment's ViewModel. Without one, the ViewModel class named as type argument is built
     * with an (Application) constructor.
     */
    public VM initViewModel() {
        // Returning null selects createViewModel; a non-null return is used as is and is not
        // registered with any provider.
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

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        // Same search as in BaseActivity: the first type argument of the nearest parameterized
        // superclass, or BaseViewModel when there is none or it is a type variable.
        Type type = getClass().getGenericSuperclass();
        while (type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                modelClass = (Class<? extends BaseViewModel>) argument;
            }
        }
        // Scoped to this fragment rather than its activity, so two fragments with the same
        // ViewModel class get separate instances; requireActivity throws if the fragment is not
        // attached.
        return (VM) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        // The observers are bound to the view's lifecycle, so they are removed at onDestroyView
        // and the next onViewCreated adds a single set again; unlike BaseActivity, refreshEvent
        // has no observer here.
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(getViewLifecycleOwner(), this::showDialog);
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissDialog());
        uc.showEasyDialogEvent.observe(getViewLifecycleOwner(), v -> showEasyDialog());
        uc.dismissEasyDialogEvent.observe(getViewLifecycleOwner(), v -> dismissEasyDialog());
        uc.startActivityEvent.observe(getViewLifecycleOwner(), params -> startActivity(
                (Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        // Built with ContainerActivity.newIntent directly, because a fragment has no
        // startContainerActivity of its own.
        uc.startContainerActivityEvent.observe(getViewLifecycleOwner(), params -> startActivity(
                ContainerActivity.newIntent(requireContext(),
                        (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE))));
        // Finish and back requests are forwarded to the host activity.
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
    }

    /**
     * A loading dialog with the message title.
     */
    public void showDialog(String title) {
        // Created once and reused; requireContext throws if the fragment is detached when the
        // first call arrives.
        if (loadingDialog == null) {
            loadingBinding = DialogLoadingBinding.inflate(getLayoutInflater());
            loadingDialog = new Dialog(requireContext(), R.style.Loading_style);
            loadingDialog.setContentView(loadingBinding.getRoot());
            loadingDialog.setCancelable(false);
        }
        loadingBinding.tvMsg.setText(title);
        // Repeat calls while the dialog is showing only change its message.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The app's animated loading dialog; the back key closes it.
     */
    public void showEasyDialog() {
        // The host activity serves as the dialog's context.
        EasyLoadingDialog.showLoadingDialog(requireActivity(), true);
    }

    public void dismissEasyDialog() {
        EasyLoadingDialog.dismissProgressDialog();
    }

    public void startActivity(Class<?> clz) {
        // requireContext throws IllegalStateException when the fragment is not attached, rather
        // than building an intent with a null context.
        startActivity(new Intent(requireContext(), clz));
    }

    /**
     * Opens clz with one String extra, read back with getStringExtra(key).
     */
    public void startActivity(Class<?> clz, String key, String value) {
        startActivity(new Intent(requireContext(), clz).putExtra(key, value));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        // Callers can observe events but cannot emit them.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The closing event follows the latest one: ATTACH→DETACH, CREATE→DESTROY,
        // CREATE_VIEW→DESTROY_VIEW, START→STOP, RESUME→PAUSE, PAUSE→STOP, STOP→DESTROY_VIEW,
        // DESTROY_VIEW→DESTROY, DESTROY→DETACH; for example, a stream bound in onViewCreated ends
        // at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Closing events are emitted before super so that bound streams end first.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // The loading dialog belongs to the old view's lifetime; closing it here keeps it off
        // screen once that view is gone.
        dismissDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
