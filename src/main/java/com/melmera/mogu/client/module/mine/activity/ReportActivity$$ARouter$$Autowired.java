/*
 * Fills ReportActivity's three package-private fields from its launching intent: report type,
 * correlation id and content, read as string extras under "report_type", "correlationId" and
 * "content".
 */
package com.melmera.mogu.client.module.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ReportActivity, or the cast throws ClassCastException.
    ReportActivity substitute = (ReportActivity)target;
    substitute.reportType = substitute.getIntent().getStringExtra("report_type");
    substitute.correlationId = substitute.getIntent().getStringExtra("correlationId");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
