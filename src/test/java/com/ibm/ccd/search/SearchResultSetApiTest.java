package com.ibm.ccd.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.search.SearchQueryImpl;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.search.SearchResultSet;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

/** A search through the Java API, its cursor moved before the first row is read. */
public class SearchResultSetApiTest
{
    @Test
    public void moveCursorRightAfterTheQueryGoesToThatRow() throws Exception
    {
        TestDatabase.adminContext();
        Context ctx = PIMContextFactory.getCurrentContext();
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec("Cursor spec", Spec.Type.PRIMARY_SPEC);
        AttributeDefinition id = spec.createAttributeDefinition("Cursor spec/id", 0);
        id.createProperty(AttributeDefinitionProperty.Name.TYPE).setValue("STRING");
        id.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("1");
        id.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("1");
        spec.setPrimaryKey("Cursor spec/id");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, "Cursor hierarchy");
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, "Cursor catalog", hierarchy);
        assertTrue(catalog.save());
        for (int i = 1; i <= 5; i++)
        {
            Item item = catalog.createItem();
            item.setAttributeValue("Cursor spec/id", "C" + i);
            item.save();
        }

        SearchResultSet rows = new SearchQueryImpl((DefaultContextImpl) ctx,
            "select item from catalog('Cursor catalog') where item.pk like 'C%' order by item.pk").execute();
        rows.moveCursor(2);
        assertTrue(rows.next());
        assertEquals("C3", rows.getItem(1).getPrimaryKey());
    }
}
