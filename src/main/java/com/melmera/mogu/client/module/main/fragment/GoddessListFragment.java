/*
 * Shows a ranked list in a RecyclerView, with the first three entries moved into a header and the
 * rest given to the adapter. initView builds the adapter over the view model's checkList, adds and
 * binds the header, caches its views and wires its clicks. initData asks the view model to load
 * the list, and the observer set up in initViewObservable splits each emitted list between header
 * and adapter. The header's click listeners read follow flags and account ids that only the
 * observer writes, so until a list of three or more arrives they hold false and null. Every follow
 * tap goes through onClickAddFollow.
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
import com.melmera.mogu.client.module.main.model.GoddessListViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :女神榜
 */
public class GoddessListFragment extends BaseFragment<GoddessListViewModel, FragmentCheckListBinding> {

    /**
     * Starts over viewModel.checkList, but each observed list later replaces its data through
     * setNewData.
     */
    private CheckListAdapter adapter;
    private TextView tvSecondValue;
    private TextView tvFirstValue;
    private TextView tvThirdValue;
    private CircleImageView ivFirst;
    private CircleImageView ivSecond;
    private CircleImageView ivThird;
    private String type;
    private TextView tvFirstFollow;
    private TextView tvSecondFollow;
    private TextView tvThirdFollow;
    /**
     * Follow flags and account ids of ranks one to three, written by the observer on a list of at
     * least three and read by the header listeners at click time.
     */
    private boolean isFollowOne;
    private boolean isFollowTwo;
    private boolean isFollowThree;
    private String followUserId_one;
    private String followUserId_two;
    private String followUserId_three;
    private TextView tvFirstName;
    private TextView tvSecondName;
    private TextView tvThirdName;
    private View headerView;
    /**
     * Binding generated for the header layout; its setList fills the three top slots.
     */
    private ItemCheckListHeadBinding headBinding;

    /**
     * The type goes into the arguments so initView can read it back with getArguments().
     */
    public static GoddessListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        GoddessListFragment fragment = new GoddessListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = dataBinding.rVCheckList;
        // The item layout is shared by every row below the header.
        adapter = new CheckListAdapter(R.layout.item_checklist, viewModel.checkList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //头布局
        headerView = getLayoutInflater().inflate(R.layout.item_check_list_head, null, false);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        // Row taps are told apart by the child view id: the avatar opens the person's page and the
        // follow button sends a follow request.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivHead) {
                startActivity(PeopleNewsActivity.class, "circleId", viewModel.checkList.get(position).getAccountId());
            } else if (view.getId() == R.id.ivFollow) {
                onClickAddFollow(viewModel.checkList.get(position).isIsFollow(), viewModel.checkList.get(position).getAccountId());
            }
        });

        // Binds the inflated header view so the header views and setList can be reached through
        // headBinding.
        headBinding = DataBindingUtil.bind(headerView);
        //绑定到这个布局
        headBinding.executePendingBindings();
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
        // getArguments() holds "type" only when the fragment was made through newInstance.
        type = getArguments().getString("type");
        initHeadView();
    }


    @Override
    public void initData() {
        dataBinding.setLifecycleOwner(this);
        viewModel.getgoddessList();
    }

    /**
     * Sets the leaf icons to the left of the value texts, then wires the header taps; the lambdas
     * read the fields when tapped, so they use whichever top three were seen last.
     */
    private void initHeadView() {
        tvFirstValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_yellow), null, null, null);
        tvSecondValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_pink), null, null, null);
        tvThirdValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_blue), null, null, null);
        tvFirstFollow.setOnClickListener(v -> {
            onClickAddFollow(isFollowOne, followUserId_one);
        });
        tvSecondFollow.setOnClickListener(v -> {
            onClickAddFollow(isFollowTwo, followUserId_two);
        });
        tvThirdFollow.setOnClickListener(v -> {
            onClickAddFollow(isFollowThree, followUserId_three);
        });

        ivFirst.setOnClickListener(v -> {
            startActivity(PeopleNewsActivity.class, "circleId", followUserId_one);
        });
        ivSecond.setOnClickListener(v -> {
            startActivity(PeopleNewsActivity.class, "circleId", followUserId_two);
        });
        ivThird.setOnClickListener(v -> {
            startActivity(PeopleNewsActivity.class, "circleId", followUserId_three);
        });
    }

    /**
     * 添加关注
     */
    private void onClickAddFollow(boolean isFollow, String accountId) {
        // The login check runs first, so a logged-out user goes to login even when isFollow is
        // true.
        if (!MoCommonUtil.isLogin()) {
            startActivity(SelectLoginActivity.class);
        } else if (isFollow) {
            ToastUtils.showShort("你已经关注了！");
        } else {
            viewModel.addHomeFollow(accountId);
        }
    }

    //注入GoddessListViewModel
    @Override
    public GoddessListViewModel initViewModel() {
        // Keyed on the host activity, so any fragment of that activity asking for
        // GoddessListViewModel gets this same instance.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(getActivity(), factory).get(GoddessListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A list with fewer than three entries goes wholly to the header and the adapter is
        // emptied. Otherwise the list is changed in place: the top three go to the header, and
        // the rest go to the adapter.
        viewModel.changeObservable.listSingleLiveEvent.observe(this, checkListBeans -> {
            // For example, two entries give the header [a, b, null] and the adapter an empty list.
            // This branch leaves the follow fields and the header button styles as they were.
            if (checkListBeans.size() < 3) {
                // The header binding reads three slots; an empty slot is null.
                List<CheckListBean> head = new ArrayList<>(checkListBeans);
                while (head.size() < 3) {
                    head.add(null);
                }
                headBinding.setList(head);
                adapter.setNewData(new ArrayList<>());
                return;
            }
            //前三名放入头布局，其余交给列表
            CheckListBean checkList_1 = checkListBeans.get(0);
            CheckListBean checkList_2 = checkListBeans.get(1);
            CheckListBean checkList_3 = checkListBeans.get(2);
            List<CheckListBean> head = new ArrayList<>();
            head.add(checkList_1);
            head.add(checkList_2);
            head.add(checkList_3);
            headBinding.setList(head);
            // remove(Object) drops the first equal element and edits the emitted list itself; from
            // five entries the header gets three and the adapter the remaining two.
            checkListBeans.remove(checkList_1);
            checkListBeans.remove(checkList_2);
            checkListBeans.remove(checkList_3);
            // The adapter is handed the same list instance that was just trimmed.
            adapter.setNewData(checkListBeans);
            adapter.notifyDataSetChanged();
            // Saved for the header listeners in initHeadView.
            isFollowOne = checkList_1.isIsFollow();
            isFollowTwo = checkList_2.isIsFollow();
            isFollowThree = checkList_3.isIsFollow();
            followUserId_one = checkList_1.getAccountId();
            followUserId_two = checkList_2.getAccountId();
            followUserId_three = checkList_3.getAccountId();
            // When logged out, all three buttons show the plain follow style whatever the flags
            // say; a tap then leads to login through onClickAddFollow.
            if (!MoCommonUtil.isLogin()) {
                tvFirstFollow.setText("关注");
                tvFirstFollow.setBackgroundResource(R.drawable.bg_button_purple);
                tvFirstFollow.setTextColor(getResources().getColor(R.color.color_white));
                tvSecondFollow.setText("关注");
                tvSecondFollow.setBackgroundResource(R.drawable.bg_button_purple);
                tvSecondFollow.setTextColor(getResources().getColor(R.color.color_white));
                tvThirdFollow.setText("关注");
                tvThirdFollow.setBackgroundResource(R.drawable.bg_button_purple);
                tvThirdFollow.setTextColor(getResources().getColor(R.color.color_white));
            } else {
                // When logged in, each slot is styled from its own flag: grey with "已关注" when
                // followed, purple with "关注" when not.
                if (checkList_1.isIsFollow()) {
                    tvFirstFollow.setText("已关注");
                    tvFirstFollow.setBackgroundResource(R.drawable.bg_light_grey);
                    tvFirstFollow.setTextColor(getResources().getColor(R.color.color_gray));
                } else {
                    tvFirstFollow.setText("关注");
                    tvFirstFollow.setBackgroundResource(R.drawable.bg_button_purple);
                    tvFirstFollow.setTextColor(getResources().getColor(R.color.color_white));
                }
                if (checkList_2.isIsFollow()) {
                    tvSecondFollow.setText("已关注");
                    tvSecondFollow.setBackgroundResource(R.drawable.bg_light_grey);
                    tvSecondFollow.setTextColor(getResources().getColor(R.color.color_gray));
                } else {
                    tvSecondFollow.setText("关注");
                    tvSecondFollow.setBackgroundResource(R.drawable.bg_button_purple);
                    tvSecondFollow.setTextColor(getResources().getColor(R.color.color_white));
                }
                if (checkList_3.isIsFollow()) {
                    tvThirdFollow.setText("已关注");
                    tvThirdFollow.setBackgroundResource(R.drawable.bg_light_grey);
                    tvThirdFollow.setTextColor(getResources().getColor(R.color.color_gray));
                } else {
                    tvThirdFollow.setText("关注");
                    tvThirdFollow.setBackgroundResource(R.drawable.bg_button_purple);
                    tvThirdFollow.setTextColor(getResources().getColor(R.color.color_white));
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout id of the page, which holds rVCheckList.
        return R.layout.fragment_check_list;
    }

    @Override
    public int initVariableId() {
        // Id of the "model" variable in the data binding layout.
        return BR.model;
    }

}
