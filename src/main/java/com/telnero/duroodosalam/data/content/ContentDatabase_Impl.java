/*
 * Backs ContentDatabase with five tables: audio, zikr, inspiration, benefit and languages.
 * createOpenHelper passes RoomOpenHelper a delegate whose callbacks create, drop, validate and
 * open the schema. The helper invokes them as the file is created, upgraded or opened. onOpen
 * stores the connection and starts the invalidation tracker over all five tables. Each DAO getter
 * builds its implementation once and gives every caller that same object. clearAllTables empties
 * all five tables in one transaction.
 */
package com.telnero.duroodosalam.data.content;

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
 * Room's generated database class for ContentDatabase (version 1).
 */
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * All five DAO fields start null, and each getter below sets its field once. volatile lets the
   * lock-free first read in a getter see a DAO that another thread built.
   */
  private volatile ZikrDao _zikrDao;

  private volatile AudioDao _audioDao;

  private volatile InspirationDao _inspirationDao;

  private volatile BenefitDao _benefitDao;

  private volatile LanguagesDao _languagesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper compares the delegate's number with the file's stored version. With no
    // earlier version to migrate from, an existing file at this version whose identity hash
    // differs from the one passed at the end is rejected on open rather than migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // audio's id is AUTOINCREMENT, so SQLite never reuses the id of a deleted row. Its other
        // columns allow NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioNo` INTEGER, `isEnable` INTEGER, `created` INTEGER)");
        // zikr declares its key as a table constraint without AUTOINCREMENT. Its order column is
        // backquoted because ORDER is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `zikr` (`id` INTEGER NOT NULL, `text` TEXT, `type` INTEGER, `order` INTEGER, `audioId` INTEGER, `enable` INTEGER, `lastUpdate` INTEGER, `createdDate` INTEGER, PRIMARY KEY(`id`))");
        // In inspiration, only id, image_no and locale are NOT NULL. The URL, message, ordering
        // and date columns may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspiration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_no` INTEGER NOT NULL, `locale` TEXT NOT NULL, `image_url` TEXT, `image_type` INTEGER, `message` TEXT, `web_url` TEXT, `show_order` INTEGER, `is_enabled` INTEGER, `modified` INTEGER, `created_date` INTEGER)");
        // benefit requires every column up to show_order and leaves is_enabled, modified and
        // created nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `benefit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `benefit_no` INTEGER NOT NULL, `heading` TEXT NOT NULL, `text` TEXT NOT NULL, `meaning` TEXT NOT NULL, `html_text` TEXT NOT NULL, `locale` TEXT NOT NULL, `show_order` INTEGER NOT NULL, `is_enabled` INTEGER, `modified` INTEGER, `created` INTEGER)");
        // languages is keyed by its TEXT locale instead of an integer id. Unlike the other tables,
        // it stores created_date and modified_date as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `languages` (`locale` TEXT NOT NULL, `native_name` TEXT NOT NULL, `normal_name` TEXT NOT NULL, `font_regular` TEXT NOT NULL, `font_bold` TEXT NOT NULL, `direction` INTEGER NOT NULL, `show_order` INTEGER NOT NULL, `is_enabled` INTEGER, `created_date` TEXT, `modified_date` TEXT, `is_content` INTEGER, PRIMARY KEY(`locale`))");
        // Row 42 of room_master_table keeps the identity hash, which later opens compare with the
        // one given to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9c6dc854b21e9faefac8c959f4ef034')");
      }

      // Destructive-migration path: drops all five tables, then notifies callbacks. RoomOpenHelper
      // rebuilds the schema through createAllTables afterwards. No table declares foreign keys, so
      // drop order does not matter.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `audio`");
        db.execSQL("DROP TABLE IF EXISTS `zikr`");
        db.execSQL("DROP TABLE IF EXISTS `inspiration`");
        db.execSQL("DROP TABLE IF EXISTS `benefit`");
        db.execSQL("DROP TABLE IF EXISTS `languages`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file is first created, after createAllTables has built all five tables.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open. The connection is stored and change tracking is initialised before
      // user callbacks receive the connection.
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

      // Drops any FTS sync triggers before migrations run. No table here is FTS, so onPostMigrate
      // restores nothing.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks the tables in the order audio, zikr, inspiration, benefit, languages, and returns
      // at the first mismatch. The failure message therefore names only that table, and later
      // tables go unchecked. A match needs the same column names, type affinities, NOT NULL flags
      // and key positions, with no foreign keys or indices.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAudio = new HashMap<String, TableInfo.Column>(4);
        // Position 1 marks id as the sole primary-key column; 0 means a column is not part of the
        // key.
        _columnsAudio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("audioNo", new TableInfo.Column("audioNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudio = new TableInfo("audio", _columnsAudio, _foreignKeysAudio, _indicesAudio);
        // Reads the audio table as it actually exists in the file, for comparison with the
        // expected one.
        final TableInfo _existingAudio = TableInfo.read(db, "audio");
        if (!_infoAudio.equals(_existingAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "audio(com.telnero.duroodosalam.data.content.Audio).\n"
                  + " Expected:\n" + _infoAudio + "\n"
                  + " Found:\n" + _existingAudio);
        }
        final HashMap<String, TableInfo.Column> _columnsZikr = new HashMap<String, TableInfo.Column>(8);
        // Only id is NOT NULL in zikr. Every other column, including order, must read back as
        // nullable or the table fails.
        _columnsZikr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZikr.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZikr.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is the plain column name. The backquotes used in CREATE TABLE are SQL
        // quoting only.
        _columnsZikr.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZikr.put("audioId", new TableInfo.Column("audioId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZikr.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZikr.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZikr.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZikr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZikr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZikr = new TableInfo("zikr", _columnsZikr, _foreignKeysZikr, _indicesZikr);
        final TableInfo _existingZikr = TableInfo.read(db, "zikr");
        if (!_infoZikr.equals(_existingZikr)) {
          return new RoomOpenHelper.ValidationResult(false, "zikr(com.telnero.duroodosalam.data.content.Zikr).\n"
                  + " Expected:\n" + _infoZikr + "\n"
                  + " Found:\n" + _existingZikr);
        }
        final HashMap<String, TableInfo.Column> _columnsInspiration = new HashMap<String, TableInfo.Column>(11);
        _columnsInspiration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true on image_no and locale must match the NOT NULL in createAllTables. A file
        // where locale allowed NULL would fail with an Expected/Found message for Inspiration.
        _columnsInspiration.put("image_no", new TableInfo.Column("image_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspiration.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspiration.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspiration.put("image_type", new TableInfo.Column("image_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspiration.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspiration.put("web_url", new TableInfo.Column("web_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspiration.put("show_order", new TableInfo.Column("show_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspiration.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspiration.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspiration.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspiration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspiration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspiration = new TableInfo("inspiration", _columnsInspiration, _foreignKeysInspiration, _indicesInspiration);
        final TableInfo _existingInspiration = TableInfo.read(db, "inspiration");
        if (!_infoInspiration.equals(_existingInspiration)) {
          return new RoomOpenHelper.ValidationResult(false, "inspiration(com.telnero.duroodosalam.data.content.Inspiration).\n"
                  + " Expected:\n" + _infoInspiration + "\n"
                  + " Found:\n" + _existingInspiration);
        }
        final HashMap<String, TableInfo.Column> _columnsBenefit = new HashMap<String, TableInfo.Column>(11);
        _columnsBenefit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id and benefit_no through show_order are expected NOT NULL. If any of them allows NULL
        // in the file, the table fails.
        _columnsBenefit.put("benefit_no", new TableInfo.Column("benefit_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("heading", new TableInfo.Column("heading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("meaning", new TableInfo.Column("meaning", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("html_text", new TableInfo.Column("html_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("show_order", new TableInfo.Column("show_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenefit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenefit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBenefit = new TableInfo("benefit", _columnsBenefit, _foreignKeysBenefit, _indicesBenefit);
        final TableInfo _existingBenefit = TableInfo.read(db, "benefit");
        if (!_infoBenefit.equals(_existingBenefit)) {
          return new RoomOpenHelper.ValidationResult(false, "benefit(com.telnero.duroodosalam.data.content.Benefit).\n"
                  + " Expected:\n" + _infoBenefit + "\n"
                  + " Found:\n" + _existingBenefit);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguages = new HashMap<String, TableInfo.Column>(11);
        // locale holds primary-key position 1, so the key check looks at a TEXT column rather than
        // an integer id.
        _columnsLanguages.put("locale", new TableInfo.Column("locale", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("native_name", new TableInfo.Column("native_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("normal_name", new TableInfo.Column("normal_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("font_regular", new TableInfo.Column("font_regular", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("font_bold", new TableInfo.Column("font_bold", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("show_order", new TableInfo.Column("show_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // created_date and modified_date are expected as TEXT. A file storing them as INTEGER
        // would differ in type affinity and fail.
        _columnsLanguages.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguages.put("is_content", new TableInfo.Column("is_content", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguages = new TableInfo("languages", _columnsLanguages, _foreignKeysLanguages, _indicesLanguages);
        final TableInfo _existingLanguages = TableInfo.read(db, "languages");
        if (!_infoLanguages.equals(_existingLanguages)) {
          return new RoomOpenHelper.ValidationResult(false, "languages(com.telnero.duroodosalam.data.content.Languages).\n"
                  + " Expected:\n" + _infoLanguages + "\n"
                  + " Found:\n" + _existingLanguages);
        }
        // All five tables matched, so the open continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c9c6dc854b21e9faefac8c959f4ef034", "957da2a61579ea291e7b4b4bf3b25683");
    // A null config.name gives an in-memory database. Otherwise the factory from config opens the
    // named file with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All five tables are tracked, so observers of any of them hear about writes. There are no
    // shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "audio","zikr","inspiration","benefit","languages");
  }

  /**
   * Throws if called on the main thread. The five DELETEs share one transaction, so either every
   * table ends up empty or none changes. Afterwards a full WAL checkpoint and VACUUM shrink the
   * file. VACUUM is skipped while a transaction remains open on this connection, since SQLite
   * refuses it there.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `audio`");
      _db.execSQL("DELETE FROM `zikr`");
      _db.execSQL("DELETE FROM `inspiration`");
      _db.execSQL("DELETE FROM `benefit`");
      _db.execSQL("DELETE FROM `languages`");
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
   * Lists, per DAO, the converter classes its implementation reports. AudioDao_Impl and
   * BenefitDao_Impl report none. Room checks that the builder supplied whatever is listed.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ZikrDao.class, ZikrDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioDao.class, AudioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspirationDao.class, InspirationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BenefitDao.class, BenefitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguagesDao.class, LanguagesDao_Impl.getRequiredConverters());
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
   * Hands out the zikr DAO. Double-checked locking: once the DAO exists, the first read takes no
   * lock. The second null check inside the lock keeps two threads that both saw null from building
   * two instances.
   */
  @Override
  public ZikrDao onDuroodDao() {
    if (_zikrDao != null) {
      return _zikrDao;
    } else {
      synchronized(this) {
        if(_zikrDao == null) {
          _zikrDao = new ZikrDao_Impl(this);
        }
        return _zikrDao;
      }
    }
  }

  /**
   * Same single-instance pattern as onDuroodDao. The AudioDao_Impl it builds only keeps this
   * database.
   */
  @Override
  public AudioDao onAudioDao() {
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        if(_audioDao == null) {
          _audioDao = new AudioDao_Impl(this);
        }
        return _audioDao;
      }
    }
  }

  /**
   * Same pattern; one InspirationDao_Impl is shared by every caller.
   */
  @Override
  public InspirationDao onInspirationDao() {
    if (_inspirationDao != null) {
      return _inspirationDao;
    } else {
      synchronized(this) {
        if(_inspirationDao == null) {
          _inspirationDao = new InspirationDao_Impl(this);
        }
        return _inspirationDao;
      }
    }
  }

  /**
   * Same pattern. The BenefitDao_Impl built here only keeps this database and reports no
   * converters.
   */
  @Override
  public BenefitDao onBenefitDao() {
    if (_benefitDao != null) {
      return _benefitDao;
    } else {
      synchronized(this) {
        if(_benefitDao == null) {
          _benefitDao = new BenefitDao_Impl(this);
        }
        return _benefitDao;
      }
    }
  }

  /**
   * Same pattern for languages. Every DAO getter locks on this database object, so building one
   * DAO briefly blocks first calls to the others.
   */
  @Override
  public LanguagesDao onLanguagesDao() {
    if (_languagesDao != null) {
      return _languagesDao;
    } else {
      synchronized(this) {
        if(_languagesDao == null) {
          _languagesDao = new LanguagesDao_Impl(this);
        }
        return _languagesDao;
      }
    }
  }
}
