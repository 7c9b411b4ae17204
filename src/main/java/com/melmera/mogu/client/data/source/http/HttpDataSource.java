/*
 * Declares the contract through which the client reaches its remote server. Each method takes one
 * request object, or none, and hands back the server's reply, mostly wrapped in BaseResponse, as
 * an RxJava Observable or Flowable or as a Retrofit Call. Paged queries take a BaseListRequest
 * that wraps a filter object and return a BackListResponse of items. Single lookups take a plain
 * request, or a NullRequest when the query has no filter of its own. The interface holds no state
 * and sets no call order; callers must subscribe to a stream, or execute or enqueue a Call, before
 * anything is delivered.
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
import com.melmera.mogu.client.network.utils.RequestParam;
import com.melmera.mogu.client.partyc.alapi.oss.OssIdsModel;
import com.melmera.mogu.client.partyc.alapi.oss.StsTokenModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;

/**
 * Summary: 网络数据源接口
 *
 */
public interface HttpDataSource {

    //登录------------------------------------------------------------------------------------------------------------------------------------------------
    /**
     * 登录参数
     */
    Observable<BaseResponse<LoginResponse>> login(LoginRequest params);

    /**
     * 登录参数
     */
    Flowable<BaseResponse<LoginResponse>> loginByThirdParty(PartycLoginRequest params);

    /**
     * Third-party login variant. Unlike loginByThirdParty, it takes a WeChatLoginRequest and
     * yields a WeChatLoginResponse instead of LoginResponse, so code handling its result must read
     * that other response type. The reply comes as a Flowable.
     */
    Flowable<BaseResponse<WeChatLoginResponse>> loginByThirdPartyByDeleteTourist(WeChatLoginRequest params);

    /**
     * Same BaseResponse<LoginResponse> result as login, also as an Observable, but built from a
     * CodeLoginRequest. Both login paths can therefore share one success handler that reads
     * LoginResponse.
     */
    Observable<BaseResponse<LoginResponse>> codeLogin(CodeLoginRequest params);

    /**
     * 发送登录短信
     *
     * @param tel
     */
    Observable<BaseResponse> sendLoginSms(CodeRequest tel);

    /**
     * 查询令牌信息
     *
     * @param request
     */
    Observable<BaseResponse<TokenInfoResponse>> tokenInfo(TokenInfoRequest request);

    //注册
    Observable<BaseResponse<LoginResponse>> logon(LogonRequest params);

    /**
     * 注册
     *
     * @param tel
     */
    public Observable<BaseResponse> register(CodeRequest tel);

    /**
     * 获取验证码
     *
     * @param tel
     */
    public Observable<BaseResponse> getCode(CodeRequest tel);

    /**
     * 忘记密码 重置密码
     *
     * @param params
     */
    public Observable<BaseResponse> resetPassword(ResetPasswordRequest params);

    //修改密码
    public Observable<BaseResponse> changePassword(CodeRequest params);

    //三方登录绑定手机号
    Flowable<BaseResponse<LoginResponse>> registerByWeChat(RegisterByWeChatRequest params);

    /**
     * Companion to registerByWeChat with the same LoginResponse result, but it takes a
     * WeChatBindPhoneRequest. A caller must build that object rather than a
     * RegisterByWeChatRequest to reach this path.
     */
    Flowable<BaseResponse<LoginResponse>> registerByWeChatWithTelNum(WeChatBindPhoneRequest params);

    //发布动态----------------------------------------------------------------------------------------------------------------------------------------------
    //添加动态点赞
    Flowable<BaseResponse<Boolean>> addActionExecute(AddActionExecuteRequest params);

    //插入动态
    Flowable<BaseResponse<InsertDynamicResponse>> insertDynamic(InsertDynamicRequest params);

    //插入动态评论
    Flowable<BaseResponse<InsertDynamicCommentResponse>> insertDynamicComment(InsertDynamicCommentRequest params);

    //按时间段设置已读
    Flowable<BaseResponse> setReadByTimeSpan(SetReadByTimeSpanRequest params);

    //分页查询首页推荐话题状态列表
    Flowable<BaseResponse<BackListResponse<PartyListResponse>>> eachDayParty(BaseListRequest<NullRequest> tBaseListRequest);

    //提前开始话题
    Flowable<BaseResponse<Integer>> earlyStartParty(EarlyStartPartyRequest params);

    //发起接龙
    Flowable<BaseResponse<InitiateNextPartyResponse>> initiateNextParty(InitiateNextPartyRequest params);

    //加入话题
    Flowable<BaseResponse<String>> joinParty(JoinPartyRequest params);

    //退出话题
    Flowable<BaseResponse<String>> quitParty(QuitPartyRequest params);

    //查询账户信息
    Flowable<BaseResponse<Integer>> findAccountInfo(NullRequest params);

    //踢人（取消位置）
    Flowable<BaseResponse<Integer>> kickOut(kickOutRequest params);

    //查询话题成员列表
    Flowable<BaseResponse<List<FindPartyAccountResponse>>> findPartyAccountList(FindPartyAccountRequest request);

    //关键字查询话题
    Flowable<BaseResponse<BackListResponse<PartyListResponse>>> searchPartyByTheme(BaseListRequest<SearchRequest> searchRequestBaseListRequest);

    //查询话题信息
    Flowable<BaseResponse<PartyInfoResponse>> getPartyInfo(PartyInfoRequest request);

    //查询话题主题信息
    Flowable<BaseResponse<String>> getPartyTheme(PartyThemeRequest request);

    //关闭话题
    Flowable<BaseResponse<Integer>> finishParty(FinishPartyRequest request);

    //解散话题
    Flowable<BaseResponse<DisbandPartyResponse>> disbandParty(DisbandPartyRequest request);

    //发起话题
    Flowable<BaseResponse<InitiatePartyResponse>> initiateParty(InitiatePartyRequest request);

    //蘑菇财务--------------------------------------------------------------------------------------------------------------------------------------------
    //query交易记录
    Flowable<BaseResponse<BackListResponse<MoguTransactionResponse>>> findPayMoguTransactionList(BaseListRequest<NullRequest> baseListRequest);

    //query可提现的记录列表
    Flowable<BaseResponse<BackListResponse<CashOutResponse>>> findWithdrawDepositList(BaseListRequest<NullRequest> baseListRequest);

    /**
     * Returns a StartPaymentResponse inside BaseResponse. listPayment below yields the same
     * response type, so code consuming either result can share one handler.
     */
    Flowable<BaseResponse<StartPaymentResponse>> startPayment(StartPaymentRequest params);

    /**
     * Takes a ListPaymentRequest but yields StartPaymentResponse, the type startPayment returns,
     * not a List or BackListResponse. A caller expecting a collection of items must not assume
     * that shape here.
     */
    Flowable<BaseResponse<StartPaymentResponse>> listPayment(ListPaymentRequest params);

    //query提现规则列表
    Flowable<BaseResponse<List<WithdrawRuleListResponse>>> getWithdrawRuleList(NullRequest params);

    //蘑菇提现
    Flowable<BaseResponse> initiateWithdraw(MushroomCashRequest params);

    //动态接口---------------------------------------------------------------------------------------------------------------------------------------------
    //分页查询 动态圈子
    Flowable<BaseResponse<BackListResponse<FindCircleGroupListResponse>>> findCircleGroupList(BaseListRequest<FindCircleGroupListRequest> params);

    //查询用户信息
    Flowable<BaseResponse<FindUserInfoResponse>> findUserInfo(NullRequest params);

    //分页查询 用户关注关联列表
    Observable<BaseResponse<BackListResponse<UserFollowResponse>>> findUserFollowList(BaseListRequest<UserFollowRequest> params);

    //分页查询 用户粉丝关联列表
    Observable<BaseResponse<BackListResponse<UserFansResponse>>> findUserFansList(BaseListRequest<NullRequest> params);

    //分页查询用户动态列表
    Observable<BaseResponse<BackListResponse<FindUserDynamicResponse>>> findUserDynamicList(BaseListRequest<FindUserDynamicRequest> params);

    //分页查询评论回复列表
    Flowable<BaseResponse<BackListResponse<FindCommentReplyListResponse>>> findCommentReplyList(BaseListRequest<FindCommentReplyListRequest> params);

    //分页查询动态评论列表
    Flowable<BaseResponse<BackListResponse<FindDynamicCommentResponse>>> findDynamicCommentList(BaseListRequest<FindDynamicCommentRequest> params);

    //查询动态评论详情
    Flowable<BaseResponse<FindDynamicCommentDetailResponse>> findDynamicCommentDetail(FindDynamicCommentDetailRequest params);

    //分页查询动态列表
    Flowable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findDynamicAppList(BaseListRequest<FindDynamicAppListRequest> params);

    //获取banner列表
    Flowable<BaseResponse<List<BannerResponse>>> findAppBannerList(NullRequest params);

    //查询动态详情
    Flowable<BaseResponse<FindDynamicDetailResponse>> findDynamicDetail(FindDynamicDetailRequest params);

    //添加评论回复
    Flowable<BaseResponse<InsertCommentReplyResponse>> insertCommentReply(InsertCommentReplyRequest params);

    //删除动态
    Flowable<BaseResponse> deleteDynamicById(DeleteDynamicRequest params);

    //圈子详细信息
    Flowable<BaseResponse<FindCircleDetailResponse>> findCircleDetail(FindCircleDetailRequest params);

    //添加照片墙对应的照片
    Flowable<BaseResponse> addPhotoAlbum(AddPhotoAlblumRequest params);

    //删除照片组中对应的图片
    Flowable<BaseResponse> delPhotoAlbum(DeleteAlbumldRequest params);

    //分页查询精选话题
    Flowable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findFineDynamicAppList(BaseListRequest<FindFineDynamicAppListRequest> params);

    //查询他人相册
    Flowable<BaseResponse<BackListResponse<PhotoAlbumResponse>>> findOthersPhotoAlbumList(BaseListRequest<FindOthersPhotoAlbumRequest> params);

    //根据手机号绑定用户
    Flowable<BaseResponse> bindByWeChat(WxBindPhoneRequest params);

    /**
     * Shares WxBindPhoneRequest with bindByWeChat and likewise returns a raw BaseResponse. Any
     * payload therefore comes back untyped, and the caller cannot read a specific data object
     * without a cast.
     */
    Flowable<BaseResponse> bindByWeChatWithTelNum(WxBindPhoneRequest params);

    //判断当前用户是否关注指定用户
    Flowable<BaseResponse<Boolean>> findUserConcernAppointUser(IsConcernRequest request);

    //发送举报信息
    Observable<BaseResponse> addComplainRecord(ReportRequest request);

    //查询举报类型
    Observable<BaseResponse<ReportResponse>> findComplainTagList(FindComplainTagRequest request);


    //更新个人信息
    Flowable<BaseResponse> updatePersonInfo(PersonInfoRequest params);

    /**
     * Sends a UserAccountNameRequest and returns a raw BaseResponse, so the outcome is read from
     * the wrapper alone. userAccountNameIsUpdate, further down, answers a related Boolean query
     * from a NullRequest.
     */
    Flowable<BaseResponse> updateUserAccountName(UserAccountNameRequest params);

    /**
     * Sends an UpdateAccountRequest and, unlike updateUserAccountName, returns an Integer inside
     * BaseResponse. That number's meaning is set by the server; this signature does not define it.
     */
    Flowable<BaseResponse<Integer>> updateUserAccountPhone(UpdateAccountRequest params);

    /**
     * Paged list of gift orders. The BaseListRequest carries NullRequest as its filter, so no
     * query-specific fields go with it. Each page comes back as a BackListResponse of
     * GiftOrderResponse.
     */
    Flowable<BaseResponse<BackListResponse<GiftOrderResponse>>> findGiftOrder(BaseListRequest<NullRequest> params);

    /**
     * Returns a Retrofit Call instead of an Rx stream, so nothing runs until the caller invokes
     * execute or enqueue. A Call instance can be run only once; clone it to retry. Parameters
     * arrive as a RequestParam.Builder rather than a finished request object.
     */
    Call<BaseResponse> deleteUrl(RequestParam.Builder param);

    /**
     * Also a Call built from a RequestParam.Builder, with an OssIdsModel as the data inside
     * BaseResponse. Run through execute, it blocks the calling thread, so on Android that call
     * must stay off the main thread.
     */
    Call<BaseResponse<OssIdsModel>> getOssIds(RequestParam.Builder param);

    /**
     * Returns a String inside BaseResponse. Like the other parameterless queries in this
     * interface, it takes a NullRequest.
     */
    Flowable<BaseResponse<String>> selMyShareCode(NullRequest params);

    /**
     * Reads into a CertificationResponse. setCertification, right after, submits a
     * CertificationRequest and answers with a different type, so the read and write results are
     * not interchangeable.
     */
    Flowable<BaseResponse<CertificationResponse>> getCertification(NullRequest params);

    /**
     * The submitting side returns CertificationIsSccessResponse through a Flowable. A subscriber
     * gets the BaseResponse asynchronously and needs an error handler as well as an item handler.
     */
    Flowable<BaseResponse<CertificationIsSccessResponse>> setCertification(CertificationRequest params);

    /**
     * The only method here that takes no argument and whose reply is not wrapped in BaseResponse.
     * The StsTokenModel body arrives directly, so callers check it themselves instead of through a
     * wrapper. As a Call, it runs only when executed or enqueued.
     */
    Call<StsTokenModel> getAliOssToken();

    /**
     * Sibling of getOssIds, built from the same kind of RequestParam.Builder, but its data is a
     * String array rather than an OssIdsModel. The caller has to allow for that array being null
     * or empty.
     */
    Call<BaseResponse<String[]>> applyOssIds(RequestParam.Builder objectBuilder);

    //查询最新版本
    Flowable<BaseResponse<VersionNumResponse>> getLatestClientVersionForAndroid(VersionRequest params);

    //校验短信验证码
    Flowable<BaseResponse<String>> verifySmsCode(VerifySmsCodeRequest code);

    /**
     * Sends a SetPasswordRequest and returns a raw BaseResponse. verifySmsCode, just above,
     * returns a String from a separate request. Nothing in these signatures links the two, so any
     * required order is up to the caller.
     */
    Flowable<BaseResponse> setPassword(SetPasswordRequest params);

    //查询账户是否修改过名称
    Flowable<BaseResponse<Boolean>> userAccountNameIsUpdate(NullRequest params);

    //搜索用户
    Observable<BaseResponse<List<AddFriendResponse>>> userSearch(RequestSearchFriend params);

    /**
     * Sends a ThreeAccountBingRequest and returns a raw BaseResponse through a Flowable. With no
     * typed payload, the outcome is read from the wrapper.
     */
    Flowable<BaseResponse> userThreeAccountBingAndUpdate(ThreeAccountBingRequest params);


    //用戶主页
    Flowable<BaseResponse<UserInfoResponse>> userHomepageInfo(UserInfoRequest params);

    //添加关注
    Observable<BaseResponse<Boolean>> insertUserConcern(RemoveUserConcernRequest params);

    //取消关注
    Observable<BaseResponse> removeUserConcern(RemoveUserConcernRequest params);


    //用户账户安全
    Flowable<BaseResponse<AccountSafeResponse>> userAccountSafeStatusGet(NullRequest params);

    //超级排名------------------------------------------------------------------------------------------------------------------------------------------
    //萌新排行榜
    Flowable<BaseResponse<List<CheckListBean>>> sproutingMewComerRanking(NullRequest req);

    //有钱排行榜
    Flowable<BaseResponse<List<CheckListBean>>> theRichRanking(NullRequest req);

    //女神排行榜
    Flowable<BaseResponse<List<CheckListBean>>> goddessRanking(NullRequest req);

    //男神排行榜
    Flowable<BaseResponse<List<CheckListBean>>> maleGodRanking(NullRequest req);

    //人气排行榜
    Flowable<BaseResponse<List<PopularityListResponse>>> popularityRanking(NullRequest req);

    //我的---------------------------------------------------------------------------------------------------------------------------------------------
    //查询已加入的话题
    Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectJoinedParty(BaseListRequest<NullRequest> params);

    //每日任务查询
    Flowable<BaseResponse<MineTaskListResponse>> findAssignmentByKey(NullRequest params);

    //每日任务领取
    Flowable<BaseResponse<ReceiveAssignmentResponse>> receiveAssignmentPrize(TaskAwardRequest params);


    //签到记录 领取礼包//
    Flowable<BaseResponse<SignInResponse>> findSignList(NullRequest params);

    /**
     * Pairs with findSignList. Both take a NullRequest, but that query returns SignInResponse
     * while this one returns SubmitSignInResponse, so the two results need separate handling.
     */
    Flowable<BaseResponse<SubmitSignInResponse>> addSignExecute(NullRequest params);


    //签到7天领取奖励
    Flowable<BaseResponse<Integer>> addSevenDayAwardRecord(NullRequest params);

    //签到7天显示图标//
    Flowable<BaseResponse<DisplaySevenDayResponse>> displaySevenDayAwardActivity(NullRequest params);

    //7天签到记录//
    Flowable<BaseResponse<SevenDaysRecordResponse>> findSevenDaysRecord(NullRequest params);

    //小游戏
    Flowable<BaseResponse<List<FindMiniGamesResponse>>> findMiniGames(NullRequest params);

    //礼物相关-------------------------------------------------------------------------------------------------------------------------------------------
    Observable<BaseResponse<UnReadCountResponse>> unreadMessageCount(NullRequest params);

    //礼物商城-礼物列表
    Observable<BaseResponse<List<GiftListResponse>>> findAccountGiftList(GiftRequest params);

    //礼物商城-购买礼物
    Observable<BaseResponse<PayGiftResponse>> buyGift(GiftPayRequest params);

    //系统消息
    Observable<BaseResponse<BackListResponse<MessageSystemResponse>>> pageInformMessage(BaseListRequest params);

    //派对消息
    Observable<BaseResponse<BackListResponse<MessageMeetResponse>>> pagePartyMessage(BaseListRequest params);

    //评论消息
    Observable<BaseResponse<BackListResponse<MessageCommentResponse>>> findCommentMessageList(BaseListRequest params);

    /**
     * Paged gift messages as an Observable. The parameter is a raw BaseListRequest, so the
     * compiler accepts any filter type inside it, as with the other message-list methods nearby.
     */
    Observable<BaseResponse<BackListResponse<MessageGiftResponse>>> findGiftMessageList(BaseListRequest params);

    /**
     * Near twin of findGiftMessageList. It returns a Flowable whose items are
     * GiftMessageListResponse rather than MessageGiftResponse, and it also takes a raw
     * BaseListRequest. Results of the two cannot be handled as one element type without mapping.
     */
    Flowable<BaseResponse<BackListResponse<GiftMessageListResponse>>> findUnreadGiftMessageList(BaseListRequest request);

    //礼物赠送
    Observable<BaseResponse> giftGiving(GiveGiftRequest params);

    //赠送记录
    Observable<BaseResponse<BackListResponse<GiftGiveLogResponse>>> findGiftGiveLog(BaseListRequest params);

    /**
     * Paged list sharing SelectJoinedPartyResponse items and a NullRequest filter with
     * selectJoinedParty and the two methods after it. One item type therefore covers all four
     * lists.
     */
    Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectHistoryParty(BaseListRequest<NullRequest> params);

    /**
     * Same request and item types as selectHistoryParty. Only the method called differs, so the
     * returned list is distinguished by which method the caller chooses.
     */
    Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectMyParty(BaseListRequest<NullRequest> params);

    /**
     * Another Observable page of SelectJoinedPartyResponse with a NullRequest filter. Its
     * signature is identical to selectMyParty, so the two are told apart only by the method
     * invoked.
     */
    Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectMyPartyList(BaseListRequest<NullRequest> params);

    /**
     * Returns a plain List of PartyLinkListResponse rather than a BackListResponse, so the whole
     * result comes in one reply with no paging wrapper. Callers should allow for an empty or null
     * list.
     */
    Flowable<BaseResponse<List<PartyLinkListResponse>>> partyLinkList(NullRequest params);

    /**
     * Paged seller listing. A FindSellerListRequest rides inside BaseListRequest as the filter,
     * and items come back as FindSellerListResponse in a BackListResponse.
     */
    Flowable<BaseResponse<BackListResponse<FindSellerListResponse>>> findSellerList(BaseListRequest<FindSellerListRequest> params);

    /**
     * Returns the same FindSellerListResponse items as findSellerList, but as an unpaged List. It
     * takes a plain FindSellerRecommendListRequest instead of a BaseListRequest, so results from
     * both calls can feed one item view.
     */
    Flowable<BaseResponse<List<FindSellerListResponse>>> findSellerRecommendList(FindSellerRecommendListRequest params);

    /**
     * Paged query with a FindSellerCommentItemRequest filter inside BaseListRequest. Each page is
     * a BackListResponse of FindSellerCommentItemResponse.
     */
    Flowable<BaseResponse<BackListResponse<FindSellerCommentItemResponse>>> findSellerCommentList(BaseListRequest<FindSellerCommentItemRequest> params);

    /**
     * Single lookup from a FindSellerDetailRequest to a FindSellerDetailResponse, with no paging
     * wrapper on either side.
     */
    Flowable<BaseResponse<FindSellerDetailResponse>> findSellerDetail(FindSellerDetailRequest params);

    /**
     * Sends a SaveSellerCommentRequest and answers with a String inside BaseResponse. That String
     * is whatever the server sends; this signature gives it no fixed meaning.
     */
    Flowable<BaseResponse<String>> saveSellerComment(SaveSellerCommentRequest params);

    /**
     * Unpaged: a FindCategoryListRequest goes in and a List of FindCategoryListResponse comes out,
     * so one reply carries every category returned.
     */
    Flowable<BaseResponse<List<FindCategoryListResponse>>> findCategoryList(FindCategoryListRequest params);

    /**
     * Paged album list taking a raw BaseListRequest. findOthersPhotoAlbumList takes a typed
     * FindOthersPhotoAlbumRequest filter and returns the same PhotoAlbumResponse items, but as a
     * Flowable rather than this Observable.
     */
    Observable<BaseResponse<BackListResponse<PhotoAlbumResponse>>> findPhotoAlbumList(BaseListRequest params);

    /**
     * Reuses UserInfoRequest, the parameter type of userHomepageInfo, and returns a plain List of
     * AccountPopularityResponse. A single built request object can serve both calls.
     */
    Observable<BaseResponse<List<AccountPopularityResponse>>> findAccountPopularityList(UserInfoRequest params);

    /**
     * Takes a BaseListRequest with a NullRequest filter, like the paged queries, yet returns a
     * plain List instead of a BackListResponse. The reply therefore lacks the wrapper the other
     * paged queries return.
     */
    Observable<BaseResponse<List<FindRecommendCircleResponse>>> findRecommendCircle(BaseListRequest<NullRequest> params);

    /**
     * Paged list as an Observable. findDynamicAppList and findFineDynamicAppList return the same
     * FindDynamicHotAppResponse items as Flowables with typed filters, so combining them with this
     * one needs toObservable, or toFlowable with a backpressure strategy.
     */
    Observable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findDynamicHotAppList(BaseListRequest<NullRequest> params);

}
