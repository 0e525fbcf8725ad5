// Stand-in for androidx.emoji:emoji (not on Maven Central): only the members the app calls. It
// keeps the configuration it is given and replaces no emoji.
package androidx.emoji.text;

public class EmojiCompat {
    public final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        return new EmojiCompat(config);
    }

    public abstract static class Config {
        protected Config() {
        }
    }
}
