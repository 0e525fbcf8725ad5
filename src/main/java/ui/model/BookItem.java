/*
 * Immutable row model for a book, holding its locked flag, read progress and percent. Equality and
 * hash are computed over all four fields.
 */
package ui.model;


import androidx.compose.runtime.internal.StabilityInferred;

import com.jalnenex.books.data.entity.Book;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BookItem {
    public final Book book;
    public final boolean locked;
    public final int readProgress;
    public final int percent;

    public BookItem(final Book book, final boolean locked,
                    final int readProgress, final int percent) {
        Intrinsics.checkNotNullParameter(book, "book");
        this.book = book;
        this.locked = locked;
        this.readProgress = readProgress;
        this.percent = percent;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookItem)) {
            return false;
        } else {
            BookItem item = (BookItem) other;
            // The book is compared by reference, so two distinct Book objects holding the same
            // data make the items unequal even when every other field matches.
            if (this.book != item.book) {
                return false;
            } else if (this.locked != item.locked) {
                return false;
            } else if (this.readProgress != item.readProgress) {
                return false;
            } else {
                return this.percent == item.percent;
            }
        }
    }


    @Override
    public int hashCode() {
        int bookHash = this.book.hashCode();
        int lockedHash = this.locked ? 1 : 0;
        // The fields are folded with a multiplier of 31. Book hash 10, locked true, readProgress 2
        // and percent 50 give ((10*31+1)*31+2)*31+50 = 298983; larger values wrap around in int
        // arithmetic.
        return ((bookHash * 31 + lockedHash) * 31 + this.readProgress) * 31 + this.percent;
    }


    @Override
    public String toString() {
        // Prints, for example, BookItem(book=..., locked=true, readProgress=2, percent=50).
        return new StringBuilder("BookItem(book=").append(this.book)
                .append(", locked=").append(this.locked)
                .append(", readProgress=").append(this.readProgress)
                .append(", percent=").append(this.percent).append(')').toString();
    }
}
