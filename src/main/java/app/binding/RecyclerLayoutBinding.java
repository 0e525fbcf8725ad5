/*
 * Gives direct access to the views of a list screen, all under a constraint-layout root. They are
 * a recycler view, a segmented button group from the ceryle library, a row with a left and a right
 * Material button, a title text view and a frame container. getRoot returns that root for
 * attaching.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.ceryle.segmentedbutton.SegmentedButton;
import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.google.android.material.button.MaterialButton;

/**
 * Immutable after construction: every field is public final and set once, so a fresh inflation
 * needs a fresh binding.
 */
public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SegmentedButtonGroup segmentedGroup;

    /**
     * Assigns only the references it is handed and finds no views itself, so the caller must look
     * up each child before construction.
     */
    public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton, @NonNull LinearLayout buttonRow, @NonNull FrameLayout frameLayout, @NonNull TextView titleText, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull SegmentedButton firstSegment, @NonNull SegmentedButton secondSegment, @NonNull SegmentedButton thirdSegment, @NonNull FrameLayout container, @NonNull SegmentedButtonGroup segmentedGroup) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.container = container;
        this.segmentedGroup = segmentedGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
