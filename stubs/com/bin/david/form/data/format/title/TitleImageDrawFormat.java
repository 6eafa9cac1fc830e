// Stand-in for SmartTable's TitleImageDrawFormat (com.github.huangyanbin:SmartTable): a column
// title with an image (getResourceID) on one side of the text.
package com.bin.david.form.data.format.title;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.bin.david.form.data.column.Column;

public abstract class TitleImageDrawFormat extends TitleDrawFormat {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    private final int imageWidth;
    private final int imageHeight;
    private final int direction;
    private final int drawPadding;

    /** Sizes in px; direction is LEFT, TOP, RIGHT or BOTTOM of the text. */
    public TitleImageDrawFormat(int imageWidth, int imageHeight, int direction, int drawPadding) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.direction = direction;
        this.drawPadding = drawPadding;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(Column<?> column);

    private boolean sideways() {
        return direction == LEFT || direction == RIGHT;
    }

    @Override
    public float measureWidth(Column<?> column, Paint paint) {
        float text = super.measureWidth(column, paint);
        return sideways() ? text + drawPadding + imageWidth : Math.max(text, imageWidth);
    }

    @Override
    public float measureHeight(Paint paint) {
        float text = super.measureHeight(paint);
        return sideways() ? Math.max(text, imageHeight) : text + drawPadding + imageHeight;
    }

    @Override
    public void draw(Canvas canvas, Column<?> column, RectF rect, Paint paint) {
        float textWidth = super.measureWidth(column, paint);
        float textHeight = super.measureHeight(paint);
        float cx = rect.centerX();
        float cy = rect.centerY();
        float textX = cx;
        float textY = cy;
        float imageLeft = cx - imageWidth / 2f;
        float imageTop = cy - imageHeight / 2f;
        float half;
        switch (direction) {
            case LEFT:
                half = (textWidth + drawPadding + imageWidth) / 2f;
                imageLeft = cx - half;
                textX = imageLeft + imageWidth + drawPadding + textWidth / 2f;
                break;
            case RIGHT:
                half = (textWidth + drawPadding + imageWidth) / 2f;
                textX = cx - half + textWidth / 2f;
                imageLeft = cx - half + textWidth + drawPadding;
                break;
            case TOP:
                half = (textHeight + drawPadding + imageHeight) / 2f;
                imageTop = cy - half;
                textY = imageTop + imageHeight + drawPadding + textHeight / 2f;
                break;
            default:
                half = (textHeight + drawPadding + imageHeight) / 2f;
                textY = cy - half + textHeight / 2f;
                imageTop = cy - half + textHeight + drawPadding;
                break;
        }
        drawText(canvas, column.getColumnName(), textX, textY, paint);
        Drawable image = getContext().getDrawable(getResourceID(column));
        if (image != null) {
            image.setBounds((int) imageLeft, (int) imageTop, (int) imageLeft + imageWidth, (int) imageTop + imageHeight);
            image.draw(canvas);
        }
    }
}
