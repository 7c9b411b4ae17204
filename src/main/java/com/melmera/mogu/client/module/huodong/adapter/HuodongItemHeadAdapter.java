/*
 * Shows a horizontal strip of circular participant avatars for one activity row.
 * HuodongDetailsAdapter builds one of these per row from a list of at most three participants. The
 * item count follows the size of the list that was passed in, which is held by reference.
 */
package com.melmera.mogu.client.module.huodong.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;

import java.util.List;

public class HuodongItemHeadAdapter extends RecyclerView.Adapter<HuodongItemHeadAdapter.ViewHolder> {

    private Context context;
    private List<ParticipantList> participantLists;

    public HuodongItemHeadAdapter(Context context, List<ParticipantList> participantLists) {
        this.context = context;
        this.participantLists = participantLists;
    }

    /**
     * Inflates one avatar cell and caches its ImageView in the holder, so onBindViewHolder does no
     * view lookups.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huoodng_gv_head_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.rv_item_head = view.findViewById(R.id.iv_head);
        return holder;
    }

    /**
     * When V.isEmpty is true for the participant's photo value, the default avatar drawable is
     * drawn as a circle; otherwise the photo value itself is loaded as a circle.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (V.isEmpty(participantLists.get(position).getParticipantPhoto())) {
            GlideImageUtils.displayToCircle(context, holder.rv_item_head, R.drawable.nim_avatar_default);
        } else {
            GlideImageUtils.displayToCircle(context, holder.rv_item_head, participantLists.get(position).getParticipantPhoto());
        }
    }

    @Override
    public int getItemCount() {
        return participantLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView rv_item_head;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
