/*
 * Mutable single-field wrapper around a GiftOrderResponse. There is no no-arg constructor, so each
 * instance starts from the response passed in, which the setter can later replace.
 */
package com.melmera.mogu.client.module.mine.bean;

import com.melmera.mogu.client.network.response.GiftOrderResponse;

public class MineGiftBean {

    private GiftOrderResponse giftOrderResponse;

    public MineGiftBean(GiftOrderResponse giftOrderResponse) {
        this.giftOrderResponse = giftOrderResponse;
    }

    public GiftOrderResponse getGiftOrderResponse() {
        return giftOrderResponse;
    }

    public void setGiftOrderResponse(GiftOrderResponse giftOrderResponse) {
        this.giftOrderResponse = giftOrderResponse;
    }
}
