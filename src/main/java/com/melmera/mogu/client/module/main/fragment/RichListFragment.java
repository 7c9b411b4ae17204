/*
 * Shows a ranked list of accounts: the first three entries fill a header with avatar, name, value
 * icon and follow button, and the rest go to the rows of a RecyclerView. newInstance stores a type
 * string in the arguments, and initView builds the list and header and uses that type to pick the
 * header icons. initData asks the activity-scoped view model to load the list. The observer in
 * initViewObservable splits each delivered list between header and adapter, and caches the top
 * three account ids and follow flags for the header's click handlers. Follow taps from the header
 * and from rows both go through onClickAddFollow, which sends users without a login to the login
 * screen.
 */
package com.melmera.mogu.client.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.view.CircleImageView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentCheckListBinding;
import com.melmera.mogu.client.databinding.ItemCheckListHeadBinding;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.adapter.CheckListAdapter;
import com.melmera.mogu.client.module.main.bean.CheckListBean;
import com.melmera.mogu.client.module.main.model.RichListViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RichListFragment extends BaseFragment<RichListViewModel, FragmentCheckListBinding> {

    /**
     * Binding of the header view; the observer hands it the three top entries through setList.
     */
    private ItemCheckListHeadBinding headBinding;

    private CheckListAdapter adapter;
    private View headerView;

    private TextView tvSecondValue;
    private TextView tvFirstValue;
    private TextView tvThirdValue;

    private TextView tvFirstFollow;
    private TextView tvSecondFollow;
    private TextView tvThirdFollow;

    private TextView tvFirstName;
    private TextView tvSecondName;
    private TextView tvThirdName;

    private CircleImageView ivFirst;
    private CircleImageView ivSecond;
    private CircleImageView ivThird;

    /**
     * Follow flags of the top three, copied from each delivered list of three or more; until such
     * a list arrives they stay false.
     */
    private boolean isFollowOne,isFollowTwo,isFollowThree;
    /**
     * Account ids of the top three, used both for the follow call and for opening the account page
     * on an avatar tap; they are null until the first list of three or more arrives.
     */
    private String followUserId_one,followUserId_two,followUserId_three;

    /**
     * Read from the arguments in initView; a value equal to the first case in initHeadView selects
     * crown icons, and any other value selects leaf icons.
     */
    private String type;

    /**
     * Create fragments through here, because initView reads type from the arguments, and a
     * fragment built without a bundle would get null from getArguments().
     */
    public static RichListFragment newInstance(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        RichListFragment fragment = new RichListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_check_list;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initView() {
        RecyclerView rVCheckList = dataBinding.rVCheckList;

        //init list
        adapter = new CheckListAdapter(R.layout.item_checklist, viewModel.checkList);
        rVCheckList.setLayoutManager(new LinearLayoutManager(context));
        // Inflated with a null parent, so the root gets no layout params from the RecyclerView;
        // addHeaderView places it above the data rows.
        headerView = getLayoutInflater().inflate(R.layout.item_check_list_head, null, false);
        adapter.addHeaderView(headerView);
        rVCheckList.setAdapter(adapter);

        // Child clicks on a row look up the account in viewModel.checkList by the clicked
        // position: the avatar opens that account's page, and the follow icon goes through the
        // same login and follow check as the header buttons.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivHead) {
                startActivity(PeopleNewsActivity.class, "circleId", viewModel.checkList.get(position).getAccountId());
            }
            else if(view.getId() == R.id.ivFollow){
                onClickAddFollow(viewModel.checkList.get(position).isIsFollow(), viewModel.checkList.get(position).getAccountId());
            }
        });

        // Binds the already inflated header so its views and its list variable can be reached;
        // executePendingBindings applies any pending values at once rather than on the next frame.
        headBinding = DataBindingUtil.bind(headerView);
        headBinding.executePendingBindings();

        //init head
        tvSecondValue = headBinding.tvSecondValue;
        tvFirstValue = headBinding.tvFirstValue;
        tvThirdValue = headBinding.tvThirdValue;

        tvFirstFollow = headBinding.tvFirstFollow;
        tvSecondFollow = headBinding.tvSecondFollow;
        tvThirdFollow = headBinding.tvThirdFollow;

        tvFirstName = headBinding.tvFirstName;
        tvSecondName = headBinding.tvSecondName;
        tvThirdName = headBinding.tvThirdName;

        ivFirst = headBinding.civFirstHead;
        ivSecond = headBinding.civSecondHead;
        ivThird = headBinding.civThirdHead;

        // Must be read before initHeadView, whose switch uses it; a null type would throw there.
        type = getArguments().getString("type");

        initHeadView();
    }

    @Override
    public void initData() {
        // Lets the layout's bindings observe LiveData for as long as this fragment is alive.
        dataBinding.setLifecycleOwner(this);
        viewModel.getTheRichList();
    }

    private void initHeadView() {
        switch (type) {
            case "富豪榜":
                tvFirstValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_king_no1), null, null, null);
                tvSecondValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_king_no2), null, null, null);
                tvThirdValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_king_no3), null, null, null);
                break;
            default:
                tvFirstValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_yellow), null, null, null);
                tvSecondValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_pink), null, null, null);
                tvThirdValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_blue), null, null, null);
                break;
        }

        // The lambdas read the cached fields at click time, not at setup, so they always act on
        // the most recent list the observer handled.
        tvFirstFollow.setOnClickListener(v -> onClickAddFollow(isFollowOne, followUserId_one));
        tvSecondFollow.setOnClickListener(v -> onClickAddFollow(isFollowTwo, followUserId_two));
        tvThirdFollow.setOnClickListener(v -> onClickAddFollow(isFollowThree, followUserId_three));

        ivFirst.setOnClickListener(v -> startActivity(PeopleNewsActivity.class,"circleId",followUserId_one));
        ivSecond.setOnClickListener(v -> startActivity(PeopleNewsActivity.class,"circleId",followUserId_two));
        ivThird.setOnClickListener(v -> startActivity(PeopleNewsActivity.class,"circleId",followUserId_three));
    }

    /**
     * Without a login it opens the login screen and ignores isFollow; with a login, an account
     * already followed only gets a toast, and otherwise the view model is asked to follow
     * followUserId.
     */
    private void onClickAddFollow(boolean isFollow, String followUserId) {
        if(!MoCommonUtil.isLogin()) {
            startActivity(SelectLoginActivity.class);
        }else{
            if (isFollow) {
                ToastUtils.showShort("你已经关注了！");
            } else {
                viewModel.addHomeFollow(followUserId);
            }
        }
    }

    @Override
    public RichListViewModel initViewModel() {
        // Scoped to the hosting activity, so every RichListFragment in the same activity gets the
        // same RichListViewModel instance and the same checkList.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(getActivity(), factory).get(RichListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A list with fewer than three entries goes to the list as a whole, because the header
        // needs three.
        // The event's list is changed in place: with ten entries, three go to the header and seven
        // stay for the adapter.
        viewModel.changeObservable.listSingleLiveEvent.observe(this, list -> {
            if (list == null || list.size() < 3) {
                adapter.setNewData(list);
                return;
            }
            CheckListBean firstBean = list.get(0);
            CheckListBean secondBean = list.get(1);
            CheckListBean thirdBean = list.get(2);
            // The header gets a separate list, so the removals below from the event's list do not
            // reach it.
            List<CheckListBean> headList = new ArrayList<>();
            headList.add(firstBean);
            headList.add(secondBean);
            headList.add(thirdBean);
            headBinding.setList(headList);

            // The three beans are removed from the event's own list object, not a copy, so any
            // other holder of that list sees them gone too.
            list.remove(firstBean);
            list.remove(secondBean);
            list.remove(thirdBean);
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();

            // Cached for the header click handlers bound in initHeadView.
            isFollowOne = firstBean.isIsFollow();
            isFollowTwo = secondBean.isIsFollow();
            isFollowThree = thirdBean.isIsFollow();

            followUserId_one = firstBean.getAccountId();
            followUserId_two = secondBean.getAccountId();
            followUserId_three = thirdBean.getAccountId();

            // Without a login every header button shows the unfollowed style, whatever the beans'
            // flags say; this matches onClickAddFollow, which sends such taps to login.
            if(!MoCommonUtil.isLogin()){
                tvFirstFollow.setText("关注");
                tvFirstFollow.setBackgroundResource(R.drawable.bg_button_purple);
                tvFirstFollow.setTextColor(getResources().getColor(R.color.color_white));

                tvSecondFollow.setText("关注");
                tvSecondFollow.setBackgroundResource(R.drawable.bg_button_purple);
                tvSecondFollow.setTextColor(getResources().getColor(R.color.color_white));

                tvThirdFollow.setText("关注");
                tvThirdFollow.setBackgroundResource(R.drawable.bg_button_purple);
                tvThirdFollow.setTextColor(getResources().getColor(R.color.color_white));
            }else{
                // With a login each button follows its bean: a followed account gets a light grey
                // background with grey text, and an unfollowed one a purple background with white
                // text.
                if(firstBean.isIsFollow()){
                    tvFirstFollow.setText("已关注");
                    tvFirstFollow.setBackgroundResource(R.drawable.bg_light_grey);
                    tvFirstFollow.setTextColor(getResources().getColor(R.color.color_gray));
                }else {
                    tvFirstFollow.setText("关注");
                    tvFirstFollow.setBackgroundResource(R.drawable.bg_button_purple);
                    tvFirstFollow.setTextColor(getResources().getColor(R.color.color_white));
                }

                if(secondBean.isIsFollow()){
                    tvSecondFollow.setText("已关注");
                    tvSecondFollow.setBackgroundResource(R.drawable.bg_light_grey);
                    tvSecondFollow.setTextColor(getResources().getColor(R.color.color_gray));
                }else {
                    tvSecondFollow.setText("关注");
                    tvSecondFollow.setBackgroundResource(R.drawable.bg_button_purple);
                    tvSecondFollow.setTextColor(getResources().getColor(R.color.color_white));
                }

                if(thirdBean.isIsFollow()){
                    tvThirdFollow.setText("已关注");
                    tvThirdFollow.setBackgroundResource(R.drawable.bg_light_grey);
                    tvThirdFollow.setTextColor(getResources().getColor(R.color.color_gray));
                }else  {
                    tvThirdFollow.setText("关注");
                    tvThirdFollow.setBackgroundResource(R.drawable.bg_button_purple);
                    tvThirdFollow.setTextColor(getResources().getColor(R.color.color_white));
                }
            }
        });
    }
}
