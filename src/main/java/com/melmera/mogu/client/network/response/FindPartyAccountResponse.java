/*
 * Carries one party member's profile together with the gifts that member received, and can be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor
 * must visit the fields in the same order and with the same types. The nested gift bean follows
 * the same rule for its own five strings. Equality and hash code use accountId alone, so two
 * entries for one account collapse in a set even when their other fields differ.
 */
package com.melmera.mogu.client.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

/**
 * A member of a party. Two entries are equal when they name the same account.
 */
public class FindPartyAccountResponse implements Parcelable {

    private String accountId;
    private String nickName;
    private String headImage;
    private String gender;
    private String personalizedSignature;
    /**
     * Stored in the parcel as a single byte: 1 for true, 0 for false.
     */
    private boolean isInitiator;
    private String timeDiff;
    /**
     * May be null; writeTypedList records a null list with a marker that createTypedArrayList
     * turns back into null.
     */
    private List<ResAggGiftUserDtoListBean> resAggGiftUserDtoList;

    /**
     * Used when the object is filled through setters; reference fields start null and isInitiator
     * starts false.
     */
    public FindPartyAccountResponse() {
    }

    /**
     * Reads back in exactly the order writeToParcel writes: five strings, the initiator byte,
     * timeDiff, then the gift list. Changing one method without mirroring the other makes every
     * later field read from the wrong position.
     */
    protected FindPartyAccountResponse(Parcel in) {
        accountId = in.readString();
        nickName = in.readString();
        headImage = in.readString();
        gender = in.readString();
        personalizedSignature = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        isInitiator = in.readByte() != 0;
        timeDiff = in.readString();
        // Each gift element is rebuilt through the nested CREATOR, which reads the same five
        // strings its own writeToParcel writes.
        resAggGiftUserDtoList = in.createTypedArrayList(ResAggGiftUserDtoListBean.CREATOR);
    }

    /**
     * Required by Parcelable; Android calls it to rebuild single instances and arrays of this type
     * when reading a parcel.
     */
    public static final Creator<FindPartyAccountResponse> CREATOR = new Creator<FindPartyAccountResponse>() {
        @Override
        public FindPartyAccountResponse createFromParcel(Parcel in) {
            return new FindPartyAccountResponse(in);
        }

        @Override
        public FindPartyAccountResponse[] newArray(int size) {
            return new FindPartyAccountResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is never consulted; every field is written on every call, in the order the Parcel
        // constructor expects.
        dest.writeString(accountId);
        dest.writeString(nickName);
        dest.writeString(headImage);
        dest.writeString(gender);
        dest.writeString(personalizedSignature);
        dest.writeByte((byte) (isInitiator ? 1 : 0));
        dest.writeString(timeDiff);
        // Writes the list length and then each element through its own writeToParcel.
        dest.writeTypedList(resAggGiftUserDtoList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FindPartyAccountResponse)) {
            return false;
        }
        return Objects.equals(accountId, ((FindPartyAccountResponse) o).accountId);
    }

    @Override
    public int hashCode() {
        // Consistent with equals because it hashes accountId alone; a null accountId gives 0.
        return Objects.hashCode(accountId);
    }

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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public boolean isIsInitiator() {
        return isInitiator;
    }

    public void setIsInitiator(boolean isInitiator) {
        this.isInitiator = isInitiator;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public List<ResAggGiftUserDtoListBean> getResAggGiftUserDtoList() {
        // Returns the stored list itself rather than a copy, so changes made through it show up in
        // this object and in what it later writes to a parcel.
        return resAggGiftUserDtoList;
    }

    public void setResAggGiftUserDtoList(List<ResAggGiftUserDtoListBean> resAggGiftUserDtoList) {
        this.resAggGiftUserDtoList = resAggGiftUserDtoList;
    }

    /**
     * A gift this member received in the party.
     */
    public static class ResAggGiftUserDtoListBean implements Parcelable {

        private String accountId;
        private String nickName;
        private String giftIcon;
        /**
         * Held as text; no numeric parsing or check happens in this class.
         */
        private String giftNumber;
        private String timeDiff;

        public ResAggGiftUserDtoListBean() {
        }

        /**
         * Mirrors the writeToParcel below: five strings in the order accountId, nickName,
         * giftIcon, giftNumber, timeDiff.
         */
        protected ResAggGiftUserDtoListBean(Parcel in) {
            accountId = in.readString();
            nickName = in.readString();
            giftIcon = in.readString();
            giftNumber = in.readString();
            timeDiff = in.readString();
        }

        /**
         * The outer class's createTypedArrayList uses this to rebuild each element of the gift
         * list.
         */
        public static final Creator<ResAggGiftUserDtoListBean> CREATOR = new Creator<ResAggGiftUserDtoListBean>() {
            @Override
            public ResAggGiftUserDtoListBean createFromParcel(Parcel in) {
                return new ResAggGiftUserDtoListBean(in);
            }

            @Override
            public ResAggGiftUserDtoListBean[] newArray(int size) {
                return new ResAggGiftUserDtoListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accountId);
            dest.writeString(nickName);
            dest.writeString(giftIcon);
            dest.writeString(giftNumber);
            dest.writeString(timeDiff);
        }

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

        public String getGiftIcon() {
            return giftIcon;
        }

        public void setGiftIcon(String giftIcon) {
            this.giftIcon = giftIcon;
        }

        public String getGiftNumber() {
            return giftNumber;
        }

        public void setGiftNumber(String giftNumber) {
            this.giftNumber = giftNumber;
        }

        public String getTimeDiff() {
            return timeDiff;
        }

        public void setTimeDiff(String timeDiff) {
            this.timeDiff = timeDiff;
        }
    }
}
