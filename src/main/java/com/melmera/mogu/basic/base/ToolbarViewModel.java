/*
 * Backs the shared title bar: each public observable feeds one part of common_toolbar, and each
 * BindingCommand forwards a click to a protected hook that subclasses override. The constructor
 * points toolbarViewModel at this object and fills both right icons with default drawables, which
 * stay hidden until a screen changes their visibility. Screens change what is shown through the
 * setters. They put their loading into initToolbar, requestData, onRefresh and onLoadMore, which
 * do nothing here.
 */
package com.melmera.mogu.basic.base;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.R;
import com.melmera.mogu.basic.binding.command.BindingCommand;

/**
 * A BaseViewModel for screens with the shared title bar (common_toolbar): title, right text, two
 * right icons and a bottom line, and what their clicks do. Back closes the screen unless a screen
 * overrides backOnClick. A right icon that a screen shows without a picture of its own shows a
 * placeholder. Screens with a refresh layout load through onRefresh / onLoadMore.
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Visibility values are View constants; the right text and both icons start GONE and the
     * bottom line starts VISIBLE.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableField<Drawable> rightIcon = new ObservableField<>();
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableField<Drawable> right2Icon = new ObservableField<>();
    public ObservableInt right2IconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt btmLineVisibleObservable = new ObservableInt(View.VISIBLE);
    /**
     * This view model as the title bar's own: the screens' layouts hand model.toolbarViewModel to
     * the included common_toolbar.
     */
    public ToolbarViewModel toolbarViewModel;

    /**
     * Each lambda calls the protected method of the same name, so an override in a subclass is
     * what runs on click.
     */
    public BindingCommand backOnClick = new BindingCommand(() -> backOnClick());
    public BindingCommand rightTextOnClick = new BindingCommand(() -> rightTextOnClick());
    public BindingCommand rightIconOnClick = new BindingCommand(() -> rightIconOnClick());
    public BindingCommand right2IconOnClick = new BindingCommand(() -> right2IconOnClick());

    public ToolbarViewModel(@NonNull Application application) {
        // Builds the view model without a model, so M stays null.
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
        // Defaults are set even while the icons are hidden, so setRightIconVisible(View.VISIBLE)
        // alone already shows a picture.
        rightIcon.set(ContextCompat.getDrawable(application, R.mipmap.ic_toolbar_menu));
        right2Icon.set(ContextCompat.getDrawable(application, R.mipmap.ic_toolbar_popularity));
    }

    /**
     * Sets up the title bar; screens that set it up here call it when they start.
     */
    public void initToolbar() {
    }

    /**
     * Loads the screen's data.
     */
    public void requestData() {
    }

    /**
     * Pull-down on the screen's refresh layout: reload from the first page.
     */
    public void onRefresh() {
    }

    /**
     * Pull-up on the screen's refresh layout: load the next page.
     */
    public void onLoadMore() {
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightIcon(Drawable drawable) {
        rightIcon.set(drawable);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    public void setRight2IconVisible(int visibility) {
        right2IconVisibleObservable.set(visibility);
    }

    /**
     * Closing through finish() is the default; screens override this to do something else on back.
     */
    protected void backOnClick() {
        finish();
    }

    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {
    }

    protected void right2IconOnClick() {
    }
}
