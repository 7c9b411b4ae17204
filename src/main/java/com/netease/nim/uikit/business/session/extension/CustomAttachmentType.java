package com.netease.nim.uikit.business.session.extension;

/**
 * Each value is written to the "type" field, so values must stay unique.
 */
public interface CustomAttachmentType {
    // 自定义消息类型
    int Guess = 1;  // 猜拳
    int SnapChat = 2;   // 阅后即焚
    int Sticker = 3;    // 贴图表情
    int RTS = 4;    // 白板
    int RedPacket = 5;  // 红包
    int OpenedRedPacket = 6;    // 已领取的红包
    int ActiveInvite = 7;   // 活动
    int NameCard = 8;   // 名片
    int MomentWithImage = 9;
    int MultiRetweet = 15;
}
