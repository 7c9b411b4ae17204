package com.melmera.mogu.client.module.activities.presenter;

/**
 * The presenter variable of the mini-game row (item_head_transverse_startparty); the row's taps go
 * through the adapter's item click, so it holds nothing.
 */
public class SelectBusinessPresenter {

}
