package com.ibm.ccd.content.view;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class NewUiHelper {
	// ///////////////////////////////////////////////////////////////
	// UTILITY CLASSES

	public static class EditCtrl {
		public final String domId;

		public final String val;

		public final BasicTypeEnum type;

		public final Info info;

		public EditCtrl(String domId, String val, Info info, BasicTypeEnum type) {
			this.domId = domId;
			this.val = val;
			this.info = info;
			this.type = type;
		}

		public String renderForType() {
			String s = "";
			if (type == BasicTypeEnum.RELATIONSHIP_ENUM) {
				// Emits the hidden catalog-names field only for the first relationship control
				// sharing this Info; the flag is cleared so later ones render nothing.
				if (info.renderForTypeRelationships == true) {
					info.renderForTypeRelationships = false;
					s = "<input type=hidden name='rel_ctg_names' value='"
						+ renderInputForCatalogs(info.request)
						+ "'>"
						+ "<input type=hidden name=ctrId value='"
						+ info.ctrId + "'>";
				}
			}
			return s;
		}

		public String renderLink(ICatalog linkedCtg) {
			String s;
			String ctgName = "";
			if (linkedCtg != null) {
				// Only the catalog name is escaped; ctrId is an int and needs none.
				ctgName = StringUtils.escapeForHTML(linkedCtg.getName());
			}
			s = "<input type=hidden name=linkedCtg value='" + ctgName
				+ "'>" + "<input type=hidden name=ctrId value='"
				+ info.ctrId + "'>";
			return s;
		}
	}

	public static class Info {
		public boolean ro;

		public final Map pathToError;

		public int iTab;

		public boolean isFirst = true;

		public final Set nodesProcessed = new HashSet();

		public int domId = 1;

		public final IEntry entry;

		public boolean renderForTypeRelationships = true;

		public final ICtgView view;

		public final HttpServletRequest request;

		public String[] categoryPathInfo;

		public ICategory location;

		public final ISpec spec;

		public int ctrId;

		public ICatalog ctg;

		private Map idToPathMap;

		public Info(boolean ro, Map pathToError, int iTab, IEntry entry,
			ICtgView view, HttpServletRequest request,
			String[] categoryPathInfo, ICategory location, ISpec spec,
			ICatalog ctg, int ctrId) {
			this.ro = ro;
			this.pathToError = pathToError;
			this.iTab = iTab;
			this.entry = entry;
			this.view = view;
			this.request = request;
			this.categoryPathInfo = categoryPathInfo;
			this.location = location;
			this.spec = spec;
			this.ctg = ctg;
			this.ctrId = ctrId;
			if (location != null) {
				ICategoryTree ctr = location.getCategoryTree();
				List res = ctr.getDisplayPathsForCategory(location.getId(),
					999999999, "/", "/", "/");
				// For an id reached by several paths, keep the path whose
				// preceding id is the smallest
				Map idToPath = new HashMap();
				Map idToIdPath = new HashMap();
				// Each entry of res is a String array: index 0 is the "/"-joined display path and
				// index 4 the matching id path, read token by token in step.
				for (int j = 0; j < res.size(); j++) {
					String[] paths = (String[]) res.get(j);
					StringBuffer buf = new StringBuffer();
					StringBuffer bufId = new StringBuffer();
					String displayPath = paths[0];
					String idPath = paths[4];
					List displayTokens = StringUtils.split(displayPath, "/");
					List idTokens = StringUtils.split(idPath, "/");
					// Index k is shared by idTokens and displayTokens, so both paths must have the
					// same number of segments; a shorter display path throws
					// IndexOutOfBoundsException.
					for (int k = 0; k < idTokens.size(); k++) {
						int id = Integer.parseInt((String) idTokens.get(k));
						buf.append(StringUtils
							.escapeForHTML((String) displayTokens
								.get(k)));
						bufId
							.append(StringUtils
								.escapeForHTML((String) idTokens
									.get(k)));
						// Every prefix of every path is recorded under its last id, so ancestors
						// get a map entry too, not only location.
						if (idToPath.containsKey(new Integer(id))) {
							String oldIdPath = (String) idToIdPath
								.get(new Integer(id));
							List tempIdTokens = StringUtils.split(
								oldIdPath, "/");
							// The tie-break needs a preceding id on both sides; a root id (k == 0)
							// or a one-segment old path keeps the first path seen.
							if (k > 0 && tempIdTokens.size() > 1) {
								int curPreId = Integer
									.parseInt(StringUtils
										.escapeForHTML((String) idTokens
											.get(k - 1)));
								int oldPreId = Integer
									.parseInt(StringUtils
										.escapeForHTML((String) tempIdTokens
											.get(tempIdTokens
												.size() - 2)));
								// For example, if id 7 is reached by 3/7 and 5/7, 3 < 5 so 3/7 is
								// kept, whichever comes first.
								if (curPreId < oldPreId) {
									idToPath.put(new Integer(id), buf
										.toString());
									idToIdPath.put(new Integer(id),
										bufId.toString());
								}
							}
						} else {
							idToPath.put(new Integer(id), buf.toString());
							idToIdPath
								.put(new Integer(id), bufId.toString());
						}

						// Separator is appended after each segment, so the stored path for an id
						// never ends with it.
						buf.append(" &#xBB ");
						bufId.append("/");
					}
				}
				this.idToPathMap = idToPath;
			}

		}

		/**
		 * Returns null for ids not on any path of location; throws NullPointerException when the
		 * Info was built with a null location, since the map is then never set.
		 */
		public String getPathForLocationId(int locId) {
			return (String) idToPathMap.get(new Integer(locId));
		}
	}

	public static class UIContext {
		public EntryValidationErrors errs;

		public IItem item;

		public int categoryId;

		public int itemId;

		public ICategory category;

		public UIContext() {
			// -1 means no item or category is selected yet.
			this.itemId = -1;
			this.categoryId = -1;
		}
	}

	public static class CountingJspWriter extends JspWriter {
		private JspWriter out;

		private int cnt;
	}
}
