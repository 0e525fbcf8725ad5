/*
 * Defines one enum that holds two groups of choices, genres and topics, with each constant pairing
 * a drawable icon ID with a string description ID. The static block builds one list per group by
 * naming the constants explicitly. getGenres and getTopics hand those lists out so callers can
 * show each group separately. Because the lists are written out rather than derived from values(),
 * a newly added constant appears in neither group until it is also added to one of the lists.
 */
package com.brariro.beelingvo.ob.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.brariro.beelingvo.ob.R;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PreferOption {
    SATIRE(R.drawable.ic_genre_satire, R.string.ob_genre_satire),
    MYSTERY(R.drawable.ic_genre_mystery, R.string.ob_genre_mystery),
    HORROR(R.drawable.ic_genre_horror, R.string.ob_genre_horror),
    ADVENTURE(R.drawable.ic_genre_adventure, R.string.ob_genre_adventure),
    FAIRYTALE(R.drawable.ic_genre_fairytale, R.string.ob_genre_fairytale),
    ROMANCE(R.drawable.ic_genre_romance, R.string.ob_genre_romance),
    TRAGEDY(R.drawable.ic_genre_tragedy, R.string.ob_genre_tragedy),
    FANTASY(R.drawable.ic_genre_fantaasy, R.string.ob_genre_fantasy),
    HISTORICAL(R.drawable.ic_genre_historical, R.string.ob_genre_historical),
    /**
     * SCIENCE and SCIENCE_TOPIC are separate constants, so the same subject can sit in both groups
     * with its own icon and label and still be told apart.
     */
    SCIENCE(R.drawable.ic_genre_science, R.string.ob_genre_science),
    FOLKTALE(R.drawable.ic_genre_folktale, R.string.ob_genre_folktale),
    THRILLER(R.drawable.ic_genre_thriller, R.string.ob_genre_thriller),
    PHILOSOPHICAL(R.drawable.ic_genre_philosophical, R.string.ob_genre_philosophical),
    GOTHIC(R.drawable.ic_genre_gothic, R.string.ob_genre_gothic),
    NONFICTION(R.drawable.ic_genre_nonfiction, R.string.ob_genre_non_fiction),
    FICTION(R.drawable.ic_genre_fiction, R.string.ob_genre_fiction),

    /**
     * Topic constants start here. The blank line has no effect, and values() still returns all
     * thirty constants in one sequence.
     */
    TRAVEL(R.drawable.ic_topic_travel, R.string.ob_topic_travel),
    SCIENCE_TOPIC(R.drawable.ic_topic_science, R.string.ob_topic_science),
    HEALTH(R.drawable.ic_topic_health, R.string.ob_topic_health),
    SPORT(R.drawable.ic_topic_sport, R.string.ob_topic_sport),
    RELATIONSHIPS(R.drawable.ic_topic_relation, R.string.ob_topic_relationship),
    EDUCATION(R.drawable.ic_topic_education, R.string.ob_topic_education),
    STYLE(R.drawable.ic_topic_style, R.string.ob_topic_style),
    BUSINESS(R.drawable.ic_topic_business, R.string.ob_topic_business),
    TECH(R.drawable.ic_topic_tech, R.string.ob_topic_tech),
    PSYCHOLOGY(R.drawable.ic_topic_psychology, R.string.ob_topic_psychology),
    NATURE(R.drawable.ic_topic_nature, R.string.ob_topic_nature),
    CUISINE(R.drawable.ic_topic_cuisine, R.string.ob_topic_cuisine),
    MUSIC(R.drawable.ic_topic_music, R.string.ob_topic_music),
    ART(R.drawable.ic_topic_art, R.string.ob_topic_art),
    ;

    private final int icon;
    /**
     * Holds a string resource ID, not text, so it must be resolved through resources before
     * display.
     */
    private final int description;

    PreferOption(
        @DrawableRes int icon,
        @StringRes int description) {
        this.icon = icon;
        this.description = description;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getDescription() {
        return this.description;
    }

    /**
     * Returns the list built once in the static block, so every call gives the same instance.
     */
    public static final List<PreferOption> getGenres() {
        return PreferOption.genres;
    }

    public static final List<PreferOption> getTopics() {
        return PreferOption.topics;
    }

    /**
     * Carries no state or methods, and its constructor ignores the marker argument, which is why
     * null is passed below.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion;
    private static final List<PreferOption> genres;
    private static final List<PreferOption> topics;

    static {
        Companion = new Companion(null);

        // Enum constants are initialized before this static block runs, so every element named
        // here is already non-null. The sixteen genres are listed in their declaration order,
        // which is the order callers receive.
        genres = CollectionsKt.listOf(new PreferOption[]{
            SATIRE,
            MYSTERY,
            HORROR,
            ADVENTURE,
            FAIRYTALE,
            ROMANCE,
            TRAGEDY,
            FANTASY,
            HISTORICAL,
            SCIENCE,
            FOLKTALE,
            THRILLER,
            PHILOSOPHICAL,
            GOTHIC,
            NONFICTION,
            FICTION});

        // The fourteen topics follow their declaration order too. Leaving a constant out here
        // hides it from getTopics without any error.
        topics = CollectionsKt.listOf(new PreferOption[]{
            TRAVEL,
            SCIENCE_TOPIC,
            HEALTH,
            SPORT,
            RELATIONSHIPS,
            EDUCATION,
            STYLE,
            BUSINESS,
            TECH,
            PSYCHOLOGY,
            NATURE,
            CUISINE,
            MUSIC,
            ART});
    }
}
