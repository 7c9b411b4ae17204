/*
 * Holds the album list that the activity edits in place: drags reorder it through onItemMove,
 * binding draws each entry, and getFinalData turns it into the list to save. The add button lives
 * in the same list as an entry of type -1, which every method checks for and treats separately.
 */
package com.melmera.mogu.client.module.dressup.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.entity.UserAlbumEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of the profile album being arranged: each cell shows the item's cover (the server cover
 * once uploaded, the local one before), a play mark for videos, and the add button (type -1).
 */
public class UserAlbumRecyclerAdapter extends RecyclerView.Adapter<UserAlbumRecyclerAdapter.ViewHolder> {
    private final int layoutResId;
    /**
     * The list is held, not copied, so moves made here also change the caller's list.
     */
    private final List<UserAlbumEntity> data;

    public UserAlbumRecyclerAdapter(int layoutResId, List<UserAlbumEntity> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    /**
     * The add button: type -1 and index -1, so it is never uploaded or saved.
     */
    public static UserAlbumEntity getAddButton() {
        UserAlbumEntity button = new UserAlbumEntity();
        button.setType(-1);
        button.setIndex(-1);
        return button;
    }

    /**
     * The items to save, without the add button, each indexed by its place in the grid.
     */
    public static List<UserAlbumEntity> getFinalData(List<UserAlbumEntity> items) {
        List<UserAlbumEntity> list = new ArrayList<>();
        for (UserAlbumEntity item : items) {
            if (item.getType() == -1) {
                continue;
            }
            // Rewrites each item's index in place, so the items passed in are changed as well. For
            // example, [photo, add, video] yields photo at 0 and video at 1.
            item.setIndex(list.size());
            list.add(item);
        }
        return list;
    }

    public List<UserAlbumEntity> getData() {
        return data;
    }

    /**
     * Moves an item during a drag; nothing moves onto or off the add button's cell.
     */
    public boolean onItemMove(int from, int to) {
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()
                || data.get(from).getType() == -1 || data.get(to).getType() == -1) {
            return false;
        }
        // Removing first shifts the later items left, so inserting at to places the item exactly
        // at to. For example, moving 0 to 2 in [A,B,C,D] gives [B,C,A,D].
        data.add(to, data.remove(from));
        // Reports a single move, so RecyclerView animates it instead of rebinding the whole grid.
        notifyItemMoved(from, to);
        return true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserAlbumEntity item = data.get(position);
        // A recycled holder may still carry a video's play mark, so the add cell hides it
        // explicitly.
        if (item.getType() == -1) {
            holder.ivCover.setImageResource(R.drawable.view_icon_add);
            holder.ivPlay.setVisibility(View.GONE);
            return;
        }
        GlideImageUtils.display(holder.itemView.getContext(), holder.ivCover,
                item.getUploaded() ? item.getCoverUrl() : item.getLocalCoverUrl());
        // Type 2 gets the play mark and every other type hides it, again because holders are
        // reused.
        holder.ivPlay.setVisibility(item.getType() == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final ImageView ivPlay;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so the layout passed to the constructor must contain
            // iv_cover and iv_play.
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivPlay = itemView.findViewById(R.id.iv_play);
        }
    }
}
