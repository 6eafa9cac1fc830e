/*
 * Shows three restock strategies in a list, opens a detail screen for the one tapped, and passes
 * that screen's result back to whoever opened this screen. The incoming QuicklyTransferEntity
 * argument is kept in result, and only its kTypeName is used, to put the product name into every
 * option text built by buildDetailEntity. A tap on a row sends the row's pair key to
 * buildDetailEntity, and the entity it builds goes to the detail fragment through
 * launcherQuicklyTransferStrategy. When the detail screen returns an entity under
 * "Quickly_Transfer_Key", the launcher callback copies it into a new intent on the host activity
 * and finishes it.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.strategy

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentQuicklyTransferStrategyBinding
import com.tornevio.sqeasysaler.businessman.model.entity.QuicklyTransferEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.detail.QuicklyTransferStrategyDetailFragment
import kotlinx.parcelize.Parcelize

class QuicklyTransferStrategyFragment : BaseDataBindingFragment<FragmentQuicklyTransferStrategyBinding>() {

    /**
     * Parcelable payload for the detail fragment; type holds one of the three companion constants,
     * and data holds the options that screen lists.
     */
    @Parcelize
    data class ToStrategyDetailEntity(
        var kTypeName: String = "",
        var title: String = "",
        var type: Int = 0,
        var data: List<ToStrategyDetailData> = emptyList()
    ) : Parcelable {

        companion object {

            /**
             * The constant values match the row keys 0 to 2 submitted in initRv, so each when
             * branch in buildDetailEntity sets the type equal to the key it matched.
             */
            const val SALE_STRATEGY = 0

            const val RETURN_STRATEGY = 1

            const val RETURN_STOCK_STRATEGY = 2
        }
    }

    /**
     * One option row. Ids run from 4 to 8 in every strategy, so the same id appears under all
     * three strategies and only the parent's type tells them apart.
     */
    @Parcelize
    data class ToStrategyDetailData(
        var id: Int = 0,
        var content: String = ""
    ) : Parcelable

    /**
     * Stays null when no argument was passed; goodName then falls back to an empty string and the
     * option texts show empty brackets.
     */
    private var result: QuicklyTransferEntity? = null
    /**
     * Set in initRv and read in initEvent, so initRv must run first, which is the order initView
     * uses.
     */
    private lateinit var adapter: QuicklyTransferStrategyAdapter

    override fun getLayoutID(): Int = R.layout.fragment_quickly_transfer_strategy

    override fun initModel() {
        tryGetArgument<QuicklyTransferEntity>()?.let {
            result = it
        }
    }

    override fun initView() {
        initRv()
        initEvent()
    }

    private fun initRv() {
        adapter = QuicklyTransferStrategyAdapter()
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.addItemDecoration(ItemDecoration(1f))
        baseBind.rv.adapter = adapter
        // Each pair's first value is the key that buildDetailEntity switches on; the second is the
        // row label, the same text used as that strategy's detail title.
        adapter.submitList(
            listOf(
                Pair(0, "按销补货"),
                Pair(1, "按退货补货"),
                Pair(2, "按回库数量")
            )
        )
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // Finishes without setting a result.
                mActivity.finish()
            }
        )
        adapter.onClickListener = {
            startFragmentForResult(
                QuicklyTransferStrategyDetailFragment::class.java,
                buildDetailEntity(it.first),
                launcherQuicklyTransferStrategy
            )
        }
    }

    /**
     * Registered in a property initializer so it happens while the fragment is constructed, before
     * it is created, as the Activity Result API requires. That is also why the click handler in
     * initEvent can use it even though it is declared further down.
     */
    private val launcherQuicklyTransferStrategy = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        run {
            // Only the presence of the data and the extra is checked, not the result code; a
            // returned intent without the extra leaves this screen open.
            result.data?.let {
                it.getParcelableExtra<QuicklyTransferEntity?>("Quickly_Transfer_Key")?.let { result ->
                    val resultIntent = Intent().putExtra("Quickly_Transfer_Key", result)
                    // The forwarded intent carries RESULT_CANCELED as its code, with the entity
                    // under the same "Quickly_Transfer_Key" it came back with.
                    mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * Builds five options for the chosen strategy, and each text embeds goodName. For example, a
     * tap on the row keyed 1 gives type RETURN_STRATEGY with option ids 4 through 8.
     */
    private fun buildDetailEntity(id: Int): ToStrategyDetailEntity? {
        val goodName = result?.kTypeName ?: ""
        when (id) {
            0 -> return ToStrategyDetailEntity(
                kTypeName = goodName,
                title = "按销补货",
                type = ToStrategyDetailEntity.SALE_STRATEGY,
                data = listOf(
                    ToStrategyDetailData(
                        id = 4,
                        content = "按[$goodName]今日销售补货"
                    ),
                    ToStrategyDetailData(
                        id = 5,
                        content = "按[$goodName]昨日销售补货"
                    ),
                    ToStrategyDetailData(
                        id = 6,
                        content = "按[$goodName]最近3日销售补货"
                    ),
                    ToStrategyDetailData(
                        id = 7,
                        content = "按[$goodName]上次装车后销售补货"
                    ),
                    ToStrategyDetailData(
                        id = 8,
                        content = "按[$goodName]自定义销售日期补货"
                    )
                )
            )
            1 -> return ToStrategyDetailEntity(
                kTypeName = goodName,
                title = "按退货补货",
                type = ToStrategyDetailEntity.RETURN_STRATEGY,
                data = listOf(
                    ToStrategyDetailData(
                        id = 4,
                        content = "按[$goodName]今日退货补货"
                    ),
                    ToStrategyDetailData(
                        id = 5,
                        content = "按[$goodName]昨日退货补货"
                    ),
                    ToStrategyDetailData(
                        id = 6,
                        content = "按[$goodName]最近3日退货补货"
                    ),
                    ToStrategyDetailData(
                        id = 7,
                        content = "按[$goodName]上次装车后退货补货"
                    ),
                    ToStrategyDetailData(
                        id = 8,
                        content = "按[$goodName]自定义销售退货补货"
                    )
                )
            )
            2 -> return ToStrategyDetailEntity(
                kTypeName = goodName,
                title = "按回库数量",
                type = ToStrategyDetailEntity.RETURN_STOCK_STRATEGY,
                data = listOf(
                    ToStrategyDetailData(
                        id = 4,
                        content = "按[$goodName]今日回库补货"
                    ),
                    ToStrategyDetailData(
                        id = 5,
                        content = "按[$goodName]昨日回库补货"
                    ),
                    ToStrategyDetailData(
                        id = 6,
                        content = "按[$goodName]最近3日回库补货"
                    ),
                    ToStrategyDetailData(
                        id = 7,
                        content = "按[$goodName]上次装车后回库补货"
                    ),
                    ToStrategyDetailData(
                        id = 8,
                        content = "按[$goodName]自定义回库日期补货"
                    )
                )
            )
        }
        // Any key other than 0, 1 or 2 yields null, which is passed on to startFragmentForResult
        // as it is.
        return null
    }
}
