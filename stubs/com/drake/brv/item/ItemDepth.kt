// Stand-in for com.drake.brv.item.ItemDepth (BRV, not served by the registry), written from the
// project's models and calls.
package com.drake.brv.item

/** A model that knows how deep it sits in a tree of expandable groups (0 = top level). */
interface ItemDepth {
    var itemDepth: Int

    companion object {
        /**
         * Sets itemDepth on every ItemDepth model, going down through the sublists of ItemExpand
         * models (one level deeper each), and returns the same list.
         */
        fun <T> refreshItemDepth(models: List<T>, depth: Int = 0): List<T> {
            models.forEach { item ->
                if (item is ItemDepth) item.itemDepth = depth
                if (item is ItemExpand) item.getItemSublist()?.let { refreshItemDepth(it, depth + 1) }
            }
            return models
        }
    }
}

/** The same as [ItemDepth.refreshItemDepth], called on the list. */
fun <T> List<T>.refreshItemDepth(depth: Int = 0): List<T> = ItemDepth.refreshItemDepth(this, depth)
