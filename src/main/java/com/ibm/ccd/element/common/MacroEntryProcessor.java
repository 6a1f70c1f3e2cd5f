package com.ibm.ccd.element.common;

import com.ibm.ccd.api.extensionpoints.EntryMacroFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.HashMap;
import java.util.Set;

/**
 * This class defines the entry processor that executes the
 * user entry macro.
 */
public class MacroEntryProcessor extends AbstractEntryProcessor {
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    /** define classes cvsHeader & cvsTagName */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/element/common/MacroEntryProcessor.java#1 $";
    private static final String cvsTagName = "$Name$";
    private static Logger logger = Logger.getLogger(MacroEntryProcessor.class.getName());
    /** Session key under which the processed entry is stored */
    private static final String CHANGED_ENTRY = "entry";

    /**
     * User macro script to run
     */
    protected String m_sScriptPath;
    /**
     * Script context
     */
    protected HashMap m_hmContext;
    /**
     * Last error message
     */
    protected String m_sLastError;
    /**
     * Collaboration area for this collection
     */
    protected ICollaborationArea m_collaborationArea;
    /**
     * Current step
     */
    protected IStepAtPath m_wflStepAtPath;

    /**
     * Construct a MacroEntryProcessor
     * 
     * @param workList
     *            the collection being processed
     * @param nStart
     *            the index of the first entry
     * @param nEnd
     *            the ending index (non-inclusive). Remember,
     *            index 0->2 means indexes 0,1.
     * @param sScriptPath
     *            the unique path to the script
     * @param hmContext
     *            the script context
     * @param collaborationArea
     *            the collaboration area
     * @param wflStepAtPath
     *            Workflow Step Path Instance
     * @throws AustinException -
     *             Austin specific Exception
     */
    public MacroEntryProcessor(IWorkEntryList workList, int nStart,
                               int nEnd, String sScriptPath, HashMap hmContext,
                               ICollaborationArea collaborationArea, IStepAtPath wflStepAtPath)
							   throws AustinException {
	super(workList, nStart, nEnd, null);
	m_sScriptPath = null;
	m_hmContext = null;
	m_sLastError = null;
	m_sScriptPath = sScriptPath;
	m_collaborationArea = collaborationArea;
	m_wflStepAtPath = wflStepAtPath;
	m_hmContext = hmContext;
    }

    /**
     * Retrieves the thread name to run
     * 
     * @return The thread name
     */
    public String getRunnableName() {
	// The name includes the current time, so two calls rarely return the same name.
	return "MacroEntryProcessor for " + "["
		+ this._workEntryList.getContainer().getName() + "]" + " @ "
		+ System.currentTimeMillis();
    }

    /**
     * Retrieves the EntryProcessor type
     * 
     * @return the db value of EntryProcessorTypeEnum.ITEM_MACRO_ENUM
     */
    public String getType() {
	return EntryProcessorTypeEnum.ITEM_MACRO_ENUM.db;
    }

    /**
     * This function processes entries
     * in the marked range from the start index to the end index
     * using the user entry macro (script) passed on the constructor.
     * Before processing, it needs to check if the script has the
     * ability to save. Either way, it needs to setup the necessary
     * java objects and set everything in the script context which
     * can then be run.
     * <p>
     * If the macro cannot save, it needs to notify the item that processing
     * is completed.
     * 
     * @param epl
     *            the result object keeping the details of how the
     *            action went
     * @param runEntry
     *            the DB object keeping the details of how the
     *            action turned out and if it timed out.
     * @param useTransaction
     *            not used by this processor
     * @param synchronous
     *            not used by this processor
     */
    public boolean processEntries(EntryProcessingLogger epl,
                                  GenCtgEprEntryProcessorRun runEntry, boolean useTransaction,
                                  boolean synchronous) {
	AustinContext context = AustinContext.getCurrentContext();

	try {
	    m_sLastError = null;
	    // The script is loaded before the transaction starts. A failure here still goes through
	    // the catch, which rolls back and releases the whole range.
	    Script sc = ScriptUtils.getScript(m_sScriptPath);

	    // One transaction covers every entry in the range. It is committed only after the loop, so
	    // any exception rolls back the saves of all entries, not just the failing one.
	    ThreadResource.getResourceForCurrentThread().getDBContext()
		    .useTransaction();

	    int count = countMarked();
	    if (runEntry != null) {
	        // Set the total entries count.
		    context.getEntryProcessorStatusMgr().setTotalEntries(
		    runEntry.getRunId(), count);
	    }
	    int markedEntryId = 0;
	    // Whether the processed entries are saved here
	    boolean bSaveEntry = saveEntries(count);
	    int errorCount = 0;
	    for (int nEntry = _start; nEntry < _end; nEntry++) {
		IWorkEntry workEntry = _workEntryList.shallowGet(nEntry);
		if (!workEntry.isMarked()) {
		    continue;
		}
		// The mark check uses shallowGet; get is called only for entries that are marked.
		IEntry entry = _workEntryList.get(nEntry).getEntry();
		if (runEntry != null) {
		    // Increment the current entry count.
		    context.getEntryProcessorStatusMgr().setCurrentEntry(
		    runEntry.getRunId(), markedEntryId);
		}
		boolean bSuccess = true;
		// If the step is requiring reservation and the containr is reserved but not by current user
		// than flag as error
		if (m_wflStepAtPath != null
			&& m_wflStepAtPath.getStep().getReserveEntriesFlag()
			&& !m_collaborationArea.isEntryReserved(entry.getId(),
				m_wflStepAtPath, context.getSecurityContext()
					.getUserId())) {
		    // An entry failing the reservation check never runs the script, yet it still counts
		    // toward markedEntryId and _processed.
		    bSuccess = false;
		    EntryValidationErrors errors = new EntryValidationErrors();
		    errors.addValidationError(new ValidationError(context
			    .getMessage(ResourceList.ELEMENT_INFO_ENTRY_MUST_BE_RESERVED_TO_MODIFY)));
		    entry.notifyValidated(errors);
		}
		// Let's create the script context and add to it global
		// context
		if (bSuccess) {
		    HashMap hmContext = new HashMap();
		    // Each entry gets a fresh copy of the shared context, so keys one entry's run puts
		    // into it never reach the next entry or m_hmContext.
		    hmContext.putAll(m_hmContext);

		    // We now need to add the current item/category/entry
		    if (entry instanceof IItem) {
			hmContext.put(
				ScriptContextEnum.CURRENT_ITEM_ENUM.db,
				(IItem) entry);
		    }

		    if (entry instanceof ICategory) {
			hmContext.put(
				ScriptContextEnum.CURRENT_CATEGORY_ENUM.db,
				(ICategory) entry);
		    }

		    // The current entry is always set, while the item and category keys depend on the
		    // entry's type.
		    hmContext.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db,
			    entry);

		    AbstractEntry.initScriptContextForWorkflowAndLocation(hmContext,
			    this.m_wflStepAtPath, m_collaborationArea, null,
			    -1);

		    // Set the function args
		    sc.setExitPoint(hmContext,
			    new EntryMacroFunctionArgumentsImpl());

		    // run it and hope for the best...
		    sc.run(hmContext);

		    if (bSaveEntry) {
			// The save processor spans just this entry, nEntry to nEntry + 1, so each save is
			// handled separately.
			AbstractSaveEntryProcessor saveProcessor = buildSaveProcessor(
				this._workEntryList, nEntry, nEntry + 1);

			EntryValidationErrors errors = new EntryValidationErrors();
			bSuccess = saveProcessor.saveEntry(entry, errors, true,
				SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM);

			// The macro IS saving...
			entry.notifySaved(bSuccess);
			// trivially check if we should stop
			if (!bSuccess) {
			    errorCount++;
			}
			// Stops after the 50th failed save. Entries after the current one up to _end are
			// released with notifyDoneProcessing; _lastRunSuccessful is not cleared on this path.
			if (50 <= errorCount) {
			    notifyDoneProcessing(_workEntryList, nEntry + 1,
				    _end, true);
			    break;
			}
		    } else {
			// put latest value in the session
			Set attribsChangedByMacro = null;
			// Stored under the same "entry" key each time, so after the loop the session holds the
			// last entry processed.
			context.getSessionContext().saveIntoSession(
				CHANGED_ENTRY, entry);

			if (entry instanceof IItem) {
			    attribsChangedByMacro = entry
				    .getChangedEntryNodes();
			} else if (entry instanceof ICategory) {
			    attribsChangedByMacro = ((ICategory) entry)
				    .getChangedEntryNodes();
			}

			// A macro that changed attributes without saving gets notifyDoneProcessing so the
			// changes are not left pending. Otherwise the entry is reported as saved.
			if (attribsChangedByMacro.size() > 0) {
			    // we don't want the now-changed
			    // attributes left pending
			    entry.notifyDoneProcessing();
			} else {
			    // The macro is NOT saving, BUT...
			    // not to be confused with the
			    // entry.notifyDoneProcessing()
			    // ...this just tells it we've
			    // saved the item
			    entry.notifySaved(true);
			}
		    }
		}
		markedEntryId++;
		this._processed++;
	    }

	    ThreadResource.getResourceForCurrentThread().getDBContext()
		    .commit();
	} catch (Exception e) {
	    // Only an exception clears this flag. Failed saves alone count toward the error limit but
	    // do not.
	    _lastRunSuccessful = false;

	    logger.error(
		    MessageUtils
			    .getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR),
		    (Throwable) e);

	    ThreadResource.getResourceForCurrentThread().getDBContext()
		    .rollback();

	    // Releases the whole range from _start, including entries already handled before the
	    // exception, because their work was just rolled back.
	    notifyDoneProcessing(_workEntryList, _start, _end, true);
	    m_sLastError = context
		    .getMessage(ResourceList.ELEMENT_INFO_MACRO_FAILED);
	} finally {
	    // The logger is closed whether the run succeeded, hit the error limit or threw.
	    if (epl != null) {
	        // We have a logger
		epl.close();
	    }
	}
	return _lastRunSuccessful;
    }

    /**
     * Obtains the last error
     */
    public String getLastError() {
	return m_sLastError;
    }

    /**
     * Method to get the correct builder.
     * 
     * @param workEntryList the work entry list
     * @param start the start index
     * @param end the end index
     * @return The <code>AbstractSaveEntryProcessor</code> object 
     * @throws AustinException If the processor cannot be created
     */
    protected AbstractSaveEntryProcessor buildSaveProcessor(
                                                             IWorkEntryList workEntryList, int start, int end)
							     throws AustinException {

	// Item lists get an item save processor, and any other list type falls through to the category
	// one.
	if (workEntryList instanceof ItemWorkEntryList) {
	    return new ItemSaveEntryProcessor(workEntryList, start, end,
		    DatabaseActionEnum.AGGREGATE_UPDATE_ENUM,
		    m_collaborationArea, m_wflStepAtPath, null, false);
	}
	return new CategorySaveEntryProcessor(workEntryList, start, end,
		DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, m_collaborationArea,
		m_wflStepAtPath, null, false);
    }

}
