/*
 * Shows a tappable warehouse-name row in the host fragment and keeps it in sync with the shared
 * order context. Tapping opens the warehouse selection route through a launcher the host supplies.
 * The host then passes the returned Intent to launcherResult, which writes the chosen id and name
 * into componentContext.inKType and refreshes the label.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.databinding.ModuleComponentAllotProductStockCompnentBinding
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity

class AllotProductStockComponent(val fragment: Fragment) : EditCreateOrderPTypeComponent {

    private val binding: ModuleComponentAllotProductStockCompnentBinding

    init {
        // The view is inflated without a parent, so the host must attach getComponent() itself.
        binding = ModuleComponentAllotProductStockCompnentBinding.inflate(
            LayoutInflater.from(fragment.requireContext()), null, false
        )
        initView()
    }


    /**
     * While this is null, tapping the row does nothing.
     */
    var allotInKTypeLauncherResult: ActivityResultLauncher<Intent>? = null

    override var componentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? = null
        set(value) {
            field = value
            // The label refreshes as soon as a context is assigned, so its inKType appears right
            // away.
            bindProductInfo()
        }


    override fun getComponent(): View {
        return binding.root
    }

    override fun bindProductInfo() {
        // The label shows an empty string when there is no context or no inKType.
        binding.tvStockName.text = componentContext?.inKType?.second ?: ""
    }

    override fun launcherResult(data: Intent) {
        val res = data.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
        // If the extra is missing, the context and label stay unchanged.
        res?.let {
            componentContext?.inKType = res.id to res.name
            bindProductInfo()
        }
    }

    private fun initView() {
        //设置调入仓库的值
        onClick()
    }

    private fun onClick() {
        binding.tvStockName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            allotInKTypeLauncherResult?.let { launch ->
                ARouterManager.startFragmentForResult(
                    fragment.requireContext(),
                    "/businessman/SelectWarehouse",
                    GetKTypeEntity(), launch
                )
            }

        })
    }
}
