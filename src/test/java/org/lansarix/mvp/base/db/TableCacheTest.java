/*
 * Robolectric tests of the DBFlow tables behind the app's cache. The first test saves SowingMap
 * rows in two batches and checks that a second save with the same adid leaves one row holding the
 * newer title, and that a group filter drops the other group. The second test checks that a
 * Message row keeps its UUID and read flag through save, update and delete.
 */
package org.lansarix.mvp.base.db;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lansarix.mvp.base.db.model.Message;
import org.lansarix.mvp.base.db.model.Message_Table;
import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.db.model.SowingMap_Table;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TableCacheTest {

    @Before
    public void setUp() {
        // FlowManager must be initialised with the Robolectric application before any model
        // adapter or database call, and doing it before each test covers every method.
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an unsaved row with only id, group and title set; the test below filters on
     * sowing_map_group_id and expects the value given here as group.
     */
    private static SowingMap ad(int id, int group, String title) {
        SowingMap map = new SowingMap();
        map.setAdid(id);
        map.setCategoryid(group);
        map.setAdtitle(title);
        return map;
    }

    @Test
    public void savingAgainUpdatesByKeyAndGroupFilters() {
        FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(SowingMap.class))
                .addAll(Arrays.asList(ad(1, 0, "春游"), ad(2, 5, "开屏"))).build()
                .execute(FlowManager.getWritableDatabase(AppDatabase.class));
        // This batch reuses adid 1 in group 0 with a new title, so group 0 should still hold one
        // row, now titled 夏游, while adid 2 sits in group 5 and is filtered out.
        FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(SowingMap.class))
                .addAll(Arrays.asList(ad(1, 0, "夏游"))).build()
                .execute(FlowManager.getWritableDatabase(AppDatabase.class));

        List<SowingMap> home = SQLite.select().from(SowingMap.class)
                .where(SowingMap_Table.sowing_map_group_id.eq(0)).queryList();
        assertEquals(1, home.size());
        assertEquals("夏游", home.get(0).getAdtitle());
    }

    @Test
    public void messageRowsKeepTheirUuidAndReadState() {
        Message message = new Message();
        UUID id = UUID.randomUUID();
        message.setId(id);
        message.setMsgTitle("订单已发货");
        message.setMsgType(2);
        message.save();

        // The query matches both the read flag, which this new message is expected to hold as
        // false, and the UUID, so a hit shows both were stored.
        Message unread = SQLite.select().from(Message.class).where(Message_Table.isReadMsg.eq(false))
                .and(Message_Table.id.eq(id)).querySingle();
        assertEquals("订单已发货", unread.getMsgTitle());
        unread.setReadMsg(true);
        unread.update();
        // After the update no unread row may remain, which holds only while this message is the
        // table's sole row.
        assertTrue(SQLite.select().from(Message.class).where(Message_Table.isReadMsg.eq(false)).queryList().isEmpty());

        unread.delete();
        // querySingle has no where clause here, so null means the table is empty after the delete.
        assertNull(SQLite.select().from(Message.class).querySingle());
    }
}
