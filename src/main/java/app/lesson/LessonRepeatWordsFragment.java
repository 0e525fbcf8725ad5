/*
 * Shows the repeat-words lesson backed by LessonRepeatWordsViewModel, which is held lazily in the
 * fragment's own store. onCreate starts the view model with the task id and inner screen from the
 * base class. onViewCreated observes its result LiveData and adds each card to the task adapter
 * directly inside the observer, whereas the new-words screen posts that step to its stack view.
 */
package app.lesson;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import app.exercise.task.LessonCardBinder;
import app.exercise.ui.TaskAdapter;
import app.ui.TaskAdapterProvider;
import kotlin.Lazy;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.daily.lesson.LessonRepeatWordsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LessonRepeatWordsFragment extends HiltLessonRepeatWordsFragmentBase {
    public final Lazy viewModelDelegate;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LessonRepeatWordsViewModel viewModel = getViewModel();
        // Bound to the view lifecycle, so cards stop arriving once the view is destroyed and a new
        // view gets the latest card again.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                LessonCardBinder card = (LessonCardBinder)value;
                // The fragment itself serves as the adapter provider.
                TaskAdapterProvider host = LessonRepeatWordsFragment.this;
                TaskAdapter adapter = host.getTaskAdapter();
                // A null card throws here before it can reach the adapter.
                Intrinsics.checkNotNullExpressionValue(card, "task");
                adapter.addTask(card);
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
    public LessonRepeatWordsViewModel getViewModel() {
        return (LessonRepeatWordsViewModel)this.viewModelDelegate.getValue();
    }

    public LessonRepeatWordsFragment() {
        RepeatWordsFragmentProducer producer = new RepeatWordsFragmentProducer(this);
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LessonRepeatWordsViewModel.class),
                new RepeatWordsViewModelStoreProducer(producer), this::getDefaultViewModelCreationExtras,
                null);
    }

}
