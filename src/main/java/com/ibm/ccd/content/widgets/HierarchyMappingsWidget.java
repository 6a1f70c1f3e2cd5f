/*
 * Renders a panel listing the category hierarchy nodes that the current entry is mapped to.
 * Setting the entry property stores the entry, and once both the work-entry holder and the entry
 * are present, rendering writes the category-picker script includes and then a span of mapped
 * category paths. For an item the ids are its parent categories, while for a category they come
 * from the maps between its own tree and each mapped tree. displayCategory turns those ids into
 * HTML-escaped display paths, each carrying its raw path as a title.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HierarchyMappingsWidget extends AbstractHighlightEntryNodeWidget {
	
	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	private static Logger logger = Logger.getLogger(HierarchyMappingsWidget.class.getName());
	public static final IWidget.IPropertyName PROPERTY_ENTRY_SHOW_MAPPED_NODES_ICON = new IWidget.PropertyName("entry_show_mapped_nodes_icon");
	// Id of the span holding the selected categories
	private static final String SELECTED_CATEGORIES_SPAN = "selected_categories_span";
	
	/**
	 * Set only through PROPERTY_ENTRY; while it is null, _render writes nothing at all.
	 */
	private IEntry m_entry;
	
	  public HierarchyMappingsWidget()
	  {
	  }

	@Override
	protected void _init() throws AustinException

	{
		super._init();
		// Sets the script run after a post so that it closes the browser window.
		setProperty (PROPERTY_JS_AFTER_POST, "window.close()");		
	}


	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {

		// The entry property is kept in this widget and not passed to the superclass; every other
		// property is delegated.
		if (pn.equals(PROPERTY_ENTRY)) {
			m_entry = (IEntry) oValue;
		}

		else {
			super._setProperty(pn, oValue, f);

		}

	}

	@Override
	protected void _render (Writer out)throws Exception {
		
  	// Both the work-entry holder and the entry are required, otherwise the widget renders empty.
  	if (m_wWorkEntryHolder != null && m_entry!=null)
		  {		
  	  
   		IContainer currentContainer = m_wWorkEntryHolder.getWorkListHolder().getContainer();
   		ArrayList alCtrs = new ArrayList();
		  if (currentContainer instanceof ICatalog)
		  {
		    alCtrs = ((ICatalog)currentContainer).getCategoryTreeList();
		  }
		  else if  (currentContainer instanceof ICategoryTree)
		  {
		  
		    alCtrs.add(currentContainer);
		    alCtrs.addAll(((ICategoryTree)currentContainer).getMappedCategoryTreeList());
		  }
		 
	      // Script includes are written before the selected-categories span.
	      _renderForType(out);
	      renderSelectedCategories(out);
		  }

	}
	
	
	/*
	 * Writes the script includes needed by the category picker.
	 */
	
	@Override
	protected void _renderForType(Writer out) throws Exception {
		out.write("<span refresh=true>");
		out.write("<script src=\"/js/includefiles/ccd_content/categorypicker_js_include.jsp\"></script>");
		out.write("<script src=\"/js/includefiles/js/catalogExplorer_jsp_include.jsp\"></script>");
		out.write("<script src=\"/js/tree.js\"></script>");
		out.write("<script src=\"/ccd_content/categorypicker.js\"></script>");
		out.write("</span>");
	}


	/**
	 * Method called to display currently selected categories for entry
	 * 
	 * @param out
	 * @throws Exception
	 */
	
	private void renderSelectedCategories(Writer out) throws Exception {
		// The span is always written, even when there are no categories, so it exists in the page
		// either way.
		out.write("<span id='" + computeAbsolutePath(SELECTED_CATEGORIES_SPAN) + "'>");

		List alEntryIds = new ArrayList();		
  	  
  	  // Items use their parent category ids, categories gather mapped destination ids, and any
  	  // other entry type leaves the list empty.
  	  if (m_entry instanceof IItem){
  		alEntryIds = ((IItem)m_entry).getParentCategoryIds();
  	  }
  	  else if (m_entry instanceof ICategory){
  		  
  		  ICategory cat = (ICategory) m_entry;  	      
	      ArrayList dstTrees;
	      alEntryIds.clear();
	      ICategoryTree ctr = cat.getCategoryTree();
	      dstTrees = ctr.getMappedCategoryTreeList();
	      if (dstTrees != null) {
	        for (int i = 0; i < dstTrees.size(); i++) {
	          ICategoryTree dstCtr = (ICategoryTree) dstTrees.get(i);
	          // Ids from each mapped tree are appended without removing duplicates, e.g. mapped
	          // trees yielding 1 and 2 destination ids give a list of 3.
	          alEntryIds.addAll((ctr.getCategoryTreeMap(dstCtr).getDstCategoryIdList(
	        		  cat.getId())));
	        }
	      }
  	  }
  	  
  	  // With no ids, neither the table nor the paragraph is written and only the empty span
  	  // remains.
  	  if(alEntryIds.size() > 0) {
  		  String[] columnSizes = {
  				  "95%", "5%"
  		  };
  	  
	  
  		  TableBean tblSelectedCategories = new TableBean(null,
  				  m_rend.getSubMenu(), 
  				  null,
  				  0,
  				  null, 
  				  columnSizes, 
  		  "width=100%");
  	  
  		  String sCategoryPath=null;
  		  sCategoryPath = displayCategory(alEntryIds);
  		  // All paths share a single row as one HTML string; an empty string adds no row.
  		  if (!"".equals(sCategoryPath))
  		tblSelectedCategories.addRow(new String[] {
  				sCategoryPath
  		});
  	   
  		  // The table sits inside a look-and-feel paragraph whose heading is the localized
  		  // mapped-hierarchy-nodes message.
  		  out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(),
  				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MAPPED_HIERARCHY_NODES), -1));	  
  		  out.write("<div class=\"expandable_info_div\" style='overflow=auto'>");
  	  
  		  out.write(tblSelectedCategories.displayTable());
  		  out.write("</div>");
  		  out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
  	  }
  	    
	  out.write("</span>");

	}
	

	/**
	 * 
	 * This function returns display path of category   	  
	 * 
	 * @param alEntryIds List of category ids.
	 * @return sCategoryPath string
	 * @throws AustinException
	 */
	private String displayCategory(List alEntryIds) throws AustinException {
    	String sCategoryPath = "";    	
    	// Each returned element is a String array holding the display path first and the raw path
    	// second, built with the context's display delimiter and "/" separators.
    	List ret = CategoryTree.getDisplayPathsForCategories( 	
    			alEntryIds, m_entry.getVersionId(),
                AustinContext.getCurrentContext().getCategoryDisplayPathDelimiter(),
                "/", "/");
        
        StringBuffer fullpath=new StringBuffer();
        for(Iterator iter = ret.iterator();iter.hasNext();){
        	String[] tuple = (String[])iter.next();
        	String displayPath = tuple[0];
        	String rawPath = tuple[1];

        	// Both paths are HTML-escaped; the raw path goes in the title attribute and each
        	// category ends with a line break, so two categories yield two lines.
        	fullpath.append("<map title='"+StringUtils.escapeForHTMLNoPreserve(rawPath)+"'>"+StringUtils.escapeForHTMLNoPreserve(displayPath)+"</map>"+" </br>");

        }

    	sCategoryPath = fullpath.toString();    		 
	    return sCategoryPath;
	  }  

}
