package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractSaveEntryProcessor;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.events.callbacks.AddEntryCallback;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An ItemSaveEntryProcessor is used to save Item entries.
 */
public class ItemSaveEntryProcessor extends AbstractSaveEntryProcessor
{
    //--------------------------------------------------------------------------
    // constants
    //--------------------------------------------------------------------------
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(ItemSaveEntryProcessor.class.getName());


    //--------------------------------------------------------------------------
    // constructors
    //--------------------------------------------------------------------------
    /**
     * Consruct an ItemSaveEntryProcessor
     *
     * @param workEntryList [IN] the list of entries to process
     * @param nStart        [IN] the index of the first entry in workEntryList to process
     * @param nEnd          [IN] the index one after last entry of workEntryList to process
     * @throws AustinException
     */
    public ItemSaveEntryProcessor(IWorkEntryList workEntryList, int nStart,
                                  int nEnd, DatabaseActionEnum dbAction, ICollaborationArea collaborationArea,
                                  IStepAtPath wflStepAtPath, String comment, boolean skipValidation)
            throws AustinException
    {
        super(workEntryList, nStart, nEnd, dbAction, collaborationArea, wflStepAtPath,
                comment, skipValidation);
    }


    //--------------------------------------------------------------------------
    // public methods
    //--------------------------------------------------------------------------
    /**
     * Get a name that can be used to identify this entry processor.
     *
     * @return String
     */
    public String getRunnableName()
    {
        // The timestamp keeps names distinct across runs for the same container.
        String retVal = "ItemSaveEntryProcessor for ["
                        + _workEntryList.getContainer().getName() + "] @ " + System.currentTimeMillis();
        return retVal;
    }


    /**
     * Return the type of entry processor.  Should be unique for each
     * entry processor subclass.
     *
     * @return String A string representation of Entry Factory Processor Type.
     */
    public String getType()
    {
        return EntryProcessorTypeEnum.ITEM_SAVE_ENUM.db;
    }


    //--------------------------------------------------------------------------
    // abstract protected methods
    //--------------------------------------------------------------------------
    protected void _saveEntry(IEntry entry, EntryValidationErrors ves, SaveEventTypeEnum set)
            throws AustinException
    {
        saveEntry(m_collaborationArea, m_skipValidation, m_wflStep, m_wflStepAtPath, entry, ves, set,
                  m_comment);
    }


    /**
     * Static so it can be called without a processor instance. Validation problems go into ves and
     * the method returns early, rather than throwing.
     */
    public static void saveEntry(ICollaborationArea collaborationArea, boolean skipValidation,
                                 IWorkflowStep wflStep,
                                 IStepAtPath wflStepAtPath, IEntry entry,
                                 EntryValidationErrors ves, SaveEventTypeEnum set, String comment)
            throws AustinException
    {
        //  Obtain the Content Context...
        AustinContext oContext = AustinContext.getCurrentContext();

        IItem item = (IItem) entry;
        IItem dbItem = item;
        boolean isNewItem = (item.getId() == -1);
        ICatalog ctg = item.getCatalog();
        boolean isItemInWorkflow = ctg.isCollaborationArea();
        // An existing entry saved at a step must currently sit in that step; otherwise a
        // validation error is recorded and nothing is written.
        if (entry.getId() > -1 && wflStepAtPath != null)
        {
            if (!DataAccessForEntries.isEntryInStep(entry.getId(), wflStepAtPath.getId()))
            {
                ves.addValidationError(new ValidationError(oContext
                                                                   .getMessage(ResourceList
                                                                                       .CONTENT_INFO_ITEM_NOT_IN_STEP)));
                return;
            }

        }

        // The split check and history logging apply only to existing items in a collaboration area
        // saved at a known step.
        if (!isNewItem && isItemInWorkflow && wflStepAtPath != null)
        {

            // this code checks that if the Item has been split into multiple collaborationAreas entries .. if so, and the current
            // step is NOT the fixit step, copy the latest data to the current item being saved
            GenWflCaeCollAreaEntry[] cae =
                    GenWflCaeCollAreaEntryTable.getByCaEntryId(ThreadResource
                                                                       .getResourceForCurrentThread()
                                                                       .getDBContext(), oContext
                                                                       .getCompanyId(),
                                                               collaborationArea.getId(),
                                                               entry.getId());
            boolean isEntrySplitInWorkflow = false;
            // More than one collaboration-area row for the same entry id means the entry has been
            // split; zero or one row, or null, is not split.
            if (cae != null && cae.length > 1)
            {
                isEntrySplitInWorkflow = true;
            }
            if (logger.isDebugEnabled())
            {
                logger.debug("isEntrySplitInWorkflow = " + isEntrySplitInWorkflow + " for entry id " +
                             entry.getId());
            }
            // The fixit step saves the in-memory item as it stands, even for a split entry.
            if (isEntrySplitInWorkflow && !(wflStep instanceof FixitStep))
            {
                // load the latest version of the item from the db
                dbItem = Item.getByIdVersion(item.getCatalog(), item.getId
                        (), Const.MAX_VERSION);
                // A missing stored version makes this a new item, and the else branch falls back
                // to saving the in-memory item as an insert.
                isNewItem = dbItem == null;

                if (!isNewItem)
                {
                    // set the entry in this item instance so that values can be copied from
                    // and to it
                    ((Item) dbItem).setMemberVariableEntryInDBToMatchCurrentEntry();
                    // The viewable, editable and required node ids together bound which attributes
                    // are copied; a node outside this step is left as stored.
                    ArrayList alStepNodeIds = new ArrayList();
                    alStepNodeIds.addAll(wflStep.getViewableNodeIds());
                    alStepNodeIds.addAll(wflStep.getEditableNodeIds());
                    alStepNodeIds.addAll(wflStep.getRequiredNodeIds());

                    HashMap hmLocHierAvail = wflStep.getLocationHierarchyAvailabilities();
                    ArrayList invalidAttribs = new ArrayList();
                    // Categories and entry maps are copied only when the step allows
                    // recategorizing; otherwise the stored categories are kept.
                    if (wflStep.getRecategorizeFlag())
                    {
                        dbItem.moveToCategories(item.getCategories());
                        dbItem.copyEntryToEntryMaps(item);
                    }

                    boolean useChangedEntryNodes = true;

                    // copy changes from the entry in memory to the entry from the db
                    dbItem
                            .copyAttributesPerLocationAvailabilities(collaborationArea,
                                                                     hmLocHierAvail,
                                                                     item,
                                                                     alStepNodeIds,
                                                                     invalidAttribs,
                                                                     useChangedEntryNodes);
                    dbItem.copyAttributesWithFailedTypeConversion(item);
                    dbItem.setExitValuesMap(item.getExitValuesMap());
                }
                else
                {
                    dbItem = item;
                }
            }
            // The change history is logged before toDB, so the differences are taken against the
            // last saved state.
            if (!isNewItem)
            {
                logChangedAttributesXML(wflStepAtPath, item, comment);
            }
        }//end of entry split code

        AddEntryCallback callBack = null;
        // Before inserting a new item into a collaboration area, the source catalog is checked for
        // the same primary key; a match adds a validation error and the save stops.
        if (isItemInWorkflow && isNewItem)
        {
            ICollaborationArea ca = oContext.getWorkflowMgr().getCollaborationAreaByContainer(ctg);
            ICatalog srcCtg = (ICatalog) ca.getSrcContainer();

            //  Check for Item existence at end of workflow.

            int srcItmId = srcCtg.getItemIdByPrimaryKey(dbItem.getPrimaryKey());

            if (Checks.isItemIdValid(srcItmId))
            {
                ves.addValidationError(new ValidationError(oContext
                                                                   .getMessage(ResourceList.
                                                                                       CONTENT_INFO_ITEM_ALREADY_EXIST,
                                                                               new
                                                                                       String[]{srcCtg
                                                                                               .getName()})));
                return;
            }
            // Only new items in a collaboration area get a callback; every other save passes null.
            callBack = new AddEntryCallback(collaborationArea, item, wflStepAtPath);
        }


        int nStatus =
                dbItem.toDB(isNewItem ? DatabaseActionEnum.INSERT_ENUM : DatabaseActionEnum
                        .UPDATE_ENUM, ves, skipValidation, SaveEventTypeEnum.DATA_ENTRY_ENUM,
                            wflStepAtPath, collaborationArea, true, callBack);

        // A failed insert resets the id to -1, so the entry is still treated as new on the next
        // attempt.
        if (isNewItem && nStatus != 0)
        {
            dbItem.setId(-1);
        }
        // When the stored item was saved in place of the client copy, its values are copied back
        // so the caller's entry shows what was written.
        if (dbItem != item)
        {
            // now copy values from the db item back to the original entry (that was in memory from client)
            ArrayList alStepNodeIds = new ArrayList();
            alStepNodeIds.addAll(wflStep.getViewableNodeIds());
            alStepNodeIds.addAll(wflStep.getEditableNodeIds());
            alStepNodeIds.addAll(wflStep.getRequiredNodeIds());

            HashMap hmLocHierAvail = wflStep.getLocationHierarchyAvailabilities();
            ArrayList invalidAttribs = new ArrayList();
            boolean useChangedEntryNodes = true;

            // copy changes from the entry in the db to the entry from the referencing instance
            item
                    .copyAttributesPerLocationAvailabilities(collaborationArea,
                                                             hmLocHierAvail,
                                                             dbItem,
                                                             alStepNodeIds,
                                                             invalidAttribs,
                                                             useChangedEntryNodes);
        }

        // A new item that was inserted is checked into the step by a begin-step event, and
        // reserved as well when the step reserves entries. As with the id reset above, only a
        // zero status counts as inserted.
        if (isNewItem && isItemInWorkflow && nStatus == 0)
        {
            ICollaborationArea ca = oContext.getWorkflowMgr().getCollaborationAreaByContainer(ctg);
            //  Simulate a check-in..
            boolean status = true;
            BeginStepEvent evt = null;

            // The events take an array of entry ids; here it holds just the id assigned by the
            // insert.
            int entryIds[] = new int[1];
            entryIds[0] = dbItem.getId();
            evt = new BeginStepEvent(ca, entryIds, "", null, wflStepAtPath);
            evt.processSynchronously();

            if (wflStep.getReserveEntriesFlag())
            {
                ReserveActiveLockEvent resEvt =
                        new ReserveActiveLockEvent(ca, entryIds, "", wflStepAtPath);
                resEvt.processSynchronously();
            }

            dbItem.notifySaved(true);

            // status is never changed from true, so this debug line always reports true.
            logger.debug(new StringBuilder("CollaborationArea checkout, status=").append(status)
                                 .append(", evt=").append(evt).toString());
        }

    }


    /**
     * Records a SAVEENTRY history event holding the attribute differences XML and, when non-empty,
     * the comment. Each value is wrapped in a one-element list.
     */
    private static void logChangedAttributesXML(IStepAtPath wflStepAtPath, IEntry entry,
                                                String comment)
            throws AustinException
    {
        //  Obtain the Content Context...
        AustinContext oContext = AustinContext.getCurrentContext();
        HashMap hmAttributes;
        ArrayList alValues;
        IItem dbItem = (IItem) entry;

        String sDiffXML = buildItemDifferencesXML(dbItem);

        hmAttributes = new HashMap();
        alValues = new ArrayList();
        alValues.add(sDiffXML);
        hmAttributes.put("ENTRY_DIFFERENCES", alValues);

        if (comment != null && comment.length() > 0)
        {
            alValues = new ArrayList();
            alValues.add(comment);
            hmAttributes.put("COMMENT", alValues);
        }

        ColAreaHistory.logColAreaEntryEvent(ColAreaEventTypeEnum.SAVEENTRY_ENUM,
                                            dbItem.getPrimaryKey(), dbItem.getCatalog().getName(),
                                            wflStepAtPath.getWorkflow().getName(),
                                            wflStepAtPath.getPathAsText(), hmAttributes);
    }


    /**
     * Builds one Node element, with path, old value and new value, for each attribute changed
     * since the last save. An unset value is written as an empty string. With no changes the
     * result is just the empty root element.
     */
    private static String buildItemDifferencesXML(final IEntry entry)
            throws AustinException
    {
        StringBuffer sb = new StringBuffer();

        EntryChangedData changedEntryDataSinceLastSave = new EntryChangedData(entry);
        List l_changedPaths = changedEntryDataSinceLastSave.getModifiedAttributeEntryPathsNewEntry
                (null);
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        sb.append("<EntryDifferencesXML>\n");
        if (!l_changedPaths.isEmpty())
        {
            for (int entryPathsCount = 0; entryPathsCount < l_changedPaths.size(); entryPathsCount++)
            {
                EntryPath newEntryPath = (EntryPath) l_changedPaths.get(entryPathsCount);
                Object newValue = changedEntryDataSinceLastSave.getValueForNewEntry(newEntryPath);
                newValue = (newValue instanceof UnsetObject) ? "" : newValue;
                Object oldValue = changedEntryDataSinceLastSave.getValueForOldEntry(newEntryPath);
                oldValue = (oldValue instanceof UnsetObject) ? "" : oldValue;

                sb.append("\t<Node>\n");
                // Each value is escaped, so text such as a<b is stored as a&lt;b and the XML stays
                // well formed.
                sb.append("\t\t<Path>" + escapeXml(String.valueOf(newEntryPath.getAttrPath())) + "</Path>\n");
                sb.append("\t\t<OldValue>" + escapeXml(String.valueOf(oldValue)) + "</OldValue>\n");
                sb.append("\t\t<NewValue>" + escapeXml(String.valueOf(newValue)) + "</NewValue>\n");
                sb.append("\t</Node>\n");
            }
        }
        sb.append("</EntryDifferencesXML>\n");
        return sb.toString();
    }


    /**
     * Escape the characters that have a special meaning in XML text.
     */
    private static String escapeXml(String s)
    {
        // Only the five XML special characters are replaced. For example, "A&B" becomes "A&amp;B";
        // every other character is copied unchanged.
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\'':
                    out.append("&apos;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }


    /**
     * Return a String in which one must not save an entry for while it is being processed  Derived classes should override
     * this to uniquely identify the entry using the data in the entry
     *
     * @param o [IN] An IEntry
     * @return a String that can be used to lock against.
     */
    protected String getUniqueIdForLock(IEntry o)
    {
        IItem item = (IItem) o;
        String itmKey;
        try
        {
            itmKey = item.getPrimaryKey();
        }
        catch (AustinException ea)
        {
            itmKey = "";
        }
        return itmKey;
    }


}
