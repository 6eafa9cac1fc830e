/*
 * Header entry of a contract fulfilment detail list, with an item type.
 */
package com.tornevio.modulemodel.rv

data class ContractFulfillDetailHeader(
    var itemType:Int = 0
):ContractFulfillDetailItem
