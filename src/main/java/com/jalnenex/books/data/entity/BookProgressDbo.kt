package com.jalnenex.books.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of `book_progress`: how far a book has been read (scroll position in pixels and percent).
 * The columns must match BookDb_Impl's createAllTables and its schema check.
 */
@Entity(tableName = "book_progress")
data class BookProgressDbo(
    @PrimaryKey
    @ColumnInfo(name = "book_id")
    val bookId: Int,
    @ColumnInfo(name = "progress")
    val readProgress: Int,
    @ColumnInfo(name = "percent")
    val percent: Int,
)
