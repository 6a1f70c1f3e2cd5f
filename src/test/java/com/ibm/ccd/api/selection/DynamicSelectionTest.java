/*
 * Sets up a spec, a hierarchy, a catalog and three items through the script operations inside one
 * database transaction, which is committed before the Java API is used. The test then creates and
 * saves a dynamic selection whose query matches attr_1 equal to 'red' and finds it again by name.
 * It changes the query to 'blue' and saves again, checking the sorted primary keys after each
 * step. Finally, it checks that createDynamicItemSelection throws PIMInternalException for a query
 * that cannot be parsed and for one that selects categories.
 */
package com.ibm.ccd.api.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.search.exceptions.SearchQueryParserException;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.selection.DynamicItemSelection;
import com.ibm.pim.selection.SelectionManager;

/**
 * A dynamic item selection made through the Java API's selection manager over the items of a
 * catalog set up by the script operations: saved, found again by name, its items those its query
 * matches.
 */
public class DynamicSelectionTest
{
    /**
     * A query is made by appending a quoted value: FROM + "'red'" ends in "= 'red'". Leaving off
     * the closing quote gives the unparsable case below.
     */
    private static final String FROM = "select item from catalog('Sel catalog') where item['Sel spec/attr_1'] = ";

    @Test
    public void aSavedDynamicSelectionHoldsTheMatchingItems() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        // This transaction is committed only after all three items are saved, before the selection
        // queries run.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        // The items below set "Sel spec/attr_0" and "Sel spec/attr_1", so the built spec must have
        // both paths.
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildTestSpec(null, "Sel spec",
            SpecTypeEnum.PRIMARY_SPEC_ENUM.db, 2, ctx);
        ScriptOperationsMutablespec.saveSpec(null, spec, ctx);
        ICategoryTree tree = (ICategoryTree) ScriptOperationsCategory.newCategoryTree(null, spec, "Sel hierarchy", null, ctx);
        ICatalog catalog = (ICatalog) ScriptOperationsCatalog.newCatalog(null, spec, "Sel catalog", tree, null, ctx);
        // attr_0 holds the values that getPrimaryKey is later compared with: s1 and s3 are red and
        // s2 is blue, so 'red' gives [s1, s3] and 'blue' gives [s2].
        for (String[] values : new String[][] { { "s1", "red" }, { "s2", "blue" }, { "s3", "red" } })
        {
            IItem item = (IItem) ScriptOperationsItem.newCtgItem(null, catalog, null, null, null, ctx);
            item.setGlobalAttributeValueUsingPathFromScript("Sel spec/attr_0", values[0]);
            item.setGlobalAttributeValueUsingPathFromScript("Sel spec/attr_1", values[1]);
            ScriptOperationsItem.saveCtgItem(null, item);
        }
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();

        SelectionManager selections = PIMContextFactory.getCurrentContext().getSelectionManager();
        selections.createDynamicItemSelection("Red ones", FROM + "'red'").save();
        // Found by name and cast, because the assertions need a DynamicItemSelection in order to
        // call getItems.
        DynamicItemSelection red = (DynamicItemSelection) selections.getSelection("Red ones");
        assertEquals(List.of("s1", "s3"), keys(red));
        // The query is changed on the found object and saved, then the selection is looked up by
        // name again, so the second assertion reads the stored query.
        red.setQuery(FROM + "'blue'");
        red.save();
        assertEquals(List.of("s2"), keys((DynamicItemSelection) selections.getSelection("Red ones")));

        // a query the search language can't parse, and one that selects no items, make no selection
        for (String query : new String[] { FROM + "'red", "select category from hierarchy('Sel hierarchy')" })
        {
            try
            {
                // The call itself must throw: its result is never saved, and reaching fail means
                // no exception was raised.
                selections.createDynamicItemSelection("Bad", query);
                fail(query);
            }
            catch (PIMInternalException e)
            {
                // The boolean comparison requires a SearchQueryParserException cause exactly when
                // the query ends in the unclosed "'red". The category query must fail with some
                // other cause.
                assertEquals(query, query.endsWith("'red"), e.getCause() instanceof SearchQueryParserException);
            }
        }
    }

    private static List<String> keys(DynamicItemSelection selection)
    {
        List<String> keys = new ArrayList<String>();
        for (Item item : selection.getItems())
        {
            keys.add(item.getPrimaryKey());
        }
        // Sorted so the comparison with the expected key lists doesn't depend on the order of
        // getItems.
        Collections.sort(keys);
        return keys;
    }
}
