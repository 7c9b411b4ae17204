/*
 * Copies the "giftId", "giftNum", "giftName", "price" and "payStatus" string extras from
 * GiftPaySuccessActivity's launching intent into its same-named fields. Extras absent from the
 * intent leave the fields null.
 */
package com.melmera.mogu.client.module.gift.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftPaySuccessActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a GiftPaySuccessActivity, or the cast throws.
        GiftPaySuccessActivity substitute = (GiftPaySuccessActivity)target;
        substitute.giftId = substitute.getIntent().getStringExtra("giftId");
        substitute.giftNum = substitute.getIntent().getStringExtra("giftNum");
        substitute.giftName = substitute.getIntent().getStringExtra("giftName");
        substitute.price = substitute.getIntent().getStringExtra("price");
        substitute.payStatus = substitute.getIntent().getStringExtra("payStatus");
    }
}
