/*
 * Holds a callback for a selected customer and a suspended product that has no effect when
 * invoked.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

internal val SelectCustomerCallback: (SelectedCustomerEntity, SuspendPType) -> Unit = { _, _ -> }
