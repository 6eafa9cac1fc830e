/*
 * Builds a rounded grey search bar in code as a horizontal row: a search icon, a weighted
 * AutoSearchEditText, an optional scan-barcode icon and a clear button. Attributes are read first
 * because initView uses hasScanBarCode, and initView must create the children before onEvent
 * attaches listeners to them. Text changes toggle the scan and clear icons, and the keyboard
 * search action reports the trimmed text. Clicks, focus and text changes reach callers through the
 * lambda properties at the end, which start as no-ops.
 */
package com.tornevio.modulecomponent.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout

class SearchEditText : BLLinearLayout {

    private lateinit var editText: AutoSearchEditText
    private lateinit var scanBarcode: ImageView
    private lateinit var cancelIcon: ImageView

    /**
     * The order matters: initAttrs sets hasScanBarCode before initView reads it, and initView
     * fills the lateinit views before onEvent uses them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
        initView(attrs)
        onEvent()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initialisers run after the super call and before this constructor body, so this
     * false is overwritten by initAttrs.
     */
    private var hasScanBarCode = false


    private fun initAttrs(attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.module_component_search_edit_text_view)
        hasScanBarCode = typeArray.getBoolean(R.styleable.module_component_search_edit_text_view_module_component_has_scan_bar_code, false)
        typeArray.recycle()
    }

    private fun initView(attrs: AttributeSet?) {
        val padding = SizeUtils.dp2px(10f)
        // Only horizontal padding, 10 dp on each side; the height comes from the children.
        setPadding(padding, 0, padding, 0)

        background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(50f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.module_component_F5F5F5))
            .build()
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val searchIcon = ImageView(context)
        searchIcon.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        searchIcon.setImageResource(R.mipmap.module_component_icon_search)
        addView(searchIcon)

        // The bar's own attrs are passed on, so XML attributes set on the bar also reach the inner
        // edit text.
        editText = AutoSearchEditText(context, attrs)
        // A width of 0 with weight 1 gives the edit text all the space left over after the icons.
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f
        val margin = SizeUtils.dp2px(5f)
        layoutParams.setMarginStart(margin)
        layoutParams.setMarginEnd(margin)
        editText.layoutParams = layoutParams
        addView(editText)

        scanBarcode = ImageView(context)
        scanBarcode.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        scanBarcode.setImageResource(R.mipmap.module_component_icon_scan_code)
        // Sets only the starting state; afterTextChanged controls it from then on.
        scanBarcode.visibility = if (hasScanBarCode) View.VISIBLE else View.GONE
        addView(scanBarcode)

        cancelIcon = ImageView(context)
        cancelIcon.layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f))
        cancelIcon.setImageResource(R.mipmap.module_component_icon_close)
        cancelIcon.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(50f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.module_component_color_EDEDED))
            .build()
        // Hidden until there is text to clear.
        cancelIcon.visibility = View.GONE
        val imageViewPadding = SizeUtils.dp2px(5f)
        cancelIcon.setPadding(imageViewPadding, imageViewPadding, imageViewPadding, imageViewPadding)
        addView(cancelIcon)


    }

    private fun onEvent() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The scan icon shows only when it is enabled and the field is empty, and the
                // clear icon only when there is text, so after any change the two are never shown
                // together.
                this@SearchEditText.scanBarcode.visibility = if (hasScanBarCode && s.toString().isEmpty()) View.VISIBLE else View.GONE
                this@SearchEditText.cancelIcon.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // Each click listener calls the property when clicked, so callbacks assigned after
        // construction are still used.
        this.scanBarcode.setOnClickListener(ThrottleOnClickListener { onScanBarcodeAction() })
        // Clearing fires afterTextChanged, which hides the clear icon and brings back the scan
        // icon if it is enabled.
        this.cancelIcon.setOnClickListener(ThrottleOnClickListener { this.editText.setText("") })
        this.editText.setOnFocusChangeListener { v, hasFocus -> onEditTextFocusChangeListener(v, hasFocus) }
        // Returns true for every action, so non-search actions are consumed too, with no callback.
        this.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchAction(this.editText.text.toString().trim())
                KeyboardUtils.hideSoftInput(this.editText)
            }
            true
        }
    }

    fun getEditTextView(): AutoSearchEditText = editText

    /**
     * The defaults are no-ops, so the listeners above can call these before any caller assigns
     * one.
     */
    var onEditTextFocusChangeListener: (v: View, hasFocus: Boolean) -> Unit = { _, _ -> }
    /**
     * The initial value goes straight to the backing field, so this setter, which needs editText,
     * does not run during construction.
     */
    var textChangedListener: (String) -> Unit = {}
        set(value) {
            field = value
            this.editText.setTextChangedListener(value)
        }
    var onSearchAction: (searchContent: String) -> Unit = {}
    var onScanBarcodeAction: () -> Unit = {}

}
