// Stand-in for Luban (top.zibin:Luban): image compressor. launch() works on a background thread:
// each source larger than ignoreBy KB is decoded with a power-of-two inSampleSize (longest side at
// most 1920 px) and written as JPEG into <external cache>/luban_disk_cache; a smaller file source
// is passed back as it is, a smaller content source is copied there unchanged. Callbacks come on
// the main thread, naming each source as a plain path (file) or the uri string (content).
package top.zibin.luban;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private static final String CACHE_DIR = "luban_disk_cache";
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 60;

    private Luban() { }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private OnNewCompressListener listener;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(List<Uri> list) {
            sources.addAll(list);
            return this;
        }

        /** Sources of at most this many KB are not recompressed. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            List<Uri> work = new ArrayList<>(sources);
            OnNewCompressListener callback = listener;
            Handler main = new Handler(Looper.getMainLooper());
            Thread thread = new Thread(() -> {
                for (Uri uri : work) {
                    String source = nameOf(uri);
                    if (callback != null) main.post(callback::onStart);
                    try {
                        File out = compress(uri);
                        if (callback != null) main.post(() -> callback.onSuccess(source, out));
                    } catch (Throwable e) {
                        if (callback != null) main.post(() -> callback.onError(source, e));
                    }
                }
            }, "Luban");
            thread.setDaemon(true);
            thread.start();
        }

        private File compress(Uri uri) throws IOException {
            long length = lengthOf(uri);
            boolean small = length >= 0 && length <= ignoreSizeKb * 1024L;
            if (small && !Checker.isContent(uri.toString())) {
                return new File(uri.getPath());
            }
            File out = new File(cacheDir(), System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            if (small) {
                try (InputStream in = open(uri); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
                }
                return out;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + uri);
            }
            // The sample size only doubles until the longest side is at most 1920 px, and the
            // picture is never turned by its EXIF orientation, unlike Luban, which works out its
            // own sample size from the sides' ratio and rotates JPEGs as their EXIF data says.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = open(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) throw new IOException("cannot decode: " + uri);
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                    throw new IOException("cannot encode: " + uri);
                }
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private File cacheDir() throws IOException {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File dir = new File(base, CACHE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            return dir;
        }

        private InputStream open(Uri uri) throws IOException {
            if (Checker.isContent(uri.toString())) {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) throw new IOException("cannot open " + uri);
                return in;
            }
            return new FileInputStream(uri.getPath());
        }

        /** Size in bytes, or -1 when unknown. */
        private long lengthOf(Uri uri) {
            if (!Checker.isContent(uri.toString())) {
                File file = new File(uri.getPath());
                return file.exists() ? file.length() : -1;
            }
            try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
                return fd == null ? -1 : fd.getLength();
            } catch (Exception e) {
                return -1;
            }
        }

        private static String nameOf(Uri uri) {
            return Checker.isContent(uri.toString()) ? uri.toString() : uri.getPath();
        }
    }
}
