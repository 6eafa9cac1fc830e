// Stand-in for PictureSelector's PictureFileUtils (com.luck.picture:library): stream copy helper.
package com.luck.picture.lib.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PictureFileUtils {
    private PictureFileUtils() { }

    /** Copies the whole stream; false when either side is missing or the copy fails. */
    public static boolean writeFileFromIS(InputStream is, OutputStream os) {
        if (is == null || os == null) return false;
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
