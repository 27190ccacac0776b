/*
 * Checks the record and music-collect DAOs against a Robolectric database: ordering and type
 * filtering of records, replace-on-same-key inserts, query misses, and deletion by id. Each test
 * inserts its own rows and counts from there, so each relies on starting with empty tables.
 */
package com.ixrotra.new_edit_audio_1631.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixrotra.new_edit_audio_1631.entitys.MusicCollectEntity;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private DatabaseManager manager;

    @Before
    public void setUp() {
        manager = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Rows differ only by the given fields; the path is just text and no file is created.
     */
    private static RecordEntity record(String name, String type, long time) {
        RecordEntity r = new RecordEntity();
        r.setName(name);
        r.setPath("/tmp/" + name + ".wav");
        r.setType(type);
        r.setCreateTime(time);
        return r;
    }

    /**
     * Every collect row shares favorites id 7, duration 3 and create time 100, so tests tell them
     * apart by chaper and url.
     */
    private static MusicCollectEntity collect(String chaper, String url) {
        MusicCollectEntity c = new MusicCollectEntity();
        c.setFavoritesId(7L);
        c.setChaper(chaper);
        c.setAudio_url(url);
        c.setDuration(3);
        c.setCreateTime(100L);
        return c;
    }

    @Test
    public void recordsComeBackNewestFirst() {
        // Inserted in the order 1, 3, 2 so that the c, b, a result can only come from sorting by
        // create time, newest first, not from insertion order.
        manager.getRecordDao().insert(record("a", "audio", 1), record("c", "text", 3), record("b", "audio", 2));
        List<RecordEntity> all = manager.getRecordDao().getAll();
        assertEquals(3, all.size());
        assertEquals("c", all.get(0).getName());
        assertEquals("b", all.get(1).getName());
        assertEquals("a", all.get(2).getName());
    }

    @Test
    public void findByTypeKeepsOnlyThatType() {
        manager.getRecordDao().insert(record("a", "audio", 1), record("t", "text", 3), record("b", "audio", 2));
        List<RecordEntity> audio = manager.getRecordDao().findByType("audio");
        assertEquals(2, audio.size());
        // The filtered list keeps the same newest-first order.
        assertEquals("b", audio.get(0).getName());
        assertEquals("a", audio.get(1).getName());
        List<RecordEntity> text = manager.getRecordDao().findByType("text");
        assertEquals(1, text.size());
        assertEquals("t", text.get(0).getName());
    }

    @Test
    public void insertReplacesRowWithSameKey() {
        manager.getRecordDao().insert(record("old", "audio", 1));
        // The stored row carries its generated key, so inserting it again must replace that row
        // rather than add a second.
        RecordEntity stored = manager.getRecordDao().getAll().get(0);
        stored.setName("new");
        manager.getRecordDao().insert(stored);
        List<RecordEntity> all = manager.getRecordDao().getAll();
        assertEquals(1, all.size());
        assertEquals("new", all.get(0).getName());

        MusicCollectEntity c = collect("ch", "http://x/a.mp3");
        // Here the key is set by hand, and both inserts use it.
        c.set_id(5L);
        manager.getMusicCollectDao().insert(c);
        c.setChaper("ch2");
        manager.getMusicCollectDao().insert(c);
        List<MusicCollectEntity> collected = manager.getMusicCollectDao().getAll();
        assertEquals(1, collected.size());
        assertEquals("ch2", collected.get(0).getChaper());
    }

    @Test
    public void queryGivesNullWhenNothingMatches() {
        manager.getMusicCollectDao().insert(collect("ch", "http://x/a.mp3"));
        assertNull(manager.getMusicCollectDao().query("ch", "http://x/other.mp3"));
        // A null chaper matches no row, even with a url that exists.
        assertNull(manager.getMusicCollectDao().query(null, "http://x/a.mp3"));
        MusicCollectEntity found = manager.getMusicCollectDao().query("ch", "http://x/a.mp3");
        assertNotNull(found);
        // The key is generated on insert and the other columns come back unchanged.
        assertNotNull(found.get_id());
        assertEquals(Long.valueOf(7L), found.getFavoritesId());
        assertEquals(3, found.getDuration());
    }

    @Test
    public void deleteMatchesByIdOnly() {
        manager.getMusicCollectDao().insert(collect("a", "http://x/a.mp3"), collect("b", "http://x/b.mp3"));
        // Only the id is set, so removing row a shows that delete keys on the id, not on the other
        // columns.
        MusicCollectEntity byId = new MusicCollectEntity();
        byId.set_id(manager.getMusicCollectDao().query("a", "http://x/a.mp3").get_id());
        manager.getMusicCollectDao().delete(byId);
        List<MusicCollectEntity> left = manager.getMusicCollectDao().getAll();
        assertEquals(1, left.size());
        assertEquals("b", left.get(0).getChaper());
    }
}
