package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.EntireContainerSelection;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 *	Class used to hold the needed objects in order to get the data contained
 *	in the selection.
 */
public class EntireCatalogEntrySelection extends EntireContainerSelection {

	/**
	 * Alias given to ITM_ID in the generated SQL, which the security clause also filters on, so
	 * both must use the same name.
	 */
	public static final String COLUMN_NAME_FOR_ENTRYITERATOR = "itm_id";

	/**
	 *		EntireCatalogEntrySelection
	 *
	 * 		Constructor.
	 *
	 * See also{@link AustinException} <br>
	 * 
	 * Can throw a {@link AustinException} exception.
	 * 
	 */
	public EntireCatalogEntrySelection(ICatalog ctg) throws AustinException {
		super();
		AustinContext acInst = AustinContext.getCurrentContext();
		// The record takes the current context's company and the catalog's id, version, primary
		// category tree and object group, and marks it as an entire-catalog, visible selection.
		GenCtgSelSelection genCtgSelSelection = new GenCtgSelSelection(
									acInst.getCompanyId(),
									ctg.getId(),
									ctg.getVersionId(),
									acInst.getMessage( ResourceList.CONTENT_INFO_ENTIRE_CATALOG, null ),
			 					  	Checks.checkSelectionId(null),
			 					  	SelectionTypeEnum.ENTIRECATALOG_ENUM.db, 
			 					  	ctg.getPrimaryCategoryTreeId(), SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
									ctg.getObjectGroupId());
		this.setDBObj(genCtgSelSelection);
		
		this.setContainer(ctg);
	}
	
	/**
	 * Builds the SQL selecting the items of the catalog, wrapped in a count query if getCount is set.
	 * Users without the view-items right on a non-lookup catalog are restricted to the items they may see.
	 */
	public String toSql(boolean getCount) throws AustinException {
		String sql; 
		AustinContext cont = AustinContext.getCurrentContext();
		boolean addSelectionACGSecuringCondition = false;
		// Lookup-table catalogs never get the item security filter.
		if ( !getContainer().isLookupTable() ) {
			if (!cont.getSecurityContext().hasAccessToObjectActionForUser(
					cont.getSecurityContext().getUserId(), cont
							.getCompanyId(), ObjectActionInfo.Catalog__view_items,
							getContainer().getObjectGroupId())) {
				addSelectionACGSecuringCondition  = true;
			}
		}
		// Picks item rows valid at the catalog version: version 7 matches a row with
		// ITM_VERSION_ID 5 and ITM_NEXT_VERSION_ID 9. The security clause begins with spaces, so
		// it joins the line above without a newline.
		sql = (getCount? "\n SELECT COUNT(1) FROM ( " : "")+
			"\n" +  
			"SELECT ITM_ID "+COLUMN_NAME_FOR_ENTRYITERATOR+"\n" +
			"   FROM TCTG_ITM_ITEM \n" +
			"   WHERE ITM_COMPANY_ID = " +cont.getCompanyId()+ "\n" +
			"   AND ITM_CONTAINER_ID = " +getContainer().getId()+ "\n" +
			"   AND ITM_VERSION_ID <= "+ getContainer().getVersionId()+"\n" +
			"   AND ITM_NEXT_VERSION_ID >= "+ getContainer().getVersionId()+
			(addSelectionACGSecuringCondition ?
					"               AND " + COLUMN_NAME_FOR_ENTRYITERATOR + " in ( " +
							TrigoTreeView.getSecuritySubQueryForItems(getContainer().getId(),
									Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, getContainer().getVersionId()) + " ) " : "")+
			(getCount ? "\n ) " : "");
		
			return sql;
	}
	
	/**
	 * Not provided for this selection; always returns null.
	 */
	public SelectFromWhere toSqlQuery() throws AustinException {
		// Callers must use toSql; this returns null.
		SelectFromWhere selFromWhereEntry = null;
		
		return selFromWhereEntry;
	}
	
	public IIdSource getIdSource() {
		// Each call returns a new id source over this selection.
		return new ItemSelectionIdSource( this );
	}


}
