package app.reader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body DeferredAction launches in the reader's lifecycle scope: waits for the next
 * translation and shows it in the popup.
 */
public final class ReaderLoopContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BookReaderFragment fragment;

    public ReaderLoopContinuation(BookReaderFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        fragment.showTranslation();
        return Unit.INSTANCE;
    }
}
