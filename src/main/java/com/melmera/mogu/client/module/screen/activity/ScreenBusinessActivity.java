/*
 * Shows a filter screen with three single-choice grids (classification, number of people, price)
 * and returns the chosen values to the caller. The classification grid is filled asynchronously:
 * init asks the presenter for categories, and the presenter answers through getClassifyData, which
 * prepends an id "0" entry so the default classifyId has a matching cell. Each adapter's listener
 * writes the current choice into classifyId, number or price, so those fields always hold the last
 * tap or reset. Confirm packs the three fields into the result Intent and finishes; reset restores
 * the defaults and reloads every grid.
 */
package com.melmera.mogu.client.module.screen.activity;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.screen.adapter.ScreenAdapter;
import com.melmera.mogu.client.module.screen.adapter.ScreenClassifyAdapter;
import com.melmera.mogu.client.module.screen.adapter.ScreenThemeAdapter;
import com.melmera.mogu.client.module.screen.entity.ScreenBusinessBean;
import com.melmera.mogu.client.module.screen.presenter.ScreenBusinessPresenter;
import com.melmera.mogu.client.module.screen.view.ScreenBusinessView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenBusinessActivity extends BaseActivity<ScreenBusinessPresenter> implements ScreenBusinessView,View.OnClickListener {

    @BindView(R.id.recyclerView_classify)
    RecyclerView recyclerView_classify;

    @BindView(R.id.textView_number)
    TextView textViewNumber;
    @BindView(R.id.recyclerView_number)
    RecyclerView recyclerViewNumber;

    @BindView(R.id.textView_price)
    TextView textViewPrice;
    @BindView(R.id.recyclerView_price)
    RecyclerView recyclerViewPrice;

    @BindView(R.id.textView_reset)
    TextView textViewReset;
    @BindView(R.id.textView_confirm)
    TextView textViewConfirm;

    private ScreenClassifyAdapter classifyAdapter;
    private ScreenAdapter numberScreenAdapter;
    private ScreenAdapter priceScreenAdapter;
    private String[] numberArray = {"全部", "1V1","3-4", "5-6", "7-10", "10人以上"};
    private String[] priceArray = {"全部","0-99", "100-299", "300-499", "500-999","1000以上"};
    /**
     * Starts at "0" to match the id of the entry prepended in getClassifyData, so confirming
     * without a tap returns the same value as choosing it.
     */
    private String classifyId = "0";
    /**
     * Defaults equal the first array entry, which is also what ScreenAdapter.setData highlights,
     * so field and highlight agree before any tap.
     */
    private String number = "全部";
    private String price = "全部";

    private List<ScreenBusinessBean> classifyList;
    private String categoryId;

    @BindView(R.id.tv_classify)
    TextView tv_classify;

    @Override
    protected ScreenBusinessPresenter createPresenter() {
        return new ScreenBusinessPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_screen_business;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("筛选");
        // Adapters are built before the presenter call because getClassifyData writes into
        // classifyAdapter and would fail if it were still null.
        initRecyclerView();
        categoryId=getIntent().getStringExtra("categoryId");

        // Created before getClassify so that a callback arriving during the call still finds a
        // list to clear.
        classifyList=new ArrayList<>();
        mvpPresenter.getClassify(String.valueOf(categoryId));


        textViewConfirm.setOnClickListener(this);
        textViewReset.setOnClickListener(this);
    }

    private void initRecyclerView(){

        // The classification listener receives the entry's id, not its visible name.
        classifyAdapter=new ScreenClassifyAdapter(oThis, recyclerView_classify, new ScreenClassifyAdapter.ScreenDataListener() {
            @Override
            public void screenListener(String selectedData) {
                classifyId=selectedData;
            }
        });
        numberScreenAdapter=new ScreenAdapter(oThis, recyclerViewNumber, new ScreenThemeAdapter.ScreenDataListener() {
            @Override
            public void screenListener(String selectedData) {
                number=selectedData;
                Log.e("人数",number);
            }
        });
        numberScreenAdapter.setData(Arrays.asList(numberArray));

        priceScreenAdapter=new ScreenAdapter(oThis, recyclerViewPrice, new ScreenThemeAdapter.ScreenDataListener() {
            @Override
            public void screenListener(String selectedData) {
                price=selectedData;
                Log.e("价格",price);
            }
        });
        priceScreenAdapter.setData(Arrays.asList(priceArray));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.textView_reset:
                // Resetting the fields alone would leave old highlights; each setData below also
                // moves the highlight back to the first entry, and the classification grid is
                // reset once the reloaded data reaches getClassifyData.
                classifyId = "0";
                number = numberArray[0];
                price = priceArray[0];
                mvpPresenter.getClassify(String.valueOf(categoryId));
                numberScreenAdapter.setData(Arrays.asList(numberArray));
                priceScreenAdapter.setData(Arrays.asList(priceArray));
                break;
            // Sends classifyId, number and price under the keys "classify", "number" and "price"
            // to whoever started this screen for a result.
            case R.id.textView_confirm:
                //完成点击事件，拿到选中的值

                Intent intent=new Intent();
                intent.putExtra("classify",classifyId);
                intent.putExtra("number",number);
                intent.putExtra("price",price);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void getClassifyData(List<ScreenBusinessBean> list) {

        // Clearing first keeps a reload after reset from stacking a second copy of the list and a
        // second "0" entry.
        classifyList.clear();
        classifyList.add(new ScreenBusinessBean("0","0","全部"));
        classifyList.addAll(list);
        classifyAdapter.setData(classifyList);
    }
}
