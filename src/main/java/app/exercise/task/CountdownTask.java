/*
 * Timed multiple-choice card for a CircleProgressRecyclerBinding. A five-second TickTimer, created
 * once per task, drives the circular progress view and reports the task through onItemChanged when
 * it runs out. bind starts the timer only when isConfirmed is true. It then wires the title to a
 * CancelAction, which reports the task and stops the timer, and passes a CancelTimerAction to
 * setupAdapter so the list can stop the timer without reporting. Other binding types throw
 * IllegalStateException.
 */
package app.exercise.task;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.CircleProgressRecyclerBinding;
import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;
import ui.lesson.result.ClickDispatcher;

import com.brariro.beelingvo.widgets.CircleProgressBarView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CountdownTask extends WordOptionsBinder {

    public final List<Word2> words;
    /**
     * Shared by bind, CancelAction, CancelTimerAction and the timer's own callbacks. It counts
     * down 5000 ms in 1000 ms ticks.
     */
    public final TickTimer timer;

    @Override
    public void bind(ViewBinding binding2, SoundSelectionListener listener, boolean isConfirmed) {
        Intrinsics.checkNotNullParameter(binding2, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        if (binding2 instanceof CircleProgressRecyclerBinding) {

            if (isConfirmed) {

                CircleProgressRecyclerBinding circleProgressRecyclerBinding = (CircleProgressRecyclerBinding) binding2;

                CircleProgressBarView timerView = circleProgressRecyclerBinding.progress;
                Intrinsics.checkNotNullExpressionValue(timerView, "binding.timerCountDown");
                // The view starts at 5 to match the five seconds left before the first tick. The
                // progress view and listener are set before start so that onTick and onFinish can
                // use them.
                timerView.setProgress(5);
                TickTimer tickTimer = this.timer;
                tickTimer.progressView = timerView;
                tickTimer.listener = (SoundSelectionListener) listener;
                tickTimer.start();
            }


            CircleProgressRecyclerBinding binding = (CircleProgressRecyclerBinding) binding2;

            View view = binding.title;

            Intrinsics.checkNotNullExpressionValue(view, "binding.btnSkip");

            CancelAction cancelAction = new CancelAction((SoundSelectionListener) listener, (CountdownTask) this);
            view.setOnClickListener((View.OnClickListener) (new ClickDispatcher(cancelAction)));

            TextView textView = binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.labelWord");
            textView.setText((CharSequence) (question.getValue(this.multiSelect)));

            ImageView imageView = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnPlaySound");
            this.bindPlayClick(imageView, listener);

            RecyclerView rv2 = binding.recycler;
            Intrinsics.checkNotNullExpressionValue(rv2, "binding.recyclerView");

            // A new CancelTimerAction is built on each bind. It cancels the same timer as the skip
            // path but reports nothing.
            this.setupAdapter(rv2, this.words, (SoundSelectionListener) listener, new CancelTimerAction());

            ImageView imageView2 = binding.secondImage;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.descriptionImage");
            this.loadImage(imageView2);

            // The maximum of 5 is set on every bind, after the timer may already be running.
            binding.progress.setMaxProgress(5);


        } else {
            throw new IllegalStateException("Error task type binding".toString());
        }
    }

    public CountdownTask(Word2 word, List<? extends Word2> words, boolean isMultiple) {
        super(word, isMultiple);
        this.words = (List<Word2>) words;

        // 5000 ms in total with one tick every 1000 ms, matching the 5 used for the progress view.
        timer = new TickTimer(5000L, 1000L);
    }

    private final class CancelTimerAction extends Lambda implements Function0 {

        CancelTimerAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            timer.cancel();
            timer.listener = null;

            return Unit.INSTANCE;
        }
    }

    public final class TickTimer extends CountDownTimer {

        public SoundSelectionListener listener;
        public CircleProgressBarView progressView;

        public TickTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The timer cancels itself before notifying. The listener is read into a local and
            // null-checked, because CancelAction and CancelTimerAction set it to null.
            cancel();
            SoundSelectionListener listener = this.listener;
            if (listener != null) {
                listener.onItemChanged(CountdownTask.this);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            CircleProgressBarView progressView = this.progressView;
            if (progressView != null) {
                // Whole seconds by integer division: for example, 3999 ms left shows 3 and 999 ms
                // shows 0.
                int v = (int) millisUntilFinished;
                progressView.setProgress(v / 1000);
            }
        }
    }
}
