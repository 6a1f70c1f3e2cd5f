package com.ibm.ccd.api.catalog;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.pim.catalog.LocationDataConfiguration;
import com.ibm.pim.context.Context;

/**
 * Implementation of {@link LocationDataConfiguration}, backed by the relation container that links
 * a catalog to a location hierarchy and the secondary spec of its location data.
 */
public class LocationDataConfigurationImpl extends PIMObject implements LocationDataConfiguration
{
    private RelationContainer m_relationContainer;

    public LocationDataConfigurationImpl(Context context, RelationContainer relationContainer)
    {
        // relationContainer must not be null. Its ID becomes this object's ID, so two wrappers of
        // one container are equal.
        super(context, relationContainer.getId());
        m_relationContainer = relationContainer;
    }

    /**
     * Returns the wrapped container itself, not a copy.
     */
    public RelationContainer getBaseRelationContainer()
    {
        return m_relationContainer;
    }
}
