package com.tornevio.modulebasenetwork

/*创建销售出仓单 */
class CreateSaleOutOfWarehouseMethodName internal constructor()
