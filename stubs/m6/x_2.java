// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package m6;

/** Player. */
public interface x_2 {
    /** Player.EventListener. */
    interface a_2 {
        void B(j_2 error);

        void G(boolean isPlaying);

        void h(int repeatMode);

        void i(boolean shuffleModeEnabled);

        void j(int state);

        void l(v_2 playbackParameters);

        void m();

        void q(i7.s_2 trackGroups, u7.h_2 trackSelections);

        void u(e0_2 timeline, int reason);

        void v(boolean playWhenReady, int playbackState);

        void y(e0_2 timeline, Object manifest, int reason);
    }
}
