/*
 * Runnable that carries one of four deferred jobs, chosen by the constructor used and stored as
 * kind. Its three objects are kept untyped in target, arg1 and arg2 and cast back inside run. Kind
 * 0 resizes the word-option rows from the list's height, and kind 1 starts a translation lookup
 * and restarts the reader's loop job. Kinds 2 and 3 pass their objects on to further calls.
 * WordOptionsBinder posts a kind-0 instance to its RecyclerView, so that job runs later on the UI
 * thread.
 */
package app.exercise.task;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.ui.WordListAdapter;
import app.reader.BookReaderViewModel;
import app.reader.BookReaderFragment;
import app.reader.ReaderLoopContinuation;
import app.reader.TranslationLookupContinuation;
import app.reader.WordFrame;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredAction implements Runnable {
    /**
     * The constructors set 0 to 3, and run sends 3 to its default branch.
     */
    public final int kind;
    public final Object target, arg1, arg2;
    public DeferredAction(WordOptionsBinder owner, WordListAdapter adapter, RecyclerView recyclerView) {
        kind = 0; target = owner; arg1 = adapter; arg2 = recyclerView;
    }
    public DeferredAction(i7.i_2.a_2 snapshot, i7.i_2 sb, i7.i_2.c_2 listener) {
        kind = 2; target = snapshot; arg1 = sb; arg2 = listener;
    }
    public DeferredAction(j8.b_2 analyzer, String item, pa.c_2 token) {
        kind = 3; target = analyzer; arg1 = item; arg2 = token;
    }
    public DeferredAction(BookReaderFragment fragment, String word, WordFrame wordFrame) {
        kind = 1; target = fragment; arg1 = word; arg2 = wordFrame;
    }
    @Override public final void run() {
        switch (kind) {
            case 0: {
                final WordOptionsBinder owner = (WordOptionsBinder) target;
                final WordListAdapter adapter = (WordListAdapter) arg1;
                final RecyclerView recyclerView = (RecyclerView) arg2;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                DividerItemDecoration dividerItemDecoration = owner.divider;
                // WordOptionsBinder.setupAdapter creates the divider before it posts this
                // Runnable, so this throw only fires for an instance built some other way.
                if (dividerItemDecoration == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dividerItemDecoration");
                    throw null;
                }
                final Drawable drawable = dividerItemDecoration.getDrawable();
                final int minH = drawable == null ? 0 : drawable.getMinimumHeight();
                // count must be above zero, because an empty adapter makes the integer division
                // below throw ArithmeticException. Example: a 900 px list with a 2 px divider and
                // 4 rows gives (900 - 2*3*4) / 4 = 219 px per row.
                final int count = adapter.getItemCount();
                // Share the list's height between the rows, leaving room for the dividers.
                final int newMaxHeight = (recyclerView.getHeight() - minH * 3 * count) / count;
                // Rebinding only on a change avoids a full notifyDataSetChanged each time the same
                // height is computed again.
                if (adapter.maxHeight != newMaxHeight) {
                    adapter.maxHeight = newMaxHeight;
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                BookReaderFragment fragment = (BookReaderFragment) target;
                String word = (String) arg1;
                WordFrame wordFrame = (WordFrame) arg2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(word, "$word");
                Intrinsics.checkNotNullParameter(wordFrame, "$frame");
                int maxWordCount = BookReaderFragment.$stable;
                BookReaderViewModel viewModel = fragment.getViewModel();
                // getViewModel must not return null; requireNonNull throws NullPointerException
                // before anything is launched.
                Objects.requireNonNull(viewModel);
                // The translation lookup runs on the Default dispatcher in the view model's scope,
                // so cancelling the fragment's lookupJob below does not stop it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TranslationLookupContinuation(viewModel, word, wordFrame, null));
                Job job = fragment.lookupJob;
                // Cancelling the earlier job before replacing it keeps the loop started by a
                // previous run from continuing beside the new one.
                if (job != null) {
                    job.cancel(null);
                }
                fragment.lookupJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderLoopContinuation(fragment, null));
                return;
            }
            case 2: {
                i7.i_2.a_2 sb = (i7.i_2.a_2) target;
                i7.i_2 sb2 = (i7.i_2) arg1;
                i7.i_2.c_2 listener = (i7.i_2.c_2) arg2;
                // The cast assumes the object passed as sb is also an n6.a_2; otherwise a
                // ClassCastException is thrown before any call.
                n6.a_2 l = (n6.a_2) sb2;
                l.K(sb.a, sb.b);
                for (n6.b_2 observer : l.a) {
                    observer.v();
                }
                return;
            }
            default: {
                j8.b_2 analyzer = (j8.b_2) target;
                String item = (String) arg1;
                pa.c_2 token = (pa.c_2) arg2;
                Pattern pattern = pa.d_2.e;
                // The item and token reach analyzer.a unchanged, in the order the constructor
                // received them.
                analyzer.a(item, token);
                return;
            }
        }
    }
}
