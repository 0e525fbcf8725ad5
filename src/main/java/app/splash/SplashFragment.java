/*
 * Splash screen that plays a Lottie animation and navigates away once the view model reports it is
 * ready. The constructor sets up a lazy SplashViewModel held in this fragment's own store.
 * onViewCreated attaches an animator listener and starts playback. On the first animation repeat,
 * the listener combines the view model's readyState and splashDone flows with
 * StopAnimationCombiner. It filters the result through StopAnimationFlow and keeps only the first
 * value, then runs StopAnimationAction in the view model's scope to navigate. Only a repeat
 * triggers this chain; start, end and cancel do nothing.
 */
package app.splash;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import com.airbnb.lottie.LottieAnimationView;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.splash.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SplashFragment extends app.splash.HiltFragmentBase {
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy viewModel;
    
    public SplashFragment() {
        super();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model is created on the first getValue, not here. Because the factory producer
        // is null, the fragment's default factory is used, which is the Hilt factory from
        // HiltFragmentBase.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View rootView = getView();
        LottieAnimationView animationView = (LottieAnimationView) (rootView == null ? null
                : rootView.findViewById(R.id.splashAnimation));
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            // After the first loop, wait until both flags are true, then navigate once.
            @Override
            public void onAnimationRepeat(Animator animator) {
                // First access to the lazy creates or fetches the view model from this fragment's
                // store.
                SplashViewModel splashViewModel = (SplashViewModel) SplashFragment.this.viewModel.getValue();
                MutableSharedFlow<Boolean> readyState = splashViewModel.getReadyState();
                MutableSharedFlow<Boolean> loadedState = splashViewModel.getSplashDone();
                StopAnimationCombiner combiner = new StopAnimationCombiner(null);
                // combine emits nothing until both flows have emitted, then re-emits the AND of
                // the latest pair whenever either changes.
                Flow combined = FlowKt.combine(readyState, loadedState, combiner);
                // take(1) stops collection after the first value that passes StopAnimationFlow, so
                // navigation fires at most once per collector.
                Flow firstMatch = FlowKt.take(new StopAnimationFlow(combined), 1);
                StopAnimationAction action = new StopAnimationAction(splashViewModel, null);
                // Launched in the view model's scope rather than the view's, so the wait continues
                // if the view is recreated and ends only when the view model is cleared.
                FlowKt.launchIn(FlowKt.onEach(firstMatch, action), ViewModelKt.getViewModelScope(splashViewModel));
                // All listeners are removed after the first repeat, so later loops do not launch
                // more collectors.
                View currentView = SplashFragment.this.getView();
                ((LottieAnimationView) (currentView != null ? currentView.findViewById(R.id.splashAnimation) : null)).removeAllAnimatorListeners();
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {}
        };
        // Listener is attached before playAnimation, so the first repeat is not missed.
        animationView.addAnimatorListener(listener);
        View lastView = getView();
        ((LottieAnimationView) (lastView != null ? lastView.findViewById(R.id.splashAnimation) : null)).playAnimation();
    }
}
