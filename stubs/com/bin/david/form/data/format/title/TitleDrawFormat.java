// Stand-in for SmartTable's TitleDrawFormat (com.github.huangyanbin:SmartTable): draws a column
// title as centred text.
package com.bin.david.form.data.format.title;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bin.david.form.data.column.Column;

public class TitleDrawFormat {
    public float measureWidth(Column<?> column, Paint paint) {
        return paint.measureText(column.getColumnName());
    }

    public float measureHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    public void draw(Canvas canvas, Column<?> column, RectF rect, Paint paint) {
        drawText(canvas, column.getColumnName(), rect.centerX(), rect.centerY(), paint);
    }

    protected void drawText(Canvas canvas, String text, float centerX, float centerY, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, centerX, centerY - (metrics.ascent + metrics.descent) / 2, paint);
    }
}
