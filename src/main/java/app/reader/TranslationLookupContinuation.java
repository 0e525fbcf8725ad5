package app.reader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body DeferredAction launches for a tapped word: looks up its translation, which
 * the view model hands on through translationEvents.
 */
public final class TranslationLookupContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BookReaderViewModel viewModel;
    public final String word;
    public final WordFrame frame;

    public TranslationLookupContinuation(BookReaderViewModel viewModel, String word, WordFrame frame,
            Continuation<?> completion) {
        this.viewModel = viewModel;
        this.word = word;
        this.frame = frame;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.getTranslationFor(word, frame);
        return Unit.INSTANCE;
    }
}
