/*
 * Builds one shared kotlinx.serialization Json instance that keeps the settings of Json.Default
 * but skips unknown keys when decoding. The constructor reads the configuration of Json.Default
 * and checks its polymorphism and pretty-print indent settings, throwing IllegalArgumentException
 * on a bad combination. It then derives the final instance from Json.Default through the library's
 * builder.
 */
package app.json;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Json helper
 *
 */
public final class JsonConfig {

    /**
     * Set once in the constructor; input properties that no target class declares are skipped
     * instead of failing the decode.
     */
    public final Json json;

    public JsonConfig() {
        Json deft = Json.Default;
        JsonConfiguration configuration = deft.getConfiguration();
        boolean encodeDefaults = configuration.getEncodeDefaults();
        // The one setting changed from Json.Default and the only value handed to the builder
        // below.
        boolean ignoreUnknownKeys = true;
        boolean isLenient = configuration.isLenient();
        boolean allowStructuredMapKeys = configuration.getAllowStructuredMapKeys();
        boolean prettyPrint = configuration.getPrettyPrint();
        String prettyPrintIndent = configuration.getPrettyPrintIndent();
        boolean coerceInputValues = configuration.getCoerceInputValues();
        boolean useArrayPolymorphism = configuration.getUseArrayPolymorphism();
        String classDiscriminator = configuration.getClassDiscriminator();
        boolean allowSpecialFloatingPointValues = configuration.getAllowSpecialFloatingPointValues();
        boolean useAlternativeNames = configuration.getUseAlternativeNames();
        SerializersModule serializersModule = deft.getSerializersModule();
        // With array polymorphism on, any class discriminator other than "type" makes the
        // constructor throw IllegalArgumentException.
        if (useArrayPolymorphism) {
            if (!Intrinsics.areEqual(classDiscriminator, "type")) {
                String message = "Class discriminator should not be specified when array polymorphism is specified";
                throw new IllegalArgumentException(message.toString());
            }
        }
        // Four spaces counts as the default indent. With pretty printing off, any other indent
        // throws; with it on, a custom indent such as "\t\t" passes, while "--" throws at its
        // first character.
        boolean isDefaultIndent = Intrinsics.areEqual(prettyPrintIndent, "    ");
        String str = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ";
        if (!prettyPrint) {
            if (!isDefaultIndent) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!isDefaultIndent) {
            // A custom indent may only contain whitespace characters
            for (int index = 0; index < prettyPrintIndent.length(); index++) {
                char element = prettyPrintIndent.charAt(index);
                if (element != ' ' && element != '\t' && element != '\r' && element != '\n') {
                    // The whole rejected indent is appended to the message, not just the offending
                    // character.
                    throw new IllegalArgumentException(str + prettyPrintIndent);
                }
            }
        }
        // The library's builder copies every setting and the serializers module from Json.Default.
        json = JsonKt.Json(deft, builder -> {
            // Returning Unit.INSTANCE satisfies the Unit return type of the Kotlin lambda when it
            // is written in Java.
            builder.setIgnoreUnknownKeys(ignoreUnknownKeys);
            return Unit.INSTANCE;
        });
    }
}
