/*
 * Carries one user's profile for a list: identity, contact fields, avatar-frame data, tag list,
 * homepage object and album items, all filled through setters. The pinyin and first-letter getters
 * do not return stored values. They recompute from nickname through HanziToPinyin on every call,
 * so they follow any later setNickname. The list and object setters keep the caller's reference,
 * so later changes to those lists show through the getters.
 */
package com.melmera.mogu.client.entity;

import com.lornenex.library.utils.HanziToPinyin;

import java.util.List;

/**
 * 圈子列表
 */
public class FindUserEntity {

    //地域码
    private String addressCode;
    //生日时间戳
    private long birthday;
    //是否关注
    private boolean concern;
    //邮箱
    private String email;
    //头像
    private String headPortrait;
    //id
    private long id;
    //昵称
    private String nickname;
    //个性签名
    private String personalizedSignature;
    //头像框
    private String photo;
    //头像框id
    private long photoFrameId;
    //头像框图片静态地址
    private String photoFrameStaticUrl;
    //头像框图片动态地址
    private String photoFrameUrl;
    //QQ号
    private String qqNumber;
    //个性标签
    private List<FindUserResCharacterTagsEntity> resCharacterTags;
    //个人中心
    private FindUserResHomepageEntity resHomepage;
    //性别
    private int sex;
    //是否点赞
    private boolean thumbsUp;
    //用户Id
    private long userId;
    //微信号
    private String wechatNumber;
    //相册数据
    private List<UserAlbumEntity> userAlbumItem;
    //是否已加载相册数据
    private boolean isLoaded;
    //时间戳
    private Long timetamp;
    //拼音
    private String pinyin;
    //拼音首字母
    private String firstLetter;

    public String getPinyin() {
        // Converts the current nickname on each call and upper-cases the result. A sort or index
        // key built from it therefore changes when the nickname changes.
        return HanziToPinyin.getInstance().getPinyin(nickname).toUpperCase();
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Takes the first character of the upper-cased pinyin, e.g. "zhang" gives "ZHANG" and then
     * "Z". Returns an empty string if that pinyin string is empty.
     */
    public String getFirstLetter() {
        String letters = HanziToPinyin.getInstance().getPinyin(nickname).toUpperCase();
        // The empty check guards substring(0, 1), which would throw
        // StringIndexOutOfBoundsException on an empty string.
        return letters.isEmpty() ? "" : letters.substring(0, 1);
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setConcern(boolean concern) {
        this.concern = concern;
    }

    public boolean getConcern() {
        return concern;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhotoFrameId(long photoFrameId) {
        this.photoFrameId = photoFrameId;
    }

    public long getPhotoFrameId() {
        return photoFrameId;
    }

    public void setPhotoFrameStaticUrl(String photoFrameStaticUrl) {
        this.photoFrameStaticUrl = photoFrameStaticUrl;
    }

    public String getPhotoFrameStaticUrl() {
        return photoFrameStaticUrl;
    }

    public void setPhotoFrameUrl(String photoFrameUrl) {
        this.photoFrameUrl = photoFrameUrl;
    }

    public String getPhotoFrameUrl() {
        return photoFrameUrl;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    /**
     * Stores the caller's list itself rather than a copy, so adding to that list later also
     * changes what getResCharacterTags returns.
     */
    public void setResCharacterTags(List<FindUserResCharacterTagsEntity> resCharacterTags) {
        this.resCharacterTags = resCharacterTags;
    }

    public List<FindUserResCharacterTagsEntity> getResCharacterTags() {
        return resCharacterTags;
    }

    /**
     * Stays null until set. Callers reading counts through getResHomepage must handle a user with
     * no homepage object.
     */
    public void setResHomepage(FindUserResHomepageEntity resHomepage) {
        this.resHomepage = resHomepage;
    }

    public FindUserResHomepageEntity getResHomepage() {
        return resHomepage;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setThumbsUp(boolean thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public boolean getThumbsUp() {
        return thumbsUp;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Reads the same field as getConcern, so both accessor names always agree.
     */
    public boolean isConcern() {
        return concern;
    }

    /**
     * Reads the same field as getThumbsUp, so both accessor names always agree.
     */
    public boolean isThumbsUp() {
        return thumbsUp;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public List<UserAlbumEntity> getUserAlbumItem() {
        return userAlbumItem;
    }

    /**
     * Keeps the caller's list by reference. Setting it does not change isLoaded, which has its own
     * setter.
     */
    public void setUserAlbumItem(List<UserAlbumEntity> userAlbumItem) {
        this.userAlbumItem = userAlbumItem;
    }

    /**
     * Starts false and changes only through setLoaded. A non-null album list alone does not make
     * this true.
     */
    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public Long getTimetamp() {
        return timetamp;
    }

    public void setTimetamp(Long timetamp) {
        this.timetamp = timetamp;
    }
}
