package o;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Stand-in for an obfuscated class of Lottie, named as the app's DataUtils uses it: an animated
 * value (R8 merged several kinds into it; kind tells them apart), its keyframes.
 */
public final class a_2 {
    public final List<? extends Keyframe<?>> keyframes;
    public final int kind;

    public a_2(List<? extends Keyframe<?>> keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }
}
