/*
 * Wraps one check-out record under the key ptrlPatrolCustomer and adds the fields inherited from
 * CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCheckoutIn (
    var ptrlPatrolCustomer:CustomerCheckout

        ):CommonIn()
{

}
