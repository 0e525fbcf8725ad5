/*
 * A zero-argument function that calls the owner producer, casts the result to ViewModelStoreOwner
 * and returns its store. ClassLessonFragment's view model lazy calls it when the view model is
 * first read.
 */
package lesson.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 $ownerProducer;

    public ViewModelStoreLambda(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public Object invoke() {
        // The producer must return a ViewModelStoreOwner; any other value throws a
        // ClassCastException here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
