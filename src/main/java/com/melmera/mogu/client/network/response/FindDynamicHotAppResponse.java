/*
 * Describes one dynamic as a list row: ids, circle name, text, creation time, a ready-made
 * time-difference string, boutique and top flags, pictures and the poster in UserInfoBean. Through
 * MultiItemEntity it gives the list a row type worked out from its picture count, so each count
 * gets its own layout. isDynamicContentNull lets a row test for missing text, and all derived
 * reads use the fields as they are at call time.
 */
package com.melmera.mogu.client.network.response;

import android.text.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * A dynamic in a list. The item type follows the picture count: 0, 1, 2, or 3 and more pictures
 * give MODE1 to MODE4, the keys the list adapters register their layouts under.
 */
public class FindDynamicHotAppResponse implements MultiItemEntity {

    private String dynamicId;
    private String circleId;
    private String circleName;
    private String dynamicContent;
    private String createTime;
    /**
     * A separate string from createTime. Nothing here derives one from the other.
     */
    private String timeDiff;
    private boolean isBoutique;
    private boolean isTop;
    /**
     * May be null, and getItemType treats null as zero pictures.
     */
    private List<String> dynamicImages;
    private UserInfoBean userInfo;

    /**
     * The four values only need to be distinct. Each is the key a layout is registered under, so
     * changing one changes that key.
     */
    public final static int MODE1 = 0;
    public final static int MODE2 = 1000;
    public final static int MODE3 = 2000;
    public final static int MODE4 = 3000;

    /**
     * TextUtils.isEmpty is true for both null and "", so both count as no text, while a string of
     * spaces counts as text. The return is a boxed Boolean, yet it is never null.
     */
    public Boolean isDynamicContentNull() {
        return TextUtils.isEmpty(dynamicContent);
    }

    @Override
    public int getItemType() {
        // A null list counts as zero pictures, so the switch never dereferences null.
        int size = dynamicImages == null ? 0 : dynamicImages.size();
        // null or [] gives MODE1 (0), [a] gives MODE2 (1000), [a, b] gives MODE3 (2000), and five
        // pictures fall to the default, MODE4 (3000).
        switch (size) {
            case 0:
                return MODE1;
            case 1:
                return MODE2;
            case 2:
                return MODE3;
            default:
                return MODE4;
        }
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    /**
     * The accessors keep the field's is prefix, giving isIsBoutique and setIsBoutique, and
     * likewise isIsTop and setIsTop.
     */
    public boolean isIsBoutique() {
        return isBoutique;
    }

    public void setIsBoutique(boolean isBoutique) {
        this.isBoutique = isBoutique;
    }

    public boolean isIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public List<String> getDynamicImages() {
        return dynamicImages;
    }

    public void setDynamicImages(List<String> dynamicImages) {
        this.dynamicImages = dynamicImages;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Poster data for the row. nickName has a capital N, as in
     * FindDynamicDetailResponse.AccountInfoBean.
     */
    public static class UserInfoBean {

        private String accountId;
        private String nickName;
        private String headPortrait;
        private String sex;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
