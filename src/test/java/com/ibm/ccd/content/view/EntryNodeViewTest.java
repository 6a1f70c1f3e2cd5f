/*
 * Builds, for each test, a catalog whose items have a "size" group that allows up to three
 * occurrences, with a label in each, and saves one item holding two of them. One test writes the
 * hidden form fields of the labels, sends them back with changed values and checks that each
 * occurrence keeps its own value. Another checks that a view's links keep the tree and category
 * numbers it was made with. A third copies the item into a new category through
 * MappedEntryExplorerServer and looks it up again.
 */
package com.ibm.ccd.content.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.ccd.testsupport.WebSession;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

/** The item form's fields, as the view writes them and reads them back when the form is saved. */
public class EntryNodeViewTest
{
    /**
     * Adds an optional attribute of the given type and maximum count, at the given order.
     */
    private static void attribute(Spec spec, String path, int order, String type, String maxOccurrence)
    {
        AttributeDefinition attr = spec.createAttributeDefinition(path, order);
        attr.createProperty(AttributeDefinitionProperty.Name.TYPE).setValue(type);
        attr.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("0");
        attr.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue(maxOccurrence);
    }

    /** A saved item of a new catalog named after name, with two occurrences of the group size: S and M. */
    private static Item itemWithGroup(String name) throws Exception
    {
        TestDatabase.adminContext();
        Context ctx = PIMContextFactory.getCurrentContext();
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec(name + " spec", Spec.Type.PRIMARY_SPEC);
        attribute(spec, name + " spec/id", 0, "STRING", "1");
        // A grouping that allows up to three occurrences; "size/label" below is the string inside
        // each one.
        attribute(spec, name + " spec/size", 1, "GROUPING", "3");
        attribute(spec, name + " spec/size/label", 2, "STRING", "1");
        spec.setPrimaryKey(name + " spec/id");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name + " tree");
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name + " catalog", hierarchy);
        catalog.save();
        Item api = catalog.createItem();
        api.setAttributeValue(name + " spec/id", name + "-1");
        // "#0" and "#1" select the first and second occurrence, so the item starts with S and M.
        api.setAttributeValue(name + " spec/size#0/label", "S");
        api.setAttributeValue(name + " spec/size#1/label", "M");
        api.save();
        return api;
    }

    /** Each occurrence of a group has a field of its own, so saving the form keeps each value. */
    @Test
    public void eachOccurrenceIsSavedFromItsOwnField() throws Exception
    {
        // The form code works on the internal item, so the API item is unwrapped first.
        IItem item = ((ItemImpl) itemWithGroup("Form occurrence")).getBaseItem();

        // the fields the form would send back: each label's hidden field, its value changed
        ItemNodeView view = new ItemNodeView(null, item, "", null, null);
        // Each call appends the leaf's hidden field to the view's form, so both labels end up in
        // getFormHidden.
        view.displayNonViewableItemLeafNode(item.getEntryNode("Form occurrence spec/size#0/label"));
        view.displayNonViewableItemLeafNode(item.getEntryNode("Form occurrence spec/size#1/label"));
        Map<String, String> form = new HashMap<String, String>();
        // Pulls each name and value pair from the hidden fields and appends "2" to the value, so S
        // becomes S2 and M becomes M2.
        Matcher field = Pattern.compile("name=\"(\\w+)\" value=\"(\\w+)\"").matcher(view.getFormHidden());
        while (field.find())
        {
            form.put(field.group(1), field.group(2) + "2");
        }
        // Reads the fields back from the request; if both occurrences shared one field name, one
        // value would overwrite the other.
        ItemNodeView.setAttributeValues(item, WebSession.request(form), -1, new StringBuffer(), new StringBuffer(), false, null);
        assertEquals("S2", item.getEntryNode("Form occurrence spec/size#0/label").getValue());
        assertEquals("M2", item.getEntryNode("Form occurrence spec/size#1/label").getValue());
    }

    /** An item view's links carry the category tree and category it was made with, whatever view is made next. */
    @Test
    public void aViewsLinksKeepItsOwnCategoryTree() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        IItem item = ((ItemImpl) itemWithGroup("Form link")).getBaseItem();
        ICtgView ctgView = ctx.getCtgViewMgr().getDefault(item.getContainer(), new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, 0));
        // Made with 501 and 601, then a second view on the same item with 502 and 602; the first
        // view's link must still carry its own numbers.
        ItemNodeView view = new ItemNodeView(null, item, "", ctgView, null, 501, 601);
        new ItemNodeView(null, item, "", ctgView, null, 502, 602);
        String link = view.displayListEntryNode(item.getEntryNode("Form link spec/id"), false, false, true);
        assertTrue(link, link.contains(",501,601,"));
    }

    /** An item copied into a category in the mapped-entry explorer is found under that category. */
    @Test
    public void anItemCopiedInTheMappedEntryExplorerIsUnderItsNewCategory() throws Exception
    {
        Item item = itemWithGroup("Form copy");
        Hierarchy hierarchy = item.getCatalog().getPrimaryHierarchy();
        Category shoes = hierarchy.createCategory("", "/", "Shoes");
        hierarchy.save();
        Map<String, String> form = new HashMap<String, String>();
        form.put("ctgExplorerId", "e1");
        // The item id is read back from the catalog so that it is the saved id.
        form.put("itemId", String.valueOf(item.getCatalog().getItemByPrimaryKey("Form copy-1").getID()));
        form.put("dstCatId", String.valueOf(shoes.getID()));
        form.put("ctrId", String.valueOf(hierarchy.getID()));
        form.put("ctgId", String.valueOf(item.getCatalog().getID()));
        // copyItem answers with a script line that calls the explorer named by ctgExplorerId,
        // passing the item and destination category ids.
        assertEquals("window.parent.CatalogExplorer['e1'].onItemCopy(" + form.get("itemId") + ", " + shoes.getID() + ", null, '');",
            new MappedEntryExplorerServer(WebSession.request(form)).copyItem());
        // The hierarchy is fetched again by name, so the check reads the saved category and not
        // the object held in this test.
        TestDatabase.adminContext();
        Hierarchy found = PIMContextFactory.getCurrentContext().getHierarchyManager().getHierarchy("Form copy tree");
        assertEquals(1, found.getCategoryByPath("Shoes", "/").getItems(item.getCatalog()).size());
    }
}
