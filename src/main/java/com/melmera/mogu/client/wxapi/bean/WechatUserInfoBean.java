/*
 * Carries a WeChat user's profile between Android components as a Parcelable. writeToParcel
 * flattens the eight fields in one fixed order, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in that same order. Outside parcelling it is a plain bean
 * whose strings start null and whose sex starts at 0.
 */
package com.melmera.mogu.client.wxapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The WeChat user info (sns/userinfo) kept in preferences after a WeChat sign-in and passed to the
 * phone binding screen. sex is 1 male, 2 female, 0 unknown.
 */
public class WechatUserInfoBean implements Parcelable {

    private String openid;
    private String unionid;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;

    public WechatUserInfoBean() {
    }

    /**
     * Reads must follow writeToParcel field for field and type for type: swapping two readString
     * calls silently swaps those values, and reading sex out of place would misread every later
     * field.
     */
    protected WechatUserInfoBean(Parcel in) {
        openid = in.readString();
        unionid = in.readString();
        nickname = in.readString();
        sex = in.readInt();
        province = in.readString();
        city = in.readString();
        country = in.readString();
        headimgurl = in.readString();
    }

    /**
     * The Parcelable contract requires this exact name; Android looks it up to rebuild the bean on
     * the receiving side.
     */
    public static final Creator<WechatUserInfoBean> CREATOR = new Creator<WechatUserInfoBean>() {
        @Override
        public WechatUserInfoBean createFromParcel(Parcel in) {
            return new WechatUserInfoBean(in);
        }

        @Override
        public WechatUserInfoBean[] newArray(int size) {
            return new WechatUserInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors, which holds here because only strings and
        // one int are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openid);
        dest.writeString(unionid);
        dest.writeString(nickname);
        // sex is the only primitive, so a bean whose sex was never set writes 0, the unknown
        // value.
        dest.writeInt(sex);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(headimgurl);
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
