package androidx.constraintlayout.compose;

import android.graphics.Paint;

import androidx.viewbinding.ViewBinding;

import app.binding.DrawingBinding;
import app.exercise.task.HandwritingTask;

/**
 * An app lambda that R8 placed in this package (not a Compose class). Posted once the task's card
 * is laid out: it shrinks the symbol size below maxCharSize when the whole word, measured with the
 * task's paint, is wider than the symbol row.
 */
public final class d_2 implements Runnable {
    public final HandwritingTask task;
    public final ViewBinding binding;

    public d_2(HandwritingTask task, ViewBinding binding) {
        this.task = task;
        this.binding = binding;
    }

    @Override
    public final void run() {
        DrawingBinding drawingBinding = (DrawingBinding) binding;
        Paint paint = task.paint;
        paint.setTextSize(task.maxCharSize);
        float textWidth = paint.measureText(task.question.getWriting());
        int rowWidth = drawingBinding.recycler.getWidth();
        if (rowWidth > 0 && textWidth > rowWidth) {
            task.maxCharSize = task.maxCharSize * rowWidth / textWidth;
            task.adapter.textSize = task.maxCharSize;
            task.adapter.notifyDataSetChanged();
        }
    }
}
