/*
 * Keeps a TabLayout's tabs in step with a list of label names, each tab showing a custom view
 * inflated from one of two layouts chosen by Type. addTabData compares the new names with the
 * stored copy: changed labels are rewritten in place, extra names become new tabs and surplus tabs
 * are removed from the end. setType and selectPosition only affect views and tabs created
 * afterwards, so they need to be set before addTabData.
 */
package com.tornevio.modulecomponent.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulecomponent.R
import com.google.android.material.tabs.TabLayout

class LabelTabLayout : TabLayout {

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var mType = Type.LABEL
    private val mNames = mutableListOf<String>()
    /**
     * -1 means no preselection; otherwise the appended tab at this index is selected as it is
     * added.
     */
    private var selectPosition = -1

    enum class Type {
        LABEL, COMMON,
    }

    fun setType(type: Type) {
        mType = type
    }

    fun addTabData(names: List<String>) {
        handlerTabList(names)
    }

    /**
     * Builds label views for the current Type without adding any tabs.
     */
    fun getCustomView(names: List<String>): List<View> {
        val views = mutableListOf<View>()
        names.forEach { views.add(getLabelView(it)) }
        return views
    }

    /**
     * E.g. stored [A, B] and new [A, C, D] rewrite tab 1 to C and append D; new [A] only removes
     * the last tab.
     */
    private fun handlerTabList(names: List<String>) {
        if (names.size >= mNames.size) { // 更新或者新增
            for (i in mNames.indices) {
                if (mNames[i] != names[i]) {
                    val tabView = getTabAt(i)?.customView?.findViewById<TextView>(R.id.label_name_tv)
                    tabView?.setHtmlText(names[i])
                }
            }

            for (i in mNames.size until names.size) {
                if (selectPosition != -1) {
                    // An index that already exists among the old tabs is not selected here.
                    addTab(newTab().setCustomView(getLabelView(names[i])), i == selectPosition)
                } else {
                    addTab(newTab().setCustomView(getLabelView(names[i])))
                }
            }
        } else { // 减少
            for (i in names.size until mNames.size) {
                // Removes the last tab once per surplus name.
                removeTabAt(tabCount - 1)
            }
            for (i in names.indices) {
                if (mNames[i] != names[i]) {
                    val tabView = getTabAt(i)?.customView?.findViewById<TextView>(R.id.label_name_tv)
                    tabView?.setHtmlText(names[i])
                }
            }
        }
        // Store a copy so the next call compares against what the tabs now show.
        mNames.clear()
        mNames.addAll(names)
    }


    private fun getLabelView(label: String): View {
        val view = when (mType) {
            // Inflated without a parent; the tab attaches it as its custom view.
            Type.LABEL -> LayoutInflater.from(this.context).inflate(R.layout.module_component_item_select_label, null, false)
            Type.COMMON -> LayoutInflater.from(this.context).inflate(R.layout.module_component_item_select_common, null, false)
        }
        // New views get plain text, while changed labels in existing tabs go through setHtmlText.
        view.findViewById<TextView>(R.id.label_name_tv).text = label
        return view
    }

    fun selectPosition(position: Int) {
        this.selectPosition = position
    }

    /**
     * Index of the selected tab among the stored names, or 0 when none is selected.
     */
    fun getSelectPosition(): Int {
        var position: Int = 0
        for (i in mNames.indices) {
            if (getTabAt(i)?.isSelected == true) {
                position = i
            }
        }
        return position
    }

    /**
     * Each call adds another listener rather than replacing one; only onTabSelected is required.
     */
    fun setOnTabSelectedListener(
        onTabUnselected: (TabLayout.Tab) -> Unit = {},
        onTabReselected: (TabLayout.Tab) -> Unit = {},
        onTabSelected: (TabLayout.Tab) -> Unit,
    ) {
        this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                onTabSelected.invoke(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                onTabUnselected.invoke(tab)
            }

            override fun onTabReselected(tab: Tab) {
                onTabReselected.invoke(tab)
            }
        })
    }
}
