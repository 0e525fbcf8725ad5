/*
 * Runs the vocabulary test lesson backed by LessonTestVocabularyViewModel, which is held lazily in
 * the fragment's own store and started in onCreate with the task id and inner screen.
 * showFinishDialog opens a non-cancelable level dialog that carries the view model's level and is
 * added to the parent fragment manager.
 */
package app.lesson;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.lesson.dialogs.VocabularyLevelDialogFragment;
import kotlin.Lazy;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.daily.lesson.LessonTestVocabularyViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TestVocabularyFragment extends HiltTestVocabularyFragmentBase  {
    public final Lazy viewModelDelegate;

    /**
     * Shows the vocabulary level dialog unless it is already shown.
     */
    @Override
    public void showFinishDialog() {
        FragmentManager fm = getParentFragmentManager();
        // The level is read before the tag check, so the view model is resolved even when no
        // dialog is added.
        int level = getViewModel().level;
        Intrinsics.checkNotNullParameter(fm, "fm");
        // The tag lookup keeps a single dialog: a later call finds the one already added and does
        // nothing.
        if (fm.findFragmentByTag("VocabularyLevelDialog") == null) {
            Bundle args = new Bundle();
            args.putInt("arg_level_word", level);
            VocabularyLevelDialogFragment dialog = new VocabularyLevelDialogFragment();
            dialog.setArguments(args);
            dialog.setCancelable(false);
            FragmentTransaction transaction = fm.beginTransaction();
            FragmentTransaction addTransaction = transaction.add(dialog, "VocabularyLevelDialog");
            // Committing synchronously makes the dialog findable by tag at once, so two calls in a
            // row still add only one; allowing state loss lets the commit run even after state is
            // saved.
            addTransaction.commitNowAllowingStateLoss();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String dailyTaskId = getDailyTaskId();
        Screens$MainInnerScreens innerScreen = getInnerScreen();
        getViewModel().start(dailyTaskId, innerScreen);
    }

    @Override
    public LessonTestVocabularyViewModel getViewModel() {
        return (LessonTestVocabularyViewModel)this.viewModelDelegate.getValue();
    }

    public TestVocabularyFragment() {
        TestVocabularyFragmentProducer producer = new TestVocabularyFragmentProducer(this);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LessonTestVocabularyViewModel.class),
                new TestVocabularyViewModelStoreProducer(producer), this::getDefaultViewModelCreationExtras,
                null);
    }
}
