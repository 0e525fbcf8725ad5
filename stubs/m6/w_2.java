// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package m6;

/** The default (empty) bodies of Player.EventListener's callbacks. */
public final class w_2 {
    public static void a(x_2.a_2 listener, boolean isPlaying) {
    }

    public static void b(x_2.a_2 listener, boolean shuffleModeEnabled) {
    }

    public static void c(x_2.a_2 listener, v_2 playbackParameters) {
    }

    public static void d(x_2.a_2 listener, int repeatMode) {
    }

    public static void f(x_2.a_2 listener, boolean playWhenReady, int playbackState) {
    }

    public static void g(x_2.a_2 listener, int state) {
    }

    public static void h(x_2.a_2 listener) {
    }

    public static void i(x_2.a_2 listener, e0_2 timeline, int reason) {
    }

    public static void j(x_2.a_2 listener, e0_2 timeline, Object manifest, int reason) {
    }

    public static void k(x_2.a_2 listener, i7.s_2 trackGroups, u7.h_2 trackSelections) {
    }
}
