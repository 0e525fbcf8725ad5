package lesson.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the owner of its view model store.
 */
public final class FragmentProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public FragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	/**
	 * Call the lambda with the given arguments.
	 */
	@Override
	public Object invoke() {
		// Returns the fragment given at construction. ViewModelStoreProvider casts the result to
		// ViewModelStoreOwner.
		return fragment;
	}
}
