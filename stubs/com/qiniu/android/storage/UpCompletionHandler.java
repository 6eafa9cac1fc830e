// Stand-in for the Qiniu upload SDK's com.qiniu.android.storage.UpCompletionHandler.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** response is the server's JSON answer ({"key": ..., ...}); null when there is none. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
