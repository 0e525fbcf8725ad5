/*
 * Supplies the application-wide dependency component and injects the App subclass at startup. The
 * component manager calls the supplier below to build an AppComponent from freshly created
 * modules, and generatedComponent returns whatever that manager holds. onCreate then casts that
 * component to AppEntryPoint and injects this application before the platform's own startup code
 * runs.
 */
package com.brariro.beelingvo;

import android.app.Application;

import androidx.annotation.CallSuper;

import actions.ActionsModule;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import dispatch.DispatcherModule;

import injection.AppComponent;
import app.di.AppEntryPoint;

import scheduling.ModuleFactory;
import scheduling.TaskScheduler;

import scope.ScopeModule;

import app.stability.StabilityMarker;

public abstract class Hilt_App extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // The context module wraps this application and is required, so
              // checkBuilderRequirement rejects it if it is null.
              ApplicationContextModule applicationContextModule =
                  new ApplicationContextModule(Hilt_App.this);
              TaskScheduler taskScheduler = new TaskScheduler();
              Preconditions.checkBuilderRequirement(
                  applicationContextModule, ApplicationContextModule.class);
              StabilityMarker stabilityMarker = new StabilityMarker();
              ModuleFactory moduleFactory = new ModuleFactory(0);
              DispatcherModule dispatcherModule = new DispatcherModule();
              ScopeModule scopeModule = new ScopeModule(1, null);
              ActionsModule actionsModule = new ActionsModule();
              // Arguments must follow the AppComponent constructor's order, and each call of this
              // supplier creates a new set of modules.
              return new AppComponent(
                  taskScheduler,
                  applicationContextModule,
                  stabilityMarker,
                  moduleFactory,
                  dispatcherModule,
                  scopeModule,
                  actionsModule,
                  null);
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    ((AppEntryPoint) generatedComponent()).inject((App) this);
    super.onCreate();
  }
}
