package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;

/**
 * The arguments of a rich search report: the entries found and where they were searched.
 */
public interface RichSearchReportFunctionArguments extends FunctionArguments
{
    /**
     * Both a catalog and a hierarchy getter exist because a search runs in one or the other.
     */
    Catalog getCatalog();

    Hierarchy getHierarchy();

    /**
     * A raw PIMCollection, so elements come back as Object and need casts.
     */
    PIMCollection getReportSet();

    String getDocName();

    String getViewName();
}
