package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * MoveToNxStepEntryProcessor ends the current step for a set of entries so they move to the next step.
 */
public class MoveToNxStepEntryProcessor extends AbstractEntryProcessor
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(MoveToNxStepEntryProcessor.class.getName());

    private IEntrySet      _entrySet;
    private IStepAtPath    _stepAtPath;
    private ICollaborationArea _colArea;
    private String         _exitValue;
    private String         _comment;

    public MoveToNxStepEntryProcessor(ICollaborationArea colArea, IStepAtPath stepAtPath, IEntrySet entrySet, IWorkEntryList workEntryList, int start,
            int end, String exitValue, String comment) throws AustinException
            {
        super(workEntryList, start, end, null);

        _colArea = colArea;
        _exitValue = exitValue;
        _stepAtPath = stepAtPath;
        _comment = comment;
        _entrySet = entrySet;
            }

    /**
     * Return a name for this runnable.
     */
    public String getRunnableName()
    {
        // The current time makes the name differ from call to call.
        return "MoveToNxStepEntryProcessor for [" + _colArea.getName() + "] @ " + System.currentTimeMillis();
    }

    public String getType()
    {
        return "WFL_MOVE";
    }

    /**
     * Post an end step event for the entry set, either synchronously or through the workflow manager.
     */
    public boolean processEntries(EntryProcessingLogger epl, GenCtgEprEntryProcessorRun runEntry, boolean useTransaction, boolean synchronous)
    {
        try
        {
            // When useTransaction is set, opens a transaction on this thread's database context, so posting the event and the
            // commit below succeed or roll back together.
            if (useTransaction) ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            // One event carries the ids of the whole entry set, not just the start to end range
            // given to the superclass.
            EndStepEvent evt = new EndStepEvent(_colArea, _entrySet.getIdSource().getIds(), _comment, _stepAtPath, _exitValue);
            if (logger.isDebugEnabled())
            {
                logger.debug("MoveToNxStepEntryProcessor, posting BeginStepEvent evt =" + evt);
            }
            // When synchronous, the step ends in this thread before the commit. Otherwise the
            // workflow manager only gets the event queued.
            if (synchronous)
            {
                evt.processSynchronously();
            }
            else
            {
                AustinContext.getCurrentContext().getWorkflowMgr().postEvent(evt);
            }

            // Set only after the event is handled or posted, so a failure leaves the processed
            // count unchanged.
            _processed = _entrySet.getSize();
            if (useTransaction) ThreadResource.getResourceForCurrentThread().getDBContext().commit();

        } catch (Exception e)
        {
            // Rollback any changes made to the element database.
            _lastRunSuccessful = false;

            logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e);
            if (useTransaction) ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        } finally
        {
            // The logger may be null. It is closed on success and on failure alike.
            if (null != epl)
            {
                epl.close();
            }
        }

        // On success this returns whatever _lastRunSuccessful already held. Only the catch sets it
        // false.
        return (_lastRunSuccessful);
    }
}
