/*
 * Shows a ranked list in which the first three entries fill a fixed three-slot header and the
 * remaining entries fill a RecyclerView through CheckListAdapter. initView builds the adapter over
 * viewModel.checkList, binds the inflated header and wires its clicks. initData asks the view
 * model to load the list. The observer in initViewObservable splits each delivered list between
 * header and body and caches each header slot's follow flag and account id in fields that the
 * header click listeners read. Every follow click, from header or row, goes through
 * onClickAddFollow, which sends logged-out users to the login screen.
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
import com.melmera.mogu.client.module.main.model.MoleGodListViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

public class MaleGodListFragment extends BaseFragment<MoleGodListViewModel, FragmentCheckListBinding> {
    private String type;
    private View headerView;
    private ItemCheckListHeadBinding headBinding;
    private TextView tvSecondValue, tvFirstValue, tvThirdValue;
    private TextView tvFirstFollow, tvSecondFollow, tvThirdFollow;
    private TextView tvFirstName, tvSecondName, tvThirdName;
    private CircleImageView ivFirst, ivSecond, ivThird;

    /**
     * Per-slot state for the three header entries, written only by the list observer; until the
     * first list arrives the flags are false and the ids null.
     */
    private boolean isFollowOne, isFollowTwo, isFollowThree;
    private String followUserId_one, followUserId_two, followUserId_three;
    private CheckListAdapter adapter;

    /**
     * The type is stored under the "type" key, which initView reads back, so creating the fragment
     * any other way leaves getArguments() null there.
     */
    public static MaleGodListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MaleGodListFragment fragment = new MaleGodListFragment();
        fragment.setArguments(args);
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
        // The adapter starts on viewModel.checkList, and row clicks look up their bean in that
        // same list by position, while the observer later swaps the adapter's data with
        // setNewData.
        adapter = new CheckListAdapter(R.layout.item_checklist, viewModel.checkList);
        rVCheckList.setLayoutManager(new LinearLayoutManager(context));
        // Inflated with a null parent, so any layout_ attributes on the header's root element are
        // not applied; the adapter adds it as its header view.
        headerView = getLayoutInflater().inflate(R.layout.item_check_list_head, null, false);
        adapter.addHeaderView(headerView);
        rVCheckList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivHead) {
                startActivity(PeopleNewsActivity.class, "circleId", viewModel.checkList.get(position).getAccountId());
            } else if (view.getId() == R.id.ivFollow) {
                onClickAddFollow(viewModel.checkList.get(position).isIsFollow(),
                        viewModel.checkList.get(position).getAccountId());
            }
        });
        // The header views come from this binding, so it must exist before initHeadView wires
        // listeners and before the observer calls setList on it.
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
        type = getArguments().getString("type");
        initHeadView();
    }

    @Override
    public void initData() {
        dataBinding.setLifecycleOwner(this);
        // The lifecycle owner lets LiveData bound in the layout update the views; the load request
        // then feeds the observer registered in initViewObservable.
        viewModel.getmaleGodList();
    }

    private void initHeadView() {
        // Each ranking slot gets its own leaf icon to the left of its value text.
        tvFirstValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_yellow), null, null, null);
        tvSecondValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_pink), null, null, null);
        tvThirdValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_leaf_blue), null, null, null);
        // The lambdas read the fields at click time rather than capturing values now, so they
        // always act on the latest list the observer delivered.
        tvFirstFollow.setOnClickListener(view -> {
            onClickAddFollow(isFollowOne, followUserId_one);
        });
        tvSecondFollow.setOnClickListener(view -> {
            onClickAddFollow(isFollowTwo, followUserId_two);
        });
        tvThirdFollow.setOnClickListener(view -> {
            onClickAddFollow(isFollowThree, followUserId_three);
        });

        ivFirst.setOnClickListener(view -> {
            startActivity(PeopleNewsActivity.class, "circleId", followUserId_one);
        });
        ivSecond.setOnClickListener(view -> {
            startActivity(PeopleNewsActivity.class, "circleId", followUserId_two);
        });
        ivThird.setOnClickListener(view -> {
            startActivity(PeopleNewsActivity.class, "circleId", followUserId_three);
        });
    }
    /**
     * 登录前检测
     */

    private void onClickAddFollow(boolean state, String userId) {
        // A click resolves three ways: logged out opens the login screen, an already followed user
        // shows a toast, otherwise the view model sends the follow request; for example, state
        // true while logged in only shows the toast.
        if (!MoCommonUtil.isLogin()) {
            startActivity(SelectLoginActivity.class);
        } else {
            if (state) {
                ToastUtils.showShort("你已经关注了！");
            } else {
                viewModel.addHomeFollow(userId);
            }
        }
    }

    @Override
    public MoleGodListViewModel initViewModel() {
        // The view model is fetched with the host activity as owner, so other fragments of the
        // same activity using this class get the same instance.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(getActivity(), factory).get(MoleGodListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // With fewer than three entries, the missing header slots are null.
        viewModel.changeObservable.listSingleLiveEvent.observe(this, checkListBeans -> {
            // Example: a list of two entries gives bean1 and bean2 and a null bean3, so the header
            // receives [a, b, null].
            CheckListBean bean1 = checkListBeans.size() > 0 ? checkListBeans.get(0) : null;
            CheckListBean bean2 = checkListBeans.size() > 1 ? checkListBeans.get(1) : null;
            CheckListBean bean3 = checkListBeans.size() > 2 ? checkListBeans.get(2) : null;

            List<CheckListBean> list = new ArrayList<>();
            list.add(bean1);
            list.add(bean2);
            list.add(bean3);
            headBinding.setList(list);

            // remove(Object) drops the first matching element, so for five entries the two left
            // over become the adapter's rows; this changes the delivered list in place.
            checkListBeans.remove(bean1);
            checkListBeans.remove(bean2);
            checkListBeans.remove(bean3);
            adapter.setNewData(checkListBeans);
            adapter.notifyDataSetChanged();

            //按钮状态
            isFollowOne = bean1 != null && bean1.isIsFollow();
            // A missing entry counts as not followed, so its button stays in the unfollowed style.
            isFollowTwo = bean2 != null && bean2.isIsFollow();
            isFollowThree = bean3 != null && bean3.isIsFollow();

            //用户Id
            followUserId_one = bean1 != null ? bean1.getAccountId() : null;
            // A missing entry leaves a null id, which the avatar and follow listeners of that slot
            // would then pass on as is.
            followUserId_two = bean2 != null ? bean2.getAccountId() : null;
            followUserId_three = bean3 != null ? bean3.getAccountId() : null;

            // While logged out every slot shows the plain follow style no matter what the server
            // flag says, since a click will only lead to login.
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
                // Logged in, each slot is styled on its own flag: followed entries get the grey
                // "已关注" look, the rest the purple follow button.
                if (isFollowOne) {
                    tvFirstFollow.setText("已关注");
                    tvFirstFollow.setBackgroundResource(R.drawable.bg_light_grey);
                    tvFirstFollow.setTextColor(getResources().getColor(R.color.color_gray));
                } else {
                    tvFirstFollow.setText("关注");
                    tvFirstFollow.setBackgroundResource(R.drawable.bg_button_purple);
                    tvFirstFollow.setTextColor(getResources().getColor(R.color.color_white));
                }
                if (isFollowTwo) {
                    tvSecondFollow.setText("已关注");
                    tvSecondFollow.setBackgroundResource(R.drawable.bg_light_grey);
                    tvSecondFollow.setTextColor(getResources().getColor(R.color.color_gray));
                } else {
                    tvSecondFollow.setText("关注");
                    tvSecondFollow.setBackgroundResource(R.drawable.bg_button_purple);
                    tvSecondFollow.setTextColor(getResources().getColor(R.color.color_white));
                }
                if (isFollowThree) {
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
