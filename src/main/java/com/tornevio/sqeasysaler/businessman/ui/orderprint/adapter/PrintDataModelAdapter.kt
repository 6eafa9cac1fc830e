package com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter

/**
 * Marks a model that a print field map can turn into printed text: an order detail, one of its
 * product lines, a report row. The field maps cast it back to the model they handle.
 */
interface PrintDataModelAdapter
