/*
 * Holder for fixed texts, kept in nested classes grouped by use.
 */
package com.melmera.mogu.client.constant;

/**
 * App-wide constant texts.
 */
public class Constants {

    /**
     * Texts for sharing the app's home page; one is picked at random per share.
     */
    public static class ShareText {
        /**
         * Twenty-one one-line share invitations; a random pick must use an index from 0 to length
         * - 1, so it stays valid when lines are added or removed.
         */
        public static final String[] INDEX_STARE_TEXT = {
                "周末去哪儿？来魔咕找个局一起玩",
                "一个人吃饭太无聊，来魔咕约个饭搭子",
                "想认识新朋友？魔咕上的聚会等你来",
                "今晚有空吗？魔咕上已经有人在组局了",
                "火锅、桌游、剧本杀，魔咕帮你凑齐人",
                "发起一个聚会，让志同道合的人来找你",
                "别宅在家了，魔咕附近的活动正在进行",
                "AA 还是请客，魔咕上说了算",
                "好玩的人都在魔咕，快来加入",
                "下班后的时间，交给魔咕安排",
                "一起吃喝玩乐，魔咕让聚会更简单",
                "你的朋友邀请你来魔咕组局",
                "新城市没朋友？魔咕帮你找到同好",
                "约球、约饭、约电影，魔咕都能约",
                "附近有人正在发起聚会，去看看吧",
                "魔咕：认识有趣的人，去有趣的地方",
                "来魔咕发起聚会，还能领取魔咕奖励",
                "想玩的局没人组？那就自己在魔咕发起",
                "今天也要好好玩，魔咕陪你",
                "和朋友的下一次见面，从魔咕开始",
                "点开看看，魔咕上的周末计划"
        };
    }
}
