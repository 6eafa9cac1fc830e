// Part of the PictureSelector stand-in (com.luck.picture:library): runs the picked media through
// the compress engine, if any, and hands them to the listener on the main thread once every
// source has been answered (a source the engine never answers holds the result back).
package com.luck.picture.lib.basic;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ResultDelivery {
    private ResultDelivery() { }

    static void deliver(Context context, List<LocalMedia> picked, CompressFileEngine engine,
                        OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = new ArrayList<>(picked);
        if (engine == null || result.isEmpty()) {
            listener.onResult(result);
            return;
        }
        ArrayList<Uri> sources = new ArrayList<>();
        Map<String, LocalMedia> byKey = new HashMap<>();
        for (LocalMedia media : result) {
            Uri uri = toUri(media.getPath());
            sources.add(uri);
            byKey.put(media.getPath(), media);
            byKey.put(uri.toString(), media);
        }
        Handler main = new Handler(Looper.getMainLooper());
        Set<LocalMedia> answered = Collections.newSetFromMap(new IdentityHashMap<>());
        engine.onStartCompress(context, sources, (srcPath, resultPath) -> main.post(() -> {
            LocalMedia media = byKey.get(srcPath);
            if (media == null || !answered.add(media)) return;
            media.setCompressPath(resultPath);
            if (answered.size() == result.size()) listener.onResult(result);
        }));
    }

    static Uri toUri(String path) {
        return path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }
}
