/*
 * Loads images into an ImageView asynchronously through Coil's shared image loader. A null view
 * does nothing. loadHead always circle-crops and uses the mipmap named "icon_avatar" as
 * placeholder and error image. loadPic takes its placeholder from the caller.
 */
package com.tornevio.modulebase.ext

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.blankj.utilcode.util.ResourceUtils

fun ImageView?.loadHead(url: String?) {

    this?.let {

        // A null url becomes an empty string, so the request is still built and enqueued.
        val image = url ?: ""

        val imageLoader = Coil.imageLoader(it.context)
        val request = ImageRequest.Builder(it.context)
            .transformations(CircleCropTransformation())
            .error(ResourceUtils.getMipmapIdByName("icon_avatar"))
            .placeholder(ResourceUtils.getMipmapIdByName("icon_avatar"))
            .data(image)
            .target(it)
            .build()

        imageLoader.enqueue(request)
    }

}

/**
 * Loads url into the view, showing placeholder while loading and when it fails. A null view does
 * nothing.
 */
fun ImageView?.loadPic(url: String?, placeholder: Int) {
    this?.let {
        val request = ImageRequest.Builder(it.context)
            .data(url.orEmpty())
            .placeholder(placeholder)
            .error(placeholder)
            .target(it)
            .build()
        Coil.imageLoader(it.context).enqueue(request)
    }
}
