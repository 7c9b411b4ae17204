/*
 * Binds a ListView of activity entries (NearbyEntity) through the library's CommonAdapter and then
 * fixes the ListView's height so that every row is laid out. The constructor attaches itself as
 * the item-view provider and installs the CommonAdapter on the ListView. setRefresh replaces the
 * data, asks the adapter to redraw and then calls setListViewHeight. That height step depends on
 * the adapter already holding the new rows, because it measures them through
 * listView.getAdapter(). For each row, itemViewConvert fills the name, up to three theme labels,
 * address, start time, cover image, a strip of at most three participant avatars and a
 * joined/total count.
 */
package com.melmera.mogu.client.module.huodong.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.adapter.common.adapter.CommonAdapter;
import com.lornenex.library.adapter.common.impl.OnCommonImpl;
import com.lornenex.library.adapter.common.viewholder.CommonViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.entity.NearbyEntity;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;

import java.util.ArrayList;
import java.util.List;

public class HuodongDetailsAdapter implements OnCommonImpl<Object> {

    private ListView listView;
    /**
     * Backing list handed to the CommonAdapter. setRefresh copies the caller's items into it, so
     * later changes to the caller's list are not shown until setRefresh runs again.
     */
    private List<Object> mList = new ArrayList<>();
    private Context context;

    private CommonAdapter<Object> commonAdaper;

    /**
     * The adapter is set on the ListView at construction, so the ListView starts empty and rows
     * appear only after setRefresh.
     */
    public HuodongDetailsAdapter(Context context, ListView listView) {
        this.listView = listView;
        this.context = context;
        commonAdaper = new CommonAdapter<>(context);
        commonAdaper.addItemView(this);
        listView.setAdapter(commonAdaper);
    }

    @Override
    public int itemViewLayout() {
        return R.layout.item_main_home_normal;
    }

    @Override
    public boolean itemViewType(Object o) {
        return o instanceof NearbyEntity;
    }

    /**
     * Runs for each visible row, and rows can be reused views. For that reason each theme label's
     * visibility is set in every branch, so a reused row never keeps labels from an earlier entry.
     */
    @Override
    public void itemViewConvert(CommonViewHolder holder, Object item, int position) {
        NearbyEntity normalEntity = (NearbyEntity) item;
        LinearLayout linearLayout = holder.getView(R.id.linearLayout);
        TextView tv_activity_name = holder.getView(R.id.tv_activity_name);
        TextView tv_activity_theme_one = holder.getView(R.id.tv_activity_theme_one);
        TextView tv_activity_theme_two = holder.getView(R.id.tv_activity_theme_two);
        TextView tv_activity_theme_three = holder.getView(R.id.tv_activity_theme_three);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_address = holder.getView(R.id.tv_address);
        ImageView iv_up = holder.getView(R.id.iv_up);
        ImageView iv_head_add = holder.getView(R.id.iv_head_add);
        RelativeLayout bg_bottom = holder.getView(R.id.bg_bottom);
        TextView tv_people_number = holder.getView(R.id.tv_people_number);
        RecyclerView gv_head = holder.getView(R.id.gv_head);
        tv_activity_name.setText(normalEntity.getActivityName());
        // Subjects fill the labels from the three side: the first subject goes to theme_three, the
        // second to theme_two and the third to theme_one. Subjects past the third are not shown.
        // Unused labels are INVISIBLE rather than GONE, so they keep their space. Example: two
        // subjects give theme_three and theme_two visible and theme_one hidden.
        if (normalEntity.getSubjectArray() != null && normalEntity.getSubjectArray().size() != 0) {
            if (normalEntity.getSubjectArray().size() == 1) {
                tv_activity_theme_three.setVisibility(View.VISIBLE);
                tv_activity_theme_three.setText(normalEntity.getSubjectArray().get(0).getSubjectName());
                tv_activity_theme_two.setVisibility(View.INVISIBLE);
                tv_activity_theme_one.setVisibility(View.INVISIBLE);
            } else if (normalEntity.getSubjectArray().size() == 2) {
                tv_activity_theme_three.setVisibility(View.VISIBLE);
                tv_activity_theme_two.setVisibility(View.VISIBLE);
                tv_activity_theme_three.setText(normalEntity.getSubjectArray().get(0).getSubjectName());
                tv_activity_theme_two.setText(normalEntity.getSubjectArray().get(1).getSubjectName());
                tv_activity_theme_one.setVisibility(View.INVISIBLE);
            } else if (normalEntity.getSubjectArray().size() >= 3) {
                tv_activity_theme_three.setVisibility(View.VISIBLE);
                tv_activity_theme_two.setVisibility(View.VISIBLE);
                tv_activity_theme_one.setVisibility(View.VISIBLE);
                tv_activity_theme_three.setText(normalEntity.getSubjectArray().get(0).getSubjectName());
                tv_activity_theme_two.setText(normalEntity.getSubjectArray().get(1).getSubjectName());
                tv_activity_theme_one.setText(normalEntity.getSubjectArray().get(2).getSubjectName());
            }
        } else {
            tv_activity_theme_three.setVisibility(View.INVISIBLE);
            tv_activity_theme_two.setVisibility(View.INVISIBLE);
            tv_activity_theme_one.setVisibility(View.INVISIBLE);
        }
        tv_address.setText(normalEntity.getActivityAddress());
        tv_time.setText(DateUtils.getDateToString(normalEntity.getBeginTime()));
        GlideImageUtils.display(context, iv_up, normalEntity.getImgUrl());
        // participant is the entry's total count, and size is the number of participant records
        // loaded. In both branches below, the ellipsis icon is chosen only when at least four
        // records are loaded and fewer than participant. Example: 4 loaded of 6 shows the
        // ellipsis; 2 of 6 shows the add icon.
        int participant = normalEntity.getParticipant();
        int size = normalEntity.getParticipantList().size();
        if (participant > 4) {
            if (size >= 4 && size < participant) {
                iv_head_add.setImageResource(R.mipmap.icon_huodong_ellipsis);
            } else {
                iv_head_add.setImageResource(R.mipmap.icon_huodong_add);
            }
        } else {
            if (size >= 4 && size < participant) {
                iv_head_add.setImageResource(R.mipmap.icon_huodong_ellipsis);
            } else {
                iv_head_add.setImageResource(R.mipmap.icon_huodong_add);
            }
        }

        // The avatar strip is capped at the first three participants; a list with fewer is copied
        // whole.
        List<ParticipantList> participantLists = new ArrayList<>();
        if (normalEntity.getParticipantList().size() >= 3) {
            participantLists.add(normalEntity.getParticipantList().get(0));
            participantLists.add(normalEntity.getParticipantList().get(1));
            participantLists.add(normalEntity.getParticipantList().get(2));
        } else {
            participantLists.addAll(normalEntity.getParticipantList());
        }

        // A new head adapter and a horizontal LinearLayoutManager are created on every bind, so
        // the RecyclerView always shows this row's participants and not those of a reused row.
        HuodongItemHeadAdapter huodongItemHeadAdapter = new HuodongItemHeadAdapter(context, participantLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gv_head.setLayoutManager(linearLayoutManager);
        gv_head.setAdapter(huodongItemHeadAdapter);
        // Shows loaded participants over the total, for example "2/5".
        tv_people_number.setText(normalEntity.getParticipantList().size() + "/" + normalEntity.getParticipant());

    }

    public void setRefresh(List<NearbyEntity> list) {
        mList.clear();
        mList.addAll(list);
        commonAdaper.setData(mList);
        commonAdaper.notifyDataSetChanged();
        setListViewHeight(listView, list);
    }

    /**
     * With a non-empty list, each row is built and measured with UNSPECIFIED specs (measure(0,
     * 0)). The height is set to row count times the measured height of the last row. Example:
     * three rows with the last measuring 200px gives a height of 600px. With an empty list or no
     * adapter, the layout params are left unchanged.
     */
    public static void setListViewHeight(ListView listView, List<NearbyEntity> list) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter != null) {
            LinearLayout.LayoutParams params = null;
            if (list.size() > 0) {
                for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()//返回数据项的数目
                    View listItem = listAdapter.getView(i, null, listView);
                    listItem.measure(0, 0); // 计算子项View 的宽高
                    int itemHeight = listItem.getMeasuredHeight();
                    // params is rebuilt on each pass, so only the last row's height survives into
                    // the layout params.
                    int count = listAdapter.getCount();
                    // 高度 = 最后一个子项的高度 * 子项数目
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            count * itemHeight);
                }
                listView.setLayoutParams(params);
            }
        }
    }

}
