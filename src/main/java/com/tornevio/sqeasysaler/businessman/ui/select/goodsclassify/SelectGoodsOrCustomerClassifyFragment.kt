/*
 * Shows a searchable list of goods or customer categories so the user can pick one and return it
 * to the calling activity. initModel hands the screen arguments to the view model, initView wires
 * the widgets, and initData starts the first load. Each list the view model publishes in results
 * goes to SelectClassifyAdapter together with the earlier selection and parentId. A tap returns
 * the category in an Intent, while the swipe "修改" item and tvAdd open an add or edit category
 * screen. If that screen returns RESULT_FIRST_USER, the list is reloaded.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.SelectClassifyAdapter
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectGoodsCustomerClassifyBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CategoryEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.ui.add.customercategory.AddCustomerCategoryFragment
import com.tornevio.sqeasysaler.businessman.ui.add.ptypecategory.AddPTypeCategoryFragment
import com.yanzhenjie.recyclerview.SwipeMenuItem

//选择商品或客户分类（通用）
class SelectGoodsOrCustomerClassifyFragment :
    BaseDataBindingFragment<FragmentSelectGoodsCustomerClassifyBinding>() {

    /**
     * Holds classifyType (2 means customers, anything else means goods), the search text, the
     * selection passed in and the LiveData that the UI observes.
     */
    private val viewModel: SelectGoodsOrCustomerClassifyViewModel by viewModels()
    /**
     * Assigned only in initAdapter, yet the results observer set up in observer() uses it, so it
     * must be set before any result is delivered.
     */
    private lateinit var adapter: SelectClassifyAdapter
    /**
     * Built on first use, without locking, by the globalLoading observer.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(
            this
        )
    }

    override fun getLayoutID(): Int = R.layout.fragment_select_goods_customer_classify

    /**
     * Arguments are optional. When there are none, checkArgs is skipped and the view model keeps
     * its defaults.
     */
    override fun initModel() {
        tryGetArgument<SelectGoodsOrCustomerCommonSelectEntity>()?.apply {
            viewModel.checkArgs(this)
        }
    }

    override fun initView() {
        initRefreshingLayout()
        initEvent()
        observer()
        initAdapter()
    }

    private fun initAdapter() {
        // The position i indexes adapter.currentList. The parent is found in that same list by
        // matching parentId to id, so a parent hidden by the current search counts as missing.
        baseBind.rvSelectClassify.setOnItemMenuClickListener { bridge, i ->
            bridge.closeMenu()
            val item = adapter.currentList[i]
            val parentData = adapter.currentList.find {
                it.id == item.parentId
            }
            // Null name, userCode or parCode become empty strings. Only the edited item carries
            // userCode, not its parent.
            val current =
                CommonSelectEntity(
                    id = item.data.id,
                    name = item.data.name ?: "",
                    userCode = item.data.userCode ?: "",
                    parCode = item.data.parCode ?: "",
                    level = item.data.level,
                )
            var parent: CommonSelectEntity? = null
            if (parentData != null) parent = CommonSelectEntity(
                id = parentData.data.id,
                name = parentData.data.name ?: "",
                parCode = parentData.data.parCode ?: "",
                level = parentData.data.level,
            )
            // Used when no parent was found, for example for a top-level item. It is a root entry
            // with id 1, parCode "1" and level 0, named "全部客户" for customers or "全部商品" for goods.
            if (parent == null) parent = CommonSelectEntity(
                id = 1,
                name = if (viewModel.classifyType == 2) "全部客户" else "全部商品",
                parCode = "1",
                level = 0,
            )
            val entity = CategoryEntity(item = current, parent = parent)
            // The category type picks the edit screen. Both open with the CategoryEntity, and both
            // report back through launcherRefreshClassify.
            if (viewModel.classifyType == 2) {
                startFragmentForResult(
                    AddCustomerCategoryFragment::class.java,
                    entity,
                    launcherRefreshClassify
                )
            } else {
                startFragmentForResult(
                    AddPTypeCategoryFragment::class.java,
                    entity,
                    launcherRefreshClassify
                )
            }
        }
        baseBind.rvSelectClassify.apply {
            layoutManager = LinearLayoutManager(mContext)
            // With no item animator, updates from submitData show at once, without change
            // animations.
            itemAnimator = null
            // Read once, here. Later changes to hasAddAndModify only switch tvAdd through its
            // observer and never add or remove the swipe menu.
            if (viewModel.hasAddAndModify.value == true) {
                setSwipeMenuCreator { _, rightMenu, _ ->
                    val editItem = SwipeMenuItem(mContext)
                    editItem.setText("修改")
                    editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    editItem.setWidth(SizeUtils.dp2px(70f))
                    editItem.setTextColor(ColorUtils.getColor(R.color.white))
                    editItem.setBackgroundColor(ColorUtils.getColor(R.color.color_00C2BD))
                    rightMenu.addMenuItem(editItem)
                }
            }
        }
        adapter = SelectClassifyAdapter()
        adapter.run {
            // Copies the selection rules from the passed-in entity into the adapter before it gets
            // any data.
            setIsSelectAll(viewModel.selectedCommonSelectEntity.isSelectAll)
            setIsSelectParent(viewModel.selectedCommonSelectEntity.isSelectParent)
        }
        baseBind.rvSelectClassify.adapter = adapter
        // Sends back the tapped category under the key "select_goods_classify" with id, name,
        // parCode and level, then closes the host activity.
        adapter.onClickResult = {
            val intent = Intent()
            intent.putExtra(
                "select_goods_classify", CommonSelectEntity(
                    id = it.id,
                    name = it.name ?: "",
                    parCode = it.parCode ?: "",
                    level = it.level,
                )
            )
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        }
    }

    private fun initRefreshingLayout() {
        // Pure scroll mode with refresh and load-more both off, so the layout only gives
        // overscroll bounce.
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
        baseBind.refreshLayout.setEnableOverScrollBounce(true)
        baseBind.refreshLayout.setEnablePureScrollMode(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableRefresh(false)
    }

    override fun initData() {
        // Only this first load and the reload after an edit show the loading dialog. Search
        // reloads call getGoodsClassify without it.
        viewModel.globalLoading.value = true
        viewModel.getGoodsClassify()
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        // The search key, or an unspecified action, stores the trimmed text and reloads. Returning
        // true consumes the action.
        baseBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_UNSPECIFIED -> {
                    viewModel.searchStr = v?.text?.trim().toString()
                    viewModel.getGoodsClassify()
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    true
                }
                else -> false
            }
        }
        // Every text change also stores the raw, untrimmed text and reloads, so typing alone
        // updates the list.
        baseBind.etSearch.setTextChangedListener {
            viewModel.searchStr = it
            viewModel.getGoodsClassify()
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon shows only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Emptying the field sets off the text listeners above, which hide the clear icon.
            baseBind.etSearch.setText("")
        })
        // With a null argument the add screen opens with no item, meaning create rather than edit.
        baseBind.tvAdd.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.classifyType == 2)
                startFragmentForResult(
                    AddCustomerCategoryFragment::class.java, null, launcherRefreshClassify)
            else
                startFragmentForResult(
                    AddPTypeCategoryFragment::class.java, null, launcherRefreshClassify)
        })
    }

    private fun observer() {
        viewModel.globalLoading.observe(viewLifecycleOwner, Observer {
            loadingDialog.showDialog(it)
        })
        viewModel.results.observe(viewLifecycleOwner, Observer {
            // The previous selection is matched by id against the new list, so it becomes null if
            // that category is missing, for example after a search.
            adapter.submitData(
                data = it.toMutableList(),
                selectClassify = it.find {
                    it.id == viewModel.selectedCommonSelectEntity.data?.id
                },
                parentId = viewModel.parentId
            )
        })
        viewModel.title.observe(viewLifecycleOwner, Observer {
            baseBind.tvTitle.text = it
        })
        viewModel.searchHint.observe(viewLifecycleOwner, Observer {
            baseBind.etSearch.hint = it
        })
        viewModel.hasSearch.observe(viewLifecycleOwner, Observer {
            baseBind.lySearch.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.hasAddAndModify.observe(viewLifecycleOwner, Observer {
            baseBind.tvAdd.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires.
     */
    private val launcherRefreshClassify =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Other result codes, such as backing out of the add screen, leave the list unchanged.
            if (it.resultCode == Activity.RESULT_FIRST_USER) {
                viewModel.globalLoading.value = true
                viewModel.getGoodsClassify()
            }
        }
}
