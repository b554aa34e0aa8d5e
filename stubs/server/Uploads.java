/*
 * Part of the backend stand-in (see BackendServer.java): the routes for picture uploads: the upload-token routes and the Qiniu upload stand-in.
 *
 * The app uploads with the Qiniu SDK's UploadManager and its default Configuration: an AutoZone, which
 * asks https://uc.qbox.me/v2/query?ak=...&bucket=... for the bucket's upload hosts, then a multipart POST
 * (fields token, key, crc32, file) to http://<upload host>/. Those hosts point at this machine (start.sh);
 * the upload hosts are reached by plain HTTP, so this part also listens on 127.0.0.1:80.
 *
 * The upload tokens are made as Qiniu makes them: accessKey:sign:policy, where policy is the URL-safe
 * Base64 of {"scope": bucket, "deadline": seconds} and sign its HMAC-SHA1 under the stand-in's secret key.
 * An upload is stored under files/uploads/<key> (so it loads from https://img.example/uploads/<key>) and
 * recorded in qiniuUploads; the answer is the key and the file's Qiniu etag (hash), the key being the
 * hash when the app sends none.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Uploads extends BackendServer {

    static final String ACCESS_KEY = "stand-in-access-key";
    static final String SECRET_KEY = "stand-in-secret-key";
    static final String[] UPLOAD_HOSTS = {"upload.qiniup.com", "up.qiniup.com", "upload.qbox.me", "up.qbox.me"};

    static void routes() {
        route("GET /api/v1/common/qiniuTokens", c -> ok(list(tokens(records("qiniuBuckets")))));
        route("GET /api/v1/common/qiniuToken", Uploads::qiniuToken);
        open("GET /v2/query", Uploads::query);
        open("POST /", Uploads::upload);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            http.createContext("/", BackendServer::handle);
            http.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** {bucketName, token} for each of the buckets. */
    static JsonArray tokens(JsonArray buckets) {
        JsonArray list = new JsonArray();
        for (JsonElement e : buckets) {
            JsonObject t = new JsonObject();
            t.addProperty("bucketName", string(e.getAsJsonObject(), "bucketName"));
            t.addProperty("token", uploadToken(string(e.getAsJsonObject(), "bucketName")));
            list.add(t);
        }
        return list;
    }

    /** The token of the bucket named by "bucketName" (the first bucket when none is named). */
    static JsonObject qiniuToken(Call call) {
        String name = call.param("bucketName");
        JsonArray buckets = name == null ? records("qiniuBuckets") : where(records("qiniuBuckets"), "bucketName", name);
        return buckets.size() == 0 ? envelope(FAILED, "没有该存储空间", null) : ok(tokens(buckets).get(0));
    }

    static String uploadToken(String bucket) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", bucket);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 86400);
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    /** The bucket of a token the stand-in signed and whose deadline has not passed; null otherwise. */
    static String bucketOf(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !parts[0].equals(ACCESS_KEY) || !parts[1].equals(sign(parts[2]))) {
            return null;
        }
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        return policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000 ? null : string(policy, "scope");
    }

    /** A refusal as Qiniu gives it: an HTTP status and {"error": ...}. */
    static JsonObject refuse(Call call, int status, String error) {
        call.status = status;
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        return o;
    }

    /** The region query: the upload hosts of a bucket of the stand-in's access key. */
    static JsonObject query(Call call) {
        if (!ACCESS_KEY.equals(call.param("ak")) || where(records("qiniuBuckets"), "bucketName", call.param("bucket")).size() == 0) {
            return refuse(call, 612, "no such domain");
        }
        JsonObject up = new JsonObject();
        String[] kinds = {"acc", "src", "old_acc", "old_src"};
        for (int i = 0; i < kinds.length; i++) {
            JsonArray main = new JsonArray();
            main.add(UPLOAD_HOSTS[i]);
            JsonObject kind = new JsonObject();
            kind.add("main", main);
            up.add(kinds[i], kind);
        }
        JsonObject zone = new JsonObject();
        zone.addProperty("ttl", 86400);
        zone.add("up", up);
        return zone;
    }

    static JsonObject upload(Call call) {
        String bucket = bucketOf(call.param("token"));
        byte[] file = call.files.get("file");
        if (bucket == null) {
            return refuse(call, 401, "bad token");
        }
        if (file == null) {
            return refuse(call, 400, "file is empty");
        }
        CRC32 crc = new CRC32();
        crc.update(file);
        String crc32 = call.param("crc32");
        if (crc32 != null && !crc32.isEmpty() && Long.parseLong(crc32) != crc.getValue()) {
            return refuse(call, 406, "crc32 not match");
        }
        String hash = etag(file);
        String key = call.param("key") == null ? hash : call.param("key");
        Path target = filesDir.resolve("uploads").resolve(key).normalize();
        if (!target.startsWith(filesDir.resolve("uploads"))) {
            return refuse(call, 400, "invalid key");
        }
        try {
            Files.createDirectories(target.getParent());
            Files.write(target, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject record = new JsonObject();
        record.addProperty("bucket", bucket);
        record.addProperty("key", key);
        record.addProperty("hash", hash);
        record.addProperty("fsize", file.length);
        records("qiniuUploads").add(record);
        save("qiniuUploads");
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", hash);
        return answer;
    }

    /** Qiniu's etag: the SHA-1 of the file (of its 4 MB blocks' SHA-1s when larger), prefixed and Base64ed. */
    static String etag(byte[] data) {
        try {
            int block = 4 << 20;
            if (data.length <= block) {
                return base64(prefixed((byte) 0x16, MessageDigest.getInstance("SHA-1").digest(data)));
            }
            MessageDigest all = MessageDigest.getInstance("SHA-1");
            for (int from = 0; from < data.length; from += block) {
                all.update(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(data, from, Math.min(data.length, from + block))));
            }
            return base64(prefixed((byte) 0x96, all.digest()));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] prefixed(byte first, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    /** Where an uploaded picture loads from. */
    static String pictureUrl(String key) {
        return "https://img.example/uploads/" + key;
    }

    /** The pictures sent ("thumbpic", the keys of uploads), as their URLs. */
    static JsonArray pictures(Call call) {
        JsonArray pictures = new JsonArray();
        if (call.body.has("thumbpic") && call.body.get("thumbpic").isJsonArray()) {
            call.body.getAsJsonArray("thumbpic").forEach(key -> pictures.add(pictureUrl(key.getAsString())));
        }
        return pictures;
    }
}
