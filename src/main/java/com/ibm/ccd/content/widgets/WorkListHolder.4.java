package com.ibm.ccd.content.widgets;

import com.ibm.ccd.api.extensionpoints.EntryPreviewFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryProcessorEngine;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.MacroEntryProcessor;
import com.ibm.ccd.element.interfaces.IEntryProcessor;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class WorkListHolder extends AbstractWidget {
	
	private static Logger logger;
	
	public static final boolean ENTRYPREVIEW_REFRESH_ENTRIES_POST_RUN;
	
	// ******************** properties **********************
	
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE;
	public static final IWidget.IPropertyName PROPERTY_VIEWNAME;
	
	// ******************** variables **********************
	
	protected IWorkEntryList m_workList;
	protected int m_activeIndex;
	protected int m_actionStart;
	protected int m_actionEnd;
	
    /**
     * Every action below first recomputes the start and end of the marked range, so they always
     * act on the current marking rather than a stale range.
     */
    public boolean areMarkedClonable() throws AustinException {
        this.computeActionStartEnd();
        final boolean areMarkedClonable = this.m_workList.areMarkedClonable(this.m_actionStart, this.m_actionEnd);
        return areMarkedClonable;
    }
    
    public String getMarkedDeletableMessage() throws AustinException {
        this.computeActionStartEnd();
        final String areMarkedDeletable = this.m_workList.areMarkedDeletable(this.m_actionStart, this.m_actionEnd);
        return areMarkedDeletable;
    }
    
    public void deleteMarked() throws AustinException {
        this.computeActionStartEnd();
        boolean success = false;
        final EntryValidationErrors invalidAttrs = new EntryValidationErrors();
        // With failFast set, deletion is asked to stop at the first entry that fails validation
        // rather than collect every error.
        final boolean failFast = true;
        // The delete runs in one transaction so that a partial failure across the marked range can
        // be undone as a whole.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        try {
            this.m_workList.deleteMarked(this.m_actionStart, this.m_actionEnd, invalidAttrs, failFast);
            // Validation errors do not throw; they only land in invalidAttrs, so a clean return
            // with errors still leaves success false and leads to rollback in finally.
            if (!invalidAttrs.hasErrors()) {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                success = true;
            }
        }
        catch (AustinException ex) {
            WorkListHolder.logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_DELETE), ex);
            throw ex;
        }
        finally {
            // anything short of a clean delete is rolled back; the list is refreshed either way
            if (!success) {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                // The warning carries the collected validation errors; after an exception this set
                // may be empty.
                WorkListHolder.logger.warn(MessageUtils.getWarnMessage(ResourceList.CONTENT_WARN_ROLLING_BACK_DELETE_CATEGORY, new Object[] { invalidAttrs }));
            }
            // Refreshing the size property, holders and listeners in finally keeps the widget in
            // step with the list whether the delete committed, was rolled back, or threw.
            this.setProperty(WorkListHolder.PROPERTY_WORKLIST_SIZE, this.m_workList.size());
            this.updateWorkEntryHolders();
            this.notifyListChanged();
        }
    }
    
    public String runMacroOnMarked(final String sScriptPath, final HashMap hmInputParams) throws AustinException {
        String sError = null;
        this.computeActionStartEnd();
        final HashMap hmContext = new HashMap();
        hmContext.put(ScriptContextEnum.INPUTS_ENUM.db, hmInputParams);
        // Macro output goes to standard output here, while preview captures it into a string for
        // the caller.
        hmContext.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out, true));
        hmContext.put(ScriptContextEnum.ERR_ENUM.db, Const.SYSTEM_ERR_PW);
        hmContext.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
        // Queues the marked entries in the action range and returns how many were queued; zero
        // skips processing, refresh and notification entirely, and a null error is returned.
        final int size = this.m_workList.queueMarkedEntries(this.m_actionStart, this.m_actionEnd);
        if (size > 0) {
            final IEntryProcessor processor = this.buildMacroProcessor(sScriptPath, hmContext);
            // only a synchronous run can report the macro's last error
            if (this.executeSynchronously(size)) {
                processor.processEntries(null, null, true, true);
                // The cast assumes buildMacroProcessor returns a MacroEntryProcessor.
                sError = ((MacroEntryProcessor)processor).getLastError();
            }
            else {
                // When run through the engine, no error is read back, so the caller gets null even
                // if the macro fails.
                EntryProcessorEngine.run(processor);
            }
            this.updateWorkEntryHolders();
            this.notifyListChanged();
        }
        return sError;
    }
    
    public String previewMarked(final String sScriptPath, final HashMap hmInputParams) throws AustinException {
        this.computeActionStartEnd();
        // The return value is unused; the call is kept for whatever it does to the current
        // context.
        AustinContext.getCurrentContext();
        final Script sc = ScriptUtils.getScript(sScriptPath);
        final StringWriter outWriter = new StringWriter();
        final PrintWriter out = new PrintWriter(outWriter);
        final HashMap hmContext = new HashMap();
        hmContext.put(ScriptContextEnum.INPUTS_ENUM.db, hmInputParams);
        hmContext.put(ScriptContextEnum.OUT_ENUM.db, out);
        hmContext.put(ScriptContextEnum.WORK_ENTRY_LIST_ENUM.db, this.m_workList);
        // The active index, not the marked range, tells the script which entry is current; the
        // marked range is passed separately as the entry set.
        hmContext.put(ScriptContextEnum.WORK_ENTRY_INDEX_ENUM.db, new Integer(this.m_activeIndex));
        hmContext.put(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db, this.getPropertyAsString(WorkListHolder.PROPERTY_VIEWNAME));
        hmContext.put(ScriptContextEnum.CURRENT_CONTAINER_ENUM.db, this.m_workList.getContainer());
        hmContext.put(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db, this.m_workList.getMarkedEntries(this.m_actionStart, this.m_actionEnd));
        // Subclasses may add or overwrite keys before the script runs, so anything put earlier can
        // be replaced.
        this.completePreviewHmContext(hmContext);
        sc.setExitPoint(hmContext, new EntryPreviewFunctionArgumentsImpl());
        sc.run(hmContext);
        // Preview refreshes holders only when this flag is set, unlike save and macro runs which
        // always refresh.
        if (WorkListHolder.ENTRYPREVIEW_REFRESH_ENTRIES_POST_RUN) {
            this.updateWorkEntryHolders();
            this.notifyListChanged();
        }
        final String s = outWriter.toString();
        return s;
    }
    
    public void cutCopyStandAloneSpecsForMarked(final ArrayList alSelectedSpecsIds, final boolean bCut) throws AustinException {
        this.computeActionStartEnd();
        this.m_workList.cutCopyStandAloneSpecsForMarked(this.m_actionStart, this.m_actionEnd, alSelectedSpecsIds, bCut);
        this.updateWorkEntryHolders();
    }
    
    public void cutCopySubEntrySpecsForMarked(final ArrayList alSelectedSpecsIds, final boolean bCut, final boolean bAddToChildren, final boolean bAddToCousins, final ArrayList alContainerIds) throws AustinException {
        this.computeActionStartEnd();
        this.m_workList.cutCopySubEntrySpecsForMarked(this.m_actionStart, this.m_actionEnd, alSelectedSpecsIds, bCut, bAddToChildren, bAddToCousins, alContainerIds);
        this.updateWorkEntryHolders();
    }
    
    public HashSet cutCopyCategoriesForMarked(final ICategoryTree ctr, final ArrayList alSelectedCategoriesIds, final boolean bCut) throws AustinException {
        this.computeActionStartEnd();
        final HashSet hsInvalidCategories = this.m_workList.cutCopyCategoriesForMarked(this.m_actionStart, this.m_actionEnd, ctr, alSelectedCategoriesIds, bCut);
        this.updateWorkEntryHolders();
        return hsInvalidCategories;
    }
    
    public boolean saveMarked(final boolean skipValidation) throws AustinException {
        final boolean saveMarked = this.saveMarked(skipValidation, false);
        return saveMarked;
    }
    
    /**
     * Returns true when nothing is marked; otherwise the result of the processor, run inline when
     * forced or when executeSynchronously allows it, else through the engine.
     */
    public boolean saveMarked(final boolean skipValidation, final boolean forceSynchronous) throws AustinException {
        boolean result = true;
        this.computeActionStartEnd();
        final int size = this.m_workList.queueMarkedEntries(this.m_actionStart, this.m_actionEnd);
        if (size > 0) {
            final IEntryProcessor processor = this.buildSaveProcessor(this.m_workList, this.m_actionStart, this.m_actionEnd, skipValidation);
            if (forceSynchronous || this.executeSynchronously(size)) {
                result = processor.processEntries(null, null, true, true);
            }
            else {
                result = EntryProcessorEngine.run(processor);
            }
            this.updateWorkEntryHolders();
            this.notifyListChanged();
        }
        return result;
    }
	
}
