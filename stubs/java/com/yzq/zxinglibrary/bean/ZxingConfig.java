// Stand-in for yzq zxinglibrary (not served): scanner options passed as the "zxingConfig" extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    /** Whether the whole preview is scanned rather than the frame only (the stand-in has no preview). */
    private boolean fullScreenScan = true;

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
