/*
 * Composable body that renders BookDetailScreen.Content with the fragment's view model. Reading
 * viewModel.getValue here is what first creates the view model, through the fragment's lazy and
 * ResultViewModelFactory.
 */
package app.presentation.description;

import androidx.compose.runtime.Composer;

import app.bookdetail.BookDetailScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ResultContent extends Lambda implements Function2 {
    public final LessonResultFragment fragment;

    public ResultContent(LessonResultFragment lessonResultFragment) {
        super(2);
        this.fragment = lessonResultFragment;
    }

    @Override // kc.p_2
    public Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        // Same skip rule as the fragment's content lambda: it emits the screen unless the masked
        // flags equal 2 and the composer can skip.
        if ((((Number) obj).intValue() & 11) != 2 || !composer2.getSkipping()) {
            BookDetailScreen.Content((BookDescriptionViewModel) this.fragment.viewModel.getValue(), null, null, composer2, 8, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
