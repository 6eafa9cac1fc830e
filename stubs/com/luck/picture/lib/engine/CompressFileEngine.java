// Stand-in for PictureSelector's CompressFileEngine (com.luck.picture:library): the project's
// compressor, given the picked images' uris; it answers each through call.onCallback.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
