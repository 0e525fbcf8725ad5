/*
 * Shows the new-words lesson and fills its task list from LessonNewWordsViewModel, which is held
 * lazily in the fragment's own store. onCreate starts the view model with the task id and inner
 * screen from the base class. onViewCreated then observes its results and wraps each card in a
 * NewWordsResultRunnable posted on the stack view, which adds the card to the task adapter.
 */
package app.lesson;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import app.exercise.task.LessonCardBinder;
import kotlin.Lazy;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.daily.lesson.LessonNewWordsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LessonNewWordsFragment extends HiltLessonNewWordsFragmentBase {
    public final Lazy viewModelDelegate;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Observing with the view lifecycle owner stops delivery when the view is destroyed, and a
        // recreated view receives the last card again.
        getViewModel().resultLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                LessonCardBinder card = (LessonCardBinder)value;
                // The task is added once the view has processed pending layout work.
                getBinding().stack.post(new NewWordsResultRunnable(LessonNewWordsFragment.this, card));
            }

        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String dailyTaskId = getDailyTaskId();
        Screens$MainInnerScreens innerScreen = getInnerScreen();
        getViewModel().start(dailyTaskId, innerScreen);
    }

    @Override
    public LessonNewWordsViewModel getViewModel() {
        return (LessonNewWordsViewModel)viewModelDelegate.getValue();
    }

    public LessonNewWordsFragment() {
        NewWordsFragmentProducer producer = new NewWordsFragmentProducer(this);
        // The lazy resolves against this fragment's store only on first access.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(LessonNewWordsViewModel.class),
                        new NewWordsViewModelStoreProducer(producer), this::getDefaultViewModelCreationExtras,
                null);
    }

}
