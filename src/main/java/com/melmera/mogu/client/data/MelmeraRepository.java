/*
 * Gives the rest of the client one object to hold in place of two separate sources. Every remote
 * call is handed to the HttpDataSource and every stored-value call to the LocalDataSource, each by
 * a one-line delegation that adds no caching, retry, threading or error handling. Because the
 * class implements both interfaces, callers can depend on the interface types while one object
 * serves both. The two sources are fixed when getInstance first builds the single instance; later
 * calls return that instance and ignore their arguments until destroyInstance clears it. Results
 * come back untouched, and the Retrofit Calls are never executed or enqueued here.
 */
package com.melmera.mogu.client.data;

import com.melmera.mogu.basic.base.BaseModel;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.client.data.source.http.HttpDataSource;
import com.melmera.mogu.client.data.source.local.LocalDataSource;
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
 * Implements both data-source interfaces purely by forwarding, so a caller can take one
 * MelmeraRepository and use remote and local methods on it. Adding a method to either interface
 * needs a matching forwarding override here, or this concrete class no longer compiles.
 */
public class MelmeraRepository extends BaseModel implements HttpDataSource, LocalDataSource {

  /**
   * Holds the shared instance, or null before the first getInstance and after destroyInstance. It
   * is volatile so a thread that sees a non-null reference also sees the fully constructed object,
   * which the double-checked locking in getInstance relies on.
   */
  private volatile static MelmeraRepository INSTANCE = null;

  // 被代理接口
  private final HttpDataSource mHttpDataSource;
  /**
   * Both sources are final and assigned once in the constructor, so a repository keeps the same
   * pair for its whole life. Swapping a source means destroyInstance followed by a new
   * getInstance.
   */
  private final LocalDataSource mLocalDataSource;

  /**
   * Private, so getInstance is the only way to build one. The sources are stored without null
   * checks, so a null source fails with a NullPointerException only at the first call forwarded to
   * it, not here.
   */
  private MelmeraRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
    mHttpDataSource = httpDataSource;
    mLocalDataSource = localDataSource;
  }


  /**
   * The outer null check skips the lock once an instance exists. The inner check under the class
   * lock stops two threads that both saw null from each building a repository. Only the call that
   * creates the instance uses its arguments: getInstance(a, b) then getInstance(c, d) returns the
   * repository wired to a and b, and c and d are dropped without notice.
   */
  public static MelmeraRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
    if (INSTANCE == null) {
      synchronized (MelmeraRepository.class) {
        // Re-checked under the lock because another thread may have assigned INSTANCE while this
        // one was waiting to enter the synchronized block.
        if (INSTANCE == null) {
          INSTANCE = new MelmeraRepository(httpDataSource,localDataSource);
        }
      }
    }
    // Returns whichever instance won, whether this call created it or an earlier one did.
    return INSTANCE;
  }

  /**
   * Clears the shared reference without taking the class lock, so the next getInstance builds a
   * fresh repository from the sources passed to it then. Objects that already hold the old
   * repository keep using it and its original sources.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }


  /**
   * Takes no request and returns the Retrofit Call exactly as the HTTP source built it. Nothing is
   * sent from here: the caller must run it with execute, which blocks, or with enqueue, which uses
   * a callback.
   */
  @Override
  public Call<StsTokenModel> getAliOssToken() {
    return mHttpDataSource.getAliOssToken();
  }

  /**
   * Like getAliOssToken this returns a Call rather than an Rx stream. The RequestParam.Builder is
   * handed over as a builder, not as a finished object, so the HTTP source decides how to turn it
   * into the request.
   */
  @Override
  public Call<BaseResponse<OssIdsModel>> getOssIds(RequestParam.Builder request) {
    return mHttpDataSource.getOssIds(request);
  }

  /**
   * Shares the builder-style input of getOssIds, but its typed payload is a String array instead
   * of an OssIdsModel.
   */
  @Override
  public Call<BaseResponse<String[]>> applyOssIds(RequestParam.Builder request) {
    return mHttpDataSource.applyOssIds(request);
  }

  /**
   * The response is a raw BaseResponse, so the caller gets no typed payload, only what the wrapper
   * class itself exposes.
   */
  @Override
  public Call<BaseResponse> deleteUrl(RequestParam.Builder request) {
    return mHttpDataSource.deleteUrl(request);
  }

  // HttpDataSource
  @Override
  public Observable<BaseResponse<TokenInfoResponse>> tokenInfo(TokenInfoRequest request) {
    // From here on the HTTP methods return RxJava Observable or Flowable streams instead of Calls.
    // Each returns the same stream it receives, so any subscribeOn or observeOn scheduling has to
    // come from the HTTP source or from the subscriber.
    return mHttpDataSource.tokenInfo(request);
  }

  /**
   * login, codeLogin and logon each take their own request type but resolve to
   * BaseResponse<LoginResponse>, as loginByThirdParty, registerByWeChat and
   * registerByWeChatWithTelNum also do. One handler for that payload can therefore consume any of
   * them.
   */
  @Override
  public Observable<BaseResponse<LoginResponse>> login(LoginRequest request) {
    return mHttpDataSource.login(request);
  }

  /**
   * Returns a Flowable where the other login methods return Observable. Flowable is RxJava's
   * backpressure-aware type, so code written against Observable needs a conversion such as
   * toObservable before it can be reused here.
   */
  @Override
  public Flowable<BaseResponse<LoginResponse>> loginByThirdParty(PartycLoginRequest request) {
    return mHttpDataSource.loginByThirdParty(request);
  }

  /**
   * getCode, sendLoginSms, register and changePassword all accept the same CodeRequest. The
   * request type does not tell them apart, so the caller must choose the right method.
   */
  @Override
  public Observable<BaseResponse> getCode(CodeRequest codeRequest) {
    return mHttpDataSource.getCode(codeRequest);
  }

  @Override
  public Observable<BaseResponse> sendLoginSms(CodeRequest codeRequest) {
    return mHttpDataSource.sendLoginSms(codeRequest);
  }

  @Override
  public Observable<BaseResponse<LoginResponse>> codeLogin(CodeLoginRequest codeLoginRequest) {
    return mHttpDataSource.codeLogin(codeLoginRequest);
  }

  /**
   * Takes a LogonRequest, not the CodeRequest used by register, even though it yields a
   * LoginResponse payload.
   */
  @Override
  public Observable<BaseResponse<LoginResponse>> logon(LogonRequest logonRequest) {
    return mHttpDataSource.logon(logonRequest);
  }

  @Override
  public Observable<BaseResponse> register(CodeRequest codeRequest) {
    return mHttpDataSource.register(codeRequest);
  }

  @Override
  public Observable<BaseResponse> changePassword(CodeRequest codeRequest) {
    return mHttpDataSource.changePassword(codeRequest);
  }

  /**
   * resetPassword takes ResetPasswordRequest while changePassword takes CodeRequest, so the
   * compiler keeps these two from being swapped.
   */
  @Override
  public Observable<BaseResponse> resetPassword(ResetPasswordRequest resetPasswordRequest) {
    return mHttpDataSource.resetPassword(resetPasswordRequest);
  }

  /**
   * UserInfoRequest also keys findAccountPopularityList, so a change to that request class affects
   * both calls.
   */
  @Override
  public Flowable<BaseResponse<UserInfoResponse>> userHomepageInfo(UserInfoRequest request) {
    return mHttpDataSource.userHomepageInfo(request);
  }

  /**
   * Paged calls put their filter type in BaseListRequest<T> and get BackListResponse<T> back. Here
   * both generic parameters are fixed, so the compiler checks that the filter is a
   * FindUserDynamicRequest.
   */
  @Override
  public Observable<BaseResponse<BackListResponse<FindUserDynamicResponse>>> findUserDynamicList(BaseListRequest<FindUserDynamicRequest> request) {
    return mHttpDataSource.findUserDynamicList(request);
  }

  /**
   * Takes a raw BaseListRequest, so a request with any payload type compiles. Unlike its paged
   * neighbours, it answers with a plain List instead of a BackListResponse.
   */
  @Override
  public Observable<BaseResponse<List<FindRecommendCircleResponse>>> findRecommendCircle(BaseListRequest request) {
    return mHttpDataSource.findRecommendCircle(request);
  }

  /**
   * FindDynamicHotAppResponse is also the element type of findDynamicAppList and
   * findFineDynamicAppList, so one item renderer can show all three results, although this method
   * alone returns an Observable.
   */
  @Override
  public Observable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findDynamicHotAppList(BaseListRequest request) {
    return mHttpDataSource.findDynamicHotAppList(request);
  }

  @Override
  public Observable<BaseResponse<BackListResponse<PhotoAlbumResponse>>> findPhotoAlbumList(BaseListRequest request) {
    return mHttpDataSource.findPhotoAlbumList(request);
  }

  /**
   * Pages the same PhotoAlbumResponse items as findPhotoAlbumList, but it requires a typed
   * FindOthersPhotoAlbumRequest and returns a Flowable, where findPhotoAlbumList takes a raw
   * request and returns an Observable.
   */
  @Override
  public Flowable<BaseResponse<BackListResponse<PhotoAlbumResponse>>> findOthersPhotoAlbumList(BaseListRequest<FindOthersPhotoAlbumRequest> request) {
    return mHttpDataSource.findOthersPhotoAlbumList(request);
  }

  @Override
  public Flowable<BaseResponse<FindCircleDetailResponse>> findCircleDetail(FindCircleDetailRequest request) {
    return mHttpDataSource.findCircleDetail(request);
  }

  /**
   * The follow list carries a UserFollowRequest, while findUserFansList below carries NullRequest
   * as its payload type.
   */
  @Override
  public Observable<BaseResponse<BackListResponse<UserFollowResponse>>> findUserFollowList(BaseListRequest<UserFollowRequest> request) {
    return mHttpDataSource.findUserFollowList(request);
  }

  @Override
  public Observable<BaseResponse<BackListResponse<UserFansResponse>>> findUserFansList(BaseListRequest<NullRequest> request) {
    return mHttpDataSource.findUserFansList(request);
  }

  /**
   * removeUserConcern and insertUserConcern share RemoveUserConcernRequest. insertUserConcern
   * returns a Boolean payload, while this one returns only a raw BaseResponse.
   */
  @Override
  public Observable<BaseResponse> removeUserConcern(RemoveUserConcernRequest request) {
    return mHttpDataSource.removeUserConcern(request);
  }

  @Override
  public Observable<BaseResponse<Boolean>> insertUserConcern(RemoveUserConcernRequest request) {
    return mHttpDataSource.insertUserConcern(request);
  }

  /**
   * selectJoinedParty, selectMyParty, selectMyPartyList and selectHistoryParty all page
   * SelectJoinedPartyResponse items. Of the four, selectMyPartyList alone accepts a raw
   * BaseListRequest.
   */
  @Override
  public Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectJoinedParty(BaseListRequest<NullRequest> request) {
    return mHttpDataSource.selectJoinedParty(request);
  }

  @Override
  public Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectMyParty(BaseListRequest<NullRequest> request) {
    return mHttpDataSource.selectMyParty(request);
  }

  @Override
  public Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectMyPartyList(BaseListRequest request) {
    return mHttpDataSource.selectMyPartyList(request);
  }

  @Override
  public Observable<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>> selectHistoryParty(BaseListRequest<NullRequest> request) {
    return mHttpDataSource.selectHistoryParty(request);
  }

  @Override
  public Flowable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findDynamicAppList(BaseListRequest<FindDynamicAppListRequest> request) {
    return mHttpDataSource.findDynamicAppList(request);
  }

  /**
   * Both this list and findGiftOrder page with a NullRequest payload and return a Flowable, so
   * they compose with the other Flowable-based calls without conversion.
   */
  @Override
  public Flowable<BaseResponse<BackListResponse<CashOutResponse>>> findWithdrawDepositList(BaseListRequest<NullRequest> request) {
    return mHttpDataSource.findWithdrawDepositList(request);
  }

  @Override
  public Flowable<BaseResponse<BackListResponse<GiftOrderResponse>>> findGiftOrder(BaseListRequest<NullRequest> request) {
    return mHttpDataSource.findGiftOrder(request);
  }

  /**
   * findSignList and addSignExecute take a NullRequest and return different payloads,
   * SignInResponse and SubmitSignInResponse, so their results cannot be handled by the same typed
   * consumer.
   */
  @Override
  public Flowable<BaseResponse<SignInResponse>> findSignList(NullRequest request) {
    return mHttpDataSource.findSignList(request);
  }

  @Override
  public Flowable<BaseResponse<SubmitSignInResponse>> addSignExecute(NullRequest request) {
    return mHttpDataSource.addSignExecute(request);
  }

  /**
   * Returns an unpaged List inside BaseResponse; there is no BackListResponse wrapper to read
   * paging from.
   */
  @Override
  public Flowable<BaseResponse<List<BannerResponse>>> findAppBannerList(NullRequest request) {
    return mHttpDataSource.findAppBannerList(request);
  }

  @Override
  public Flowable<BaseResponse<List<PopularityListResponse>>> popularityRanking(NullRequest request) {
    return mHttpDataSource.popularityRanking(request);
  }

  @Override
  public Flowable<BaseResponse<BackListResponse<PartyListResponse>>> eachDayParty(BaseListRequest<NullRequest> request) {
    return mHttpDataSource.eachDayParty(request);
  }

  @Override
  public Flowable<BaseResponse<BackListResponse<FindDynamicCommentResponse>>> findDynamicCommentList(BaseListRequest<FindDynamicCommentRequest> request) {
    return mHttpDataSource.findDynamicCommentList(request);
  }

  @Override
  public Flowable<BaseResponse<FindDynamicDetailResponse>> findDynamicDetail(FindDynamicDetailRequest request) {
    return mHttpDataSource.findDynamicDetail(request);
  }

  /**
   * goddessRanking, maleGodRanking, theRichRanking and sproutingMewComerRanking all take a
   * NullRequest and yield List<CheckListBean>. Only the source method that runs differs, so one
   * list handler can serve all four.
   */
  @Override
  public Flowable<BaseResponse<List<CheckListBean>>> goddessRanking(NullRequest request) {
    return mHttpDataSource.goddessRanking(request);
  }

  @Override
  public Flowable<BaseResponse<List<CheckListBean>>> maleGodRanking(NullRequest request) {
    return mHttpDataSource.maleGodRanking(request);
  }

  @Override
  public Flowable<BaseResponse<List<CheckListBean>>> theRichRanking(NullRequest request) {
    return mHttpDataSource.theRichRanking(request);
  }

  @Override
  public Flowable<BaseResponse<List<CheckListBean>>> sproutingMewComerRanking(NullRequest request) {
    return mHttpDataSource.sproutingMewComerRanking(request);
  }

  /**
   * Comment replies and dynamic comments use separate request and response pairs,
   * InsertCommentReply* here and InsertDynamicComment* in insertDynamicComment.
   */
  @Override
  public Flowable<BaseResponse<InsertCommentReplyResponse>> insertCommentReply(InsertCommentReplyRequest request) {
    return mHttpDataSource.insertCommentReply(request);
  }

  /**
   * Searching parties pages PartyListResponse, the same element type as eachDayParty, with a
   * SearchRequest as the filter.
   */
  @Override
  public Flowable<BaseResponse<BackListResponse<PartyListResponse>>> searchPartyByTheme(BaseListRequest<SearchRequest> request) {
    return mHttpDataSource.searchPartyByTheme(request);
  }

  @Override
  public Flowable<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>> findFineDynamicAppList(BaseListRequest<FindFineDynamicAppListRequest> request) {
    return mHttpDataSource.findFineDynamicAppList(request);
  }

  @Override
  public Flowable<BaseResponse<BackListResponse<FindCircleGroupListResponse>>> findCircleGroupList(BaseListRequest<FindCircleGroupListRequest> request) {
    return mHttpDataSource.findCircleGroupList(request);
  }

  @Override
  public Flowable<BaseResponse<InsertDynamicCommentResponse>> insertDynamicComment(InsertDynamicCommentRequest request) {
    return mHttpDataSource.insertDynamicComment(request);
  }

  /**
   * findSellerList pages FindSellerListResponse items, while findSellerRecommendList returns the
   * same element type as an unpaged List.
   */
  @Override
  public Flowable<BaseResponse<BackListResponse<FindSellerListResponse>>> findSellerList(BaseListRequest<FindSellerListRequest> request) {
    return mHttpDataSource.findSellerList(request);
  }

  @Override
  public Flowable<BaseResponse<List<FindCategoryListResponse>>> findCategoryList(FindCategoryListRequest request) {
    return mHttpDataSource.findCategoryList(request);
  }

  /**
   * Returns an Observable, unlike most of the surrounding Flowable methods, and is keyed by the
   * same UserInfoRequest as userHomepageInfo.
   */
  @Override
  public Observable<BaseResponse<List<AccountPopularityResponse>>> findAccountPopularityList(UserInfoRequest request) {
    return mHttpDataSource.findAccountPopularityList(request);
  }

  /**
   * Takes a raw BaseListRequest, as findRecommendCircle and the message-list calls do, so the
   * payload type is not checked here.
   */
  @Override
  public Observable<BaseResponse<BackListResponse<GiftGiveLogResponse>>> findGiftGiveLog(BaseListRequest request) {
    return mHttpDataSource.findGiftGiveLog(request);
  }

  /**
   * The payload is a bare Integer rather than a response object. The same holds for
   * addSevenDayAwardRecord, updateUserAccountPhone, earlyStartParty, kickOut and finishParty.
   */
  @Override
  public Flowable<BaseResponse<Integer>> findAccountInfo(NullRequest request) {
    return mHttpDataSource.findAccountInfo(request);
  }

  @Override
  public Flowable<BaseResponse<List<WithdrawRuleListResponse>>> getWithdrawRuleList(NullRequest request) {
    return mHttpDataSource.getWithdrawRuleList(request);
  }

  @Override
  public Flowable<BaseResponse<BackListResponse<MoguTransactionResponse>>> findPayMoguTransactionList(BaseListRequest<NullRequest> request) {
    return mHttpDataSource.findPayMoguTransactionList(request);
  }

  @Override
  public Flowable<BaseResponse<List<FindSellerListResponse>>> findSellerRecommendList(FindSellerRecommendListRequest request) {
    return mHttpDataSource.findSellerRecommendList(request);
  }

  @Override
  public Flowable<BaseResponse<FindUserInfoResponse>> findUserInfo(NullRequest request) {
    return mHttpDataSource.findUserInfo(request);
  }

  /**
   * A raw BaseResponse comes back, so the caller has no typed body to read from it, only the
   * wrapper itself.
   */
  @Override
  public Flowable<BaseResponse> initiateWithdraw(MushroomCashRequest request) {
    return mHttpDataSource.initiateWithdraw(request);
  }

  @Override
  public Flowable<BaseResponse<Boolean>> userAccountNameIsUpdate(NullRequest request) {
    return mHttpDataSource.userAccountNameIsUpdate(request);
  }

  @Override
  public Flowable<BaseResponse> updatePersonInfo(PersonInfoRequest request) {
    return mHttpDataSource.updatePersonInfo(request);
  }

  @Override
  public Flowable<BaseResponse<CertificationResponse>> getCertification(NullRequest request) {
    return mHttpDataSource.getCertification(request);
  }

  /**
   * getCertification takes a NullRequest and returns CertificationResponse; this call submits a
   * CertificationRequest and gets a different type, CertificationIsSccessResponse.
   */
  @Override
  public Flowable<BaseResponse<CertificationIsSccessResponse>> setCertification(CertificationRequest request) {
    return mHttpDataSource.setCertification(request);
  }

  @Override
  public Flowable<BaseResponse> updateUserAccountName(UserAccountNameRequest request) {
    return mHttpDataSource.updateUserAccountName(request);
  }

  @Override
  public Flowable<BaseResponse<FindSellerDetailResponse>> findSellerDetail(FindSellerDetailRequest request) {
    return mHttpDataSource.findSellerDetail(request);
  }

  @Override
  public Flowable<BaseResponse<BackListResponse<FindSellerCommentItemResponse>>> findSellerCommentList(BaseListRequest<FindSellerCommentItemRequest> request) {
    return mHttpDataSource.findSellerCommentList(request);
  }

  @Override
  public Flowable<BaseResponse<DisplaySevenDayResponse>> displaySevenDayAwardActivity(NullRequest request) {
    return mHttpDataSource.displaySevenDayAwardActivity(request);
  }

  @Override
  public Flowable<BaseResponse<BackListResponse<GiftMessageListResponse>>> findUnreadGiftMessageList(BaseListRequest request) {
    return mHttpDataSource.findUnreadGiftMessageList(request);
  }

  @Override
  public Flowable<BaseResponse<Integer>> addSevenDayAwardRecord(NullRequest request) {
    return mHttpDataSource.addSevenDayAwardRecord(request);
  }

  @Override
  public Flowable<BaseResponse<SevenDaysRecordResponse>> findSevenDaysRecord(NullRequest request) {
    return mHttpDataSource.findSevenDaysRecord(request);
  }

  @Override
  public Flowable<BaseResponse<List<FindPartyAccountResponse>>> findPartyAccountList(FindPartyAccountRequest request) {
    return mHttpDataSource.findPartyAccountList(request);
  }

  @Override
  public Flowable<BaseResponse<PartyInfoResponse>> getPartyInfo(PartyInfoRequest request) {
    return mHttpDataSource.getPartyInfo(request);
  }

  @Override
  public Flowable<BaseResponse<AccountSafeResponse>> userAccountSafeStatusGet(NullRequest request) {
    return mHttpDataSource.userAccountSafeStatusGet(request);
  }

  @Override
  public Flowable<BaseResponse<Integer>> updateUserAccountPhone(UpdateAccountRequest request) {
    return mHttpDataSource.updateUserAccountPhone(request);
  }

  /**
   * bindByWeChat and bindByWeChatWithTelNum take the same WxBindPhoneRequest and both return a raw
   * BaseResponse. Only the method chosen selects which source call runs.
   */
  @Override
  public Flowable<BaseResponse> bindByWeChat(WxBindPhoneRequest request) {
    return mHttpDataSource.bindByWeChat(request);
  }

  @Override
  public Flowable<BaseResponse> bindByWeChatWithTelNum(WxBindPhoneRequest request) {
    return mHttpDataSource.bindByWeChatWithTelNum(request);
  }

  /**
   * Yields a String payload rather than a raw BaseResponse, so the caller can read a value from
   * the result.
   */
  @Override
  public Flowable<BaseResponse<String>> verifySmsCode(VerifySmsCodeRequest request) {
    return mHttpDataSource.verifySmsCode(request);
  }

  @Override
  public Flowable<BaseResponse> setPassword(SetPasswordRequest request) {
    return mHttpDataSource.setPassword(request);
  }

  @Override
  public Flowable<BaseResponse> userThreeAccountBingAndUpdate(ThreeAccountBingRequest request) {
    return mHttpDataSource.userThreeAccountBingAndUpdate(request);
  }

  /**
   * Returns an unpaged list inside an Observable, so it does not share the BackListResponse
   * handling of the paged searches.
   */
  @Override
  public Observable<BaseResponse<List<AddFriendResponse>>> userSearch(RequestSearchFriend request) {
    return mHttpDataSource.userSearch(request);
  }

  /**
   * The four message lists, findCommentMessageList, findGiftMessageList, pagePartyMessage and
   * pageInformMessage, take raw BaseListRequest objects and return Observables of paged message
   * beans. unreadMessageCount below returns a single UnReadCountResponse instead of a page.
   */
  @Override
  public Observable<BaseResponse<BackListResponse<MessageCommentResponse>>> findCommentMessageList(BaseListRequest request) {
    return mHttpDataSource.findCommentMessageList(request);
  }

  @Override
  public Observable<BaseResponse<BackListResponse<MessageGiftResponse>>> findGiftMessageList(BaseListRequest request) {
    return mHttpDataSource.findGiftMessageList(request);
  }

  @Override
  public Observable<BaseResponse<BackListResponse<MessageMeetResponse>>> pagePartyMessage(BaseListRequest request) {
    return mHttpDataSource.pagePartyMessage(request);
  }

  @Override
  public Observable<BaseResponse<BackListResponse<MessageSystemResponse>>> pageInformMessage(BaseListRequest request) {
    return mHttpDataSource.pageInformMessage(request);
  }

  @Override
  public Observable<BaseResponse<UnReadCountResponse>> unreadMessageCount(NullRequest request) {
    return mHttpDataSource.unreadMessageCount(request);
  }

  /**
   * Takes no filter beyond NullRequest and returns a single MineTaskListResponse;
   * receiveAssignmentPrize then takes a TaskAwardRequest and returns ReceiveAssignmentResponse.
   */
  @Override
  public Flowable<BaseResponse<MineTaskListResponse>> findAssignmentByKey(NullRequest request) {
    return mHttpDataSource.findAssignmentByKey(request);
  }

  @Override
  public Flowable<BaseResponse<ReceiveAssignmentResponse>> receiveAssignmentPrize(TaskAwardRequest request) {
    return mHttpDataSource.receiveAssignmentPrize(request);
  }

  @Override
  public Flowable<BaseResponse<VersionNumResponse>> getLatestClientVersionForAndroid(VersionRequest request) {
    return mHttpDataSource.getLatestClientVersionForAndroid(request);
  }

  /**
   * Returns a raw BaseResponse, so success can only be judged from the wrapper.
   */
  @Override
  public Flowable<BaseResponse> setReadByTimeSpan(SetReadByTimeSpanRequest request) {
    return mHttpDataSource.setReadByTimeSpan(request);
  }

  @Override
  public Flowable<BaseResponse<List<PartyLinkListResponse>>> partyLinkList(NullRequest request) {
    return mHttpDataSource.partyLinkList(request);
  }

  @Override
  public Flowable<BaseResponse<InsertDynamicResponse>> insertDynamic(InsertDynamicRequest request) {
    return mHttpDataSource.insertDynamic(request);
  }

  @Override
  public Flowable<BaseResponse<FindDynamicCommentDetailResponse>> findDynamicCommentDetail(FindDynamicCommentDetailRequest request) {
    return mHttpDataSource.findDynamicCommentDetail(request);
  }

  /**
   * Returns a Boolean payload inside a Flowable, like findUserConcernAppointUser.
   */
  @Override
  public Flowable<BaseResponse<Boolean>> addActionExecute(AddActionExecuteRequest request) {
    return mHttpDataSource.addActionExecute(request);
  }

  @Override
  public Flowable<BaseResponse<BackListResponse<FindCommentReplyListResponse>>> findCommentReplyList(BaseListRequest<FindCommentReplyListRequest> request) {
    return mHttpDataSource.findCommentReplyList(request);
  }

  @Override
  public Flowable<BaseResponse<String>> selMyShareCode(NullRequest request) {
    return mHttpDataSource.selMyShareCode(request);
  }

  @Override
  public Flowable<BaseResponse> deleteDynamicById(DeleteDynamicRequest request) {
    return mHttpDataSource.deleteDynamicById(request);
  }

  @Override
  public Flowable<BaseResponse> delPhotoAlbum(DeleteAlbumldRequest request) {
    return mHttpDataSource.delPhotoAlbum(request);
  }

  @Override
  public Flowable<BaseResponse> addPhotoAlbum(AddPhotoAlblumRequest request) {
    return mHttpDataSource.addPhotoAlbum(request);
  }

  /**
   * The complaint tag list comes back as ReportResponse, and addComplainRecord takes a
   * ReportRequest, so both complaint calls use Report-named classes.
   */
  @Override
  public Observable<BaseResponse<ReportResponse>> findComplainTagList(FindComplainTagRequest request) {
    return mHttpDataSource.findComplainTagList(request);
  }

  @Override
  public Flowable<BaseResponse<InitiatePartyResponse>> initiateParty(InitiatePartyRequest request) {
    return mHttpDataSource.initiateParty(request);
  }

  @Override
  public Flowable<BaseResponse<String>> getPartyTheme(PartyThemeRequest request) {
    return mHttpDataSource.getPartyTheme(request);
  }

  /**
   * findAccountGiftList, giftGiving and buyGift all return Observables, unlike the party and
   * payment calls around them, which use Flowable.
   */
  @Override
  public Observable<BaseResponse<List<GiftListResponse>>> findAccountGiftList(GiftRequest request) {
    return mHttpDataSource.findAccountGiftList(request);
  }

  @Override
  public Observable<BaseResponse> giftGiving(GiveGiftRequest request) {
    return mHttpDataSource.giftGiving(request);
  }

  @Override
  public Observable<BaseResponse<PayGiftResponse>> buyGift(GiftPayRequest request) {
    return mHttpDataSource.buyGift(request);
  }

  /**
   * joinParty and quitParty both yield a String payload. earlyStartParty, kickOut and finishParty
   * yield an Integer, and disbandParty has its own DisbandPartyResponse, so each group needs its
   * own result handling.
   */
  @Override
  public Flowable<BaseResponse<String>> joinParty(JoinPartyRequest request) {
    return mHttpDataSource.joinParty(request);
  }

  @Override
  public Flowable<BaseResponse<String>> quitParty(QuitPartyRequest request) {
    return mHttpDataSource.quitParty(request);
  }

  @Override
  public Flowable<BaseResponse<Integer>> earlyStartParty(EarlyStartPartyRequest request) {
    return mHttpDataSource.earlyStartParty(request);
  }

  @Override
  public Flowable<BaseResponse<DisbandPartyResponse>> disbandParty(DisbandPartyRequest request) {
    return mHttpDataSource.disbandParty(request);
  }

  @Override
  public Flowable<BaseResponse<Integer>> kickOut(kickOutRequest request) {
    return mHttpDataSource.kickOut(request);
  }

  @Override
  public Flowable<BaseResponse<List<FindMiniGamesResponse>>> findMiniGames(NullRequest request) {
    return mHttpDataSource.findMiniGames(request);
  }

  @Override
  public Flowable<BaseResponse<Integer>> finishParty(FinishPartyRequest request) {
    return mHttpDataSource.finishParty(request);
  }

  @Override
  public Flowable<BaseResponse<Boolean>> findUserConcernAppointUser(IsConcernRequest request) {
    return mHttpDataSource.findUserConcernAppointUser(request);
  }

  /**
   * startPayment and listPayment take different requests but share StartPaymentResponse as their
   * payload type.
   */
  @Override
  public Flowable<BaseResponse<StartPaymentResponse>> startPayment(StartPaymentRequest request) {
    return mHttpDataSource.startPayment(request);
  }

  @Override
  public Flowable<BaseResponse<String>> saveSellerComment(SaveSellerCommentRequest request) {
    return mHttpDataSource.saveSellerComment(request);
  }

  @Override
  public Observable<BaseResponse> addComplainRecord(ReportRequest request) {
    return mHttpDataSource.addComplainRecord(request);
  }

  @Override
  public Flowable<BaseResponse<InitiateNextPartyResponse>> initiateNextParty(InitiateNextPartyRequest request) {
    return mHttpDataSource.initiateNextParty(request);
  }

  @Override
  public Flowable<BaseResponse<StartPaymentResponse>> listPayment(ListPaymentRequest request) {
    return mHttpDataSource.listPayment(request);
  }

  /**
   * The only call here that yields WeChatLoginResponse instead of LoginResponse, although
   * registerByWeChat and registerByWeChatWithTelNum nearby return LoginResponse.
   */
  @Override
  public Flowable<BaseResponse<WeChatLoginResponse>> loginByThirdPartyByDeleteTourist(WeChatLoginRequest request) {
    return mHttpDataSource.loginByThirdPartyByDeleteTourist(request);
  }

  @Override
  public Flowable<BaseResponse<LoginResponse>> registerByWeChat(RegisterByWeChatRequest request) {
    return mHttpDataSource.registerByWeChat(request);
  }

  @Override
  public Flowable<BaseResponse<LoginResponse>> registerByWeChatWithTelNum(WeChatBindPhoneRequest request) {
    return mHttpDataSource.registerByWeChatWithTelNum(request);
  }

  // LocalDataSource
  @Override
  public void saveToken(LoginResponse result) {
    // The local methods are plain synchronous calls with no Rx wrapper. They run on the caller's
    // thread as far as this class goes, so calling one from a UI thread keeps any storage work the
    // local source does on that thread.
    mLocalDataSource.saveToken(result);
  }

  @Override
  public void saveTokenInfo(TokenInfoResponse result) {
    // saveTokenInfo stores the TokenInfoResponse that getTokenInfo later reads back through the
    // same local source.
    mLocalDataSource.saveTokenInfo(result);
  }

  @Override
  public void saveUserBean(String user) {
    // The user is saved as a String, while getUserInfo returns a UserInfoResponse. This class
    // performs no conversion between the two forms, so any conversion happens in the local source.
    mLocalDataSource.saveUserBean(user);
  }

  @Override
  public UserInfoResponse getUserInfo() {
    // Reads synchronously from the local source and returns its result as is.
    return mLocalDataSource.getUserInfo();
  }

  @Override
  public TokenInfoResponse getTokenInfo() {
    // Like getUserInfo, this returns the local source's result directly, with no fallback to the
    // HTTP source.
    return mLocalDataSource.getTokenInfo();
  }
}
