/*
 * Implements BookProgressDao directly on a RoomDatabase. getAll turns invalidation-tracker
 * callbacks into a stream of bare signals, and each signal re-runs the full select. findById runs
 * the same select with one bound id. upsert binds a BookProgressDbo into an INSERT OR REPLACE
 * inside a transaction. select owns both the cursor and the pooled query object, and it frees them
 * before it returns.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalnenex.books.data.entity.BookProgressDbo
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Hand-written in place of Room's generated DAO (the annotation processor does not run, and
 * room-ktx is not on the class path): queries run on the database's query executor, writes on
 * its transaction executor, and getAll re-queries whenever `book_progress` changes.
 */
class BookProgressDao_Impl(private val db: RoomDatabase) : BookProgressDao {

    /**
     * Room compiles the replace statement once and binds each entity into it; because book_id is
     * the primary key, a second save for the same book overwrites the first row.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<BookProgressDbo>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `book_progress` (`book_id`,`progress`,`percent`) VALUES (?,?,?)"

        // Placeholders are 1-based and follow the column list: book_id, progress, percent.
        // Reordering either side breaks the mapping silently.
        override fun bind(statement: SupportSQLiteStatement, entity: BookProgressDbo) {
            statement.bindLong(1, entity.bookId.toLong())
            statement.bindLong(2, entity.readProgress.toLong())
            statement.bindLong(3, entity.percent.toLong())
        }
    }

    override fun getAll(): Flow<List<BookProgressDbo>> = callbackFlow {
        val observer = object : InvalidationTracker.Observer(arrayOf("book_progress")) {
            // Sends only a signal; the query runs downstream in map. With conflate, a burst of
            // writes during a running query leads to one more query, not one per write.
            override fun onInvalidated(tables: Set<String>) {
                trySend(Unit)
            }
        }
        // The first signal makes a new collector get the current rows at once, before any table
        // change.
        trySend(Unit)
        db.invalidationTracker.addObserver(observer)
        // The observer is removed when the collector cancels, so the tracker stops calling into a
        // closed channel.
        awaitClose { db.invalidationTracker.removeObserver(observer) }
    }.conflate()
        .map { select("SELECT * FROM book_progress", null) }
        .flowOn(db.queryExecutor.asCoroutineDispatcher())

    override suspend fun findById(bookId: Int): BookProgressDbo? =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            // An unknown id gives an empty list, which firstOrNull turns into null.
            select("SELECT * FROM book_progress WHERE book_id = ?", bookId).firstOrNull()
        }

    override suspend fun upsert(progress: BookProgressDbo) {
        withContext(db.transactionExecutor.asCoroutineDispatcher()) {
            // The transaction wraps the single insert, so observers of book_progress are signalled
            // once it commits.
            db.runInTransaction { insertionAdapter.insert(progress) }
        }
    }

    private fun select(sql: String, bookId: Int?): List<BookProgressDbo> {
        // The argument count is 1 only when an id must be bound; getAll passes null and binds
        // nothing.
        val statement = RoomSQLiteQuery.acquire(sql, if (bookId == null) 0 else 1)
        if (bookId != null) {
            statement.bindLong(1, bookId.toLong())
        }
        val cursor = query(db, statement, false, null)
        try {
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // SELECT *; a column that is not found throws.
            val idIndex = getColumnIndexOrThrow(cursor, "book_id")
            val progressIndex = getColumnIndexOrThrow(cursor, "progress")
            val percentIndex = getColumnIndexOrThrow(cursor, "percent")
            val rows = ArrayList<BookProgressDbo>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    BookProgressDbo(
                        cursor.getInt(idIndex),
                        cursor.getInt(progressIndex),
                        cursor.getInt(percentIndex),
                    )
                )
            }
            return rows
        } finally {
            // Runs on success and on a throw alike: the cursor is closed and the statement goes
            // back to Room's pool.
            cursor.close()
            statement.release()
        }
    }
}
