// Stand-in for PictureSelector's ImageEngine (com.luck.picture:library): the image loader the
// project plugs in (its CoilEngine); the picker's grid loads each thumbnail through it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadGridImage(Context context, String url, ImageView imageView);
}
