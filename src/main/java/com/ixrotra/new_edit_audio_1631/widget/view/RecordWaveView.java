/*
 * Draws a finished take's amplitude array as bars through RecordingView.drawBar, and setData
 * replaces the array and redraws.
 */
package com.ixrotra.new_edit_audio_1631.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A finished take: its amplitudes from index offset on, as bars spread over the whole width (the
 * duration does not change the drawing).
 */
public class RecordWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] amplitudes = new int[0];
    private int offset;

    public RecordWaveView(Context context) {
        this(context, null);
    }

    public RecordWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF7E57C2"));
    }

    public void setData(int[] amplitudes, long durationMs, int offset) {
        // The caller's array is held as is, so later writes to it show on the next redraw.
        this.amplitudes = amplitudes;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An offset at or past the end draws nothing. With 10 amplitudes, offset 4 and width 600,
        // count is 6 and step 100, so bars start at 0, 100 … 500.
        int count = amplitudes.length - offset;
        if (count <= 0) {
            return;
        }
        float step = getWidth() / (float) count;
        for (int i = 0; i < count; i++) {
            RecordingView.drawBar(canvas, paint, i * step, amplitudes[offset + i], getHeight());
        }
    }
}
