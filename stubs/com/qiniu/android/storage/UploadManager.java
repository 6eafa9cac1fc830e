// Stand-in for the Qiniu upload SDK's com.qiniu.android.storage.UploadManager. Uploads go to the
// server stand-in instead of the cloud: an HTTP POST of the file's bytes to
// <base>/qiniu/upload?key=<key>&token=<token> (body application/octet-stream), where <base> is the
// system property sq.server.url, the one setting that points the app at the server stand-in. The
// server answers 200 with JSON such as {"key": "...", "hash": "..."}, or an error status with
// {"error": "..."}. The upload runs on a background thread and the handler is called on the main
// thread, as with the real SDK.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each put runs on a shared, unbounded pool of daemon threads. upload checks the token, the file
 * and then the host before connecting. Any failure that happens before the server answers comes
 * back as a negative code with a null response. The connection is closed in every case.
 */
public final class UploadManager {
    private static final ExecutorService UPLOADS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "qiniu-upload");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    /**
     * options is ignored here, so any progress handler or cancellation signal set in UploadOptions
     * never fires, unlike the SDK.
     */
    public void put(File file, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        UPLOADS.execute(() -> {
            Outcome outcome = upload(file, key, token);
            mainHandler.post(() -> complete.complete(key, outcome.info, outcome.response));
        });
    }

    private static final class Outcome {
        final ResponseInfo info;
        final JSONObject response;

        Outcome(ResponseInfo info, JSONObject response) {
            this.info = info;
            this.response = response;
        }
    }

    private static Outcome failure(int code, String error) {
        return new Outcome(new ResponseInfo(code, null, error), null);
    }

    private static Outcome upload(File file, String key, String token) {
        if (token == null || token.isEmpty()) {
            return failure(ResponseInfo.InvalidToken, "invalid token");
        }
        if (file == null || !file.isFile()) {
            return failure(ResponseInfo.InvalidFile, "file not found: " + file);
        }
        // An empty file fails here with InvalidFile, while the SDK reports a zero-size file with a
        // code of its own.
        if (file.length() == 0) {
            return failure(ResponseInfo.InvalidFile, "file is empty: " + file);
        }
        String base = System.getProperty("sq.server.url");
        if (base == null || base.isEmpty()) {
            return failure(ResponseInfo.InvalidArgument, "no upload host (system property sq.server.url is not set)");
        }
        HttpURLConnection connection = null;
        try {
            StringBuilder url = new StringBuilder(base.replaceAll("/+$", "")).append("/qiniu/upload?token=")
                    .append(URLEncoder.encode(token, "UTF-8"));
            if (key != null) {
                url.append("&key=").append(URLEncoder.encode(key, "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                copy(in, out);
            }
            int status = connection.getResponseCode();
            InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = body == null ? "" : read(body);
            JSONObject json = text.isEmpty() ? null : new JSONObject(text);
            String reqId = connection.getHeaderField("X-Reqid");
            if (status == 200) {
                return new Outcome(new ResponseInfo(status, reqId, null), json);
            }
            String error = json != null ? json.optString("error", "HTTP " + status) : "HTTP " + status;
            return new Outcome(new ResponseInfo(status, reqId, error), json);
        } catch (IOException e) {
            return failure(ResponseInfo.NetworkError, e.toString());
        } catch (JSONException e) {
            return failure(ResponseInfo.NetworkError, "unreadable answer: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream body = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(body, bytes);
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
