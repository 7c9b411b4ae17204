/*
 * Shows a searchable city list in which the user picks a city. init reads an optional "state"
 * extra and builds the AddressAdapter. It then loads all cities into the adapter and asks the
 * presenter for hot cities, which come back through getOnlineHotCityListSucceed. The letter bar
 * scrolls the list to the first city whose pinyin starts with the touched letter and flashes that
 * letter. Tapping a city either returns its name and number to the caller (state "select") or
 * saves it through AddressManager, and in both cases the activity finishes.
 */
package com.melmera.mogu.client.module.address.activity;

import android.content.Intent;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.view.custom.navigation.QuickNavigationBar;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.MapManager;
import com.melmera.mogu.client.module.address.adapter.AddressAdapter;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;
import com.melmera.mogu.client.module.address.entity.AreaCityOnlineHotModel;
import com.melmera.mogu.client.module.address.manager.AddressManager;
import com.melmera.mogu.client.module.address.presenter.AddressPresenter;
import com.melmera.mogu.client.module.address.view.AddressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表 : 切换城市
 */
public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressView {

    @BindView(R.id.quickNavigationBar)
    QuickNavigationBar quickNavigationBar;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays empty unless the launching intent carries "state"; any value other than "select",
     * including empty, makes a tap save the city instead of returning it.
     */
    private String state = "";
    private AddressAdapter addressAdapter;
    private List<AreaCityModel> mList = new ArrayList<>();

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.address_activity;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void init() {

        mToolbar.setTitle("选择城市");

        //state: select - 选择城市       other - 切换城市
        Intent intent = getIntent();
        if (intent.hasExtra("state")) {
            state = intent.getStringExtra("state");
        }

        // The adapter has to exist first, because setCurrentCity and the letter bar listener both
        // call into it.
        initRecyclerView();
        initQuickNavigationBar();

        // Sets the current city before loading data, since setData uses it as the fallback
        // selected city and as the first "recently used" entry.
        setCurrentCity();

        // Runs after the city list is loaded, because setHotCity matches the returned names
        // against the adapter's city list.
        mvpPresenter.getOnlineHotCityList();
    }

    /**
     * 城市列表
     */
    protected void initRecyclerView() {

        addressAdapter = new AddressAdapter(oThis, recyclerView);
        addressAdapter.setOnAreaListListener(new AddressAdapter.OnAreaListListener() {
            @Override
            public void onClickListener(AreaCityModel item) {

                if (state.equals("select")) {

                    // Reuses the launching intent as the result; the "" + concatenation makes both
                    // extras Strings.
                    Intent intent = getIntent();
                    intent.putExtra("cityName", "" + item.getCityName());
                    intent.putExtra("cityNumber", "" + item.getCityNumber());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Any other state keeps the choice through AddressManager rather than handing
                    // it back to the caller.
                    AddressManager.getInstance(oThis).setAddress(item);
                    finish();
                }
            }
        });

    }

    /**
     * 快速导航栏
     */
    protected void initQuickNavigationBar() {
        quickNavigationBar.setOnLetterUpdateListener(new QuickNavigationBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {

                showLetter(letter);

                // Scans the sorted city list and stops at the first match, so "b" or "B" jumps to
                // the first city whose pinyin starts with b; if nothing matches, the list does not
                // move.
                for (int i = 0; i < addressAdapter.getData().size(); i++) {

                    AreaCityModel item = addressAdapter.getData().get(i);
                    // Every city needs a non-empty pinyin, or charAt(0) throws.
                    String word = item.getPinyin().charAt(0) + "";

                    if (word.equalsIgnoreCase(letter)) {
                        // i is an index into the city list; MoveToPosition adds the three header
                        // rows itself.
                        addressAdapter.MoveToPosition(i);
                        return;
                    }
                }
            }
        });
    }


    /**
     * 显示英文
     */
    protected void showLetter(String letter) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(letter);
        // The letter bubble is hidden again 1000 ms after this call.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                textView.setVisibility(View.GONE);
            }
        }, 1000);
    }

    private void setCurrentCity() {

        addressAdapter.setCurrentCity(MapManager.getInstance(oThis).getCityName());

        mList = new ArrayList<>();
        // setData makes its own copy and sorts that, so mList keeps AreaManager's order.
        mList = AreaManager.getCitys();
        addressAdapter.setData(mList);

    }


    @Override
    public void getOnlineHotCityListSucceed(List<AreaCityOnlineHotModel> list) {

        List<String> hotCity = new ArrayList<>();

        // Only names are passed on; the adapter matches them by exact city name.
        for (int i = 0; i < list.size(); i++) {
            hotCity.add(list.get(i).getCityName());
        }

        addressAdapter.setHotCity(hotCity);

    }

    /**
     * On failure the hot-city grid keeps its current contents, which are empty on first load.
     */
    @Override
    public void getOnlineHotCityListError() {

    }
}
