/*
 * Holds a comment on a party: the party id, the comment text, two integer scores and a list of
 * image strings, all set through setters.
 */
package com.melmera.mogu.client.network.request;

import java.util.List;

public class SaveSellerCommentRequest {

    private String partyId;
    private String comment;
    /**
     * Primitive int, so a score that is never set reads as 0 rather than null, and an unset score
     * cannot be told from a real 0. serviceScore behaves the same way.
     */
    private int environmentScore;
    private int serviceScore;
    /**
     * Stays null unless setImageList is called. The getter hands back that same list.
     */
    private List<String> imageList;

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getEnvironmentScore() {
        return environmentScore;
    }

    public void setEnvironmentScore(int environmentScore) {
        this.environmentScore = environmentScore;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
