/*
 * Exports and imports search templates as XML entities, each holding a name, an action mode and,
 * except for deletes, the container name and workflow step path that scope the template. On
 * export, _export walks the defined templates and filters them by the requested names, and
 * writeSearchTemplateToXML turns container and step ids into names. On import, _import walks the
 * template nodes, and buildSearchTemplateFromXML checks the action against whether the template
 * already exists, then deletes it or writes its database row. Templates that fail in a normal
 * import are queued as pending; importPendingObjects later fills m_alPendingObj and reruns _import
 * on one file, limited to those names. The expimpLogger field is set by _export and _import and
 * read by the private helpers, while the two getDependents methods report the catalogs,
 * hierarchies, collaboration areas and attribute collections a template relies on.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.search.common.SearchAttrGroup;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchTemplatesExporterImporter extends AbstractExporterImporter
{
    public static final String copyright =
        "Licensed Material - Property of Example Vendor , 5724-I68. "
            + "Copyright Example Vendor 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static Logger logger = Logger.getLogger(SearchTemplatesExporterImporter.class.getName());
    private static final String SEARCH_TEMPLATES_XML = "SearchTemplates";
    private static final String SEARCH_TEMPLATE_XML = "SearchTemplate";
    private static final String ACTION_XML = "Action";
    private static final String SEARCH_TEMPLATE_NAME_XML = "Name";
    private static final String SEARCH_TEMPLATE_CONTAINER_NAME_XML = "ContainerName";
    private static final String SEARCH_TEMPLATE_STEP_NAME_XML = "StepName";

    /**
     * Null means a normal import that handles every node; non-null means a pending re-import that
     * handles only the listed names and removes each success from the pending container. Only
     * importPendingObjects sets it, and no method here sets it back to null.
     */
    private ArrayList m_alPendingObj;
    /**
     * Set at the start of _export and _import and read by writeSearchTemplateToXML and the import
     * path, so those entry points must run before the helpers use it.
     */
    private ExportImportLogger expimpLogger;

    public SearchTemplatesExporterImporter()
    {
        super();
        m_alPendingObj = null;
        expimpLogger = null;
    }

    /**
     * Gets called to export all or specified Search Templates
     */
    protected void _export(Writer writer, Collection objectNames, ExportImportLogger expLogger)
            throws AustinException
    {
        // Set the global variable for ExportImportLogger
        this.expimpLogger = expLogger;

        // Starts true and is cleared only after a template is written, so a run that writes
        // nothing leaves it true.
        this.abortXML = true;

        // A "*" entry selects every template, and the action mode is read once from that entry and
        // applied to all of them.
        boolean bExportAll = ObjNameAndActionMode.contains(objectNames, "*");
        String sTemplateName = null;
        String sActionMode = null;

        // Each map value is a String array whose first element is passed to getByName to load the
        // template.
        Map templateNames = SearchAttrGroup.getSearchAttrGroupNames();

        AustinContext ctx = AustinContext.getCurrentContext();

        if (templateNames != null && templateNames.size() > 0)
        {
            // The total counts all defined templates, even when only some are requested, and
            // nCurrCount rises only after a successful write. For example, with 10 templates and 2
            // requested, progress is logged as 1 of 10 and then 2 of 10.
            int nTotalCount = templateNames.size();
            int nCurrCount = 1;

            if (bExportAll)
            {
                sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, "*");
            }

            Iterator iter = templateNames.keySet().iterator();
            while (iter.hasNext())
            {
                sTemplateName = (String) iter.next();
                String[] details = (String[]) templateNames.get(sTemplateName);

                SearchAttrGroup template = (SearchAttrGroup) SearchAttrGroup.getByName(details[0]);

                // Use the original name of the search template instead of the one out of the Map
                sTemplateName = template.getName();

                if (bExportAll || ObjNameAndActionMode.contains(objectNames, sTemplateName))
                {

                    // If not exporting all, try to get the action mode for each object
                    if (!bExportAll)
                    {
                        sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames,
                                sTemplateName);
                    }

                    // Any failure is logged and the loop moves on to the next template, so one bad
                    // template does not stop the export.
                    try
                    {
                        if (writeSearchTemplateToXML(writer, template, sActionMode))
                        {
                            int msgIndex = this.getMessageIndexForExportInActionMode(sActionMode);
                            expimpLogger.logMessage(ctx.getMessage(msgIndex,
                                    new Object[]
                                    {
                                        sTemplateName
                                    }), nCurrCount++, nTotalCount);
                            this.abortXML = false;
                        }
                    }
                    catch (Exception ioe)
                    {
                        expimpLogger.logError(ctx
                                .getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST,
                                        new Object[]
                                        {
                                            sTemplateName
                                        }).toString());
                        logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST,
                                new Object[]
                                {
                                    sTemplateName
                                }), ioe);
                    }
                }
            }

            // Each requested name is checked separately with exists, and every missing name logs
            // the same generic error text.
            if (!bExportAll)
            {
                Iterator iterNames = objectNames.iterator();
                while (iterNames.hasNext())
                {
                    sTemplateName = (String) ((ObjNameAndActionMode) iterNames.next()).getObjName();
                    if (!SearchAttrGroup.exists(sTemplateName))
                    {
                        expimpLogger.logError("Search Template Not Found");
                    }
                }
            }
        }
        else
        {
            // No templates are defined at all, so only an info message is logged and abortXML
            // stays true.
            expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_STS_DEFINED)
                    .toString());
        }

    }

    /**
     * Gets called to import all the Search Templates
     */
    protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException
    {
        // Set the global variable for ExportImportLogger
        this.expimpLogger = impLogger;

        int nCurrCount = 1;
        int nTotalCount = 0;

        // Nodes are first looked for under the singular "SearchTemplate" tag and then under the
        // entity type name.
        AustinNode searchTemplateNodes[] = anRoot.getNodes(SEARCH_TEMPLATE_XML, false);

        // First try with the singular name, if not found
        // try with the entity type name
        if (searchTemplateNodes == null)
        {
            searchTemplateNodes = anRoot.getNodes(getEntityType(), false);
        }

        // During a pending re-import, progress is measured against the number of pending names and
        // not the number of nodes in the file.
        if (m_alPendingObj != null)
        {
            nTotalCount = m_alPendingObj.size();
        }
        else
        {
            nTotalCount = searchTemplateNodes.length;
        }

        for (int i = 0; i < searchTemplateNodes.length; i++)
        {
            String sSearchTemplateName = searchTemplateNodes[i].getValue(SEARCH_TEMPLATE_NAME_XML);

            // In a pending re-import, nodes whose names are not on the pending list are skipped
            // entirely.
            if (m_alPendingObj == null || m_alPendingObj.contains(sSearchTemplateName))
            {
                if (this.buildSearchTemplateFromXML(searchTemplateNodes[i], this.expimpLogger))
                {
                    if (m_alPendingObj != null)
                    {
                        // A template that now imports is taken off the pending list for this file.
                        m_envPendingObjects.removeObjectFromList(
                                ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db, new PendingImportObjInfo(
                                        m_sFileName, sSearchTemplateName));
                    }

                    // if Action Node is null, set CREATE_OR_UPDATE as the default action
                    String sActionMode = StringUtils.checkString(searchTemplateNodes[i]
                            .getValue(ACTION_XML, false), "CREATE_OR_UPDATE");
                    // The logged message is chosen by action mode, so a delete and a create give
                    // different wording.
                    int msgIndex = this.getMessageIndexForImportInActionMode(sActionMode);

                    AustinContext ctx = AustinContext.getCurrentContext();
                    this.expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]
                    {
                        sSearchTemplateName
                    }), nCurrCount++, nTotalCount);
                }
                else if (m_alPendingObj == null)
                {
                    // Only a normal import queues failures as pending, with the current file name.
                    // A failure during a pending re-import is not queued again.
                    m_envPendingObjects.addObject(ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db,
                            new PendingImportObjInfo(m_sFileName, sSearchTemplateName));
                }
            }
        }
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db;
    }

    protected String getExportImportType()
    {
        return SEARCH_TEMPLATES_XML;
    }

    /**
     * Creates, updates or deletes a search template from its XML node.
     */
    private boolean buildSearchTemplateFromXML(AustinNode an, ExportImportLogger expimpLogger)
    {
        boolean bSuccess = false;

        AustinContext ctx = AustinContext.getCurrentContext();

        String sSearchTemplateName = null;

        // A missing Action value defaults to CREATE_OR_UPDATE, which passes the existence checks
        // below whether or not the template exists.
        String sActionMode = StringUtils.checkString(an.getValue(ACTION_XML, false),
                "CREATE_OR_UPDATE");

        try
        {
            sSearchTemplateName = an.getValue(SEARCH_TEMPLATE_NAME_XML);

            // Rules: CREATE on an existing template fails, and UPDATE or DELETE on a missing one
            // fails. Each failure logs a specific error and returns false, so the caller queues
            // the template as pending.
            if (SearchAttrGroup.exists(sSearchTemplateName))
            {
                if (sActionMode.equals("CREATE"))
                {
                    expimpLogger.logError(ctx.getErrorMessage(
                            ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
                            new Object[]
                            {
                                sSearchTemplateName
                            }).toString());
                    return bSuccess;
                }
            }
            else
            {
                if (sActionMode.equals("UPDATE"))
                {
                    expimpLogger.logError(ctx.getErrorMessage(
                            ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
                            new Object[]
                            {
                                sSearchTemplateName
                            }).toString());
                    return bSuccess;
                }
                else if (sActionMode.equals("DELETE"))
                {
                    expimpLogger.logError(ctx.getErrorMessage(
                            ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
                            new Object[]
                            {
                                sSearchTemplateName
                            }).toString());
                    return bSuccess;
                }
            }

            // The delete runs in its own transaction. On any exception it logs, rolls back and
            // returns false, and cleanUp runs in every case.
            if (sActionMode.equals("DELETE"))
            {
                try
                {
                    // Now get the search template by name and delete it
                    ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
                    SearchAttrGroup.delete(SearchAttrGroup.getByName(sSearchTemplateName).getId());
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                    bSuccess = true;
                }
                catch (Exception e)
                {
                    expimpLogger.logError(ctx.getErrorMessage(
                            ResourceList.ENVEXPIMP_ERROR_IMPORTING_ST,
                            new Object[]
                            {
                                sSearchTemplateName
                            }).toString());
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                }
                finally
                {
                    ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
                }
            }
            else
            {

                // getValue is called here without the false flag used for Action, so these
                // elements are read the same way Name is.
                String containerName = an.getValue(SEARCH_TEMPLATE_CONTAINER_NAME_XML);
                String stepName = an.getValue(SEARCH_TEMPLATE_STEP_NAME_XML);

                AttrGroupDataGatherer agdg = new AttrGroupDataGatherer();
                // The attribute collection is looked up by the template's own name, so a template
                // and its attribute collection share one name; -1 means none was found and nothing
                // is written.
                int searchAttrGroupId = agdg.getIdByName(sSearchTemplateName);

                if (searchAttrGroupId == -1)
                {
                    expimpLogger.logError("Attribute Collection not found for search template");
                }
                else
                {
                    int containerId = -1;
                    int stepId = -1;
                    // An empty step name means the template is scoped only to a catalog or
                    // hierarchy. The catalog is tried first, then the category tree, and stepId
                    // stays -1.
                    if (stepName.equals(""))
                    {
                        containerId = ctx.getCatalogMgr().getCatalogIdByName(containerName);
                        if (containerId == -1)
                        {
                            containerId = ctx.getCatalogMgr().getCategoryTreeIdByName(containerName);
                        }
                    }
                    else
                    {
                        containerId = ctx.getCatalogMgr().getCatalogIdByName(containerName);
                        if (containerId == -1)
                        {
                            containerId = ctx.getCatalogMgr().getCategoryTreeIdByName(containerName);
                        }
                        // For a step-scoped template, the container name is also read as a
                        // collaboration area, and the step path is resolved inside that area's
                        // workflow.
                        ICollaborationArea ca = ctx.getWorkflowMgr()
                                .getCollaborationAreaByName(containerName);
                        IStepAtPath step = StepAtPath.getByTextPath(ca.getWorkflow().getId(),
                                stepName);
                        stepId = step.getId();
                    }

                    //Check if a search Attribute collection by the same name exists and then delete
                    //before inserting the new search Attribute collection
                    if (SearchAttrGroup.exists(sSearchTemplateName))
                    {
                        // The existing row is found by company and name and deleted by id, so the
                        // insert below replaces it instead of adding a second row with the same
                        // name.
                        GenRssRsaSearchAttrGroup genRsa = GenRssRsaSearchAttrGroupTable
                                .getByName(ThreadResource.getResourceForCurrentThread()
                                        .getDBContext(), ctx.getCompanyId(), sSearchTemplateName);
                        GenRssRsaSearchAttrGroupTable.delById(ThreadResource
                                .getResourceForCurrentThread().getDBContext(), genRsa.getId());
                    }
                    // The row links the attribute collection id, company, default user id,
                    // container id, step id (-1 when not step-scoped) and the template name.
                    GenRssRsaSearchAttrGroup genRsa = new GenRssRsaSearchAttrGroup(
                                            searchAttrGroupId, ctx.getCompanyId(), Checks.USER_ID_DEFAULT_VALUE,
                                            containerId, stepId, sSearchTemplateName);
                    GenRssRsaSearchAttrGroupTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), genRsa);
                    bSuccess = true;
                }
            }
        }
        catch (Exception e)
        {
            // Any exception in the steps above, including failed lookups, logs a generic import
            // error and returns false.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ST,
                    new Object[]
                    {
                        sSearchTemplateName
                    }).toString());
        }
        return bSuccess;
    }

    /**
     * Write search template node in XML format.
     */

    private boolean writeSearchTemplateToXML(Writer writer, SearchAttrGroup template,
            String sActionMode)
    {
        boolean bSuccess = false;
        AustinContext ctx = AustinContext.getCurrentContext();

        String sTemplateName = template.getName();

        try
        {
            // A DELETE entry holds only name and action, which is all the import delete path
            // reads. Other actions also write the container and step.
            writeEntityHeader(writer);

            writeEntityAttribute(writer, SEARCH_TEMPLATE_NAME_XML, sTemplateName);
            writeEntityAttribute(writer, ACTION_XML, sActionMode);

            if (!sActionMode.equals("DELETE"))
            {
                String stepName = "";
                String containerName = "";

                // A step id of -1 means the template is not step-scoped. The step name is then
                // written as empty, which the import reads as catalog or hierarchy scope.
                if (template.getStepId() == -1)
                {
                    // The container id is resolved as a catalog first and then as a category tree,
                    // the same order the import uses for the name.
                    containerName = ctx.getCatalogMgr().getCatalogNameById(
                            template.getContainerId());
                    if (containerName == null)
                    {
                        containerName = ctx.getCatalogMgr().getCategoryTreeNameById(
                                template.getContainerId());
                    }
                }
                else
                {
                    containerName = ctx.getCatalogMgr().getCatalogNameById(
                            template.getContainerId());
                    if (containerName == null)
                    {
                        containerName = ctx.getCatalogMgr().getCategoryTreeNameById(
                                template.getContainerId());
                    }
                    IStepAtPath step = StepAtPath.getById(template.getStepId());
                    // The text path written here is the form StepAtPath.getByTextPath resolves on
                    // import.
                    stepName = step.getPathAsText();
                }

                writeEntityAttribute(writer, SEARCH_TEMPLATE_CONTAINER_NAME_XML, containerName);
                writeEntityAttribute(writer, SEARCH_TEMPLATE_STEP_NAME_XML, stepName);
            }
            writeEntityFooter(writer);
            bSuccess = true;
        }
        catch (IOException e)
        {
            // Only IOException is caught here; other exceptions reach the catch in _export. Either
            // way the method returns false and the progress count does not advance.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST,
                    new Object[]
                    {
                        sTemplateName
                    }).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST,
                    new Object[]
                    {
                        sTemplateName
                    }), e);
        }
        return bSuccess;
    }

    /**
     * Gets called to import all pending Search Templates from the corresponding XML
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects,
            ExportImportLogger expimpLogger) throws AustinException
    {
        try
        {
            Iterator it = pendingObjects
                    .getObjIterator(ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db);

            // A null iterator means no search templates are pending, and nothing is read or
            // imported.
            if (it != null)
            {
                m_alPendingObj = new ArrayList();
                String sFileName = null;
                int nCount = 0;
                while (it.hasNext())
                {
                    PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo) it.next();
                    m_alPendingObj.add(pendingObjInfo.sObjName);

                    // The file path is taken from the first pending entry only, and that single
                    // file is read for all pending names.
                    if (nCount == 0)
                    {
                        sFileName = pendingObjInfo.sFilePath;
                    }
                    nCount++;
                }

                AustinReader reader = new AustinReader(sFileName);
                AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

                // Because m_alPendingObj is now set, _import handles only the pending names and
                // removes each one that succeeds.
                this._import(anRoot, expimpLogger);
            }
        }
        catch (IOException ie)
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            expimpLogger.logError(ctx
                    .getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_ST).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_ST),
                    ie);
        }
    }

    /**
     * Gets called to list all the dependency objects while exporting
     */
    public List getDependentsForExport(String sObjType, Object sSearchTemplateName)
    {
        ArrayList alDependents = new ArrayList();

        SearchAttrGroup template = (SearchAttrGroup) SearchAttrGroup.getByName(sSearchTemplateName
                .toString());

        AustinContext ctx = AustinContext.getCurrentContext();
        String containerName = "";
        // A template that is not step-scoped depends on a catalog if the id resolves to one,
        // otherwise on a hierarchy, and on no container if neither resolves.
        if (template.getStepId() == -1)
        {
            containerName = ctx.getCatalogMgr().getCatalogNameById(template.getContainerId());

            if (containerName != null)
            {
                Set ctgSet = new ArraySet();
                ctgSet.add(containerName);
                alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, ctgSet));
            }
            else
            {
                containerName = ctx.getCatalogMgr().getCategoryTreeNameById(
                        template.getContainerId());
                if (containerName != null)
                {
                    Set ctgSet = new ArraySet();
                    ctgSet.add(containerName);
                    alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, ctgSet));
                }
            }
        }
        else
        {
            // For a step-scoped template, the container name is found through the catalog and then
            // category tree lookups but is recorded as a collaboration area dependency.
            containerName = ctx.getCatalogMgr().getCatalogNameById(template.getContainerId());

            if (containerName == null)
            {
                containerName = ctx.getCatalogMgr().getCategoryTreeNameById(
                        template.getContainerId());
            }
            Set caSet = new ArraySet();
            caSet.add(containerName);
            alDependents.add(new ObjTypeAndNames(ExportTypeEnum.COLLABAREA_ENUM.db, caSet));
        }

        // The attribute collection with the template's name is always listed. For example,
        // template "T" in catalog "C" yields CATALOG {C} and then ATTR_COLS {T}.
        Set attrColSet = new ArraySet();
        attrColSet.add(sSearchTemplateName.toString());

        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db, attrColSet));

        return alDependents;
    }

    /**
     * Gets called to list all the dependency objects while importing
     */
    public List getDependentsForImport(String sType, String sName, Object sPath)
            throws IOException
    {
        ArrayList alDependentObjs = new ArrayList();
        Set conSet = new ArraySet();
        // A file that cannot be opened throws its IOException to the caller.
        AustinReader reader = new AustinReader((String) sPath);
        AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
        // Nodes are read only under the entity type name, not under the singular "SearchTemplate"
        // tag that _import tries first.
        AustinNode searchTemplateNodes[] = anRoot.getNodes(ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db,
                false);
        if (searchTemplateNodes != null)
        {
            for (int i = 0; i < searchTemplateNodes.length; i++)
            {
                AustinNode an = searchTemplateNodes[i];
                String sSearchTemplateName = searchTemplateNodes[i]
                        .getValue(SEARCH_TEMPLATE_NAME_XML);
                // Each node whose Name matches sName adds its container name, and the set merges
                // duplicates.
                if (sName.equals(sSearchTemplateName))
                {
                    // Container Name
                    String containerName = an.getValue(SEARCH_TEMPLATE_CONTAINER_NAME_XML);
                    conSet.add(containerName);
                }
            }
        }

        // Every collected container name is reported under the catalog type. If no node matches,
        // the list is empty.
        if (conSet.size() > 0)
        {
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, conSet));
        }
        return alDependentObjs;
    }
}
