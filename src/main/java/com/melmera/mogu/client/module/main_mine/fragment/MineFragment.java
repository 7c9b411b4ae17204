/*
 * Builds the "mine" tab screen: a header with avatar, nickname, signature, credit and balance,
 * plus three grids of labelled shortcut tiles. init wires everything once, calling initHeader,
 * initEvent and initRecyclerView in that order, and onResume calls initHeader again so the header
 * follows the login state stored by LoginManager. Nearly every click first passes through
 * LoginManager.toLogined and acts only when it returns true. When logged in, initHeader asks
 * MinePresenter for the account balance, and getCreditData, the MineView callback, writes credit
 * and balance into the header. All three grids share one adapter setup in setData, which
 * dispatches clicks by matching each tile's label text.
 */
package com.melmera.mogu.client.module.main_mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.TokenInfoEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.huodong.activity.HuodongMineListActivity;
import com.melmera.mogu.client.module.login.activity.UserLoginActivity;
import com.melmera.mogu.client.module.main_mine.activity.BindingPhoneActivity;
import com.melmera.mogu.client.module.main_mine.activity.BrowseListActivity;
import com.melmera.mogu.client.module.main_mine.activity.CollectionActivity;
import com.melmera.mogu.client.module.main_mine.activity.CreditListActivity;
import com.melmera.mogu.client.module.main_mine.activity.FollowListActivity;
import com.melmera.mogu.client.module.main_mine.activity.FootPrintActivity;
import com.melmera.mogu.client.module.main_mine.activity.MerchantsJoinActivity;
import com.melmera.mogu.client.module.main_mine.activity.OrderListActivity;
import com.melmera.mogu.client.module.main_mine.activity.ReplacePhoneActivity;
import com.melmera.mogu.client.module.main_mine.activity.SecurityActivity;
import com.melmera.mogu.client.module.main_mine.activity.SettingActivity;
import com.melmera.mogu.client.module.main_mine.activity.SignInActivity;
import com.melmera.mogu.client.module.main_mine.activity.TradingListActivity;
import com.melmera.mogu.client.module.main_mine.activity.UserHeadListActivity;
import com.melmera.mogu.client.module.main_mine.activity.UserInfoActivity;
import com.melmera.mogu.client.module.main_mine.activity.UserNicknameActivity;
import com.melmera.mogu.client.module.main_mine.activity.UserSignatureActivity;
import com.melmera.mogu.client.module.main_mine.entity.MineLabelBean;
import com.melmera.mogu.client.module.main_mine.presenter.MinePresenter;
import com.melmera.mogu.client.module.main_mine.view.MineView;
import com.melmera.mogu.client.module.task.activity.TaskListActivity;
import com.melmera.mogu.client.nim.activity.NIMDynamicListActivity;
import com.melmera.mogu.client.nim.activity.NIMHomePageActivity;
import com.melmera.mogu.client.nim.activity.NIMMainActivity;
import com.melmera.mogu.client.web.activity.WebViewActivity;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.melmera.mogu.client.wxapi.WeChatLaunchBuilder;
import com.melmera.mogu.client.wxapi.WeChatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MinePresenter>  implements MineView {

    /**
     * Views bound from fragment_main_mine by MineFragment_ViewBinding; its unbind sets every one
     * of them back to null, so none may be touched once the view has been released.
     */
    @BindView(R.id.imageView_signIn)
    ImageView imageView_signIn;
    @BindView(R.id.headframe_view)
    HeadFrameView headFrameView;
    @BindView(R.id.textView_login)
    TextView textView_login;
    @BindView(R.id.textView_nickname)
    TextView textView_nickname;
    @BindView(R.id.textView_signature)
    TextView textView_signature;
    @BindView(R.id.button_dressUp)
    TextView button_dressUp;
    @BindView(R.id.textView_credit)
    TextView textView_credit;
    @BindView(R.id.textView_integral)
    TextView textView_integral;
    @BindView(R.id.imageView_recharge)
    ImageView imageView_recharge;
    @BindView(R.id.recyclerView_one)
    RecyclerView recyclerView_one;
    @BindView(R.id.recyclerView_two)
    RecyclerView recyclerView_two;
    @BindView(R.id.recyclerView_three)
    RecyclerView recyclerView_three;


    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void init() {
        initHeader();
        initEvent();
        initRecyclerView();
    }

    @Override
    public void onResume() {
        // Re-runs the header setup so nickname, signature, avatar and login state reflect what
        // LoginManager holds now, and, when logged in, the balance is requested again on each
        // resume.
        super.onResume();
        //更新我的中的每一项的信息
        initHeader();
    }

    //头部显示的初始化
    private void initHeader() {
        // Logged-out branch: show the login prompt, hide nickname and signature, pass empty frame
        // and head to the avatar, and reset every header text, so values from an earlier login do
        // not stay on screen.
        if (!LoginManager.isLogined(oThis)) {
            //未登录
            textView_login.setVisibility(View.VISIBLE);
            textView_nickname.setVisibility(View.GONE);
            textView_signature.setVisibility(View.GONE);

            headFrameView.setHead(oThis, "", "");
            textView_login.setText("登录/注册");
            textView_nickname.setText("设置昵称");
            textView_signature.setText("设置签名");
            // Produces the texts "信用:0" and "蘑菇:0"; these are the same two views getCreditData
            // overwrites.
            textView_credit.setText(String.valueOf("信用:"+"0"));
            textView_integral.setText(String.valueOf("蘑菇:"+"0"));
        } else {
            // Logged-in branch: the exact reverse of the visibility swap above, with data read
            // from the user info LoginManager stores.
            textView_login.setVisibility(View.GONE);
            textView_nickname.setVisibility(View.VISIBLE);
            textView_signature.setVisibility(View.VISIBLE);

            //已登录
            UserInfoEntity userInfo = LoginManager.getUserInfo(oThis);

            // The frame ID is turned into a String by concatenating it with an empty string; the
            // head portrait value is passed through unchanged.
            headFrameView.setHead(oThis,userInfo.getPhotoFrameId() + "", userInfo.getHeadPortrait());

            // A nickname or signature that V.isEmpty rejects falls back to the same prompt text
            // used when logged out, so the view still shows something to tap for editing.
            if (!V.isEmpty(userInfo.getNickname()))
                textView_nickname.setText(userInfo.getNickname());
            else
                textView_nickname.setText("设置昵称");
            if (!V.isEmpty(userInfo.getPersonalizedSignature()))
                textView_signature.setText(userInfo.getPersonalizedSignature());
            else
                textView_signature.setText("设置签名");
            // The balance request uses the stored user ID; until getCreditData runs, the credit
            // and balance views keep whatever text they showed before.
            mvpPresenter.findVirtualCurrencyAccountBalance(LoginManager.getUserInfo(oThis).getUserId());
        }
    }

    /**
     * Each header handler below calls LoginManager.toLogined first and does nothing further when
     * it returns false.
     */
    private void initEvent() {
        //头像的点击事件
        headFrameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar opens UserHeadListActivity through startActivityForResult with
                // request code 9910 rather than a plain startActivity.
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, UserHeadListActivity.class);
                    startActivityForResult(intent, 9910);
                }
            }
        });
        //签到点击事件
        imageView_signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, SignInActivity.class);
                    startActivity(intent);
                }
            }
        });
        // This view is visible only in the logged-out state set by initHeader; it opens
        // UserLoginActivity once toLogined returns true.
        textView_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, UserLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        textView_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, UserNicknameActivity.class);
                    startActivity(intent);
                }
            }
        });
        textView_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, UserSignatureActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The dress-up button leads to NIMHomePageActivity, not to an avatar or frame screen.
        button_dressUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, NIMHomePageActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Tapping the credit text opens CreditListActivity with the credit history.
        textView_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, CreditListActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The balance text and the recharge image run identical code, launching the WeChat mini
        // program at the recharge page through WeChatUtils; the user name and path are written out
        // in both handlers, so any change must be made to both.
        textView_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    WeChatLaunchBuilder weChatLaunchBuilder = new WeChatLaunchBuilder().
                            setUserName("YOUR_MINI_PROGRAM_ID").setPath("/pages/mine/recharge/recharge").build();
                    WeChatUtils.getInstance(oThis).launch(weChatLaunchBuilder);
                }
            }
        });

        imageView_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    WeChatLaunchBuilder weChatLaunchBuilder = new WeChatLaunchBuilder().
                            setUserName("YOUR_MINI_PROGRAM_ID").setPath("/pages/mine/recharge/recharge").build();
                    WeChatUtils.getInstance(oThis).launch(weChatLaunchBuilder);
                }
            }
        });
    }

    /**
     * Builds three fixed label lists and hands each to setData; the label strings also serve as
     * the click keys in setData's switch, so a label must match a case there exactly or its tile
     * does nothing when tapped.
     */
    private void initRecyclerView() {
        //---第一个
        List<MineLabelBean> itemList_one = new ArrayList<>();
        itemList_one.add(new MineLabelBean(R.mipmap.icon_main_mine_tongxunlu, "聊天"));
        itemList_one.add(new MineLabelBean(R.mipmap.icon_main_mine_huodong, "我的活动"));
        itemList_one.add(new MineLabelBean(R.mipmap.icon_main_mine_dingdan, "订单"));
        itemList_one.add(new MineLabelBean(R.mipmap.icon_main_mine_dongtai, "我的动态"));
        setData(recyclerView_one, itemList_one);
        //---第二个

        List<MineLabelBean> itemList_two = new ArrayList<>();
        itemList_two.add(new MineLabelBean(R.mipmap.icon_main_mine_wodezhanghu, "个人信息"));
        itemList_two.add(new MineLabelBean(R.mipmap.icon_main_mine_bangdingshouji, "绑定手机"));
        itemList_two.add(new MineLabelBean(R.mipmap.icon_main_mine_zhanghuanquan, "账户安全"));
        // The task tile is added only when ConfigureManager reports developer mode, so the second
        // grid holds three or four tiles.
        if (ConfigureManager.getInstance(oThis).isDeveloperModel())
            itemList_two.add(new MineLabelBean(R.mipmap.icon_main_mine_woderenwu, "我的任务"));

        setData(recyclerView_two, itemList_two);
        //---第三个
        List<MineLabelBean> itemList_three = new ArrayList<>();
        itemList_three.add(new MineLabelBean(R.mipmap.icon_main_mine_guanzhuderen, "关注的人"));
        itemList_three.add(new MineLabelBean(R.mipmap.icon_main_mine_wodeshoucang, "我的收藏"));
        itemList_three.add(new MineLabelBean(R.mipmap.icon_main_mine_wodezuji, "我的足迹"));
        itemList_three.add(new MineLabelBean(R.mipmap.icon_main_mine_liulanguoderen, "浏览过的人"));
        itemList_three.add(new MineLabelBean(R.mipmap.icon_main_mine_shanghujiameng, "商户加盟"));
        itemList_three.add(new MineLabelBean(R.mipmap.icon_main_mine_changjianwenti, "常见问题"));
        itemList_three.add(new MineLabelBean(R.mipmap.icon_main_mine_jiaoyimingxi, "交易明细"));
        itemList_three.add(new MineLabelBean(R.mipmap.icon_main_mine_kefu, "客服"));
        itemList_three.add(new MineLabelBean(R.mipmap.icon_main_mine_shezhi, "设置"));
        setData(recyclerView_three, itemList_three);
    }

    /**
     * Registers a single item view on a new RecyclerAdapter, sets the list, then attaches adapter
     * and a RecyclerSpace decoration through RecyclerViewController.setGridLayout; it is called
     * three times from initRecyclerView, once per grid.
     */
    public void setData(RecyclerView recyclerView, List<MineLabelBean> itemList) {
        //首先，最外面是RecyclerView
        //然后，绑定adapter
        RecyclerAdapter<MineLabelBean> recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<MineLabelBean>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_fragment_mine;
            }

            @Override
            public boolean itemViewType(MineLabelBean mineLabelBean) {
                // Returning true for every bean makes each tile use item_fragment_mine.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder recyclerViewHolder, MineLabelBean mineLabelBean, int i) {
                recyclerViewHolder.setImageView(R.id.imageView, mineLabelBean.getImage());
                recyclerViewHolder.setTextView(R.id.textView, mineLabelBean.getName());

                recyclerViewHolder.getView(R.id.relativeLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = null;
                        // The String switch compares with equals; a name with no matching case
                        // falls out of the switch without any action.
                        switch (mineLabelBean.getName()) {
                            case "聊天":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, NIMMainActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "我的活动":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, HuodongMineListActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "订单":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, OrderListActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "我的动态":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, NIMDynamicListActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "个人信息": //个人资料
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, UserInfoActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            // For a logged-in user, only the first entry of the token's authority
                            // list is checked: if it equals ROLE_MUNCHEE_TOURIST the tourist
                            // account is sent to BindingPhoneActivity, and any other first
                            // authority goes to ReplacePhoneActivity.
                            case "绑定手机":
                                //游客账号绑定手机，其他账号更换手机
                                if (LoginManager.toLogined(oThis))
                                    if (LoginManager.getTokenInfo(oThis).getAuthoritys().get(0).toString() != null && LoginManager.getTokenInfo(oThis).getAuthoritys().get(0).toString().equals("ROLE_MUNCHEE_TOURIST")) {
                                        intent = new Intent(oThis, BindingPhoneActivity.class);
                                        startActivity(intent);
                                    } else {
                                        intent = new Intent(oThis, ReplacePhoneActivity.class);
                                        startActivity(intent);
                                    }
                                break;
                            case "账户安全":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, SecurityActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "我的任务":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, TaskListActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "关注的人":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, FollowListActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "我的收藏":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, CollectionActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "我的足迹":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, FootPrintActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "浏览过的人":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, BrowseListActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "商户加盟":
                                if (LoginManager.toLogined(oThis)) {
                                    intent = new Intent(oThis, MerchantsJoinActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            // The FAQ, customer service and settings tiles skip the login check
                            // and open for anyone; WebViewActivity receives a Bundle under the key
                            // "bundle" holding "web_url" and "web_title".
                            case "常见问题":
                                intent = new Intent(oThis, WebViewActivity.class);
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("web_url", "https://api.service.example/common/faq/faq");
                                bundle1.putString("web_title", "常见问题");
                                intent.putExtra("bundle", bundle1);
                                startActivity(intent);
                                break;
                            case "交易明细":
                                if (LoginManager.toLogined(oThis))
                                {
                                    intent = new Intent(oThis, TradingListActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "客服":
                                intent = new Intent(oThis, WebViewActivity.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("web_url", "https://api.service.example/common/concat/concat");
                                bundle2.putString("web_title", "客服");
                                intent.putExtra("bundle", bundle2);
                                startActivity(intent);
                                break;
                            case "设置":
                                intent = new Intent(oThis, SettingActivity.class);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        });
        // The data is set on the adapter before setGridLayout attaches it to the RecyclerView.
        recyclerAdapter.setData(itemList);
        RecyclerViewController.setGridLayout(oThis, recyclerView, recyclerAdapter, new RecyclerSpace(4, 20, true));
    }

    /**
     * Formats credit with pattern "#.0": exactly one decimal and no forced integer digit, using
     * the default HALF_EVEN rounding, so 4.56 shows as "信用:4.6", 4.25 as "信用:4.2" and 0.5 as
     * "信用:.5". The balance is a long printed as is, so 120 becomes "蘑菇:120".
     */
    @Override
    public void getCreditData(double credit, long balance) {

        DecimalFormat creditFormat = new DecimalFormat("#.0");

        textView_credit.setText(String.valueOf("信用:"+creditFormat.format(credit)));
        textView_integral.setText(String.valueOf("蘑菇:"+balance));
    }
}
