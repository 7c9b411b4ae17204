/*
 * Registers every route of the "app" group into ARouter's route table. loadInto receives the
 * shared atlas map and puts one RouteMeta per destination Activity, keyed by its path. Each entry
 * records the route type, the target class, a lowercase copy of the path, the group name, an
 * optional map of named launch parameters, priority -1 and extra Integer.MIN_VALUE. Every key
 * starts with "/app", matching the "app" group name each entry carries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melmera.mogu.client.module.activities.activity.PartyActivity;
import com.melmera.mogu.client.module.circle.activity.CircleCommentActivity;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.gift.activity.GiftAnimActivity;
import com.melmera.mogu.client.module.gift.activity.GiftDetailListActivity;
import com.melmera.mogu.client.module.gift.activity.GiftPayActivity;
import com.melmera.mogu.client.module.gift.activity.GiftPaySuccessActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.mine.activity.MyGoodFriendActivity;
import com.melmera.mogu.client.module.mine.activity.NewGroupChatActivity;
import com.melmera.mogu.client.module.mine.activity.PopuChangeActivity;
import com.melmera.mogu.client.module.mine.activity.PopularityActivity;
import com.melmera.mogu.client.module.mine.activity.ReportActivity;
import com.melmera.mogu.client.module.news.activity.MessageCommentActivity;
import com.melmera.mogu.client.module.news.activity.MessageGiftActivity;
import com.melmera.mogu.client.module.news.activity.MessageMeetActivity;
import com.melmera.mogu.client.module.news.activity.MessageSystemActivity;
import com.melmera.mogu.client.module.news.activity.MessageSystemMoreActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the class-name casing, while the path stored inside RouteMeta is
    // lowercased, so a caller must use the key exactly as written. A second put with the same key
    // would silently replace the earlier entry.
    atlas.put("/app/circle/activity/CircleCommentActivity", RouteMeta.build(RouteType.ACTIVITY, CircleCommentActivity.class, "/app/circle/activity/circlecommentactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/circle/activity/CircleTieziActivity", RouteMeta.build(RouteType.ACTIVITY, CircleTieziActivity.class, "/app/circle/activity/circletieziactivity", "app", null, -1, Integer.MIN_VALUE));
    // The path does not follow the package: PartyActivity is routed under /app/circle even though
    // its class lives in the activities module package, so paths cannot be derived from class
    // locations.
    atlas.put("/app/circle/activity/PartyActivity", RouteMeta.build(RouteType.ACTIVITY, PartyActivity.class, "/app/circle/activity/partyactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/circle/activity/PeopleNewsActivity", RouteMeta.build(RouteType.ACTIVITY, PeopleNewsActivity.class, "/app/circle/activity/peoplenewsactivity", "app", null, -1, Integer.MIN_VALUE));
    // A non-null parameter map lists the named extras for the route, here only giftId, and tags
    // each name with the type code 8 shared by every parameter in this file. A null map on other
    // routes means no declared parameters.
    atlas.put("/app/gift/activity/GiftAnimActivity", RouteMeta.build(RouteType.ACTIVITY, GiftAnimActivity.class, "/app/gift/activity/giftanimactivity", "app", new HashMap<String, Integer>() {{put("giftId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/gift/activity/GiftDetailListActivity", RouteMeta.build(RouteType.ACTIVITY, GiftDetailListActivity.class, "/app/gift/activity/giftdetaillistactivity", "app", null, -1, Integer.MIN_VALUE));
    // GiftPayActivity declares five launch parameters: giftId, gainAccountId, giftName, price and
    // giftNum. The names are plain string keys, so renaming a parameter in the target has to be
    // mirrored here.
    atlas.put("/app/gift/activity/GiftPayActivity", RouteMeta.build(RouteType.ACTIVITY, GiftPayActivity.class, "/app/gift/activity/giftpayactivity", "app", new HashMap<String, Integer>() {{put("giftId", 8); put("gainAccountId", 8); put("giftName", 8); put("price", 8); put("giftNum", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/gift/activity/GiftPaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, GiftPaySuccessActivity.class, "/app/gift/activity/giftpaysuccessactivity", "app", new HashMap<String, Integer>() {{put("giftId", 8); put("giftName", 8); put("price", 8); put("giftNum", 8); put("payStatus", 8); }}, -1, Integer.MIN_VALUE));
    // PopuChangeActivity and PopularityActivity come from the mine package but sit under
    // /app/gift, and MyGoodFriendActivity likewise sits under /app/im.
    atlas.put("/app/gift/activity/PopuChangeActivity", RouteMeta.build(RouteType.ACTIVITY, PopuChangeActivity.class, "/app/gift/activity/popuchangeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/gift/activity/PopularityActivity", RouteMeta.build(RouteType.ACTIVITY, PopularityActivity.class, "/app/gift/activity/popularityactivity", "app", new HashMap<String, Integer>() {{put("accountId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/im/activity/MyGoodFriendActivity", RouteMeta.build(RouteType.ACTIVITY, MyGoodFriendActivity.class, "/app/im/activity/mygoodfriendactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/im/activity/NewGroupChatActivity", RouteMeta.build(RouteType.ACTIVITY, NewGroupChatActivity.class, "/app/im/activity/newgroupchatactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login/activity/SelectLoginActivity", RouteMeta.build(RouteType.ACTIVITY, SelectLoginActivity.class, "/app/login/activity/selectloginactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/message/activity/MessageCommentActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCommentActivity.class, "/app/message/activity/messagecommentactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/message/activity/MessageGiftActivity", RouteMeta.build(RouteType.ACTIVITY, MessageGiftActivity.class, "/app/message/activity/messagegiftactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/message/activity/MessageMeetActivity", RouteMeta.build(RouteType.ACTIVITY, MessageMeetActivity.class, "/app/message/activity/messagemeetactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/message/activity/MessageSystemActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSystemActivity.class, "/app/message/activity/messagesystemactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/message/activity/MessageSystemMoreActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSystemMoreActivity.class, "/app/message/activity/messagesystemmoreactivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // ReportActivity's report_type is the only snake_case parameter name beside the camelCase
    // ones, and it is matched exactly as written.
    atlas.put("/app/mine/activity/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/app/mine/activity/reportactivity", "app", new HashMap<String, Integer>() {{put("correlationId", 8); put("report_type", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
