/*
 * Deletes a catalog, or rolls it back to an earlier version, working through its items in batches.
 * Both public methods call init to name a work table and sequence for the catalog. They fill the
 * table with item ids from SQLConstJava's insert query, number its rows through
 * insertSeqAndCreateIndex, then walk the numbers in BATCH_SIZE windows and commit after each
 * window. The table and sequence are handed to a DropTableThread from a finally block. The update
 * and delete statements built here as strings run through executeAndReportUpdate, and progress is
 * kept in m_percentCompleted and pushed to the schedule perf log when one exists.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.SqlEntity;
import com.ibm.ccd.common.db.SqlSequence;
import com.ibm.ccd.common.db.SqlTable;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributes;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainerTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSeqSequenceTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrvTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.modules.common.LeftPane;
import com.ibm.ccd.perf.common.AustinTimer;

/**
*  This class encapsulates knowledge on how to delete and rollback
*  an existing catalog.
**/

class DeleteRollbackCatalog {
	//~ Static fields/initializers -------------------------------------------------------------------------------------

	final public static String    copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Class-wide logger; here it is only used when removing the explorer windows fails.
	 */
	private static Logger logger = Logger.getLogger(DeleteRollbackCatalog.class.getName());


	/**
	 * Number of item rows handled per batch window, read from the delete_rollback_batch_size
	 * setting, with 100 passed to checkInt as the fallback.
	 */
	private static final int BATCH_SIZE =
		StringUtils.checkInt(Configuration.getValue("delete_rollback_batch_size"), 100);

	/**
	 * Tablespace clauses are added only when db_tablespaces is "true", which is also the default
	 * when the setting is absent.
	 */
	private static boolean db_tablespaces =
		"true".equalsIgnoreCase(Configuration.getValue("db_tablespaces", "true"));
	/**
	 * The default name is padded with spaces so it can be concatenated straight into SQL text.
	 */
	private static final String USER_TABLESPACE_NAME =
		Configuration.getValue("user_tablespace_name", " " + Const.DEFAULT_TABLE_TABLESPACE + " ");
	private static final String INDEX_TABLESPACE_NAME =
		Configuration.getValue("index_tablespace_name",
							   " " + Const.DEFAULT_INDEX_TABLESPACE + " ");
	private static final String _tablespaceAndLogging =
		SQLConstJava.gettablespaceAndLogging(db_tablespaces, USER_TABLESPACE_NAME,
											 INDEX_TABLESPACE_NAME);
	/**
	 * Clause appended to the CREATE INDEX built in insertSeqAndCreateIndex.
	 */
	private static final String _indexTablespace =
		SQLConstJava.indexTablespace(db_tablespaces, INDEX_TABLESPACE_NAME);

	//~ Instance fields ------------------------------------------------------------------------------------------------
	private AustinTimer _timer = new AustinTimer();
	/**
	 * Progress from 0 to 100, written only through setPercentCompleted so every change also
	 * reaches the schedule perf log.
	 */
	private int m_percentCompleted = 0;
	/**
	 * Catalog being deleted or rolled back; all ids, names and types used in the SQL are read from
	 * it on each call.
	 */
	ICatalog m_ctg;
	/**
	 * The work table and sequence objects, and the names and DDL below, stay null until init runs;
	 * init must come before any create or drop.
	 */
	SqlTable _itmIdTable;
	SqlSequence _itmSeq;
	String _itmSeqName;
	String _itmIdTableName;
	String _itmIdIndexName;

	String _itmIdTableCreateStr;
	/**
	 * The sequence starts at 1 and steps by 1, so the rows of the work table are numbered 1, 2, 3
	 * and so on.
	 */
	String _itmSeqCreateStr;


	/**
	* Creates a new DeleteRollbackCatalog object.
	**/
	DeleteRollbackCatalog(ICatalog ctg) {
		// Only stores the catalog; the work table names are built later by init, because they need
		// the catalog id.
		m_ctg = ctg;
	}

	/**
	 * Builds the per-catalog work object names from the catalog id. For catalog id 42 they are
	 * QCTG_DIT_DEL_ITEM_ID_42, TCTG_DIT_DEL_ITEM_ID_42 and iCTG_DIT_42_0, so the names depend only
	 * on the catalog and not on the call.
	 */
	void init() {
		_itmSeqName = "QCTG_DIT_DEL_ITEM_ID_" + getId();
		_itmIdTableName = "TCTG_DIT_DEL_ITEM_ID_" + getId();
		_itmIdIndexName = "iCTG_DIT_" + getId() + "_0";

		_itmIdTableCreateStr = SQLConstJava.getItmIdTableCreateStr(_itmIdTableName);
		_itmSeqCreateStr = "\n CREATE SEQUENCE " + _itmSeqName + " start with 1 increment by 1";
		_itmIdTable = new SqlTable(_itmIdTableName, _itmIdTableCreateStr);
		_itmSeq = new SqlSequence(_itmSeqName, _itmSeqCreateStr);
		logger.debug("Catalog Delete: Created table " + _itmIdTableName + " and sequence " +
					 _itmSeqName);
	}

	/**
	 * These accessors read through to m_ctg each time, so the SQL always uses the catalog's
	 * current values.
	 */
	int getId() {
		return m_ctg.getId();
	}
	int getCompanyId() {
		return m_ctg.getCompanyId();
	}
	String getName() {
		return m_ctg.getName();
	}
	String getType() {
		return m_ctg.getType();
	}



	/**
	 * Gives every work table row its own number from the sequence, then indexes that column so the
	 * batch windows can select ranges of rows quickly. It must run after the table is filled and
	 * before the row count is read from the sequence; each of its two steps is committed and adds
	 * one to the progress.
	 */
	void insertSeqAndCreateIndex()throws AustinException{

		String this_function = "insertSeqAndCreateIndex";

		// make uniq id for each record in dit.
		String sql =
			" update " + _itmIdTableName + " set"
			+ " dit_seq_id = " +  DBConst.getSequenceNextvalStr(_itmSeqName);

		// Each row takes the next sequence value, so N rows get the numbers 1 to N in whatever
		// order the database updates them.
		executeAndReportUpdate(sql,this_function, "marking unique itm ids");

		getCtx();
		ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		setPercentCompleted(getPercentCompleted() + 1);



		// create index on dit_seq_id column
		sql = " create index " + _itmIdIndexName
			+ " on " + _itmIdTableName
			+ " (dit_seq_id) " + _indexTablespace;

		// The index is built after the numbering, so the update above does not have to maintain
		// it.
		executeAndReportUpdate(sql,this_function , "marking unique itm ids");

		getCtx();
		ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		setPercentCompleted(getPercentCompleted() + 1);

	}



	/**

	* Deletes a catalog.
	* <ul>
	* <li> fails if the catalog has child catalogs, is referenced by lookup table attributes or has collaboration areas
	* <li> deletes the documents related to the catalog
	* <li> deletes the items of the catalog in batches
	* <li> deletes feeds, syndications, views, maps, scripts, attributes, selections and version records of the catalog
	* <li> deletes the catalog itself and its explorer windows
	* </ul>
	**/

		public void deleteCatalog()throws AustinException {

		// The three checks below run before init, so a refused delete never creates a work table
		// or starts a drop thread.
		String this_function = "deleteCatalog";
		setPercentCompleted(getPercentCompleted() + 1);

		// Check if catalog has children, if yes then error out.
		GenCtgCaaCatalogAttributes[] caas =
			GenCtgCaaCatalogAttributesTable.getByIdName(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(),
														getId(),
														CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db,
														m_ctg.getVersionId(), m_ctg.getVersionId());
		// Any child-catalog-ids attribute on this catalog at its current version blocks the
		// delete.
		if (caas.length > 0) {
			throw new AustinException(getCtx().getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_CHILDREN, null));
		}


		//check for lookup table node attributes
		GenCtgNoaNodeAttributes[] noa = GenCtgNoaNodeAttributesTable.getByNameValueVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(),
			BasicTypeEnum.LOOKUP_TABLE_ENUM.db, String.valueOf(getId()), Const.MAX_VERSION, Const.MAX_VERSION);
		// Node attributes of lookup-table type whose value is this catalog's id, at the current
		// version, block the delete; the error message carries how many there are.
		if (noa.length > 0) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_DELETE_LOOKUP_TABLE_BECAUSE,  new Object[]{ Integer.valueOf(noa.length) }));
		}

		//check for any Collaboration Area which is based on this Catalog
		GenWflCoaCollaborationArea[] bySrcContainer = GenWflCoaCollaborationAreaTable.getBySrcContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(),
				m_ctg.getContainerType().db, m_ctg.getId());
		// The null check lets a missing result count the same as an empty one.
		if (bySrcContainer != null && bySrcContainer.length > 0) {
			throw new AustinException(getCtx().getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_COLLABORATION_AREAS, null));
		}

		init();

		try {

			// Create the temporary table and sequence holding the ids of the items to delete.
			_itmIdTable.create(true,0);
			_itmSeq.create(true);
			setPercentCompleted(getPercentCompleted() + 1);

			String sql = SQLConstJava.getRollbackCatInsertQry(_itmIdTableName, getCompanyId(), getId());
			// Fills the work table with the ids of the catalog's items; the company id and catalog
			// id are bound to the query's markers in that order.
			executeAndReportUpdate(sql, new Object[] { Integer.valueOf(getCompanyId()), Integer.valueOf(getId()) }, this_function, "computing itm ids to delete");

			// The id rows are committed before the document deletes, so each later batch, which
			// commits on its own, can read them.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

			// Removes the blob rows of every document whose catalog-id attribute holds this
			// catalog's id; the id is compared as quoted text, because doa_value is matched
			// against a string literal.
			sql = "\n delete from  tdoc_dbl_doc_blob where dbl_doc_id in (\n"
				+ " select distinct doa_doc_id from tdoc_doa_doc_attributes\n"
				+ " where doa_cmp_id = " +  getCompanyId()  + "\n"
				+ "   and doa_name = '" + DocAttrsEnum.CATALOG_ID_ENUM.db + "'" + "\n"
				+ "   and doa_value = '" + getId() + "' )";
			executeAndReportUpdate(sql, this_function, "deleting dbls for docs related to the catalog");

			sql = "\n delete from  tdoc_dhi_doc_hierarchy where dhi_doc_id in (\n"
				+ " select distinct doa_doc_id from tdoc_doa_doc_attributes\n"
				+ " where doa_cmp_id = " +  getCompanyId()  + "\n"
				+ "   and doa_name = '" + DocAttrsEnum.CATALOG_ID_ENUM.db + "'" + "\n"
				+ "   and doa_value = '" + getId() + "' )";
			// The hierarchy rows are deleted while the attribute rows still exist, because this
			// subquery finds the documents through those attributes.
			executeAndReportUpdate(sql, this_function, "deleting dhis for docs related to the catalog");

			// The attribute rows go last: once they are deleted, the two statements above could no
			// longer find the documents.
			sql = "\n delete from  tdoc_doa_doc_attributes where doa_doc_id in (\n"
				+ " select distinct doa_doc_id from tdoc_doa_doc_attributes\n"
				+ " where doa_cmp_id = " +  getCompanyId()  + "\n"
				+ "   and doa_name = '" + DocAttrsEnum.CATALOG_ID_ENUM.db + "'" + "\n"
				+ "   and doa_value = '" + getId() + "' )";
			executeAndReportUpdate(sql, this_function, "deleting doas for docs related to the catalog");

			getCtx();
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			setPercentCompleted(getPercentCompleted() + 1);

			// Numbering the rows adds two to the progress and must finish before the row count is
			// read below.
			insertSeqAndCreateIndex();

			getCtx();
			// The sequence has already handed out 1 to N, so the next value is N + 1; for 250 rows
			// max_items is 251. With no rows it is 1, and the loop still runs once over a window
			// that matches nothing.
			int max_items = Integer.parseInt(ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select " + DBConst.getSequenceNextvalStr(_itmSeqName) + " from dual")[0][0]);
			int new_percent = 0;
			int percent = getPercentCompleted();

			// Windows run from i to i + BATCH_SIZE inclusive at both ends, so a boundary number
			// falls into two windows, and the second delete finds nothing left for it. With 251
			// and 100 the windows are 0 to 100, 100 to 200 and 200 to 300, and the loop stops at i
			// = 300.
			for(int i = 0; i < max_items; i = i + BATCH_SIZE) {
				getCtx();
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

				// -- now delete all the records from all required tables for the item ids
				sql =  "\n delete from tctg_itm_item\n"
						+ " where itm_id in (select dit_item_id from " + _itmIdTableName + "\n"
						+ "                  where dit_seq_id >= " + i + "\n"
						+ "                    and dit_seq_id <= " + (i + BATCH_SIZE) + ")";
				executeAndReportUpdate(sql, this_function, "delete itm ids upto " + (i + BATCH_SIZE));


				// Only locks whose object type is ITEM are removed here; catalog-level locks are
				// cleared after the loop through the lock manager.
				sql =  "\n delete from tutl_lck_lock\n"
						+ " where lck_object_type = 'ITEM' \n"
						+ "  and lck_object_id in (select dit_item_id from " + _itmIdTableName + "\n"
						+ "                                           where dit_seq_id >= " + i + "\n"
						+ "                                           and dit_seq_id <= " + (i + BATCH_SIZE) + ")";
				executeAndReportUpdate(sql, this_function, "delete locks for ids upto " + (i + BATCH_SIZE));

				sql =  "\n delete from tctg_icm_item_category_map\n"
						+ " where icm_item_id " + "in (select dit_item_id from " + _itmIdTableName + "\n"
						+ "                       where dit_seq_id >= " + i + "\n"
						+ "                         and dit_seq_id <= " + (i + BATCH_SIZE) + ")";
				executeAndReportUpdate(sql, this_function, "delete icm upto " + (i + BATCH_SIZE));

				sql =  "\n delete from tctg_ita_item_attributes\n"
						+ " where ita_item_id " + "in (select dit_item_id from " + _itmIdTableName + "\n"
						+ "                       where dit_seq_id >= " + i + "\n"
						+ "                         and dit_seq_id <= " + (i + BATCH_SIZE) + ")";
				executeAndReportUpdate(sql, this_function, "delete ita upto " + (i + BATCH_SIZE));

				sql =  "\n delete from tctg_itd_item_detail\n"
						+ " where itd_item_id " + "in (select dit_item_id from " + _itmIdTableName + "\n"
						+ "                       where dit_seq_id >= " + i + "\n"
						+ "                         and dit_seq_id <= " + (i + BATCH_SIZE) + ")";
				executeAndReportUpdate(sql, this_function, "delete itd upto " + (i + BATCH_SIZE));

				
				// Relationship attribute values that point at the item ids of this batch are reset.
				sql =  "\n UPDATE tctg_ita_item_attributes\n" +
					   "    SET ita_value_numeric = NULL\n" +
					   "  WHERE ita_company_id = " + getCompanyId() + "\n"+
					   "    AND ita_node_id in ( SELECT noa_node_id" +"\n" +
					   "                         FROM tctg_noa_node_attributes"+ "\n" +
					   "                        where noa_company_id = "+  getCompanyId()+ "\n" +
					   "                          AND noa_name = ?\n" +
					   "                          AND noa_value = ?\n" +
					   "                          AND noa_next_version_id = " + Const.MAX_VERSION  + ")" + "\n" +
					   "    AND ITA_VALUE_NUMERIC in (select dit_item_id from " + _itmIdTableName + "\n"
					   + "                               where dit_seq_id >= " + i + "\n"
					   + "                                 and dit_seq_id <= " + (i + BATCH_SIZE) + ")" ;
				executeAndReportUpdate(sql, new Object[] { SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.RELATIONSHIP_ENUM.db }, this_function, "reset relationship ita values upto " + (i + BATCH_SIZE));
				getCtx();
				// Each window is committed on its own, so a failure keeps the windows already
				// finished.
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();

				// Item deletion takes up to 50 points of progress on top of where it started. With
				// a start of 8 and max_items 251, the windows report 8 + 50 × 100/251 = 27, then
				// 47, then 58, once the ratio is capped at 1.
				new_percent = (int)(percent + 50.0 * Math.min((i + BATCH_SIZE + 0.0) / max_items, 1.0));
				setPercentCompleted(new_percent);
			}
		}
		finally {
			// Runs on every exit from the try block, including a failed one; the drop itself
			// happens on a separate thread named after the catalog id and name.
			Thread th = new DropTableThread(getId() + " " + getName(),  new SqlEntity[]{_itmIdTable, _itmSeq});
			th.start();
		}

		getCtx();
		// The catalog-level deletes below all run on the current thread's DB context after the
		// item work is done.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		setPercentCompleted(getPercentCompleted() + 1);

		// Removes this catalog's id from child-catalog-ids attributes of other catalogs, whereas
		// the check at the start looked at this catalog's own attribute.
		GenCtgCaaCatalogAttributesTable.delByNameValue(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(),CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db,String.valueOf(getId()));
		setPercentCompleted(getPercentCompleted() + 1);
		GenCtgSitSelectedItemTable.delByCatalogId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(),getId());
		setPercentCompleted(getPercentCompleted() + 1);

		int feeI = 0;
		GenCtgFeeFeed[] fee = GenCtgFeeFeedTable.getByCatalogId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId());
		for (feeI = 0; feeI < fee.length; feeI++) {
			// Each feed of the catalog is deleted through Feed.deleteById rather than by deleting
			// table rows directly.
			Feed.deleteById((fee[feeI]).getFeedId());
		}
		fee = null;
		setPercentCompleted(getPercentCompleted() + 1);
		int synI = 0;
		GenCtgSynSyndication[] syn = GenCtgSynSyndicationTable.getByCatalogId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId());
		for (synI = 0; synI < syn.length; synI++) {
			Syndication.deleteById((syn[synI]).getSyndicationId());
		}
		syn = null;
		setPercentCompleted(getPercentCompleted() + 1);

		// Views are deleted through the context's view manager, one call per view id found in the
		// security view rows of catalog type.
		ICtgViewMgr cvm = getCtx().getCtgViewMgr();
		getCtx();
		GenSecCviCtgView[] cvi = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), SessionBeanEnum.CTG_ENUM.db);
		for (int i = 0; i < cvi.length; i++) {
			int viewId = (cvi[i]).getViewId();
			cvm.delById(viewId);
		}
		setPercentCompleted(getPercentCompleted() + 1);
		// Market spec maps are matched with the catalog as source and file spec maps with the
		// catalog as destination, while catalog-to-catalog maps are removed in both directions.
		GenCtgObmObjectMapTable.delBySrcType(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId(), SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db);
		setPercentCompleted(getPercentCompleted() + 1);
		GenCtgObmObjectMapTable.delByDstType(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId(), SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db);
		setPercentCompleted(getPercentCompleted() + 1);
		GenCtgObmObjectMapTable.delBySrcType(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId(), SpecMapType.CATALOG_CATALOG_MAP_ENUM.db);
		setPercentCompleted(getPercentCompleted() + 1);
		GenCtgObmObjectMapTable.delByDstType(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId(), SpecMapType.CATALOG_CATALOG_MAP_ENUM.db);
		setPercentCompleted(getPercentCompleted() + 1);
		GenCtgSeqSequenceTable.delByObjectIdType(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId(), getType());
		setPercentCompleted(getPercentCompleted() + 1);
		// The role-object mappings are read before any delete, so every capability id is still
		// known when its access rows are removed below.
		GenSecCmaCapRoleObjectMap[] cma =
			GenSecCmaCapRoleObjectMapTable.getByObject(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), getType());
		for (int i = 0; i < cma.length; i++) {
			int capId = (cma[i]).getCapId();
			GenSecCmaCapRoleObjectMapTable.delByObject(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), getType());
			GenSecCapCtgAccessPrvTable.delByCapId(ThreadResource.getResourceForCurrentThread().getDBContext(), capId);

		}
		setPercentCompleted(getPercentCompleted() + 1);
		setPercentCompleted(getPercentCompleted() + 1);
		// Scripts are found as documents in the catalog scripts directory whose catalog-id
		// attribute equals this id, and each path is then deleted from the doc store.
		String[] ctgScriptPaths =
			getCtx().getDocStoreMgr().getDocsWithAttributes(DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str,
															new String[] { DocAttrsEnum.CATALOG_ID_ENUM.db },
															new String[] { Integer.toString(getId()) });
		setPercentCompleted(getPercentCompleted() + 1);

		for (int i = 0; i < ctgScriptPaths.length; i++) {
			getCtx().getDocStoreMgr().delete(ctgScriptPaths[i]);
		}
		ctgScriptPaths = null;
		setPercentCompleted(getPercentCompleted() + 1);
		// The same lookup and delete for the aggregate update scripts directory.
		String[] ctgMassUpdatePaths =
			getCtx().getDocStoreMgr().getDocsWithAttributes(DirectoriesEnum.AGGREGATE_UPDATE_SCRIPTS_DIR_ENUM.str,
															new String[] { DocAttrsEnum.CATALOG_ID_ENUM.db },
															new String[] { Integer.toString(getId()) });
		setPercentCompleted(getPercentCompleted() + 1);

		for (int i = 0; i < ctgMassUpdatePaths.length; i++) {
			getCtx().getDocStoreMgr().delete(ctgMassUpdatePaths[i]);
		}
		ctgMassUpdatePaths = null;
		setPercentCompleted(getPercentCompleted() + 1);
		GenCtgCaaCatalogAttributesTable.delByCatalogId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId());
		setPercentCompleted(getPercentCompleted() + 1);
		GenCtgCgmCatalogCatalogMapTable.delBySrcCtgId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId());
		setPercentCompleted(getPercentCompleted() + 1);
		GenCtgCgmCatalogCatalogMapTable.delByDstCtgId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId());
		setPercentCompleted(getPercentCompleted() + 1);
		// Removes this catalog from category specs at the current version.
		QueryExec.delCatalogFromCategorySpec(ThreadResource.getResourceForCurrentThread().getDBContext(),
											 getCtx().getCompanyId(),
											 Const.MAX_VERSION, getId());
		setPercentCompleted(getPercentCompleted() + 1);
		GenCtgSelSelectionTable.delByCatalogId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId());
		setPercentCompleted(getPercentCompleted() + 1);
		GenCtgRecRelationContainerTable.delByCtgId(ThreadResource.getResourceForCurrentThread().getDBContext(), getId());
		setPercentCompleted(getPercentCompleted() + 1);
		// Removes the catalog's version records, passing version 0 and a type pattern; for a type
		// string T the pattern is %T%.
		QueryExec.rollbackVersionVerDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
										getType(), getCompanyId(), 0,
										getId(), "%" + getType() + "%");
		setPercentCompleted(getPercentCompleted() + 1);

		// The catalog row itself is removed only after the rows that refer to it.
		GenCtgCtgCatalogTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), getId());
		setPercentCompleted(getPercentCompleted() + 1);

		GenCtgEprEntryProcessorRunTable.delByContainerIdType(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(), ContainerTypeEnum.CATALOG_ENUM.db,
															 getId());

		// Clears the lock manager's catalog-level locks for this catalog.
		ThreadResource.getResourceForCurrentThread().getLockMgr().cleanupForEntity(LockObjectEnum.CATALOG_ENUM, m_ctg.getId());

		// remove the explorer windows of this catalog in a separate DB context
		DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
			// Runs in a DB context of its own, passed in as dbc; a failure is logged with a
			// resource message and rethrown to the caller.
			public Object run(IDBContext dbc) {
				try {
					// Passed straight to LeftPane.removeWindows.
					int maxWait = 60;
					// Left-pane windows are found by the moniker CatalogExplorer:: followed by the
					// catalog name, within the current company.
					IQuery removeWindowsQ = dbc.newQuery(QueryXML.GEN_PER_LFT_LEFTNAV_GETBYMONIKER,
															new int[] { getCtx().getCompanyId() },
															new String[] { "CatalogExplorer::" + m_ctg.getName()});
					LeftPane.removeWindows(dbc, removeWindowsQ, maxWait);

				}
				catch(AustinException e) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_DELETE_EXPLORER_MODULES));
					throw e;
				}
				return null;
			}
		}, "deleteExplorerModules");

		// Progress jumps to 100 at the end, whatever the step count left it at.
		setPercentCompleted(100);
	}

	/**
	* Rollbacks catalog to rollbackToVersion.
	* <ul>
	* <li> in batches, deletes or reopens the item details, item attributes, category maps, items, locks and selected items newer than the version
	* <li> rolls back catalog attributes, selections and version records
	* </ul>
	*/
	public void rollbackToVersion(int rollbackToVersion) throws AustinException {
		// Unlike deleteCatalog, this method runs no precondition checks, and any failure rolls
		// back the current transaction before it is rethrown.
		String this_function = "rollbackToVersion";

		// Progress restarts at 0, then rises to 5 through the setup steps.
		setPercentCompleted(0);

		init();
		setPercentCompleted(getPercentCompleted() + 1);

		try {
			_itmIdTable.create(true,0);
			_itmSeq.create(true);
			setPercentCompleted(getPercentCompleted() + 1);
			getCtx();
			// The empty work objects are committed before the id insert.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();

			String sql = SQLConstJava.getRollbackCatInsertQry(_itmIdTableName, getCompanyId(), getId());
			executeAndReportUpdate(sql, new Object[] { Integer.valueOf(getCompanyId()), Integer.valueOf(getId()) }, this_function, "computing itm ids to rollback");
			setPercentCompleted(getPercentCompleted() + 1);

			// Numbering adds two to the progress; the setPercentCompleted(5) below then fixes it
			// at 5 whatever the earlier steps added.
			insertSeqAndCreateIndex();

			getCtx();
			// Next sequence value, equal to row count + 1, as in deleteCatalog.
			int max_items =
				Integer.parseInt(ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select " + DBConst.getSequenceNextvalStr(_itmSeqName) + " from dual")[0][0]);
			setPercentCompleted(5);
			int new_percent = 0;
			int percent = getPercentCompleted();

			// The step is the size of the window just processed, so the next window starts where
			// the widened one ended.
			for(int itemIndex = 0, BATCH_SIZE_CURRENT = BATCH_SIZE; itemIndex < max_items; itemIndex = itemIndex + BATCH_SIZE_CURRENT) {
				//
				// extend the batch by the rows that share the pk of its last *dit* row,
				// so that all versions of one item are handled in the same batch
				//
				getCtx();
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				// Counts rows beyond the nominal end itemIndex + BATCH_SIZE that share dit_pk with
				// the row numbered exactly at that end. Past the last row the inner select finds
				// nothing, the comparison with NULL matches no row, and the count is 0.
				sql = "SELECT COUNT(*)  FROM " + _itmIdTableName +
					  " WHERE dit_seq_id > " + (itemIndex + BATCH_SIZE)  +
					  " AND  dit_pk = ( select dit_pk " +
					  " FROM  " + _itmIdTableName +
					  "                 where dit_seq_id = " + (itemIndex + BATCH_SIZE) + "                )";

				getCtx();
				IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql);
				int[] data = (int[])q.execute(Int1DProcessor.inst());
				int extraItemsOutOfTheBatchWithSamePK = data[0];

				// For example, with BATCH_SIZE 100 and itemIndex 0, if row 100 shares its pk with
				// rows 101 and 102, the count is 2 and the window covers 0 to 102; the next window
				// starts at 102.
				BATCH_SIZE_CURRENT = BATCH_SIZE + extraItemsOutOfTheBatchWithSamePK;

				// Detail rows created after the target version (version id greater than
				// rollbackToVersion) are deleted first, so the reopen step below cannot revive
				// them.
				sql =
						"DELETE FROM tctg_itd_item_detail" + " " +
						" WHERE itd_company_id = " + getCompanyId()  +
						"   AND itd_version_id > " + rollbackToVersion + "" +
						"   AND itd_container_id = " + getId() + "" +
						"   AND itd_item_id in (SELECT dit_item_id" + " " +
						"                         FROM " + _itmIdTableName + "" +
						"                        WHERE dit_seq_id >= " + itemIndex + "" +
						"                              AND dit_seq_id <= " + (itemIndex + BATCH_SIZE_CURRENT) + ")";

				executeAndReportUpdate(sql, this_function, "rollbackVersionItaDel upto " + (itemIndex + BATCH_SIZE_CURRENT));


				// Rows whose next version id is at least rollbackToVersion are made current again
				// by setting it to MAX_VERSION. With a target of 5, a row of version 3 with next 6
				// becomes current, while a row of version 7 has already been deleted.
				sql =
						"UPDATE tctg_itd_item_detail" + " " +
						"   SET itd_next_version_id = " + Const.MAX_VERSION + "" +
						" WHERE itd_company_id = " + getCompanyId()  +
						"   AND itd_next_version_id >= " + rollbackToVersion + "" +
						"   AND itd_container_id = " + getId() + "" +
						"   AND itd_item_id in (SELECT dit_item_id" + " " +
						"                         FROM " + _itmIdTableName + "" +
						"                        WHERE dit_seq_id >= " + itemIndex + "" +
						"                              AND dit_seq_id <= " + (itemIndex + BATCH_SIZE_CURRENT) + ")";

				executeAndReportUpdate(sql, this_function, "rollbackVersionItaUpd upto " + (itemIndex + BATCH_SIZE_CURRENT));

				// The same delete-then-reopen pair for item attributes, matched on ita_catalog_id.
				sql =
						"DELETE FROM tctg_ita_item_attributes" + " " +
						" WHERE ita_company_id = " + getCompanyId()  +
						"   AND ita_version_id > " + rollbackToVersion + "" +
						"   AND ita_catalog_id = " + getId() + "" +
						"   AND ita_item_id in (SELECT dit_item_id" + " " +
						"                         FROM " + _itmIdTableName + "" +
						"                        WHERE dit_seq_id >= " + itemIndex + "" +
						"                              AND dit_seq_id <= " + (itemIndex + BATCH_SIZE_CURRENT) + ")";

				executeAndReportUpdate(sql, this_function, "rollbackVersionItaDel upto " + (itemIndex + BATCH_SIZE_CURRENT));

				sql =
						"UPDATE tctg_ita_item_attributes" + " " +
						"   SET ita_next_version_id = " + Const.MAX_VERSION +
						" WHERE ita_company_id = " + getCompanyId()  +
						"   AND ita_next_version_id >= " + rollbackToVersion + "" +
						"   AND ita_catalog_id = " + getId() + "" +
						"   AND ita_item_id in (SELECT dit_item_id" + " " +
						"                         FROM " + _itmIdTableName + "" +
						"                        WHERE dit_seq_id >= " + itemIndex + "" +
						"                              AND dit_seq_id <= " + (itemIndex + BATCH_SIZE_CURRENT) + ")";
				executeAndReportUpdate(sql, this_function, "rollbackVersionItaUpd upto " + (itemIndex + BATCH_SIZE_CURRENT));


				// The same pair for item-to-category mappings.
				sql =
						"DELETE FROM tctg_icm_item_category_map" + " " +
						" WHERE icm_company_id = " + getCompanyId()  +
						"   AND icm_version_id > " + rollbackToVersion + "" +
						"   AND icm_catalog_id = " + getId() + "" +
						"   AND icm_item_id in (SELECT dit_item_id" + " " +
						"                         FROM " + _itmIdTableName + "" +
						"                        WHERE dit_seq_id >= " + itemIndex + "" +
						"                              AND dit_seq_id <= " + (itemIndex + BATCH_SIZE_CURRENT) + ")";

				executeAndReportUpdate(sql, this_function, "rollbackVersionCtgIcmDel upto " + (itemIndex + BATCH_SIZE_CURRENT));

				// A mapping is reopened only if some current-version category has its id, or if
				// its category id is -3.
				sql = "UPDATE tctg_icm_item_category_map " +
					  "   SET icm_next_version_id = " + Const.MAX_VERSION + "" +
					  " WHERE icm_company_id = " + getCompanyId()  +
					  "   AND icm_next_version_id >= " + rollbackToVersion + "" +
					  "   AND icm_catalog_id = " + getId() + "" +
					  "   AND EXISTS (SELECT 1 " +
					  "                 FROM tctg_cat_category " +
					  "                WHERE (cat_id = icm_category_id OR icm_category_id = -3) " +
					  "                      AND cat_next_version_id = " + Const.MAX_VERSION + ") " +
					  "   AND icm_item_id in (SELECT dit_item_id " +
					  "                         FROM " + _itmIdTableName + "" +
					  "                        WHERE dit_seq_id >= " + itemIndex + "" +
					  "                              AND dit_seq_id <= " + (itemIndex + BATCH_SIZE_CURRENT) + ")";

				executeAndReportUpdate(sql, this_function, "rollbackVersionCtgIcmUpd upto " + (itemIndex + BATCH_SIZE_CURRENT));

				// Locks are removed for window items that have rows newer than the target. This
				// runs before the item delete, because it finds those rows in tctg_itm_item. The
				// NOT EXISTS part is not tied to the item id, so it lets the delete through only
				// when no item row of this catalog has a version at or below the target.
				sql =
						"DELETE " + " " +
						"  FROM tutl_lck_lock" + " " +
						" WHERE lck_object_type = 'ITEM'" + " " +
						"   AND lck_object_id in (SELECT itm_id" +
						"                          FROM  tctg_itm_item" +
						"                          WHERE itm_company_id = " + getCompanyId()  + "" +
						"                           AND itm_version_id > " + rollbackToVersion + "" +
						"                           AND itm_container_id = " + getId() + "" +
						"                           AND NOT EXISTS (SELECT itm_id" + " " +
						"                                           FROM tctg_itm_item" + " " +
						"                                           WHERE itm_company_id = " + getCompanyId()  + "" +
						"                                             AND itm_version_id <= " + rollbackToVersion + "" +
						"                                             AND itm_container_id = " + getId() + ")" +
						"                           AND itm_id in (SELECT dit_item_id" + " " +
						"                                                 FROM " + _itmIdTableName + "" +
						"                                                WHERE dit_seq_id >= " + itemIndex + "" +
						"                                                      AND dit_seq_id <= " + (itemIndex + BATCH_SIZE_CURRENT) + "))";

				executeAndReportUpdate(sql, this_function, "rollbackVersionItmDelLocks upto " + (itemIndex + BATCH_SIZE_CURRENT));

				// Item rows newer than the target are deleted, then those still open at the target
				// are reopened, as for the detail rows.
				sql =
						"DELETE FROM tctg_itm_item" + " " +
						" WHERE itm_company_id = " + getCompanyId()  +
						"   AND itm_version_id > " + rollbackToVersion + "" +
						"   AND itm_container_id = " + getId() + "" +
						"   AND itm_id in (SELECT dit_item_id" + " " +
						"                         FROM " + _itmIdTableName + "" +
						"                        WHERE dit_seq_id >= " + itemIndex + "" +
						"                              AND dit_seq_id <= " + (itemIndex + BATCH_SIZE_CURRENT) + ")";

				executeAndReportUpdate(sql, this_function, "rollbackVersionItmDel upto " + (itemIndex + BATCH_SIZE_CURRENT));

				sql =
						"UPDATE tctg_itm_item" + " " +
						"   SET itm_next_version_id = " + Const.MAX_VERSION + "" +
						" WHERE itm_company_id = " + getCompanyId() +
						"   AND itm_next_version_id >= " + rollbackToVersion + "" +
						"   AND itm_container_id = " + getId() + "" +
						"   AND itm_id in (SELECT dit_item_id" + " " +
						"                         FROM " + _itmIdTableName + "" +
						"                        WHERE dit_seq_id >= " + itemIndex + "" +
						"                              AND dit_seq_id <= " + (itemIndex + BATCH_SIZE_CURRENT) + ")";

				executeAndReportUpdate(sql, this_function, "rollbackVersionItmUpd upto " + (itemIndex + BATCH_SIZE_CURRENT));

				// Selected-item rows of the window are removed from selections whose version lies
				// strictly between rollbackToVersion and MAX_VERSION.
				sql =
						"DELETE FROM tctg_sit_selected_item" + " " +
						" WHERE sit_selection_id in  ( SELECT sel_selection_id " +
						"                                FROM tctg_sel_selection " +
						"                               WHERE sel_company_id = " + getCompanyId()  + "" +
						"                                     AND sel_version_id < " + Const.MAX_VERSION + "" +
						"                                     AND sel_version_id > " + rollbackToVersion + "" +
						"                                     AND sel_catalog_id = " + getId() + ")" +
						"   AND sit_item_id in (SELECT dit_item_id" + " " +
						"                         FROM " + _itmIdTableName + "" +
						"                        WHERE dit_seq_id >= " + itemIndex + "" +
						"                              AND dit_seq_id <= " + (itemIndex + BATCH_SIZE_CURRENT) + ")";

				executeAndReportUpdate(sql, this_function, "rollbackVersionSitDel upto " + (itemIndex + BATCH_SIZE_CURRENT));

				getCtx();
				// Each widened window is committed on its own before progress is reported.
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				// Item work spans 75 points from 5. With max_items 251 and a first window widened
				// to 102, the report is 5 + 75 × 102/251 = 35.
				new_percent = (int)(percent + 75.0 * Math.min((itemIndex + BATCH_SIZE_CURRENT + 0.0) / max_items, 1.0));
				setPercentCompleted(new_percent);
			}

			getCtx();
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			getCtx();
			// Deletes the catalog's item rows whose version id is -2, outside the window loop.
			GenCtgItmItemTable.delByCatalogIdVersionId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCtx().getCompanyId(),
													   getId(),
													   -2);
			setPercentCompleted(85);

			getCtx();
			// Calls the QueryExec relationship update with Double.MIN_VALUE, the company id, the
			// relationship TYPE facet values and MAX_VERSION bounds, over the whole company rather
			// than one window.
			QueryExec.updateItaNumValueByTypeAndNoValueInItmIdByVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
																		Double.MIN_VALUE,
																		getCtx().getCompanyId(),
																		getCtx().getCompanyId(), SchemaFacetEnum.TYPE_ENUM.db,
																		BasicTypeEnum.RELATIONSHIP_ENUM.db,
																		Const.MAX_VERSION,
																		Const.MAX_VERSION,
																		getCtx().getCompanyId(),
																		Const.MAX_VERSION,
																		Const.MAX_VERSION);
			setPercentCompleted(90);

			getCtx();
			// Catalog attributes, selections and version records are rolled back to the same
			// version after all item windows.
			QueryExec.rollbackVersionCaaDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
											rollbackToVersion, getId());
			getCtx();
			QueryExec.rollbackVersionCaaUpd(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
											rollbackToVersion, getId());

			getCtx();
			QueryExec.rollbackVersionSelDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
											rollbackToVersion, getId());
			getCtx();
			QueryExec.rollbackVersionVerDel(ThreadResource.getResourceForCurrentThread().getDBContext(),
											getType(), getCompanyId(),
											rollbackToVersion, getId(),
											"%" + getType() + "%");

			getCtx();
			// The final commit covers only the work done since the last window's commit.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			setPercentCompleted(100);
		}
		catch(Exception ex) {
			getCtx();
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			throw new AustinException(ex);
		}
		finally {
			// The work table and sequence are dropped on a separate thread whether the rollback
			// succeeded or not.
			Thread th = new DropTableThread(getId() + " " + getName(),  new SqlEntity[]{_itmIdTable, _itmSeq});
			th.start();
		}
	} // end of rollbackToVersion

	
	/**
	 * Lets a caller poll progress while one of the long methods runs.
	 */
	public int getPercentCompleted() {
		return m_percentCompleted;
	}
	/**
	 * Stores the value and forwards it to the current thread's schedule perf log only when one is
	 * attached.
	 */
	private void setPercentCompleted(int iPercent) {
		m_percentCompleted = iPercent;

		if(ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog() != null) {
			ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logPercentComplete(m_percentCompleted);
		}
	}

	/**
	 * Runs the statement without bound values, so it goes straight to the current DB context.
	 */
	private int executeAndReportUpdate(String query, String function_name, String message)
	throws AustinException {
		return executeAndReportUpdate(query, null, function_name, message);
	}

	/**
	 * As above, with the values bound to the markers of the query, in order (none if null).
	 */
	private int executeAndReportUpdate(String query, Object[] params, String function_name, String message)
	throws AustinException {
		// The timer is a field shared by every call, so each measurement covers one statement from
		// start to stop.
		_timer.start();
		String perf_log_message = function_name + " - " + message;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(perf_log_message);

		getCtx();
		// A null params array sends the query to the DB context's executeUpdate; otherwise
		// Query.executeUpdate binds the values.
		int resUpd = (params == null) ? ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query)
				: Query.executeUpdate(query, params);

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(perf_log_message);

		_timer.stop();

		// The logged line carries the affected row count and the elapsed time read from the timer.
		logMessage(function_name + " " + message + getCtx().getMessage(ResourceList.SCHEDULER_INFO_DEBUG_LOG_DETAILS, new Object[] { Integer.toString(resUpd), Long.valueOf(_timer.getDiff()) }) );
		return resUpd;
	}

	/**
	 * Each message goes to standard error, tagged with the catalog id and name, and is copied to
	 * the schedule perf log when one exists.
	 */
	private void logMessage(Object message) {
		System.err.println("[Catalog " + getId() + " " + getName() + "]: " + message);

		if(ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog() != null) {
			ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logDebug("[Catalog " + getId() + " " + getName() + "]: " + message);
		}
	}

	/**
	 * Resolved again on every call, so it always returns the context of the thread that is
	 * running.
	 */
	AustinContext getCtx() {
		return AustinContext.getCurrentContext();
	}

} // end class DeleteRollbackCatalog
