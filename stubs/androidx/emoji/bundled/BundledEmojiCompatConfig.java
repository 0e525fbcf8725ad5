// Stand-in for androidx.emoji:emoji-bundled (not on Maven Central): only the members the app calls.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public final Context context;

    public BundledEmojiCompatConfig(Context context) {
        this.context = context;
    }
}
