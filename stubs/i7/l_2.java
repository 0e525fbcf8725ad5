// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package i7;

import android.net.Uri;
import android.os.Handler;

/** ProgressiveMediaSource: the media at uri, read through the data source factory. */
public class l_2 implements e_2 {
    public final Uri uri;
    public final Object dataSourceFactory;
    public boolean released;

    public l_2(Uri uri, Object dataSourceFactory, r6.e_2 extractorsFactory, q6.g_2<q6.i_2> drmSessionManager,
            w7.k_2 loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public void g(Object caller) {
        released = true;
    }

    @Override
    public void e(Handler handler, Object listener) {
    }
}
