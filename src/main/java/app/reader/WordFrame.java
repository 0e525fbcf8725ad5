/*
 * Value type for a word's rectangle: origin x and y plus width and height as floats.
 * WordFramePositioner multiplies every field by a scale factor to get pixel positions. equals,
 * hashCode and toString all depend on exactly these four fields.
 */
package app.reader;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class WordFrame {

    public final float originX;
    public final float originY;
    public final float frameWidth;
    public final float frameHeight;

    public WordFrame(float x, float y, float width, float height) {
        this.originX = x;
        this.originY = y;
        this.frameWidth = width;
        this.frameHeight = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordFrame)) {
            return false;
        }
        WordFrame wordFrame = (WordFrame) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // the bit-based hashCode, so equal frames always hash alike.
        if (Float.compare(this.originX, wordFrame.originX) != 0 || Float.compare(this.originY, wordFrame.originY) != 0 || Float.compare(this.frameWidth, wordFrame.frameWidth) != 0 || Float.compare(this.frameHeight, wordFrame.frameHeight) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((x*31 + y)*31 + width)*31 + height over the raw float bits, wrapping on int
        // overflow; a frame of four zeros hashes to 0.
        return Float.floatToIntBits(this.frameHeight) + (Float.floatToIntBits(this.frameWidth) + (Float.floatToIntBits(this.originY) + Float.floatToIntBits(this.originX) * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        // Produces text such as WordFrame(x=1.0, y=2.0, width=3.0, height=4.0).
        StringBuilder builder = new StringBuilder("WordFrame(x=");
        builder.append(this.originX);
        builder.append(", y=");
        builder.append(this.originY);
        builder.append(", width=");
        builder.append(this.frameWidth);
        builder.append(", height=");
        return builder.append(this.frameHeight).append(')').toString();
    }
}
