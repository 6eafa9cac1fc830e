package com.tornevio.sqeasysaler.businessman.model.rv

/**
 * A customer's label is the app's common label; customers, deliveries and visits name it here.
 */
typealias Label = com.tornevio.modulemodel.rv.Label
