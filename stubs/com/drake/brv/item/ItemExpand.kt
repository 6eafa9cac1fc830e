// Stand-in for com.drake.brv.item.ItemExpand (BRV, not served by the registry), written from the
// project's models and calls.
package com.drake.brv.item

/**
 * A group row whose children ([getItemSublist]) follow it in the list while [itemExpand] is true.
 * BindingAdapter keeps [itemGroupPosition], the row's index among its siblings.
 */
interface ItemExpand {
    var itemExpand: Boolean
    var itemGroupPosition: Int

    fun getItemSublist(): List<Any?>?
}
