/*
 * Coroutine body that runs when the combined splash flags first pass the filter, and picks the
 * next screen. The emitted value is unboxed but not otherwise used. A first launch goes to the
 * mode switch screen. Otherwise the inner screen opens, followed by the rate prompt when the
 * stored mode is 2. The body has no suspension points, so it finishes as soon as it is invoked.
 */
package app.splash;

import app.navigation.screens.InnerScreenScreen;
import app.navigation.screens.ModeSwitchScreen;
import kotlin.Unit;
import com.brariro.beelingvo.presentation.splash.SplashViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.brariro.beelingvo.presentation.splash.SplashViewModel$stopAnimation$3", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class StopAnimationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;
    
    public StopAnimationAction(SplashViewModel splashViewModel, Continuation<? super StopAnimationAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = splashViewModel;
    }
    
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a fresh copy bound to the given continuation and the same view model.
        return (Continuation<Unit>) (Continuation) new StopAnimationAction(this.viewModel, (Continuation) continuation);
    }
    
    @Override
    public Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        // Each invoke builds a new instance and runs its body directly, returning Unit once
        // navigation is done.
        StopAnimationAction stopAnimationAction = new StopAnimationAction(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stopAnimationAction.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SplashViewModel viewModel = this.viewModel;
        // The key defaults to true, so a missing value counts as a first launch.
        if (viewModel.preferences.preferences.getBoolean("is_first_launch", true)) {
            viewModel.router.navigateTo(new ModeSwitchScreen(0));
        } else {
            viewModel.router.navigateTo(new InnerScreenScreen(null, 1));
            // Only mode 2 asks for the rate prompt; other modes just open the inner screen.
            if (viewModel.preferences.getMode() == 2) {
                viewModel.sessionHelper.showRatePrompt(true);
            }
        }
        return Unit.INSTANCE;
    }
}
