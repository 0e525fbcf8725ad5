/*
 * Drives a lesson as a card stack backed by a BaseTaskViewModel. Once setupCardStack has run, the
 * view model's first card list fills the adapter once. Each card's answer report passes through
 * isCurrent, is recorded in the view model and swipes the top card away. onCardSwiped then moves
 * the adapter's current position or ends the lesson. The finished flag and answeredCard are shared
 * guards that keep one card, or the lesson's end, from being handled twice.
 */
package base;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.db.model.Word2;
import app.exercise.task.LessonCardBinder;
import app.exercise.ui.SoundSelectionListener;
import app.exercise.ui.TaskAdapter;
import app.ui.SoundPlayer;
import app.ui.TaskAdapterProvider;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import java.util.List;

/**
 * A lesson screen: the view model's cards in a card stack, the top card the one to answer. Every
 * answer is counted; then the lesson ends when the view model says it is finished or no card is
 * left, otherwise the top card is swiped away (right when correct, left otherwise). At the end the
 * result is saved and the finish dialog shown.
 */
public abstract class BaseTaskFragment extends BaseFragment implements SoundSelectionListener, TaskAdapterProvider {
    public TaskAdapter taskAdapter;
    public CardStackLayoutManager layoutManager;
    public CardStackView cardStackView;
    public SoundPlayer soundPlayer;
    /** The card whose answer is being handled; further reports from it are ignored. */
    public LessonCardBinder answeredCard;
    public boolean finished;

    public abstract BaseTaskViewModel getViewModel();

    public abstract Drawable getBackgroundDrawable();

    public abstract void setProgress(int percent);

    /** The colour resource of the status bar. */
    public abstract int getStartColor2();

    public abstract String getTitle();

    public String getSubtitle() {
        return "";
    }

    public abstract void showFinishDialog();

    /** A top-to-bottom gradient from the first colour resource to the second. */
    public Drawable createGradient(int startColorRes, int endColorRes) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                ContextCompat.getColor(requireContext(), startColorRes),
                ContextCompat.getColor(requireContext(), endColorRes)});
    }

    public Drawable createBackgroundDrawable(int startColorRes, int endColorRes) {
        return createGradient(startColorRes, endColorRes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is created in onCreate, before any view exists, so onSoundChanged can use it
        // as soon as cards are shown.
        soundPlayer = new SoundPlayer(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackground(getBackgroundDrawable());
        requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), getStartColor2()));
        // A null rate draws as 0. Observing with the view's lifecycle owner stops updates when the
        // view is destroyed.
        getViewModel().completeRate.observe(getViewLifecycleOwner(), rate -> setProgress(rate == null ? 0 : rate));
    }

    public void setupTitle(TextView title, TextView subtitle) {
        title.setText(getTitle());
        if (subtitle != null) {
            subtitle.setText(getSubtitle());
        }
    }

    @Override
    public TaskAdapter getTaskAdapter() {
        return taskAdapter;
    }

    /**
     * This must run while the view exists, since it observes with the view's lifecycle owner.
     * Horizontal and vertical scrolling are turned off, so cards leave only through the swipe
     * started in next, never by dragging.
     */
    public void setupCardStack(CardStackView stack) {
        cardStackView = stack;
        taskAdapter = new TaskAdapter(this);
        layoutManager = new CardStackLayoutManager(requireContext(), cardStackListener);
        layoutManager.setStackFrom(StackFrom.Top);
        // Three cards are laid out, the same count that onCardSwiped rebinds from the top.
        layoutManager.setVisibleCount(3);
        layoutManager.setCanScrollHorizontal(false);
        layoutManager.setCanScrollVertical(false);
        stack.setLayoutManager(layoutManager);
        stack.setAdapter(taskAdapter);
        // Without an item animator, notifyItemRangeChanged rebinds the cards with no change
        // animation.
        stack.setItemAnimator(null);
        getViewModel().taskCards.observe(getViewLifecycleOwner(), this::showCards);
    }

    private void showCards(List<LessonCardBinder> cards) {
        // Cards are accepted only while the adapter is empty. Later emissions are ignored, so
        // answers already given are not reset.
        if (cards == null || !taskAdapter.tasks.isEmpty()) {
            return;
        }
        BaseTaskViewModel viewModel = getViewModel();
        // The target comes from the view model's taskCount, not from cards.size(). With taskCount
        // 10, each correct answer adds 10 to completeRate, which is capped at 100.
        viewModel.targetCount = viewModel.taskCount;
        taskAdapter.tasks.addAll(cards);
        taskAdapter.currentPosition = 0;
        taskAdapter.notifyDataSetChanged();
        if (cards.isEmpty()) {
            // posted: the cards come while the screen's own transaction runs, and the finish
            // dialog is committed at once
            cardStackView.post(this::finishLesson);
        } else {
            // The first card is announced here. Each later one is announced from onCardSwiped.
            viewModel.onCardShown(cards.get(0));
        }
    }

    private boolean isCurrent(LessonCardBinder card) {
        // This rejects reports that arrive after the lesson ends and any second report from the
        // card already being handled. Other than that, only the card at currentPosition counts.
        if (finished || card == null || card == answeredCard || taskAdapter == null) {
            return false;
        }
        int position = taskAdapter.currentPosition;
        return position < taskAdapter.tasks.size() && taskAdapter.tasks.get(position) == card;
    }

    @Override
    public void onItemAdded(LessonCardBinder card) {
        if (isCurrent(card)) {
            // The card is marked before the view model call, so a repeat report from it during the
            // swipe is dropped.
            answeredCard = card;
            getViewModel().onCorrect(card);
            next(Direction.Right);
        }
    }

    @Override
    public void onItemRemoved(LessonCardBinder card) {
        if (isCurrent(card)) {
            answeredCard = card;
            getViewModel().onMistake(card);
            next(Direction.Left);
        }
    }

    @Override
    public void onItemChanged(LessonCardBinder card) {
        // A changed card counts as skipped. Unlike a mistake it does not reach onCardAnswered, but
        // it still leaves to the left.
        if (isCurrent(card)) {
            answeredCard = card;
            getViewModel().onSkipped(card);
            next(Direction.Left);
        }
    }

    @Override
    public void onSoundChanged(Word2 word) {
        soundPlayer.playSound(word.getSoundUri());
    }

    private void next(Direction direction) {
        // This check runs before swiping, so a lesson the view model ends early finishes without
        // animating one more card away.
        if (getViewModel().isFinished()) {
            finishLesson();
            return;
        }
        layoutManager.setSwipeAnimationSetting(new SwipeAnimationSetting.Builder()
                .setDirection(direction)
                .setDuration(Duration.Normal.duration)
                .build());
        // onCardSwiped reports the swipe afterwards and carries on from the new top card.
        cardStackView.swipe();
    }

    private void finishLesson() {
        // Three paths lead here: an empty card list, next, and a swipe past the last card. The
        // flag keeps the result from being saved, or the dialog from being shown, twice.
        if (finished) {
            return;
        }
        finished = true;
        BaseTaskViewModel viewModel = getViewModel();
        // The result is saved and logged before the dialog opens.
        viewModel.completeLesson();
        viewModel.logCompleted();
        showFinishDialog();
    }

    private final CardStackListener cardStackListener = new CardStackListener() {
        @Override
        public void onCardDragging(Direction direction, float ratio) {
        }

        @Override
        public void onCardSwiped(Direction direction) {
            // After a swipe the top position has moved on by one. Reaching the item count means no
            // card is left, for example position 5 with 5 cards.
            int top = layoutManager.getTopPosition();
            if (top >= taskAdapter.getItemCount()) {
                finishLesson();
                return;
            }
            // isCurrent compares against currentPosition, so updating it makes the new top card
            // the only one whose answers count.
            taskAdapter.currentPosition = top;
            // rebinds the new top card and the two behind it, each in the holder it has
            taskAdapter.notifyItemRangeChanged(top, 3);
            getViewModel().onCardShown(taskAdapter.tasks.get(top));
        }

        @Override
        public void onCardRewound() {
        }

        @Override
        public void onCardCanceled() {
        }

        @Override
        public void onCardAppeared(View view, int position) {
        }

        @Override
        public void onCardDisappeared(View view, int position) {
        }
    };
}
