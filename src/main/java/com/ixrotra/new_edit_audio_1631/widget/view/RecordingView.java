/*
 * Collects amplitudes as they arrive and draws only the newest ones that fit, each in a 12 px
 * slot; drawBar is shared with RecordWaveView.
 */
package com.ixrotra.new_edit_audio_1631.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The live take: one bar per amplitude reported (0 to 32767, MediaRecorder's range), the newest
 * at the right edge.
 */
public class RecordingView extends View {
    static final float MAX_AMPLITUDE = 32767f;
    static final float BAR_WIDTH = 6f;

    private final List<Integer> amplitudes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long durationMills;

    public RecordingView(Context context) {
        this(context, null);
    }

    public RecordingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFB38DE5"));
    }

    public void addRecordingData(int amplitude, long mills) {
        amplitudes.add(amplitude);
        durationMills = mills;
        invalidate();
    }

    public List<Integer> getRecordingData() {
        // A copy, so callers cannot change the drawn list.
        return new ArrayList<>(amplitudes);
    }

    public long getDurationMills() {
        return durationMills;
    }

    public void reset() {
        amplitudes.clear();
        durationMills = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each bar takes 12 px (6 bar, 6 gap): width 600 fits 50, so with 80 amplitudes the last
        // 50 draw, from left 0 to the newest at 588.
        int visible = Math.min(amplitudes.size(), (int) (getWidth() / (BAR_WIDTH * 2)));
        int first = amplitudes.size() - visible;
        for (int i = 0; i < visible; i++) {
            drawBar(canvas, paint, getWidth() - (visible - i) * BAR_WIDTH * 2, amplitudes.get(first + i), getHeight());
        }
    }

    /** A bar centred vertically, at least 2 px tall. */
    static void drawBar(Canvas canvas, Paint paint, float left, int amplitude, int height) {
        // Amplitudes above 32767 clamp to full height; with height 200, 16383 gives half ≈ 50
        // (rows 50 to 150), and 0 or a negative value gives half 1.
        float half = Math.max(1f, Math.min(1f, amplitude / MAX_AMPLITUDE) * height / 2f);
        canvas.drawRect(left, height / 2f - half, left + BAR_WIDTH, height / 2f + half, paint);
    }
}
