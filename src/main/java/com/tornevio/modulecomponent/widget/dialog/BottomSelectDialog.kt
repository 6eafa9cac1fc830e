/*
 * A popup that slides up from the bottom, showing an optional title, a list of text rows and a
 * cancel button. The layout is set in init, and binding is only assigned in onViewCreated, where
 * the list and cancel button are wired up. setTitle and setModels both write through binding, so
 * they must not be called before that point. Tapping a row closes the popup and then passes that
 * row's Model to onClickListener, while cancel only closes it.
 */
package com.tornevio.modulecomponent.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowBottomSelectBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowItemBottomSelectViewBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * When hasDismissAnimal is false, the popup closes with no slide-down animation.
 */
class BottomSelectDialog(fragment: Fragment, private val hasDismissAnimal: Boolean = true) :
    BasePopupWindow(fragment) {
    private lateinit var binding: ModuleComponentPopupWindowBottomSelectBinding
    /**
     * This is read when a row is clicked, not when the row is bound, so assigning it after
     * setModels still takes effect.
     */
    var onClickListener: (model: Model) -> Unit = {}

    init {
        // Whatever the content, the popup is never taller than half the screen height measured
        // when it is built.
        setMaxHeight(ScreenUtils.getScreenHeight() / 2)
        popupGravity = Gravity.BOTTOM

        setContentView(R.layout.module_component_popup_window_bottom_select)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleComponentPopupWindowBottomSelectBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        initRecycler()
        initEvent()
    }

    private fun initRecycler() {
        binding.rvItems
            .divider(R.drawable.module_component_layout_divider_vertical)
            .linear()
            .setup {
                // The list has a single row type, Model, so any other object passed to setModels
                // has no layout to use.
                addType<Model>(R.layout.module_component_popup_window_item_bottom_select_view)
                onCreate {
                    getBinding<ModuleComponentPopupWindowItemBottomSelectViewBinding>()
                }
                onBind {
                    val binding = getBinding<ModuleComponentPopupWindowItemBottomSelectViewBinding>()
                    val model = getModel<Model>()
                    binding.tvItem.text = model.text
                    // dismiss() runs before the callback, so the listener always sees the popup
                    // already closing.
                    binding.root.setOnClickListener {
                        dismiss()
                        onClickListener.invoke(model)
                    }
                }
            }
    }

    private fun initEvent() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }



    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return if (hasDismissAnimal) {
            AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
        } else {
            // A null animation tells BasePopupWindow to dismiss without animating.
            null
        }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setModels(models: List<Model>) {
        // This replaces the rows shown rather than appending to them.
        binding.rvItems.setModels(models)
    }

    /**
     * id defaults to 0, and equality compares both text and id, so rows built without an id are
     * told apart only by their text.
     */
    data class Model(val text: String, val id: Int = 0)
}
