// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package m6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The player (SimpleExoPlayer): keeps the media source it was last prepared with. */
public class d0_2 {
    public final l_2 c;
    public final Handler d;
    public final n6.a_2 l = new n6.a_2();
    public final c_2 m = new c_2();
    public i7.e_2 u;
    private boolean playWhenReady;

    public d0_2(Object a, Object b, Object d, Object e, Object f, Object g, Object c, Object h) {
        this.d = new Handler(Looper.getMainLooper());
        this.c = new l_2(this.d);
    }

    public void n(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void p() {
    }

    public boolean b() {
        return playWhenReady;
    }

    public void o(boolean playWhenReady, int playCommand) {
        this.playWhenReady = playWhenReady && playCommand != -1;
    }

    /** The player's builder (SimpleExoPlayer.Builder); i marks that it has built a player. */
    public static final class b_2 {
        public Object a, b, c, d, e, f, g, h;
        public boolean i;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
