/*
 * Fixed catalogue of twenty books, each pairing a numeric id with Android string resources for
 * title, description and author, a drawable resource, and an asset name string. The constants only
 * carry data: the getters return these values unchanged, and nothing here looks a book up by id or
 * by name.
 */
package com.jalnenex.books.data.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.jalnenex.books.R;

/**
 * Each id equals the constant's declaration position, 0 to 19. Because it is stored explicitly,
 * reordering or inserting constants does not change existing ids the way ordinal() values would
 * change.
 */
public enum Book {
    SEA(0, R.string.book_title_sea, R.string.book_description_sea, R.string.book_author_sea, R.drawable.img_book_sea, "2000_under_the_sea"),
    WONDERLAND(1, R.string.book_title_alice, R.string.book_description_alice, R.string.book_author_alice, R.drawable.img_book_alice, "adventures_in_wonderland"),
    GRAY(2, R.string.book_title_gray, R.string.book_description_gray, R.string.book_author_gray, R.drawable.img_book_gray, "dorian_gray"),
    EYRE(3, R.string.book_title_jane, R.string.book_description_jane, R.string.book_author_jane, R.drawable.img_book_jane, "jane_eyre"),
    LITTLE_PRINCE(4, R.string.book_title_prince, R.string.book_description_prince, R.string.book_author_prince, R.drawable.img_book_prince, "little_prince"),
    BOAT(5, R.string.book_title_boat, R.string.book_description_boat, R.string.book_author_boat, R.drawable.img_book_boat, "men_boat"),
    PAUPER(6, R.string.book_title_pauper, R.string.book_description_pauper, R.string.book_author_pauper, R.drawable.img_book_pauper, "prince_pauper"),
    ROBINSON(7, R.string.book_title_robinson, R.string.book_description_robinson, R.string.book_author_robinson, R.drawable.img_book_robinson, "robinson_crusoe"),
    SHERLOCK(8, R.string.book_title_sherlock, R.string.book_description_sherlock, R.string.book_author_sherlock, R.drawable.img_book_sherlock, "sherlock_holmes"),
    WIND(9, R.string.book_title_willows, R.string.book_description_willows, R.string.book_author_willows, R.drawable.img_book_willows, "wind_willows"),
    TWIST(10, R.string.book_title_twist, R.string.book_description_twist, R.string.book_author_twist, R.drawable.img_book_twist, "twist"),
    SWANNS(11, R.string.book_title_swanns, R.string.book_description_swanns, R.string.book_author_swanns, R.drawable.img_book_swanns, "swanns"),
    PRIDE(12, R.string.book_title_pride, R.string.book_description_pride, R.string.book_author_pride, R.drawable.img_book_pride, "pride"),
    IDIOT(13, R.string.book_title_idiot, R.string.book_description_idiot, R.string.book_author_idiot, R.drawable.img_book_idiot, "idiot"),
    HOUND(14, R.string.book_title_hound, R.string.book_description_hound, R.string.book_author_hound, R.drawable.img_book_hound, "hound"),
    HEIGHTS(15, R.string.book_title_heights, R.string.book_description_heights, R.string.book_author_heights, R.drawable.img_book_heights, "heights"),
    GATSBY(16, R.string.book_title_gatsby, R.string.book_description_gatsby, R.string.book_author_gatsby, R.drawable.img_book_gatsby, "gatsby"),
    EMMA(17, R.string.book_title_emma, R.string.book_description_emma, R.string.book_author_emma, R.drawable.img_book_emma, "emma"),
    DRACULA(18, R.string.book_title_dracula, R.string.book_description_dracula, R.string.book_author_dracula, R.drawable.img_book_dracula, "dracula"),
    HEART(19, R.string.book_title_heart, R.string.book_description_heart, R.string.book_author_heart, R.drawable.img_book_heart, "darkness"),

    /**
     * The lone semicolon closes the constant list; the trailing comma after HEART is legal Java,
     * so a new constant can be added on its own line.
     */
    ;

    /**
     * Kept separate from ordinal(); nothing here stops two constants from sharing an id, so a new
     * entry must pick an unused value, the next free one being 20.
     */
    private final int id;
    /**
     * These four are resource IDs from the generated R class, not text or images; callers must
     * resolve them through a Context or Resources.
     */
    private final int titleRes;
    private final int descriptionRes;
    private final int authorRes;
    private final int imgRes;
    /**
     * The only field that is not a resource ID; its values are lowercase names joined by
     * underscores rather than display titles.
     */
    private final String assetName;

    Book(int id, @StringRes int titleRes, @StringRes int descriptionRes, @StringRes int authorRes, @DrawableRes int imgRes, String assetName) {
        this.id = id;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.authorRes = authorRes;
        this.imgRes = imgRes;
        this.assetName = assetName;
    }

    public final String getAssetName() {
        return assetName;
    }

    public final int getAuthorRes() {
        return authorRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getId() {
        return id;
    }

    public final int getImgRes() {
        return imgRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

}
