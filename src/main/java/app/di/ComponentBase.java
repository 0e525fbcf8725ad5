/*
 * Gathers into one abstract generated-component type the injector interfaces of the app's
 * fragments, dialogs and popups, several callback and listener interfaces, and Hilt's fragment
 * entry point for default view-model factories. Because it implements FragmentComponentBase, a
 * fragment's generated component can be cast to that interface and asked to inject the fragment,
 * as BaseHiltFragment does.
 */
package app.di;

import app.books.BooksFragmentInjector;
import app.classes.ClassesFragmentInjector;
import dailytasks.DailyTasksComponent;
import app.fragments.FragmentComponentBase;
import app.lesson.LessonFragmentInjector;
import app.lesson.LessonTopicFragmentInjector;
import app.lesson.NewWordsFragmentInjector;
import app.lesson.RepeatWordsFragmentInjector;
import app.lesson.TestVocabularyFragmentInjector;
import app.lesson.dialogs.FinishDailyTaskInjector;
import app.lesson.dialogs.VocabularyLevelInjector;
import app.main.FragmentInjector;
import app.reader.PopupInjector;
import app.ui.topics.StatisticCallback;
import app.newwords.InnerScreenListFragmentInjector;
import dialogs.RatingDialogListener;
import dialogs.ResultCallback;
import dialogs.TimeDialogListener;
import lesson.ui.ClassLessonInjector;
import selling.SellingFragmentInjector;
import settings.SettingsFragmentListener;

/**
 * Several of these interfaces share the simple name FragmentInjector, so all but the imported one
 * are written with their package. A new injector interface must be listed here before the
 * component can be cast to it.
 */
public abstract class ComponentBase
        implements
        FragmentInjector,
        app.onboarding.FragmentInjector,
        ClassesFragmentInjector,
        ClassLessonInjector,
        lesson.ui.FragmentInjector,
        FragmentComponentBase,
        DailyTasksComponent,
        LessonFragmentInjector,
        NewWordsFragmentInjector,
        RepeatWordsFragmentInjector,
        TestVocabularyFragmentInjector,
        LessonTopicFragmentInjector,
        FinishDailyTaskInjector,
        VocabularyLevelInjector,
        app.newwords.FragmentInjector,
        InnerScreenListFragmentInjector,
        SellingFragmentInjector,
        app.ui.topics.FragmentInjector,
        StatisticCallback,
        SettingsFragmentListener,
        RatingDialogListener,
        TimeDialogListener,
        ResultCallback,
        ui.vocabulary.FragmentInjector,
        app.splash.FragmentInjector,
        app.presentation.description.FragmentInjector,
        BooksFragmentInjector,
        PopupInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
