/*
 * Registers the single route of the "nim" group: TeamMessageActivity at
 * /nim/activity/TeamMessageActivity, with four declared launch parameters, each tagged with type
 * code 8. It is reachable through the root entry that maps "nim" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$nim implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/nim/activity/TeamMessageActivity", RouteMeta.build(RouteType.ACTIVITY, TeamMessageActivity.class, "/nim/activity/teammessageactivity", "nim", new HashMap<String, Integer>() {{put("customization", 8); put("anchor", 8); put("backToClass", 8); put("account", 8); }}, -1, Integer.MIN_VALUE));
  }
}
