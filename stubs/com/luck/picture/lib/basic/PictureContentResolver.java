// Stand-in for PictureSelector's PictureContentResolver (com.luck.picture:library): opens a
// content uri for reading.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class PictureContentResolver {
    private PictureContentResolver() { }

    /** null when the uri can't be opened. */
    public static InputStream getContentResolverOpenInputStream(Context context, Uri uri) {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
