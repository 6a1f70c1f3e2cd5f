/*
 * Supplies the ids of the items in an entry selection one page at a time, and counts them. getIds
 * turns the selection into SQL and runs it for the rows from start to end; when a sort order is
 * set, it first wraps that SQL in a query over the selection's container that orders the items by
 * one node's value. size runs a count query over the same selection SQL once and caches the result
 * in _size. When the selection yields no SQL, both methods return an empty result without reaching
 * the database.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.common.AbstractEntryIdSource;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IEntrySelection;

class ItemSelectionIdSource extends AbstractEntryIdSource {

	public static final String copyright =
		"Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	private static Logger logger = Logger.getLogger(ItemSelectionIdSource.class.getName());
	/**
	 * -1 means not yet counted; size() fills this on its first successful call and never refreshes
	 * it.
	 */
	private int _size;
	private IEntrySelection _selection;

	ItemSelectionIdSource(IEntrySelection selection) {
		super(selection.getContainer());
		_size = -1;
		_selection = selection;
	}

	/**
	 * PLEASE SEE DOCUMENTATION IN SUPERTYPE/INTERFACE
	 */
	public int[] getIds(int start, int end) throws AustinException {
		int ret[];
		String selection_sql = _selection.toSql(false);
		// A null SQL from the selection means there is nothing to fetch, so an empty array is
		// returned.
		if (selection_sql == null) {
			ret = new int[0];
			return ret;
		}

		// _sortOrder, _nodeType and _nodeId are inherited; only a defined order switches to the
		// value-sorting query.
		boolean sort = _sortOrder != SortingOrderEnum.UNDEFINED_ENUM;

		if (sort) {
			AustinContext context = AustinContext.getCurrentContext();
			// restrict to the selected items unless the whole catalog is selected
			String idFilter =
				!SelectionTypeEnum.ENTIRECATALOG_ENUM.db.equals(_selection.getType())
					? new StringBuilder("         AND itm_id IN ( ").append(selection_sql).append(" ) ").toString()
					: "";
			// The temporary name is TEMP_ plus the selection's hash code, so a hash of 42 gives
			// TEMP_42.
			String topwc =
				SQLConstJava.getIdsItemSelectionIdSourceTopWithClause(
					DBTypeUtility.getColumnNameForType(_nodeType),
					_nodeId,
					context.getCompanyId(),
					_selection.getContainer().getId(),
					_selection.getContainer().getVersionId(),
					idFilter,
					DBTypeUtility.getDbNullValueForType(_nodeType),
					new StringBuilder("TEMP_").append(_selection.hashCode()).toString(),
					_selection.getTopWithClause());

			// VARCHAR2 values are compared as UPPER(value) so sorting ignores case; DESCENDING
			// adds DESC, any other defined order sorts ascending.
			String query = SQLConstJava.getIdsItemSelectionIdSource(
					DBTypeUtility.getColumnNameForType(_nodeType),
					_nodeId,
					context.getCompanyId(),
					_selection.getContainer().getId(),
					_selection.getContainer().getVersionId(),
					idFilter,
					DBTypeUtility.getDbNullValueForType(_nodeType),
					selection_sql,
					_nodeType == DbTypeEnum.VARCHAR2_ENUM ? "UPPER(value)" : "value",
					_sortOrder == SortingOrderEnum.DESCENDING_ENUM ? " DESC " : ""
					);
			// start and end go to newQuery so only that page of rows is returned.
			IQuery q =
				ThreadResource
					.getResourceForCurrentThread()
					.getDBContext()
					.newQuery(
					topwc,
					query,
					start,
					end);
			ret = (int[])q.execute(Int1DProcessor.inst(true));
			logger.info(
				MessageUtils.getInfoMessage(
					ResourceList.CONTENT_INFO_SEARCH_QUERY,
					new Object[] {q }));
		} else {
			// Without sorting, the selection's own WITH clause and SQL run unchanged, so rows come
			// in whatever order that SQL gives.
			IQuery q =
				ThreadResource
					.getResourceForCurrentThread()
					.getDBContext()
					.newQuery(
					_selection.getTopWithClause(),
					selection_sql,
					start,
					end);
			logger.info(
				MessageUtils.getInfoMessage(
					ResourceList.CONTENT_INFO_SEARCH_QUERY,
					new Object[] {q }));

			ret = (int[])q.execute(Int1DProcessor.inst(true));
		}
		return ret;
	}

	/**
	 * PLEASE SEE DOCUMENTATION IN SUPERTYPE/INTERFACE
	 */
	public int size() throws AustinException {
		// A null selection SQL returns 0 without caching it, so the SQL is rebuilt on each later
		// call.
		if (_size == -1) {

			String selection_sql = _selection.toSql(false);
			if(selection_sql == null) {
				return 0;
			}
			String sql = new StringBuilder(String.valueOf(_selection.getTopWithClause())).append(selection_sql).toString();

			IQuery query =
				ThreadResource
					.getResourceForCurrentThread()
					.getDBContext()
					.newQuery(
					sql);
					query.getCountQuery();
			        // The count query returns one number, read from the first element of the
			        // result array.
			        _size = ((int[]) query.getCountQuery().execute(Int1DProcessor.inst()))[0];

		}
		return _size;
	}


}
