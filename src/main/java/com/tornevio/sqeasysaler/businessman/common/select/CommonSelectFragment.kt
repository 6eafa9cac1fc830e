/*
 * Shows a searchable pick list backed by CommonSelectViewModel and hands the choice back to the
 * calling activity. Arguments reach the view model in initModel, and initView then builds the
 * adapter, wires the events and starts observing. In single mode a tap ends the screen at once,
 * while in multi mode the finish button returns viewModel.getSelectedList(). Each result is put
 * under the extra key local_select_entity before the activity finishes.
 */
package com.tornevio.sqeasysaler.businessman.common.select

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel.LocalSelectEntity
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectCommonBinding

class CommonSelectFragment : BaseDataBindingFragment<FragmentSelectCommonBinding>() {

    private val viewModel: CommonSelectViewModel by viewModels()
    private lateinit var adapter: CommonSelectAdapter

    override fun getLayoutID(): Int {
        return R.layout.fragment_select_common
    }

    override fun initModel() {
        viewModel.checkArgs(tryGetArgument())
    }

    override fun initView() {
        // The adapter must exist before initEvent runs, because initEvent sets its
        // onCompleteListener through the lateinit field.
        initAdapter()
        initEvent()
        observer()
    }

    private fun initAdapter() {
        // The mode is read only once, here. A later change to single only toggles the finish
        // button and does not change how the adapter behaves. An unset value counts as single.
        adapter = CommonSelectAdapter(viewModel.single.value ?: true)
        baseBind.rvSelectCommon.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvSelectCommon.adapter = adapter
    }

    private fun observer() {
        viewModel.data.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // The title and hint are refreshed from the view model's entity on every data
            // emission.
            baseBind.titleTv.text = viewModel.entity?.title
            baseBind.searchEt.hint = viewModel.entity?.searchHintText
        }
        viewModel.single.observe(viewLifecycleOwner) {
            // Single mode needs no finish button because a tap already returns the choice.
            baseBind.tvFinish.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    private fun initEvent() {
        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        adapter.onCompleteListener = {
            val intent = Intent()
            if (viewModel.single.value != false) {
                // Deselecting the current item returns a placeholder entity with id 0, but only
                // when the entity allows an empty choice. Otherwise the screen stays open.
                if (!it.select && viewModel.entity?.hasEmpty == true) {
                    intent.putExtra("local_select_entity", LocalSelectEntity(0, ""))
                    mActivity.setResult(Activity.RESULT_CANCELED, intent)
                    mActivity.finish()
                } else if (it.select) {
                    intent.putExtra("local_select_entity", it)
                    mActivity.setResult(Activity.RESULT_CANCELED, intent)
                    mActivity.finish()
                }
            }
        }
        baseBind.tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val intent = Intent()
            intent.putExtra("local_select_entity", viewModel.getSelectedList())
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        })
        baseBind.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // IME_NULL is what the Enter key sends, so both the search action and Enter search
                // on the trimmed text and close the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    viewModel.searchItem(v?.text?.trim().toString())
                    KeyboardUtils.hideSoftInput(baseBind.searchEt)
                    return true
                }
                return false
            }
        })
        baseBind.searchEt.setTextChangedListener { viewModel.searchItem(it) }
        baseBind.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Setting the text fires the watcher above, which hides this clear icon again.
            baseBind.searchEt.setText("")
        })
    }

}
