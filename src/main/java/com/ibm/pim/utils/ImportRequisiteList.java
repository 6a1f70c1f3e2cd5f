/*
 * Declares queries over an import's requisites, by name rather than by object: per type, per
 * object and per hierarchy map.
 */
package com.ibm.pim.utils;

import java.util.List;
import java.util.Set;

/**
 * The objects that an import needs.
 */
public interface ImportRequisiteList
{
    List<String> getRequisiteObjects(ExportList.Type type);

    List<String> getRequisiteObjectsForObjectByType(ExportList.Type importObjectType, String objectName, ExportList.Type requisiteObjectType);

    Set<ExportList.Type> getRequisiteTypesForObject(ExportList.Type type, String objectName);

    /**
     * A hierarchy map is identified by its source and destination names, as in
     * ImportList.addHierarchyMap.
     */
    List<String> getRequisiteObjectsForHierarchyMap(String sourceHierarchyName, String destinationHierarchyName, ExportList.Type type);

    Set<ExportList.Type> getRequisiteTypesForHierarchyMap(String sourceHierarchyName, String destinationHierarchyName);

    Set<ExportList.Type> getRequisiteTypes();
}
