package com.ibm.ccd.content.view;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemSecurity;
import com.ibm.ccd.content.interfaces.IItemProcessor;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class CatalogExplorerServer {

	/**
	 * Builds an items XML fragment in the shared buffer; preProcess and postProcess must bracket
	 * the processItem calls.
	 */
	private static class XmlItemProcessor implements IItemProcessor {
		public XmlItemProcessor(StringBuffer buf, int startIdx) {
			m_buf = buf;
			m_startIdx = startIdx;
		}

		public void preProcess(int count) throws IOException {
			// start echoes the caller's offset so the client can place this page of items.
			m_buf.append("<items start=\"").append(m_startIdx).append("\" count=\"").append( count).append("\">");
		}

		public void postProcess() throws IOException {
			m_buf.append("</items>");
		}

		public void processItem(int id, String pk, String displayValue, ItemSecurity security, boolean isCheckedOut) throws IOException {
			m_buf.append("<item c=\"").append(StringUtils.getCharForBoolean(isCheckedOut))
				.append("\" id=\"").append(id)
				.append("\"><pk><![CDATA[").append(pk)
				.append("]]></pk><display><![CDATA[").append(displayValue)
				.append("]]></display></item>");
		}

		StringBuffer m_buf;
		int m_startIdx;
	}

	/**
	 * Writes JavaScript statements, one block per child category, that add each child under the
	 * parent with id m_parentCatId.
	 */
	public static class CategoryProcessor implements TrigoTreeView.ICategoryProcessor {
		public CategoryProcessor(Writer out, int parentCatId) {
			m_out = out;
			m_parentCatId = parentCatId;
		}

		/**
		 * Emitted into the script as category.isOrg; a subclass can override it to mark
		 * organization nodes.
		 */
		public boolean isOrg() {
			return false;
		}

		public void preProcess(int resCnt) throws IOException {
		}

		public void postProcess() throws IOException {
		}

		public void process(int catId, String catPkValue, String catPathValue, String catDisplayValue,
				boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut) throws IOException {
			Writer out = m_out;
			// Binds the parent as "ab" so the overflow flag further down can be set on it without
			// looking it up again.
			out.write("var ab = treeModel.getCategory(" + m_parentCatId + ");\n");
			// The countCats string must parse as an integer, or NumberFormatException stops the
			// script partway; a value above zero marks the node as expandable.
			out.write("var category = treeModel.newCategory(" + catId + ", '" + StringUtils.escapeForJSKeepLineFeedsAsIs(catDisplayValue) + "', '" + StringUtils.escapeForJSKeepLineFeedsAsIs(catPkValue) + "', '" + StringUtils.escapeForJSKeepLineFeedsAsIs(catPathValue) + "', " + (Integer.parseInt(countCats) > 0) + ");\n");
			out.write("category.isOrg = " + isOrg() + ";\n");
			out.write("category.security.modifyItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items)) + ";\n");
			out.write("category.security.deleteItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items)) + ";\n");
		    out.write("category.security.recategorizeItems      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items)) + ";\n");
		    out.write("category.security.addItems               = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items)) + ";\n");
			out.write("category.security.copyItems              = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items)) + ";\n");
			out.write("category.security.addCategories          = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes)) + ";\n");
			out.write("category.security.copyCategories         = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)) + ";\n");
			out.write("category.security.modifyCategoryAttributes       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)) + ";\n");
			out.write("category.security.deleteCategories       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes)) + ";\n");
			out.write("category.security.recategorizeCategories = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes)) + ";\n");
			out.write("category.security.specmapCategories      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes)) + ";\n");
			// -1 means no item count is known, so nbItems is left out of the script.
			if (itmCnt != -1) out.write("category.nbItems = " + itmCnt + ";\n");
			out.write("category.nbCats = " + countCats + ";\n");

			// a match count of one past the row limit marks the parent as having more categories than shown
			int rowLimit = EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT > 0 ? (EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT + 1) : 0;
			// The same map carries a String key holding the total match count next to the Integer
			// privilege keys; it must be present, or the unboxing throws NullPointerException.
			int mc = ((Integer) privs.get("entryMatches.length")).intValue();
			// Only an exact match sets the flag, so a count above one past the limit leaves
			// overflowcat unset; with no positive limit it is never written.
			if (mc == rowLimit && rowLimit != 0) out.write("ab.overflowcat = true;\n");

			out.write("category.isCheckedOut = " + isCheckedOut + ";\n");
			// The category is attached only after all its fields are set, so the tree never holds
			// a partly built node.
			out.write("treeModel.getCategory(" + m_parentCatId + ").addCategory(category);\n");
		}

		protected final Writer m_out;
		protected final int m_parentCatId;
	}
}
