/*
 * Common type for the entries of a contract fulfilment detail list.
 */
package com.tornevio.modulemodel.rv

interface ContractFulfillDetailItem
