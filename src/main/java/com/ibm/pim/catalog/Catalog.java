package com.ibm.pim.catalog;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.view.View;
import java.util.Collection;

/**
 * A container of items.
 */
public interface Catalog
{
    Collection<Hierarchy> getSecondaryHierarchies() throws PIMInternalException, PIMAuthorizationException;

    Hierarchy getPrimaryHierarchy() throws PIMInternalException, PIMAuthorizationException;

    String getName() throws PIMInternalException;

    Item getItemByPrimaryKey(String primaryKey) throws PIMInternalException, PIMAuthorizationException;

    Collection getLocationHierarchies() throws PIMInternalException, PIMAuthorizationException;

    AccessControlGroup getAccessControlGroup() throws PIMInternalException, PIMAuthorizationException;

    View createView(String viewName);

    Collection<View> getViews();

    View getView(String name);
}
