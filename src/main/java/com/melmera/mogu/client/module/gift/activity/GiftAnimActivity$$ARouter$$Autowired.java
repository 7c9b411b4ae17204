/*
 * An ARouter injector that, when `inject` is given the activity, copies the launching intent's
 * "giftId" extra into `GiftAnimActivity.giftId`. The field is null when the extra is absent.
 */
package com.melmera.mogu.client.module.gift.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftAnimActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftAnimActivity substitute = (GiftAnimActivity)target;
    substitute.giftId = substitute.getIntent().getStringExtra("giftId");
  }
}
