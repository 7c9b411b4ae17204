/*
 * Runs a seven-day check-in screen. init wires the button and asks the presenter for the list.
 * setSignInList stores the model, takes the item list from the first task group, resets the day
 * count and redraws. What the button does depends on the model's sign status and the item
 * statuses: status 0 checks in, and status 1 claims a gift. A successful check-in claims the first
 * item still at status 1 after one second. A successful claim reloads the list after one second,
 * and that reload redraws the screen.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.main_mine.entity.SignInModel;
import com.melmera.mogu.client.module.main_mine.presenter.SignInPresenter;
import com.melmera.mogu.client.module.main_mine.view.SignInView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:签到
 */
public class SignInActivity extends BaseActivity<SignInPresenter> implements SignInView {


    /**
     * One cell per day. Index i of dataList maps to day i+1, up to seven.
     */
    @BindView(R.id.rlOneDay)
    RelativeLayout rlOneDay;
    @BindView(R.id.rlTwoDay)
    RelativeLayout rlTwoDay;
    @BindView(R.id.rlThreeDay)
    RelativeLayout rlThreeDay;
    @BindView(R.id.rlFourDay)
    RelativeLayout rlFourDay;
    @BindView(R.id.rlFiveDay)
    RelativeLayout rlFiveDay;
    @BindView(R.id.rlSixDay)
    RelativeLayout rlSixDay;
    @BindView(R.id.rlSevenDay)
    RelativeLayout rlSevenDay;
    /**
     * Overlays on the day cells, shown only for items at status 2.
     */
    @BindView(R.id.rlOneDaySelected)
    RelativeLayout rlOneDaySelected;
    @BindView(R.id.rlTwoDaySelected)
    RelativeLayout rlTwoDaySelected;
    @BindView(R.id.rlThreeDaySelected)
    RelativeLayout rlThreeDaySelected;
    @BindView(R.id.rlFourDaySelected)
    RelativeLayout rlFourDaySelected;
    @BindView(R.id.rlFiveDaySelected)
    RelativeLayout rlFiveDaySelected;
    @BindView(R.id.rlSixDaySelected)
    RelativeLayout rlSixDaySelected;
    @BindView(R.id.rlSevenDaySelected)
    RelativeLayout rlSevenDaySelected;
    @BindView(R.id.tvSignIn)
    TextView tvSignIn;
    /**
     * Starts as an empty model so the click listener has a model to read before the first list
     * arrives.
     */
    private SignInModel dataModel = new SignInModel();
    /**
     * The items of the first task group; the whole list is replaced on each setSignInList.
     */
    private List<SignInModel.ResFindAppAssignmentMainVoTwoTypeListBean.AssignmentMainActionMappingVoListBean> dataList = new ArrayList<>();

    /**
     * The count of items at status 2. initView only adds to it, so it must be reset to 0 before
     * each redraw.
     */
    private int signInDay = 0;


    @Override
    protected SignInPresenter createPresenter() {
        return new SignInPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_signin;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("签到");

        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sign status of 0 sends a check-in request; any value other than 0 or 1 makes
                // the click do nothing.
                if (dataModel.getSignStatus() == 0) {
                    mvpPresenter.addAssignmentActionExecute();
                } else if (dataModel.getSignStatus() == 1) {
                    // When all seven days are complete, the gift is claimed with the first group's
                    // own id and node instead of an item's.
                    if (signInDay == 7) {
                        mvpPresenter.getGift(Long.valueOf(dataModel.getResFindAppAssignmentMainVoTwoTypeList().get(0).getId()), dataModel.getResFindAppAssignmentMainVoTwoTypeList().get(0).getNode());
                    } else {
                        // Otherwise the first item at status 1 is claimed, and the return stops
                        // after one claim; if no item has status 1, nothing is sent.
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getStatus() == 1) {
                                mvpPresenter.getGift(Long.valueOf(dataList.get(i).getId()), dataList.get(i).getNode());
                                return;
                            }
                        }
                    }
                }
            }
        });
        // The initial load; the screen is drawn only once setSignInList receives the result.
        mvpPresenter.signInList();
    }

    /**
     * Counts status-2 items into signInDay and toggles each day's overlay. Items past index 6 have
     * no cell but are still counted. For example, statuses 2,2,1,0,0,0,0 give signInDay 2, show
     * overlays on days one and two, and hide the rest.
     */
    private void initView() {
        for (int i = 0; i < dataList.size(); i++) {
            int status = dataList.get(i).getStatus();
            if (status == 2) {
                signInDay++;
            }
            switch (i) {
                case 0:
                    if (status == 2) {
                        rlOneDaySelected.setVisibility(View.VISIBLE);
                    } else {
                        rlOneDaySelected.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (status == 2) {
                        rlTwoDaySelected.setVisibility(View.VISIBLE);
                    } else {
                        rlTwoDaySelected.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (status == 2) {
                        rlThreeDaySelected.setVisibility(View.VISIBLE);
                    } else {
                        rlThreeDaySelected.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (status == 2) {
                        rlFourDaySelected.setVisibility(View.VISIBLE);
                    } else {
                        rlFourDaySelected.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (status == 2) {
                        rlFiveDaySelected.setVisibility(View.VISIBLE);
                    } else {
                        rlFiveDaySelected.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    if (status == 2) {
                        rlSixDaySelected.setVisibility(View.VISIBLE);
                    } else {
                        rlSixDaySelected.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                    if (status == 2) {
                        rlSevenDaySelected.setVisibility(View.VISIBLE);
                    } else {
                        rlSevenDaySelected.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        // Picks the button label and style from the sign status. With sign status 1, dataList
        // needs at least one item, because item 0 or a later item is always read.
        if (dataModel.getSignStatus() == 0) {
            tvSignIn.setText("点击签到");
            tvSignIn.setTextColor(Color.parseColor("#3021AE"));
            tvSignIn.setBackground(getResources().getDrawable(R.drawable.signin_button_yellow));
        } else if (dataModel.getSignStatus() == 1) {
            // The last completed day decides the label. For example, with items 0 to 2 at status
            // 2, signInDay is 3 and item 2's status is read. With no completed day, item 0 is read.
            if (dataList.get(Math.max(signInDay - 1, 0)).getStatus() == 0) {
                tvSignIn.setText("点击签到");
                tvSignIn.setTextColor(Color.parseColor("#3021AE"));
                tvSignIn.setBackground(getResources().getDrawable(R.drawable.signin_button_yellow));
            } else if (dataList.get(Math.max(signInDay - 1, 0)).getStatus() == 1) {
                tvSignIn.setText("领取奖励");
                tvSignIn.setTextColor(Color.parseColor("#3021AE"));
                tvSignIn.setBackground(getResources().getDrawable(R.drawable.signin_button_yellow));
            } else if (dataList.get(Math.max(signInDay - 1, 0)).getStatus() == 2) {
                tvSignIn.setText("今日已签到");
                tvSignIn.setTextColor(Color.parseColor("#FFFFFF"));
                tvSignIn.setBackground(getResources().getDrawable(R.drawable.signin_button_grey));
            }
            // Seven completed days override whatever label was chosen above with the seven-day
            // reward label.
            if (signInDay == 7) {
                tvSignIn.setText("领取7日奖励");
                tvSignIn.setTextColor(Color.parseColor("#3021AE"));
                tvSignIn.setBackground(getResources().getDrawable(R.drawable.signin_button_yellow));
            }
        }
    }

    @Override
    public void setSignInList(SignInModel signInModel) {
        dataModel = signInModel;
        dataList = signInModel.getResFindAppAssignmentMainVoTwoTypeList().get(0).getAssignmentMainActionMappingVoList();
        // Must precede initView, which only increments; without the reset, each reload would add
        // to the old count.
        signInDay = 0;
        initView();
    }

    @Override
    public void setSignInSuccess() {
        // A Handler made here runs on this thread's looper, so the claim fires on the UI thread
        // one second later.
        showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Searches the list held from the last load, which is not refreshed by the
                // check-in, for the first item at status 1 and claims only that one; if none is
                // found, nothing is claimed.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getStatus() == 1) {
                        mvpPresenter.getGift(Long.valueOf(dataList.get(i).getId()), dataList.get(i).getNode());
                        return;
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void setGiftSuccess() {
        showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reload goes through setSignInList, which resets signInDay and redraws the
                // cells and the button.
                mvpPresenter.signInList();
            }
        }, 1000);
    }
}
