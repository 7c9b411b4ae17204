/*
 * One gallery page that shows a single image. The URL may be set before or after the view exists,
 * and whichever of the two happens second starts the Glide load.
 */
package com.melmera.mogu.client.widget;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;

public class GalleryFragment extends Fragment {
    /**
     * Starts empty, so onCreateView skips loading until setUrl supplies a URL.
     */
    private String url = "";

    private ImageView imageView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_item_home_page_rotation, container, false);
        imageView = view.findViewById(R.id.imageView);
        // 视图创建前设置的url在此加载
        if (url != null && !url.isEmpty()) {
            GlideImageUtils.display(getContext(), imageView, url);
        }
        return view;
    }

    public void setUrl(String url) {
        this.url = url;
        // Before onCreateView the ImageView is still null, so the URL is only stored here and is
        // loaded once the view is created.
        if (imageView != null) {
            GlideImageUtils.display(getContext(), imageView, this.url);
        }
    }
}
