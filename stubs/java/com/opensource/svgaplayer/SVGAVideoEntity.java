// Stand-in for SVGAPlayer (not served): a decoded .svga movie: its size, frame rate, frame count and
// bitmaps. Sprite tracks are not kept; the image view shows the first bitmap while it plays the frames.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {

    int fps = 20;
    int frames;
    float width;
    float height;
    final Map<String, Bitmap> images = new LinkedHashMap<>();

    /** 2.x: zlib-packed protobuf MovieEntity; 1.x: zip with movie.binary or movie.spec and PNGs. */
    static SVGAVideoEntity parse(byte[] data) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            boolean movie = false;
            List<String> names = new ArrayList<>();
            List<byte[]> pngs = new ArrayList<>();
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                ZipEntry e;
                while ((e = zip.getNextEntry()) != null) {
                    byte[] bytes = readEntry(zip);
                    String name = e.getName();
                    if (name.endsWith("movie.binary")) {
                        entity.readMovie(bytes);
                        movie = true;
                    } else if (name.endsWith("movie.spec")) {
                        entity.readSpec(new String(bytes, StandardCharsets.UTF_8));
                        movie = true;
                    } else if (name.endsWith(".png")) {
                        names.add(name.substring(name.lastIndexOf('/') + 1, name.length() - 4));
                        pngs.add(bytes);
                    }
                }
            }
            if (!movie) {
                throw new IOException("zip holds no movie.binary / movie.spec");
            }
            for (int i = 0; i < names.size(); i++) {
                entity.putImage(names.get(i), pngs.get(i));
            }
        } else {
            entity.readMovie(inflate(data));
        }
        return entity;
    }

    private static byte[] readEntry(ZipInputStream zip) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = zip.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated or not an SVGA file");
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("not an SVGA file", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private void readSpec(String json) throws IOException {
        try {
            JSONObject movie = new JSONObject(json).getJSONObject("movie");
            JSONObject viewBox = movie.optJSONObject("viewBox");
            if (viewBox != null) {
                width = (float) viewBox.optDouble("width", 0);
                height = (float) viewBox.optDouble("height", 0);
            }
            fps = movie.optInt("fps", fps);
            frames = movie.optInt("frames", frames);
        } catch (JSONException e) {
            throw new IOException("bad movie.spec", e);
        }
    }

    /** MovieEntity: 2 = params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}, 3 = images map. */
    private void readMovie(byte[] bytes) throws IOException {
        Proto movie = new Proto(bytes, 0, bytes.length);
        while (movie.more()) {
            int tag = movie.varint32();
            int field = tag >>> 3;
            if (field == 2 && (tag & 7) == 2) {
                Proto params = movie.message();
                while (params.more()) {
                    int ptag = params.varint32();
                    switch (ptag) {
                        case (1 << 3) | 5: width = Float.intBitsToFloat(params.fixed32()); break;
                        case (2 << 3) | 5: height = Float.intBitsToFloat(params.fixed32()); break;
                        case (3 << 3): fps = params.varint32(); break;
                        case (4 << 3): frames = params.varint32(); break;
                        default: params.skip(ptag & 7); break;
                    }
                }
            } else if (field == 3 && (tag & 7) == 2) {
                Proto entry = movie.message();
                String key = null;
                byte[] value = null;
                while (entry.more()) {
                    int etag = entry.varint32();
                    if (etag == ((1 << 3) | 2)) {
                        key = new String(entry.bytes(), StandardCharsets.UTF_8);
                    } else if (etag == ((2 << 3) | 2)) {
                        value = entry.bytes();
                    } else {
                        entry.skip(etag & 7);
                    }
                }
                if (key != null && value != null) {
                    putImage(key, value);
                }
            } else {
                movie.skip(tag & 7);
            }
        }
    }

    /**
     * A PNG that BitmapFactory cannot decode returns null here. It is dropped without error, so
     * the movie can load with fewer images than it lists.
     */
    private void putImage(String key, byte[] bytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            images.put(key, bitmap);
        }
    }

    /**
     * This helper exists only in this stub; SVGAPlayer's entity exposes its images through its own
     * image map.
     */
    Bitmap firstImage() {
        return images.isEmpty() ? null : images.values().iterator().next();
    }

    /** A minimal protobuf reader over buf[pos, end). */
    private static final class Proto {
        private final byte[] buf;
        private int pos;
        private final int end;

        Proto(byte[] buf, int pos, int end) {
            this.buf = buf;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        private byte next() throws IOException {
            if (pos >= end) {
                throw new IOException("truncated movie data");
            }
            return buf[pos++];
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = next();
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        int varint32() throws IOException {
            return (int) varint();
        }

        int fixed32() throws IOException {
            return (next() & 0xff) | (next() & 0xff) << 8 | (next() & 0xff) << 16 | (next() & 0xff) << 24;
        }

        Proto message() throws IOException {
            int length = varint32();
            if (length < 0 || pos + length > end) {
                throw new IOException("bad length");
            }
            Proto sub = new Proto(buf, pos, pos + length);
            pos += length;
            return sub;
        }

        byte[] bytes() throws IOException {
            Proto sub = message();
            byte[] out = new byte[sub.end - sub.pos];
            System.arraycopy(buf, sub.pos, out, 0, out.length);
            return out;
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: message(); break;
                case 5: pos += 4; break;
                default: throw new IOException("unsupported wire type " + wireType);
            }
            if (pos > end) {
                throw new IOException("truncated movie data");
            }
        }
    }
}
