/*
 * Passes each data request of the client straight to the network service object the instance was
 * created with. Each instance method hands its argument, if it has one, unchanged to the service
 * method of the same name and returns that method's result as is. Nothing is built, checked,
 * retried or cached here. One shared instance comes from getInstance, which keeps the service
 * passed on the first call, and destroyInstance drops it so that the next getInstance builds a new
 * one. The object-storage methods return retrofit Call objects and the rest return RxJava
 * Observable or Flowable streams; this class never executes or subscribes to them, so the caller
 * decides when each request runs and on which thread.
 */
package com.melmera.mogu.client.data.source.http;

import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.client.module.main.bean.CheckListBean;
import com.melmera.mogu.client.module.main.bean.UnReadCountResponse;
import com.melmera.mogu.client.module.news.bean.MessageCommentResponse;
import com.melmera.mogu.client.module.news.bean.MessageGiftResponse;
import com.melmera.mogu.client.module.news.bean.MessageMeetResponse;
import com.melmera.mogu.client.module.news.bean.MessageSystemResponse;
import com.melmera.mogu.client.network.request.AddActionExecuteRequest;
import com.melmera.mogu.client.network.request.AddPhotoAlblumRequest;
import com.melmera.mogu.client.network.request.CertificationRequest;
import com.melmera.mogu.client.network.request.CodeLoginRequest;
import com.melmera.mogu.client.network.request.CodeRequest;
import com.melmera.mogu.client.network.request.DeleteAlbumldRequest;
import com.melmera.mogu.client.network.request.DeleteDynamicRequest;
import com.melmera.mogu.client.network.request.DisbandPartyRequest;
import com.melmera.mogu.client.network.request.EarlyStartPartyRequest;
import com.melmera.mogu.client.network.request.FindCategoryListRequest;
import com.melmera.mogu.client.network.request.FindCircleDetailRequest;
import com.melmera.mogu.client.network.request.FindCircleGroupListRequest;
import com.melmera.mogu.client.network.request.FindCommentReplyListRequest;
import com.melmera.mogu.client.network.request.FindComplainTagRequest;
import com.melmera.mogu.client.network.request.FindDynamicAppListRequest;
import com.melmera.mogu.client.network.request.FindDynamicCommentDetailRequest;
import com.melmera.mogu.client.network.request.FindDynamicCommentRequest;
import com.melmera.mogu.client.network.request.FindDynamicDetailRequest;
import com.melmera.mogu.client.network.request.FindFineDynamicAppListRequest;
import com.melmera.mogu.client.network.request.FindOthersPhotoAlbumRequest;
import com.melmera.mogu.client.network.request.FindPartyAccountRequest;
import com.melmera.mogu.client.network.request.FindSellerCommentItemRequest;
import com.melmera.mogu.client.network.request.FindSellerDetailRequest;
import com.melmera.mogu.client.network.request.FindSellerListRequest;
import com.melmera.mogu.client.network.request.FindSellerRecommendListRequest;
import com.melmera.mogu.client.network.request.FindUserDynamicRequest;
import com.melmera.mogu.client.network.request.FinishPartyRequest;
import com.melmera.mogu.client.network.request.GiftPayRequest;
import com.melmera.mogu.client.network.request.GiftRequest;
import com.melmera.mogu.client.network.request.GiveGiftRequest;
import com.melmera.mogu.client.network.request.InitiateNextPartyRequest;
import com.melmera.mogu.client.network.request.InitiatePartyRequest;
import com.melmera.mogu.client.network.request.InsertCommentReplyRequest;
import com.melmera.mogu.client.network.request.InsertDynamicCommentRequest;
import com.melmera.mogu.client.network.request.InsertDynamicRequest;
import com.melmera.mogu.client.network.request.IsConcernRequest;
import com.melmera.mogu.client.network.request.JoinPartyRequest;
import com.melmera.mogu.client.network.request.ListPaymentRequest;
import com.melmera.mogu.client.network.request.LoginRequest;
import com.melmera.mogu.client.network.request.LogonRequest;
import com.melmera.mogu.client.network.request.MushroomCashRequest;
import com.melmera.mogu.client.network.request.PartyInfoRequest;
import com.melmera.mogu.client.network.request.PartyThemeRequest;
import com.melmera.mogu.client.network.request.PartycLoginRequest;
import com.melmera.mogu.client.network.request.PersonInfoRequest;
import com.melmera.mogu.client.network.request.QuitPartyRequest;
import com.melmera.mogu.client.network.request.RegisterByWeChatRequest;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.request.ReportRequest;
import com.melmera.mogu.client.network.request.RequestSearchFriend;
import com.melmera.mogu.client.network.request.ResetPasswordRequest;
import com.melmera.mogu.client.network.request.SaveSellerCommentRequest;
import com.melmera.mogu.client.network.request.SearchRequest;
import com.melmera.mogu.client.network.request.SetPasswordRequest;
import com.melmera.mogu.client.network.request.SetReadByTimeSpanRequest;
import com.melmera.mogu.client.network.request.StartPaymentRequest;
import com.melmera.mogu.client.network.request.TaskAwardRequest;
import com.melmera.mogu.client.network.request.ThreeAccountBingRequest;
import com.melmera.mogu.client.network.request.TokenInfoRequest;
import com.melmera.mogu.client.network.request.UpdateAccountRequest;
import com.melmera.mogu.client.network.request.UserAccountNameRequest;
import com.melmera.mogu.client.network.request.UserFollowRequest;
import com.melmera.mogu.client.network.request.UserInfoRequest;
import com.melmera.mogu.client.network.request.VerifySmsCodeRequest;
import com.melmera.mogu.client.network.request.VersionRequest;
import com.melmera.mogu.client.network.request.WeChatBindPhoneRequest;
import com.melmera.mogu.client.network.request.WeChatLoginRequest;
import com.melmera.mogu.client.network.request.WxBindPhoneRequest;
import com.melmera.mogu.client.network.request.kickOutRequest;
import com.melmera.mogu.client.network.response.AccountPopularityResponse;
import com.melmera.mogu.client.network.response.AccountSafeResponse;
import com.melmera.mogu.client.network.response.AddFriendResponse;
import com.melmera.mogu.client.network.response.BannerResponse;
import com.melmera.mogu.client.network.response.CashOutResponse;
import com.melmera.mogu.client.network.response.CertificationIsSccessResponse;
import com.melmera.mogu.client.network.response.CertificationResponse;
import com.melmera.mogu.client.network.response.DisbandPartyResponse;
import com.melmera.mogu.client.network.response.DisplaySevenDayResponse;
import com.melmera.mogu.client.network.response.FindCategoryListResponse;
import com.melmera.mogu.client.network.response.FindCircleDetailResponse;
import com.melmera.mogu.client.network.response.FindCircleGroupListResponse;
import com.melmera.mogu.client.network.response.FindCommentReplyListResponse;
import com.melmera.mogu.client.network.response.FindDynamicCommentDetailResponse;
import com.melmera.mogu.client.network.response.FindDynamicCommentResponse;
import com.melmera.mogu.client.network.response.FindDynamicDetailResponse;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;
import com.melmera.mogu.client.network.response.FindMiniGamesResponse;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;
import com.melmera.mogu.client.network.response.FindRecommendCircleResponse;
import com.melmera.mogu.client.network.response.FindSellerCommentItemResponse;
import com.melmera.mogu.client.network.response.FindSellerDetailResponse;
import com.melmera.mogu.client.network.response.FindSellerListResponse;
import com.melmera.mogu.client.network.response.FindUserDynamicResponse;
import com.melmera.mogu.client.network.response.FindUserInfoResponse;
import com.melmera.mogu.client.network.response.GiftGiveLogResponse;
import com.melmera.mogu.client.network.response.GiftListResponse;
import com.melmera.mogu.client.network.response.GiftMessageListResponse;
import com.melmera.mogu.client.network.response.GiftOrderResponse;
import com.melmera.mogu.client.network.response.InitiateNextPartyResponse;
import com.melmera.mogu.client.network.response.InitiatePartyResponse;
import com.melmera.mogu.client.network.response.InsertCommentReplyResponse;
import com.melmera.mogu.client.network.response.InsertDynamicCommentResponse;
import com.melmera.mogu.client.network.response.InsertDynamicResponse;
import com.melmera.mogu.client.network.response.LoginResponse;
import com.melmera.mogu.client.network.response.MineTaskListResponse;
import com.melmera.mogu.client.network.response.MoguTransactionResponse;
import com.melmera.mogu.client.network.response.PartyInfoResponse;
import com.melmera.mogu.client.network.response.PartyLinkListResponse;
import com.melmera.mogu.client.network.response.PartyListResponse;
import com.melmera.mogu.client.network.response.PayGiftResponse;
import com.melmera.mogu.client.network.response.PhotoAlbumResponse;
import com.melmera.mogu.client.network.response.PopularityListResponse;
import com.melmera.mogu.client.network.response.ReceiveAssignmentResponse;
import com.melmera.mogu.client.network.response.ReportResponse;
import com.melmera.mogu.client.network.response.SelectJoinedPartyResponse;
import com.melmera.mogu.client.network.response.SevenDaysRecordResponse;
import com.melmera.mogu.client.network.response.SignInResponse;
import com.melmera.mogu.client.network.response.StartPaymentResponse;
import com.melmera.mogu.client.network.response.SubmitSignInResponse;
import com.melmera.mogu.client.network.response.TokenInfoResponse;
import com.melmera.mogu.client.network.response.UserFansResponse;
import com.melmera.mogu.client.network.response.UserFollowResponse;
import com.melmera.mogu.client.network.response.UserInfoResponse;
import com.melmera.mogu.client.network.response.VersionNumResponse;
import com.melmera.mogu.client.network.response.WeChatLoginResponse;
import com.melmera.mogu.client.network.response.WithdrawRuleListResponse;
import com.melmera.mogu.client.network.service.MelmeraApiService;
import com.melmera.mogu.client.network.utils.RequestParam;
import com.melmera.mogu.client.partyc.alapi.oss.OssIdsModel;
import com.melmera.mogu.client.partyc.alapi.oss.StsTokenModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;

/**
 * 访问网络操作实现类
 */

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Every method here delegates through this service. It is assigned only in the private
     * constructor and is never reassigned in this class. If the first getInstance call passed
     * null, each delegating method throws NullPointerException when it is invoked.
     */
    private MelmeraApiService apiService;
    /**
     * The field is volatile so that threads reading it outside the lock in getInstance see a fully
     * constructed instance, including its apiService write. Without it, the unlocked first check
     * could return a reference whose service field is not yet visible.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * 初始化操作
     */

    public static HttpDataSourceImpl getInstance(MelmeraApiService apiService) {
        // This first check runs without the lock, so calls made after creation never synchronize.
        // The lock is taken only while INSTANCE is still null.
        if (INSTANCE == null){
            synchronized (HttpDataSourceImpl.class){
                // The check is repeated under the lock because another thread may have created the
                // instance between the unlocked check and getting the lock. Without it, two
                // instances could be built and the later write would replace the first.
                if (INSTANCE == null){
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        // The apiService argument is used only when an instance is created. Once INSTANCE is set,
        // a different service passed here is ignored, and the stored instance with its original
        // service is returned.
        return INSTANCE;
    }

    public static void destroyInstance() {
        // Code that already holds the old instance keeps using it and its service. Only the next
        // getInstance call creates a new instance, built from the service passed to that call.
        INSTANCE = null;
    }

    private HttpDataSourceImpl(MelmeraApiService apiService) {
        // The constructor is private so that instances come only from getInstance. The service is
        // stored as given, with no null check.
        this.apiService = apiService;
    }

    /**
     * 获取alioss 的 token
     */


    @Override
    public Call<StsTokenModel> getAliOssToken() {
        // The result is a retrofit Call, not a stream, so nothing is sent until the caller runs
        // execute or enqueue. A Call can run only once, so a retry needs clone or a new call to
        // this method. This is the only delegating method here that takes no argument.
        return apiService.getAliOssToken();
    }

    /**
     * 请求oss 的 url
     */

    @Override
    public Call<BaseResponse<OssIdsModel>> getOssIds(RequestParam.Builder requestParamBuilder) {
        // The builder itself is forwarded. This method never calls build on it, so the service
        // receives the builder as it stands.
        return apiService.getOssIds(requestParamBuilder);
    }

    @Override
    public Call<BaseResponse<String[]>> applyOssIds(RequestParam.Builder paramBuilder) {
        // Like getOssIds, this forwards a builder and returns a Call. Its payload is a String
        // array inside BaseResponse that nothing here checks, so callers test it before indexing.
        return apiService.applyOssIds(paramBuilder);
    }

    @Override
    public Call<BaseResponse> deleteUrl(RequestParam.Builder requestParamBuilder) {
        // This uses the raw BaseResponse, so only the envelope is typed and any data it carries
        // reaches the caller without a type.
        return apiService.deleteUrl(requestParamBuilder);
    }

    /**
     * 检验token
     */

    @Override
    public Observable<BaseResponse<TokenInfoResponse>> tokenInfo(TokenInfoRequest request) {
        // From here on the methods return RxJava types instead of Call. None of them subscribes,
        // so any request is made only when the caller subscribes to the returned stream.
        return apiService.tokenInfo(request);
    }

    /**
     * 登录请求
     */

    @Override
    public Observable<BaseResponse<LoginResponse>> login(LoginRequest request) {
        // login, codeLogin, logon, loginByThirdParty, registerByWeChat and
        // registerByWeChatWithTelNum all yield LoginResponse, so a change to that type reaches
        // every one of those sign-in paths. loginByThirdPartyByDeleteTourist is the WeChat entry
        // that yields WeChatLoginResponse instead.
        return apiService.login(request);
    }

    /**
     * 第三方登录
     */

    @Override
    public Flowable<BaseResponse<LoginResponse>> loginByThirdParty(PartycLoginRequest request) {
        // This one is Flowable while login is Observable. The return type must match
        // HttpDataSource and MelmeraApiService, so changing it means changing all three.
        return apiService.loginByThirdParty(request);
    }

    /**
     * 验证码接口
     */
    @Override
    public Observable<BaseResponse> getCode(CodeRequest request) {
        // CodeRequest is the request type for getCode, sendLoginSms, register and changePassword.
        // A field added to it is therefore present in all four calls, and the caller decides which
        // fields each call fills.
        return apiService.getCode(request);
    }

    /**
     * 发送短信
     */

    @Override
    public Observable<BaseResponse> sendLoginSms(CodeRequest request) {
        // This takes the same request type as getCode but calls a separate service method. Both
        // return the untyped BaseResponse, so the caller can judge the outcome only from the
        // envelope.
        return apiService.sendLoginSms(request);
    }

    /**
     * 验证码登录接口
     */

    @Override
    public Observable<BaseResponse<LoginResponse>> codeLogin(CodeLoginRequest request) {
        // This returns an Observable like login, while the WeChat registration methods further
        // down return Flowable. The two RxJava types differ in backpressure support, so moving a
        // call between them changes how callers subscribe.
        return apiService.codeLogin(request);
    }

    /**
     * logon takes its own LogonRequest rather than CodeRequest, yet returns the same LoginResponse
     * as login and codeLogin.
     */
    @Override
    public Observable<BaseResponse<LoginResponse>> logon(LogonRequest request) {
        return apiService.logon(request);
    }

    /**
     * 注册
     */

    @Override
    public Observable<BaseResponse> register(CodeRequest request) {
        // Registration here reuses CodeRequest and returns the untyped envelope, unlike
        // registerByWeChat, which yields a LoginResponse.
        return apiService.register(request);
    }

    /**
     * 修改密码
     */

    @Override
    public Observable<BaseResponse> changePassword(CodeRequest request) {
        // changePassword takes CodeRequest, while resetPassword below and setPassword further down
        // each take a request type of their own.
        return apiService.changePassword(request);
    }

    /**
     * 重置密码
     */
    @Override
    public Observable<BaseResponse> resetPassword(ResetPasswordRequest request) {
        return apiService.resetPassword(request);
    }

    /**
     * 获取用户详情接口
     */

    @Override
    public Flowable<BaseResponse<UserInfoResponse>> userHomepageInfo(UserInfoRequest request) {
        // UserInfoRequest also drives findAccountPopularityList. This call returns a Flowable and
        // that one an Observable, so the same request type feeds two differently typed streams.
        return apiService.userHomepageInfo(request);
    }

    /**
     * 获取他人的动态
     */

    @Override
    public Observable<BaseResponse<BackListResponse<FindUserDynamicResponse>>> findUserDynamicList(BaseListRequest<FindUserDynamicRequest> request) {
        // Paged calls wrap their filter in BaseListRequest<T> and get back BackListResponse of the
        // item type. T names the filter object carried by the wrapper; here it is
        // FindUserDynamicRequest.
        return apiService.findUserDynamicList(request);
    }

    /**
     * 获取推荐圈子列表
     */

    @Override
    public Observable<BaseResponse<List<FindRecommendCircleResponse>>> findRecommendCircle(BaseListRequest<NullRequest> request) {
        // A NullRequest payload marks a list call with no filter. The result is a plain List
        // rather than a BackListResponse, unlike most list calls in this class.
        return apiService.findRecommendCircle(request);
    }

    /**
     * 获取自己的照片墙
     */

    @Override
    public Observable<BaseResponse<BackListResponse<PhotoAlbumResponse>>> findPhotoAlbumList(BaseListRequest request) {
        // This takes the raw BaseListRequest, so any payload type compiles here, while
        // findOthersPhotoAlbumList fixes it to FindOthersPhotoAlbumRequest. Both yield
        // PhotoAlbumResponse items, this one as an Observable and that one as a Flowable.
        return apiService.findPhotoAlbumList(request);
    }

    /**
     * 获取别人的照片墙
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<PhotoAlbumResponse>>> findOthersPhotoAlbumList(BaseListRequest<FindOthersPhotoAlbumRequest> request) {
        return apiService.findOthersPhotoAlbumList(request);
    }

    /**
     * 获取圈子详情
     */

    @Override
    public Flowable<BaseResponse<FindCircleDetailResponse>> findCircleDetail(FindCircleDetailRequest request) {
        return apiService.findCircleDetail(request);
    }

    /**
     * 获取热点动态
     */

    @Override
    public Observable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findDynamicHotAppList(BaseListRequest<NullRequest> request) {
        // FindDynamicHotAppResponse is the item type of findDynamicHotAppList, findDynamicAppList
        // and findFineDynamicAppList, so a change to it reaches all three feeds. Only their
        // payload types and stream types differ.
        return apiService.findDynamicHotAppList(request);
    }

    /**
     * 用户的关注列表接口
     */

    @Override
    public Observable<BaseResponse<BackListResponse<UserFollowResponse>>> findUserFollowList(BaseListRequest<UserFollowRequest> request) {
        // The follow list takes a UserFollowRequest filter, while the fans list below takes
        // NullRequest. Both are paged Observables.
        return apiService.findUserFollowList(request);
    }

    /**
     * 获取用户的粉丝列表
     */

    @Override
    public Observable<BaseResponse<BackListResponse<UserFansResponse>>> findUserFansList(BaseListRequest<NullRequest> request) {
        return apiService.findUserFansList(request);
    }

    /**
     * 取消关注
     */

    @Override
    public Observable<BaseResponse> removeUserConcern(RemoveUserConcernRequest request) {
        // RemoveUserConcernRequest serves both removing and adding a follow. This method returns
        // the untyped envelope, while insertUserConcern returns a Boolean payload.
        return apiService.removeUserConcern(request);
    }

    /**
     * 添加用户的关注
     */

    @Override
    public Observable<BaseResponse<Boolean>> insertUserConcern(RemoveUserConcernRequest request) {
        // The payload is a Boolean object that nothing here checks, so unboxing it without a null
        // test can throw NullPointerException.
        return apiService.insertUserConcern(request);
    }

    /**
     * 筛选所有参与的趴
     */
    @Override
    public Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectJoinedParty(BaseListRequest<NullRequest> request) {
        // SelectJoinedPartyResponse is shared by selectJoinedParty, selectMyParty,
        // selectHistoryParty and selectMyPartyList. The first three take NullRequest payloads; the
        // last takes a raw BaseListRequest.
        return apiService.selectJoinedParty(request);
    }

    /**
     * 动态关注list
     */
    @Override
    public Flowable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findDynamicAppList(BaseListRequest<FindDynamicAppListRequest> request) {
        // This has the same item type as findDynamicHotAppList but returns a Flowable and takes a
        // FindDynamicAppListRequest filter.
        return apiService.findDynamicAppList(request);
    }

    /**
     * 我发起的趴
     */

    @Override
    public Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectMyParty(BaseListRequest<NullRequest> request) {
        return apiService.selectMyParty(request);
    }

    /**
     * 查询历史趴
     */

    @Override
    public Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectHistoryParty(BaseListRequest<NullRequest> request) {
        return apiService.selectHistoryParty(request);
    }

    /**
     * 收益记录 提现
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<CashOutResponse>>> findWithdrawDepositList(BaseListRequest<NullRequest> request) {
        // findWithdrawDepositList and findGiftOrder are unfiltered pages returned as Flowable,
        // whereas selectHistoryParty above returns an Observable for the same request type.
        return apiService.findWithdrawDepositList(request);
    }

    /**
     *  收益记录 礼物
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<GiftOrderResponse>>> findGiftOrder(BaseListRequest<NullRequest> request) {
        return apiService.findGiftOrder(request);
    }

    /**
     * 签到日历
     */

    @Override
    public Flowable<BaseResponse<SignInResponse>> findSignList(NullRequest request) {
        // Both sign-in calls take only a NullRequest, so the caller supplies no data of its own.
        // Whether the action runs is decided by subscribing.
        return apiService.findSignList(request);
    }

    /**
     * 签到
     */

    @Override
    public Flowable<BaseResponse<SubmitSignInResponse>> addSignExecute(NullRequest request) {
        return apiService.addSignExecute(request);
    }

    /**
     * 获取动态评论
     */
    @Override
    public Flowable<BaseResponse<BackListResponse<FindDynamicCommentResponse>>> findDynamicCommentList(BaseListRequest<FindDynamicCommentRequest> request) {
        // The comment list is paged and filtered by FindDynamicCommentRequest.
        // findDynamicCommentDetail and findCommentReplyList further down use separate request and
        // response types.
        return apiService.findDynamicCommentList(request);
    }

    /**
     * 获取轮播图
     */
    @Override
    public Flowable<BaseResponse<List<BannerResponse>>> findAppBannerList(NullRequest request) {
        // Banners, the popularity ranking and the four rankings below return whole Lists rather
        // than pages, so each reply holds the full list.
        return apiService.findAppBannerList(request);
    }

    /**
     * 魅力排行
     */

    @Override
    public Flowable<BaseResponse<List<PopularityListResponse>>> popularityRanking(NullRequest request) {
        return apiService.popularityRanking(request);
    }

    /**
     * 每日有趣的趴
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<PartyListResponse>>> eachDayParty(BaseListRequest<NullRequest> request) {
        return apiService.eachDayParty(request);
    }

    /**
     * 动态详情接口
     */

    @Override
    public Flowable<BaseResponse<FindDynamicDetailResponse>> findDynamicDetail(FindDynamicDetailRequest request) {
        return apiService.findDynamicDetail(request);
    }

    /**
     * 女神榜
     */

    @Override
    public Flowable<BaseResponse<List<CheckListBean>>> goddessRanking(NullRequest request) {
        // goddessRanking, maleGodRanking, theRichRanking and sproutingMewComerRanking all take
        // NullRequest and yield CheckListBean lists. They differ only in the service method they
        // call.
        return apiService.goddessRanking(request);
    }

    /**
     * 男神榜
     */

    @Override
    public Flowable<BaseResponse<List<CheckListBean>>> maleGodRanking(NullRequest request) {
        return apiService.maleGodRanking(request);
    }

    /**
     * 土豪榜
     */

    @Override
    public Flowable<BaseResponse<List<CheckListBean>>> theRichRanking(NullRequest request) {
        return apiService.theRichRanking(request);
    }

    /**
     * 萌新新萌榜
     */

    @Override
    public Flowable<BaseResponse<List<CheckListBean>>> sproutingMewComerRanking(NullRequest request) {
        return apiService.sproutingMewComerRanking(request);
    }

    /**
     * 添加评论回复
     */

    @Override
    public Flowable<BaseResponse<InsertCommentReplyResponse>> insertCommentReply(InsertCommentReplyRequest request) {
        return apiService.insertCommentReply(request);
    }

    /**
     * 主题查询趴
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<PartyListResponse>>> searchPartyByTheme(BaseListRequest<SearchRequest> request) {
        // This shares PartyListResponse with eachDayParty but adds a SearchRequest filter to the
        // paged wrapper.
        return apiService.searchPartyByTheme(request);
    }

    /**
     * 精品动态广场
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findFineDynamicAppList(BaseListRequest<FindFineDynamicAppListRequest> request) {
        return apiService.findFineDynamicAppList(request);
    }

    /**
     * 圈子分组列表
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<FindCircleGroupListResponse>>> findCircleGroupList(BaseListRequest<FindCircleGroupListRequest> request) {
        return apiService.findCircleGroupList(request);
    }

    /**
     * 动态中添加评论
     */

    @Override
    public Flowable<BaseResponse<InsertDynamicCommentResponse>> insertDynamicComment(InsertDynamicCommentRequest request) {
        // This returns a single InsertDynamicCommentResponse, unlike insertCommentReply above,
        // which yields InsertCommentReplyResponse.
        return apiService.insertDynamicComment(request);
    }

    /**
     * 游戏商家列表
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<FindSellerListResponse>>> findSellerList(BaseListRequest<FindSellerListRequest> request) {
        // findSellerList pages FindSellerListResponse items, and findSellerRecommendList returns
        // the same item type as a plain List, so one change to that type reaches both.
        return apiService.findSellerList(request);
    }

    /**
     * 获取商家所有游戏类型
     */

    @Override
    public Flowable<BaseResponse<List<FindCategoryListResponse>>> findCategoryList(FindCategoryListRequest request) {
        return apiService.findCategoryList(request);
    }

    /**
     * 查询账号魅力和蘑菇币数量
     */

    @Override
    public Observable<BaseResponse<List<AccountPopularityResponse>>> findAccountPopularityList(UserInfoRequest request) {
        // This is an Observable although most of its neighbours are Flowable, and its result is a
        // List rather than a single object.
        return apiService.findAccountPopularityList(request);
    }

    /**
     * 礼品流水记录
     */

    @Override
    public Observable<BaseResponse<BackListResponse<GiftGiveLogResponse>>> findGiftGiveLog(BaseListRequest request) {
        // The raw BaseListRequest accepts any payload type, so the compiler does not check what
        // the caller wraps.
        return apiService.findGiftGiveLog(request);
    }

    /**
     * 获取账户登录的蘑菇币
     */

    @Override
    public Flowable<BaseResponse<Integer>> findAccountInfo(NullRequest request) {
        // The Integer payload is an object that nothing here checks; unboxing it into an int
        // without a null test throws NullPointerException.
        return apiService.findAccountInfo(request);
    }

    /**
     * 提现规则
     */

    @Override
    public Flowable<BaseResponse<List<WithdrawRuleListResponse>>> getWithdrawRuleList(NullRequest request) {
        return apiService.getWithdrawRuleList(request);
    }

    /**
     * 充值记录
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<MoguTransactionResponse>>> findPayMoguTransactionList(BaseListRequest<NullRequest> request) {
        return apiService.findPayMoguTransactionList(request);
    }

    /**
     * 查询推荐游戏商家
     */

    @Override
    public Flowable<BaseResponse<List<FindSellerListResponse>>> findSellerRecommendList(FindSellerRecommendListRequest request) {
        return apiService.findSellerRecommendList(request);
    }

    /**
     * 获取用户信息
     */

    @Override
    public Flowable<BaseResponse<FindUserInfoResponse>> findUserInfo(NullRequest request) {
        return apiService.findUserInfo(request);
    }

    /**
     * 发起提现
     */

    @Override
    public Flowable<BaseResponse> initiateWithdraw(MushroomCashRequest request) {
        // The withdrawal call returns only the untyped envelope, so success or failure must be
        // read from BaseResponse itself.
        return apiService.initiateWithdraw(request);
    }

    /**
     * 查询用户账号名当前是否可以修改
     */

    @Override
    public Flowable<BaseResponse<Boolean>> userAccountNameIsUpdate(NullRequest request) {
        // The Boolean payload can be null inside the envelope, so callers test it before use.
        return apiService.userAccountNameIsUpdate(request);
    }

    /**
     * 个人信息编辑
     */

    @Override
    public Flowable<BaseResponse> updatePersonInfo(PersonInfoRequest request) {
        return apiService.updatePersonInfo(request);
    }

    /**
     * 获取认证情况
     */

    @Override
    public Flowable<BaseResponse<CertificationResponse>> getCertification(NullRequest request) {
        return apiService.getCertification(request);
    }

    /**
     * 设置认证信息
     */

    @Override
    public Flowable<BaseResponse<CertificationIsSccessResponse>> setCertification(CertificationRequest request) {
        // setCertification takes a CertificationRequest and returns CertificationIsSccessResponse,
        // a different type from the CertificationResponse read by getCertification.
        return apiService.setCertification(request);
    }

    /**
     * 修改用户账号名
     */

    @Override
    public Flowable<BaseResponse> updateUserAccountName(UserAccountNameRequest request) {
        return apiService.updateUserAccountName(request);
    }

    /**
     * 需要显示七天奖励动画
     */

    @Override
    public Flowable<BaseResponse<DisplaySevenDayResponse>> displaySevenDayAwardActivity(NullRequest request) {
        return apiService.displaySevenDayAwardActivity(request);
    }

    /**
     * 添加签到七天奖品
     */


    @Override
    public Flowable<BaseResponse<Integer>> addSevenDayAwardRecord(NullRequest request) {
        // The Integer payload is not checked here either, so callers must guard against null
        // before unboxing it.
        return apiService.addSevenDayAwardRecord(request);
    }

    /**
     * 获取连续签到天数
     */

    @Override
    public Flowable<BaseResponse<SevenDaysRecordResponse>> findSevenDaysRecord(NullRequest request) {
        return apiService.findSevenDaysRecord(request);
    }

    /**
     * 直播入口
     */

    @Override
    public Flowable<BaseResponse<List<FindPartyAccountResponse>>> findPartyAccountList(FindPartyAccountRequest request) {
        // Of this pair, the account list comes back as a plain List, while getPartyInfo returns a
        // single PartyInfoResponse.
        return apiService.findPartyAccountList(request);
    }

    /**
     * 直播间详细信息
     */

    @Override
    public Flowable<BaseResponse<PartyInfoResponse>> getPartyInfo(PartyInfoRequest request) {
        return apiService.getPartyInfo(request);
    }

    /**
     * 游戏商家详情
     */

    @Override
    public Flowable<BaseResponse<FindSellerDetailResponse>> findSellerDetail(FindSellerDetailRequest request) {
        return apiService.findSellerDetail(request);
    }

    /**
     * 商家评论列表
     */
    @Override
    public Flowable<BaseResponse<BackListResponse<FindSellerCommentItemResponse>>> findSellerCommentList(BaseListRequest<FindSellerCommentItemRequest> request) {
        // Seller comments are paged and filtered by FindSellerCommentItemRequest;
        // saveSellerComment further down returns a String payload.
        return apiService.findSellerCommentList(request);
    }

    /**
     * 获取账户安全状态
     */

    @Override
    public Flowable<BaseResponse<AccountSafeResponse>> userAccountSafeStatusGet(NullRequest request) {
        return apiService.userAccountSafeStatusGet(request);
    }

    /**
     * 设置修改手机号
     */

    @Override
    public Flowable<BaseResponse<Integer>> updateUserAccountPhone(UpdateAccountRequest request) {
        // The Integer payload is unchecked here, as in the other Integer-returning methods of this
        // class.
        return apiService.updateUserAccountPhone(request);
    }

    /**
     * 微信绑定手机号
     */

    @Override
    public Flowable<BaseResponse> bindByWeChat(WxBindPhoneRequest request) {
        // bindByWeChat and bindByWeChatWithTelNum take the same WxBindPhoneRequest, so the service
        // method chosen, not the request type, decides which call is made.
        return apiService.bindByWeChat(request);
    }

    /**
     * 微信绑定手机号（带手机号）
     */

    @Override
    public Flowable<BaseResponse> bindByWeChatWithTelNum(WxBindPhoneRequest request) {
        return apiService.bindByWeChatWithTelNum(request);
    }

    /**
     * 验证验证码是否对的上
     */

    @Override
    public Flowable<BaseResponse<String>> verifySmsCode(VerifySmsCodeRequest request) {
        // The String payload is passed through unchecked; it may be null inside the envelope.
        return apiService.verifySmsCode(request);
    }

    /**
     * 设置密码
     */

    @Override
    public Flowable<BaseResponse> setPassword(SetPasswordRequest request) {
        return apiService.setPassword(request);
    }

    /**
     * 第三方账号绑定和修改
     */

    @Override
    public Flowable<BaseResponse> userThreeAccountBingAndUpdate(ThreeAccountBingRequest request) {
        // Binding and updating a third-party account share one request type and one service method
        // here.
        return apiService.userThreeAccountBingAndUpdate(request);
    }

    /**
     * 获取直播的连接列表
     */

    @Override
    public Flowable<BaseResponse<List<PartyLinkListResponse>>> partyLinkList(NullRequest request) {
        return apiService.partyLinkList(request);
    }

    /**
     * 发布新动态
     */

    @Override
    public Flowable<BaseResponse<InsertDynamicResponse>> insertDynamic(InsertDynamicRequest request) {
        // This returns an InsertDynamicResponse; deleteDynamicById further down takes a
        // DeleteDynamicRequest and returns only the envelope.
        return apiService.insertDynamic(request);
    }

    /**
     * 查询动态评论详情
     */

    @Override
    public Flowable<BaseResponse<FindDynamicCommentDetailResponse>> findDynamicCommentDetail(FindDynamicCommentDetailRequest request) {
        return apiService.findDynamicCommentDetail(request);
    }

    /**
     * 查询评论回复列表
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<FindCommentReplyListResponse>>> findCommentReplyList(BaseListRequest<FindCommentReplyListRequest> request) {
        // Replies are paged and filtered by FindCommentReplyListRequest, separately from the
        // single-object findDynamicCommentDetail above.
        return apiService.findCommentReplyList(request);
    }

    /**
     * 查找好友
     */

    @Override
    public Observable<BaseResponse<List<AddFriendResponse>>> userSearch(RequestSearchFriend friend) {
        // The parameter is named friend but holds the RequestSearchFriend request. The reply is a
        // plain List, not a page.
        return apiService.userSearch(friend);
    }

    /**
     * 评论和回复
     */

    @Override
    public Observable<BaseResponse<BackListResponse<MessageCommentResponse>>> findCommentMessageList(BaseListRequest request) {
        // The four message lists here take the raw BaseListRequest and return Observables, each
        // with its own item type.
        return apiService.findCommentMessageList(request);
    }

    /**
     * 礼物
     */

    @Override
    public Observable<BaseResponse<BackListResponse<MessageGiftResponse>>> findGiftMessageList(BaseListRequest request) {
        return apiService.findGiftMessageList(request);
    }

    /**
     * 约趴
     */

    @Override
    public Observable<BaseResponse<BackListResponse<MessageMeetResponse>>> pagePartyMessage(BaseListRequest request) {
        return apiService.pagePartyMessage(request);
    }

    /**
     * 系统消息
     */

    @Override
    public Observable<BaseResponse<BackListResponse<MessageSystemResponse>>> pageInformMessage(BaseListRequest request) {
        return apiService.pageInformMessage(request);
    }

    /**
     * 消息里面的未读消息
     */

    @Override
    public Observable<BaseResponse<UnReadCountResponse>> unreadMessageCount(NullRequest request) {
        // Only a NullRequest is sent, and the counts arrive as one UnReadCountResponse.
        return apiService.unreadMessageCount(request);
    }

    /**
     * 查询我的趴列表
     */

    @Override
    public Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectMyPartyList(BaseListRequest request) {
        // This has the same item type as selectMyParty but takes a raw BaseListRequest instead of
        // one typed with NullRequest.
        return apiService.selectMyPartyList(request);
    }

    /**
     * 任务列表
     */

    @Override
    public Flowable<BaseResponse<MineTaskListResponse>> findAssignmentByKey(NullRequest request) {
        return apiService.findAssignmentByKey(request);
    }

    /**
     * 领取任务奖励
     */

    @Override
    public Flowable<BaseResponse<ReceiveAssignmentResponse>> receiveAssignmentPrize(TaskAwardRequest request) {
        // Claiming a task reward takes a TaskAwardRequest and returns ReceiveAssignmentResponse,
        // while the task list above takes only NullRequest.
        return apiService.receiveAssignmentPrize(request);
    }

    /**
     * 获取最新版本
     */

    @Override
    public Flowable<BaseResponse<VersionNumResponse>> getLatestClientVersionForAndroid(VersionRequest request) {
        return apiService.getLatestClientVersionForAndroid(request);
    }

    /**
     * 设置消息已读
     */

    @Override
    public Flowable<BaseResponse> setReadByTimeSpan(SetReadByTimeSpanRequest request) {
        // This returns the untyped envelope, so the caller gets no data back beyond what
        // BaseResponse holds.
        return apiService.setReadByTimeSpan(request);
    }

    /**
     * 点赞
     */

    @Override
    public Flowable<BaseResponse<Boolean>> addActionExecute(AddActionExecuteRequest request) {
        // The Boolean payload can be null, so callers test it before unboxing.
        return apiService.addActionExecute(request);
    }

    /**
     * my分享码
     */

    @Override
    public Flowable<BaseResponse<String>> selMyShareCode(NullRequest request) {
        return apiService.selMyShareCode(request);
    }

    /**
     * 删除自己的动态
     */

    @Override
    public Flowable<BaseResponse> deleteDynamicById(DeleteDynamicRequest request) {
        return apiService.deleteDynamicById(request);
    }

    /**
     * 获取未读礼物消息列表
     */

    @Override
    public Flowable<BaseResponse<BackListResponse<GiftMessageListResponse>>> findUnreadGiftMessageList(BaseListRequest request) {
        // This Flowable of GiftMessageListResponse is separate from findGiftMessageList, which is
        // an Observable of MessageGiftResponse; the two are not interchangeable.
        return apiService.findUnreadGiftMessageList(request);
    }

    /**
     * 删除个人照片
     */

    @Override
    public Flowable<BaseResponse> delPhotoAlbum(DeleteAlbumldRequest request) {
        return apiService.delPhotoAlbum(request);
    }

    /**
     * 添加个人照片
     */

    @Override
    public Flowable<BaseResponse> addPhotoAlbum(AddPhotoAlblumRequest request) {
        // Adding and deleting photos both return the untyped envelope, each with its own request
        // type.
        return apiService.addPhotoAlbum(request);
    }

    /**
     * 获取投诉列表
     */

    @Override
    public Observable<BaseResponse<ReportResponse>> findComplainTagList(FindComplainTagRequest request) {
        // findComplainTagList and addComplainRecord are both Observables. The first is typed with
        // ReportResponse; the second returns only the envelope.
        return apiService.findComplainTagList(request);
    }

    /**
     * 发起聊天室
     */

    @Override
    public Flowable<BaseResponse<InitiatePartyResponse>> initiateParty(InitiatePartyRequest request) {
        return apiService.initiateParty(request);
    }

    /**
     * 获取聊天室主题
     */

    @Override
    public Flowable<BaseResponse<String>> getPartyTheme(PartyThemeRequest request) {
        // The theme arrives as a String payload that nothing here checks.
        return apiService.getPartyTheme(request);
    }

    /**
     * 获取礼品列表
     */

    @Override
    public Observable<BaseResponse<List<GiftListResponse>>> findAccountGiftList(GiftRequest request) {
        // The gift calls findAccountGiftList, giftGiving and buyGift all return Observables,
        // unlike the party calls around them, which return Flowable.
        return apiService.findAccountGiftList(request);
    }

    /**
     *用户赠送礼物
     */

    @Override
    public Observable<BaseResponse> giftGiving(GiveGiftRequest request) {
        return  apiService.giftGiving(request);
    }

    /**
     * 购买礼物
     */

    @Override
    public Observable<BaseResponse<PayGiftResponse>> buyGift(GiftPayRequest request) {
        return apiService.buyGift(request);
    }

    /**
     * 加入聊天室
     */

    @Override
    public Flowable<BaseResponse<String>> joinParty(JoinPartyRequest request) {
        // joinParty and quitParty both yield String payloads, while earlyStartParty, kickOut and
        // finishParty yield Integer payloads that are unchecked here.
        return apiService.joinParty(request);
    }

    /**
     * 退出聊天室
     */

    @Override
    public Flowable<BaseResponse<String>> quitParty(QuitPartyRequest request) {
        return apiService.quitParty(request);
    }

    /**
     * 提早开启聊天室
     */

    @Override
    public Flowable<BaseResponse<Integer>> earlyStartParty(EarlyStartPartyRequest request) {
        return apiService.earlyStartParty(request);
    }

    /**
     * 解散聊天室
     */

    @Override
    public Flowable<BaseResponse<DisbandPartyResponse>> disbandParty(DisbandPartyRequest request) {
        // disbandParty is the only party call in this group that returns a dedicated
        // DisbandPartyResponse.
        return apiService.disbandParty(request);
    }

    /**
     * 踢人
     */

    @Override
    public Flowable<BaseResponse<Integer>> kickOut(kickOutRequest request) {
        return apiService.kickOut(request);
    }

    /**
     * 获取小游戏列表
     */

    @Override
    public Flowable<BaseResponse<List<FindMiniGamesResponse>>> findMiniGames(NullRequest request) {
        // The mini-game list is a plain List requested with NullRequest.
        return apiService.findMiniGames(request);
    }

    /**
     * 结束聊天室
     */

    @Override
    public Flowable<BaseResponse<Integer>> finishParty(FinishPartyRequest request) {
        return apiService.finishParty(request);
    }

    /**
     * 自己是否关注他人
     */

    @Override
    public Flowable<BaseResponse<Boolean>> findUserConcernAppointUser(IsConcernRequest request) {
        // The Boolean payload may be null inside the envelope, so callers test it before treating
        // it as a primitive.
        return apiService.findUserConcernAppointUser(request);
    }

    /**
     * 发起支付
     */

    @Override
    public Flowable<BaseResponse<StartPaymentResponse>> startPayment(StartPaymentRequest request) {
        // listPayment returns the same StartPaymentResponse type as startPayment, so a change to
        // that type affects both.
        return apiService.startPayment(request);
    }

    /**
     * 新增商家评论
     */

    @Override
    public Flowable<BaseResponse<String>> saveSellerComment(SaveSellerCommentRequest request) {
        return apiService.saveSellerComment(request);
    }

    /**
     * 添加投诉记录
     */
    @Override
    public Observable<BaseResponse> addComplainRecord(ReportRequest request) {
        return apiService.addComplainRecord(request);
    }

    /**
     * 发起下一个直播间信息
     */

    @Override
    public Flowable<BaseResponse<InitiateNextPartyResponse>> initiateNextParty(InitiateNextPartyRequest request) {
        // This yields InitiateNextPartyResponse, a different type from the InitiatePartyResponse
        // of initiateParty.
        return apiService.initiateNextParty(request);
    }

    /**
     * 获取支付渠道列表
     */

    @Override
    public Flowable<BaseResponse<StartPaymentResponse>> listPayment(ListPaymentRequest request) {
        return apiService.listPayment(request);
    }

    /**
     * 删除游客账号时的微信登录
     */

    @Override
    public Flowable<BaseResponse<WeChatLoginResponse>> loginByThirdPartyByDeleteTourist(WeChatLoginRequest request) {
        // This WeChat sign-in takes a WeChatLoginRequest rather than the PartycLoginRequest of
        // loginByThirdParty, and yields WeChatLoginResponse.
        return apiService.loginByThirdPartyByDeleteTourist(request);
    }

    /**
     * 微信注册
     */
    @Override
    public Flowable<BaseResponse<LoginResponse>> registerByWeChat(RegisterByWeChatRequest request) {
        return apiService.registerByWeChat(request);
    }

    /**
     * 微信注册并绑定手机号
     */

    @Override
    public Flowable<BaseResponse<LoginResponse>> registerByWeChatWithTelNum(WeChatBindPhoneRequest request) {
        // This takes WeChatBindPhoneRequest, a different type from the WxBindPhoneRequest used by
        // bindByWeChat, yet returns LoginResponse like registerByWeChat.
        return apiService.registerByWeChatWithTelNum(request);
    }
}
