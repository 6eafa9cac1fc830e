// Stand-in for CalendarView (com.haibin:calendarview): a calendar drawn on a Canvas. It shows a
// month grid, or a single week when an OnWeekChangeListener is set; a horizontal fling turns the
// page. A tap selects a day (OnCalendarSelectListener) or, when an OnCalendarRangeSelectListener is
// set, builds a range: the first tap is the start, a later day is the end, an earlier day a new
// start. Days outside setRange can't be chosen. Scheme marks (setSchemeDate) are drawn as dots.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * This stub never calls this method, while the library calls it when a chosen range is
         * shorter or longer than the limits set with setSelectRange.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int NONE = -1;
    private static final int ACCENT = 0xFF28C7BB;
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private int minKey = key(1971, 1, 1);
    private int maxKey = key(2055, 12, 31);
    private boolean weekStartsMonday;
    /** A day of the page shown (its month, or its week in week mode). */
    private int pageKey;
    private int selectedKey;
    private int rangeStartKey = NONE;
    private int rangeEndKey = NONE;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private int shownMonth;
    private int shownWeekStart;

    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnWeekChangeListener weekListener;
    private OnMonthChangeListener monthListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float cellHeight;
    private final GestureDetector gestures;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int today = todayKey();
        pageKey = today;
        selectedKey = today;
        shownMonth = today / 100;
        shownWeekStart = weekStart(today);
        barHeight = dp(32);
        cellHeight = dp(48);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Pages turn only on a horizontal fling once the gesture ends, whereas the
                // library's pager lets a month or week follow the finger while it is dragged.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                turnPage(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    // ---- the API the project calls ----

    /** Today's year. */
    public int getCurYear() {
        return todayKey() / 10000;
    }

    /** Today's month (1-12). */
    public int getCurMonth() {
        return todayKey() / 100 % 100;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = key(minYear, minYearMonth, minYearDay);
        maxKey = key(maxYear, maxYearMonth, maxYearDay);
        invalidate();
    }

    public void setWeekStarWithMon() {
        weekStartsMonday = true;
        shownWeekStart = weekStart(pageKey);
        invalidate();
    }

    /** Shows the page of this day; in single-select mode the day also becomes the selection. */
    public void scrollToCalendar(int year, int month, int day) {
        int target = key(year, month, day);
        pageKey = target;
        if (rangeListener == null && inRange(target)) {
            selectedKey = target;
            if (selectListener != null) selectListener.onCalendarSelect(calendarOf(target), false);
        }
        pageChanged();
    }

    public Calendar getSelectedCalendar() {
        return calendarOf(selectedKey);
    }

    public void setSelectStartCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        setSelectStartCalendar(calendar);
    }

    /** Starts a new range at this day (any end is cleared). */
    public void setSelectStartCalendar(Calendar calendar) {
        int k = key(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (!inRange(k)) {
            if (rangeListener != null) rangeListener.onCalendarSelectOutOfRange(calendar);
            return;
        }
        rangeStartKey = k;
        rangeEndKey = NONE;
        invalidate();
        if (rangeListener != null) rangeListener.onCalendarRangeSelect(calendarOf(k), false);
    }

    /** Ends the range at this day; it needs a start and has to come after it. */
    public void setSelectEndCalendar(Calendar calendar) {
        int k = key(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (!inRange(k)) {
            if (rangeListener != null) rangeListener.onCalendarSelectOutOfRange(calendar);
            return;
        }
        if (rangeStartKey == NONE || k <= rangeStartKey) return;
        rangeEndKey = k;
        invalidate();
        if (rangeListener != null) rangeListener.onCalendarRangeSelect(calendarOf(k), true);
    }

    public void clearSelectRange() {
        rangeStartKey = NONE;
        rangeEndKey = NONE;
        invalidate();
    }

    /** Scheme marks, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? Collections.emptyMap() : schemeDates;
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Turns the view into range selection. */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        // Setting this listener alone switches this stub into range selection, which then governs
        // taps, drawing and scrollToCalendar. In the library, range mode is chosen with
        // setSelectRangeMode or the select_mode attribute, and setting the listener does not
        // change the selection mode.
        rangeListener = listener;
        invalidate();
    }

    /** Turns the view into a one-week strip; the listener gets the 7 days of each week shown. */
    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        // Setting this listener alone collapses this stub to a single week row, both in onMeasure
        // and when drawing. In the library, the week view is shown by expanding or shrinking the
        // enclosing CalendarLayout, and the listener only receives week changes.
        weekListener = listener;
        requestLayout();
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    // ---- paging and taps ----

    private boolean weekMode() {
        return weekListener != null;
    }

    private void turnPage(int direction) {
        if (weekMode()) {
            pageKey = addDays(pageKey, 7 * direction);
        } else {
            GregorianCalendar c = toCal(pageKey / 100 * 100 + 1);
            c.add(java.util.Calendar.MONTH, direction);
            pageKey = keyOf(c);
        }
        pageChanged();
    }

    private void pageChanged() {
        invalidate();
        int month = pageKey / 100;
        if (month != shownMonth) {
            shownMonth = month;
            if (monthListener != null) monthListener.onMonthChange(month / 100, month % 100);
        }
        int start = weekStart(pageKey);
        if (start != shownWeekStart) {
            shownWeekStart = start;
            if (weekListener != null) {
                List<Calendar> week = new ArrayList<>(7);
                for (int i = 0; i < 7; i++) week.add(calendarOf(addDays(start, i)));
                weekListener.onWeekChange(week);
            }
        }
    }

    private void onTap(float x, float y) {
        if (y < barHeight) return;
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - barHeight) / cellHeight);
        if (column < 0 || column > 6 || row < 0 || row >= rows()) return;
        int k = addDays(firstCell(), row * 7 + column);
        Calendar calendar = calendarOf(k);
        if (!inRange(k)) {
            if (rangeListener != null) rangeListener.onCalendarSelectOutOfRange(calendar);
            else if (selectListener != null) selectListener.onCalendarOutOfRange(calendar);
            return;
        }
        if (rangeListener != null) {
            if (rangeStartKey == NONE || rangeEndKey != NONE || k < rangeStartKey) {
                rangeStartKey = k;
                rangeEndKey = NONE;
                invalidate();
                rangeListener.onCalendarRangeSelect(calendar, false);
            } else if (k > rangeStartKey) {
                rangeEndKey = k;
                invalidate();
                rangeListener.onCalendarRangeSelect(calendar, true);
            }
        } else {
            selectedKey = k;
            invalidate();
            if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
        }
        if (!weekMode() && k / 100 != pageKey / 100) {
            pageKey = k;
            pageChanged();
        }
    }

    // ---- drawing ----

    private int rows() {
        return weekMode() ? 1 : 6;
    }

    private int firstCell() {
        return weekMode() ? weekStart(pageKey) : weekStart(pageKey / 100 * 100 + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (barHeight + rows() * cellHeight);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textOffset = -(metrics.ascent + metrics.descent) / 2;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            String name = WEEK_NAMES[(i + (weekStartsMonday ? 1 : 0)) % 7];
            canvas.drawText(name, cellWidth * (i + 0.5f), barHeight / 2 + textOffset, textPaint);
        }
        int today = todayKey();
        int first = firstCell();
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        for (int i = 0; i < rows() * 7; i++) {
            int k = addDays(first, i);
            float cx = cellWidth * (i % 7 + 0.5f);
            float cy = barHeight + cellHeight * (i / 7 + 0.5f);
            boolean marked;
            if (rangeListener != null) {
                boolean inside = rangeEndKey != NONE && k > rangeStartKey && k < rangeEndKey;
                if (inside) {
                    fillPaint.setColor(0x3328C7BB);
                    canvas.drawRect(cx - cellWidth / 2, cy - radius, cx + cellWidth / 2, cy + radius, fillPaint);
                }
                marked = k == rangeStartKey || k == rangeEndKey;
            } else {
                marked = k == selectedKey;
            }
            if (marked) {
                fillPaint.setColor(ACCENT);
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }
            int color;
            if (marked) color = Color.WHITE;
            else if (!inRange(k)) color = 0xFFDDDDDD;
            else if (!weekMode() && k / 100 != pageKey / 100) color = 0xFFBBBBBB;
            else if (k == today) color = ACCENT;
            else color = 0xFF333333;
            textPaint.setColor(color);
            canvas.drawText(String.valueOf(k % 100), cx, cy + textOffset, textPaint);
            Calendar scheme = schemes.get(calendarOf(k).toString());
            if (scheme != null) {
                fillPaint.setColor(scheme.getSchemeColor() != 0 && !marked ? scheme.getSchemeColor() : (marked ? Color.WHITE : ACCENT));
                canvas.drawCircle(cx, cy + radius * 0.7f, dp(2), fillPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    // ---- days as yyyyMMdd ints ----

    private boolean inRange(int k) {
        return k >= minKey && k <= maxKey;
    }

    private Calendar calendarOf(int k) {
        Calendar calendar = new Calendar();
        calendar.setYear(k / 10000);
        calendar.setMonth(k / 100 % 100);
        calendar.setDay(k % 100);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private int weekStart(int k) {
        int dayOfWeek = toCal(k).get(java.util.Calendar.DAY_OF_WEEK); // Sunday = 1
        int back = weekStartsMonday ? (dayOfWeek + 5) % 7 : dayOfWeek - 1;
        return addDays(k, -back);
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static GregorianCalendar toCal(int k) {
        return new GregorianCalendar(k / 10000, k / 100 % 100 - 1, k % 100);
    }

    private static int keyOf(java.util.Calendar c) {
        return key(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static int addDays(int k, int days) {
        GregorianCalendar c = toCal(k);
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return keyOf(c);
    }

    private static int todayKey() {
        return keyOf(java.util.Calendar.getInstance());
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
