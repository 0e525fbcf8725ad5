/*
 * Lets the generated component inject a DailyTasksFragment; HiltBaseFragment.injectOnce calls it
 * once per fragment.
 */
package dailytasks;

public interface DailyTasksComponent {
	void inject(DailyTasksFragment fragment);
}
