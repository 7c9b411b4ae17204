/*
 * Draws a circular avatar with an animated frame over it. The avatar comes from a URL or a default
 * drawable. The frame is a looping animation built from image files in a folder named after the
 * frame id under PathUtils.DOWNLOADS_PATH. setHead with a frame id finds those files through
 * HeadFrameManager, orders them, decodes each into a frame and starts the animation, which start
 * and stop then control.
 */
package com.melmera.mogu.client.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lornenex.library.utils.PathUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.custom.circleimage.CircleImageView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.manager.HeadFrameManager;
import com.melmera.mogu.client.entity.HeadFrameEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class HeadFrameView extends RelativeLayout {

    private Context mContext;
    private CircleImageView civHead;
    private CircleImageView civHeadFrame;
    /**
     * Assigned only in setAnimation, so start and stop must not be called before a frame has been
     * set.
     */
    private AnimationDrawable anim;


    public HeadFrameView(Context context) {
        super(context);
        initView(context);
    }

    public HeadFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeadFrameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_head_frame, this);
        civHead = view.findViewById(R.id.civHead);
        civHeadFrame = view.findViewById(R.id.civHeadFrame);
    }

    /**
     * Changes the avatar only and leaves the frame view as it is; a null or empty URL shows the
     * default avatar.
     */
    public void setHead(String head) {
        if (head != null && !head.equals("")) {
            GlideImageUtils.displayToCircle(mContext, civHead, head);
        } else {
            GlideImageUtils.displayToCircle(mContext, civHead, R.drawable.nim_avatar_default);
        }
    }

    public void setHead(Context context, String headFrameId, String head) {
        if (head != null && !head.equals("")) {
            GlideImageUtils.displayToCircle(mContext, civHead, head);
        } else {
            GlideImageUtils.displayToCircle(mContext, civHead, R.drawable.nim_avatar_default);
        }

        // The frame files are looked up with the passed context, while the avatar loads with the
        // view's own context.
        List<String> filePath = getImgFromFile(context, headFrameId);
        setAnimation(filePath);
    }


    /**
     * Returns full paths of the frame files for headFrameId. The list is empty when no entry with
     * that id has an OSS URL or when its folder cannot be listed. Each matching entry adds its
     * files, so a repeated id lists them twice.
     */
    public List<String> getImgFromFile(Context context, String headFrameId) {
        List<String> filePhat = new ArrayList<>();
        List<HeadFrameEntity> list = HeadFrameManager.getInstance(context).getHeadFrame();
        for (HeadFrameEntity headFrameEntity : list) {
            if (headFrameEntity.getId().equals(headFrameId) &&  !V.isEmpty(headFrameEntity.getOssUrl())) {
                String filePath = PathUtils.DOWNLOADS_PATH + File.separator + headFrameEntity.getId() + File.separator;
                File file = new File(filePath);
                // listFiles returns null when the folder is missing or is not a directory, so a
                // frame whose files are not on disk yields no paths.
                if (file.listFiles() != null) {
                    String[] fileName = file.list();
                    Arrays.sort(fileName, new Comparator<String>() {
                        @Override
                        public int compare(String a, String b) {
                            // Shorter names sort first, then alphabetically, so numbered frames
                            // play in numeric order: 2.png comes before 10.png, whereas plain
                            // string order would put 10.png first.
                            return a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
                        }
                    });
                    for (String name : fileName) {
                        filePhat.add(filePath + name);
                    }
                }
            }
        }
        return filePhat;
    }

    public void setAnimation(List<String> filePathList) {
        anim = new AnimationDrawable();
        for (int i = 0; i < filePathList.size(); i++) {
            Bitmap bm = getImgFromLocal(filePathList.get(i)); //加载图片
            // Each frame shows for 100 ms, so twelve files give a 1.2 second cycle.
            anim.addFrame(new BitmapDrawable(bm), 100);
        }

        // The animation is not one-shot, so it loops until stop is called.
        anim.setOneShot(false);
        //把帧动画设置到头像框上
        civHeadFrame.setImageDrawable(anim);
        anim.start();

    }

    private Bitmap getImgFromLocal(String filePath) {
        File file = new File(filePath);
        Bitmap bmp = null;
        // A missing file gives a null bitmap rather than an exception.
        if (file.exists()) {
            bmp = BitmapFactory.decodeFile(filePath);
        }
        return bmp;

    }


    public void start() {
        anim.start();
    }

    public void stop() {
        anim.stop();
    }

}
