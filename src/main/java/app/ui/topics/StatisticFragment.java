/*
 * Shows learning statistics: three counters, four round progress bars, a tooltip panel and a
 * static weekly line chart of word counts per day. onCreateView inflates the layout, checks that
 * every required child exists and builds the binding. onViewCreated then wires three click
 * listeners, configures the chart once and subscribes to the ViewModel's LiveData streams, each of
 * which rewrites its part of the binding whenever a value arrives. The ViewModel is created lazily
 * in this fragment's own ViewModelStore. All observers are tied to the view lifecycle, so they
 * stop once the view is destroyed.
 */
package app.ui.topics;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import app.binding.ChartLayoutBinding;
import app.data.DayProgress;
import app.progress.ProgressState;
import app.prefs.TimeUtils;
import app.utils.ViewUtils;

import kotlin.Lazy;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.statistic.StatisticViewModel;
import com.brariro.beelingvo.widgets.RoundProgressBarView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

public final class StatisticFragment extends HiltFragmentBaseAlt {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView and read by every later callback, so it must not be touched before the
     * view has been created.
     */
    public ChartLayoutBinding binding;

    /**
     * Resolves StatisticViewModel from this fragment's own ViewModelStore on first access, using
     * the fragment's default creation extras; the null factory producer leaves the choice of
     * factory to the fragment's default.
     */
    public final Lazy viewModelLazy =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StatisticViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            this::getDefaultViewModelCreationExtras, null);

    /**
     * Pattern "E" gives the abbreviated weekday name in the locale that is current when the
     * fragment is constructed, for example "Mon" for an English locale.
     */
    public final SimpleDateFormat dateFormat =
            new SimpleDateFormat("E", Locale.getDefault());

    /**
     * The first call creates or fetches the ViewModel through viewModelLazy; later calls return
     * the same instance for as long as the store lives.
     */
    public final StatisticViewModel getViewModel() {
        return (StatisticViewModel) viewModelLazy.getValue();
    }

    /**
     * Converts density-independent pixels to pixels by multiplying with the display density: 4 dp
     * at density 2.0 gives 8 px.
     */
    public final float dpToPx(final float px) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, getResources().getDisplayMetrics());
    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned view, then looks up each required child by id; the binding is built and the root
     * returned only when every child is found.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_statistic, container, false);
        // Id of the view that could not be found, reported in the exception below
        int missingId;
        // Each id is stored before its lookup, so breaking out of this block leaves missingId
        // holding the id of the first view that was not found.
        missing:
        {
            missingId = R.id.btnSettings;
            final ImageView btnSettings = ViewBindings.findChildViewById(view, R.id.btnSettings);
            if (btnSettings == null) break missing;
            missingId = R.id.btnTooltip;
            final MaterialButton btnTooltip = ViewBindings.findChildViewById(view, R.id.btnTooltip);
            if (btnTooltip == null) break missing;
            missingId = R.id.btnTopics;
            final View btnTopics = ViewBindings.findChildViewById(view, R.id.btnTopics);
            if (btnTopics == null) break missing;
            missingId = R.id.chartLine;
            final LineChart chartLine = ViewBindings.findChildViewById(view, R.id.chartLine);
            if (chartLine == null) break missing;
            missingId = R.id.labelStatistic;
            final TextView labelStatistic = ViewBindings.findChildViewById(view, R.id.labelStatistic);
            if (labelStatistic == null) break missing;
            missingId = R.id.labelTopics;
            final TextView labelTopics = ViewBindings.findChildViewById(view, R.id.labelTopics);
            if (labelTopics == null) break missing;
            missingId = R.id.labelTopicsCount;
            final TextView labelTopicsCount = ViewBindings.findChildViewById(view, R.id.labelTopicsCount);
            if (labelTopicsCount == null) break missing;
            missingId = R.id.labelTotalWords;
            final TextView labelTotalWords = ViewBindings.findChildViewById(view, R.id.labelTotalWords);
            if (labelTotalWords == null) break missing;
            missingId = R.id.labelTrainings;
            final TextView labelTrainings = ViewBindings.findChildViewById(view, R.id.labelTrainings);
            if (labelTrainings == null) break missing;
            missingId = R.id.progressLearnWords;
            final RoundProgressBarView progressLearnWords = ViewBindings.findChildViewById(view, R.id.progressLearnWords);
            if (progressLearnWords == null) break missing;
            missingId = R.id.progressListening;
            final RoundProgressBarView progressListening = ViewBindings.findChildViewById(view, R.id.progressListening);
            if (progressListening == null) break missing;
            missingId = R.id.progressSpelling;
            final RoundProgressBarView progressSpelling = ViewBindings.findChildViewById(view, R.id.progressSpelling);
            if (progressSpelling == null) break missing;
            missingId = R.id.progressTranslate;
            final RoundProgressBarView progressTranslate = ViewBindings.findChildViewById(view, R.id.progressTranslate);
            if (progressTranslate == null) break missing;
            missingId = R.id.tooltipFrame;
            final FrameLayout tooltipFrame = ViewBindings.findChildViewById(view, R.id.tooltipFrame);
            if (tooltipFrame == null) break missing;

            // The layout's root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            final ConstraintLayout root = (ConstraintLayout) view;
            binding = new ChartLayoutBinding(root, btnSettings, btnTooltip, btnTopics, chartLine, labelStatistic,
                    labelTopics, labelTopicsCount, labelTotalWords, labelTrainings, progressLearnWords,
                    progressListening, progressSpelling, progressTranslate, tooltipFrame);
            return root;
        }
        // Reached only through a break, that is when a child is missing; getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Runs after onCreateView, so binding is already set; because every observer uses the view
     * lifecycle owner, a recreated view registers fresh observers instead of stacking on old ones.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Each listener gets this fragment and a distinct int, 0, 1 or 2, one per clicked view.
        binding.image.setOnClickListener(new ActionClickListener(this, 0));

        binding.divider.setOnClickListener(new ActionClickListener(this, 1));

        binding.actionButton.setOnClickListener(new ActionClickListener(this, 2));

        getViewModel().showTooltip.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(final Object o) {
                // A null emission would throw NullPointerException when unboxed for
                // setTooltipVisible.
                final Boolean isShow = (Boolean) o;
                StatisticFragment.this.setTooltipVisible(isShow);
            }
        });

        // The three counter observers share bindCountView and each unboxes an Integer, so a null
        // emission would throw NullPointerException.
        getViewModel().topicCount.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(final Object o) {
                final int count = (Integer) o;
                final StatisticFragment f = StatisticFragment.this;
                final TextView labelTopicsCount = binding.titleText;
                bindCountView(f, labelTopicsCount, count);
            }
        });

        getViewModel().dayCount.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(final Object o) {
                final int count = (Integer) o;
                final StatisticFragment f = StatisticFragment.this;
                final TextView labelTrainings = binding.extraText;
                bindCountView(f, labelTrainings, count);
            }
        });

        getViewModel().wordCount.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(final Object o) {
                final int count = (Integer) o;
                final StatisticFragment f = StatisticFragment.this;
                final TextView labelTotalWords = binding.subtitleText;
                bindCountView(f, labelTotalWords, count);
            }
        });

        getViewModel().progressState.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(final Object o) {
                // Each of the four percentages goes to its own round progress bar; a null state
                // would throw on the first field access.
                final ProgressState state = (ProgressState) o;
                binding.thirdProgress.setProgressPercent(state.spelling);
                binding.secondProgress.setProgressPercent(state.listening);
                binding.firstProgress.setProgressPercent(state.learnWords);
                binding.fourthProgress.setProgressPercent(state.translate);
            }
        });

        // Touch, scaling and dragging are all disabled and the legend hidden, so the chart is
        // display only.
        binding.chart.setTouchEnabled(false);
        binding.chart.setScaleEnabled(false);
        binding.chart.setDragEnabled(false);
        binding.chart.getLegend().setEnabled(false);

        // A Description with empty text replaces the default one, so no description text is drawn
        // on the chart.
        final Description description = new Description();
        description.setText("");
        binding.chart.setDescription(description);

        // Both Y axes are hidden; only the X axis with its day labels remains.
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getAxisLeft().setEnabled(false);

        // The axis covers days 1..7, shifted by one unless the week starts on Sunday
        final Date date = TimeUtils.INSTANCE.startOfWeek();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; any start day other than
        // Sunday selects offset 1.
        final int indexFirst = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 0 : 1;
        binding.chart.getXAxis().setValueFormatter(new DayAxisValueFormatter(this));
        // 4 dp in pixels for the current density, e.g. 12 px at density 3.0.
        binding.chart.setExtraBottomOffset(this.dpToPx(4f));

        final XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // COMPLEX_UNIT_PX returns the value unchanged, so textSize is 16 and the clamp to 6..24
        // below leaves it as it is.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, getResources().getDisplayMetrics());
        if (textSize > 24f) {
            textSize = 24f;
        }

        xAxis.setTextSize(textSize < 6f ? 6f : textSize);
        xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.cloudyBlue));
        // Dashed grid lines with equal dash and gap lengths of 10 and no phase offset; granularity
        // 1 keeps labels on whole days only.
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGranularity(1f);

        // Worked example: a Monday start gives indexFirst 1, so the axis runs from 2 to 8, while a
        // Sunday start gives 1 to 7; either way it holds seven whole-day positions.
        final float index0 = 1f + indexFirst;
        xAxis.setAxisMinimum(index0);

        final float indexLast = 7f + indexFirst;
        xAxis.setAxisMaximum(indexLast);

        // Rebuilds the whole data set on every emission, so the chart always shows only the latest
        // list.
        getViewModel().dayProgressList.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(final Object o) {
                // Each DayProgress becomes one point in list order, with day as x and wordCount as
                // y; an empty list yields an empty data set.
                final List<DayProgress> list = (List<DayProgress>) o;

                final ArrayList<Entry> values = new ArrayList<>();
                for (final DayProgress progress : list) {
                    values.add(new Entry(progress.day, progress.wordCount));
                }

                final int color = ContextCompat.getColor(StatisticFragment.this.requireContext(), R.color.perrywinkle);

                final LineDataSet lineDataSet = new LineDataSet(values, "");

                // Line width is 2 dp in pixels, clamped to 0..10: density 3.0 gives 6, while
                // density 6.0 gives 12, which is cut to 10.
                float strokeWidth = StatisticFragment.this.dpToPx(2f);
                if (strokeWidth < 0f)
                    strokeWidth = 0f;
                lineDataSet.setLineWidth(strokeWidth > 10f ? 10f : strokeWidth);

                // 16 px, the same as the axis labels, since COMPLEX_UNIT_PX leaves the value
                // unchanged.
                lineDataSet.setValueTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, StatisticFragment.this.getResources().getDisplayMetrics()));

                // The circle radius must be at least 1 and the hole radius at least 0.5; a smaller
                // computed value is only logged, and the data set keeps its existing radius.
                float circleRadius = StatisticFragment.this.dpToPx(4f);
                if (circleRadius >= 1F)
                    lineDataSet.setCircleRadius(circleRadius);
                else
                    Log.e("LineDataSet", "Circle radius cannot be < 1");

                float holeRadius = StatisticFragment.this.dpToPx(2f);
                if (holeRadius >= 0.5F)
                    lineDataSet.setCircleHoleRadius(holeRadius);
                else
                    Log.e("LineDataSet", "Circle radius cannot be < " + 0.5F);

                lineDataSet.setColor(color);

                lineDataSet.setCircleColor(color);

                // Point labels show as truncated integers, and the area under the line is filled
                // with the same color as the line and circles.
                lineDataSet.setValueFormatter(new IntValueFormatter());
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillColor(color);

                // invalidate forces a redraw with the new data.
                binding.chart.setData(new LineData(lineDataSet));
                binding.chart.invalidate();
            }
        });
    }

    /**
     * The view's selected state is set only for a zero count, and the text is the plain decimal
     * count, so 0 gives selected with "0" and 5 gives unselected with "5".
     */
    public static final void bindCountView(final StatisticFragment fragment, final TextView view, final int count) {
        view.setSelected(count == 0);
        view.setText(String.valueOf(count));
    }

    /**
     * Shows or hides the tooltip container through ViewUtils.setVisible; the showTooltip observer
     * drives it.
     */
    public final void setTooltipVisible(final boolean isShow) {
        final FrameLayout container = binding.container;
        ViewUtils.setVisible(container, isShow);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
