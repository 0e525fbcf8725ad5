// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package m6;

/** PlaybackInfo. */
public class u_2 {
    public final e0_2 timeline;
    public final i7.e_2.a_2 periodId;
    public final int playbackState;

    public u_2(e0_2 timeline, i7.e_2.a_2 periodId, long startPositionUs, long contentPositionUs, int playbackState,
            j_2 playbackError, boolean isLoading, i7.s_2 trackGroups, Object trackSelectorResult,
            i7.e_2.a_2 loadingMediaPeriodId, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.playbackState = playbackState;
    }

    /** The first period id of the timeline. */
    public i7.e_2.a_2 e(boolean shuffleModeEnabled, Object window, Object period) {
        return new i7.e_2.a_2();
    }
}
