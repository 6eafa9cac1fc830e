/*
 * Shows a popup that lists companies and passes the tapped one to the caller. The caller fills the
 * list through submitList and sets onItemClick. The binding is inflated and set as the content
 * when the popup is built, and the list view is wired up later, in onViewCreated.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSelectCompanyBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetCompany
import com.tornevio.sqeasysaler.businessman.ui.login.CompanySelectAdapter
import kotlin.LazyThreadSafetyMode
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class CompanySelectDialog(private val fragment: Fragment) : BasePopupWindow(fragment) {
    private val adapter: CompanySelectAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CompanySelectAdapter()
    }
    private val bind = PopupWindowSelectCompanyBinding.inflate(LayoutInflater.from(context))

    var onItemClick: (GetCompany) -> Unit = {}

    init {
        setContentView(bind.root)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    private fun initView() {
        bind.rv?.layoutManager = LinearLayoutManager(context)
        bind.rv?.adapter = adapter
        bind.rv?.addItemDecoration(ItemDecoration(1f))
        // The lambda reads onItemClick on every click instead of keeping its first value, so a
        // handler the caller assigns later still takes effect.
        adapter.onItemClick = {
            onItemClick.invoke(it)
        }
    }

    /**
     * Hands the list straight to the adapter, which is created on first use if initView has not
     * run yet.
     */
    fun submitList(datas: List<GetCompany>) {
        adapter.submitList(datas)
    }


    /**
     * The dismiss animation scales bottom to top with duration 100, the reverse of the show
     * animation below.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100))
            .toShow()
    }

}
