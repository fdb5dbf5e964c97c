/*
 * Implements the abstract RoomDatabase over SQLite. The helper from createOpenHelper creates,
 * drops and checks four tables, each with an autoincrement id and one nullable text column. The
 * invalidation tracker watches the same four tables, so observers are told when any of them
 * changes. When the database opens, onOpen stores the connection and starts the tracker before any
 * registered callback runs. Each DAO accessor builds its DAO on first use and returns that same
 * object afterwards. The schema is at version 1, with no migrations or auto-migrations.
 */
package com.drarelor.pdfreader.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.drarelor.pdfreader.dao.FavoriteDao;
import com.drarelor.pdfreader.dao.FavoriteDao_Impl;
import com.drarelor.pdfreader.dao.HistoryDao;
import com.drarelor.pdfreader.dao.HistoryDao_Impl;
import com.drarelor.pdfreader.dao.NewFileDao;
import com.drarelor.pdfreader.dao.NewFileDao_Impl;
import com.drarelor.pdfreader.dao.RecentDao;
import com.drarelor.pdfreader.dao.RecentDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabase_Impl extends RoomDatabase {
  // These cache the DAOs. volatile lets the lock-free first read in each accessor see a DAO that
  // another thread created inside the synchronized block.
  private volatile FavoriteDao _favoriteDao;

  private volatile NewFileDao _newFileDao;

  private volatile RecentDao _recentDao;

  private volatile HistoryDao _historyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 must equal the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `newfile_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT)");
        // The master table holds the schema's identity hash. On later opens Room compares the
        // stored hash with the hashes passed to RoomOpenHelper, and refuses to open the database
        // if they differ.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2c7d7124bead4391cba45b131939de8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration; after the tables are dropped, each registered callback
        // hears about it through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `favorite_table`");
        db.execSQL("DROP TABLE IF EXISTS `recent_table`");
        db.execSQL("DROP TABLE IF EXISTS `newfile_table`");
        db.execSQL("DROP TABLE IF EXISTS `search_table`");
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection and the tracker are set up before the callbacks run, so a callback's
        // onOpen can already query and observe through this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears Room's full-text-search sync triggers before a migration; none of the four tables
        // here is a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table is checked in three steps: describe the expected columns, read the actual
        // table from disk, and compare the two. The first mismatch ends validation with a text
        // showing both, and Room rejects the database.
        final HashMap<String, TableInfo.Column> _columnsFavoriteTable = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, SQL type, notNull and primary-key position. Here id is INTEGER, not
        // null and key column 1, while path below is nullable with position 0, meaning not part of
        // the key.
        _columnsFavoriteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTable.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteTable = new TableInfo("favorite_table", _columnsFavoriteTable, _foreignKeysFavoriteTable, _indicesFavoriteTable);
        final TableInfo _existingFavoriteTable = TableInfo.read(db, "favorite_table");
        // Equality covers the table name, columns, foreign keys and indices, so an extra index on
        // disk fails the check as well.
        if (!_infoFavoriteTable.equals(_existingFavoriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_table(com.drarelor.pdfreader.model.FavoriteFile).\n"
                  + " Expected:\n" + _infoFavoriteTable + "\n"
                  + " Found:\n" + _existingFavoriteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTable.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTable = new TableInfo("recent_table", _columnsRecentTable, _foreignKeysRecentTable, _indicesRecentTable);
        final TableInfo _existingRecentTable = TableInfo.read(db, "recent_table");
        if (!_infoRecentTable.equals(_existingRecentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_table(com.drarelor.pdfreader.model.RecentFile).\n"
                  + " Expected:\n" + _infoRecentTable + "\n"
                  + " Found:\n" + _existingRecentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsNewfileTable = new HashMap<String, TableInfo.Column>(2);
        _columnsNewfileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewfileTable.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewfileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewfileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewfileTable = new TableInfo("newfile_table", _columnsNewfileTable, _foreignKeysNewfileTable, _indicesNewfileTable);
        final TableInfo _existingNewfileTable = TableInfo.read(db, "newfile_table");
        if (!_infoNewfileTable.equals(_existingNewfileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "newfile_table(com.drarelor.pdfreader.model.NewFile).\n"
                  + " Expected:\n" + _infoNewfileTable + "\n"
                  + " Found:\n" + _existingNewfileTable);
        }
        // Unlike the other three tables, this one names its text column "text" rather than "path".
        final HashMap<String, TableInfo.Column> _columnsSearchTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTable.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchTable = new TableInfo("search_table", _columnsSearchTable, _foreignKeysSearchTable, _indicesSearchTable);
        final TableInfo _existingSearchTable = TableInfo.read(db, "search_table");
        if (!_infoSearchTable.equals(_existingSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_table(com.drarelor.pdfreader.model.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchTable + "\n"
                  + " Found:\n" + _existingSearchTable);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d2c7d7124bead4391cba45b131939de8", "d2c7d7124bead4391cba45b131939de8");
    // The database file is named by config.name, and the callback above handles create, open and
    // migrate events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly, or changes to a table would never
    // notify its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_table", "recent_table", "newfile_table", "search_table");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check; getDatabase's builder turns it off with allowMainThreadQueries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction; if any throws, setTransactionSuccessful is skipped
      // and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_table`");
      _db.execSQL("DELETE FROM `recent_table`");
      _db.execSQL("DELETE FROM `newfile_table`");
      _db.execSQL("DELETE FROM `search_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the log back into the main file, and VACUUM then reclaims the freed
      // space. VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
      // is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs, so Room can check them against the converters
    // given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewFileDao.class, NewFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentDao.class, RecentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }


  // Double-checked lazy creation: once set, the DAO is returned without locking. Threads that race
  // on the first call serialize on this object, so only one FavoriteDao_Impl is ever built.
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  // Same lazy, locked creation as favoriteDao.
  @Override
  public NewFileDao newFileDao() {
    if (_newFileDao != null) {
      return _newFileDao;
    } else {
      synchronized(this) {
        if(_newFileDao == null) {
          _newFileDao = new NewFileDao_Impl(this);
        }
        return _newFileDao;
      }
    }
  }

  // Same lazy, locked creation as favoriteDao.
  @Override
  public RecentDao recentDao() {
    if (_recentDao != null) {
      return _recentDao;
    } else {
      synchronized(this) {
        if(_recentDao == null) {
          _recentDao = new RecentDao_Impl(this);
        }
        return _recentDao;
      }
    }
  }

  // Same lazy, locked creation as favoriteDao.
  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
