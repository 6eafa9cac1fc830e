/*
 * Callback taking a selected customer and a SuspendPType that ignores both and does nothing.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

internal val CheckArgsFirstCallback: (value: SelectedCustomerEntity, pType: SuspendPType) -> Unit = { _, _ ->}
