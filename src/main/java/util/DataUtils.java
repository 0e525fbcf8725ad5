/*
 * Groups unrelated static helpers that share no state. They compute a file's MD5, convert Word
 * entities into a RealmList of Word2, and build a storage reference for a word's image from the
 * default FirebaseApp. They also wrap an animation keyframe parser, do inset and bounds
 * arithmetic, and backslash-escape a sequence of code values. The parsing helpers all end in q_2.a
 * with different scale factors, value parsers and final flags, and wrap the returned keyframe list
 * in a type chosen by the caller.
 */
package util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.Insets;

import app.db.model.Word2;
import a9.FirebaseApp;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.jalnenex.beelingvo.common.db.entity.Word;

import g8.Preconditions;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

import io.realm.RealmList;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import q8.c5_2;

import qa.FirebaseStorage;
import qa.StorageReference;

import ra.c_2;
import ra.f_2;

import s.g0_2;
import s.n_2;
import s.q_2;
import s.v_2;

public class DataUtils {

    /**
     * Returns the MD5 of the file as lowercase hex, left-padded with zeros to 32 characters.
     * An empty file still hashes.
     */
    public static final String computeFileMd5(String path) throws IOException, NoSuchAlgorithmException {
        // A missing file throws FileNotFoundException here, before the try, so there is nothing to
        // close yet; after this point the stream is closed on both the failure and success paths.
        InputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(new File(path)), 1024);
        String hash;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int read;
            // The final read returns -1, which the > 0 check keeps out of the digest before the
            // loop exits.
            do {
                read = bufferedInputStream.read(buffer);
                if (read > 0) {
                    instance.update(buffer, 0, read);
                }
            } while (read != -1);
            // Signum 1 makes BigInteger read the digest as unsigned, and %032x restores leading
            // zeros BigInteger drops; a digest whose first byte is 0x00 would otherwise print as
            // 30 characters.
            hash = String.format("%032x", new BigInteger(1, instance.digest()));
        } catch (Throwable e) {
            try {
                bufferedInputStream.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        bufferedInputStream.close();
        return hash;
    }

    /**
     * Copies id, translation, transcription, writing, level and avgFrequency from each Word. Every
     * other Word2 argument gets the same fixed value for all words. An empty list gives an
     * empty RealmList.
     */
    public static final RealmList<Word2> toRealmList(List<? extends Word> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        RealmList<Word2> realmList = new RealmList<>();
        // Presized to the list's size, since collectionSizeOrDefault falls back to 10 only for
        // non-Collection iterables; it is filled first and then moved into the RealmList with one
        // addAll.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Word word : list) {
            // A null element throws here before the RealmList receives anything, because addAll
            // runs only after the loop finishes.
            Intrinsics.checkNotNullParameter(word, "<this>");
            int id = word.getId();
            String translation = word.translation();
            String transcription = word.transcription();
            String writing = word.writing();
            // The fixed arguments are 0, 0.0, 0 and null after level, then 480 and null after
            // avgFrequency.
            arrayList.add(new Word2(id, translation, transcription, writing, word.getLevel(), 0, 0.0d, 0, null, word.getAvgFrequency(), 480, null));
        }
        realmList.addAll(arrayList);
        return realmList;
    }

    /**
     * Builds a reference to words/<id>.jpg under the bucket of the storage resolved from the
     * default FirebaseApp; an empty bucket on that storage ends in IllegalStateException.
     */
    public static final StorageReference storageReferenceFor(Word2 realmWord) {
        Intrinsics.checkNotNullParameter(realmWord, "<this>");
        FirebaseApp instance = FirebaseApp.getInstance();
        Preconditions.b(true, "You must call FirebaseApp.initialize() first.");
        Preconditions.b(true, "Null is not a valid value for the FirebaseApp.");
        instance.a();
        FirebaseStorage storage;
        String storageBucket = instance.c.f;
        if (storageBucket == null) {
            storage = FirebaseStorage.a(instance, null);
        } else {
            try {
                // Keeps the catch below valid when the parser declares no checked exception.
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                instance.a();
                storage = FirebaseStorage.a(instance, f_2.c("gs://" + instance.c.f));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + storageBucket, e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        // The id is appended in decimal, so id 42 gives words/42.jpg.
        String location = "words/" + realmWord.getId() + ".jpg";
        Preconditions.b(!TextUtils.isEmpty(location), "location must not be null or empty");
        String lowerCase = location.toLowerCase();
        if (lowerCase.startsWith("gs://") || lowerCase.startsWith("https://") || lowerCase.startsWith("http://")) {
            throw new IllegalArgumentException("location should not be a full URL.");
        } else if (!TextUtils.isEmpty(storage.d)) {
            Uri rootUri = new Uri.Builder().scheme("gs").authority(storage.d).path("/").build();
            Preconditions.i(rootUri, "uri must not be null");
            String bucketName = storage.d;
            Preconditions.b(TextUtils.isEmpty(bucketName) || rootUri.getAuthority().equalsIgnoreCase(bucketName), "The supplied bucketname does not match the storage bucket of the current instance.");
            StorageReference root = new StorageReference(rootUri, storage);
            Preconditions.b(!TextUtils.isEmpty(location), "childName cannot be null or empty");
            // The path goes through c_2.a and then c_2.b; appendEncodedPath adds the result as
            // already encoded, so Uri.Builder does not escape it again.
            String normalized = c_2.a(location);
            Uri childUri = root.a.buildUpon().appendEncodedPath(c_2.b(normalized)).build();
            return new StorageReference(childUri, root.b);
        } else {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
    }

    /**
     * With pixels false the scale stays 1.0; with true it comes from u.h_2.c(), which is what
     * parseAnimatableFloat passes.
     */
    public static o.b_2 parseFloatValue(JsonReader jsonReader, LottieComposition composition, boolean pixels) throws t.b_2 {
        float scale = 1.0f;
        if (pixels) {
            scale = u.h_2.c();
        }
        return new o.b_2(q_2.a(jsonReader, composition, scale, s.h_2.a, false));
    }

    /**
     * Writes insets left, top, right and bottom into c, d, e and f respectively through setValue.
     */
    public static final void applyInsets(v5.h_2 mutableBounds, Insets insets) {
        Intrinsics.checkNotNullParameter(mutableBounds, "<this>");
        mutableBounds.c.setValue(insets.left);
        mutableBounds.d.setValue(insets.top);
        mutableBounds.e.setValue(insets.right);
        mutableBounds.f.setValue(insets.bottom);
    }

    /**
     * Returns bounds itself when every side is already at least the minimum, so an unchanged
     * result is the same object; otherwise it builds a new v5.h_2 with each side raised. Example:
     * bounds (0, 10, 5, 5) with minimum (2, 2, 2, 2) gives (2, 10, 5, 5).
     */
    public static final v5.f_2 clampToMinimum(v5.f_2 bounds, v5.f_2 minimumValue) {
        Intrinsics.checkNotNullParameter(minimumValue, "minimumValue");
        v5.f_2 immutableBounds = null;
        if (bounds.getLeft() >= minimumValue.getLeft() && bounds.getTop() >= minimumValue.getTop() && bounds.getRight() >= minimumValue.getRight() && bounds.getBottom() >= minimumValue.getBottom()) {
            immutableBounds = bounds;
        }
        return immutableBounds != null ? immutableBounds : new v5.h_2(
                Math.max(bounds.getLeft(), minimumValue.getLeft()),
                Math.max(bounds.getTop(), minimumValue.getTop()),
                Math.max(bounds.getRight(), minimumValue.getRight()),
                Math.max(bounds.getBottom(), minimumValue.getBottom())
        );
    }

    /**
     * Unscaled (factor 1.0) with the final flag false; parseScalarKeyframes and parseIntKeyframes
     * come through here and differ only in value parser and wrapper type.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader jsonReader, LottieComposition composition, g0_2<T> valueParser) throws t.b_2 {
        return q_2.a(jsonReader, composition, 1.0f, valueParser, false);
    }

    public static o.a_2 parseScalarKeyframes(JsonReader jsonReader, LottieComposition composition) throws t.b_2 {
        // Wraps with second argument 0, whereas parseShapeKeyframes builds the same wrapper type
        // with 1.
        return new o.a_2(parseKeyframes(jsonReader, composition, s.e_2.a), 0);
    }

    public static o.b_2 parseAnimatableFloat(JsonReader jsonReader, LottieComposition composition) throws t.b_2 {
        return parseFloatValue(jsonReader, composition, true);
    }

    public static o.d_2 parseIntKeyframes(JsonReader jsonReader, LottieComposition composition) throws t.b_2 {
        return new o.d_2(parseKeyframes(jsonReader, composition, n_2.a), 0);
    }

    public static o.a_2 parseShapeKeyframes(JsonReader jsonReader, LottieComposition composition) throws t.b_2 {
        // Unlike parseKeyframes, this passes the u.h_2.c() scale and true as the final flag to
        // q_2.a.
        return new o.a_2(q_2.a(jsonReader, composition, u.h_2.c(), v_2.a, true), 1);
    }

    /**
     * Reads bytes.g() values through bytes.c(i). Quotes and backslash get a backslash, codes 7 to
     * 13 get letter escapes such as \n, other values outside 32 to 126 become three octal digits,
     * and the rest are copied as characters.
     */
    public static String escapeToJavaLiteral(c5_2 bytes) {
        // Presized to the value count; each escape makes the result longer than that.
        StringBuilder sb = new StringBuilder(bytes.g());
        for (int i = 0; i < bytes.g(); i++) {
            int codePointAt = bytes.c(i);
            String escaped = null;
            // 34, 39 and 92 are the double quote, single quote and backslash, matching the escapes
            // assigned in each branch.
            if (codePointAt != 34) {
                if (codePointAt == 39) {
                    escaped = "\\'";
                } else if (codePointAt != 92) {
                    switch (codePointAt) {
                        case 7:
                            escaped = "\\a";
                            break;
                        case 8:
                            escaped = "\\b";
                            break;
                        case 9:
                            escaped = "\\t";
                            break;
                        case 10:
                            escaped = "\\n";
                            break;
                        case 11:
                            escaped = "\\v";
                            break;
                        case 12:
                            escaped = "\\f";
                            break;
                        case 13:
                            escaped = "\\r";
                            break;
                    }
                } else {
                    escaped = "\\\\";
                }
            } else {
                escaped = "\\\"";
            }
            if (escaped != null) {
                sb.append(escaped);
            } else {
                // Non-printable values are written as a three-digit octal escape.
                if (codePointAt < 32 || codePointAt > 126) {
                    sb.append('\\');
                    // The first digit keeps only two bits, so the escape spans 0 to 255; for
                    // example 200 becomes \310, since 3*64 + 1*8 + 0 = 200.
                    sb.append((char) (((codePointAt >>> 6) & 3) + 48));
                    sb.append((char) (((codePointAt >>> 3) & 7) + 48));
                    // codePointAt is reused to hold the last octal digit so the shared append
                    // below writes it.
                    codePointAt = (codePointAt & 7) + 48;
                }
                sb.append((char) codePointAt);
            }
        }
        return sb.toString();
    }
}
