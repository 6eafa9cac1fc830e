// Stand-in for SmartTable's TextDrawFormat (com.github.huangyanbin:SmartTable): draws a cell's
// value as centred text.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class TextDrawFormat<T> {
    public float measureWidth(String text, Paint paint) {
        return paint.measureText(text);
    }

    public void draw(Canvas canvas, String text, RectF rect, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2, paint);
    }
}
