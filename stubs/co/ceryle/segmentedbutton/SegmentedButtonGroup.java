/*
 * Stand-in for the segmented button library's SegmentedButtonGroup (com.github.ceryle:
 * SegmentedButton, served from JitPack only): a horizontal row of SegmentedButton children of
 * which one is chosen. The position is the chosen child's index (0 at start); clicking a child
 * chooses it, marks it selected and tells the listener.
 */
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private int position = 0;
    private OnPositionChangedListener onPositionChangedListener;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof SegmentedButton) {
            child.setOnClickListener(v -> setPosition(segmentIndex(v)));
            updateSelection();
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if (position < 0 || position == this.position) {
            return;
        }
        this.position = position;
        updateSelection();
        if (onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(position);
        }
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.onPositionChangedListener = listener;
    }

    private int segmentIndex(View segment) {
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == segment) {
                return index;
            }
            if (child instanceof SegmentedButton) {
                index++;
            }
        }
        return -1;
    }

    /**
     * The stub shows the chosen segment only by setting it selected, with no animation, unlike the
     * library, which draws a selector behind the chosen segment and can animate it moving.
     */
    private void updateSelection() {
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SegmentedButton) {
                child.setSelected(index == position);
                index++;
            }
        }
    }
}
