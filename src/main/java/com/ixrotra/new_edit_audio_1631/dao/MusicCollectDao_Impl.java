/*
 * Implements MusicCollectDao on a RoomDatabase, pairing each write method with one of three
 * adapters built once in the constructor. Each adapter holds an SQL statement and a bind step that
 * copies entity fields into its numbered placeholders. Reads take a pooled RoomSQLiteQuery, run
 * it, and map each cursor row back into a new MusicCollectEntity column by column, then close the
 * cursor and release the query in a finally block. Every write runs inside its own transaction, so
 * a batch given as an array or list is committed whole or rolled back whole.
 */
package com.ixrotra.new_edit_audio_1631.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrotra.new_edit_audio_1631.entitys.MusicCollectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MusicCollectDao_Impl implements MusicCollectDao {
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads. INSERT OR REPLACE means that when an incoming entity clashes
   * with a row's key or unique constraint, that row is deleted and the new one written in its
   * place.
   */
  private final EntityInsertionAdapter<MusicCollectEntity> __insertionAdapterOfMusicCollectEntity;

  /**
   * Deletes by primary key alone, so only the entity's _id matters and its other fields are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MusicCollectEntity> __deletionAdapterOfMusicCollectEntity;

  /**
   * Rewrites all six columns of the row whose _id equals the entity's current _id.
   */
  private final EntityDeletionOrUpdateAdapter<MusicCollectEntity> __updateAdapterOfMusicCollectEntity;

  public MusicCollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicCollectEntity = new EntityInsertionAdapter<MusicCollectEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MusicCollectEntity` (`_id`,`FavoritesId`,`chaper`,`audio_url`,`duration`,`createTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicCollectEntity value) {
        // Nullable wrapper fields are bound as SQL NULL instead of being unboxed, which would
        // throw. Placeholder numbers follow the column order of the INSERT, from 1 for _id to 6
        // for createTime.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getFavoritesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFavoritesId());
        }
        if (value.getChaper() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChaper());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudio_url());
        }
        // duration and createTime are bound with no null check, so they are always written as
        // plain numbers.
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfMusicCollectEntity = new EntityDeletionOrUpdateAdapter<MusicCollectEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MusicCollectEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicCollectEntity value) {
        // An entity with a null _id binds NULL, and _id = NULL is never true in SQL, so that
        // entity deletes nothing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfMusicCollectEntity = new EntityDeletionOrUpdateAdapter<MusicCollectEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MusicCollectEntity` SET `_id` = ?,`FavoritesId` = ?,`chaper` = ?,`audio_url` = ?,`duration` = ?,`createTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicCollectEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getFavoritesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFavoritesId());
        }
        if (value.getChaper() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChaper());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudio_url());
        }
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getCreateTime());
        // Placeholder 7 feeds the WHERE clause with the same _id as placeholder 1, so the matched
        // row keeps its key. An entity with a null _id updates no row.
        if (value.get_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_id());
        }
      }
    };
  }

  /**
   * Empty because every column maps straight to a long, int or string, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<MusicCollectEntity> getAll() {
    final String _sql = "SELECT * FROM MusicCollectEntity ORDER BY createTime DESC";
    // Takes a query object from Room's pool with zero bound arguments. It must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of failing later inside the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFavoritesId = CursorUtil.getColumnIndexOrThrow(_cursor, "FavoritesId");
      final int _cursorIndexOfChaper = CursorUtil.getColumnIndexOrThrow(_cursor, "chaper");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The row count only sizes the list up front. The loop fills it in cursor order, which is
      // largest createTime first as the SQL requests.
      final List<MusicCollectEntity> _result = new ArrayList<MusicCollectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicCollectEntity _item;
        _item = new MusicCollectEntity();
        final Long _tmp_id;
        // Nullable columns are tested with isNull first, so a NULL column becomes a null field
        // rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp_id);
        final Long _tmpFavoritesId;
        if (_cursor.isNull(_cursorIndexOfFavoritesId)) {
          _tmpFavoritesId = null;
        } else {
          _tmpFavoritesId = _cursor.getLong(_cursorIndexOfFavoritesId);
        }
        _item.setFavoritesId(_tmpFavoritesId);
        final String _tmpChaper;
        if (_cursor.isNull(_cursorIndexOfChaper)) {
          _tmpChaper = null;
        } else {
          _tmpChaper = _cursor.getString(_cursorIndexOfChaper);
        }
        _item.setChaper(_tmpChaper);
        final String _tmpAudio_url;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudio_url = null;
        } else {
          _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item.setAudio_url(_tmpAudio_url);
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally means neither leaks, even when
      // column lookup or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final MusicCollectEntity... favourites) {
    __db.assertNotSuspendingTransaction();
    // Order matters here: if any entity fails, the exception skips setTransactionSuccessful, and
    // endTransaction in finally rolls back every delete in the batch.
    __db.beginTransaction();
    try {
      // Runs the delete statement once per entity in the array.
      __deletionAdapterOfMusicCollectEntity.handleMultiple(favourites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MusicCollectEntity... favourites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each entity in turn with the same statement. An empty array commits a transaction
      // that changes nothing.
      __insertionAdapterOfMusicCollectEntity.insert(favourites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MusicCollectEntity query(final String chaper, final String audio_url) {
    final String _sql = "SELECT * FROM MusicCollectEntity WHERE chaper = ? and audio_url = ?";
    // Two placeholders: chaper goes to index 1 and audio_url to index 2, matching their order in
    // the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chaper == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chaper);
    }
    _argIndex = 2;
    if (audio_url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, audio_url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFavoritesId = CursorUtil.getColumnIndexOrThrow(_cursor, "FavoritesId");
      final int _cursorIndexOfChaper = CursorUtil.getColumnIndexOrThrow(_cursor, "chaper");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final MusicCollectEntity _result;
      // Only the first matching row is mapped. If two rows share chaper and audio_url, whichever
      // SQLite returns first is the result; if none match, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new MusicCollectEntity();
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp_id);
        final Long _tmpFavoritesId;
        if (_cursor.isNull(_cursorIndexOfFavoritesId)) {
          _tmpFavoritesId = null;
        } else {
          _tmpFavoritesId = _cursor.getLong(_cursorIndexOfFavoritesId);
        }
        _result.setFavoritesId(_tmpFavoritesId);
        final String _tmpChaper;
        if (_cursor.isNull(_cursorIndexOfChaper)) {
          _tmpChaper = null;
        } else {
          _tmpChaper = _cursor.getString(_cursorIndexOfChaper);
        }
        _result.setChaper(_tmpChaper);
        final String _tmpAudio_url;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudio_url = null;
        } else {
          _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _result.setAudio_url(_tmpAudio_url);
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final MusicCollectEntity... favourites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT makes a constraint violation on any entity throw, so endTransaction rolls
      // back the whole batch.
      __updateAdapterOfMusicCollectEntity.handleMultiple(favourites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list overloads behave like the varargs ones above and use the same adapters and
   * transaction pattern.
   */
  @Override
  public void delete(final List<MusicCollectEntity> favourites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicCollectEntity.handleMultiple(favourites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MusicCollectEntity> favourites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicCollectEntity.insert(favourites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MusicCollectEntity> favourites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMusicCollectEntity.handleMultiple(favourites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
