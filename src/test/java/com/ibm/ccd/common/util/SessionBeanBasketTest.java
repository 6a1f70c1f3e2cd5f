/*
 * Checks that SessionBeanBasket.getSpecMap returns the same MapBean each time it is asked for the
 * same pair of catalog beans. For a different pair it returns a new map that holds the two beans
 * at positions 0 and 1.
 */
package com.ibm.ccd.common.util;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.MapBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.testsupport.TestDatabase;

public class SessionBeanBasketTest {

    /**
     * Wraps a new, unsaved catalog with only a name in a CatalogBean; the map lookup needs nothing
     * more.
     */
    private static CatalogBean catalog(AustinContext ctx, String name) throws Exception {
        ICatalog catalog = ctx.getCatalogMgr().newCatalog();
        catalog.setName(name);
        return new CatalogBean(catalog);
    }

    // the session keeps one spec map for each pair of catalogs
    @Test
    public void specMapFollowsItsPairOfCatalogs() throws Exception {
        AustinContext ctx = TestDatabase.adminContext();
        CatalogBean from = catalog(ctx, "Map from");
        CatalogBean to = catalog(ctx, "Map to");
        MapBean first = SessionBeanBasket.getSpecMap(from, to);
        // A second request with the same pair returns the very same instance.
        assertSame(first, SessionBeanBasket.getSpecMap(from, to));

        CatalogBean other = catalog(ctx, "Map other");
        MapBean second = SessionBeanBasket.getSpecMap(other, to);
        // For a new pair, the "from" bean is held at index 0 and the "to" bean at index 1, as
        // passed.
        assertSame(other, second.getBean(0));
        assertSame(to, second.getBean(1));
    }
}
