// Stand-in for PictureSelector (com.luck.picture:library): entry point of the media picker.
// openGallery picks images from the device's MediaStore in a dialog; openCamera takes a photo
// through the system camera. Both answer through OnResultCallbackListener.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /** chooseMode: SelectMimeType; images are what the project picks, and all this offers. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(context);
    }

    /** chooseMode: SelectMimeType; the camera takes a photo. */
    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(context);
    }
}
