/*
 * Position-based queries that a list implements so a hovering section title can be drawn: the
 * title text, the first item, footers, and whether two positions share a title.
 */
package com.tornevio.sqeasysaler.businessman.common

interface HoverTitleItem {
    //判断指定下标是否是Footer，默认返回false
    fun isFooter(position:Int):Boolean = false
    //获取指定下标的title字符串
    fun getTitleString(position:Int):String
    // 判断指定下标是否是首个对象
    fun isFirstItem(position:Int):Boolean
    // 判断两个index的属性是否相同：true：两个是相同，无需显示，悬浮title或者下一个index的title。false：下一个index的title不与fromIndex的title相等
    fun isSameTitle(fromPosition: Int, nextIndex:Int):Boolean
}
