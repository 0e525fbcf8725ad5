package classifier;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.tensorflow.lite.Interpreter;

/**
 * The handwriting character classifier: a TFLite model that takes a drawn character as an
 * inputSize x inputWidth greyscale image (one float per pixel) and gives one score per entry of
 * LABELS. The model file itself is not available, so the interpreter gets no model.
 */
public final class CharClassifier {
    public static final List<String> LABELS = new ArrayList<>();

    static {
        for (char c = 'a'; c <= 'z'; c++) {
            LABELS.add(String.valueOf(c));
        }
    }

    public final int inputSize = 28;
    public final int inputWidth = 28;
    public final int inputByteCount = 4 * inputSize * inputWidth;
    public final Interpreter interpreter;

    public CharClassifier(Context context) {
        this.interpreter = new Interpreter(ByteBuffer.allocateDirect(0));
    }
}
