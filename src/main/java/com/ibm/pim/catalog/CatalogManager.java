package com.ibm.pim.catalog;

import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;
import java.util.Collection;

/**
 * Creates and finds catalogs.
 */
public interface CatalogManager
{
    Catalog getCatalog(String name) throws PIMInternalException, PIMAuthorizationException;

    Catalog getCatalog(View view);

    Collection<ScreenType> getApplicableScreenTypes();
}
