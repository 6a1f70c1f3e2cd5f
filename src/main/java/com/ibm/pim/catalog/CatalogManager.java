/*
 * Declares a finder and factory for catalogs: by name, by View, or by name at a given VersionInfo,
 * plus listing all catalogs and the version infos of one. createCatalog needs a primary spec, a
 * name and a hierarchy, with an access control group as an optional fourth argument.
 */
package com.ibm.pim.catalog;

import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;
import java.util.Collection;
import java.util.List;

/**
 * Creates and finds catalogs.
 */
public interface CatalogManager
{
    Catalog getCatalog(String name) throws PIMInternalException, PIMAuthorizationException;

    /**
     * Unlike the name lookups, finding by View declares no checked exception.
     */
    Catalog getCatalog(View view);

    Collection<ScreenType> getApplicableScreenTypes();

    Catalog createCatalog(PrimarySpec catalogSpec, String name, Hierarchy hierarchy) throws PIMInternalException, PIMAuthorizationException;

    Catalog createCatalog(PrimarySpec catalogSpec, String name, Hierarchy hierarchy, AccessControlGroup acg) throws PIMInternalException, PIMAuthorizationException;

    Catalog getCatalog(String name, VersionInfo version) throws PIMInternalException, PIMAuthorizationException;

    Collection<Catalog> getCatalogs() throws PIMInternalException;

    List<VersionInfo> getVersionInfo(String catalogName) throws PIMInternalException, PIMAuthorizationException;

    /**
     * Narrows getVersionInfo by a version name as well as the catalog name; both return a List of
     * VersionInfo.
     */
    List<VersionInfo> getVersionInfo(String catalogName, String versionName) throws PIMInternalException, PIMAuthorizationException;

    String getManagerName();
}
