/*
 * Shows a popup with two tab panes for one product: a table of configured prices per unit and a
 * list of recent prices, and hands the user's pick back through callbacks. initData runs on the
 * MainScope the popup itself implements. It fetches unit prices on IO, then price-column names,
 * then recent prices, in that order, and handleResult merges the first two into table rows. Each
 * adapter forwards row clicks to the dialog, which passes them to its public listener and
 * dismisses itself. Dismissing cancels the scope, stopping any request still running.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.GetPTypePriceOfferRecentlyPriceIn
import com.tornevio.modulemodel.rv.GetPTypePriceOfferRecentlyPriceContent
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowPriceOfferBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowPriceOfferRecentlyPriceBinding
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypePriceOfferIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypePriceOfferNameIn
import com.tornevio.sqeasysaler.businessman.model.rv.PTypePriceOfferContent
import com.tornevio.sqeasysaler.businessman.model.rv.PTypePriceOfferNameContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 商品报价
 */
class SelectPTypePriceOfferDialog(
    private val fragment: Fragment,
    private val bTypeId: Int,
    private val kTypeId: Int,
    private val pTypeId: Int,
    private val billType: Int,
    private val costViewAuth: Boolean
) : BasePopupWindow(fragment), CoroutineScope by MainScope() {

    /**
     * Created on first use without locking; it is only used from the coroutine started by
     * initData, which runs on MainScope's main dispatcher.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(fragment) }

    /**
     * Both adapters are built in initView, and initEvent reads them, so initEvent must run after
     * initView or the lateinit access throws.
     */
    private lateinit var priceAdapter: PTypePriceOfferAdapter
    private lateinit var recentlyPriceAdapter: PTypePriceOfferRecentlyPriceAdapter

    /**
     * Receives the three (unitId, price) pairs of a tapped table row in column order; a column
     * that was never filled arrives as (-1, -2).
     */
    var onPriceClickListener: (List<Pair<Int, BigDecimal>>) -> Unit = {}
    /**
     * Receives unitID (0 when null), quantity, price and discount price of a tapped recent-price
     * row.
     */
    var onRecentlyPriceListener: (Int, BigDecimal, BigDecimal, BigDecimal) -> Unit = { _, _, _, _ -> }

    /**
     * Replaced only by a non-empty response, so an empty or failed fetch leaves the previous list,
     * which is empty at first.
     */
    private var priceList: List<PTypePriceOfferContent> = ArrayList()
    private var priceNameList: List<PTypePriceOfferNameContent> = ArrayList()

    private val llPrice: LinearLayout
    private val llRecentlyPrice: LinearLayout
    private val rvPrice: RecyclerView
    private val rvRecentlyPrice: RecyclerView
    private val tabLayout: LabelTabLayout

    /**
     * Inflates the popup layout once, caches its views in non-null vals, then installs the view as
     * the popup's content.
     */
    init {
        val view = createPopupById(R.layout.popup_window_price_offer)

        llPrice = view.findViewById(R.id.llPrice)
        llRecentlyPrice = view.findViewById(R.id.llRecentlyPrice)
        rvPrice = view.findViewById(R.id.rvPrice)
        rvRecentlyPrice = view.findViewById(R.id.rvRecentlyPrice)
        tabLayout = view.findViewById(R.id.tabLayout)

        contentView = view
    }

    /**
     * One table row. A header row keeps every default and carries unit names; a price row carries
     * a price name and up to three (unitId, price) pairs, one per unit column, with unset columns
     * left as (-1, -2).
     */
    data class PTypePriceAndName(
        var priceName: String = "",
        var price: Pair<Int, BigDecimal> = Pair(-1, DEFAULT_EMPTY_VALUES),
        var price1: Pair<Int, BigDecimal> = Pair(-1, DEFAULT_EMPTY_VALUES),
        var price2: Pair<Int, BigDecimal> = Pair(-1, DEFAULT_EMPTY_VALUES)
    ) {

        companion object {
            /**
             * -2 marks an empty cell. It is compared with compareTo, so scale is ignored and -2.00
             * also counts as empty; setUnitPrice shows such a cell as blank text.
             */
            val DEFAULT_EMPTY_VALUES = BigDecimal.valueOf(-2)
        }

        /**
         * Index 0 is unused: handleResult writes unit names at index+1, and the header binding
         * reads 1 to 3. Because it is declared outside the constructor, it is not part of the data
         * class equals.
         */
        var unitName: Array<String> = Array(4) { "" }
        /**
         * 0 selects the header binding: empty name and empty first column. A price row whose name
         * is empty and whose first-unit value is null or missing also yields 0 and is drawn as a
         * header.
         */
        val itemViewType: Int
            get() = if (priceName.isEmpty() && price.second.compareTo(DEFAULT_EMPTY_VALUES) == 0) 0 else 1
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initEvent()
    }

    /**
     * Both animations scale over 100 ms: showing grows bottom to top, dismissing shrinks top to
     * bottom.
     */
    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100)).toDismiss()
    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100)).toShow()

    private fun initView() {
        priceAdapter = PTypePriceOfferAdapter()
        // Cost visibility is copied once at setup, overriding the adapter's default of true.
        recentlyPriceAdapter = PTypePriceOfferRecentlyPriceAdapter(billType).apply {
            costViewAuth = this@SelectPTypePriceOfferDialog.costViewAuth
        }

        // price
        rvPrice.layoutManager = LinearLayoutManager(fragment.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rvPrice.adapter = priceAdapter

        // recently price
        rvRecentlyPrice.layoutManager = LinearLayoutManager(fragment.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rvRecentlyPrice.adapter = recentlyPriceAdapter

        tabLayout.addTabData(listOf("商品价格", "最近价格"))
        // Position 0 shows the price pane and hides the recent pane; any other position does the
        // reverse. Reselecting or unselecting needs no action.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    llPrice.visibility = View.VISIBLE
                    llRecentlyPrice.visibility = View.GONE
                } else {
                    llPrice.visibility = View.GONE
                    llRecentlyPrice.visibility = View.VISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })

    }

    private fun initEvent() {
        // Each adapter callback first forwards to the dialog's public listener, then dismisses,
        // which also cancels the scope through onDismiss.
        priceAdapter.onPriceClickListener = { price ->
            onPriceClickListener(price)
            dismiss()
        }

        recentlyPriceAdapter.onRecentlyPriceListener = { uid: Int, u: BigDecimal, p: BigDecimal, dp: BigDecimal ->
            onRecentlyPriceListener(uid, u, p, dp)
            dismiss()
        }

        // Clicks on the close icon pass through ThrottleOnClickListener before dismissing.
        contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListenerWithShadow(ThrottleOnClickListener() {
            dismiss()
        })
    }

    /**
     * Must be called by the owner to load data. The calls run one after another, so recent prices
     * load only after the price table step finishes.
     */
    fun initData() {
        launch {
            loadingDialog.showDialog(true)
            getPTypePrice()
            getPTypeRecentlyPrice()
            loadingDialog.showDialog(false)
        }
    }

    private suspend fun getPTypePrice() {
        // The request runs on IO, and the code after withContext resumes on the main dispatcher,
        // so fields and adapters are touched on the main thread.
        val result = withContext(Dispatchers.IO) {
            RetrofitServiceImpl.getPTypePriceOffer(GetPTypePriceOfferIn(pTypeId, kTypeId))
        }
        // On failure the names are not fetched and the table is not built. On success the table is
        // built even if the price list came back empty.
        if (result.isSuccess) {
            val list: List<PTypePriceOfferContent> = result.getOrThrow().data?.dataList ?: emptyList()
            if (list.isNotNullOrEmpty()) {
                priceList = list
            }
            getPTypePriceName()
        }

        // exceptionOrNull is null on success, so the toast appears only on failure; a null message
        // shows an empty toast.
        result.exceptionOrNull()?.let {
            ToastUtils.show(it.message ?: "")
        }
    }

    private suspend fun getPTypePriceName() {
        val result = withContext(Dispatchers.IO) {
            RetrofitServiceImpl.getPTypePriceOfferPriceName(GetPTypePriceOfferNameIn(1, 0))
        }
        if (result.isSuccess) {
            val list: List<PTypePriceOfferNameContent> = result.getOrThrow().data?.dataList ?: emptyList()
            if (list.isNotNullOrEmpty()) {
                priceNameList = list
            }

            // Runs only when the names request succeeds, after both lists have been stored.
            handleResult()

        }

        result.exceptionOrNull()?.let {
            ToastUtils.show(it.message ?: "")
        }
    }

    private suspend fun getPTypeRecentlyPrice() {
        val result = withContext(Dispatchers.IO) {
            com.tornevio.modulebasenetwork.RetrofitServiceImpl.getPTypePriceOfferRecentlyPrice(GetPTypePriceOfferRecentlyPriceIn(pTypeId, bTypeId, billType))
        }
        if (result.isSuccess) {
            val list = result.getOrThrow()?.data?.dataList ?: emptyList()
            // An empty list is not submitted, so the list stays as it was, which is empty on the
            // first load.
            if (list.isNotNullOrEmpty()) {
                recentlyPriceAdapter.submitList(list)
            }
        }

        result.exceptionOrNull()?.let {
            ToastUtils.show(it.message ?: "")
        }
    }

    /**
     * Builds one header row plus one row per price name with showFlag 1, with the header placed
     * first. Example: with units A and B and shown names X and Y, the list is
     * [header(unitName[1]=A, [2]=B), X(price for A, price1 for B), Y(same)]. Unit names are
     * written inside the name loop, so with no shown names the header keeps blank unit names.
     */
    private fun handleResult() {
        val result = ArrayList<PTypePriceAndName>()

        // entity is the header row; it keeps default values, so its itemViewType is 0.
        PTypePriceAndName().let { entity ->
            val showName = priceNameList.filter { it.showFlag == 1 }

            showName.forEach { it ->
                val priceRow = PTypePriceAndName(priceName = it.disPriceName ?: "")
                // A unit's position in priceList decides its column: index 0 goes to price, 1 to
                // price1 and 2 to price2.
                priceList.forEachIndexed { index, p ->
                    entity.unitName[index + 1] = p.uName ?: ""
                    tryMatchUnitPrice(p, it, priceRow, p.unitID, index)
                }

                result.add(priceRow)
            }
            // Inserted at 0 so the header sits at adapter position 0, which the click handler
            // ignores.
            result.add(0, entity)
        }

        priceAdapter.submitList(result)

    }

    /**
     * Reads the field named by dataField from one unit's price record and stores (unitId, value)
     * in the column chosen by index. Example: dataField lowPrice, unit 7 at index 1 with lowPrice
     * 3.5 sets price1 to (7, 3.5). An unknown dataField or an index above 2 throws
     * IllegalArgumentException.
     */
    private fun tryMatchUnitPrice(
        price: PTypePriceOfferContent,
        priceName: PTypePriceOfferNameContent,
        entity: PTypePriceAndName,
        unitId: Int, index: Int
    ) {
        val dataFiledMap = mapOf(
            "preSalePrice1" to price.preSalePrice1,
            "preSalePrice2" to price.preSalePrice2,
            "lowPrice" to price.lowPrice,
            "presetPrice1" to price.presetPrice1,
            "presetPrice2" to price.presetPrice2,
            "presetPrice3" to price.presetPrice3,
            "presetPrice4" to price.presetPrice4,
            "presetPrice5" to price.presetPrice5,
            "presetPrice6" to price.presetPrice6,
            "presetPrice7" to price.presetPrice7,
            "costPrice" to price.costPrice,
            "lastDiscountPrice" to price.lastDiscountPrice
        )

        if (!dataFiledMap.keys.contains(priceName.dataField))
            throw IllegalArgumentException("Invalid dataField ${priceName.dataField}")

        // A null field skips the assignment, so the column keeps the -2 empty marker.
        dataFiledMap[priceName.dataField]?.let {
            val pair = Pair(unitId, it)
            when (index) {
                0 -> entity.price = pair
                1 -> entity.price1 = pair
                2 -> entity.price2 = pair
                else -> {
                    throw IllegalArgumentException("Invalid unitID $unitId")
                }
            }
        }
    }

    /**
     * Renders header rows and price rows from the same item layout, choosing the binding by
     * itemViewType.
     */
    class PTypePriceOfferAdapter : ListAdapter<PTypePriceAndName, PTypePriceOfferAdapter.ViewHolder>(DIFF_CALLBACK) {

        var onPriceClickListener: (List<Pair<Int, BigDecimal>>) -> Unit = {}

        /**
         * Returning the row's type keeps header holders and price holders in separate recycling
         * pools, so a header holder is only rebound with header rows.
         */
        override fun getItemViewType(position: Int): Int = getItem(position).itemViewType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemPopupWindowPriceOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entity = getItem(position)
            holder.bind(entity, getItemViewType(position), onPriceClickListener)
        }

        class ViewHolder(private val bind: ItemPopupWindowPriceOfferBinding) : RecyclerView.ViewHolder(bind.root) {
            fun bind(item: PTypePriceAndName, type: Int, onPriceClickListener: (List<Pair<Int, BigDecimal>>) -> Unit = {}) {

                // Type 1 fills the name cell and the three price cells. Type 0 reuses the price
                // cells to show unit names and never writes the name cell.
                if (type == 1) {
                    bind.tvItemPriceOfferBaseUnitPriceName.text = item.priceName
                    bind.tvItemPriceOfferBaseUnitPrice.text = item.price.second.setUnitPrice()
                    bind.tvItemPriceOfferMediumUnitPrice.text = item.price1.second.setUnitPrice()
                    bind.tvItemPriceOfferLargeUnitPrice.text = item.price2.second.setUnitPrice()
                } else {
                    bind.tvItemPriceOfferBaseUnitPrice.text = item.unitName[1]
                    bind.tvItemPriceOfferMediumUnitPrice.text = item.unitName[2]
                    bind.tvItemPriceOfferLargeUnitPrice.text = item.unitName[3]
                }

                bind.root.setOnClickListenerWithShadow(ThrottleOnClickListener() {
                    // Position 0 is the header, so tapping it sends nothing. Every other row sends
                    // all three column pairs, empty ones included.
                    if (bindingAdapterPosition != 0) {
                        val priceList = listOf(item.price, item.price1, item.price2)
                        onPriceClickListener(priceList)
                    }
                })
            }

            /**
             * Returns blank for the -2 marker; otherwise the value is formatted with the
             * configured price pattern.
             */
            private fun BigDecimal.setUnitPrice(): String {
                val PRICE_PATTER = DecimalConfigManager.DIT_PRICE
                return if (this.compareTo(PTypePriceAndName.DEFAULT_EMPTY_VALUES) == 0) "" else toStringSafety(PRICE_PATTER)
            }
        }

        companion object {
            /**
             * Both checks use data class equals, which covers only the four constructor
             * properties, so unitName changes are not seen as a difference.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PTypePriceAndName>() {
                override fun areItemsTheSame(oldItem: PTypePriceAndName, newItem: PTypePriceAndName): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: PTypePriceAndName, newItem: PTypePriceAndName): Boolean =
                    oldItem == newItem
            }
        }

    }

    /**
     * Lists recent prices; costViewAuth and billType decide whether the two price values are
     * masked.
     */
    class PTypePriceOfferRecentlyPriceAdapter(private val billType: Int) : ListAdapter<GetPTypePriceOfferRecentlyPriceContent, PTypePriceOfferRecentlyPriceAdapter.ViewHolder>(DIFF_CALLBACK) {

        var onRecentlyPriceListener: (Int, BigDecimal, BigDecimal, BigDecimal) -> Unit = { _, _, _, _ -> }
        var costViewAuth: Boolean = true

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemPopupWindowPriceOfferRecentlyPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item, costViewAuth, billType, onRecentlyPriceListener)
        }

        class ViewHolder(private val bind: ItemPopupWindowPriceOfferRecentlyPriceBinding) : RecyclerView.ViewHolder(bind.root) {

            fun bind(
                item: GetPTypePriceOfferRecentlyPriceContent,
                costViewAuth: Boolean,
                billType: Int,
                onRecentlyPriceListener: (Int, BigDecimal, BigDecimal, BigDecimal) -> Unit = { _, _, _, _ -> }
            ) {

                val PRICE_PATTER = DecimalConfigManager.DIT_PRICE
                val QTY_PATTER = DecimalConfigManager.DIT_QTY

                bind.tvTime.text = item.billDate ?: ""
                bind.tvQty.text = "${item.uQty.toStringSafety(QTY_PATTER)}${item.unitName ?: ""}"
                // The currency sign is prepended even when checkAuth returns the no-permission
                // text.
                bind.tvDiscountPrice.text = "\u00A5${checkAuth(item.uDiscountPrice.toStringSafety(PRICE_PATTER), costViewAuth, billType)}"
                bind.tvPrice.text = "\u00A5${checkAuth(item.uPrice.toStringSafety(PRICE_PATTER), costViewAuth, billType)}"
                // Assigning flags replaces every existing paint flag with strike-through and
                // anti-alias, so the original price shows crossed out.
                bind.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

                bind.root.setOnClickListenerWithShadow(ThrottleOnClickListener() {
                    // A null unitID is sent as 0. The raw BigDecimals are sent, not the formatted
                    // or masked text.
                    onRecentlyPriceListener(item.unitID ?: 0, item.uQty, item.uPrice, item.uDiscountPrice)
                })

            }

            /**
             * For the five listed VchType bill types, the text is replaced by the no-permission
             * string when auth is false. For every other bill type, or when auth is true, the text
             * is returned unchanged.
             */
            private fun checkAuth(text: String, auth: Boolean, billType: Int): String {
                if (billType == VchType.JHD.id || billType == VchType.JHTHD.id || billType == VchType.DBD.id
                    || billType == VchType.BSD.id || billType == VchType.BYD.id
                ) {
                    return if (auth) {
                        text
                    } else {
                        StringUtils.getString(R.string.amount_not_view_auth)
                    }
                }
                return text
            }

        }

        companion object {
            /**
             * Identity is full equality, so a record whose contents change is handled as a removal
             * plus an insertion, not as an update.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetPTypePriceOfferRecentlyPriceContent>() {
                override fun areItemsTheSame(
                    oldItem: GetPTypePriceOfferRecentlyPriceContent,
                    newItem: GetPTypePriceOfferRecentlyPriceContent
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: GetPTypePriceOfferRecentlyPriceContent,
                    newItem: GetPTypePriceOfferRecentlyPriceContent
                ): Boolean = oldItem == newItem
            }
        }
    }

    /**
     * Cancelling the MainScope stops initData's coroutine if the popup closes before loading
     * finishes.
     */
    override fun onDismiss() {
        super.onDismiss()
        cancel()
    }

}
