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
import com.jalnenex.billing.billing_google.GoogleBillingManager;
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

import dispatch.DispatcherModule;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import newwords.data.BillingService;

import routing.Router;

import scheduling.ModuleFactory;
import scheduling.TaskScheduler;

import scope.ScopeModule;

import ui.lesson.actions.ResultCallback;

/**
 * The app's singleton component, written by hand: it holds the app-wide objects and builds the
 * activity-retained, activity, fragment and view-model components below it.
 */
public final class AppComponent extends ServiceComponentBase {
    public final Context context;
    public final ScopeModule scopeModule;
    public final PreferencesStore preferencesStore;
    public final ReminderSettings reminderSettings;
    public final Router router = new Router();
    public final DeepLinkChecker deepLinkChecker = new DeepLinkChecker();
    private CoroutineScope appScope;
    private AnalyticManager analyticManager;
    private ActivityObserver activityObserver;
    private BillingService billingService;
    private RemoteConfigHolder remoteConfigHolder;

    public AppComponent(TaskScheduler taskScheduler, ApplicationContextModule applicationContextModule,
            StabilityMarker stabilityMarker, ModuleFactory moduleFactory, DispatcherModule dispatcherModule,
            ScopeModule scopeModule, ActionsModule actionsModule, Object marker) {
        this.context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        this.scopeModule = scopeModule;
        this.preferencesStore = new PreferencesStore(context);
        this.reminderSettings = new ReminderSettings(preferencesStore);
    }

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
            billingService = new GoogleBillingManager((Application) context, preferencesStore,
                    activityObserver(), new ResultCallback(analyticManager()));
        }
        return billingService;
    }

    public synchronized RemoteConfigHolder remoteConfigHolder() {
        if (remoteConfigHolder == null) {
            remoteConfigHolder = new RemoteConfigHolder(new RemoteConfigRepository());
        }
        return remoteConfigHolder;
    }

    public WebPurchaseManager webPurchaseManager() {
        return new WebPurchaseManager(preferencesStore, event -> {
            analyticManager().track(event, new HashMap<>());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void inject(App app) {
        app.appScope = appScope();
        app.activityObserver = activityObserver();
        app.deepLinkChecker = () -> deepLinkChecker;
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver receiver) {
        receiver.notificationHelper = new NotificationHelper(context);
    }

    @Override
    public void injectBootReceiver(BootReceiver receiver) {
        receiver.settingsManager = reminderSettings;
        receiver.alarmHelper = new CoreHelper(context);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent(AppComponent.this);
            }
        };
    }

    /** Lives as long as an activity's view models. */
    public static final class RetainedComponent extends ActivityComponentBase {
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
            activity.analyticManager = app.analyticManager();
            activity.router = app.router;
            activity.navigatorHolder = app.router.commandReceiver;
            activity.preferences = app.preferencesStore;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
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
                    return new FragmentScope(ActivityScope.this);
                }
            };
        }
    }

    /** One fragment's component. */
    public static final class FragmentScope implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            app.splash.FragmentInjector {
        public final ActivityScope activity;

        FragmentScope(ActivityScope activity) {
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activity.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectFragment2(SplashFragment splashFragment) {
        }
    }

    DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> type : viewModels().keySet()) {
            keys.put(type, Boolean.TRUE);
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys,
                new ViewModelComponentBuilder() {
                    @Override
                    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponent build() {
                        return new ViewModelScope(AppComponent.this);
                    }
                });
    }

    /** The view models the app's DI builds, by class. */
    Map<Class<?>, Provider<ViewModel>> viewModels() {
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(SplashViewModel.class, () -> new SplashViewModel(router, preferencesStore,
                billingService(), deepLinkChecker, webPurchaseManager(), remoteConfigHolder(),
                new CoreHelper(new RatingNavigator(router), preferencesStore)));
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
            return app.viewModels();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return new HashMap<>();
        }
    }
}
