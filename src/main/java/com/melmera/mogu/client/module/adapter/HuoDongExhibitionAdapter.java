/*
 * Builds a vertical list of activity cards on a given RecyclerView, each showing the initiator, a
 * subject label, an image, the place, the start time and a small grid of participant avatars. The
 * constructor registers one item view for HomeDataListEntity and sets the data. Each bind splits
 * the participant list into the initiator (first entry) and the others, adds placeholder entries
 * marked by userStatus -2000 or -1000, and hands them to initParticipantRecyclerView, which gives
 * that card a fresh nested grid adapter. Tapping a card records an analytics event and opens the
 * activity detail only after LoginManager.toLogined returns true.
 */
package com.melmera.mogu.client.module.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.adapter.helper.RecyclerViewHelper;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerViewSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.custom.circleimage.CircleImageView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.DBAddressHelper;
import com.melmera.mogu.client.common.sharedpreferences.LoginManager;
import com.melmera.mogu.client.entity.HomeDataListEntity;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动以及活动参与者的适配器
 */
public class HuoDongExhibitionAdapter {
    private Context mContext;
    private RecyclerAdapter<HomeDataListEntity> mRecyclerAdapter;

    /**
     * The list goes straight to the adapter's setData; later changes go through setData and
     * refresh.
     */
    public HuoDongExhibitionAdapter(Context context, final List<HomeDataListEntity> list, RecyclerView recyclerView) {
        mContext = context;
        mRecyclerAdapter = new RecyclerAdapter<>(mContext);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<HomeDataListEntity>() {

            @Override
            public int itemViewLayout() {
                return R.layout.item_huodong_exhibition;
            }

            @Override
            public boolean itemViewType(HomeDataListEntity homeDataListEntity) {
                // Every entity uses the same layout, so this type test always matches.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final HomeDataListEntity homeDataListEntity, int position) {
                RelativeLayout relativeLayout = holder.getView(R.id.relativeLayout);
                final CircleImageView civInitiatorHead = holder.getView(R.id.civInitiatorHead);
                TextView tvInitiatorName = holder.getView(R.id.tvInitiatorName);
                TextView tvInitiatorTime = holder.getView(R.id.tvInitiatorTime);
                TextView tvInitiatorType = holder.getView(R.id.tvInitiatorType);
                ImageView ivHuoDongHead = holder.getView(R.id.ivHuoDongHead);
                TextView tvHuoDongName = holder.getView(R.id.tvHuoDongName);
                TextView tvHuoDongTime = holder.getView(R.id.tvHuoDongTime);
                TextView tvHuoDongAddress = holder.getView(R.id.tvHuoDongAddress);
                RecyclerView rvParticipant = holder.getView(R.id.rvParticipant);
                TextView tvParticipantNum = holder.getView(R.id.tvParticipantNum);
                TextView tvTotalNum = holder.getView(R.id.tvTotalNum);

                // All views are looked up first, but an empty entity returns before any of them is
                // filled.
                if (V.isEmpty(homeDataListEntity)) return;

                if (!V.isEmpty(homeDataListEntity.getParticipantList())) {
                    List<ParticipantList> others = new ArrayList<>(homeDataListEntity.getParticipantList());
                    // 第一位参与者为发起人
                    if (homeDataListEntity.getParticipantList().size() > 0) {
                        if (!V.isEmpty(homeDataListEntity.getParticipantList().get(0))) {
                            if (!V.isEmpty(homeDataListEntity.getParticipantList().get(0).getParticipantPhoto())) {
                                GlideImageUtils.display(mContext, civInitiatorHead, homeDataListEntity.getParticipantList().get(0).getParticipantPhoto());
                            }
                            if (!V.isEmpty(homeDataListEntity.getParticipantList().get(0).getParticipantName())) {
                                tvInitiatorName.setText(homeDataListEntity.getParticipantList().get(0).getParticipantName());
                            }
                        }
                        // The initiator is removed from a copy, not from the entity's own list.
                        // All counts below therefore exclude the initiator.
                        others.remove(0);
                    }
                    List<ParticipantList> participantList = new ArrayList<>();
                    // totalSize is the value of getParticipant, while currentSize counts
                    // participants other than the initiator. Both feed the grid choice and the
                    // counter text below.
                    int totalSize = homeDataListEntity.getParticipant();
                    int currentSize = others.size();
                    // -2000 显示省略号, -1000 显示添加
                    if (currentSize > 3){
                        participantList.add(others.get(0));
                        participantList.add(others.get(1));
                        participantList.add(others.get(2));
                        ParticipantList participantBean = new ParticipantList();
                        participantBean.setUserStatus(-2000);
                        participantList.add(participantBean);
                    }else if(currentSize <= 3){
                        if(currentSize < totalSize) {
                            participantList.addAll(others);
                            ParticipantList participantBean = new ParticipantList();
                            participantBean.setUserStatus(-1000);
                            participantList.add(participantBean);
                        }
                    }
                    initParticipantRecyclerView(mContext, participantList, rvParticipant);
                    // Example: four others and totalSize 8 show "4" and "/8".
                    tvParticipantNum.setText(String.valueOf(currentSize));
                    tvTotalNum.setText(String.format("/%s", String.valueOf(totalSize)));
                }
                if (!V.isEmpty(homeDataListEntity.getTimeDiff())) {
                    tvInitiatorTime.setText(homeDataListEntity.getTimeDiff());
                }
                // Only the first subject's name is shown. With no subjects the label is made
                // INVISIBLE, so it keeps its space in the layout.
                if (!V.isEmpty(homeDataListEntity.getSubjectArray())) {
                    if (homeDataListEntity.getSubjectArray().size() > 0) {
                        tvInitiatorType.setText(homeDataListEntity.getSubjectArray().get(0).getSubjectName());
                    } else {
                        tvInitiatorType.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvInitiatorType.setVisibility(View.INVISIBLE);

                }
                if (!V.isEmpty(homeDataListEntity.getImgUrl())) {
                    GlideImageUtils.display(mContext, ivHuoDongHead, homeDataListEntity.getImgUrl());
                }
                // City and county names are looked up from their codes and placed before the
                // address. A missing code leaves its part as an empty string, so a city code alone
                // gives city name plus address.
                String city = "",area="";
                if (!V.isEmpty(homeDataListEntity.getCityCode())) {
                    city = DBAddressHelper.getCityNameByCode(homeDataListEntity.getCityCode());
                }
                if (!V.isEmpty(homeDataListEntity.getAreaCode())) {
                    area = DBAddressHelper.getCountyNameByCode(homeDataListEntity.getAreaCode());
                }
                // The name view shows the joined city, county and address, not an activity name,
                // while tvHuoDongAddress shows the bare address. Both stay unset when the address
                // is empty.
                if (!V.isEmpty(homeDataListEntity.getActivityAddress())) {
                    tvHuoDongName.setText(String.format("%s%s%s", city, area, homeDataListEntity.getActivityAddress()));
                }
                // The begin time is formatted by DateUtils whether or not the other fields were
                // filled.
                tvHuoDongTime.setText(DateUtils.getDateToString(homeDataListEntity.getBeginTime()));
                if (!V.isEmpty(homeDataListEntity.getActivityAddress())) {
                    tvHuoDongAddress.setText(homeDataListEntity.getActivityAddress());
                }

                // Setting a listener replaces the one from an earlier bind, so the tap uses the
                // entity captured in this bind.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //统计--点击活动
                        HashMap<String, String> map = new HashMap<>();
                        map.put("activityId", homeDataListEntity.getActivityId());
                        map.put("participant", String.valueOf(homeDataListEntity.getParticipant()));
                        // The event is sent before the login check, so it is recorded even when
                        // the tap leads to login or phone binding instead of the detail screen.
                        MobclickAgent.onEvent(mContext, "home_act", map);
                        if(LoginManager.toLogined(mContext)){
                            Intent intent = new Intent(mContext, HuodongDetailsActivity.class);
                            intent.putExtra("activityId",homeDataListEntity.getActivityId());
                            mContext.startActivity(intent);
                        }
                    }
                });

            }
        });

        mRecyclerAdapter.setData(list);
        RecyclerViewHelper.setLinearLayout_Vertical(context, recyclerView, mRecyclerAdapter, new RecyclerViewSpace(0, 0, 10, 0));
    }

    //设置参与者recyclerView
    public void initParticipantRecyclerView(Context context, List<ParticipantList> list, RecyclerView recyclerView) {
        // A new adapter and layout are set on the nested RecyclerView on every bind of its card,
        // replacing the previous ones.
        RecyclerAdapter<ParticipantList> recyclerAdapter = new RecyclerAdapter<>(mContext);
        recyclerAdapter.addItemView(new OnRecyclerImpl<ParticipantList>() {

            @Override
            public int itemViewLayout() {
                return R.layout.item_huodong_exhibition_participant;
            }

            @Override
            public boolean itemViewType(ParticipantList participantList) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, ParticipantList participantList, int position) {
                CircleImageView civHead = holder.getView(R.id.civHead);
                if (V.isEmpty(participantList)) return;
                // The two negative userStatus values are the markers added in itemViewConvert
                // above: -1000 draws the add icon, -2000 the ellipsis, and any other value loads
                // the participant's photo.
                if (participantList.getUserStatus() == -1000) {
                    GlideImageUtils.display(mContext, civHead, R.mipmap.icon_huodong_exhibition_participant_add);
                }
                else if(participantList.getUserStatus() == -2000){
                    GlideImageUtils.display(mContext, civHead, R.mipmap.icon_huodong_ellipsis);
                }

                else {
                    GlideImageUtils.display(mContext, civHead, participantList.getParticipantPhoto());
                }
            }
        });
        recyclerAdapter.setData(list);
        RecyclerViewHelper.setGridLayout(context, recyclerView, recyclerAdapter, new RecyclerViewSpace(4, 10, false));
    }

    /**
     * setData below only passes the list on to the inner adapter, and this method redraws through
     * notifyDataSetChanged.
     */
    public void refresh(){
        mRecyclerAdapter.notifyDataSetChanged();
    }

    public void setData(List<HomeDataListEntity> list){
        mRecyclerAdapter.setData(list);
    }
}
