/*
 * Holds one seller's id, name, image, address and isEnter flag and implements Parcelable, so it
 * can travel in a Bundle or Intent. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel is read back sequentially.
 */
package com.melmera.mogu.client.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FindSellerListResponse implements Parcelable {

    private String sellerId;
    private String sellerName;
    private String image;
    private String address;
    private boolean isEnter;

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isIsEnter() {
        return isEnter;
    }

    public void setIsEnter(boolean isEnter) {
        this.isEnter = isEnter;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sellerId);
        dest.writeString(this.sellerName);
        dest.writeString(this.image);
        dest.writeString(this.address);
        // The flag is written as one byte, 1 for true and 0 for false, and read back as true for
        // any non-zero byte.
        dest.writeByte(this.isEnter ? (byte) 1 : (byte) 0);
    }

    public FindSellerListResponse() {
    }

    /**
     * Reads sellerId, sellerName, image, address and then the flag byte, matching writeToParcel. A
     * new field must be added at the same position in both methods.
     */
    protected FindSellerListResponse(Parcel in) {
        this.sellerId = in.readString();
        this.sellerName = in.readString();
        this.image = in.readString();
        this.address = in.readString();
        this.isEnter = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances: createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<FindSellerListResponse> CREATOR = new Parcelable.Creator<FindSellerListResponse>() {
        @Override
        public FindSellerListResponse createFromParcel(Parcel source) {
            return new FindSellerListResponse(source);
        }

        @Override
        public FindSellerListResponse[] newArray(int size) {
            return new FindSellerListResponse[size];
        }
    };
}
