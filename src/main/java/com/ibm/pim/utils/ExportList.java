/*
 * Declares a list of objects to export, grouped by Type, with each object added under an
 * ActionMode. The list also holds separately added contents and a requisite list of what the
 * objects need.
 */
package com.ibm.pim.utils;

import java.util.HashMap;
import java.util.Set;

/**
 * A list of objects to export.
 */
public interface ExportList
{
    /**
     * Adds every object of one Type under one ActionMode; addObject adds a single object instead.
     */
    void addAllObjects(Type type, ActionMode actionMode);

    void addObject(Type type, Object object, ActionMode actionMode);

    void addContent(Type type, Object object);

    Set<Type> getObjectTypes();

    void addAllRequisites();

    ExportRequisiteList getRequisites();

    void addAllContents(Type type);

    /**
     * Pairs with addAllRequisites and getRequisites, so callers can check requisites before
     * exporting; EnvironmentExporter.export also takes a checkForRequisites flag.
     */
    boolean areAllRequisitesMet();

    HashMap getObjectDependencies();

    /**
     * The kinds of objects that can be exported.
     */
    public enum Type
    {
        /**
         * ImportList, ExportRequisiteList and ImportRequisiteList all key their objects by this
         * enum.
         */
        ACCESS_CONTROL_GROUP,
        ALERT,
        ATTRIBUTE_COLLECTION,
        CATALOG,
        CATALOG_CONTENT,
        CATALOG_VIEW,
        COLLABORATION_AREA,
        COMPANY_ATTRIBUTES,
        CONTAINER_ACCESS_PRIVILEGE,
        DATASOURCE,
        DESTINATION_SPEC,
        DISTRIBUTION,
        DISTRIBUTION_GROUP,
        DOCUMENT,
        EXPORT,
        FEED,
        FILE_SPEC,
        HIERARCHY,
        HIERARCHY_CONTENT,
        HIERARCHY_MAP,
        HIERARCHY_VIEW,
        JOB,
        LOOKUP_TABLE,
        LOOKUP_TABLE_CONTENT,
        LOOKUP_TABLE_SPEC,
        MAP,
        MY_SETTINGS,
        ORGANIZATION_HIERARCHY,
        ORGANIZATION_HIERARCHY_CONTENT,
        PRIMARY_SPEC,
        QUEUE,
        REPORT,
        ROLE,
        ROLE_LOCALE_ACCESS,
        SELECTION,
        SCRIPT_INPUT_SPEC,
        SECONDARY_SPEC,
        SPEC,
        SUB_SPEC,
        USER_DEFINED_LOG,
        USER_DEFINED_LOG_CONTENT,
        USER,
        WEBSERVICE,
        WORKFLOW
    }

    /**
     * What an import does with an object.
     */
    public enum ActionMode
    {
        /**
         * ImportList.getActionModeForObject returns one of these for an imported object.
         */
        CREATE_OR_UPDATE,
        CREATE,
        UPDATE,
        DELETE
    }
}
