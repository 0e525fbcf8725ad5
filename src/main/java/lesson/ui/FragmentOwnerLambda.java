/*
 * A zero-argument function that returns the fragment it was built with; ClassLessonFragment uses
 * it as the owner producer for its view model.
 */
package lesson.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment $this_viewModels;

    public FragmentOwnerLambda(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }
}
