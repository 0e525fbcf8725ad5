package recognition;

import android.content.Context;

import classifier.CharClassifier;

/** Holds the character classifier and tells which recogniser results are usable. */
public final class RecognitionHelper {
    public final CharClassifier classifier;

    public RecognitionHelper(Context context) {
        this.classifier = new CharClassifier(context);
    }

    /** A result is usable when it holds some text. */
    public boolean isValid(String word) {
        return word != null && !word.trim().isEmpty();
    }
}
