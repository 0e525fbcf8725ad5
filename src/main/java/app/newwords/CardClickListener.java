package app.newwords;

import android.view.View;

import app.db.model.Word2;
import com.brariro.beelingvo.presentation.main.daily.new_words.NewWordsViewModel;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.util.List;

/**
 * Kind 0 closes. Any other kind appends the next slice of words to displayedWords.
 */
public final class CardClickListener implements View.OnClickListener {
    // 0: close button, otherwise: load the next words into the card stack
    public final int kind;
    public final InnerScreenListFragment owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                owner.getViewModel().replaceWithInnerScreen();
                return;
            }
            default: {
                NewWordsViewModel viewModel = owner.getViewModel();
                CardStackLayoutManager layoutManager = owner.layoutManager;
                int position = layoutManager.getTopPosition();
                if (!viewModel.newWords.isEmpty()) {
                    int size = viewModel.displayedWords.size();
                    // Example: limit 10, 4 words displayed and top card 2 give end 8, so
                    // subList(2, 8) adds 6 words.
                    int end = Math.min(viewModel.limit - size + position, viewModel.newWords.size());
                    // The end is kept within the word count. The top card must be a valid index.
                    // Otherwise nothing is added and no refresh happens.
                    if (position < viewModel.newWords.size()) {
                        List<Word2> list = viewModel.newWords.subList(position, end);
                        viewModel.displayedWords.addAll(list);
                        // The adapter shows displayedWords itself, so it is told of the added words.
                        owner.adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
        }
    }

    public CardClickListener(InnerScreenListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
