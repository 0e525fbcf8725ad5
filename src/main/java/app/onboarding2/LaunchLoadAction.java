/*
 * Starts a PrevPageCoroutine on the view model's coroutine scope, giving it the pager state and
 * the page index state; the call returns as soon as the coroutine is launched.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;

import app.pager.PagerState;
import app.viewmodel.OnboardingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchLoadAction extends Lambda implements Function0 {

    public final OnboardingViewModel scope;

    public final PagerState repository;

    public final MutableState<Integer> pageIndexState;

    public LaunchLoadAction(OnboardingViewModel onboardingViewModel, PagerState pagerState, MutableState<Integer> mutableState) {
        super(0);
        scope = onboardingViewModel;
        repository = pagerState;
        pageIndexState = mutableState;
    }

    @Override
    public Object invoke() {
        // Each invocation launches a new coroutine with the scope's own context unchanged and
        // default start, and nothing waits for it here.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrevPageCoroutine(repository, pageIndexState, null));
        return Unit.INSTANCE;
    }
}
