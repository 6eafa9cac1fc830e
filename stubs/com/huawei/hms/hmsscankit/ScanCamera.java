// Part of the Huawei Scan Kit stand-in (no counterpart in the real SDK): the stand-in camera and
// photo decoder. There is no camera here, so a test (or a developer) says what is in front of it:
// show(text) puts a barcode before the camera; the RemoteView that is resumed and scanning reads it
// (or the next one to resume does). addPhotoCodes(...) says which codes the next picture given to
// ScanUtil.decode holds, one call per picture, in order. setLowLight says whether it is dark.
package com.huawei.hms.hmsscankit;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

public final class ScanCamera {
    private static final Deque<String> pendingCodes = new ArrayDeque<>();
    private static final Deque<List<String>> photoCodes = new ArrayDeque<>();
    private static final List<RemoteView> activeViews = new ArrayList<>();
    private static boolean lowLight;

    private ScanCamera() {
    }

    /** Holds a barcode with this text in front of the camera. */
    public static synchronized void show(String text) {
        pendingCodes.addLast(text);
        deliver();
    }

    /** The codes found in the next picture decoded (none when not called). */
    public static synchronized void addPhotoCodes(String... codes) {
        photoCodes.addLast(new ArrayList<>(Arrays.asList(codes)));
    }

    public static synchronized void setLowLight(boolean dark) {
        lowLight = dark;
        for (RemoteView view : new ArrayList<>(activeViews)) {
            view.reportLight(dark);
        }
    }

    static synchronized boolean isLowLight() {
        return lowLight;
    }

    static synchronized void resumed(RemoteView view) {
        activeViews.remove(view);
        activeViews.add(view);
        deliver();
    }

    static synchronized void paused(RemoteView view) {
        activeViews.remove(view);
    }

    /** Called when a resumed view starts scanning again. */
    static synchronized void deliver() {
        while (!pendingCodes.isEmpty()) {
            RemoteView reader = null;
            for (int i = activeViews.size() - 1; i >= 0; i--) {
                if (activeViews.get(i).isScanning()) {
                    reader = activeViews.get(i);
                    break;
                }
            }
            if (reader == null) {
                return;
            }
            reader.read(pendingCodes.removeFirst());
        }
    }

    static synchronized List<String> takePhotoCodes() {
        List<String> codes = photoCodes.pollFirst();
        return codes != null ? codes : new ArrayList<>();
    }
}
