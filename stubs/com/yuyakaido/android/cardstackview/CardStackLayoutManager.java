// Stand-in for the card stack view library (com.yuyakaido.android:card-stack-view, not served by
// Maven Central). Lays the items out as a stack: the item at the top position in front, the next
// visibleCount - 1 items behind it, each filling the view. A swipe moves the top position on by one
// after the current message (no animation is drawn) and tells the listener, as the library does
// once its swipe animation ends.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The StackFrom value is only stored and returned: unlike the library, which scales and offsets
 * the cards behind the top one towards that side, this layout places every visible card at the
 * same full size.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition = 0;

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        int last = Math.min(count, topPosition + visibleCount) - 1;
        // Added from the back card to the top card, so the top card is drawn last, in front.
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical;
    }

    /**
     * Unlike the library, this sets any position as the top card without first checking that it
     * lies within the items, differs from the current top and that no swipe is running.
     */
    @Override
    public void scrollToPosition(int position) {
        topPosition = position;
        requestLayout();
    }

    void swipe(final CardStackView view) {
        final int position = topPosition;
        if (position >= getItemCount()) {
            return;
        }
        final Direction direction = swipeAnimationSetting.getDirection();
        view.post(new Runnable() {
            @Override
            public void run() {
                if (topPosition != position) {
                    return;
                }
                View top = findViewByPosition(position);
                if (listener != null && top != null) {
                    listener.onCardDisappeared(top, position);
                }
                topPosition = position + 1;
                if (listener != null) {
                    listener.onCardSwiped(direction);
                }
                requestLayout();
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        View next = findViewByPosition(topPosition);
                        if (listener != null && next != null) {
                            listener.onCardAppeared(next, topPosition);
                        }
                    }
                });
            }
        });
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public StackFrom getStackFrom() {
        return stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public SwipeAnimationSetting getSwipeAnimationSetting() {
        return swipeAnimationSetting;
    }
}
