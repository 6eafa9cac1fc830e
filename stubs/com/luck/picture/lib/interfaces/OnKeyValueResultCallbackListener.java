// Stand-in for PictureSelector's OnKeyValueResultCallbackListener (com.luck.picture:library): a
// compress engine reports each source with the path of its compressed copy.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
