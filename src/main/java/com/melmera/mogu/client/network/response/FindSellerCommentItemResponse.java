/*
 * Holds one comment on a seller: who wrote it, the text, its time and an optional list of picture
 * strings. Besides plain accessors, it offers one check that tells a view whether a picture slot
 * at a given position has something to show.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class FindSellerCommentItemResponse {

    private String commenterName;
    private String commenterImage;
    private String comment;
    private String commentTime;
    private List<String> imageList;

    /**
     * True when the comment has at least n pictures, so the n-th picture view is shown.
     */
    public boolean isImgListNull(int n) {
        // Gives false when the list is null. Example: with three pictures, n=3 gives true and n=4
        // gives false. Any n of 0 or less gives true whenever the list exists, even when it is
        // empty.
        return imageList != null && imageList.size() >= n;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
    }

    public String getCommenterImage() {
        return commenterImage;
    }

    public void setCommenterImage(String commenterImage) {
        this.commenterImage = commenterImage;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
