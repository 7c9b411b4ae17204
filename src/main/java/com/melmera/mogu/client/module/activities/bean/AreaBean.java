/*
 * Holds an area's id and name and lets Android pass them between components as a Parcelable.
 * writeToParcel writes the id and then the name, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must always change together.
 */
package com.melmera.mogu.client.module.activities.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaBean implements Parcelable{
    private String areaId;
    private String areaName;

    /**
     * Takes the name first and the id second, the reverse of the field order and of the parcel
     * order.
     */
    public AreaBean(String areaName,String areaId) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel in) {
            return new AreaBean(in);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaId);
        dest.writeString(areaName);
    }

    protected AreaBean(Parcel in) {
        areaId = in.readString();
        areaName = in.readString();
    }
}
