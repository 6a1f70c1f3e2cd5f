/*
 * Records an item-added event twice: an audit-log row built from the event, then a per-day
 * ITEM_ADDED counter in the usage-report table. The event time is cut to its day and written as a
 * day-month-year string, which selects the counter row. With no row, a new count of 1 is inserted;
 * otherwise the first row's count is raised by one and written back. All writes use the current
 * thread's database context. Tracing aspect calls wrap the constructor and audit, using
 * descriptors built in the static initializer.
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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.icu.util.Calendar;

import java.util.Date;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * SKU Added Auditor implementation.
 *
 */
public class SkuAddedAuditor implements IAuditor
{
    /** <b>Note:</b> represents constant. This is the copyright block */
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. "
            + "Copyright Example Vendor Inc. 2000, 2007 - "
            + "All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Example Vendor Inc.";

    /**
     * SKU Added Auditor Constructor.
     */
    public SkuAddedAuditor()
    {
        // Traces constructor entry only when tracing is enabled, using the constructor descriptor
        // built in the static initializer.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
                                            .makeJP(ajc$tjp_0, this, this));
        }
    }

    /**
     * This method does the SKU Added audit.
     *
     * @param evt Event (must not be <code>null</code>).
     *
     * @throws AustinException Austin exception.
     */
    public void audit(Event evt) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
                                                    .makeJP(ajc$tjp_1, this, this, evt));
                }

                // Events of company 1 are not audited
                if(evt.cmpId !=1)
                {
                    // The event id indexes EventXML.eventName, and an id outside that array throws
                    // ArrayIndexOutOfBoundsException before any write.
                    int i = evt.id;
                    GenAudAloAuditLog log = new GenAudAloAuditLog(-1, evt.cmpId, EventXML.eventName[i], evt.timeStamp,
                        evt.userId, evt.message);
            
                    // The log insert is issued before the counter lookup, so a failure in the
                    // counter steps happens after the log row was already sent through the same
                    // context.
                    GenAudAloAuditLogTable.insert(ThreadResource
                                    .getResourceForCurrentThread()
                                    .getDBContext(), log);
                    
                    String dateStamp;
                    String query;
                    String queryResult[][];        
                    Date stamp = new Date(evt.timeStamp.getTime());
            
                    Calendar calendar = Calendar.getInstance(Locale.US);
                    calendar.setTime(stamp);
                    // Zeroing hour, minute and second puts every event of one calendar day on the
                    // same counter date, and calendar.getTime() later stores that date.
                    calendar.set(Calendar.HOUR_OF_DAY, 00);
                    calendar.set(Calendar.MINUTE, 00);
                    calendar.set(Calendar.SECOND, 00);
            
                    // Day and year are unpadded ints and MONTH is zero-based, so day 5, month
                    // index 2 and year Y give "5-" + shortMonths[2] + "-Y".
                    dateStamp = calendar.get(Calendar.DAY_OF_MONTH) + "-"
                                    + DateUtils.shortMonths[calendar.get(Calendar.MONTH)] + "-"
                                    + calendar.get(Calendar.YEAR);
                    query = SQLConstJava.getAuditorQueryString(dateStamp, UsageReportDataTypeEnum.ITEM_ADDED_ENUM.db);
                    // The result is cast to a grid of string rows and columns. Only row 0 is read
                    // below, so any further rows are ignored.
                    queryResult = (String[][]) new Query(query, SQLConstJava.getAuditorQueryParams(dateStamp, UsageReportDataTypeEnum.ITEM_ADDED_ENUM.db)).execute();
            
                    // Start a new daily counter or increment the existing one
                    if (queryResult.length == 0)
                    {
                        // A new row takes its company id from the current AustinContext rather
                        // than from evt.cmpId, and stores the truncated day, the ITEM_ADDED code
                        // and a count of 1.
                        GenUsrUsrUsageReportTable.insert(ThreadResource.getResourceForCurrentThread()
                                        .getDBContext(), new GenUsrUsrUsageReport(AustinContext
                                        .getCurrentContext().getCompanyId(), calendar.getTime(),
                                        UsageReportDataTypeEnum.ITEM_ADDED_ENUM.db, 1));
                    }
                    else
                    {
                       // Rewrites row 0 with its parsed first column, the truncated day, its third
                       // column as the type and its fourth column plus one, so a stored "7"
                       // becomes 8. A non-numeric first or fourth column throws
                       // NumberFormatException.
                       GenUsrUsrUsageReport genUsrUsrUsageReport = new GenUsrUsrUsageReport(
                                                Integer.parseInt(queryResult[0][0]), calendar.getTime(), 
                                                queryResult[0][2], Integer.parseInt(queryResult[0][3]) + 1);

                       GenUsrUsrUsageReportTable.update(ThreadResource.getResourceForCurrentThread()
                                   .getDBContext(), genUsrUsrUsageReport);    
                    }
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
                return;
            }
            catch (Exception e)
            {
                // Reports the failure to non-sensitive tracing only when tracing is on, then
                // rethrows it unchanged.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                throw e;
            }
        }
        catch (Exception e)
        {
            // This report is not gated by the tracing flag, so each exception leaving audit
            // reaches the all-exception aspect before it is rethrown.
            WPCAllExceptionTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Builds both join-point descriptors once at class load, before any constructor runs. They
     * name this class, audit's Event parameter and its AustinException.
     */
    static
    {
        Factory factory = new Factory("SkuAddedAuditor.java", SkuAddedAuditor.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig(
                        "1", "com.ibm.ccd.common.event.common.SkuAddedAuditor",
                        "", "", ""), 51);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                        "audit", "com.ibm.ccd.common.event.common.SkuAddedAuditor",
                        "com.ibm.ccd.common.event.Event:", "evt:",
                        "com.ibm.ccd.common.error.AustinException:", "void"), 60);
    }
}
