// Stand-in for SmartRefreshLayout 1.x (not served): how a header moves while the content is dragged.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The header moves down together with the content. */
    Translate,
    /** The header stays put behind the content, which slides over it. */
    FixedBehind
}
