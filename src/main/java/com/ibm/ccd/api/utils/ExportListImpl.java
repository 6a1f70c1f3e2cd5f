package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.HierarchyMapImpl;
import com.ibm.ccd.api.lookuptable.LookupTableImpl;
import com.ibm.ccd.api.organization.OrganizationHierarchyImpl;
import com.ibm.ccd.api.userdefinedlog.UserDefinedLogImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;
import com.ibm.ccd.envexpimp.common.ObjTypeAndNames;
import com.ibm.ccd.envexpimp.common.ValidActionModeForType;
import com.ibm.ccd.envexpimp.view.ImpExpExplorer;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.ExportList;
import com.ibm.pim.utils.ExportRequisiteList;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ExportListImpl implements ExportList
{

    private static final String PARAM_NAME_TYPE = "type";
    private static final String PARAM_NAME_ACTION_MODE = "actionMode";
    private static final String PARAM_NAME_OBJECT = "object";

    /**
     * the selected categories and objects that will be included the export envelope.
     */
    private DefaultContextImpl m_baseContext = null;
    private EnvObjectContainer envObjectList = null;
    /**
     * The "content" types. The pairing check in addAllObjects and addObject is skipped for these,
     * and addContent and addAllContents accept only these.
     */
    private Set contentList = EnumSet.of(ExportList.Type.ORGANIZATION_HIERARCHY_CONTENT,
                                         ExportList.Type.USER_DEFINED_LOG_CONTENT,
                                         ExportList.Type.LOOKUP_TABLE_CONTENT,
                                         ExportList.Type.HIERARCHY_CONTENT,
                                         ExportList.Type.CATALOG_CONTENT);
    private ImpExpExplorer explorer = null;
    // updated the checked value
    private static final String CHECKED = "yes";

    /**
     * this constructor is intended to be used internally (not publicly) by the API.
     * 
     * @param context
     *            A DefaultContext class object.
     */
    public ExportListImpl(DefaultContextImpl context) 
    {
        m_baseContext = context;
        envObjectList = new EnvObjectContainer();
        // The explorer is opened in "EXPORT" mode and kept for the life of this list;
        // getObjectDependencies feeds its selections into it.
        explorer = new ImpExpExplorer("EXPORT", true);
    }

    /**
     * Adds the objects of the given type as defined by the action mode to the list.
     */
    public void addAllObjects(Type type, ActionMode actionMode) 
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
        APIUtils.checkParameterForNull(actionMode, PARAM_NAME_ACTION_MODE);
        String internalActionMode = convertAPIModeToInternalMode(actionMode);
        String internalType = convertAPITypeToInternalType(type);

        try 
        {
            // validate the action mode to type pairing
            if((contentList.contains(type) == false) && (ValidActionModeForType.isValidActionModeForType(internalActionMode, internalType) == false)) 
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_TYPE,
                                                                                                new Object[] { internalActionMode, internalType }));
            }

            // now add into the content list
            envObjectList.setType(internalType);
            envObjectList.addAll(internalActionMode);
        }
        catch(AustinException ae) 
        {
            // Internal checked failures are wrapped in the API's unchecked PIMInternalException,
            // with the original exception kept as the cause.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Adds the named object to the list. The object must be of the specified type.
     */
    public void addObject(Type type, Object object, ActionMode actionMode) 
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
        APIUtils.checkParameterForNull(object, PARAM_NAME_OBJECT);
        // A hierarchy map is not cast to PIMObject for the state check; it is handled through
        // HierarchyMapImpl in the switch below.
        if (!type.name().equals(ExportList.Type.HIERARCHY_MAP.name())) {
			APIUtils.checkParameterForIllegalObjectState((PIMObject) object, PARAM_NAME_OBJECT);
        }
        APIUtils.checkParameterForNull(actionMode, PARAM_NAME_ACTION_MODE);
        String internalActionMode = convertAPIModeToInternalMode(actionMode);
        String internalType = convertAPITypeToInternalType(type);

        // validate the action mode to type pairing
        if((contentList.contains(type) == false) && (ValidActionModeForType.isValidActionModeForType(internalActionMode, internalType) == false)) 
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_TYPE,
                                                                                            new Object[] { internalActionMode, internalType }));
        }

        try 
        {
            String sActionMode = internalActionMode;
            // The container holds a current type, and every later add, addAll or setHierarchyMap
            // call files entries under it. setType must therefore come before them.
            envObjectList.setType(internalType);
            switch(type) 
            {
                case ALERT:
                case QUEUE:
                    // Alerts and queues cannot be added one at a time and fail with
                    // UnsupportedOperationException. This happens after setType has already been
                    // applied to the container.
                    throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_OBJECT_TYPE_FOR_METHOD,
                                                                                                         new Object[] { type, "addAllObjects(Type type, ActionMode actionMode)" }));

                // Special handling for this type
                case HIERARCHY_MAP:
                    {
                        // get Hierarchy Map's src and dst hierarchy names
                        String sourceHierarchyName = ((HierarchyMapImpl) object).getBaseMap().getSrc().getName();
                        String destinationHierarchyName = ((HierarchyMapImpl) object).getBaseMap().getDst().getName();
                        envObjectList.setHierarchyMap(sourceHierarchyName, destinationHierarchyName, sActionMode);
                    }
                    break;

                // default handling 
                default:
                    // Every other type is stored under the name that ExportRequisiteListImpl
                    // derives for it, in its string form.
                    Object name = ExportRequisiteListImpl.getObjectName(type, object);
                    envObjectList.add(name.toString(), sActionMode);
                    break;
            }
        }
        catch(ClassCastException e) 
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_MISMATCH_BETWEEN_OBJECT_AND_OBJECT_TYPE,
                                                                                            new Object[] { type }));
        }
        catch(AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Adds the all the content of the given category to the list. The category must be one of the "content" types.
     */
    public void addContent(Type type, Object object) 
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
        APIUtils.checkParameterForNull(object, PARAM_NAME_OBJECT);
        // As in addObject, a hierarchy map skips the PIMObject state check. It then falls to the
        // default case and is rejected as an invalid type for this method.
        if (!type.name().equals(ExportList.Type.HIERARCHY_MAP.name())) {
			APIUtils.checkParameterForIllegalObjectState((PIMObject) object, PARAM_NAME_OBJECT);
        }
        try 
        {
            switch(type) 
            {
                case CATALOG_CONTENT:
                    envObjectList.setType(convertAPITypeToInternalType(type));
                    // Catalog and hierarchy content is scoped by name first; addAll(null) then
                    // selects all content within that scope.
                    envObjectList.setCatalog(((CatalogImpl) object).getName()); // use the Catalog object to retrieve it's name
                    envObjectList.addAll(null); // pass null as last value as it is no longer used
                    break;
                case HIERARCHY_CONTENT:
                    envObjectList.setType(convertAPITypeToInternalType(type));
                    envObjectList.setHierarchy(((HierarchyImpl) object).getName()); // use the Hierarchy object to retrieve it's name
                    envObjectList.addAll(null); // pass null as last value as it is no longer used
                    break;
                case LOOKUP_TABLE_CONTENT:
                    envObjectList.setType(convertAPITypeToInternalType(type));
                    // Lookup table and user defined log content are added as a single named entry
                    // with the fixed mode "CREATE", not through addAll.
                    envObjectList.add(((LookupTableImpl) object).getName(), "CREATE"); // use the LookupTable object to retrieve it's name
                    break;
                case ORGANIZATION_HIERARCHY_CONTENT:
                    envObjectList.setType(convertAPITypeToInternalType(type));
                    envObjectList.setHierarchy(((OrganizationHierarchyImpl) object).getName()); // use the Organization Hierarchy object to retrieve it's name
                    envObjectList.addAll(null); // pass null as last value as it is no longer used
                    break;
                case USER_DEFINED_LOG_CONTENT:
                    envObjectList.setType(convertAPITypeToInternalType(type));
                    envObjectList.add(((UserDefinedLogImpl) object).getName(), "CREATE"); // use the User defined log object to retrieve it's name
                    break;
                // this is not a valid type for this method
                default:
                    // Only the five content types are accepted here; any other type is an illegal
                    // argument.
                    throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_OBJECT_TYPE_FOR_METHOD,
                                                                                                    new Object[] { type, "addObject(Type type, Object object, ActionMode actionMode)" }));
            }
        }
        catch(ClassCastException e) 
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_MISMATCH_BETWEEN_OBJECT_AND_OBJECT_TYPE,
                                                                                            new Object[] { type }));
        }
        catch(AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns the Set of all object types (Category, or other objects) which have user selections within this ExportList.
     */
    public Set<Type> getObjectTypes() 
    {

        // build the eventual return value using a null Set
        List alTypes = envObjectList.getObjTypeList();
        // An EnumSet rejects null elements, so every internal type in the list must convert to a
        // non-null API type here. Duplicates collapse into one entry.
        Set returnType = EnumSet.noneOf(Type.class);
        for(Iterator iter = alTypes.iterator(); iter.hasNext();) 
        {
            String sType = (String) iter.next();
            returnType.add(convertInternalTypeToAPIType(sType));
        }
        return returnType;
    }

    /**
     * Utilizes dependency logic within the API to add all requisite objects for all those which already exist within the list.
     */
    public void addAllRequisites() 
    {
        try 
        {
            // call the getObjectDependencies
            HashMap hmDependencies = getObjectDependencies();

            // now add the requisite objects in the hashmap to envObjectList
            if(hmDependencies == null || hmDependencies.size() <= 0) 
            {
                return;
            }

            // iterate through the hashmap
            for(Iterator objTypeIterator = hmDependencies.keySet().iterator(); objTypeIterator.hasNext();) 
            {
                String sObjType = (String) objTypeIterator.next();

                // get the object type value
                HashMap objects = (HashMap) hmDependencies.get(sObjType);
                // A type key whose value is null carries no requisites and is skipped.
                if(objects == null) 
                {
                    continue;
                }

                // now iterate the objects for this particular objtype
                for(String key : (Set<String>)objects.keySet()) 
                {
                    // Each value under an object key is a list of type-and-names groups, which are
                    // processed in the order they appear.
                    ArrayList list = (ArrayList) objects.get(key);

                    // now iterate the arraylist to process each lHashMap within the arraylist
                    for(ObjTypeAndNames objTypeAndNames : (ArrayList<ObjTypeAndNames>)list) 
                    {

                        // now get all the names and the type for this object-type to process it
                        Set names = objTypeAndNames.getNames();
                        // Groups with no names are skipped, so setExportType is called only when
                        // at least one name follows it.
                        if(names.size() > 0) 
                        {
                            // The export type is switched for each group, so each name below is
                            // filed under its own group's type and not under the last type set by
                            // a caller.
                            envObjectList.setExportType(objTypeAndNames.getType());
                            // now iterate the names and add those to the EnvObjectList
                            for(String name : (Set<String>)names) 
                            {
                                // Requisites are always added with CREATE_OR_UPDATE, whatever mode
                                // the objects that required them were given.
                                envObjectList.add(name, convertAPIModeToInternalMode(ExportList.ActionMode.CREATE_OR_UPDATE));
                            }
                        }
                    }
                }
            }
        }
        catch(AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns an ExportRequisiteList constructed using the objects and content within this ExportList.
     */
    public ExportRequisiteList getRequisites() 
    {

        try 
        {
            // call the getObjectDependencies
            HashMap hmDependencies = getObjectDependencies();

            // A null result is replaced by an empty map, so the requisite list is always built
            // with a non-null dependency map.
            if(hmDependencies == null) 
            {
                hmDependencies = new HashMap();
            }

            // now create the requisteListImpl object from this export list
            ExportRequisiteList requisites = new ExportRequisiteListImpl(m_baseContext, envObjectList, hmDependencies);

            return requisites;
        }
        catch(AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

    }

    /**
     * Adds the all the content of the given category to the list. The category must be one of the "content" types.
     */
    public void addAllContents(Type type) 
    {
        APIUtils.checkParameterForNull(type, PARAM_NAME_TYPE);
        try 
        {
            switch(type) 
            {
                case CATALOG_CONTENT:
                    envObjectList.setType(convertAPITypeToInternalType(type));
                    // Unlike addContent, no catalog name is given here; null is passed in its
                    // place before addAll.
                    envObjectList.setCatalog(null);
                    envObjectList.addAll(null); // pass null as last value as it is no longer used
                    break;
                case HIERARCHY_CONTENT:
                    envObjectList.setType(convertAPITypeToInternalType(type));
                    envObjectList.setHierarchy(null);
                    envObjectList.addAll(null); // pass null as last value as it is no longer used
                    break;
                // Lookup table and user defined log content have no scope setter; addAll alone is
                // used.
                case LOOKUP_TABLE_CONTENT:
                    envObjectList.setType(convertAPITypeToInternalType(type));
                    envObjectList.addAll(null); // pass null as last value as it is no longer used
                    break;
                case ORGANIZATION_HIERARCHY_CONTENT:
                    envObjectList.setType(convertAPITypeToInternalType(type));
                    // Organization hierarchy content uses setHierarchy, the same as hierarchy
                    // content.
                    envObjectList.setHierarchy(null);
                    envObjectList.addAll(null); // pass null as last value as it is no longer used
                    break;
                case USER_DEFINED_LOG_CONTENT:
                    envObjectList.setType(convertAPITypeToInternalType(type));
                    envObjectList.addAll(null); // pass null as last value as it is no longer used
                    break;
                // this is not a valid type for this method
                default:
                    // As in addContent, only the content types are valid; all others are rejected.
                    throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_OBJECT_TYPE_FOR_METHOD,
                                                                                                    new Object[] { type, "addObject(Type type, Object object, ActionMode actionMode)" }));
            }
        }
        catch(AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns true if there are no unmet dependencies in this ExportList and false if all dependencies are not met.
     */
    public boolean areAllRequisitesMet() 
    {
        // call the getObjectDependencies
        HashMap hmDependencies = getObjectDependencies();

        /*
         * now we know if the hashmap has any dependencies, if all of the dependencies are in the envobjectlist, there are no unmet requisites
         */
        if(hmDependencies == null || (hmDependencies != null && hmDependencies.keySet().size() == 0)) 
        {
            return true;
        }               return false;
    }

    /**
     * This method returns an EnvObjectContainer object that was internally populated before.This EnvObjectContainer data structure is used by
     * the new export engine code.
     */
    protected EnvObjectContainer getContainerList() 
    {
        // This returns the live container rather than a copy, so callers see later additions and
        // their changes show up here.
        return envObjectList;
    }

    /**
     * Method for converting from the API type to the internal type.
     */
    public static String convertAPITypeToInternalType(Type type) 
    {

        String sType = null;
        // There is no default case, so an API type not listed here returns null. The conversion
        // only goes one way; convertInternalTypeToAPIType must be kept in step with it.
        switch(type) 
        {
            case ACCESS_CONTROL_GROUP:
                sType = ExportTypeEnum.ACG_ENUM.db;
                break;
            case ALERT:
                sType = ExportTypeEnum.ALERT_ENUM.db;
                break;
            case ATTRIBUTE_COLLECTION:
                sType = ExportTypeEnum.ATTR_COLS_ENUM.db;
                break;
            case CATALOG:
                sType = ExportTypeEnum.CATALOG_ENUM.db;
                break;
            case CATALOG_CONTENT:
                sType = ExportTypeEnum.CTGCONTENT_ENUM.db;
                break;
            case CATALOG_VIEW:
                sType = ExportTypeEnum.CATALOGVIEW_ENUM.db;
                break;
            case COLLABORATION_AREA:
                sType = ExportTypeEnum.COLLABAREA_ENUM.db;
                break;
            case COMPANY_ATTRIBUTES:
                sType = ExportTypeEnum.COMPANYATTR_ENUM.db;
                break;
            case CONTAINER_ACCESS_PRIVILEGE:
                sType = ExportTypeEnum.CONTAINERACCESSPRV_ENUM.db;
                break;
            case DATASOURCE:
                sType = ExportTypeEnum.DATASOURCE_ENUM.db;
                break;
            case DESTINATION_SPEC:
                sType = ExportTypeEnum.DESTINATIONSPEC_ENUM.db;
                break;
            case DISTRIBUTION:
                sType = ExportTypeEnum.DISTRIB_ENUM.db;
                break;
            case DISTRIBUTION_GROUP:
                sType = ExportTypeEnum.DISTRIB_GROUP_ENUM.db;
                break;
            case DOCUMENT:
                sType = ExportTypeEnum.DOCSTORE_ENUM.db;
                break;
            case EXPORT:
                sType = ExportTypeEnum.EXPORTS_ENUM.db;
                break;
            case FEED:
                sType = ExportTypeEnum.FEEDS_ENUM.db;
                break;
            case FILE_SPEC:
                sType = ExportTypeEnum.FILESPEC_ENUM.db;
                break;
            case HIERARCHY:
                sType = ExportTypeEnum.HIERARCHY_ENUM.db;
                break;
            case HIERARCHY_CONTENT:
                sType = ExportTypeEnum.HIERCONTENT_ENUM.db;
                break;
            case HIERARCHY_MAP:
                sType = ExportTypeEnum.HIERARCHYMAPS_ENUM.db;
                break;
            case HIERARCHY_VIEW:
                sType = ExportTypeEnum.HIERVIEW_ENUM.db;
                break;
            case JOB:
                sType = ExportTypeEnum.JOBS_ENUM.db;
                break;
            case LOOKUP_TABLE:
                sType = ExportTypeEnum.LOOKUPTABLE_ENUM.db;
                break;
            case LOOKUP_TABLE_CONTENT:
                sType = ExportTypeEnum.LKPTBLCONTENT_ENUM.db;
                break;
            case LOOKUP_TABLE_SPEC:
                sType = ExportTypeEnum.LOOKUPTBLSPEC_ENUM.db;
                break;
            case MAP:
                sType = ExportTypeEnum.MAPS_ENUM.db;
                break;
            case MY_SETTINGS:
                sType = ExportTypeEnum.MYSETTINGS_ENUM.db;
                break;
            case ORGANIZATION_HIERARCHY:
                sType = ExportTypeEnum.ORG_HIERARCHY_ENUM.db;
                break;
            case ORGANIZATION_HIERARCHY_CONTENT:
                sType = ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db;
                break;
            case PRIMARY_SPEC:
                sType = ExportTypeEnum.PRIMARYSPEC_ENUM.db;
                break;
            case QUEUE:
                sType = ExportTypeEnum.QUEUE_ENUM.db;
                break;
            case REPORT:
                sType = ExportTypeEnum.REPORTS_ENUM.db;
                break;
            case ROLE:
                sType = ExportTypeEnum.ROLES_ENUM.db;
                break;
            case ROLE_LOCALE_ACCESS:
                sType = ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db;
                break;
            case SELECTION:
                sType = ExportTypeEnum.SELECTION_ENUM.db;
                break;
            case SCRIPT_INPUT_SPEC:
                sType = ExportTypeEnum.SCRIPTINPUTSPEC_ENUM.db;
                break;
            case SECONDARY_SPEC:
                sType = ExportTypeEnum.SECONDARYSPEC_ENUM.db;
                break;
            case SPEC:
                sType = ExportTypeEnum.SPEC_ENUM.db;
                break;
            case SUB_SPEC:
                sType = ExportTypeEnum.SUBSPEC_ENUM.db;
                break;
            case USER_DEFINED_LOG:
                sType = ExportTypeEnum.UDL_ENUM.db;
                break;
            case USER_DEFINED_LOG_CONTENT:
                sType = ExportTypeEnum.UDL_CONTENT_ENUM.db;
                break;
            case USER:
                sType = ExportTypeEnum.USERS_ENUM.db;
                break;
            case WEBSERVICE:
                sType = ExportTypeEnum.WEBSERVICE_ENUM.db;
                break;
            case WORKFLOW:
                sType = ExportTypeEnum.WORKFLOW_ENUM.db;
                break;
        }

        return sType;
    }

    /**
     * Method for converting the Action mode from API to internal value
     */

    public static String convertAPIModeToInternalMode(ActionMode mode) 
    {
        String sMode = null;
        // The internal mode strings match the ActionMode constant names, for example
        // CREATE_OR_UPDATE becomes "CREATE_OR_UPDATE". A mode not listed here returns null.
        switch(mode) 
        {
            case CREATE_OR_UPDATE:
                sMode = "CREATE_OR_UPDATE";
                break;
            case CREATE:
                sMode = "CREATE";
                break;
            case UPDATE:
                sMode = "UPDATE";
                break;
            case DELETE:
                sMode = "DELETE";
                break;
        }
        // return the internal mode
        return sMode;
    }

    /**
     * Method for converting the object type value from internal to API value.
     */
    public static Type convertInternalTypeToAPIType(String strType) 
    {
        Type type = null;

        // "CATEGORY_TREE" is handled before the enum lookup and maps to HIERARCHY. Other strings
        // go through ExportTypeEnum.
        if (strType != null && strType.equals("CATEGORY_TREE")) {
            type = ExportList.Type.HIERARCHY;
            return type;
        }

        ExportTypeEnum myType = ExportTypeEnum.getEnumFromStrValue(strType);

        // the case labels are the num values of the ExportTypeEnum constants
        switch(myType.num) 
        {
            case ExportTypeEnum.ACG:
                type = ExportList.Type.ACCESS_CONTROL_GROUP;
                break;
            case ExportTypeEnum.ALERT:
                type = ExportList.Type.ALERT;
                break;
            case ExportTypeEnum.ATTR_COLS:
                type = ExportList.Type.ATTRIBUTE_COLLECTION;
                break;
            case ExportTypeEnum.CATALOG:
                type = ExportList.Type.CATALOG;
                break;
            case ExportTypeEnum.CTGCONTENT:
                type = ExportList.Type.CATALOG_CONTENT;
                break;
            case ExportTypeEnum.CATALOGVIEW:
                type = ExportList.Type.CATALOG_VIEW;
                break;
            case ExportTypeEnum.CONTAINERACCESSPRV:
                type = ExportList.Type.CONTAINER_ACCESS_PRIVILEGE;
                break;
            case ExportTypeEnum.DESTINATIONSPEC:
                type = ExportList.Type.DESTINATION_SPEC;
                break;
            case ExportTypeEnum.COLLABAREA:
                type = ExportList.Type.COLLABORATION_AREA;
                break;
            case ExportTypeEnum.COMPANYATTR:
                type = ExportList.Type.COMPANY_ATTRIBUTES;
                break;
            case ExportTypeEnum.DATASOURCE:
                type = ExportList.Type.DATASOURCE;
                break;
            case ExportTypeEnum.DISTRIB:
                type = ExportList.Type.DISTRIBUTION;
                break;
            case ExportTypeEnum.DISTRIB_GROUP:
                type = ExportList.Type.DISTRIBUTION_GROUP;
                break;
            case ExportTypeEnum.DOCSTORE:
                type = ExportList.Type.DOCUMENT;
                break;
            case ExportTypeEnum.EXPORTS:
                type = ExportList.Type.EXPORT;
                break;
            case ExportTypeEnum.FILESPEC:
                type = ExportList.Type.FILE_SPEC;
                break;
            case ExportTypeEnum.FEEDS:
                type = ExportList.Type.FEED;
                break;
            case ExportTypeEnum.HIERARCHY:
                type = ExportList.Type.HIERARCHY;
                break;
            case ExportTypeEnum.HIERCONTENT:
                type = ExportList.Type.HIERARCHY_CONTENT;
                break;
            case ExportTypeEnum.HIERARCHYMAPS:
                type = ExportList.Type.HIERARCHY_MAP;
                break;
            case ExportTypeEnum.HIERVIEW:
                type = ExportList.Type.HIERARCHY_VIEW;
                break;
            case ExportTypeEnum.JOBS:
                type = ExportList.Type.JOB;
                break;
            case ExportTypeEnum.LOOKUPTABLE:
                type = ExportList.Type.LOOKUP_TABLE;
                break;
            case ExportTypeEnum.LKPTBLCONTENT:
                type = ExportList.Type.LOOKUP_TABLE_CONTENT;
                break;
            case ExportTypeEnum.LOOKUPTBLSPEC:
                type = ExportList.Type.LOOKUP_TABLE_SPEC;
                break;
            case ExportTypeEnum.MAPS:
                type = ExportList.Type.MAP;
                break;
            case ExportTypeEnum.SPEC:
                type = ExportList.Type.SPEC;
                break;
            case ExportTypeEnum.SUBSPEC:
                type = ExportList.Type.SUB_SPEC;
                break;
            case ExportTypeEnum.PRIMARYSPEC:
                type = ExportList.Type.PRIMARY_SPEC;
                break;
            case ExportTypeEnum.MYSETTINGS:
                type = ExportList.Type.MY_SETTINGS;
                break;
            case ExportTypeEnum.ORG_HIERARCHY:
                type = ExportList.Type.ORGANIZATION_HIERARCHY;
                break;
            case ExportTypeEnum.ORG_HIERARCHY_CONTENT:
                type = ExportList.Type.ORGANIZATION_HIERARCHY_CONTENT;
                break;
            case ExportTypeEnum.QUEUE:
                type = ExportList.Type.QUEUE;
                break;
            case ExportTypeEnum.REPORTS:
                type = ExportList.Type.REPORT;
                break;
            case ExportTypeEnum.ROLES:
                type = ExportList.Type.ROLE;
                break;
            case ExportTypeEnum.SCRIPTINPUTSPEC:
                type = ExportList.Type.SCRIPT_INPUT_SPEC;
                break;
            case ExportTypeEnum.SECONDARYSPEC:
                type = ExportList.Type.SECONDARY_SPEC;
                break;
            case ExportTypeEnum.SELECTION:
                type = ExportList.Type.SELECTION;
                break;
            case ExportTypeEnum.USERS:
                type = ExportList.Type.USER;
                break;
            case ExportTypeEnum.UDL:
                type = ExportList.Type.USER_DEFINED_LOG;
                break;
            case ExportTypeEnum.UDL_CONTENT:
                type = ExportList.Type.USER_DEFINED_LOG_CONTENT;
                break;
            case ExportTypeEnum.WEBSERVICE:
                type = ExportList.Type.WEBSERVICE;
                break;
            case ExportTypeEnum.WORKFLOW:
                type = ExportList.Type.WORKFLOW;
                break;
            case ExportTypeEnum.ROLE_LOCALE_ACCESS:
                type = ExportList.Type.ROLE_LOCALE_ACCESS;
                break;
            default:
                type = null;
                break;
        }
        return type;
    }

    /**
     * Method to get the Object Dependencies.
     */
    public HashMap getObjectDependencies() 
    {
        HashMap hmDependencies = null;

        // add the objects into the hashmap
        ArrayList objTypeList = envObjectList.getObjTypeList();

        // now iterate over the list of object types to gather their respective entries into the envObjectList
        boolean exportAll = false; // a flag to know whether to export all the objects or certain objects
        // Each type in the container is fed to the explorer either as one "select all" entry or as
        // one entry per named object. The explorer is a field, so selections saved by earlier
        // calls stay in it.
        for(Iterator objectTypeIterator = objTypeList.iterator(); objectTypeIterator.hasNext();) 
        {
            Object objectType = objectTypeIterator.next();
            // The flag is reset for each type, so a "*" under one type does not turn the next type
            // into select-all.
            exportAll = false;
            // the following hashmap will be used when calling a API to add all objects for this particular type
            HashMap hMap = new HashMap();

            // now get all the objects and their actionmodes for this object type
            List objectList = envObjectList.getObjList(objectType.toString());

            // now iterate through the objectlist and save this objects and their modes
            ArrayList hMapList = new ArrayList();
            for(int i = 0; i < objectList.size(); i++) 
            {
                Object obj = objectList.get(i);
                // Entries can be either name-and-mode pairs or bare name strings; each form is
                // handled separately below.
                if(obj instanceof ObjNameAndActionMode) 
                {
                    // check of the objectname is *
                    ObjNameAndActionMode nameAndActionMode = (ObjNameAndActionMode) obj;
                    // The name "*" means every object of this type. Both it and its action mode go
                    // into hMap as the type selection.
                    if(!nameAndActionMode.getObjName().equals("*")) 
                    {
                        HashMap objMap = new HashMap();
                        objMap.put(objectType.toString(), nameAndActionMode);
                        hMapList.add(objMap);
                    }
                    else 
                    {
                        // as the obj name is *, we have to process it accordingly
                        hMap.put(objectType.toString(), nameAndActionMode.getActionMode());
                        exportAll = true;
                        // After "*" the rest of this type's entries are ignored, including named
                        // ones already gathered into hMapList.
                        break;
                    }
                }
                else if(obj instanceof String) 
                {
                    if(!obj.toString().equals("*")) 
                    {
                        HashMap objMap = new HashMap();
                        objMap.put(objectType.toString(), obj.toString());
                        hMapList.add(objMap);
                    }
                    else 
                    {
                        // as the obj name is *, we have to process it accordingly
                        hMap.put(objectType.toString(), CHECKED);
                        exportAll = true; // as one of the objecttype needs all the objects to be exported, we export all objects.
                        break;
                    }
                }
            }

            // as "export all" is true, we can add only one entry to the explorer instead of every individual objects.
            if(exportAll) 
            {
                // Select-all types are saved with saveTypeSelection. Individual objects go through
                // saveObjSelection, one single-entry map per object.
                explorer.saveTypeSelection(hMap);
                // no need of going over the rest of the objects for this particular type
                continue;
            }
            // process the hmaplist of objects and add it to the explorer
            for(Iterator hList = hMapList.iterator(); hList.hasNext();) 
            {
                HashMap objMap = (HashMap) hList.next();
                explorer.saveObjSelection(objMap);
            }
        }
        // calling resolve requisites on the explorer object to get the hashmap back

        if(explorer != null) 
        {
            hmDependencies = explorer.resolveDependency();
        }

        return hmDependencies;

    }
}
