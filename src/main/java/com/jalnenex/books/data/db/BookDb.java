/*
 * Room database class declaring one entity table, BookProgressDbo, at schema version 1, with one
 * abstract accessor for its DAO.
 */
package com.jalnenex.books.data.db;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.BookProgressDao;
import com.jalnenex.books.data.entity.BookProgressDbo;

@StabilityInferred(parameters = 0)
@Database(entities = BookProgressDbo.class, version = 1)
public abstract class BookDb extends RoomDatabase {

    public abstract BookProgressDao getBookProgressDao();

}
