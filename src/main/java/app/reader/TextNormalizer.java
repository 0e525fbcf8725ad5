/*
 * Holds the context and language provider for reader text handling and strips punctuation from
 * words. removePunctuation applies a fixed chain of literal, case-sensitive replacements, each
 * removing every occurrence of one character or one HTML entity, and trims the result.
 */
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
    /**
     * Starts as an empty list and is only changed by assignment from outside.
     */
    public List<? extends Map<String, String>> replacements = kotlin.collections.CollectionsKt.emptyList();

    public TextNormalizer(Context context, LanguageProvider languagePreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languagePreferences, "languagePreferences");
        this.context = context;
        this.languagePreferences = languagePreferences;
    }

    // Removes punctuation, quote characters and quote entities, then trims.
    public final String removePunctuation(String str) {
        // Replacements run in the order written, left to right. Example: "Don't go!" wrapped in
        // straight double quotes loses the ! and both quote marks, then the apostrophe, giving
        // Dont go after trimming. A hyphenated word such as well-known becomes wellknown. Because
        // the match is case-sensitive, an upper-case &QUOT; is left as it is.
        return kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(str, ",", "", false), ".", "", false), "?", "", false), "!", "", false), "-", "", false), "\"", "", false), "”", "", false), "'", "", false), "&ldquo;", "", false), "&rdquo;", "", false), "&quot;", "", false), "«", "", false)).toString();
    }
}
