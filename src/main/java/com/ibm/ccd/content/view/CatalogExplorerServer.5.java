package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.SelectCtgSelection;
import com.ibm.ccd.common.selectBeans.SelectCtgVersion;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.CollaborationArea;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CatalogExplorerServer {

	/** Writes the complete module (configuration and tree) to the client. */
	protected void refreshModule(Writer out) throws IOException, AustinException {
		// Exceptions are not handled here; the caller decides how to react to them.
		renderConfiguration(out);
		displayTree(out);
	}

	/**
	 * Returns a list of all category trees in this catalog, in alphabetical sort order.
	 * 
	 * @param ctg
	 *            the catalog.
	 * @return a List of ICategoryTrees, ordered alphabetically by category tree name.
	 */
	protected List getOrderedCategoryTreeList(ICatalog ctg) {
		// The list returned here is sorted in place and handed back to the caller.
		List treeList = ctg.getCategoryTreeList(false);
		// Sort the list so that trees are listed in alphabetical order
		Collections.sort(treeList, new Comparator() {
			public int compare(Object obj1, Object obj2) {
				// Upper-casing both names makes the order ignore case, so "alpha" and "Beta" sort
				// as A before B.
				return ((ICategoryTree) obj1).getName().toUpperCase().compareTo(((ICategoryTree) obj2).getName().toUpperCase());
			}

			public boolean equals(Object obj) {
				return true;
			}
		});
		return treeList;
	}

	protected void renderTrees(Writer out, ICatalog ctg) throws IOException, AustinException {
		boolean isFirst = true;

		out.write("var trees = [\n");

		List treeList = ctg.getCategoryTreeList(false);
		// Sort the list so that trees are listed in alphabetical order of the user's locale
		final AustinContext currentContext = AustinContext.getCurrentContext();
		Collections.sort(treeList, new Comparator() {
			public int compare(Object obj1, Object obj2) {
				// Compares with the collator for the current user's locale, so the order follows
				// that locale rather than raw character codes.
				return SortingHelper.getCollator(currentContext.getLocaleContext().getLocale())
								.compare(((ICategoryTree) obj1).getName().toUpperCase(),
								((ICategoryTree) obj2).getName().toUpperCase());
			}

			public boolean equals(Object obj) {
				return true;
			}
		});

		for (Iterator i = treeList.iterator(); i.hasNext();) {
			ICategoryTree tree = (ICategoryTree) i.next();

			// Skip trees the current user may not list
			if (tree != null) {
				boolean hasAccess = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list,
								tree.getObjectGroupId());
				if (!hasAccess) {
					continue;
				}
			}

			// Each entry is [name, id]; only the name goes through escapeForJS, since it is
			// written inside single quotes in the generated script. A leading comma is written
			// before every entry except the first one actually emitted, so skipped trees leave no
			// stray comma.
			out.write((isFirst ? "" : ",") + "['" + StringUtils.escapeForJS(tree.getName()) + "','" + tree.getId() + "']\n");
			isFirst = false;
		}
		out.write("];\n");
	}

	protected void renderVersions(Writer out, ICatalog ctg) throws IOException, AustinException {
		boolean isFirst = true;
		out.write("var versions = [\n");
		String[][] versions = SelectCtgVersion.getCtgVersions(ctg);
		// Row 0 holds version names and row 1 the matching ids; both rows are read with the same
		// index.
		String[] verNames = versions[0];
		String[] verIds = versions[1];
		for (int curIndex = 0; curIndex < verNames.length; curIndex++) {
			out.write((isFirst ? "" : ",") + "['" + StringUtils.escapeForJS(verNames[curIndex]) + "','" + verIds[curIndex] + "']\n");
			isFirst = false;
		}
		out.write("];\n");
	}

	protected void renderConfiguration(Writer out, ICatalog ctg, ICategoryTree mostRecentTree) throws IOException,
					AustinException {
		renderVersions(out, ctg);
		out.write("ctgExplorer.conf.setVersions(versions);\n");
		renderTrees(out, ctg);
		out.write("ctgExplorer.conf.setTrees(trees);\n");
		renderSelections(out, ctg);
		// init receives versions, selections and trees, so all three script variables must be
		// written before this line.
		out.write("ctgExplorer.conf.init(versions, selections, trees);\n");
		out.write("ctgExplorer.conf.refresh();\n");
	}

	/**
	 * Writes nothing at all when ctg is null, not even an empty colAreas array.
	 */
	protected void renderColAreas(Writer out, IContainer ctg) throws IOException {
		if (ctg != null) {
			String[] twfNames = (String[]) CollaborationArea.getNamesBySrcContainerForUser(ctg).toArray(
							Const.JAVA_LANG_STRING_EMPTY_ARRAY);
			// Sorts by natural String order, which is case-sensitive and independent of the user's
			// locale.
			Arrays.sort(twfNames);
			out.write("var colAreas = [\n");
			for (int i = 0; i < twfNames.length; i++) {
				String curName = twfNames[i];
				if (i > 0) {
					out.write(",");
				}
				out.write("\"");
				out.write(StringUtils.escapeForJS(curName));
				out.write("\"");
			}
			out.write("];\n");
		}
	}

	protected void renderSelections(Writer out, ICatalog ctg) throws IOException {
		out.write("var selections = [\n");
		SelectCtgSelection.AccessibleCtgSelectionInfo[] selections = SelectCtgSelection.getAccessibleCtgSelections(ctg);

		final AustinContext currentContext = AustinContext.getCurrentContext();
		// The entire-catalog entry is always written first, so every later selection can start
		// with a comma. Its id follows the type|selId|ctrId form with -1 for both ids, and its
		// edit flag is always false.
		out.write("['" + currentContext.getMessage(ResourceList.CONTENT_INFO_ENTIRE_CATALOG) + "', '"
						+ SelectionTypeEnum.ENTIRECATALOG_ENUM.db + "|-1|-1', false]\n");

		for (int curIndex = 0; curIndex < selections.length; curIndex++) {
			int curAcgId = selections[curIndex].selAcgId;
			boolean hasEditSelAccess = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Selection__edit_rule,
							curAcgId);
			// Selection ids are encoded as type|selId|ctrId, the same three-part form as the
			// entire-catalog entry above.
			String curSelId = selections[curIndex].selType.db + "|" + selections[curIndex].selId + "|" + selections[curIndex].selCtrId;
			out.write("," + "['" + StringUtils.escapeForJS(selections[curIndex].selName) + "','" + curSelId + "', " + hasEditSelAccess
							+ "]\n");
		}
		out.write("];\n");
	}
}
