/*
 * Carries one Boolean flag as a payload in the event-bus package.
 */
package com.tornevio.modulemodel.eventbus

data class ProductFiledConfigUpdate(
    val update : Boolean
)
