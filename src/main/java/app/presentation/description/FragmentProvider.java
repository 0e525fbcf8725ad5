/*
 * A zero-argument Kotlin function that always returns the fragment it was built with;
 * LessonResultFragment uses it as the owner source for its view model store.
 */
package app.presentation.description;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kc.a_2
    public final Fragment invoke() {
        return this.fragment;
    }
}
