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
     * imageCount comes from urls, so it can exceed the size of files when a download returns no
     * path.
     */
    fun checkArgs( context: Context,entity: ImagePreViewEntity) {
        downloadImageToLocal(context, entity.urls)
        this.initShowPosition = entity.showPosition
        imageCount.value = entity.urls.size
    }


    private fun downloadImageToLocal(context: Context, urls: List<String>) {
        viewModelScope.launch {
            globalLoading.value = true
            val list = arrayListOf<File>()
            // The order of urls is kept in files, but a download that returns null is dropped,
            // which shifts later indexes.
            urls.forEach {
                // Remote images are downloaded first, local paths are used directly
                if (it.contains("http")) {
                    val imageLocalPath = FileDownloadManager
                        .getBitmapSynchronizeToLocalPath(context, it)
                    imageLocalPath?.let {it -> list.add(it) }
                } else {
                    list.add(File(it))
                }
            }

            // Loading is cleared before files is published, even when the list ends up empty.
            globalLoading.value = false
            files.value = list
        }
    }


}
