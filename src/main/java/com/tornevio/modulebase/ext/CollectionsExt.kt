/*
 * Null-safe size checks on a collection: non-empty, or exactly one element.
 */
package com.tornevio.modulebase.ext

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}

/**
 * 是否有且仅有一个数据
 */
fun <T> Collection<T>?.single(): Boolean {
    return this != null && this.size == 1
}
