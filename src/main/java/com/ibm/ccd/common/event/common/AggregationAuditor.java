/*
 * Audits each event that does not belong to company 1. It first inserts an audit log row named
 * through EventXML.eventName, then looks up the usage report row for the event's day with the
 * CTG_FILE_TO_DB_UPLOADED data type. If no row is found it inserts one with a count of 1;
 * otherwise it rewrites the first row with its count raised by one. All database work goes through
 * the DB context of the current thread's resource.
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

public class AggregationAuditor implements IAuditor{
	public final static String copyright = 
		"Licensed Material - Property of IBM , 5724-I68."+
		" Copyright IBM Corp. 2000, 2007 - All Rights Reserved."+
		" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public AggregationAuditor(){
	}

	/**
	 * Logs the passed event into the audit log and updates the daily usage report
	 * @param evt The Event to audit
	 * @throws AustinException Possible AustinException
	 */
	public void audit(Event evt) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Events with cmpId 1 write nothing, neither an audit row nor a usage count.
		if(evt.cmpId != 1){
			int id = evt.id;
			// The event id indexes EventXML.eventName, so an id outside that array throws before
			// any row is written.
			GenAudAloAuditLog gaaal =new GenAudAloAuditLog(
					-1,
					evt.cmpId,
					EventXML.eventName[id],
					evt.timeStamp,
					evt.userId,
					evt.message
				);
			GenAudAloAuditLogTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),gaaal);
			
			//Retrieve the latest UsageReport entry of the same data type and date and increment the 
			//number of times the Catalog was uploaded for that Company.
			Date newstamp = new Date(evt.timeStamp.getTime());
 			// Clearing the hour, minute and second makes cal.getTime() fall on the event's day,
 			// which is the date stored with the usage report row.
 			Calendar cal = Calendar.getInstance(Locale.US);
 			cal.setTime(newstamp);
 			cal.set(Calendar.HOUR_OF_DAY, 0);
     		cal.set(Calendar.MINUTE, 0);
     		cal.set(Calendar.SECOND, 0);
			// The day, month and year are joined by hyphens, with the zero-based month mapped
			// through DateUtils.shortMonths; for example, day 5 with month index 2 gives "5-",
			// then shortMonths[2], then "-" and the year.
			String stamp = cal.get(Calendar.DAY_OF_MONTH)+"-"+DateUtils.shortMonths[cal.get(Calendar.MONTH)]+"-"+cal.get(Calendar.YEAR);
			String query = SQLConstJava.getAuditorQueryString(stamp, UsageReportDataTypeEnum.CTG_FILE_TO_DB_UPLOADED_ENUM.db);			
			String ur[][] = (String[][]) new Query(query, SQLConstJava.getAuditorQueryParams(stamp, UsageReportDataTypeEnum.CTG_FILE_TO_DB_UPLOADED_ENUM.db)).execute();
			// An empty result means no upload has been counted yet for that day, so a new row
			// starts at 1 for the current context's company.
			if(ur.length == 0){
				GenUsrUsrUsageReportTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),new GenUsrUsrUsageReport(ctx.getCompanyId(), cal.getTime(), UsageReportDataTypeEnum.CTG_FILE_TO_DB_UPLOADED_ENUM.db, 1));
			} else {
				// Columns 0, 2 and 3 of the first row fill the same constructor positions as the
				// company, data type and count in the insert branch. A non-numeric column 0 or 3
				// throws NumberFormatException.
				GenUsrUsrUsageReport usage_report = new GenUsrUsrUsageReport(Integer.parseInt(ur[0][0]), cal.getTime(), ur[0][2], Integer.parseInt(ur[0][3]) + 1);
				GenUsrUsrUsageReportTable.update(ThreadResource.getResourceForCurrentThread().getDBContext(), usage_report);
			}
			
		}
	}
}
