/*
 * Transform passed to combine that ANDs the latest readyState and splashDone values. Each invoke
 * makes a fresh instance, stores the pair in its fields and runs the body at once. There is no
 * suspension point, so the Boolean result is returned directly.
 */
package app.splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.brariro.beelingvo.presentation.splash.SplashViewModel$stopAnimation$1", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class StopAnimationCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean firstFlag;
    public boolean secondFlag;
    
    public StopAnimationCombiner(Continuation<? super StopAnimationCombiner> continuation) {
        super(3, (Continuation) continuation);
    }
    
    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        StopAnimationCombiner stopAnimationCombiner = new StopAnimationCombiner((Continuation) continuation);
        // Unboxing throws if either flow emits null or a non-Boolean value.
        stopAnimationCombiner.firstFlag = (Boolean) first;
        stopAnimationCombiner.secondFlag = (Boolean) second;
        return stopAnimationCombiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: (true, false) gives false; only (true, true) gives true.
        return Boolean.valueOf(this.firstFlag && this.secondFlag);
    }
}
