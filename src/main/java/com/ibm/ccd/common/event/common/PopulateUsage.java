/*
 * Records usage events and keeps monthly usage counts. addUsageData acts only on events with cmpId
 * 1: it inserts a usage event row, then processComplexEvent scans UsageXML.usgEvtMap for entries
 * ending in the event name. For usages driven by multiple events, storeUsageData either adjusts
 * the current month's count or starts a new month row from the previous month's count. All
 * database work uses the calling thread's DB context, and errors after the cmpId check are caught
 * and dropped, so a failed insert does not reach the caller.
 */
package com.ibm.ccd.common.event.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.CountUsage;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.UsageXML;
import com.ibm.ccd.common.gendb.GenUcpUcpUsageDetail;
import com.ibm.ccd.common.gendb.GenUcpUcpUsageDetailTable;
import com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent;
import com.ibm.ccd.common.gendb.GenUsgUsgUsageEventTable;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

public class PopulateUsage {
	
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/event/common/PopulateUsage.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	
	
	public PopulateUsage() {
		
	}
	
	public void addUsageData(Event evt) throws AustinException {
	
		// Only cmpId 1 is recorded as usage; GenericAuditor.audit handles every other value.
		if (evt.cmpId == 1) { 		

			int id = evt.id;
			GenUsgUsgUsageEvent ue;
			try {
				// The row is stamped with the current time, not evt.timeStamp as in the audit log.
				ue = new GenUsgUsgUsageEvent(evt.cmpId,
					EventXML.eventName[id],
					 new Date(), evt.userId,
					 evt.message);

				GenUsgUsgUsageEventTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
					ue);

				// Runs after the insert inside the same try, so a failed insert also skips the
				// count update.
				processComplexEvent(evt);
			}
			catch(Exception e) {}
						
		}
	}
	
	private void processComplexEvent(Event evt) {
		String[] usgEvtMap = UsageXML.usgEvtMap;
		int id = evt.id;		
		String eventName = EventXML.eventName[id];
		// Entries are matched by suffix and the text before the first | is taken as the usage
		// name; for example an entry "U|E" matched for event "E" gives usageName "U".
		for (int i=0; i< usgEvtMap.length; i++) {
			if  (usgEvtMap[i].endsWith(eventName)) {
				String temp = usgEvtMap[i];
				StringTokenizer mapStr=new StringTokenizer(temp, "|");			
				String usageName = "";
				try {
					if (mapStr != null) usageName =mapStr.nextToken();
				}
				catch(Exception e) {}
				int usageId = -1;
				String drivenBy = "";
				// A usageId of -1 leaves drivenBy empty, so the entry falls through to the break.
				if (!usageName.equals("")) usageId = UsageXML.getUsageId(usageName);
				if (usageId != -1) drivenBy = UsageXML.drivenByArray[usageId];					
				if (drivenBy.equals("multiple")) { /* more than one event is used in measurement */					
					storeUsageData(usageName,eventName, usageId, evt);
				}
				else {
					// The first matching entry whose usage is not driven by "multiple" ends the
					// scan, so later matches are ignored.
					break;
				}
				
			}
		}
	}
	
	private void storeUsageData(String usageName, String eventName, int usageId,  Event evt) {
		int cmpId = evt.cmpId;
		Calendar cal = Calendar.getInstance();
		int currentMonth = cal.get(Calendar.MONTH);
		int currentYear = cal.get(Calendar.YEAR);
		int previousMonth = -1;
		int nextMonth = -1;
		int previousYear = -1;
		int nextYear = -1;
		// Month numbers run 0 to 11 and wrap across the year: in December (11) of year Y, previous
		// is 10 of Y and next is 0 of Y+1; in January (0), previous is 11 of Y-1.
		if (currentMonth > 0) {
			previousMonth = currentMonth - 1;
			previousYear = currentYear;
		}
		else {
			previousMonth = 11;
			previousYear = currentYear -1;
		}
		
		if (currentMonth < 11) {
			nextMonth = currentMonth + 1;
			nextYear = currentYear;
		}
		else {
			nextMonth = 0;
			nextYear = currentYear + 1;
		}
		
		// Each boundary is the first day of its month, built as 01-month-year and converted
		// through the thread's date context before querying.
		String previousMonthYear = "01-" + CountUsage.getMonth(previousMonth) + "-" + previousYear;
		String currentMonthYear = "01-" + CountUsage.getMonth(currentMonth) + "-" + currentYear;
		String nextMonthYear = "01-" + CountUsage.getMonth(nextMonth) + "-" + nextYear;
		String[] evtAttMap = UsageXML.evtAttMap;
		String evtAtt = CountUsage.getAttForEvent(eventName);
		int iOldUsgCt = 0;
		
		try {
			// Reads this month's count between the current and next month boundaries; when several
			// rows come back, the loop keeps the fourth column of the last one.
			String[][] sOldUsgCt = QueryExec.getUsageCountForMonth(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				cmpId,usageName,
				ThreadResource.getResourceForCurrentThread().getDateContext().parseJava2DBDate(currentMonthYear),
				ThreadResource.getResourceForCurrentThread().getDateContext().parseJava2DBDate(nextMonthYear));
			if (sOldUsgCt != null) {
				for (int i=0; i< sOldUsgCt.length; i++) {
					iOldUsgCt = new Integer(sOldUsgCt[i][3]);				
				}
			}				
		}
		catch (Exception e) {
			// A failed lookup or an unparseable count abandons the update entirely.
			return;		
		}		
		
		int iNewUsgCt = -1;
		
		// A stored count of zero or less is treated as no current-month entry; otherwise, for
		// example, 5 becomes 6 on an increment event and 4 on a decrement.
		if (iOldUsgCt > 0) { /* update usage count */
			String temp = CountUsage.getAttForEvent(eventName);			
			if (temp.equalsIgnoreCase("increment")) {
				iNewUsgCt = iOldUsgCt + 1;
			}
			else if (temp.equalsIgnoreCase("decrement")) {
				iNewUsgCt = iOldUsgCt - 1;
			}
			try {
				QueryExec.updateUsageCountForMonth(ThreadResource.getResourceForCurrentThread().getDBContext(), 
						iNewUsgCt,cmpId,usageName,
						ThreadResource.getResourceForCurrentThread().getDateContext().parseJava2DBDate(currentMonthYear),
						ThreadResource.getResourceForCurrentThread().getDateContext().parseJava2DBDate(nextMonthYear));
			}
			catch (Exception e) {}
		}
		else { /* no current month entry */
			// Only increment events create a new month row; a decrement with no current entry
			// changes nothing.
			if (evtAtt.equalsIgnoreCase("increment")) {
				try {
					// Uses last month's count as the base, again keeping the last row returned.
					String[][] sOldUsgCt = QueryExec.getUsageCountForMonth(ThreadResource.getResourceForCurrentThread().getDBContext(), 
						cmpId,usageName,
						ThreadResource.getResourceForCurrentThread().getDateContext().parseJava2DBDate(previousMonthYear),
						ThreadResource.getResourceForCurrentThread().getDateContext().parseJava2DBDate(currentMonthYear));
					if (sOldUsgCt != null) {
						for (int i=0; i< sOldUsgCt.length; i++) {
							iOldUsgCt = new Integer(sOldUsgCt[i][3]);				
						}
					}
				}
				catch (Exception e) {
					return;
				}
				
				// Usages flagged in resetArray restart at 1 each month; others carry over, so a
				// previous count of 7 gives 8.
				if (UsageXML.resetArray[usageId]) {
					iNewUsgCt = 1;
				}
				else {
					iNewUsgCt = iOldUsgCt +1;
				}
				try {
					GenUcpUcpUsageDetailTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
						new GenUcpUcpUsageDetail(cmpId,usageName,new Date(),
						iNewUsgCt));	
				}
				catch (Exception e) {}
			}
		}

	}
	

}
