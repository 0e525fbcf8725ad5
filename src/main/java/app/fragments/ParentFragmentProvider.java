/*
 * Exposes the fragment it was given as a no-argument Kotlin function; FinishLessonFragment uses it
 * to name itself as its view model's owner.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment invoke() {
        return this.fragment;
    }
}
