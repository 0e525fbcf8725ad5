// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package i7;

/** MediaSourceEventListener. */
public interface i_2 {
    /** EventDispatcher: a is the window index, b the media period id. */
    final class a_2 {
        public int a;
        public e_2.a_2 b;
    }

    /** MediaSourceEventListener.MediaLoadData. */
    final class c_2 {
    }
}
