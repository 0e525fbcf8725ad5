/*
 * A zero-argument function that returns the fragment it was built with; FinishDailyTaskFragment
 * uses it as the owner producer, so its view model lives in the fragment's own store.
 */
package app.lesson.dialogs;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishTaskFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return this.fragment;
    }

    public FinishTaskFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
