package com.ibm.ccd.api.hierarchy;

import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.pim.context.Context;
import com.ibm.pim.hierarchy.HierarchyMap;

/**
 * Implementation of {@link HierarchyMap}, backed by the category tree map from the source
 * hierarchy to the destination hierarchy. A map has no id of its own, so it is not a PIM object.
 */
public class HierarchyMapImpl implements HierarchyMap
{
    private Context m_context;

    private ICategoryTreeMap m_baseMap;

    /**
     * Neither argument is checked, so a null map shows up only where getBaseMap's result is used.
     */
    public HierarchyMapImpl(Context context, ICategoryTreeMap baseMap)
    {
        m_context = context;
        m_baseMap = baseMap;
    }

    public Context getContext()
    {
        return m_context;
    }

    public ICategoryTreeMap getBaseMap()
    {
        return m_baseMap;
    }
}
