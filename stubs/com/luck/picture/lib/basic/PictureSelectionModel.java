// Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture:library): gallery
// options and forResult. Shows the device's images (MediaStore) in a dialog grid; the chosen ones,
// compressed by the compress engine when one is set, go to the listener.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Chained setters store the options, and forResult shows a dialog grid of device images and passes
 * the picks through ResultDelivery, unlike the library, which opens its own picker activity.
 */
public final class PictureSelectionModel {
    private final Context context;
    private ImageEngine imageEngine;
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private CompressFileEngine compressEngine;

    PictureSelectionModel(Context context) {
        this.context = context;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        int max = selectionMode == SelectModeConfig.SINGLE ? 1 : maxSelectNum;
        new GalleryDialog(context, MediaStoreImages.query(context), imageEngine, max, selected ->
                ResultDelivery.deliver(context, selected, compressEngine, listener),
                listener::onCancel).show();
    }
}
