// Stand-in for the Qiniu upload SDK's com.qiniu.android.storage.UploadOptions (the app passes none).
package com.qiniu.android.storage;

public final class UploadOptions {
}
