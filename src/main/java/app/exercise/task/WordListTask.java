/*
 * Listening card for a CardButtonBinding. bind shows the word's writing, builds a SoundAdapter
 * over the option words with an ItemCheckedListener, and gives the confirm button a ClickHandler
 * that checks the picked row against the question. The divider and layout manager are created on
 * the first bind and kept in fields. A new SoundAdapter replaces the old one on every bind, so the
 * adapter's selection state does not carry over. Other binding types throw IllegalStateException.
 */
package app.exercise.task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.CardButtonBinding;
import app.db.model.Word2;
import app.exercise.ui.SoundAdapter;
import app.exercise.ui.SoundSelectionListener;

import com.brariro.beelingvo.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WordListTask extends LessonCardBinder {

    /**
     * Both stay null until the first bind creates them; later binds then skip adding another
     * decoration or layout manager.
     */
    public LinearLayoutManager layoutManager;
    public DividerItemDecoration divider;
    public final List<Word2> words;

    @Override
    public void bind(ViewBinding view, SoundSelectionListener listener, boolean isConfirmed) {
        Intrinsics.checkNotNullParameter(view, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (view instanceof CardButtonBinding) {

            CardButtonBinding binding = (CardButtonBinding) view;

            binding.subtitle.setText((CharSequence) (this.question.getWriting()));

            TextView textView = (binding.title);
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSkip");
            this.bindSkipClick(textView, listener);

            RecyclerView rv2 = binding.recycler;
            Intrinsics.checkNotNullExpressionValue(rv2, "binding.recyclerView");

            View parent = (View) rv2;
            Context context = parent.getContext();

            if (this.divider == null) {
                // Orientation 1 is DividerItemDecoration.VERTICAL, a line between rows.
                // checkNotNull throws if the divider drawable cannot be loaded.
                DividerItemDecoration divider = new DividerItemDecoration(context, 1);
                this.divider = divider;

                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_word);
                Intrinsics.checkNotNull(drawable);
                divider.setDrawable(drawable);
                DividerItemDecoration itemDecorator = this.divider;
                if (itemDecorator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dividerItemDecoration");
                }
                rv2.addItemDecoration((RecyclerView.ItemDecoration) itemDecorator);
            }

            if (this.layoutManager == null) {
                LinearLayoutManager manager = new LinearLayoutManager(context);
                this.layoutManager = manager;
                rv2.setLayoutManager((RecyclerView.LayoutManager) manager);
            }

            // The listener receives the whole binding so it can enable or disable the confirm
            // button as rows are checked.
            SoundAdapter adapter = new SoundAdapter(this.question, this.words, (SoundAdapter.OnSoundCheckListener) (new ItemCheckedListener(listener, view)));

            binding.recycler.setAdapter((RecyclerView.Adapter) adapter);
            // Removing the item animator makes the notifyItemChanged calls made on confirm redraw
            // rows without a change animation.
            binding.recycler.setItemAnimator(null);
            // This is the kind 0 ClickHandler: it takes the adapter built above, the listener and
            // this task, which is reported as the result.
            binding.button.setOnClickListener((View.OnClickListener) (new ClickHandler(adapter, listener, this)));

        } else {
            throw new IllegalStateException("Error task type binding".toString());
        }
    }

    public WordListTask(Word2 word2, List<? extends Word2> words) {
        super(word2);
        this.words = (List<Word2>) words;
    }
}
