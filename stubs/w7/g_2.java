// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package w7;

import android.net.Uri;

import java.util.Map;

/** DataSpec: a is the uri to read. */
public class g_2 {
    public final Uri a;

    public g_2(Uri uri, int httpMethod, byte[] httpBody, long absoluteStreamPosition, long position, long length,
            String key, int flags, Map<String, String> httpRequestHeaders) {
        this.a = uri;
    }
}
