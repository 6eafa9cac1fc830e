/*
 * Two values tell whether a commodity is being created or updated.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

/**
 * 商品更新操作
 */
enum class CommodityActionType {
    CREATE_COMMODITY, //创建商品
    UPDATE_COMMODITY //更新商品
}
