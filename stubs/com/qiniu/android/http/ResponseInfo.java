// Stand-in for the Qiniu upload SDK's com.qiniu.android.http.ResponseInfo: the outcome of one
// upload (HTTP status, or a negative code for a failure before any answer).
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int InvalidFile = -3;
    public static final int InvalidArgument = -4;
    public static final int InvalidToken = -5;
    public static final int NetworkError = -1;

    public final int statusCode;
    public final String reqId;
    /** Why the upload failed, null when it succeeded. */
    public final String error;
    /** Text to show for the outcome. */
    public final String message;

    public ResponseInfo(int statusCode, String reqId, String error) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.error = error;
        this.message = error != null ? error : "ok";
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: statusCode:" + statusCode + ", reqId:" + reqId + ", error:" + error + "}";
    }
}
