/*
 * Implements FavoriteDao over a Room database with blocking calls. Write methods bind their
 * arguments to a reusable statement or adapter and run it inside a transaction. The transaction is
 * marked successful only after the statement returns, so a thrown error rolls the change back.
 * Queries read the cursor by column name into FavoriteFile objects, setting the id after
 * construction. Every method first checks that it is not called from inside a suspending
 * transaction, and acquired statements are released in finally blocks.
 */
package com.drarelor.pdfreader.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drarelor.pdfreader.model.FavoriteFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteFile> __insertionAdapterOfFavoriteFile;

  private final EntityDeletionOrUpdateAdapter<FavoriteFile> __updateAdapterOfFavoriteFile;

  // Backs delete(int id); __preparedStmtOfDelete_1 below backs delete(String path).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteFile = new EntityInsertionAdapter<FavoriteFile>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL instead of 0, so an object not yet stored does not claim
        // id 0; OR IGNORE skips a conflicting row without raising an error.
        return "INSERT OR IGNORE INTO `favorite_table` (`id`,`path`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteFile value) {
        // Placeholder 1 is the id and placeholder 2 the path; a null path is bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
      }
    };
    this.__updateAdapterOfFavoriteFile = new EntityDeletionOrUpdateAdapter<FavoriteFile>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on its own id and id is set to that same value, so in effect only
        // path changes; an id with no row changes nothing, and a constraint conflict aborts with
        // an exception.
        return "UPDATE OR ABORT `favorite_table` SET `id` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteFile value) {
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        // The id is bound a second time, for the WHERE clause.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_table WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_table WHERE path =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_table";
        return _query;
      }
    };
  }

  // Nothing is returned, so the caller cannot see whether the row was ignored.
  @Override
  public void add(final FavoriteFile favoriteFile) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      this.__insertionAdapterOfFavoriteFile.insert(favoriteFile);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteFile favoriteFile) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfFavoriteFile.handle(favoriteFile);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    this.__db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens, and the statement is handed back in
    // finally so the next caller can reuse it even when execution fails.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final String path) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    // A null path binds NULL, and "path = NULL" is never true in SQL, so nothing is deleted.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FavoriteFile> getList() {
    final String _sql = "SELECT * FROM favorite_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up by name and throw if the result lacks the column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // getCount sizes the list up front; rows come highest id first, and an empty table yields an
      // empty list, not null.
      final List<FavoriteFile> _result = new ArrayList<FavoriteFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteFile _item;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item = new FavoriteFile(_tmpPath);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteFile getObject(final String path) {
    final String _sql = "SELECT * FROM favorite_table WHERE path =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final FavoriteFile _result;
      // Only the first matching row is read; the query has no ORDER BY, so which of several rows
      // sharing a path is returned is unspecified, and no row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result = new FavoriteFile(_tmpPath);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, as this entity needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
