/*
 * Sealed set of download results: progress updates, a finished file, network or unknown-URL
 * failures, and a general failure with its cause.
 */
package com.tornevio.modulebasenetwork.download

import java.io.File

sealed class DownloadStatus {
    data class onProgress(val progress: Long?) : DownloadStatus()
    data class onSuccess(val file: File) : DownloadStatus()
    class onNetFail() : DownloadStatus()
    class onUrlUnkownFail() : DownloadStatus()
    data class onFail(val error: Throwable?) : DownloadStatus()
}
