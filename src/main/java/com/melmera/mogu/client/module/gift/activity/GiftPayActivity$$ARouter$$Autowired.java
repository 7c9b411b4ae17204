/*
 * Copies the "giftId", "giftNum", "gainAccountId", "giftName" and "price" string extras from
 * GiftPayActivity's launching intent into its same-named fields. Extras absent from the intent
 * leave the fields null.
 */
package com.melmera.mogu.client.module.gift.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftPayActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a GiftPayActivity, or the cast throws.
        GiftPayActivity substitute = (GiftPayActivity)target;
        substitute.giftId = substitute.getIntent().getStringExtra("giftId");
        substitute.giftNum = substitute.getIntent().getStringExtra("giftNum");
        substitute.gainAccountId = substitute.getIntent().getStringExtra("gainAccountId");
        substitute.giftName = substitute.getIntent().getStringExtra("giftName");
        substitute.price = substitute.getIntent().getStringExtra("price");
    }
}
