/*
 * Holds one catalogue gift with its money price, mushroom price, popularity and face values, and
 * how many the caller owns. All values are strings behind plain getters and setters, with no
 * parsing or checks.
 */
package com.melmera.mogu.client.network.response;

/**
 * A gift of the catalogue with the caller's count. giftType "M" is paid with mushrooms, "R" with money.
 */
public class GiftListResponse {

    private String giftId;
    private String giftName;
    private String giftIcon;
    /**
     * Per the class comment, "M" means the mogu field is the price and "R" means the price field
     * is. Other values are stored without checks.
     */
    private String giftType;
    private String price;
    private String mogu;
    private String popularity;
    private String face;
    /**
     * The caller's count, held as text; it must be parsed to a number before it can be compared
     * with zero or decremented.
     */
    private String giftNumber;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMogu() {
        return mogu;
    }

    public void setMogu(String mogu) {
        this.mogu = mogu;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }
}
