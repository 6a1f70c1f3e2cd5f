/*
 * Saves a lookup table through the API, then inserts a feed row for it by SQL, giving the feed id
 * 9001 and the object group 9001. It then runs the query built by the import console's
 * user-accessible search. The only feed id returned must be the inserted one.
 */
package com.ibm.ccd.console.feed;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.spec.LookupSpec;
import com.ibm.pim.spec.Spec;

/**
 * The import console's search for the imports a user may list: those in the user's object groups
 * and, as for exports, every import of a lookup table.
 */
public class FeedSearchCriteriaTest
{
    @Test
    public void anImportOfALookupTableIsListedOutsideTheUsersGroups() throws Exception
    {
        TestDatabase.adminContext();
        Context ctx = PIMContextFactory.getCurrentContext();
        LookupSpec spec = (LookupSpec) ctx.getSpecManager().createSpec("Feed lookup spec", Spec.Type.LOOKUP_SPEC);
        for (String name : new String[] {"code", "label"})
        {
            // The order index is the name's length, so "code" gets 4 and "label" gets 5, two
            // distinct positions.
            AttributeDefinition attr = spec.createAttributeDefinition("Feed lookup spec/" + name, name.length());
            attr.createProperty(AttributeDefinitionProperty.Name.TYPE).setValue("STRING");
            attr.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("1");
            attr.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("1");
        }
        spec.setPrimaryKey("Feed lookup spec/code");
        spec.save();
        LookupTable table = ctx.getLookupTableManager().createLookupTable(spec, "Feed lookups");
        table.save();

        // The feed row is written through plain JDBC, and the search query is run on the same
        // connection, so it sees the uncommitted insert.
        Connection conn = TestDatabase.connection();
        PreparedStatement insert = conn.prepareStatement("INSERT INTO tctg_fee_feed (fee_company_id, fee_feed_id, fee_name,"
            + " fee_ctg_id, fee_object_group_id) VALUES (?, 9001, 'Lookup import', ?, 9001)");
        insert.setInt(1, TestDatabase.COMPANY_ID);
        // fee_ctg_id holds the lookup table's id, which is what ties the import to a lookup table.
        insert.setInt(2, table.getID());
        insert.executeUpdate();
        FeedSearchCriteria criteria = new FeedSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM);
        criteria.setPredicate(SearchPredicateEnum.IN_ENUM);
        // The search is an IN predicate with the search data "-1".
        criteria.setSearchData("-1");
        // getQuery returns SQL whose first column is the feed id.
        ResultSet rows = conn.createStatement().executeQuery(criteria.getQuery());
        List<Integer> ids = new ArrayList<Integer>();
        while (rows.next())
        {
            ids.add(rows.getInt(1));
        }
        // Closed before the assertion, so a failed check does not leave the connection open.
        conn.close();
        assertEquals(Collections.singletonList(9001), ids);
    }
}
