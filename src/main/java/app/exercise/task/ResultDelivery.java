/*
 * Runnable that AnswerCallback posts after an option is picked. When it runs, it tells the
 * listener whether the card was answered right and passes the card itself.
 */
package app.exercise.task;

import app.exercise.ui.SoundSelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDelivery implements Runnable {
    public final boolean correct;
    public final SoundSelectionListener listener;
    public final WordOptionsBinder owner;
    public ResultDelivery(boolean correct, SoundSelectionListener listener, WordOptionsBinder owner) {
        this.correct = correct; this.listener = listener; this.owner = owner;
    }
    @Override public final void run() {
        boolean correct = this.correct;
        SoundSelectionListener listener = this.listener;
        WordOptionsBinder owner = this.owner;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A correct answer goes to onItemAdded and any other to onItemRemoved, with the same card
        // in both cases.
        if (correct) { listener.onItemAdded(owner); }
        else { listener.onItemRemoved(owner); }
    }
}
