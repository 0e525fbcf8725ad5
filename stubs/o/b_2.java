package o;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Stand-in for an obfuscated class of Lottie, named as the app's DataUtils uses it: an animated
 * float value (AnimatableFloatValue), its keyframes.
 */
public final class b_2 {
    public final List<Keyframe<Float>> keyframes;

    public b_2(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }
}
