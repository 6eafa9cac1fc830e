/*
 * Shows a fragment-hosted popup where the user picks a date range, either from preset chips
 * grouped into day, week, month, quarter and year rows or from begin and end date pickers. The
 * choice is reported through onItemClickListener as a label plus start and end LocalDate. After
 * binding, initEvent wires the date fields and initView builds chip rows from buildEntity; setDate
 * rebuilds them with matching chips highlighted. Chip clicks, setDate and the picker callback
 * share lastClickViews and selectedType, and the pickers and date setters need the binding from
 * onViewCreated.
 */
package com.tornevio.modulecomponent.widget.select

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.PopupWindowCommonSelectDateBinding
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.noober.background.drawable.DrawableCreator
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * @description： 日期选择dialog
 */
class CommonSelectDateDialog(fragment: Fragment) : BasePopupWindow(fragment) {

    /**
     * Set only in onViewCreated; the date setters, setDate and both pickers read it, so none of
     * them may run before the view is created.
     */
    private lateinit var baseBind: PopupWindowCommonSelectDateBinding
    /**
     * Receives the label, then the start date, then the end date. The default ignores all three.
     */
    var onItemClickListener: (String, LocalDate, LocalDate) -> Unit = { s, e, b -> }

    /**
     * Chips currently drawn as selected. In single-select mode it holds at most one view; in
     * multi-select mode chips accumulate until setDate clears it.
     */
    private var lastClickViews = mutableListOf<TextView>()
    var singleSelect: Boolean = true
    /**
     * The setter writes the label before storing the value, so assigning it before onViewCreated
     * fails on the unbound lateinit binding. The initializer does not run the setter, so the label
     * starts empty.
     */
    var beginDate: LocalDate = TimeUtils.nowGTM8()
        set(value) {
            baseBind.tvBeginDate.text = value.toString()
            field = value
        }
    var endDate: LocalDate = TimeUtils.nowGTM8()
        set(value) {
            baseBind.tvEndDate.text = value.toString()
            field = value
        }

    /**
     * Built on first use. The builder reads baseBind.root as its decor view, so the first use must
     * come after binding. onDismiss touches both pickers, so a first dismissal builds them too.
     */
    private val beginPickDialog: TimePickerView by lazy {
        buildPickDateDialog(context, PickDateView.DateViewType.BEGIN_DATE)
    }

    private val endPickDialog: TimePickerView by lazy {
        buildPickDateDialog(context, PickDateView.DateViewType.END_DATE)
    }

    /**
     * The label that setDate reports. buildEntity, initView and chip clicks overwrite it; if no
     * preset matches in setDate, the last stored label is reported.
     */
    private var selectedType = "日期"

    init {
        setAlignBackground(true)
        setContentView(R.layout.popup_window_common_select_date)
    }

    /**
     * Slides in from the top, and the dismiss animation slides back out to the top.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        baseBind = PopupWindowCommonSelectDateBinding.bind(contentView)
        initEvent()
        initView()
    }

    private fun initEvent() {

        // An empty listener makes the panel consume its own taps, so a tap inside it does not
        // reach the root listener below, which dismisses the popup.
        baseBind.llParentView.setOnClickListener {}

        baseBind.root.setOnClickListener {
            dismiss()
        }

        baseBind.rlBeginDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // An empty label, or text that toLocalDate cannot parse into a date, falls back to
            // today, so the picker always opens on a valid date.
            val s = baseBind.tvBeginDate.text.toString().trim()
            val dateTime =
                if ("".equals(s)) TimeUtils.nowGTM8() else TimeUtils.toLocalDate(s) ?: TimeUtils.nowGTM8()
            beginPickDialog.setDate(Calendar.getInstance().apply {
                time = dateTime.toDate()
            })

            // Only one picker is shown at a time. The other one is closed before this one opens.
            if (endPickDialog.isShowing) {
                endPickDialog.dismiss()
            }
            if (!beginPickDialog.isShowing) {
                beginPickDialog.show()
            }
        })

        baseBind.rlEndDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val s = baseBind.tvEndDate.text.toString().trim()
            val dateTime =
            if ("".equals(s)) TimeUtils.nowGTM8() else TimeUtils.toLocalDate(s) ?: TimeUtils.nowGTM8()
            endPickDialog.setDate(Calendar.getInstance().apply {
                time = dateTime.toDate()
            })
            if (beginPickDialog.isShowing) {
                beginPickDialog.dismiss()
            }
            if (!endPickDialog.isShowing) {
                endPickDialog.show()
            }
        })

        baseBind.flOther.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Clears chips and highlights, rebuilds the rows with presets equal to s and e marked
     * selected, and then calls the listener at once, so a programmatic set also produces a
     * callback.
     */
    fun setDate(s: LocalDate, e: LocalDate) {
        baseBind.container.removeAllViews()
        lastClickViews.clear()
        initView(s, e)
        onItemClickListener.invoke(selectedType, s, e)
    }

    /**
     * Closes any open picker along with the popup.
     */
    override fun onDismiss() {
        if (beginPickDialog.isShowing) {
            beginPickDialog.dismiss()
        }
        if (endPickDialog.isShowing) {
            endPickDialog.dismiss()
        }
    }

    /**
     * Each group from buildEntity becomes a horizontal row: a title TextView on the left, then a
     * wrapping FlexboxLayout for its chips. Margins and paddings are raw pixels.
     */
    private fun initView(s: LocalDate?=null, e: LocalDate?=null) {

        buildEntity(s, e).forEach {
            val linearLayout = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
            }

            val tv = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 20, 0, 0) // 设置左上右下的外边距（单位：像素）
                }
                setPadding(20, 20, 20, 20) // 设置内边距（左, 上, 右, 下）
                gravity = Gravity.CENTER
                textSize = 13f
                setTextColor(ColorUtils.getColor(R.color.module_component_color_25C7BA))
            }
            linearLayout.addView(tv)

            val flexLayout = FlexboxLayout(context).apply {
                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                flexWrap = FlexWrap.WRAP
            }

            linearLayout.addView(flexLayout)

            baseBind.container.addView(linearLayout)

            // The TITLE entry only supplies the row label; every ITEM entry becomes a chip.
            it.forEach { item ->
                if (item.type != SelectDateEntity.ITEM) {
                    tv.text = item.text
                    return@forEach
                }

                val entityView = TextView(context).apply {
                    text = item.text
                    textSize = 13F
                    setPadding(40, 20, 40, 20) // 设置内边距（左, 上, 右, 下）
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(20, 20, 0, 0) // 设置左上右下的外边距（单位：像素）
                    }
                }

                // In single-select mode only the first preselected chip in display order is kept,
                // and any later match has isSelect cleared, so at most one chip is highlighted. In
                // multi-select mode every match is kept.
                if (item.isSelect && (singleSelect && lastClickViews.isEmpty() || !singleSelect)) {
                    lastClickViews.add(entityView)
                    selectedType = entityView.text.toString()
                }else if(item.isSelect){
                    item.isSelect = false
                }

                entityView.background = buildBackGround(item.isSelect, entityView)

                entityView.setOnClickListener {
                    // Writes the labels directly, bypassing the setters, so beginDate and endDate
                    // keep their old values. Opening a picker afterwards finds empty text and
                    // starts on today.
                    baseBind.tvEndDate.text = ""
                    baseBind.tvBeginDate.text = ""

                    // Single-select mode removes the previous highlight and empties the list, so
                    // the clicked chip becomes the only entry. Multi-select mode appends the
                    // clicked chip and leaves earlier highlights in place.
                    if (singleSelect) {
                        lastClickViews.forEach {
                            it.background = buildBackGround(false, it)
                        }
                    }
                    if (singleSelect) {
                        lastClickViews.clear()
                    }
                    if ((singleSelect && lastClickViews.isEmpty()) || !singleSelect) {
                        lastClickViews.add(entityView)
                        entityView.background = buildBackGround(true, entityView)
                    }
                    selectedType = entityView.text.toString()
                    // A preset without dates reports today for the missing end.
                    onItemClickListener.invoke(
                        entityView.text.toString(),
                        item.startDate ?: TimeUtils.nowGTM8(),
                        item.endDate ?: TimeUtils.nowGTM8()
                    )
                    if (beginPickDialog.isShowing) {
                        beginPickDialog.dismiss()
                    }
                    if (endPickDialog.isShowing) {
                        endPickDialog.dismiss()
                    }
                    dismiss()
                }

                flexLayout.addView(entityView)
            }
        }

    }

    /**
     * The callback runs when a date is confirmed. Locals shadow the properties, so only what
     * setBeginAndEndDate or the endDate setter writes back is stored.
     */
    private fun buildPickDateDialog(context: Context, type: PickDateView.DateViewType): TimePickerView {
        return TimePickerBuilder(context) { date: Date, _: View ->

            var beginDate = this.beginDate
            var endDate = this.endDate

            when (type) {
                PickDateView.DateViewType.BEGIN_DATE -> {
                    beginDate = TimeUtils.toLocalDate(date.time)
                    // A negative day count means the new begin date is later than the current end
                    // date. In that case the end date is moved up to the begin date.
                    if (Period(beginDate, this.endDate, PeriodType.days()).days < 0) {
                        endDate = beginDate
                        this.endDate = endDate
                    }
                }

                PickDateView.DateViewType.END_DATE -> {
                    endDate = TimeUtils.toLocalDate(date.time)
                    // A chosen end before the current begin is refused with a toast and returns
                    // before anything is stored, so the popup stays open.
                    if(Period(this.beginDate, endDate, PeriodType.days()).days<0){
                        ToastUtils.show("结束时间不能小于开始时间")
                        return@TimePickerBuilder
                    }
                }

                else -> {}
            }
            // Picker choices are reported under a fixed custom label rather than a preset name.
            setBeginAndEndDate(
                "自定义",
                beginDate, endDate,
                type,
            )
        }
            .setDecorView(baseBind.root as ViewGroup)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideColor(Color.TRANSPARENT)
            .setSubCalSize(14)
            .setContentTextSize(15)
            .setSubmitColor(ColorUtils.getColor(R.color.module_component_28C7BB))
            .setCancelColor(ColorUtils.getColor(R.color.module_component_color_333333))
            .build()
    }

    private fun setBeginAndEndDate(
        str: String,
        startTime: LocalDate,
        endTime: LocalDate,
        type: PickDateView.DateViewType
    ) {
        // Only a confirmed end date completes a custom range: it stores the date, reports the
        // begin and end, and dismisses the popup. A begin date is only stored and shown, waiting
        // for an end.
        if (type == PickDateView.DateViewType.END_DATE) {
            endDate = endTime
            baseBind.tvEndDate.text = endDate.toString("yyyy-MM-dd")
            onItemClickListener.invoke(str, startTime, endTime)
            dismiss()
        } else {
            beginDate = startTime
            baseBind.tvBeginDate.text = startTime.toString("yyyy-MM-dd")
        }

        // Chip highlights are cleared only in multi-select mode, and lastClickViews is not emptied
        // here.
        singleSelect.run {
            if (!this) {
                lastClickViews.forEach {
                    it.background = buildBackGround(false,it )
                }
            }
        }
    }

    /**
     * Sets the chip's text colour to white or dark grey when tv is non-null, and returns a rounded
     * fill in the selected or unselected colour.
     */
    private fun buildBackGround(boolean: Boolean, tv: TextView?): Drawable {
        if (boolean) {
            tv?.setTextColor(Color.WHITE)
        } else {
            tv?.setTextColor(ColorUtils.getColor(R.color.module_component_color_333333))
        }
        return DrawableCreator.Builder().setCornersRadius(10F)
            .setSolidColor(
                if (boolean) ColorUtils.getColor(R.color.module_component_color_25C7BA) else
                    ColorUtils.getColor(R.color.module_component_color_EDEDED)
            ).build()
    }

    /**
     * 构建日期选项列表，起止日期与 s、e 相同的选项标记为选中
     */
    private fun buildEntity(s: LocalDate?=null, e: LocalDate?=null): List<MutableList<SelectDateEntity>> {
        val title1 = SelectDateEntity(SelectDateEntity.TITLE, text = "天")

        val one0 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "前天",
            startDate = TimeUtils.nowGTM8().minusDays(2),
            endDate = TimeUtils.nowGTM8().minusDays(2)
        )
        // A preset is marked only when both its start and end equal s and e by value. When several
        // presets match, the last one checked sets selectedType here, but initView may replace it.
        one0.isSelect =
            one0.startDate == s && one0.endDate == e
        if (one0.isSelect) {
            selectedType = one0.text
        }

        val one1 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "昨天",
            startDate = TimeUtils.getYesterday(),
            endDate = TimeUtils.getYesterday(),
        )

        one1.isSelect =
            one1.startDate == s && one1.endDate == e
        if (one1.isSelect) {
            selectedType = one1.text
        }

        val one2 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "今天",
            startDate = TimeUtils.nowGTM8(),
            endDate = TimeUtils.nowGTM8()
        )
        one2.isSelect =
            one2.startDate == s && one2.endDate == e
        if (one2.isSelect) {
            selectedType = one2.text
        }

        // Runs from seven days before today through today, so it covers eight calendar days
        // counting both ends.
        val one3 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "近七天",
            startDate = TimeUtils.nowGTM8().minusDays(7),
            endDate = TimeUtils.nowGTM8()
        )
        one3.isSelect =
            one3.startDate == s && one3.endDate == e
        if (one3.isSelect) {
            selectedType = one3.text
        }

        val one = mutableListOf(title1, one0, one1, one2, one3)

        val title2 = SelectDateEntity(SelectDateEntity.TITLE, text = "周")
        val two0 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "本周",
            startDate = TimeUtils.getWeekMonday(TimeUtils.nowGTM8()),
            endDate = TimeUtils.getSunday(TimeUtils.nowGTM8())
        )
        two0.isSelect =
            two0.startDate == s && two0.endDate == e
        if (two0.isSelect) {
            selectedType = two0.text
        }
        val two1 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "上周",
            startDate = TimeUtils.getLastWeekMonday(TimeUtils.nowGTM8()),
            endDate = TimeUtils.getLastWeekSunday(TimeUtils.nowGTM8())
        )
        two1.isSelect =
            two1.startDate == s && two1.endDate == e
        if (two1.isSelect) {
            selectedType = two1.text
        }
        val two = mutableListOf(title2, two0, two1)
        val title3 = SelectDateEntity(SelectDateEntity.TITLE, text = "月")
        val three0 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "本月",
            startDate = TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis()),
            endDate = TimeUtils.nowGTM8()
        )
        three0.isSelect =
            three0.startDate == s && three0.endDate == e
        if (three0.isSelect) {
            selectedType = three0.text
        }
        val three1 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "上月",
            startDate = TimeUtils.getLastMonthFirst(TimeUtils.nowGTM8Millis()),
            endDate = TimeUtils.getLastMonthLast(TimeUtils.nowGTM8Millis())
        )
        three1.isSelect =
            three1.startDate == s && three1.endDate == e
        if (three1.isSelect) {
            selectedType = three1.text
        }

        val three2 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "近1月",
            startDate = TimeUtils.getAppointLocalDate(TimeUtils.nowGTM8Millis(), -30),
            endDate = TimeUtils.nowGTM8()
        )
        three2.isSelect =
            three2.startDate == s && three2.endDate == e
        if (three2.isSelect) {
            selectedType = three2.text
        }
        val three3 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "近3月",
            startDate = TimeUtils.getAppointLocalDate(TimeUtils.nowGTM8Millis(), -90),
            endDate = TimeUtils.nowGTM8()
        )
        three3.isSelect =
            three3.startDate == s && three3.endDate == e
        if (three3.isSelect) {
            selectedType = three3.text
        }
        val three4 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "近6月",
            startDate = TimeUtils.getAppointLocalDate(TimeUtils.nowGTM8Millis(), -180),
            endDate = TimeUtils.nowGTM8()
        )
        three4.isSelect =
            three4.startDate == s && three4.endDate == e
        if (three4.isSelect) {
            selectedType = three4.text
        }
        val three = mutableListOf(title3, three0, three1, three2, three3, three4)

        val title4 = SelectDateEntity(SelectDateEntity.TITLE, text = "季")
        val four0 = SelectDateEntity(
            SelectDateEntity.ITEM, text = "本季",
            startDate = TimeUtils.getQuarter().first,
            endDate = TimeUtils.getQuarter().second
        )
        four0.isSelect =
            four0.startDate == s && four0.endDate == e
        if (four0.isSelect) {
            selectedType = four0.text
        }
        val four1 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "上季",
            startDate = TimeUtils.getPreviousQuarter().first,
            endDate = TimeUtils.getPreviousQuarter().second
        )
        four1.isSelect =
            four1.startDate == s && four1.endDate == e
        if (four1.isSelect) {
            selectedType = four1.text
        }
        val four = mutableListOf(title4, four0, four1)

        val title5 = SelectDateEntity(SelectDateEntity.TITLE, text = "年")
        val five0 = SelectDateEntity(
            SelectDateEntity.ITEM, text = "本年",
            startDate = TimeUtils.getYear().first,
            endDate = TimeUtils.getYear().second
        )
        five0.isSelect =
            five0.startDate == s && five0.endDate == e
        if (five0.isSelect) {
            selectedType = five0.text
        }
        val five1 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "上年",
            startDate = TimeUtils.getLastYear().first,
            endDate = TimeUtils.getLastYear().second
        )
        five1.isSelect =
            five1.startDate == s && five1.endDate == e
        if (five1.isSelect) {
            selectedType = five1.text
        }
        val five2 = SelectDateEntity(
            SelectDateEntity.ITEM,
            text = "近1年",
            startDate = TimeUtils.nowGTM8().minusYears(1),
            endDate = TimeUtils.nowGTM8()
        )
        five2.isSelect =
            five2.startDate == s && five2.endDate == e
        if (five2.isSelect) {
            selectedType = five2.text
        }
        val five = mutableListOf(title5, five0, five1, five2)

        return mutableListOf(one, two, three, four, five)
    }


    /**
     * One row entry: TITLE entries carry only text, while ITEM entries carry a range and a
     * selection flag that initView may rewrite.
     */
    data class SelectDateEntity(
        var type: Int = TITLE,
        var isSelect: Boolean = false,
        var text: String = "",
        var startDate: LocalDate? = null,
        var endDate: LocalDate? = null
    ) {
        companion object {
            const val TITLE = 0
            const val ITEM = 1
        }
    }
}
