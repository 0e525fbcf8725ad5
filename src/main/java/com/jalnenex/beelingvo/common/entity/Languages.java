/*
 * Lists the supported languages, each with the string resource of its display name, and picks the
 * one that matches the device's default locale. Constant names double as language codes, so a
 * constant's name must equal what Locale.getLanguage() returns for that language for fromLocale to
 * find it.
 */
package com.jalnenex.beelingvo.common.entity;

import androidx.annotation.StringRes;

import com.jalnenex.beelingvo.common.R;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public enum Languages {
    AR(R.string.language_arabic),
    DE(R.string.language_german),
    EN(R.string.language_english),
    ES(R.string.language_spanish),
    FIL(R.string.language_filipino),
    FR(R.string.language_french),
    HI(R.string.language_hindi),
    ID(R.string.language_indonesian),
    IT(R.string.language_italian),
    IW(R.string.language_hebrew),
    JA(R.string.language_japanese),
    KO(R.string.language_korean),
    MS(R.string.language_malay),
    NL(R.string.language_dutch),
    RU(R.string.language_russian),
    TH(R.string.language_thai),
    TR(R.string.language_turkish),
    VI(R.string.language_vietnamese),
    ZH(R.string.language_chinese),
    PT(R.string.language_portuguese);

    private final int label;

    Languages(@StringRes int label) {
        this.label = label;
    }

    public final int getLabel() {
        return this.label;
    }

    public final static Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        // Matches the default locale's language code, ignoring case; falls back to English.
        public final Languages fromLocale() {
            Languages language = null;
            Locale locale = Locale.getDefault();
            // Scans in declaration order and stops at the first match; for a default locale of
            // de_AT the language is "de", which matches DE, while "pl" matches nothing and leads
            // to EN.
            for (Languages it : values()) {
                if (StringsKt.equals(it.name(), locale.getLanguage(), true)) {
                    language = it;
                    break;
                }
            }
            if (language == null) {
                language = Languages.EN;
            }
            return language;
        }
    }
}
