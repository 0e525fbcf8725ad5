/*
 * Toggles one PreferOption in a list held by a MutableState: it reads the current list through
 * OptionsPageKt.selectedOptions, builds a new list with the option removed or added, and writes
 * that new list back with setValue. The previous list is only read, never modified, so a fresh
 * list object is what gets stored.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;

import com.brariro.beelingvo.ob.entity.PreferOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferOptionToggle extends Lambda implements Function0 {

    public final PreferOption option;

    public final MutableState<List<PreferOption>> selectedOptionsState;

    public PreferOptionToggle(PreferOption preferOption, MutableState<List<PreferOption>> mutableState) {
        super(0);
        option = preferOption;
        selectedOptionsState = mutableState;
    }

    // Removes the first occurrence of the option when selected, otherwise appends it.
    @Override
    public Object invoke() {
        Iterable iterable;
        MutableState mutableState = selectedOptionsState;
        // In the removal branch the list is read twice, once for this check and once for the copy.
        if (OptionsPageKt.selectedOptions(mutableState).contains(option)) {
            List selectedOptions = OptionsPageKt.selectedOptions(selectedOptionsState);
            PreferOption option = this.option;
            Intrinsics.checkNotNullParameter(selectedOptions, "$this$minus");
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedOptions, 10));
            iterable = destination;
            boolean removed = false;
            for (Object element : selectedOptions) {
                boolean keep = true;
                // Equality uses areEqual, which handles null; with [A, B, A] and option A the
                // result is [B, A].
                if (!removed && Intrinsics.areEqual(element, option)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    destination.add(element);
                }
            }
        } else {
            List selectedOptions2 = OptionsPageKt.selectedOptions(selectedOptionsState);
            PreferOption preferOption2 = this.option;
            Intrinsics.checkNotNullParameter(selectedOptions2, "$this$plus");
            // Capacity is one more than the old size; for example [B] with option A becomes [B,
            // A], with the option placed last.
            ArrayList arrayList = new ArrayList(selectedOptions2.size() + 1);
            arrayList.addAll(selectedOptions2);
            arrayList.add(preferOption2);
            iterable = arrayList;
        }
        mutableState.setValue((List) iterable);
        return Unit.INSTANCE;
    }
}
