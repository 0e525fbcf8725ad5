/*
 * Enumerates the selectable options, each pairing a drawable resource ID with a string resource
 * ID, so a list item can show an image and a title from one constant.
 */
package com.brariro.beelingvo.ob.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.brariro.beelingvo.ob.R;

public enum LikeMostOption {
    CALIFORNICATION(R.drawable.ic_movie_californication, R.string.ob_movie_califorincation),
    GAMES(R.drawable.ic_movie_games, R.string.ob_movie_games),
    SRARTREK(R.drawable.ic_movie_startrek, R.string.ob_movie_startrek),
    /**
     * NONE is declared fourth, not last, so any list built from values() in declaration order
     * shows it among the other options.
     */
    NONE(R.drawable.ic_movie_unknown, R.string.ob_movie_none),
    INTERSTELLAR(R.drawable.ic_movie_interstellar, R.string.ob_movie_interstellar),
    ESCAPE(R.drawable.ic_movie_escape, R.string.ob_movie_escape),
    LION(R.drawable.ic_movie_lion, R.string.ob_movie_lion),
    FRIENDS(R.drawable.ic_movie_friends, R.string.ob_movie_friends),
    HARRY(R.drawable.ic_movie_harry, R.string.ob_movie_harry),
    FORREST(R.drawable.ic_movie_forrest, R.string.ob_movie_forrest),
    ;

    private final int imgRes;
    private final int titleRes;

    /**
     * The drawable ID comes first and the string ID second. Both are plain ints, so a swapped pair
     * is flagged only by the resource annotations' lint checks, not by the compiler.
     */
    LikeMostOption(
        @DrawableRes int imgRes,
        @StringRes int titleRes) {
        this.imgRes = imgRes;
        this.titleRes = titleRes;
    }

    public final int getImgRes() {
        return this.imgRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
