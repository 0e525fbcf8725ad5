/*
 * Builds the app's object graph. The constructor makes the preferences store, the reminder
 * settings and the deep-link checker at once; every other shared service is made on its first
 * request by a synchronized getter and kept for the app's life. The component classes chain
 * downward: each RetainedComponent holds this AppComponent, each ActivityScope holds its
 * RetainedComponent, and each FragmentScope holds its ActivityScope, so every level reaches the
 * same singletons. View models come from a class-keyed map of providers. That map is rebuilt on
 * every request, while its providers call the cached getters, so a view model gets fresh helpers
 * but shared services.
 */
package injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import actions.ActionsModule;

import analytics.AnalyticManager;

import billing.ActivityObserver;

import app.di.ActivityComponentBase;
import app.di.ApplicationComponentBase;
import app.di.ServiceComponentBase;
import app.di.ViewModelComponentBase;
import androidx.room.Room;

import app.books.BooksFragment;
import app.books.domain.BooksRepository;
import app.books.repository.BooksRepositoryImpl;
import app.di.ComponentHolder;
import app.di.ServiceComponentHolder;
import app.classes.ClassesFragment;
import app.data.db.RealmProvider;
import app.data.tasks.DailyPlanner;
import app.data.tasks.DataSourceHolder;
import app.data.tasks.ReviewScheduler;
import app.data.tasks.SettingsHolder;
import app.data.tasks.TaskFactory;
import app.data.tasks.VocabularyRepository;
import app.di.ComponentBase;
import app.fragments.FinishLessonFragment;
import app.inner.InnerScreensFragment;
import app.json.JsonConfig;
import app.lesson.DailyTaskLessonFragment;
import app.lesson.LessonNewWordsFragment;
import app.lesson.LessonRepeatWordsFragment;
import app.lesson.LessonTopicFragment;
import app.lesson.TestVocabularyFragment;
import app.lesson.dialogs.FinishDailyTaskFragment;
import app.lesson.dialogs.VocabularyLevelDialogFragment;
import app.newwords.InnerScreenFragment;
import app.newwords.InnerScreenListFragment;
import app.onboarding.ObFragment;
import app.presentation.description.LessonResultFragment;
import app.reader.BookReaderFragment;
import app.remoteconfig.RemoteConfigProvider;
import app.ui.topics.PickTopicsFragment;
import app.ui.topics.StatisticFragment;
import app.wrapper.ContextHolder;
import app.billing.task.CoreHelper;
import app.billing.web.DeepLinkChecker;
import app.billing.web.WebPurchaseManager;
import app.config.RemoteConfigHolder;
import app.di.RemoteConfigRepository;
import app.navigation.screens.RatingNavigator;
import app.prefs.NotificationHelper;
import app.prefs.PreferencesStore;
import app.prefs.ReminderSettings;
import app.splash.SplashFragment;
import app.stability.StabilityMarker;

import com.brariro.beelingvo.App;
import com.brariro.beelingvo.ob.NewObViewModel;
import com.brariro.beelingvo.presentation.main.MainScreenViewModel;
import com.brariro.beelingvo.presentation.main.classes.ClassesViewModel;
import com.brariro.beelingvo.presentation.main.classes.lesson.ClassLessonViewModel;
import com.brariro.beelingvo.presentation.main.classes.lesson.LessonWordsViewModel;
import com.brariro.beelingvo.presentation.main.classes.lesson.dialog.FinishLessonViewModel;
import com.brariro.beelingvo.presentation.main.daily.DailyTaskViewModel;
import com.brariro.beelingvo.presentation.main.daily.lesson.LessonNewWordsViewModel;
import com.brariro.beelingvo.presentation.main.daily.lesson.LessonRepeatWordsViewModel;
import com.brariro.beelingvo.presentation.main.daily.lesson.LessonTestVocabularyViewModel;
import com.brariro.beelingvo.presentation.main.daily.lesson.LessonTopicViewModel;
import com.brariro.beelingvo.presentation.main.daily.lesson.LessonViewModel;
import com.brariro.beelingvo.presentation.main.daily.lesson.dialogs.FinishDailyTaskViewModel;
import com.brariro.beelingvo.presentation.main.daily.lesson.dialogs.VocabularyLevelViewModel;
import com.brariro.beelingvo.presentation.main.daily.new_words.ListNewWordsViewModel;
import com.brariro.beelingvo.presentation.main.daily.new_words.NewWordsViewModel;
import com.brariro.beelingvo.presentation.main.selling.SellingViewModel;
import com.brariro.beelingvo.presentation.main.statistic.PickTopicsViewModel;
import com.brariro.beelingvo.presentation.main.statistic.StatisticViewModel;
import com.brariro.beelingvo.presentation.main.statistic.settings.SettingsViewModel;
import com.brariro.beelingvo.presentation.main.statistic.settings.dialogs.LevelLanguageViewModel;
import com.brariro.beelingvo.presentation.main.statistic.settings.dialogs.RatingViewModel;
import com.brariro.beelingvo.presentation.main.statistic.settings.dialogs.TimeViewModel;
import com.brariro.beelingvo.presentation.main.vocabulary.VocabularyViewModel;
import com.jalnenex.billing.billing_google.GoogleBillingManager;
import com.jalnenex.books.data.db.BookDb;
import com.jalnenex.books.presentation.main.BooksMainViewModel;
import com.brariro.beelingvo.presentation.MainActivity;
import com.brariro.beelingvo.presentation.splash.SplashViewModel;
import com.jalnenex.beelingvo.common.broadcast.AlarmReceiver;
import com.jalnenex.beelingvo.common.broadcast.BootReceiver;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

import dailytasks.DailyTasksFragment;

import dialogs.LevelLanguageDialogFragment;
import dialogs.RatingDialogFragment;
import dialogs.TimeDialog;

import dispatch.DispatcherModule;

import grammar.GrammarTestHolder;

import lesson.ui.ClassDetailFragment;
import lesson.ui.ClassLessonFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import newwords.data.BillingService;

import rating.RatingStorage;

import routing.Router;

import scheduling.ModuleFactory;
import scheduling.TaskScheduler;

import scope.ScopeModule;

import selling.SellingFragment;

import settings.SettingsFragment;

import source.RealmSource;

import ui.vocabulary.VocabularyFragment;

import ui.lesson.actions.ResultCallback;

/**
 * The app's singleton component, written by hand: it holds the app-wide objects and builds the
 * activity-retained, activity, fragment and view-model components below it.
 */
public final class AppComponent extends ServiceComponentBase {
    /**
     * Application context. activityObserver and billingService cast it to Application, so it must
     * be the Application instance itself.
     */
    public final Context context;
    public final ScopeModule scopeModule;
    public final PreferencesStore preferencesStore;
    public final ReminderSettings reminderSettings;
    /**
     * One router for the whole app: MainActivity, the view models and the reader fragments all
     * receive this instance, and MainActivity takes its commandReceiver as the navigator holder.
     */
    public final Router router = new Router();
    public final DeepLinkChecker deepLinkChecker;
    /**
     * The fields from here down stay null until their getter first runs; other code reads them
     * only through those getters.
     */
    private CoroutineScope appScope;
    private AnalyticManager analyticManager;
    private ActivityObserver activityObserver;
    private BillingService billingService;
    private RemoteConfigHolder remoteConfigHolder;
    private RemoteConfigRepository remoteConfig;
    private RealmProvider realmProvider;
    private DailyPlanner dailyPlanner;
    private ReviewScheduler reviewScheduler;
    private TaskFactory taskFactory;
    private BooksRepository booksRepository;

    /**
     * The order matters: preferencesStore must exist before reminderSettings and deepLinkChecker,
     * which are built from it.
     */
    public AppComponent(TaskScheduler taskScheduler, ApplicationContextModule applicationContextModule,
            StabilityMarker stabilityMarker, ModuleFactory moduleFactory, DispatcherModule dispatcherModule,
            ScopeModule scopeModule, ActionsModule actionsModule, Object marker) {
        this.context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        this.scopeModule = scopeModule;
        this.preferencesStore = new PreferencesStore(context);
        this.reminderSettings = new ReminderSettings(preferencesStore);
        this.deepLinkChecker = new DeepLinkChecker(preferencesStore);
    }

    /**
     * Every caching getter is synchronized on this component, so two threads asking at once get
     * one instance. A getter that calls another getter, as billingService does, re-enters the same
     * lock without blocking.
     */
    public synchronized CoroutineScope appScope() {
        if (appScope == null) {
            appScope = scopeModule.provideAppScope();
        }
        return appScope;
    }

    public synchronized AnalyticManager analyticManager() {
        if (analyticManager == null) {
            analyticManager = new AnalyticManager(context, preferencesStore);
        }
        return analyticManager;
    }

    public synchronized ActivityObserver activityObserver() {
        if (activityObserver == null) {
            activityObserver = new ActivityObserver((Application) context);
        }
        return activityObserver;
    }

    public synchronized BillingService billingService() {
        if (billingService == null) {
            // On a first call, activityObserver and analyticManager are created before the billing
            // manager if they do not exist yet.
            billingService = new GoogleBillingManager((Application) context, preferencesStore,
                    activityObserver(), new ResultCallback(analyticManager()));
        }
        return billingService;
    }

    public synchronized RemoteConfigRepository remoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfigRepository();
        }
        return remoteConfig;
    }

    public synchronized RemoteConfigHolder remoteConfigHolder() {
        if (remoteConfigHolder == null) {
            // Wraps the cached repository, so remoteConfig() and this holder see the same
            // instance.
            remoteConfigHolder = new RemoteConfigHolder(remoteConfig());
        }
        return remoteConfigHolder;
    }

    public synchronized RealmProvider realmProvider() {
        if (realmProvider == null) {
            realmProvider = new RealmProvider(context);
        }
        return realmProvider;
    }

    public synchronized DailyPlanner dailyPlanner() {
        if (dailyPlanner == null) {
            // DailyPlanner, TaskFactory and ReviewScheduler all share the one RealmProvider.
            dailyPlanner = new DailyPlanner(realmProvider(), reminderSettings);
        }
        return dailyPlanner;
    }

    public synchronized TaskFactory taskFactory() {
        if (taskFactory == null) {
            taskFactory = new TaskFactory(realmProvider());
        }
        return taskFactory;
    }

    public synchronized ReviewScheduler reviewScheduler() {
        if (reviewScheduler == null) {
            // A first call can create three objects in turn: the RealmProvider, then the
            // TaskFactory, then the scheduler itself.
            reviewScheduler = new ReviewScheduler(realmProvider(), taskFactory());
        }
        return reviewScheduler;
    }

    public synchronized BooksRepository booksRepository() {
        if (booksRepository == null) {
            // The books database and its DAO are built only here, on the first request, so every
            // screen that uses books shares one database instance through this repository.
            booksRepository = new BooksRepositoryImpl(context, preferencesStore,
                    Room.databaseBuilder(context, BookDb.class, "books.db").build().getBookProgressDao());
        }
        return booksRepository;
    }

    /** The rating variant of CoreHelper: it shows the rate prompt through the router. */
    public CoreHelper ratingHelper() {
        // Not cached: each call makes a new CoreHelper and RatingNavigator, though both wrap the
        // shared router and preferences.
        return new CoreHelper(new RatingNavigator(router), preferencesStore);
    }

    public WebPurchaseManager webPurchaseManager() {
        // Each web purchase event is tracked with an empty parameter map; the lambda returns Unit
        // because the callback is a Kotlin function type.
        return new WebPurchaseManager(preferencesStore, event -> {
            analyticManager().track(event, new HashMap<>());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void inject(App app) {
        // deepLinkChecker is handed over as a supplier that always returns the one instance made
        // in the constructor.
        app.appScope = appScope();
        app.activityObserver = activityObserver();
        app.deepLinkChecker = () -> deepLinkChecker;
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver receiver) {
        // Each injected alarm receiver gets a new NotificationHelper on the app context.
        receiver.notificationHelper = new NotificationHelper(context);
    }

    @Override
    public void injectBootReceiver(BootReceiver receiver) {
        // The boot receiver gets the shared reminder settings and a new CoreHelper on the app
        // context.
        receiver.settingsManager = reminderSettings;
        receiver.alarmHelper = new CoreHelper(context);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The saved-state holder is not kept; build does not need it.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build makes a new retained component that points back to this AppComponent.
                return new RetainedComponent(AppComponent.this);
            }
        };
    }

    /** Lives as long as an activity's view models. */
    public static final class RetainedComponent extends ActivityComponentBase {
        /**
         * The back reference that ActivityScope and FragmentScope follow to reach the singletons.
         */
        public final AppComponent app;
        public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        RetainedComponent(AppComponent app) {
            this.app = app;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                // Set by activity() before build(); build passes whatever was set, which is null
                // if activity() was never called.
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityScope(RetainedComponent.this, activity);
                }
            };
        }
    }

    /** One activity's component. */
    public static final class ActivityScope extends ApplicationComponentBase implements ActivityComponent {
        public final RetainedComponent retained;
        public final Activity activity;

        ActivityScope(RetainedComponent retained, Activity activity) {
            this.retained = retained;
            this.activity = activity;
        }

        @Override
        public void inject(MainActivity activity) {
            AppComponent app = retained.app;
            // MainActivity receives app-wide instances, so a recreated activity sees the same
            // router, analytics and preferences.
            activity.analyticManager = app.analyticManager();
            activity.router = app.router;
            activity.navigatorHolder = app.router.commandReceiver;
            activity.preferences = app.preferencesStore;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Every level defers to AppComponent for the view model factory, so activities and
            // fragments share one set of known view model classes.
            return retained.app.internalFactoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // FragmentScope needs only its activity scope to reach the app's services.
                    return new FragmentScope(ActivityScope.this);
                }
            };
        }
    }

    /** One fragment's component; the app's fragments have no injected fields but the reader's. */
    public static final class FragmentScope extends ComponentBase implements FragmentComponent {
        public final ActivityScope activity;

        FragmentScope(ActivityScope activity) {
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activity.getHiltInternalFactoryFactory();
        }

        /**
         * The bodies from here down are empty: injecting any of these fragments sets no field.
         * Only LessonResultFragment and BookReaderFragment below receive anything.
         */
        @Override public void injectFragment2(SplashFragment fragment) { }
        @Override public void inject(ObFragment fragment) { }
        @Override public void injectInnerScreensFragment(InnerScreensFragment fragment) { }
        @Override public void injectClassesFragment(ClassesFragment fragment) { }
        @Override public void inject(ClassLessonFragment fragment) { }
        @Override public void inject(ClassDetailFragment fragment) { }
        @Override public void inject(FinishLessonFragment fragment) { }
        @Override public void inject(DailyTasksFragment fragment) { }
        @Override public void injectLessonFragment(DailyTaskLessonFragment fragment) { }
        @Override public void injectNewWordsFragment(LessonNewWordsFragment fragment) { }
        @Override public void injectRepeatWordsFragment(LessonRepeatWordsFragment fragment) { }
        @Override public void injectTestVocabularyFragment(TestVocabularyFragment fragment) { }
        @Override public void inject(LessonTopicFragment fragment) { }
        @Override public void inject(FinishDailyTaskFragment fragment) { }
        @Override public void inject(VocabularyLevelDialogFragment fragment) { }
        @Override public void injectFragment(InnerScreenFragment fragment) { }
        @Override public void injectInnerScreenListFragment(InnerScreenListFragment fragment) { }
        @Override public void injectFragment(SellingFragment fragment) { }
        @Override public void injectInto(PickTopicsFragment fragment) { }
        @Override public void onStatisticReady(StatisticFragment fragment) { }
        @Override public void bindSettings(SettingsFragment fragment) { }
        @Override public void onRatingDialog(RatingDialogFragment fragment) { }
        @Override public void onTimeDialog(TimeDialog fragment) { }
        @Override public void onResult(LevelLanguageDialogFragment fragment) { }
        @Override public void inject(VocabularyFragment fragment) { }
        @Override public void injectFragment(LessonResultFragment fragment) {
            AppComponent app = activity.retained.app;
            // Each injection builds a new ComponentHolder around the shared router and books
            // repository.
            fragment.viewModelFactory = new ComponentHolder(app.router, app.booksRepository());
        }
        @Override public void injectBooksFragment(BooksFragment fragment) { }
        @Override public void injectPopup(BookReaderFragment fragment) {
            AppComponent app = activity.retained.app;
            // preferencesStore fills two of the holder's parameters with the same instance; the
            // scope is the app-wide one from appScope().
            fragment.viewModelFactory = new ServiceComponentHolder(app.router, app.context, app.preferencesStore,
                    app.booksRepository(), new RatingNavigator(app.router), app.preferencesStore, app.appScope());
        }
    }

    DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        // Each view model class in the map is marked true. The Hilt factory builds those classes
        // through the component, and any other class goes to the default factory.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        // Reading only the keys creates no view model, since the providers are lambdas that have
        // not run. It still makes the SettingsHolder and RealmSource that viewModels always
        // builds.
        for (Class<?> type : viewModels().keySet()) {
            keys.put(type, Boolean.TRUE);
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys,
                new ViewModelComponentBuilder() {
                    @Override
                    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                        // The SavedStateHandle and lifecycle are dropped; no provider in
                        // viewModels takes them.
                        return this;
                    }

                    @Override
                    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponent build() {
                        // Each view model request builds a new scope around the same AppComponent.
                        return new ViewModelScope(AppComponent.this);
                    }
                });
    }

    /** The view models the app's DI builds, by class. */
    Map<Class<?>, Provider<ViewModel>> viewModels() {
        // A new map on each call. Providers in one map share the SettingsHolder and RealmSource
        // made below; providers in maps from different calls do not.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        // Each provider builds a new view model when it runs and takes the singletons it needs
        // from the cached getters.
        map.put(SplashViewModel.class, () -> new SplashViewModel(router, preferencesStore,
                billingService(), deepLinkChecker, webPurchaseManager(), remoteConfigHolder(),
                ratingHelper()));
        // preferencesStore fills two parameters. The config holder here is the app.remoteconfig
        // type, not the cached app.config one, but both it and RemoteConfigProvider wrap the one
        // cached repository.
        map.put(NewObViewModel.class, () -> new NewObViewModel(context,
                new GrammarTestHolder(new JsonConfig()), preferencesStore, preferencesStore,
                new RatingNavigator(router), billingService(), dailyPlanner(), reminderSettings,
                new CoreHelper(context), analyticManager(), new RemoteConfigProvider(remoteConfig()),
                new app.remoteconfig.RemoteConfigHolder(remoteConfig())));
        map.put(MainScreenViewModel.class, () -> new MainScreenViewModel(ratingHelper(), preferencesStore));
        map.put(DailyTaskViewModel.class, () -> new DailyTaskViewModel(router, preferencesStore, dailyPlanner()));
        map.put(NewWordsViewModel.class, () -> new NewWordsViewModel(router,
                new CoreHelper(realmProvider(), reminderSettings)));
        map.put(ListNewWordsViewModel.class, () -> new ListNewWordsViewModel(router, reviewScheduler()));
        // Made once per map, before any provider runs, and shared by the lesson and class-lesson
        // view models built from that map.
        SettingsHolder settingsHolder = new SettingsHolder(reminderSettings);
        map.put(LessonNewWordsViewModel.class, () -> new LessonNewWordsViewModel(router, reviewScheduler(),
                settingsHolder, analyticManager(), ratingHelper(), preferencesStore));
        map.put(LessonRepeatWordsViewModel.class, () -> new LessonRepeatWordsViewModel(router,
                reviewScheduler(), settingsHolder, analyticManager(), preferencesStore, ratingHelper()));
        map.put(LessonViewModel.class, () -> new LessonViewModel(router, reviewScheduler(),
                settingsHolder, analyticManager(), preferencesStore, ratingHelper()));
        map.put(LessonTestVocabularyViewModel.class, () -> new LessonTestVocabularyViewModel(router,
                reviewScheduler(), settingsHolder, analyticManager(), preferencesStore, ratingHelper()));
        map.put(LessonTopicViewModel.class, () -> new LessonTopicViewModel(router, reviewScheduler(),
                settingsHolder, analyticManager(), preferencesStore, ratingHelper()));
        map.put(FinishDailyTaskViewModel.class, () -> new FinishDailyTaskViewModel(router, ratingHelper()));
        map.put(VocabularyLevelViewModel.class, () -> new VocabularyLevelViewModel(router, ratingHelper()));
        map.put(FinishLessonViewModel.class, () -> new FinishLessonViewModel(router, ratingHelper()));
        // Calls realmProvider() and taskFactory() right away, so building the map creates them if
        // they are not cached yet.
        RealmSource realmSource = new RealmSource(realmProvider(), reminderSettings, taskFactory());
        map.put(ClassesViewModel.class, () -> new ClassesViewModel(router, preferencesStore, realmSource));
        map.put(ClassLessonViewModel.class, () -> new ClassLessonViewModel(router, settingsHolder, realmSource));
        map.put(LessonWordsViewModel.class, () -> new LessonWordsViewModel(router, realmSource, ratingHelper()));
        map.put(VocabularyViewModel.class, () -> new VocabularyViewModel(preferencesStore,
                new DataSourceHolder(realmProvider()), router, dailyPlanner()));
        // The statistic and topic-picking view models each get their own VocabularyRepository,
        // both over the shared RealmProvider.
        map.put(StatisticViewModel.class, () -> new StatisticViewModel(preferencesStore, router,
                new VocabularyRepository(realmProvider(), 0), reminderSettings));
        map.put(PickTopicsViewModel.class, () -> new PickTopicsViewModel(router,
                new VocabularyRepository(realmProvider(), 0)));
        map.put(SettingsViewModel.class, () -> new SettingsViewModel(router, preferencesStore,
                reminderSettings, new CoreHelper(context), billingService(), new ContextHolder(context),
                analyticManager(), ratingHelper()));
        // Uses the shared books repository, so the catalogue, the result screen and the reader
        // work on the same progress DAO.
        map.put(BooksMainViewModel.class, () -> new BooksMainViewModel(booksRepository(), router));
        map.put(SellingViewModel.class, () -> new SellingViewModel(router, billingService()));
        map.put(TimeViewModel.class, () -> new TimeViewModel(reminderSettings));
        // The time and level dialog view models both get the one shared ReminderSettings.
        map.put(LevelLanguageViewModel.class, () -> new LevelLanguageViewModel(reminderSettings));
        // Two RatingStorage instances over the same preferences, told apart only by their key.
        map.put(RatingViewModel.class, () -> new RatingViewModel(
                new RatingStorage(preferencesStore.preferences, "app_rated"),
                new RatingStorage(preferencesStore.preferences, "rate_shown_this_session")));
        return map;
    }

    /** Builds the view models a fragment or activity asks for. */
    public static final class ViewModelScope extends ViewModelComponentBase implements ViewModelComponent {
        public final AppComponent app;

        ViewModelScope(AppComponent app) {
            this.app = app;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Rebuilds the whole map on each call; see viewModels for what is shared within one
            // map.
            return app.viewModels();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model here is built through an assisted factory, so the map is empty.
            return new HashMap<>();
        }
    }
}
