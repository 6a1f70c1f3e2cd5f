package com.ibm.ccd.common.event.queue;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;

import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * The event processor's reading of its queue: an event of a name this version does not know is
 * read (so the processor removes its row) and the event behind it comes next.
 */
public class DeQueueTest
{
    @Test
    public void anUnknownEventIsReadAndRemovedAndTheNextOneFollows() throws Exception
    {
        TestDatabase.adminContext();
        Connection c = TestDatabase.connection();
        Statement s = c.createStatement();
        // The unknown event goes in first, with -2, so getTop is expected to read it before the
        // login behind it.
        s.executeUpdate("insert into tevt_que_queue values (-2, 2, 2, 'NO_SUCH_EVENT', current_timestamp, 'old', 'x|y')");
        s.executeUpdate("insert into tevt_que_queue values (-1, 2, 2, 'USER_LOGIN', current_timestamp, 'login', 'Admin')");
        c.close();

        Event unknown = DeQueue.getTop();
        // An event of an unknown name is still returned, with id -1, so deleteById can remove its
        // row instead of leaving it at the top of the queue.
        assertEquals(-1, unknown.id);
        DeQueue.deleteById(unknown);
        Event next = DeQueue.getTop();
        assertEquals(EventXML.USER_LOGIN, next.id);
        DeQueue.deleteById(next);
    }
}
