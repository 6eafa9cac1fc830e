/*
 * Shows customer distribution points on an AMap map as markers, each icon a rendered view with the
 * name above a pin, and keeps at most one marker drawn as selected. setMarkerToMap must run first:
 * it rebuilds cacheMarker (marker to its data) and overMarker (points grouped by a coordinate
 * key). A marker's icon is changed by removing it and adding a new Marker with the other icon.
 * onClick and updateCustomerDistribution do this and keep cacheSelectedMarker pointing at the
 * selected pair.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.distribution.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.single
import com.tornevio.modulemodel.rv.CustomerDistribution
import com.tornevio.modulemodel.rv.CustomerList
import com.tornevio.sqeasysaler.businessman.R

/**
 * The three caches are only filled by setMarkerToMap, so onClick and updateCustomerDistribution
 * find nothing before it has run.
 */
class CustomerDistributionMarker(private val context: Context, val aMap: AMap) {
    // Marker 记录 CustomerDistribution
    private val cacheMarker = mutableMapOf<Marker, CustomerDistribution>()

    // Marker 记录 CustomerDistribution
    private var cacheSelectedMarker: Pair<Marker, CustomerDistribution>? = null

    // 记录重叠的 CustomerDistribution
    private val overMarker = mutableMapOf<String, MutableList<CustomerDistribution>>()

    /**
     * Builds options only; the caller adds them to the map.
     */
    fun getMarker(
        distribution: CustomerDistribution,
        isSelected: Boolean
    ): MarkerOptions {
        return MarkerOptions()
            .icon(getBitmapDescription(distribution, isSelected))
            .position(
                LatLng(distribution.latitude, distribution.longitude)
            )
    }

    /**
     * The result is index-aligned with the input list, which setMarkerToMap relies on.
     */
    fun getMarker(distributions: List<CustomerDistribution>) = distributions.map {
        getMarker(it, false)
    }

    /**
     * Replaces every marker on the map with the given list and clears any selection.
     */
    fun setMarkerToMap(distributions: List<CustomerDistribution>) {
        // Old markers are taken off the map before the cache is cleared, otherwise they would stay
        // drawn with no entry left to remove them.
        cacheMarker.keys.forEach {
            it.remove()
        }
        cacheMarker.clear()
        cacheSelectedMarker = null
        overMarker.clear()
        getMarker(distributions).forEachIndexed { index, option ->
            val customerDistribution = distributions[index]
            val marker = aMap.addMarker(option)
            cacheMarker.put(marker, customerDistribution)
            // The key joins latitude and longitude as text with no separator, e.g. 30.5 and 120.1
            // give "30.5120.1". Points with the same key share one list, which onClick returns.
            overMarker["${customerDistribution.latitude}${customerDistribution.longitude}"]?.add(
                customerDistribution
            ) ?: overMarker.put(
                "${customerDistribution.latitude}${customerDistribution.longitude}",
                mutableListOf(customerDistribution)
            )
        }
    }

    /**
     * Returns the list of points sharing the clicked marker's coordinate key, or null if the
     * marker is not in cacheMarker.
     */
    fun onClick(marker: Marker): MutableList<CustomerDistribution>? {
        // 还原已选的图标
        cacheSelectedMarker?.let {
            // A click on the already selected marker keeps it rather than replacing it.
            if (it.first == marker) return@let
            it.first.remove()
            cacheMarker.remove(it.first)
            cacheSelectedMarker = null
            // The restored marker is a new Marker object, so the old one no longer matches
            // cacheMarker.
            val newMarker = aMap.addMarker(getMarker(it.second, false))
            cacheMarker.put(newMarker, it.second)
        }
        var result: MutableList<CustomerDistribution>? = null
        // The icon changes to selected only when result.single() holds. Otherwise only the list is
        // returned and nothing stays selected.
        cacheMarker[marker]?.apply {
            // Key 为 Distribution 的经纬度
            result =
                overMarker["${this.latitude}${this.longitude}"]
            // 该位置只有一个时才切换为选中图标
            if (result.single()) {
                marker.remove()
                cacheMarker.remove(marker)
                val newMarker = aMap.addMarker(getMarker(this, true))

                cacheMarker.put(newMarker, this)
                cacheSelectedMarker = newMarker to this
            }
        }
        return result
    }

    /**
     * 更新 Marker 数据并选中。
     */
    fun updateCustomerDistribution(distribution: CustomerDistribution) {
        // Matches by equals on the stored value; if nothing matches, nothing changes.
        cacheMarker.entries.find {
            it.value == distribution
        }?.apply {
            // 还原已选的图标
            cacheSelectedMarker?.let {
                it.first.remove()
                cacheMarker.remove(it.first)
                cacheSelectedMarker = null
                // When the old selection is the marker being updated, it is not restored because
                // it is replaced as selected below.
                if (it.first != this.key) {
                    val newMarker = aMap.addMarker(getMarker(it.second, false))
                    cacheMarker.put(newMarker, it.second)
                }
            }
            this.key.remove()
            cacheMarker.remove(this.key)
            // zIndex 10 draws the selected marker above others, e.g. over overlapping points. The
            // passed distribution replaces the stored data.
            val newMarker = aMap.addMarker(getMarker(distribution, true).apply {
                zIndex(10f)
            })
            cacheMarker.put(newMarker, distribution)
            cacheSelectedMarker = newMarker to distribution
        }
    }

    /**
     * Builds a new view on every call. CustomerList points get customer icons and all other types
     * get the other icon pair.
     */
    private fun getBitmapDescription(
        distribution: CustomerDistribution,
        isSelected: Boolean
    ): BitmapDescriptor {
        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayout.gravity = Gravity.CENTER
        linearLayout.orientation = LinearLayout.VERTICAL

        val textView = TextView(context)
        linearLayout.addView(textView)
        val title = distribution.name
        textView.text = title ?: ""
        textView.setPadding(5, 5, 5, 5)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.BLACK)
        textView.setBackgroundColor(Color.WHITE)
        textView.textSize = 12f

        val imageView = ImageView(context)
        imageView.maxWidth = SizeUtils.dp2px(25f)
        imageView.maxHeight = SizeUtils.dp2px(25f)
        linearLayout.addView(imageView)
        imageView.setImageResource(
            when (distribution) {
                is CustomerList -> {
                    if (isSelected)
                        R.mipmap.icon_location_select_customer
                    else
                        R.mipmap.icon_location_customer
                }
                else -> {
                    if (isSelected)
                        R.mipmap.icon_location_select_etype
                    else
                        R.mipmap.icon_location_etype
                }
            }
        )
        // fromView turns the laid-out view into the marker bitmap.
        return BitmapDescriptorFactory.fromView(linearLayout)
    }

    /**
     * Fills a full 360-degree arc in a square bitmap, e.g. radius 10 gives a 20 by 20 disc in
     * colorValue.
     */
    private fun drawCircle(radius: Int, colorValue: Int): Bitmap {
        val diameter = radius * 2
        val bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val rectF = RectF(0f, 0f, diameter.toFloat(), diameter.toFloat())
        paint.color = colorValue
        canvas.drawArc(rectF, 0f, 360f, true, paint)
        return bitmap
    }
}
