/*
 * Holds direct references to the views of an inflated chart screen, all under a constraint-layout
 * root. These are a line chart, four round progress bars, title, subtitle and extra text, an
 * image, an action button, a divider and a frame container. Callers read these public final fields
 * instead of looking the views up, and getRoot returns the root for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brariro.beelingvo.widgets.RoundProgressBarView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

public final class ChartLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final View divider;

    /**
     * Line chart from the MPAndroidChart library; the code that holds this binding sets its data
     * and styling.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView extraText;

    /**
     * The four progress bars share one type, so only their field names and constructor positions
     * tell them apart.
     */
    @NonNull
    public final RoundProgressBarView firstProgress;

    @NonNull
    public final RoundProgressBarView secondProgress;

    @NonNull
    public final RoundProgressBarView thirdProgress;

    @NonNull
    public final RoundProgressBarView fourthProgress;

    @NonNull
    public final FrameLayout container;

    /**
     * Stores each given view as is, with no lookup or check, so the caller must already have found
     * every child.
     */
    public ChartLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull MaterialButton actionButton, @NonNull View divider, @NonNull LineChart chart, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView extraText, @NonNull RoundProgressBarView firstProgress, @NonNull RoundProgressBarView secondProgress, @NonNull RoundProgressBarView thirdProgress, @NonNull RoundProgressBarView fourthProgress, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.image = image;
        this.actionButton = actionButton;
        this.divider = divider;
        this.chart = chart;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.thirdProgress = thirdProgress;
        this.fourthProgress = fourthProgress;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
