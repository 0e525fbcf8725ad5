/*
 * Handwriting card. bind shows the word's writing with one character slot to fill. Each finished
 * drawing is then recognised two ways: by the WritePad ink recogniser from the stroke points, and
 * by the CharClassifier interpreter from a processed copy of the bitmap. The merged candidates are
 * matched against the expected character of the selected slot, and the match or the first
 * candidate is written into that slot. The joined slots are then compared with the word's writing
 * to report onItemAdded or onItemRemoved. bind has to run before any drawing, because the drawing
 * callback reads the binding, adapter, helper and listener that bind stores.
 */
package app.exercise.task;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.DrawingBinding;
import app.db.model.Word2;
import app.exercise.ui.SoundSelectionListener;
import app.exercise.ui.SymbolAdapter;
import app.exercise.ui.SymbolDisplayText;

import kotlin.collections.MapsKt;

import classifier.CharClassifier;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.widgets.DrawingView;
import com.phatware.android.RecoInterface.WritePadAPI;
import com.phatware.android.WritePadManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import recognition.RecognitionHelper;
import recognition.ScoreComparator;

public final class HandwritingTask extends LessonCardBinder {

    /**
     * Passed to showWord as the only entry of its index list.
     */
    public final int charIndex;

    public final Paint paint;

    /**
     * Set by bind. The drawing callback null-checks it before each report.
     */
    public SoundSelectionListener listener;

    /**
     * Created on the first bind from the view's context and reused by later binds and by every
     * drawing.
     */
    public RecognitionHelper recognitionHelper;

    public DrawingBinding binding;

    /**
     * Created once, like recognitionHelper, so the slot texts filled in by earlier drawings
     * survive a rebind until showWord is called again.
     */
    public SymbolAdapter adapter;

    /**
     * Incremented once per completed drawing, whether or not it was recognised; the value 3
     * triggers a failure report.
     */
    public int attemptCount;

    /**
     * R.dimen.max_size_char in pixels, re-read on every bind and passed to showWord.
     */
    public float maxCharSize;

    public HandwritingTask(Word2 word, int charIndex) {
        super(word);
        this.charIndex = charIndex;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void bind(ViewBinding view, SoundSelectionListener listent, boolean isConfirmed) {
        Intrinsics.checkNotNullParameter(view, "binding");
        Intrinsics.checkNotNullParameter(listent, "listener");

        // Only a DrawingBinding is accepted; any other layout throws here before any field is
        // changed.
        if (!(view instanceof DrawingBinding)) {

            throw new IllegalStateException("Error task type binding".toString());

        } else {

            DrawingBinding binding = (DrawingBinding) view;

            // Both are kept for drawingListener, which runs later, outside bind.
            this.binding = binding;
            this.listener = listent;

            TextView textView = binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSkip");
            this.bindSkipClick(textView, listent);

            ImageView imageView = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnPlaySound");
            this.bindPlayClick(imageView, listent);

            // Registers the listener field declared below; it was built when the task was
            // constructed.
            binding.drawing.setDrawingListener(this.drawingListener);
            View container = binding.rootView;
            Context context = container.getContext();

            if (this.recognitionHelper == null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                this.recognitionHelper = new RecognitionHelper(context);
            }

            if (this.adapter == null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                this.adapter = new SymbolAdapter(context);
            }

            Resources resources = context.getResources();
            // getDimension converts the dimension resource to pixels as a float.
            this.maxCharSize = resources.getDimension(R.dimen.max_size_char);
            binding.recycler.setAdapter(this.adapter);

            RecyclerView recyclerView = binding.recycler;
            // The symbol slots are laid out in one horizontal row.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            recyclerView.setLayoutManager(layoutManager);

            SymbolAdapter symbolAdapter = this.adapter;
            if (symbolAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            Word2 word = this.question;

            // Only charIndex is given as the index list, so one slot of the word is marked to be
            // drawn.
            symbolAdapter.showWord(word.getWriting(), kotlin.collections.CollectionsKt.listOf(this.charIndex), this.maxCharSize);
            // Posted to the container's message queue, so it runs after this bind returns.
            binding.container.post(new androidx.constraintlayout.compose.d_2(this, view));
        }
    }

    /**
     * Handles one finished drawing: points feed the WritePad stroke, and the bitmap feeds the
     * classifier. It throws UninitializedPropertyAccessException if adapter, binding or
     * recognitionHelper is still null, that is, if no bind has happened yet.
     */
    public final DrawingView.DrawingListener drawingListener = new DrawingView.DrawingListener() {

        @Override
        public void onDrawingComplete(List<? extends PointF> points, Bitmap bitmap) {
            SymbolAdapter currentAdapter = HandwritingTask.this.adapter;

            if (currentAdapter == null) {

                Intrinsics.throwUninitializedPropertyAccessException("adapter");

            } else {

                // The expected character is read from the slot currently selected in the adapter,
                // not from charIndex.
                String correctChar = currentAdapter.items.get(currentAdapter.currentSelectIndex).character;
                DrawingBinding drawingBinding = HandwritingTask.this.binding;

                if (drawingBinding == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                } else {

                    // The drawing view's stroke width and colour describe the new WritePad stroke
                    // that every point is added to.
                    float strokeWitdth = drawingBinding.drawing.getStrokeWidth();
                    DrawingBinding colorBinding = HandwritingTask.this.binding;

                    if (colorBinding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                    } else {

                        int color = colorBinding.drawing.getColor();
                        RecognitionHelper helper = HandwritingTask.this.recognitionHelper;

                        if (helper == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("recognitionHelper");

                        } else {

                            Intrinsics.checkNotNullParameter(correctChar, "correctChar");
                            WritePadManager.e();
                            int strokeID = WritePadAPI.newStroke(strokeWitdth, color);
                            Iterator it = points.iterator();

                            while (it.hasNext()) {
                                PointF point = (PointF) it.next();
                                WritePadManager.b(strokeID, point.x, point.y);
                            }

                            // Collects lower-cased WritePad candidates: the top result first, then
                            // every valid entry of the result grid. Duplicates are kept.
                            Collection recognized = new ArrayList();

                            String result = WritePadAPI.recognizeInkData(strokeID, false, false, false);
                            // Each WritePad string goes through helper.isValid before it counts.
                            // All comparisons use Locale.ENGLISH lower case, so "A" and "a" match.
                            if (helper.isValid(result)) {

                                Intrinsics.checkNotNullExpressionValue(result, "word");

                                Locale english = Locale.ENGLISH;
                                Intrinsics.checkNotNullExpressionValue(english, "ENGLISH");

                                String lowerResult = result.toLowerCase(english);
                                Intrinsics.checkNotNullExpressionValue(lowerResult, "(this as java.lang.String).toLowerCase(locale)");

                                recognized.add(lowerResult);
                            }

                            int colCount = WritePadAPI.getResultColumnCount();

                            // The do-while loops are guarded by count checks, so zero columns, or
                            // a column with zero rows, adds nothing.
                            if (colCount > 0) {
                                int nextColumn = 0;
                                do {
                                    int i = nextColumn++;
                                    int rowCount = WritePadAPI.getResultRowCount(i);
                                    if (rowCount > 0) {
                                        int nextRow = 0;
                                        int rowIdx;
                                        do {
                                            rowIdx = nextRow++;
                                            String candidate = WritePadManager.f(i, rowIdx);
                                            if (helper.isValid(candidate)) {
                                                Intrinsics.checkNotNullExpressionValue(candidate, "word");

                                                Locale candidateLocale = Locale.ENGLISH;
                                                Intrinsics.checkNotNullExpressionValue(candidateLocale, "ENGLISH");

                                                String lowerCandidate = candidate.toLowerCase(candidateLocale);
                                                Intrinsics.checkNotNullExpressionValue(lowerCandidate, "(this as java.lang.String).toLowerCase(locale)");

                                                recognized.add(lowerCandidate);
                                            }
                                        } while (nextRow < rowCount);
                                    }
                                } while (nextColumn < colCount);
                            }

                            CharClassifier charClassifier = helper.classifier;
                            int height = bitmap.getHeight();

                            // A new bitmap of the drawing's size is filled white first, so
                            // transparent parts of the drawing end up white rather than
                            // transparent black.
                            Bitmap grayscale = Bitmap.createBitmap(bitmap.getWidth(), height, Bitmap.Config.ARGB_8888);

                            Canvas canvas = new Canvas(grayscale);
                            Paint paint = new Paint();

                            // Thresholds the drawing to pure black and white
                            ColorMatrix cm = new ColorMatrix(new float[]{85.0f, 85.0f, 85.0f, 0.0F, (-(255 * 128)), 85.0f, 85.0f, 85.0f, 0.0f, (-(255 * 128)), 85.0f, 85.0f, 85.0f, 0.0f, (-(255 * 128)), 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                            ColorMatrixColorFilter grayscaleFilter = new ColorMatrixColorFilter(cm);
                            paint.setColorFilter((ColorFilter) grayscaleFilter);
                            canvas.drawColor(Color.WHITE);
                            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);

                            Intrinsics.checkNotNullExpressionValue(grayscale, "bmpGrayscale");

                            // The second pass draws onto a fresh bitmap. Because of preConcat,
                            // saturation 0 is applied first and the inversion after it.
                            Bitmap inverted = Bitmap.createBitmap(grayscale.getWidth(), grayscale.getHeight(), Bitmap.Config.ARGB_8888);

                            canvas = new Canvas(inverted);
                            Paint invertPaint = new Paint();
                            cm = new ColorMatrix();
                            cm.setSaturation(0.0f);

                            // Inverts the colors of the desaturated image
                            ColorMatrix invertMatrix = new ColorMatrix();
                            invertMatrix.set(new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, -1.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
                            invertMatrix.preConcat(cm);
                            ColorMatrixColorFilter invertFilter = new ColorMatrixColorFilter(invertMatrix);

                            invertPaint.setColorFilter((ColorFilter) invertFilter);
                            canvas.drawBitmap(grayscale, 0.0f, 0.0f, invertPaint);
                            Intrinsics.checkNotNullExpressionValue(inverted, "bitmap");

                            int size = charClassifier.inputSize;

                            // Scaled to an inputSize by inputSize square without filtering, so
                            // pixels are sampled rather than blended.
                            inverted = Bitmap.createScaledBitmap(inverted, size, size, false);
                            Intrinsics.checkNotNullExpressionValue(inverted, "createScaledBitmap(src, size, size, false)");

                            // A direct buffer in native byte order, sized by the classifier's
                            // inputByteCount, receives one float per pixel.
                            ByteBuffer byteBuff = ByteBuffer.allocateDirect(charClassifier.inputByteCount).order(ByteOrder.nativeOrder());

                            // The array holds inputSize times inputWidth ints; getPixels fills it
                            // row by row with the scaled bitmap's width times height pixels.
                            int[] pixels = new int[charClassifier.inputSize * charClassifier.inputWidth];
                            inverted.getPixels(pixels, 0, inverted.getWidth(), 0, 0, inverted.getWidth(), inverted.getHeight());

                            int rows = charClassifier.inputSize;

                            int pixelIndex = 0;
                            int row = 0;

                            // Row-major packing: black becomes 0.0 and white 1.0; any other pixel
                            // uses its low byte divided by 255, so 0xFF404040 gives 64 / 255,
                            // about 0.251.
                            if (rows > 0) {
                                do {

                                    ++row;

                                    int columns = charClassifier.inputWidth;

                                    if (columns > 0) {
                                        int column = 0;
                                        do {
                                            ++column;

                                            final int intValue = pixels[pixelIndex++];

                                            float value = 1.0F;

                                            if (intValue != Color.BLACK) {
                                                if (intValue == Color.WHITE)
                                                    byteBuff.putFloat(value);
                                                else
                                                    byteBuff.putFloat((intValue & 0xFF) / 255.0F);
                                            } else {

                                                value = 0.0F;

                                                byteBuff.putFloat(value);
                                            }
                                        } while (column < columns);
                                    }
                                } while (row < rows);
                            }

                            // One output row with one float per label; interpreter.run fills it
                            // from the pixel buffer.
                            float[][] outputs = new float[1][];
                            for (int i = 0; i < 1; i++) {
                                outputs[i] = new float[CharClassifier.LABELS.size()];
                            }
                            charClassifier.interpreter.run(byteBuff, outputs);

                            // Maps each label to the probability at the same index. If LABELS is
                            // empty, the loop is skipped and the map stays empty.
                            HashMap scores = new HashMap();
                            float[] probabilities = kotlin.collections.ArraysKt.first(outputs);
                            int last = CharClassifier.LABELS.size() - 1;
                            if (last >= 0) {
                                int index = 0;
                                while (true) {
                                    int next = index + 1;
                                    scores.put(CharClassifier.LABELS.get(index), probabilities[index]);
                                    if (next > last) {
                                        break;
                                    }
                                    index = next;
                                }
                            }

                            // Sorted with ScoreComparator and then copied through toMap, which
                            // keeps that order, into a list of entries.
                            Iterable sorted = kotlin.collections.CollectionsKt.toList(MapsKt.toMap(kotlin.collections.CollectionsKt.sortedWith(MapsKt.toList(scores), new ScoreComparator<>())).entrySet());
                            ArrayList confident = new ArrayList();
                            for (Object entry : sorted) {
                                // Only scores strictly above 0.4 survive: 0.41 is kept, and
                                // exactly 0.4 is dropped.
                                if (((Number) ((Map.Entry) entry).getValue()).floatValue() > 0.4F) {
                                    confident.add(entry);
                                }
                            }

                            ArrayList labels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(confident, 10));
                            for (Object entry : confident) {
                                labels.add((String) ((Map.Entry) entry).getKey());
                            }

                            // WritePad candidates come before classifier labels, so firstOrNull
                            // below prefers a WritePad result.
                            List candidates = kotlin.collections.CollectionsKt.plus(recognized, labels);
                            Locale locale = Locale.ENGLISH;
                            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                            String lowerChar = correctChar.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerChar, "(this as java.lang.String).toLowerCase(locale)");

                            // A candidate equal to the lower-cased expected character keeps
                            // correctChar as it is, in its original case. Otherwise the first
                            // candidate replaces it: with "A" expected and candidates ["b"], the
                            // slot gets "B".
                            if (!candidates.contains(lowerChar)) {
                                String first = (String) kotlin.collections.CollectionsKt.firstOrNull(candidates);
                                // correctChar must be non-empty here, because StringsKt.first
                                // throws on an empty string.
                                if (Character.isUpperCase(kotlin.text.StringsKt.first(correctChar))) {
                                    if (first == null) {
                                        correctChar = null;
                                    } else {
                                        correctChar = first.toUpperCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(correctChar, "(this as java.lang.String).toUpperCase(locale)");
                                    }
                                } else {
                                    // For a lower-case expected character the first candidate is
                                    // used unchanged, and it is null when there are no candidates.
                                    correctChar = first;
                                }
                            }

                            // correctChar is null only when no candidate at all came from either
                            // recogniser.
                            if (correctChar != null) {
                                SymbolAdapter resultAdapter = HandwritingTask.this.adapter;
                                if (resultAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                SymbolAdapter.SymbolItem item = resultAdapter.items.get(resultAdapter.currentSelectIndex);
                                // The slot shows the chosen text and is marked known even when
                                // that text is not the expected character.
                                item.displayText = correctChar;
                                item.isKnown = true;
                                resultAdapter.notifyItemChanged(resultAdapter.currentSelectIndex);

                                SymbolAdapter wordAdapter = HandwritingTask.this.adapter;
                                if (wordAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                // The text joined from all items with SymbolDisplayText is compared
                                // with the word's writing. A mismatch reports failure after every
                                // recognised drawing, not only at the end.
                                if (kotlin.text.StringsKt.equals(kotlin.collections.CollectionsKt.joinToString(wordAdapter.items, "", "", "", -1, "...", SymbolDisplayText.instance), HandwritingTask.this.question.getWriting(), true)) {
                                    SoundSelectionListener listener = HandwritingTask.this.listener;
                                    if (listener != null) {
                                        listener.onItemAdded(HandwritingTask.this);
                                    }
                                } else {
                                    SoundSelectionListener listener = HandwritingTask.this.listener;
                                    if (listener != null) {
                                        listener.onItemRemoved(HandwritingTask.this);
                                    }
                                }
                            } else {
                                // With no candidate, the subtitle is made visible, and a runnable
                                // built from this task is posted to run 2000 ms later.
                                DrawingBinding errorBinding = HandwritingTask.this.binding;
                                if (errorBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                errorBinding.subtitle.setVisibility(View.VISIBLE);

                                DrawingBinding hideBinding = HandwritingTask.this.binding;
                                if (hideBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                hideBinding.subtitle.postDelayed(new androidx.activity.c_2(HandwritingTask.this), 2000L);
                            }

                            // The task fails after the third attempt
                            if (++HandwritingTask.this.attemptCount == 3) {
                                // This report fires only when the counter equals exactly 3; the
                                // fourth and later drawings skip it but still run the matching
                                // above.
                                SoundSelectionListener listener = HandwritingTask.this.listener;
                                if (listener != null) {
                                    listener.onItemRemoved(HandwritingTask.this);
                                }
                            }
                        }
                    }
                }
            }
        }
    };
}
