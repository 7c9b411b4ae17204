// Stand-in for yzq zxinglibrary (not served): the intent keys the scanner reads and answers with.
package com.yzq.zxinglibrary.common;

public final class Constant {
    /** Extra holding the ZxingConfig passed to CaptureActivity. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    /** Result extra holding the decoded text. */
    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
