/*
 * Loads one distribution bill, keeps its lines in deliveryBills and derives the money totals from
 * each line's selfQty, then sends delivery, refusal or send-back requests. checkArgs must run
 * first, because the load, rollBack and the request builders all read args.
 * getUnDeliveryBillsDetail stores the reply in billDetail and calls calculate; nothing else
 * refreshes the totals, so calculate must run again after any selfQty changes. A delivery is sent
 * only once billDetail is loaded, and after it succeeds the stored location fix, if any, is
 * uploaded before createState reports the result.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.detail

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.ChangeOrderDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetUnDeliveryBillsDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.BillSaleInfo
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmDeliveryBillAccount
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmDeliveryBillDetail
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmDeliveryBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnDeliveryBillsDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RejectionDeliveryBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RejectionDeliveryInfo
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackLoadedCarOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UploadLocationIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBillsDetail
import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBillsDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * One bill waiting for delivery: its lines with the quantity to deliver (selfQty, edited on the
 * screen), the totals of what is delivered, and the actions on it — deliver and collect
 * (confirmDeliveryBill), refuse the whole bill (rejectionDeliveryBill), or send it back to loading.
 */
class DeliveryDetailViewModel : BaseViewModel() {

    /**
     * Carries either a server error message, which is empty when the error has none, or a short
     * success text.
     */
    val tips = MutableLiveData<String>()

    /**
     * lateinit: reading it before checkArgs throws UninitializedPropertyAccessException.
     */
    lateinit var args: GetUnDeliveryBillsDetailEntity

    /**
     * Null until the first successful load; while it is null, doRejectionDelivery and
     * submitDeliveryBill return without doing anything.
     */
    var billDetail: UnDeliveryBillsDetailRv? = null

    val deliveryBills = MutableLiveData<List<UnDeliveryBillsDetail>>()
    val orderCode = MutableLiveData<String>()
    val orderWithCustomer = MutableLiveData<String>()
    val orderWithDepot = MutableLiveData<String>()

    /** Delivery status code (0 waiting) and its name. */
    val orderStatus = MutableLiveData<Pair<Int, String>>()

    /** Whether the bill can still be delivered or changed. */
    val hasAddState = MutableLiveData<Boolean>()
    val moreMenuList = MutableLiveData<List<String>>()

    val totalSales = MutableLiveData<String>()
    val totalReturn = MutableLiveData<String>()
    val totalAmountLiveStr = MutableLiveData<String>()
    val beforeDiscountAmountTotal = MutableLiveData<String>()
    val afterDiscountMoneyLiveData = MutableLiveData<BigDecimal>()
    val saleTotalQtyStr = MutableLiveData<String>()
    val returnTotalQtyStr = MutableLiveData<String>()

    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv?>>()
    val rollBackState = MutableLiveData<Boolean>()

    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    private val ditQty = DecimalConfigManager.DIT_QTY

    /** Sales minus returns of the quantities to deliver, before the whole-bill discount. */
    var totalAmount: BigDecimal? = BigDecimal.ZERO
    /**
     * Whole-bill discount; setDiscountMoney stores it as given, and only the next calculate caps
     * it at the total.
     */
    private var discountMoney = BigDecimal.ZERO

    /**
     * Set from outside; only accounts whose money is not zero go into the delivery request.
     */
    var accountList: List<Account> = emptyList()
    /**
     * Rebuilt from the server annexes on each load and sent unchanged with the delivery.
     */
    var annexList: List<Annex> = emptyList()

    private var locationManger: LocationManger? = null
    private var location: AMapLocation? = null

    fun checkArgs(args: GetUnDeliveryBillsDetailEntity, context: Context, lifecycleOwner: LifecycleOwner) {
        this.args = args
        // The location manager is made only once; the observer drops it when that owner is
        // destroyed, so a later checkArgs with a new owner builds a fresh one. args, by contrast,
        // is replaced on every call.
        if (locationManger == null) locationManger = LocationManger(context, lifecycleOwner).also {
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) locationManger = null
            })
        }
    }

    /** Starts one location fix; the delivery reports where it was made. */
    fun requestLocation() {
        // A stored fix is never refreshed. Errors are ignored, so a failed fix leaves location
        // null, and uploadLocation then sends an empty address with 0.0 coordinates.
        if (location != null) return
        locationManger?.apply {
            setOnLocationListener(object : OnLocationListener {
                override fun onSuccess(aMapLocation: AMapLocation) {
                    location = aMapLocation
                }

                override fun onError(aMapLocation: AMapLocation?) {}
            })
            start()
        }
    }

    /**
     * isGlobal chooses whether the full-screen loading flag is raised; both that flag and
     * refreshing are cleared after the request, whether it succeeded or failed.
     */
    fun getUnDeliveryBillsDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getUnDeliveryBillDetail(
                GetUnDeliveryBillsDetailIn(args.dstbBillId, args.billId, args.billType)
            ).onSuccess {
                // A reply without data leaves the previous bill and totals in place.
                it.data?.let { data -> handleDetail(data) }
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
            refreshing.value = false
        }
    }

    private fun handleDetail(data: UnDeliveryBillsDetailRv) {
        billDetail = data
        annexList = data.annexs.orEmpty().map { Annex(id = it.id, url = it.url.orEmpty(), size = it.size) }
        orderCode.value = data.dstbBillCode.orEmpty()
        orderWithCustomer.value = data.customerName.orEmpty()
        orderWithDepot.value = data.deliveryKTypeName.orEmpty()
        orderStatus.value = data.deliveryStatus to data.deliveryStatusName.orEmpty()
        // Any status other than 0 makes the bill read-only.
        hasAddState.value = data.deliveryStatus == 0
        // The more menu gets its single entry only when backAuth is 1; any other value leaves it
        // empty.
        moreMenuList.value = if (data.backAuth == 1) listOf("打回") else emptyList()
        saleTotalQtyStr.value = data.saleTotalQtyStr.orEmpty()
        returnTotalQtyStr.value = data.returnTotalQtyStr.orEmpty()
        deliveryBills.value = data.unDeliveryDetails.orEmpty()
        // Runs after deliveryBills is set, because calculate reads the lines from it.
        calculate()
    }

    /** Recomputes the totals from each line's quantity to deliver. */
    fun calculate() {
        // Example: a sale line with selfUTotal 100 and 90 after discount, plus a return line with
        // 20 and 20, gives sales 90, returns 20, an amount of 70 and a before-discount total of
        // 80.
        val lines = deliveryBills.value.orEmpty()
        var sales = BigDecimal.ZERO
        var returns = BigDecimal.ZERO
        var before = BigDecimal.ZERO
        lines.forEach {
            // Only saleType 1 counts as a return; every other type, exchanges included, adds to
            // sales.
            if (it.saleType == RETURN) {
                returns += it.selfTotalAmountAfterDiscount
                before -= it.selfUTotal
            } else {
                sales += it.selfTotalAmountAfterDiscount
                before += it.selfUTotal
            }
        }
        val symbol = StringUtils.getString(R.string.person_coin_symbol)
        // The sales and return strings wrap the currency symbol in a small tag; the net total
        // string does not.
        totalSales.value = "<small>$symbol</small> ${sales.toStringSafety(ditAmount)}"
        totalReturn.value = "<small>$symbol</small> ${returns.toStringSafety(ditAmount)}"
        val amount = sales - returns
        totalAmount = amount
        totalAmountLiveStr.value = "$symbol ${amount.toStringSafety(ditAmount)}"
        beforeDiscountAmountTotal.value = "折前金额: $symbol ${before.toStringSafety(ditAmount)}"
        // A discount larger than the new total is cut back to it.
        if (discountMoney > amount.max(BigDecimal.ZERO)) discountMoney = amount.max(BigDecimal.ZERO)
        // With a negative total the cap is zero, so for an amount of -10 any discount is dropped
        // and -10 is shown. For an amount of 70 and a discount of 80, the discount becomes 70 and
        // 0 is shown.
        afterDiscountMoneyLiveData.value = amount - discountMoney
    }

    fun setDiscountMoney(money: BigDecimal) {
        discountMoney = money
        // Not capped here, and a null totalAmount counts as zero, so a discount above the total
        // shows a negative amount until calculate runs again.
        afterDiscountMoneyLiveData.value = totalAmount.orZero() - money
    }

    /**
     * Also true for an empty list; compareTo ignores scale, so 0.00 counts as zero where equals
     * would not.
     */
    fun checkTotalIsZero(): Boolean =
        deliveryBills.value.orEmpty().all { it.selfQty.compareTo(BigDecimal.ZERO) == 0 }

    /** True when every line delivers exactly its allocated quantity. */
    fun checkSelfQtyWithUQty(): Boolean =
        deliveryBills.value.orEmpty().all { it.selfQty.compareTo(it.uQty) == 0 }

    /**
     * Product IDs are de-duplicated, and payType falls back to 0 when no bill has loaded yet.
     */
    fun buildChangeOrderDeliveryEntity() = ChangeOrderDeliveryEntity(
        payType = billDetail?.payType.orZero(),
        dstbBillId = args.dstbBillId,
        billId = args.billId,
        billType = args.billType,
        pTypeIds = deliveryBills.value.orEmpty().map { it.pTypeID }.distinct(),
        patrolCustomerID = args.patrolCustomerID,
        isVisitDelivery = args.isVisitDelivery
    )

    /** The customer refuses the whole bill: every line is refused in full. */
    fun doRejectionDelivery() {
        // Refuses each line's full uQty from the loaded bill, ignoring any selfQty edits.
        val detail = billDetail ?: return
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.rejectionDeliveryBill(
                RejectionDeliveryBillIn(
                    detail.dstbBillId, detail.dstbType, detail.billId, detail.billType,
                    detail.unDeliveryDetails.orEmpty().map { RejectionDeliveryInfo(it.detailID, it.uQty) }.toMutableList()
                )
            ).onSuccess {
                tips.value = "拒收成功"
                // Success is reported through rollBackState, the same flag that rollBack sets.
                rollBackState.value = true
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /** Sends the bill back to the loading step. */
    fun rollBack() {
        viewModelScope.launch {
            globalLoading.value = true
            // Uses only args, so it works even before the bill detail has loaded.
            RetrofitServiceImpl.rollBackLoadedCorOrder(RollBackLoadedCarOrderIn(args.dstbBillId))
                .onSuccess {
                    tips.value = "回退成功"
                    rollBackState.value = true
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }

    /** Delivers the quantities on screen, collecting into the chosen accounts. */
    fun submitDeliveryBill(remark: String) {
        val detail = billDetail ?: return
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.confirmDeliveryBill(buildDeliveryRequest(detail, remark))
                .onSuccess {
                    tips.value = "送货成功"
                    // Called in the same coroutine, so createState is set only after the location
                    // upload call returns; the upload's result is not checked.
                    uploadLocation(it.data)
                    createState.value = true to it.data
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }

    private fun buildDeliveryRequest(detail: UnDeliveryBillsDetailRv, remark: String): ConfirmDeliveryBillIn {
        val lines = deliveryBills.value.orEmpty()
        val sales = lines.filter { it.saleType != RETURN }
        val returns = lines.filter { it.saleType == RETURN }
        val index = BillSaleInfo(
            customerID = detail.customerID,
            kTypeID = detail.deliveryKTypeID,
            eTypeID = if (detail.eTypeID != 0) detail.eTypeID else UserInfoManager.getUserInfo()?.workEID.orZero(),
            saleTotalMoney = sales.fold(BigDecimal.ZERO) { s, it -> s + it.selfTotalAmountAfterDiscount }.setScaleSafety(ditAmount),
            refundTotalMoney = returns.fold(BigDecimal.ZERO) { s, it -> s + it.selfTotalAmountAfterDiscount }.setScaleSafety(ditAmount),
            totalMoney = totalAmount.orZero().setScaleSafety(ditAmount),
            totalQty = lines.fold(BigDecimal.ZERO) { s, it -> s + it.selfQty },
            saleTypeCollectionList = lines.map { it.saleType }.distinct().sorted(),
            remark = remark,
            summary = "",
            discountMoney = discountMoney,
            dstbBillId = detail.dstbBillId,
            dstbType = detail.dstbType,
            billId = detail.billId,
            yRTotal = BigDecimal.ZERO,
            changeTotalMoney = lines.filter { it.saleType == EXCHANGE }
                .fold(BigDecimal.ZERO) { s, it -> s + it.selfTotalAmountAfterDiscount },
            differenceFlag = if (checkSelfQtyWithUQty()) 0 else 1,
            patrolCustomerID = args.patrolCustomerID
        )
        val details = lines.map {
            // The refused part of the allocated quantity: uQty 10 with selfQty 7 gives 3, while
            // selfQty 12 gives -2, which is clamped to 0.
            val refused = (it.uQty - it.selfQty).max(BigDecimal.ZERO)
            // qty is selfQty times unitRate, so selfQty 2 at unitRate 12 gives 24, rounded to
            // ditQty places, while uQty keeps the 2 in the line's own unit; costTotal multiplies
            // costPrice by selfQty.
            ConfirmDeliveryBillDetail(
                detailId = it.detailID, distributionID = it.distributionID, pTypeID = it.pTypeID,
                kTypeID = detail.deliveryKTypeID, pTypeCookID = it.pTypeCookID,
                qty = it.selfQty.multiply(it.unitRate).setScaleSafety(ditQty), price = it.price,
                total = it.selfUTotal, discount = it.discount, discountPrice = it.discountPrice,
                discountTotal = it.selfTotalAmountAfterDiscount, costPrice = it.costPrice,
                costTotal = it.costPrice.multiply(it.selfQty).setScaleSafety(ditAmount),
                uQty = it.selfQty.setScaleSafety(ditQty), uPrice = it.uPrice, uTotal = it.selfUTotal.setScaleSafety(ditAmount),
                uDiscountPrice = it.uDiscountPrice, uDiscountTotal = it.selfTotalAmountAfterDiscount.setScaleSafety(ditAmount),
                unitID = it.unitID, unitRate = it.unitRate, goodsStockID = it.goodsStockID,
                goodsStockJobID = it.goodsStockJobID, jobNumber = it.jobNumber.orEmpty(),
                outFactoryDate = it.outFactoryDate.orEmpty(), usefulEndDate = it.usefulEndDate.orEmpty(),
                priceSource = it.priceSource, saleType = it.saleType, isGift = it.isGift, remark = it.remark.orEmpty(),
                consultUPrice = it.consultUPrice, accountID = it.expensesID, returnTypeName = it.returnTypeName.orEmpty(),
                returnTypeID = it.returnTypeID, rejectionQty = refused, focusType = it.focusType,
                isSpecial = it.isSpecial, fulfillID = it.fulfillID
            )
        }
        // compareTo drops balances of both 0 and 0.00.
        val accounts = accountList.filter { it.money.compareTo(BigDecimal.ZERO) != 0 }
            .map { ConfirmDeliveryBillAccount(it.id, it.money) }
        return ConfirmDeliveryBillIn(index, accounts, details, annexList)
    }

    /**
     * type is 3 when args has a non-zero patrolCustomerID and 4 otherwise; billID is 0 when the
     * reply has no data.
     */
    private suspend fun uploadLocation(data: CreateOrderRv?) {
        RetrofitServiceImpl.uploadLocation(
            UploadLocationIn(
                eTypeID = UserInfoManager.getUserInfo()?.workEID.orZero(),
                patrolCustomerID = args.patrolCustomerID,
                billID = data?.billID.orZero(),
                type = if (args.patrolCustomerID != 0) 3 else 4,
                billType = VchType.CXD.id,
                address = location?.address ?: "",
                lat = location?.latitude ?: 0.0,
                long = location?.longitude ?: 0.0,
                customerID = args.customerId
            )
        )
    }

    companion object {
        /**
         * The saleType values this class tests; any other value is treated as a sale.
         */
        private const val RETURN = 1
        private const val EXCHANGE = 2
    }
}
