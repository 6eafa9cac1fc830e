package com.tornevio.sqeasysaler.businessman.common.engine

import android.content.Context
import android.widget.ImageView
import coil.load
import com.luck.picture.lib.engine.ImageEngine

/**
 * The image loader handed to PictureSelector: the picker's grid loads each thumbnail with Coil.
 */
class CoilEngine : ImageEngine {
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }
}
