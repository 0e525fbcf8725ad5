/*
 * Binds a combine-symbols card. It checks that the view binding is a CombineSymbolsBinding and
 * reads two colour resources into inherited fields. It then wires the input and output labels,
 * skip button, options list and play button through inherited helpers, handing the output label to
 * both bindLabels and bindRecyclerView.
 */
package app.exercise.task;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.CombineSymbolsBinding;
import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;

import com.brariro.beelingvo.R;

import kotlin.jvm.internal.Intrinsics;

public final class TaskItemBinder extends TaskBinder {
    public TaskItemBinder(Word2 question) { super(question); }
    @Override
    public void bind(ViewBinding binding, SoundSelectionListener listener, boolean ignore) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Any other binding type throws IllegalStateException, so this card works only with the
        // combine-symbols layout.
        if (!(binding instanceof CombineSymbolsBinding)) {
            throw new IllegalStateException("Error task type binding".toString());
        }
        final CombineSymbolsBinding binding2 = (CombineSymbolsBinding) binding;
        final int colorDusk = ContextCompat.getColor(binding2.root.getContext(), R.color.dusk);
        final int colorLightBlueGrey = ContextCompat.getColor(binding2.root.getContext(), R.color.light_blue_grey_two);
        // Both colours come from the root view's context and are assigned before any of the helper
        // calls below run.
        duskColor = colorDusk;
        lightBlueGreyColor = colorLightBlueGrey;
        final TextView textView = binding2.labelInputWord;
        final TextView outputWord = binding2.labelOutputWord;
        Intrinsics.checkNotNullExpressionValue(outputWord, "binding.labelOutputWord");
        bindLabels(textView, outputWord);
        final TextView textView2 = binding2.btnSkip;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnSkip");
        // The skip button reports this card to onItemChanged, and the play button below reports
        // question to onSoundChanged.
        bindSkipClick(textView2, listener);
        final RecyclerView recyclerView = binding2.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        final TextView textView3 = binding2.labelOutputWord;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.labelOutputWord");
        bindRecyclerView(recyclerView, textView3, listener);
        final ImageView imageView = binding2.btnPlaySound;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnPlaySound");
        bindPlayClick(imageView, listener);
    }
}
