// Stand-in for the TensorFlow Lite interpreter (its native library does not load on a desktop
// JVM) running the handwriting character model, which is not available: with no model it gives
// no scores, so run leaves every output score at 0.
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public class Interpreter {
    private final ByteBuffer model;

    public Interpreter(ByteBuffer model) {
        this.model = model;
    }

    /** Runs the model on the input; without a model the output keeps its zeros. */
    public void run(Object input, Object output) {
    }
}
