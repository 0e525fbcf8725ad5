/*
 * Lets the generated component inject a FinishDailyTaskFragment; HiltBaseFragment.injectOnce casts
 * its component to this type.
 */
package app.lesson.dialogs;

public interface FinishDailyTaskInjector {
  public abstract void inject(FinishDailyTaskFragment fragment);
}
