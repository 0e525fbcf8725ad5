/*
 * Shows a three-step level scale of beginner, intermediate and advanced thumbs joined by two line
 * segments, and reports the chosen level to an optional listener. The constructor inflates the
 * layout and wires all three thumbs to a single ClickDispatcher. setCurrentLevel maps a Level to
 * one of three select methods. Each select method sets thumbs, lines and labels so that every step
 * up to the chosen one is highlighted, and only the chosen thumb is selected. It then notifies the
 * listener.
 */
package com.brariro.beelingvo.presentation.onboarding.slide.settings.level.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brariro.beelingvo.R;

import ui.lesson.result.ClickDispatcher;

public final class ScaleLevelView extends ConstraintLayout {
    /**
     * This value equals the ordinal of BEGINNER, the thumb the constructor clicks.
     */
    public static final int defaultLevel = 0;
    /**
     * This listener is null until a caller sets it, and the select methods skip notification while
     * it is null. It is always null during the constructor's performClick, because no caller can
     * set it yet.
     */
    public LevelChangeListener onChangeLevelListener;

    public interface LevelChangeListener {
        void onLevelChanged(Level level);
    }

    public enum Level {
        BEGINNER(R.drawable.ic_one_book),
        INTERMEDIATE(R.drawable.ic_two_books),
        ADVANCE(R.drawable.ic_three_books);

        private final int image;

        Level(@DrawableRes int image) {
            this.image = image;
        }
    }

    public ScaleLevelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // A single ClickDispatcher bound to this view handles clicks from all three thumbs.
        final ClickDispatcher onClickListener = new ClickDispatcher(this);
        // Inflation must come first, because the lookups below read the thumbs from the inflated
        // layout. The beginner thumb gets its listener before performClick, so the initial click
        // goes through the dispatcher.
        View.inflate(context, R.layout.scale_level_view, this);
        ((ImageView) findViewById(R.id.thumbBeginner)).setOnClickListener(onClickListener);
        ((ImageView) findViewById(R.id.thumbBeginner)).performClick();
        ((ImageView) findViewById(R.id.thumbIntermediate)).setOnClickListener(onClickListener);
        ((ImageView) findViewById(R.id.thumbAdvanced)).setOnClickListener(onClickListener);
    }

    public final LevelChangeListener getOnChangeLevelListener() {
        return this.onChangeLevelListener;
    }

    /**
     * This replaces any previous listener, and passing null stops notifications.
     */
    public final void setOnChangeLevelListener(LevelChangeListener levelChangeListener) {
        this.onChangeLevelListener = levelChangeListener;
    }

    /**
     * The switch works on ordinal: 0 is beginner, 1 is intermediate and 2 is advanced, following
     * the declaration order of Level, so reordering the constants changes which method runs. A
     * null level throws at ordinal(). Because every branch notifies the listener, a listener that
     * calls setCurrentLevel from onLevelChanged re-enters and never stops.
     */
    public final void setCurrentLevel(Level level) {
        switch (level.ordinal()) {
            case 0:
                selectBeginner();
                return;
            case 1:
                selectIntermediate();
                return;
            case 2:
                selectAdvanced();
                return;
            default:
                return;
        }
    }

    /**
     * Fills the whole scale. Every thumb is activated and both line segments and all labels are
     * selected, but only the advanced thumb is selected, which marks it as the current step.
     */
    public final void selectAdvanced() {
        ((ImageView) findViewById(R.id.thumbBeginner)).setActivated(true);
        ((ImageView) findViewById(R.id.thumbBeginner)).setSelected(false);
        ((ImageView) findViewById(R.id.thumbIntermediate)).setActivated(true);
        ((ImageView) findViewById(R.id.thumbIntermediate)).setSelected(false);
        ((ImageView) findViewById(R.id.thumbAdvanced)).setActivated(true);
        ((ImageView) findViewById(R.id.thumbAdvanced)).setSelected(true);
        findViewById(R.id.scaleLineFirst).setSelected(true);
        findViewById(R.id.scaleLineSecond).setSelected(true);
        TextView labelLevelBeginner = (TextView) findViewById(R.id.labelLevelBeginner);
        labelLevelBeginner.setSelected(true);
        TextView labelLevelIntermediate = (TextView) findViewById(R.id.labelLevelIntermediate);
        labelLevelIntermediate.setSelected(true);
        TextView labelLevelAdvanced = (TextView) findViewById(R.id.labelLevelAdvanced);
        labelLevelAdvanced.setSelected(true);
        // The field is copied into a local before the null check. With no listener, the visual
        // change still happens and ADVANCE is simply not reported.
        LevelChangeListener levelChangeListener = this.onChangeLevelListener;
        if (levelChangeListener != null) {
            levelChangeListener.onLevelChanged(Level.ADVANCE);
        }
    }

    /**
     * Resets the scale to the first step. Only the beginner thumb is activated and selected, and
     * both line segments and the intermediate and advanced labels are cleared.
     */
    public final void selectBeginner() {
        ((ImageView) findViewById(R.id.thumbBeginner)).setActivated(true);
        ((ImageView) findViewById(R.id.thumbBeginner)).setSelected(true);
        ((ImageView) findViewById(R.id.thumbIntermediate)).setActivated(false);
        ((ImageView) findViewById(R.id.thumbIntermediate)).setSelected(false);
        ((ImageView) findViewById(R.id.thumbAdvanced)).setActivated(false);
        ((ImageView) findViewById(R.id.thumbAdvanced)).setSelected(false);
        findViewById(R.id.scaleLineFirst).setSelected(false);
        findViewById(R.id.scaleLineSecond).setSelected(false);
        TextView labelLevelBeginner = (TextView) findViewById(R.id.labelLevelBeginner);
        labelLevelBeginner.setSelected(true);
        TextView labelLevelIntermediate = (TextView) findViewById(R.id.labelLevelIntermediate);
        labelLevelIntermediate.setSelected(false);
        TextView labelLevelAdvanced = (TextView) findViewById(R.id.labelLevelAdvanced);
        labelLevelAdvanced.setSelected(false);
        LevelChangeListener levelChangeListener = this.onChangeLevelListener;
        if (levelChangeListener != null) {
            levelChangeListener.onLevelChanged(Level.BEGINNER);
        }
    }

    /**
     * Sets the middle step. The beginner and intermediate thumbs are activated with only
     * intermediate selected, the first line is on and the second is off, and the labels up to
     * intermediate are selected. For example, moving from advanced to intermediate clears the
     * advanced thumb, the second line and the advanced label.
     */
    public final void selectIntermediate() {
        ((ImageView) findViewById(R.id.thumbBeginner)).setActivated(true);
        ((ImageView) findViewById(R.id.thumbBeginner)).setSelected(false);
        ((ImageView) findViewById(R.id.thumbIntermediate)).setActivated(true);
        ((ImageView) findViewById(R.id.thumbIntermediate)).setSelected(true);
        ((ImageView) findViewById(R.id.thumbAdvanced)).setActivated(false);
        ((ImageView) findViewById(R.id.thumbAdvanced)).setSelected(false);
        findViewById(R.id.scaleLineFirst).setSelected(true);
        findViewById(R.id.scaleLineSecond).setSelected(false);
        TextView labelLevelBeginner = (TextView) findViewById(R.id.labelLevelBeginner);
        labelLevelBeginner.setSelected(true);
        TextView labelLevelIntermediate = (TextView) findViewById(R.id.labelLevelIntermediate);
        labelLevelIntermediate.setSelected(true);
        TextView labelLevelAdvanced = (TextView) findViewById(R.id.labelLevelAdvanced);
        labelLevelAdvanced.setSelected(false);
        LevelChangeListener levelChangeListener = this.onChangeLevelListener;
        if (levelChangeListener != null) {
            levelChangeListener.onLevelChanged(Level.INTERMEDIATE);
        }
    }
}
