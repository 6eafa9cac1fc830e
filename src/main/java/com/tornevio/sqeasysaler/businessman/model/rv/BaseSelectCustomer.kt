/*
 * Memberless interface that model types can implement so they can be handled under one shared
 * type.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

interface BaseSelectCustomer
