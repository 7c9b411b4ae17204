/*
 * Receives the index of the carousel page that has just been selected.
 */
package com.lornenex.library.carousel.impl;

public interface OnCarouselSwitchImpl {
    void onCarouselSwitchItem (int position);
 }
