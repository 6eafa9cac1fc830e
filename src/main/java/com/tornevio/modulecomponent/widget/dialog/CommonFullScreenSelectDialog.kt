/*
 * Shows a popup list of selectable text items, either as a vertical list or as a grid, that slides
 * in from the bottom or the top. The caller builds the dialog, passes Model items to the nested
 * ListAdapter through submitList and sets onClickListener. Tapping a row runs the lambda installed
 * in initAdapter: it may first mark that row as the only selected one, then reports the item, runs
 * onDismissBeforeCallback and dismisses. The same pre-dismiss callback also runs when the base
 * class accepts an outside touch or a back press, but not when the close icon is tapped. Selection
 * is written into the caller's Model objects in place.
 */
package com.tornevio.modulecomponent.widget.dialog

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowItemCommonBottomSelectLinearLayoutBinding
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLRelativeLayout
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 通用全屏选择Dialog
 */
class CommonFullScreenSelectDialog(
    fragment: Fragment,
    private val needChoose: Boolean = true, //true是单选，false是正常的
    private val title: String = "",
    private val animationDirection: Int = BOTTOM_TO_TOP,
    private val layoutStyle: Int = LINEAR_LAYOUT,
    private val gridSpanCount: Int = 0,
) : BasePopupWindow(fragment) {
    /**
     * Built on first access, which happens in initAdapter or in submitList, whichever runs first.
     */
    private val adapter: SelectAdapter by lazy {
        SelectAdapter()
    }
    /**
     * These four views are bound in onViewCreated, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rv: RecyclerView
    private lateinit var llTitle: BLRelativeLayout
    private lateinit var tvTitle: TextView
    private lateinit var ivClose: ImageView

    /**
     * 是否需要动画
     */
    var animation: Boolean = true

    /**
     * Receives the tapped item after its selection flags are updated and before the dialog
     * dismisses.
     */
    var onClickListener: (Model) -> Unit = {}

    /**
     * Runs before dismissal on an item tap, an accepted outside touch or an accepted back press,
     * but not from the close icon.
     */
    var onDismissBeforeCallback: () -> Unit = {}

    init {
        // Caps the popup at half the screen height, for example 1200px on a 2400px-tall screen.
        setMaxHeight(ScreenUtils.getScreenHeight() / 2)
        setContentView(R.layout.module_component_popup_window_common_bottom_select)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        rv = contentView.findViewById(R.id.rv)
        llTitle = contentView.findViewById(R.id.llTitle)
        tvTitle = contentView.findViewById(R.id.tvTitle)
        ivClose = contentView.findViewById(R.id.ivClose)
        initAdapter()
        initView()
    }

    private fun initAdapter() {
        // Any layoutStyle other than LINEAR_LAYOUT gives a grid. GridLayoutManager rejects a span
        // count below 1, so grid style needs gridSpanCount of at least 1 rather than the default
        // 0.
        rv.layoutManager = if (layoutStyle == LINEAR_LAYOUT) {
            LinearLayoutManager(context)
        } else {
            GridLayoutManager(context, gridSpanCount)
        }
        rv.adapter = adapter
        // Without an item animator, notifyItemChanged rebinds a row without the default change
        // animation.
        rv.itemAnimator = null
        // getItemViewType returns this value, so onCreateViewHolder inflates the holder that
        // matches the layout manager chosen above.
        adapter.layoutStyle = layoutStyle
        if (layoutStyle == LINEAR_LAYOUT)
            rv.addItemDecoration(ItemDecoration())
        adapter.itemClickListener = { item ->
            //单选
            if (needChoose) {
                // Every row whose id matches the tapped item is selected and rebound. Any other
                // row that was selected is cleared and rebound, and the remaining rows are left
                // alone. For ids 1, 2 and 3 with 2 selected, tapping 3 clears and rebinds row 2,
                // then sets and rebinds row 3. Items that keep the default id 0 all match one
                // another.
                adapter.currentList.indices.forEach { i ->
                    if (adapter.currentList[i].id == item.id) {
                        adapter.currentList[i].isSelect = true
                        adapter.notifyItemChanged(i)
                    } else if (adapter.currentList[i].id != item.id && adapter.currentList[i].isSelect) {
                        adapter.currentList[i].isSelect = false
                        adapter.notifyItemChanged(i)
                    }
                }
            }
            onClickListener.invoke(item)
            onDismissBeforeCallback()
            dismiss()
        }
    }

    private fun initView() {
        // An empty title hides the whole title bar.
        llTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        tvTitle.text = title
        // Only the bottom-to-top direction replaces the background, with a white fill and two
        // corners rounded by 10dp. Any other direction keeps the layout's own background.
        if (animationDirection == BOTTOM_TO_TOP)
            contentView.background = DrawableCreator.Builder()
                .setCornersRadius(0f, 0f, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f))
                .setSolidColor(ColorUtils.getColor(R.color.module_component_white))
                .build()
        // The close icon only dismisses, so onDismissBeforeCallback is skipped on this path.
        ivClose.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })
    }

    /**
     * 提交数据
     */
    fun submitList(dataList: List<Model>) {
        adapter.submitList(dataList)
    }

    /**
     * 显示动画
     */
    override fun onCreateShowAnimation(): Animation? {
        // With animation off this returns null, so the popup appears without a show animation. Any
        // direction other than BOTTOM_TO_TOP slides in from the top.
        return if (animation) AnimationHelper.asAnimation()
            .withTranslation(
                if (animationDirection == BOTTOM_TO_TOP)
                    TranslationConfig.FROM_BOTTOM
                else TranslationConfig.FROM_TOP
            )
            .toShow() else null
    }

    /**
     * 消失动画
     */
    override fun onCreateDismissAnimation(): Animation? {
        // Mirrors the show animation: it exits toward the edge it entered from, or returns null
        // when animation is off.
        return if (animation) AnimationHelper.asAnimation()
            .withTranslation(
                if (animationDirection == BOTTOM_TO_TOP) TranslationConfig.TO_BOTTOM
                else TranslationConfig.TO_TOP
            )
            .toDismiss() else null
    }

    override fun onOutSideTouch(
        event: MotionEvent?,
        touchInBackground: Boolean,
        isPressed: Boolean
    ): Boolean {
        // The base class decides whether the touch dismisses the popup, and the callback fires
        // only when it returns true.
        if (super.onOutSideTouch(event, touchInBackground, isPressed)) {
            onDismissBeforeCallback()
            return true
        }
        return false
    }

    override fun onBackPressed(): Boolean {
        // The callback fires only when the base class handles the back press.
        if (super.onBackPressed()) {
            onDismissBeforeCallback()
            return true
        }
        return false
    }

    class SelectAdapter :
        ListAdapter<Model, SelectAdapter.ViewHolder>(DIFF_CALLBACK) {
        var itemClickListener: (Model) -> Unit = {}
        var layoutStyle: Int = 0

        companion object {
            /**
             * areItemsTheSame uses data-class equality on text, isSelect and id. Because
             * areContentsTheSame is always false, every item matched as the same is still rebound
             * after a submit.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Model>() {
                override fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: Model,
                    newItem: Model
                ): Boolean = false
            }
        }

        /**
         * Every row shares one view type equal to layoutStyle: 0 (LINEAR_LAYOUT) gives a linear
         * holder and any other value gives a grid holder.
         */
        override fun getItemViewType(position: Int): Int {
            return layoutStyle
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == LINEAR_LAYOUT) {
                val binding =
                    ModuleComponentPopupWindowItemCommonBottomSelectLinearLayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                LinearLayoutViewHolder(binding)
            } else {
                val binding =
                    ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                GridLayoutViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            // The click listener is passed at bind time, so each rebind installs a fresh throttled
            // click listener on the row.
            holder.bind(item, itemClickListener)
        }

        open class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The base holder's bind does nothing. Rows are drawn by the two subclasses.
             */
            open fun bind(item: Model, function: (Model) -> Unit) {}
        }

        class LinearLayoutViewHolder(val binding: ModuleComponentPopupWindowItemCommonBottomSelectLinearLayoutBinding) :
            ViewHolder(binding.root) {
            override fun bind(item: Model, function: (Model) -> Unit) {
                // A selected row gets the accent text colour and an unselected row gets black.
                // Both branches set a colour because holders are recycled.
                if (item.isSelect)
                    binding.tv.setTextColor(ColorUtils.getColor(R.color.module_component_25C7BA))
                else
                    binding.tv.setTextColor(ColorUtils.getColor(R.color.module_component_black))
                binding.tv.text = item.text
                binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    function.invoke(item)
                })
            }
        }

        class GridLayoutViewHolder(val binding: ModuleComponentPopupWindowItemCommonBottomSelectGridLayoutBinding) :
            ViewHolder(binding.root) {
            override fun bind(item: Model, function: (Model) -> Unit) {
                // A selected cell gets accent text and a 1dp accent stroke. An unselected cell
                // gets grey text and a grey stroke, and both keep 5dp corners and a white fill.
                if (item.isSelect) {
                    binding.tv.setTextColor(ColorUtils.getColor(R.color.module_component_25C7BA))
                    binding.tv.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(5f))
                        .setStrokeWidth(SizeUtils.dp2px(1f))
                        .setStrokeColor(ColorUtils.getColor(R.color.module_component_25C7BA))
                        .setSolidColor(ColorUtils.getColor(R.color.module_component_white))
                        .build()
                } else {
                    binding.tv.setTextColor(ColorUtils.getColor(R.color.module_component_333333))
                    binding.tv.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(5f))
                        .setStrokeWidth(SizeUtils.dp2px(1f))
                        .setStrokeColor(ColorUtils.getColor(R.color.module_component_999999))
                        .setSolidColor(ColorUtils.getColor(R.color.module_component_white))
                        .build()
                }
                binding.tv.text = item.text
                binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    function.invoke(item)
                })
            }
        }

    }

    /**
     * isSelect is mutable because the click handler flips it on the caller's own instances. id is
     * the key that decides which rows count as the tapped one.
     */
    data class Model(
        val text: String,
        var isSelect: Boolean = false,
        val id: Int = 0
    )

    /**
     * The direction and layout-style constants share the values 0 and 1. Only BOTTOM_TO_TOP and
     * LINEAR_LAYOUT are compared in code, so any other value falls back to top-to-bottom or grid.
     */
    companion object {
        //从下到上
        const val BOTTOM_TO_TOP = 1

        //从上到下
        const val TOP_TO_BOTTOM = 0
        const val LINEAR_LAYOUT = 0
        const val GRID_LAYOUT = 1
    }
}
