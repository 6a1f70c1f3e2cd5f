/*
 * Moves distribution groups between the database and the environment export XML. Each group is one
 * entity holding its Name, its Action and, unless the action is DELETE, a Distributions list of
 * member distribution names. Export walks every group of the current company, filters them by the
 * requested names or "*", and writes each one through writeDistGrpToXML. Import walks the group
 * nodes and hands each to buildDistGrpFromXML, which checks the action against whether the group
 * exists and then deletes, creates or rebuilds it. A group that fails on the first pass is queued
 * in the shared pending container; importPendingObjects later fills m_alPendingObj and reruns
 * _import restricted to those names.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroup;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Exports/imports distribution groups to/from xml
 */
public class DistributionGroupExporterImporter extends AbstractExporterImporter {

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright " +
                                           "Example Vendor 2000, 2007 - All Rights Reserved. US Government Users " +
                                           "Restricted Rights - Use, duplication or disclosure restricted by GSA " +
                                           "ADP Schedule Contract with Example Vendor";

    private static Logger logger = Logger.getLogger(DistributionGroupExporterImporter.class.getName());
    
    private static final String XML_DISTRIBUTION_GROUPS     = "DistributionGroups";
    /**
     * Tag of each group entity, taken from the export-type enum; the same string is the type key
     * under which groups are queued in, and removed from, the pending container.
     */
    private static final String XML_DISTRIBUTION_GROUP       = ExportTypeEnum.DISTRIB_GROUP_ENUM.db;
    private static final String XML_NAME                      = "Name";
    private static final String XML_ACTION                    = "Action";
    private static final String XML_DISTRIBUTIONS           = "Distributions";
    private static final String XML_DISTRIBUTION_NAME       = "Distribution";
    /**
     * Set at the start of each import, export and pending-import call and read by the private
     * helpers, so those helpers only log correctly when run inside one of those calls.
     */
    private ExportImportLogger expimpLogger;
    /**
     * names of the pending distribution groups to import
     */
    private ArrayList m_alPendingObj;
    
    /**
     * Constructor
     */
    public DistributionGroupExporterImporter()
    {
        // Null marks an ordinary first-pass import; importPendingObjects replaces it with the list
        // of group names to retry, and nothing in this class sets it back to null.
        m_alPendingObj = null;
    }
    
    protected String getExportImportType()
    {
        // Collection-level name; _export also passes it as the argument of its failure message.
        return  XML_DISTRIBUTION_GROUPS;
    }
    
    protected String getEntityType()
    {
        return XML_DISTRIBUTION_GROUP;
    }

    /**
     * Imports every group node, or on a retry pass only the nodes named in m_alPendingObj. A
     * success is counted and logged with a message chosen from its action mode and, on a retry
     * pass, removed from the pending container. A failure on the first pass is queued as pending,
     * while a failure on a retry pass leaves the existing entry in place.
     */
    protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException 
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        expimpLogger = impLogger;
        int     nTotalCount = 0;
        int     nCurrCount  = 1;
        String  sDistributionGroupName = null;
        
        AustinNode[] aan = anRoot.getNodes(XML_DISTRIBUTION_GROUP, false);
        // A null result means the file holds no group entities, which is reported as an invalid
        // file rather than treated as an empty import.
        if(aan != null)
        {
            if(m_alPendingObj != null)
            {
                // On a retry pass the progress total is the number of pending names; for example,
                // 2 pending names in a file of 5 nodes gives messages numbered 1 of 2 and 2 of 2.
                nTotalCount = m_alPendingObj.size();
            }
            else
            {
                nTotalCount = aan.length;
            }
            for(int i = 0; i < aan.length; i++)
            {
                sDistributionGroupName = aan[i].getValue(XML_NAME);
                // Retry filtering is by name only, so several nodes that share a pending name are
                // all imported again.
                if( m_alPendingObj == null || m_alPendingObj.contains(sDistributionGroupName))
                {
                    //For Performance log
                    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Distribution Group Import: ["+sDistributionGroupName+"]");
        
                    if(buildDistGrpFromXML(aan[i], sDistributionGroupName))
                    {
                        //Delete the object from pending list
                        if(m_alPendingObj != null)
                        {
                            // Removal is keyed by the same file name and group name the entry was
                            // queued with on the first pass.
                            m_envPendingObjects.removeObjectFromList(XML_DISTRIBUTION_GROUP, 
                                               new PendingImportObjInfo(m_sFileName, sDistributionGroupName));
                        }
                        // CREATE_OR_UPDATE is passed as the fallback for a node without an Action
                        // value, matching the fallback used in buildDistGrpFromXML.
                        String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
                        int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
                        // nCurrCount advances only on success, so when some groups fail the last
                        // number logged stays below nTotalCount.
                        expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{sDistributionGroupName}) ,nCurrCount++, nTotalCount);
                    }
                    else
                    {
                        // Failures are queued only on the first pass; during a retry the entry
                        // queued earlier simply stays in the pending container.
                        if(m_alPendingObj == null)
                            m_envPendingObjects.addObject(XML_DISTRIBUTION_GROUP, 
                                                new PendingImportObjInfo(m_sFileName, sDistributionGroupName));
                    }
            
                    //For Performance log
                    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Distribution Import: ["+sDistributionGroupName+"]");
                } 
            }   //end for
        }
        else
        {
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DGS, new Object[]{m_sFileName}).toString());
        }
        
    }

    /**
     * Writes the requested groups of the current company, then separately reports any requested
     * name that matches no group.
     */
    protected void _export(Writer writer, Collection colDistributionGroups, ExportImportLogger expLogger) throws AustinException 
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        expimpLogger = expLogger;
        try
        {
            DistributionGroup[] distGrps;
            // abortXML starts true and is cleared only after a group has been written, so an
            // export in which nothing is written ends with it still set.
            abortXML = true;
            String  sActionMode = null;
            // A "*" entry selects every group, and its action mode applies to all of them;
            // otherwise each group uses the mode stored with its own name.
            boolean bExportAll = ObjNameAndActionMode.contains(colDistributionGroups, "*");
            
            distGrps = DistributionGroup.getByCompany();
            
            if(distGrps == null || distGrps.length == 0)
            {
                expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_DGS_DEFINED).toString());
            }
            else
            {
                int     nCurrCount = 1;
                int     nTotalCount = 0;
                // With names {A, B} and groups A and C in the database, the total is 2, A is
                // logged as 1 of 2, and B is reported below as an invalid name.
                nTotalCount = (bExportAll) ? distGrps.length : colDistributionGroups.size();
                
                if(bExportAll)
                    sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colDistributionGroups, "*");
    
                for(int i = 0; i < distGrps.length; i++)
                {
                    if(bExportAll || ObjNameAndActionMode.contains(colDistributionGroups, distGrps[i].getDistributionGroupName()))
                    {
                        if(!bExportAll)
                            sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colDistributionGroups, distGrps[i].getDistributionGroupName());
                        
                        //For Performance log
                        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                             "Distribution Group Export: ["+distGrps[i].getDistributionGroupName()+"]"+sActionMode);
                        if(writeDistGrpToXML(writer, distGrps[i], sActionMode))
                        {
                            //Export was successful at-least for one DistributionGroup
                            abortXML = false;
            
                            //Log Message
                            int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
                            expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{distGrps[i].getDistributionGroupName()}),
                                                              nCurrCount++, nTotalCount);
                        }
                        //For Performance log
                        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                             "Distribution Group Export: ["+distGrps[i].getDistributionGroupName()+"]"+sActionMode);
                    }
                }
                // Requested names are checked after the loop because the loop only visits groups
                // that exist, so it cannot notice a name without a match.
                if(!bExportAll)
                {
                    Iterator it = colDistributionGroups.iterator();
                    while(it.hasNext())
                    {
                        String sDistGrpName = (String)((ObjNameAndActionMode)it.next()).getObjName();
                        DistributionGroup distGrp = null;
                        try
                        {
                            distGrp = DistributionGroup.getByName(sDistGrpName);
                        }
                        finally
                        {
                            // The finally block logs the invalid-name error when the lookup
                            // returns null, and also when it throws, before the exception reaches
                            // the outer catch.
                            if(distGrp == null)
                            {
                                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_DG_NAME, new Object[]{sDistGrpName}).toString());
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception ends the whole export; it is logged to the export log and, with its
            // stack trace, to the class logger.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DGS, 
                     new Object[]{XML_DISTRIBUTION_GROUPS}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DGS, 
                    new Object[]{XML_DISTRIBUTION_GROUPS}), e);
        }
    }

    /**
     * Writes the Distribution group into the XML format of the export file.
     * 
     * @param writer
     * @param distGrp
     * @param sActionMode
     * @return true if the group was written
     */
    private boolean writeDistGrpToXML(Writer writer, DistributionGroup distGrp, String sActionMode)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        try
        {
            String sDistGrpName = distGrp.getDistributionGroupName();
            writeEntityHeader(writer);
            writeEntityAttribute(writer, XML_NAME, sDistGrpName);

            writeEntityAttribute(writer, XML_ACTION, sActionMode);
            // DELETE entities carry only Name and Action, since the import side deletes by name
            // and never reads the member list for that mode.
            if(!"DELETE".equals(sActionMode))
            {
                writeGroupHeader(writer, XML_DISTRIBUTIONS);
                Distribution[] dists = distGrp.getDistributions();
                // Each member becomes one Distribution element holding only its name; the importer
                // resolves it back to an id by looking up that name.
                for (int i = 0; i < dists.length; i++)
                {
                    Distribution dist = dists[i];
                    String distName = dist.getDistributionName();
                    writeEntityAttribute(writer, XML_DISTRIBUTION_NAME, distName);
                }
                writeGroupFooter(writer, XML_DISTRIBUTIONS);
            }
            writeEntityFooter(writer);
        }
        catch(IOException ie)
        {
            // A write failure is logged for this group and returns false, so the caller neither
            // counts the group nor clears abortXML because of it.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DG,
                                     new Object[]{distGrp.getDistributionGroupName()}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DG,
                    new Object[]{distGrp.getDistributionGroupName()}), ie);
            return false;
        }
        return true;
    }

    /**
     * Converts the Distribution group XML node into a Distribution group and creates, updates or deletes it
     * in the database according to its action mode.
     * 
     * @param an
     * @param sDistGrpName
     * @return true if the import succeeded
     */
    private boolean buildDistGrpFromXML(AustinNode an, String sDistGrpName)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        try
        {
            DistributionGroup distGroup = null;
            // indicates if Distribution Group already exist
            GenDisDgpDistributionGroup distDgpGroup = null;

            // if Distribution group already exist
            distDgpGroup = GenDisDgpDistributionGroupTable
                    .getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                  ctx.getCompanyId(), sDistGrpName);


            //Get the action Mode for the object
            String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
            
            // A missing group rejects UPDATE and DELETE, and an existing group rejects CREATE;
            // CREATE_OR_UPDATE passes in both cases. Each rejection logs its own error and returns
            // false, which on a first pass also queues the group as pending.
            if(distDgpGroup == null)
            {
                if("UPDATE".equals(sActionMode))
                {
                    //Object does not exist, hence UPDATE Action Mode is invalid
                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, 
                                              new Object[]{sDistGrpName}).toString());
                    return false;
                }
                if("DELETE".equals(sActionMode))
                {
                    //Object does not exist, hence DELETE Action Mode is invalid
                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, 
                                              new Object[]{sDistGrpName}).toString());
                    return false;
                }
            
            }
            else
            {
               //If Action Mode is CREATE, then import should error out as object already exists
                if("CREATE".equals(sActionMode))
                {
                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, 
                                              new Object[]{sDistGrpName}).toString());
                    return false;
                }
            }
            if("DELETE".equals(sActionMode))
            {
                // The row is looked up again inside deleteDistributionGroup, and its result is
                // returned directly without touching the member list.
                return deleteDistributionGroup(sDistGrpName);
            }
            else if(!"DELETE".equals(sActionMode))
            {
                // if Distribution group does not exist
                if (distDgpGroup == null)
                {
                    // create new
                    distGroup = new DistributionGroup();
                    // A new group starts empty apart from its name, and its members are added from
                    // the XML below.
                    distGroup.setDistributionGroupName(sDistGrpName);
                }
                else
                {
                    // update existing group
                    distGroup = DistributionGroup.getByName(sDistGrpName);
                    // The existing membership is cleared so that the imported list replaces it
                    // rather than being merged into it.
                    distGroup.clearList();
                }
        
                AustinNode[] distNodes = null;
                AustinNode distGroupNode = an.getNode(XML_DISTRIBUTIONS);
        
                // process all distributions in this group
                distNodes = distGroupNode.getNodes(XML_DISTRIBUTION_NAME);
                for (int i = 0; i < distNodes.length; i++)
                {
                    AustinNode distNode = distNodes[i];
                    String sDistName = distNode.getValue();
        
                    // fetch Distribution ref
                    Distribution dist = Distribution.getByName(sDistName);
                    // A member distribution that is not in the database stops the group without
                    // logging and without committing, so the first pass queues the whole group as
                    // pending for a later retry.
                    if (dist != null)
                    {
                        // add Distribution object to Distribution group object
                        distGroup.addDistribution(dist.getDistributionId());
                    }
                    else
                        return false;
                }
                // Nothing is written for a create or update until every member name has been
                // resolved to an id.
                distGroup.commitToDb();
            }
            else
                return false;
        }
        catch(AustinException e)
        {
            // Database errors are logged per group and reported as a failure, with the stack trace
            // sent only to debug output.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_DG,
                    new Object[]{sDistGrpName}).toString());
            logger.debug("Error importing Selection ["+sDistGrpName+"]", e);
            return false;
        }

        return true;
        
    }

    
    /**
     * import pending objects
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        expimpLogger = impLogger;
        
        try
        {
            // A null iterator means no groups are pending, and the call then does nothing.
            Iterator it = pendingObjects.getObjIterator(XML_DISTRIBUTION_GROUP);
            if(it != null)
            {
                m_alPendingObj = new ArrayList();
                String sFileName = null;
                PendingImportObjInfo pendingObjInfo = null;
        
                int     nCount = 0;
                while(it.hasNext())
                {
                    pendingObjInfo = (PendingImportObjInfo)it.next();
                    m_alPendingObj.add(pendingObjInfo.sObjName);
                    // Only the first entry's file path is kept, and every pending name is looked
                    // for in that one file; for example, entries (f1, G1) and (f1, G2) give
                    // m_alPendingObj [G1, G2] and re-read f1.
                    if(nCount == 0)
                        sFileName = pendingObjInfo.sFilePath;
                    nCount++;
                }
        
                // re-read the file of the first pending object and import the pending groups from it
                AustinReader reader = new AustinReader(sFileName);
                AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

                // _import sees the non-null m_alPendingObj and imports only the listed names,
                // counting progress against their number.
                _import(anRoot, impLogger);
            }
        }
        catch(IOException ie)
        {
            // Only read or parse failures of the file are caught here; an AustinException from
            // _import propagates to the caller.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_DGS).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_DGS), ie);
        }
    }

    /**
     * delete a distributiongroup.
     * 
     * @param sDistGrpName
     * @return true if the group was deleted
     */
    private boolean deleteDistributionGroup(final String sDistGrpName)
    {
        GenDisDgpDistributionGroup distDgpGroup = null;
        try
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            // The row is fetched again because deleteById takes its id; a null row or a failed
            // delete falls into the catch and returns false with a generic message.
            distDgpGroup = GenDisDgpDistributionGroupTable
                    .getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sDistGrpName);

            DistributionGroup.deleteById(distDgpGroup.getDistributionGroupId());
            // This success message is logged in addition to the action-mode message that _import
            // logs for the same group.
            expimpLogger.logMessage(ctx.getMessage(ResourceList.CONNECTIVITY_INFO_COMMIT_SUCCESSFUL));
            return true;
        }
        catch(Exception e)
        {
            expimpLogger.logError("Error deleting Distribution Group");
            return false;
        }
    }
    
    /**
     * Returns the list of dependent sub objects of given objects
     * @param sObjType
     * @param sDistGrpName
     * @return
     */
    public List getDependentsForExport(String sObjType, Object sDistGrpName)
    {
        ArrayList alDependents = new ArrayList();
        Set distSet = new ArraySet();
        // The argument is used through its toString value as the group name; an unknown name
        // yields an empty list.
        DistributionGroup distGroup = DistributionGroup.getByName(sDistGrpName.toString());
        if (distGroup == null)
            return alDependents;
        // Names go into a set, so a distribution listed twice is reported once; a group with no
        // members still yields one entry holding an empty set.
        Distribution[] dists = distGroup.getDistributions();
        for (int i = 0; i < dists.length; i++)
        {
            distSet.add(dists[i].getDistributionName());
        }
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.DISTRIB_ENUM.db, distSet));

        return alDependents;
    }

    /**
     * Returns the distributions the named group refers to in the import file.
     * @param sType
     * @param sName
     * @param sPath
     * @return
     */
    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
    {
        ArrayList alDependentObjs = new ArrayList();
        Set disSet = new ArraySet();

        // The file at sPath is read and parsed afresh on every call.
        AustinReader reader = new AustinReader((String)sPath);
        
        // build austinNode tree
        AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());


        AustinNode[] aan = anRoot.getNodes(XML_DISTRIBUTION_GROUP, false);
        
        String sDistributionGroupName = null;

        for (int i = 0; i < aan.length; i++)
        {
            AustinNode an = aan[i];

            sDistributionGroupName = aan[i].getValue(XML_NAME);

            // Every node carrying the requested name contributes, so duplicate entries for one
            // group merge their member names.
            if (sName.equals(sDistributionGroupName))
            {

                AustinNode[] distNodes = null;
                AustinNode distGroupNode = an.getNode(XML_DISTRIBUTIONS);

                // process all distributions in this group
                if (distGroupNode == null)
                    continue;
                // Nodes without a Distributions element, such as DELETE entries, were skipped just
                // above.
                distNodes = distGroupNode.getNodes(XML_DISTRIBUTION_NAME);
                for (int j = 0; j < distNodes.length; j++)
                {
                    AustinNode distNode = distNodes[j];
                    String sDistName = distNode.getValue();
                    disSet.add(sDistName);
                }
                }
        }

        // An entry is added only when at least one member name was found, so a group with no
        // members, or one absent from the file, gives an empty list.
        if(disSet.size() > 0)
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.DISTRIB_ENUM.db, disSet));

        return alDependentObjs;
    }
}
