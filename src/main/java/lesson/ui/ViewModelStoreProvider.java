package lesson.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the owner given by the producer.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

	public final Function0 ownerProducer;

	public ViewModelStoreProvider(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	/**
	 * Call the lambda with the given arguments.
	 */
	@Override
	public Object invoke() {
		// The producer is called again on each invoke. A result that is not a ViewModelStoreOwner
		// fails with a ClassCastException.
		ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) this.ownerProducer.invoke();
		ViewModelStore viewModelStore = ownerProducer.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
		return viewModelStore;
	}
}
