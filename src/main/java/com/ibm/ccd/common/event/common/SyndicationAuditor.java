/*
 * Records each event whose company id is not 1 as an audit-log row, then raises two daily usage
 * counters: one by 1 and one by the event's numItems parameter. All writes go through the current
 * thread's database context. The writes run in the order audit row, transfer counter, item
 * counter, so a failure part way leaves the earlier rows in place.
 */
package com.ibm.ccd.common.event.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.UsageReportDataTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.interfaces.IAuditor;
import com.ibm.ccd.common.gendb.GenAudAloAuditLog;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;
import com.ibm.ccd.common.gendb.GenUsrUsrUsageReport;
import com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.icu.util.Calendar;

import java.util.Date;
import java.util.Locale;

/**
 * Writes events to the audit log and updates the daily usage report.
 */
public class SyndicationAuditor implements IAuditor {
	
	public static final String copyright =
		"Licensed Material - Property of Northwind , 5724-I68. Copyright Northwind 2000, 2007 - All Rights Reserved. US " +
		"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Northwind.";
		
	public SyndicationAuditor() {
	}

	//****************************************************************************
	// @throws com.ibm.ccd.common.error.AustinException
	//****************************************************************************
	public void audit(Event evt) throws AustinException
	{
		// Events with cmpId 1 are neither logged nor counted, and the method returns without
		// touching the database.
		if(evt.cmpId != 1)
		{
			int id = evt.id;
			
			// evt.id indexes EventXML.eventName, so an id outside that array throws before
			// anything is written.
			GenAudAloAuditLog gaaal = new GenAudAloAuditLog(-1, evt.cmpId,
				EventXML.eventName[id], evt.timeStamp, evt.userId, evt.message);
			GenAudAloAuditLogTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), gaaal);
			
			// take out everything less than days
			Date newstamp = new Date(evt.timeStamp.getTime());
			Calendar cal = Calendar.getInstance (Locale.US);
			cal.setTime (newstamp);
			// Hour, minute and second are zeroed so that every event on one day maps to that day's
			// counter rows.
			cal.set (Calendar.HOUR_OF_DAY, 0);
			cal.set (Calendar.MINUTE, 0);
			cal.set (Calendar.SECOND, 0);
			
			// check if there is a record
			String stamp = cal.get(Calendar.DAY_OF_MONTH) + "-" +
				DateUtils.shortMonths[cal.get(Calendar.MONTH)] + "-" + cal.get(Calendar.YEAR);
			// The stamp joins the day of month, DateUtils.shortMonths at the zero-based month
			// index, and the year with dashes, so day 7 in month index 2 gives "7-" +
			// shortMonths[2] + "-" + year.
			String query = SQLConstJava.getAuditorQueryString(stamp, UsageReportDataTypeEnum.DB_TO_MKT_ENUM.db);
			String[][] ur = (String[][]) new Query(query, SQLConstJava.getAuditorQueryParams(stamp, UsageReportDataTypeEnum.DB_TO_MKT_ENUM.db)).execute();
			// With no row yet, the counter starts at 1 under the current context's company id
			// rather than evt.cmpId.
			if(ur.length == 0) //There isn't one so, make a new one and insert it.
			{
				GenUsrUsrUsageReportTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), 
					new GenUsrUsrUsageReport(AustinContext.getCurrentContext().getCompanyId(), cal.getTime(), 
						UsageReportDataTypeEnum.DB_TO_MKT_ENUM.db, 1));
			}
			else // a record for that day exists, so increment its value and update it. 
			{
				// Columns 0, 2 and 3 of the first row supply the first constructor value, the data
				// type and the count, so a stored count of 4 becomes 5.
				GenUsrUsrUsageReport usage_report = new GenUsrUsrUsageReport(Integer.parseInt(ur[0][0]), 
					cal.getTime(), ur[0][2], Integer.parseInt(ur[0][3]) + 1);

				GenUsrUsrUsageReportTable.update(ThreadResource.getResourceForCurrentThread().getDBContext(), usage_report);			
			}
			
			// Catalog Items
			// check if there is a record
			query = SQLConstJava.getAuditorQueryString(stamp, UsageReportDataTypeEnum.CATALOG_ITEMS_ENUM.db);
			String[][] items = (String[][]) new Query(query, SQLConstJava.getAuditorQueryParams(stamp, UsageReportDataTypeEnum.CATALOG_ITEMS_ENUM.db)).execute();
			// Uses the same insert-or-increment rule as the transfer counter, but adds numItems
			// instead of 1.
			if(items.length == 0) //There isn't one so, make a new one and insert it.
			{
				GenUsrUsrUsageReportTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), 
					new GenUsrUsrUsageReport(AustinContext.getCurrentContext().getCompanyId(), cal.getTime(), 
						UsageReportDataTypeEnum.CATALOG_ITEMS_ENUM.db, Integer.parseInt(evt.getParamValue("numItems"))));
			}
			else 
			{
				// numItems must parse as an integer; otherwise NumberFormatException is thrown
				// after the earlier writes.
				GenUsrUsrUsageReport usage_report = new GenUsrUsrUsageReport(Integer.parseInt(items[0][0]), 
					cal.getTime(), items[0][2], Integer.parseInt(items[0][3]) + Integer.parseInt(evt.getParamValue("numItems")));

				GenUsrUsrUsageReportTable.update(ThreadResource.getResourceForCurrentThread().getDBContext(), usage_report);			
			}
			
		}
	}
}
