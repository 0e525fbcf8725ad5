/*
 * Turns an option pick in the word list into a delayed result. onSelected runs the card's
 * before-next actions at once, then posts a ResultDelivery on the RecyclerView, so the listener
 * hears about the answer 300 ms later.
 */
package app.exercise.task;

import androidx.recyclerview.widget.RecyclerView;

import app.exercise.ui.SoundSelectionListener;
import app.exercise.ui.WordListAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AnswerCallback implements WordListAdapter.Listener {
    public final Function0<Unit> actionsBeforeGoNextCard;
    public final RecyclerView recyclerView;
    public final SoundSelectionListener listener;
    public final WordOptionsBinder owner;
    public AnswerCallback(Function0<Unit> actionsBeforeGoNextCard, RecyclerView recyclerView, SoundSelectionListener listener, WordOptionsBinder owner) {
        this.actionsBeforeGoNextCard = actionsBeforeGoNextCard;
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.owner = owner;
    }
    @Override
    public void onSelected(boolean correct) {
        actionsBeforeGoNextCard.invoke();
        // postDelayed puts the Runnable on the view's UI-thread queue, and the delay is in
        // milliseconds.
        recyclerView.postDelayed(new ResultDelivery(correct, listener, owner), 300L);
    }
}
