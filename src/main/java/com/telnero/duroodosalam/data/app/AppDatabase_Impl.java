/*
 * Backs AppDatabase with an SQLite file through Room's open helper. createOpenHelper passes
 * RoomOpenHelper a delegate whose callbacks create, drop, validate and open the Tasbih and
 * Recitation tables. The helper calls them as the file is created, upgraded or opened. onOpen
 * stores the connection and starts the invalidation tracker over both tables. Each DAO getter
 * builds its implementation once and gives every caller that object. clearAllTables empties both
 * tables in one transaction.
 */
package com.telnero.duroodosalam.data.app;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated database class for AppDatabase (version 3, tables Tasbih and Recitation).
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Starts null and is set once by onTasbihDao. volatile lets the lock-free first read there see a
   * DAO that another thread built.
   */
  private volatile TasbihDao _tasbihDao;

  private volatile RecitationDao _recitationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper compares the delegate's number with the version stored in the file to choose
    // between creating, migrating and just opening. The two hashes passed at the end identify this
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every Tasbih column except id allows NULL, while every Recitation column is NOT NULL.
        // onValidateSchema repeats these flags, so a column edited here must be edited there too,
        // or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tasbih` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `durood_count` INTEGER, `durood_remaining` INTEGER, `durood_laap` INTEGER, `durood_id` INTEGER, `durood_text` TEXT, `is_enable` INTEGER, `created_date` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Recitation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `duroodId` INTEGER NOT NULL, `duroodCount` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL)");
        // Row 42 of room_master_table keeps the identity hash. Later opens compare it with the
        // hash given to RoomOpenHelper to catch a schema that changed without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f30a2e5a94071e0ce2ac669b23579b')");
      }

      // Destructive-migration path: drops both tables, then notifies registered callbacks. Nothing
      // is recreated here; RoomOpenHelper calls createAllTables afterwards.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Tasbih`");
        db.execSQL("DROP TABLE IF EXISTS `Recitation`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open. The connection is stored and change tracking is set up before user
      // callbacks receive the connection.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before any migration runs, drops the triggers Room uses to sync FTS tables. This schema
      // declares no FTS table, so onPostMigrate has nothing to restore.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo per table, compares it with the live one, and returns at the
      // first mismatch with an Expected/Found message. For example, an older file whose
      // Recitation.date allowed NULL differs from notNull true below and fails. If Tasbih already
      // fails, Recitation is not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTasbih = new HashMap<String, TableInfo.Column>(8);
        // The 1 is the column's position in the primary key. id is the only key column, so every
        // other column uses 0.
        _columnsTasbih.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbih.put("durood_count", new TableInfo.Column("durood_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbih.put("durood_remaining", new TableInfo.Column("durood_remaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbih.put("durood_laap", new TableInfo.Column("durood_laap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbih.put("durood_id", new TableInfo.Column("durood_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbih.put("durood_text", new TableInfo.Column("durood_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbih.put("is_enable", new TableInfo.Column("is_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasbih.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasbih = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasbih = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasbih = new TableInfo("Tasbih", _columnsTasbih, _foreignKeysTasbih, _indicesTasbih);
        final TableInfo _existingTasbih = TableInfo.read(db, "Tasbih");
        if (!_infoTasbih.equals(_existingTasbih)) {
          return new RoomOpenHelper.ValidationResult(false, "Tasbih(com.telnero.duroodosalam.data.app.Tasbih).\n"
                  + " Expected:\n" + _infoTasbih + "\n"
                  + " Found:\n" + _existingTasbih);
        }
        final HashMap<String, TableInfo.Column> _columnsRecitation = new HashMap<String, TableInfo.Column>(5);
        _columnsRecitation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecitation.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecitation.put("duroodId", new TableInfo.Column("duroodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecitation.put("duroodCount", new TableInfo.Column("duroodCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecitation.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecitation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecitation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecitation = new TableInfo("Recitation", _columnsRecitation, _foreignKeysRecitation, _indicesRecitation);
        final TableInfo _existingRecitation = TableInfo.read(db, "Recitation");
        if (!_infoRecitation.equals(_existingRecitation)) {
          return new RoomOpenHelper.ValidationResult(false, "Recitation(com.telnero.duroodosalam.data.app.Recitation).\n"
                  + " Expected:\n" + _infoRecitation + "\n"
                  + " Found:\n" + _existingRecitation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f30a2e5a94071e0ce2ac669b23579b", "89f27b7374bf0017355a6d4232b01cfc");
    // A null config.name gives an in-memory database. Otherwise the factory from config opens the
    // named file with the callback above attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Both tables are registered, so observers of either learn of writes. There are no shadow tables
   * or views to map.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Tasbih","Recitation");
  }

  /**
   * Throws on the main thread. Both DELETEs share one transaction, so the tables empty together or
   * not at all. The WAL checkpoint and VACUUM then shrink the file. VACUUM is skipped while a
   * transaction is still open on this connection, since SQLite rejects it inside one.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Tasbih`");
      _db.execSQL("DELETE FROM `Recitation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation lists. Room checks that
   * the builder supplied them.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TasbihDao.class, TasbihDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecitationDao.class, RecitationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs or auto-migrations are declared, so this method and getAutoMigrations
   * return empty collections.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked locking: once the DAO exists, no lock is taken. The second null check inside
   * the lock stops two threads that both saw null from building two instances.
   */
  @Override
  public TasbihDao onTasbihDao() {
    if (_tasbihDao != null) {
      return _tasbihDao;
    } else {
      synchronized(this) {
        if(_tasbihDao == null) {
          _tasbihDao = new TasbihDao_Impl(this);
        }
        return _tasbihDao;
      }
    }
  }

  @Override
  public RecitationDao onRecitationDao() {
    if (_recitationDao != null) {
      return _recitationDao;
    } else {
      synchronized(this) {
        if(_recitationDao == null) {
          _recitationDao = new RecitationDao_Impl(this);
        }
        return _recitationDao;
      }
    }
  }
}
