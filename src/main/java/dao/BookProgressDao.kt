/*
 * Declares the reading-progress access on book_progress: a live list of every row, a lookup by
 * book id that yields null when no row matches, and an insert that replaces a row with the same
 * id.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnenex.books.data.entity.BookProgressDbo
import kotlinx.coroutines.flow.Flow

/**
 * Reading progress rows of the book database. Implemented by BookProgressDao_Impl.
 */
@Dao
interface BookProgressDao {

    @Query("SELECT * FROM book_progress")
    fun getAll(): Flow<List<BookProgressDbo>>

    @Query("SELECT * FROM book_progress WHERE book_id = :bookId")
    suspend fun findById(bookId: Int): BookProgressDbo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(progress: BookProgressDbo)
}
