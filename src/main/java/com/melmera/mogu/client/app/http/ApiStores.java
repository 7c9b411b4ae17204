/*
 * Declares the app's Retrofit service contract: each abstract method ties one server endpoint,
 * given as a path relative to the base URL, to a typed Call whose JSON response is parsed into the
 * declared generic type. Every method except getOssToken wraps its result in BaseModel, and paged
 * lists add a PageModel layer inside it. Most requests send a RequestParam.Builder as the @Body,
 * and some send a dedicated bean or a list; the configured converter serializes that argument as
 * it stands. Some paths are declared twice with different return types: the online city list, the
 * home activity list, payOrder and payGoodsOrder. This lets one server response be read into two
 * different models, or into a WeChat payload versus a bare result. Each returned Call can be
 * executed or enqueued only once, and a retry needs clone().
 */
package com.melmera.mogu.client.app.http;

import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.common.oss.OssIdsModel;
import com.melmera.mogu.client.common.oss.StsTokenModel;
import com.melmera.mogu.client.common.update.UpdateAPPBean;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.entity.FindUserEntity;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;
import com.melmera.mogu.client.entity.HeadFrameEntity;
import com.melmera.mogu.client.entity.HomeDataListEntity;
import com.melmera.mogu.client.entity.HomeOnlineCityListEntity;
import com.melmera.mogu.client.entity.MagicGooStarEntity;
import com.melmera.mogu.client.entity.NearbyEntity;
import com.melmera.mogu.client.entity.ReTokenInfoEntity;
import com.melmera.mogu.client.entity.TokenInfoEntity;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.entity.UserDynamic;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.address.entity.AreaCityOnlineHotModel;
import com.melmera.mogu.client.module.business.entity.BusinessDetailesModel;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;
import com.melmera.mogu.client.module.business.entity.GoodsComments;
import com.melmera.mogu.client.module.business.entity.IsCanLaunch;
import com.melmera.mogu.client.module.business.entity.SellerCircleModel;
import com.melmera.mogu.client.module.huodong.entity.EvaluatePresonBean;
import com.melmera.mogu.client.module.huodong.entity.HuodongApplyJoinModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetaileBannerModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetailesModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongEvaluateModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongEvaluatePresonModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongFineModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongGetInfoModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongGoodsEvaluateBean;
import com.melmera.mogu.client.module.huodong.entity.HuodongGoodsOrderPayBean;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongMineListModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongPayMentSignModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongSubmitBondOrederModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongUploadInfoBean;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.melmera.mogu.client.module.huodong.entity.UserMaxPushMoneyModel;
import com.melmera.mogu.client.module.huodong.entity.WechatPayModel;
import com.melmera.mogu.client.module.login.entity.BindingPhoneModel;
import com.melmera.mogu.client.module.login.entity.UserForgetByPhoneBean;
import com.melmera.mogu.client.module.login.entity.UserForgetByPhoneModel;
import com.melmera.mogu.client.module.login.entity.UserForgetByPhoneToPasswordBean;
import com.melmera.mogu.client.module.login.entity.UserLoginByPasswordBean;
import com.melmera.mogu.client.module.login.entity.UserLoginByPhoneBean;
import com.melmera.mogu.client.module.login.entity.UserLoginBySMSBean;
import com.melmera.mogu.client.module.login.entity.UserLoginModel;
import com.melmera.mogu.client.module.login.entity.UserRegisterByPhoneBean;
import com.melmera.mogu.client.module.login.entity.UserThirdPartyBean;
import com.melmera.mogu.client.module.login.entity.UserThirdPartyModel;
import com.melmera.mogu.client.module.main_home.entity.HomeListModel;
import com.melmera.mogu.client.module.main_home.entity.HomeOnlineCityListModel;
import com.melmera.mogu.client.module.main_home.entity.HomeRotationListModel;
import com.melmera.mogu.client.module.main_mine.entity.MineAccountModel;
import com.melmera.mogu.client.module.main_mine.entity.MineAuthenticationModel;
import com.melmera.mogu.client.module.main_mine.entity.MineCreditListModel;
import com.melmera.mogu.client.module.main_mine.entity.MineOrderListModel;
import com.melmera.mogu.client.module.main_mine.entity.MineOrderListNewModel;
import com.melmera.mogu.client.module.main_mine.entity.SignInModel;
import com.melmera.mogu.client.module.main_mine.entity.TradingModel;
import com.melmera.mogu.client.module.message.entity.MessageList;
import com.melmera.mogu.client.module.message.entity.UserMessageModel;
import com.melmera.mogu.client.module.report.entity.ReportSubmissionBean;
import com.melmera.mogu.client.module.search.entity.UserSearchModel;
import com.melmera.mogu.client.module.task.entity.TaskMainModel;
import com.melmera.mogu.client.nim.entity.CommonsResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiStores {
    /**
     * Fields in an interface are implicitly public static final, so this and the other strings are
     * shared constants rather than per-instance state. Retrofit rejects a base URL that does not
     * end in '/'. This one does, so the relative paths below are appended after its last segment
     * instead of replacing it.
     */
    String API_SERVER_URL = "https://api.app.example/serve/";
    /**
     * Alternate base with its own host and port and no path segment, so the same relative paths
     * resolve directly under its root. It also ends in '/', which Retrofit requires of any base
     * URL.
     */
    String API_DEBUG_URL = "http://192.168.2.244:19201/";

    /**
     * Another URL ending in '/', but no method in this interface resolves against it. Because of
     * the trailing slash, a path appended to it lands under its last segment rather than replacing
     * that segment.
     */
    String moguPlan = "https://api.app.example/moguPlan/";

    /**
     * Fixed image URLs kept as plain string constants. No endpoint method fetches them, so
     * Retrofit never touches these strings.
     */
    String shareHuodongImage = "https://oss.app.example/wxapp/share.jpg";
    /**
     * Like the image constant above, this is a complete URL, so it does not change with whichever
     * base URL Retrofit is given.
     */
    String shareTaskImage = "https://oss.app.example/wxapp/shareToTimeline.jpg";

    /**
     * The agreement and help page constants are complete URLs rather than relative paths. They
     * therefore point to the same place no matter which base URL is chosen, and no Call in this
     * interface requests them.
     */
    String agreement = "https://api.app.example/common/agreement/registerAgreement";
    /**
     * Same pattern as the registration agreement: a fixed page URL under the same host, held here
     * so every user of the interface reads one shared value.
     */
    String privacyAgreement = "https://api.app.example/common/agreement/secretAgreement";
    /**
     * Another fixed agreement page. Changing it here changes it for every user of the constant,
     * since interface fields are compile-time constants inlined where they are read.
     */
    String activityAgreement = "https://api.app.example/common/agreement/participationAgreement";
    /**
     * Unlike the neighbouring agreement constants, this one is on a different host and ends in a
     * page file rather than a path segment.
     */
    String platformAgreement = "https://www.app.example/zdz/index.php/News/view/id/20.html";
    /**
     * service and faq are help pages, not agreements, but they follow the same pattern of absolute
     * URLs kept outside any Retrofit method.
     */
    String service = "https://api.app.example/common/concat/concat";
    /**
     * Stays fixed regardless of the base URL, like the other page constants.
     */
    String faq = "https://api.app.example/common/faq/faq";
    /**
     * Last of the page constants and the same kind as the agreement URLs above: a complete URL
     * that no method requests.
     */
    String rechargeAgreement = "https://api.app.example/common/agreement/rechargeAgreement";

    //获取OSS的token
    @GET("oss/app/v1/oss/getOssToken")
    Call<StsTokenModel> getOssToken();

    //获取上传文件的地址
    @POST("oss/app/v1/ossFile/getOssIds")
    Call<BaseModel<OssIdsModel>> getOssIds(@Body RequestParam.Builder builder);

    //申请上传文件的地址
    @POST("oss/app/v1/ossFile/applyOssIds")
    Call<BaseModel<String[]>> applyOssIds(@Body RequestParam.Builder builder);

    //删除不用的地址
    @POST("oss/app/v1/ossFile/deleteUrl")
    Call<BaseModel> deleteUrl(@Body RequestParam.Builder builder);

    //登录
    @POST("user/app/v1/user/loginByUsernameAndPassword")
    Call<BaseModel<UserLoginModel>> loginByUsernameAndPassword(@Body UserLoginByPasswordBean passwordBean);

    /**
     * Phone-number login returns the same UserLoginModel as password login, so both results can be
     * handled the same way. Only the request bean differs, with UserLoginByPhoneBean here in place
     * of UserLoginByPasswordBean.
     */
    @POST("user/app/v1/user/loginByTelNumber")
    Call<BaseModel<UserLoginModel>> loginByTelNumber(@Body UserLoginByPhoneBean phoneBean);

    /**
     * Third-party login returns UserThirdPartyModel, not UserLoginModel. Its result type differs
     * from the password, phone and registration logins, so it cannot share their response handling
     * as declared.
     */
    @POST("user/app/v1/user/loginByThirdParty")
    Call<BaseModel<UserThirdPartyModel>> loginByThirdParty(@Body UserThirdPartyBean thirdPartyBean);

    /**
     * Takes a free-form RequestParam.Builder and returns BindingPhoneModel. The interface fixes
     * only the path and response type, so the body fields are whatever the caller puts into the
     * builder.
     */
    @POST("user/app/v1/user/bindByWechat")
    Call<BaseModel<BindingPhoneModel>> bindByWechat(@Body RequestParam.Builder builder);
    /**
     * Shares bindByWechat's body and response types, so at this level only the server path
     * separates the two calls.
     */
    @POST("user/app/v1/user/bindByWechatWithTelNum")
    Call<BaseModel<BindingPhoneModel>> bindByWechatWithTelNum(@Body RequestParam.Builder builder);

    //更换手机号前校验新号码
    @POST("user/app/v1/user/informationChange")
    Call<BaseModel<BindingPhoneModel>> informationChange(@Body RequestParam.Builder builder);

    //更换手机号
    @POST("user/app/v1/user/updateUserTelNum")
    Call<BaseModel> updateUserTelNum(@Body RequestParam.Builder builder);

    //刷新token
    @POST("user/app/v1/user/refreshToken")
    Call<BaseModel<ReTokenInfoEntity>> refreshToken(@Body RequestParam.Builder builder);

    //主页交友列表
    @POST("user/app/v1/userinfo/findUserListForHome")
    Call<BaseModel<PageModel<HomeRotationListModel>>> findUserListForHome(@Body RequestParam.Builder builder);

    //主页魔咕之星前三名
    @POST("user/app/v1/userinfo/findUserListForTopThree")
    Call<BaseModel<List<MagicGooStarEntity>>> findUserListForTopThree(@Body RequestParam.Builder builder);

    //魔咕之星排行
    @POST("user/app/v1/userinfo/findUserListForTopHomeNew")
    Call<BaseModel<PageModel<MagicGooStarEntity>>> findUserListForTopHomeNew(@Body RequestParam.Builder builder);

    //创建活动
    @POST("logic/activity/app/v1/initiateActivitys")
    Call<BaseModel<HuodongGetInfoModel>> initiateActivitys(@Body HuodongUploadInfoBean body);

    /**
     * Returns a List of HuodongApplyJoinModel inside BaseModel rather than a single object. As
     * with every Call here, nothing is sent until execute() or enqueue() is invoked on the
     * returned Call.
     */
    @POST("logic/activity/app/v1/applyActivity")
    Call<BaseModel<List<HuodongApplyJoinModel>>> applyActivity(@Body RequestParam.Builder builder);

    //首页轮播图
    @POST("setting/app/v1/banner/findAppBannerList")
    Call<BaseModel<List<BannerEntity>>> findAppBannerList(@Body RequestParam.Builder builder);

    //获取当前的APP的版本信息
    @POST("setting/app/v1/version/findAppNowVersionInfo")
    Call<BaseModel<UpdateAPPBean>> findAppNowVersionInfo();

    //获取主页全部城市
    @POST("setting/app/v1/city/findOnLineCityListAll")
    Call<BaseModel<List<HomeOnlineCityListModel>>> findOnLineCityListAll(@Body RequestParam.Builder builder);

    //获取主页全部城市（新主页）
    @POST("setting/app/v1/city/findOnLineCityListAll")
    Call<BaseModel<List<HomeOnlineCityListEntity>>> findOnLineCityListAllNew(@Body RequestParam.Builder builder);

    //获取热门城市
    @POST("setting/app/v1/city/findHotOnLineCityList")
    Call<BaseModel<List<AreaCityOnlineHotModel>>> findHotOnLineCityList(@Body RequestParam.Builder builder);
    //主页查询活动集合
    @POST("logic/activity/app/v1/findHomeActivitys")
    Call<BaseModel<PageModel<HomeListModel>>> findHomeActivitys(@Body RequestParam.Builder builder);

    //主页查询活动集合（新主页）
    @POST("logic/activity/app/v1/findHomeActivitys")
    Call<BaseModel<PageModel<HomeDataListEntity>>> findHomeActivitysNew(@Body RequestParam.Builder builder);

    //创建活动时候，选择的主题的一级集合
    @POST("category/app/v1/category/findCategoryByCode")
    Call<BaseModel<List<HuodongLaunchThemeModel>>> findCategoryByCode(@Body RequestParam.Builder builder);

    //注册验证码
    @POST("sms/app/v1/sms/register")
    Call<BaseModel> register(@Body UserLoginBySMSBean userLoginBySMSBean);

    //注册输入密码后，点击提交
    @POST("user/app/v1/user/registerForeEnd")
    Call<BaseModel<UserLoginModel>> registerForeEnd(@Body UserRegisterByPhoneBean userRegisterByPhoneBean);

    //忘记登录密码的短信发送验证码
    @POST("sms/app/v1/sms/changePassword")
    Call<BaseModel> changePassword(@Body UserLoginBySMSBean userLoginBySMSBean);

    //忘记登录密码的短信验证码校验
    @POST("user/app/v1/user/changePinCheck")
    Call<BaseModel<UserForgetByPhoneModel>> changePinCheck(@Body UserForgetByPhoneBean userForgetByPhoneBean);

    //忘记登录密码的修改密码
    @POST("user/app/v1/user/changePin")
    Call<BaseModel> changePin(@Body UserForgetByPhoneToPasswordBean userForgetByPhoneToPasswordBean);

    //登录短信验证码
    @POST("sms/app/v1/sms/sendLoginSms")
    Call<BaseModel> sendLoginSms(@Body UserLoginBySMSBean userLoginBySMSBean);

    //App查询消息列表
    @POST("message/app/message/displayUserMsgCenter")
    Call<BaseModel<UserMessageModel>> displayUserMsgCenter();

    //App按类型查询消息列表
    @POST("message/app/message/sellMessageListByType")
    Call<BaseModel<PageModel<MessageList>>> sellMessageListByType(@Body RequestParam.Builder builder);

    //查询我发起的活动或查询我参加的活动
    @POST("logic/activity/app/v1/findMineActivitys")
    Call<BaseModel<PageModel<HuodongMineListModel>>> findMineActivitys(@Body RequestParam.Builder builder);

    //查询单个活动
    @POST("logic/activity/app/v1/findActivityInfo")
    Call<BaseModel<HuodongDetailesModel>> findActivityInfo(@Body RequestParam.Builder builder);
    //查询单个活动详情轮播图
    @POST("setting/app/v1/banner/findAppBannerGameList")
    Call<BaseModel<List<HuodongDetaileBannerModel>>> findAppBannerGameList(@Body RequestParam.Builder builder);

    //取消报名
    @POST("logic/activity/app/v1/exitActivity")
    Call<BaseModel> exitActivity(@Body RequestParam.Builder builder);

    //活动已报名人员列表
    @POST("logic/activity/app/v1/joinedActivity")
    Call<BaseModel<List<ParticipantList>>> joinedActivity(@Body RequestParam.Builder builder);

    //申请签到
    @POST("logic/activity/app/v1/signIn")
    Call<BaseModel> singIn(@Body RequestParam.Builder builder);

    //扫码确认解散
    @POST("logic/activity/app/v1/dissolveActivityCheckin")
    Call<BaseModel> dissolveActivityCheckin(@Body RequestParam.Builder builder);

    /**
     * Declared with a raw BaseModel, so no typed payload comes back. The caller can read only what
     * BaseModel itself exposes, and the compiler gives a raw-type warning wherever the generic
     * type is needed.
     */
    @POST("logic/activity/app/v1/initiateSuccessActivitys")
    Call<BaseModel> initiateSuccessActivitys(@Body RequestParam.Builder builder);

    //确认是否放鸽子
    @POST("logic/activity/app/v1/confirmAmount")
    Call<BaseModel> confirmAmount(@Body RequestParam.Builder builder);

    //反对放鸽子
    @POST("logic/activity/app/v1/rejectAmount")
    Call<BaseModel> rejectAmount(@Body RequestParam.Builder builder);

    //完成活动
    @POST("logic/activity/app/v1/finishActivity")
    Call<BaseModel> finishActivity(@Body RequestParam.Builder builder);

    //解散组队活动
    @POST("logic/activity/app/v1/dissolveActivitys")
    Call<BaseModel> dissolveActivitys(@Body RequestParam.Builder builder);

    /**
     * Same shape as initiateSuccessActivitys: a RequestParam.Builder body and a raw BaseModel
     * result. Only the path differs, so a Call of one can be passed where the other's type is
     * expected.
     */
    @POST("logic/activity/app/v1/memberSuccessActivitys")
    Call<BaseModel> memberSuccessActivitys(@Body RequestParam.Builder builder);

    //活动校验
    @POST("logic/activity/app/v1/verify")
    Call<BaseModel> verify(@Body RequestParam.Builder builder);

    //退出活动的罚金
    @POST("logic/activity/app/v1/exitActivityFine")
    Call<BaseModel<HuodongFineModel>> exitActivityFine(@Body RequestParam.Builder builder);

    //解散活动的罚金
    @POST("logic/activity/app/v1/dissolveActivityFine")
    Call<BaseModel<HuodongFineModel>> dissolveActivityFine(@Body RequestParam.Builder builder);

    //发起人踢人
    @POST("logic/activity/app/v1/kickOutUser")
    Call<BaseModel> kickOutUser(@Body RequestParam.Builder builder);

    //创建订单
    @POST("order-service/activity/app/v1/order/initOrder")
    Call<BaseModel<HuodongSubmitBondOrederModel>> initOrder(@Body RequestParam.Builder builder);

    //查看我的集藤菇的余额
    @POST("store/app/v1/virtualCurrencyAccount/findVirtualCurrencyAccountBalance")
    Call<BaseModel<HuodongMushroomBalanceModel>> findVirtualCurrencyAccountBalance(@Body RequestParam.Builder builder);

    //集藤菇的微信支付
    @POST("order-service/activity/app/v1/order/payOrder")
    Call<BaseModel<WechatPayModel>> payOoderWeChat(@Body RequestParam.Builder builder);

    //集藤菇的支付宝支付
    @POST("order-service/activity/app/v1/order/payOrder")
    Call<BaseModel> payOoderAliPay(@Body RequestParam.Builder builder);

    //创建订单之后抢单
    @POST("order-service/activity/app/v1/goodsorder/robGoodsOrder")
    Call<BaseModel> robGoodsOrder(@Body RequestParam.Builder builder);

    //集藤菇后续支付微信支付
    @POST("order-service/activity/app/v1/goodsorder/payGoodsOrder")
    Call<BaseModel<WechatPayModel>> payGoodsOrderWeChat(@Body HuodongGoodsOrderPayBean huodongGoodsOrderPayBean);

    //集藤菇后续支付支付宝支付
    @POST("order-service/activity/app/v1/goodsorder/payGoodsOrder")
    Call<BaseModel> payGoodsOrderAliPay(@Body HuodongGoodsOrderPayBean huodongGoodsOrderPayBean);

    //查询用户最大可投入金额
    @POST("logic/activity/app/v1/getUserMaxPushMoney")
    Call<BaseModel<UserMaxPushMoneyModel>> getUserMaxPushMoney(@Body RequestParam.Builder builder);

    //查询我的活动收藏
    @POST("logic/activity/app/v1/myActivityCollection")
    Call<BaseModel<PageModel<HuodongDetailesModel>>> myActivityCollection(@Body RequestParam.Builder builder);

    //活动列表搜索
    @POST("logic/activity/app/v1/searchActivitys")
    Call<BaseModel<PageModel<HomeListModel>>> searchActivitys(@Body RequestParam.Builder builder);

    //用户信息修改和基本信息完缺的时候
    @POST("userinfo/app/v1/userinfo/updateMyInfo")
    Call<BaseModel> updateMyInfo(@Body MineAccountModel account);

    //查询自己的基本信息
    @POST("userinfo/app/v1/userinfo/findMyInfo")
    Call<BaseModel<UserInfoEntity>> findMyInfo();
    //查询我的相册
    @POST("userinfo/app/v1/homepage/findImageAndVideoListByUserId")
    Call<BaseModel<List<UserAlbumEntity>>> findImageAndVideoListByUserId(@Body RequestParam.Builder builder);

    //查询用户个人资料
    @POST("user/app/v1/userinfo/selVisitingCard")
    Call<BaseModel<UserInfoEntity>> getUserDetailByUserId(@Body RequestParam.Builder builder);

    //查询我关注的好友
    @POST("user/app/v1/userinfo/selMyConcernUserList")
    Call<BaseModel<List<FindUserEntity>>> getConcernedPeople();

    //动态 查询附近的人
    @POST("userinfo/app/v1/userinfo/selNearbyUser")
    Call<BaseModel<List<UserInfoEntity>>> selNearbyUser(@Body RequestParam.Builder builder);

    //动态 根据用户Id查询动态
    @POST("user/app/v1/userinfo/selDynamicByUserId")
    Call<BaseModel<UserInfoEntity>> selDynamicByUserId(@Body RequestParam.Builder builder);

    //动态 查询动态详情根据动态Id
    @POST("dynamic/app/v1/dynamic/selDynamicById")
    Call<BaseModel<UserDynamic>> selDynamicById(@Body RequestParam.Builder builder);

    //动态 查询是否在黑名单
    @POST("dynamic/app/v1/dynamic/selBlackMapping")
    Call<BaseModel<CommonsResponseModel>> selBlackMapping(@Body RequestParam.Builder builder);

    //动态 拉黑该用户
    @POST("dynamic/app/v1/dynamic/addBlackMapping")
    Call<BaseModel<CommonsResponseModel>> addBlackMapping(@Body RequestParam.Builder builder);
    //动态 解除拉黑该用户
    @POST("dynamic/app/v1/dynamic/delBlackMapping")
    Call<BaseModel<CommonsResponseModel>> delBlackMapping(@Body RequestParam.Builder builder);

    //发起人点击某个人的详情获取个人信息
    @POST("evaluate/app/v1/user/comment/findUserInfo")
    Call<BaseModel<HuodongEvaluatePresonModel>> findUserInfo(@Body RequestParam.Builder builder);

    //评价用户
    @POST("evaluate/app/v1/user/comment/addUserComment")
    Call<BaseModel> addUserComment(@Body EvaluatePresonBean evaluatePresonBeans);

    //获取热门标签list
    @POST("setting/app/v1/sys/setting/getHotTagList")
    Call<BaseModel<List<String>>> getHotTagList(@Body RequestParam.Builder builder);

    //关注用户
    @POST("user/app/v1/userinfo/concern")
    Call<BaseModel> concern(@Body RequestParam.Builder builder);

    //喜欢用户
    @POST("user/app/v1/userinfo/thumbsUp")
    Call<BaseModel> thumbsUp(@Body RequestParam.Builder builder);

    //用户投诉
    @POST("evaluate/app/v1/complain/complainUser")
    Call<BaseModel> complainUser(@Body ReportSubmissionBean complainBean);

    //商家投诉
    @POST("evaluate/app/v1/complain/complainSeller")
    Call<BaseModel> complainSeller(@Body ReportSubmissionBean complainBean);

    //发现的接口
    @POST("user/app/v1/userinfo/discovery")
    Call<BaseModel<List<FindUserEntity>>> discovery(@Body RequestParam.Builder builder);

    //发现的接口
    @POST("user/app/v1/userinfo/discoveryByUserId")
    Call<BaseModel<FindUserEntity>> discoveryByUserId(@Body RequestParam.Builder builder);
    //查询与目标用户的关注信息
    @POST("record/app/v1/findConcernByConcernUserIdAndUserId")
    Call<BaseModel<CommonsResponseModel>> findConcernByConcernUserIdAndUserId(@Body RequestParam.Builder builder);

    //检查是否可以发起活动
    @POST("logic/activity/app/v1/checkActivity")
    Call<BaseModel<IsCanLaunch>> checkActivity(@Body RequestParam.Builder builder);

    //申请加入
    @POST("logic/activity/app/v1/applyToJoin")
    Call<BaseModel> applyToJoin(@Body RequestParam.Builder builder);

    //获取支付签名
    @POST("pay/core/v1/app/security/sign")
    Call<BaseModel<HuodongPayMentSignModel>> sign(@Body RequestParam.Builder builder);

    //查询货物支付渠道类型
    @POST("pay/core/v1/app/core/transaction/getPayCommodityChannelType")
    Call<BaseModel<HuodongPayMentSignModel>> getPayCommodityChannelType(@Body RequestParam.Builder builder);

    //查询定金支付渠道类型
    @POST("pay/core/v1/app/core/transaction/getPayEarnestChannelType")
    Call<BaseModel<HuodongPayMentSignModel>> getPayEarnestChannelType(@Body RequestParam.Builder builder);

    //商家相关接口
    //所有一级分类
    @POST("category/app/v1/category/findGoodsCategoryAll")
    Call<BaseModel<List<GoodsCategoryAllEntity>>> findGoodsCategoryAll();

    //按分类查询商品列表
    @POST("seller/app/v1/goods/findGoodsListByCategoryId")
    Call<BaseModel<PageModel<BusinessListModel>>> findGoodsListByCategoryId(@Body RequestParam.Builder builder);

    //查询商品详情
    @POST("seller/app/v1/goods/findGoodsInfo")
    Call<BaseModel<BusinessDetailesModel>> findGoodsInfo(@Body RequestParam.Builder builder);
    //按用户查询商品列表
    @POST("seller/app/v1/goods/findGoodsListByUserId")
    Call<BaseModel<PageModel<BusinessListModel>>> findGoodsListByUserId(@Body RequestParam.Builder builder);
    //查询附近的商圈
    @POST("seller/app/v1/sellerCircles/findNearSellerCircles")
    Call<BaseModel<PageModel<SellerCircleModel>>> findNearSellerCircles(@Body RequestParam.Builder builder);
    //查询附近的商品
    @POST("seller/app/v1/goods/findNearbyGoods")
    Call<BaseModel<PageModel<BusinessListModel>>> findNearbyGoods(@Body RequestParam.Builder builder);

    //获取商品下面的评论
    @POST("evaluate/app/v1/goods/comment/findGoodsComment")
    Call<BaseModel<PageModel<GoodsComments>>> findGoodsComment(@Body RequestParam.Builder builder);

    //获取商品下面的评论详情
    @POST("evaluate/app/v1/goods/comment/findGoodsCommentInfo")
    Call<BaseModel<HuodongEvaluateModel>> findGoodsCommentInfo(@Body RequestParam.Builder builder);

    //删除动态
    @POST("dynamic/app/v1/dynamic/delMyDynamic")
    Call<BaseModel> delMyDynamic(@Body RequestParam.Builder builder);

    //发布动态
    @POST("dynamic/app/v1/dynamic/addMyDynamic")
    Call<BaseModel> addMyDynamic(@Body RequestParam.Builder builder);

    //点赞
    @POST("dynamic/app/v1/thumbsUpRecord/addDynamicThumbsUp")
    Call<BaseModel<CommonsResponseModel>> addDynamicThumbsUp(@Body RequestParam.Builder builder);

    //取消点赞
    @POST("dynamic/app/v1/thumbsUpRecord/delDynamicThumbsUp")
    Call<BaseModel> delDynamicThumbsUp(@Body RequestParam.Builder builder);

    //添加评论
    @POST("dynamic/app/v1/comment/addDynamicComment")
    Call<BaseModel> addDynamicComment(@Body RequestParam.Builder builder);

    //删除评论
    @POST("dynamic/app/v1/comment/delDynamicComment")
    Call<BaseModel> delDynamicComment(@Body RequestParam.Builder builder);

    //商品点赞收藏
    @POST("record/app/v1/seller/addCollectByGoods")
    Call<BaseModel> addCollectByGoods(@Body RequestParam.Builder builder);

    //商品取消点赞收藏
    @POST("record/app/v1/seller/delCollectByGoods")
    Call<BaseModel> delCollectByGoods(@Body RequestParam.Builder builder);

    //添加商品评论
    @POST("evaluate/app/v1/goods/comment/addGoodsComment")
    Call<BaseModel> addGoodsComment(@Body HuodongGoodsEvaluateBean evaluateBean);

    //查询我的订单
    @POST("order-service/activity/app/v1/order/findMineOrder")
    Call<BaseModel<PageModel<MineOrderListModel>>> findMineOrderList(@Body RequestParam.Builder builder);

    /**
     * Returns pages of MineOrderListNewModel. Its path begins with 'order/', while
     * findMineOrderList and the other order calls begin with 'order-service/', so the two resolve
     * to different routes under the same base URL.
     */
    @POST("order/activity/app/v1/order/findMineAllOrder")
    Call<BaseModel<PageModel<MineOrderListNewModel>>> findMineAllOrder(@Body RequestParam.Builder builder);

    //执行任务动作
    @POST("assignment/app/v1/assignment/addAssignmentActionExecute")
    Call<BaseModel> addAssignmentActionExecute(@Body RequestParam.Builder builder);

    //获取签到信息
    @POST("assignment/app/v1/assignment/signInList")
    Call<BaseModel<SignInModel>> signInList();

    //领取礼物
    @POST("assignment/app/v1/assignment/receiveAssignmentGift")
    Call<BaseModel> receiveAssignmentGift(@Body RequestParam.Builder builder);

    //查询任务列表
    @POST("assignment/app/v1/assignment/findAppAssignmentList")
    Call<BaseModel<TaskMainModel>> findAppAssignmentList();

    //点击收藏
    @POST("record/app/v1/seller/addCollectByActivity")
    Call<BaseModel> addCollectByActivity(@Body RequestParam.Builder body);

    //取消收藏
    @POST("record/app/v1/seller/delCollectByActivity")
    Call<BaseModel> delCollectByActivity(@Body RequestParam.Builder body);

    //查询我的活动
    @POST("logic/activity/app/v1/selMyActivities")
    Call<BaseModel<PageModel<HuodongMineListModel>>> selMyActivities(@Body RequestParam.Builder builder);
    //附近的活动
    @POST("logic/activity/app/v1/nearbyActivitys")
    Call<BaseModel<PageModel<NearbyEntity>>> nearbyActivitys(@Body RequestParam.Builder builder);
    //附近的局
    @POST("logic/activity/app/v1/nearbyParty")
    Call<BaseModel<PageModel<NearbyEntity>>> nearbyParty(@Body RequestParam.Builder builder);

    //保存主页图片和视频
    @POST("userinfo/app/v1/homepage/saveHomePageImageAndVideo")
    Call<BaseModel> saveHomePageImageAndVideo(@Body List<UserAlbumEntity> builder);
    //设置认证
    @POST("userinfo/app/v1/userinfo/setMyCertification")
    Call<BaseModel<MineAuthenticationModel>> setCertification(@Body RequestParam.Builder builder);

    //查询token信息
    @POST("user/app/v1/user/tokenInfo")
    Call<BaseModel<TokenInfoEntity>> tokenInfo();

    //用户提现记录查询
    @POST("credit/app/v1/credit/selUserCreditRecordByUserId")
    Call<BaseModel<PageModel<MineCreditListModel>>> selUserCreditRecordByUserId(@Body RequestParam.Builder builder);

    //模糊查询
    @POST("user/app/v1/userinfo/selUserByDiffName")
    Call<BaseModel<List<UserSearchModel>>> selUserByDiffName(@Body RequestParam.Builder builder);

    //查询用户金币
    @POST("credit/app/v1/credit/selUserCreditByUserId")
    Call<BaseModel<UserInfoEntity>> selUserCreditByUserId(@Body RequestParam.Builder builder);
    //获取交易记录
    @POST("pay/core/v1/app/core/transaction/getTradeDetail")
    Call<BaseModel<PageModel<TradingModel>>> getTradeDetail(@Body RequestParam.Builder builder);

    @POST("userinfo/app/v1/photoFrame/findMyPhotoFrame")
    Call<BaseModel<List<HeadFrameEntity>>> findMyPhotoFrame();

    /**
     * Returns CommonsResponseModel rather than a raw BaseModel, as the blacklist and follow-lookup
     * calls do, so the caller gets a typed payload back from the set request.
     */
    @POST("userinfo/app/v1/photoFrame/setMyPhotoFrame")
    Call<BaseModel<CommonsResponseModel>> setMyPhotoFrame(@Body RequestParam.Builder builder);
}
