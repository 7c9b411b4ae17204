// Stand-in for SVGAPlayer (not served): only the members this app calls. Reads an .svga asset (the
// zlib-packed 2.x format or the zip 1.x format) into an SVGAVideoEntity; a missing or unreadable asset
// reports onError. Callbacks run on the main looper. The Kotlin companion is copied as a static
// "Companion" field so that SVGAParser.Companion.shareParser() works from Java.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    private static final String TAG = "SVGAParser";
    private static final SVGAParser SHARED = new SVGAParser(null);

    public static final Companion Companion = new Companion();

    private Context mContext;

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    /** Gives the parser the context it reads assets through. */
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    void initIfNeeded(Context context) {
        if (mContext == null && context != null) {
            init(context);
        }
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        SVGAVideoEntity entity = null;
        if (mContext == null) {
            Log.e(TAG, "no context: call SVGAParser.Companion.shareParser().init(context) first");
        } else {
            // The asset is decoded on the calling thread before the result is posted. SVGAPlayer
            // decodes on a background thread pool, and only the callback runs on the main looper.
            try (InputStream in = mContext.getAssets().open(name)) {
                entity = SVGAVideoEntity.parse(readAll(in));
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "cannot decode asset " + name, e);
            }
        }
        final SVGAVideoEntity result = entity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                callback.onComplete(result);
            } else {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return SHARED;
        }
    }
}
