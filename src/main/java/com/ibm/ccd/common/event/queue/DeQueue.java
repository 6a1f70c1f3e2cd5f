package com.ibm.ccd.common.event.queue;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtQueQueueTable;
import com.ibm.ccd.common.util.Checks;

import java.util.Date;
import java.util.StringTokenizer;

public class DeQueue {
	public static final String copyright =
		"Licensed Material - Property of Northwind , 5724-I68. Copyright Northwind 2000, 2007 - All Rights Reserved. US " +
		"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Northwind.";
		
	private static final String cvsHeader  =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/event/queue/DeQueue.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	public DeQueue() {
		super();
	}

/**
 * Reads the next queued event.
 * @return the event, or null if the queue is empty
 */
public static Event getTop() throws AustinException
{
	String[][] dbRow = QueryExec.evtGetSingleRow(ThreadResource.getResourceForCurrentThread().getDBContext());
	// A null result is treated like an empty result set, so both end in returning null.
	if (dbRow==null)
		dbRow=new String[0][0];

	if (dbRow.length != 0)
	{
		int id = Integer.parseInt(dbRow[0][0]);
		// The user id column goes through Checks.checkUserId rather than a plain parse.
		int userId = Checks.checkUserId(dbRow[0][1]);
		int cmpId = Integer.parseInt(dbRow[0][2]);
		String eventName = dbRow[0][3];
		Date timeStamp = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dbRow[0][4]);
		String mesg = dbRow[0][5];
		// A null parameter column becomes an empty string, so the event gets no parsed parameters.
		String params = (dbRow[0][6]==null) ? "" : dbRow[0][6];

		int eventId = EventXML.getEventId(eventName);
		Event evt = new Event(id,eventId,mesg,userId,cmpId,timeStamp);

		//now add parameters
		StringTokenizer st = new StringTokenizer(params,"|");
		try
		{
			// Each value consumes three descriptor tokens: name, type, then a third passed after the
			// value. An unknown event name (id -1) has no descriptors and gets no parameters.
			StringTokenizer info = new StringTokenizer(EventXML.eventParamNameType[eventId],"|");
			while (st.hasMoreTokens())
			{
				// If there are more values than descriptors, nextToken throws and parsing stops at
				// that point.
				evt.addParam(info.nextToken(),info.nextToken(),st.nextToken(),info.nextToken());
			}
		}
		catch (Exception e)
		{
			// stop at the first malformed parameter; the ones added so far are kept
		}

		// make sure the cmpid parameter is always present
		if(!evt.containsName("cmpid"))
		{
			// The cmpid parameter is added as an int, taken from the row's company column, when
			// the stored parameters lack it.
			evt.addParam("cmpid", "int", cmpId + "", "false");
		}
	
		return evt;
	}
	else
	{
		return null;
	}
}

//****************************************************************************
// @param evt the event to remove from the queue; ignored if null
//****************************************************************************
public static void deleteById(Event evt) throws AustinException
{
	if (evt != null)
	{
		// The row is removed by the event's queue id, _db_id.
		GenEvtQueQueueTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), 
			evt._db_id);
	}
}

        // Unit tests    
    public static class UnitTest01 {
        public static void main (String args[]) {
            
        }
    }
    
}
