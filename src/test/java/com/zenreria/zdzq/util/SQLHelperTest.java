package com.zenreria.zdzq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.entity.DatakcbModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

/**
 * data.db is copied from assets on first start and kept on later ones.
 */
@RunWith(RobolectricTestRunner.class)
public class SQLHelperTest {

    @Test
    public void firstStartCopiesTimetableAndLaterStartsKeepIt() {
        // App.onCreate has run: the copy is in the context's database folder.
        assertTrue(App.getContext().getDatabasePath("data.db").exists());
        List<DatakcbModel> cells = LitePal.findAll(DatakcbModel.class);
        assertEquals(56, cells.size());
        // Grid order: seven days of period 1, then of period 2, and so on; all empty.
        for (int i = 0; i < 56; i++) {
            assertEquals(i / 7 + 1, cells.get(i).getCount());
            assertEquals("", cells.get(i).getName());
        }
        ContentValues values = new ContentValues();
        values.put("name", "数学");
        LitePal.update(DatakcbModel.class, values, cells.get(3).getId());
        assertTrue(new SQLHelper().openDatabase().isOpen());
        assertEquals("数学", LitePal.find(DatakcbModel.class, cells.get(3).getId()).getName());
    }
}
