/*
 * Stands in for Aliyun OSS and its STS credentials. getOssToken issues a key id and records its
 * security token in Store.stsKeys. getOssIds reserves upload ids in a group, and a signed PUT to
 * /mogu-oss/<key> stores the object and binds the matching upload id to that key, through the
 * object name or the x:id callback variable. applyOssIds then turns the group's bound keys into
 * public URLs. Registration also seeds a picture for every seed .png URL and a zip for every head
 * frame.
 */
package com.melmera.mogu.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmera.mogu.server.Call.Fail;
import com.melmera.mogu.server.Call.Json;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Object uploads: the STS credentials and upload ids the app asks for first (oss/app/v1/...), and
 * the bucket itself as the Aliyun OSS SDK reaches it on an IP endpoint, path style:
 * PUT/GET/HEAD /mogu-oss/&lt;key&gt;. A PUT must be signed with credentials handed out here; a
 * GET is public, so the URLs applyOssIds answers load in image views.
 */
final class ObjectStorage {

    static final String BUCKET = "mogu-oss";

    private ObjectStorage() {
    }

    static void register(MoguServer s) {
        s.route(MoguServer.SERVE + "oss/app/v1/oss/getOssToken", exchange -> {
            Call c = new Call(exchange, s.store);
            String keyId;
            String secret;
            String token;
            synchronized (s.store) {
                keyId = "STS." + s.store.randomToken().substring(0, 20);
                secret = s.store.randomToken();
                token = s.store.randomToken() + s.store.randomToken();
                s.store.stsKeys.put(keyId, token);
            }
            MoguServer.json(exchange, 200, Json.obj("status", "200", "accessKeyId", keyId, "accessKeySecret", secret,
                    "securityToken", token, "expiration", Store.format(s.store.now() + 60 * Store.MINUTE, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    "callbackUrl", c.origin() + "/oss/callback", "callbackHost", c.origin().substring("http://".length())));
        });
        s.post("oss/app/v1/ossFile/getOssIds", c -> {
            int n = c.integer("idNum", 0);
            if (n <= 0 || n > 100) {
                throw new Fail("30001", "上传文件数量不正确");
            }
            String groupId = c.store.randomToken();
            return Json.obj("groupId", groupId, "ids", c.store.newOssIds(n, groupId));
        });
        s.post("oss/app/v1/ossFile/applyOssIds", c -> {
            String groupId = c.need("groupId", "缺少上传组");
            if (!c.store.ossGroups.containsKey(groupId)) {
                throw new Fail("30002", "上传组不存在");
            }
            List<String> urls = new ArrayList<>();
            for (String key : c.store.groupKeys(groupId)) {
                urls.add(c.origin() + "/" + BUCKET + "/" + key);
            }
            return urls.toArray(new String[0]);
        });
        s.post("oss/app/v1/ossFile/deleteUrl", c -> {
            List<String> urls = c.strings("urls");
            if (c.str("url") != null) {
                urls.add(c.str("url"));
            }
            for (String u : urls) {
                c.store.objects.remove(key(u));
            }
            return null;
        });
        s.routePrefix("/" + BUCKET + "/", exchange -> serveObject(s.store, exchange));
        seedPictures(s.store, MoguServer.GSON.toJsonTree(s.store.seed));
        seedFrames(s.store);
    }

    /**
     * Each head frame (OldMineApi.FRAMES) as the older app downloads it: seed/frame&lt;id&gt;.zip
     * holding its animation's pictures at the top level (HeadFrameView plays every file of the
     * unzipped folder), here two pictures of two colours.
     */
    private static void seedFrames(Store store) {
        for (String[] frame : OldMineApi.FRAMES) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(zip)) {
                for (int i = 0; i < 2; i++) {
                    z.putNextEntry(new ZipEntry(i + ".png"));
                    z.write(solidPng(i == 0 ? 0xe0a030 : 0x30a0e0));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Store.OssObject o = new Store.OssObject();
            o.data = zip.toByteArray();
            o.contentType = "application/zip";
            o.etag = md5(o.data);
            o.time = store.now();
            store.objects.put("seed/frame" + frame[0] + ".zip", o);
        }
    }

    /** A plain picture for every seed image URL (seed/...png), so banners, sellers and gifts load. */
    private static void seedPictures(Store store, JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                seedPictures(store, field.getValue());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                seedPictures(store, item);
            }
        } else if (e.isJsonPrimitive() && e.getAsString().contains("/" + BUCKET + "/seed/")
                && e.getAsString().endsWith(".png")) {
            String key = key(e.getAsString());
            Store.OssObject o = new Store.OssObject();
            o.data = solidPng(0x808080 | (key.hashCode() & 0x7f7f7f));
            o.contentType = "image/png";
            o.etag = md5(o.data);
            o.time = store.now();
            store.objects.put(key, o);
        }
    }

    static String key(String urlOrKey) {
        int at = urlOrKey.indexOf("/" + BUCKET + "/");
        return at >= 0 ? urlOrKey.substring(at + BUCKET.length() + 2) : urlOrKey;
    }

    static byte[] read(Store store, String urlOrKey) {
        Store.OssObject o = store.objects.get(key(urlOrKey));
        return o == null ? null : o.data;
    }

    private static void serveObject(Store store, HttpExchange exchange) throws IOException {
        String key = key(exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        exchange.getResponseHeaders().set("Date", httpDate(store.now()));
        if ("PUT".equals(method)) {
            byte[] data = Call.readAll(exchange.getRequestBody());
            Store.OssObject o = new Store.OssObject();
            synchronized (store) {
                if (!signedBy(store, exchange)) {
                    error(exchange, 403, "AccessDenied", "The request is not signed with issued credentials.");
                    return;
                }
                o.data = data;
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                o.contentType = type == null || type.startsWith("application/x-www-form-urlencoded") ? contentType(key) : type;
                o.etag = md5(data);
                o.time = store.now();
                store.objects.put(key, o);
                bindUploadId(store, key, exchange.getRequestHeaders().getFirst("x-oss-callback-var"));
            }
            exchange.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
            // Unlike OSS, which posts to the callback URL and passes on the callback server's
            // answer, this stub never calls the callback and always returns a fixed
            // {"Status":"OK"}.
            if (exchange.getRequestHeaders().getFirst("x-oss-callback") != null) {
                MoguServer.send(exchange, 200, "application/json", "{\"Status\":\"OK\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                MoguServer.send(exchange, 200, "application/xml", new byte[0]);
            }
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            Store.OssObject o;
            synchronized (store) {
                o = store.objects.get(key);
            }
            if (o == null) {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            exchange.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
            exchange.getResponseHeaders().set("Last-Modified", httpDate(o.time));
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(o.data.length));
            MoguServer.send(exchange, 200, o.contentType, o.data);
        } else if ("DELETE".equals(method)) {
            synchronized (store) {
                if (!signedBy(store, exchange)) {
                    error(exchange, 403, "AccessDenied", "The request is not signed with issued credentials.");
                    return;
                }
                store.objects.remove(key);
            }
            MoguServer.send(exchange, 204, "application/xml", new byte[0]);
        } else {
            error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed.");
        }
    }

    /** Authorization "OSS keyId:signature" with a key id and security token handed out by getOssToken. */
    private static boolean signedBy(Store store, HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            return false;
        }
        // Unlike OSS, which recomputes the request signature with the secret and rejects expired
        // STS credentials, this stub only matches the key id to its security token. The signature
        // after the colon, the secret and the reported expiration are never checked.
        String keyId = auth.substring(4, auth.indexOf(':'));
        String token = store.stsKeys.get(keyId);
        return token != null && token.equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"));
    }

    /** The object name is the upload id handed out by getOssIds (x:id of the callback variables too). */
    private static void bindUploadId(Store store, String key, String callbackVars) {
        String name = key.substring(key.lastIndexOf('/') + 1);
        String id = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        if (callbackVars != null) {
            try {
                JsonObject vars = JsonParser.parseString(new String(Base64.getDecoder().decode(callbackVars),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                if (Call.str(vars, "x:id") != null) {
                    id = Call.str(vars, "x:id");
                }
            } catch (RuntimeException ignored) {
                // no usable variables: the object name decides
            }
        }
        Store.OssId o = store.ossIds.get(id);
        if (o != null) {
            o.key = key;
        }
    }

    /** A 64x64 PNG of one colour. */
    static byte[] solidPng(int rgb) {
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + exchange.getResponseHeaders().getFirst("x-oss-request-id")
                + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        MoguServer.send(exchange, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String contentType(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".png")) {
            return "image/png";
        } else if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (k.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static String httpDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
