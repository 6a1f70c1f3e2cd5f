/*
 * Answers which other objects an export's selected objects depend on, using a dependency map given
 * to the constructor and a container of the selected objects. The map is keyed first by internal
 * type string, then by object name, and each value is a list of ObjTypeAndNames entries. Each
 * entry pairs a requisite type with a set of names. The per-object queries confirm membership
 * through isObjectInExportList and build the lookup key with getObjectName. The private
 * getRequisiteObjects helper turns requisite names back into API objects through getObject and the
 * managers of the stored context. AustinException from the internal layers is rethrown as
 * PIMInternalException with a localized message.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collaboration.CategoryCollaborationAreaImpl;
import com.ibm.ccd.api.collaboration.ItemCollaborationAreaImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.HierarchyMapImpl;
import com.ibm.ccd.api.job.ExportImpl;
import com.ibm.ccd.api.job.ImportImpl;
import com.ibm.ccd.api.job.JobImpl;
import com.ibm.ccd.api.job.ReportImpl;
import com.ibm.ccd.api.lookuptable.LookupTableImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.organization.CompanyImpl;
import com.ibm.ccd.api.organization.OrganizationHierarchyImpl;
import com.ibm.ccd.api.organization.RoleImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.selection.SelectionImpl;
import com.ibm.ccd.api.spec.DestinationSpecImpl;
import com.ibm.ccd.api.spec.FileSpecImpl;
import com.ibm.ccd.api.spec.LookupSpecImpl;
import com.ibm.ccd.api.spec.PrimarySpecImpl;
import com.ibm.ccd.api.spec.ScriptInputSpecImpl;
import com.ibm.ccd.api.spec.SecondarySpecImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.spec.SpecMapImpl;
import com.ibm.ccd.api.spec.SubSpecImpl;
import com.ibm.ccd.api.userdefinedlog.CategoryUserDefinedLogImpl;
import com.ibm.ccd.api.userdefinedlog.ItemUserDefinedLogImpl;
import com.ibm.ccd.api.userdefinedlog.UserDefinedLogImpl;
import com.ibm.ccd.api.view.ViewImpl;
import com.ibm.ccd.api.webservice.WebServiceImpl;
import com.ibm.ccd.api.workflow.WorkflowImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;
import com.ibm.ccd.envexpimp.common.ObjTypeAndNames;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.userdefinedlog.UserDefinedLog;
import com.ibm.pim.utils.ExportList.Type;
import com.ibm.pim.utils.ExportRequisiteList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The dependency map kept by the superclass is only read here, through get and keySet, so every
 * query reflects the map exactly as passed to the constructor.
 */
public class ExportRequisiteListImpl extends RequisiteListImpl implements ExportRequisiteList
{
    /**
     * Argument names handed to the APIUtils checks, so a rejected call reports which parameter was
     * null or in a bad state.
     */
    private static final String PARAM_NAME_TYPE = "type";
    private static final String PARAM_NAME_OBJECT = "object";
    private static final String PARAM_NAME_EXPORT_OBJECT_TYPE = "exportObjectType";
    private static final String PARAM_NAME_REQUISITE_OBJECT_TYPE = "requisiteObjectType";

    /**
     * Supplies the managers getObject uses to resolve requisite names, and is handed to the
     * user-defined-log wrappers built in getUserDefinedLogs.
     */
    private DefaultContextImpl m_baseContext;

    /**
     * Selected export objects per internal type, read by isObjectInExportList; its entries may be
     * ObjNameAndActionMode instances or plain strings.
     */
    private EnvObjectContainer envObjectList;


    /**
     * No argument is checked here; hmDependencies goes to the superclass, and a null container or
     * context only fails once a query needs it.
     */
    public ExportRequisiteListImpl(DefaultContextImpl context, EnvObjectContainer envObjectList, HashMap hmDependencies)
    {
        super(hmDependencies);

        m_baseContext = null;
        this.envObjectList = null;

        m_baseContext = context;
        this.envObjectList = envObjectList;
    }

    /**
     * Returns the API types of everything one selected object requires. If its dependency list
     * holds an entry of type T1 with names {"a"} and one of type T2 with no names, the result is
     * {T1}.
     */
    public Set<Type> getRequisiteTypes(Type type, Object object)
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
        APIUtils.checkParameterForNull(object, PARAM_NAME_OBJECT);
        // Hierarchy map objects skip the state check, and with it the cast to PIMObject; every
        // other type must pass it before any lookup.
        if ( !type.name().equals(Type.HIERARCHY_MAP.name())) { // exclude check for hierarchy map
            APIUtils.checkParameterForIllegalObjectState((PIMObject) object, PARAM_NAME_OBJECT);
        }

        try
        {
            // Membership is checked before the map lookup, so an object that is not selected is
            // rejected with IllegalArgumentException even if the dependency map has an entry for
            // its name.
            if (!isObjectInExportList(type, object))
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_EXPORT_LIST));
            }

            // Starts empty, so an object with no dependents, or one missing from the map, yields
            // an empty set rather than null.
            Set<Type> types = (Set<Type>)EnumSet.noneOf(Type.class);
            // The map is keyed by internal type strings, hence the conversion. The second-level
            // key comes from getObjectName; for hierarchy maps it is a one-entry HashMap, which
            // matches a stored key by content equality.
            HashMap objDependents = (HashMap)hmDependencies.get(ExportListImpl.convertAPITypeToInternalType(type));
            if (objDependents != null)
            {
                ArrayList objList = (ArrayList)objDependents.get(getObjectName(type, object));
                if ((objList != null) && (objList.size() > 0))
                {
                    Iterator itObjList = objList.iterator();
                    while (itObjList.hasNext())
                    {
                        ObjTypeAndNames objTypeAndNames = (ObjTypeAndNames)itObjList.next();
                        // An entry counts only if it names at least one object, so a type with an
                        // empty name set never appears in the result.
                        if (objTypeAndNames.getNames().size() > 0)
                        {
                            types.add(ExportListImpl.convertInternalTypeToAPIType(objTypeAndNames.getType()));
                        }
                    }
                }
            }

            return types;
        }
        catch (AustinException ae)
        {
            // Internal failures are turned into the unchecked PIMInternalException with a generic
            // localized message, and the original is kept as the cause.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Gathers requisites of one type across every object in the dependency map, not just one. No
     * membership check is made because the walk covers the map itself. One HashSet is threaded
     * through every helper call, so duplicates collapse only where the resolved objects are equal.
     */
    public Collection<Object> getRequisiteObjects(Type type)
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);

        Collection<Object> requisiteObjs = new HashSet<Object>();

        try
        {
            Iterator ObjTypeIterator = this.hmDependencies.keySet().iterator();
            while (ObjTypeIterator.hasNext())
            {
                String sObjType = (String)ObjTypeIterator.next();
                HashMap objDependents = (HashMap)this.hmDependencies.get(sObjType);
                if (objDependents != null)
                {
                    Iterator objNamesIterator = objDependents.keySet().iterator();
                    while (objNamesIterator.hasNext())
                    {
                        Object objectName = objNamesIterator.next();
                        ArrayList list = (ArrayList)objDependents.get(objectName);

                        // The helper adds to and returns the same collection, so reassigning keeps
                        // the accumulation going across all object names.
                        requisiteObjs = getRequisiteObjects(type, list, requisiteObjs);
                    }
                }
            }

            return requisiteObjs;
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Per-object form: validates all three arguments, confirms the object is selected, then
     * returns only its requisites of requisiteObjectType.
     */
    public Collection<Object> getRequisiteObjects(Type exportObjectType, Object object, Type requisiteObjectType)
    {
        APIUtils.checkParameterForNull(exportObjectType, PARAM_NAME_EXPORT_OBJECT_TYPE);
        APIUtils.checkParameterForNull(object, PARAM_NAME_OBJECT);
        if ( !exportObjectType.name().equals(Type.HIERARCHY_MAP.name())) { // exclude check for hierarchy map
            APIUtils.checkParameterForIllegalObjectState((PIMObject) object, PARAM_NAME_OBJECT);
        }
        APIUtils.checkParameterForNull(requisiteObjectType, PARAM_NAME_REQUISITE_OBJECT_TYPE);

        Collection<Object> requisiteObjs = new HashSet<Object>();

        try
        {
            if (!isObjectInExportList(exportObjectType, object))
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_EXPORT_LIST));
            }

            HashMap objDependents = (HashMap)this.hmDependencies.get(ExportListImpl.convertAPITypeToInternalType(exportObjectType));
            if (objDependents != null)
            {
                ArrayList objList = (ArrayList)objDependents.get(getObjectName(exportObjectType, object));
                // Unlike getRequisiteTypes, an empty list is not filtered out here; the helper's
                // loop simply finds no entry and the empty set is returned.
                if (objList != null)
                {
                    requisiteObjs = getRequisiteObjects(requisiteObjectType, objList, requisiteObjs);
                }
            }

            return requisiteObjs;
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    // This function returns an object name for an API object
    public static Object getObjectName(Type type, Object object)
    {
        // Builds the key under which an object is stored in both the dependency map and the export
        // selection. Most types use getName; DOCUMENT uses the path, JOB the description, USER and
        // MY_SETTINGS the user name. HIERARCHY_MAP uses a one-entry source-to-destination map. A
        // type with no case leaves the result null.
        Object result = null;

        try
        {
            switch (type)
            {
                case ACCESS_CONTROL_GROUP:
                    result = ((AccessControlGroupImpl)object).getName();
                    break;
                case ATTRIBUTE_COLLECTION:
                    result = ((AttributeCollectionImpl)object).getName();
                    break;
                case CATALOG:
                case CATALOG_CONTENT:
                    result = ((CatalogImpl)object).getName();
                    break;
                case CATALOG_VIEW:
                case HIERARCHY_VIEW:
                    result = ((ViewImpl)object).getName();
                    break;
                case COLLABORATION_AREA:
                    // A category area is matched by instanceof and anything else is cast as an
                    // item area; an object of neither kind reaches the ClassCastException handler
                    // below.
                    if (object instanceof com.ibm.ccd.api.collaboration.CategoryCollaborationAreaImpl)
                    {
                        result = ((CategoryCollaborationAreaImpl)object).getName();
                    }
                    else
                    {
                        result = ((ItemCollaborationAreaImpl)object).getName();
                    }
                    break;
                case COMPANY_ATTRIBUTES:
                    result = ((CompanyImpl)object).getName();
                    break;
                case CONTAINER_ACCESS_PRIVILEGE:
                    // Container access privileges may belong to a catalog or a hierarchy, so the
                    // object's own class decides which name accessor is used.
                    if (object instanceof CatalogImpl)
                    {
                        result = ((CatalogImpl)object).getName();
                    }
                    else
                    {
                        result = ((HierarchyImpl)object).getName();
                    }
                    break;
                case DATASOURCE:
                    result = ((DataSourceImpl)object).getName();
                    break;
                case DESTINATION_SPEC:
                    result = ((SpecImpl)object).getName();
                    break;
                case DISTRIBUTION:
                    result = ((DistributionImpl)object).getName();
                    break;
                case DISTRIBUTION_GROUP:
                    result = ((DistributionGroupImpl)object).getName();
                    break;
                case DOCUMENT:
                    result = ((DocumentImpl)object).getPath();
                    break;
                case EXPORT:
                    result = ((ExportImpl)object).getName();
                    break;
                case FEED:
                    result = ((ImportImpl)object).getName();
                    break;
                case FILE_SPEC:
                    result = ((SpecImpl)object).getName();
                    break;
                case HIERARCHY:
                case HIERARCHY_CONTENT:
                    result = ((HierarchyImpl)object).getName();
                    break;
                case HIERARCHY_MAP:
                {
                    // Example: a map from hierarchy "A" to hierarchy "B" gives the key {A=B}; the
                    // same source with a different destination gives a different key, so both ends
                    // take part in matching.
                    String srcHierarchyName = ((HierarchyMapImpl)object).getBaseMap()
                            .getSrc()
                            .getName();
                    String dstHierarchyName = ((HierarchyMapImpl)object).getBaseMap()
                            .getDst()
                            .getName();
                    HashMap objName = new HashMap();
                    objName.put(srcHierarchyName, dstHierarchyName);
                    result = objName;
                    break;
                }
                case JOB:
                    result = ((JobImpl)object).getDescription();
                    break;
                case LOOKUP_TABLE:
                case LOOKUP_TABLE_CONTENT:
                    result = ((LookupTableImpl)object).getName();
                    break;
                case LOOKUP_TABLE_SPEC:
                    result = ((SpecImpl)object).getName();
                    break;
                case MAP:
                    result = ((SpecMapImpl)object).getName();
                    break;
                case MY_SETTINGS:
                    result = ((UserImpl)object).getUserName();
                    break;
                case ORGANIZATION_HIERARCHY:
                case ORGANIZATION_HIERARCHY_CONTENT:
                    result = ((OrganizationHierarchyImpl)object).getName();
                    break;
                case PRIMARY_SPEC:
                    result = ((SpecImpl)object).getName();
                    break;
                case REPORT:
                    result = ((ReportImpl)object).getName();
                    break;
                case ROLE:
                    result = ((RoleImpl)object).getName();
                    break;
                case ROLE_LOCALE_ACCESS:
                    result = ((RoleImpl)object).getName();
                    break;
                case SELECTION:
                    result = ((SelectionImpl)object).getName();
                    break;
                case SCRIPT_INPUT_SPEC:
                    result = ((SpecImpl)object).getName();
                    break;
                case SECONDARY_SPEC:
                    result = ((SpecImpl)object).getName();
                    break;
                case SPEC:
                    result = ((SpecImpl)object).getName();
                    break;
                case SUB_SPEC:
                    result = ((SpecImpl)object).getName();
                    break;
                case USER_DEFINED_LOG:
                case USER_DEFINED_LOG_CONTENT:
                    result = ((UserDefinedLogImpl)object).getName();
                    break;
                case USER:
                    result = ((UserImpl)object).getUserName();
                    break;
                case WEBSERVICE:
                    result = ((WebServiceImpl)object).getName();
                    break;
                case WORKFLOW:
                    result = ((WorkflowImpl)object).getName();
                    break;
            }
        }
        catch (ClassCastException e)
        {
            // A cast failure means the object does not belong to the stated type, so it is
            // reported as a bad argument that names the type.
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_MISMATCH_BETWEEN_OBJECT_AND_OBJECT_TYPE, new Object[] { type }));
        }

        return result;
    }

    /**
     * Reverse of getObjectName: resolves a stored name through the matching manager. CATALOG_VIEW,
     * HIERARCHY_VIEW, COMPANY_ATTRIBUTES, CONTAINER_ACCESS_PRIVILEGE, HIERARCHY_MAP, MY_SETTINGS
     * and ROLE_LOCALE_ACCESS have no case and return null. The helper drops null, so requisites of
     * those types never appear in getRequisiteObjects, although getRequisiteTypes can still list
     * them.
     */
    private Object getObject(Type type, String name)
            throws PIMInternalException
    {
        try
        {
            Object input = null;

            switch (type)
            {
                case ACCESS_CONTROL_GROUP:
                    input = (AccessControlGroupImpl)m_baseContext.getOrganizationManager().getAccessControlGroup(name);
                    break;
                case ATTRIBUTE_COLLECTION:
                    input = (AttributeCollectionImpl)m_baseContext.getAttributeCollectionManager().getAttributeCollection(name);
                    break;
                case CATALOG:
                case CATALOG_CONTENT:
                    input = (CatalogImpl)m_baseContext.getCatalogManager().getCatalog(name);
                    break;
                case COLLABORATION_AREA:
                    // No cast is applied here, so a category area and an item area are both
                    // returned as the manager gives them.
                    input = m_baseContext.getCollaborationAreaManager().getCollaborationArea(name);
                    break;
                case DATASOURCE:
                    input = (DataSourceImpl)m_baseContext.getRoutingManager().getDataSource(name);
                    break;
                case DESTINATION_SPEC:
                    input = (DestinationSpecImpl)m_baseContext.getSpecManager().getSpec(name);
                    break;
                case DISTRIBUTION:
                    input = (DistributionImpl)m_baseContext.getRoutingManager().getDistribution(name);
                    break;
                case DISTRIBUTION_GROUP:
                    input = (DistributionGroupImpl)m_baseContext.getRoutingManager().getDistributionGroup(name);
                    break;
                case DOCUMENT:
                    // Documents are looked up by path, the same value getObjectName uses as a
                    // document's key.
                    input = (DocumentImpl)m_baseContext.getDocstoreManager().getDocument(name);
                    break;
                case EXPORT:
                    input = (ExportImpl)m_baseContext.getJobManager().getExport(name);
                    break;
                case FEED:
                    input = (ImportImpl)m_baseContext.getJobManager().getImport(name);
                    break;
                case FILE_SPEC:
                    input = (FileSpecImpl)m_baseContext.getSpecManager().getSpec(name);
                    break;
                case HIERARCHY:
                case HIERARCHY_CONTENT:
                    input = (HierarchyImpl)m_baseContext.getHierarchyManager().getHierarchy(name);
                    break;
                case JOB:
                    input = (JobImpl)m_baseContext.getJobManager().getJob(name);
                    break;
                case LOOKUP_TABLE:
                case LOOKUP_TABLE_CONTENT:
                    input = (LookupTableImpl)m_baseContext.getLookupTableManager().getLookupTable(name);
                    break;
                case LOOKUP_TABLE_SPEC:
                    input = (LookupSpecImpl)m_baseContext.getSpecManager().getSpec(name);
                    break;
                case MAP:
                    input = (SpecMapImpl)m_baseContext.getSpecManager().getSpecMap(name);
                    break;
                case ORGANIZATION_HIERARCHY:
                case ORGANIZATION_HIERARCHY_CONTENT:
                    input = (OrganizationHierarchyImpl)m_baseContext.getOrganizationManager().getOrganizationHierarchy(name);
                    break;
                case PRIMARY_SPEC:
                    input = (PrimarySpecImpl)m_baseContext.getSpecManager().getSpec(name);
                    break;
                case REPORT:
                    input = (ReportImpl)m_baseContext.getJobManager().getReport(name);
                    break;
                case ROLE:
                    input = (RoleImpl)m_baseContext.getOrganizationManager().getRole(name);
                    break;
                case SELECTION:
                    input = (SelectionImpl)m_baseContext.getSelectionManager().getSelection(name);
                    break;
                case SCRIPT_INPUT_SPEC:
                    input = (ScriptInputSpecImpl)m_baseContext.getSpecManager().getSpec(name);
                    break;
                case SECONDARY_SPEC:
                    input = (SecondarySpecImpl)m_baseContext.getSpecManager().getSpec(name);
                    break;
                case SPEC:
                    input = (SpecImpl)m_baseContext.getSpecManager().getSpec(name);
                    break;
                case SUB_SPEC:
                    input = (SubSpecImpl)m_baseContext.getSpecManager().getSpec(name);
                    break;
                case USER_DEFINED_LOG:
                case USER_DEFINED_LOG_CONTENT:
                    // A name can match several logs, so this returns a List, which the helper
                    // flattens into separate requisite objects.
                    input = getUserDefinedLogs(name);
                    break;
                case USER:
                    input = (UserImpl)m_baseContext.getOrganizationManager().getUser(name);
                    break;
                case WEBSERVICE:
                    input = (WebServiceImpl)m_baseContext.getWebServiceManager().getWebService(name);
                    break;
                case WORKFLOW:
                    input = (WorkflowImpl)m_baseContext.getWorkflowManager().getWorkflow(name);
                    break;
            }

            return input;
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    // Helper function to find the object from the list of selected objects
    private boolean isObjectInExportList(Type type, Object object)
    {
        // Scans the selection for the object's type in order and stops at the first match. An
        // entry of "*" matches any object of that type. Entries that are neither
        // ObjNameAndActionMode nor String are skipped.
        boolean found = false;

        List objectList = this.envObjectList.getObjList(ExportListImpl.convertAPITypeToInternalType(type));
        for (int i = 0; i < objectList.size(); i++)
        {
            Object obj = objectList.get(i);
            if ((obj instanceof ObjNameAndActionMode))
            {
                ObjNameAndActionMode nameAndActionMode = (ObjNameAndActionMode)obj;
                if ((nameAndActionMode.getObjName()).equals("*"))
                {
                    // A * in the export list matches every object
                    found = true;
                    break;
                }
                Object selectedObjectName = nameAndActionMode.getObjName();
                // The key is rebuilt for each entry; a type/object mismatch raises
                // IllegalArgumentException here and escapes through the public caller.
                Object paramObjectName = getObjectName(type, object);

                // Special handling for HIERARCHY MAP: compare source and destination hierarchies
                if (selectedObjectName instanceof HashMap)
                {
                    String paramSrcHierName = (String)((HashMap)paramObjectName).keySet()
                            .iterator()
                            .next();
                    String paramDstHierName = (String)((HashMap)paramObjectName).get(paramSrcHierName);

                    String selectedSrcHierName = (String)((HashMap)selectedObjectName).keySet()
                            .iterator()
                            .next();
                    String selectedDstHierName = (String)((HashMap)selectedObjectName).get(selectedSrcHierName);

                    // both source and destination hierarchy have to match
                    if ((paramSrcHierName != null) && (paramDstHierName != null) &&
                            (selectedSrcHierName != null) && (selectedDstHierName != null) &&
                            (paramSrcHierName.equals(selectedSrcHierName)) &&
                            (paramDstHierName.equals(selectedDstHierName)))
                    {
                        found = true;
                        break;
                    }
                }

                // General case: equality of keys, which for string names is an exact,
                // case-sensitive comparison.
                if ((selectedObjectName != null) && (selectedObjectName.equals(paramObjectName)))
                {
                    found = true;
                    break;
                }
            }
            else if ((obj instanceof String))
            {
                // Plain string entries hold only a name; the object's key is cast to String for
                // the comparison.
                if (obj.toString().equals("*"))
                {
                    // A * in the export list matches every object
                    found = true;
                    break;
                }
                Object objectName = getObjectName(type, object);
                if ((objectName != null) && (((String)objectName).equals(obj.toString())))
                {
                    found = true;
                    break;
                }
            }
        }

        return found;
    }

    private List<UserDefinedLog> getUserDefinedLogs(String name)
    {
        // Loads every log row with this name for the current company. Rows are kept only if their
        // container is one of the two handled types and the current user holds the matching list
        // permission. Other rows are dropped, and an empty list results when nothing qualifies.
        GenCtgUdlUserDefinedLogs[] udls = GenCtgUdlUserDefinedLogsTable.getByName(ThreadResource.getResourceForCurrentThread()
                        .getDBContext(), AustinContext.getCurrentContext()
                        .getCompanyId(), name);
        List<UserDefinedLog> udlArray = new ArrayList<UserDefinedLog>();
        for (int i = 0; i < udls.length; i++)
        {
            // Rows matching the container type for value 0 are handled as catalog logs. Their
            // catalog must grant CATALOG_LIST through its object group before an item log wrapper
            // is added.
            if (ContainerTypeEnum.getEnumFromIntValue(0).db.equals(udls[i].getContainerType()))
            {
                try
                {
                    ICatalog ctg = AustinContext.getCurrentContext()
                            .getCatalogMgr()
                            .getCatalogById(udls[i].getContainerId());
                    if (AuthorizationHelper.getInstance()
                            .hasAccess(Permission.CATALOG_LIST, ctg.getObjectGroupId()))
                    {
                        udlArray.add(new ItemUserDefinedLogImpl(m_baseContext, com.ibm.ccd.content.common.UserDefinedLog.getLogById(udls[i].getId())));
                    }
                }
                catch (AustinException e)
                {
                    // skip logs whose catalog cannot be loaded
                }
            }
            // Rows matching the container type for value 1 are handled as hierarchy logs. Their
            // category tree must grant HIERARCHY_LIST before a category log wrapper is added.
            if (ContainerTypeEnum.getEnumFromIntValue(1).db.equals(udls[i].getContainerType()))
            {
                try
                {
                    ICategoryTree ctr = AustinContext.getCurrentContext()
                            .getCatalogMgr()
                            .getCategoryTreeById(udls[i].getContainerId());
                    if (AuthorizationHelper.getInstance()
                            .hasAccess(Permission.HIERARCHY_LIST, ctr.getObjectGroupId()))
                    {
                        udlArray.add(new CategoryUserDefinedLogImpl(m_baseContext, com.ibm.ccd.content.common.UserDefinedLog.getLogById(udls[i].getId())));
                    }
                }
                catch (AustinException e)
                {
                    // skip logs whose hierarchy cannot be loaded
                }
            }
        }
        return udlArray;
    }

    /**
     * Finds the first entry whose internal type equals the requested type and whose name set is
     * non-empty. It resolves each of its names and adds the results to requisiteObjs, then returns
     * that same collection.
     */
    private Collection<Object> getRequisiteObjects(Type type, ArrayList<ObjTypeAndNames> objList, Collection<Object> requisiteObjs)
    {
        for (ObjTypeAndNames objTypeAndNames : objList)
        {
            if ((objTypeAndNames.getNames().size() > 0) &&
                    (ExportListImpl.convertAPITypeToInternalType(type).equals(objTypeAndNames.getType())))
            {

                Set names = objTypeAndNames.getNames();
                for (Iterator namesIterator = names.iterator(); namesIterator.hasNext(); )
                {
                    String name = (String)namesIterator.next();
                    Object obj = getObject(type, name);
                    // Names that no longer resolve, or whose type getObject cannot resolve, return
                    // null and are left out instead of adding a null element.
                    if (obj != null)
                    {
                        // Only the user-defined-log lookup returns a List; adding its elements one
                        // by one keeps the result a flat collection of API objects.
                        if ((obj instanceof List))
                        {
                            for (Iterator iterator = ((Collection)obj).iterator(); iterator.hasNext(); )
                            {
                                Object node = iterator.next();
                                requisiteObjs.add(node);
                            }
                        }
                        else
                        {
                            requisiteObjs.add(obj);
                        }
                    }
                }
                // Only the first matching entry is used; any later entry of the same type in this
                // list is never read.
                break;
            }
        }

        return requisiteObjs;
    }
}
