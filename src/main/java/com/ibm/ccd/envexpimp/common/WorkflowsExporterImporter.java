/*
 * Exports a company's workflows to XML and imports them back, one Workflow element per workflow.
 * Export runs _export, which filters the company's workflow definitions, then writeWflToXML for
 * each selected one; that writes the workflow attributes and, per outer step, its flags, deadline,
 * attribute-collection lists, location-hierarchy lists, container-view tabs, performers, exit
 * values and step maps. Import runs _import, then buildWflFromXML per element (one transaction
 * each), then buildWflStepsFromXML and saveWflStep per step; exit-value wiring runs in a second
 * pass once every step exists. A workflow that fails on the first pass is recorded as pending, and
 * importPendingObjects later re-runs _import limited to those names. Names that fail lookup during
 * import are gathered in instance lists and reported when a workflow's import fails.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This class handles the import and export of Workflows.
 */
public class WorkflowsExporterImporter extends AbstractObjectViewExporterImporter {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
    "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(WorkflowsExporterImporter.class.getName());

    /**
     * Element names of the workflow XML. Export writes and import reads the very same constants,
     * so renaming one breaks the reading of files written with the old name; XML_WORKFLOW is also
     * the entity type this class reports.
     */
    private static final String XML_WORKFLOWS = "Workflows";
    private static final String XML_WORKFLOW = ExportTypeEnum.WORKFLOW_ENUM.db;
    private static final String XML_WFL_NAME = "Name";
    private static final String XML_WFL_ACTION = "Action";
    private static final String XML_WFL_DESC = "Desc";
    private static final String XML_ACG = "ACG";
    private static final String XML_GUI_PATH = "GUIDocStorePath";

    private static final String XML_CONTAINER_TYPE = "ContainerType";

    private static final String XML_STEP = "Step";
    private static final String XML_STEP_NAME = "StepName";
    private static final String XML_STEP_DESC = "StepDesc";
    private static final String XML_STEP_TYPE = "StepType";

    /**
     * Step flag elements. Each holds the String.valueOf of a boolean on export; on import a
     * missing element or any text other than "true" (case-insensitive, via Boolean.valueOf) gives
     * false.
     */
    private static final String XML_ADD_ENTRIES = "AllowEntries";
    private static final String XML_CAT_ENTRIES = "AllowRe-categorization";
    private static final String XML_RESERVE_EDIT = "ReserveToEdit";

    /**
     * Deadline elements. The type is a WorkflowDeadlineTypeEnum db name or "NONE"; the value is a
     * duration number, a Date.toString() text or empty, depending on the type.
     */
    private static final String XML_DEADLINE = "Timeout";
    private static final String XML_DEADLINE_TYPE = "TimeoutType";

    /**
     * Wrappers for the three access levels of a step's attribute collections. Each holds
     * per-sub-view child elements (ItemEdit, BulkEdit, ...) that in turn hold AttributeCollection
     * entries. The required wrapper's constant is also passed as a selector to the read and write
     * helpers.
     */
    private static final String XML_REQD_ATTR_GROUPS = "RequiredAttributesCollections";
    private static final String XML_EDIT_ATTR_GROUPS = "EditableAttributesCollections";
    private static final String XML_VIEW_ATTR_GROUPS ="ViewableAttributesCollections";
    private static final String XML_ATTR = "AttributeCollection";
    
    private static final String XML_EXIT_VALUES = "ExitValues";
    private static final String XML_EXIT_VALUE = "ExitValue";

    private static final String XML_ENTRY_NOTIF = "EntryNotifications";
    private static final String XML_TIMEOUT_NOTIF = "TimeoutNotifications";

    private static final String XML_PERFORMERS = "Performers";
    private static final String XML_ROLES = "Roles";
    private static final String XML_USERS = "Users";
    private static final String XML_ROLE_TYPE = "RoleType";
    private static final String XML_SCRIPT_PATH = "ScriptPath";

    private static final String XML_STEP_MAPS = "StepMaps";
    private static final String XML_NEXT_STEP = "NextStep";
    private static final String XML_MODIFY_LOCATION_AVAIL = "ModifyLocAvailibity";

    /**
     * Database names of catalog sub-views, turned into views with
     * CatalogViewEnum.getEnumFromDbName. Each is paired with one of the XML element names below,
     * in the same five-step order on export and on import.
     */
    private static final String XML_ITEM_EDIT="ITEM_EDIT";
    private static final String XML_BULK_EDIT="BULK_EDIT";
    private static final String XML_ITEM_POPUP="ITEM_POPUP";
    private static final String XML_CATEGORY_EDIT="CATEGORY_EDIT";
    private static final String XML_CATEGORY_BULK_EDIT="CATEGORY_BULK_EDIT";

    private static final String XML_ITEM_EDIT_ATTR_GROUPS = "ItemEdit";
    private static final String XML_BULK_EDIT_ATTR_GROUPS = "BulkEdit";
    private static final String XML_ITEM_POPUP_ATTR_GROUPS = "ItemPopup";
    private static final String XML_CATEGORY_EDIT_ATTR_GROUPS = "CategoryEdit";
    private static final String XML_CATEGORY_BULK_EDIT_ATTR_GROUPS = "CategoryBulkEdit";

    /**
     * Per-location-hierarchy block. Each ILView carries a hierarchy name, the three access lists
     * under an ItemLocation child, and a ModifyAvailability flag. Hierarchies are matched by name
     * on import, so their ids may differ between environments.
     */
    private static final String XML_ITEM_LOCATION_GROUPS = "ItemLocationViews";
    private static final String XML_ITEM_LOCATION_GROUP = "ILView";
    private static final String XML_ITEM_LOCATION_HIERARCHY_NAME = "HierarchyName";
    private static final String XML_ITEM_LOCATION_ATTR_GROUPS = "ItemLocation";
    private static final String XML_ITEM_LOCATION_MODIFY_AVAILABILITY = "ModifyAvailability";
    /**
     * Container-view tabs. Each ContainerView is keyed by its view type string and holds a
     * TabGroup of named Tab elements, each with a TabOrder and its attribute collections by name.
     */
    private static final String XML_CONTAINER_VIEWS = "ContainerViews";
    private static final String XML_CONTAINER_VIEW = "ContainerView";
    private static final String XML_CONTAINER_VIEW_TYPE = "ContainerViewType";
    private static final String XML_TABGROUP = "TabGroup";
    private static final String XML_TAB = "Tab";
    private static final String XML_TAB_ORDER = "TabOrder";

    /**
     * Set on entry to _import, _export and importPendingObjects, and used by every helper for
     * user-visible messages, so the helpers may only run inside one of those calls.
     */
    private ExportImportLogger expimpLogger;

    /**
     * Names that failed lookup during import, each added at most once. The step readers create
     * these lists lazily, and the catch block of buildWflFromXML joins them into error messages.
     * They are kept on the instance, so they hold names from every workflow this instance has
     * imported so far.
     */
    private ArrayList m_alErrAttrCols = null;
    private ArrayList m_alErrRoles = null;
    private ArrayList m_alErrUsers = null;
    /**
     * Null on a normal import. importPendingObjects sets it to the workflow names to retry, which
     * makes _import skip all other elements, size its progress total on this list, and remove
     * successes from the pending store instead of adding failures to it.
     */
    private ArrayList m_alPendingObj = null;

    /** {@inheritDoc} */
    @Override
    protected String getExportImportType() {
        // Type label of this exporter/importer.
        return "Workflows";
    }

    @Override
    protected String getEntityType() {
        // Entity element name, the same as ExportTypeEnum.WORKFLOW_ENUM.db, used both to find
        // workflow elements and as the pending-object type key.
        return XML_WORKFLOW;
    }

    @Override
    protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException {
        // Imports each workflow element under the root in document order. Each element is handled
        // independently, so one failure does not stop the rest. A null from getNodes means the
        // file has no workflow elements, which is reported as an invalid file before returning.
        AustinContext ctx = AustinContext.getCurrentContext();

        expimpLogger = impLogger;
        int nTotalCount = 0;
        int nCurrCount = 1;

        AustinNode[] aan = anRoot.getNodes(XML_WORKFLOW, false);

        if (aan == null) {
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WFS,
                    new Object[] {m_sFileName}).toString());
            return;
        }

        // Progress total: on a retry it is the number of pending names, otherwise the number of
        // elements. With 5 elements and 2 pending names, messages read 1/2 and 2/2.
        if (m_alPendingObj != null) {
            nTotalCount = m_alPendingObj.size();
        } else {
            nTotalCount = aan.length;
        }

        for (int i = 0; i < aan.length; i++) {
            String sWflName = aan[i].getValue(XML_WFL_NAME);

            // Without a pending list every element is imported; with one, only elements whose Name
            // is in it are imported.
            if ((m_alPendingObj == null) || (m_alPendingObj.contains(sWflName))) {
            	// begin perf logging
            	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
            			"Workflow Import: [" + sWflName + "]");

                // The counter nCurrCount advances only on success, so failed workflows leave gaps
                // between the count and the total.
                if (buildWflFromXML(aan[i])) {
                    if (m_alPendingObj != null) {
                        // remove it from the m_alPending list.
                        m_envPendingObjects.removeObjectFromList(ExportTypeEnum.WORKFLOW_ENUM.db,
                            new PendingImportObjInfo(m_sFileName, sWflName));
                    }

                    // A missing Action element means CREATE_OR_UPDATE, the same default that
                    // buildWflFromXML applies, so the message matches the mode actually used.
                    String sActionMode = StringUtils.checkString(aan[i].getValue(XML_WFL_ACTION, false),
                                                        "CREATE_OR_UPDATE");
                    int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
                    expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {sWflName}), nCurrCount++, nTotalCount);
                }
                else if (m_alPendingObj == null) {
                    m_envPendingObjects.addObject(ExportTypeEnum.WORKFLOW_ENUM.db,
                        new PendingImportObjInfo(m_sFileName, sWflName));
                }

                // end perf logging
            	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
            			"Workflow Import: [" + sWflName + "]");
            }
        }
    }

    @Override
    protected void _export(Writer writer, Collection colWorkflows, ExportImportLogger expLogger)
            throws AustinException
    {
        // Writes the requested workflows to the writer. colWorkflows holds ObjNameAndActionMode
        // entries; an entry named "*" selects every workflow of the company, all with that entry's
        // action mode. Otherwise each workflow uses its own entry's mode. Any exception is logged,
        // and the export of the remaining workflows stops.
        AustinContext ctx = AustinContext.getCurrentContext();
        expimpLogger = expLogger;
        try {
            String sActionMode = null;

            // When "*" is present, specific names in the same collection are not checked
            // separately: every workflow takes the "*" mode, and the name check after the loop is
            // skipped.
            boolean bExportAll = ObjNameAndActionMode.contains(colWorkflows, "*");

            String sWflName = null;

            // abort the XML unless something gets exported.
            abortXML = true;

            // All workflow definitions of the current company. The loop below walks these, not the
            // requested names, so output follows the definition order.
            GenWflWfdWorkflowDef[] wfl_defs = GenWflWfdWorkflowDefTable.getByCompany(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ctx.getCompanyId()
                    );

            // A company with no workflows (null or empty result) only logs an info message.
            // abortXML stays true, so the caller discards the XML.
            if (((wfl_defs != null) && (wfl_defs.length == 0)) || (wfl_defs == null)) {
                expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_WFS_DEFINED).toString());
                return;
            }

            if (bExportAll) {
                sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colWorkflows, "*");
            }

            // With specific names, the total is the number requested, even if some do not exist.
            // For example, 3 names of which 2 exist give progress 1/3 and 2/3, and the third name
            // is reported by the check below.
            int nTotalCount = (bExportAll) ? wfl_defs.length : colWorkflows.size();
            int nCurrCount = 1;

            for (int i = 0; i < wfl_defs.length; i++) {
                sWflName = wfl_defs[i].getName();

                // if the user is interested in all workflows, or this is a
                // workflow asked for by the user
                if (bExportAll
                        || ObjNameAndActionMode.contains(colWorkflows, sWflName)) {

                    if (!bExportAll) {
                        sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colWorkflows, sWflName);
                    }

                    // Definitions give only id and name; the full workflow with steps is loaded
                    // through the workflow manager.
                    IWorkflow wfl = ctx.getWorkflowMgr().getWorkflowById(wfl_defs[i].getId());
                    
                    // begin perf logging
                    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                    		"Workflow Export: [" + sWflName + "]" + sActionMode);

                    // Only a workflow that was written completely clears abortXML. If every write
                    // fails, the XML as a whole is still aborted.
                    if (writeWflToXML(writer, wfl, sActionMode)) {
                        // data really exported.
                        abortXML = false;
                        int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
                        expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {sWflName}),
                                nCurrCount++, nTotalCount);
                    }

                    // end perf logging
                    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                    		"Workflow Export: [" + sWflName + "]" + sActionMode);

                    wfl = null;
                }
            }


            // so there were some specific workflows asked for.
            // check if those were valid
            if (!bExportAll) {
                // Each requested name is checked after the export, so valid workflows are already
                // written by the time invalid names are logged as errors.
                Iterator it = colWorkflows.iterator();

                while (it.hasNext()) {
                    String sWfl = (String) ((ObjNameAndActionMode) it.next()).getObjName();
                    IWorkflow wfl = null;

                    // The finally block logs the invalid name even if the lookup itself throws;
                    // that exception still reaches the outer catch and ends the check.
                    try {
                        wfl = ctx.getWorkflowMgr().getWorkflowByName(sWfl);
                    } finally {
                        if (wfl == null) {
                            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_WF_NAME,
                                    new Object[] {sWfl}).toString());
                        }
                    }
                }
            }
        } catch (Exception generic) {
            // Any failure during export, including a database error, ends up here. It is logged
            // both to the user log and, with the stack trace, to the server log.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_WFS,
                    new Object[] {"Workflows"}).toString());

            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_WFS,
                    new Object[] {"Workflows"}), generic);
        }
    }

    private boolean writeWflToXML(Writer writer, IWorkflow wfl, String sActionMode) {
        // Writes one workflow element. For the DELETE mode only Name and Action are written, which
        // is all buildWflFromXML reads before deleting. It returns false after logging when the
        // writer throws IOException; other runtime failures propagate to _export's catch.
        AustinContext ctx = AustinContext.getCurrentContext();

        try {
            String sName = wfl.getName();

            writeEntityHeader(writer);
            writeEntityAttribute(writer, XML_WFL_NAME, sName);
            writeEntityAttribute(writer, XML_WFL_ACTION, sActionMode);

            if (!"DELETE".equals(sActionMode)) {
	            String sDesc = wfl.getDesc();
	            // The access control group is stored by id on the workflow but exported by name,
	            // so that import can resolve it with GenSecObgObjectGroupTable.getByName in the
	            // target company.
	            String sACGName = GenSecObgObjectGroupTable.getById(
	                    ThreadResource.getResourceForCurrentThread().getDBContext(),
	                    wfl.getObjectGroupId()).getName();
	            
	            String sContainerType = wfl.getContainerType();
	             String sGUIDocStorePath = wfl.getGUIDocStorePath();
	
	            writeEntityAttribute(writer, XML_WFL_DESC, sDesc);
	            
	            // Written through writeAcgAttribute; import reads it back with readAcgAttribute,
	            // so the two must stay in step.
	            writeAcgAttribute(writer, XML_ACG, sACGName);
	            writeEntityAttribute(writer, XML_CONTAINER_TYPE, sContainerType);
	           writeEntityAttribute(writer, XML_GUI_PATH, sGUIDocStorePath);
	            
	
	            // Only outer steps are exported, copied into a list before iterating.
	            Collection steps = wfl.getOuterSteps();
	            ArrayList alSteps = new ArrayList(steps);
	
	            Iterator it = alSteps.iterator();
	            // go through all the steps of this workflow.
	            while (it.hasNext()) {
	                IWorkflowStep step = (IWorkflowStep) it.next();
	                WorkflowStepTypeEnum stepType = step.getStepType();
	
	                String sStepName = step.getName();
	                String sStepType = stepType.db;
	
	                // FIXIT steps are never written. Import in turn never removes a step named
	                // FIXIT even when the XML lacks it, so the step survives a round trip.
	                if (stepType == WorkflowStepTypeEnum.FIXIT_ENUM) {
	                    continue;
	                }
	
	                writeGroupHeader(writer, XML_STEP);
	                writeEntityAttribute(writer, XML_STEP_NAME, sStepName);
	                writeEntityAttribute(writer, XML_STEP_TYPE, sStepType);
	
	                String sStepDesc = step.getDesc();
	                String sStepAddEntries = String.valueOf(step.getAddEntriesFlag());
	                String sStepCatEntries = String.valueOf(step.getRecategorizeFlag());
	                String sStepReserveToEdit = String.valueOf(step.getReserveEntriesFlag());
	
	                // Deadline encoding: DURATION writes the duration number, DATE writes
	                // Date.toString() of the date, and anything else (including no deadline)
	                // writes type "NONE" with an empty value. Import first parses dates in the
	                // DateUtils.JAVA_TOSTRING pattern with US locale to match this form.
	                String sDeadlineType = null;
	                String sStepDeadline = null;
	                if ((step.getDeadline() != null) &&
	                    (step.getDeadline().getType() == WorkflowDeadlineTypeEnum.DURATION_ENUM)) {
	                    sDeadlineType = step.getDeadline().getType().db;
	                    sStepDeadline = String.valueOf(step.getDeadline().getDuration());
	                } else if ((step.getDeadline() != null) &&
	                           (step.getDeadline().getType() == WorkflowDeadlineTypeEnum.DATE_ENUM)) {
	                    sDeadlineType = step.getDeadline().getType().db;
	                    sStepDeadline = String.valueOf(step.getDeadline().getDate());
	                } else {
	                    sDeadlineType = "NONE";
	                    sStepDeadline = "";
	                }
	
	                // Null notification settings are written as empty strings so that the elements
	                // are always present.
	                String sStepEntryNotif = StringUtils.checkString(step.getEntryNotifications(), "");
	                String sStepTimeoutNotif = StringUtils.checkString(step.getDeadlineNotifications(),
	                                                        "");
	
	                writeEntityAttribute(writer, XML_STEP_DESC, sStepDesc);
	                writeEntityAttribute(writer, XML_ADD_ENTRIES, sStepAddEntries);
	                writeEntityAttribute(writer, XML_CAT_ENTRIES, sStepCatEntries);
	                writeEntityAttribute(writer, XML_RESERVE_EDIT, sStepReserveToEdit);
	                writeEntityAttribute(writer, XML_DEADLINE_TYPE, sDeadlineType);
	                writeEntityAttribute(writer, XML_DEADLINE, sStepDeadline);
	                writeEntityAttribute(writer, XML_ENTRY_NOTIF, sStepEntryNotif);
	                writeEntityAttribute(writer, XML_TIMEOUT_NOTIF, sStepTimeoutNotif);
	
	                ArrayList alAttrGroups = null;
	                ArrayList alReqdAttrGroups = null;
	                alAttrGroups = step.getRequiredAttributeGroups();
	                // Required collections are written per sub-view in a fixed order: item edit,
	                // bulk edit, item popup, category edit, category bulk edit. Each sub-view
	                // block appears only when its list is non-empty; the wrapper is always
	                // written, even when it ends up empty.
	                writeGroupHeader(writer, XML_REQD_ATTR_GROUPS);
	
	                alReqdAttrGroups = step.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alReqdAttrGroups, XML_REQD_ATTR_GROUPS, XML_ITEM_EDIT_ATTR_GROUPS);
	
	                alReqdAttrGroups = step.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_BULK_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alReqdAttrGroups, XML_REQD_ATTR_GROUPS, XML_BULK_EDIT_ATTR_GROUPS);
	
	                alReqdAttrGroups = step.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_POPUP ) ) );
	                writeWflStepAttrGrpToXML(writer, alReqdAttrGroups, XML_REQD_ATTR_GROUPS, XML_ITEM_POPUP_ATTR_GROUPS);
	
	                alReqdAttrGroups = step.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alReqdAttrGroups, XML_REQD_ATTR_GROUPS, XML_CATEGORY_EDIT_ATTR_GROUPS);
	                
	                alReqdAttrGroups = step.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_BULK_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alReqdAttrGroups, XML_REQD_ATTR_GROUPS, XML_CATEGORY_BULK_EDIT_ATTR_GROUPS);
	                
	                writeGroupFooter(writer, XML_REQD_ATTR_GROUPS);
	
	                alAttrGroups = step.getEditableAttributeGroups();
	
	                ArrayList alEditAttrGroups = null;
	                // Editable collections use the same five sub-views and order as the required
	                // ones; import reads the same five paths under EditableAttributesCollections.
	                writeGroupHeader(writer, XML_EDIT_ATTR_GROUPS);
	
	                alEditAttrGroups = step.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alEditAttrGroups, XML_EDIT_ATTR_GROUPS, XML_ITEM_EDIT_ATTR_GROUPS);
	
	                alEditAttrGroups = step.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_BULK_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alEditAttrGroups, XML_EDIT_ATTR_GROUPS, XML_BULK_EDIT_ATTR_GROUPS);
	
	                alEditAttrGroups = step.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_POPUP ) ) );
	                writeWflStepAttrGrpToXML(writer, alEditAttrGroups, XML_EDIT_ATTR_GROUPS, XML_ITEM_POPUP_ATTR_GROUPS);
	
	                alEditAttrGroups = step.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alEditAttrGroups, XML_EDIT_ATTR_GROUPS, XML_CATEGORY_EDIT_ATTR_GROUPS);
	                
	                alEditAttrGroups = step.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_BULK_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alEditAttrGroups, XML_EDIT_ATTR_GROUPS, XML_CATEGORY_BULK_EDIT_ATTR_GROUPS);
	                
	                writeGroupFooter(writer, XML_EDIT_ATTR_GROUPS);
	
	                alAttrGroups = step.getViewableAttributeGroups();
	
	                ArrayList alViewAttrGroups = null;
	                // Viewable collections, same five sub-views and order.
	                writeGroupHeader(writer,XML_VIEW_ATTR_GROUPS);
	
	                alViewAttrGroups = step.getViewableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alViewAttrGroups, XML_VIEW_ATTR_GROUPS, XML_ITEM_EDIT_ATTR_GROUPS);
	
	                alViewAttrGroups = step.getViewableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_BULK_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alViewAttrGroups, XML_VIEW_ATTR_GROUPS, XML_BULK_EDIT_ATTR_GROUPS);
	
	                alViewAttrGroups = step.getViewableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_POPUP ) ) );
	                writeWflStepAttrGrpToXML(writer, alViewAttrGroups, XML_VIEW_ATTR_GROUPS, XML_ITEM_POPUP_ATTR_GROUPS);
	
	                alViewAttrGroups = step.getViewableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alViewAttrGroups, XML_VIEW_ATTR_GROUPS, XML_CATEGORY_EDIT_ATTR_GROUPS);
	                
	                alViewAttrGroups = step.getViewableAttributeGroups(new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_BULK_EDIT ) ) );
	                writeWflStepAttrGrpToXML(writer, alViewAttrGroups, XML_VIEW_ATTR_GROUPS, XML_CATEGORY_BULK_EDIT_ATTR_GROUPS);
	                
	                writeGroupFooter(writer, XML_VIEW_ATTR_GROUPS);
	
	                // The availability map is keyed by hierarchy id as a string. For example, key
	                // "12" gives a hierarchy id of 12 whose name is exported, plus its required,
	                // editable and viewable lists for the ITEM_LOCATION sub-view of that hierarchy
	                // and the availability flag.
	                writeGroupHeader(writer, XML_ITEM_LOCATION_GROUPS);
	                Set locHierIdStrings = step.getLocationHierarchyAvailabilities().keySet();
	                for(Iterator itr = locHierIdStrings.iterator() ; itr.hasNext(); ){
	
	                	Integer hieId = Integer.parseInt((String)itr.next());
	                	writeGroupHeader((writer), XML_ITEM_LOCATION_GROUP);
	                	// Exported by hierarchy name; import maps the name back to an id with
	                	// getCategoryTreeIdByName and fails the step if no such hierarchy exists.
	                	writeEntityAttribute(writer, XML_ITEM_LOCATION_HIERARCHY_NAME,
	                			CategoryTree.getById(hieId.intValue()).getName());
	                	writeGroupHeader(writer, XML_REQD_ATTR_GROUPS);
	                	writeWflStepAttrGrpToXML(writer, step.getRequiredAttributeGroups(new CtgSubView(
	                			CatalogViewEnum.ITEM_LOCATION_ENUM,hieId.intValue()) ),XML_REQD_ATTR_GROUPS,XML_ITEM_LOCATION_ATTR_GROUPS);
	                	writeGroupFooter(writer, XML_REQD_ATTR_GROUPS);


	                	writeGroupHeader(writer, XML_EDIT_ATTR_GROUPS);
	                	writeWflStepAttrGrpToXML(writer, step.getEditableAttributeGroups(new CtgSubView(
	                			CatalogViewEnum.ITEM_LOCATION_ENUM,hieId.intValue()) ),XML_EDIT_ATTR_GROUPS,XML_ITEM_LOCATION_ATTR_GROUPS);
	                	writeGroupFooter(writer, XML_EDIT_ATTR_GROUPS);

	                	writeGroupHeader(writer, XML_VIEW_ATTR_GROUPS);
	                	writeWflStepAttrGrpToXML(writer, step.getViewableAttributeGroups(new CtgSubView(
	                			CatalogViewEnum.ITEM_LOCATION_ENUM,hieId.intValue()) ),XML_VIEW_ATTR_GROUPS,XML_ITEM_LOCATION_ATTR_GROUPS);
	                	writeGroupFooter(writer, XML_VIEW_ATTR_GROUPS);
	                	// Written as the literal "true" or "false"; import reads it with
	                	// Boolean.parseBoolean.
	                	writeEntityAttribute(writer, XML_ITEM_LOCATION_MODIFY_AVAILABILITY,
	                			step.getAvailabilityForLocationHierarchy(hieId.intValue()) ? "true" : "false");
	                	writeGroupFooter(writer, XML_ITEM_LOCATION_GROUP);
	                }
	                writeGroupFooter(writer, XML_ITEM_LOCATION_GROUPS);
	
	                // Step views are keyed by container view type string, and that key is written
	                // as ContainerViewType. Import looks the view up in the saved step's views
	                // with the same key, so the key scheme must match on both sides.
	                HashMap hmCtgViews = step.getViews();
	
	                if (hmCtgViews != null) {
	                    writeGroupHeader(writer, XML_CONTAINER_VIEWS);
	                    Iterator itCtgKeys =  hmCtgViews.keySet().iterator();
	                    while (itCtgKeys .hasNext() ) {
	                        String strType = (String) itCtgKeys.next();
	                        ICtgView view = (ICtgView) hmCtgViews.get(strType);
	                        ArrayList alTabs = view.getTabs();
	                        // only views that have tabs are written
	                        if( (alTabs != null) && (alTabs.size()>0)){
	                        	writeGroupHeader(writer, XML_CONTAINER_VIEW);
	                        	writeEntityAttribute(writer, XML_CONTAINER_VIEW_TYPE,strType);
		                        writeGroupHeader(writer, XML_TABGROUP);
		                        for (int tabCount = 0; tabCount < alTabs.size(); tabCount++) {
		                            CtgTab ctTab = (CtgTab) alTabs.get(tabCount);
		                            // The tab name goes into the tab header itself; import reads
		                            // it back as the tab's "@name" attribute.
		                            writeGroupHeader(writer, XML_TAB, ctTab.getTabName());
		                            writeEntityAttribute(writer, XML_TAB_ORDER, ctTab.getTabOrder()+ "");
		                            ArrayList alTabAttrGroups = ctTab.getOrderedAttrGroupList();
		                            for (int attrCount = 0; attrCount < alTabAttrGroups.size(); attrCount++) {
		                                // A tab's ordered list holds attribute group ids as
		                                // strings. They are exported as names so that they resolve
		                                // in another environment; import turns names back into id
		                                // strings in the same order.
		                                int groupId = Integer.parseInt((String) alTabAttrGroups.get(attrCount));
		                                String attrGroupName = ctx.getCatalogMgr().getAttrGroupById(groupId).getName();
		                                writeEntityAttribute(writer, XML_ATTR, attrGroupName);
		                            }
		
		                            writeGroupFooter(writer, XML_TAB);
		                        }
		                        writeGroupFooter(writer, XML_TABGROUP);
		                        writeGroupFooter(writer, XML_CONTAINER_VIEW);
	                        }
	                    }
	                    writeGroupFooter(writer, XML_CONTAINER_VIEWS);
	                }
	                // write the performers...
	                String sBasicRoleName = ctx.getSecurityContext().getEffCmpCode() +
	                                        "_basic";
	                
	                // Roles are written in a first pass and users in a second, so in the XML all
	                // Roles entries come before all Users entries, whatever the order of the
	                // performer list.
	                writeGroupHeader(writer, XML_PERFORMERS);
	                ArrayList alPerformers = step.getPerformers();
	                if (alPerformers != null && alPerformers.size() > 0) {
	                    for (int i = 0; i < alPerformers.size(); i++) {
	                        WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get(i);
	
	                        // add the roles tag.
	                        if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType()) {
	                        	// The basic role, and any role the security context reports as
	                        	// admin, is written with a RoleType attribute. Import then
	                        	// rebuilds the name from the target company's code plus "_basic"
	                        	// or "_admin" instead of using the exported name.
	                        	if (performer.getName().equals(sBasicRoleName)) {
	
	                        		writeEntityAttribute(writer, XML_ROLES , XML_ROLE_TYPE, "basic", performer.getName());
	                         	}
	                         	else {
	                        		if (ctx.getSecurityContext().isAdminRole(performer.getId())) {
	                            		writeEntityAttribute(writer, XML_ROLES , XML_ROLE_TYPE, "admin", performer.getName());
	
	                        		}
	                        		else {
			                            	// Any other role is written by its plain name and must
			                            	// exist under that name in the target company.
			                            	writeEntityAttribute(writer, XML_ROLES , performer.getName());
	                        		}
	                        	}
	                        }
	                    }
	                }
	
	                // add the users tag.
	                if (alPerformers != null && alPerformers.size() > 0) {
	                    for (int i = 0; i < alPerformers.size(); i++) {
	                        WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get(i);
	
	                        if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType()) {
	                            writeEntityAttribute(writer, XML_USERS, performer.getName());
	                        }
	                    }
	                }
	
	                writeGroupFooter(writer, XML_PERFORMERS);
	
	                // Written only when non-empty; import treats a missing element as an empty
	                // script path.
	                String sScriptPath = step.getScriptPath();
	                if (sScriptPath != null && !sScriptPath.equals("")) {
	                    writeEntityAttribute(writer, XML_SCRIPT_PATH, sScriptPath);
	                }	     
	
	                Set exitValues = step.getExitValues();
	
	                // With no exit values, neither ExitValues nor StepMaps is written, so the step
	                // has no outgoing transitions in the XML.
	                if (exitValues.size() > 0) {
	                    writeGroupHeader(writer, XML_EXIT_VALUES);
	
	                    Iterator exitValuesIterator = exitValues.iterator();
	                    while (exitValuesIterator.hasNext()) {
	                        String sExitValue = String.valueOf(exitValuesIterator.next());
	                        writeEntityAttribute(writer, XML_EXIT_VALUE, sExitValue);
	                    }
	
	                    writeGroupFooter(writer, XML_EXIT_VALUES);
	                 
	                    // Makes sure the StepMaps wrapper is opened once, and only when at least
	                    // one exit value has a next step. For example, exit values OK and FAIL
	                    // with OK leading to {B} and FAIL to {} give one StepMaps holding a single
	                    // NextStep B with ExitValue OK.
	                    boolean bNextSteps = false;
	                 
	                    // write out the map now.
	                    exitValuesIterator = exitValues.iterator();                    
	                    while (exitValuesIterator.hasNext()) {
	                        String sExitValue = String.valueOf(exitValuesIterator.next());
	                         Set nextSteps =step.getNextStepsForExitValue(sExitValue);
	                       
	                        if (nextSteps.size() > 0  &&  !bNextSteps)  {                    
	                            writeGroupHeader(writer, XML_STEP_MAPS);                            
	                            bNextSteps = true;
	                        }
	                        
	                        Iterator nextStepsIterator =  nextSteps.iterator();                    
	                        while(nextStepsIterator.hasNext()) {
	                            String sNextStep = String.valueOf(nextStepsIterator.next());
	                            // Next steps are written by name with the exit value as an
	                            // attribute; import regroups them by that attribute.
	                            writeEntityAttribute(writer, XML_NEXT_STEP, XML_EXIT_VALUE, sExitValue, sNextStep);                    
	                        }
	                    }
	                    
	                    if(bNextSteps)
	                        writeGroupFooter(writer, XML_STEP_MAPS); 
	                }
	
	                writeGroupFooter(writer, XML_STEP);
	            }
            }

            // Closes the workflow element opened by writeEntityHeader; on an IOException before
            // this point the element is left unclosed.
            writeEntityFooter(writer);
            return true;
        } catch (IOException e) {
            // wfl.getName() is read again here for the messages; the element name written earlier
            // came from the same call.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_WF,
                    new Object[] {wfl.getName()}).toString());

            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_WF,
                    new Object[] {wfl.getName()}), e);

            return false;
        }
    }

    private void writeWflStepAttrGrpToXML(Writer writer, ArrayList attrGroups, String type, String subType)
            throws IOException {
        // Writes one sub-view block. It writes nothing for a null or empty list, which is why an
        // empty sub-view has no element in the XML. The type is compared by identity, so only the
        // XML_REQD_ATTR_GROUPS constant itself selects the writeAttrColAttribute form; any other
        // value writes plain entity elements.
        if (attrGroups != null && attrGroups.size() > 0) {
            writeGroupHeader(writer, subType);

            for (int i = 0; i < attrGroups.size(); i++) {
                AttrGroup attrGroup = (AttrGroup) attrGroups.get(i);

                if (type == XML_REQD_ATTR_GROUPS) {
                    writeAttrColAttribute(writer, XML_ATTR, attrGroup.getName());
                } else {
                    writeEntityAttribute(writer, XML_ATTR, attrGroup.getName());
                }
            }
            writeGroupFooter(writer, subType);
        }
    }

    // Writes a view only when it has attribute groups or tabs.
    protected void buildXML(Writer writer, ICtgView ctgView, String type, IWorkflowStep step) throws IOException {
        // The view content comes from writeViewToXML. It is followed by the step's location
        // availability for the view's sub-view id, written as the text of a boolean.
        if ((ctgView.getHmAttrGroupHolder().size() != 0) || (ctgView.getTabs().size() != 0)) {
            writeGroupHeader(writer, type);
            writeViewToXML(writer, ctgView);
            writeEntityAttribute( writer, XML_MODIFY_LOCATION_AVAIL,
                    "" + step.getAvailabilityForLocationHierarchy(ctgView.getSubView().getId()) );
            writeGroupFooter(writer, type);
        }
    }

    private boolean buildWflFromXML(AustinNode an) {
        // Applies one workflow element and returns true only after the transaction commits. Mode
        // rules: UPDATE or DELETE on a workflow that does not exist, or CREATE on one that does,
        // log an error and return false. CREATE_OR_UPDATE works either way. Any exception rolls
        // back and logs the collected missing names.
        AustinContext ctx = AustinContext.getCurrentContext();

        String sWflName = an.getValue(XML_WFL_NAME);
        String sActionMode = StringUtils.checkString(an.getValue(XML_WFL_ACTION, false),
                                                "CREATE_OR_UPDATE");
        IWorkflow wfl = null;
        String sErrACG = null;
        GenSecObgObjectGroup acg = null;
        try {

            // The existing workflow decides between insert and update, and whether the mode is
            // valid.
            wfl = ctx.getWorkflowMgr().getWorkflowByName(sWflName);
            
            if (wfl == null) {
                if ("UPDATE".equals(sActionMode)) {
                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT ,
                            new Object[] {sWflName}).toString());
                    return false;
                }
                else if ("DELETE".equals(sActionMode)) {
                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
                            new Object[] {	 sWflName}).toString());
                    return false;
                	
                }
            }
            else if ("CREATE".equals(sActionMode)) {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
                        new Object[] {sWflName}).toString());

                return false;
            }
            
            // Delete runs before this method's transaction starts; deleteWorkflow opens and
            // commits its own.
            if ("DELETE".equals(sActionMode)) {
            		return deleteWorkflow(wfl.getId());
            }

            String sDesc = an.getValue(XML_WFL_DESC);
            // ACG, container type and description are read by the required form of getValue; the
            // GUI path uses the optional form and may be null.
            String sACGName = readAcgAttribute(an.getNode(XML_ACG));
            String sContainerType = an.getValue(XML_CONTAINER_TYPE);
            String sGUIDocStorePath = an.getValue(XML_GUI_PATH, false);

            // Defaults to UPDATE and becomes INSERT only when a new workflow object is created
            // below; toDB receives this value.
            int nAction = DatabaseActionEnum.UPDATE;
            // Names of the steps present in the XML, used after both passes to find steps to
            // remove.
            Set sStepsInXml = new HashSet();

            // Every change below is committed together at the end or rolled back in the catch
            // block.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            // A new workflow is built for one of two container types, matched by their db names;
            // any other value logs an error and returns false.
            if (wfl == null) {
                nAction = DatabaseActionEnum.INSERT;
                if (sContainerType.equals(ContainerTypeEnum.CATALOG_ENUM.db))
                    wfl = ctx.getWorkflowMgr().newWorkflow(sWflName, ContainerTypeEnum.CATALOG_ENUM);
                else if (sContainerType.equals(ContainerTypeEnum.CATEGORY_TREE_ENUM.db))
                    wfl = ctx.getWorkflowMgr().newWorkflow(sWflName, ContainerTypeEnum.CATEGORY_TREE_ENUM);
                else{
                    logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_WFL ,
                            new Object[] {sWflName}));
                    return false;
                }
                wfl.setName(sWflName);
            }
            else{
                // For an existing workflow the container type is replaced by the imported one,
                // with the same two accepted values.
                if (sContainerType.equals(ContainerTypeEnum.CATALOG_ENUM.db))
                    wfl.setContainerType(ContainerTypeEnum.CATALOG_ENUM);
                else if (sContainerType.equals(ContainerTypeEnum.CATEGORY_TREE_ENUM.db))
                    wfl.setContainerType(ContainerTypeEnum.CATEGORY_TREE_ENUM);
                else{
                    logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_WFL ,
                            new Object[] {sWflName}));
                    return false;
                }
            }

            wfl.setDesc(sDesc);
            // Only set the GUI string if a path to it is given
            if(sGUIDocStorePath != null){
                IDoc doc = null;
                doc = ctx.getDocStoreMgr().get( sGUIDocStorePath, false );
                if (doc != null) { // to avoid NPE
                     String sGUIString = doc.getContent();
			         wfl.setGUIString( sGUIString );		
                }
           }

            // The ACG is looked up by name within the current company.
            acg = GenSecObgObjectGroupTable.getByName( ThreadResource.getResourceForCurrentThread().getDBContext(), sACGName,
                    ctx.getCompanyId());

            // Records the missing ACG name so that the catch block can report it if the import
            // fails.
            if (acg == null) {
                sErrACG = "ACG" + " [" + sACGName + "] not found";
            }

            int nObjectGroupId = acg.getId();
            wfl.setObjectGroupId(nObjectGroupId);

            // Rest of the code deals with steps...
            AustinNode[] anWflSteps = an.getNodes(XML_STEP, false);

            // get all the steps from the xml file, and persist them in the DB.
            for (int i = 0; (anWflSteps != null) && (i < anWflSteps.length); i++) {
                // First pass: each step is created or updated and saved. The exit-value maps are
                // left for the second pass, because they name steps that may appear later in the
                // XML.
                buildWflStepsFromXML(wfl, anWflSteps[i]);
                sStepsInXml.add(anWflSteps[i].getValue(XML_STEP_NAME));
            }

            // Second pass, over the same step elements: every step now exists on the workflow, so
            // next-step names can be attached.
            anWflSteps = an.getNodes(XML_STEP, false);
            // once the step objects are created in database, then get the exit
            // steps.
            // this requires the steps mapped to them to exist. So doing this
            // here
            for (int i = 0; (anWflSteps != null) && (i < anWflSteps.length); i++) {
                String sStepName = anWflSteps[i].getValue(XML_STEP_NAME);

                IWorkflowStep step = wfl.getStep(sStepName);

                // and get the corresponding next steps.
                AustinNode[] anNextSteps = anWflSteps[i].getNodes(XML_STEP_MAPS + "/" + XML_NEXT_STEP, false);

                // Groups next steps by exit value. For example, NextStep entries (OK, B), (OK, C)
                // and (FAIL, D) give {OK:{B,C}, FAIL:{D}}, and each entry becomes one
                // setNextStepsForExitValue call.
                HashMap hmExitValueNextSteps = new HashMap();
                for (int n = 0; (anNextSteps != null) && (n < anNextSteps.length); n++) {
                    String sExitValue = anNextSteps[n].getValue("@" + XML_EXIT_VALUE, false, true);
                    String sNextStepName = anNextSteps[n].getValue();

                    HashSet hs = (HashSet) hmExitValueNextSteps.get(sExitValue);
                    if (hs == null) {
                        hs = new HashSet();
                        hmExitValueNextSteps.put(sExitValue, hs);
                    }

                    hs.add(sNextStepName);
                }

                // now set the next step names on each exit values.
                Iterator it = hmExitValueNextSteps.keySet().iterator();
                while (it.hasNext()) {
                    String sExitValue = (String) it.next();
                    HashSet hs = (HashSet) hmExitValueNextSteps.get(sExitValue);
                    step.setNextStepsForExitValue(sExitValue,hs, false);
                }
            }

            // delete all those steps in the db that are not in the xml file.
            Collection cln = wfl.getOuterSteps();
            // Steps on the workflow but not in the XML are removed, except FIXIT, which export
            // never writes. For example, steps A, B and FIXIT with only A in the XML remove B.
            Set sStepsInCmp = new HashSet();
            Iterator it = cln.iterator();
            while (it.hasNext()) {
                sStepsInCmp.add( ( (IWorkflowStep) it.next()).getName());
            }
            sStepsInCmp.removeAll(sStepsInXml);
            Iterator itt = sStepsInCmp.iterator();
            while (itt.hasNext()) {
                String sStep = (String) itt.next();
                if (!sStep.equals("FIXIT")) {
                    wfl.removeStep(sStep);
                }
            }
            
            // Persists the workflow with INSERT or UPDATE and commits; returning true lets _import
            // count it and drop it from the pending list.
            wfl.toDB(nAction);
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            wfl = null;
            return true;
        } catch (Exception ae) {
            // Rolls back every change to this workflow, including step updates made before the
            // failure.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_WF ,
                    new Object[] {sWflName}), ae);

            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_WF ,
                    new Object[] {sWflName}).toString());

            // Logs the ACG message recorded earlier, if there is one.
            if((acg == null) || (sErrACG != null)){
                expimpLogger.logInfo(sErrACG);
            }

            // Each list is joined with ", " and the trailing separator is cut off. For example,
            // ["AC1","AC2"] gives "AC1, AC2, " and then "AC1, AC2".
            String sErrAttrCols = "";
            if( m_alErrAttrCols != null){
                for (Iterator it = m_alErrAttrCols.iterator(); it.hasNext(); ) {
                    sErrAttrCols += (String) it.next() + ", ";
                }
            }
            if(!sErrAttrCols.equals("")){
                sErrAttrCols = sErrAttrCols.substring(0, sErrAttrCols.length()-2); // remove the ", " at the end
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ACS_NOT_FOUND_FOR_WF,
                        new Object[] {sErrAttrCols}).toString());
            }

            String sErrUsers = "";
            if( m_alErrUsers != null){
                for (Iterator it = m_alErrUsers.iterator(); it.hasNext(); ) {
                    sErrUsers += (String) it.next() + ", ";
                }
            }
            if(!sErrUsers.equals("")){
                    sErrUsers = sErrUsers.substring(0, sErrUsers.length()-2);  // remove the ", " at the end
                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_USERS_NOT_FOUND_FOR_WF,
                            new Object[] {sErrUsers}).toString());
            }

            String sErrRoles = "";
            if( m_alErrRoles != null){
                for (Iterator it = m_alErrRoles.iterator(); it.hasNext(); ) {
                    sErrRoles += (String)it.next() + ", ";
                }
            }
            if( !sErrRoles.equals("")){
                sErrRoles = sErrRoles.substring(0, sErrRoles.length()-2); // remove the ", " at the end
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ROLES_NOT_FOUND_FOR_WF,
                        new Object[] {sErrRoles}).toString());
            }

            return false;
        }
    }

    /**
     * Resolves a user name in the current company. A missing user throws an AustinException
     * without a message; the caller records the name and aborts the step.
     */
    private int getUserIdByName(String sUserName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany( ThreadResource.getResourceForCurrentThread().getDBContext(), sUserName,
                ctx.getCompanyId());
        if (genUser == null) {
            throw new AustinException();
        }
        return genUser.getUserId();
    }

    /**
     * Resolves a role name in the current company. A missing role throws an AustinException
     * without a message, which the caller turns into a recorded name and a step failure.
     */
    private int getRoleIdByName(String sRoleName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        GenSecRolRole genRole = GenSecRolRoleTable.getByRoleName(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                sRoleName,
                ctx.getCompanyId()
                );
        if (genRole == null) {
            throw new AustinException();
        }
        return genRole.getRoleId();
    }

    private void buildWflStepsFromXML(IWorkflow wfl, AustinNode anWflStep) throws AustinException {
        // Creates or updates one step from its XML element. It reads flags, deadline, performers
        // and the attribute lists for every sub-view and location hierarchy, saves through
        // saveWflStep, then rebuilds container-view tabs and exit values on the saved step. Any
        // AustinException is logged for the step and rethrown, so the whole workflow import fails.
        AustinContext ctx = AustinContext.getCurrentContext();
        String sStepName = null;
        try {
            // Step action code: 0 when the step is new and created here, otherwise 2; saveWflStep
            // only tests for 0.
            int nStepAction = 2;
            sStepName = anWflStep.getValue(XML_STEP_NAME);
            String sStepType = anWflStep.getValue(XML_STEP_TYPE);
            WorkflowStepTypeEnum stepType = WorkflowStepTypeEnum.getEnumFromDbName(sStepType);

            IWorkflowStep step = wfl.getStep(sStepName);

            if (step == null) {
                // mode for the step is insert, if it does not already exist in
                // the db.
                nStepAction = 0;

                // A new step is created from its type's db name before the FIXIT check, so a FIXIT
                // step is created but receives no other settings.
                step = wfl.createStep(stepType, sStepName);
            }

            if (sStepType.equals(WorkflowStepTypeEnum.FIXIT_ENUM.db)) {
                // nothing more to do for the fixit step
                return;
            }

            String sStepDesc = StringUtils.checkString(anWflStep.getValue(XML_STEP_DESC, false),
                                                    "");

            // A missing flag element gives false; present text is parsed with Boolean.valueOf.
            String sCanAddEntries = anWflStep.getValue(XML_ADD_ENTRIES, false);
            boolean bCanAddEntries = false;
            if (sCanAddEntries != null)
                bCanAddEntries = Boolean.valueOf(sCanAddEntries).booleanValue();

            String sRecategorize = anWflStep.getValue(XML_CAT_ENTRIES, false);
            boolean bRecategorize = false;
            if (sRecategorize != null)
                bRecategorize = Boolean.valueOf(sRecategorize).booleanValue();

            String sReserveToEdit = anWflStep.getValue(XML_RESERVE_EDIT, false);
            boolean bReserveToEdit = false;
            if (sReserveToEdit != null)
                bReserveToEdit = Boolean.valueOf(sReserveToEdit).booleanValue();

            String sDeadlineType = anWflStep.getValue(XML_DEADLINE_TYPE, false);
            String sStepDeadline = anWflStep.getValue(XML_DEADLINE, false);

            String sStepEntryNotif = anWflStep.getValue(XML_ENTRY_NOTIF, false);
            String sStepTimeoutNotif = anWflStep.getValue(XML_TIMEOUT_NOTIF, false);

            WorkflowDeadline deadline = new WorkflowDeadline();
            // An unknown or "NONE" type gives no enum here, so the deadline keeps its default type
            // and gets neither a duration nor a date.
            WorkflowDeadlineTypeEnum deadlineType = WorkflowDeadlineTypeEnum.getEnumFromDbName(sDeadlineType);
            if (deadlineType != null) {
                deadline.setType(deadlineType);
            }

            if (deadlineType == WorkflowDeadlineTypeEnum.DURATION_ENUM) {
                // The duration must be a long. Non-numeric text throws NumberFormatException,
                // which is not caught here and fails the workflow in buildWflFromXML.
                long lDuration = Long.valueOf(sStepDeadline).longValue();
                deadline.setDuration(lDuration);
            } else if (deadlineType == WorkflowDeadlineTypeEnum.DATE_ENUM) {
                try {
                    // The date is parsed in the form export writes it (Date.toString()), and
                    // otherwise with the default locale's date format. A value that parses with
                    // neither aborts this step via AustinException.
                    Date dDate;
                    try {
                        dDate = new SimpleDateFormat(DateUtils.JAVA_TOSTRING, Locale.US).parse(sStepDeadline);
                    } catch (ParseException pe1) {
                        DateFormat df = DateFormat.getDateInstance();
                        dDate = df.parse(sStepDeadline);
                    }
                    deadline.setDate(dDate);
                } catch (ParseException pe) {
                    throw new AustinException(pe);
                }
            }

            // Users are resolved before roles, so if both have a missing entry only the user is
            // recorded, since the first failure aborts the step.
            ArrayList alPerformers = new ArrayList();
             WorkflowPerformer performer = null;

            AustinNode[] anUsers = anWflStep.getNodes(XML_PERFORMERS + "/" + XML_USERS, false);
            for (int u = 0; (anUsers != null) && (u < anUsers.length); u++) {
                String sUser = anUsers[u].getValue();
                if (sUser != null) {
                    try {

                        // Any missing user records its name in m_alErrUsers and aborts the step
                        // through the rethrow.
                        int id = getUserIdByName(sUser);
                        performer = new WorkflowPerformer(id, WorkflowPerformerTypeEnum.USER_ENUM);

                        alPerformers.add(performer);
                    } catch (AustinException ae) {
                        if (m_alErrUsers == null) {
                            m_alErrUsers = new ArrayList();
                        }
                        if ((m_alErrUsers != null) && !m_alErrUsers.contains(sUser)) {
                            m_alErrUsers.add(sUser);
                        }
                        throw new AustinException(ae);
                    }
                }

            }

            // Retrieve the role type and if that is one of them, build the roleName
            // using that
            AustinNode[] anRoles = anWflStep.getNodes(XML_PERFORMERS + "/" + XML_ROLES, false);
            for (int r = 0; (anRoles != null) && (r < anRoles.length); r++) {
                String sRole = anRoles[r].getValue();
                if (sRole != null) {
                    try {
                        // For RoleType "basic" or "admin" the text is ignored and the name is
                        // rebuilt from the current company code, for example "xy_admin". Any other
                        // or missing RoleType uses the element text as the role name.
                        String sRoleType = anRoles[r].getValue("@" + XML_ROLE_TYPE, false, true);
                        if (sRoleType != null) {
                            if (sRoleType.equals("basic")) {
                                sRole = ctx.getSecurityContext().getEffCmpCode() 
                                					+ "_basic";
                            } else if (sRoleType.equals("admin")) {
                                sRole = ctx.getSecurityContext().getEffCmpCode() 
                                					+ "_admin";
                            	}
                        }

                        int id = getRoleIdByName(sRole);
                        performer = new WorkflowPerformer(id, WorkflowPerformerTypeEnum.ROLE_ENUM);

                        alPerformers.add(performer);
                    } catch (AustinException ae) {
                        if (m_alErrRoles == null) {
                            m_alErrRoles = new ArrayList();
                        }
                        // The recorded name is the one actually looked up, which is the rebuilt
                        // name for basic and admin roles.
                        if ((m_alErrRoles != null) && !m_alErrRoles.contains(sRole)) {
                            m_alErrRoles.add(sRole);
                        }
                        throw new AustinException(ae);
                    }
                }
            }

            // Clears the step's views before the attribute lists are set; the tabs are rebuilt
            // from the XML later, after saving.
            step.setViews(new HashMap());
            ArrayList alRequiredAttrGroups = new ArrayList();
            ArrayList alEditableAttrGroups = new ArrayList();
            ArrayList alViewableAttrGroups = new ArrayList();

            String sScriptPath = StringUtils.checkString ( anWflStep.getValue(XML_SCRIPT_PATH, false) ,
                                                            "");

            AustinNode[] anRequiredAttrGroups =
            	anWflStep.getNodes(
            			XML_REQD_ATTR_GROUPS+ "/" +XML_ITEM_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            // Each sub-view list is set on the step for its own CtgSubView, and also folded into
            // requiredAttributeGroups through AbstractStep._setAttributeGroups. The folded list,
            // not the per-view lists, is what saveWflStep receives.
            alRequiredAttrGroups = readWflStepAttrGrpsIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
            step.setRequiredAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_EDIT ) ),
            		alRequiredAttrGroups);
            ArrayList requiredAttributeGroups = alRequiredAttrGroups;

            anRequiredAttrGroups =
            	anWflStep.getNodes(
            			XML_REQD_ATTR_GROUPS+ "/" +XML_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alRequiredAttrGroups = readWflStepAttrGrpsIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
            step.setRequiredAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_BULK_EDIT ) ),
            		alRequiredAttrGroups);
            requiredAttributeGroups = AbstractStep._setAttributeGroups(requiredAttributeGroups,
            		alRequiredAttrGroups);

            anRequiredAttrGroups =
            	anWflStep.getNodes(
            			XML_REQD_ATTR_GROUPS+ "/" +XML_ITEM_POPUP_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alRequiredAttrGroups = readWflStepAttrGrpsIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
            step.setRequiredAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_POPUP ) ),
            		alRequiredAttrGroups);
            requiredAttributeGroups = AbstractStep._setAttributeGroups(requiredAttributeGroups,
            		alRequiredAttrGroups);

            anRequiredAttrGroups =
            	anWflStep.getNodes(
            			XML_REQD_ATTR_GROUPS+ "/" +XML_CATEGORY_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alRequiredAttrGroups = readWflStepAttrGrpsIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
            step.setRequiredAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_EDIT ) ),
            		alRequiredAttrGroups);
            requiredAttributeGroups = AbstractStep._setAttributeGroups(requiredAttributeGroups,
            		alRequiredAttrGroups);
            
            anRequiredAttrGroups =
            	anWflStep.getNodes(
            			XML_REQD_ATTR_GROUPS+ "/" +XML_CATEGORY_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alRequiredAttrGroups = readWflStepAttrGrpsIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
            step.setRequiredAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_BULK_EDIT ) ),
            		alRequiredAttrGroups);
            requiredAttributeGroups = AbstractStep._setAttributeGroups(requiredAttributeGroups,
            		alRequiredAttrGroups);
            
            AustinNode[] anEditableAttrGroups =
            	anWflStep.getNodes(
            			XML_EDIT_ATTR_GROUPS+ "/" +XML_ITEM_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            // Editable lists follow the same five sub-views, each set on its view and folded into
            // editableAttributeGroups.
            alEditableAttrGroups = readWflStepAttrGrpsIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
            step.setEditableAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_EDIT ) ),
            		alEditableAttrGroups);
            ArrayList editableAttributeGroups = alEditableAttrGroups;

            anEditableAttrGroups =
            	anWflStep.getNodes(
            			XML_EDIT_ATTR_GROUPS+ "/" +XML_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alEditableAttrGroups = readWflStepAttrGrpsIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
            step.setEditableAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_BULK_EDIT ) ),
            		alEditableAttrGroups);
            editableAttributeGroups = AbstractStep._setAttributeGroups(editableAttributeGroups,
            		alEditableAttrGroups);

            anEditableAttrGroups =
            	anWflStep.getNodes(
            			XML_EDIT_ATTR_GROUPS+ "/" +XML_ITEM_POPUP_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alEditableAttrGroups = readWflStepAttrGrpsIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
            step.setEditableAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_POPUP ) ),
            		alEditableAttrGroups);
            editableAttributeGroups = AbstractStep._setAttributeGroups(editableAttributeGroups,
            		alEditableAttrGroups);

            anEditableAttrGroups =
            	anWflStep.getNodes(
            			XML_EDIT_ATTR_GROUPS+ "/" +XML_CATEGORY_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alEditableAttrGroups = readWflStepAttrGrpsIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
            step.setEditableAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_EDIT ) ),
            		alEditableAttrGroups);
            editableAttributeGroups = AbstractStep._setAttributeGroups(editableAttributeGroups,
            		alEditableAttrGroups);
            
            anEditableAttrGroups =
            	anWflStep.getNodes(
            			XML_EDIT_ATTR_GROUPS+ "/" +XML_CATEGORY_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alEditableAttrGroups = readWflStepAttrGrpsIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
            step.setEditableAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_BULK_EDIT ) ),
            		alEditableAttrGroups);
            editableAttributeGroups = AbstractStep._setAttributeGroups(editableAttributeGroups,
            		alEditableAttrGroups);
            
            AustinNode[] anViewableAttrGroups =
            	anWflStep.getNodes(
            			XML_VIEW_ATTR_GROUPS+ "/" +XML_ITEM_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            // Viewable lists follow the same pattern, folded into viewableAttributeGroups.
            alViewableAttrGroups = readWflStepAttrGrpsIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
            step.setViewableAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_EDIT ) ),
            		alViewableAttrGroups);
            ArrayList viewableAttributeGroups = alViewableAttrGroups;
            
            anViewableAttrGroups =
            	anWflStep.getNodes(
            			XML_VIEW_ATTR_GROUPS+ "/" +XML_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alViewableAttrGroups = readWflStepAttrGrpsIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
            step.setViewableAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_BULK_EDIT ) ),
            		alViewableAttrGroups);
            viewableAttributeGroups = AbstractStep._setAttributeGroups(viewableAttributeGroups,
            		alViewableAttrGroups);
            
            anViewableAttrGroups =
            	anWflStep.getNodes(
            			XML_VIEW_ATTR_GROUPS+ "/" +XML_ITEM_POPUP_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alViewableAttrGroups = readWflStepAttrGrpsIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
            step.setViewableAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_ITEM_POPUP ) ),
            		alViewableAttrGroups);
            viewableAttributeGroups = AbstractStep._setAttributeGroups(viewableAttributeGroups,
            		alViewableAttrGroups);

            anViewableAttrGroups =
            	anWflStep.getNodes(
            			XML_VIEW_ATTR_GROUPS+ "/" +XML_CATEGORY_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alViewableAttrGroups = readWflStepAttrGrpsIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
            step.setViewableAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_EDIT ) ),
            		alViewableAttrGroups);
            viewableAttributeGroups = AbstractStep._setAttributeGroups(viewableAttributeGroups,
            		alViewableAttrGroups);
            
            anViewableAttrGroups =
                	anWflStep.getNodes(
                			XML_VIEW_ATTR_GROUPS+ "/" +XML_CATEGORY_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
            alViewableAttrGroups = readWflStepAttrGrpsIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
            step.setViewableAttributeGroups( new CtgSubView(CatalogViewEnum.getEnumFromDbName(XML_CATEGORY_BULK_EDIT ) ),
            		alViewableAttrGroups);
            viewableAttributeGroups = AbstractStep._setAttributeGroups(viewableAttributeGroups,
            		alViewableAttrGroups);

            // One block per location hierarchy. A hierarchy name that does not exist in this
            // company fails the step with an error naming the hierarchy.
            AustinNode[] anLocationGroups =
            					anWflStep.getNodes( XML_ITEM_LOCATION_GROUPS+ "/" +XML_ITEM_LOCATION_GROUP, false);
            int locHierId;
            for(int incr = 0 ; (anLocationGroups!=null) && (incr<anLocationGroups.length); incr++){
               String locHieName = anLocationGroups[incr].getValue(XML_ITEM_LOCATION_HIERARCHY_NAME);
               locHierId = ctx.getCatalogMgr().getCategoryTreeIdByName(locHieName);
               if(locHierId == GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE){
            	   throw new AustinException(
                           		AustinContext.getCurrentContext().getErrorMessage(
                                       ResourceList.ENVEXPIMP_ERROR_ERROR_CREATING_WORKFLOW_STEP,
                                       new Object[] {locHieName}));
               }
               anRequiredAttrGroups =
            	   anLocationGroups[incr].getNodes(
            			   XML_REQD_ATTR_GROUPS+ "/" +XML_ITEM_LOCATION_ATTR_GROUPS+ "/" + XML_ATTR, false);
               alRequiredAttrGroups = readWflStepAttrGrpsIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
               // Each hierarchy gets its own ITEM_LOCATION sub-view keyed by the resolved id; its
               // lists are folded into the same combined lists as the catalog views.
               step.setRequiredAttributeGroups( new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM,locHierId) ,
            		   alRequiredAttrGroups);
               requiredAttributeGroups = AbstractStep._setAttributeGroups(requiredAttributeGroups,
            		   alRequiredAttrGroups);

               anEditableAttrGroups =
            	   anLocationGroups[incr].getNodes(
            			   XML_EDIT_ATTR_GROUPS+ "/" +XML_ITEM_LOCATION_ATTR_GROUPS+ "/" + XML_ATTR, false);
               alEditableAttrGroups = readWflStepAttrGrpsIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
               step.setEditableAttributeGroups( new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM,locHierId) ,
            		   alEditableAttrGroups);
               editableAttributeGroups = AbstractStep._setAttributeGroups(editableAttributeGroups,
            		   alEditableAttrGroups);

               anViewableAttrGroups =
            	   anLocationGroups[incr].getNodes(
            			   XML_VIEW_ATTR_GROUPS+ "/" +XML_ITEM_LOCATION_ATTR_GROUPS+ "/" + XML_ATTR, false);
               alViewableAttrGroups = readWflStepAttrGrpsIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
               step.setViewableAttributeGroups( new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM,locHierId) ,
            		   alViewableAttrGroups);
               viewableAttributeGroups = AbstractStep._setAttributeGroups(viewableAttributeGroups,
            		   alViewableAttrGroups);

               // A missing or non-"true" value leaves location availability off for this
               // hierarchy.
               boolean locAvailability = 
            		   Boolean.parseBoolean(anLocationGroups[incr].getValue(XML_ITEM_LOCATION_MODIFY_AVAILABILITY));
               step.setAvailabilityForLocationHierarchy(locHierId, locAvailability);
            }

            // Saves the step, which may replace the step object on the workflow.
            step = saveWflStep(wfl,
                                step,
                                nStepAction,
                                sStepName,
                                sStepDesc,
                                stepType,
                                sStepType,
                                alPerformers,
                                deadline,
                                requiredAttributeGroups,
                                editableAttributeGroups,
                                viewableAttributeGroups,
                                sScriptPath,
                                sStepEntryNotif,
                                sStepTimeoutNotif,
                                bCanAddEntries,
                                bRecategorize,
                                bReserveToEdit);

            // The step is re-read by name because saveWflStep may have swapped in a new object;
            // tabs and exit values must go on the object the workflow now holds.
            step = wfl.getStep(sStepName);
            
            // Tabs are added to the views of the saved step, looked up by ContainerViewType, so
            // the exported key must match a view present on that step.
            HashMap hmCtgViews = step.getViews();                       
            AustinNode anContainerViews = anWflStep.getNode(XML_CONTAINER_VIEWS, false);
            if (anContainerViews != null ) {
            	AustinNode[] anContainerView = anContainerViews.getNodes(XML_CONTAINER_VIEW, false);
            	if (anContainerView != null && anContainerView.length > 0) {
            		for (int cvCount = 0; cvCount < anContainerView.length; cvCount++) {
	                    CtgTab ctAttrTab = null;
	                    String cntViewType = anContainerView[cvCount].getValue(XML_CONTAINER_VIEW_TYPE);
	                    AustinNode[] anTabGroups = anContainerView[cvCount].getNodes(XML_TABGROUP);
	                    for (int tabGroupCount = 0; tabGroupCount < anTabGroups.length; tabGroupCount++) {
	                        AustinNode[] anTabs = anTabGroups[tabGroupCount].getNodes(XML_TAB);
	                        for (int tabCount = 0; tabCount < anTabs.length; tabCount++) {
	                            GenCtgAtgAttrGroup agr = null;
	                            String tabName = anTabs[tabCount].getValue("@name");
	                            // TabOrder must be an integer; other text throws
	                            // NumberFormatException and fails the workflow import.
	                            int tabOrder = Integer.parseInt(anTabs[tabCount].getValue(XML_TAB_ORDER));
	                            String[] attrGroupName = anTabs[tabCount].getValues(XML_ATTR, false);
	                            ArrayList alTabAttrGroups = new ArrayList();
	                            for (int attrGroupCount = 0; attrGroupCount < attrGroupName.length; attrGroupCount++) {
	                                // A name that is not found is recorded in m_alErrAttrCols and
	                                // an AustinException is thrown from the finally block, which
	                                // aborts the step.
	                                try {
	                                    agr = GenCtgAtgAttrGroupTable.getByName(
	                                            ThreadResource.getResourceForCurrentThread().getDBContext(),
	                                            ctx.getCompanyId(),
	                                            attrGroupName[attrGroupCount]
	                                            );
	
	                                    AttrGroup attrGroup1 = new AttrGroup(agr);
	                                    // The tab keeps attribute group ids as strings, the same
	                                    // form export parses back into ints.
	                                    alTabAttrGroups.add(attrGroup1.getId() + "");
	                                } finally {
	                                    if (agr == null) {
	                                        if (m_alErrAttrCols == null) {
	                                            m_alErrAttrCols = new ArrayList();
	                                        }
	                                        if ((m_alErrAttrCols != null)
	                                                && !m_alErrAttrCols.contains(attrGroupName[attrGroupCount])) {
	                                            m_alErrAttrCols.add(attrGroupName[attrGroupCount]);
	                                        }
	                                        throw new AustinException();
	                                    }
	                                }
	                            }
	                            ICtgView stepView = (ICtgView) hmCtgViews.get(cntViewType);
	                            ctAttrTab = new CtgTab(tabName,stepView);
	                            ctAttrTab.setOrderedAttrGroupList(alTabAttrGroups);
	                            ctAttrTab.setTabOrder(tabOrder);
	                            // A tab of the same name already on the view is deleted before the
	                            // imported one is added, so re-importing replaces a tab instead of
	                            // duplicating it.
	                            CtgTab dupTab = stepView.getTabByName(ctAttrTab.getTabName());
	                            if (dupTab != null) {
	                                dupTab.deleteTab();
	                            }
	                            stepView.addCtgTab(ctAttrTab);
	                        }
	                    }
            		}
            	}
            }
            
            // Exit Values
            HashSet hsExitValues = new HashSet();
            // Exit values come only from the ExitValues list; the StepMaps entries were attached
            // in buildWflFromXML's second pass.
            AustinNode[] anExitValues = anWflStep.getNodes(XML_EXIT_VALUES + "/" + XML_EXIT_VALUE, false);
            for (int e = 0; (anExitValues != null) && (e < anExitValues.length); e++) {
                String sExitValue = anExitValues[e].getValue();
                hsExitValues.add(sExitValue);
            }            
            String[] defaultExitValues = ((AbstractStep)step).getDefaultExitValues();
            
            for(int i=0; i< defaultExitValues.length; i++) {
                if(!hsExitValues.contains(defaultExitValues[i])) 
                    hsExitValues.remove(defaultExitValues[i]);
            }
            
            // Replaces the step's exit values with those read from the XML.
            step.setExitValues(hsExitValues);
    	}
    	catch (AustinException ae) {

            // The error names the step so the user can see which step stopped the workflow;
            // rethrowing makes buildWflFromXML roll back the workflow.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_STEP,
                    new Object[] {XML_WORKFLOW, sStepName}).toString());

            Object[] objArr = new Object[] {XML_WORKFLOW, sStepName};
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_STEP, objArr),ae);
            throw new AustinException(ae);
        }
    }

    private ArrayList readWflStepAttrGrpsIntoArrList(AustinNode[] anAttrGroups, String type) {
        // Resolves each AttributeCollection element to an AttrGroup in the current company, in
        // document order; a null array gives an empty list. AustinException is thrown here without
        // a throws clause, so it is unchecked. The first unknown name is recorded in
        // m_alErrAttrCols and ends the loop.
        ArrayList alAttrGroups = new ArrayList();

        for (int i = 0; (anAttrGroups != null) && (i < anAttrGroups.length); i++) {
            GenCtgAtgAttrGroup agr = null;
            String sAttrGroup = null;

            // Compared by identity: only the XML_REQD_ATTR_GROUPS constant itself reads the entry
            // through readAttrColAttribute, matching how export wrote required collections; any
            // other type reads the element text.
            if (type == XML_REQD_ATTR_GROUPS) {
                sAttrGroup = readAttrColAttribute(anAttrGroups[i]);
            } else {
                sAttrGroup = anAttrGroups[i].getValue();
            }

            try {
                agr = GenCtgAtgAttrGroupTable.getByName(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        AustinContext.getCurrentContext().getCompanyId(),
                        sAttrGroup
                        );
                AttrGroup attrGroup = new AttrGroup(agr);
                alAttrGroups.add(attrGroup);
            } finally {
                if (agr == null) {
                    if (m_alErrAttrCols == null) {
                        m_alErrAttrCols = new ArrayList();
                    }
                    if ((m_alErrAttrCols != null) && !m_alErrAttrCols.contains(sAttrGroup)) {
                        m_alErrAttrCols.add(sAttrGroup);
                    }
                    throw new AustinException();
                }
            }
        }
        return alAttrGroups;
    }

    public IWorkflowStep saveWflStep(IWorkflow wfl,IWorkflowStep step,int nStepAction,String sStepName,
                                String sStepDesc,WorkflowStepTypeEnum stepType,String sStepType,
                                ArrayList alPerformers,WorkflowDeadline deadline,ArrayList alRequiredAttrGroups,
                                ArrayList alEditableAttrGroups,ArrayList alViewableAttrGroups,
                                String sScriptPath,String sStepEntryNotif,String sStepTimeoutNotif,
                                boolean bCanAddEntries,boolean bRecategorize,boolean bReserveToEdit)
                                throws AustinException{
    	
        // Saves a step either by adding it to the workflow (nStepAction 0) or by replacing the
        // existing step with a new object built from the imported values. For a new
        // nested-workflow step the nested workflow is found by the step's name; if no such
        // workflow exists, the step created earlier is left as it is.
        AustinContext ctx = AustinContext.getCurrentContext();

        if (nStepAction == 0) {
            /*
             * Handle the case when a nested workflow step has to be added
             */
            if (sStepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)) {
                GenWflWfdWorkflowDef wflDb = GenWflWfdWorkflowDefTable.getByName(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        ctx.getCompanyId(), sStepName);
                if (wflDb != null) {
                    step = wfl.addNestedWorkflowStep(wflDb, sStepName, sStepDesc,
                            alPerformers, deadline, alRequiredAttrGroups,
                            alEditableAttrGroups, alViewableAttrGroups, sScriptPath,
                            sStepEntryNotif, sStepTimeoutNotif);
                }
            } 
            else {
            	        	
            	// keep the views, availabilities and id of the step so they can be restored on the added step
            	HashMap hmViews 						= step.getViews();
            	HashMap hmLocationAvailabities = step.getLocationHierarchyAvailabilities();
            	int iStepId = step.getId();
            	
            	step.getArrayListsOfAttrGroupsFromStepViews(alRequiredAttrGroups,alEditableAttrGroups,alViewableAttrGroups);
                step = wfl.addStep(sStepName, sStepDesc, stepType, alPerformers, deadline,
                        alRequiredAttrGroups, alEditableAttrGroups, alViewableAttrGroups, sScriptPath,
                        sStepEntryNotif, sStepTimeoutNotif, bCanAddEntries,
                        bRecategorize, bReserveToEdit, Checks.CTG_VIEW_ID_DEFAULT_VALUE);                

                step.setViews(hmViews);                
                step.setLocationHierachyAvailabilities(hmLocationAvailabities);
                ((AbstractStep)step).trustedSetId(iStepId);
            }
        } else {
            // Update path: the current step is rebuilt rather than edited, keeping its view id and
            // step id, and its views and location availabilities are copied onto the new object
            // before replaceStep.
            step = wfl.getStep(sStepName);

            if( sStepType.equals( WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db ) ){
            	// For nested-workflow steps the nested workflow id is taken from the existing
            	// step, so an update cannot change which workflow the step nests.
            	NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
            	NestedWorkflowStep newStep 
            		= wfl.createNestedWorkflowStep( wflWflStep.getNestedWorkflowId(),
            										sStepName, sStepDesc, alPerformers, deadline, 
            										alRequiredAttrGroups, alEditableAttrGroups, alViewableAttrGroups, 
            										sScriptPath, sStepEntryNotif, sStepTimeoutNotif );
            	
            	wfl.replaceStep(wflWflStep, newStep);
            	
            }
            else {
            	IWorkflowStep newStep
            			= wfl.createStep( sStepName, sStepDesc, stepType, alPerformers, null,
            									deadline, alRequiredAttrGroups, alEditableAttrGroups, 
            									 alViewableAttrGroups, sScriptPath, sStepEntryNotif,
            									 sStepTimeoutNotif, bCanAddEntries, bRecategorize,
            									 bReserveToEdit, step.getViewId(), step.getId() );
            	newStep.setViews(step.getViews());
            	newStep.setLocationHierachyAvailabilities(step.getLocationHierarchyAvailabilities());            	
           		wfl.replaceStep(step, newStep);
           		             	
            }
        }
        // On the update path this is the step from before replaceStep, which is why the caller
        // re-reads the step by name.
        return step;
    }

    /*
     * Import the pending objects.
     */
    @Override
    public void importPendingObjects( EnvObjectContainer pendingObjects,
                                      ExportImportLogger impLogger) throws AustinException {
        // Retries the pending workflows. All pending names are gathered into m_alPendingObj, but
        // only the file of the first pending entry is read, so a pending name is retried only if
        // that file holds it. A null iterator means nothing is pending.
        AustinContext ctx = AustinContext.getCurrentContext();

        expimpLogger = impLogger;
        try {
            Iterator it = pendingObjects.getObjIterator(ExportTypeEnum.WORKFLOW_ENUM.db);
            if (it == null) {
                return;
            }

            m_alPendingObj = new ArrayList();
            PendingImportObjInfo pendingObjInfo = null;

            String sFileName = null;
            int nCount = 0;

            while (it.hasNext()) {
                pendingObjInfo = (PendingImportObjInfo) it.next();

                m_alPendingObj.add(pendingObjInfo.sObjName);
                if (nCount == 0)
                    sFileName = pendingObjInfo.sFilePath;
                nCount++;
            }

            AustinReader reader = new AustinReader(sFileName);
            AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
            // Reuses _import. The non-null m_alPendingObj limits it to the pending names and makes
            // successes leave the pending list.
            _import(anRoot, impLogger);
        } catch (IOException ie) {
            // Only I/O failures in reading the file are caught here; other exceptions propagate to
            // the caller.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_WFS).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_WFS), ie);
        }
    }

    protected void buildSubViewsFromXML(AustinNode an, String sViewName, IWorkflowStep wflStep, int iViewType) {
        // Builds one CtgView for the step from an element whose AttributeCollection children carry
        // name and access attributes, and stores it in the step's views. An unknown collection
        // name throws, naming the collection. For view type 8 the view is bound to a hierarchy,
        // and its availability flag is set on the step.
        AustinContext ctx = AustinContext.getCurrentContext();

        String sStepViewAttrCollection = null;
        String sStepViewAttrCollectionAccess = null;
        int attrGroupId = -1;
        int iViewId = wflStep.getViewId();

        CtgView ctgView = null;
        AustinNode[] aan = an.getNodes(XML_ATTR, false);
        HashMap hmAttrGroupHolder = new HashMap();

        if ((aan != null) && (aan.length != 0)) {
            for (int i = 0; i < aan.length; i++) {
                sStepViewAttrCollection = aan[i].getValue("@name", false, true);
                sStepViewAttrCollectionAccess = aan[i].getValue("@access", false, true);

                AttrGroupDataGatherer dg = new AttrGroupDataGatherer();
                attrGroupId = dg.getIdByName(sStepViewAttrCollection);
                if (attrGroupId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
                    throw new AustinException(
                    		AustinContext.getCurrentContext().getErrorMessage(
                                    ResourceList.ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_0,
                                    new Object[] {sStepViewAttrCollection}));
                }

                AttrGroupHolder attrGroupHolder = null;

                // Access "V", "E" or "R" becomes a holder with that letter. Any other value leaves
                // the holder null, which is still stored under the group id; a missing access
                // attribute throws NullPointerException on this comparison.
                if (sStepViewAttrCollectionAccess.equals( "V" )) {
                    attrGroupHolder = new AttrGroupHolder(attrGroupId, 'V');
                } else if (sStepViewAttrCollectionAccess.equals( "E" )) {
                    attrGroupHolder = new AttrGroupHolder(attrGroupId, 'E');
                } else if (sStepViewAttrCollectionAccess.equals( "R" )) {
                    attrGroupHolder = new AttrGroupHolder(attrGroupId, 'R');
                }

                hmAttrGroupHolder.put(attrGroupId + "", attrGroupHolder);
            }
        }

        int iSubViewId = 0;

        // location views are bound to a hierarchy
        if( iViewType == 8 ) {
        	// The hierarchy name is required. An unknown name fails with an error naming it, and
        	// the availability flag defaults to false when its element is missing.
        	String sLocationName = an.getValue( "LocationName",true);
            iSubViewId = ctx.getCatalogMgr().getCategoryTreeIdByName(sLocationName);

            if (iSubViewId == GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE) {
                throw new AustinException(
                		AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.ENVEXPIMP_ERROR_ERROR_CREATING_WORKFLOW_STEP,
                                new Object[] {sLocationName}));
            }
            String sModifyLocationAvailibity = an.getValue(XML_MODIFY_LOCATION_AVAIL,false);
            boolean bModifyLocationAvailibity = false;
            if( sModifyLocationAvailibity != null)
			bModifyLocationAvailibity
				= Boolean.valueOf(sModifyLocationAvailibity).booleanValue();

           wflStep.setAvailabilityForLocationHierarchy(iSubViewId, bModifyLocationAvailibity);
        }

        // Sub-view id is 0 for every view type except 8, where it is the hierarchy id.
        ctgView = new CtgView(iViewId,
                              sViewName,
                              new CtgSubView(CatalogViewEnum.getEnumFromIntValue(iViewType), iSubViewId),
                              null, 
                              hmAttrGroupHolder, 
                              wflStep, 
                              false );

        // Adding Tab to the Ctgview while importing catalog views
        if ((iViewType == 0 ) || 
             (iViewType == 4 ) ||
             (iViewType == 8 ) ) {
            AustinNode anCtgTabGroup = an.getNode("TabGroup", false);
            if (anCtgTabGroup != null) {
                AustinNode[] anCtgTabs = anCtgTabGroup.getNodes("Tab");
                if (anCtgTabs != null) {
                    AustinNode[] anCtgTabAttr = null;
                    ArrayList alAttrGroupIds = null;
                    CtgTab ctgTab = null;
                    String sCtgTabName = null;
                    for (int i = 0; i < anCtgTabs.length; ++i) {
                    	
                        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                        alAttrGroupIds = null;
                        anCtgTabAttr = anCtgTabs[i].getNodes(XML_ATTR, false);
                        sCtgTabName = anCtgTabs[i].getValue("@name", false, true);

                        if (anCtgTabAttr != null) {
                            alAttrGroupIds = new ArrayList();
                            for (int j = 0; j < anCtgTabAttr.length; ++j) {
                                sStepViewAttrCollection  = anCtgTabAttr[j].getValue();

                                AttrGroupDataGatherer dg = new AttrGroupDataGatherer();
                                attrGroupId = dg.getIdByName(sStepViewAttrCollection);
                                if (attrGroupId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
                                    throw new AustinException(
                                    		AustinContext.getCurrentContext().getErrorMessage(
                                                    ResourceList.ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_0,
                                                    new Object[] {sStepViewAttrCollection}));
                                }
                                alAttrGroupIds.add(attrGroupId + "");
                            }
                        }

                        // create the tab if it is not present yet, then add it to the view
                        ctgTab = ctgView.getTabByName(sCtgTabName);
                        if (ctgTab == null ){
                            ctgTab = new CtgTab(sCtgTabName, ctgView);
                            ctgView.addCtgTab(ctgTab);
                        }else{
                            ctgTab.setTabName(sCtgTabName);
                            ctgView.addCtgTab(ctgTab);
                        }


                        // A tab element with no AttributeCollection children keeps whatever
                        // ordered list the tab already had.
                        if (anCtgTabAttr != null) {
                            ctgTab.setOrderedAttrGroupList(alAttrGroupIds);
                        }
                    }
                }
            }
        }

        // Creates the step's view map when it has none, so the put below always has a map to write
        // to.
        HashMap hmViews = wflStep.getViews();
        if (null == hmViews)
        {
            hmViews = new HashMap();
            wflStep.setViews(hmViews);
        }

		// Key is the view type's db name, a colon and the sub-view id; for example sub-view 12
		// gives "<db>:12". A second view with the same type and sub-view replaces the first.
		hmViews.put(CatalogViewEnum.getEnumFromIntValue(iViewType).db + ":" + iSubViewId, ctgView);
    }
    
    private boolean deleteWorkflow(int wflId) {
        // Deletes a workflow in its own transaction and returns true on commit. A workflow that
        // still has collaboration areas is not deleted, and false is returned with an error. Any
        // failure during delete rolls back, and cleanUp always runs afterwards.
        AustinContext ctx = AustinContext.getCurrentContext();
        IWorkflow wfl = ctx.getWorkflowMgr().getWorkflowById(wflId);
        boolean hasColAreasForWfl = wfl.hasCollaborationAreas();
        String sRes= "";
        
        if(!hasColAreasForWfl) {

			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            try {
            	ctx.getWorkflowMgr().delWorkflowById(wflId);
            	ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            	sRes = ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_DELETED_SUCCESSFULLY);
            	expimpLogger.logMessage(sRes);
            }catch(Exception e){
			   ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
               sRes = ctx.getMessage(ResourceList.WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED);
               expimpLogger.logError(sRes);
			   return false;
            }
			finally{
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			}       
        } else {
        	sRes = ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_NOT_DELETED_COLLABORATION_ASSOCIATED);
        	expimpLogger.logError(sRes);
        	return false;
        }
        return true;
    }	
    
    /**
     * Lists what must be exported with a workflow: its ACG, every attribute collection of its
     * outer steps, the spec of each collection whose name contains "[*]", roles, users, nested
     * workflows and location hierarchies. All seven entries are returned even when their sets are
     * empty.
     */
    public List getDependentsForExport(String sObjType, Object sWflName) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ArrayList alDependents = new ArrayList();
        
        IWorkflow wfl = ctx.getWorkflowMgr().getWorkflowByName(sWflName.toString());
        
        Set acgSet = new ArraySet();
        String sACGName = GenSecObgObjectGroupTable.getById(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                wfl.getObjectGroupId()).getName();
        
        acgSet.add(sACGName);
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, acgSet));
        
        Collection steps = wfl.getOuterSteps();
        ArrayList alSteps = new ArrayList(steps);

        Set attrGrpNamesSet = new ArraySet();
	    Set roleSet = new ArraySet();
	    Set userSet = new ArraySet();
	    Set wflSet = new ArraySet();
	    Set specSet = new ArraySet();
	    Set locHierSet = new ArraySet();

        for (Iterator it = alSteps.iterator(); it.hasNext(); ) {
            IWorkflowStep step = (IWorkflowStep) it.next();
            WorkflowStepTypeEnum stepType = step.getStepType(); 

            // check if this step is a nested workflow step
            if(stepType.db.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)) {
            	// The nested workflow is listed by the step's name, the same name saveWflStep uses
            	// to look up the nested workflow definition on import.
            	wflSet.add(step.getName());
            }

			ArrayList alAttrGroups = step.getAttributeGroups();
            for (int i = 0; i < alAttrGroups.size(); i++) {
                AttrGroup attrGrp = (AttrGroup)alAttrGroups.get(i);
                String attrGrpName = attrGrp.getName();
                
                // For a collection whose name contains "[*]", only the spec of the first spec node
                // returned is listed.
                if(attrGrpName.indexOf("[*]") != -1) { 
                	Set specIds = new AttrGroupDataGatherer().getSpecNodeIdSet(
                					attrGrp.getId(), Const.MAX_VERSION);
                	SpecNodeId specId = (SpecNodeId)specIds.iterator().next();
                	String specName = ctx.getCatalogMgr().getSpecNameById(specId.getSpecId());
                	if(!specSet.contains(specName)) {
                		specSet.add(specName);
                	}
                }
                
                if(!attrGrpNamesSet.contains(attrGrpName)) {
                    attrGrpNamesSet.add(attrGrpName);
                }
            }
            
            // Availability keys are hierarchy ids as strings, converted to names so they can be
            // exported.
            for (Iterator iter = step.getLocationHierarchyAvailabilities().keySet().iterator(); iter.hasNext(); ) {
            	String locHieName = ctx.getCatalogMgr()
            					.getCategoryTreeNameById( Integer.parseInt((String)iter.next()) );
            	if(!locHierSet.contains(locHieName))
            		locHierSet.add(locHieName);
            }

            String sBasicRoleName = ctx.getSecurityContext().getEffCmpCode() + 
            							"_basic";
            ArrayList alPerformers = step.getPerformers();
            if (alPerformers != null && alPerformers.size() > 0) {
                for (int i = 0; i < alPerformers.size(); i++) {
                    WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get(i);

                    if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType()) {

                    	// Every role is listed except the basic one, which is listed only if it is
                    	// also an admin role; import rebuilds basic and admin names from the
                    	// company code instead.
                    	if (!performer.getName().equals(sBasicRoleName) || ctx.getSecurityContext().isAdminRole(performer.getId())) {

                        	if (!roleSet.contains(performer.getName())) {
                        		roleSet.add(performer.getName());
                        	}
                    	}
                    }
                }
            }
            
            if (alPerformers != null && alPerformers.size() > 0) {
                for (int i = 0; i < alPerformers.size(); i++) {
                    WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get(i);

                    if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType()) {
                    	if (!userSet.contains(performer.getName())) {
                    		userSet.add(performer.getName());
                    	}
                    }
                }
            }     
        }
        
        // Dependents are returned in a fixed type order after the ACG; entries with empty sets are
        // still included.
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db, attrGrpNamesSet));
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db,roleSet));
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.USERS_ENUM.db,userSet));
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.WORKFLOW_ENUM.db,wflSet));
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db,specSet));
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,locHierSet));

        return alDependents;
    }
    
    /**
     * Lists what a workflow in the XML file at sPath needs on import: its ACG, the users and roles
     * named in performers, all attribute collection names under the fifteen sub-view paths and the
     * location blocks, and the hierarchy names. Only non-empty sets are returned. Roles are listed
     * as written, without applying RoleType.
     */
    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException {
        ArrayList alDependentObjs = new ArrayList();
        Set acgSet = new ArraySet();
        
        Set userSet = new ArraySet();
	    Set roleSet = new ArraySet();
	    Set acSet = new ArraySet();
	    Set locHierSet = new ArraySet();

	    AustinReader reader = new AustinReader((String)sPath);
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
        AustinNode[] aan = anRoot.getNodes(XML_WORKFLOW, false);
	    
        if(aan != null) {
            for(int i=0 ; i<aan.length ; i++) {
            	AustinNode an = aan[i];
            	String sWflName = aan[i].getValue(XML_WFL_NAME);

            	// Every element whose Name equals sName contributes, so duplicate elements for one
            	// workflow are merged into the same sets.
            	if(sName.equals(sWflName)) {
            		String sACGName = readAcgAttribute(an.getNode(XML_ACG) );
            		acgSet.add(sACGName);
            		
            		AustinNode[] anWflSteps = an.getNodes(XML_STEP, false);

            		// collect the dependents of every step in the xml file.
                        for (int j = 0; (anWflSteps != null) && (j < anWflSteps.length); j++) {
                        	AustinNode anWflStep = anWflSteps[j];

                        	AustinNode[] anUsers = anWflStep.getNodes(XML_PERFORMERS + "/" + XML_USERS, false);
            				for (int u = 0; (anUsers != null) && (u < anUsers.length); u++) {
            					String sUser = anUsers[u].getValue();
            					if (sUser != null) {
            						userSet.add(sUser);            					
            					}
            				}
            				
            				AustinNode[] anRoles = anWflStep.getNodes(XML_PERFORMERS + "/" + XML_ROLES, false);
            				for (int r = 0; (anRoles != null) && (r < anRoles.length); r++) {
            					String sRole = anRoles[r].getValue();
            					if (sRole != null) {
                                    roleSet.add(sRole);            						
            					}
            				}

                    		ArrayList alRequiredAttrGroups = new ArrayList();
                        	AustinNode[] anRequiredAttrGroups =
                            	anWflStep.getNodes(
                            			XML_REQD_ATTR_GROUPS+ "/" +XML_ITEM_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	// Names only; nothing is looked up, so unknown names are listed rather
                        	// than rejected.
                        	alRequiredAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
                        	for(int ac = 0; ac < alRequiredAttrGroups.size(); ac++){
                        		String sACName = (String) alRequiredAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}

                        	anRequiredAttrGroups =
                            	anWflStep.getNodes(
                            			XML_REQD_ATTR_GROUPS+ "/" +XML_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alRequiredAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
                        	for(int ac = 0; ac < alRequiredAttrGroups.size(); ac++){
                        		String sACName = (String) alRequiredAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}
                        	
                        	anRequiredAttrGroups =
                            	anWflStep.getNodes(
                            			XML_REQD_ATTR_GROUPS+ "/" +XML_ITEM_POPUP_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alRequiredAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
                        	for(int ac = 0; ac < alRequiredAttrGroups.size(); ac++){
                        		String sACName = (String) alRequiredAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}

                        	anRequiredAttrGroups =
                            	anWflStep.getNodes(
                            			XML_REQD_ATTR_GROUPS+ "/" +XML_CATEGORY_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alRequiredAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
                        	for(int ac = 0; ac < alRequiredAttrGroups.size(); ac++){
                        		String sACName = (String) alRequiredAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}
                        	
                        	anRequiredAttrGroups =
                                anWflStep.getNodes(
                                		XML_REQD_ATTR_GROUPS+ "/" +XML_CATEGORY_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                            	alRequiredAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
                            	for(int ac = 0; ac < alRequiredAttrGroups.size(); ac++){
                            		String sACName = (String) alRequiredAttrGroups.get(ac);
                            		if(!acSet.contains(sACName)){
                            			acSet.add(sACName);
                            		}
                            	}
                        	
                            ArrayList alEditableAttrGroups = new ArrayList();
                        	AustinNode[] anEditableAttrGroups =
                            	anWflStep.getNodes(
                            			XML_EDIT_ATTR_GROUPS+ "/" +XML_ITEM_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alEditableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
                        	for(int ac = 0; ac < alEditableAttrGroups.size(); ac++){
                        		String sACName = (String) alEditableAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}

                        	anEditableAttrGroups =
                            	anWflStep.getNodes(
                            			XML_EDIT_ATTR_GROUPS+ "/" +XML_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alEditableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
                        	for(int ac = 0; ac < alEditableAttrGroups.size(); ac++){
                        		String sACName = (String) alEditableAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}

                        	anEditableAttrGroups =
                            	anWflStep.getNodes(
                            			XML_EDIT_ATTR_GROUPS+ "/" +XML_ITEM_POPUP_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alEditableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
                        	for(int ac = 0; ac < alEditableAttrGroups.size(); ac++){
                        		String sACName = (String) alEditableAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}

                        	anEditableAttrGroups =
                            	anWflStep.getNodes(
                            			XML_EDIT_ATTR_GROUPS+ "/" +XML_CATEGORY_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alEditableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
                        	for(int ac = 0; ac < alEditableAttrGroups.size(); ac++){
                        		String sACName = (String) alEditableAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}
                        	
                        	anEditableAttrGroups =
                            	anWflStep.getNodes(
                            			XML_EDIT_ATTR_GROUPS+ "/" +XML_CATEGORY_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alEditableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
                        	for(int ac = 0; ac < alEditableAttrGroups.size(); ac++){
                        		String sACName = (String) alEditableAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}
                        	
                        	ArrayList alViewableAttrGroups = new ArrayList();
                        	AustinNode[] anViewableAttrGroups =
                            	anWflStep.getNodes(
                            			XML_VIEW_ATTR_GROUPS+ "/" +XML_ITEM_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alViewableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
                        	for(int ac = 0; ac < alViewableAttrGroups.size(); ac++){
                        		String sACName = (String) alViewableAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}
                        	
                        	anViewableAttrGroups =
                            	anWflStep.getNodes(
                            			XML_VIEW_ATTR_GROUPS+ "/" +XML_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alViewableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
                        	for(int ac = 0; ac < alViewableAttrGroups.size(); ac++){
                        		String sACName = (String) alViewableAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}
                        	
                        	anViewableAttrGroups =
                            	anWflStep.getNodes(
                            			XML_VIEW_ATTR_GROUPS+ "/" +XML_ITEM_POPUP_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alViewableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
                        	for(int ac = 0; ac < alViewableAttrGroups.size(); ac++){
                        		String sACName = (String) alViewableAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}

                        	anViewableAttrGroups =
                            	anWflStep.getNodes(
                            			XML_VIEW_ATTR_GROUPS+ "/" +XML_CATEGORY_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alViewableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
                        	for(int ac = 0; ac < alViewableAttrGroups.size(); ac++){
                        		String sACName = (String) alViewableAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}
                        	
                        	anViewableAttrGroups =
                            	anWflStep.getNodes(
                            			XML_VIEW_ATTR_GROUPS+ "/" +XML_CATEGORY_BULK_EDIT_ATTR_GROUPS+ "/" + XML_ATTR, false);
                        	alViewableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
                        	for(int ac = 0; ac < alViewableAttrGroups.size(); ac++){
                        		String sACName = (String) alViewableAttrGroups.get(ac);
                        		if(!acSet.contains(sACName)){
                        			acSet.add(sACName);
                        		}
                        	}

                            AustinNode[] anLocationGroups =
                            					anWflStep.getNodes( XML_ITEM_LOCATION_GROUPS+ "/" +XML_ITEM_LOCATION_GROUP, false);
                                // Each location block contributes its hierarchy name and the
                                // collection names of its three access lists.
                                for(int incr = 0 ; (anLocationGroups!=null) && (incr<anLocationGroups.length); incr++){
                                   String locHieName = anLocationGroups[incr].getValue(XML_ITEM_LOCATION_HIERARCHY_NAME);
                                   if(!locHierSet.contains(locHieName)) {
                                	   locHierSet.add(locHieName);
                                   }
                                   
                                   anRequiredAttrGroups =
                                	   anLocationGroups[incr].getNodes(
                                			   XML_REQD_ATTR_GROUPS+ "/" +XML_ITEM_LOCATION_ATTR_GROUPS+ "/" + XML_ATTR, false);
                                   alRequiredAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anRequiredAttrGroups, XML_REQD_ATTR_GROUPS );
                                   for(int ac = 0; ac < alRequiredAttrGroups.size(); ac++){
                                		String sACName = (String) alRequiredAttrGroups.get(ac);
                                		if(!acSet.contains(sACName)){
                                			acSet.add(sACName);
                                		}
                                	}

                                   anEditableAttrGroups =
                                	   anLocationGroups[incr].getNodes(
                                			   XML_EDIT_ATTR_GROUPS+ "/" +XML_ITEM_LOCATION_ATTR_GROUPS+ "/" + XML_ATTR, false);
                                   alEditableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anEditableAttrGroups, XML_EDIT_ATTR_GROUPS );
                                   for(int ac = 0; ac < alEditableAttrGroups.size(); ac++){
                                		String sACName = (String) alEditableAttrGroups.get(ac);
                                		if(!acSet.contains(sACName)){
                                			acSet.add(sACName);
                                		}
                                	}

                                   anViewableAttrGroups =
                                	   anLocationGroups[incr].getNodes(
                                			   XML_VIEW_ATTR_GROUPS+ "/" +XML_ITEM_LOCATION_ATTR_GROUPS+ "/" + XML_ATTR, false);
                                   alViewableAttrGroups = readWflStepAttrGrpsNamesIntoArrList(anViewableAttrGroups, XML_VIEW_ATTR_GROUPS );
                                   for(int ac = 0; ac < alViewableAttrGroups.size(); ac++){
                                		String sACName = (String) alViewableAttrGroups.get(ac);
                                		if(!acSet.contains(sACName)){
                                			acSet.add(sACName);
                                		}
                                	}
                                }
                        }
            		
            		
            		
            	}
            }
        }

        // Unlike export, an empty set of dependents is left out of the result.
        if(acgSet.size()>0) {
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, acgSet));
        }
        if(userSet.size()>0) {
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.USERS_ENUM.db, userSet));
        }
        if(roleSet.size()>0) {
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db, roleSet));
        }
        if(acSet.size()>0) {
        	alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db,acSet));
        }
        if(locHierSet.size()>0) {
        	alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,locHierSet));
        }
        
    	return alDependentObjs;
    }
    
    private ArrayList readWflStepAttrGrpsNamesIntoArrList(AustinNode[] anAttrGroups, String type) {
        // Reads collection names in document order without touching the database; a null array
        // gives an empty list. The type is compared by identity, as in
        // readWflStepAttrGrpsIntoArrList, so required entries are read through
        // readAttrColAttribute and all others as element text.
        ArrayList alAttrGroups = new ArrayList();

        for (int i = 0; (anAttrGroups != null) && (i < anAttrGroups.length); i++) {
            String sAttrGroup = null;

            if (type == XML_REQD_ATTR_GROUPS) {
                sAttrGroup = readAttrColAttribute(anAttrGroups[i]);
                alAttrGroups.add(sAttrGroup );
            } else {
                sAttrGroup = anAttrGroups[i].getValue();
                alAttrGroups.add(sAttrGroup );
            }

        }
        return alAttrGroups;
    }
}
