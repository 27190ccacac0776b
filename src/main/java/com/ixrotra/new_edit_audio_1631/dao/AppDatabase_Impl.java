/*
 * Room's implementation of AppDatabase: it creates the three tables in a new file, compares the
 * tables it finds with the expected column lists, and hands out lazily built DAOs.
 * createOpenHelper wires these steps into a RoomOpenHelper whose version and identity hash must
 * agree with what createAllTables writes. clearAllTables empties every table in one transaction,
 * and the invalidation tracker watches the same three table names so observers learn of writes.
 */
package com.ixrotra.new_edit_audio_1631.dao;

import androidx.annotation.NonNull;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a DAO published inside the synchronized block in recordDao is seen fully built by
  // threads that read it without locking.
  private volatile RecordDao _recordDao;

  private volatile MusicCollectDao _musicCollectDao;

  private volatile MusicDbDao _musicDbDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 here must equal the @Database version; the hashes passed at the end are what
    // RoomOpenHelper compares with the stored identity to detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is NOT NULL with AUTOINCREMENT, so SQLite never reuses an id from a deleted row;
        // createTime is a required integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `type` TEXT, `createTime` INTEGER NOT NULL)");
        // _id lacks NOT NULL, yet as an INTEGER PRIMARY KEY it still aliases the rowid, so
        // inserting null assigns the next id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MusicCollectEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FavoritesId` INTEGER, `chaper` TEXT, `audio_url` TEXT, `duration` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MusicDbEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `title` TEXT, `play_times` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `chaper` TEXT, `large_img` TEXT, `small_img` TEXT, `audio_url` TEXT, `mp3_url` TEXT, `intro` TEXT, `isCollect` INTEGER NOT NULL)");
        // Room's bookkeeping table; the single row with id 42 holds the identity hash, which must
        // equal the first hash passed to RoomOpenHelper below or Room rejects the file on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b089cc2847825d774ed0ce61fb126de')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration; it drops only the entity tables, and room_master_table
        // is rewritten when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `RecordEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MusicCollectEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MusicDbEntity`");
        // Reads the callback list once so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the user onOpen callbacks run,
        // so those callbacks see a fully opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before migrations run; none of these tables are
        // full-text.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, notNull, primary key position (0 for none), default
        // value and origin; the initial capacity 5 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsRecordEntity = new HashMap<String, TableInfo.Column>(5);
        // id has notNull true and primary key position 1, matching the NOT NULL in
        // createAllTables.
        _columnsRecordEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordEntity = new TableInfo("RecordEntity", _columnsRecordEntity, _foreignKeysRecordEntity, _indicesRecordEntity);
        final TableInfo _existingRecordEntity = TableInfo.read(db, "RecordEntity");
        // TableInfo.equals compares columns, foreign keys and indices, so an added, renamed or
        // retyped column fails here and the message shows expected against found.
        if (!_infoRecordEntity.equals(_existingRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RecordEntity(com.ixrotra.new_edit_audio_1631.entitys.RecordEntity).\n"
                  + " Expected:\n" + _infoRecordEntity + "\n"
                  + " Found:\n" + _existingRecordEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicCollectEntity = new HashMap<String, TableInfo.Column>(6);
        // _id is expected with notNull false because its CREATE statement omits NOT NULL; changing
        // either side alone breaks validation.
        _columnsMusicCollectEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicCollectEntity.put("FavoritesId", new TableInfo.Column("FavoritesId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicCollectEntity.put("chaper", new TableInfo.Column("chaper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicCollectEntity.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicCollectEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicCollectEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicCollectEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicCollectEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicCollectEntity = new TableInfo("MusicCollectEntity", _columnsMusicCollectEntity, _foreignKeysMusicCollectEntity, _indicesMusicCollectEntity);
        final TableInfo _existingMusicCollectEntity = TableInfo.read(db, "MusicCollectEntity");
        if (!_infoMusicCollectEntity.equals(_existingMusicCollectEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MusicCollectEntity(com.ixrotra.new_edit_audio_1631.entitys.MusicCollectEntity).\n"
                  + " Expected:\n" + _infoMusicCollectEntity + "\n"
                  + " Found:\n" + _existingMusicCollectEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicDbEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsMusicDbEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // This table has both _id, the key, and a separate required id column; they are different
        // columns.
        _columnsMusicDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("play_times", new TableInfo.Column("play_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("chaper", new TableInfo.Column("chaper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("large_img", new TableInfo.Column("large_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("small_img", new TableInfo.Column("small_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("mp3_url", new TableInfo.Column("mp3_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicDbEntity.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicDbEntity = new TableInfo("MusicDbEntity", _columnsMusicDbEntity, _foreignKeysMusicDbEntity, _indicesMusicDbEntity);
        final TableInfo _existingMusicDbEntity = TableInfo.read(db, "MusicDbEntity");
        if (!_infoMusicDbEntity.equals(_existingMusicDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MusicDbEntity(com.ixrotra.new_edit_audio_1631.entitys.MusicDbEntity).\n"
                  + " Expected:\n" + _infoMusicDbEntity + "\n"
                  + " Found:\n" + _existingMusicDbEntity);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b089cc2847825d774ed0ce61fb126de", "c8318e201370272839e4c836cfbd5074");
    // Takes the file name and open-helper factory from the builder's configuration; the
    // RoomOpenHelper callback receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of these three table names are notified after writes to them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecordEntity","MusicCollectEntity","MusicDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables are emptied or, if a delete
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecordEntity`");
      _db.execSQL("DELETE FROM `MusicCollectEntity`");
      _db.execSQL("DELETE FROM `MusicDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls back when setTransactionSuccessful was not reached.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file first; VACUUM then shrinks
      // the file, and it is skipped while an outer transaction is still open because SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converter classes its implementation needs, so Room can check that the
    // builder supplied them.
    _typeConvertersMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicCollectDao.class, MusicCollectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicDbDao.class, MusicDbDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RecordDao recordDao() {
    // The fast path reads the volatile field without locking; the second null check inside the
    // lock stops two threads that both saw null from building two instances.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  @Override
  public MusicCollectDao musicCollectDao() {
    // Same double-checked pattern as recordDao; each DAO is created at most once per database
    // instance.
    if (_musicCollectDao != null) {
      return _musicCollectDao;
    } else {
      synchronized(this) {
        if(_musicCollectDao == null) {
          _musicCollectDao = new MusicCollectDao_Impl(this);
        }
        return _musicCollectDao;
      }
    }
  }

  @Override
  public MusicDbDao musicDbDao() {
    // Lazily creates MusicDbDao_Impl under the same lock on this.
    if (_musicDbDao != null) {
      return _musicDbDao;
    } else {
      synchronized(this) {
        if(_musicDbDao == null) {
          _musicDbDao = new MusicDbDao_Impl(this);
        }
        return _musicDbDao;
      }
    }
  }
}
