package com.melmera.mogu.client.module.main.bean;

public class UnReadCountResponse {

    private String commentUnread;
    private String giftUnread;
    private String informUnread;
    private String partyUnread;

    public String getCommentUnread() {
        return commentUnread;
    }

    public void setCommentUnread(String commentUnread) {
        this.commentUnread = commentUnread;
    }

    public String getGiftUnread() {
        return giftUnread;
    }

    public void setGiftUnread(String giftUnread) {
        this.giftUnread = giftUnread;
    }

    public String getInformUnread() {
        return informUnread;
    }

    public void setInformUnread(String informUnread) {
        this.informUnread = informUnread;
    }

    public String getPartyUnread() {
        return partyUnread;
    }

    public void setPartyUnread(String partyUnread) {
        this.partyUnread = partyUnread;
    }
}
