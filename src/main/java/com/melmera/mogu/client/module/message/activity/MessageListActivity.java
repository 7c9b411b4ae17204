/*
 * Shows the messages of one type, chosen by the "messageTypeId" extra. Type 1001 is filled once
 * from the records kept by SystemMessageManager and gets a toolbar button that empties the list.
 * Every other type loads pages from MessageListPresenter, with pull-to-refresh and load-more. The
 * paging state lives in pageNum, dateTime and m_hasNextPage: refresh resets it, load-more advances
 * pageNum, and getMessageListContent and getMessageListFail apply each result. All rows on one
 * screen share one label and one click action, chosen by the screen's type id rather than by each
 * message.
 */
package com.melmera.mogu.client.module.message.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.CornersUtils;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.SystemMessageManager;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.message.entity.MessageList;
import com.melmera.mogu.client.module.message.entity.SystemMessageModel;
import com.melmera.mogu.client.module.message.presenter.MessageListPresenter;
import com.melmera.mogu.client.module.message.view.MessageListView;
import com.melmera.mogu.client.nim.activity.NIMDynamicListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListView {

    @BindView(R.id.recyclerView)  RecyclerView recyclerView;
    @BindView(R.id.refreshLayout_message_center)  SmartRefreshLayout refreshLayout_message_center;

    /**
     * Read once in init and then used by every bind and every click. The switches below handle
     * 1000 through 1007 and do nothing for any other id.
     */
    private int messageTypeId;

    private RecyclerAdapter<MessageList> recyclerAdapter ;
    private List<MessageList> dataList = new ArrayList<>();

    /**
     * Zero-based page index sent with each request. getMessageListContent replaces dataList only
     * when this is 0, and appends to it otherwise.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Time cursor sent with every page request. It is set to now in init and on refresh, then
     * moved to the createTime of the last message of each non-empty page.
     */
    private long dateTime ;
    /**
     * Last hasNextPage value reported by the presenter; load-more only requests another page while
     * this is true.
     */
    private boolean m_hasNextPage = true;
    @Override
    protected MessageListPresenter createPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("消息中心");
        // The default passed is the field's current value, 0, so without the extra the screen
        // requests messages for type 0, which no switch case matches.
        messageTypeId = getIntent().getIntExtra("messageTypeId",messageTypeId);
        dateTime = System.currentTimeMillis();
        // initView must come first, because the 1001 branch calls recyclerAdapter.setData directly
        // and the presenter's callback does the same.
        initView();

        if(messageTypeId == 1001){
            mToolbar.setTitleRight(R.mipmap.icon_trash, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empties the shown rows and also calls clear on the SystemMessageManager
                    // store that the rows were built from.
                    dataList.clear();
                    recyclerAdapter.setData(dataList);
                    SystemMessageManager.getInstance(oThis).clear();
                }
            });
            List<SystemMessageModel> messageModelList = SystemMessageManager.getInstance(oThis).getMessageData();
            if (messageModelList!=null){
                for (int i=0;i<messageModelList.size();i++){
                    // Only stored records with msgCategory 1 and moduleType 1 become rows. Each
                    // row keeps its msg text as content, and its activityId, converted to a Long,
                    // as messageOtherId, which the row click passes on to HuodongDetailsActivity.
                    if (1 == messageModelList.get(i).getMsgCategory() && 1 == messageModelList.get(i).getModuleType()){
                        MessageList message = new MessageList();
                        message.setMessageContent(messageModelList.get(i).getData().getMsg());
                        message.setMessageOtherId(Long.valueOf(messageModelList.get(i).getData().getActivityId()));
                        dataList.add(message);
                    }
                }
                recyclerAdapter.setData(dataList);
            }

        }else {
            // Only this branch starts a network load and registers the refresh and load-more
            // listeners; the 1001 branch uses local records alone.
            initData();
        }
    }


    private void initView() {
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<MessageList>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_message_list;
            }

            @Override
            public boolean itemViewType(MessageList message) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, MessageList message, int position) {
                RelativeLayout rl_message_center_child = holder.getView(R.id.rl_message_center_child);
                TextView textViewContent = holder.getView(R.id.textViewContent);
                TextView textViewJump = holder.getView(R.id.textViewJump);
                TextView textViewState = holder.getView(R.id.textViewState);

                textViewContent.setText(message.getMessageContent());

                // The content view gets rounded top corners and the state label rounded bottom
                // corners, both with radius 5, while the jump view gets a plain shape in the same
                // viewColor.
                GradientDrawable drawable = new CornersUtils.Builder()
                        .context(oThis)
                        .color(getResources().getColor(R.color.viewColor))
                        .withTopLeftRadius(5)
                        .withTopRightRadius(5)
                        .build();

                textViewContent.setBackground(drawable);

                GradientDrawable drawableJump = new CornersUtils.Builder()
                        .context(oThis)
                        .color(getResources().getColor(R.color.viewColor))
                        .build();

                textViewJump.setBackground(drawableJump);


                GradientDrawable drawableState = new CornersUtils.Builder()
                        .context(oThis)
                        .color(getResources().getColor(R.color.pinkColor))
                        .withBottomLeftRadius(5)
                        .withBottomRightRadius(5)
                        .build();

                textViewState.setBackground(drawableState);

                // The label comes from the screen's messageTypeId, not from the message, so every
                // row on one screen carries the same label.
                switch (messageTypeId){
                    case 1000:
                        textViewState.setText("热门消息");
                        break;
                    case 1001:
                        textViewState.setText("活动消息");
                        break;
                    case 1002:
                        textViewState.setText("系统消息");
                        break;
                    case 1003:
                        textViewState.setText("礼物消息");
                        break;
                    case 1004:
                        textViewState.setText("退款消息");
                        break;
                    case 1005:
                        textViewState.setText("评价互动");
                        break;
                    case 1006:
                        textViewState.setText("卡劵消息");
                        break;
                    case 1007:
                        textViewState.setText("朋友圈消息");
                        break;
                }

                rl_message_center_child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only type 1001 opens a detail screen, passing messageOtherId as a string
                        // under "activityId". Type 1007 shows a toast and opens
                        // NIMDynamicListActivity, and the remaining types only show a toast.
                        switch (messageTypeId){
                            case 1000:
                                ToastUtils.showShort(oThis,"热门消息");
                                break;
                            case 1001:
                                Intent detailsIntent = new Intent(oThis,HuodongDetailsActivity.class);

                                detailsIntent.putExtra("activityId",String.valueOf(message.getMessageOtherId()));
                                startActivity(detailsIntent);
                                break;
                            case 1002:
                                ToastUtils.showShort(oThis,"系统消息");
                                break;
                            case 1003:
                                ToastUtils.showShort(oThis,"礼物消息");
                                break;
                            case 1004:
                                ToastUtils.showShort(oThis,"退款消息");
                                break;
                            case 1005:
                                ToastUtils.showShort(oThis,"评价互动");
                                break;
                            case 1006:
                                ToastUtils.showShort(oThis,"卡劵消息");
                                break;
                            case 1007:
                                ToastUtils.showShort(oThis,"朋友圈");
                                Intent intent = new Intent(oThis, NIMDynamicListActivity.class);
                                startActivity(intent);
                                break;
                        }

                    }
                });
            }
        });

        RecyclerViewController.setLinearLayout_Vertical(oThis,recyclerView,recyclerAdapter);

    }


    /**
     * 初始化数据
     */
    private void initData() {
        // The first request uses pageNum 0 and the dateTime set in init; the listeners are
        // registered after it has been sent.
        mvpPresenter.sellMessageListByType(messageTypeId,dateTime,pageNum,pageSize);
        //下拉刷新
        refreshLayout_message_center.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts paging with page 0 and a fresh dateTime. It also re-enables
                // load-more, because the load-more listener switches that off once m_hasNextPage
                // is false.
                pageNum = 0;
                m_hasNextPage = true;
                refreshLayout_message_center.setLoadmoreFinished(false);
                //从第一页开始请求
                dateTime = System.currentTimeMillis();
                mvpPresenter.sellMessageListByType(messageTypeId,dateTime,pageNum,pageSize);
            }
        });
        //上拉加载
        refreshLayout_message_center.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With no further page, no request is sent; the layout is marked finished and its
                // load animation stops at once. For example, if hasNextPage came back false after
                // page 3, the next pull leaves pageNum at 3.
                if(m_hasNextPage){
                    pageNum++;
                    mvpPresenter.sellMessageListByType(messageTypeId,dateTime,pageNum,pageSize);
                }else{
                    refreshLayout_message_center.setLoadmoreFinished(true);
                    refreshLayout_message_center.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void getMessageListContent(List<MessageList> messageLists, boolean hasNextPage) {
        // Both indicators are finished whichever action started the request, since this callback
        // does not tell refresh from load-more.
        m_hasNextPage = hasNextPage;
        refreshLayout_message_center.finishRefresh(true);
        refreshLayout_message_center.finishLoadmore(true);

        // A null or empty page changes neither dataList nor dateTime; only the flag and the
        // indicators above are updated.
        if (messageLists != null && messageLists.size() > 0){
            if(pageNum == 0){
                dataList.clear();
                dataList.addAll(messageLists);
            }else{
                dataList.addAll(messageLists);
            }
            recyclerAdapter.setData(dataList);
            // The loop leaves dateTime at the createTime of the page's last message. For example,
            // if page 0 returns ten messages and the last has createTime T, the load-more for page
            // 1 is sent with dateTime T.
            for (MessageList model:messageLists){
                dateTime = model.getCreateTime();
            }
        }

    }

    @Override
    public void getMessageListFail() {
        // pageNum is rolled back here, so after a failed load-more the next load-more asks for
        // the failed page again.
        if (pageNum > 0) {
            pageNum--;
        }
        refreshLayout_message_center.finishLoadmore(false);
        refreshLayout_message_center.finishRefresh(false);
    }
}
