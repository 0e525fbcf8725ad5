/*
 * Runs one lesson, or the closing test, of a class as a stack of task cards. onCreate reads the
 * class id argument and loads the class through the view model's repositories. It picks the
 * current lesson's words, or the test's words when there is no current lesson, and fills the view
 * model's task list once. onCreateView builds the binding by hand, and onViewCreated wires the
 * title, the card stack, the close button and an observer that appends each result task to the
 * adapter. The header getters and the finish dialog read classItem and the statistics from the
 * same view model, so they depend on onCreate having run first.
 */
package lesson.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import app.binding.CardStackBinding;
import app.data.tasks.TaskFactory;
import app.db.model.ClassTest;
import app.db.model.Lesson;
import app.db.model.Word2;
import app.exercise.task.LessonCardBinder;
import app.exercise.task.StatisticLesson;
import app.exercise.ui.TaskAdapter;
import app.fragments.FinishLessonFragment;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.classes.lesson.ClassLessonViewModel;
import com.brariro.beelingvo.widgets.RoundProgressBarView;
import com.jalnenex.beelingvo.common.db.entity.ClassType;
import com.yuyakaido.android.cardstackview.CardStackView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import source.RealmSource;
import ui.lesson.result.ClickDispatcher;

public final class ClassLessonFragment extends HiltBaseFragment {

    public static final int DEFAULT_FLAG;
    /**
     * Set by onCreateView. Every method that reads it checks for null first and throws
     * UninitializedPropertyAccessException, so calling setProgress before the view exists fails.
     */
    public CardStackBinding binding;
    /**
     * Lazily yields the ClassLessonViewModel scoped to this fragment. Each getValue call returns
     * the same instance, so state set in onCreate is seen by the header getters, the finish dialog
     * and the observer.
     */
    public final Lazy viewModelDelegate;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override // base.BaseFragment
    public Drawable getBackgroundDrawable() {
        // classItem is assigned in onCreate, so any header getter that runs before it throws
        // instead of returning null; getStartColor2, getSubtitle and getTitle repeat this check.
        com.jalnenex.beelingvo.common.db.entity.Class classItem = ((ClassLessonViewModel) this.viewModelDelegate.getValue()).classItem;
        if (classItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classItem");
            throw null;
        }
        ClassType type = classItem.getType();
        // The background is a gradient from the class type's start and end colours; getStartColor2
        // returns only that start colour.
        return createBackgroundDrawable(type.getStartColor(), type.getEndColor());
    }

    @Override // base.BaseFragment
    public void setProgress(int i) {
        CardStackBinding cardStackBinding = this.binding;
        if (cardStackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The value is passed through unchanged as a percentage to the round progress view.
        cardStackBinding.progress.setProgressPercent(i);
    }

    @Override // base.BaseFragment
    public int getStartColor2() {
        com.jalnenex.beelingvo.common.db.entity.Class classItem = ((ClassLessonViewModel) this.viewModelDelegate.getValue()).classItem;
        if (classItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classItem");
            throw null;
        }
        return classItem.getType().getStartColor();
    }

    @Override // base.BaseFragment
    public String getSubtitle() {
        String string;
        com.jalnenex.beelingvo.common.db.entity.Class classItem = ((ClassLessonViewModel) this.viewModelDelegate.getValue()).classItem;
        if (classItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classItem");
            throw null;
        }
        // Lesson numbers map to labels: 0, 1 and 2 give lesson 1, 2 and 3. Any other value, such
        // as 3 or -1, falls into the != 2 branch and gives the test label.
        int currentLessonNumber = classItem.getCurrentLessonNumber();
        if (currentLessonNumber == 0) {
            string = getString(R.string.label_lesson_1);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_lesson_1)");
        } else if (currentLessonNumber == 1) {
            string = getString(R.string.label_lesson_2);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_lesson_2)");
        } else if (currentLessonNumber != 2) {
            string = getString(R.string.label_test);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_test)");
        } else {
            string = getString(R.string.label_lesson_3);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_lesson_3)");
        }
        return string;
    }

    @Override // base.BaseFragment
    public String getTitle() {
        com.jalnenex.beelingvo.common.db.entity.Class classItem = ((ClassLessonViewModel) this.viewModelDelegate.getValue()).classItem;
        if (classItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classItem");
            throw null;
        }
        return classItem.getName();
    }

    @Override // base.BaseFragment
    public void showFinishDialog() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        StatisticLesson statisticLesson = ((ClassLessonViewModel) this.viewModelDelegate.getValue()).statistic;
        ClassLessonViewModel classLessonViewModel = (ClassLessonViewModel) this.viewModelDelegate.getValue();
        boolean z = classLessonViewModel.isTestMode;
        Intrinsics.checkNotNullParameter(parentFragmentManager, "fm");
        Intrinsics.checkNotNullParameter(statisticLesson, "statisticLesson");
        // The tag lookup stops a repeated call from adding a second finish dialog while one is
        // already attached.
        if (parentFragmentManager.findFragmentByTag("FinishLessonDialog") == null) {
            Screens$MainInnerScreens mainInnerScreens = Screens$MainInnerScreens.CLASSES;
            Intrinsics.checkNotNullParameter(statisticLesson, "statistic");
            Intrinsics.checkNotNullParameter(mainInnerScreens, "innerScreen");
            Bundle bundle = new Bundle();
            // The dialog receives the lesson statistics, the CLASSES screen name as a string and
            // whether this run was the test.
            bundle.putParcelable("arg_statistic", statisticLesson);
            bundle.putString("arg_inner_screen", mainInnerScreens.name());
            bundle.putBoolean("arg_is_test", z);
            FinishLessonFragment finishLessonFragment = new FinishLessonFragment();
            finishLessonFragment.setCancelable(false);
            finishLessonFragment.setArguments(bundle);
            // commitNowAllowingStateLoss adds the dialog synchronously, so the tag check sees it
            // on the very next call, and it does not throw if the state has already been saved.
            parentFragmentManager.beginTransaction().add(finishLessonFragment, "FinishLessonDialog").commitNowAllowingStateLoss();
        }
    }

    public ClassLessonFragment() {
        // The owner producer returns this fragment, so the view model is kept in this fragment's
        // own store.
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
        // A null factory producer makes the lazy fall back to getDefaultViewModelProviderFactory,
        // which the Hilt base class wraps.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ClassLessonViewModel.class), new ViewModelStoreLambda(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        RealmList<Word2> words;
        super.onCreate(bundle);
        // requireArguments throws if the fragment has no arguments; a bundle without the key reads
        // as 0.
        int i = requireArguments().getInt("arg_class_id");
        ClassLessonViewModel classLessonViewModel = (ClassLessonViewModel) this.viewModelDelegate.getValue();
        com.jalnenex.beelingvo.common.db.entity.Class classById = classLessonViewModel.repositories.getClassById(i);
        classLessonViewModel.classItem = classById;
        // A class with no current lesson runs its test instead. isTestMode is set on every
        // onCreate, even when the cards were kept from before.
        Lesson currentLesson = classById.getCurrentLesson();
        if (currentLesson != null) {
            classLessonViewModel.isTestMode = false;
            words = currentLesson.getWords();
        } else {
            classLessonViewModel.isTestMode = true;
            com.jalnenex.beelingvo.common.db.entity.Class classItem = classLessonViewModel.classItem;
            if (classItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("classItem");
                throw null;
            }
            ClassTest test = classItem.getTest();
            // In test mode the class must have a test; a null test throws here.
            Intrinsics.checkNotNull(test);
            words = test.getWords();
        }
        // After recreation the retained view model keeps its cards.
        if (classLessonViewModel.taskCards.getValue() != null) return;
        RealmSource classRepository = classLessonViewModel.repositories;
        Objects.requireNonNull(classRepository);
        Intrinsics.checkNotNullParameter(words, "words");
        // The repository's task factory turns the chosen words into card tasks; taskCards then
        // holds a mutable copy of that list.
        List<LessonCardBinder> tasks = ((TaskFactory) classRepository.taskFactory).createTasks(words);
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        classLessonViewModel.taskCards.setValue(CollectionsKt.toMutableList(tasks));
        // This is the starting card count: if the factory returns 12 tasks, taskCount is 12. The
        // early return above leaves it unchanged after recreation.
        classLessonViewModel.taskCount = ((ArrayList) tasks).size();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_class_lesson, viewGroup, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first view that is missing.
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (imageView != null) {
            i = R.id.progressLesson;
            RoundProgressBarView roundProgressBarView = (RoundProgressBarView) ViewBindings.findChildViewById(inflate, R.id.progressLesson);
            if (roundProgressBarView != null) {
                i = R.id.subTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subTitle);
                if (textView != null) {
                    i = R.id.tasksCardStackView;
                    CardStackView cardStackView = (CardStackView) ViewBindings.findChildViewById(inflate, R.id.tasksCardStackView);
                    if (cardStackView != null) {
                        i = com.facebook.R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.facebook.R.id.title);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // The argument order is root, close button, progress, title, card
                            // stack, subtitle. onViewCreated and setProgress read them back as
                            // image, progress, title, stack and subtitle.
                            this.binding = new CardStackBinding(constraintLayout, imageView, roundProgressBarView, textView2, cardStackView, textView);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without subTitle reports
        // the resource name of R.id.subTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CardStackBinding cardStackBinding = this.binding;
        if (cardStackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = cardStackBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        CardStackBinding cardStackBinding2 = this.binding;
        if (cardStackBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setupTitle(textView, cardStackBinding2.subtitle);
        CardStackBinding cardStackBinding3 = this.binding;
        if (cardStackBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CardStackView cardStackView = cardStackBinding3.stack;
        Intrinsics.checkNotNullExpressionValue(cardStackView, "binding.tasksCardStackView");
        setupCardStack(cardStackView);
        CardStackBinding cardStackBinding4 = this.binding;
        if (cardStackBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View closeButton = cardStackBinding4.image;
        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.btnClose");
        // ClickDispatcher receives this fragment and handles taps on the close button.
        closeButton.setOnClickListener(new ClickDispatcher(this));
        ((ClassLessonViewModel) this.viewModelDelegate.getValue()).resultLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj2) {
                // The observer is bound to the view lifecycle owner, so it stops when the view is
                // destroyed and is registered again on the next onViewCreated. Each task that
                // resultLiveData emits is appended to the task adapter.
                LessonCardBinder lessonCardBinder = (LessonCardBinder) obj2;
                ClassLessonFragment classLessonFragment = ClassLessonFragment.this;
                int i = ClassLessonFragment.DEFAULT_FLAG;
                TaskAdapter adapter = classLessonFragment.getTaskAdapter();
                Intrinsics.checkNotNullExpressionValue(lessonCardBinder, "task");
                adapter.addTask(lessonCardBinder);
            }
        });
    }

    @Override // base.BaseFragment
    public ClassLessonViewModel getViewModel() {
        // Returns the same lazily created instance held by viewModelDelegate.
        return (ClassLessonViewModel) this.viewModelDelegate.getValue();
    }
}
