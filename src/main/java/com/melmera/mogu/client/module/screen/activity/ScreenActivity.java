/*
 * Filter screen that lets the user pick one theme, group size, price band and payment mode, then
 * returns those picks to the calling activity as result extras. Theme options come from the
 * presenter through getThemeData, with a "全部" entry built from "0" placed first. The other three
 * option lists are fixed string arrays. Each adapter reports taps through a ScreenDataListener
 * that overwrites one field, so each of the four fields holds the latest pick for its section.
 * Reset restores the defaults and reloads all lists, and confirm packs the four fields into an
 * Intent with RESULT_OK and closes the screen.
 */
package com.melmera.mogu.client.module.screen.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;
import com.melmera.mogu.client.module.screen.adapter.ScreenAdapter;
import com.melmera.mogu.client.module.screen.adapter.ScreenThemeAdapter;
import com.melmera.mogu.client.module.screen.presenter.ScreenPresenter;
import com.melmera.mogu.client.module.screen.view.ScreenView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenActivity extends BaseActivity<ScreenPresenter> implements ScreenView, View.OnClickListener {
    @BindView(R.id.textView_theme)
    TextView textViewTheme;
    @BindView(R.id.recyclerView_theme)
    RecyclerView recyclerViewTheme;
    @BindView(R.id.textView_number)
    TextView textViewNumber;
    @BindView(R.id.recyclerView_number)
    RecyclerView recyclerViewNumber;
    @BindView(R.id.textView_price)
    TextView textViewPrice;
    @BindView(R.id.recyclerView_price)
    RecyclerView recyclerViewPrice;
    @BindView(R.id.textView_payment)
    TextView textViewPayment;
    @BindView(R.id.recyclerView_payment)
    RecyclerView recyclerViewPayment;
    @BindView(R.id.textView_reset)
    TextView textViewReset;
    @BindView(R.id.textView_confirm)
    TextView textViewConfirm;

    private ScreenThemeAdapter themeAdapter;
    private ScreenAdapter numberScreenAdapter;
    private ScreenAdapter priceScreenAdapter;
    private ScreenAdapter paymentScreenAdapter;


    /**
     * The first entry "全部" is also the default for each section's field, and the tapped label
     * string itself is what gets returned.
     */
    private String[] numberArray = new String[]{"全部", "1V1", "3-4", "5-6", "7-10", "10人以上"};

    private String[] priceArray = new String[]{"全部", "0-99", "100-299", "300-499", "500-999", "1000以上"};
    private String[] paymentArray = new String[]{"全部", "请客", "AA模式", "小随机", "大随机", "随机请", "指定份额"};
    private List<HuodongLaunchThemeModel> themeModelList;
    //0全部
    private String themeScreen = "0";
    /**
     * These defaults equal the first label of their arrays, so confirming without any tap returns
     * "全部" for all three sections.
     */
    private String numberScreen = "全部";
    private String priceScreen = "全部";
    private String paymentScreen = "全部";

    @Override
    protected ScreenPresenter createPresenter() {
        return new ScreenPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_screen;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("筛选");
        themeModelList = new ArrayList<>();
        // Theme options are only requested here; they are delivered through getThemeData, which
        // fills themeAdapter.
        mvpPresenter.getThemeList();
        initRecyclerView();
        textViewConfirm.setOnClickListener(this);
        textViewReset.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // The theme callback passes an id string rather than a label, so themeScreen holds ids
        // such as the default "0".
        themeAdapter = new ScreenThemeAdapter(oThis, recyclerViewTheme, new ScreenThemeAdapter.ScreenDataListener() {
            @Override
            public void screenListener(String themeId) {
                themeScreen = themeId;
            }
        });

        // ScreenAdapter uses the ScreenThemeAdapter listener type; each of the three callbacks
        // stores the tapped label in its own field.
        numberScreenAdapter = new ScreenAdapter(oThis, recyclerViewNumber, new ScreenThemeAdapter.ScreenDataListener() {
            @Override
            public void screenListener(String number) {
                numberScreen = number;
            }
        });
        numberScreenAdapter.setData(Arrays.asList(numberArray));

        priceScreenAdapter = new ScreenAdapter(oThis, recyclerViewPrice, new ScreenThemeAdapter.ScreenDataListener() {
            @Override
            public void screenListener(String price) {
                priceScreen = price;
            }
        });
        priceScreenAdapter.setData(Arrays.asList(priceArray));

        paymentScreenAdapter = new ScreenAdapter(oThis, recyclerViewPayment, new ScreenThemeAdapter.ScreenDataListener() {
            @Override
            public void screenListener(String payment) {
                paymentScreen = payment;
            }
        });
        paymentScreenAdapter.setData(Arrays.asList(paymentArray));
    }

    /**
     * The list is rebuilt from scratch on every delivery, so reloading after a reset does not add
     * a second "全部" entry; with three themes from the server, the adapter gets four items with
     * "全部" first.
     */
    @Override
    public void getThemeData(List<HuodongLaunchThemeModel> themeModel) {
        themeModelList.clear();
        themeModelList.add(new HuodongLaunchThemeModel("0", "全部", "0"));
        themeModelList.addAll(themeModel);
        themeAdapter.setData(themeModelList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_reset:
                // The fields are restored before the lists reload, so a confirm right after a
                // reset returns the defaults even if no tap follows.
                themeScreen = "0";
                numberScreen = "全部";
                priceScreen = "全部";
                paymentScreen = "全部";
                mvpPresenter.getThemeList();
                numberScreenAdapter.setData(Arrays.asList(numberArray));
                priceScreenAdapter.setData(Arrays.asList(priceArray));
                paymentScreenAdapter.setData(Arrays.asList(paymentArray));
                break;
            case R.id.textView_confirm:
                // The caller reads these four string extras by these exact keys; themeScreen
                // carries an id, while the other three carry labels taken from the arrays.
                Intent intent = new Intent();
                intent.putExtra("themeScreen", themeScreen);
                intent.putExtra("numberScreen", numberScreen);
                intent.putExtra("priceScreen", priceScreen);
                intent.putExtra("paymentScreen", paymentScreen);
                // setResult has to come before finish so the result is delivered with the closing
                // activity.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
