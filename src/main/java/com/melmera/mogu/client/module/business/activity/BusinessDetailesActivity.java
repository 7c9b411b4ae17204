/*
 * Shows one business's detail page and lets the user favourite it, start an activity there, read
 * comments, open a map or dial its phone. init reads the listId extra and asks the presenter for
 * the goods info. The presenter then calls back getBusinessDatealesData, isAllowLaunch and
 * getNearByGoods. getBusinessDatealesData stores the model in businessDetailesModel, which the
 * click handlers check for null so that taps before the data arrives do nothing. The two tab rows
 * scroll the page to a section and collapse the app bar through scrollToTop.
 */
package com.melmera.mogu.client.module.business.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.helper.MapHelper;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;
import com.melmera.mogu.client.module.business.adapter.BusinessDetailesGalleryAdapter;
import com.melmera.mogu.client.module.business.adapter.BusinessDetailesSelectedAdapter;
import com.melmera.mogu.client.module.business.adapter.BusinessDetailesSellerServerAdapter;
import com.melmera.mogu.client.module.business.adapter.BusinessListAdapter;
import com.melmera.mogu.client.module.business.adapter.BusinessUserCommentAdapter;
import com.melmera.mogu.client.module.business.entity.BusinessDetailesModel;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;
import com.melmera.mogu.client.module.business.entity.GoodsComments;
import com.melmera.mogu.client.module.business.entity.SellerServer;
import com.melmera.mogu.client.module.business.presenter.BusinessDetailesPresenter;
import com.melmera.mogu.client.module.business.view.BusinessDetailesView;
import com.melmera.mogu.client.module.huodong.activity.HuodongLaunchActivity;
import com.melmera.mogu.client.module.huodong.adapter.HuodongDetailesIamgeSwitcherFactory;

import java.util.ArrayList;
import java.util.List;

public class BusinessDetailesActivity extends BaseActivity<BusinessDetailesPresenter> implements BusinessDetailesView, View.OnClickListener {
    @BindView(R.id.abar_business)
    AppBarLayout abar_business;
    @BindView(R.id.imageswitcher_business)
    ImageSwitcher imageswitcher_business;
    @BindView(R.id.gallery_business)
    Gallery gallery_business;
    @BindView(R.id.tv_business_detaile_name)
    TextView tv_business_detaile_name;
    @BindView(R.id.tv_business_detaile_address)
    TextView tv_business_detaile_address;
    @BindView(R.id.tv_business_detaile_phone)
    TextView tv_business_detaile_phone;
    @BindView(R.id.tv_business_detaile_time)
    TextView tv_business_detaile_time;
    @BindView(R.id.tv_business_details_launch)
    TextView tv_business_details_launch;
    @BindView(R.id.rb_business_detaile)
    RatingBar rb_business_detaile;
    @BindView(R.id.tv_business_detaile_score)
    TextView tv_business_detaile_score;
    @BindView(R.id.tv_per_capita_num)
    TextView tv_per_capita_num;
    @BindView(R.id.rl_user_comment)
    RelativeLayout rl_user_comment;
    @BindView(R.id.v_user_comment)
    View v_user_comment;
    @BindView(R.id.rl_business_information)
    RelativeLayout rl_business_information;
    @BindView(R.id.v_business_information)
    View v_business_information;
    @BindView(R.id.tv_business_title_information)
    TextView tv_business_title_information;
    @BindView(R.id.tv_user_comment_title)
    TextView tv_user_comment_title;
    @BindView(R.id.tv_business_see)
    TextView tv_business_see;
    @BindView(R.id.rv_user_comment)
    RecyclerView rv_user_comment;
    @BindView(R.id.rl_business_place)
    RelativeLayout rl_business_place;
    @BindView(R.id.tv_business_area)
    TextView tv_business_area;
    @BindView(R.id.tv_business_address)
    TextView tv_business_address;
    @BindView(R.id.tv_business_hours)
    TextView tv_business_hours;
    @BindView(R.id.rv_business_service)
    RecyclerView rv_business_service;
    @BindView(R.id.rv_business_nearby)
    RecyclerView rv_business_nearby;
    @BindView(R.id.nsv_business)
    NestedScrollView nsv_business;
    @BindView(R.id.iv_business_address)
    ImageView iv_business_address;
    @BindView(R.id.iv_business_telephone)
    ImageView iv_business_telephone;
    @BindView(R.id.tv_nearby_business)
    TextView tv_nearby_business;
    /**
     * Builds the views the ImageSwitcher swaps between when a gallery thumbnail is selected.
     */
    private HuodongDetailesIamgeSwitcherFactory factory;
    private BusinessDetailesGalleryAdapter galleryAdapter;

    /**
     * Null until the presenter delivers data; the launch, comment, map and phone handlers depend
     * on it.
     */
    private BusinessDetailesModel businessDetailesModel;
    /**
     * Parsed from the listId extra in init; it is used for both the details request and the
     * favourite calls.
     */
    private long listId;

    /**
     * Only local state: it starts false, so the first tap always adds a favourite, whatever the
     * server holds.
     */
    private boolean isCollection = false;

    @Override
    protected BusinessDetailesPresenter createPresenter() {
        return new BusinessDetailesPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_business_detailes;
    }

    @Override
    protected void init() {
        // Wires the right toolbar icon as a favourite toggle before loading data, so it works as
        // soon as the page opens.
        mToolbar.setTitle("商家详情");
        mToolbar.setTitleRight(R.mipmap.icon_huodong_un_collection, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is gated on login. The icon and flag flip before the presenter call,
                // so the UI changes without waiting for the server.
                if (LoginManager.toLogined(oThis)) {
                    if (isCollection) {   //已收藏
                        mToolbar.setTitleRight(R.mipmap.icon_huodong_un_collection);
                        isCollection = false;
                        mvpPresenter.delCollectByGoods(listId);    //取消收藏
                    } else {
                        mToolbar.setTitleRight(R.mipmap.icon_huodong_collection);
                        isCollection = true;
                        mvpPresenter.addCollectByGoods(listId);    //  添加收藏
                    }
                }
            }
        });

        // The extra arrives as a string and is parsed to a long before the request is sent.
        listId = Long.valueOf(mIntent.getBundleString("listId", ""));

        mvpPresenter.findGoodsInfo(listId);

        // The factory and fade animations must be set before showGoodsPicture attaches the
        // gallery, whose selection listener drives this switcher.
        factory = new HuodongDetailesIamgeSwitcherFactory(oThis);
        imageswitcher_business.setFactory(factory);
        imageswitcher_business.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        imageswitcher_business.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));

        tv_business_details_launch.setOnClickListener(this);
        rl_user_comment.setOnClickListener(this);
        rl_business_information.setOnClickListener(this);
        tv_business_see.setOnClickListener(this);
        iv_business_address.setOnClickListener(this);
        iv_business_telephone.setOnClickListener(this);
    }

    @Override
    public void getBusinessDatealesData(BusinessDetailesModel detailesModel) {
        businessDetailesModel = detailesModel;

        tv_business_detaile_name.setText(detailesModel.getTitle());
        // Resolves the county code to city and area names, which are prefixed to the street
        // address.
        AreaCityModel areaAllModel = AreaManager.getDataForCountyCode(detailesModel.getSellerCirclesArea());
        String city = areaAllModel.getCityName();
        String area = areaAllModel.getAreaName();
        tv_business_detaile_address.setText("地址:"+city+area+detailesModel.getAddress());
        tv_business_detaile_phone.setText("电话:" + detailesModel.getPhone());
        // The header shows only the first opening-hours entry; the full list is rendered in
        // showBusinessInformation.
        tv_business_detaile_time.setText("营业时间：" + detailesModel.getSellerHour().get(0));
        // Division binds before concatenation and average is integral (it is later stored with
        // putLong), so 2599 is shown as "¥25".
        tv_per_capita_num.setText(String.valueOf("¥" + detailesModel.getAverage() / 100L));
        // The stored estimate is scaled down by ten for both the rating bar and the score label.
        rb_business_detaile.setRating(Float.valueOf(detailesModel.getEstimate() / 10));
        tv_business_detaile_score.setText(detailesModel.getEstimate() / 10 + "分");

        //图片
        showGoodsPicture(detailesModel.getImages());
        // 评论
        showUserComment(detailesModel.getCommentNumber(), detailesModel.getGoodsComments());
        // 商家信息
        showBusinessInformation(detailesModel.getSellerServer(), detailesModel.getSellerCirclesName(), detailesModel.getSellerCirclesAddress(), detailesModel.getSellerHour());
    }

    @Override
    public void isAllowLaunch(int isallow) {
        if (isallow == 1) {
            Bundle bundle = new Bundle();
            bundle.putLong("average", businessDetailesModel.getAverage());
            bundle.putLong("sellerId", businessDetailesModel.getSellerId());
            bundle.putLong("goodsId", businessDetailesModel.getId());
            bundle.putString("activityTitle", businessDetailesModel.getTitle());
            mIntent.startActivity(HuodongLaunchActivity.class, bundle);
        }else {
            ToastUtils.showShort(oThis,"抱歉，你还不能发起活动");
        }
    }

    @Override
    public void getNearByGoods(List<BusinessListModel> listModels) {
        if (V.isEmpty(listModels)){
            tv_nearby_business.setVisibility(View.GONE);
            rv_business_nearby.setVisibility(View.GONE);
        }else {
            List<BusinessListModel> list = new ArrayList<>();
            BusinessListAdapter listAdapter=  new BusinessListAdapter(oThis, rv_business_nearby);
            // A list of five models, for example, is cut to indexes 0 and 1, while one or two
            // models are passed through as they are.
            if (listModels.size()>2){
                list.clear();
                list.add(listModels.get(0));
                list.add(listModels.get(1));
                listAdapter.setData(list);
            }else {
                listAdapter.setData(listModels);
            }
        }
    }

    /**
     * 显示图片
     */
    private void showGoodsPicture(List<String> goodsImgUrlLists) {
        // The gallery adapter shows thumbnails. The selected adapter listens for selection and
        // updates the ImageSwitcher from the same URL list.
        galleryAdapter = new BusinessDetailesGalleryAdapter(oThis, goodsImgUrlLists);
        BusinessDetailesSelectedAdapter selectedAdapter = new BusinessDetailesSelectedAdapter(imageswitcher_business, goodsImgUrlLists, oThis);
        gallery_business.setAdapter(galleryAdapter);
        gallery_business.setOnItemSelectedListener(selectedAdapter);
        // Starts on the middle position of the adapter's count, so with 5 items the selection is
        // index 2.
        gallery_business.setSelection(gallery_business.getCount() / 2);
    }

    /**
     * 显示用户评论
     */
    private void showUserComment(long num, List<GoodsComments> goodsComments) {
        // The label shows the total comment count from the model, while the adapter gets only the
        // comments included in the details.
        tv_business_see.setText("查看" + num + "条评论");
        BusinessUserCommentAdapter commentAdapter = new BusinessUserCommentAdapter(oThis, rv_user_comment);
        commentAdapter.setData(goodsComments);
    }

    /**
     * 商家信息
     */
    private void showBusinessInformation(List<SellerServer> sellerServer, String sellerCirclesName,String address,List<String> sellerHour) {
        if (V.isEmpty(address)){
            rl_business_place.setVisibility(View.GONE);
        }else {
            tv_business_area.setText(sellerCirclesName);
            tv_business_address.setText(address);
        }
        BusinessDetailesSellerServerAdapter adapter = new BusinessDetailesSellerServerAdapter(oThis, rv_business_service);
        adapter.setData(sellerServer);
        String hour = "";
        for (int i = 0;i < sellerHour.size();i++){
            hour += sellerHour.get(i) + "\n";
        }
        tv_business_hours.setText(hour);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_business_details_launch:    //发起活动
                // checkActivity leads to isAllowLaunch, which reads the model, so the model must
                // be non-null before the check is sent.
                if (businessDetailesModel != null && LoginManager.toLogined(oThis)){
                    mvpPresenter.checkActivity(LoginManager.getUserInfo(oThis).getUserId());
                }
                break;
            case R.id.rl_user_comment:
                v_user_comment.setBackgroundColor(getResources().getColor(R.color.redTextColor));
                v_business_information.setBackgroundColor(getResources().getColor(R.color.lineColor));
                // Scrolls the nested content to the section title, then collapses the app bar so
                // the title is not hidden under it.
                nsv_business.scrollTo(0, tv_user_comment_title.getTop());
                scrollToTop();
                break;
            case R.id.tv_business_see:      // 查看评论列表
                if (businessDetailesModel == null) break;
                Bundle bundle = new Bundle();
                bundle.putLong("id",businessDetailesModel.getId());
                mIntent.startActivity(BusinessUserCommentActivity.class, bundle);
                break;
            case R.id.rl_business_information:
                v_user_comment.setBackgroundColor(getResources().getColor(R.color.lineColor));
                v_business_information.setBackgroundColor(getResources().getColor(R.color.redTextColor));
                tv_business_title_information.requestFocus();
                nsv_business.scrollTo(0, tv_business_title_information.getTop());
                scrollToTop();
                break;
            case R.id.iv_business_address:  // 进入地图
                if (businessDetailesModel == null) break;
                MapHelper.goToGaodeMap(oThis,businessDetailesModel.getLatitude(),businessDetailesModel.getLongitude(),"本次活动的商家");
                break;
            case R.id.iv_business_telephone:// 打电话
                if (businessDetailesModel == null) break;
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + businessDetailesModel.getPhone());
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    /**
     * 收起顶部 AppBar，只留出 rl_business_information 的高度
     */
    public void scrollToTop() {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) abar_business.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int hight = abar_business.getHeight();
            appBarLayoutBehavior.setTopAndBottomOffset(rl_business_information.getHeight() - hight);
        }
    }
}
