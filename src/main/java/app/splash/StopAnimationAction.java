package app.splash;

import app.navigation.screens.InnerScreenScreen;
import app.navigation.screens.ModeSwitchScreen;
import bc.n_2;
import com.brariro.beelingvo.presentation.splash.SplashViewModel;
import dc.d_2;
import fc.i_2;
import kc.p_2;

/**
 * Navigation step run when both states are true; the emitted boolean itself is not used.
 */
@fc.e_2(c = "com.brariro.beelingvo.presentation.splash.SplashViewModel$stopAnimation$3", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class StopAnimationAction extends i_2 implements p_2 {
    public final SplashViewModel viewModel;
    
    public StopAnimationAction(SplashViewModel splashViewModel, d_2<? super StopAnimationAction> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = splashViewModel;
    }
    
    @Override
    public final d_2<n_2> create(Object obj, d_2<?> continuation) {
        return (d_2<n_2>) (d_2) new StopAnimationAction(this.viewModel, (d_2) continuation);
    }
    
    @Override
    public Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        // Runs the body at once on a fresh instance and always returns unit.
        StopAnimationAction stopAnimationAction = new StopAnimationAction(this.viewModel, (d_2) continuation);
        n_2 unit = n_2.a;
        stopAnimationAction.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        q8.a_2.z(obj);
        SplashViewModel viewModel = this.viewModel;
        // The default of true treats a missing key as a first launch, which opens the mode switch
        // screen.
        if (viewModel.preferences.sharedPreferences.getBoolean("is_first_launch", true)) {
            viewModel.router.navigateTo(new ModeSwitchScreen(0));
        } else {
            viewModel.router.navigateTo(new InnerScreenScreen(null, 1));
            // Only mode 2 turns on the session helper; other modes just open the inner screen.
            if (viewModel.preferences.getMode() == 2) {
                viewModel.sessionHelper.setEnabled(true);
            }
        }
        return n_2.a;
    }
}
