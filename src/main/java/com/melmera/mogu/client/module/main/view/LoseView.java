/*
 * View interface that adds nothing beyond the base view contract.
 */
package com.melmera.mogu.client.module.main.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface LoseView extends BaseView {
}
