/*
 * Binds the trading-area screen's search view, back button and recycler view by id into the
 * activity's fields and nulls them in unbind. The activity uses these fields in its init, so
 * binding has to come first.
 */
package com.melmera.mogu.client.module.business.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;

public class TradingAreaActivity_ViewBinding implements Unbinder {
  private TradingAreaActivity target;

  @UiThread
  public TradingAreaActivity_ViewBinding(TradingAreaActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingAreaActivity_ViewBinding(TradingAreaActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is absent or its view is not of the requested
    // type.
    target.search_trading_area = Utils.findRequiredViewAsType(source, R.id.search_trading_area, "field 'search_trading_area'", SearchView.class);
    target.toolbar_return = Utils.findRequiredViewAsType(source, R.id.toolbar_return, "field 'toolbar_return'", ImageView.class);
    target.rv_trading_area = Utils.findRequiredViewAsType(source, R.id.rv_trading_area, "field 'rv_trading_area'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingAreaActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_trading_area = null;
    target.toolbar_return = null;
    target.rv_trading_area = null;
  }
}
