// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package w7;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** AssetDataSource: opens an asset:/// uri from the app's assets; f is the uri opened last. */
public class b_2 {
    private final Context context;
    public Uri f;

    public b_2(Context context) {
        this.context = context;
    }

    /** Opens the asset the data spec names and returns its length; throws if it is missing. */
    public long a(g_2 dataSpec) throws IOException {
        Uri uri = dataSpec.a;
        f = uri;
        String path = uri.getPath();
        if (path == null) {
            throw new IOException("No asset path in " + uri);
        }
        if (path.startsWith("/android_asset/")) {
            path = path.substring(15);
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        try (InputStream stream = context.getAssets().open(path)) {
            return stream.available();
        }
    }
}
