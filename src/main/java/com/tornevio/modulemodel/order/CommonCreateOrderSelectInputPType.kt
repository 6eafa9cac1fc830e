/*
 * Extends CommonCreateOrderPType with an optional timestamp, an item kind named by the companion
 * constants, and a weak reference to its CreateOrderPTypeInfo, leaving the base's other fields at
 * their defaults.
 */
package com.tornevio.modulemodel.order

import com.tornevio.modulemodel.PType
import com.squareup.moshi.JsonClass
import java.lang.ref.WeakReference

@JsonClass(generateAdapter = true)
class CommonCreateOrderSelectInputPType(
  pType: PType, inputData: CommonCreateOrderInput,
  saleType: Int,
  var millisecond: Long? = null,

  var itemType: Int,

  var parent: WeakReference<CreateOrderPTypeInfo>
) : CommonCreateOrderPType(pType, inputData, saleType) {

  companion object {
    /**
     * 普通的输入框
     */
    const val INPUT_ITEM_TYPE_OF_COMMON = 0

    /**
     * 添加输入框
     */
    const val INPUT_ITEM_TYPE_ADD_INPUT = 2
  }
}
