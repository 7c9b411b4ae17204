/*
 * Shows the message center as one row per message type, built from the model that the presenter
 * returns through getMessageCenterData. Each row shows the type's name, the abstract of its first
 * message and an icon chosen by type id. Tapping a row opens MessageListActivity with that id as
 * the "messageTypeId" extra, which that screen reads to choose its data source, labels and click
 * actions.
 */
package com.melmera.mogu.client.module.message.activity;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.message.entity.MessageList;
import com.melmera.mogu.client.module.message.entity.MessageType;
import com.melmera.mogu.client.module.message.entity.UserMessageModel;
import com.melmera.mogu.client.module.message.presenter.MessageCenterPresenter;
import com.melmera.mogu.client.module.message.view.MessageCenterView;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterView {

    @BindView(R.id.recyclerView)  RecyclerView recyclerView;

    private RecyclerAdapter<MessageType> recyclerAdapter;
    private List<MessageType> dataList = new ArrayList<>();

    private boolean isSelected = false;

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("消息中心");
        // initView has to run before initData, because getMessageCenterData calls
        // recyclerAdapter.setData and needs the adapter that initView builds.
        initView();
        initData();
    }


    private void initView() {
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        // A single item view is registered, and itemViewType accepts every MessageType, so all
        // rows use item_message_center_new.
        recyclerAdapter.addItemView(new OnRecyclerImpl<MessageType>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_message_center_new;
            }

            @Override
            public boolean itemViewType(MessageType messageCenterBean) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, MessageType messageCenterBean, int position) {
                RelativeLayout rl_message = holder.getView(R.id.rl_message);
                holder.setTextView(R.id.tv_message_title, messageCenterBean.getMessageName());
                TextView tv_message_content = holder.getView(R.id.tv_message_content);
                ImageView imageView = holder.getView(R.id.iv_message_heard);
                // The preview comes from the first message of the type's list, and the content
                // view is only touched when that list is non-null and non-empty.
                if (messageCenterBean.getMessageList()!= null && messageCenterBean.getMessageList().size() > 0) {
                    String messageAbstract = messageCenterBean.getMessageList().get(0).getMessageAbstract();
                    if (V.isEmpty(messageAbstract)) {
                        tv_message_content.setVisibility(View.GONE);
                    }else {
                        tv_message_content.setVisibility(View.VISIBLE);
                        tv_message_content.setText(messageAbstract);
                    }
                }
                int messageTypeId = messageCenterBean.getMessageTypeId();
                // Ids 1000 through 1007 each map to their own icon; any other id falls through the
                // switch and leaves the image view as it was.
                switch (messageTypeId){
                    case 1000:
                        imageView.setImageResource(R.mipmap.icon_message_center_remen);
                        break;
                    case 1001:
                        imageView.setImageResource(R.mipmap.icon_message_center_huodong);
                        break;
                    case 1002:
                        imageView.setImageResource(R.mipmap.icon_message_center_xitong);
                        break;
                    case 1003:
                        imageView.setImageResource(R.mipmap.icon_message_center_liwu);
                        break;
                    case 1004:
                        imageView.setImageResource(R.mipmap.icon_message_center_tuikuan);
                        break;
                    case 1005:
                        imageView.setImageResource(R.mipmap.icon_message_center_pingjia);
                        break;
                    case 1006:
                        imageView.setImageResource(R.mipmap.icon_message_center_kaquan);
                        break;
                    case 1007:
                        imageView.setImageResource(R.mipmap.icon_message_center_friend);
                        break;
                }

                // Each bind installs a new listener, so a reused holder opens the list for the
                // type it currently shows, passed under the same key that MessageListActivity
                // reads.
                rl_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(oThis,MessageListActivity.class);
                        intent.putExtra("messageTypeId",messageTypeId);
                        startActivity(intent);
                    }
                });
            }
        });

        RecyclerViewController.setLinearLayout_Vertical(oThis,recyclerView,recyclerAdapter,new RecyclerSpace(0, 0, 1, 0));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Asks the presenter for the user's message-center data; the result comes back through
        // getMessageCenterData.
        mvpPresenter.displayUserMsgCenter();
    }

    @Override
    public void getMessageCenterData(UserMessageModel messageModel) {
        // A null model is ignored and the current rows stay in place; otherwise the adapter
        // receives the model's list of message types.
        if (messageModel != null){
            recyclerAdapter.setData(messageModel.getMessageType());
        }

    }
}
