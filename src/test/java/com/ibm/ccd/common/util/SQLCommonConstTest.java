/*
 * Checks getCategorySpecIdsForItems on two catalogs that share one hierarchy. A category of that
 * hierarchy carries a secondary spec, and an item of the first catalog is mapped to it. The first
 * catalog reports that spec for the item, while the second reports nothing for the same item id.
 */
package com.ibm.ccd.common.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.spec.Spec;

public class SQLCommonConstTest {

    /**
     * Adds an optional string attribute that holds at most one value.
     */
    private static void attribute(Spec spec, String path) {
        AttributeDefinition attr = spec.createAttributeDefinition(path, 0);
        attr.createProperty(AttributeDefinitionProperty.Name.TYPE).setValue("STRING");
        attr.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("0");
        attr.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("1");
    }

    // the category specs of items are those of their categories in the catalog asked, not in another
    @Test
    public void categorySpecIdsComeFromTheCatalogAsked() throws Exception {
        AustinContext austin = TestDatabase.adminContext();
        Context ctx = PIMContextFactory.getCurrentContext();
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec("Csm spec", Spec.Type.PRIMARY_SPEC);
        attribute(spec, "Csm spec/id");
        spec.setPrimaryKey("Csm spec/id");
        spec.save();
        SecondarySpec extra = (SecondarySpec) ctx.getSpecManager().createSpec("Csm extra", Spec.Type.SECONDARY_SPEC);
        attribute(extra, "Csm extra/colour");
        extra.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, "Csm tree");
        hierarchy.save();
        Category shoes = hierarchy.createCategory("", "/", "Shoes");
        hierarchy.save();
        // The hierarchy is saved after each change, so the category exists before the spec is
        // attached and the link is stored.
        shoes.addItemSecondarySpec(extra, false, false);
        hierarchy.save();
        Catalog first = ctx.getCatalogManager().createCatalog(spec, "Csm first", hierarchy);
        first.save();
        // Uses the same spec and hierarchy as the first catalog, so only the catalog asked tells
        // the two results apart.
        Catalog second = ctx.getCatalogManager().createCatalog(spec, "Csm second", hierarchy);
        second.save();
        Item item = first.createItem();
        item.setAttributeValue("Csm spec/id", "C-1");
        item.mapToCategory(shoes);
        item.save();

        // The item id is read back through the catalog so that the id is the saved one.
        int[] items = { first.getItemByPrimaryKey("C-1").getID() };
        assertArrayEquals(new int[] { extra.getID() }, austin.getCatalogMgr().getCatalogByName("Csm first").getCategorySpecIdsForItems(items));
        // The item belongs to the first catalog, so the second gives an empty array, not null and
        // not the first's spec id.
        assertArrayEquals(new int[0], austin.getCatalogMgr().getCatalogByName("Csm second").getCategorySpecIdsForItems(items));
    }
}
