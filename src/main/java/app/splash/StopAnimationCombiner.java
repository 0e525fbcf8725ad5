package app.splash;

import dc.d_2;
import fc.i_2;
import kc.q_2;

/**
 * Combines the ready and loaded states: true only when both are true, so (true, false) gives
 * false.
 */
@fc.e_2(c = "com.brariro.beelingvo.presentation.splash.SplashViewModel$stopAnimation$1", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class StopAnimationCombiner extends i_2 implements q_2 {
    public boolean firstFlag;
    public boolean secondFlag;
    
    public StopAnimationCombiner(d_2<? super StopAnimationCombiner> continuation) {
        super(3, (d_2) continuation);
    }
    
    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        // A new instance per call keeps each pair of flags separate from earlier calls.
        StopAnimationCombiner stopAnimationCombiner = new StopAnimationCombiner((d_2) continuation);
        // Both values are unboxed, so a null state value throws here.
        stopAnimationCombiner.firstFlag = (Boolean) first;
        stopAnimationCombiner.secondFlag = (Boolean) second;
        return stopAnimationCombiner.invokeSuspend(bc.n_2.a);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        q8.a_2.z(obj);
        return Boolean.valueOf(this.firstFlag && this.secondFlag);
    }
}
