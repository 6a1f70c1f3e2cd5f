/*
 * Prepares a spec, a hierarchy and a catalog through the script operations in one committed
 * transaction, then works only through the Java API context. It makes an attribute collection,
 * puts it on the item single-edit screen of a new catalog view, and saves the view. The view is
 * then read back by name and checked for its type, its count on the catalog, its owning catalog
 * and its screen's collections. A category screen of that view, and a catalog lookup of a
 * hierarchy's view, must each throw IllegalArgumentException.
 */
package com.ibm.ccd.api.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;

/**
 * A catalog view made through the Java API: an item edit screen with an attribute collection,
 * saved, found again through the catalog and the catalog manager; a hierarchy's view is told apart.
 */
public class CatalogViewTest
{
    @Test
    public void aSavedCatalogViewIsFoundAgainWithItsAttributeCollection() throws Exception
    {
        AustinContext actx = TestDatabase.adminContext();
        // The spec, hierarchy and catalog are written in this one transaction and committed before
        // the API context looks the catalog up by name.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildTestSpec(null, "View spec",
            SpecTypeEnum.PRIMARY_SPEC_ENUM.db, 2, actx);
        ScriptOperationsMutablespec.saveSpec(null, spec, actx);
        ICategoryTree tree = (ICategoryTree) ScriptOperationsCategory.newCategoryTree(null, spec, "View hierarchy", null, actx);
        ScriptOperationsCatalog.newCatalog(null, spec, "View catalog", tree, null, actx);
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();

        Context ctx = PIMContextFactory.getCurrentContext();
        AttributeCollection coll = ctx.getAttributeCollectionManager().createAttributeCollection("View coll");
        coll.save();
        // The path joins the spec's name with an attribute of the spec built above.
        coll.addAttribute("View spec/attr_1");
        // The collection was saved once while empty; this second save stores it with its
        // attribute.
        coll.save();
        Catalog catalog = ctx.getCatalogManager().getCatalog("View catalog");
        View view = catalog.createView("Edit view");
        List<AttributeCollection> colls = new ArrayList<AttributeCollection>();
        colls.add(coll);
        // Only the item single-edit screen is given the collection, as its list of editable
        // collections.
        view.getScreenView(ScreenType.ITEM_SINGLE_EDIT).setEditableAttributeCollections(colls);
        view.save();

        View found = catalog.getView("Edit view");
        assertEquals(View.Type.CATALOG_VIEW, found.getType());
        // Exactly one view, so no other view exists on this catalog.
        assertEquals(1, catalog.getViews().size());
        // The owning catalog is found from the view object itself, not from a name.
        assertEquals("View catalog", ctx.getCatalogManager().getCatalog(found).getName());
        List<String> names = new ArrayList<String>();
        for (AttributeCollection c : found.getScreenView(ScreenType.ITEM_SINGLE_EDIT).getEditableAttributeCollections())
        {
            names.add(c.getName());
        }
        assertEquals(List.of("View coll"), names);
        try
        {
            // A catalog view has no category screen: asking for one must throw, and fail is
            // reached only if it does not.
            found.getScreenView(ScreenType.CATEGORY_SINGLE_EDIT);
            fail("a category screen on a catalog view");
        }
        catch (IllegalArgumentException expected)
        {
        }

        // a hierarchy's view is no catalog view
        View treeView = ctx.getHierarchyManager().getHierarchy("View hierarchy").createView("Tree view");
        treeView.save();
        assertEquals(View.Type.HIERARCHY_VIEW, treeView.getType());
        try
        {
            // The catalog manager refuses a view whose type is HIERARCHY_VIEW, with
            // IllegalArgumentException.
            ctx.getCatalogManager().getCatalog(treeView);
            fail("a catalog of a hierarchy view");
        }
        catch (IllegalArgumentException expected)
        {
        }
    }
}
