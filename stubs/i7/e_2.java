// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package i7;

import android.os.Handler;

/** MediaSource. */
public interface e_2 {
    /** Releases the source for the given caller. */
    void g(Object caller);

    /** Adds a listener for the source's events, called on the handler. */
    void e(Handler handler, Object listener);

    /** MediaPeriodId. */
    final class a_2 {
    }
}
