/*
 * Represents one dynamic entry for a multi-layout list. It implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, whose adapters call getItemType to choose each item's layout.
 * That type comes from how many images dynamicImages holds, mapped onto the constants MODE1 to
 * MODE4. The class also holds circle details, content, timing strings, flags, a UserInfoBean for
 * the author and a PartData for the party. getTimeDiff and both PartData getters return an empty
 * string in place of null.
 */
package com.melmera.mogu.client.network.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FindUserDynamicResponse implements MultiItemEntity {

    private String circleId;
    private String circleName;
    private String circleThumbnail;
    private String dynamicContent;
    private String createTime;
    private boolean isParty;
    private UserInfoBean userInfo;
    private PartData partyInfo;
    private String dynamicId;
    private String timeDiff;
    private boolean isBoutique;
    private List<String> dynamicImages;
    private boolean isTop;

    public String getTimeDiff() {
        // Maps null to an empty string, so callers always get a non-null value, even when timeDiff
        // was never set.
        return timeDiff == null ? "" : timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public boolean isIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean isIsBoutique() {
        return isBoutique;
    }

    public void setIsBoutique(boolean isBoutique) {
        this.isBoutique = isBoutique;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getCircleThumbnail() {
        return circleThumbnail;
    }

    public void setCircleThumbnail(String circleThumbnail) {
        this.circleThumbnail = circleThumbnail;
    }


    public String getDynamicContent() {
        return dynamicContent;
    }

    /**
     * Returns a boxed Boolean that is true when dynamicContent is null or has length zero; content
     * made only of whitespace counts as non-empty.
     */
    public Boolean isDynamicContentNull() {
        return TextUtils.isEmpty(dynamicContent);
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public boolean isIsParty() {
        return isParty;
    }

    public void setIsParty(boolean isParty) {
        this.isParty = isParty;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public PartData getPartyInfo() {
        return partyInfo;
    }

    public void setPartyInfo(PartData partyInfo) {
        this.partyInfo = partyInfo;
    }


    public List<String> getDynamicImages() {
        return dynamicImages;
    }

    public void setDynamicImages(List<String> dynamicImages) {
        this.dynamicImages = dynamicImages;
    }

    // Item layout type chosen by the number of images
    @Override
    public int getItemType() {
        // Calls size() without a null check, so dynamicImages must be set before the adapter asks
        // for the type; a null list throws NullPointerException.
        int size = dynamicImages.size();
        // Worked mapping: 0 images give MODE1, 1 gives MODE2, 2 gives MODE3, and any count of 3 or
        // more, such as 9, falls to default and gives MODE4.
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

    /**
     * These are the values 1 to 4 that getItemType returns; layouts registered with the adapter
     * need to use these same values.
     */
    public final static int MODE1 = 1;
    public final static int MODE2 = 2;
    public final static int MODE3 = 3;
    public final static int MODE4 = 4;

    public static class UserInfoBean {

        private String accountId;
        private String nickName;
        private String headPortrait;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    /**
     * Party details attached to the entry; both getters return an empty string instead of null, so
     * an unset partyId or partyTheme reads as "".
     */
    public static class PartData {

        private String partyId;
        private String partyTheme;

        public String getPartyId() {
            return partyId == null ? "" : partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public String getPartyTheme() {
            return partyTheme == null ? "" : partyTheme;
        }

        public void setPartyTheme(String partyTheme) {
            this.partyTheme = partyTheme;
        }
    }
}
