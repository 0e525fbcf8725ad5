package app.lesson;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class NewWordsFragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // Returns the fragment itself, so the view model store owner is this fragment.
        return this.fragment;
    }

    public NewWordsFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
