/*
 * Declares queries over an export's requisites: which types are needed, overall or per object, and
 * which objects, per type or per object and type.
 */
package com.ibm.pim.utils;

import java.util.Collection;
import java.util.Set;

/**
 * The objects that an export needs.
 */
public interface ExportRequisiteList
{
    Set<ExportList.Type> getRequisiteTypes(ExportList.Type type, Object object);

    Collection<Object> getRequisiteObjects(ExportList.Type type);

    Collection<Object> getRequisiteObjects(ExportList.Type exportObjectType, Object object, ExportList.Type requisiteObjectType);

    Set<ExportList.Type> getRequisiteTypes();
}
