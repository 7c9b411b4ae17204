/*
 * Declares the client's HTTP API as a Retrofit service interface, with no code of its own: each
 * abstract method binds one relative endpoint path to a request body type and a typed result, and
 * Retrofit builds the implementation at runtime. Every method except getAliOssToken is a POST
 * whose body object is turned into the request body by the converter configured on the Retrofit
 * instance. Results come back as RxJava 2 Observable or Flowable streams, or as plain Retrofit
 * Call objects for the OSS and token-refresh calls, which the caller runs itself. Every reply
 * except the OSS token is declared as a BaseResponse, and every endpoint returning a
 * BackListResponse page takes a BaseListRequest body.
 */
package com.melmera.mogu.client.network.service;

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
import com.melmera.mogu.client.network.request.RefreshTokenRequest;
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
import com.melmera.mogu.client.network.response.RefreshTokenResponse;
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
import com.melmera.mogu.client.network.utils.RequestParam;
import com.melmera.mogu.client.partyc.alapi.oss.OssIdsModel;
import com.melmera.mogu.client.partyc.alapi.oss.StsTokenModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit resolves each annotation path against the base URL of the instance that creates this
 * interface. Because no path starts with '/', the base URL's own path segment is kept, and
 * Retrofit requires that base URL to end in '/'. The Observable and Flowable returns need an
 * RxJava 2 call adapter registered on that instance; without it, Retrofit throws when such a
 * method is used. With the adapter, nothing is sent until subscription, each subscription sends a
 * fresh request, and one response is emitted before completion or an error.
 */
public interface MelmeraApiService {


    /**
     * Posts a CodeRequest to the SMS service. The result is the raw BaseResponse, so Retrofit
     * passes no payload type to the converter. Callers can only act on the response's common
     * fields, not on typed data.
     */
    @POST("sms/app/v1/sms/sendLoginSms")
    Observable<BaseResponse> sendLoginSms(@Body CodeRequest request);

    /**
     * Logs in with username and password. The payload is a LoginResponse, the same payload type
     * that codeLogin, logon and the WeChat registration calls return. It is delivered once through
     * an Observable, which ends with an error if the HTTP call fails.
     */
    @POST("userOauth/app/v1/user/loginByUsernameAndPassword")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest request);

    /**
     * Performs the third-party login, which yields the same LoginResponse payload as login. This
     * method returns a Flowable rather than an Observable, so callers compose it with the Flowable
     * operators.
     */
    @POST("userOauth/app/v1/user/loginByThirdParty")
    Flowable<BaseResponse<LoginResponse>> loginByThirdParty(@Body PartycLoginRequest request);

    /**
     * Uses the same path, verb and body type as sendLoginSms. For an equal CodeRequest, the two
     * methods therefore send identical requests and receive the same raw BaseResponse.
     */
    @POST("sms/app/v1/sms/sendLoginSms")
    Observable<BaseResponse> getCode(@Body CodeRequest request);

    /**
     * Is the only GET in this interface and the only result that is not wrapped in BaseResponse,
     * so the converter must map the whole response body onto StsTokenModel. It takes no body, and
     * the returned Call can be executed or enqueued only once; a retry needs clone().
     */
    @GET("oss/app/v1/oss/getOssToken")
    Call<StsTokenModel> getAliOssToken();


    /**
     * Sends the RequestParam.Builder object itself as the body, so whatever the converter
     * serializes from that builder's state is what the server receives. The payload is a String
     * array. As a Call, this request bypasses the Rx adapter and can be run with execute() or
     * enqueue().
     */
    @POST("oss/app/v1/ossFile/applyOssIds")
    Call<BaseResponse<String[]>> applyOssIds(@Body RequestParam.Builder request);

    /**
     * Uses the same RequestParam.Builder body convention as applyOssIds, but the payload is a
     * single OssIdsModel instead of an array. The result is returned as a Call.
     */
    @POST("oss/app/v1/ossFile/getOssIds")
    Call<BaseResponse<OssIdsModel>> getOssIds(@Body RequestParam.Builder request);

    /**
     * Also sends a RequestParam.Builder as its body. The raw BaseResponse carries no typed
     * payload, so callers can only read the response's common fields.
     */
    @POST("oss/app/v1/ossFile/deleteUrl")
    Call<BaseResponse> deleteUrl(@Body RequestParam.Builder request);

    /**
     * 修改密码
     */
    @POST("sms/app/v1/sms/changePassword")
    Observable<BaseResponse> changePassword(@Body CodeRequest request);

    /**
     * 注册
     */
    @POST("sms/app/v1/sms/register")
    Observable<BaseResponse> register(@Body CodeRequest request);

    /**
     * Calls the registration endpoint, whose payload is a LoginResponse. A successful registration
     * therefore yields the same payload type as the login methods.
     */
    @POST("userOauth/app/v1/user/registerForeEnd")
    Observable<BaseResponse<LoginResponse>> logon(@Body LogonRequest request);

    /**
     * Checks an SMS code and returns a String payload. It returns a Flowable, unlike resetPassword
     * below, which returns an Observable.
     */
    @POST("userOauth/app/v1/account/verifySmsCode")
    Flowable<BaseResponse<String>> verifySmsCode(@Body VerifySmsCodeRequest request);

    /**
     * Resets the password using a ResetPasswordRequest. The raw BaseResponse result means the
     * response carries no typed payload.
     */
    @POST("userOauth/app/v1/account/resetPassword")
    Observable<BaseResponse> resetPassword(@Body ResetPasswordRequest request);

    /**
     * Sets the password and returns a raw BaseResponse inside a Flowable, so no payload type
     * reaches the converter.
     */
    @POST("userOauth/app/v1/account/setPassword")
    Flowable<BaseResponse> setPassword(@Body SetPasswordRequest request);

    /**
     * Takes a WeChatLoginRequest and returns a WeChatLoginResponse payload rather than the
     * LoginResponse that the other login paths return. Callers therefore need separate handling
     * for this result.
     */
    @POST("userOauth/app/v1/user/loginByThirdPartyByDeleteTourist")
    Flowable<BaseResponse<WeChatLoginResponse>> loginByThirdPartyByDeleteTourist(@Body WeChatLoginRequest request);

    /**
     * Registers through WeChat and returns a LoginResponse payload, the same type that login and
     * codeLogin deliver.
     */
    @POST("userOauth/app/v1/user/registerByWeChat")
    Flowable<BaseResponse<LoginResponse>> registerByWeChat(@Body RegisterByWeChatRequest request);

    /**
     * Takes a WxBindPhoneRequest, the same body type as bindByWeChatWithTelNum. The two calls
     * differ only by path, and both return a raw BaseResponse.
     */
    @POST("userOauth/app/v1/user/bindByWeChat")
    Flowable<BaseResponse> bindByWeChat(@Body WxBindPhoneRequest request);

    /**
     * Takes a WeChatBindPhoneRequest, which is distinct from the WxBindPhoneRequest used by the
     * two bind calls. It returns a LoginResponse payload like the other registration calls.
     */
    @POST("userOauth/app/v1/user/registerByWeChatWithTelNum")
    Flowable<BaseResponse<LoginResponse>> registerByWeChatWithTelNum(@Body WeChatBindPhoneRequest request);

    /**
     * Shares the WxBindPhoneRequest body and the raw BaseResponse result with bindByWeChat, but
     * posts to a different path.
     */
    @POST("userOauth/app/v1/user/bindByWeChatWithTelNum")
    Flowable<BaseResponse> bindByWeChatWithTelNum(@Body WxBindPhoneRequest request);

    /**
     * Returns a Call rather than an Rx stream, so the caller can run it with execute() and have
     * the RefreshTokenResponse before continuing with other work. Each Call instance runs once, so
     * a second refresh needs a new call or clone().
     */
    @POST("userOauth/app/v1/user/refreshToken")
    Call<BaseResponse<RefreshTokenResponse>> refreshToken(@Body RefreshTokenRequest request);

    /**
     * 查询code登录
     */
    @POST("userOauth/app/v1/user/loginByTelNumber")
    Observable<BaseResponse<LoginResponse>> codeLogin(@Body CodeLoginRequest request);

    /**
     * Sends a TokenInfoRequest and returns a TokenInfoResponse payload through an Observable.
     */
    @POST("userOauth/app/v1/user/tokenInfo")
    Observable<BaseResponse<TokenInfoResponse>> tokenInfo(@Body TokenInfoRequest request);

    /**
     * Posts a VersionRequest and receives a single VersionNumResponse payload, not a list, for the
     * Android client.
     */
    @POST("aggregation/app/v1/aggregation/version/getLatestClientVersionForAndroid")
    Flowable<BaseResponse<VersionNumResponse>> getLatestClientVersionForAndroid(@Body VersionRequest request);

    /**
     * 广场最新动态数据
     */
    @POST("aggregation/app/v1/circle/findFineDynamicAppList")
    Flowable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findFineDynamicAppList(@Body BaseListRequest<FindFineDynamicAppListRequest> request);

    /**
     * 广场发现数据
     */
    @POST("aggregation/app/v1/aggregation/banner/findAppBannerList")
    Flowable<BaseResponse<List<BannerResponse>>> findAppBannerList(@Body NullRequest request);

    /**
     * Sends an empty NullRequest body, so no query fields go to the server. The payload is a plain
     * List rather than a BackListResponse page, so there is no paging for this data.
     */
    @POST("aggregation/app/v1/aggregation/party/findMiniGames")
    Flowable<BaseResponse<List<FindMiniGamesResponse>>> findMiniGames(@Body NullRequest request);
    /**
     * 一周行程表
     */
    @POST("aggregation/app/v1/aggregation/party/eachDayParty")
    Flowable<BaseResponse<BackListResponse<PartyListResponse>>> eachDayParty(@Body BaseListRequest<NullRequest> request);

    /**
     * Wraps a SearchRequest in BaseListRequest. It returns the same PartyListResponse page type as
     * eachDayParty, so one page-handling path can serve both results.
     */
    @POST("aggregation/app/v1/aggregation/party/searchPartyByTheme")
    Flowable<BaseResponse<BackListResponse<PartyListResponse>>> searchPartyByTheme(@Body BaseListRequest<SearchRequest> request);

    /**
     * Sends an empty NullRequest body and receives an unpaged List of PartyLinkListResponse.
     */
    @POST("aggregation/app/v1/aggregation/party/partyLinkList")
    Flowable<BaseResponse<List<PartyLinkListResponse>>> partyLinkList(@Body NullRequest request);

    /**
     * Joins a party. The payload is a String rather than a structured response.
     */
    @POST("aggregation/app/v1/aggregation/party/joinParty")
    Flowable<BaseResponse<String>> joinParty(@Body JoinPartyRequest request);

    /**
     * Mirrors joinParty: it takes a QuitPartyRequest and returns a String payload.
     */
    @POST("aggregation/app/v1/aggregation/party/quitParty")
    Flowable<BaseResponse<String>> quitParty(@Body QuitPartyRequest request);

    /**
     * 推荐用户
     */
    @POST("aggregation/app/v1/aggregation/user/userInfo/userSearch")
    Observable<BaseResponse<List<AddFriendResponse>>> userSearch(@Body RequestSearchFriend request);

    /**
     * 用户个人主页
     */
    @POST("aggregation/app/v1/aggregation/user/userInfo/userHomepageInfo")
    Flowable<BaseResponse<UserInfoResponse>> userHomepageInfo(@Body UserInfoRequest request);

    /**
     * Sends an empty NullRequest body, so nothing in the body identifies which user's data is
     * returned. The payload is a single FindUserInfoResponse.
     */
    @POST("aggregation/app/v1/aggregation/user/userInfo/findUserInfo")
    Flowable<BaseResponse<FindUserInfoResponse>> findUserInfo(@Body NullRequest request);

    /**
     * Sends an empty NullRequest body and returns the share code as a String payload.
     */
    @POST("aggregation/app/v1/aggregation/user/userInfo/selMyShareCode")
    Flowable<BaseResponse<String>> selMyShareCode(@Body NullRequest request);

    /**
     * 专属空间编辑主页
     */
    @POST("aggregation/app/v1/aggregation/user/userInfo/updatePersonInfo")
    Flowable<BaseResponse> updatePersonInfo(@Body PersonInfoRequest request);

    /**
     * 关注列表
     */
    @POST("aggregation/app/v1/aggregation/user/concern/findUserFollowList")
    Observable<BaseResponse<BackListResponse<UserFollowResponse>>> findUserFollowList(@Body BaseListRequest<UserFollowRequest> requestBaseListRequest);

    /**
     * 粉丝列表
     */
    @POST("aggregation/app/v1/aggregation/user/concern/findUserFansList")
    Observable<BaseResponse<BackListResponse<UserFansResponse>>> findUserFansList(@Body BaseListRequest<NullRequest> requestBaseListRequest);

    /**
     * 点赞和收到的礼物消息
     */
    @POST("aggregation/app/v1/aggregation/message/findGiftMessageList")
    Observable<BaseResponse<BackListResponse<MessageGiftResponse>>> findGiftMessageList(@Body BaseListRequest baseListRequestBaseListRequest);

    /**
     * 打招呼消息和关注消息
     */
    @POST("aggregation/app/v1/aggregation/message/findCommentMessageList")
    Observable<BaseResponse<BackListResponse<MessageCommentResponse>>> findCommentMessageList(@Body BaseListRequest baseListRequestBaseListRequest);

    /**
     * 聚会通知
     */
    @POST("aggregation/app/v1/aggregation/message/pagePartyMessage")
    Observable<BaseResponse<BackListResponse<MessageMeetResponse>>> pagePartyMessage(@Body BaseListRequest baseListRequestBaseListRequest);

    /**
     * 系统通知
     */
    @POST("aggregation/app/v1/aggregation/message/pageInformMessage")
    Observable<BaseResponse<BackListResponse<MessageSystemResponse>>> pageInformMessage(@Body BaseListRequest baseListRequestBaseListRequest);

    /**
     * 查询消息中心tip未读消息
     */
    @POST("aggregation/app/v1/aggregation/message/unreadMessageCount")
    Observable<BaseResponse<UnReadCountResponse>> unreadMessageCount(@Body NullRequest requestBody);

    /**
     * Sends an empty body and returns a single MineTaskListResponse, not a page. The payload
     * covers the whole result at once.
     */
    @POST("aggregation/app/v1/aggregation/assignment/mission/findAssignmentByKey")
    Flowable<BaseResponse<MineTaskListResponse>> findAssignmentByKey(@Body NullRequest requestBody);

    /**
     * Reports an AddActionExecuteRequest and returns a Boolean payload, which may be null if the
     * response carries no data.
     */
    @POST("aggregation/app/v1/aggregation/assignment/mission/addActionExecute")
    Flowable<BaseResponse<Boolean>> addActionExecute(@Body AddActionExecuteRequest addActionExecuteRequest);

    /**
     * Claims a prize with a TaskAwardRequest. The ReceiveAssignmentResponse payload describes the
     * outcome.
     */
    @POST("aggregation/app/v1/aggregation/assignment/mission/receiveAssignmentPrize")
    Flowable<BaseResponse<ReceiveAssignmentResponse>> receiveAssignmentPrize(@Body TaskAwardRequest taskAwardRequest);

    /**
     * Sends an empty body and returns a SubmitSignInResponse. Each subscription re-sends the POST,
     * so retry operators repeat the sign request.
     */
    @POST("aggregation/app/v1/aggregation/assignment/sign/addSignExecute")
    Flowable<BaseResponse<SubmitSignInResponse>> addSignExecute(@Body NullRequest requestBody);

    /**
     * Reads sign-in data with an empty body and returns a single SignInResponse.
     */
    @POST("aggregation/app/v1/aggregation/assignment/sign/findSignList")
    Flowable<BaseResponse<SignInResponse>> findSignList(@Body NullRequest requestBody);

    /**
     * Takes a SetReadByTimeSpanRequest and returns a raw BaseResponse, so there is no payload to
     * read.
     */
    @POST("aggregation/app/v1/aggregation/message/setReadByTimeSpan")
    Flowable<BaseResponse> setReadByTimeSpan(@Body SetReadByTimeSpanRequest requestBody);

    /*get disbandParty*/
    @POST("aggregation/app/v1/aggregation/party/disbandParty")
    Flowable<BaseResponse<DisbandPartyResponse>> disbandParty(@Body DisbandPartyRequest requestBody);

    /**
     * 立即开局
     */
    @POST("aggregation/app/v1/aggregation/party/earlyStartParty")
    Flowable<BaseResponse<Integer>> earlyStartParty(@Body EarlyStartPartyRequest requestBody);

    /**
     * 聚会图墙
     */
    @POST("aggregation/app/v1/aggregation/user/album/findPhotoAlbumList")
    Flowable<BaseResponse<BackListResponse<PhotoAlbumResponse>>> findOthersPhotoAlbumList(@Body BaseListRequest<FindOthersPhotoAlbumRequest> requestBody);

    /**
     * 添加相簿
     */
    @POST("aggregation/app/v1/aggregation/user/album/addPhotoAlbum")
    Flowable<BaseResponse> addPhotoAlbum(@Body AddPhotoAlblumRequest requestBody);

    /**
     * 删除相簿
     */
    @POST("aggregation/app/v1/aggregation/user/album/delPhotoAlbum")
    Flowable<BaseResponse> delPhotoAlbum(@Body DeleteAlbumldRequest requestBody);

    /**
     * 初始化陪玩
     */
    @POST("aggregation/app/v1/aggregation/party/initiateNextParty")
    Flowable<BaseResponse<InitiateNextPartyResponse>> initiateNextParty(@Body InitiateNextPartyRequest requestBody);

    /**
     * 发起陪玩(约玩)
     */
    @POST("aggregation/app/v1/aggregation/party/initiateParty")
    Flowable<BaseResponse<InitiatePartyResponse>> initiateParty(@Body InitiatePartyRequest requestBody);

    /**
     * 根据聚会id查询聚会信息
     */
    @POST("aggregation/app/v1/aggregation/party/getPartyInfo")
    Flowable<BaseResponse<PartyInfoResponse>> getPartyInfo(@Body PartyInfoRequest requestBody);

    /**
     * 结束聚会
     */
    @POST("aggregation/app/v1/aggregation/party/finishParty")
    Flowable<BaseResponse<Integer>> finishParty(@Body FinishPartyRequest requestBody);

    //添加圈子动态
    @POST("aggregation/app/v1/circle/insertDynamic")
    Flowable<BaseResponse<InsertDynamicResponse>> insertDynamic(@Body InsertDynamicRequest requestBody);

    //删除圈子动态
    @POST("aggregation/app/v1/circle/deleteDynamicById")
    Flowable<BaseResponse> deleteDynamicById(@Body DeleteDynamicRequest requestBody);

    /**
     * 查询圈子动态评论列表
     */
    @POST("aggregation/app/v1/comment/findDynamicCommentList")
    Flowable<BaseResponse<BackListResponse<FindDynamicCommentResponse>>> findDynamicCommentList(@Body BaseListRequest<FindDynamicCommentRequest> requestBody);

    /**
     * 评论回复
     */
    @POST("aggregation/app/v1/reply/insertCommentReply")
    Flowable<BaseResponse<InsertCommentReplyResponse>> insertCommentReply(@Body InsertCommentReplyRequest requestBody);

    /**
     * 插入动态评论
     */
    @POST("aggregation/app/v1/comment/insertDynamicComment")
    Flowable<BaseResponse<InsertDynamicCommentResponse>> insertDynamicComment(@Body InsertDynamicCommentRequest requestBody);

    /**
     * 查询评论回复列表
     */
    @POST("aggregation/app/v1/reply/findCommentReplyList")
    Flowable<BaseResponse<BackListResponse<FindCommentReplyListResponse>>> findCommentReplyList(@Body BaseListRequest<FindCommentReplyListRequest> requestBody);

    /**
     * 查询我的动态列表
     */
    @POST("aggregation/app/v1/circle/findUserDynamicList")
    Observable<BaseResponse<BackListResponse<FindUserDynamicResponse>>> findUserDynamicList(@Body BaseListRequest<FindUserDynamicRequest> requestBody);

    /**
     * 查询留香详情
     */
    @POST("aggregation/app/v1/comment/findDynamicCommentDetail")
    Flowable<BaseResponse<FindDynamicCommentDetailResponse>> findDynamicCommentDetail(@Body FindDynamicCommentDetailRequest requestBody);

    /**
     * 查询动态详情
     */
    @POST("aggregation/app/v1/circle/findDynamicDetail")
    Flowable<BaseResponse<FindDynamicDetailResponse>> findDynamicDetail(@Body FindDynamicDetailRequest requestBody);

    /**
     * 查询圈子动态列表
     */
    @POST("aggregation/app/v1/circle/findDynamicAppList")
    Flowable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findDynamicAppList(@Body BaseListRequest<FindDynamicAppListRequest> requestBody);

    /**
     * 查询圈子详情
     */
    @POST("aggregation/app/v1/circle/findCircleDetail")
    Flowable<BaseResponse<FindCircleDetailResponse>> findCircleDetail(@Body FindCircleDetailRequest requestBody);

    /**
     * 查询圈子分组列表
     */
    @POST("aggregation/app/v1/group/findCircleGroupList")
    Flowable<BaseResponse<BackListResponse<FindCircleGroupListResponse>>> findCircleGroupList(@Body BaseListRequest<FindCircleGroupListRequest> requestBody);


    /**
     * Shares the FindDynamicHotAppResponse page type with findFineDynamicAppList and
     * findDynamicAppList. Unlike those two, it returns an Observable and takes only a NullRequest
     * inside the list wrapper.
     */
    @POST("aggregation/app/v1/circle/findDynamicHotAppList")
    Observable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findDynamicHotAppList(@Body BaseListRequest<NullRequest> requestBody);


    /**
     * Takes a GiftPayRequest and returns a single PayGiftResponse payload through an Observable.
     */
    @POST("aggregation/app/v1/pay/buyGift")
    Observable<BaseResponse<PayGiftResponse>> buyGift(@Body GiftPayRequest requestBody);

    /**
     * 喜欢此圈子的人还喜欢
     */
    @POST("aggregation/app/v1/circle/findRecommendCircle")
    Observable<BaseResponse<List<FindRecommendCircleResponse>>> findRecommendCircle(@Body BaseListRequest<NullRequest> requestBody);

    /**
     * Wraps a FindSellerListRequest query in BaseListRequest and returns a page of
     * FindSellerListResponse.
     */
    @POST("aggregation/app/v1/aggregation/seller/findSellerList")
    Flowable<BaseResponse<BackListResponse<FindSellerListResponse>>> findSellerList(@Body BaseListRequest<FindSellerListRequest> requestBody);

    /**
     * Takes a FindSellerDetailRequest and returns one FindSellerDetailResponse.
     */
    @POST("aggregation/app/v1/aggregation/seller/findSellerDetail")
    Flowable<BaseResponse<FindSellerDetailResponse>> findSellerDetail(@Body FindSellerDetailRequest requestBody);

    /**
     * Returns an unpaged List of FindCategoryListResponse for the given FindCategoryListRequest.
     */
    @POST("aggregation/app/v1/aggregation/seller/findCategoryList")
    Flowable<BaseResponse<List<FindCategoryListResponse>>> findCategoryList(@Body FindCategoryListRequest requestBody);

    /**
     * Pages through FindSellerCommentItemResponse items; the query travels inside BaseListRequest.
     */
    @POST("aggregation/app/v1/aggregation/seller/findSellerCommentList")
    Flowable<BaseResponse<BackListResponse<FindSellerCommentItemResponse>>> findSellerCommentList(@Body BaseListRequest<FindSellerCommentItemRequest> requestBody);

    /**
     * Saves a seller comment and returns a String payload rather than the saved item.
     */
    @POST("aggregation/app/v1/aggregation/seller/saveSellerComment")
    Flowable<BaseResponse<String>> saveSellerComment(@Body SaveSellerCommentRequest requestBody);

    /**
     * Returns the same FindSellerListResponse item type as findSellerList, but as a plain List
     * with no BackListResponse paging.
     */
    @POST("aggregation/app/v1/aggregation/seller/findSellerRecommendList")
    Flowable<BaseResponse<List<FindSellerListResponse>>> findSellerRecommendList(@Body FindSellerRecommendListRequest requestBody);

    /**
     * Returns a single ReportResponse for a FindComplainTagRequest, not a list, even though the
     * path names a tag list.
     */
    @POST("aggregation/app/v1/aggregation/customer/complain/findComplainTagList")
    Observable<BaseResponse<ReportResponse>> findComplainTagList(@Body FindComplainTagRequest requestBody);

    /**
     * Submits a ReportRequest and receives a raw BaseResponse, so there is no payload to read.
     */
    @POST("aggregation/app/v1/aggregation/customer/complain/addComplainRecord")
    Observable<BaseResponse> addComplainRecord(@Body ReportRequest requestBody);

    /**
     * Sends an empty NullRequest body and returns a single AccountSafeResponse.
     */
    @POST("aggregation/app/v1/aggregation/user/userInfo/userAccountSafeStatusGet")
    Flowable<BaseResponse<AccountSafeResponse>> userAccountSafeStatusGet(@Body NullRequest requestBody);

    /**
     * Takes a ThreeAccountBingRequest and returns a raw BaseResponse through a Flowable.
     */
    @POST("aggregation/app/v1/aggregation/user/userInfo/userThreeAccountBingAndUpdate")
    Flowable<BaseResponse> userThreeAccountBingAndUpdate(@Body ThreeAccountBingRequest requestBody);

    /**
     * Posts to the userOauth service rather than aggregation, and the raw BaseResponse result
     * carries no payload.
     */
    @POST("userOauth/app/v1/account/updateUserAccountName")
    Flowable<BaseResponse> updateUserAccountName(@Body UserAccountNameRequest requestBody);

    /**
     * Posts to the userOauth service and returns an Integer payload.
     */
    @POST("userOauth/app/v1/account/updateUserAccountPhone")
    Flowable<BaseResponse<Integer>> updateUserAccountPhone(@Body UpdateAccountRequest requestBody);

    /**
     * Sends an empty body and returns a Boolean payload, which can be null if the response carries
     * no data.
     */
    @POST("userOauth/app/v1/account/userAccountNameIsUpdate")
    Flowable<BaseResponse<Boolean>> userAccountNameIsUpdate(@Body NullRequest requestBody);

    /**
     * Sends an empty body and returns a single CertificationResponse.
     */
    @POST("aggregation/app/v1/aggregation/user/certification/getCertification")
    Flowable<BaseResponse<CertificationResponse>> getCertification(@Body NullRequest requestBody);

    /**
     * Submits a CertificationRequest and returns a CertificationIsSccessResponse payload.
     */
    @POST("aggregation/app/v1/aggregation/user/certification/setCertification")
    Flowable<BaseResponse<CertificationIsSccessResponse>> setCertification(@Body CertificationRequest requestBody);

    /**
     * Takes a GiftRequest and returns an unpaged List of GiftListResponse through an Observable.
     */
    @POST("aggregation/app/v1/gift/findAccountGiftList")
    Observable<BaseResponse<List<GiftListResponse>>> findAccountGiftList(@Body GiftRequest giftRequest);

    /**
     * 查询用户相册
     */
    @POST("aggregation/app/v1/aggregation/user/album/findPhotoAlbumList")
    Observable<BaseResponse<BackListResponse<PhotoAlbumResponse>>> findPhotoAlbumList(@Body BaseListRequest requestBody);

    /**
     * 用户魅力值
     */
    @POST("aggregation/app/v1/mogu/findAccountInfo")
    Flowable<BaseResponse<Integer>> findAccountInfo(@Body NullRequest record);

    /**
     * 送出的礼物记录
     */
    @POST("aggregation/app/v1/gift/findGiftGiveLog")
    Observable<BaseResponse<BackListResponse<GiftGiveLogResponse>>> findGiftGiveLog(@Body BaseListRequest record);

    /**
     * 账号魅力值排行记录
     */
    @POST("aggregation/app/v1/gift/findAccountPopularityList")
    Observable<BaseResponse<List<AccountPopularityResponse>>> findAccountPopularityList(@Body UserInfoRequest record);

    /**
     * 提交礼物
     */
    @POST("aggregation/app/v1/gift/giftGiving")
    Observable<BaseResponse> giftGiving(@Body GiveGiftRequest requestBody);

    /**
     * 设为关注
     */
    @POST("aggregation/app/v1/aggregation/user/concern/insertUserConcern")
    Observable<BaseResponse<Boolean>> insertUserConcern(@Body RemoveUserConcernRequest requestBody);

    /**
     * 取消关注
     */
    @POST("aggregation/app/v1/aggregation/user/concern/removeUserConcern")
    Observable<BaseResponse> removeUserConcern(@Body RemoveUserConcernRequest requestBody);

    /**
     * 获取消息
     */
    @POST("aggregation/app/v1/aggregation/message/findUnreadGiftMessageList")
    Flowable<BaseResponse<BackListResponse<GiftMessageListResponse>>> findUnreadGiftMessageList(@Body BaseListRequest requestBody);

    /**
     * 判断是否关注该用户
     */
    @POST("aggregation/app/v1/aggregation/user/concern/findUserConcernAppointUser")
    Flowable<BaseResponse<Boolean>> findUserConcernAppointUser(@Body IsConcernRequest record);

    /**
     * Takes an empty NullRequest and returns a plain, unpaged List, as do the other four ranking
     * endpoints below. All of them except popularityRanking use CheckListBean as the item type.
     */
    @POST("aggregation/app/v1/aggregation/gift/accountRanking/theRichRanking")
    Flowable<BaseResponse<List<CheckListBean>>> theRichRanking(@Body NullRequest record);
    /**
     * Is the only ranking endpoint whose items are PopularityListResponse rather than
     * CheckListBean, so its results need their own mapping.
     */
    @POST("aggregation/app/v1/aggregation/gift/accountRanking/popularityRanking")
    Flowable<BaseResponse<List<PopularityListResponse>>> popularityRanking(@Body NullRequest record);
    /**
     * Follows the same empty-body, CheckListBean-list contract as theRichRanking.
     */
    @POST("aggregation/app/v1/aggregation/gift/accountRanking/maleGodRanking")
    Flowable<BaseResponse<List<CheckListBean>>> maleGodRanking(@Body NullRequest record);
    /**
     * Follows the same empty-body, CheckListBean-list contract as theRichRanking.
     */
    @POST("aggregation/app/v1/aggregation/gift/accountRanking/goddessRanking")
    Flowable<BaseResponse<List<CheckListBean>>> goddessRanking(@Body NullRequest record);
    /**
     * Follows the same empty-body, CheckListBean-list contract as theRichRanking.
     */
    @POST("aggregation/app/v1/aggregation/gift/accountRanking/sproutingMewComerRanking")
    Flowable<BaseResponse<List<CheckListBean>>> sproutingMewComerRanking(@Body NullRequest record);


    /**
     * 踢出聚会
     */
    @POST("aggregation/app/v1/aggregation/party/kickOut")
    Flowable<BaseResponse<Integer>> kickOut(@Body kickOutRequest request);

    /**
     * 查询历史聚会
     */
    @POST("aggregation/app/v1/aggregation/party/selectHistoryParty")
    Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectHistoryParty(@Body BaseListRequest<NullRequest> requestBody);

    /**
     * 查询参加的聚会列表
     */
    @POST("aggregation/app/v1/aggregation/party/selectJoinedParty")
    Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectJoinedParty(@Body BaseListRequest<NullRequest> requestBody);

    /**
     * 查询我发起的列表
     */
    @POST("aggregation/app/v1/aggregation/party/selectMyParty")
    Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectMyPartyList(@Body BaseListRequest<NullRequest> requestBody);

    /**
     * 查询我发起的列表
     */
    @POST("aggregation/app/v1/aggregation/party/selectMyParty")
    Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectMyParty(@Body BaseListRequest<NullRequest> requestBody);

    /**
     * Takes a MushroomCashRequest and returns a raw BaseResponse, so the result carries no typed
     * payload.
     */
    @POST("aggregation/app/v1/mogu/initiateWithdraw")
    Flowable<BaseResponse> initiateWithdraw(@Body MushroomCashRequest request);

    /**
     * Sends only the BaseListRequest wrapper around a NullRequest, so paging fields are the sole
     * input. The result is a page of CashOutResponse.
     */
    @POST("aggregation/app/v1/mogu/findWithdrawDepositList")
    Flowable<BaseResponse<BackListResponse<CashOutResponse>>> findWithdrawDepositList(@Body BaseListRequest<NullRequest> request);

    /**
     * Uses the same paged contract with a NullRequest query and returns MoguTransactionResponse
     * items.
     */
    @POST("aggregation/app/v1/mogu/findPayMoguTransactionList")
    Flowable<BaseResponse<BackListResponse<MoguTransactionResponse>>> findPayMoguTransactionList(@Body BaseListRequest<NullRequest> request);

    /**
     * Sends an empty body and returns an unpaged List of WithdrawRuleListResponse.
     */
    @POST("aggregation/app/v1/mogu/getWithdrawRuleList")
    Flowable<BaseResponse<List<WithdrawRuleListResponse>>> getWithdrawRuleList(@Body NullRequest record);

    /**
     * Uses the paged contract with a NullRequest query and returns a BackListResponse of
     * GiftOrderResponse.
     */
    @POST("aggregation/app/v1/gift/findGiftOrder")
    Flowable<BaseResponse<BackListResponse<GiftOrderResponse>>> findGiftOrder(@Body BaseListRequest<NullRequest> record);

    /**
     * 开始聚会付费
     */
    @POST("aggregation/app/v1/aggregation/party/startPayment")
    Flowable<BaseResponse<StartPaymentResponse>> startPayment(@Body StartPaymentRequest record);

    /**
     * 支付方列表
     */
    @POST("aggregation/app/v1/aggregation/party/listPayment")
    Flowable<BaseResponse<StartPaymentResponse>> listPayment(@Body ListPaymentRequest record);

    /*聚会中账号列表*/
    @POST("aggregation/app/v1/aggregation/party/findPartyAccountList")
    Flowable<BaseResponse<List<FindPartyAccountResponse>>> findPartyAccountList(@Body FindPartyAccountRequest record);

    /**
     * 获取用户聚会主题
     */
    @POST("aggregation/app/v1/aggregation/party/getPartyTheme")
    Flowable<BaseResponse<String>> getPartyTheme(@Body PartyThemeRequest record);

    /**
     * 领取每日签到激励
     */
    @POST("aggregation/app/v1/aggregation/activity/addSevenDayAwardRecord")
    Flowable<BaseResponse<Integer>> addSevenDayAwardRecord(@Body NullRequest record);
    /**
     * 查询签到情况
     */
    @POST("aggregation/app/v1/aggregation/activity/findSevenDaysRecord")
    Flowable<BaseResponse<SevenDaysRecordResponse>> findSevenDaysRecord(@Body NullRequest record);
    /**
     * 显示哪一天的签到奖励
     */
    @POST("aggregation/app/v1/aggregation/activity/displaySevenDayAwardActivity")
    Flowable<BaseResponse<DisplaySevenDayResponse>> displaySevenDayAwardActivity(@Body NullRequest record);


}
