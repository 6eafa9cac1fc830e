/*
 * A popup that offers preset date ranges (day, week, month, quarter, year rows of chips) plus two
 * custom begin and end pickers, and reports the chosen range through onItemClickListener.
 * onViewCreated binds the layout, wires the click handlers, then builds the chip rows from
 * buildEntity. A chip tap reports its preset with the ITEM code and closes the popup. A confirmed
 * end-date pick reports the custom range with the CHOICE code. The baseBind binding must exist
 * before the date setters, setDate or the lazy pickers are used, since all of them touch it.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.activity.BaseActivity
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.PopupWindowCommonSelectDateBinding
import com.tornevio.modulecomponent.widget.select.PickDateView
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonFlutterSelectDateDialog.SelectDateEntity.Companion.ITEM
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonFlutterSelectDateDialog.SelectDateEntity.Companion.TITLE
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.noober.background.drawable.DrawableCreator
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import razerdp.basepopup.BasePopupWindow

class CommonFlutterSelectDateDialog(activity: BaseActivity) : BasePopupWindow(activity) {
    private lateinit var baseBind: PopupWindowCommonSelectDateBinding

    /**
     * Receives the range label, the start date, the end date and a FlutterSelectDateRangeResult
     * code: ITEM for a preset or setDate, and CHOICE for a custom pick.
     */
    var onItemClickListener: (String, LocalDate, LocalDate, Int) -> Unit = { _: String, _: LocalDate, _: LocalDate, _: Int -> }

    var onDismissListener: () -> Unit = { }

    /**
     * Chips currently drawn as selected. In singleSelect mode this list never holds more than one
     * view, because both initView and the chip click only add when it is empty.
     */
    private val lastClickViews: MutableList<TextView> = mutableListOf()

    /**
     * When true, only the first preset matching a range is kept selected while building, and a
     * click replaces the previous selection.
     */
    var singleSelect = true

    /**
     * The property initializer stores today directly without running the setter, so tvBeginDate is
     * only written on later assignments. Joda's toString gives the yyyy-MM-dd form.
     */
    var beginDate: LocalDate = TimeUtils.nowGTM8()
        set(value) {
            baseBind.tvBeginDate.text = value.toString()
            field = value
        }

    /**
     * Works the same way as beginDate, but for tvEndDate. Assigning it from the begin picker's
     * callback is what updates the end text when the range is pushed forward.
     */
    var endDate: LocalDate = TimeUtils.nowGTM8()
        set(value) {
            baseBind.tvEndDate.text = value.toString()
            field = value
        }

    /**
     * Lazy, so the picker is built on first use after onViewCreated. buildPickDateDialog reads
     * baseBind.root as its decor view.
     */
    private val beginPickDialog: TimePickerView by lazy {
        buildPickDateDialog(context, PickDateView.DateViewType.BEGIN_DATE)
    }
    private val endPickDialog: TimePickerView by lazy {
        buildPickDateDialog(context, PickDateView.DateViewType.END_DATE)
    }
    /**
     * The label reported by setDate. It is updated whenever a chip becomes selected, but it is
     * left as it was after a custom pick.
     */
    private var selectedType: String = "日期"

    init {
        setAlignBackground(true)
        setContentView(R.layout.popup_window_common_select_date)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding must be assigned before initEvent and initView, since both read baseBind.
        baseBind = PopupWindowCommonSelectDateBinding.bind(contentView)
        initEvent()
        initView()
    }

    private fun initEvent() {
        // Swallows clicks on the content so they don't reach the root's dismiss handler
        baseBind.llParentView.setOnClickListener {
        }

        // A tap on the root, outside llParentView, closes the popup; onDismiss notifies the listener.
        baseBind.root.setOnClickListener {
            dismiss()
        }
        baseBind.rlBeginDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Seeds the picker from the visible text. If the text is blank, which is the case
            // after any chip tap, or if it cannot be parsed, the picker opens on today.
            val date: LocalDate = if (baseBind.tvBeginDate.text.toString().trim().isEmpty()) {
                TimeUtils.nowGTM8()
            } else {
                TimeUtils.toLocalDate(baseBind.tvBeginDate.text.toString().trim()) ?: TimeUtils.nowGTM8()
            }
            beginPickDialog.setDate(Calendar.getInstance().apply {
                time = date.toDate()
            })
            // Both pickers share the popup root as their decor view, so only one is kept visible
            // at a time.
            if (endPickDialog.isShowing) endPickDialog.dismiss()
            if (!beginPickDialog.isShowing) beginPickDialog.show()
        })
        // Mirrors the begin handler for the end field and the end picker.
        baseBind.rlEndDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val date: LocalDate = if (baseBind.tvEndDate.text.toString().trim().isEmpty()) {
                TimeUtils.nowGTM8()
            } else {
                TimeUtils.toLocalDate(baseBind.tvEndDate.text.toString().trim()) ?: TimeUtils.nowGTM8()
            }
            endPickDialog.setDate(Calendar.getInstance().apply {
                time = date.toDate()
            })
            if (beginPickDialog.isShowing) beginPickDialog.dismiss()
            if (!endPickDialog.isShowing) endPickDialog.show()
        })

        // A tap on the flOther area dismisses the popup, the same as a tap on the root.
        baseBind.flOther.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Rebuilds every row instead of restyling the chips, because selection is computed in
     * buildEntity by comparing each preset to s and e. lastClickViews is cleared first so that
     * initView's singleSelect check can accept the matching chip. Example: if s and e are both
     * today and today is the first of the month, both the today chip and the this-month chip
     * match. buildEntity leaves selectedType as the later match, but initView then keeps only the
     * first match and sets selectedType to the today label. If nothing matches, the previous label
     * is reported.
     */
    fun setDate(s: LocalDate, e: LocalDate) {
        baseBind.container.removeAllViews()
        lastClickViews.clear()
        initView(s, e)
        onItemClickListener(selectedType, s, e, FlutterSelectDateRangeResult.ITEM)
    }

    /**
     * Also closes any open picker, since the pickers are attached to this popup's root.
     */
    override fun onDismiss() {
        onDismissListener()
        if (beginPickDialog.isShowing) beginPickDialog.dismiss()
        if (endPickDialog.isShowing) endPickDialog.dismiss()
    }

    /**
     * For each row, builds a horizontal layout holding a title TextView and a wrapping
     * FlexboxLayout of chips. s and e default to null for the first build from onViewCreated.
     * Margins and padding are raw pixel values.
     */
    private fun initView(s: LocalDate? = null, e: LocalDate? = null) {
        buildEntity(s, e).forEach {
            val ll = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                orientation = LinearLayout.HORIZONTAL
            }
            // This view is added to the row here, but its text is only filled when the row's TITLE
            // entry is reached in the loop below.
            val tvType: TextView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    setMargins(
                        0,
                        20,
                        0,
                        0
                    )
                }
                setPadding(
                    20,
                    20,
                    20,
                    20
                )
                gravity = Gravity.CENTER
                textSize = 13f
                setTextColor(ColorUtils.getColor(R.color.module_component_color_25C7BA))

                ll.addView(this)
            }
            val flexboxLayout = FlexboxLayout(context).apply {
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.MATCH_PARENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                )
                flexWrap = FlexWrap.WRAP
                ll.addView(this)
            }
            baseBind.container.addView(ll)
            // In each row, the TITLE entry labels the row and every ITEM entry becomes a tappable
            // chip.
            it.forEach { t ->
                if (t.type == ITEM) {
                    TextView(context).apply {
                        text = t.text
                        textSize = 13f
                        setPadding(
                            40,
                            20,
                            40,
                            20
                        )
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            setMargins(
                                20,
                                20,
                                0,
                                0
                            )
                        }

                        if (t.isSelect) {
                            // When a second preset matches the same range in single mode, its
                            // isSelect flag is cleared. buildBackGround below then draws it as
                            // unselected.
                            if ((singleSelect && lastClickViews.isEmpty()) || !singleSelect) {
                                lastClickViews.add(this)
                                selectedType = text.toString()
                            } else {
                                t.isSelect = false
                            }
                        }

                        // Besides returning the drawable, buildBackGround sets the chip's text
                        // color, white when selected.
                        background = buildBackGround(t.isSelect, this)

                        setOnClickListener {
                            // The custom date fields are blanked so that only the preset appears
                            // active. The texts are set directly, so beginDate and endDate keep
                            // their old values for the pickers' range checks.
                            baseBind.tvEndDate.text = ""
                            baseBind.tvBeginDate.text = ""

                            // Every remembered chip is restyled as unselected before the tapped
                            // one is highlighted.
                            lastClickViews.forEach { tv ->
                                tv.background = buildBackGround(false, tv)
                            }
                            // In single mode the list is emptied, so the check below always passes
                            // and the tapped chip becomes the only selected one.
                            if (singleSelect) lastClickViews.clear()

                            if ((singleSelect && lastClickViews.isEmpty()) || !singleSelect) {
                                lastClickViews.add(this)
                                background = buildBackGround(true, this)
                            }
                            selectedType = text.toString()
                            // Reports the preset's bounds, falling back to today if either bound
                            // is null.
                            onItemClickListener(
                                text.toString(),
                                t.startDate ?: TimeUtils.nowGTM8(),
                                t.endDate ?: TimeUtils.nowGTM8(),
                                FlutterSelectDateRangeResult.ITEM
                            )
                            if (beginPickDialog.isShowing) {
                                beginPickDialog.dismiss()
                            }
                            if (endPickDialog.isShowing) {
                                endPickDialog.dismiss()
                            }
                            dismiss()
                        }
                        flexboxLayout.addView(this)
                    }
                } else {
                    tvType.text = t.text
                }
            }
        }
    }

    /**
     * Builds a year-month-day picker. Its confirm callback merges the picked date with the current
     * other bound and passes the result to setBeginAndEndDate, using the fixed custom label.
     */
    private fun buildPickDateDialog(context: Context, type: PickDateView.DateViewType): TimePickerView {
        return TimePickerBuilder(context) { date: Date, _: View? ->
            var tempBeginDate = beginDate
            var tempEndDate = endDate
            when (type) {
                PickDateView.DateViewType.BEGIN_DATE -> {
                    //选择开始时间，开始时间大于结束时间则结束时间修改为开始时间
                    tempBeginDate = TimeUtils.toLocalDate(date.time)
                    // A Period counted in days is negative when the end comes before the begin.
                    // Example: if the picked begin is three days after endDate, the period is -3
                    // days, so the end is moved to equal the new begin.
                    if (Period(tempBeginDate, tempEndDate, PeriodType.days()).days < 0) {
                        tempEndDate = tempBeginDate
                        // Assigning through the setter also rewrites tvEndDate's text.
                        endDate = tempEndDate
                    }
                }
                PickDateView.DateViewType.END_DATE -> {
                    //选择结束时间，结束时间小于开始时间提示错误不予设置
                    tempEndDate = TimeUtils.toLocalDate(date.time)
                    // An end date earlier than beginDate is rejected with a toast. The method
                    // returns before any state changes or the listener is called.
                    if (Period(tempBeginDate, tempEndDate, PeriodType.days()).days < 0) {
                        ToastUtils.show("结束时间不能小于开始时间")
                        return@TimePickerBuilder
                    }
                }
                else -> {
                }
            }
            setBeginAndEndDate(
                "自定义",
                tempBeginDate,
                tempEndDate,
                type
            )
        }.apply {
            // Attaching to the popup's root makes the picker render inside this popup rather than
            // over the activity.
            setDecorView(baseBind.root as ViewGroup)
            // The flags show year, month and day and hide hour, minute and second.
            setType(booleanArrayOf(true, true, true, false, false, false))
            // A fully transparent outside color, so the picker adds no extra dimming.
            setOutSideColor(0x00000000)
            setSubCalSize(14)
            setContentTextSize(15)
                .setSubmitColor(
                    ColorUtils.getColor(
                        R.color.module_component_28C7BB
                    )
                )
                .setCancelColor(
                    ColorUtils.getColor(
                        R.color.module_component_color_333333
                    )
                )
        }.build()
    }

    /**
     * A begin pick only stores and shows the new begin date and waits. An end pick commits: it
     * stores the end date, reports both bounds with CHOICE and closes the popup. A begin pick that
     * pushes the end date forward is therefore not reported until an end date is confirmed.
     */
    private fun setBeginAndEndDate(str: String, startTime: LocalDate, endTime: LocalDate, type: PickDateView.DateViewType) {
        if (type == PickDateView.DateViewType.END_DATE) {
            endDate = endTime
            // Rewrites the text with an explicit pattern, in the same form the endDate setter
            // already used.
            baseBind.tvEndDate.text = endDate.toString("yyyy-MM-dd")
            onItemClickListener(str, startTime, endTime, FlutterSelectDateRangeResult.CHOICE)
            dismiss()
        } else {
            beginDate = startTime
            baseBind.tvBeginDate.text = startTime.toString("yyyy-MM-dd")
        }

        // In multi-select mode, a custom pick clears the chip highlights. In single mode the
        // highlighted chip stays as drawn.
        if (!singleSelect) {
            lastClickViews.forEach { tv ->
                tv.background = buildBackGround(false, tv)
            }
        }

    }

    /**
     * Both states are solid rectangles with a 10px corner radius. When tv is null, only the
     * drawable is produced and no text color is set.
     */
    private fun buildBackGround(isSelect: Boolean, tv: TextView?): Drawable {
        if (isSelect) {
            tv?.setTextColor(android.graphics.Color.WHITE)
        } else {
            tv?.setTextColor(ColorUtils.getColor(R.color.module_component_color_333333))
        }

        return DrawableCreator.Builder().setCornersRadius(10f)
            .setSolidColor(
                when (isSelect) {
                    true -> ColorUtils.getColor(R.color.module_component_color_25C7BA)
                    else -> ColorUtils.getColor(R.color.module_component_color_EDEDED)
                }
            ).build()
    }

    /**
     * Returns five rows, each a TITLE entry followed by its ITEM presets. The bounds are computed
     * from TimeUtils on every call, so a rebuild on a later day yields new ranges. Each item is
     * marked selected when both bounds equal s and e.
     */
    private fun buildEntity(s: LocalDate?, e: LocalDate?): List<List<SelectDateEntity>> {
        return listOf(
            listOf(
                SelectDateEntity(TITLE, text = "天"),
                SelectDateEntity(
                    ITEM, text = "前天", startDate = TimeUtils.nowGTM8()
                        .minusDays(2), endDate = TimeUtils.nowGTM8()
                        .minusDays(2)
                ).apply {
                    isSelect = startDate == s && endDate == e
                    // This assignment runs for each match in turn, so the last match wins here.
                    // initView later overrides it with the first match it keeps.
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM,
                    text = "昨天",
                    startDate = TimeUtils.getYesterday(),
                    endDate = TimeUtils.getYesterday()
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM,
                    text = "今天",
                    startDate = TimeUtils.nowGTM8(),
                    endDate = TimeUtils.nowGTM8()
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM, text = "近七天", startDate = TimeUtils.nowGTM8()
                        .minusDays(7), endDate = TimeUtils.nowGTM8()
                ).apply {
                    // The start is seven days before today and the end is today, so the range
                    // covers eight calendar dates inclusive.
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                }

            ),
            listOf(

                SelectDateEntity(TITLE, text = "周"),
                SelectDateEntity(
                    ITEM,
                    text = "本周",
                    startDate = TimeUtils.getWeekMonday(TimeUtils.nowGTM8()),
                    endDate = TimeUtils.getSunday(TimeUtils.nowGTM8())
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM,
                    text = "上周",
                    startDate = TimeUtils.getLastWeekMonday(TimeUtils.nowGTM8()),
                    endDate = TimeUtils.getLastWeekSunday(TimeUtils.nowGTM8())
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                }
            ),
            listOf(

                SelectDateEntity(TITLE, text = "月"),
                SelectDateEntity(
                    ITEM,
                    text = "本月",
                    startDate = TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis()),
                    endDate = TimeUtils.nowGTM8()
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM,
                    text = "上月",
                    startDate = TimeUtils.getLastMonthFirst(TimeUtils.nowGTM8Millis()),
                    endDate = TimeUtils.getLastMonthLast(TimeUtils.nowGTM8Millis())
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM,
                    text = "近1月",
                    startDate = TimeUtils.getAppointLocalDate(
                        TimeUtils.nowGTM8Millis(),
                        -30
                    ),
                    endDate = TimeUtils.nowGTM8()
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM,
                    text = "近3月",
                    startDate = TimeUtils.getAppointLocalDate(
                        TimeUtils.nowGTM8Millis(),
                        -90
                    ),
                    endDate = TimeUtils.nowGTM8()
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM,
                    text = "近6月",
                    startDate = TimeUtils.getAppointLocalDate(
                        TimeUtils.nowGTM8Millis(),
                        -180
                    ),
                    endDate = TimeUtils.nowGTM8()
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                }
            ),
            listOf(

                SelectDateEntity(TITLE, text = "季"),
                SelectDateEntity(
                    ITEM,
                    text = "本季",
                    startDate = TimeUtils.getQuarter().first,
                    endDate = TimeUtils.getQuarter().second
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM, text = "上季", startDate = TimeUtils.getPreviousQuarter().first, endDate = TimeUtils.getPreviousQuarter().second
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                }
            ),
            listOf(

                SelectDateEntity(TITLE, text = "年"),
                SelectDateEntity(ITEM, text = "本年", startDate = TimeUtils.getYear().first, endDate = TimeUtils.getYear().second).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM, text = "上年", startDate = TimeUtils.getLastYear().first, endDate = TimeUtils.getLastYear().second
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                },
                SelectDateEntity(
                    ITEM,
                    text = "近1年",
                    startDate = TimeUtils.nowGTM8().minusYears(1),
                    endDate = TimeUtils.nowGTM8()
                ).apply {
                    isSelect = startDate == s && endDate == e
                    if (isSelect) selectedType = text
                }
            )
        )
    }

    /**
     * One cell of a row: type is TITLE or ITEM. The fields are mutable because initView clears
     * isSelect on duplicate matches.
     */
    data class SelectDateEntity(
        var type: Int = TITLE,
        var isSelect: Boolean = false,
        var text: String = "",
        var startDate: LocalDate? = null,
        var endDate: LocalDate? = null,
    ) {
        companion object {
            /**
             * TITLE is also the default type, so an entity built without a type argument is a row
             * label.
             */
            const val TITLE = 0
            const val ITEM = 1
        }
    }

    /**
     * Moshi generates a JSON adapter for this class from its constructor properties.
     */
    @JsonClass(
        generateAdapter = true
    )
    /**
     * selectType carries the same codes given to onItemClickListener: ITEM (0) for a preset and
     * CHOICE (1) for a custom pick.
     */
    data class FlutterSelectDateRangeResult(var startDate: String = "", var endDate: String = "", var range: String = "", var selectType: Int) :
        Parcelable {

        /**
         * The write order of three strings followed by one int must match the read order in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startDate)
            parcel.writeString(endDate)
            parcel.writeString(range)
            parcel.writeInt(selectType)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<FlutterSelectDateRangeResult> {
            /**
             * The non-null assertions hold for parcels written by writeToParcel, because every
             * string property is non-nullable.
             */
            override fun createFromParcel(parcel: Parcel): FlutterSelectDateRangeResult = FlutterSelectDateRangeResult(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt()
            )

            override fun newArray(i: Int): Array<FlutterSelectDateRangeResult?> = arrayOfNulls(i)
        }

        companion object {
            const val ITEM = 0
            const val CHOICE = 1

            @JvmField
            val CREATOR: Parcelable.Creator<FlutterSelectDateRangeResult> = Creator()
        }
    }
}
