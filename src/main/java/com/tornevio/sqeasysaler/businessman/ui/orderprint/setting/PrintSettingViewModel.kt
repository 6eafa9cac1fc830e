/*
 * Drives a bill's print settings screen and prints the bill. It restores the cached paper width,
 * copy count and template for the bill type, exposes the selectable options as LiveData lists, and
 * writes each user choice back to PrintSettingCacheManager. checkArgs must run first. It sets the
 * bill type (which picks a PrintDataAdapter through the orderType setter), the allocation flags
 * that createFieldMap reads, and the list of bill types whose templates get fetched. print()
 * checks the printer, paper width and template in turn. It then either loads templates and uses
 * the first one, or loads the order detail through the adapter, turns it into print data and
 * records the print count.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.single
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.model.entity.AllocatedBillEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.PrintSetting
import com.tornevio.sqeasysaler.businessman.model.entity.PrintTemplateEntity
import com.tornevio.sqeasysaler.businessman.model.entity.PrintTogetherAllocatedBillEntity
import com.tornevio.sqeasysaler.businessman.model.entity.PrintUnTogetherAllocateBillEntity
import com.tornevio.sqeasysaler.businessman.model.entity.PrintVehicleInventory
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPrintTemplateIn
import com.tornevio.sqeasysaler.businessman.model.`in`.PrintStyleEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.RecordOrderPrintNumIn
import com.tornevio.sqeasysaler.businessman.model.print.BlueToothPrintData
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCar
import com.tornevio.sqeasysaler.businessman.model.rv.PrintTemplate
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocateDetail
import com.tornevio.sqeasysaler.businessman.model.rv.WaitSubmitBillData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.bluetooth.DefaultBluetoothPrinterManager
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.RemoteTemplatePrintHelper
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.AllocatedOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.CarSaleOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.ExpenseOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.LossOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.OverFlowOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.PaymentOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.PrePaymentOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.PreReceiptOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.PurchaseAndReturnOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.ReceiptOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.SaleOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.SubmitBillFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.TogetherAllocatedOrderListFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.TogetherAllocatedPTypeFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.TogetherUnAllocatedOrderListFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.TogetherUnAllocatedPTypeFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.TransferOrderFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao.VehicleInventoryFieldMap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.util.PrintUtils
import kotlinx.coroutines.launch

/**
 * Holds the state of one print session; every choose* call depends on the state that checkArgs set
 * up.
 */
class PrintSettingViewModel : BaseViewModel() {

    // Changing the order type also swaps the field map used to build print data
    var orderType = 0
        set(value) {
            field = value
            // A type that createFieldMap does not map returns null here, so the previous adapter
            // stays in use.
            val dataAdapter = createFieldMap() ?: return
            printDataAdapter = dataAdapter
        }

    /**
     * Set at the end of checkArgs; passed to the adapter's getOrderDetail and to
     * recordOrderPrintNum.
     */
    var orderId = 0

    /**
     * Filled only for plain bills in checkArgs and never reassigned by the choose* methods, so it
     * keeps the values the screen opened with. It marks preselected rows and detects a saved
     * template that has since been deleted.
     */
    private var savePrintSetting: PrintSetting? = null

    /**
     * The current template choice, persisted by savePrintSetting(); while templates are
     * selectable, null makes print() refuse.
     */
    private var selectedPrintTemplate: PrintTemplateEntity? = null

    val tips = MutableLiveData<String>()

    val paperStyleList = MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()
    val selectedPaperStyle = MutableLiveData<PrintStyleEntity.PrintPaperWidth?>()

    val printQtyList = MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()
    val printQty = MutableLiveData<Int?>()

    val blueToothName = MutableLiveData<String?>()

    val printTemplateName = MutableLiveData<String>()

    /**
     * Copied from the entity. allotType is part of the cache key and selects the transfer template
     * type; distributionID above zero turns a CXD request into a sale-delivery request.
     */
    var allotType = 0
    var distributionID = 0

    /**
     * Passed to VehicleInventoryFieldMap when createFieldMap builds the adapter.
     */
    var filterStr = ""

    /**
     * Bill types whose templates are loaded. getPrintTemplate hands susGetPrintTemplate a mutable
     * copy, which is consumed head-first so this list itself is kept.
     */
    private var orderTypeList = emptyList<Int>()

    /**
     * Assigned only by the orderType setter, and only when createFieldMap returns a map.
     */
    private lateinit var printDataAdapter: PrintDataAdapter

    val printEntity = MutableLiveData<List<PrintUtils.PrintAndPreviewEntity>>()

    val selectPrintTemplate = MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()

    private var printTemplate: List<PrintTemplate> = emptyList()

    /**
     * False for the bill types in notSelectTemplate and for the three allocation entity kinds;
     * then print() takes the first loaded template instead of asking the user.
     */
    var hasSelectTemplate = MutableLiveData<Boolean>()

    var imagePrintMannerList = MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()

    // Bill types that are printed without letting the user pick a template
    private val notSelectTemplate = listOf(
        TogetherAllocateDetail.PRINT_TOGETHER_ALLOCATE_ORDER_TYPE,
        TogetherAllocateDetail.PRINT_TOGETHER_ALLOCATE_ORDER_LIST_TYPE,
        WaitSubmitBillData.SUBMIT_BILL_PRINT,
        GetStockByCar.STOCK_BY_CAR_PRINT,
    )

    val selectPrintEncodeTypes =
        MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()
    val selectLineFeedCountList =
        MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()

    var selectedEncode =
        MutableLiveData<String>()

    var selectLineFeedCount =
        MutableLiveData<Int>()


    /**
     * allocated and isTogether choose among the allocation field maps; the three together* values
     * are constructor arguments for the unallocated maps. All four are read when the orderType
     * setter runs.
     */
    private var allocated = false

    private var isTogether = false
    private var togetherAllocationOrderIds: List<Int>? = null
    private var togetherAllocationDeliveryName: String? = null
    private var togetherKTypeName: String? = null


    fun checkArgs(en: GetOrderDetailEntity) {
        // Derived from billType first; the allocation branches below then force it to false.
        hasSelectTemplate.value = !notSelectTemplate.contains(en.billType)
        allotType = en.allotType
        distributionID = en.distributionID

        // The branch yields the bill types to load templates for. Together entities supply their
        // own printStyleList, AllocatedBillEntity wraps its single printStyle, vehicle inventory
        // supplies none, and any other bill uses its own billType.
        val typeArgs = when {
            en is PrintUnTogetherAllocateBillEntity -> {
                hasSelectTemplate.value = false
                togetherAllocationOrderIds = en.printOrderIdList
                togetherAllocationDeliveryName = en.deliveryName
                togetherKTypeName = en.kTypeName
                allocated = false
                isTogether = true
                en.printStyleList
            }
            en is PrintTogetherAllocatedBillEntity -> {
                hasSelectTemplate.value = false
                allocated = true
                isTogether = true
                en.printStyleList
            }
            en is AllocatedBillEntity -> {
                hasSelectTemplate.value = false
                allocated = true
                isTogether = false
                listOf(en.printStyle)
            }
            en is PrintVehicleInventory -> {
                // This assignment runs the setter, which builds the adapter for the bill type.
                orderType = en.billType
                filterStr = en.filterStr
                emptyList()
            }
            else -> {
                orderType = en.billType
                // Only plain bills restore a cached setting. It is keyed by billType and
                // allotType, the same pair that savePrintSetting() writes under.
                savePrintSetting =
                    PrintSettingCacheManager.tryGetPrintSetting(
                        en.billType,
                        en.allotType
                    )
                selectedPaperStyle.value = savePrintSetting?.paperStyle
                printTemplateName.value =
                    savePrintSetting?.printStyleTemplate?.name ?: ""
                selectedPrintTemplate =
                    savePrintSetting?.printStyleTemplate
                // With nothing cached the copy count starts at 1, matching the row that
                // createPrintList preselects.
                printQty.value = savePrintSetting?.printQty ?: 1
                listOf(en.billType)
            }
        }

        orderTypeList = typeArgs

        // Encoding and line-feed settings are global, not stored per bill type.
        initPrintCommonSetting()

        createPrintList()

        // Templates load automatically only when a cached paper width exists, because the request
        // carries the width. Otherwise they load once the user picks a width in choosePaperStyle.
        if (savePrintSetting?.paperStyle != null
            && hasSelectTemplate.value != false
        ) {
            getPrintTemplate()
        }
        // getPrintTemplate's coroutine can suspend on the network call, so orderId is in place
        // before any print starts.
        orderId = en.billId
    }


    private fun initPrintCommonSetting() {
        selectedEncode.value =
            PrintSettingCacheManager.tryGetPrintEncodeSetting()

        // A row is marked selected when its text equals the cached encoding; choosePrintEncode
        // stores the row text, not the id.
        val encodeTypeList = listOf(
            CommonFullScreenSelectDialog.Model(
                "gb2312",
                selectedEncode.value == "gb2312",
                0
            ),
            CommonFullScreenSelectDialog.Model(
                "utf-8",
                selectedEncode.value == "utf-8",
                1
            ),
        ).toList()

        selectPrintEncodeTypes.value = encodeTypeList


        selectLineFeedCount.value =
            PrintSettingCacheManager.tryGetPrintLineFeedCount()

        // Each row's id equals its line count, which choosePrintLineFeedCount stores unchanged.
        val lineFeedCountList = listOf(
            CommonFullScreenSelectDialog.Model(
                "1行",
                selectLineFeedCount.value == 1,
                1
            ),
            CommonFullScreenSelectDialog.Model(
                "2行",
                selectLineFeedCount.value == 2,
                2
            ),
            CommonFullScreenSelectDialog.Model(
                "3行",
                selectLineFeedCount.value == 3,
                3
            ),
            CommonFullScreenSelectDialog.Model(
                "4行",
                selectLineFeedCount.value == 4,
                4
            ),
            CommonFullScreenSelectDialog.Model(
                "5行",
                selectLineFeedCount.value == 5,
                5
            ),
            CommonFullScreenSelectDialog.Model(
                "6行",
                selectLineFeedCount.value == 6,
                6
            )
        )

        selectLineFeedCountList.value = lineFeedCountList

    }


    private fun createPrintList() {
        // With nothing cached, null falls back to 1, so the first row is preselected. Every row's
        // id is its copy count.
        val printList = listOf(
            CommonFullScreenSelectDialog.Model(
                "1份",
                1 == (savePrintSetting?.printQty ?: 1),
                1
            ),
            CommonFullScreenSelectDialog.Model(
                "2份",
                savePrintSetting?.printQty == 2,
                2
            ),
            CommonFullScreenSelectDialog.Model(
                "3份",
                savePrintSetting?.printQty == 3,
                3
            ),
            CommonFullScreenSelectDialog.Model(
                "4份",
                savePrintSetting?.printQty == 4,
                4
            ),
            CommonFullScreenSelectDialog.Model(
                "5份",
                savePrintSetting?.printQty == 5,
                5
            ),
        )
        printQtyList.value = printList
    }


    fun getPrintPaperStyle() {
        // One row per paper width enum value; a row is selected only when a width was cached and
        // its id matches that width.
        paperStyleList.value =
            PrintStyleEntity.PrintPaperWidth.values()
                .map {
                    CommonFullScreenSelectDialog.Model(
                        it.text,
                        savePrintSetting?.paperStyle != null && it.id == savePrintSetting?.paperStyle?.id,
                        it.id
                    )
                }
    }


    /**
     * Reads the default printer's name; while it is null, print() refuses to start.
     */
    fun getBluetToothDevise() {
        val blueToothDeviceModel =
            DefaultBluetoothPrinterManager.tryGetDefaultBtPrinter()
        blueToothName.value = blueToothDeviceModel?.name
    }


    fun choosePaperStyle(item: CommonFullScreenSelectDialog.Model) {
        // Maps the row id back to the enum; an unknown id yields null, which clears the selected
        // width.
        val paperWidth = when (item.id) {
            PrintStyleEntity.PrintPaperWidth.MM58.id -> PrintStyleEntity.PrintPaperWidth.MM58
            PrintStyleEntity.PrintPaperWidth.MM80.id -> PrintStyleEntity.PrintPaperWidth.MM80
            PrintStyleEntity.PrintPaperWidth.MM110.id -> PrintStyleEntity.PrintPaperWidth.MM110
            else -> null
        }
        // Picking the width already selected returns early and keeps the current template.
        if (selectedPaperStyle.value == paperWidth) return
        selectedPaperStyle.value = paperWidth
        // Templates depend on the paper width, so drop the current choice and reload
        selectPrintTemplate.value = emptyList()
        selectedPrintTemplate = null
        printTemplate = emptyList()
        printTemplateName.value = ""
        if (hasSelectTemplate.value != false) {
            getPrintTemplate()
        }
        savePrintSetting()
    }


    fun choosePrintQty(item: CommonFullScreenSelectDialog.Model) {
        // Picking the count already shown changes nothing and skips the cache write.
        if (printQty.value == null || printQty.value != item.id) {
            printQty.value = item.id
            savePrintSetting()
        }
    }


    fun choosePrintTemplate(selectedId: Int) {
        // The id must belong to the most recently loaded template list; otherwise the call is
        // ignored.
        val templateType = printTemplate.firstOrNull { selectedId == it.id }
        if (templateType == null) return
        if (selectedPrintTemplate?.id == templateType.id) return
        // A template is also ignored when its JSON matches the current one's, even if its id
        // differs. For example, with current id 3 and JSON J, a template with id 5 and JSON J is
        // not adopted.
        if (selectedPrintTemplate?.templateJson == templateType.templateJson) return
        // Null name or JSON from the server are stored as empty strings.
        selectedPrintTemplate = PrintTemplateEntity(
            templateType.id,
            templateType.templateName ?: "",
            templateType.templateJson ?: ""
        )
        printTemplateName.value = templateType.templateName ?: ""
        savePrintSetting()
    }


    private fun savePrintSetting() {
        // Saved under the current orderType and allotType. susGetPrintTemplate reassigns
        // orderType, so after a multi-type load the key is the last type loaded. A null count is
        // saved as 1.
        PrintSettingCacheManager.putPrintEncodeSetting(
            orderType, allotType,
            PrintSetting(
                selectedPaperStyle.value,
                printQty.value ?: 1,
                selectedPrintTemplate
            )
        )
    }


    /**
     * action runs after each bill type whose templates load successfully. globalLoading is cleared
     * after the whole chain, including when it stops early.
     */
    private fun getPrintTemplate(action: suspend () -> Unit = {}) {
        viewModelScope.launch {
            globalLoading.value = true
            susGetPrintTemplate(orderTypeList.toMutableList(), action)
            globalLoading.value = false
        }
    }


    // Loads the templates for each bill type in the list, one after another
    private suspend fun susGetPrintTemplate(
        list: MutableList<Int>,
        successAction: suspend () -> Unit = {}
    ) {
        // The recursion ends here when every type has been consumed.
        if (!list.isNotNullOrEmpty()) return
        // Assigning orderType reruns its setter, so the adapter and the cache key follow the type
        // being loaded. For example, with list [A, B], orderType ends as B.
        orderType = list.firstOrNull().orZero()
        var oType = orderType
        // Transfer orders use a separate template type per allot type
        if (oType == VchType.DBD.id) {
            when (allotType) {
                1 -> oType = GetPrintTemplateIn.BILL_TYPE_ALLOT_CAR_TRANSFER
                2 -> oType = GetPrintTemplateIn.BILL_TYPE_ALLOT_RETURN_TRANSFER
                3 -> oType = GetPrintTemplateIn.BILL_TYPE_ALLOT_DISTRIBUTION_TRANSFER
            }
        }

        // A CXD bill with a distribution ID above zero asks for sale-delivery templates instead.
        if (oType == VchType.CXD.id && distributionID > 0) {
            oType = GetPrintTemplateIn.BILL_TYPE_SALE_DELIVERY
        }

        if (oType == TogetherAllocateDetail.PRINT_ALLOCATE_ORDER_TYPE) {
            oType = TogetherAllocateDetail.PRINT_TOGETHER_ALLOCATE_ORDER_TYPE
        }

        // Sends the selected width's id, or -1 when no width is selected.
        val printTemplateParams = GetPrintTemplateIn(
            oType,
            selectedPaperStyle.value?.id.orZero(-1)
        )

        val response =
            RetrofitServiceImpl.getBluetoothPrintTemplate(
                printTemplateParams
            )
        when {
            response.isSuccess -> {
                response.getOrThrow().also {
                    // An empty result clears the selection, saves it and returns. Later types in
                    // the list are not loaded and successAction does not run.
                    if (it.data?.dataList.isNullOrEmpty()) {
                        tips.value = "还未配置任何模板信息"
                        printTemplateName.value = ""
                        selectedPrintTemplate = null
                        savePrintSetting()
                        return
                    }
                    printTemplate = it.data?.dataList ?: emptyList()
                    // When single() holds for the list, the first template is adopted through
                    // choosePrintTemplate, which also saves it.
                    if (printTemplate.single()) {
                        choosePrintTemplate(
                            printTemplate.firstOrNull()?.id.orZero()
                        )
                    }
                    // Rebuilds the dialog rows and marks the one whose id matches the current
                    // selection.
                    selectPrintTemplate.value = printTemplate.map { template ->
                        CommonFullScreenSelectDialog.Model(
                            template.templateName ?: "",
                            selectedPrintTemplate != null && template.id == selectedPrintTemplate?.id,
                            template.id
                        )
                    }
                    // The saved template no longer exists on the server
                    if (savePrintSetting?.printStyleTemplate?.id.orZero() != 0
                        && savePrintSetting?.paperStyle == selectedPaperStyle.value
                        && printTemplate.firstOrNull { temp ->
                            temp.id == savePrintSetting?.printStyleTemplate?.id
                        } == null
                    ) {
                        // Fires only when a nonzero template id was saved for the same paper width
                        // now selected and that id is missing from the fresh list.
                        tips.value = "保存的模板已被删除，请重新选择！"
                        printTemplateName.value = ""
                        selectedPrintTemplate = null
                        savePrintSetting()
                    }
                    // Re-resolves the selection against the fresh list, so the template JSON comes
                    // from the server. A missing id, or no selection at all (compared as -1),
                    // leaves null.
                    val newTemplate =
                        printTemplate.firstOrNull { temp ->
                            temp.id == selectedPrintTemplate?.id.orZero(-1)
                        }

                    selectedPrintTemplate = if (newTemplate == null) null else
                        PrintTemplateEntity(
                            newTemplate.id,
                            newTemplate.templateName ?: "",
                            newTemplate.templateJson ?: ""
                        )
                    // Runs before moving to the next type; with several types, printNotTemplate's
                    // action therefore runs once per type.
                    successAction()
                    list.removeFirstOrNull()
                    // Loads the remaining types one at a time by recursion, so each request
                    // finishes before the next begins.
                    susGetPrintTemplate(list, successAction)
                }
            }
            // A failure shows the error message and ends the chain without loading the remaining
            // types.
            response.isFailure -> {
                response.exceptionOrNull()?.also {
                    tips.value = it.message.orEmpty()
                }
            }
        }
    }

    /**
     * Besides globalLoading, also clears the refreshing and loading flags after the detail load
     * finishes.
     */
    private fun getOrderDetail() {
        viewModelScope.launch {
            globalLoading.value = true
            susGetOrderDetail()
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private suspend fun susGetOrderDetail() {
        val response = printDataAdapter.getOrderDetail(
            orderId
        )
        when {
            response.isSuccess -> {
                val orderEntity = response.getOrThrow()

                // Paper width falls back to MM58. The selected template's JSON, or an empty string
                // when none is selected, is parsed into BlueToothPrintData for the helper.
                printEntity.value = RemoteTemplatePrintHelper.fetchOrderPrintData(
                    orderEntity,
                    selectedPaperStyle.value
                        ?: PrintStyleEntity.PrintPaperWidth.MM58,
                    MoshiUtils.fromJson(
                        selectedPrintTemplate?.templateJson.orEmpty(),
                        BlueToothPrintData::class.java
                    ),
                    printDataAdapter
                )
                // The print count is recorded only after print data was built from a successful
                // detail load.
                recordOrderPrintNum()
            }
            response.isFailure -> {
                response.exceptionOrNull()?.also {
                    tips.value = it.message.orEmpty()
                }
            }
        }
    }


    /**
     * Runs in its own coroutine with its own loading toggle; only a failure produces a tip.
     */
    private fun recordOrderPrintNum() {
        viewModelScope.launch {
            globalLoading.value = true
            val response = RetrofitServiceImpl.recordOrderPrintNum(
                RecordOrderPrintNumIn(
                    orderType,
                    orderId
                )
            )
            when {
                response.isSuccess -> {
                    val data = response.getOrThrow()
                }
                response.isFailure -> {
                    response.exceptionOrNull()?.also {
                        tips.value = it.message.orEmpty()
                    }
                }
            }
            globalLoading.value = false
        }
    }


    /**
     * Returns null for any type not listed here, and the setter then keeps the previous adapter.
     */
    private fun createFieldMap(): PrintDataAdapter? {
        return when (orderType) {
            VchType.FXD.id -> {
                SaleOrderFieldMap()
            }
            VchType.FKD.id -> PaymentOrderFieldMap()
            VchType.SKD.id -> ReceiptOrderFieldMap()
            VchType.YSKD.id -> PreReceiptOrderFieldMap()
            VchType.YFKD.id -> PrePaymentOrderFieldMap()
            VchType.BSD.id -> LossOrderFieldMap()
            VchType.BYD.id -> OverFlowOrderFieldMap()
            VchType.NBFYD.id, VchType.KHFYD.id -> ExpenseOrderFieldMap()
            VchType.DBD.id -> TransferOrderFieldMap()
            // These maps receive orderType because each of them covers two bill types.
            VchType.CXD.id, VchType.XSCKD.id ->
                CarSaleOrderFieldMap(
                    orderType
                )
            VchType.JHD.id, VchType.JHTHD.id -> PurchaseAndReturnOrderFieldMap(
                orderType
            )

            // Example: AllocatedBillEntity sets allocated true and isTogether false, giving
            // AllocatedOrderFieldMap; PrintUnTogetherAllocateBillEntity sets allocated false,
            // giving TogetherUnAllocatedPTypeFieldMap with its order ids, delivery name and
            // warehouse name.
            TogetherAllocateDetail.PRINT_TOGETHER_ALLOCATE_ORDER_TYPE -> {
                if (allocated) {
                    if (isTogether) {
                        TogetherAllocatedPTypeFieldMap()
                    } else {
                        AllocatedOrderFieldMap()
                    }
                } else {
                    TogetherUnAllocatedPTypeFieldMap(
                        togetherAllocationOrderIds.orEmpty(),
                        togetherAllocationDeliveryName.orEmpty(),
                        togetherKTypeName.orEmpty()
                    )
                }
            }
            TogetherAllocateDetail.PRINT_TOGETHER_ALLOCATE_ORDER_LIST_TYPE -> {
                if (allocated) {
                    TogetherAllocatedOrderListFieldMap()
                } else {
                    TogetherUnAllocatedOrderListFieldMap(
                        togetherAllocationOrderIds.orEmpty()
                    )
                }
            }
            TogetherAllocateDetail.PRINT_ALLOCATE_ORDER_TYPE -> {
                AllocatedOrderFieldMap()
            }
            WaitSubmitBillData.SUBMIT_BILL_PRINT -> {
                SubmitBillFieldMap()
            }
            GetStockByCar.STOCK_BY_CAR_PRINT -> {
                VehicleInventoryFieldMap(
                    filterStr
                )
            }
            else -> null
        }
    }


    // Prints with the first available template instead of a user-selected one
    private fun printNotTemplate() {
        // The block runs inside the template chain, after each type's templates load successfully,
        // and reads the list that load just stored.
        getPrintTemplate {
            val newTemplate = printTemplate.firstOrNull()
            selectedPrintTemplate = if (newTemplate == null) null else
                PrintTemplateEntity(
                    newTemplate.id,
                    newTemplate.templateName ?: "",
                    newTemplate.templateJson ?: ""
                )
            susGetOrderDetail()
        }
    }


    /**
     * Checks run in order: printer connected, paper width chosen, then a template chosen when
     * selection is allowed. Only the first failing check is reported.
     */
    fun print() {
        when {
            blueToothName.value == null -> {
                tips.value = "未连接到打印机"
            }
            selectedPaperStyle.value == null -> {
                tips.value = "请选择打印的纸张宽度"
            }
            hasSelectTemplate.value != false
                    && selectedPrintTemplate == null -> tips.value = "还未选择打印模板"
            // Bill types without template selection skip the template check and print with the
            // first template loaded.
            hasSelectTemplate.value == false -> {
                printNotTemplate()
            }
            else -> {
                getOrderDetail()
            }
        }

    }


    /**
     * The encoding is stored by row text, the same text initPrintCommonSetting compares against.
     */
    fun choosePrintEncode(encodeType: CommonFullScreenSelectDialog.Model) {
        selectedEncode.value = encodeType.text
        PrintSettingCacheManager.putPrintEncodeSetting(encodeType.text)
    }

    /**
     * The row id is the line count itself, from 1 to 6.
     */
    fun choosePrintLineFeedCount(item: CommonFullScreenSelectDialog.Model) {
        selectLineFeedCount.value = item.id
        PrintSettingCacheManager.putPrintLineFeedCount(item.id)
    }
}
