/*
 * A date-range picker view: a horizontally paged RecyclerView shows three month grids, and taps on
 * days or on preset buttons set a start and end date that are reported through onDataChanged.
 * CalendarView inflates its layout, then builds the outer MainRvAdapter, whose pages each hold a
 * seven-column SubRvAdapter of day cells. The selected range lives in sDateTime and eDateTime in
 * the companion object; the outer view writes them on preset clicks, and SubRvAdapter reads them
 * for highlighting and writes them on day taps. Day-tap changes travel back up through the
 * onDataChanged lambdas, from SubRvAdapter to MainRvAdapter to the view's own callback. When
 * paging comes to rest on either outer page, the three months are rebuilt around the visible one
 * and the list returns to the middle, so paging has no end.
 */
package com.tornevio.modulecomponent.widget.layout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentAppointCalendarviewBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentAppointCalendarviewItemBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentCalendarTextDayBinding
import com.noober.background.drawable.DrawableCreator
import org.joda.time.LocalDate

class CalendarView : LinearLayout, View.OnClickListener {


    private lateinit var binding: ModuleComponentAppointCalendarviewBinding
    /**
     * Host callback, invoked with the new range after each preset click and each day tap; its
     * second argument is null while only a start day is picked. The forwarding lambda reads this
     * property at call time, so the host may assign it after construction.
     */
    var onDataChanged: (startDate: LocalDate?, endDate: LocalDate?) -> Unit = { _, _ -> }


    /**
     * The drawables are built once and shared. startDrawable rounds its first and third corner
     * arguments and endDrawable the second and fourth, so a range reads as one bar with rounded
     * ends joined by square-cornered centerDrawable cells.
     */
    companion object {


        //选中状态的背景
        private val startDrawable: Drawable =
            DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(50f).toFloat(), 0f, SizeUtils.dp2px(50f).toFloat(), 0f)
                .setSolidColor(ColorUtils.getColor(R.color.module_component_41D2C4))
                .build()

        //中间时间背景
        private val centerDrawable: Drawable = DrawableCreator.Builder()
            .setSolidColor(ColorUtils.getColor(R.color.module_component_41D2C4))
            .build()

        //选中同一天的气泡
        private val sameDayDrawable: Drawable =
            DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(20f).toFloat()).setSolidColor(
                ColorUtils.getColor(
                    R.color.module_component_41D2C4
                )
            ).build()

        //结束日期的气泡
        private val endDrawable: Drawable =
            DrawableCreator.Builder().setCornersRadius(0f, SizeUtils.dp2px(50f).toFloat(), 0f, SizeUtils.dp2px(50f).toFloat())
                .setSolidColor(ColorUtils.getColor(R.color.module_component_41D2C4)).build()

        /**
         * Being companion members, the range fields are shared by every CalendarView instance and
         * are reachable from the nested SubRvAdapter, which holds no reference to the outer view.
         */
        private var sDateTime: LocalDate? = null
        /**
         * Null means the range is open: a start day is picked, and the next tap decides the end.
         */
        private var eDateTime: LocalDate? = null


    }

    constructor(context: Context) : super(context) {
        initView()
    }
    /**
     * Every constructor calls initView(), which sets up binding and the adapters.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }




    /**
     * bindView must run first, because renderCalendar uses binding and the linearLayoutManager
     * field that bindView assigns.
     */
    private fun initView() {

        bindView()
        renderCalendar()

    }

    private fun bindView() {
        // With attachToRoot set to true, the inflated views become children of this LinearLayout.
        binding = ModuleComponentAppointCalendarviewBinding.inflate(LayoutInflater.from(context), this, true)
        // All eight buttons share this view as their listener; onClick tells them apart by id.
        binding.tvToday.setOnClickListenerWithShadow(this)
        binding.tvYesterday.setOnClickListenerWithShadow(this)
        binding.tvWeek.setOnClickListenerWithShadow(this)
        binding.tvMonth.setOnClickListenerWithShadow(this)
        binding.tvLastMonth.setOnClickListenerWithShadow(this)
        binding.tvRecent.setOnClickListenerWithShadow(this)
        binding.tvLastMonthBt.setOnClickListenerWithShadow(this)
        binding.tvNextMonthBt.setOnClickListenerWithShadow(this)


        // Kept in a field because the scroll listener asks it which page is visible.
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.calendarRv.layoutManager = linearLayoutManager

        // The snap helper settles each fling on a single month page, so an idle state at an edge
        // means a finished page turn.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.calendarRv)

    }


    /**
     * date is the page's month, used for the title and for blanking foreign days; cells are the
     * grid days, with null for blank cells.
     */
    data class CalendarCell(var date: LocalDate, var cells: MutableList<LocalDate?>)

    private lateinit var mainAdapter: MainRvAdapter
    /**
     * Backing list shared with MainRvAdapter. initTime clears and refills this same list with
     * exactly three months each time.
     */
    private val months = ArrayList<CalendarCell>()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private fun renderCalendar() {


        // The initial selection spans TimeUtils.getMonthFirst to getMonthLast for the current
        // time; onDataChanged is not invoked for this default.
        sDateTime = TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis())
        eDateTime = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis())

        binding.calendarTitle.setText(sDateTime?.toString("yyyy-MM"))


        // The adapter must exist before initTime runs below, because initTime assigns its
        // dataList; otherwise the lateinit access would throw.
        mainAdapter = MainRvAdapter(null)
        mainAdapter.onDataChanged = { startDate, endDate ->
            this.onDataChanged.invoke(startDate, endDate)
        }
        binding.calendarRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The title follows the month of the last visible page on every scroll state
                // change.
                binding.calendarTitle.text =
                    months[linearLayoutManager.findLastVisibleItemPosition()].date.toString("yyyy-MM")

                //滑动到边缘并暂停时，以当前月份重新生成前后月份
                if ((!recyclerView.canScrollHorizontally(-1) || !recyclerView.canScrollHorizontally(1))
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // Example: on the middle page the user swipes to index 0, which cannot scroll
                    // further left; once idle, initTime rebuilds the months around that page's
                    // month and the list jumps back to index 1.
                    initTime(months[linearLayoutManager.findLastVisibleItemPosition()].date)
                }
            }
        })

        binding.calendarRv.adapter = mainAdapter
        // Centres the first three pages on the current date.
        initTime(
            TimeUtils.nowGTM8()
        )
    }


    /**
     * Index 0 comes from getLastMonthFirst, index 1 from getMonthFirst and index 2 from
     * getNextMonthFirst, each filled by getMonthAllDay.
     */
    private fun initTime(data: LocalDate) {
        months.apply {
            clear()
            add(
                CalendarCell(
                    TimeUtils.getLastMonthFirst(data.toDate().time),
                    TimeUtils.getMonthAllDay(TimeUtils.getLastMonthFirst(data.toDate().time))
                )
            )
            add(
                CalendarCell(
                    TimeUtils.getMonthFirst(data.toDate().time),
                    TimeUtils.getMonthAllDay(TimeUtils.getMonthFirst(data.toDate().time))
                )
            )
            add(
                CalendarCell(
                    TimeUtils.getNextMonthFirst(data.toDate().time),
                    TimeUtils.getMonthAllDay(TimeUtils.getNextMonthFirst(data.toDate().time))
                )
            )
        }

        // After the first call this points the adapter at the same list again;
        // notifyDataSetChanged then rebinds every page, which also repaints the selection after a
        // preset click.
        mainAdapter.dataList = months
        mainAdapter.notifyDataSetChanged()

        // Jumps without animation to the middle page, so one month is reachable on either side.
        binding.calendarRv.scrollToPosition(1)
    }

    /**
     * Each preset runs in the same order: set the range, show the start month in the title, tell
     * the host, then rebuild the pages. Rebuilding comes last, so the grids repaint with the new
     * range.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvToday -> {
                sDateTime = TimeUtils.nowGTM8()
                eDateTime = TimeUtils.nowGTM8()
                binding.calendarTitle.setText(sDateTime!!.toString("yyyy-MM"))
                onDataChanged.invoke(sDateTime, eDateTime)
                initTime(TimeUtils.nowGTM8())

            }
            R.id.tvYesterday -> {
                sDateTime = TimeUtils.getYesterday()
                eDateTime = TimeUtils.getYesterday()
                binding.calendarTitle.setText(sDateTime!!.toString("yyyy-MM"))
                onDataChanged.invoke(sDateTime, eDateTime)
                initTime(TimeUtils.getYesterday())
            }
            R.id.tvWeek -> {
                sDateTime = TimeUtils.getWeekMonday(TimeUtils.nowGTM8())
                eDateTime = TimeUtils.getSunday(TimeUtils.nowGTM8())
                binding.calendarTitle.setText(sDateTime!!.toString("yyyy-MM"))
                onDataChanged.invoke(sDateTime, eDateTime)
                // The pages centre on today, while the title shows the month of the week's start
                // day.
                initTime(TimeUtils.nowGTM8())
            }
            R.id.tvMonth -> {
                sDateTime = TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis())
                eDateTime = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis())
                binding.calendarTitle.setText(sDateTime!!.toString("yyyy-MM"))
                onDataChanged.invoke(sDateTime, eDateTime)
                initTime(TimeUtils.nowGTM8())
            }
            R.id.tvLastMonth -> {
                sDateTime = TimeUtils.getLastMonthFirst(TimeUtils.nowGTM8Millis())
                eDateTime = TimeUtils.getLastMonthLast(TimeUtils.nowGTM8Millis())
                binding.calendarTitle.setText(sDateTime!!.toString("yyyy-MM"))
                onDataChanged.invoke(sDateTime, eDateTime)
                // Centring on the start month places it on the middle page.
                initTime(TimeUtils.getLastMonthFirst(TimeUtils.nowGTM8Millis()))
            }
            R.id.tvRecent -> {
                sDateTime = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis())
                eDateTime = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis())
                binding.calendarTitle.setText(sDateTime!!.toString("yyyy-MM"))
                onDataChanged.invoke(sDateTime, eDateTime)
                initTime(TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()))
            }
            R.id.tvLastMonthBt -> {
                // Once the scroll settles on an outer page, the scroll listener recentres the
                // three months on it.
                binding.calendarRv.smoothScrollToPosition(0)
            }
            R.id.tvNextMonthBt -> {
                binding.calendarRv.smoothScrollToPosition(2)
            }

        }
    }


    /**
     * Outer adapter, with one page per CalendarCell; dataList stays null until initTime sets it,
     * giving zero items.
     */
    class MainRvAdapter(var dataList: MutableList<CalendarCell>?) :
        RecyclerView.Adapter<MainRvAdapter.ViewHolder>() {
        /**
         * Handed to each page's SubRvAdapter on bind, so day taps reach whatever callback is set
         * here.
         */
        var onDataChanged: (startDate: LocalDate?, endDate: LocalDate?) -> Unit = { _, _ -> }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ModuleComponentAppointCalendarviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Each page keeps one SubRvAdapter across rebinds, and its seven-column grid puts one week
         * per row; only the list is swapped on bind.
         */
        class ViewHolder(binding: ModuleComponentAppointCalendarviewItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val subRvAdapter = SubRvAdapter(null)

            init {
                binding.appointCalendarViewItemRv.layoutManager =
                    GridLayoutManager(itemView.context, 7)
                binding.appointCalendarViewItemRv.adapter = subRvAdapter
            }
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Days whose month differs from the page's month are set to null in place, so a grid
            // that opens with days from the previous month shows those cells blank. The lists in
            // months are changed themselves, so later binds find those entries already null.
            holder.subRvAdapter.dateList =
                dataList!![position].cells.apply {
                    forEachIndexed { index, localDate ->
                        if (localDate?.monthOfYear != dataList!![position].date.monthOfYear) {
                            set(index, null)
                        }
                    }
                }
            holder.subRvAdapter.onDataChanged = this.onDataChanged
            // The grid adapter is reused across pages, so without this a recycled page would keep
            // showing its previous month.
            holder.subRvAdapter.notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return dataList?.size ?: 0
        }


    }

    /**
     * Day-grid adapter; null entries are padding cells that show no text and take no taps.
     */
    class SubRvAdapter(var dateList: MutableList<LocalDate?>?) :
        RecyclerView.Adapter<SubRvAdapter.ViewHolder>() {

        var onDataChanged: (startDate: LocalDate?, endDate: LocalDate?) -> Unit = { _, _ -> }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ModuleComponentCalendarTextDayBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val date = dateList?.get(position)
            // Text colour and background are reset first because holders are recycled; otherwise a
            // cell could keep the highlight of a date it showed before.
            holder.binding.calendarDayTv.setTextColor(Color.BLACK)

            holder.binding.calendarDayRl.setBackgroundColor(Color.WHITE)



            //设置选中的日期背景样式
            if (date != null) {
                holder.binding.calendarDayTv.text = date.toString("dd")
                // With both ends set, a one-day range marks only that day with the round bubble;
                // otherwise the start, the days strictly between and the end each get their own
                // drawable. With only a start set, just that day is marked.
                if (sDateTime != null && eDateTime != null) {
                    //如果选中的日期为1天的时候只使用一个图

                    if (sDateTime == eDateTime) {

                        if (sDateTime == date && date == eDateTime) {
                            holder.binding.calendarDayRl.background = sameDayDrawable
                            holder.binding.calendarDayTv.setTextColor(Color.WHITE)
                        }
                    } else if (sDateTime == date) {
                        holder.binding.calendarDayRl.background = startDrawable
                        holder.binding.calendarDayTv.setTextColor(Color.WHITE)
                    } else if (date > sDateTime && date < eDateTime) {
                        holder.binding.calendarDayRl.background = centerDrawable
                        holder.binding.calendarDayTv.setTextColor(Color.WHITE)
                    } else if (date == eDateTime) {
                        holder.binding.calendarDayRl.background = endDrawable
                        holder.binding.calendarDayTv.setTextColor(Color.WHITE)
                    }
                } else if (sDateTime != null) {
                    if (sDateTime == date) {
                        holder.binding.calendarDayRl.background = startDrawable
                        holder.binding.calendarDayTv.setTextColor(Color.WHITE)
                    }
                }


                // With both ends set, a tap begins a new range at that day. Example: with the
                // range 3 to 10, tapping 15 gives start 15 and no end; tapping 12 then moves the
                // start to 12, and tapping 20 gives 12 to 20.
                holder.itemView.setOnClickListenerWithShadow {
                    if (sDateTime != null && eDateTime != null) {
                        sDateTime = date
                        eDateTime = null
                    } else if (sDateTime != null) {
                        // A tap on the start day itself falls to the else branch and sets the end
                        // equal to the start, giving a one-day range.
                        if (date < sDateTime) {
                            sDateTime = date
                        } else {
                            eDateTime = date
                        }
                    }
                    onDataChanged.invoke(sDateTime, eDateTime)
                    // Repaints only this month's grid; other pages show the new range when they
                    // are next bound.
                    notifyDataSetChanged()
                }
            }



            //空的日期将文本改为空
            if (date == null) {
                holder.binding.calendarDayTv.text = ""
                // Removes the listener that a recycled cell may still hold from a real date.
                holder.itemView.setOnClickListener(null)
            }

        }

        override fun getItemCount(): Int {
            return dateList?.size ?: 0
        }

        class ViewHolder(val binding: ModuleComponentCalendarTextDayBinding) : RecyclerView.ViewHolder(binding.root)
    }


}
