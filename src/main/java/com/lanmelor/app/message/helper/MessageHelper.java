/*
 * Wraps DBFlow SQLite queries on the Message table to list, count, find, delete and mark messages
 * read, mostly filtered by msgType.
 */
package com.lanmelor.app.message.helper;

import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.UUID;

import org.lansarix.mvp.base.db.model.Message;
import org.lansarix.mvp.base.db.model.Message_Table;

public class MessageHelper {
    /**
     * Passing false to orderBy sorts by creation time descending, so the newest message comes
     * first. The list is empty when no row matches.
     */
    public List<Message> getMessage(int type){
        return SQLite.select().from(Message.class).where(Message_Table.msgType.eq(type)).orderBy(Message_Table.msgCreateTime,false).queryList();
    }
    /**
     * All unread rows are loaded and counted in memory rather than with a SQL count, and the
     * result is 0 when every message is read.
     */
    public long getAllUnReadMessage(){
        return SQLite.select().from(Message.class).where(Message_Table.isReadMsg.eq(false)).queryList().size();
    }


    /**
     * Returns the newest unread message of the type, or null when none is unread. Callers treat a
     * non-null result as "has unread".
     */
    public Message isUnReadMessage(int type){
        return SQLite.select().from(Message.class).where(Message_Table.msgType.eq(type)).and(Message_Table.isReadMsg.eq(false)).orderBy(OrderBy.fromProperty(Message_Table.msgCreateTime).descending()).querySingle();
    }
    public void  clear(int type){
        SQLite.delete().from(Message.class).where(Message_Table.msgType.eq(type)).execute();
    }
    /**
     * Does nothing when no unread row has this id, so calling it again on a read message is
     * harmless.
     */
    public static void setRead(UUID id) {
        Message message = SQLite.select().from(Message.class).where(Message_Table.isReadMsg.eq(false)).and(Message_Table.id.eq(id)).querySingle();
        if(message!=null){
            message.setReadMsg(true);
            message.update();
        }
    }
}
