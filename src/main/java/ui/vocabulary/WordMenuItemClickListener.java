/*
 * Handles a choice from a word card's popup menu. It first removes the word from the adapter's
 * top-level items and from the first task group that holds it, then refreshes the affected rows
 * and the empty placeholder. Only after that does it write the word's new status through the view
 * model's repository, chosen by menu item id. The removal happens for every menu id, including
 * unrecognized ones. Delete sets SKIPPED, and the two move items set LEARNED or IN_PROGRESS.
 */
package ui.vocabulary;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.data.tasks.DataSourceHolder;
import app.db.model.Word2;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.vocabulary.VocabularyViewModel;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ItemActions;
import ui.binding.TaskGroupBinder;
import ui.binding.WordCardBinder;

public final class WordMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final VocabularyFragment fragment;

    public final WordCardBinder wordItem;

    public WordMenuItemClickListener(VocabularyFragment vocabularyFragment, WordCardBinder wordCardBinder) {
        this.fragment = vocabularyFragment;
        this.wordItem = wordCardBinder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VocabularyFragment vocabularyFragment = this.fragment;
        WordCardBinder wordCardBinder = this.wordItem;
        Intrinsics.checkNotNullParameter(vocabularyFragment, "this$0");
        Intrinsics.checkNotNullParameter(wordCardBinder, "$wordItem");
        ItemActions itemActions = vocabularyFragment.adapter;
        if (itemActions != null) {
            Intrinsics.checkNotNullParameter(wordCardBinder, "item");
            // The card may also be a top-level row. When it is not, indexOf is -1, nothing is
            // removed here, and the -1 later selects the notification branch.
            int indexOf = itemActions.items.indexOf(wordCardBinder);
            if (indexOf != -1) {
                itemActions.items.remove(indexOf);
                // Only the removed row is animated out; the other rows keep their views.
                itemActions.notifyItemRemoved(indexOf);
            }
            Iterable iterable = itemActions.items;
            // Collects every TaskGroupBinder among the adapter items, after the top-level removal
            // above.
            Intrinsics.checkNotNullParameter(iterable, "$this$filterIsInstance");
            Class<TaskGroupBinder> cls = TaskGroupBinder.class;
            Intrinsics.checkNotNullParameter(cls, "klass");
            ArrayList arrayList = new ArrayList();
            Intrinsics.checkNotNullParameter(iterable, "$this$filterIsInstanceTo");
            Intrinsics.checkNotNullParameter(arrayList, "destination");
            Intrinsics.checkNotNullParameter(cls, "klass");
            for (Object next : iterable) {
                if (cls.isInstance(next)) {
                    arrayList.add(next);
                }
            }
            Iterator it = arrayList.iterator();
            // Only the first group that contains the word is handled, because the method returns
            // from inside that match.
            while (it.hasNext()) {
                TaskGroupBinder taskGroupBinder = (TaskGroupBinder) it.next();
                if (taskGroupBinder.items.contains(wordCardBinder)) {
                    taskGroupBinder.items.remove(wordCardBinder);
                    // Position of the group row in the adapter, used when only that row needs
                    // redrawing.
                    int groupIndex = itemActions.items.indexOf(taskGroupBinder);
                    // Counts the words left across all groups after the removal. For example,
                    // groups holding 2 and 0 words give 2, and a single group emptied of its last
                    // word gives 0.
                    int totalWords = 0;
                    for (Object group : arrayList) {
                        totalWords += ((TaskGroupBinder) group).items.size();
                    }
                    // If the card was a top-level row and words remain, only the group row is
                    // redrawn. If no words remain in any group, the whole list is cleared. If the
                    // card sat only inside a group and words remain, nothing is notified.
                    if (indexOf == -1 || totalWords <= 0) {
                        if (totalWords == 0) {
                            itemActions.items.clear();
                            itemActions.notifyDataSetChanged();
                        }
                    } else {
                        itemActions.notifyItemChanged(groupIndex);
                    }
                    // Runs after the list change so that the placeholder reflects the new item
                    // count.
                    VocabularyFragment.updateEmptyState(vocabularyFragment);
                    Word2 word2 = wordCardBinder.word;
                    // The status write follows the UI update. An unrecognized item id still
                    // returns true, so the click counts as handled, but no status is written.
                    switch (menuItem.getItemId()) {
                        case R.id.item_delete_word: {
                            VocabularyViewModel viewModel = vocabularyFragment.getViewModel();
                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(word2, "wordExt");
                            DataSourceHolder dataSourceHolder = viewModel.vocabularyRepository;
                            Objects.requireNonNull(dataSourceHolder);
                            Intrinsics.checkNotNullParameter(word2, "word");
                            // Delete is recorded as the SKIPPED status through the repository's
                            // data source.
                            dataSourceHolder.realmDataSource.updateWordStatus(word2, WordStatus.SKIPPED);
                            return true;
                        }
                        case R.id.item_in_progress_to_learned: {
                            VocabularyViewModel viewModel = vocabularyFragment.getViewModel();
                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(word2, "wordExt");
                            DataSourceHolder dataSourceHolder = viewModel.vocabularyRepository;
                            Objects.requireNonNull(dataSourceHolder);
                            Intrinsics.checkNotNullParameter(word2, "word");
                            // Moving a word from in progress to learned stores the LEARNED status.
                            dataSourceHolder.realmDataSource.updateWordStatus(word2, WordStatus.LEARNED);
                            return true;
                        }
                        case R.id.item_learned_to_in_progress: {
                            VocabularyViewModel viewModel = vocabularyFragment.getViewModel();
                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(word2, "wordExt");
                            DataSourceHolder dataSourceHolder = viewModel.vocabularyRepository;
                            Objects.requireNonNull(dataSourceHolder);
                            Intrinsics.checkNotNullParameter(word2, "word");
                            // Moving a word from learned back to in progress stores the
                            // IN_PROGRESS status.
                            dataSourceHolder.realmDataSource.updateWordStatus(word2, WordStatus.IN_PROGRESS);
                            return true;
                        }
                        default:
                            return true;
                    }
                }
            }
            // Reached when no group holds the word. By then any top-level removal has already
            // taken place.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else {
            // The adapter exists only after the fragment's onCreate has run.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
