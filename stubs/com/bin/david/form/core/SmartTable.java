// Stand-in for SmartTable (com.github.huangyanbin:SmartTable): a view that keeps a TableData and
// draws it on a Canvas: the table name, the optional A/B/C row, the column titles, then one text
// row per value, with row numbers on the left. It scrolls by dragging when larger than the view; a
// tap on a column reports it to the OnColumnClickListener.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;

import java.util.List;

public class SmartTable extends View {
    private final TableConfig config = new TableConfig();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestures;
    private TableData<?> tableData;
    private OnColumnClickListener onColumnClickListener;

    // layout in px, worked out by measureTable()
    private float[] columnWidths = new float[0];
    private float ySequenceWidth;
    private float tableTitleHeight;
    private float xSequenceHeight;
    private float columnTitleHeight;
    private float rowHeight;
    private float contentWidth;
    private float contentHeight;
    private float offsetX;
    private float offsetY;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStyle(Paint.Style.STROKE);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offsetX = clamp(offsetX + distanceX, contentWidth - getWidth());
                offsetY = clamp(offsetY + distanceY, contentHeight - getHeight());
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Any tap inside a column's horizontal span reports that column in this stub,
                // whether it lands on the table name, the A/B/C row, the column title or a data
                // cell; SmartTable itself reports only taps on a column title to the
                // OnColumnClickListener.
                onTap(e.getX() + offsetX);
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<?> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<?> tableData) {
        this.tableData = tableData;
        notifyDataChanged();
    }

    /** Lays the table out again after its data (a column name, say) changed. */
    public void notifyDataChanged() {
        measureTable();
        requestLayout();
        invalidate();
    }

    public void setOnColumnClickListener(OnColumnClickListener listener) {
        this.onColumnClickListener = listener;
    }

    private void measureTable() {
        if (tableData == null) {
            columnWidths = new float[0];
            contentWidth = contentHeight = 0;
            return;
        }
        List<? extends Column<?>> columns = tableData.getChildColumns();
        int rows = tableData.getLineSize();
        float textHeight = textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent;
        float padding = config.getHorizontalPadding();
        columnWidths = new float[columns.size()];
        for (int i = 0; i < columns.size(); i++) {
            Column<?> column = columns.get(i);
            float width = tableData.getTitleDrawFormat().measureWidth(column, textPaint);
            for (int row = 0; row < rows; row++) {
                width = Math.max(width, column.getDrawFormat().measureWidth(column.format(row), textPaint));
            }
            columnWidths[i] = width + 2 * padding;
        }
        ySequenceWidth = config.isShowYSequence() ? textPaint.measureText(String.valueOf(Math.max(rows, 1))) + 2 * padding : 0;
        rowHeight = textHeight + 2 * config.getVerticalPadding();
        tableTitleHeight = rowHeight;
        xSequenceHeight = config.isShowXSequence() ? rowHeight : 0;
        columnTitleHeight = tableData.getTitleDrawFormat().measureHeight(textPaint) + 2 * config.getColumnTitleVerticalPadding();
        contentWidth = ySequenceWidth;
        for (float width : columnWidths) contentWidth += width;
        contentHeight = tableTitleHeight + xSequenceHeight + columnTitleHeight + rows * rowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) Math.ceil(contentWidth), widthMeasureSpec),
                resolveSize((int) Math.ceil(contentHeight), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        offsetX = clamp(offsetX, contentWidth - w);
        offsetY = clamp(offsetY, contentHeight - h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) return;
        List<? extends Column<?>> columns = tableData.getChildColumns();
        int rows = tableData.getLineSize();
        RectF rect = new RectF();
        canvas.save();
        canvas.translate(-offsetX, -offsetY);

        textPaint.setColor(Color.BLACK);
        textPaint.setFakeBoldText(true);
        rect.set(0, 0, Math.max(contentWidth, getWidth() + offsetX), tableTitleHeight);
        centredText(canvas, tableData.getTableName(), rect);
        textPaint.setFakeBoldText(false);

        float top = tableTitleHeight;
        float x = ySequenceWidth;
        for (int i = 0; i < columns.size(); i++) {
            Column<?> column = columns.get(i);
            float y = top;
            if (config.isShowXSequence()) {
                rect.set(x, y, x + columnWidths[i], y + xSequenceHeight);
                textPaint.setColor(Color.GRAY);
                cell(canvas, rect, sequenceName(i));
                y += xSequenceHeight;
            }
            rect.set(x, y, x + columnWidths[i], y + columnTitleHeight);
            textPaint.setColor(0xFF333333);
            canvas.drawRect(rect, linePaint);
            tableData.getTitleDrawFormat().draw(canvas, column, rect, textPaint);
            y += columnTitleHeight;
            textPaint.setColor(0xFF333333);
            for (int row = 0; row < rows; row++) {
                rect.set(x, y, x + columnWidths[i], y + rowHeight);
                canvas.drawRect(rect, linePaint);
                column.getDrawFormat().draw(canvas, column.format(row), rect, textPaint);
                y += rowHeight;
            }
            x += columnWidths[i];
        }

        if (config.isShowYSequence()) {
            // the row numbers stay in place on a sideways scroll when fixed
            float left = config.isFixedYSequence() ? offsetX : 0;
            float y = top + xSequenceHeight;
            textPaint.setColor(Color.GRAY);
            rect.set(left, y, left + ySequenceWidth, y + columnTitleHeight);
            cell(canvas, rect, "");
            y += columnTitleHeight;
            for (int row = 0; row < rows; row++) {
                rect.set(left, y, left + ySequenceWidth, y + rowHeight);
                cell(canvas, rect, String.valueOf(row + 1));
                y += rowHeight;
            }
        }
        canvas.restore();
    }

    private void cell(Canvas canvas, RectF rect, String text) {
        Paint.Style style = linePaint.getStyle();
        linePaint.setStyle(Paint.Style.FILL);
        int color = linePaint.getColor();
        linePaint.setColor(0xFFF7F7F7);
        canvas.drawRect(rect, linePaint);
        linePaint.setColor(color);
        linePaint.setStyle(style);
        canvas.drawRect(rect, linePaint);
        centredText(canvas, text, rect);
    }

    private void centredText(Canvas canvas, String text, RectF rect) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text == null ? "" : text, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    /** A, B, ... Z, AA, AB, ... */
    private static String sequenceName(int index) {
        StringBuilder name = new StringBuilder();
        int n = index + 1;
        while (n > 0) {
            n--;
            name.insert(0, (char) ('A' + n % 26));
            n /= 26;
        }
        return name.toString();
    }

    private void onTap(float contentX) {
        if (tableData == null || onColumnClickListener == null) return;
        float x = ySequenceWidth;
        List<? extends Column<?>> columns = tableData.getChildColumns();
        for (int i = 0; i < columns.size(); i++) {
            if (contentX >= x && contentX < x + columnWidths[i]) {
                onColumnClickListener.onClick(new ColumnInfo(columns.get(i)));
                return;
            }
            x += columnWidths[i];
        }
    }

    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(value, Math.max(max, 0)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
