/*
 * Configures a label list adapter: it registers the label row layout for Label models and installs
 * SelectPTypeLabelBinder as the bind step.
 */
package com.tornevio.modulecommon.select.ptype

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.tornevio.modulecommon.R
import com.tornevio.modulemodel.rv.Label
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * Description:SelectPTypeLabelSetup 分类标签设置
 */
internal object SelectPTypeLabelSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        val moduleCommonItemLable: Int = R.layout.module_common_item_lable
        // The Label class modifiers decide the pool: interfacePool if Label is an interface,
        // typePool otherwise; both map every Label to module_common_item_lable.
        if (Modifier.isInterface(Label::class.java.modifiers)) {
            setup.interfacePool.put(
                typeOf<Label>(),
                LabelInterfaceItemType(moduleCommonItemLable)
            )
        } else {
            setup.typePool.put(typeOf<Label>(), LabelTypeItemType(moduleCommonItemLable))
        }
        //设置绑定动作
        setup.onBind(SelectPTypeLabelBinder)
    }
}
