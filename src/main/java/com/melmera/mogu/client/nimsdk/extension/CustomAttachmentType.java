package com.melmera.mogu.client.nimsdk.extension;

/**
 * 自定义的消息类型。
 */

public interface CustomAttachmentType {
    /**
     * Type codes for the custom attachments. Each value must stay unique.
     */
    int Guess = 1;  // 猜拳
    int Activity = 2;   // 活动

    int NameCard = 3;   // 名片

}
