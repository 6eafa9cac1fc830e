/*
 * A bottom popup that lists the units given to setData. Tapping a unit calls onClickListener with
 * that unit and then dismisses the popup. The cancel text only dismisses it. Showing and
 * dismissing slide the content in from the bottom and out to the bottom.
 */
package com.tornevio.sqeasysaler.businessman.ui.scan.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSelectUnitBinding
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectUnitDialog(context: Context) : BasePopupWindow(context) {
    var onClickListener: (BasePTypeUnitList) -> Unit = {}
    /**
     * Created on first use, which happens in initRecycleView or setData.
     */
    private val adapter: SelectUnitAdapter by lazy { SelectUnitAdapter() }
    private val binding: PopupWindowSelectUnitBinding =
        PopupWindowSelectUnitBinding.inflate(LayoutInflater.from(context))

    init {
        // binding must be assigned before the content view triggers onViewCreated
        setContentView(binding.root)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initRecycleView()
        setPopupGravity(Gravity.BOTTOM)
    }

    private fun initRecycleView() {
        // rv is nullable in the binding, and if it is absent the list is never attached.
        binding.rv?.adapter = adapter
        binding.rv?.layoutManager = LinearLayoutManager(context)
        // The wrapper reads onClickListener at click time, so a caller may assign it after the
        // popup is built. The listener runs before dismiss.
        adapter.onItemChangeListener = {
            onClickListener(it)
            dismiss()
        }
    }

    /**
     * submitList diffs against the current list. It can be called before or after the popup is
     * shown.
     */
    fun setData(unitList: List<BasePTypeUnitList>) {
        adapter.submitList(unitList)
    }

    private fun initView() {
        binding.tvCancel?.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })
    }

    /**
     * The slide-in from the bottom matches the bottom gravity set in onViewCreated.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * The slide-out to the bottom mirrors the show animation.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
