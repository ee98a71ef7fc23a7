/*
 * Replaces a run of text with the same text drawn in white on a rounded rectangle in the app's
 * main background color. getSize and draw measure with the same paint, so the width reserved in
 * layout matches the width of the painted box.
 */
package org.galdevel.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.galdevel.DictionaryApplication;
import org.galdevel.R;

public class RoundedBackgroundSpan extends ReplacementSpan {

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The float width is rounded for layout, for example 57.6 becomes 58. fm is left
        // untouched, so the line height does not change.
        return Math.round(measureText(paint, text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Measure text width
        float width = measureText(paint, text, start, end);

        // Draw rectangle
        RectF rect = new RectF(x, top, x+width, bottom);
        // The color is read through the application's static context, so that context must be set
        // before any drawing.
        paint.setColor(DictionaryApplication.applicationContext.getResources().getColor(R.color.main_bg));
        // Corners use a fixed 12-pixel radius whatever the text size.
        canvas.drawRoundRect(rect, 12, 12, paint);
        // The paint is switched to white here so that the text drawn next contrasts with the box.
        paint.setColor(Color.WHITE);

        // Draw text
        canvas.drawText(text, start, end, x, y, paint);
    }

    private float measureText(@NonNull Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }
}
