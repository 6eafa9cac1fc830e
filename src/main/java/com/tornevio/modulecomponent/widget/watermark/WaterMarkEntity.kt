package com.tornevio.modulecomponent.widget.watermark

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 水印实体 */
@Parcelize
data class WaterMarkEntity(
    /**
     * 水印类型
     */
    var eType: String = "",
    /**
     * 客户名称
     */
    var customer: String = "",
    /**
     * 具体位置
     */
    var address: String = "",
    /**
     * 水印时间
     */
    var time: String = ""
) : Parcelable
