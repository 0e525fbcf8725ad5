package lesson.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import lc.k_2;
import lc.l_2;

public final class ViewModelStoreLambda extends l_2 implements kc.a_2 {

    public final kc.a_2 $ownerProducer;

    public ViewModelStoreLambda(kc.a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        k_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
