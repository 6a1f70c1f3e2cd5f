/*
 * Copies grouped-attribute data for each company into an item attribute table, adding one summary
 * row per item for each grouping node. For one company, migrate builds a per-company scratch
 * table, reads which child nodes belong to each node of type TYPE, and fills the scratch table
 * with one grouped row per item and grouping node. It then deletes rows that already exist in ita,
 * copies the rest into tctg_ita_item_attributes and drops the scratch table. main runs migrate
 * once per company row, switching the effective company in the shared context before each call.
 */
package com.ibm.ccd.common.migration.to33;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GroupedAttributesMigration {

    public static final String copyright =
    "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    public GroupedAttributesMigration() {
        super();
    }

    /**
     *
     * @throws AustinException
     **/
    public static void migrate() throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        System.out.println(" migrating : " + ctx.getCompanyId() );
        // Companies with an id below 1 are skipped, so migrate does nothing for them.
        if ( ctx.getCompanyId() >= 1 )
        {
            // The company id in the name keeps each company's scratch table separate.
            String tableName = "TEMP_ITA_MIGRATION_" + ctx.getCompanyId();
            // drop a leftover temp table, if any
            try {
                String query = "drop table " + tableName + " cascade constraints ";
                // Any error here is swallowed, so a missing table does not stop the run.
                ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
            } catch ( Exception e) {}

            String query = "create table " + tableName + "\n" +
            "( " + "\n" +
            "    ita_company_id                number(9, 0), " + "\n" +
            "    ita_catalog_id                number(9, 0), " + "\n" +
            "    ita_item_id                   number(9, 0), " + "\n" +
            "    ita_node_id                   number(9, 0), " + "\n" +
            "    ita_value_numeric             number(38, 12), " + "\n" +
            "    ita_value_string              varchar2(3000), " + "\n" +
            "    ita_value_date                date, " + "\n" +
            "    ita_version_id                number(9, 0), " + "\n" +
            "    ita_next_version_id           number(9, 0), " + "\n" +
            "    ita_order                     number(9, 0), " + "\n" +
            "    ita_parent_order              number(9, 0), " + "\n" +
            "    ita_collaboration_id          number(9, 0), " + "\n" +
            "    ita_row_order                 number(9, 0) " + "\n" +
            ") " + "\n" +
            "tablespace users nologging " ;

            System.out.println("query :[" + query + "]") ;
            int ret = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

            query =
            " select noh_parent_node_id, noh_child_node_id " + "\n" +
            " from noh " + "\n" +
            " where noh_parent_node_id in " + "\n" +
            " ( " + "\n" +
            " select distinct(nod_id) " + "\n" +
            " from nod " + "\n" +
            " where nod_type = 'TYPE' " + "\n" +
            " and nod_company_id = "+ ctx.getCompanyId() + "\n" +
            " ) " ;
            // Each row pairs a grouping node id with one of its child node ids, so a parent with
            // three children appears in three rows.
            String [][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);

            // grouping node id -> list of its child node ids
            HashMap hmNodeIdChildNodeIds = new HashMap(res.length);
            for ( int i = 0; i < res.length; i ++) {
                int groupingNodeId = Checks.checkNodeId(res[i][0]);
                int childNodeId = Checks.checkNodeId(res[i][1]);

                // Keys are node ids held as strings, so lookups must use the same string form.
                ArrayList al = (ArrayList) hmNodeIdChildNodeIds.get(groupingNodeId + "");
                if ( al == null ) {
                    al = new ArrayList(10);
                }
                al.add( childNodeId + "" );
                hmNodeIdChildNodeIds.put(groupingNodeId + "", al);
            }

            // Holds the child id list for the IN clause of the current group's insert.
            String strCommaSeperated = null;

            // HashMap order is unspecified, so groups are inserted in no fixed order.
            for ( Iterator i = hmNodeIdChildNodeIds.entrySet().iterator(); i.hasNext(); ) {
                Map.Entry entry = (Map.Entry) i.next();
                String key = (String) entry.getKey();
                ArrayList value = (ArrayList) entry.getValue();
                String [] strArrayValues= (String []) value.toArray(new String[0]);
                strCommaSeperated = StringUtils.getCommaSeperatedList(strArrayValues);

                System.out.println("migrating grouping node : " + key) ;
                // Collapses the child rows of one item into a single row whose node id is the
                // grouping node and whose value columns are null. ITA_PARENT_ORDER fills the new
                // row's ita_order and 0 fills its ita_parent_order. For example, with key 500 and
                // children 501 and 502, item 7's rows at versions 3 and 4 that share the grouped
                // columns become one row for node 500 at version 3.
                query =
                " insert /*+ append */ into " + tableName + "\n" +
                " select " + "\n" +
                " ITA_COMPANY_ID, " + "\n" +
                " ITA_CATALOG_ID, " + "\n" +
                " ITA_ITEM_ID, " + "\n" +
                " " + key + ", " + "\n" +
                " null, " + "\n" +
                " null, " + "\n" +
                " null, " + "\n" +
                " min(ITA_VERSION_ID), " + "\n" +
                " ITA_NEXT_VERSION_ID, " + "\n" +
                " ITA_PARENT_ORDER, " + "\n" +
                " 0, " + "\n" +
                " ITA_COLLABORATION_ID, " + "\n" +
                " ITA_ROW_ORDER " + "\n" +
                " from ita " + "\n" +
                " where ita_node_id in ( " + strCommaSeperated + ") " + "\n" +
                " group by " + "\n" +
                "    ITA_COMPANY_ID, " + "\n" +
                "    ITA_CATALOG_ID, " + "\n" +
                "    ITA_ITEM_ID, " + "\n" +
                "    ITA_NEXT_VERSION_ID, " + "\n" +
                "    ITA_PARENT_ORDER, " + "\n" +
                "    ITA_COLLABORATION_ID, " + "\n" +
                "    ITA_ROW_ORDER " ;

                // The count returned here is only printed; it does not decide whether the next
                // group runs.
                ret = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
                System.out.println("no. of rows inserted in temp_ita :[" + ret + "]") ;
            }

            // remove rows that already exist in ita
            query =
            " delete from " + tableName + " a " + "\n" +
            " where exists " + "\n" +
            "    (select 1 from ita b " + "\n" +
            "       where a.ita_company_id = b.ita_company_id " + "\n" +
            "       and   a.ita_catalog_id = b.ita_catalog_id " + "\n" +
            "       and   a.ita_item_id = b.ita_item_id " + "\n" +
            "       and   a.ita_node_id = b.ita_node_id " + "\n" +
            "       and   a.ita_order = b.ita_order " + "\n" +
            "       and   a.ita_parent_order = b.ita_parent_order " + "\n" +
            "       )" ;
            ret = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
            System.out.println("no. of rows deleted from temp_ita :[" + ret + "]") ;

            query =
            " insert into tctg_ita_item_attributes select * from " + tableName ;
            ret = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
            System.out.println("no. of rows inserted in ITA :[" + ret + "]") ;

            // Unlike the first drop, a failure here propagates out of migrate.
            query = "drop table " + tableName + " cascade constraints ";
            ret = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
            System.out.println("dropped table " + tableName);

        }
    }

    /**
     * Migrates the grouped attributes of every company.
     *
     * @throws AustinException
     */
    public static void main(String[] argv) throws AustinException,
            IOException {
        new GroupedAttributesMigration();

        // The same context object is changed in the loop below, and migrate reads its company id
        // from that context on each call.
        AustinContext ctx = AustinContext.getCurrentContext();

        // determine all possible companies
        GenSecCmpCompany aGenCmpRows[] =
                GenSecCmpCompanyTable.getAll(ThreadResource
                        .getResourceForCurrentThread().getDBContext());
        System.err.println("=============================================================");
        System.err.println(" Migrating Grouped Attributes");
        System.err.println("=============================================================");

        try {
            // The company id is set to 1 before the loop, and each iteration then sets the
            // effective company from that row's company code.
            ctx.getSecurityContext().setCompanyId(1);
            for (int j = 0; j < aGenCmpRows.length; j++) {
                ctx.getSecurityContext().setEffCmpUsingCode(aGenCmpRows[j].getCompanyCode());
                // Each call works on the company currently set in the context and leaves behind no
                // scratch table of its own if it completes.
                migrate();
            }
        }
        catch (Exception e) {
            // An exception from any company ends the loop, so the remaining companies are not
            // migrated.
            e.printStackTrace(System.out);
        }

        // The process exits with status 0 even when the loop ended on an exception.
        System.exit(0);
    }
}
