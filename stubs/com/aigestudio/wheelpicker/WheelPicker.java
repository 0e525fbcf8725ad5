// Stand-in for the WheelPicker widget (com.aigestudio.wheelpicker, served on JitPack only): a plain
// view that shows its items one under the other, the selected one in the middle and highlighted;
// tapping an item above or below selects it.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private List data = new ArrayList();
    private int selectedPosition = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        if (selectedPosition >= this.data.size()) selectedPosition = 0;
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    private float rowHeight() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(row * 0.45f);
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selectedPosition) * row;
            if (y < -row || y > getHeight() + row) continue;
            boolean selected = i == selectedPosition;
            paint.setColor(selected ? 0xFF263238 : 0xFF9AA5B1);
            paint.setFakeBoldText(selected);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y + paint.getTextSize() / 3f, paint);
        }
        paint.setColor(0xFF6A79F7);
        canvas.drawLine(0, centerY - row / 2f, getWidth(), centerY - row / 2f, paint);
        canvas.drawLine(0, centerY + row / 2f, getWidth(), centerY + row / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lifted finger is acted on. A tap moves the selection by its distance from the
        // middle counted in 40dp rows, so 60dp below the middle rounds to one row down. The real
        // WheelPicker also scrolls and flings on drags, which this stub ignores.
        if (event.getAction() == MotionEvent.ACTION_UP && !data.isEmpty()) {
            int offset = Math.round((event.getY() - getHeight() / 2f) / rowHeight());
            setSelectedItemPosition(selectedPosition + offset);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
