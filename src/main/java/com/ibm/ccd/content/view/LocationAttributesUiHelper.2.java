package com.ibm.ccd.content.view;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.util.StringUtils;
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

public class LocationAttributesUiHelper {

	public static class UIContext {
		
		public EntryValidationErrors errs;
		public IItem item;
		public int itemId;
		
		public UIContext() {
			// -1 marks that no item id has been set.
			itemId = -1;
		}
	}
	
	public static class Info {
		public boolean ro;
		public final Map pathToError;
		public int iTab;
		public final IEntry entry;
		public final Set nodesProcessed;
		public boolean isFirst;
		public final ICtgView view;
		public final HttpServletRequest request;
		public int domId;
		public String[] categoryPathInfo;
		public ICategory location;
		public final ISpec spec;
		public boolean renderForTypeRelationships;
		
		public Info(boolean ro, Map pathToError, int iTab, IEntry entry, ICtgView view, HttpServletRequest request, String[] categoryPathInfo, ICategory location, ISpec spec) {
			isFirst = true;
			nodesProcessed = new HashSet();
			
			// DOM ids start at 1 for each Info.
			domId = 1;
			renderForTypeRelationships = true;
			
			this.ro = ro;
			this.pathToError = pathToError;
			this.iTab = iTab;
			this.entry = entry;
			this.view = view;
			this.request = request;
			this.categoryPathInfo = categoryPathInfo;
			this.location = location;
			this.spec = spec;
			
			if(location != null) {
				ICategoryTree ctgTree = location.getCategoryTree();
				// Column 0 of each returned row is taken as the display path and column 4 as the
				// id path, both split on "/".
				List displayPaths = ctgTree.getDisplayPathsForCategory(location.getId(),999999999,"/","/","/");
				Map idToPath = new HashMap();
				Map idToIdPath = new HashMap();
				for(int ix = 0; ix < displayPaths.size(); ix++) {
					String[] s = (String[])displayPaths.get(ix);
					StringBuffer buf = new StringBuffer();
					StringBuffer bufId = new StringBuffer();
					String path = s[0];
					String idPath = s[4];
					List pathTokens = StringUtils.split(path,"/");
					List idTokens = StringUtils.split(idPath,"/");
					
					for(int iy = 0; iy < idTokens.size(); iy++) {
						// Each id token is paired with the display-path token at the same index,
						// so both split results must have matching positions; a non-numeric id
						// token makes parseInt throw.
						int id = Integer.parseInt((String)idTokens.get(iy));
						buf.append(StringUtils.escapeForHTML((String)pathTokens.get(iy)));
						bufId.append(StringUtils.escapeForHTML((String)idTokens.get(iy)));
						if(idToPath.containsKey(new Integer(id))) {
							// a category reached through several paths keeps the one whose parent id is lowest
							String s2 = (String)idToIdPath.get(new Integer(id));
							List s3 = StringUtils.split(s2,"/");
							// A root-level category (iy == 0) or a stored path with no parent
							// keeps its first recorded path.
							if((iy > 0) && (s3.size() > 1)) {
								int j = Integer.parseInt(StringUtils.escapeForHTML((String)idTokens.get(iy - 1)));
								int k = Integer.parseInt(StringUtils.escapeForHTML((String)s3.get(s3.size() - 2)));
								if(j < k) {
									idToPath.put(new Integer(id),buf.toString());
									idToIdPath.put(new Integer(id),bufId.toString());
								}
							}
						}
						else {
							idToPath.put(new Integer(id),buf.toString());
							idToIdPath.put(new Integer(id),bufId.toString());
						}
						// Separators are appended after the map update, so a stored path ends at
						// its own category, e.g. ids "3/7" store "3" for 3 and "3/7" for 7.
						buf.append(" &#xBB ");
						bufId.append("/");
					}
				}
				// The map is only assigned when location is non-null; otherwise
				// getPathForLocationId dereferences a null map.
				idToPathMap = idToPath;
			}
		}
		
		private Map idToPathMap;
		/**
		 * Returns null for an id that appears on no display path of the location.
		 */
		public String getPathForLocationId(int locId) {
			return (String)idToPathMap.get(new Integer(locId));
		}
	}
	
	public static class EditCtrl {
		public final int domId;
		public final String val;
		public final BasicTypeEnum type;
		public final Info info;
		
		public EditCtrl(int domId, String val, Info info, BasicTypeEnum type) {
			this.domId = domId;
			this.val = val;
			this.info = info;
			this.type = type;
		}
		
		public String renderForType() {
			String id = "";
			// The flag on the shared Info makes only the first relationship control per Info emit
			// the hidden field.
			if((type == BasicTypeEnum.RELATIONSHIP_ENUM) && (info.renderForTypeRelationships)) {
				info.renderForTypeRelationships = false;

				id = "<input type=hidden name='rel_ctg_names' value='" + renderInputForCatalogs(info.request) + "'>";
			}
			
			return id;
		}
	}
	
	public static class CountingJspWriter extends JspWriter {
		
		private JspWriter out;
		private int cnt;
	}

}
