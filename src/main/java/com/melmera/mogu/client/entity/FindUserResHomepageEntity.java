/*
 * Holds a user's homepage data: cover addresses and type, scroll direction, id, and follow and
 * like totals. Each field is set and read directly. The setters validate nothing, so every value
 * is stored exactly as given.
 */
package com.melmera.mogu.client.entity;

/**
 * 个人中心
 */
public class FindUserResHomepageEntity {

    // 封面OSS地址
    private String coverOssUrl;
    // 封面的缩略图地址
    private String coverThumbnailOssUrl;
    // 封面类型
    private int coverType;
    // 1-上下滑动 2-左右滑动
    private int direction;
    // id
    private long id;
    // 关注总数
    private int totalConcern;
    // 点赞数量
    private int totalThumbsUp;

    public void setCoverOssUrl(String coverOssUrl) {
        this.coverOssUrl = coverOssUrl;
    }

    public String getCoverOssUrl() {
        return coverOssUrl;
    }

    public void setCoverThumbnailOssUrl(String coverThumbnailOssUrl) {
        this.coverThumbnailOssUrl = coverThumbnailOssUrl;
    }

    public String getCoverThumbnailOssUrl() {
        return coverThumbnailOssUrl;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public int getCoverType() {
        return coverType;
    }

    /**
     * Only 1 and 2 have meanings in the field comment, but any int is stored. A new instance holds
     * 0, which matches neither meaning.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * Plain int totals with no lower bound. Negative values pass through unchanged.
     */
    public void setTotalConcern(int totalConcern) {
        this.totalConcern = totalConcern;
    }

    public int getTotalConcern() {
        return totalConcern;
    }

    public void setTotalThumbsUp(int totalThumbsUp) {
        this.totalThumbsUp = totalThumbsUp;
    }

    public int getTotalThumbsUp() {
        return totalThumbsUp;
    }

}
