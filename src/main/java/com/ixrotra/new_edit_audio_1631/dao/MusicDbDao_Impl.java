/*
 * Implements MusicDbDao for MusicDbEntity rows on a RoomDatabase. The constructor builds an
 * insertion adapter, an update adapter keyed on _id, and three reusable statements that change the
 * isCollect flag: one for the rows with a given audio_url and two for every row at once. The
 * single update method wraps its adapter call in a transaction and commits it only if the write
 * succeeds. The boolean isCollect is stored as the integer 1 or 0.
 */
package com.ixrotra.new_edit_audio_1631.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrotra.new_edit_audio_1631.entitys.MusicDbEntity;

import java.util.Collections;
import java.util.List;

public final class MusicDbDao_Impl implements MusicDbDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT: when an entity clashes with an existing key, the insert throws instead of
   * overwriting the row.
   */
  private final EntityInsertionAdapter<MusicDbEntity> __insertionAdapterOfMusicDbEntity;

  /**
   * Writes all twelve columns of the row whose _id equals the entity's _id.
   */
  private final EntityDeletionOrUpdateAdapter<MusicDbEntity> __updateAdapterOfMusicDbEntity;

  /**
   * Compiled once and reused. The first placeholder takes the new isCollect value and the second
   * the audio_url whose rows receive it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCollectByChaper;

  /**
   * Sets isCollect to 1 on every row, with no filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfCollectAll;

  /**
   * Sets isCollect to 0 on every row, with no filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCollected;

  public MusicDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicDbEntity = new EntityInsertionAdapter<MusicDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MusicDbEntity` (`_id`,`id`,`title`,`play_times`,`duration`,`chaper`,`large_img`,`small_img`,`audio_url`,`mp3_url`,`intro`,`isCollect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDbEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        // id, play_times and duration are bound directly with no null check, unlike the string
        // columns.
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getPlay_times());
        stmt.bindLong(5, value.getDuration());
        if (value.getChaper() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChaper());
        }
        if (value.getLarge_img() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLarge_img());
        }
        if (value.getSmall_img() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSmall_img());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAudio_url());
        }
        if (value.getMp3_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMp3_url());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntro());
        }
        final int _tmp;
        // The boolean is written as 1 for true and 0 for false, the same values the bulk
        // statements use.
        _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__updateAdapterOfMusicDbEntity = new EntityDeletionOrUpdateAdapter<MusicDbEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MusicDbEntity` SET `_id` = ?,`id` = ?,`title` = ?,`play_times` = ?,`duration` = ?,`chaper` = ?,`large_img` = ?,`small_img` = ?,`audio_url` = ?,`mp3_url` = ?,`intro` = ?,`isCollect` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDbEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getPlay_times());
        stmt.bindLong(5, value.getDuration());
        if (value.getChaper() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChaper());
        }
        if (value.getLarge_img() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLarge_img());
        }
        if (value.getSmall_img() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSmall_img());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAudio_url());
        }
        if (value.getMp3_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMp3_url());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntro());
        }
        final int _tmp;
        _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Placeholder 13 repeats _id for the WHERE clause. A null _id matches no row, so the
        // update changes nothing.
        if (value.get_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.get_id());
        }
      }
    };
    this.__preparedStmtOfUpdateCollectByChaper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name still reaches MusicDbEntity, because SQLite table names are
        // case-insensitive.
        final String _query = "UPDATE musicdbentity SET isCollect = ? WHERE audio_url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCollectAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE musicdbentity SET isCollect = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearCollected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE musicdbentity SET isCollect = 0";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void update(final MusicDbEntity musicDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the update to one entity. If it throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the change back.
      __updateAdapterOfMusicDbEntity.handle(musicDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
