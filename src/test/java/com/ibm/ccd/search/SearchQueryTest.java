package com.ibm.ccd.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.interpreter.operation.generated.GenExecuteOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenNewSearchQueryOperation;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.search.exceptions.SearchQueryParserException;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingException;
import com.ibm.ccd.search.parser.SimpleSearchQueryParsingErrorFormater;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * Queries of the search language run as a script runs them (new SearchQuery, execute) over the
 * items of a catalog. The spec has attr_0 (primary key), attr_1 (colour, not indexed), attr_2
 * (size, indexed) and attr_3 (weight, a number, not indexed): indexed attributes are searched in
 * SQL, the others in Java.
 */
public class SearchQueryTest
{
    private static final String FROM = "select item from catalog('Search catalog') where ";

    @BeforeClass
    public static void createCatalog() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildTestSpec(null, "Search spec",
            SpecTypeEnum.PRIMARY_SPEC_ENUM.db, 4, ctx);
        ScriptOperationsMutablespec.setAttribute(null, spec.getINode("Search spec/attr_2"), "INDEXED", "true", null, ctx);
        ScriptOperationsMutablespec.saveSpec(null, spec, ctx);
        ICategoryTree tree = (ICategoryTree) ScriptOperationsCategory.newCategoryTree(null, spec, "Search hierarchy", null, ctx);
        ICatalog catalog = (ICatalog) ScriptOperationsCatalog.newCatalog(null, spec, "Search catalog", tree, null, ctx);
        Object[][] items = { { "p1", "red", "S", 3 }, { "p2", "blue", "M", 5 }, { "p3", "red", "L", 7 }, { "p4", null, "M", 9 } };
        for (Object[] values : items)
        {
            IItem item = (IItem) ScriptOperationsItem.newCtgItem(null, catalog, null, null, null, ctx);
            for (int i = 0; i < values.length; i++)
            {
                item.setGlobalAttributeValueUsingPathFromScript("Search spec/attr_" + i, values[i]);
            }
            ScriptOperationsItem.saveCtgItem(null, item);
        }
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    }

    /** The primary keys of the rows of a query, in the order the query gives them. */
    private static List<String> keys(String query)
    {
        HashMap hmContext = new HashMap();
        SearchQuery searchQuery = (SearchQuery) GenNewSearchQueryOperation.execute(hmContext, query);
        SearchResultSet rows = (SearchResultSet) GenExecuteOperation.execute(hmContext, searchQuery);
        List<String> keys = new ArrayList<String>();
        while (rows.next())
        {
            keys.add(rows.getMetaData()[0] == SqlColumnType.ITEM ? rows.getItem(1).getPrimaryKey() : rows.getString(1));
        }
        return keys;
    }

    private static List<String> sortedKeys(String query)
    {
        List<String> keys = keys(query);
        Collections.sort(keys);
        return keys;
    }

    @Test
    public void searchFindsTheMatchingItemsOfTheCatalog()
    {
        assertEquals(List.of("p1", "p3"), sortedKeys(FROM + "item['Search spec/attr_1'] = 'red'"));
    }

    /** The cursor moved before the first row is read: the result set counts its rows first. */
    @Test
    public void moveCursorRightAfterTheQueryGoesToThatRow()
    {
        HashMap hmContext = new HashMap();
        SearchResultSet rows = (SearchResultSet) GenExecuteOperation.execute(hmContext,
            (SearchQuery) GenNewSearchQueryOperation.execute(hmContext, FROM + "item.pk like 'p%' order by item.pk"));
        assertTrue(rows.moveCursor(2));
        assertTrue(rows.next());
        assertEquals("p3", rows.getItem(1).getPrimaryKey());
    }

    /** Errors of the lexer, the grammar and the object model are all the parser's exception, with the place. */
    @Test
    public void syntaxErrorsAreParsingExceptions()
    {
        String[][] cases = {
            { FROM + "item.pk = 'p1", "1", "60" },               // unterminated string
            { FROM + "item.pk ! 'p1'", "1", "58" },               // no such character
            { FROM + "\n  item.pk = = 'p1'", "2", "13" },         // no such grammar
            { FROM + "item.price = 'p1'", "1", "55" },            // item has no price
            { "select item from shelf('Search catalog')", "1", "41" } };
        for (String[] c : cases)
        {
            try
            {
                GenNewSearchQueryOperation.execute(new HashMap(), c[0]);
                fail(c[0]);
            }
            catch (SearchQueryParserException e)
            {
                SearchQueryParsingException cause = (SearchQueryParsingException) e.getCause();
                assertEquals(c[0], c[1] + ":" + c[2], cause.getLine() + ":" + cause.getCharacter());
            }
        }
        // an error on the empty line after a closing line break shows that empty line
        try
        {
            GenNewSearchQueryOperation.execute(new HashMap(), FROM + "item.pk =\n");
            fail();
        }
        catch (SearchQueryParserException e)
        {
            String message = new SimpleSearchQueryParsingErrorFormater().formatError((SearchQueryParsingException) e.getCause());
            assertTrue(message, message.endsWith("(line 2, character 1):\n\n^"));
        }
    }

    @Test
    public void logicalAndComparisonOperatorsSelectTheRightItems()
    {
        String a1 = "item['Search spec/attr_1']", a2 = "item['Search spec/attr_2']", a3 = "item['Search spec/attr_3']";
        // in Java
        assertEquals(List.of("p2"), sortedKeys(FROM + a3 + " > 4 and " + a1 + " not in ('red') and " + a3 + " < 9"));
        assertEquals(List.of("p1", "p3", "p4"), sortedKeys(FROM + a1 + " like 'r%' or " + a3 + " >= 9"));
        assertEquals(List.of("p1", "p4"), sortedKeys(FROM + a3 + " <> 5 and (" + a3 + " <= 3 or " + a1 + " is null)"));
        // in SQL
        assertEquals(List.of("p2", "p4"), sortedKeys(FROM + a2 + " = 'M'"));
        assertEquals(List.of("p1", "p2", "p4"), sortedKeys(FROM + a2 + " = 'S' or (" + a2 + " >= 'M' and " + a2 + " not like 'L')"));
        assertEquals(List.of("p4", "p3", "p2"), keys("select item.pk from catalog('Search catalog') where item.pk <> 'p1' order by item.pk desc"));
        // both: and is allowed, or is not
        assertEquals(List.of("p4"), sortedKeys(FROM + a2 + " = 'M' and " + a3 + " > 5"));
        try
        {
            keys(FROM + a2 + " = 'M' or " + a3 + " > 5");
            fail();
        }
        catch (SearchQueryUnsupportedException e)
        {
            // expected: an indexed and a non-indexed attribute can't be or-ed
        }
    }

    /** Comparing result sets while iterating one keeps its current row. */
    @Test
    public void equalsWhileIteratingKeepsTheCurrentRow()
    {
        HashMap hmContext = new HashMap();
        String query = FROM + "item.pk = 'p2'";
        SearchResultSet rows = (SearchResultSet) GenExecuteOperation.execute(hmContext,
            (SearchQuery) GenNewSearchQueryOperation.execute(hmContext, query));
        assertTrue(rows.next());
        assertTrue(rows.equals(GenExecuteOperation.execute(hmContext,
            (SearchQuery) GenNewSearchQueryOperation.execute(hmContext, query))));
        assertEquals("p2", rows.getItem(1).getPrimaryKey());
    }

    /** A category restriction with a level but no chosen category gives a query that parses. */
    @Test
    public void categoryRestrictionWithALevelOnlyIsAValidQuery()
    {
        ICatalog catalog = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName("Search catalog");
        CategoryRestrictionSearchCriteria criteria = new CategoryRestrictionSearchCriteria(catalog,
            catalog.getPrimaryCategoryTree(), false);
        criteria.setLevel(1);
        assertEquals(List.of(), keys(FROM + criteria.getQuery()));
    }
}
