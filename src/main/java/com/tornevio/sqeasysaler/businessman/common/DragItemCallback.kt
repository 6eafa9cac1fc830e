/*
 * Callback for drag reordering: onItemSwapped gets the original and target positions, and onFinish
 * does nothing by default.
 */
package com.tornevio.sqeasysaler.businessman.common

interface DragItemCallback {
    /**
     * 在使用DragGridManager
     * 或者ItemDragAndSwipeCallback的onMove之后
     * 列表中的item有可能会变动，所以可以根据原始position与目标位置
     * 来重新排序
     * 避免出现item乱序
     */
    fun onItemSwapped(fromPosition: Int, toPosition: Int): Boolean

    fun onFinish(){}
}
