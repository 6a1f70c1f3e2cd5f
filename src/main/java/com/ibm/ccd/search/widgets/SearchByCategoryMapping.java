/*
 * Builds a search panel that filters a container's entries by category level and by category path.
 * It builds on the shared category-attribute widget. `_init` creates the node and criteria
 * widgets, then links properties to the work list, work entry and search entry holders.
 * `_setProperty` builds the two criteria objects once both a category tree (or its id) and the
 * search entry holder are known. It registers them with the holder and hands them to the two
 * criteria widgets. Rendering writes the primary-key and display rows, then a table holding the
 * level and path criteria widgets.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.widgets.CategoryCommonAttributes;
import com.ibm.ccd.content.widgets.EntryCommonAttributes;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.content.widgets.WorkEntryHolder;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.search.widgets.criteria.CategoryLevelSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.CategoryPathSearchCriteria;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.HashMap;

// Displays the category map on an entry search list page. The search
// criteria are based on the category level and the category path.

public class SearchByCategoryMapping extends CategoryCommonAttributes
	{

	public static final String copyright =
		"Licensed Material - Property of Sample Vendor "
			+ ", 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

		private static Logger logger = Logger.getLogger(SearchByCategoryMapping.class.getName());  

		//MODEL PROPERTIES
	   public final static IWidget.IPropertyName PROPERTY_LABEL = new IWidget.PropertyName("label");
	   
	   /**
	    * The tree can be supplied as an object or as an id. Setting either one makes
	    * `_setProperty` try to build the criteria.
	    */
	   public final static IWidget.IPropertyName PROPERTY_CATEGORYTREE = new IWidget.PropertyName("categoryTree");
	   public final static IWidget.IPropertyName PROPERTY_CATEGORYTREEID = new IWidget.PropertyName("categoryTreeId");

	   public final static IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	   public final static IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new IWidget.PropertyName("searchEntryHolder");
	   public final static IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");
	   /**
	    * Linked to the search entry holder in `_init`. When it changes, the existing criteria
	    * objects are pushed back into both criteria widgets.
	    */
	   private final static IWidget.IPropertyName PROPERTY_CRITERIA_CLEARED = new IWidget.PropertyName("criteriaCleared");

	   //WIDGETS
		public static final IWidget.IWidgetName WIDGET_WCATEGORYFULLPATH_CRITERIA = new IWidget.WidgetName("wCategoryFullPath", "CNP", "search/SearchCriteriaWidget");
		
		public static final IWidget.IWidgetName WIDGET_WCATEGORYLEVEL_CRITERIA = new IWidget.WidgetName("wCategoryLevel", "CLV", "search/SearchCriteriaWidget");
		
		public static final IWidget.IWidgetName WIDGET_WSEARCHPATHNODEWIDGET= new IWidget.WidgetName("wPathNodeWidget", "PNW", "search/SearchEntryNodeWidget");
		  
		public static final IWidget.IWidgetName WIDGET_WSEARCHPKNODEWIDGET = new IWidget.WidgetName("wPkNodeWidget", "PKNW", "search/SearchEntryNodeWidget");

		public static final IWidget.IWidgetName WIDGET_WSEARCHDISPLAYNODEWIDGET = new IWidget.WidgetName("wDisplayNodeWidget", "DNW", "search/SearchEntryNodeWidget");

		// Category list search criteria
		private SearchEntryHolder m_wSearchEntryHolder;
		private ICategoryTree m_ctr;
		/**
		 * -1 means no tree id is known. `getCtr` and `initCriteriaUsingCtrId` test for this value.
		 */
		private int m_ctrId;
		private SearchCriteriaWidget wCategoryFullPathCriteria;
		private SearchCriteriaWidget wCategoryLevelCriteria;
		/**
		 * Both criteria objects stay null until a tree and holder are present. After that they are
		 * reused, so each is added to the holder only once.
		 */
		private CategoryPathSearchCriteria m_fullPathCriteria;
		private CategoryLevelSearchCriteria m_levelCriteria;
		/**
		 * The criteria are built from the holder and pane branches of `_setProperty` only while
		 * this is 0.
		 */
		private int m_iActivePane;

	   public SearchByCategoryMapping() {
		   super();
		   m_wSearchEntryHolder = null;
		   m_ctr = null;
		   m_ctrId = -1;
		   m_iActivePane = 0;
	   }

	   /**
	    * The criteria widgets must exist before the property calls below, because `_setProperty`
	    * can reach `initCriteria`, which writes to them.
	    */
	   protected void _init() throws Exception {
	   	   m_wPkNodeWidget = (EntryNodeWidget)buildWidget(WIDGET_WSEARCHPKNODEWIDGET);
	   	   initExpandButton();
	   	   
	   	   // Category Specific
	   	   wCategoryLevelCriteria = (SearchCriteriaWidget)buildWidget(WIDGET_WCATEGORYLEVEL_CRITERIA);
	   	   wCategoryLevelCriteria.setProperty(SearchCriteriaWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LEVEL));
	   	   HashMap hmOptions = new HashMap();
	   	   hmOptions.put("-1", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ANY));
	   	   // Keys "1" to "7" map to level labels; for example, i=3 gives key "3" with the level
	   	   // message formatted with "3". The key "-1" above stands for any level.
	   	   for (int i=1; i<8; i++) {
	   		hmOptions.put(i+"", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LEVEL1, new Object[]{""+i}));
	   	   }
	   	   wCategoryLevelCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA_POSSIBLE_VALUES, hmOptions);

		   wCategoryFullPathCriteria = (SearchCriteriaWidget)buildWidget(WIDGET_WCATEGORYFULLPATH_CRITERIA);
	   	   wCategoryFullPathCriteria.setProperty(SearchCriteriaWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_PATH));
	   	   wCategoryFullPathCriteria.setProperty(SearchCriteriaWidget.PROPERTY_SHOW_NOT, true);

	   	   // This goes through `_setProperty`, which stores a null holder. `initCriteria` then
	   	   // does nothing until a real holder arrives.
	   	   setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
	   	   setProperty(PROPERTY_ACTIVE_PANE, m_iActivePane);

	   	   // Links this widget's active pane to the work list holder's pane, and its cleared flag
	   	   // to the search entry holder's flag.
	   	   pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
	   	   pullPropertyFromWidget(PROPERTY_CRITERIA_CLEARED, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_CRITERIA_CLEARED);

	   	   setProperty(PROPERTY_WORKLIST_HOLDER, null);
	   	   setProperty(EntryCommonAttributes.PROPERTY_WORKENTRY_HOLDER, null);
	   	   setProperty(EntryCommonAttributes.PROPERTY_ENTRY, null);
	   	   
	   	   pullPropertyFromWidget(EntryCommonAttributes.PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
	       pullPropertyFromWidget(EntryCommonAttributes.PROPERTY_WORKENTRY, EntryCommonAttributes.PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKENTRY);
	       pullPropertyFromWidget(EntryCommonAttributes.PROPERTY_ENTRY, EntryCommonAttributes.PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
	       pullPropertyFromWidget(EntryCommonAttributes.PROPERTY_HTML_ELT_SINGLE_EDIT_STATE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_HTML_ELT_SINGLE_EDIT_STATE);
	       pullPropertyFromWidget(EntryCommonAttributes.PROPERTY_COLLABORATION_AREA, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_COLLABORATION_AREA);
	    }
	
	   protected IWidget.IWidgetName getPathNodeWidgetName() {
   	       return WIDGET_WSEARCHPATHNODEWIDGET;
	   }
		  
		// Overrides the _setProperty() method of the superclass
		protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
		  // The holder is stored after the superclass call. Criteria are built only on pane 0,
		  // using the tree object if present and otherwise the id.
		  if(pn.equals(PROPERTY_SEARCHENTRY_HOLDER)) {
		   	super._setProperty(pn, oValue, f);
		  	m_wSearchEntryHolder = (SearchEntryHolder)oValue;
		  	
		  	if (m_iActivePane==0) {
			  	if(m_ctr != null)
			  		initCriteria();
		  		else if (m_ctrId != -1)
					initCriteriaUsingCtrId();
		  	}
		  } else if(pn.equals(PROPERTY_ACTIVE_PANE)) {
			  // The pane is stored before the check below and before the superclass call. For
			  // example, switching to pane 1 skips criteria setup, while switching back to 0 runs
			  // it.
			  m_iActivePane = extractInt(oValue);
			  
			  if (m_iActivePane==0) {
			  	if(m_ctr != null)
			  		initCriteria();
		  		else if (m_ctrId != -1)
					initCriteriaUsingCtrId();
			  }
			  
			  super._setProperty(pn, oValue, f);
	   	  } else if(pn.equals(PROPERTY_LABEL)) {
	   		super._setProperty(pn, oValue, f);
			invalidate();
		  } else if(pn.equals(PROPERTY_CATEGORYTREE)) {
	   		super._setProperty(pn, oValue, f);
	   		// A null tree leaves `m_ctrId` unchanged, so `getCtr` can still look the tree up by
	   		// the old id.
	   		m_ctr = (ICategoryTree)oValue;
	   		if (m_ctr!=null)
	   			m_ctrId = m_ctr.getId();
	  		
	  		// Unlike the holder and pane branches, this runs whatever the active pane is. It does
	  		// nothing until a holder is set.
	  		initCriteria();
	   		invalidate();
		  } else if(pn.equals(PROPERTY_CATEGORYTREEID)) {
			  super._setProperty(pn, oValue, f);
			  // The value must be an Integer. Anything else fails the cast, and null fails the
			  // unboxing.
			  m_ctrId = ((Integer)oValue).intValue();
			  
			  initCriteriaUsingCtrId();
			  invalidate();			  
		  } else if(pn.equals(PROPERTY_CRITERIA_CLEARED)) {
	   		super._setProperty(pn, oValue, f);
	   		// `FORCE` makes the widgets apply the same criteria objects again even though the
	   		// references have not changed.
	   		wCategoryFullPathCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA, m_fullPathCriteria, IWidget.FORCE);
	   		wCategoryLevelCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA, m_levelCriteria, IWidget.FORCE);
		  } else {
			super._setProperty(pn, oValue, f);
		  }   
	   }

	   protected String getTitle() {
		   return getPropertyAsString(PROPERTY_LABEL);
	      }

	   /**
	    * Needs both a tree, possibly looked up by id through `getCtr`, and the search entry
	    * holder. When both criteria already exist, it only passes them to the widgets again.
	    */
	   protected void initCriteria() throws Exception {
		   if((getCtr() != null) && (m_wSearchEntryHolder != null)) {
			   IContainer container = m_wSearchEntryHolder.getContainer();
			   if (m_fullPathCriteria == null) {
				   m_fullPathCriteria = new CategoryPathSearchCriteria(container, getCtr());
				   m_wSearchEntryHolder.addCriteria(m_fullPathCriteria);
			   }
			   
			   if (m_levelCriteria == null) {
				   m_levelCriteria = new CategoryLevelSearchCriteria(container, getCtr());
				   m_wSearchEntryHolder.addCriteria(m_levelCriteria);
			   }
			   // Reached only when `getCtr` returned a tree above. The NOT option is set when the
			   // searched container is the category tree itself.
			   if((getCtr() != null) && (container.getId() == getCtr().getId())){
				  wCategoryFullPathCriteria.setProperty(SearchCriteriaWidget.PROPERTY_SHOW_NOT, true);
			   }
			   
			   wCategoryFullPathCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA, m_fullPathCriteria);			   
			   wCategoryLevelCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA, m_levelCriteria);			   
		   }
	   }
	   
	   /**
	    * Works the same as `initCriteria` but builds the criteria from the tree id alone, without
	    * loading the tree.
	    */
	   protected void initCriteriaUsingCtrId() throws Exception {
		   if((m_ctrId != -1) && (m_wSearchEntryHolder != null)) {
			   IContainer container = m_wSearchEntryHolder.getContainer();
			   if (m_fullPathCriteria == null) {
				   m_fullPathCriteria = new CategoryPathSearchCriteria(container, m_ctrId);
				   m_wSearchEntryHolder.addCriteria(m_fullPathCriteria);
			   }
			   
			   if (m_levelCriteria == null) {
				   m_levelCriteria = new CategoryLevelSearchCriteria(container, m_ctrId);
				   m_wSearchEntryHolder.addCriteria(m_levelCriteria);
			   }
			   if((m_ctrId != -1) && (container.getId() == m_ctrId)){
				  wCategoryFullPathCriteria.setProperty(SearchCriteriaWidget.PROPERTY_SHOW_NOT, true);
			   }
			   
			   wCategoryFullPathCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA, m_fullPathCriteria);			   
			   wCategoryLevelCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA, m_levelCriteria);			   
		   }
	   }

	   /**
	    * The level criteria sit in a darker gray row and the path criteria in a lighter row below
	    * it. Both are rendered with this widget as their parent.
	    */
	   protected void _renderBody (Writer out) throws Exception {
			out.write  ("<table cellspacing='0' cellpadding='0' border='0' width='100%'>");
			renderPkAndDisplayRows(out);
			out.write ("<table border=0 cellspacing=0 cellpadding=0 width=\"100%\">");
			out.write ("<tr>");  
			out.write (  "<td bgcolor=\"#e4e4e4\">");
			
			wCategoryLevelCriteria.render(out, this);
			out.write (  "</td>");  
			out.write ("</tr>");  
			
			out.write ("<tr>");  
			out.write (  "<td bgcolor=\"#f4f4f4\">"); 
			
			wCategoryFullPathCriteria.render(out, this);
			out.write (  "</td>");  
			out.write ("</tr>");
			out.write ("</table>");
	
   }
		
	   /**
	    * Returning true marks this category widget as used for searching rather than editing.
	    */
	   protected boolean usedForSearch() {
		   return true;
	   }
	   
	   protected IWidget.IWidgetName getDisplayNodeWidgetName(int i) {
	     	// Each display node widget's name is suffixed with its index; for example, i=2 adds
	     	// the suffix "2".
	     	return new IWidget.WidgetName(WIDGET_WSEARCHDISPLAYNODEWIDGET, ""+i);
	   }

	   /**
		* Identifies the worklist pane in which the search map can appear.
		* The widget initializes the <code>PROPERTY_ACTIVE_PANE</code> property
		* to this value in <code>_init</code>.
		*/
		protected int getPaneWhereShown() {
			// This is 0, the same pane the constructor starts with and the only pane on which the
			// criteria are built.
			return 0;
		}

		protected void initializeDisplayWidgets(INode displayNode, EntryNode rootEntryNode, IWidget.ISetPropertyFlag f) {
	  		// The display node's path selects the matching entry node under the root. When no node
	  		// matches, the display widget is dropped.
	  		EntryNode displayEntryNode = rootEntryNode.getEntryNode(displayNode.getPath());
	  		if(displayEntryNode != null) {
	  			if(m_wDisplayEntryNodeWidget == null) {
	  				// The widget is built once and then reused for later display nodes, with only
	  				// its properties replaced.
	  				m_wDisplayEntryNodeWidget = (EntryNodeWidget)buildWidget(WIDGET_WSEARCHDISPLAYNODEWIDGET); 
	  			}
	  			
	  	  		m_wDisplayEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, displayEntryNode, f);  			  
	  	  		m_wDisplayEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);
	  			m_wDisplayEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENABLED, m_workEntryState);
	  			m_wDisplayEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);
	  		} else {
	  			m_wDisplayEntryNodeWidget = null;
	  		}
	  	}

		// Returns the set category tree, or looks it up by its id if only the id is known
		private ICategoryTree getCtr() {
			// The id lookup is not stored, so each call with only an id known calls
			// `CategoryTree.getById` again. `initCriteria` can call this up to four times.
			return (this.m_ctr == null) ? ((this.m_ctrId == -1) ? null : CategoryTree.getById(this.m_ctrId)) : this.m_ctr;
		}
		


}
