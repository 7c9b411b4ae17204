/*
 * Carries one party's details and derives what the party screen shows from them. The display
 * helpers read shared fields. payType and scale become pay-mode labels. individual, partyStatus,
 * joinWaitTime and countDown become a status line and its background Drawable. isInitiator and the
 * result of MoCommonUtil.isLogin() become View.VISIBLE or View.GONE. Because the helpers read the
 * fields at call time, the fields must be set before a view binds them. The Parcelable part writes
 * all 29 fields and reads them back in the same order.
 */
package com.melmera.mogu.client.network.response;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 聚会信息-模型
 *
 */
public class PartyInfoResponse implements Parcelable {

    private String partyId;
    private String sellerName;
    private boolean isEnterSeller;
    private int sellerScore;
    private String sellerAddress;
    /**
     * longitude and latitude are stored and parceled as doubles, with no range check.
     */
    private double longitude;
    private double latitude;
    /**
     * Stored as a long, but getBeginTime returns formatted text, so the getter's type differs from
     * the setter's.
     */
    private long beginTime;
    private String sellerPhone;
    private int payType;
    private int scale;
    private boolean isParticipatePay;
    private boolean isInitiator;
    private int maxNumber;
    private int actuallyNumber;
    /**
     * The helpers compare this value only with 0, 5 and 6, and any other value falls into their
     * default or else branches.
     */
    private int partyStatus;
    private int individual;//-1==无状态 0==正常加入 1==提前退出 2==被踢出
    private long exitTime;
    private long kickOutTime;
    /**
     * expenditure and bills are stored as Strings, but their getters hand them out typed as
     * Object.
     */
    private String expenditure;
    private String bills;
    /**
     * getSellerImgList returns this list itself, so changes a caller makes to it show up in this
     * object.
     */
    private List<String> sellerImgList;
    private String partyTheme;
    private String initiatorId;

    /**
     * Appended unchanged after a fixed prefix by iPersonalStatus and personalStatus. A null value
     * prints as the text "null".
     */
    private String countDown;
    /**
     * The helpers below only care whether this value is zero or non-zero.
     */
    private long joinWaitTime;
    private int earlyStartFlag;


    private int estimateFlag;
    private int playingRandom;

    public int getEstimateFlag() {
        return estimateFlag;
    }

    public void setEstimateFlag(int estimateFlag) {
        this.estimateFlag = estimateFlag;
    }

    public int getPlayingRandom() {
        return playingRandom;
    }

    public void setPlayingRandom(int playingRandom) {
        this.playingRandom = playingRandom;
    }

    public int getEarlyStartFlag() {
        return earlyStartFlag;
    }

    public void setEarlyStartFlag(int earlyStartFlag) {
        this.earlyStartFlag = earlyStartFlag;
    }

    public long getJoinWaitTime() {
        return joinWaitTime;
    }

    public void setJoinWaitTime(long joinWaitTime) {
        this.joinWaitTime = joinWaitTime;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getPartyTheme() {
        return partyTheme;
    }

    public void setPartyTheme(String partyTheme) {
        this.partyTheme = partyTheme;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public boolean isIsEnterSeller() {
        return isEnterSeller;
    }

    public void setIsEnterSeller(boolean isEnterSeller) {
        this.isEnterSeller = isEnterSeller;
    }

    public int getSellerScore() {
        return sellerScore;
    }

    public String getSellerScoreText() {
        // Treats the stored int as tenths. For example, 45 * 0.1 formatted with "0.0" gives "4.5",
        // and 7 gives "0.7".
        double d = sellerScore * 0.1;
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(d);
    }

    public void setSellerScore(int sellerScore) {
        this.sellerScore = sellerScore;
    }

    public String getSellerAddress() {
        return sellerAddress;
    }

    public void setSellerAddress(String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getBeginTime() {
        // Passes the stored long and the pattern to DateUtils, so callers get text rather than the
        // value passed to setBeginTime.
        return DateUtils.getDateToString("yyyy-MM-dd HH:mm", beginTime);
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayMode() {
        // Maps payType 1 through 8 to fixed labels. A value of 0, or any other unlisted value,
        // yields the empty string, not null.
        switch (payType) {
            case 1:
                return "我请客";
            case 2:
                return "全体AA";
            case 3:
                return "男生AA";
            case 4:
                return "女生AA";
            case 5:
                return "小随机";
            case 6:
                return "大随机";
            case 7:
                return "随机请";
            case 8:
                // Only this case reads scale. For example, scale 30 gives "团长拿30%".
                return "团长拿" + scale + "%";
            default:
                return "";
        }
    }

    /**
     * For example, 3 joined out of 8 allowed gives "(3/8)". Nothing checks that actuallyNumber
     * stays within maxNumber.
     */
    public String getNumber() {
        return "(" + actuallyNumber + "/" + maxNumber + ")";
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public boolean isIsParticipatePay() {
        return isParticipatePay;
    }

    public void setIsParticipatePay(boolean isParticipatePay) {
        this.isParticipatePay = isParticipatePay;
    }

    public boolean isIsInitiator() {
        return isInitiator;
    }

    public void setIsInitiator(boolean isInitiator) {
        this.isInitiator = isInitiator;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public int getActuallyNumber() {
        return actuallyNumber;
    }

    public void setActuallyNumber(int actuallyNumber) {
        this.actuallyNumber = actuallyNumber;
    }

    public int getPartyStatus() {
        return partyStatus;
    }

    // 返回 View 可见性: 0 可见, 8 隐藏
    public int sponsorReadyForParty() {
        // Returns VISIBLE only for the initiator while partyStatus is 0, and GONE for every other
        // combination.
        if (isInitiator) {
            if (partyStatus == 0) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        }
        return View.GONE;
    }

    /**
     * Unlike personalStatus, this ignores login, individual and partyStatus, and always builds the
     * countdown text.
     */
    public String iPersonalStatus() {
        return "距离聚会开始还有" + countDown;
    }

    public String personalStatus() {

        // A logged-out user always gets the join label, before individual is even looked at.
        if (MoCommonUtil.isLogin()) {
            switch (individual) {
                case 0:
                    return "距离聚会开始还有" + countDown;
                case 1:
                    // For individual 1, a zero joinWaitTime offers joining again, while a non-zero
                    // value shows the "exited" label.
                    if (joinWaitTime == 0) {
                        return "加入聚会";
                    } else {
                        return "已退出聚会";
                    }
                case 2:
                    return "已离开聚会";
                default:
                    // Covers -1 and any unlisted individual value. partyStatus 6 shows the
                    // "dissolved" label, and any other status shows the join label.
                    if (partyStatus == 6) {
                        return "聚会已解散";
                    } else {
                        return "加入聚会";
                    }
            }
        } else {
            return "加入聚会";
        }
    }

    public Drawable personalStatusBg() {
        // There is no login check here, so the chosen background follows individual even when
        // personalStatus shows the logged-out join label.
        switch (individual) {
            case 0:
            // Case 0 falls through into case 1. For both values, a zero joinWaitTime picks bg_halo
            // and a non-zero one picks bg_halo_gray.
            case 1:
                if (joinWaitTime == 0) {
                    return ContextCompat.getDrawable(AppUtils.getAppContext(), R.drawable.bg_halo);
                } else {
                    return ContextCompat.getDrawable(AppUtils.getAppContext(), R.drawable.bg_halo_gray);
                }
            case 2:
                return ContextCompat.getDrawable(AppUtils.getAppContext(), R.drawable.bg_halo_gray);
            default:
                return ContextCompat.getDrawable(AppUtils.getAppContext(), R.drawable.bg_halo);
        }
    }

    public int nonSponsorParty() {
        // Returns VISIBLE only for a non-initiator whose individual is -1. Login state is not
        // checked here.
        if (!isInitiator) {
            if (individual == -1) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        } else {
            return View.GONE;
        }
    }

    public void setPartyStatus(int partyStatus) {
        this.partyStatus = partyStatus;
    }

    public int getIndividual() {
        return individual;
    }

    public int isIndividualVs() {
        if (MoCommonUtil.isLogin()) {
            // Returns VISIBLE only when the user is logged in, individual is 0, and partyStatus is
            // anything other than 5.
            if (individual == 0 && partyStatus != 5) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        } else {
            return View.GONE;
        }
    }

    public int isIndividualV() {
        // Logged-out users get VISIBLE, the opposite of isIndividualVs. A logged-in user gets
        // VISIBLE only when partyStatus is 0 and individual is -1, 1 or 2.
        if (MoCommonUtil.isLogin()) {
            if (partyStatus == 0) {
                if (individual == -1 || individual == 1 || individual == 2) {
                    return View.VISIBLE;
                } else {
                    return View.GONE;
                }
            } else {
                return View.GONE;
            }
        } else {
            return View.VISIBLE;
        }
    }

    public void setIndividual(int individual) {
        this.individual = individual;
    }

    /**
     * The declared return type is Object, so the long is autoboxed to a Long and callers must cast
     * it back.
     */
    public Object getExitTime() {
        return exitTime;
    }

    public void setExitTime(long exitTime) {
        this.exitTime = exitTime;
    }

    public Object getKickOutTime() {
        return kickOutTime;
    }

    public void setKickOutTime(long kickOutTime) {
        this.kickOutTime = kickOutTime;
    }

    /**
     * Returns the stored String typed as Object, so callers must cast it before using it as text.
     */
    public Object getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public Object getBills() {
        return bills;
    }

    public void setBills(String bills) {
        this.bills = bills;
    }

    public List<String> getSellerImgList() {
        return sellerImgList;
    }

    public void setSellerImgList(List<String> sellerImgList) {
        this.sellerImgList = sellerImgList;
    }

    /**
     * payType 2, 3, 4 and 8 share the calculator label, and 5, 6 and 7 each get their own prompt.
     * payType 1, or any other value, gives the empty string.
     */
    public String payTypeText() {
        switch (payType) {
            case 2:
            case 3:
            case 4:
            case 8:
                return "买单付款计算器";
            case 5:
                return "玩一次小随机";
            case 6:
                return "玩一次大随机";
            case 7:
                return "随机一下看看谁请客";
            default:
                return "";
        }
    }

    /**
     * Leaves every field at its Java default. That means individual starts at 0, the "joined
     * normally" value, not -1, until setIndividual is called.
     */
    public PartyInfoResponse() {
    }

    /**
     * The field order and types here must match the Parcel constructor exactly. A new field has to
     * be added at the same position in both. estimateFlag and playingRandom are parceled last, so
     * they keep their values after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.partyId);
        dest.writeString(this.sellerName);
        // Each boolean is written as one byte, 1 or 0, and the Parcel constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.isEnterSeller ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sellerScore);
        dest.writeString(this.sellerAddress);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeLong(this.beginTime);
        dest.writeString(this.sellerPhone);
        dest.writeInt(this.payType);
        dest.writeInt(this.scale);
        dest.writeByte(this.isParticipatePay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInitiator ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxNumber);
        dest.writeInt(this.actuallyNumber);
        dest.writeInt(this.partyStatus);
        dest.writeInt(this.individual);
        dest.writeLong(this.exitTime);
        dest.writeLong(this.kickOutTime);
        dest.writeString(this.expenditure);
        dest.writeString(this.bills);
        // Paired with createStringArrayList in the Parcel constructor, and the two calls must stay
        // matched for the list to read back.
        dest.writeStringList(this.sellerImgList);
        dest.writeString(this.partyTheme);
        dest.writeString(this.initiatorId);
        dest.writeString(this.countDown);
        dest.writeLong(this.joinWaitTime);
        dest.writeInt(this.earlyStartFlag);
        dest.writeInt(this.estimateFlag);
        dest.writeInt(this.playingRandom);
    }

    /**
     * Within this class it is called only from CREATOR.createFromParcel.
     */
    protected PartyInfoResponse(Parcel in) {
        this.partyId = in.readString();
        this.sellerName = in.readString();
        this.isEnterSeller = in.readByte() != 0;
        this.sellerScore = in.readInt();
        this.sellerAddress = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.beginTime = in.readLong();
        this.sellerPhone = in.readString();
        this.payType = in.readInt();
        this.scale = in.readInt();
        this.isParticipatePay = in.readByte() != 0;
        this.isInitiator = in.readByte() != 0;
        this.maxNumber = in.readInt();
        this.actuallyNumber = in.readInt();
        this.partyStatus = in.readInt();
        this.individual = in.readInt();
        this.exitTime = in.readLong();
        this.kickOutTime = in.readLong();
        this.expenditure = in.readString();
        this.bills = in.readString();
        this.sellerImgList = in.createStringArrayList();
        this.partyTheme = in.readString();
        this.initiatorId = in.readString();
        this.countDown = in.readString();
        this.joinWaitTime = in.readLong();
        this.earlyStartFlag = in.readInt();
        this.estimateFlag = in.readInt();
        this.playingRandom = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled data contains no file descriptors.
        return 0;
    }

    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel. newArray supplies
     * typed arrays of this class.
     */
    public static final Parcelable.Creator<PartyInfoResponse> CREATOR = new Parcelable.Creator<PartyInfoResponse>() {
        @Override
        public PartyInfoResponse createFromParcel(Parcel source) {
            return new PartyInfoResponse(source);
        }

        @Override
        public PartyInfoResponse[] newArray(int size) {
            return new PartyInfoResponse[size];
        }
    };
}
