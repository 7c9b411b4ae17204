/*
 * Holds the server's endpoint paths as string constants, each formed by putting SERVE in front of
 * a service-specific path. The constants are grouped by backend service: userOauth for login and
 * accounts, sms for verification messages, and aggregation for most content queries. Interface
 * fields are implicitly public static final, and joining two constant strings is itself a constant
 * expression. So each value can be used wherever Java requires a constant, such as an annotation
 * value or a switch label. The paths have no scheme or host, so whatever sends the request must
 * supply them.
 */
package com.melmera.mogu.basic.http.constant;

/**
 * @Describe api相关路径
 */

public interface ApiUrlConstants {
    /**
     * SERVE begins and ends with a slash, so every constant below is a path from the host root.
     * For example, TOKEN_INFO becomes "/serve/userOauth/app/v1/user/tokenInfo". Editing this one
     * value moves every endpoint at once, so a service path must not start with its own slash, or
     * the result will contain a double slash.
     */
    String SERVE = "/serve/";

    /**
     * 用户OAuth
     */
    // 账号和密码登录
    String LOGIN_BY_USERNAME_AND_PASSWORD = SERVE + "userOauth/app/v1/user/loginByUsernameAndPassword";
    // 获取令牌，刷新令牌，等
    String TOKEN_INFO = SERVE + "userOauth/app/v1/user/tokenInfo";
    // 第三方用户登录校验
    String LOGIN_BY_THIRD_PARTY = SERVE + "userOauth/app/v1/user/loginByThirdParty";
    // 前端注册接口
    String REGISTER_FORE_END = SERVE + "userOauth/app/v1/user/registerForeEnd";
    // 登录账号密码重置
    String RESET_PASSWORD = SERVE + "userOauth/app/v1/account/resetPassword";

    /**
     * 短信服务
     */
    // 登录短信发送
    String SEND_LOGIN_SMS = SERVE + "sms/app/v1/sms/sendLoginSms";
    // 手机号登录
    String LOGIN_BYTEL_NUMBER = SERVE + "userOauth/app/v1/user/loginByTelNumber";
    /**
     * This path uses the sms service prefix, so it resolves to "/serve/sms/app/v1/sms/register".
     * It is a different endpoint from REGISTER_FORE_END, which sits under the userOauth service.
     */
    String REGISTER = SERVE + "sms/app/v1/sms/register";
    //密码找回/重置
    String CHANGE_PASSWORD = SERVE + "sms/app/v1/sms/changePassword";

    /**
     * 汇总管理服务
     */
    // APP检查最新版本信息
    String GET_LATEST_CLIENTVERSION_FOR_ANDROID = SERVE + "aggregation/app/v1/aggregation/version/getLatestClientVersionForAndroid";
    // 首页展示轮播图
    String FIND_APP_BANNER_LIST = SERVE + "aggregation/app/v1/aggregation/banner/findAppBannerList";
    //7日活动
    String DISPLAY_SEVEN_DAY_AWARD_ACTIVITY = SERVE + "aggregation/app/v1/aggregation/activity/displaySevenDayAwardActivity";
    //查询用户相册列表
    String FIND_PHOTO_ALBUM_LIST = SERVE + "aggregation/app/v1/aggregation/user/album/findPhotoAlbumList";
    //查询他人和自己的相册信息
    String FIND_OTHERS_PHOTO_ALBUM_LIST = SERVE + "aggregation/app/v1/aggregation/user/album/findPhotoAlbumList";
    //检查账户是否首次登录
    String CHECK_FIRST_LOGIN = SERVE + "aggregation/app/v1/aggregation/firstLogin/checkFirstLogin";

    /**
     * 用户管理
     */
    //用户中心详情
    String FIND_USER_INFO = SERVE + "aggregation/app/v1/aggregation/user/userInfo/findUserInfo";

    /**
     * 商家管理（商家包含主播）
     */
    //根据商家id获取商家资料（详情）（前端调用）
    String FIND_SELLER_DETAIL = SERVE + "aggregation/app/v1/aggregation/seller/findSellerDetail";

    /**
     * 礼物服务
     */
    // 人气榜
    String POPULARITY_RANKING = SERVE + "aggregation/app/v1/aggregation/gift/accountRanking/popularityRanking";
    // 萌新嫩芽
    String SPROUTING_MEW_COMER_RANKING = SERVE + "aggregation/app/v1/aggregation/gift/accountRanking/sproutingMewComerRanking";
    // 土豪榜
    String THE_RICH_RANKING = SERVE + "aggregation/app/v1/aggregation/gift/accountRanking/theRichRanking";
    // 女神风云
    String GODDESS_RANKING = SERVE + "aggregation/app/v1/aggregation/gift/accountRanking/goddessRanking";
    // 男神风云
    String MALE_GOD_RANKING = SERVE + "aggregation/app/v1/aggregation/gift/accountRanking/maleGodRanking";
    // 查询礼物人气榜列表
    String FIND_ACCOUNT_POPULARITY_LIST = SERVE + "aggregation/app/v1/gift/findAccountPopularityList";

    /**
     * 派队管理*
     */
    //每日一派前台页面
    String EACH_DAY_PARTY = SERVE + "aggregation/app/v1/aggregation/party/eachDayParty";
    //查询再队内且角色为参与者身份的用户列表
    String FIND_PARTY_ACCOUNT_LIST = SERVE + "aggregation/app/v1/aggregation/party/findPartyAccountList";
    //获取派队信息
    String GET_PARTY_INFO = SERVE + "aggregation/app/v1/aggregation/party/getPartyInfo";
    //按主题搜索派队（前台）
    String SEARCH_PARTY_BY_THEME = SERVE + "aggregation/app/v1/aggregation/party/searchPartyByTheme";

    /**
     *动态管理
     */
    //查询推荐圈子
    String FIND_RECOMMEND_CIRCLE = SERVE + "aggregation/app/v1/circle/findRecommendCircle";
    //查询圈子分组列表
    String FIND_CIRCLE_GROUP_LIST = SERVE + "aggregation/app/v1/group/findCircleGroupList";
    //查询精彩动态
    String FIND_FINE_DYNAMIC_APP_LIST = SERVE + "aggregation/app/v1/circle/findFineDynamicAppList";
    //查询热门动态
    String FIND_DYNAMIC_HOT_APP_LIST = SERVE + "aggregation/app/v1/circle/findDynamicHotAppList";
    //查询圈子动态
    String FIND_DYNAMIC_APP_LIST = SERVE + "aggregation/app/v1/circle/findDynamicAppList";
    //查询动态评论列表
    String FIND_DYNAMIC_COMMENT_LIST = SERVE + "aggregation/app/v1/comment/findDynamicCommentList";
    //查询动态详情
    String FIND_DYNAMIC_DETAIL = SERVE + "aggregation/app/v1/circle/findDynamicDetail";
    //查询用户动态
    String FIND_USER_DYNAMIC_LIST = SERVE + "aggregation/app/v1/circle/findUserDynamicList";
    //查询圈子详情
    String FIND_CIRCLE_DETAIL = SERVE + "aggregation/app/v1/circle/findCircleDetail";

    /**
     * 消息服务
     */
    String SET_READ_BY_TIME_SPAN = SERVE + "aggregation/app/v1/aggregation/message/setReadByTimeSpan";
}
