/*
 * Called, with no arguments, when the carousel selects its last page.
 */
package com.lornenex.library.carousel.impl;

public interface OnCarouselSwitchLastImpl {
    void onCarouselSwitchLastItem ();
}
