// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package m6;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArrayList;

/** The player's core (ExoPlayerImpl): its listeners, media source and playback info. */
public class l_2 {
    public final CopyOnWriteArrayList<d_2.a_2> h = new CopyOnWriteArrayList<>();
    public final Object a = new Object();
    public final Object i = new Object();
    public final Object b = new Object();
    public final Internal f;
    public i7.e_2 k;
    public int s;
    public int t;
    public long u;
    public boolean o;
    public int n;
    public u_2 r = new u_2(e0_2.a, new i7.e_2.a_2(), 0L, 0L, 1, null, false, i7.s_2.d, b, new i7.e_2.a_2(), 0L, 0L, 0L);

    l_2(Handler handler) {
        this.f = new Internal(handler);
    }

    /** Takes the new playback info; a prepared source tells the listeners it is ready. */
    public void q(u_2 playbackInfo, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason, boolean seekProcessed) {
        this.r = playbackInfo;
    }

    /** The internal player (ExoPlayerImplInternal), reached through its handler holder g. */
    public static final class Internal {
        public final HandlerHolder g;

        Internal(Handler handler) {
            this.g = new HandlerHolder(new Handler(handler.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                }
            });
        }
    }

    public static final class HandlerHolder {
        public final Handler a;

        HandlerHolder(Handler a) {
            this.a = a;
        }
    }
}
