/*
 * Shows the commodity rows of a loss order in a RecyclerView. submitPTypeList reads the display
 * settings for the BSD voucher type and stores them in the adapter's flags. It then wraps each
 * CreateOrderPType in an entity whose key carries those flags and the row index, and hands the
 * list to ListAdapter. DIFF_CALLBACK compares these entities. onBindViewHolder passes the current
 * flags, costViewAuth and both listeners to ViewHolder.bind, which fills the views, loads the
 * picture and wires the taps, so all of these must be set before rows are bound.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.loss

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateLossOrderCommodityBinding
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import kotlin.LazyThreadSafetyMode

class CreateLossOrderAdapter(val fragment: Fragment) :
    ListAdapter<CreateLossOrderAdapter.CreateLossOrderEntity, CreateLossOrderAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Passed to checkAuth for price and amount at bind time. It is not part of the entity key, so
     * changing it only affects rows that are bound afterwards.
     */
    var costViewAuth = true
    /**
     * Gets the tapped item and its adapter position at the moment of the tap; the default does
     * nothing.
     */
    var onItemClickListener: ((CreateOrderPType, Int) -> Unit) = { order, position -> }
    /**
     * The first Int is an action code; within this adapter only the quantity area calls it, always
     * with 2.
     */
    var onItemEditClickListener: ((Int, CreateOrderPType, Int) -> Unit) =
        { type, order, position -> }

    /**
     * These stay true until the first submitPTypeList overwrites them from the field
     * configuration.
     */
    private var showPic = true
    private var showPosition = true
    private var showReferencePurchasePrice = true


    /**
     * 更新数据
     */
    fun submitPTypeList(list: List<CreateOrderPType>?) {
        // The !! throws NullPointerException if FieldManager returns no configuration for this
        // voucher type.
        val entity = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.BSD.id)!!
        showPic = entity.showPic
        showPosition = entity.showPosition
        showReferencePurchasePrice = entity.showReferencePurchasePrice
        // A null list is treated as empty, so passing null clears all rows.
        val pTypeList = (if (list.isNullOrEmpty()) emptyList() else list)
        // For example, a base key "k" at index 0 with flags true, true and false gives
        // "ktruetrue0false". Toggling a flag or moving an item changes the key, so the row is
        // rebound and its number and visibility are redrawn.
        submitList(pTypeList.mapIndexed { index: Int, pType: CreateOrderPType ->
            CreateLossOrderEntity(
                pType.buildDiffCallBackKey().plus(showPic)
                    .plus(showPosition)
                    .plus(index)
                    .plus(showReferencePurchasePrice),
                pType
            )
        })

    }

    data class CreateLossOrderEntity(val key: String, val pType: CreateOrderPType)


    companion object {
        /**
         * 实现 DiffUtil 的回调接口
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CreateLossOrderEntity>() {
            // Equality covers both key and pType, so any change to either makes DiffUtil treat the
            // entry as a different item, not an updated one.
            override fun areItemsTheSame(
                oldItem: CreateLossOrderEntity,
                newItem: CreateLossOrderEntity
            ): Boolean {
                // 比较两个条目整体是否相等
                return oldItem == newItem
            }

            // This is only reached after areItemsTheSame has found the entries fully equal, so the
            // keys already match here.
            override fun areContentsTheSame(
                oldItem: CreateLossOrderEntity,
                newItem: CreateLossOrderEntity
            ): Boolean {
                // 按 key 比较两个条目的内容
                return oldItem.key == newItem.key
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCreateLossOrderCommodityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The fragment is passed on so that each holder can build its own preview dialog.
        return ViewHolder(binding, fragment)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            showPic,
            showPosition,
            getItem(position),
            costViewAuth,
            showReferencePurchasePrice,
            onItemClickListener,
            onItemEditClickListener
        )
    }


    class ViewHolder(
        val binding: ItemCreateLossOrderCommodityBinding,
        fragment: Fragment
    ) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Built on the first picture tap, once per holder, and reused across rebinds.
         */
        private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
            ImagePreviewDialog(fragment)
        }

        @SuppressLint("CheckResult")
        fun bind(
            showPic: Boolean,
            showPosition: Boolean,
            data: CreateLossOrderEntity,
            costViewAuth: Boolean,
            showReferencePurchasePrice: Boolean,
            onItemClickListener: (CreateOrderPType, Int) -> Unit,
            onItemEditClickListener: ((Int, CreateOrderPType, Int) -> Unit),
        ) {
            with(binding) {
                // With numbering on, the name is prefixed with bindingAdapterPosition + 1, so the
                // third row shows "3", then the punctuation string, then the name.
                val pType = data.pType
                //图片是否显示
                ivCommodityPic.visibility = if (showPic) View.VISIBLE else View.GONE
                //商品名称是否展示序号
                tvCommodityName.text = if (showPosition) "${bindingAdapterPosition + 1}${
                    StringUtils.getString(R.string.position_punctuation)
                }${pType.pTypeName}"
                else pType.pTypeName
                tvBarCode.text =
                    "条码:${data.pType.barcode}"

                // With the reference price hidden, the price block and the multiplication sign are
                // INVISIBLE and keep their space, while the discount-and-amount block is GONE.
                llPrice.visibility =
                    if (!showReferencePurchasePrice) View.INVISIBLE else View.VISIBLE
                ivMultiplication.visibility =
                    if (showReferencePurchasePrice) View.VISIBLE else View.INVISIBLE
                llDiscountAndAmount.visibility =
                    if (showReferencePurchasePrice) View.VISIBLE else View.GONE

                // Price and amount are rounded to the configured decimals and then passed through
                // checkAuth with costViewAuth.
                tvPrice.text = "${StringUtils.getString(R.string.person_coin_symbol)}${
                    pType.uPrice.toStringSafety(DecimalConfigManager.DIT_PRICE).checkAuth(costViewAuth)
                }"
                tvAmount.text = "${StringUtils.getString(R.string.person_coin_symbol)}${
                    pType.uAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT).checkAuth(costViewAuth)
                }"
                // Quantity is not gated by checkAuth; the unit name is coloured through an HTML
                // font tag.
                tvQty.setHtmlText(
                    "${
                        pType.uQty.toStringSafety(DecimalConfigManager.DIT_QTY)
                    } <font color='#F56D45'>${pType.unitName}</font>"
                )
                //商品图片加载
                ivCommodityPic.load(pType.imageUrl) {
                    // The same placeholder is shown while loading and when loading fails.
                    error(R.mipmap.icon_placeholder)
                    placeholder(R.mipmap.icon_placeholder)
                }
                ivCommodityPic.setOnClickListenerWithShadow(ThrottleOnClickListener {
                        imagePreviewDialog.submit(
                            listOf(ImagePreviewModel(pType.imageUrl))
                        )
                        imagePreviewDialog.showPopupWindow()
                    })

                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    // The position is read when the tap happens rather than at bind time, so it
                    // matches the row's current place in the adapter.
                    onItemClickListener(pType, bindingAdapterPosition)
                })

                llQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onItemEditClickListener(2, pType, bindingAdapterPosition)
                })

            }
        }
    }


}
