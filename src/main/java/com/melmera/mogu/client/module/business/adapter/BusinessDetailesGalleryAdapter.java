/*
 * Supplies a Gallery with square thumbnails. It reports a huge count so the strip seems endless,
 * and maps each position onto the list by remainder. Each view is reused when possible and handed
 * to GlideImageUtils to load its url.
 */
package com.melmera.mogu.client.module.business.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.melmera.mogu.client.common.glide.GlideImageUtils;

import java.util.List;

/**
 * Thumbnails of a merchant's pictures under its image switcher. The strip loops: positions run on
 * past the end of the list and wrap round it, as BusinessDetailesSelectedAdapter does.
 */
public class BusinessDetailesGalleryAdapter extends BaseAdapter {
    private Context context;
    private List<String> imageUrls;

    public BusinessDetailesGalleryAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // Returns Integer.MAX_VALUE for any non-empty list and 0 for a null or empty one, so
        // getItem's remainder is never taken with a size of 0.
        return imageUrls == null || imageUrls.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // With 3 urls, position 7 gives 7 % 3 = 1, which is the second url.
        return imageUrls.get(position % imageUrls.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Reuses a recycled view only if it is an ImageView; otherwise it builds and sizes a new
        // one, so sizing happens once per view.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            // Converts 60 dp to pixels: at density 2.0 the side is 120 px, and the cast drops any
            // fraction.
            int size = (int) (60 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        GlideImageUtils.display(context, imageView, (String) getItem(position));
        return imageView;
    }
}
