package com.ibm.ccd.content.widgets;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AbstractSaveEntryProcessor;
import com.ibm.ccd.element.common.MacroEntryProcessor;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessor;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.ArrayList;
import java.util.HashMap;

public class WorkListHolder extends AbstractWidget
{

    public static final IWidget.IPropertyName PROPERTY_CONTAINER;
    public static final IWidget.IPropertyName PROPERTY_WORKLIST;
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE;
    public static final IWidget.IPropertyName PROPERTY_ACTIVE_INDEX;
    public static final IWidget.IPropertyName PROPERTY_WINDOW_HOLDERS;
    public static final IWidget.IPropertyName PROPERTY_ACTIVE_HOLDER;
    public static final IWidget.IPropertyName PROPERTY_LIST_CHANGED;
    public static final IWidget.IPropertyName PROPERTY_REFRESH_CALLED;

    public static final IWidget.IPropertyName PROPERTY_VIEWNAME;
    public static final IWidget.IPropertyName PROPERTY_SEARCHTEMPLATEID;

    public static final IWidget.IPropertyName PROPERTY_SINGLE_VIEW;
    public static final IWidget.IPropertyName PROPERTY_LOCATION_VIEW;
    public static final IWidget.IPropertyName PROPERTY_MULTI_VIEW;
    public static final IWidget.IPropertyName PROPERTY_SEARCH_VIEW;
    public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE;
    public static final IWidget.IPropertyName PROPERTY_CATEGORY_FOR_ADD;

    protected int m_nListChanged = 0;

    protected int m_nRefreshCalled = 0;

    protected IWorkEntryList m_workList;
    protected int m_windowStart;
    protected int m_windowEnd;
    protected int m_actionStart;
    protected int m_actionEnd;
    protected ArrayList m_alWindowWorkEntryHolders;

    // -----------------------------------------------
    // Exposed API
    // -----------------------------------------------

    // relationship friendly setColumn function
    public void setColumn(String sAttribPath, String sNewValue, INode node) throws AustinException
    {
        // Only marked entries are changed; shallowGet is used for the mark test so unmarked
        // entries are not fully loaded by get.
        for (int index = 0; index < m_workList.size(); index++)
        {
            IWorkEntry we = m_workList.shallowGet(index);
            if (!we.isMarked())
            {
                continue;
            }

            IEntry entry = null;
            AustinContext.getCurrentContext();
            // Indices in [m_windowStart, m_windowEnd) have a live WorkEntryHolder at offset index
            // - m_windowStart; those go through the holder so read-only checks and display stay in
            // step. Indices outside the window are written straight to the entry.
            if (index >= m_windowStart && index < m_windowEnd)
            {
                // Update if entry is not read only
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_alWindowWorkEntryHolders.get(index - m_windowStart);
                // Read-only is only checked inside the window; marked entries outside it are
                // written without that check because they have no holder to ask.
                if (!wWorkEntryHolder.isReadOnly(sAttribPath))
                {
                    we = m_workList.get(index);
                    entry = we.getEntry();
                    if (BasicTypeEnum.RELATIONSHIP_ENUM.equals(node.getBasicType()))
                    {
                        setValueForRelationship(entry, sAttribPath, sNewValue, wWorkEntryHolder, m_workList.get(index));
                    }
                    else
                    {
                        WorkEntryHolder.setEntryNodeValue(entry, sAttribPath, sNewValue, wWorkEntryHolder, m_workList.get(index));
                    }
                }
            }
            else
            {
                we = m_workList.get(index);
                entry = we.getEntry();

                if (BasicTypeEnum.RELATIONSHIP_ENUM.equals(node.getBasicType()))
                {
                    setValueForRelationship(entry, sAttribPath, sNewValue, null, m_workList.get(index));
                }
                else
                {
                    WorkEntryHolder.setEntryNodeValue(entry, sAttribPath, sNewValue, null, m_workList.get(index));
                }
            }
        }

        // check for marked entries and commit them
        int iNoOfEntries = countMarked();
        if (iNoOfEntries > 0)
        {
            // persist any changes
            if (saveEntries(iNoOfEntries))
            {
                saveMarked(false);
            }
            else
            {
                // update work entry holders
                updateWorkEntryHolders();

                // notify changed list
                notifyListChanged();
            }
        }
    }

    // functions for manipulating the work list
    public void flushWorkList() throws AustinException
    {
        m_workList.flush();
        // Each failed holder update flushes again and republishes the size, so the loop runs until
        // the holders match the list; if updateWorkEntryHolders never returns true this never
        // ends.
        while (!updateWorkEntryHolders())
        {
            m_workList.flush();
            setProperty(WorkListHolder.PROPERTY_WORKLIST_SIZE, m_workList.size());
        }

        notifyListChanged();

    }

    /**
     * Clears marks on every entry outside [m_windowStart, m_windowEnd); marks inside the window
     * are left as they are. No list-changed notice is sent.
     */
    public void unMarkOutsideWindow()
    {
        for (int i = 0; i < m_workList.size(); i++)
        {
            if (i < m_windowStart || i >= m_windowEnd)
            {
                m_workList.shallowGet(i).setMarked(false);
            }
        }
    }

    /**
     * Returns list positions of all marked entries, in ascending order, across the whole list.
     */
    MultiTypeList getMarkedIndices()
    {
        MultiTypeList alIndices = new MultiTypeList();
        for (int i = 0; i < m_workList.size(); i++)
        {
            // Inside the window the mark is read from the holder's own work entry, which may
            // differ from the list's shallow entry.
            if (i >= m_windowStart && i < m_windowEnd)
            {
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_alWindowWorkEntryHolders.get(i - m_windowStart);
                if (wWorkEntryHolder.getWorkEntry().isMarked())
                {
                    alIndices.addInt(i);
                }
            }
            else
            {
                if (m_workList.shallowGet(i).isMarked())
                {
                    alIndices.addInt(i);
                }
            }
        }
        return alIndices;
    }

    void setMarkedIndices(MultiTypeList alIndices)
    {
        boolean bChanged = false;
        for (int i = 0; i < alIndices.size(); i++)
        {
            // Each index must be within 0..m_workList.size()-1; no range check is made here.
            int iPos = alIndices.getInt(i);
            // entries in state 7 are never marked
            if (m_workList.shallowGet(iPos).getState().num == 7)
            {
                continue;
            }
            if (!m_workList.shallowGet(iPos).isMarked())
            {
                bChanged = true;
            }

            if (iPos >= m_windowStart && iPos < m_windowEnd)
            {
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) 
                                                            m_alWindowWorkEntryHolders.get(iPos - m_windowStart);

                wWorkEntryHolder.setMarked(true);
                // refresh the holder so it follows the new mark
                wWorkEntryHolder.refreshIfStateChanged();
            }
            else
            {
                m_workList.shallowGet(iPos).setMarked(true);
            }

        }

        // Listeners are only told when at least one entry went from unmarked to marked; re-marking
        // already marked entries stays silent.
        if (bChanged)
        {
            notifyListChanged();
        }
    }

    public void markAll(boolean bMarked, boolean bNotJustWindow)
    {
        boolean bChanged = false;
        // With bNotJustWindow false only the visible window is touched; entries outside it keep
        // their marks.
        int iStart = (bNotJustWindow) ? 0 : m_windowStart;
        int iEnd = (bNotJustWindow) ? m_workList.size() : m_windowEnd;
        for (int i = iStart; i < iEnd; i++)
        {
            // entries in state 7 are never marked
            if (m_workList.shallowGet(i).getState().num == 7)
            {
                continue;
            }
            // bChanged compares against the list's shallow entry before the holder is updated, so
            // only real flips fire notifyListChanged.
            if (m_workList.shallowGet(i).isMarked() != bMarked)
            {
                bChanged = true;
            }

            if (i >= m_windowStart && i < m_windowEnd)
            {
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) 
                                                            m_alWindowWorkEntryHolders.get(i - m_windowStart);
                wWorkEntryHolder.setMarked(bMarked);
                // refresh the holder so it follows the new mark
                wWorkEntryHolder.refreshIfStateChanged();
            }
            else
            {
                m_workList.shallowGet(i).setMarked(bMarked);
            }

        }

        if (bChanged)
        {
            notifyListChanged();
        }
    }

    // Macros
    // ----------------

    // Helper functions to build macro and save processors
    protected void completePreviewHmContext(HashMap hmContext)
    {
        // Item lists get an items set, catalog and, for workflow holders, step and collaboration
        // area; any other list is treated as a category tree.
        if (m_workList instanceof ItemWorkEntryList)
        {
            // Set the items context variable to an item set built from the work list's marked entries.
            IEntrySet entrySet = m_workList.getMarkedEntries(m_actionStart, m_actionEnd);
            hmContext.put(ScriptContextEnum.ITEMS_ENUM.db, new IItemSet[] { (IItemSet) entrySet });

            // we also need to set the current catalog container in the script context
            hmContext.put(ScriptContextEnum.CURRENT_CATALOG_ENUM.db, m_workList.getContainer());

            // if we are a workflowed step, we need to set workflow/location script context variables too
            if (this instanceof WorkflowWorkListHolder)
            {
                WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) this;
                IStepAtPath stepAtPath = wflWorkListHolder.getWorkflowStep();
                ICollaborationArea collaborationArea = wflWorkListHolder.getCollaborationArea();
                // The null and -1 arguments mean no single entry or position is bound here; the
                // context covers the whole marked range.
                AbstractEntry.initScriptContextForWorkflowAndLocation(hmContext, stepAtPath, collaborationArea, null, -1);
            }
        }
        else
        {
            hmContext.put(ScriptContextEnum.CURRENT_CATEGORY_TREE_ENUM.db, m_workList.getContainer());
        }

    }

    protected IEntryProcessor buildMacroProcessor(String sScriptPath, HashMap hmContext) throws AustinException
    {
        // Runs the script over the action range [m_actionStart, m_actionEnd) of the work list.
        return new MacroEntryProcessor(m_workList, m_actionStart, m_actionEnd, sScriptPath, hmContext, null, null);
    }

    protected AbstractSaveEntryProcessor buildSaveProcessor(IWorkEntryList workEntryList, int start, int end,
                                                            boolean skipValidation) throws AustinException
    {
        // Item lists get an item save processor, everything else a category one; both use
        // AGGREGATE_UPDATE for the given [start, end) range.
        if (workEntryList instanceof ItemWorkEntryList)
        {
            return new ItemSaveEntryProcessor(workEntryList, start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, null, null, null, skipValidation);
        }
        else
        {
            return new CategorySaveEntryProcessor(workEntryList, start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, null, null, null, skipValidation);
        }

    }

    // -----------------------------------------------
    // Internal methods
    // -----------------------------------------------

    @Override
    protected void _init() throws Exception
    {
        // Window starts empty (start == end == 0), so every index falls outside it until a window
        // is set and m_alWindowWorkEntryHolders is built.
        setWindow(0, 0);
        setProperty(PROPERTY_CONTAINER, null);
        setProperty(PROPERTY_WORKLIST, null);
        setProperty(PROPERTY_WORKLIST_SIZE, 0);
        setProperty(PROPERTY_ACTIVE_INDEX, -1);
        setProperty(PROPERTY_VIEWNAME, "[System Default]");
        setProperty(PROPERTY_SEARCHTEMPLATEID, -1);
        setProperty(PROPERTY_ACTIVE_PANE, -1);
        setProperty(PROPERTY_SINGLE_VIEW, null);
        setProperty(PROPERTY_LOCATION_VIEW, null);
        setProperty(PROPERTY_MULTI_VIEW, null);
        setProperty(PROPERTY_SEARCH_VIEW, null);
        setProperty(PROPERTY_WINDOW_HOLDERS, null);
        setProperty(PROPERTY_ACTIVE_HOLDER, null);
        setProperty(PROPERTY_CATEGORY_FOR_ADD, null);
        // The list-changed and refresh counters are published with IWidget.CANCEL, unlike the
        // other properties, so they keep their current counter values rather than plain defaults.
        setProperty(PROPERTY_LIST_CHANGED, m_nListChanged, IWidget.CANCEL);
        setProperty(PROPERTY_REFRESH_CALLED, m_nRefreshCalled, IWidget.CANCEL);
    }

}
