/*
 * A ranking screen that splits each ranking list it receives into a three-place header and a list
 * below it. The header row is inflated once, given to the adapter and bound to its own binding.
 * Its text and image views are cached, so the list observer can restyle the follow buttons
 * directly. Each list event with at least three entries replaces the header's entries, the stored
 * follow flags and account ids, and the adapter data. Header clicks read those stored fields at
 * click time. Both header and row follow taps go through onClickAddFollow, which decides between
 * the login screen, a toast and a follow request.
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
import com.melmera.mogu.client.module.main.model.CheckListViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking screen: the first three entries of each list event fill the header, and the rest go to
 * the list below it. A list event with fewer than three entries goes to the list as a whole.
 */
public class CheckListFragment extends BaseFragment<CheckListViewModel, FragmentCheckListBinding> {
    private View headerView;
    /**
     * headBinding is bound to the same view the adapter shows as its header, so setting its list
     * redraws the header inside the RecyclerView.
     */
    private ItemCheckListHeadBinding headBinding;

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

    private CheckListAdapter adapter;
    private String type;

    /**
     * The type stored here is read back in initView, and it only decides which icon set the three
     * header values show.
     */
    public static CheckListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        CheckListFragment checkListFragment = new CheckListFragment();
        checkListFragment.setArguments(bundle);
        return checkListFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_check_list;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initView() {
        RecyclerView rVCheckList = dataBinding.rVCheckList;
        // The adapter starts on the ViewModel's checkList, but each list event later replaces its
        // data through setNewData.
        adapter = new CheckListAdapter(R.layout.item_checklist, viewModel.checkList);
        rVCheckList.setLayoutManager(new LinearLayoutManager(context));
        // Inflated with a null parent, so the header takes no layout params from the fragment's
        // container, and the adapter places it above the rows.
        headerView = getLayoutInflater().inflate(R.layout.item_check_list_head, null, false);
        adapter.addHeaderView(headerView);
        rVCheckList.setAdapter(adapter);
        // Row child clicks look the entry up in viewModel.checkList. The size check drops
        // positions past its end, and an empty checkList ignores every click.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (viewModel.checkList.size() != 0) {
                if (position >= viewModel.checkList.size()) {
                    return;
                }
                if (view.getId() == R.id.ivHead) {
                    startActivity(PeopleNewsActivity.class, "circleId", viewModel.checkList.get(position).getAccountId());
                } else if (view.getId() == R.id.ivFollow) {
                    onClickAddFollow(viewModel.checkList.get(position).isIsFollow(), viewModel.checkList.get(position).getAccountId());
                }
            }
        });

        // The cached views below all come from this one binding, so initHeadView can only run once
        // they are assigned.
        headBinding = DataBindingUtil.bind(headerView);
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

        // Type must be read before initHeadView compares it, so the fragment has to be created
        // through newInstance for the argument to exist.
        this.type = getArguments().getString("type");
        initHeadView();
    }

    @Override
    public void initData() {
        // Lets bindings in the layout observe LiveData on this fragment's lifecycle before the
        // list request starts.
        dataBinding.setLifecycleOwner(this);
        viewModel.gethomePopularList();
    }

    /**
     * These fields hold the three header entries from the latest event with three or more entries.
     * Until such an event arrives, the flags are false and the ids are null.
     */
    private boolean isFollowOne;
    private boolean isFollowTwo;
    private boolean isFollowThree;

    private String followUserId_one;
    private String followUserId_two;
    private String followUserId_three;

    private void initHeadView() {

        // One fixed type label gets fire icons; every other type gets leaf icons.
        if (type.equals("人气榜")) {
            tvFirstValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_fire_yellow), null, null, null);
            tvSecondValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_fire_pink), null, null, null);
            tvThirdValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_fire_blue), null, null, null);
        } else {
            tvFirstValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_yellow), null, null, null);
            tvSecondValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_pink), null, null, null);
            tvThirdValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_blue), null, null, null);
        }

        // Each lambda reads the fields when it is clicked, not when it is registered, so it always
        // acts on the current header entry.
        tvFirstFollow.setOnClickListener(v -> onClickAddFollow(isFollowOne, followUserId_one));
        tvSecondFollow.setOnClickListener(v -> onClickAddFollow(isFollowTwo, followUserId_two));
        tvThirdFollow.setOnClickListener(v -> onClickAddFollow(isFollowThree, followUserId_three));

        ivFirst.setOnClickListener(v -> startActivity(PeopleNewsActivity.class, "circleId", followUserId_one));
        ivSecond.setOnClickListener(v -> startActivity(PeopleNewsActivity.class, "circleId", followUserId_two));
        ivThird.setOnClickListener(v -> startActivity(PeopleNewsActivity.class, "circleId", followUserId_three));
    }

    /**
     * The parameters shadow the first-place fields of the same name, and each caller passes its
     * own slot's or row's values. A logged-out user goes to login, an already-followed entry shows
     * a toast, and only otherwise is addHomeFollow called.
     */
    private void onClickAddFollow(boolean isFollowOne, String followUserId_one) {
        if (!MoCommonUtil.isLogin()) {
            startActivity(SelectLoginActivity.class);
        } else {
            if (isFollowOne) {
                ToastUtils.showShort("你已经关注了！");
            } else {
                viewModel.addHomeFollow(followUserId_one);
            }
        }
    }


    @Override
    public CheckListViewModel initViewModel() {
        //注意使用的Factory为 AppViewModelFactory,并且,viewmodel为跟当前activity通用
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to the activity, so any other fragment of this activity that asks for
        // CheckListViewModel gets this same instance and its checkList.
        return ViewModelProviders.of(getActivity(), factory).get(CheckListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //榜单数据返回：前三名放入头部，其余交给列表
        viewModel.changeObservable.listSingleLiveEvent.observe(this, (list) -> {
            CheckListBean oneData;
            CheckListBean twoData;
            CheckListBean threeData;

            // The header needs at least three entries; a shorter list is shown in the list and the
            // header is left as it is.
            if (list.size() < 3) {
                adapter.setNewData(list);
                return;
            }
            // Example: with five entries, entries 0 to 2 go to the header and the remaining two go
            // to the adapter.
            oneData = list.get(0);
            twoData = list.get(1);
            threeData = list.get(2);
            // The header gets a new list of exactly three entries, so it never shows more than the
            // top three.
            List<CheckListBean> listCheckListBeans = new ArrayList<>();
            listCheckListBeans.add(oneData);
            listCheckListBeans.add(twoData);
            listCheckListBeans.add(threeData);
            headBinding.setList(listCheckListBeans);

            // remove(Object) deletes the first equal element, so this changes the event's own list
            // before that list becomes the adapter's data.
            list.remove(oneData);
            list.remove(twoData);
            list.remove(threeData);
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();

            // These are stored for the header click listeners set up in initHeadView, which would
            // otherwise keep acting on the previous event's entries.
            isFollowOne = oneData.isIsFollow();
            isFollowTwo = twoData.isIsFollow();
            isFollowThree = threeData.isIsFollow();

            followUserId_one = oneData.getAccountId();
            followUserId_two = twoData.getAccountId();
            followUserId_three = threeData.getAccountId();

            // When logged out, every button shows the follow style whatever the entry's flag,
            // since onClickAddFollow sends those taps to login anyway.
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
                // When logged in, each button follows its entry's flag: grey with the followed
                // text when already followed, purple otherwise.
                if (oneData.isIsFollow()) {
                    tvFirstFollow.setText("已关注");
                    tvFirstFollow.setBackgroundResource(R.drawable.bg_light_grey);
                    tvFirstFollow.setTextColor(getResources().getColor(R.color.color_gray));
                } else {
                    tvFirstFollow.setText("关注");
                    tvFirstFollow.setBackgroundResource(R.drawable.bg_button_purple);
                    tvFirstFollow.setTextColor(getResources().getColor(R.color.color_white));
                }

                if (twoData.isIsFollow()) {
                    tvSecondFollow.setText("已关注");
                    tvSecondFollow.setBackgroundResource(R.drawable.bg_light_grey);
                    tvSecondFollow.setTextColor(getResources().getColor(R.color.color_gray));
                } else {
                    tvSecondFollow.setText("关注");
                    tvSecondFollow.setBackgroundResource(R.drawable.bg_button_purple);
                    tvSecondFollow.setTextColor(getResources().getColor(R.color.color_white));
                }

                if (threeData.isIsFollow()) {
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
}
