// Stand-in for PictureSelector's PictureSelectionCameraModel (com.luck.picture:library): takes
// one photo with the system camera (ACTION_IMAGE_CAPTURE into a new MediaStore image), moves it
// into the output dir when one is set, compresses it through the compress engine and hands it to
// the listener; a cancelled or failed shot calls onCancel.
package com.luck.picture.lib.basic;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public final class PictureSelectionCameraModel {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private final Context context;
    private String outputCameraDir;
    private CompressFileEngine compressEngine;

    PictureSelectionCameraModel(Context context) {
        this.context = context;
    }

    public PictureSelectionCameraModel setOutputCameraDir(String dir) {
        this.outputCameraDir = dir;
        return this;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    /**
     * Unlike PictureSelector, which asks for the camera permission before opening the camera, this
     * stub launches straight away and reports onCancel when the launch fails.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ComponentActivity activity = findActivity(context);
        Uri target = activity == null ? null : createImage();
        if (target == null) {
            listener.onCancel();
            return;
        }
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Uri>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "PictureSelectorCamera#" + SEQUENCE.incrementAndGet(),
                new ActivityResultContracts.TakePicture(),
                taken -> {
                    launcher[0].unregister();
                    if (Boolean.TRUE.equals(taken)) {
                        LocalMedia media = keepShot(target, fileName);
                        ResultDelivery.deliver(context, Collections.singletonList(media), compressEngine, listener);
                    } else {
                        delete(target);
                        listener.onCancel();
                    }
                });
        try {
            launcher[0].launch(target);
        } catch (RuntimeException e) {
            // no camera app, or the camera permission is declared but not granted
            e.printStackTrace();
            launcher[0].unregister();
            delete(target);
            listener.onCancel();
        }
    }

    private Uri createImage() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Moves the shot into the output dir when one is set; otherwise it stays in the media store. */
    private LocalMedia keepShot(Uri shot, String fileName) {
        LocalMedia media = new LocalMedia();
        media.setFileName(fileName);
        media.setMimeType("image/jpeg");
        if (outputCameraDir != null) {
            File dir = new File(outputCameraDir);
            File out = new File(dir, fileName);
            boolean copied = false;
            if (dir.isDirectory() || dir.mkdirs()) {
                try (InputStream in = context.getContentResolver().openInputStream(shot);
                     FileOutputStream os = new FileOutputStream(out)) {
                    copied = PictureFileUtils.writeFileFromIS(in, os);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (copied) {
                delete(shot);
                media.setPath(out.getAbsolutePath());
                media.setRealPath(out.getAbsolutePath());
                return media;
            }
        }
        media.setPath(shot.toString());
        media.setRealPath(MediaStoreImages.realPathOf(context, shot));
        return media;
    }

    private void delete(Uri uri) {
        try {
            context.getContentResolver().delete(uri, null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) return (ComponentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
