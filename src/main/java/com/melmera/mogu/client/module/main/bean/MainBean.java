package com.melmera.mogu.client.module.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MainBean implements Parcelable {

    protected MainBean(Parcel in) {
    }

    public static final Creator<MainBean> CREATOR = new Creator<MainBean>() {
        @Override
        public MainBean createFromParcel(Parcel in) {
            return new MainBean(in);
        }

        @Override
        public MainBean[] newArray(int size) {
            return new MainBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
