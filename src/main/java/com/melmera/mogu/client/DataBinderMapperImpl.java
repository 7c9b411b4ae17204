/*
 * Turns a layout resource id and an inflated root view into the matching typed ViewDataBinding for
 * the 171 data-bound layouts listed here, and answers the reverse lookups that the data binding
 * library asks a mapper for. A static SparseIntArray first maps each R.layout id to a dense
 * internal id from 1 to 171. getDataBinder then requires the view to carry a tag, picks one of
 * four internalGetViewDataBinding helpers by (internalId - 1) / 50, and that helper checks the tag
 * string before constructing the binding class. getLayoutId maps a tag string back to an R.layout
 * id through InnerLayoutIdLookup, convertBrIdToString maps a numeric variable id to its name
 * through InnerBrLookup, and collectDependencies lists mappers from other packages. All tables are
 * static and filled once at class initialization, and no method shown here writes to them
 * afterwards.
 */
package com.melmera.mogu.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.databinding.ActivityAccountSecurityBindingImpl;
import com.melmera.mogu.client.databinding.ActivityAddFriendBindingImpl;
import com.melmera.mogu.client.databinding.ActivityBindPhoneBindingImpl;
import com.melmera.mogu.client.databinding.ActivityBindThreeBindingImpl;
import com.melmera.mogu.client.databinding.ActivityBrowerBindingImpl;
import com.melmera.mogu.client.databinding.ActivityBusinessDetailesBindingImpl;
import com.melmera.mogu.client.databinding.ActivityCertificationBindingImpl;
import com.melmera.mogu.client.databinding.ActivityCheckListBindingImpl;
import com.melmera.mogu.client.databinding.ActivityCircleBindingImpl;
import com.melmera.mogu.client.databinding.ActivityCircleCommentBindingImpl;
import com.melmera.mogu.client.databinding.ActivityCircleTieziBindingImpl;
import com.melmera.mogu.client.databinding.ActivityContinueBindingImpl;
import com.melmera.mogu.client.databinding.ActivityEditNameBindingImpl;
import com.melmera.mogu.client.databinding.ActivityFollowBindingImpl;
import com.melmera.mogu.client.databinding.ActivityForgetPasswordBindingImpl;
import com.melmera.mogu.client.databinding.ActivityGiftAnimBindingImpl;
import com.melmera.mogu.client.databinding.ActivityGiftDetailListBindingImpl;
import com.melmera.mogu.client.databinding.ActivityGiftPayBindingImpl;
import com.melmera.mogu.client.databinding.ActivityGiftPaySuccessBindingImpl;
import com.melmera.mogu.client.databinding.ActivityGuideBindingImpl;
import com.melmera.mogu.client.databinding.ActivityHomeGiftListBindingImpl;
import com.melmera.mogu.client.databinding.ActivityImActiveListBindingImpl;
import com.melmera.mogu.client.databinding.ActivityLaunchPartyBindingImpl;
import com.melmera.mogu.client.databinding.ActivityLauncherBindingImpl;
import com.melmera.mogu.client.databinding.ActivityLaunchingDynamicsBindingImpl;
import com.melmera.mogu.client.databinding.ActivityLoginBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMainBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMainTainBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMerchantEvaluationBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMessageCommentBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMessageGiftBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMessageMeetBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMessageSystemBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMessageSystemMoreBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMineActivityBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMineOrderBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMineTaskBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMugodetailBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMushroomBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMushroomCashBindingImpl;
import com.melmera.mogu.client.databinding.ActivityMyGoodFriendBindingImpl;
import com.melmera.mogu.client.databinding.ActivityNewGroupChatBindingImpl;
import com.melmera.mogu.client.databinding.ActivityPayBillBindingImpl;
import com.melmera.mogu.client.databinding.ActivityPeopleNewsBindingImpl;
import com.melmera.mogu.client.databinding.ActivityPersonalDataBindingImpl;
import com.melmera.mogu.client.databinding.ActivityPopuChangeBindingImpl;
import com.melmera.mogu.client.databinding.ActivityPopularityBindingImpl;
import com.melmera.mogu.client.databinding.ActivityQrcodeCardBindingImpl;
import com.melmera.mogu.client.databinding.ActivityRegisterBindingImpl;
import com.melmera.mogu.client.databinding.ActivityReplacePhoneBindingImpl;
import com.melmera.mogu.client.databinding.ActivityReplacePhoneNumberBindingImpl;
import com.melmera.mogu.client.databinding.ActivityReportBindingImpl;
import com.melmera.mogu.client.databinding.ActivityScreenBindingImpl;
import com.melmera.mogu.client.databinding.ActivitySearchBindingImpl;
import com.melmera.mogu.client.databinding.ActivitySeeMoreListBindingImpl;
import com.melmera.mogu.client.databinding.ActivitySelectBusinessBindingImpl;
import com.melmera.mogu.client.databinding.ActivitySelectLoginBindingImpl;
import com.melmera.mogu.client.databinding.ActivitySetNewPasswordBindingImpl;
import com.melmera.mogu.client.databinding.ActivitySetUpBindingImpl;
import com.melmera.mogu.client.databinding.ActivitySevenNewPeopActivityBindingImpl;
import com.melmera.mogu.client.databinding.ActivitySignInBindingImpl;
import com.melmera.mogu.client.databinding.ActivitySiteMushroomNumBindingImpl;
import com.melmera.mogu.client.databinding.ActivitySitePasswordBindingImpl;
import com.melmera.mogu.client.databinding.ActivityVersionNumBindingImpl;
import com.melmera.mogu.client.databinding.ActivityWordsBindingImpl;
import com.melmera.mogu.client.databinding.DialogListPaymentBindingImpl;
import com.melmera.mogu.client.databinding.DialogSeeResultBindingImpl;
import com.melmera.mogu.client.databinding.FragmentAlbumBindingImpl;
import com.melmera.mogu.client.databinding.FragmentCashOutBindingImpl;
import com.melmera.mogu.client.databinding.FragmentCheckListBindingImpl;
import com.melmera.mogu.client.databinding.FragmentCircleAllBindingImpl;
import com.melmera.mogu.client.databinding.FragmentCircleBindingImpl;
import com.melmera.mogu.client.databinding.FragmentCircleBoutiqueBindingImpl;
import com.melmera.mogu.client.databinding.FragmentCircleGroupBindingImpl;
import com.melmera.mogu.client.databinding.FragmentFansListBindingImpl;
import com.melmera.mogu.client.databinding.FragmentFollowListBindingImpl;
import com.melmera.mogu.client.databinding.FragmentHistoryActivitisBindingImpl;
import com.melmera.mogu.client.databinding.FragmentHoldActivitisBindingImpl;
import com.melmera.mogu.client.databinding.FragmentHomeBindingImpl;
import com.melmera.mogu.client.databinding.FragmentJoinActivitisBindingImpl;
import com.melmera.mogu.client.databinding.FragmentMineBindingImpl;
import com.melmera.mogu.client.databinding.FragmentMineGiftBindingImpl;
import com.melmera.mogu.client.databinding.FragmentMineOrderBindingImpl;
import com.melmera.mogu.client.databinding.FragmentMyGoodFriendBindingImpl;
import com.melmera.mogu.client.databinding.FragmentPartyBindingImpl;
import com.melmera.mogu.client.databinding.FragmentPartyingBindingImpl;
import com.melmera.mogu.client.databinding.FragmentSprouthingNewBindingImpl;
import com.melmera.mogu.client.databinding.ItemAlbumBindingImpl;
import com.melmera.mogu.client.databinding.ItemAreaBindingImpl;
import com.melmera.mogu.client.databinding.ItemBusinessDetailesBindingImpl;
import com.melmera.mogu.client.databinding.ItemCheckListHeadBindingImpl;
import com.melmera.mogu.client.databinding.ItemChecklistBindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleBindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleBoutique1BindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleBoutique2BindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleBoutique3BindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleBoutique4BindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleCommentBindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleGroupBindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleTieziBindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleTopic1BindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleTopic2BindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleTopic3BindingImpl;
import com.melmera.mogu.client.databinding.ItemCircleTopic4BindingImpl;
import com.melmera.mogu.client.databinding.ItemCommentBindingImpl;
import com.melmera.mogu.client.databinding.ItemContinueBindingImpl;
import com.melmera.mogu.client.databinding.ItemDialogSeeResultBindingImpl;
import com.melmera.mogu.client.databinding.ItemDynamicCommentBindingImpl;
import com.melmera.mogu.client.databinding.ItemDynamicOthers1BindingImpl;
import com.melmera.mogu.client.databinding.ItemDynamicOthers2BindingImpl;
import com.melmera.mogu.client.databinding.ItemDynamicOthers3BindingImpl;
import com.melmera.mogu.client.databinding.ItemDynamicOthers4BindingImpl;
import com.melmera.mogu.client.databinding.ItemDynamicOthersPhotoBindingImpl;
import com.melmera.mogu.client.databinding.ItemFanslistBindingImpl;
import com.melmera.mogu.client.databinding.ItemFollowListBindingImpl;
import com.melmera.mogu.client.databinding.ItemGiftAnimBindingImpl;
import com.melmera.mogu.client.databinding.ItemGiftDetailListBindingImpl;
import com.melmera.mogu.client.databinding.ItemGiftStartPartyBindingImpl;
import com.melmera.mogu.client.databinding.ItemHeadBusinessDetailesBindingImpl;
import com.melmera.mogu.client.databinding.ItemHeadPartyDetaileBindingImpl;
import com.melmera.mogu.client.databinding.ItemHeadPaybillBindingImpl;
import com.melmera.mogu.client.databinding.ItemHeadStartPartyBindingImpl;
import com.melmera.mogu.client.databinding.ItemHeadTransverseStartpartyBindingImpl;
import com.melmera.mogu.client.databinding.ItemHomeBindingImpl;
import com.melmera.mogu.client.databinding.ItemHomeGiftlistBindingImpl;
import com.melmera.mogu.client.databinding.ItemHomeHeadBindingImpl;
import com.melmera.mogu.client.databinding.ItemHotMoments1BindingImpl;
import com.melmera.mogu.client.databinding.ItemHotMoments2BindingImpl;
import com.melmera.mogu.client.databinding.ItemHotMoments3BindingImpl;
import com.melmera.mogu.client.databinding.ItemHotMoments4BindingImpl;
import com.melmera.mogu.client.databinding.ItemImJoinPartyBindingImpl;
import com.melmera.mogu.client.databinding.ItemJoinActivitisBindingImpl;
import com.melmera.mogu.client.databinding.ItemMessageCommentBindingImpl;
import com.melmera.mogu.client.databinding.ItemMessageGiftBindingImpl;
import com.melmera.mogu.client.databinding.ItemMessageMeetBindingImpl;
import com.melmera.mogu.client.databinding.ItemMessageSystemBindingImpl;
import com.melmera.mogu.client.databinding.ItemMineAddFriendRvBindingImpl;
import com.melmera.mogu.client.databinding.ItemMineBindingImpl;
import com.melmera.mogu.client.databinding.ItemMineHeadBindingImpl;
import com.melmera.mogu.client.databinding.ItemMineOneBindingImpl;
import com.melmera.mogu.client.databinding.ItemMinePictureBindingImpl;
import com.melmera.mogu.client.databinding.ItemMineThreeBindingImpl;
import com.melmera.mogu.client.databinding.ItemMineTwoBindingImpl;
import com.melmera.mogu.client.databinding.ItemMineactivityBindingImpl;
import com.melmera.mogu.client.databinding.ItemMineorderBindingImpl;
import com.melmera.mogu.client.databinding.ItemMugodetailBindingImpl;
import com.melmera.mogu.client.databinding.ItemMushroomBindingImpl;
import com.melmera.mogu.client.databinding.ItemMygoodfriendBindingImpl;
import com.melmera.mogu.client.databinding.ItemNewsBindingImpl;
import com.melmera.mogu.client.databinding.ItemPartyDetaileBindingImpl;
import com.melmera.mogu.client.databinding.ItemPartyLinkBindingImpl;
import com.melmera.mogu.client.databinding.ItemPayBillBindingImpl;
import com.melmera.mogu.client.databinding.ItemPeoplenewsBindingImpl;
import com.melmera.mogu.client.databinding.ItemPopuchangeBindingImpl;
import com.melmera.mogu.client.databinding.ItemPopularityBindingImpl;
import com.melmera.mogu.client.databinding.ItemReportReasonBindingImpl;
import com.melmera.mogu.client.databinding.ItemSclassBindingImpl;
import com.melmera.mogu.client.databinding.ItemScreenBindingImpl;
import com.melmera.mogu.client.databinding.ItemScreenTextBindingImpl;
import com.melmera.mogu.client.databinding.ItemSearchBindingImpl;
import com.melmera.mogu.client.databinding.ItemSelectBusinessBindingImpl;
import com.melmera.mogu.client.databinding.ItemSelectCircleBindingImpl;
import com.melmera.mogu.client.databinding.ItemSprouthingnewBindingImpl;
import com.melmera.mogu.client.databinding.ItemStartPartyBindingImpl;
import com.melmera.mogu.client.databinding.LayoutCircleCommentHeadBindingImpl;
import com.melmera.mogu.client.databinding.LayoutCircleDetailsHeadBindingImpl;
import com.melmera.mogu.client.databinding.LayoutCircleHeadBindingImpl;
import com.melmera.mogu.client.databinding.LayoutCircleTieziHeadBindingImpl;
import com.melmera.mogu.client.databinding.LayoutPartyDetaileInitiatorBindingImpl;
import com.melmera.mogu.client.databinding.LayoutPartyDetaileNoninitiatorBindingImpl;
import com.melmera.mogu.client.databinding.LayoutPeopleNewHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete DataBinderMapper for this package's layouts. It holds no instance state: every field is
 * static and final, so any number of instances behave the same and share one set of tables. The
 * methods have no required call order. The first use of the class runs its static initializer, and
 * the two nested lookup classes are initialized only on first access to their sKeys fields, which
 * happens in getLayoutId and convertBrIdToString.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense internal ids for the layouts, numbered 1 upward without gaps. Zero is not used because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of these layouts". The values also drive dispatch. For this constant, (1 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 builds the binding. Any new constant must sit in the helper whose
   * bucket matches (value - 1) / 50, or its case will never be reached.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 1;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYBINDTHREE = 4;

  private static final int LAYOUT_ACTIVITYBROWER = 5;

  /**
   * The spelling "detailes" is part of the layout name and also of the tag string
   * "layout/activity_business_detailes_0" checked in the switch. Keep this constant, the R.layout
   * name and the tag literal consistent if any of them changes; the value 6 itself routes through
   * (6 - 1) / 50 = 0 to the first helper.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSDETAILES = 6;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYCHECKLIST = 8;

  private static final int LAYOUT_ACTIVITYCIRCLE = 9;

  private static final int LAYOUT_ACTIVITYCIRCLECOMMENT = 10;

  private static final int LAYOUT_ACTIVITYCIRCLETIEZI = 11;

  private static final int LAYOUT_ACTIVITYCONTINUE = 12;

  private static final int LAYOUT_ACTIVITYEDITNAME = 13;

  private static final int LAYOUT_ACTIVITYFOLLOW = 14;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYGIFTANIM = 16;

  private static final int LAYOUT_ACTIVITYGIFTDETAILLIST = 17;

  private static final int LAYOUT_ACTIVITYGIFTPAY = 18;

  private static final int LAYOUT_ACTIVITYGIFTPAYSUCCESS = 19;

  private static final int LAYOUT_ACTIVITYGUIDE = 20;

  private static final int LAYOUT_ACTIVITYHOMEGIFTLIST = 21;

  private static final int LAYOUT_ACTIVITYIMACTIVELIST = 22;

  private static final int LAYOUT_ACTIVITYLAUNCHPARTY = 23;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 24;

  private static final int LAYOUT_ACTIVITYLAUNCHINGDYNAMICS = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  /**
   * activity_main is 27 and activity_main_tain is 28, so a shorter name sorts before a longer name
   * that starts with it. The values follow the alphabetical order of the layout file names. The
   * table entry and the switch case both use this constant rather than the literal 28, so changing
   * the value moves both together. Only the choice of helper method depends on the number itself.
   */
  private static final int LAYOUT_ACTIVITYMAINTAIN = 28;

  private static final int LAYOUT_ACTIVITYMERCHANTEVALUATION = 29;

  private static final int LAYOUT_ACTIVITYMESSAGECOMMENT = 30;

  private static final int LAYOUT_ACTIVITYMESSAGEGIFT = 31;

  private static final int LAYOUT_ACTIVITYMESSAGEMEET = 32;

  private static final int LAYOUT_ACTIVITYMESSAGESYSTEM = 33;

  private static final int LAYOUT_ACTIVITYMESSAGESYSTEMMORE = 34;

  private static final int LAYOUT_ACTIVITYMINEACTIVITY = 35;

  private static final int LAYOUT_ACTIVITYMINEORDER = 36;

  private static final int LAYOUT_ACTIVITYMINETASK = 37;

  private static final int LAYOUT_ACTIVITYMUGODETAIL = 38;

  private static final int LAYOUT_ACTIVITYMUSHROOM = 39;

  private static final int LAYOUT_ACTIVITYMUSHROOMCASH = 40;

  private static final int LAYOUT_ACTIVITYMYGOODFRIEND = 41;

  private static final int LAYOUT_ACTIVITYNEWGROUPCHAT = 42;

  private static final int LAYOUT_ACTIVITYPAYBILL = 43;

  private static final int LAYOUT_ACTIVITYPEOPLENEWS = 44;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 45;

  private static final int LAYOUT_ACTIVITYPOPUCHANGE = 46;

  private static final int LAYOUT_ACTIVITYPOPULARITY = 47;

  private static final int LAYOUT_ACTIVITYQRCODECARD = 48;

  private static final int LAYOUT_ACTIVITYREGISTER = 49;

  /**
   * 50 is the last id of the first bucket: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * activity_replace_phone is built in internalGetViewDataBinding0, whose switch ends with this
   * case.
   */
  private static final int LAYOUT_ACTIVITYREPLACEPHONE = 50;

  /**
   * 51 opens the second bucket: (51 - 1) / 50 = 1. Although activity_replace_phone_number shares a
   * long prefix with id 50, it is handled in internalGetViewDataBinding1. This boundary is where a
   * misplaced case would silently return null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYREPLACEPHONENUMBER = 51;

  private static final int LAYOUT_ACTIVITYREPORT = 52;

  private static final int LAYOUT_ACTIVITYSCREEN = 53;

  private static final int LAYOUT_ACTIVITYSEARCH = 54;

  private static final int LAYOUT_ACTIVITYSEEMORELIST = 55;

  private static final int LAYOUT_ACTIVITYSELECTBUSINESS = 56;

  private static final int LAYOUT_ACTIVITYSELECTLOGIN = 57;

  private static final int LAYOUT_ACTIVITYSETNEWPASSWORD = 58;

  private static final int LAYOUT_ACTIVITYSETUP = 59;

  private static final int LAYOUT_ACTIVITYSEVENNEWPEOPACTIVITY = 60;

  private static final int LAYOUT_ACTIVITYSIGNIN = 61;

  private static final int LAYOUT_ACTIVITYSITEMUSHROOMNUM = 62;

  private static final int LAYOUT_ACTIVITYSITEPASSWORD = 63;

  private static final int LAYOUT_ACTIVITYVERSIONNUM = 64;

  /**
   * 65 is the last activity layout. Ids 51 to 65 are the activity layouts that land in the second
   * bucket, because (51 - 1) / 50 and (65 - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_ACTIVITYWORDS = 65;

  /**
   * The two dialog layouts come right after the activity layouts, at 66 and 67, because "dialog_"
   * sorts after "activity_". Both give (66 - 1) / 50 = 1 and (67 - 1) / 50 = 1, so their cases sit
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGLISTPAYMENT = 66;

  private static final int LAYOUT_DIALOGSEERESULT = 67;

  /**
   * Fragment layouts occupy 68 to 87. All of them share bucket 1: (68 - 1) / 50 = 1 and (87 - 1) /
   * 50 = 1. They are therefore all constructed in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTALBUM = 68;

  private static final int LAYOUT_FRAGMENTCASHOUT = 69;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 70;

  private static final int LAYOUT_FRAGMENTCIRCLE = 71;

  private static final int LAYOUT_FRAGMENTCIRCLEALL = 72;

  private static final int LAYOUT_FRAGMENTCIRCLEBOUTIQUE = 73;

  private static final int LAYOUT_FRAGMENTCIRCLEGROUP = 74;

  private static final int LAYOUT_FRAGMENTFANSLIST = 75;

  private static final int LAYOUT_FRAGMENTFOLLOWLIST = 76;

  private static final int LAYOUT_FRAGMENTHISTORYACTIVITIS = 77;

  private static final int LAYOUT_FRAGMENTHOLDACTIVITIS = 78;

  private static final int LAYOUT_FRAGMENTHOME = 79;

  private static final int LAYOUT_FRAGMENTJOINACTIVITIS = 80;

  private static final int LAYOUT_FRAGMENTMINE = 81;

  private static final int LAYOUT_FRAGMENTMINEGIFT = 82;

  private static final int LAYOUT_FRAGMENTMINEORDER = 83;

  private static final int LAYOUT_FRAGMENTMYGOODFRIEND = 84;

  private static final int LAYOUT_FRAGMENTPARTY = 85;

  private static final int LAYOUT_FRAGMENTPARTYING = 86;

  private static final int LAYOUT_FRAGMENTSPROUTHINGNEW = 87;

  /**
   * Item layouts run from 88 to 164 and span three buckets. Ids 88 to 100 go to helper 1, ids 101
   * to 150 to helper 2, and ids 151 to 164 to helper 3. The item cases are therefore split across
   * three switch statements, and an item case must be placed by its number, not by its prefix.
   */
  private static final int LAYOUT_ITEMALBUM = 88;

  private static final int LAYOUT_ITEMAREA = 89;

  private static final int LAYOUT_ITEMBUSINESSDETAILES = 90;

  /**
   * item_check_list_head is 91, one below item_checklist at 92. Under the alphabetical ordering
   * the underscore in "check_" sorts before the letter "l" in "checkl", so the longer name comes
   * first here.
   */
  private static final int LAYOUT_ITEMCHECKLISTHEAD = 91;

  private static final int LAYOUT_ITEMCHECKLIST = 92;

  private static final int LAYOUT_ITEMCIRCLE = 93;

  /**
   * The four numbered boutique layouts take consecutive ids 94 to 97. All of them fall in bucket
   * (94 - 1) / 50 = 1 through (97 - 1) / 50 = 1, so their cases are in internalGetViewDataBinding1
   * next to item_circle.
   */
  private static final int LAYOUT_ITEMCIRCLEBOUTIQUE1 = 94;

  private static final int LAYOUT_ITEMCIRCLEBOUTIQUE2 = 95;

  private static final int LAYOUT_ITEMCIRCLEBOUTIQUE3 = 96;

  private static final int LAYOUT_ITEMCIRCLEBOUTIQUE4 = 97;

  private static final int LAYOUT_ITEMCIRCLECOMMENT = 98;

  private static final int LAYOUT_ITEMCIRCLEGROUP = 99;

  /**
   * 100 is the last id of the second bucket: (100 - 1) / 50 = 99 / 50 = 1. item_circle_tiezi is
   * therefore the final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCIRCLETIEZI = 100;

  /**
   * 101 opens the third bucket: (101 - 1) / 50 = 2. The numbered topic layouts 101 to 104 are the
   * first cases of internalGetViewDataBinding2, even though item_circle_tiezi at 100 sits in the
   * helper before.
   */
  private static final int LAYOUT_ITEMCIRCLETOPIC1 = 101;

  private static final int LAYOUT_ITEMCIRCLETOPIC2 = 102;

  private static final int LAYOUT_ITEMCIRCLETOPIC3 = 103;

  private static final int LAYOUT_ITEMCIRCLETOPIC4 = 104;

  private static final int LAYOUT_ITEMCOMMENT = 105;

  private static final int LAYOUT_ITEMCONTINUE = 106;

  private static final int LAYOUT_ITEMDIALOGSEERESULT = 107;

  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 108;

  /**
   * The numbered dynamic_others layouts are 109 to 112, and the photo variant follows at 113
   * because "others_" sorts after "others4" (the underscore sorts after digits). All five give (id
   * - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMDYNAMICOTHERS1 = 109;

  private static final int LAYOUT_ITEMDYNAMICOTHERS2 = 110;

  private static final int LAYOUT_ITEMDYNAMICOTHERS3 = 111;

  private static final int LAYOUT_ITEMDYNAMICOTHERS4 = 112;

  private static final int LAYOUT_ITEMDYNAMICOTHERSPHOTO = 113;

  private static final int LAYOUT_ITEMFANSLIST = 114;

  private static final int LAYOUT_ITEMFOLLOWLIST = 115;

  private static final int LAYOUT_ITEMGIFTANIM = 116;

  private static final int LAYOUT_ITEMGIFTDETAILLIST = 117;

  private static final int LAYOUT_ITEMGIFTSTARTPARTY = 118;

  private static final int LAYOUT_ITEMHEADBUSINESSDETAILES = 119;

  private static final int LAYOUT_ITEMHEADPARTYDETAILE = 120;

  private static final int LAYOUT_ITEMHEADPAYBILL = 121;

  private static final int LAYOUT_ITEMHEADSTARTPARTY = 122;

  private static final int LAYOUT_ITEMHEADTRANSVERSESTARTPARTY = 123;

  private static final int LAYOUT_ITEMHOME = 124;

  private static final int LAYOUT_ITEMHOMEGIFTLIST = 125;

  private static final int LAYOUT_ITEMHOMEHEAD = 126;

  /**
   * The numbered hot_moments layouts take 127 to 130. They all route through (127 - 1) / 50 = 2 up
   * to (130 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMHOTMOMENTS1 = 127;

  private static final int LAYOUT_ITEMHOTMOMENTS2 = 128;

  private static final int LAYOUT_ITEMHOTMOMENTS3 = 129;

  private static final int LAYOUT_ITEMHOTMOMENTS4 = 130;

  private static final int LAYOUT_ITEMIMJOINPARTY = 131;

  private static final int LAYOUT_ITEMJOINACTIVITIS = 132;

  private static final int LAYOUT_ITEMMESSAGECOMMENT = 133;

  private static final int LAYOUT_ITEMMESSAGEGIFT = 134;

  private static final int LAYOUT_ITEMMESSAGEMEET = 135;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 136;

  /**
   * item_mine is 137, and the item_mine_* layouts follow from 138 to 143 before item_mineactivity
   * at 144 and item_mineorder at 145. The underscore sorts before lowercase letters, so every
   * "mine_" name precedes "minea" and "mineo".
   */
  private static final int LAYOUT_ITEMMINE = 137;

  private static final int LAYOUT_ITEMMINEADDFRIENDRV = 138;

  private static final int LAYOUT_ITEMMINEHEAD = 139;

  private static final int LAYOUT_ITEMMINEONE = 140;

  private static final int LAYOUT_ITEMMINEPICTURE = 141;

  private static final int LAYOUT_ITEMMINETHREE = 142;

  private static final int LAYOUT_ITEMMINETWO = 143;

  private static final int LAYOUT_ITEMMINEACTIVITY = 144;

  private static final int LAYOUT_ITEMMINEORDER = 145;

  private static final int LAYOUT_ITEMMUGODETAIL = 146;

  private static final int LAYOUT_ITEMMUSHROOM = 147;

  private static final int LAYOUT_ITEMMYGOODFRIEND = 148;

  private static final int LAYOUT_ITEMNEWS = 149;

  /**
   * 150 is the last id of the third bucket: (150 - 1) / 50 = 149 / 50 = 2. item_party_detaile
   * closes the switch in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMPARTYDETAILE = 150;

  /**
   * 151 opens the fourth and last bucket: (151 - 1) / 50 = 3. From here to 171 every case is in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMPARTYLINK = 151;

  private static final int LAYOUT_ITEMPAYBILL = 152;

  private static final int LAYOUT_ITEMPEOPLENEWS = 153;

  private static final int LAYOUT_ITEMPOPUCHANGE = 154;

  private static final int LAYOUT_ITEMPOPULARITY = 155;

  private static final int LAYOUT_ITEMREPORTREASON = 156;

  private static final int LAYOUT_ITEMSCLASS = 157;

  private static final int LAYOUT_ITEMSCREEN = 158;

  private static final int LAYOUT_ITEMSCREENTEXT = 159;

  private static final int LAYOUT_ITEMSEARCH = 160;

  private static final int LAYOUT_ITEMSELECTBUSINESS = 161;

  private static final int LAYOUT_ITEMSELECTCIRCLE = 162;

  private static final int LAYOUT_ITEMSPROUTHINGNEW = 163;

  private static final int LAYOUT_ITEMSTARTPARTY = 164;

  /**
   * Layouts whose names start with "layout_" sort last and take ids 165 to 171. They are all
   * handled by the fourth helper: (165 - 1) / 50 = 3 and (171 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTCIRCLECOMMENTHEAD = 165;

  private static final int LAYOUT_LAYOUTCIRCLEDETAILSHEAD = 166;

  private static final int LAYOUT_LAYOUTCIRCLEHEAD = 167;

  private static final int LAYOUT_LAYOUTCIRCLETIEZIHEAD = 168;

  private static final int LAYOUT_LAYOUTPARTYDETAILEINITIATOR = 169;

  private static final int LAYOUT_LAYOUTPARTYDETAILENONINITIATOR = 170;

  /**
   * 171 is the highest id: (171 - 1) / 50 = 3. Ids up to 200 would still reach case 3 of
   * getDataBinder. Id 201 would give 4, which has no case there, so getDataBinder would fall
   * through to its final null.
   */
  private static final int LAYOUT_LAYOUTPEOPLENEWHEAD = 171;

  /**
   * Keyed by R.layout resource id, valued by the dense ids above. The initial capacity of 171
   * matches the number of put calls in the static block. get runs a binary search over the sorted
   * keys, and a missing key yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(171);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs one R.layout resource id with one dense constant. A layout absent from this block
    // reads back as 0, and getDataBinder then returns null for it without touching the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_three, LAYOUT_ACTIVITYBINDTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brower, LAYOUT_ACTIVITYBROWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_detailes, LAYOUT_ACTIVITYBUSINESSDETAILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_list, LAYOUT_ACTIVITYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle, LAYOUT_ACTIVITYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_comment, LAYOUT_ACTIVITYCIRCLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_tiezi, LAYOUT_ACTIVITYCIRCLETIEZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continue, LAYOUT_ACTIVITYCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_anim, LAYOUT_ACTIVITYGIFTANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_detail_list, LAYOUT_ACTIVITYGIFTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_pay, LAYOUT_ACTIVITYGIFTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_pay_success, LAYOUT_ACTIVITYGIFTPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_gift_list, LAYOUT_ACTIVITYHOMEGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_active_list, LAYOUT_ACTIVITYIMACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_party, LAYOUT_ACTIVITYLAUNCHPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launching_dynamics, LAYOUT_ACTIVITYLAUNCHINGDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // For example, a request for R.layout.activity_main reads back 27. That passes the
    // greater-than-zero check and routes via (27 - 1) / 50 = 0 to the case that builds
    // ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tain, LAYOUT_ACTIVITYMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_evaluation, LAYOUT_ACTIVITYMERCHANTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_comment, LAYOUT_ACTIVITYMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_gift, LAYOUT_ACTIVITYMESSAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_meet, LAYOUT_ACTIVITYMESSAGEMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_system, LAYOUT_ACTIVITYMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_system_more, LAYOUT_ACTIVITYMESSAGESYSTEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_activity, LAYOUT_ACTIVITYMINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_order, LAYOUT_ACTIVITYMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_task, LAYOUT_ACTIVITYMINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mugodetail, LAYOUT_ACTIVITYMUGODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mushroom, LAYOUT_ACTIVITYMUSHROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mushroom_cash, LAYOUT_ACTIVITYMUSHROOMCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_good_friend, LAYOUT_ACTIVITYMYGOODFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_group_chat, LAYOUT_ACTIVITYNEWGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_bill, LAYOUT_ACTIVITYPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_news, LAYOUT_ACTIVITYPEOPLENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popu_change, LAYOUT_ACTIVITYPOPUCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popularity, LAYOUT_ACTIVITYPOPULARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_card, LAYOUT_ACTIVITYQRCODECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_phone, LAYOUT_ACTIVITYREPLACEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_phone_number, LAYOUT_ACTIVITYREPLACEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_more_list, LAYOUT_ACTIVITYSEEMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_business, LAYOUT_ACTIVITYSELECTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_login, LAYOUT_ACTIVITYSELECTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_password, LAYOUT_ACTIVITYSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seven_new_peop_activity, LAYOUT_ACTIVITYSEVENNEWPEOPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_mushroom_num, LAYOUT_ACTIVITYSITEMUSHROOMNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_password, LAYOUT_ACTIVITYSITEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_num, LAYOUT_ACTIVITYVERSIONNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_words, LAYOUT_ACTIVITYWORDS);
    // dialog_list_payment maps to 66. In getDataBinder that gives (66 - 1) / 50 = 65 / 50 = 1, so
    // the binding comes from internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_payment, LAYOUT_DIALOGLISTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_see_result, LAYOUT_DIALOGSEERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_out, LAYOUT_FRAGMENTCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_list, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_all, LAYOUT_FRAGMENTCIRCLEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_boutique, LAYOUT_FRAGMENTCIRCLEBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_group, LAYOUT_FRAGMENTCIRCLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_list, LAYOUT_FRAGMENTFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_list, LAYOUT_FRAGMENTFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_activitis, LAYOUT_FRAGMENTHISTORYACTIVITIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hold_activitis, LAYOUT_FRAGMENTHOLDACTIVITIS);
    // fragment_home maps to 79. Routing gives (79 - 1) / 50 = 78 / 50 = 1, so
    // FragmentHomeBindingImpl is built in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_activitis, LAYOUT_FRAGMENTJOINACTIVITIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_gift, LAYOUT_FRAGMENTMINEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_order, LAYOUT_FRAGMENTMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_good_friend, LAYOUT_FRAGMENTMYGOODFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party, LAYOUT_FRAGMENTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partying, LAYOUT_FRAGMENTPARTYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sprouthing_new, LAYOUT_FRAGMENTSPROUTHINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_detailes, LAYOUT_ITEMBUSINESSDETAILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_list_head, LAYOUT_ITEMCHECKLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checklist, LAYOUT_ITEMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle, LAYOUT_ITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_boutique1, LAYOUT_ITEMCIRCLEBOUTIQUE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_boutique2, LAYOUT_ITEMCIRCLEBOUTIQUE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_boutique3, LAYOUT_ITEMCIRCLEBOUTIQUE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_boutique4, LAYOUT_ITEMCIRCLEBOUTIQUE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_comment, LAYOUT_ITEMCIRCLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_group, LAYOUT_ITEMCIRCLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_tiezi, LAYOUT_ITEMCIRCLETIEZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_topic1, LAYOUT_ITEMCIRCLETOPIC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_topic2, LAYOUT_ITEMCIRCLETOPIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_topic3, LAYOUT_ITEMCIRCLETOPIC3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_topic4, LAYOUT_ITEMCIRCLETOPIC4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue, LAYOUT_ITEMCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_see_result, LAYOUT_ITEMDIALOGSEERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_others1, LAYOUT_ITEMDYNAMICOTHERS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_others2, LAYOUT_ITEMDYNAMICOTHERS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_others3, LAYOUT_ITEMDYNAMICOTHERS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_others4, LAYOUT_ITEMDYNAMICOTHERS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_others_photo, LAYOUT_ITEMDYNAMICOTHERSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fanslist, LAYOUT_ITEMFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_list, LAYOUT_ITEMFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_anim, LAYOUT_ITEMGIFTANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_detail_list, LAYOUT_ITEMGIFTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_start_party, LAYOUT_ITEMGIFTSTARTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_business_detailes, LAYOUT_ITEMHEADBUSINESSDETAILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_party_detaile, LAYOUT_ITEMHEADPARTYDETAILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_paybill, LAYOUT_ITEMHEADPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_start_party, LAYOUT_ITEMHEADSTARTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_transverse_startparty, LAYOUT_ITEMHEADTRANSVERSESTARTPARTY);
    // item_home maps to 124. Routing gives (124 - 1) / 50 = 123 / 50 = 2, so ItemHomeBindingImpl
    // is built in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_giftlist, LAYOUT_ITEMHOMEGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_head, LAYOUT_ITEMHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_moments1, LAYOUT_ITEMHOTMOMENTS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_moments2, LAYOUT_ITEMHOTMOMENTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_moments3, LAYOUT_ITEMHOTMOMENTS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_moments4, LAYOUT_ITEMHOTMOMENTS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_join_party, LAYOUT_ITEMIMJOINPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_join_activitis, LAYOUT_ITEMJOINACTIVITIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_comment, LAYOUT_ITEMMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_gift, LAYOUT_ITEMMESSAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_meet, LAYOUT_ITEMMESSAGEMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_add_friend_rv, LAYOUT_ITEMMINEADDFRIENDRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_head, LAYOUT_ITEMMINEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_one, LAYOUT_ITEMMINEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_picture, LAYOUT_ITEMMINEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_three, LAYOUT_ITEMMINETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_two, LAYOUT_ITEMMINETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mineactivity, LAYOUT_ITEMMINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mineorder, LAYOUT_ITEMMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mugodetail, LAYOUT_ITEMMUGODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mushroom, LAYOUT_ITEMMUSHROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mygoodfriend, LAYOUT_ITEMMYGOODFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_detaile, LAYOUT_ITEMPARTYDETAILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_link, LAYOUT_ITEMPARTYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_bill, LAYOUT_ITEMPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_peoplenews, LAYOUT_ITEMPEOPLENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popuchange, LAYOUT_ITEMPOPUCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popularity, LAYOUT_ITEMPOPULARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_reason, LAYOUT_ITEMREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sclass, LAYOUT_ITEMSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen, LAYOUT_ITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_text, LAYOUT_ITEMSCREENTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_business, LAYOUT_ITEMSELECTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_circle, LAYOUT_ITEMSELECTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sprouthingnew, LAYOUT_ITEMSPROUTHINGNEW);
    // item_start_party maps to 164, the last item layout. Routing gives (164 - 1) / 50 = 163 / 50
    // = 3, so it is handled in internalGetViewDataBinding3 together with the seven layout_
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_start_party, LAYOUT_ITEMSTARTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_comment_head, LAYOUT_LAYOUTCIRCLECOMMENTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_details_head, LAYOUT_LAYOUTCIRCLEDETAILSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_head, LAYOUT_LAYOUTCIRCLEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_tiezi_head, LAYOUT_LAYOUTCIRCLETIEZIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_party_detaile_initiator, LAYOUT_LAYOUTPARTYDETAILEINITIATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_party_detaile_noninitiator, LAYOUT_LAYOUTPARTYDETAILENONINITIATOR);
    // This is the final entry, and it leaves the table holding 171 pairs. A layout added to the
    // module needs a new constant, a put here, a tag entry in InnerLayoutIdLookup and a case in
    // the helper matching its bucket; missing any one of these makes lookups return 0 or null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_people_new_head, LAYOUT_LAYOUTPEOPLENEWHEAD);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder calls it only when (internalId - 1)
   * / 50 is 0, and only after confirming the view's tag is not null. It returns the new binding,
   * throws IllegalArgumentException when the tag names a different layout, and returns null only
   * for an id outside its range.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case in this switch either returns or throws. None can fall through into the next,
    // even though none ends with break.
    switch(internalId) {
      // Each case confirms that the view's tag is the expected "layout/<name>_0" string before
      // trusting the layout id. This ties the id the caller passed to the root view actually
      // inflated. An id that matches but a view from another layout is rejected here instead of
      // producing a binding over the wrong views.
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        // The literal is the receiver of equals, so a tag that is not a String compares false
        // instead of throwing. A String tag belonging to another layout also compares false. A
        // null tag never reaches this point because getDataBinder throws on it first.
        if ("layout/activity_account_security_0".equals(tag)) {
          // The component and view are passed through unchanged, and the new instance is returned
          // without being cached. Every call therefore yields a fresh binding object for the given
          // root view.
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        // Reached when the id says activity_account_security but the tag says otherwise, for
        // example "layout/activity_add_friend_0". The message appends the received tag by string
        // concatenation, so a non-String tag appears through its toString.
        // IllegalArgumentException is unchecked and propagates out through getDataBinder to
        // whoever requested the binding.
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      // Id 2 in bucket (2 - 1) / 50 = 0. The pattern is the same as the case above: the exact tag
      // "layout/activity_add_friend_0" yields an ActivityAddFriendBindingImpl, and any other
      // non-null tag throws with the received value in the message.
      case  LAYOUT_ACTIVITYADDFRIEND: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDTHREE: {
        if ("layout/activity_bind_three_0".equals(tag)) {
          return new ActivityBindThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWER: {
        if ("layout/activity_brower_0".equals(tag)) {
          return new ActivityBrowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brower is invalid. Received: " + tag);
      }
      // The tag literal must keep the "detailes" spelling used by the layout name. A view tagged
      // "layout/activity_business_details_0" would not match and would raise the exception below
      // instead of returning a binding.
      case  LAYOUT_ACTIVITYBUSINESSDETAILES: {
        if ("layout/activity_business_detailes_0".equals(tag)) {
          return new ActivityBusinessDetailesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_detailes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATION: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLIST: {
        if ("layout/activity_check_list_0".equals(tag)) {
          return new ActivityCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLE: {
        if ("layout/activity_circle_0".equals(tag)) {
          return new ActivityCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLECOMMENT: {
        if ("layout/activity_circle_comment_0".equals(tag)) {
          return new ActivityCircleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLETIEZI: {
        if ("layout/activity_circle_tiezi_0".equals(tag)) {
          return new ActivityCircleTieziBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_tiezi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTINUE: {
        if ("layout/activity_continue_0".equals(tag)) {
          return new ActivityContinueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_continue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNAME: {
        if ("layout/activity_edit_name_0".equals(tag)) {
          return new ActivityEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOW: {
        if ("layout/activity_follow_0".equals(tag)) {
          return new ActivityFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTANIM: {
        if ("layout/activity_gift_anim_0".equals(tag)) {
          return new ActivityGiftAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_anim is invalid. Received: " + tag);
      }
      // Id 17 routes here because (17 - 1) / 50 = 0. The tag carries the full multi-word layout
      // name, "layout/activity_gift_detail_list_0", so a view from the shorter-named
      // activity_gift_pay layout cannot match it by prefix.
      case  LAYOUT_ACTIVITYGIFTDETAILLIST: {
        if ("layout/activity_gift_detail_list_0".equals(tag)) {
          return new ActivityGiftDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTPAY: {
        if ("layout/activity_gift_pay_0".equals(tag)) {
          return new ActivityGiftPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTPAYSUCCESS: {
        if ("layout/activity_gift_pay_success_0".equals(tag)) {
          return new ActivityGiftPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEGIFTLIST: {
        if ("layout/activity_home_gift_list_0".equals(tag)) {
          return new ActivityHomeGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMACTIVELIST: {
        if ("layout/activity_im_active_list_0".equals(tag)) {
          return new ActivityImActiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_active_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHPARTY: {
        if ("layout/activity_launch_party_0".equals(tag)) {
          return new ActivityLaunchPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_party is invalid. Received: " + tag);
      }
      // activity_launcher (24) directly follows activity_launch_party (23): "launch_" sorts before
      // "launche" because the underscore sorts before "e". Each case still matches its tag
      // exactly, so the two names never match each other.
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHINGDYNAMICS: {
        if ("layout/activity_launching_dynamics_0".equals(tag)) {
          return new ActivityLaunchingDynamicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launching_dynamics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 28, the neighbour of activity_main at 27. equals compares the whole string, so
      // "layout/activity_main_0" fails here and "layout/activity_main_tain_0" fails in the
      // activity_main case. A view cannot be bound under the other's id.
      case  LAYOUT_ACTIVITYMAINTAIN: {
        if ("layout/activity_main_tain_0".equals(tag)) {
          return new ActivityMainTainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTEVALUATION: {
        if ("layout/activity_merchant_evaluation_0".equals(tag)) {
          return new ActivityMerchantEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECOMMENT: {
        if ("layout/activity_message_comment_0".equals(tag)) {
          return new ActivityMessageCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEGIFT: {
        if ("layout/activity_message_gift_0".equals(tag)) {
          return new ActivityMessageGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEMEET: {
        if ("layout/activity_message_meet_0".equals(tag)) {
          return new ActivityMessageMeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_meet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESYSTEM: {
        if ("layout/activity_message_system_0".equals(tag)) {
          return new ActivityMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_system is invalid. Received: " + tag);
      }
      // activity_message_system_more (34) follows activity_message_system (33) in both numbering
      // and switch order. Its tag check uses the full "_more" name, and a mismatch throws with the
      // received tag.
      case  LAYOUT_ACTIVITYMESSAGESYSTEMMORE: {
        if ("layout/activity_message_system_more_0".equals(tag)) {
          return new ActivityMessageSystemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_system_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEACTIVITY: {
        if ("layout/activity_mine_activity_0".equals(tag)) {
          return new ActivityMineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEORDER: {
        if ("layout/activity_mine_order_0".equals(tag)) {
          return new ActivityMineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINETASK: {
        if ("layout/activity_mine_task_0".equals(tag)) {
          return new ActivityMineTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUGODETAIL: {
        if ("layout/activity_mugodetail_0".equals(tag)) {
          return new ActivityMugodetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mugodetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSHROOM: {
        if ("layout/activity_mushroom_0".equals(tag)) {
          return new ActivityMushroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mushroom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSHROOMCASH: {
        if ("layout/activity_mushroom_cash_0".equals(tag)) {
          return new ActivityMushroomCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mushroom_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGOODFRIEND: {
        if ("layout/activity_my_good_friend_0".equals(tag)) {
          return new ActivityMyGoodFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_good_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWGROUPCHAT: {
        if ("layout/activity_new_group_chat_0".equals(tag)) {
          return new ActivityNewGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_group_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYBILL: {
        if ("layout/activity_pay_bill_0".equals(tag)) {
          return new ActivityPayBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEOPLENEWS: {
        if ("layout/activity_people_news_0".equals(tag)) {
          return new ActivityPeopleNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPUCHANGE: {
        if ("layout/activity_popu_change_0".equals(tag)) {
          return new ActivityPopuChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popu_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPULARITY: {
        if ("layout/activity_popularity_0".equals(tag)) {
          return new ActivityPopularityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popularity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODECARD: {
        if ("layout/activity_qrcode_card_0".equals(tag)) {
          return new ActivityQrcodeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Id 50 is the last case this helper holds, since (50 - 1) / 50 = 0. Its longer-named
      // sibling activity_replace_phone_number is id 51 and lives in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYREPLACEPHONE: {
        if ("layout/activity_replace_phone_0".equals(tag)) {
          return new ActivityReplacePhoneBindingImpl(component, view);
        }
        // The thrown message names activity_replace_phone and shows the received tag. That tag
        // might be "layout/activity_replace_phone_number_0" if a caller passed id 50 for a view
        // inflated from the id-51 layout.
        throw new IllegalArgumentException("The tag for activity_replace_phone is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of 1 to 50. getDataBinder routes only ids in that
    // range here, so through that path this return is not taken.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100: the last fifteen activity layouts, both
   * dialogs, all fragments and the first thirteen item layouts. It follows the same contract as
   * internalGetViewDataBinding0: return a new binding on a matching tag, throw
   * IllegalArgumentException on a mismatch, and return null for an id outside the range.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case order follows the constants, from 51 up to 100. Every branch ends in a return or a
    // throw, so there is no fall-through.
    switch(internalId) {
      // Id 51, the first case of the second bucket: (51 - 1) / 50 = 1. The expected tag
      // "layout/activity_replace_phone_number_0" differs from id 50's tag only by the "_number"
      // part, and equals tells the two apart.
      case  LAYOUT_ACTIVITYREPLACEPHONENUMBER: {
        if ("layout/activity_replace_phone_number_0".equals(tag)) {
          return new ActivityReplacePhoneNumberBindingImpl(component, view);
        }
        // Thrown when id 51 arrives with any other tag. The received value is appended so that the
        // actual root layout is visible in the stack trace.
        throw new IllegalArgumentException("The tag for activity_replace_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREEN: {
        if ("layout/activity_screen_0".equals(tag)) {
          return new ActivityScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEMORELIST: {
        if ("layout/activity_see_more_list_0".equals(tag)) {
          return new ActivitySeeMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_more_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBUSINESS: {
        if ("layout/activity_select_business_0".equals(tag)) {
          return new ActivitySelectBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLOGIN: {
        if ("layout/activity_select_login_0".equals(tag)) {
          return new ActivitySelectLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETNEWPASSWORD: {
        if ("layout/activity_set_new_password_0".equals(tag)) {
          return new ActivitySetNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUP: {
        if ("layout/activity_set_up_0".equals(tag)) {
          return new ActivitySetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEVENNEWPEOPACTIVITY: {
        if ("layout/activity_seven_new_peop_activity_0".equals(tag)) {
          return new ActivitySevenNewPeopActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seven_new_peop_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSITEMUSHROOMNUM: {
        if ("layout/activity_site_mushroom_num_0".equals(tag)) {
          return new ActivitySiteMushroomNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_mushroom_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSITEPASSWORD: {
        if ("layout/activity_site_password_0".equals(tag)) {
          return new ActivitySitePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSIONNUM: {
        if ("layout/activity_version_num_0".equals(tag)) {
          return new ActivityVersionNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDS: {
        if ("layout/activity_words_0".equals(tag)) {
          return new ActivityWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_words is invalid. Received: " + tag);
      }
      // Id 66, the first non-activity layout. The same tag contract applies to dialog layouts:
      // "layout/dialog_list_payment_0" yields a DialogListPaymentBindingImpl, and any other tag
      // throws.
      case  LAYOUT_DIALOGLISTPAYMENT: {
        if ("layout/dialog_list_payment_0".equals(tag)) {
          return new DialogListPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEERESULT: {
        if ("layout/dialog_see_result_0".equals(tag)) {
          return new DialogSeeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_see_result is invalid. Received: " + tag);
      }
      // Id 68 opens the fragment range 68 to 87, all of which are handled in this helper. The
      // check expects "layout/fragment_album_0"; a tag such as "layout/item_album_0" from the
      // similarly named item layout is rejected.
      case  LAYOUT_FRAGMENTALBUM: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHOUT: {
        if ("layout/fragment_cash_out_0".equals(tag)) {
          return new FragmentCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKLIST: {
        if ("layout/fragment_check_list_0".equals(tag)) {
          return new FragmentCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLE: {
        if ("layout/fragment_circle_0".equals(tag)) {
          return new FragmentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEALL: {
        if ("layout/fragment_circle_all_0".equals(tag)) {
          return new FragmentCircleAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEBOUTIQUE: {
        if ("layout/fragment_circle_boutique_0".equals(tag)) {
          return new FragmentCircleBoutiqueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_boutique is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEGROUP: {
        if ("layout/fragment_circle_group_0".equals(tag)) {
          return new FragmentCircleGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANSLIST: {
        if ("layout/fragment_fans_list_0".equals(tag)) {
          return new FragmentFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWLIST: {
        if ("layout/fragment_follow_list_0".equals(tag)) {
          return new FragmentFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYACTIVITIS: {
        if ("layout/fragment_history_activitis_0".equals(tag)) {
          return new FragmentHistoryActivitisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_activitis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOLDACTIVITIS: {
        if ("layout/fragment_hold_activitis_0".equals(tag)) {
          return new FragmentHoldActivitisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hold_activitis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINACTIVITIS: {
        if ("layout/fragment_join_activitis_0".equals(tag)) {
          return new FragmentJoinActivitisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_activitis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEGIFT: {
        if ("layout/fragment_mine_gift_0".equals(tag)) {
          return new FragmentMineGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEORDER: {
        if ("layout/fragment_mine_order_0".equals(tag)) {
          return new FragmentMineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGOODFRIEND: {
        if ("layout/fragment_my_good_friend_0".equals(tag)) {
          return new FragmentMyGoodFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_good_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTY: {
        if ("layout/fragment_party_0".equals(tag)) {
          return new FragmentPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTYING: {
        if ("layout/fragment_partying_0".equals(tag)) {
          return new FragmentPartyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partying is invalid. Received: " + tag);
      }
      // Id 87, the last fragment layout: (87 - 1) / 50 = 1. The next case, item_album at 88, is
      // also in this helper.
      case  LAYOUT_FRAGMENTSPROUTHINGNEW: {
        if ("layout/fragment_sprouthing_new_0".equals(tag)) {
          return new FragmentSprouthingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sprouthing_new is invalid. Received: " + tag);
      }
      // Id 88 is the first item layout. Only ids 88 to 100 of the item range are handled here; the
      // rest are split between helpers 2 and 3.
      case  LAYOUT_ITEMALBUM: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSINESSDETAILES: {
        if ("layout/item_business_detailes_0".equals(tag)) {
          return new ItemBusinessDetailesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_detailes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKLISTHEAD: {
        if ("layout/item_check_list_head_0".equals(tag)) {
          return new ItemCheckListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_list_head is invalid. Received: " + tag);
      }
      // Id 92. Its tag "layout/item_checklist_0" has no underscore inside "checklist", unlike
      // "layout/item_check_list_head_0" for id 91. Passing the other layout's id for either view
      // therefore throws.
      case  LAYOUT_ITEMCHECKLIST: {
        if ("layout/item_checklist_0".equals(tag)) {
          return new ItemChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLE: {
        if ("layout/item_circle_0".equals(tag)) {
          return new ItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEBOUTIQUE1: {
        if ("layout/item_circle_boutique1_0".equals(tag)) {
          return new ItemCircleBoutique1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_boutique1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEBOUTIQUE2: {
        if ("layout/item_circle_boutique2_0".equals(tag)) {
          return new ItemCircleBoutique2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_boutique2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEBOUTIQUE3: {
        if ("layout/item_circle_boutique3_0".equals(tag)) {
          return new ItemCircleBoutique3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_boutique3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEBOUTIQUE4: {
        if ("layout/item_circle_boutique4_0".equals(tag)) {
          return new ItemCircleBoutique4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_boutique4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLECOMMENT: {
        if ("layout/item_circle_comment_0".equals(tag)) {
          return new ItemCircleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEGROUP: {
        if ("layout/item_circle_group_0".equals(tag)) {
          return new ItemCircleGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_group is invalid. Received: " + tag);
      }
      // Id 100, the last case of this helper: (100 - 1) / 50 = 1. A view with tag
      // "layout/item_circle_tiezi_0" becomes an ItemCircleTieziBindingImpl.
      case  LAYOUT_ITEMCIRCLETIEZI: {
        if ("layout/item_circle_tiezi_0".equals(tag)) {
          return new ItemCircleTieziBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_tiezi is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. getDataBinder routes only that range here, so this
    // return is not taken through it.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, all of them item layouts. It has the same
   * contract as the other helpers: a new binding on a matching tag, IllegalArgumentException on a
   * mismatch, and null for an id outside its range.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Fifty cases in constant order, from 101 to 150. Each ends in a return or a throw.
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, so the first topic layout is built here, while
      // item_circle_tiezi at 100 is built in the previous helper.
      case  LAYOUT_ITEMCIRCLETOPIC1: {
        if ("layout/item_circle_topic1_0".equals(tag)) {
          return new ItemCircleTopic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_topic1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLETOPIC2: {
        if ("layout/item_circle_topic2_0".equals(tag)) {
          return new ItemCircleTopic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_topic2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLETOPIC3: {
        if ("layout/item_circle_topic3_0".equals(tag)) {
          return new ItemCircleTopic3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_topic3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLETOPIC4: {
        if ("layout/item_circle_topic4_0".equals(tag)) {
          return new ItemCircleTopic4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_topic4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTINUE: {
        if ("layout/item_continue_0".equals(tag)) {
          return new ItemContinueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSEERESULT: {
        if ("layout/item_dialog_see_result_0".equals(tag)) {
          return new ItemDialogSeeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_see_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICCOMMENT: {
        if ("layout/item_dynamic_comment_0".equals(tag)) {
          return new ItemDynamicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
      }
      // The four numbered dynamic_others layouts, ids 109 to 112, differ in their tags only by the
      // digit. equals on the whole string keeps "layout/item_dynamic_others2_0" from matching this
      // case.
      case  LAYOUT_ITEMDYNAMICOTHERS1: {
        if ("layout/item_dynamic_others1_0".equals(tag)) {
          return new ItemDynamicOthers1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_others1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICOTHERS2: {
        if ("layout/item_dynamic_others2_0".equals(tag)) {
          return new ItemDynamicOthers2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_others2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICOTHERS3: {
        if ("layout/item_dynamic_others3_0".equals(tag)) {
          return new ItemDynamicOthers3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_others3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICOTHERS4: {
        if ("layout/item_dynamic_others4_0".equals(tag)) {
          return new ItemDynamicOthers4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_others4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICOTHERSPHOTO: {
        if ("layout/item_dynamic_others_photo_0".equals(tag)) {
          return new ItemDynamicOthersPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_others_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANSLIST: {
        if ("layout/item_fanslist_0".equals(tag)) {
          return new ItemFanslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fanslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWLIST: {
        if ("layout/item_follow_list_0".equals(tag)) {
          return new ItemFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTANIM: {
        if ("layout/item_gift_anim_0".equals(tag)) {
          return new ItemGiftAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTDETAILLIST: {
        if ("layout/item_gift_detail_list_0".equals(tag)) {
          return new ItemGiftDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTSTARTPARTY: {
        if ("layout/item_gift_start_party_0".equals(tag)) {
          return new ItemGiftStartPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_start_party is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADBUSINESSDETAILES: {
        if ("layout/item_head_business_detailes_0".equals(tag)) {
          return new ItemHeadBusinessDetailesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_business_detailes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADPARTYDETAILE: {
        if ("layout/item_head_party_detaile_0".equals(tag)) {
          return new ItemHeadPartyDetaileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_party_detaile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADPAYBILL: {
        if ("layout/item_head_paybill_0".equals(tag)) {
          return new ItemHeadPaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_paybill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADSTARTPARTY: {
        if ("layout/item_head_start_party_0".equals(tag)) {
          return new ItemHeadStartPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_start_party is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADTRANSVERSESTARTPARTY: {
        if ("layout/item_head_transverse_startparty_0".equals(tag)) {
          return new ItemHeadTransverseStartpartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_transverse_startparty is invalid. Received: " + tag);
      }
      // Id 124. Worked route: getDataBinder computes (124 - 1) / 50 = 2 and calls this helper. The
      // switch then lands here, and the tag "layout/item_home_0" produces an ItemHomeBindingImpl.
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEGIFTLIST: {
        if ("layout/item_home_giftlist_0".equals(tag)) {
          return new ItemHomeGiftlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_giftlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHEAD: {
        if ("layout/item_home_head_0".equals(tag)) {
          return new ItemHomeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTMOMENTS1: {
        if ("layout/item_hot_moments1_0".equals(tag)) {
          return new ItemHotMoments1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_moments1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTMOMENTS2: {
        if ("layout/item_hot_moments2_0".equals(tag)) {
          return new ItemHotMoments2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_moments2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTMOMENTS3: {
        if ("layout/item_hot_moments3_0".equals(tag)) {
          return new ItemHotMoments3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_moments3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTMOMENTS4: {
        if ("layout/item_hot_moments4_0".equals(tag)) {
          return new ItemHotMoments4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_moments4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMJOINPARTY: {
        if ("layout/item_im_join_party_0".equals(tag)) {
          return new ItemImJoinPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_join_party is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOINACTIVITIS: {
        if ("layout/item_join_activitis_0".equals(tag)) {
          return new ItemJoinActivitisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_join_activitis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECOMMENT: {
        if ("layout/item_message_comment_0".equals(tag)) {
          return new ItemMessageCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEGIFT: {
        if ("layout/item_message_gift_0".equals(tag)) {
          return new ItemMessageGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEMEET: {
        if ("layout/item_message_meet_0".equals(tag)) {
          return new ItemMessageMeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_meet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESYSTEM: {
        if ("layout/item_message_system_0".equals(tag)) {
          return new ItemMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
      }
      // Id 137. Its tag "layout/item_mine_0" is a prefix of the tags of ids 138 to 145, but equals
      // requires an exact match, so none of those views can be bound under id 137.
      case  LAYOUT_ITEMMINE: {
        if ("layout/item_mine_0".equals(tag)) {
          return new ItemMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEADDFRIENDRV: {
        if ("layout/item_mine_add_friend_rv_0".equals(tag)) {
          return new ItemMineAddFriendRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_add_friend_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEHEAD: {
        if ("layout/item_mine_head_0".equals(tag)) {
          return new ItemMineHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEONE: {
        if ("layout/item_mine_one_0".equals(tag)) {
          return new ItemMineOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPICTURE: {
        if ("layout/item_mine_picture_0".equals(tag)) {
          return new ItemMinePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINETHREE: {
        if ("layout/item_mine_three_0".equals(tag)) {
          return new ItemMineThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINETWO: {
        if ("layout/item_mine_two_0".equals(tag)) {
          return new ItemMineTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEACTIVITY: {
        if ("layout/item_mineactivity_0".equals(tag)) {
          return new ItemMineactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mineactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEORDER: {
        if ("layout/item_mineorder_0".equals(tag)) {
          return new ItemMineorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mineorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUGODETAIL: {
        if ("layout/item_mugodetail_0".equals(tag)) {
          return new ItemMugodetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mugodetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSHROOM: {
        if ("layout/item_mushroom_0".equals(tag)) {
          return new ItemMushroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mushroom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGOODFRIEND: {
        if ("layout/item_mygoodfriend_0".equals(tag)) {
          return new ItemMygoodfriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mygoodfriend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      // Id 150, the last case of this helper: (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMPARTYDETAILE: {
        if ("layout/item_party_detaile_0".equals(tag)) {
          return new ItemPartyDetaileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_detaile is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150. getDataBinder routes only that range here, so this
    // return is not taken through it.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 171: the last fourteen item layouts and the seven
   * layout_ entries. This switch holds 21 cases instead of 50 because the ids end at 171, well
   * inside the bucket's room for 151 to 200.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 opens the last bucket: (151 - 1) / 50 = 3. A view tagged "layout/item_party_link_0"
      // becomes an ItemPartyLinkBindingImpl.
      case  LAYOUT_ITEMPARTYLINK: {
        if ("layout/item_party_link_0".equals(tag)) {
          return new ItemPartyLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYBILL: {
        if ("layout/item_pay_bill_0".equals(tag)) {
          return new ItemPayBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPEOPLENEWS: {
        if ("layout/item_peoplenews_0".equals(tag)) {
          return new ItemPeoplenewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_peoplenews is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUCHANGE: {
        if ("layout/item_popuchange_0".equals(tag)) {
          return new ItemPopuchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popuchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARITY: {
        if ("layout/item_popularity_0".equals(tag)) {
          return new ItemPopularityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popularity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTREASON: {
        if ("layout/item_report_reason_0".equals(tag)) {
          return new ItemReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCLASS: {
        if ("layout/item_sclass_0".equals(tag)) {
          return new ItemSclassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sclass is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREEN: {
        if ("layout/item_screen_0".equals(tag)) {
          return new ItemScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREENTEXT: {
        if ("layout/item_screen_text_0".equals(tag)) {
          return new ItemScreenTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTBUSINESS: {
        if ("layout/item_select_business_0".equals(tag)) {
          return new ItemSelectBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCIRCLE: {
        if ("layout/item_select_circle_0".equals(tag)) {
          return new ItemSelectCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPROUTHINGNEW: {
        if ("layout/item_sprouthingnew_0".equals(tag)) {
          return new ItemSprouthingnewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sprouthingnew is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTARTPARTY: {
        if ("layout/item_start_party_0".equals(tag)) {
          return new ItemStartPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_start_party is invalid. Received: " + tag);
      }
      // Id 165. Here the layout name itself begins with "layout_", which makes the tag
      // "layout/layout_circle_comment_head_0". The "layout/" part is repeated in the literal and
      // must be written out in full for equals to match.
      case  LAYOUT_LAYOUTCIRCLECOMMENTHEAD: {
        if ("layout/layout_circle_comment_head_0".equals(tag)) {
          return new LayoutCircleCommentHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_comment_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCIRCLEDETAILSHEAD: {
        if ("layout/layout_circle_details_head_0".equals(tag)) {
          return new LayoutCircleDetailsHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_details_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCIRCLEHEAD: {
        if ("layout/layout_circle_head_0".equals(tag)) {
          return new LayoutCircleHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCIRCLETIEZIHEAD: {
        if ("layout/layout_circle_tiezi_head_0".equals(tag)) {
          return new LayoutCircleTieziHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_tiezi_head is invalid. Received: " + tag);
      }
      // The initiator (169) and noninitiator (170) layouts have separate binding classes. Their
      // tags differ only by the "non" part, and each case accepts exactly one of them.
      case  LAYOUT_LAYOUTPARTYDETAILEINITIATOR: {
        if ("layout/layout_party_detaile_initiator_0".equals(tag)) {
          return new LayoutPartyDetaileInitiatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_party_detaile_initiator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARTYDETAILENONINITIATOR: {
        if ("layout/layout_party_detaile_noninitiator_0".equals(tag)) {
          return new LayoutPartyDetaileNoninitiatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_party_detaile_noninitiator is invalid. Received: " + tag);
      }
      // Id 171, the highest internal id and the last case of all four helpers.
      case  LAYOUT_LAYOUTPEOPLENEWHEAD: {
        if ("layout/layout_people_new_head_0".equals(tag)) {
          return new LayoutPeopleNewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_people_new_head is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 171. getDataBinder never passes such an id here, because
    // 172 to 200 have no table entries and anything above 200 would not give bucket 3.
    return null;
  }

  /**
   * Single-root entry point. It maps the layout id to a dense id, fails fast on a missing tag, and
   * hands off to the helper for the id's bucket of fifty. It returns null, without reading the
   * view, for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, which lets other mappers answer for
   * layouts this one does not own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into the table reads back as 0 rather than throwing. The
    // whole unknown-layout path relies on that default.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known ids start at 1, so this test separates the 171 mapped layouts from everything else. An
    // unknown id skips the tag read completely.
    if (internalId > 0) {
      // View.getTag returns the tag object set on the root view, or null if none was set. Each
      // helper compares it against a "layout/<name>_0" string.
      Object tag = view.getTag();
      // A mapped layout whose root view has no tag cannot be matched to a binding. This throws an
      // unchecked RuntimeException instead of returning null, so a known layout inflated without
      // its tag stands out at the call site.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division turns the dense id into a bucket of fifty: ids 1 to 50 give 0, 51 to 100
      // give 1, 101 to 150 give 2, and 151 to 171 give 3. For example, 88 gives 87 / 50 = 1. The
      // subtraction of 1 keeps 50 in bucket 0 instead of 1.
      switch ((internalId - 1) / 50) {
        // Bucket 0 covers ids 1 to 50. The helper's result, a binding or null, is returned
        // directly, and its IllegalArgumentException on a tag mismatch propagates out of this
        // method.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Bucket 3 is the highest case. A dense id above 200 would give 4 or more, match nothing,
        // and leave the switch to return null.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unmapped layout id, or for a mapped id whose bucket has no case. A mapped id
    // with a bad tag does not get here, because it throws instead.
    return null;
  }

  /**
   * Multi-root variant, for layouts whose binding spans several root views. For a mapped layout it
   * applies the same tag check to the first view, but no case here constructs a binding, so it
   * returns null whether or not the id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also guards the views[0] access
    // below against an out-of-bounds read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same dense-id lookup as the single-view method. Unknown ids give 0 and skip the tag check.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; the other elements of the array are not inspected. If
      // views[0] itself is null, getTag throws a NullPointerException.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the null and empty check and the tag check ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check: it turns a tag string such as "layout/item_home_0" into its R.layout
   * resource id. Zero means "not a layout of this mapper", which matches the default used by the
   * forward lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the nested lookup class is touched, so InnerLayoutIdLookup is
    // not initialized by a null query.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup.sKeys, and it triggers that class's static
    // initializer, which fills all 171 entries. HashMap.get returns null for a tag it does not
    // hold, including a tag string with a suffix other than "_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly when it is null would
    // throw a NullPointerException for any unknown tag; with the check, an unknown tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id back to its name, for example 16 to "viewModel", using
   * InnerBrLookup. An id with no entry returns null, because SparseArray.get returns null for a
   * missing key, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This is the first access to InnerBrLookup.sKeys, and it runs that class's static
    // initializer. Later calls only read the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variable ids sit alongside these. They come from the
   * data binding base adapters, the com.chad.library package, the com.melmera.mogu.basic module
   * and the two bindingcollectionadapter2 packages. A fresh list of fresh instances is built on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five add calls below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper from the data binding library itself is added first. The order of
    // the list follows these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The mapper of the com.melmera.mogu.basic package is listed so that layouts belonging to that
    // package can be resolved through it rather than through this class, which would return null
    // or 0 for them.
    result.add(new com.melmera.mogu.basic.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    // Two separate bindingcollectionadapter2 mappers are added, one for the base package and one
    // for its recyclerview package. Each is its own DataBinderMapperImpl class.
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table used by convertBrIdToString. As a nested static class it is initialized only
   * on first access to sKeys, so the name strings are not built unless a name lookup happens.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 20, 21 entries in all. The constructor argument only sets the initial
     * capacity, and the put calls below decide the contents.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 maps to "_all". The keys are then numbered consecutively in the order given here;
      // they are not sorted by name.
      sKeys.put(0, "_all");
      // Entries from here on pair each later id with a variable name, such as 1 with "viewHolder"
      // and 3 with "model". convertBrIdToString returns exactly these strings, with their spelling
      // unchanged.
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "toolbarViewModel");
      sKeys.put(5, "headViewData");
      sKeys.put(6, "adapter");
      sKeys.put(7, "myGoodFriendViewModel");
      sKeys.put(8, "activity");
      // Id 9 maps to "data". A lookup of 9 returns this string, and a lookup of 21 or above
      // returns null because no entry exists for it.
      sKeys.put(9, "data");
      sKeys.put(10, "presenter");
      sKeys.put(11, "activty");
      sKeys.put(12, "photoItemViewModel");
      sKeys.put(13, "list");
      sKeys.put(14, "fragment");
      sKeys.put(15, "response");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "headViewModel");
      sKeys.put(18, "itemViewModel");
      sKeys.put(19, "headData");
      // Id 20, "bean", is the highest key. Any larger id makes convertBrIdToString return null.
      sKeys.put(20, "bean");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is initialized
   * on its first access, which happens the first time getLayoutId is called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 171 entries, the same count as the dense ids. The HashMap constructor argument is
     * an initial capacity, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(171);

    static {
      // Each key is exactly the string that the matching switch case compares against, and each
      // value is the same R.layout constant put into INTERNAL_LAYOUT_ID_LOOKUP. A round trip
      // works: getLayoutId("layout/activity_account_security_0") gives
      // R.layout.activity_account_security, which getDataBinder maps to dense id 1.
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_three_0", R.layout.activity_bind_three);
      sKeys.put("layout/activity_brower_0", R.layout.activity_brower);
      sKeys.put("layout/activity_business_detailes_0", R.layout.activity_business_detailes);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_check_list_0", R.layout.activity_check_list);
      sKeys.put("layout/activity_circle_0", R.layout.activity_circle);
      sKeys.put("layout/activity_circle_comment_0", R.layout.activity_circle_comment);
      sKeys.put("layout/activity_circle_tiezi_0", R.layout.activity_circle_tiezi);
      sKeys.put("layout/activity_continue_0", R.layout.activity_continue);
      sKeys.put("layout/activity_edit_name_0", R.layout.activity_edit_name);
      sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_gift_anim_0", R.layout.activity_gift_anim);
      sKeys.put("layout/activity_gift_detail_list_0", R.layout.activity_gift_detail_list);
      sKeys.put("layout/activity_gift_pay_0", R.layout.activity_gift_pay);
      sKeys.put("layout/activity_gift_pay_success_0", R.layout.activity_gift_pay_success);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_gift_list_0", R.layout.activity_home_gift_list);
      sKeys.put("layout/activity_im_active_list_0", R.layout.activity_im_active_list);
      sKeys.put("layout/activity_launch_party_0", R.layout.activity_launch_party);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_launching_dynamics_0", R.layout.activity_launching_dynamics);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_tain_0", R.layout.activity_main_tain);
      sKeys.put("layout/activity_merchant_evaluation_0", R.layout.activity_merchant_evaluation);
      sKeys.put("layout/activity_message_comment_0", R.layout.activity_message_comment);
      sKeys.put("layout/activity_message_gift_0", R.layout.activity_message_gift);
      sKeys.put("layout/activity_message_meet_0", R.layout.activity_message_meet);
      sKeys.put("layout/activity_message_system_0", R.layout.activity_message_system);
      sKeys.put("layout/activity_message_system_more_0", R.layout.activity_message_system_more);
      sKeys.put("layout/activity_mine_activity_0", R.layout.activity_mine_activity);
      sKeys.put("layout/activity_mine_order_0", R.layout.activity_mine_order);
      sKeys.put("layout/activity_mine_task_0", R.layout.activity_mine_task);
      sKeys.put("layout/activity_mugodetail_0", R.layout.activity_mugodetail);
      sKeys.put("layout/activity_mushroom_0", R.layout.activity_mushroom);
      sKeys.put("layout/activity_mushroom_cash_0", R.layout.activity_mushroom_cash);
      sKeys.put("layout/activity_my_good_friend_0", R.layout.activity_my_good_friend);
      sKeys.put("layout/activity_new_group_chat_0", R.layout.activity_new_group_chat);
      sKeys.put("layout/activity_pay_bill_0", R.layout.activity_pay_bill);
      sKeys.put("layout/activity_people_news_0", R.layout.activity_people_news);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_popu_change_0", R.layout.activity_popu_change);
      sKeys.put("layout/activity_popularity_0", R.layout.activity_popularity);
      sKeys.put("layout/activity_qrcode_card_0", R.layout.activity_qrcode_card);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_replace_phone_0", R.layout.activity_replace_phone);
      sKeys.put("layout/activity_replace_phone_number_0", R.layout.activity_replace_phone_number);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_screen_0", R.layout.activity_screen);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_see_more_list_0", R.layout.activity_see_more_list);
      sKeys.put("layout/activity_select_business_0", R.layout.activity_select_business);
      sKeys.put("layout/activity_select_login_0", R.layout.activity_select_login);
      sKeys.put("layout/activity_set_new_password_0", R.layout.activity_set_new_password);
      sKeys.put("layout/activity_set_up_0", R.layout.activity_set_up);
      sKeys.put("layout/activity_seven_new_peop_activity_0", R.layout.activity_seven_new_peop_activity);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_site_mushroom_num_0", R.layout.activity_site_mushroom_num);
      sKeys.put("layout/activity_site_password_0", R.layout.activity_site_password);
      sKeys.put("layout/activity_version_num_0", R.layout.activity_version_num);
      sKeys.put("layout/activity_words_0", R.layout.activity_words);
      sKeys.put("layout/dialog_list_payment_0", R.layout.dialog_list_payment);
      sKeys.put("layout/dialog_see_result_0", R.layout.dialog_see_result);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_cash_out_0", R.layout.fragment_cash_out);
      sKeys.put("layout/fragment_check_list_0", R.layout.fragment_check_list);
      sKeys.put("layout/fragment_circle_0", R.layout.fragment_circle);
      sKeys.put("layout/fragment_circle_all_0", R.layout.fragment_circle_all);
      sKeys.put("layout/fragment_circle_boutique_0", R.layout.fragment_circle_boutique);
      sKeys.put("layout/fragment_circle_group_0", R.layout.fragment_circle_group);
      sKeys.put("layout/fragment_fans_list_0", R.layout.fragment_fans_list);
      sKeys.put("layout/fragment_follow_list_0", R.layout.fragment_follow_list);
      sKeys.put("layout/fragment_history_activitis_0", R.layout.fragment_history_activitis);
      sKeys.put("layout/fragment_hold_activitis_0", R.layout.fragment_hold_activitis);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_join_activitis_0", R.layout.fragment_join_activitis);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_gift_0", R.layout.fragment_mine_gift);
      sKeys.put("layout/fragment_mine_order_0", R.layout.fragment_mine_order);
      sKeys.put("layout/fragment_my_good_friend_0", R.layout.fragment_my_good_friend);
      sKeys.put("layout/fragment_party_0", R.layout.fragment_party);
      sKeys.put("layout/fragment_partying_0", R.layout.fragment_partying);
      sKeys.put("layout/fragment_sprouthing_new_0", R.layout.fragment_sprouthing_new);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_area_0", R.layout.item_area);
      sKeys.put("layout/item_business_detailes_0", R.layout.item_business_detailes);
      sKeys.put("layout/item_check_list_head_0", R.layout.item_check_list_head);
      sKeys.put("layout/item_checklist_0", R.layout.item_checklist);
      sKeys.put("layout/item_circle_0", R.layout.item_circle);
      sKeys.put("layout/item_circle_boutique1_0", R.layout.item_circle_boutique1);
      sKeys.put("layout/item_circle_boutique2_0", R.layout.item_circle_boutique2);
      sKeys.put("layout/item_circle_boutique3_0", R.layout.item_circle_boutique3);
      sKeys.put("layout/item_circle_boutique4_0", R.layout.item_circle_boutique4);
      sKeys.put("layout/item_circle_comment_0", R.layout.item_circle_comment);
      sKeys.put("layout/item_circle_group_0", R.layout.item_circle_group);
      sKeys.put("layout/item_circle_tiezi_0", R.layout.item_circle_tiezi);
      sKeys.put("layout/item_circle_topic1_0", R.layout.item_circle_topic1);
      sKeys.put("layout/item_circle_topic2_0", R.layout.item_circle_topic2);
      sKeys.put("layout/item_circle_topic3_0", R.layout.item_circle_topic3);
      sKeys.put("layout/item_circle_topic4_0", R.layout.item_circle_topic4);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_continue_0", R.layout.item_continue);
      sKeys.put("layout/item_dialog_see_result_0", R.layout.item_dialog_see_result);
      sKeys.put("layout/item_dynamic_comment_0", R.layout.item_dynamic_comment);
      sKeys.put("layout/item_dynamic_others1_0", R.layout.item_dynamic_others1);
      sKeys.put("layout/item_dynamic_others2_0", R.layout.item_dynamic_others2);
      sKeys.put("layout/item_dynamic_others3_0", R.layout.item_dynamic_others3);
      sKeys.put("layout/item_dynamic_others4_0", R.layout.item_dynamic_others4);
      sKeys.put("layout/item_dynamic_others_photo_0", R.layout.item_dynamic_others_photo);
      sKeys.put("layout/item_fanslist_0", R.layout.item_fanslist);
      sKeys.put("layout/item_follow_list_0", R.layout.item_follow_list);
      sKeys.put("layout/item_gift_anim_0", R.layout.item_gift_anim);
      sKeys.put("layout/item_gift_detail_list_0", R.layout.item_gift_detail_list);
      sKeys.put("layout/item_gift_start_party_0", R.layout.item_gift_start_party);
      sKeys.put("layout/item_head_business_detailes_0", R.layout.item_head_business_detailes);
      sKeys.put("layout/item_head_party_detaile_0", R.layout.item_head_party_detaile);
      sKeys.put("layout/item_head_paybill_0", R.layout.item_head_paybill);
      sKeys.put("layout/item_head_start_party_0", R.layout.item_head_start_party);
      sKeys.put("layout/item_head_transverse_startparty_0", R.layout.item_head_transverse_startparty);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_home_giftlist_0", R.layout.item_home_giftlist);
      sKeys.put("layout/item_home_head_0", R.layout.item_home_head);
      sKeys.put("layout/item_hot_moments1_0", R.layout.item_hot_moments1);
      sKeys.put("layout/item_hot_moments2_0", R.layout.item_hot_moments2);
      sKeys.put("layout/item_hot_moments3_0", R.layout.item_hot_moments3);
      sKeys.put("layout/item_hot_moments4_0", R.layout.item_hot_moments4);
      sKeys.put("layout/item_im_join_party_0", R.layout.item_im_join_party);
      sKeys.put("layout/item_join_activitis_0", R.layout.item_join_activitis);
      sKeys.put("layout/item_message_comment_0", R.layout.item_message_comment);
      sKeys.put("layout/item_message_gift_0", R.layout.item_message_gift);
      sKeys.put("layout/item_message_meet_0", R.layout.item_message_meet);
      sKeys.put("layout/item_message_system_0", R.layout.item_message_system);
      sKeys.put("layout/item_mine_0", R.layout.item_mine);
      sKeys.put("layout/item_mine_add_friend_rv_0", R.layout.item_mine_add_friend_rv);
      sKeys.put("layout/item_mine_head_0", R.layout.item_mine_head);
      sKeys.put("layout/item_mine_one_0", R.layout.item_mine_one);
      sKeys.put("layout/item_mine_picture_0", R.layout.item_mine_picture);
      sKeys.put("layout/item_mine_three_0", R.layout.item_mine_three);
      sKeys.put("layout/item_mine_two_0", R.layout.item_mine_two);
      sKeys.put("layout/item_mineactivity_0", R.layout.item_mineactivity);
      sKeys.put("layout/item_mineorder_0", R.layout.item_mineorder);
      sKeys.put("layout/item_mugodetail_0", R.layout.item_mugodetail);
      sKeys.put("layout/item_mushroom_0", R.layout.item_mushroom);
      sKeys.put("layout/item_mygoodfriend_0", R.layout.item_mygoodfriend);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_party_detaile_0", R.layout.item_party_detaile);
      sKeys.put("layout/item_party_link_0", R.layout.item_party_link);
      sKeys.put("layout/item_pay_bill_0", R.layout.item_pay_bill);
      sKeys.put("layout/item_peoplenews_0", R.layout.item_peoplenews);
      sKeys.put("layout/item_popuchange_0", R.layout.item_popuchange);
      sKeys.put("layout/item_popularity_0", R.layout.item_popularity);
      sKeys.put("layout/item_report_reason_0", R.layout.item_report_reason);
      sKeys.put("layout/item_sclass_0", R.layout.item_sclass);
      sKeys.put("layout/item_screen_0", R.layout.item_screen);
      sKeys.put("layout/item_screen_text_0", R.layout.item_screen_text);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_select_business_0", R.layout.item_select_business);
      sKeys.put("layout/item_select_circle_0", R.layout.item_select_circle);
      sKeys.put("layout/item_sprouthingnew_0", R.layout.item_sprouthingnew);
      sKeys.put("layout/item_start_party_0", R.layout.item_start_party);
      sKeys.put("layout/layout_circle_comment_head_0", R.layout.layout_circle_comment_head);
      sKeys.put("layout/layout_circle_details_head_0", R.layout.layout_circle_details_head);
      sKeys.put("layout/layout_circle_head_0", R.layout.layout_circle_head);
      sKeys.put("layout/layout_circle_tiezi_head_0", R.layout.layout_circle_tiezi_head);
      sKeys.put("layout/layout_party_detaile_initiator_0", R.layout.layout_party_detaile_initiator);
      sKeys.put("layout/layout_party_detaile_noninitiator_0", R.layout.layout_party_detaile_noninitiator);
      // The last of the 171 entries. Its key, "layout/layout_people_new_head_0", must match the
      // literal in the id-171 case character for character, including the repeated "layout".
      sKeys.put("layout/layout_people_new_head_0", R.layout.layout_people_new_head);
    }
  }
}
