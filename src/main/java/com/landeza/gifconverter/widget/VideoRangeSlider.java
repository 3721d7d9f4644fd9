package com.landeza.gifconverter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A two-thumb range over the tick positions 0..tickCount. Dragging a thumb reports the new range;
 * setRange does not.
 */
public final class VideoRangeSlider extends View {
    public int tickCount;
    public int rangeStart;
    public int rangeEnd;
    public OnRangeChangeListener rangeChangeListener;
    /** The thumb being dragged: 0 none, 1 start, 2 end. */
    public int draggedThumb;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnRangeChangeListener {
        void onRangeChanged(int start, int end);
    }

    public VideoRangeSlider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.trackPaint.setColor(0xFF9E9E9E);
        this.rangePaint.setColor(0xFF1E88E5);
    }

    public final void setTickCount(int tickCount) {
        this.tickCount = Math.max(tickCount, 0);
        invalidate();
    }

    public final void setRange(int start, int end) {
        this.rangeStart = start;
        this.rangeEnd = end;
        invalidate();
    }

    public final void setRangeChangeListener(OnRangeChangeListener listener) {
        this.rangeChangeListener = listener;
    }

    public final float thumbRadius() {
        return getHeight() / 4.0f;
    }

    public final float tickX(int tick) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        return this.tickCount > 0 ? left + width * tick / this.tickCount : left;
    }

    public final int tickAt(float x) {
        float left = tickX(0);
        float width = tickX(this.tickCount) - left;
        if (width <= 0.0f) {
            return 0;
        }
        int tick = Math.round((x - left) * this.tickCount / width);
        return Math.max(0, Math.min(this.tickCount, tick));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float y = getHeight() / 2.0f;
        float radius = thumbRadius();
        canvas.drawRect(tickX(0), y - 2.0f, tickX(this.tickCount), y + 2.0f, this.trackPaint);
        canvas.drawRect(tickX(this.rangeStart), y - 4.0f, tickX(this.rangeEnd), y + 4.0f, this.rangePaint);
        canvas.drawCircle(tickX(this.rangeStart), y, radius, this.rangePaint);
        canvas.drawCircle(tickX(this.rangeEnd), y, radius, this.rangePaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int tick = tickAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie, the side of the touch decides.
                float toStart = Math.abs(event.getX() - tickX(this.rangeStart));
                float toEnd = Math.abs(event.getX() - tickX(this.rangeEnd));
                this.draggedThumb = toStart < toEnd || (toStart == toEnd && tick < this.rangeStart) ? 1 : 2;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                this.draggedThumb = 0;
                return true;
        }
        int start = this.draggedThumb == 1 ? Math.min(tick, this.rangeEnd) : this.rangeStart;
        int end = this.draggedThumb == 2 ? Math.max(tick, this.rangeStart) : this.rangeEnd;
        if (start != this.rangeStart || end != this.rangeEnd) {
            setRange(start, end);
            OnRangeChangeListener listener = this.rangeChangeListener;
            if (listener != null) {
                listener.onRangeChanged(start, end);
            }
        }
        return true;
    }
}
