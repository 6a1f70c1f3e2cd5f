/*
 * Declares a list of objects to import, keyed by ExportList.Type and object name. It also holds
 * hierarchy maps from a source to a destination hierarchy, a requisite list, and zip creation.
 */
package com.ibm.pim.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * A list of objects to import.
 */
public interface ImportList
{
    void addHierarchyMap(String sourceHierarchyName, String destinationHierarchyName);

    void addObject(ExportList.Type type, String objectName);

    void addObjects(ExportList.Type type);

    void createZip(String documentPath);

    /**
     * Adds a checkRequisites flag to the overload above.
     */
    void createZip(String documentPath, boolean checkRequisites);

    ExportList.ActionMode getActionModeForObject(ExportList.Type type, String objectName);

    List<String> getObjectNames(ExportList.Type type);

    Set<ExportList.Type> getObjectTypes();

    ImportRequisiteList getRequisites();

    void removeHierarchyMap(String sourceHierarchyName, String destinationHierarchyName);

    void removeObject(ExportList.Type type, String objectName);

    void removeObjects(ExportList.Type type);

    boolean areAllRequisitesMet();

    /**
     * Returns the maps as raw HashMap values.
     */
    List<HashMap> getHierarchyMaps();
}
