// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package m6;

/** Timeline; a is the empty timeline. */
public class e0_2 {
    public static final e0_2 a = new e0_2();
}
