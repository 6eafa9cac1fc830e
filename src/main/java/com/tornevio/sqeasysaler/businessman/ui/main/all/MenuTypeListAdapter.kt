/*
 * Displays menu types as rows whose text colour and background depend on each item's select flag.
 * Items arrive through ListAdapter submissions, and DIFF_CALLBACK matches rows by id and rebinds
 * them when the flag changes. Each bound row reports taps, throttled, to onClickItem with the
 * item's id. The row at adapter position 0 gets a background variant with one 5dp rounded corner.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.all

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemMenuTypeBinding
import com.noober.background.drawable.DrawableCreator

class MenuTypeListAdapter : ListAdapter<MenuTypeEntity, MenuTypeListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Colours and drawables are resolved once, when the companion initializes, and are reused
         * by every row.
         */
        private val selectedTextColor = ColorUtils.getColor(R.color.color_25C7BA)
        private val unSelectedTextColor = ColorUtils.getColor(R.color.color_333333)

        private val selectedColor = ColorUtils.getColor(R.color.color_EDEDED)
        private val unSelectedColor = ColorUtils.getColor(R.color.white)

        private val selectBackground: Drawable =
            DrawableCreator.Builder().setSolidColor(selectedColor).build()
        private val selectRadiusdBackground: Drawable =
            DrawableCreator.Builder().setSolidColor(selectedColor)
                .setCornersRadius(0f, 0f, 0f, SizeUtils.dp2px( 5f).toFloat())
                .build()

        private val unSelectBackground: Drawable =
            DrawableCreator.Builder().setSolidColor(unSelectedColor).build()

        private val unSelectRadiusBackground: Drawable =
            DrawableCreator.Builder().setSolidColor(unSelectedColor)
                .setCornersRadius(0f, 0f, 0f, SizeUtils.dp2px( 5f).toFloat())
                .build()

        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<MenuTypeEntity>() {
                override fun areItemsTheSame(
                    oldItem: MenuTypeEntity,
                    newItem: MenuTypeEntity
                ): Boolean {
                    // Rows keep their identity across submissions when ids match, so duplicate ids
                    // would confuse the diff.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: MenuTypeEntity,
                    newItem: MenuTypeEntity
                ): Boolean {
                    // Only the select flag is compared, so a changed name with the same id and
                    // flag triggers no rebind.
                    return oldItem.select == newItem.select
                }
            }
    }

    /**
     * Receives the tapped item's id, not its position. onBindViewHolder passes the current value,
     * so rows bound before a reassignment keep the old lambda until rebound.
     */
    var onClickItem: (Int) ->Unit= {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemMenuTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind( item,onClickItem)
    }

    class ViewHolder(private val bind:ItemMenuTypeBinding) : RecyclerView.ViewHolder(bind.root){

        fun bind( entity: MenuTypeEntity, onClickItem: (Int) ->Unit) {
            bind.tvTypeName.text = entity.name
            if(entity.select){
                bind.tvTypeName.setTextColor(selectedTextColor)
                // The position is read at bind time, so a row only gets or loses the rounded
                // variant when it is rebound.
                bind.llType.background = if(absoluteAdapterPosition==0)selectRadiusdBackground else selectBackground
            }else{
                bind.tvTypeName.setTextColor(unSelectedTextColor)
                bind.llType.background = if(absoluteAdapterPosition==0)unSelectRadiusBackground else unSelectBackground

            }
            // The listener captures this entity, so a tap reports the id of the item the row was
            // last bound to.
            bind.llType.setOnClickListenerWithShadow(ThrottleOnClickListener { onClickItem(entity.id)  })
        }

    }


}
