// Stand-in for PictureSelector's OnResultCallbackListener (com.luck.picture:library): receives the
// picked media, or a cancel.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
