/*
 * Collects event-queue rows in memory for the current thread's user and company, then writes them
 * to the event queue table on flush. A configuration flag read once at class load gates both
 * adding and writing. dump discards pending rows whatever the flag says.
 */
package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IEventContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenEvtQueQueue;
import com.ibm.ccd.common.gendb.GenEvtQueQueueTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;

public class EventContext implements IEventContext
{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/context/common/EventContext.java#1 $";
    private static final String cvsTagName = "$Name$";
    /**
     * Passes "true" as the default to StringUtils.checkString, and events are on only when the
     * resulting value equals "true" exactly.
     */
    private static final boolean FIRE_EVENT_PROCESSOR_EVENTS = "true".equals(StringUtils.checkString(Configuration.getValue("fire_event_processor_events"),"true"));
    private static Logger logger = Logger.getLogger(EventContext.class.getName());

    /**
     * Pending rows kept in insertion order; flush writes them from the first added onward.
     */
    private ArrayList stack;

    /**
     *
     * Class Constructor
     *
     */
    public EventContext()
    {
        stack = new ArrayList();
    }

    /**
     *
     * Insert an Event into the local event stack
     *
     * @param message
     * @param params
     * @param eventName
     */
    public void insertEvent(String message, String eventName, String[] params) throws AustinException
    {
        // Only when we are firing events, should we enter the event
        if (FIRE_EVENT_PROCESSOR_EVENTS)
        {
            int cmpId = getCtx().getCompanyId();
            int userId = getCtx().getSecurityContext().getUserId();
            StringBuffer sb = new StringBuffer(1000);
            // Each parameter is followed by "|", so {"a","b"} becomes "a|b|" and an empty array
            // gives "".
            for (int idx = 0; idx < params.length; idx++)
            {
                sb.append(params[idx]).append("|");
            }
            // The timestamp is taken when the event is added, not when it is flushed.
            GenEvtQueQueue evt = new GenEvtQueQueue(-1,userId,cmpId,eventName,new Date(),message,sb.toString());
            stack.add(evt);
            logger.debug(sb.toString());
        }
    }

    /**
     *
     * Flush the event data out of this context.
     *
     */
    public void flush()
    {
        if (FIRE_EVENT_PROCESSOR_EVENTS)
        {
            try
            {
                for (int idx = 0; idx < stack.size(); idx++)
                {
                    GenEvtQueQueue evt = (GenEvtQueQueue) stack.get(idx);
                    getCtx();
                    GenEvtQueQueueTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), evt);
                }
                // The list is cleared only after every insert succeeds, so if any insert throws,
                // all rows stay pending.
                stack.clear();
            }
            catch (Exception ex)
            {
                // Failures are logged as a warning and not rethrown, so callers of flush never see
                // the exception.
                logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_COULD_NOT_ENTER_EVENT));
            }
        }
    }

    /**
     *
     *  dump.
     *
     */
    public void dump()
    {
        // Drops pending rows without writing them.
        stack.clear();
    }

    /**
     *
     * Get the context.
     *
     * @return AustinContext
     */
    public AustinContext getCtx()
    {
        // Reads the thread's current context on each call rather than storing one, so user and
        // company reflect the caller at that moment.
        return AustinContext.getCurrentContext();
    }
}
