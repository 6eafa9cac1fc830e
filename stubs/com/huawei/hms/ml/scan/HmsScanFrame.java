// Stand-in for Huawei Scan Kit's com.huawei.hms.ml.scan.HmsScanFrame: a picture to decode.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

public class HmsScanFrame {
    private final Bitmap bitmap;

    public HmsScanFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
