/*
 * One click listener class serves both card buttons. LessonCardBinder creates it with kind 0 for
 * the play button and kind 1 for skip. onClick picks the listener callback by that kind, passing
 * the card's question for play and the whole card for skip.
 */
package app.exercise.task;

import android.view.View;

import app.exercise.ui.SoundSelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final SoundSelectionListener listener;
    public final LessonCardBinder owner;
    public CardClickListener(SoundSelectionListener listener, LessonCardBinder owner, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.owner = owner;
    }
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SoundSelectionListener listener = this.listener;
                LessonCardBinder owner = this.owner;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                listener.onSoundChanged(owner.question);
                return;
            }
            // Any kind other than 0 lands here, not just 1, so the card itself is reported to
            // onItemChanged.
            default: {
                SoundSelectionListener listener2 = this.listener;
                LessonCardBinder owner2 = this.owner;
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                listener2.onItemChanged(owner2);
                return;
            }
        }
    }
}
