package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum;
import com.ibm.ccd.common.enums.gen.DatePrecisionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

/** This class contains static methods that will produce SQL queries that
 * will be consumed by different modules.
 */
public class SQLConstJava
{

	/** Makes the SQL for the inheritanceCab call to populate/search by inheritance. 
	 * @param selectQuery the select that is run against the UNION_ALL common table expression.
	 * @param icmCab contains the entries for the 'under' from older versions/icm_nxt outer join.
	 * @param chiCab contains entries for the 'under' in the current version/chi_nxt outer join.
	 * */
	public static final String inheritanceEntryDataPopulatorGetCabQuery(String selectQuery, String icmCab, String chiCab)
	{
		// Indentation only; it affects the layout of the SQL text, not its meaning.
		final String SQ = "     ";
		
		// The common table expression concatenates both row sources with UNION ALL, so duplicates
		// across icmCab and chiCab are kept; selectQuery must end in a FROM so that the trailing "
		// UNION_ALL" completes it.
		StringBuilder sb = new StringBuilder("\n WITH UNION_ALL (cab_company_id, \n")
	        .append("                 cab_cat_tree_id, \n")
	        .append("                 cab_category_id, \n")
	        .append("                 cab_node_id, \n")
	        .append("                 cab_value_numeric, \n")
	        .append("                 cab_value_string, \n")
	        .append("                 cab_version_id, \n")
	        .append("                 cab_next_version_id, \n")
	        .append("                 flt_order) AS (")
	        .append("(\n")
	        .append("   ").append(SQ).append(icmCab).append("\n")
	        .append(SQ).append(") UNION ALL (")
	        .append("\n").append(SQ).append("   ").append(chiCab).append("\n")
	        .append(SQ).append("))").append("\n")
	        .append(selectQuery)
	        .append(" UNION_ALL");
	        
		return sb.toString();
	}
    
    /** Get a query that will tell us whether a table by given name exists
     * @param tableName the name of the table.
     * @return The query 
     */
    public static final String checkTableExistsQuery(String tableName)
    {
        StringBuilder sb = new StringBuilder();
        // Restricts the lookup to base tables (type 'T') in the current schema; the name is
        // compared exactly, so case must match how the catalog stores it.
        sb.append("select tabname from SYSCAT.tables where tabschema = CURRENT SCHEMA and type = 'T' and tabname = '");
        sb.append(escapeStringLiteral(tableName)).append("'");
        return sb.toString();
    }

    /** Doubles single quotes so that the value can be embedded in a quoted SQL string literal. */
    private static String escapeStringLiteral(String value)
    {
        // Only single quotes are doubled; a null passes through unchanged and would be appended as
        // the text "null".
        return value == null ? null : value.replace("'", "''");
    }
    
    /** For the category hierarchies that are under parent category-child category, count
     * whether a parent category is an ancestor of a child category.
     * @param parentCatId
     * @param childCatId
     * @param verId Version ID.
     * @return The count query. 
     */
    public static final String getCountIsCategoryAncestorQuery(int parentCatId, int childCatId, int verId)
    {
        // The recursive part walks upward from the child: each step finds rows whose child is the
        // previous row's parent, so CHI5_CHILD ends up holding every ancestor link of childCatId
        // valid at verId.
        StringBuilder sb = new StringBuilder(" WITH CHI5_CHILD (chi_parent_id, chi_child_id) AS  \n"); // the columns are alias
        sb.append("  (  \n");
        sb.append("  SELECT chi_parent_id, chi_child_id  \n");
        sb.append("      FROM tctg_chi_category_hierarchy   \n");
        sb.append("     WHERE chi_child_id = ").append(childCatId).append("\n");
        // A row is valid for verId when verId lies between its version id and next version id,
        // both bounds inclusive.
        sb.append("       AND chi_next_version_id >= ").append(verId).append("\n");
        sb.append("       AND chi_version_id <= ").append(verId).append("\n");
        sb.append("  UNION ALL  \n");
        sb.append("  SELECT t_parents.chi_parent_id, t_parents.chi_child_id  \n");
        sb.append("      FROM tctg_chi_category_hierarchy t_parents, CHI5_CHILD p_child  \n");
        sb.append("     WHERE t_parents.chi_child_id = p_child.chi_parent_id \n");
        sb.append("       AND t_parents.chi_next_version_id >= ").append(verId).append("\n");
        sb.append("       AND t_parents.chi_version_id <= ").append(verId).append("\n");
        sb.append("       ) \n");
        sb.append("  SELECT count(1) \n");
        // The count is nonzero only if parentCatId appears as a parent somewhere in that upward
        // chain; a direct parent counts the same as a distant ancestor.
        sb.append("  FROM CHI5_CHILD where chi_parent_id = ").append(parentCatId);
        return sb.toString();
    }

	/* Get the 'noh' specs that are referencing a master node, given in the call.
	 * This will give the subspecification list of a specification.
	 * <br/>For a subspecification, the chain for a node is 
	 * <code>
	 * subspec_node:node -&gt; mastspec_node ---- (in tctg_nom) ---- node:subspec_node -- (in tctg_noh) --&gt; node:mastspec_node.
	 * </code>
	 * */
	public final static String getReferencingSpecsQuery(int masterNodeId, int primarySpecId)
	{
		StringBuilder sb = new StringBuilder();
		// The CASE adds 1 for each mapping row whose sub spec node is the given master node, so
		// the third column counts direct references to that node per referencing spec, while specs
		// with other mappings still appear with 0.
		sb.append("SELECT spc_name, spc_id,  sum(CASE nom_sub_spec_node_id \n")
		.append("WHEN ").append(masterNodeId).append(" THEN 1\n ")
		.append("ELSE 0 END )\n");
		sb.append("  FROM tctg_noh_node_hierarchy, tctg_nod_node, tctg_spc_specification, tctg_nom_node_mapping\n");
		sb.append(" WHERE nod_id = nom_sub_spec_node_id\n");
		sb.append("   AND nom_master_spec_node_id = noh_child_node_id\n");
		// Rows with version id below 999999999 and next version id equal to it are the ones
		// treated here as current; the same pair of bounds is repeated for each joined table so
		// that only current rows take part in the join.
		sb.append("   AND nom_version_id < 999999999\n");
		sb.append("   AND nom_next_version_id = 999999999\n");
		// No newline follows the spec id, so the next condition starts on the same line after
		// three spaces; the separating spaces are what keep the SQL valid.
		sb.append("   AND nod_spec_id = ").append(primarySpecId).append("   AND nod_version_id < 999999999\n");
		sb.append("   AND nod_next_version_id = 999999999\n");
		// Specs equal to the primary spec are excluded, so a spec never lists itself as its own
		// subspecification.
		sb.append("   AND noh_spec_id != ").append(primarySpecId).append("   AND noh_version_id  < 999999999\n");
		sb.append("   AND noh_next_version_id = 999999999\n");
		sb.append("   AND noh_spec_id = spc_id\n");
		sb.append("GROUP BY spc_id, spc_name");
		
		String queryStr = sb.toString();
		return queryStr;
	}

	/** Format a date as a DB2 timestamp_format expression. */
	public static final String formatDate(Date date)
	{
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
		// pattern must stay in step with the DB2 format string appended below.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		StringBuffer sb = new StringBuffer();
		sb.append("timestamp_format('");
		sb.append(sdf.format(date));
		sb.append("', 'YYYY-MM-DD HH24:MI:SS')");
		return sb.toString();
	}

	/** Gives all the ids for the primary keys passed in. */
	public final static String getIdsForPrimaryKeysQuery(int containerID, Collection primaryKeys)
	{
		// The IN list is built through DelimitedStringTools, which takes the whole collection of
		// primary keys; only current category rows (next version 999999999) in the given container
		// are matched.
		String sQueryStr = "\n" + " SELECT cat_id, cat_primary_key \n" + "   FROM tctg_cat_category \n" + "  WHERE "
					+ DelimitedStringTools.fixInStatementMaxExpression("cat_primary_key in", primaryKeys,
						false, true) + "\n" + "    AND cat_next_version_id = " + 999999999 + "\n"
					+ "    AND cat_container_id = " + containerID;
		return sQueryStr;
	}

	/** Form a comparison operator string to be embedded in a query. 
	 * @param op the comparison operator as an enum instance. */
	private static String formatOperator(ComparisonOperatorEnum op)
	{
		String symbol = null;
		
		// Cases map enum numbers 0 to 5 onto SQL operators; any other number throws rather than
		// producing an incomplete comparison.
		switch (op.num)
		{
			case 0:
				symbol = "<";
				break;
			case 1:
				symbol = "<=";
				break;
			case 2:
				symbol = ">";
				break;
			case 3:
				symbol = ">=";
				break;
			case 4:
				symbol = "=";
				break;
			case 5:
				symbol = "<>";
				break;
			default:
				AustinContext context = AustinContext.getCurrentContext();
				throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_FELL_THROUGH_SWITCH));
		}

		return symbol;
	}

	/** Format a date in the database date format; only day precision is supported. */
	private static String formatDate(Date date, DatePrecisionEnum precision)	{
		// Only precision number 0 is handled; every other precision throws.
		switch (precision.num) {
			case 0:
				return DBConst.getDateFormatStr(ThreadResource.getResourceForCurrentThread().getDateContext()
						.formatJava4DBDate(date));
			default:
				AustinContext context = AustinContext.getCurrentContext();
				throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_FELL_THROUGH_SWITCH));
		}
	}


	/** Compare a column with a date.  
	 * @param columnName the column used by the comparison.
	 * @param date the date for comparison.
	 * @param op the comparison operator.
	 * @param precision the date precision to use for comparison.
	 * @return SQL Statement string */
	public static String compareDate(String columnName, Date date, ComparisonOperatorEnum op, DatePrecisionEnum precision)
	{
		StringBuffer buf = new StringBuffer();
		// Wrapping the column in Date() drops its time part so it compares with the day-precision
		// value produced by formatDate.
		buf.append("Date(");
		buf.append(columnName);
		buf.append(") ");
		buf.append(formatOperator(op));
		buf.append(" ");
	   	buf.append(formatDate(date, precision));

		return buf.toString();
	}

	/** A generic method to check whether a value is not null for a varchar column */
	public static String varcharNotIsNull(String col){
		// Both conditions are needed: a column that is null or holds an empty string counts as
		// having no value.
		return new StringBuilder()
			  .append("NOT ")
			  .append(col)
			  .append(" IS NULL AND ")
			  .append(col)
			  .append(" != ''")
			  .toString();
	}

	/*
	 * Make query for primary node id from a subnode and spec Id...
	 * 
	 */
	public static  String getMasterNodeIdfromSubNodeIdStr(final int subNodeId, final int subSpecId, final int primarySpecId)
	{
		// Most conditions are appended without a newline, so the leading spaces in each fragment
		// are what separate them.
		StringBuilder sb = new StringBuilder()
			.append("SELECT nom_master_spec_node_id\n")
			.append("  FROM tctg_nom_node_mapping\n")
			.append(" WHERE nom_sub_spec_node_id = ")
			.append(subNodeId)
			.append("   AND nom_sub_spec_id = ")
			.append(subSpecId)
			.append("   AND nom_master_spec_id = ")
			.append(primarySpecId)
			.append("   AND nom_version_id < 999999999\n")
			.append("   AND nom_next_version_id = 999999999");
		
		
		String queryStr = sb.toString();
		return queryStr;
	}
	
	/** Add less than clause based on our usage. */
	public static final String appendRowNumLessThanClause(String dynQuery, int end){
		// When end is zero or negative the caller's query is replaced by one that returns no rows,
		// so a limit of 0 cannot become "fetch first 0 rows", and dynQuery is ignored entirely.
		String qry = end <= 0 ? "select * from dual where 1 = 2" : dynQuery + " fetch first " + end + " rows only ";		
		return qry; 
	}
	
	/** Get the child ID from the ODD table that is positioned on a index level
	 * @param tCompanyId company Id
	 * @param tParentObjId this can be catId/specId
	 * @param ordId the current order Id to expand. 
	 * @param ordro ordering object - opt/att
	 * @param verId version Id - required given table and callers.
	 * @param targetLevel the level in the order chain; the root is level 1.
	 */
	public static final String getOddChildIdAtIndex(int tCompanyId, int tParentObjId,
		 int ordId, String ordro, int verId, int targetLevel){
/*
 WITH orderer(ODD_CHILD_ID, oddLevel) 
    AS (SELECT root.ODD_CHILD_ID, 1
           FROM tctg_odd_ord_detail root 
          WHERE odd_prev_id = 0
				AND odd_company_id = @@companyId# 
				AND odd_parent_id = @@parent Id#
				AND odd_ord_id = @@ordId#
				AND odd_type = 'ATT'
				AND odd_version_id <= @@verId#
				AND odd_next_version_id >= @@verId#
        UNION ALL 
        SELECT sub.ODD_CHILD_ID, super.oddLevel+1 
          FROM tctg_odd_ord_detail sub, orderer super
          WHERE sub.odd_prev_id=super.odd_child_id 
				AND sub.odd_company_id = @@companyId# 
				AND sub.odd_parent_id = @@parent Id#
				AND odd_ord_id = @@ordId#
				AND sub.odd_type = 'ATT'
				AND sub.odd_version_id <= @@verId#
				AND sub.odd_next_version_id >= @@verId#
       ) 
       SELECT odd_child_id FROM orderer 
       WHERE oddLevel = @@targetLevel#
       ORDER BY oddLevel
*/		

return new StringBuilder()
.append("\n")
.append("    WITH orderer(ODD_CHILD_ID, oddLevel) \n")
.append("    AS (SELECT root.ODD_CHILD_ID, 1\n")
.append("           FROM tctg_odd_ord_detail root \n")
.append("           WHERE odd_prev_id = 0\n")
.append("				AND odd_company_id = ").append(tCompanyId).append("\n")
.append("				AND odd_parent_id = ").append (tParentObjId).append("\n")
.append("				AND odd_ord_id = ").append(ordId).append("\n")
.append("				AND odd_type = '").append(escapeStringLiteral(ordro)).append("'").append("\n")
.append("				AND odd_version_id <= ").append(verId).append("\n")
.append("				AND odd_next_version_id >= ").append(verId).append("\n")
.append("			UNION ALL ").append("\n")
.append("			SELECT sub.ODD_CHILD_ID, super.oddLevel+1 ").append("\n")
.append("          FROM tctg_odd_ord_detail sub, orderer super ").append("\n")
.append("			WHERE ").append("\n")
.append("				sub.odd_prev_id=super.odd_child_id ").append("\n")
.append("				AND sub.odd_company_id = ").append(tCompanyId).append("\n")
.append("				AND sub.odd_parent_id = ").append(tParentObjId).append("\n")
.append("				AND odd_ord_id = ").append(ordId).append("\n")
.append("				AND sub.odd_type = '").append(escapeStringLiteral(ordro)).append("'").append("\n")
.append("				AND sub.odd_version_id <= ").append(verId).append("\n")
.append("				AND sub.odd_next_version_id >= ").append(verId).append("\n")
.append("       ) ").append("\n")
.append("       SELECT odd_child_id FROM orderer ").append("\n")
.append("       WHERE oddLevel = ").append(targetLevel).append("\n")
.append("       ORDER BY oddLevel")
.toString();
	}
	
	//Leave it here for testing!!
	public static void main(String[] args){
		String qry = "select distinct itm1.itm_primary_key as c1\n  " + 
		"from ita ita1, ita ita2, itm itm1\n " + 
		"where itm1.itm_container_id = 220\n " + 
		"  and itm1.itm_version_id <= 99999999\n " + 
		"  and itm1.itm_next_version_id >= 99999999\n " + 
		"  and ita1.ita_value_numeric = 1234.0\n " + 
		"  and ita2.ita_value_string = 'hello ana!'\n " + 
		"  and ita1.ita_node_id = 1206\n " + 
		"  and ita1.ita_item_id = itm1.itm_id\n " + 
		"  and ita1.ita_version_id <= 999999999\n " + 
		"  and ita1.ita_next_version_id >= 999999999\n " + 
		"  and ita2.ita_node_id = 1202\n " + 
		"  and ita2.ita_item_id = itm1.itm_id\n " + 
		"  and ita2.ita_version_id <= 999999999\n " + 
		"  and ita2.ita_next_version_id >= 999999999\n";
		
		String countQry = SQLConstJava.getCountQuery(qry);
		System.out.println("countQry = " + countQry);
	}

}
