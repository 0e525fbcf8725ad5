// Plainest stand-in for an ExoPlayer 2.x internal under the obfuscated name that app/ui/SoundPlayer
// (an R8-merged ExoPlayer wrapper) writes; no served ExoPlayer exposes these members.
package q6;

/** DrmSessionManager; a is the manager for content without DRM. */
public interface g_2<T extends i_2> {
    g_2<i_2> a = new g_2<i_2>() {
    };
}
