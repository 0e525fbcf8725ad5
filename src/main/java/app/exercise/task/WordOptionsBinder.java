/*
 * Base for cards answered by picking from a list of words. setupAdapter prepares the RecyclerView
 * once per binder with a divider and a vertical linear layout, and installs a WordListAdapter
 * whose picks go through AnswerCallback. It then posts a DeferredAction that sizes the rows from
 * the list's height and the divider.
 */
package app.exercise.task;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;
import app.exercise.ui.WordListAdapter;

import kotlin.Unit;

import com.brariro.beelingvo.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class WordOptionsBinder extends LessonCardBinder {
    public final boolean multiSelect;
    /**
     * Created lazily in setupAdapter and read later by DeferredAction, which throws if it is still
     * null.
     */
    public DividerItemDecoration divider;
    public LinearLayoutManager layoutManager;

    public WordOptionsBinder(Word2 question, boolean multiSelect) {
        super(question);
        this.multiSelect = multiSelect;
    }

    public final void setupAdapter(RecyclerView recyclerView, List<? extends Word2> options, SoundSelectionListener listener, Function0<Unit> actionsBeforeGoNextCard) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(actionsBeforeGoNextCard, "actionsBeforeGoNextCard");
        final Context context = recyclerView.getContext();
        // Building the divider and layout manager only while they are null means repeated
        // setupAdapter calls on one binder add the decoration only once.
        if (divider == null) {
            // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between stacked
            // rows.
            divider = new DividerItemDecoration(context, 1);
            final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_word);
            // Fails fast with NullPointerException if the divider_word drawable cannot be
            // resolved.
            Intrinsics.checkNotNull(drawable);
            DividerItemDecoration dividerItemDecoration = divider;
            if (dividerItemDecoration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dividerItemDecoration");
                throw null;
            }
            dividerItemDecoration.setDrawable(drawable);
            DividerItemDecoration dividerItemDecoration2 = divider;
            if (dividerItemDecoration2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dividerItemDecoration");
                throw null;
            }
            recyclerView.addItemDecoration(dividerItemDecoration2);
        }
        if (layoutManager == null) {
            LinearLayoutManager adapter = new LinearLayoutManager(context);
            layoutManager = adapter;
            recyclerView.setLayoutManager(adapter);
        }
        recyclerView.setItemAnimator(null);
        final WordListAdapter optionsAdapter = new WordListAdapter(super.question.getValue(multiSelect), options, new AnswerCallback(actionsBeforeGoNextCard, recyclerView, listener, this), multiSelect);
        recyclerView.setAdapter(optionsAdapter);
        // Posting defers the sizing until after this call returns, by which time the divider
        // exists and the list may have a height.
        recyclerView.post(new DeferredAction(this, optionsAdapter, recyclerView));
    }
}
