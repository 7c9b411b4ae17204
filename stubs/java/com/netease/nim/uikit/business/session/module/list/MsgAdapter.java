// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** The messages of a chat window, each drawn by the holder registered for its kind. */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage> {

    public interface ViewHolderEventListener {
        boolean onViewHolderLongClick(IMMessage message);
    }

    private final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();
    private final ViewHolderEventListener listener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, ViewHolderEventListener listener) {
        super(recyclerView, data);
        this.listener = listener;
    }

    public boolean onLongClick(IMMessage message) {
        return listener != null && listener.onViewHolderLongClick(message);
    }

    private static Class<? extends MsgViewHolderBase> holderOf(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = null;
        if (message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification) {
            holder = NimUIKit.getTipMsgViewHolder();
        } else if (message.getMsgType() == MsgTypeEnum.custom) {
            holder = NimUIKit.getMsgItemViewHolder(message.getAttachment());
        }
        return holder == null ? MsgViewHolderText.class : holder;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> holder = holderOf(getItem(position));
        int type = types.indexOf(holder);
        if (type < 0) {
            types.add(holder);
            type = types.size() - 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase holder;
        try {
            holder = types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + types.get(viewType), e);
        }
        return new Row(holder.create(parent), holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((Row) viewHolder).holder.bind(getItem(position));
    }

    static final class Row extends RecyclerView.ViewHolder {
        final MsgViewHolderBase holder;

        Row(View itemView, MsgViewHolderBase holder) {
            super(itemView);
            this.holder = holder;
        }
    }
}
