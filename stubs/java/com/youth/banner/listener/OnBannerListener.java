// Stand-in for Banner 1.4 (not served): called with the position of the tapped banner image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
