/*
 * When invoked, sets an Integer state to the value found at a fixed position within an IntRange.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexStateUpdater extends Lambda implements Function0 {
    public final kotlin.ranges.IntRange source;
    public final int position;
    public final MutableState<Integer> selectedIndex;

    public IndexStateUpdater(kotlin.ranges.IntRange source, int position, MutableState<Integer> selectedIndex) {
        super(0);
        this.source = source;
        this.position = position;
        this.selectedIndex = selectedIndex;
    }

    public final Object invoke() {
        // elementAt counts from the range's first value, so range 5..10 with position 2 stores 7;
        // a position outside the range throws IndexOutOfBoundsException.
        this.selectedIndex.setValue(kotlin.collections.CollectionsKt.elementAt(this.source, this.position));
        return Unit.INSTANCE;
    }
}
