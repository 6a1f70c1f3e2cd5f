package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

public class CatalogMgr implements ICatalogMgr {

	private static Logger logger;

	public  ICategoryTree newCategoryTree(String sCtrName, String treeType,
			ISpec primaryKeySpec, INode displayNode, INode pathNode,
			int objectGroupId) {
		
		// Creation is delegated to CategoryTree.createCategoryTree, and its result is returned
		// unchanged.
		ICategoryTree returnValue = CategoryTree.createCategoryTree(
				sCtrName, treeType, primaryKeySpec, displayNode, 
				pathNode, objectGroupId);
		
		return returnValue;
	}		

	/**
	 *  Get selecitons that belong to the company and are in the company access list
	 *  @param company_id - company for which we are running this query
	 *  @param delimObgIds - the string containing object group ids, delimited by commas
	 *  @param isAdmin - if true, all selections of the company are returned
	 *  @return string[][] - the matrix containing the output of the query
	 *  @throws AustinException
	 */
	public static String[][] getSelectionsAccessibleByCompany(
			int company_id, 
			String delimObgIds, 
			boolean isAdmin) throws AustinException {
		
		String sqlStmt;
		
		// When isAdmin is true, delimObgIds is ignored. Otherwise it is pasted into the IN list
		// as-is, so it must hold at least one id, for example "3,7,12".
		if (isAdmin)
			// All selections that belong to a company
			sqlStmt = 
				"\nSELECT sel_company_id,"
				+ "\n       sel_selection_id,"
				+ "\n       sel_selection_name,"
				+ "\n       sel_object_group_id"
				+ "\n  FROM tctg_sel_selection"
				+ "\n WHERE sel_company_id = " + company_id;
		else
			// All selections that belong to a company and are in the set of object group ids
			sqlStmt = 
				"\nSELECT sel_company_id,"
				+ "\n       sel_selection_id,"
				+ "\n       sel_selection_name,"
				+ "\n       sel_object_group_id"
				+ "\n  FROM tctg_sel_selection"
				+ "\n WHERE sel_company_id = " + company_id
				+ "\n   AND sel_object_group_id in (" + delimObgIds + ")";

		// The full statement, including the company id and group ids, goes to the debug log.
		logger.debug( "Executing query for getSelAccessibleByCompany: " + sqlStmt);
		
		// The query runs on the DB context of the current thread, so the caller must have a thread
		// resource set up.
		String[][] queryResult = ThreadResource.getResourceForCurrentThread()
				.getDBContext().executeQuery( sqlStmt);
		
		return queryResult;
	}
	
	

	/**
	 *  Get export configs that belong to the company and are in the 
	 *  company access list
	 *  @param company_id - company for which we are running this query
	 *  @param delimObgIds - the string containing object group ids, delimited by commas
	 *  @param isAdmin - if true, the object group ids are not checked
	 *  @return string[][] - the matrix containing the output of the query
	 *  @throws AustinException
	 */
	public static String[][] getExportAccessible(
			int company_id, 
			String delimObgIds,
			boolean isAdmin) throws AustinException {
		
		// The query is built by getExportAccessibleQ and run here. The cast assumes execute()
		// yields the same String[][] matrix that executeQuery returns for the selections query.
		return (String[][]) getExportAccessibleQ (company_id, delimObgIds, isAdmin).execute();
	}
	
	

	/**
	 *  Get export configs that belong to the company and are in the 
	 *  company access list
	 *  @param company_id - company for which we are running this query
	 *  @param delimObgIds - the string containing object group ids, delimited by commas
	 *  @param isAdmin - if true, the object group ids are not checked
	 *  @return IQuery the Query object
	 *  @throws AustinException
	 */
	public static IQuery getExportAccessibleQ(
			int company_id, 
			String delimObgIds,
			boolean isAdmin) throws AustinException {
		
		// All exports between lookup tables that belong to a company
		String lookupStmt = 
			"\n SELECT DISTINCT"
			+ "\n        tctg_cce_ctlg_ctlg_export.*,"
			+ "\n        src.ctg_object_group_id,"
			+ "\n        dest.ctg_object_group_id"
			+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
			+ "\n        tctg_ctg_catalog src,"
			+ "\n        tctg_ctg_catalog dest"
			+ "\n  WHERE cce_company_id = " + company_id
			+ "\n    AND src.ctg_company_id = " + company_id
			+ "\n    AND dest.ctg_company_id = " + company_id
			+ "\n    AND cce_src_catalog_id = src.ctg_id"
			+ "\n    AND src.ctg_type = 'LOOKUP_TABLE'"
			+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
			+ "\n    AND dest.ctg_type = 'LOOKUP_TABLE'"
			+ "\n  ORDER BY 5, 9";
		
		// Both branches end in UNION with lookupStmt. Exports whose source and destination are
		// both lookup tables are therefore returned even when their object groups are not in
		// delimObgIds. UNION also removes rows that both branches return, which happens for
		// admins.
		String sqlStmt;
		
		// ORDER BY 5, 9 sorts by column position, and the tctg_cce_ctlg_ctlg_export.* columns come
		// first. Changing that table's columns or this select list shifts which columns are sorted
		// on. Because lookupStmt is the last part of the UNION, its ORDER BY sorts the combined
		// result.
		if (isAdmin)
			// All export configs that belong to a company
			sqlStmt = 
				"\n SELECT DISTINCT"
				+ "\n        tctg_cce_ctlg_ctlg_export.*,"
				+ "\n        src.ctg_object_group_id,"
				+ "\n        dest.ctg_object_group_id"
				+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
				+ "\n        tctg_ctg_catalog src,"
				+ "\n        tctg_ctg_catalog dest"
				+ "\n  WHERE cce_company_id = " + company_id
				+ "\n    AND src.ctg_company_id = " + company_id
				+ "\n    AND dest.ctg_company_id = " + company_id
				+ "\n    AND cce_src_catalog_id = src.ctg_id"
				+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
				+ "\n" 
				+ "\nUNION"
				+ "\n" + lookupStmt;
		else
			// All export configs that belong to a company and are in the set of object group ids
			sqlStmt = 
				"\n SELECT DISTINCT"
				+ "\n        tctg_cce_ctlg_ctlg_export.*,"
				+ "\n        src.ctg_object_group_id,"
				+ "\n        dest.ctg_object_group_id"
				+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
				+ "\n        tctg_ctg_catalog src,"
				+ "\n        tctg_ctg_catalog dest"
				+ "\n  WHERE cce_company_id = " + company_id
				+ "\n    AND src.ctg_company_id = " + company_id
				+ "\n    AND dest.ctg_company_id = " + company_id
				+ "\n   AND src.ctg_object_group_id in (" + delimObgIds + ")"
				+ "\n    AND cce_src_catalog_id = src.ctg_id"
				+ "\n   AND dest.ctg_object_group_id in (" + delimObgIds + ")"
				+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
				+ "\n" 
				+ "\nUNION"
				+ "\n" + lookupStmt;

		logger.debug( "query for getExportAccessible: " + sqlStmt);
		
		// The query is only created here and not run. Callers run it with execute(), as
		// getExportAccessible does.
		IQuery query = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery( sqlStmt);
		
		return query;
	}
	
	
	
	
	/**
	 *  Get export configs that belong to the company and are in the 
	 *  company access list. There should be at least one occurence of
	 *  the given catalog id in the list.
	 *  @param company_id - company for which we are running this query
	 *  @param ctg_id - the export config  should contain this catalog
	 *  @param delimObgIds - the string containing object group ids, delimited by commas
	 *  @param isAdmin - if true, the object group ids are not checked
	 *  @return string[][] - the matrix containing the output of the query
	 *  @throws AustinException
	 */
	public static String[][] getExportAccessibleCtgId(
			int company_id, 
			int ctg_id,
			String delimObgIds,
			boolean isAdmin) throws AustinException {
		
		// The query is built by getExportAccessibleCtgIdQ and run here, with the same String[][]
		// cast as getExportAccessible.
		return (String[][]) getExportAccessibleCtgIdQ (company_id, ctg_id, delimObgIds, isAdmin).execute();
	}
	
	
	
	
	/**
	 *  Get export configs that belong to the company and are in the 
	 *  company access list. There should be at least one occurence of
	 *  the given catalog id in the list.
	 *  @param company_id - company for which we are running this query
	 *  @param ctg_id - the export config  should contain this catalog
	 *  @param delimObgIds - the string containing object group ids, delimited by commas
	 *  @param isAdmin - if true, the object group ids are not checked
	 *  @return IQuery the Query object
	 *  @throws AustinException
	 */
	public static IQuery getExportAccessibleCtgIdQ(
			int company_id, 
			int ctg_id,
			String delimObgIds,
			boolean isAdmin) throws AustinException {
		
		// All exports between lookup tables that belong to a company and contain the catalog
		String lookupStmt = 
			"\n SELECT DISTINCT"
			+ "\n        tctg_cce_ctlg_ctlg_export.*,"
			+ "\n        src.ctg_object_group_id,"
			+ "\n        dest.ctg_object_group_id"
			+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
			+ "\n        tctg_ctg_catalog src,"
			+ "\n        tctg_ctg_catalog dest"
			+ "\n  WHERE cce_company_id = " + company_id
			+ "\n    AND src.ctg_company_id = " + company_id
			+ "\n    AND dest.ctg_company_id = " + company_id
			+ "\n    AND cce_src_catalog_id = src.ctg_id"
			+ "\n    AND src.ctg_type = 'LOOKUP_TABLE'"
			+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
			+ "\n    AND dest.ctg_type = 'LOOKUP_TABLE'"
			+ "\n    AND (    cce_src_catalog_id = " + ctg_id
			+ "\n          OR cce_dest_catalog_id = " + ctg_id + " )"
			+ "\n  ORDER BY 5, 9";
		
		// This uses the same UNION layout as getExportAccessibleQ, with an extra condition so that
		// ctg_id must be either the source or the destination catalog of each export. The lookup
		// branch applies that condition too.
		String sqlStmt;
		
		// The ORDER BY 5, 9 at the end of lookupStmt sorts the whole UNION result by column
		// position. The select lists of both branches must stay the same, or the UNION and the
		// sort break.
		if (isAdmin)
			// All export configs that belong to a company and contain the catalog
			sqlStmt = 
				"\n SELECT DISTINCT"
				+ "\n        tctg_cce_ctlg_ctlg_export.*,"
				+ "\n        src.ctg_object_group_id,"
				+ "\n        dest.ctg_object_group_id"
				+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
				+ "\n        tctg_ctg_catalog src,"
				+ "\n        tctg_ctg_catalog dest"
				+ "\n  WHERE cce_company_id = " + company_id
				+ "\n    AND src.ctg_company_id = " + company_id
				+ "\n    AND dest.ctg_company_id = " + company_id
				+ "\n    AND cce_src_catalog_id = src.ctg_id"
				+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
				+ "\n    AND (    cce_src_catalog_id = " + ctg_id
				+ "\n          OR cce_dest_catalog_id = " + ctg_id + " )"
				+ "\n" 
				+ "\nUNION"
				+ "\n" + lookupStmt;
		else
			// All export configs that belong to a company, contain the catalog
			// and are in the set of object group ids
			sqlStmt = 
				"\n SELECT DISTINCT"
				+ "\n        tctg_cce_ctlg_ctlg_export.*,"
				+ "\n        src.ctg_object_group_id,"
				+ "\n        dest.ctg_object_group_id"
				+ "\n   FROM tctg_cce_ctlg_ctlg_export,"
				+ "\n        tctg_ctg_catalog src,"
				+ "\n        tctg_ctg_catalog dest"
				+ "\n  WHERE cce_company_id = " + company_id
				+ "\n    AND src.ctg_company_id = " + company_id
				+ "\n    AND dest.ctg_company_id = " + company_id
				+ "\n    AND src.ctg_object_group_id in (" + delimObgIds + ")"
				+ "\n    AND cce_src_catalog_id = src.ctg_id"
				+ "\n    AND dest.ctg_object_group_id in (" + delimObgIds + ")"
				+ "\n    AND cce_dest_catalog_id = dest.ctg_id"
				+ "\n    AND (    cce_src_catalog_id = " + ctg_id
				+ "\n          OR cce_dest_catalog_id = " + ctg_id + " )"
				+ "\n" 
				+ "\nUNION"
				+ "\n" + lookupStmt;

		logger.debug( "query for getExportAccessibleCtgId: " + sqlStmt);
		
		// The query is created on the current thread's DB context and is run later by the caller.
		IQuery query = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery( sqlStmt);
		
		return query;
	}
	


	/**
	 * Returns true if there is an existing category tree with the given name and type in the system
	 * @param ctr_name - the category tree name to look for
	 * @param type - the category tree type
	 * @return true if the name exists or the lookup failed
	 * @throws AustinException
	 */
	public boolean doesCategoryTreeDuplicateNameExist(String ctr_name, CategoryTreeTypeEnum type) throws AustinException {
		// Any AustinException from the lookup is treated as a duplicate, so the method never
		// reports a free name when the check fails. A null type throws before the query and is not
		// caught.
		boolean returnValue = false;
		try {
			// The name is checked within the company of the current context and for the type's db
			// value. The result is taken as a count of matching trees.
			int res = QueryExec.doesDuplicateNameExistForCategoryTree(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					AustinContext.getCurrentContext().getCompanyId(), 
					ctr_name,
					type.db);
			
			// Any count above zero, not only exactly one, counts as a duplicate.
			if (res > 0)
				returnValue = true;
			else
				returnValue = false;
			
		} catch (AustinException e) {
			// If something went wrong with the query, then assume that the name exists
			returnValue = true;
		} 		
		return returnValue;
	}
	

}
