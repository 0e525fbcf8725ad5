package lesson.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kc.a_2;

import lc.k_2;
import lc.l_2;

/**
 * Supplies the view model store of the owner given by the producer.
 */
public final class ViewModelStoreProvider extends l_2 implements a_2 {

	public final a_2 ownerProducer;

	public ViewModelStoreProvider(a_2 ownerProducer) {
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
		k_2.d(viewModelStore, "ownerProducer().viewModelStore");
		return viewModelStore;
	}
}
