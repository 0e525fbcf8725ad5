/*
 * No-argument Kotlin function bound to one CountdownTask: invoking it reports the task through
 * onItemChanged, then cancels the task's timer and clears the timer's listener, so onFinish has no
 * one to notify.
 */
package app.exercise.task;

import app.exercise.ui.SoundSelectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function0 {

    public final SoundSelectionListener listener;
    public final CountdownTask task;

    public CancelAction(SoundSelectionListener listener, CountdownTask task) {
        super(0);
        this.listener = listener;
        this.task = task;
    }

    @Override
    public Object invoke() {

        listener.onItemChanged(this.task);
        this.task.timer.cancel();
        this.task.timer.listener = null;
        return Unit.INSTANCE;
    }
}
