// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package n6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/** AnalyticsCollector: a holds its listeners, d the media periods it tracks. */
public class a_2 implements i7.i_2 {
    public final CopyOnWriteArraySet<b_2> a = new CopyOnWriteArraySet<>();
    public final Tracker d = new Tracker();

    /** A media period was created. */
    public void K(int windowIndex, i7.e_2.a_2 mediaPeriodId) {
        a_3 info = new a_3();
        info.a = mediaPeriodId;
        info.c = windowIndex;
        d.a.add(info);
    }

    /** A media period was released. */
    public void N(int windowIndex, i7.e_2.a_2 mediaPeriodId) {
        for (a_3 info : new ArrayList<>(d.a)) {
            if (info.a == mediaPeriodId) {
                d.a.remove(info);
            }
        }
    }

    /** MediaPeriodInfo. */
    public static final class a_3 {
        public i7.e_2.a_2 a;
        public int c;
    }

    /** MediaPeriodQueueTracker. */
    public static final class Tracker {
        public final List<a_3> a = new ArrayList<>();
    }
}
