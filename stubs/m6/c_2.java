// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package m6;

/** AudioFocusManager: d is the focus state, 0 when no focus is handled. */
public class c_2 {
    public int d;

    public void a(boolean playWhenReady) {
    }
}
