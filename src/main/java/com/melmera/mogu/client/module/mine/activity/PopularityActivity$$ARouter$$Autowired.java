/*
 * Copies the "accountId" string extra from the intent into the activity's public field when inject
 * is called with a PopularityActivity. The serialization service is looked up, but only the plain
 * string extra is read. The field is set to null when the extra is absent.
 */
package com.melmera.mogu.client.module.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PopularityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PopularityActivity substitute = (PopularityActivity)target;
    substitute.accountId = substitute.getIntent().getStringExtra("accountId");
  }
}
