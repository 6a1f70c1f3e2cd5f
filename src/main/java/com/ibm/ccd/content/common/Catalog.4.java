package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.common.CategorySpecAttrib;

import java.util.ArrayList;

/**
 * Catalog
 * 
 * This super-class contains properties and methods common to all
 * derivations of catalogs
 */
@SuppressWarnings("unchecked")
public class Catalog extends AbstractContainer implements ICatalog {

	/**
	 * the logger
	 */
	private static Logger logger = Logger.getLogger(Catalog.class);

	/**
	 * Get all of the category spec ids related to a specified set of item
	 * Ids - aka item specs
	 * 
	 * @param itemIds
	 *            list of item Ids
	 * @return array of category spec ids
	 * @throws AustinException
	 */
	public int[] getCategorySpecIdsForItems(int[] itemIds) throws AustinException {

		String this_function = "Catalog::getCategorySpecIdsForItems(int[] itemIds)"; //$NON-NLS-1$

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		// An empty id list returns at once with an empty array, so no query is built with an empty
		// IN list. The perf iteration is closed here because every return must pair with the
		// beginIteration above.
		if (itemIds.length == 0) {

			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

			return new int[0];
		}

		StringBuffer itmIdList = new StringBuffer();

		// The first id is written without a separator and later ones with ", ", so {5, 7, 9}
		// becomes "5, 7, 9".
		itmIdList.append(Integer.toString(itemIds[0]));

		for (int i = 1; i < itemIds.length; i++) {

			itmIdList.append(", " + itemIds[i]); //$NON-NLS-1$
		}

		// the catalog itself and the default filter catalog (-3)
		String inCatIds = getId() + ", " + "-3"; //$NON-NLS-1$ //$NON-NLS-2$

		// The query is scoped by company, this catalog, the item id list, the catalog version and
		// the catalog ids in inCatIds.
		String catSpecIdsQry = SQLCommonConst.getCatSpecIdStr(getCompanyId(),
				getId(), itmIdList.toString(), getVersionId(), inCatIds);

		IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(catSpecIdsQry);

		int[] specIds = (int[]) qry.execute(Int1DProcessor.inst());

		// endIteration runs only on normal return. If the query throws, the iteration begun above
		// is not closed.
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return specIds;
	}

	/**
	 * Gets specifications categories - wrapper to main get cat specs - -1 for
	 * ctr_id means ALL treees
	 * 
	 * @return array of strings (specification category list)
	 * @throws AustinException
	 */
	public String[][] getCategorySpecs() throws AustinException {

		// Passing -1 means all category trees of the catalog rather than one tree.
		String[][] categorySpecs = getCategorySpecs(-1);

		return categorySpecs;
	}

	/**
	 * Gets specification categories
	 * 
	 * @return array of strings (specification category list)
	 * @throws AustinException
	 */
	public String[][] getCategorySpecs(int ctr_id) throws AustinException {

		String this_function = "Catalog::getCategorySpecs"; //$NON-NLS-1$

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		String[][] res = null;

		// For -1 the suffix is empty, so the all-trees result and the single-tree results get
		// separate cache entries. For example, catalog "Main" with ctr_id 12 gives the key
		// "Catalog::getCategorySpecs::Main12", and all trees gives
		// "Catalog::getCategorySpecs::Main".
		String extra = (ctr_id == -1) ? "" : ctr_id + ""; //$NON-NLS-1$

		String cache_key = this_function + "::" + getName() + extra; //$NON-NLS-1$

		// Results are held in the session's short-term cache. A null lookup counts as a miss, so a
		// null result is fetched again on every call.
		res = (String[][]) AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(cache_key);

		if (res == null) {

			String tree_ids = ""; //$NON-NLS-1$

			ArrayList trees = new ArrayList();

			if (ctr_id == -1) {

				trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);

				for (int i = 0; i < trees.size(); i++) {

					// Tree ids are joined with ", " after the first, so trees "4" and "8" give "4,
					// 8". With no trees, tree_ids stays empty.
					tree_ids += (i > 0 ? ", " : "") + ((String) trees.get(i)); //$NON-NLS-1$//$NON-NLS-2$
				}
			} else {

				// A single tree id is used as given, without checking that it belongs to this
				// catalog.
				tree_ids += ctr_id;
			}

			String infilterCatIds = getId() + ", " + "-3"; //$NON-NLS-1$ //$NON-NLS-2$

			String query = SQLCommonConst.getCatSpecStr(getVersionId(), tree_ids, infilterCatIds);

			logger.debug("category spec get query is [" + query + "]"); //$NON-NLS-1$//$NON-NLS-2$

			res = (String[][]) ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);

			// The cached array is the same object later callers receive, so changing it changes
			// what other calls in the session see.
			AustinContext.getCurrentContext().getSessionContext().putInShortTermCache(cache_key, res);
		}

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return res;
	}

	/**
	 * Gets a sql query to return category secondary attributes. It will return
	 * list of all child nodes with the attribute names in nodeAttributesToReturn
	 * 
	 * @param nodeAttributesToRetrieve
	 *            list of SchemaFacetEnums to retreive
	 * @return select from where object
	 * @throws AustinException
	 */
	public SelectFromWhere getCategorySecondaryAttributesQuery(
			ArrayList nodeAttributesToRetrieve) throws AustinException {

		ArrayList trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);

		// Seeding with "-1" keeps the ctr_id IN list non-empty when the catalog has no trees.
		// Trees "4" and "8" give "-1, 4, 8".
		String tree_ids = "-1"; //$NON-NLS-1$

		for (int i = 0; i < trees.size(); i++) {

			tree_ids += ", " + ((String) trees.get(i)); //$NON-NLS-1$
		}

		StringBuffer selectClause = new StringBuffer();

		// Unlike the category specific query, this select also returns the tree id and name of
		// each row.
		selectClause.append("\n        nod_id, " + "\n        spc_name, " + "\n        nod_name, " //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
				+ "\n        noa_name, " + "\n        noa_value, " + "\n        nod_spec_id, " //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
				+ "\n        ctr_id , " + "\n        ctr_name "); //$NON-NLS-1$ //$NON-NLS-2$

		StringBuffer fromClause;

		StringBuffer whereClause;

		// The list starts with '' so the noa_name IN clause is valid even when nothing is
		// requested. Null entries are skipped, so [A, null] gives "'', 'A'" using each enum's db
		// value.
		StringBuffer attrList = new StringBuffer("''"); //$NON-NLS-1$

		// compose the list of attributes to return
		for (int i = 0; i < nodeAttributesToRetrieve.size(); i++) {
			SchemaFacetEnum sfe = (SchemaFacetEnum) nodeAttributesToRetrieve.get(i);
			if (sfe != null) {
				attrList.append(", '" + sfe.db + "'"); //$NON-NLS-1$//$NON-NLS-2$
			}
		}

		// retrieve the attribute nodes of the category specs of the catalog's trees
		// and include the attributes with the names in nodeAttributesToRetrieve
		fromClause = new StringBuffer("\n        " //$NON-NLS-1$
				+ "tctg_nod_node"
				+ ", " + "\n        " + "tctg_noa_node_attributes"
				+ ", " + "\n        " + "tctg_noh_node_hierarchy" + ", " + "\n        "
				+ "(select \n" + "         " + "spc_name" + ", " + "\n         " + "spc_id" + ", "
				+ "\n         " + "ctr_name" + ", " + "\n         " + "ctr_id" + " \n"
				+ "         from " + "tctg_spc_specification" + ", " + "\n              " + "tctg_ctr_category_tree" + " " + "\n"
				+ "         where " + "ctr_id" + " in ( " + tree_ids + " ) " + "\n" + "           and "
				+ "char" + "(" + "spc_id" + ") in " + "\n" + "           (select "
				+ "csa_value" + " " + "\n" + "              from " + "tctg_csa_cat_sys_attr" + " " + "\n"
				+ "              where " + "csa_name" + " = '" + CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db + "'" + "\n"
				+ "                and " + "csa_cat_tree_id" + " = " + "ctr_id" + " " + "\n"
				+ "                and " + "csa_version_id" + " <= " + getVersionId() + "\n"
				+ "                and " + "csa_next_version_id" + " >= " + getVersionId() + "\n"
				+ "            ) " + "\n" + "        ) "
				+ "AS DUMMY_ALIAS_01"); //$NON-NLS-1$

		// Every versioned table is limited to rows whose range holds the catalog version,
		// version_id <= v <= next_version_id. Only attribute nodes linked to a spec through the
		// hierarchy are kept. The ORDER BY travels at the end of the where text, so anything
		// appended to the where clause must go before it.
		whereClause = new StringBuffer("\n        " //$NON-NLS-1$
				+ "noh_spec_id"
				+ " = " + "spc_id" + " \n"
				+ "    and " + "noh_child_node_id" + " = " + "nod_id" + " \n"
				+ "    and " + "nod_type" + " = '" + NodeTypeEnum.ATTRIBUTE_ENUM.db + "' " + "\n"
				+ "    and " + "noa_spec_id" + " = " + "nod_spec_id" + " " + "\n"
				+ "    and " + "noa_node_id" + " = " + "nod_id" + " " + "\n"
				+ "    and " + "nod_version_id" + " <= " + getVersionId() + "\n"
				+ "    and " + "nod_next_version_id" + " >= " + getVersionId() + "\n"
				+ "    and " + "noh_version_id" + " <= " + getVersionId() + "\n"
				+ "    and " + "noh_next_version_id" + " >= " + getVersionId() + "\n"
				+ "    and " + "noa_version_id" + " <= " + getVersionId() + "\n"
				+ "    and " + "noa_next_version_id" + " >= " + getVersionId() + "\n"
				+ "    and " + "noa_name" + " in ( " + attrList + " ) " + "\n"
				+ "  order by spc_name, nod_name "); //$NON-NLS-1$

		// The clauses are returned separately so callers can combine them with other query parts.
		SelectFromWhere query = new SelectFromWhere(
				selectClause.toString(), fromClause.toString(),
				whereClause.toString());

		logger.debug("category secondary spec get query is [" + query.getQuery() + "]"); //$NON-NLS-1$//$NON-NLS-2$

		return query;
	}

	/**
	 * Gets specification categories secondary attribute values
	 * 
	 * @return list of category spec attributes, cached per session
	 * @throws AustinException
	 */
	public ArrayList getCategorySecondaryAttributes() throws AustinException {

		String this_function = "Catalog::getCategorySecondaryAttributes"; //$NON-NLS-1$

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		ArrayList al_csas = null;

		// The key has no parameter part because the attribute list used below is always
		// CategorySpecAttrib.attributesToRetrieve(), so one entry per catalog name is enough.
		String cache_key = this_function + "::" + getName(); //$NON-NLS-1$

		al_csas = (ArrayList) AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(cache_key);

		if (al_csas == null) {

			SelectFromWhere query = getCategorySecondaryAttributesQuery(CategorySpecAttrib
					.attributesToRetrieve());

			String query_str = query.getQuery();

			IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);

			// The processor is given this catalog to build the result list.
			al_csas = (ArrayList) query_obj.execute(CategorySpecAttrib
					.inst(this));

			// The list is cached as-is and shared with later calls in the same session.
			AustinContext.getCurrentContext().getSessionContext().putInShortTermCache(cache_key, al_csas);
		}

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return al_csas;
	}

	/**
	 * Gets a sql query to return category specific attributes. It will return
	 * list of all child nodes with the attribute names in nodeAttributesToReturn
	 * 
	 * @param nodeAttributesToRetrieve
	 *            list of SchemaFacetEnums to retreive
	 * @return select from where object
	 * @throws AustinException
	 */
	public SelectFromWhere getCategorySpecificAttributesQuery(
			ArrayList nodeAttributesToRetrieve) throws AustinException {

		ArrayList trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);

		// As in the secondary query, "-1" keeps the tree IN list non-empty when the catalog has no
		// trees.
		String tree_ids = "-1"; //$NON-NLS-1$

		for (int i = 0; i < trees.size(); i++) {

			tree_ids += ", " + ((String) trees.get(i)); //$NON-NLS-1$
		}

		StringBuffer selectClause = new StringBuffer(
				"\n        " //$NON-NLS-1$
						+ "nod_id"
						+ ", " + "\n        " + "spc_name" + ", " + "\n        " + "nod_name" + ", "
						+ "\n        " + "noa_name" + ", " + "\n        " + "noa_value" + ", "
						+ "\n        " + "nod_spec_id"); //$NON-NLS-1$

		StringBuffer fromClause;

		StringBuffer whereClause;

		// The '' seed keeps the noa_name IN list valid when no attributes are requested or all of
		// them are null.
		StringBuffer attrList = new StringBuffer("''"); //$NON-NLS-1$

		// compose the list of attributes to return
		for (int i = 0; i < nodeAttributesToRetrieve.size(); i++) {
			SchemaFacetEnum sfe = (SchemaFacetEnum) nodeAttributesToRetrieve.get(i);
			if (sfe != null) {
				attrList.append(", '" + sfe.db + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		// retrieve the attribute nodes of the specs mapped to the catalog's trees
		// and include the attributes with the names in nodeAttributesToRetrieve
		fromClause = new StringBuffer(
				"\n        " //$NON-NLS-1$
						+ "tctg_nod_node"
						+ ", " + "\n        " + "tctg_noa_node_attributes" + ", " + "\n        " + "tctg_noh_node_hierarchy"
						+ ", "
						+ "\n        (select \n"
						+ "         "
						+ "spc_name"
						+ ", " + "\n         " + "spc_id" + " \n"
						+ "         from " + "tctg_spc_specification" + " " + "\n"
						+ "         where " + "spc_id" + " in (\n" + "                           select "
						+ "csm_spec_id" + " \n" + "                           from " + "tctg_csm_category_spec_map"
						+ "\n"
						+ "                           where " + "csm_cat_tree_id" + " in ( " + tree_ids + " ) " + "\n"
						+ "                             and " + "csm_version_id"
						+ " <= " + getVersionId() + "\n" + "                             and "
						+ "csm_next_version_id" + " >= " + getVersionId() + "\n"
						+ "                             and " + "csm_filter_catalog_id"
						+ " in ( " + getId() + ", " + "-3" + " ) " + "\n"
						+ "                         ) " + "\n" + "        ) "
						+ "AS DUMMY_ALIAS_01"); //$NON-NLS-1$

		// The join and version rules are the same as in the secondary query, and again the ORDER
		// BY is part of the where text.
		whereClause = new StringBuffer(
				"\n        " //$NON-NLS-1$
						+ "noh_spec_id"
						+ " = " + "spc_id" + " \n"
						+ "    and " + "noh_child_node_id" + " = " + "nod_id" + " \n"
						+ "    and " + "nod_type" + " = '" + NodeTypeEnum.ATTRIBUTE_ENUM.db + "' " + "\n"
						+ "    and " + "noa_spec_id" + " = " + "nod_spec_id" + " " + "\n"
						+ "    and " + "noa_node_id" + " = " + "nod_id" + " " + "\n"
						+ "    and " + "nod_version_id" + " <= " + getVersionId() + "\n"
						+ "    and " + "nod_next_version_id" + " >= " + getVersionId() + "\n"
						+ "    and " + "noh_version_id" + " <= " + getVersionId() + "\n"
						+ "    and " + "noh_next_version_id" + " >= " + getVersionId() + "\n"
						+ "    and " + "noa_version_id" + " <= " + getVersionId() + "\n"
						+ "    and " + "noa_next_version_id" + " >= " + getVersionId() + "\n"
						+ "    and " + "noa_name" + " in ( " + attrList + " ) " + "\n"
						+ "  order by spc_name, nod_name "); //$NON-NLS-1$

		SelectFromWhere query = new SelectFromWhere(
				selectClause.toString(), fromClause.toString(),
				whereClause.toString());

		logger.debug("category spec get query is [" + query.getQuery() + "]"); //$NON-NLS-1$//$NON-NLS-2$

		return query;
	}

}
