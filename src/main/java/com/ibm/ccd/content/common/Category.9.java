package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class Category extends AbstractEntry implements ICategory {

	private static Logger logger = Logger
			.getLogger(com.ibm.ccd.content.common.Category.class.getName());

	/**
	 * Per-object sequence number, printed by toString to tell apart instances with the same
	 * database id.
	 */
	private int INSTANCE_SEQ = ImplId.inst().getUniqueInstanceNumber();

	public int getCategoryTreeId() {
		return m_ctrObject.getId();
	}

	// store the CategoryTree object for which this Category is associated.
	CategoryTree m_ctrObject;

	/**
	 * This method returns the object of the CategoryTree for a particular
	 * Category.
	 * 
	 * @return ICategoryTree object
	 */
	public ICategoryTree getCategoryTree() {
		return m_ctrObject;
	}

	/**
	 * This method retrieves the collaboration information column for an object
	 * without versioning. For example, the get value function for category id
	 * returns the category id without version.
	 * 
	 * @return String collaboration information
	 */
	public String getCollabInfo() {
		return m_dbEntry.getCollabInfo();
	}

	/**
	 * This method returns the primary key value of the category as its name,
	 * or "No Primary Key" if the primary key cannot be read.
	 * 
	 * @return String primary key value
	 */

	public String getName() {
		String result;
		try {
			// getPrimaryKeyValue is called twice; when it is null the raw primary key from the
			// database entry is used. Any AustinException yields the fixed text "No Primary Key"
			// instead of propagating.
			if (getPrimaryKeyValue() != null) {
				result = "" + getPrimaryKeyValue();
			} else {
				result = m_dbEntry.getPrimaryKey();
			}
		} catch (AustinException e) {
			e.printStackTrace();
			result = "No Primary Key";
		}
		return result;
	}

	public String getDisplayValueForLocale(Locale loc) throws AustinException {
		String strDisplayValue;

		// the root category is displayed with the name of its tree
		if (getCategoryTree().getRootCategoryId() == getId()) {
			strDisplayValue = getCategoryTree().getName();
		} else {
			strDisplayValue = super.getDisplayValueForLocale(loc);
		}
		return strDisplayValue;
	}

	public String getPathAttributeValue() {
		INode attr;
		String strPathAttr;
		
		// The root category has no leaf path attribute value of its own, so the tree name stands
		// in for it, as in getDisplayValueForLocale.
		if (getCategoryTree().getRootCategoryId() == getId()) {
			strPathAttr = getCategoryTree().getName();
		} else {
			attr = getCategoryTree().getLeafPathAttribute();
			// Assumes the global attribute at the leaf path is set; a null value here throws
			// NullPointerException.
			strPathAttr = this.getGlobalAttribute(attr.getPath()).toString();
		}
		return strPathAttr;
	}

	/**
	 * This method returns the pretty name of the categories.
	 * 
	 * @return String pretty name of categories.
	 * @throws AustinException
	 */

	public String getPrettyName() throws AustinException {
		String ret = "";
		ArrayList path;
		path = getFullPaths("\uf8ff", true);

		for (int i = 0; i < path.size(); i++) {
			ret += StringUtils.replaceString(StringUtils
					.escapeForHTML((String) path.get(i)),
					"\uf8ff", AustinContext
							.getCurrentContext().getImage(6243).toString(-1,
									-1, "absmiddle"));
		}

		return ret;
	}

	/**
	 * This method gets the ID of the category. For example, when you get a pool
	 * of categories, the getID function gets the value of the category ID.
	 * 
	 * @return int value of ID
	 */
	public int getId() {
		return m_dbEntry.getId();
	}

	public String getCode() {
		return m_dbEntry.getPrimaryKey();
	}

	/**
	 * This method gets the type.
	 * 
	 * @return String ENUM_ID
	 */

	public String getType() {
		return SessionBeanEnum.CAT_ENUM.db;
	}

	/**
	 * This method checks if the category is the latest.
	 * 
	 * @return boolean true or false
	 */

	public boolean isLatest() {
		// Latest only when the tree is the latest version and this entry's next version id is
		// still the 999999999 value, which marks that no later version exists.
		return m_ctrObject.isLatest()
				&& m_dbEntry.getNextVersionId() == 999999999;
	}

	/**
	 * Evaluate child category as a descendent of this parent.
	 * 
	 * @param child
	 * @throws AustinException
	 */
	private void checkChildInSameCategoryTree(Category child)
			throws AustinException {
		// Parent and child must share one tree; both are then checked, child first, so the child's
		// error is reported when both fail.
		if (child.getCategoryTreeId() != getCategoryTreeId()) {
			throw new AustinException(AustinContext
					.getCurrentContext()
					.getErrorMessage(
							ResourceList.CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE,
							null));
		}
		child.failIfNot();
		failIfNot();
	}

	/**
	 * Rejects updates to this category: id -1 is invalid, an older version cannot be changed, and
	 * a company id other than -2 must match the current company when ctx.isAustin() holds.
	 */
	private void failIfNot() throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		if (getId() == -1) {
			throw new AustinException(ctx.getErrorMessage(
					ResourceList.CONTENT_ERROR_INVALID_CATEGORY, null));
		} else if (!isLatest()) {
			throw new AustinException(
					ctx
							.getErrorMessage(
									ResourceList.CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED,
									null));
		} else if (getCompanyId() != -2
				&& ctx.isAustin()
				&& ctx.getCompanyId() != getCompanyId()) {
			throw new AustinException(ctx.getErrorMessage(
					ResourceList.CONTENT_ERROR_NOT_THE_OWNING_COMPANY, null));
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		try {

			sb.append("Id = [").append(getId()).append("]\n");
			sb.append("ObjectUId = [").append(INSTANCE_SEQ).append("]\n");
			sb.append("Pk = [").append(getPrimaryKeyWithoutThrowingException())
					.append("]\n");
			sb.append("Paths= [");
			// Each element is a two-entry array, printed as "display (raw)". An AustinException
			// anywhere stops the dump, and the message is appended to whatever was already
			// written.
			List paths = getFullDisplayPathsAndRawPathsSorted("/", "/", "/");
			for (Iterator it = paths.iterator(); it.hasNext();) {
				String element[] = (String[]) it.next();
				sb.append("\n").append((element)[0]).append(" (").append(
						(element)[1]).append(")");
			}
			sb.append("\n]\n");
			sb.append(getMasterNode().toString());
		} catch (AustinException ex) {
			sb.append("Exception [").append(ex).append("] occurred ");
		}
		return "<== object 'Category' [" + sb.toString() + "] ==>\n";
	}

	/**
	 * This method returns the ids of the categories in the tree represented by
	 * dst_ctr_id that the supplied category of the tree represented by
	 * src_ctr_id is mapped to in the given version.
	 * 
	 * @param src_cat_id
	 * @param src_ctr_id
	 * @param version_id
	 * @param dst_ctr_id
	 * @return list of mapped category ids
	 */
	public static ArrayList getMappedCategories(int src_cat_id,
			int src_ctr_id, int version_id, int dst_ctr_id)
			throws AustinException {

		StringBuffer query = new StringBuffer();

		// A mapping counts for version_id when that version falls in its inclusive range from
		// ccm_version_id to ccm_next_version_id; e.g. version 5 matches a row with versions 3 to
		// 7. The ids are concatenated ints, so no quoting is needed.
		query.append("\n select ccm_dst_category_id \n"
				+ "    from tctg_ccm_category_category_map \n"
				+ "   where ccm_src_cat_tree_id = " + src_ctr_id + "\n"
				+ "     and ccm_dst_cat_tree_id = " + dst_ctr_id + "\n"
				+ "     and ccm_src_category_id = " + src_cat_id + "\n"
				+ "     and ccm_version_id <= " + version_id + "\n"
				+ "     and ccm_next_version_id >= " + version_id);
		IQuery qry = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(query.toString());

		// An empty result gives an empty list rather than null.
		int[] res = (int[]) qry.execute(Int1DProcessor.inst());
		MultiTypeList al_ids = new MultiTypeList(res.length);

		for (int i = 0; i < res.length; i++) {
			al_ids.addInt(res[i]);

		}
		return al_ids;
	}

	/**
	 * This method checks whether passed category id is a child of current
	 * category object. The check should include all descendents also.
	 * 
	 * @param catId.
	 *            The probable child's id.
	 * @return boolean, true if the catId is a descendant of current object.
	 */
	
	public boolean hasDescendant(int catId) throws AustinException {
		// The check runs against this category's version, so a descendant only in another version
		// is not found.
		String sql = SQLConstJava.getCountIsCategoryAncestorQuery(getId(), catId,
				getVersionId());
		IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
				.newQuery(sql);
		int res[] = (int[]) q.execute(Int1DProcessor.inst());
		// A null or empty result counts as zero, so the answer is false rather than an exception.
		int countAncestors = (res != null && res.length > 0) ? res[0] : 0;
		if (logger.isDebugEnabled()) {
			logger.debug("hasDescendant countAncestors = " + countAncestors
					+ ", query = \n" + sql);
		}
		return countAncestors > 0;
	}

}
