package app.books.domain

import kotlinx.coroutines.flow.Flow
import ui.model.BookItem
import ui.model.Category

/**
 * The bundled books with their reading progress. Implemented by BooksRepositoryImpl.
 */
interface BooksRepository {

    suspend fun updateBookProgress(bookId: Int, charPosition: Int, progress: Int)

    suspend fun getBooks(): Flow<Map<Category, List<BookItem>>>

    suspend fun getBook(bookId: Int): BookItem
}
