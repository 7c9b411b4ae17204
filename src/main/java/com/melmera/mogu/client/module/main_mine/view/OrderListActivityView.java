/*
 * View type for an order list activity; unlike its siblings, it does not extend BaseView.
 */
package com.melmera.mogu.client.module.main_mine.view;

public interface OrderListActivityView  {
}
