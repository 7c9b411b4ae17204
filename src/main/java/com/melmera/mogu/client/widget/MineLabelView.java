/*
 * A "mine" menu panel: it inflates a layout holding a RecyclerView, shows each MineLabelBean as an
 * image plus a name in a grid on a drawn background, and sends taps to other screens. A tap logs
 * an analytics event and then chooses its destination by the item's display name. Fourteen of the
 * names open their screen only after LoginManager.toLogined passes, and three open theirs
 * directly. Callers fill the panel through setData, which refills the list the adapter shows.
 */
package com.melmera.mogu.client.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lornenex.library.adapter.helper.RecyclerViewHelper;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerViewSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.GradientUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.sharedpreferences.LoginManager;
import com.melmera.mogu.client.module.huodong.activity.HuodongMineListActivity;
import com.melmera.mogu.client.module.main_mine.activity.BindingPhoneActivity;
import com.melmera.mogu.client.module.main_mine.activity.BrowseListActivity;
import com.melmera.mogu.client.module.main_mine.activity.CollectionActivity;
import com.melmera.mogu.client.module.main_mine.activity.FollowListActivity;
import com.melmera.mogu.client.module.main_mine.activity.FootPrintActivity;
import com.melmera.mogu.client.module.main_mine.activity.MerchantsJoinActivity;
import com.melmera.mogu.client.module.main_mine.activity.OrderListActivity;
import com.melmera.mogu.client.module.main_mine.activity.ReplacePhoneActivity;
import com.melmera.mogu.client.module.main_mine.activity.SecurityActivity;
import com.melmera.mogu.client.module.main_mine.activity.SettingActivity;
import com.melmera.mogu.client.module.main_mine.activity.TradingListActivity;
import com.melmera.mogu.client.module.main_mine.activity.UserInfoActivity;
import com.melmera.mogu.client.module.main_mine.entity.MineLabelBean;
import com.melmera.mogu.client.module.task.activity.TaskListActivity;
import com.melmera.mogu.client.nim.activity.NIMDynamicListActivity;
import com.melmera.mogu.client.nim.activity.NIMMainActivity;
import com.melmera.mogu.client.web.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MineLabelView extends RelativeLayout {
    /**
     * Kept so that initView and the click handlers can inflate layouts, start activities and read
     * login state.
     */
    private Context mContext;
    /**
     * The view's own list that the adapter displays; setData refills it instead of sharing the
     * caller's list.
     */
    private List<MineLabelBean> itemList = new ArrayList<>();
    private RecyclerAdapter<MineLabelBean> recyclerAdapter;

    public MineLabelView(Context context) {
        super(context);
        // mContext must be set before initView runs, because initView reads it at once. The same
        // order holds in every constructor.
        mContext = context;
        initView();
    }

    public MineLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MineLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Because the view is inflated with this as root, the layout is attached to this view, and
        // findViewById looks among its new children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_mine_label, this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        itemList = new ArrayList<>();
        recyclerAdapter = new RecyclerAdapter<>(mContext);
        recyclerAdapter.addItemView(new OnRecyclerImpl<MineLabelBean>() {
            @Override
            public int itemViewLayout() {
                return R.layout.view_mine_label_item;
            }

            @Override
            public boolean itemViewType(MineLabelBean mineLabelBean) {
                // Returning true for every bean means all items use the one layout declared above.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, MineLabelBean mineLabelBean, int position) {
                holder.setImageView(R.id.imageView, mineLabelBean.getImage());
                holder.setTextView(R.id.textView, mineLabelBean.getName());
                // A new listener is set on each bind, so a recycled row always acts on the bean it
                // currently shows.
                holder.getView(R.id.relativeLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event is logged before any login check, so taps are counted even
                        // when no screen opens.
                        MobclickAgent.onEvent(mContext, "mine_btn", mineLabelBean.getName());
                        // Routing depends on the exact display text from the bean, so renaming a
                        // label in the data silently disables its action. A name that matches no
                        // case only logs the event, and a null name makes the string switch throw
                        // NullPointerException.
                        switch (mineLabelBean.getName()) {
                            case "商户加盟"://商户加盟
                                // The screen is opened only when LoginManager.toLogined returns
                                // true; otherwise nothing more happens here.
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, MerchantsJoinActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "我的收藏"://我的收藏
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, CollectionActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "浏览过的人"://浏览过的人
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, BrowseListActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "我的足迹"://我的足迹
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, FootPrintActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "关注的人"://关注的人
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, FollowListActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "我的任务"://我的任务
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, TaskListActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "账户安全"://账户安全
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, SecurityActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "绑定手机"://绑定手机
                                if (LoginManager.toLogined(mContext)) {
                                    // Chooses between two screens from the first authority in the
                                    // token info. An account whose first authority is
                                    // "ROLE_MUNCHEE_TOURIST" goes to BindingPhoneActivity, and any
                                    // other goes to ReplacePhoneActivity. The list is read with
                                    // get(0), so it must hold at least one entry.
                                    if (LoginManager.getTokenInfo(mContext).getAuthoritys().get(0).toString() != null && LoginManager.getTokenInfo(mContext).getAuthoritys().get(0).toString().equals("ROLE_MUNCHEE_TOURIST")) {
                                        Intent intent = new Intent(mContext, BindingPhoneActivity.class);
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, ReplacePhoneActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                }
                                break;
                            case "个人信息"://个人信息
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "订单"://订单
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, OrderListActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "我的动态"://我的动态
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, NIMDynamicListActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "聊天"://聊天
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, NIMMainActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "我的活动"://我的活动
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, HuodongMineListActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            case "交易明细"://交易明细
                                if (LoginManager.toLogined(mContext)) {
                                    Intent intent = new Intent(mContext, TradingListActivity.class);
                                    mContext.startActivity(intent);
                                }
                                break;
                            // This case and the two below open without a login check.
                            case "客服":
                                    // WebViewActivity receives its address and title as "web_url"
                                    // and "web_title" inside a Bundle stored under the extra key
                                    // "bundle". The FAQ case below uses the same keys.
                                    Intent intent = new Intent(mContext, WebViewActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("web_url", "https://api.app.example/common/concat/concat");
                                    bundle.putString("web_title", "客服");
                                    intent.putExtra("bundle", bundle);
                                    mContext.startActivity(intent);
                                break;
                            case "常见问题":
                                    // Separate names (intent1, bundle1) are needed because all
                                    // cases of a switch share one scope, and intent and bundle are
                                    // already declared above.
                                    Intent intent1 = new Intent(mContext, WebViewActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("web_url", "https://api.app.example/common/faq/faq");
                                    bundle1.putString("web_title", "常见问题");
                                    intent1.putExtra("bundle", bundle1);
                                    mContext.startActivity(intent1);
                                break;
                            case "设置":
                                    Intent intent2 = new Intent(mContext, SettingActivity.class);
                                    mContext.startActivity(intent2);
                                break;
                        }

                    }
                });
            }
        });
        // The grid layout and the item spacing are both set up through the library helper, using
        // the RecyclerViewSpace passed here.
        RecyclerViewHelper.setGridLayout(mContext, recyclerView, recyclerAdapter, new RecyclerViewSpace(4, 20, true));
        // The drawable is applied to the RecyclerView rather than to this layout, so only the grid
        // area gets the background.
        GradientDrawable background = GradientUtils.rectangle(mContext, getResources().getColor(R.color.white), 20);
        recyclerView.setBackground(background);
    }

    /**
     * Clears and refills the owned list before passing it to the adapter, so later changes to the
     * caller's list do not reach the adapter. Passing null makes addAll throw NullPointerException
     * after the old items have already been cleared.
     */
    public void setData(List<MineLabelBean> list) {
        itemList.clear();
        itemList.addAll(list);
        recyclerAdapter.setData(itemList);
    }
}
