package app.reader;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import app.prefs.LanguageProvider;

import java.util.List;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class TextNormalizer {

    public final Context context;
    public final LanguageProvider languagePreferences;
    public List<? extends Map<String, String>> replacements = cc.v_2.a;

    public TextNormalizer(Context context, LanguageProvider languagePreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languagePreferences, "languagePreferences");
        this.context = context;
        this.languagePreferences = languagePreferences;
    }

    // Removes punctuation, quote characters and quote entities, then trims.
    public final String removePunctuation(String str) {
        // Each string is removed wherever it occurs. Example: "\"Hello, world!\"" becomes "Hello
        // world", and "well-known" becomes "wellknown", as hyphens go too.
        return tc.p_2.w0(tc.l_2.P(tc.l_2.P(tc.l_2.P(tc.l_2.P(tc.l_2.P(tc.l_2.P(tc.l_2.P(tc.l_2.P(tc.l_2.P(tc.l_2.P(tc.l_2.P(tc.l_2.P(str, ",", "", false, 4), ".", "", false, 4), "?", "", false, 4), "!", "", false, 4), "-", "", false, 4), "\"", "", false, 4), "”", "", false, 4), "'", "", false, 4), "&ldquo;", "", false, 4), "&rdquo;", "", false, 4), "&quot;", "", false, 4), "«", "", false, 4)).toString();
    }
}
