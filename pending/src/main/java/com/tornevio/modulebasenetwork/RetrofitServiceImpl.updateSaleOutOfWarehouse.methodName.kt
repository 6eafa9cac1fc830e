package com.tornevio.modulebasenetwork

/*修改销售出仓单 */
class UpdateSaleOutOfWarehouseMethodName internal constructor()
