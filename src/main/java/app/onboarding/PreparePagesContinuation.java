/*
 * Coroutine state object for the suspending NewObViewModel.preparePages. It keeps the state label
 * and intermediate values between suspension points, and when resumed it calls preparePages again,
 * passing itself as the continuation.
 */
package app.onboarding;

import com.brariro.beelingvo.ob.NewObViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.ob.NewObViewModel", f = "NewObViewModel.kt", l = {77, 78}, m = "preparePages")
public final class PreparePagesContinuation extends ContinuationImpl {

        public Object sourceState;
        public boolean isFirstPass;
        public int stateLabel;
        public Object pendingResult;
        public final NewObViewModel model;

        public PreparePagesContinuation(NewObViewModel viewModel, Continuation<? super PreparePagesContinuation> completion) {
            super((Continuation) completion);
            this.model = viewModel;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.pendingResult = result;
            // Setting the sign bit marks the label, so preparePages recognizes this object as a
            // resumed continuation rather than the completion of a fresh call.
            this.stateLabel |= Integer.MIN_VALUE;
            return NewObViewModel.preparePages(this.model, false, this);
        }
    }
