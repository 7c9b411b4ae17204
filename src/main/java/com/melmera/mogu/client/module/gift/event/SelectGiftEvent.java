/*
 * Wraps one GiftListResponse in a mutable holder so a selected gift can travel as a single event
 * object; the field stays null until set.
 */
package com.melmera.mogu.client.module.gift.event;

import com.melmera.mogu.client.network.response.GiftListResponse;

/**
 * 选择礼物
 */
public class SelectGiftEvent {

    private GiftListResponse giftListResponse;

    public GiftListResponse getGiftListResponse() {
        return giftListResponse;
    }

    public void setGiftListResponse(GiftListResponse giftListResponse) {
        this.giftListResponse = giftListResponse;
    }
}
