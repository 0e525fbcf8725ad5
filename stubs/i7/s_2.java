// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package i7;

/** TrackGroupArray; d is the empty array. */
public class s_2 {
    public static final s_2 d = new s_2();
}
