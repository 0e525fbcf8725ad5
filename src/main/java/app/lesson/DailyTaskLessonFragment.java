/*
 * Shows a daily-task lesson whose LessonViewModel lives in the fragment's own store. The view
 * model is created lazily on first access, which happens in onCreate when it is started with the
 * task id and inner screen.
 */
package app.lesson;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import base.BaseTaskViewModel;
import com.brariro.beelingvo.presentation.main.daily.lesson.LessonViewModel;

import kotlin.jvm.internal.Reflection;

public final class DailyTaskLessonFragment extends HiltLessonFragmentBase {

    public final Lazy viewModelDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values come from the base class after super.onCreate has run.
        String dailyTaskId = getDailyTaskId();
        Screens$MainInnerScreens innerScreen = getInnerScreen();
        ((LessonViewModel) viewModelDelegate.getValue()).start(dailyTaskId, innerScreen);
    }

    @Override
    public BaseTaskViewModel getViewModel() {
        return (LessonViewModel)viewModelDelegate.getValue();
    }

    public DailyTaskLessonFragment() {
        LessonFragmentProducer producer = new LessonFragmentProducer(this);
        // Passing null as the factory keeps the fragment's default view model factory in use.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LessonViewModel.class),
                new LessonViewModelStoreProducer(producer), this::getDefaultViewModelCreationExtras,
                null);
    }
}
