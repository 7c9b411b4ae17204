/*
 * Drives a title bar layout. The constructor looks up its five child views once, and the setters
 * fill in the title, the left and right text or images, and their click handlers. Every setter
 * except setTitle(boolean) also makes the whole bar visible, so calling any of them undoes an
 * earlier setTitle(false).
 */
package com.melmera.mogu.client.common.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.client.R;

public class ToolbarManager {

    private View toolbar;
    private TextView toolbarTextLeft;//左边
    private ImageView toolbarImageLeft;//左边
    private TextView toolbarTitle;//标题
    private TextView toolbarTextRight;//右边
    private ImageView toolbarImageRight;//右边

    public ToolbarManager(View toolbar) {

        this.toolbar = toolbar;
        // All five ids must exist inside the given view; findViewById returns null for a missing
        // one, and the setters that use it then throw.
        toolbarImageLeft = toolbar.findViewById(R.id.toolbarImageLeft);
        toolbarTextLeft = toolbar.findViewById(R.id.toolbarTextLeft);
        toolbarTitle = toolbar.findViewById(R.id.toolbarTitle);
        toolbarTextRight = toolbar.findViewById(R.id.toolbarTextRight);
        toolbarImageRight = toolbar.findViewById(R.id.toolbarImageRight);
    }

    //设置标题栏显示
    public void setTitle(boolean isVisible) {

        if (isVisible) {

            toolbar.setVisibility(View.VISIBLE);
        } else {

            // GONE rather than INVISIBLE, so the bar also gives up its space in the layout.
            toolbar.setVisibility(View.GONE);
        }
    }

    //设置左边的图片
    public void setTitleLeft(int res) {

        toolbar.setVisibility(View.VISIBLE);
        toolbarImageLeft.setVisibility(View.VISIBLE);
        toolbarImageLeft.setImageResource(res);
    }

    //设置左边的图片点击事件
    public void setTitleLeft(View.OnClickListener listener) {

        toolbar.setVisibility(View.VISIBLE);
        // Only attaches the listener and leaves the image's visibility as it is, so use
        // setTitleLeft(int) too if the image may still be hidden.
        toolbarImageLeft.setOnClickListener(listener);
    }

    //设置左边的图片和左边的图片点击事件
    public void setTitleLeft(int res, View.OnClickListener listener) {

        toolbar.setVisibility(View.VISIBLE);
        toolbarImageLeft.setVisibility(View.VISIBLE);
        toolbarImageLeft.setImageResource(res);
        toolbarImageLeft.setOnClickListener(listener);
    }

    //设置左边文字和点击事件
    public void setTitleLeft(String text, View.OnClickListener listener) {

        toolbar.setVisibility(View.VISIBLE);
        // Null or empty text hides the left text and attaches no listener, which leaves any
        // earlier listener in place.
        if (text != null && !text.equals("")) {

            toolbarTextLeft.setVisibility(View.VISIBLE);
            toolbarTextLeft.setText(text);
            toolbarTextLeft.setOnClickListener(listener);
        } else {

            toolbarTextLeft.setVisibility(View.GONE);
        }
    }

    //设置标题栏显示的文字
    public void setTitle(String text) {

        toolbar.setVisibility(View.VISIBLE);
        toolbarTitle.setText(text);
    }

    //设置右边文字和点击事件
    public void setTitleRight(String text, View.OnClickListener listener) {

        toolbar.setVisibility(View.VISIBLE);
        // Same rule as the left text: null or empty text hides it without changing its listener.
        if (text != null && !text.equals("")) {

            toolbarTextRight.setVisibility(View.VISIBLE);
            toolbarTextRight.setText(text);
            toolbarTextRight.setOnClickListener(listener);
        } else {

            toolbarTextRight.setVisibility(View.GONE);
        }
    }

    //设置右边的图片
    public void setTitleRight(int res) {

        toolbar.setVisibility(View.VISIBLE);
        toolbarImageRight.setVisibility(View.VISIBLE);
        toolbarImageRight.setImageResource(res);
    }

    //设置右边的图片点击事件
    public void setTitleRight(View.OnClickListener listener) {

        toolbar.setVisibility(View.VISIBLE);
        // As on the left, the image's visibility is not changed here.
        toolbarImageRight.setOnClickListener(listener);
    }

    //设置右边的图片和右边的图片点击事件
    public void setTitleRight(int res, View.OnClickListener listener) {

        toolbar.setVisibility(View.VISIBLE);
        toolbarImageRight.setVisibility(View.VISIBLE);
        toolbarImageRight.setImageResource(res);
        toolbarImageRight.setOnClickListener(listener);
    }
}
