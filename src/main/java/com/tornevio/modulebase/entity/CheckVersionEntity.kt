package com.tornevio.modulebase.entity

/**
 * description :检测版本更新实体类
 * @param needUpdate true:需要更新
 *
 */
data class CheckVersionEntity(
    val needUpdate: Boolean
)
