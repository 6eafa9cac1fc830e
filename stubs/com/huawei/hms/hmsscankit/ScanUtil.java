// Stand-in for Huawei Scan Kit's com.huawei.hms.hmsscankit.ScanUtil: decoding barcodes in a
// picture. No image decoding happens here: each call reports the codes given for the next picture
// with ScanCamera.addPhotoCodes (none when not given).
package com.huawei.hms.hmsscankit;

import android.content.Context;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.huawei.hms.ml.scan.HmsScanResult;

import java.util.List;

public class ScanUtil {

    public static HmsScanResult decode(Context context, HmsScanFrame frame, HmsScanFrameOptions options) {
        if (frame == null || frame.getBitmap() == null) {
            throw new IllegalArgumentException("ScanUtil.decode: no picture to decode");
        }
        List<String> codes = ScanCamera.takePhotoCodes();
        int count = options != null && options.isMultiMode() ? codes.size() : Math.min(1, codes.size());
        HmsScan[] scans = new HmsScan[count];
        for (int i = 0; i < count; i++) {
            scans[i] = new HmsScan(codes.get(i));
        }
        return new HmsScanResult(scans);
    }
}
