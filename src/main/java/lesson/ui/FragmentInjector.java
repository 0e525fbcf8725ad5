/*
 * Declares a single hook that injects a ClassDetailFragment.
 */
package lesson.ui;

public interface FragmentInjector {
	void inject(ClassDetailFragment fragment);
}
