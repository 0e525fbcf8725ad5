/*
 * Builds the reader's book catalogue and stores reading progress. getBooks combines the DAO's
 * progress rows with the premium flag, and each emission rebuilds five categories from fixed book
 * lists. Each book gets its saved character position and percent, or 0 when it has no row.
 * updateBookProgress and getBookProgress share the same DAO rows, so the stored character position
 * is never lowered.
 */
package app.books.repository

import android.content.Context
import com.jalnenex.books.data.entity.BookProgressDbo
import dao.BookProgressDao
import app.books.domain.BooksRepository
import app.prefs.PremiumFlowProvider
import com.jalnenex.books.R
import com.jalnenex.books.data.entity.Book
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ui.model.BookItem
import ui.model.Category

class BooksRepositoryImpl(
    private val context: Context,
    private val purchaseObserver: PremiumFlowProvider,
    private val progressDao: BookProgressDao,
) : BooksRepository {

    /**
     * Reads the stored position first. If it is greater than charPosition, nothing is written, so
     * percent is not updated either. For example, stored 500 and new 300 is skipped, while new 500
     * is written. A book with no row reads as 0, so any non-negative position is saved.
     */
    override suspend fun updateBookProgress(bookId: Int, charPosition: Int, progress: Int) {
        // skip saving when the stored char position is already further than the new one
        if (getBookProgress(bookId) > charPosition) {
            return
        }

        progressDao.upsert(
            BookProgressDbo(
                bookId = bookId,
                readProgress = charPosition,
                percent = progress,
            )
        )
    }

    /**
     * Combine emits only after both flows have emitted once, then again whenever either changes.
     * If getAll returns null, an empty-list flow stands in, so every book's progress defaults to
     * 0.
     */
    override suspend fun getBooks(): Flow<Map<Category, List<BookItem>>> = combine(
        progressDao.getAll() ?: flowOf(emptyList()),
        purchaseObserver.premiumFlow,
    ) { progressList, isPurchased -> progressList to isPurchased }.map { (progressList, isPurchased) ->

        val allBooks = listOf(
            Book.LITTLE_PRINCE,
            Book.WIND,
            Book.WONDERLAND,
            Book.PAUPER,
            Book.SEA,
            Book.EYRE,
            Book.ROBINSON,
            Book.TWIST,
            Book.SWANNS,
            Book.PRIDE,
            Book.IDIOT,
            Book.HOUND,
            Book.HEIGHTS,
            Book.GATSBY,
            Book.EMMA,
            Book.DRACULA,
            Book.HEART,
        ).map {
            // The flag set here is not kept, because the For You entry is rebuilt below with the
            // purchase state.
            BookItem(
                it,
                true,
                progressList.find { p -> p.bookId == it.id }?.readProgress ?: 0,
                progressList.find { p -> p.bookId == it.id }?.percent ?: 0,
            )
        }

        // first book that is not finished yet
        val categoryForYou = allBooks
            .firstOrNull { it.percent != 100 }
            .let {
                // For You holds at most one book: the first in allBooks order whose percent is not
                // 100. If every book is at 100, the list is empty. For example, LITTLE_PRINCE at
                // 100 and WIND at 40 gives WIND.
                listOfNotNull(it)
                    .map { book ->
                        BookItem(book.book, !isPurchased, book.readProgress, book.percent)
                    }
            }

        // The For You book is dropped from every other category so it appears once. If WIND is
        // chosen, bestsellers shrink to four entries.
        val actualBooks = categoryForYou.map { it.book }

        val bestsellers = listOf(
            Book.SHERLOCK,
            Book.LITTLE_PRINCE,
            Book.WIND,
            Book.WONDERLAND,
            Book.EMMA,
        ).map {
            // SHERLOCK always gets false. Every other book gets true only when not purchased.
            // SHERLOCK is not in allBooks, so it can never be chosen for For You.
            BookItem(
                it,
                it != Book.SHERLOCK && !isPurchased,
                progressList.find { p -> p.bookId == it.id }?.readProgress ?: 0,
                progressList.find { p -> p.bookId == it.id }?.percent ?: 0,
            )
        }
            .filterNot { actualBooks.contains(it.book) }

        val favorites = listOf(
            Book.PAUPER,
            Book.DRACULA,
            Book.SEA,
            Book.TWIST,
            Book.HOUND,
        ).map {
            BookItem(
                it,
                it != Book.PAUPER && !isPurchased,
                progressList.find { p -> p.bookId == it.id }?.readProgress ?: 0,
                progressList.find { p -> p.bookId == it.id }?.percent ?: 0,
            )
        }
            .filterNot { actualBooks.contains(it.book) }

        val mustRead = listOf(
            Book.SWANNS,
            Book.BOAT,
            Book.IDIOT,
            Book.PRIDE,
            Book.HEIGHTS,
        ).map {
            BookItem(
                it,
                it != Book.SWANNS && !isPurchased,
                progressList.find { p -> p.bookId == it.id }?.readProgress ?: 0,
                progressList.find { p -> p.bookId == it.id }?.percent ?: 0,
            )
        }
            .filterNot { actualBooks.contains(it.book) }

        val recently = listOf(
            Book.GRAY,
            Book.EYRE,
            Book.ROBINSON,
            Book.GATSBY,
            Book.HEART,
        ).map {
            BookItem(
                it,
                it != Book.GRAY && !isPurchased,
                progressList.find { p -> p.bookId == it.id }?.readProgress ?: 0,
                progressList.find { p -> p.bookId == it.id }?.percent ?: 0,
            )
        }
            .filterNot { actualBooks.contains(it.book) }


        // mapOf keeps insertion order, so categories are iterated in the order listed here. Titles
        // are resolved from string resources on every emission.
        mapOf(
            Category(context.getString(R.string.category_for_you)) to categoryForYou,
            Category(context.getString(R.string.category_bestsellers)) to bestsellers,
            Category(context.getString(R.string.category_favorite_this_week)) to favorites,
            Category(context.getString(R.string.category_must_read)) to mustRead,
            Category(context.getString(R.string.category_recently_added)) to recently,
        )
    }

    /**
     * Throws NoSuchElementException when no Book has this id. Unlike getBooks, the flag here is
     * always false.
     */
    override suspend fun getBook(bookId: Int): BookItem {
        val progress = progressDao.findById(bookId)
        val readProgress = progress?.readProgress ?: 0
        val percent = progress?.percent ?: 0

        return Book.values()
            .first { it.id == bookId }
            .let { BookItem(it, false, readProgress, percent) }
    }

    /**
     * Returns 0 when the book has no stored row.
     */
    suspend fun getBookProgress(bookId: Int): Int = progressDao.findById(bookId)?.readProgress ?: 0
}
