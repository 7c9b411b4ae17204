/*
 * Describes one category with its id, name and parent id, and can travel inside an Android Parcel,
 * for example in an Intent or Bundle.
 */
package com.melmera.mogu.client.network.response;

import android.os.Parcel;
import android.os.Parcelable;
public class FindCategoryListResponse implements Parcelable {

    private String categoryId;
    private String categoryName;
    private String parentId;

    public FindCategoryListResponse() {
    }

    /**
     * Reads the strings in the exact order writeToParcel wrote them: categoryId, categoryName,
     * parentId. Swapping any two would silently mix up the fields.
     */
    protected FindCategoryListResponse(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
        parentId = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances. newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<FindCategoryListResponse> CREATOR = new Creator<FindCategoryListResponse>() {
        @Override
        public FindCategoryListResponse createFromParcel(Parcel in) {
            return new FindCategoryListResponse(in);
        }

        @Override
        public FindCategoryListResponse[] newArray(int size) {
            return new FindCategoryListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(parentId);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
