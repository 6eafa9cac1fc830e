/*
 * Holds the state of an image preview screen. checkArgs must be called first: it sets the starting
 * index and a provisional count from the URLs, then starts a coroutine that turns each URL into a
 * local File. Entries containing "http" are downloaded, and all others are used as file paths.
 * When the work is done, the count, a corrected starting index and the file list are published.
 */
package com.tornevio.modulecommon.preview

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.download.FileDownloadManager
import com.tornevio.modulemodel.entity.ImagePreViewEntity

import java.io.File

import kotlinx.coroutines.launch

class ImagePreviewViewModel : BaseViewModel() {

    val files = MutableLiveData<List<File>>()
    var initShowPosition = 0
    var currentPosition = MutableLiveData(0)
    var imageCount = MutableLiveData<Int>()

    /**
     * imageCount and initShowPosition start from urls and follow files once the downloads finish.
     */
    fun checkArgs( context: Context,entity: ImagePreViewEntity) {
        this.initShowPosition = entity.showPosition
        imageCount.value = entity.urls.size
        downloadImageToLocal(context, entity.urls)
    }


    private fun downloadImageToLocal(context: Context, urls: List<String>) {
        viewModelScope.launch {
            globalLoading.value = true
            val list = arrayListOf<File>()
            // A snapshot, since initShowPosition is decremented inside the loop.
            val shownIndex = initShowPosition
            urls.forEachIndexed { index, it ->
                // Remote images are downloaded first, local paths are used directly
                if (it.contains("http")) {
                    val imageLocalPath = FileDownloadManager
                        .getBitmapSynchronizeToLocalPath(context, it)
                    imageLocalPath?.let {it -> list.add(it) }
                    // Each failed download before the starting image shifts the index back by one
                    // so it still points at the same image. For example, with urls [a, b, c],
                    // start 2 and a failing, the list becomes [b, c] and the start becomes 1.
                    if (imageLocalPath == null && index < shownIndex) initShowPosition--
                } else {
                    list.add(File(it))
                }
            }

            globalLoading.value = false
            // Keeps the index within the downloaded list, and at 0 when the list is empty.
            initShowPosition = initShowPosition.coerceIn(0, maxOf(list.size - 1, 0))
            imageCount.value = list.size
            // Set last, so observers of files see the final count and starting index.
            files.value = list
        }
    }


}
