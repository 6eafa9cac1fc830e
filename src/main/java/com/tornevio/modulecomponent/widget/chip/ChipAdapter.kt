/*
 * Shows a list of ChipEntity items as rounded chips whose text and background colors follow each
 * item's select flag, and passes clicks to a listener. The adapter holds the colors, listener and
 * average flag. onCreateViewHolder copies the colors and listener into each ViewHolder, which
 * builds its two backgrounds once, while average is read on every bind. A click looks up the
 * item's position again at click time before the listener runs.
 */
package com.tornevio.modulecomponent.widget.chip

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulecomponent.databinding.ModuleComponentItemChipBinding
import com.noober.background.drawable.DrawableCreator

class ChipAdapter :
    ListAdapter<ChipEntity, ChipAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Items are matched by full equality, contents by id.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChipEntity>() {
            override fun areItemsTheSame(
                oldItem: ChipEntity,
                newItem: ChipEntity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ChipEntity,
                newItem: ChipEntity
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    var average: Boolean = false
    /**
     * Colors are ARGB ints parsed from hex strings. They and chipOnClickListener are copied into
     * each ViewHolder when it is created, so changes made later reach only holders created after
     * the change.
     */
    var selectTextColor = ColorUtils.string2Int("#FFFFFF")
    var unselectTextColor = ColorUtils.string2Int("#333333")
    var selectBgColor = ColorUtils.string2Int("#28C7BB")
    var unselectBgColor = ColorUtils.string2Int("#EDEDED")
    /**
     * The default listener ignores clicks.
     */
    var chipOnClickListener: (ChipEntity) -> Unit = {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ModuleComponentItemChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            chipOnClickListener,
            selectTextColor,
            unselectTextColor,
            parent,
            selectBgColor,
            unselectBgColor
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes getItem rather than the item, so the holder can look up its own position both now
        // and later when clicked.
        holder.bind(this@ChipAdapter::getItem, average)
    }

    class ViewHolder(
        private val bind: ModuleComponentItemChipBinding,
        private val action: (ChipEntity) -> Unit,
        private val selectTextColor: Int,
        private val unselectTextColor: Int,
        private val parent: ViewGroup,
        selectColor: Int,
        unselectColor: Int
    ) :
        RecyclerView.ViewHolder(bind.root) {
        /**
         * Both backgrounds are built once per holder with 15dp corners, and bind only swaps
         * between them.
         */
        private val selectBackground: Drawable = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
            .setSolidColor(selectColor).build()
        private val unselectBackground: Drawable = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
            .setSolidColor(unselectColor).build()

        fun bind(getItem: (position: Int) -> ChipEntity, average: Boolean) {
            // Width is set only when average is on. A holder that was sized earlier keeps its
            // width if average is later turned off.
            if (average) {
                val lp = bind.llContainer.layoutParams
                // Fits three chips per row, for example a parent 1080px wide with 20dp equal to
                // 60px gives (1080 - 60) / 3 = 340px each.
                lp.width = (parent.measuredWidth - SizeUtils.dp2px(20f)) / 3
                bind.llContainer.layoutParams = lp
            }
            // Reads the item through bindingAdapterPosition rather than the bind position
            // argument.
            val entity = getItem(bindingAdapterPosition)
            bind.tvContent.text = entity.content
            bind.tvContent.setTextColor(if (entity.select) selectTextColor else unselectTextColor)
            bind.llContainer.background = if (entity.select) selectBackground else unselectBackground
            bind.llContainer.setOnClickListenerWithShadow {
                val position = bindingAdapterPosition
                // The click listener reads the position at click time. It skips NO_POSITION, which
                // is what a removed or not yet laid out item reports.
                if (position != RecyclerView.NO_POSITION) action.invoke(getItem(position))
            }
        }
    }
}
