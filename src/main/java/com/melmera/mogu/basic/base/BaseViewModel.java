/*
 * Turns the screen requests a ViewModel makes into values posted on UIChangeLiveData, since the
 * ViewModel holds no reference to its Activity or Fragment. BaseActivity and BaseFragment observe
 * those events and act on them. Navigation requests travel as maps keyed by ParameterField.
 * Subscriptions collected through accept or addDisposable share one CompositeDisposable, which is
 * cleared when the framework clears the ViewModel.
 */
package com.melmera.mogu.basic.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the screens' ViewModels. It holds the data layer (model) and the requests in flight
 * (disposed when the ViewModel ends), and asks its screen, through the UIChangeLiveData events the
 * screen observes, to show or hide a loading dialog, open another screen, close itself or update
 * its refresh layout.
 * <p>
 * As a Consumer of Disposable it can be handed to doOnSubscribe, which keeps the subscription with
 * the others.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {

    /**
     * May be null, because the one-argument constructor passes none.
     */
    protected M model;
    /**
     * One instance per ViewModel; screens reach it through getUC and observe its fields.
     */
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * The back button of a screen's own title bar: closes the screen.
     */
    public BindingCommand back = new BindingCommand(() -> finish());

    /**
     * The menu button of a screen's own title bar.
     */
    public BindingCommand menuIconOnClick = new BindingCommand(() -> menuIconOnClick());

    /**
     * Delegates with a null model; AndroidViewModelFactory calls this constructor from
     * createViewModel.
     */
    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * What the menu button does; nothing unless a screen says so.
     */
    public void menuIconOnClick() {
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void accept(Disposable disposable) {
        // Lets the ViewModel be passed as doOnSubscribe(this), so each subscription lands in the
        // same container.
        addDisposable(disposable);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void showDialog(String title) {
        // setValue must run on the main thread; the value is the message showDialog displays.
        uc.showDialogEvent.setValue(title);
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.call();
    }

    public void showEasyDialog() {
        uc.showEasyDialogEvent.call();
    }

    public void dismissEasyDialog() {
        uc.dismissEasyDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        // A null bundle adds no BUNDLE entry to the map.
        startActivity(clz, null);
    }

    /**
     * Opens clz with one String extra, read back with getStringExtra(key).
     */
    public void startActivity(Class<?> clz, String key, String value) {
        // Example: startActivity(DetailActivity.class, "id", "42") sends a map with CLASS and a
        // one-entry BUNDLE, which the screen copies into the intent extras.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        startActivity(clz, bundle);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        // Without a bundle the map holds CLASS only, and the observer's lookup of BUNDLE yields
        // null.
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        uc.startActivityEvent.setValue(params);
    }

    /**
     * Opens the fragment named canonicalName full screen in a ContainerActivity, with bundle as its
     * arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        uc.startContainerActivityEvent.setValue(params);
    }

    public void finish() {
        uc.finishEvent.call();
    }

    public void onBackPressed() {
        uc.onBackPressedEvent.call();
    }

    /**
     * The end of this ViewModel: its requests are disposed. Subclasses release their own state
     * after calling through.
     */
    public void onDestroy() {
        // Uses clear rather than dispose, so the container stays usable and subscriptions added
        // after this call are kept instead of being disposed at once.
        mCompositeDisposable.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The framework calls onCleared once, when the owning screen ends for good and not on a
        // configuration change, so requests in flight survive a rotation.
        onDestroy();
    }

    /**
     * The events a BaseViewModel sends to the screen observing it.
     * <p>
     * refreshEvent drives the screen's refresh layout (view id refresh_layout) and empty view:
     * 0 shows the empty list view, 1 turns loading more off (nothing to page through), 2 ends the
     * refresh / load-more animation, 3 marks that every item is loaded, 4 that more can be loaded.
     */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showEasyDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissEasyDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
        /**
         * Carries the codes described above; BaseActivity handles them in onRefreshEvent.
         */
        public final SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Integer> getRefreshEvent() {
            return refreshEvent;
        }
    }

    /**
     * Keys of the startActivityEvent / startContainerActivityEvent maps.
     */
    public static final class ParameterField {
        /**
         * The values only need to match between the sender and the observer, since they serve as
         * map keys.
         */
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
    }
}
