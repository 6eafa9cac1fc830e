// Stand-in for com.drake.brv.item.ItemHover (BRV, not served by the registry), written from the
// project's models.
package com.drake.brv.item

/** A row that may stick to the top of the list while its section scrolls (a flag only here). */
interface ItemHover {
    var itemHover: Boolean
}
