package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EntryShowMappedNodesIcon extends AbstractWidget
{

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. \u00ef\u00bf\u00bd Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	private static Logger logger = Logger.getLogger(EntryShowMappedNodesIcon.class.getName());
	
	public static final IWidget.IPropertyName PROPERTY_HIERARCHY_MAPPINGS_WIDGET = new IWidget.PropertyName("hierarchy_mappings_widget");
	
	public static final IWidget.IPropertyName PROPERTY_STATE = new IWidget.PropertyName("state");
	public static final IWidget.IPropertyName PROPERTY_SRC = new IWidget.PropertyName("src");	
	public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");
	public static final IWidget.IPropertyName PROPERTY_ENTRY = new IWidget.PropertyName("entry");
		
	public static final IWidget.IWidgetName WIDGET_WICON = new IWidget.WidgetName("wIcon", "ICN", "rendering/ClickableImageWidget");  
	public static final IWidget.IWidgetName WIDGET_WVALIDATIONPOPUP = new IWidget.WidgetName("wValidationPopup", "VPP", "rendering/PopupWidget"); 
	
		private ClickableImageWidget wIcon;
		private PopupWidget wPopupValidation;	
		
		/**Holds state-to-graphic asset mappings */
		private static HashMap m_hmStateImgMap = new HashMap();
		
		static
		{
			m_hmStateImgMap.put(WorkEntryStateEnum.WITHOUT_HIERARCHY_MAPPINGS_ENUM.db, "6306");
			m_hmStateImgMap.put(WorkEntryStateEnum.WITH_HIERARCHY_MAPPINGS_ENUM.db, "6305");
		}
		
		private IEntry m_wEntry;
		
		private WorkEntryHolder m_wEntryHolder;
		
		/**
		 * Contains a set of entry Ids that identify the containing or attached lists of an entry. 
		 */ 
		private List m_alContainerEntryIds; 
		
		/**
		 * Contains a set of Ids that identify the saved version of an entry's containing or attached categories. 
		 * 
		 * This list is set whenever the entry is not dirty.  The purpose is to maintain a record of the
		 * entry's mapping status as it existed before the new changes. 
		 */
		private List m_alSavedContainerEntryIds;
		
		/**
		 * Default constructor
		 *
		 */
		public EntryShowMappedNodesIcon()
		{
			m_wEntry = null;
			m_wEntryHolder = null;
			m_alContainerEntryIds = new ArrayList();						
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_init()
		 */
		protected void _init()throws Exception
		{
			wIcon = (ClickableImageWidget)buildWidget(WIDGET_WICON);
			wPopupValidation = (PopupWidget)buildWidget(WIDGET_WVALIDATIONPOPUP);
			wPopupValidation.setProperty(PopupWidget.PROPERTY_HEIGHT, "300");
			wPopupValidation.setProperty(PopupWidget.PROPERTY_WIDTH, "600");
			// The icon starts in the without-mappings state until a tooltip is built.
			setProperty(PROPERTY_STATE, WorkEntryStateEnum.WITHOUT_HIERARCHY_MAPPINGS_ENUM.db);
			// Keeps PROPERTY_ENTRY in step with the entry of the work entry holder widget.
			pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);	
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_setProperty(com.ibm.ccd.rendering.interfaces.IWidget.IPropertyName, java.lang.Object, com.ibm.ccd.rendering.interfaces.IWidget.ISetPropertyFlag)
		 */
		protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)throws Exception
		{
			if ( pn.equals(PROPERTY_STATE) )
			{
				// 6306 is passed as the default, matching the WITHOUT_HIERARCHY_MAPPINGS entry of
				// the map.
				MessageBundle.Image img = AustinContext.getCurrentContext().getImage(StringUtils.checkInt((String)m_hmStateImgMap.get(oValue), 6306));
				wIcon.setProperty(ClickableImageWidget.PROPERTY_SRC, img.getSrc());
				wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, img.getAlt());				
				// The icon is clickable only in the with-mappings state.
				wIcon.setProperty(ClickableImageWidget.PROPERTY_ENABLED, oValue.equals(WorkEntryStateEnum.WITH_HIERARCHY_MAPPINGS_ENUM.db));	
			}
			else if(pn.equals(PROPERTY_HIERARCHY_MAPPINGS_WIDGET))
			{
				((HierarchyMappingsWidget)oValue).setProperty(HierarchyMappingsWidget.PROPERTY_ENTRY_SHOW_MAPPED_NODES_ICON, this);
				wPopupValidation.setContent("Show Hierarchy Mappings", (IWidget)oValue, wIcon);
				invalidate();
			}
			else if (pn.equals(PROPERTY_WORKENTRY_HOLDER))
			{
				m_wEntryHolder = (WorkEntryHolder)oValue;	
				invalidate();
			}			
			else if (pn.equals(PROPERTY_ENTRY))
			{
				m_wEntry = (IEntry)oValue;
				
				// An empty list makes the tooltip report no hierarchy mappings.
				if (m_wEntry == null)
				{
					//The entry is no longer in scope
					m_alContainerEntryIds = new ArrayList();
				}
				else if (m_wEntry instanceof IItem)
				{
					m_alContainerEntryIds = ((IItem)m_wEntry).getParentCategoryIds();
				}
				else if (m_wEntry instanceof ICategory)
				{
					ICategory cat = (ICategory)m_wEntry;
					// The category branch refills the existing list with the destination ids from
					// every mapped tree. Ids found in more than one tree are kept once per tree.
					m_alContainerEntryIds.clear();
					ICategoryTree ctr = cat.getCategoryTree();
					ArrayList dstTrees = ctr.getMappedCategoryTreeList();
					if (dstTrees != null)
					{
						for (int i = 0; i < dstTrees.size(); i++)
						{
							ICategoryTree dstCtr = (ICategoryTree)dstTrees.get(i);
							m_alContainerEntryIds.addAll(ctr.getCategoryTreeMap(dstCtr).getDstCategoryIdList(cat.getId()));						
						}										
					}
				}				
				invalidate();
			}
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_render(java.io.Writer)
		 */
		protected void _render(Writer out)throws Exception
		{
			// Must run before the popup renders: building the tooltip can set PROPERTY_STATE,
			// which rewrites the icon's source, tooltip and enabled flag.
			String sTooltip = getTooltip();
			if(sTooltip != null)
			{
				// This replaces the image alt text that the PROPERTY_STATE handler put on the
				// icon, so it has to come after getTooltip.
				wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, sTooltip);
			}
			wPopupValidation.render(out, this);
		}
		
		/**
		 * Gets the tooltip string for the entry icon.  
		 *
		 */
		protected String getTooltip()throws AustinException
		{			
			String tooltip = null;			
			// With no entry the tooltip is null, and _render keeps the tooltip set by the state
			// handler.
			if (m_alContainerEntryIds != null && m_wEntry != null)
			{				
				boolean bMappedNodesChanged = false;				
				// While the work entry is not dirty, the current list becomes the saved baseline.
				// Once it is dirty and a baseline exists, the current list is compared against that baseline.
				if (m_wEntryHolder.getWorkEntry().getState() == WorkEntryStateEnum.DIRTY_ENUM && m_alSavedContainerEntryIds != null)
				{
					bMappedNodesChanged = mappedNodesChanged(m_alSavedContainerEntryIds, m_alContainerEntryIds);										
				}
				else
				{
					// This stores a copy, not the same list object.
					m_alSavedContainerEntryIds = new ArrayList(m_alContainerEntryIds);
				}
				
				String sTooltip = "";
				// When the mappings changed, the tooltip lists the saved mappings, then a "Change
				// pending" separator, then the current ones.
				if (bMappedNodesChanged)
				{
					//First, build the tooltip for the saved list of containing entry Ids...
					sTooltip += buildTooltipForHierarchyMappings(m_alSavedContainerEntryIds, false);
					
					sTooltip += "\nChange pending:\n\n";
				}
				
				//Now, build the tooltip for the current state of the container list...
				sTooltip += buildTooltipForHierarchyMappings(m_alContainerEntryIds, !bMappedNodesChanged);
				
				tooltip = sTooltip;				
			}	
			return tooltip;
		}
		
		/**
		 * Determines whether the containing or attached categories for an entry have changed postload.
		 * 
		 * @return True if the containing categories have changed
		 */
		private boolean mappedNodesChanged(List savedEntryIds, List currentEntryIds)
		{
			boolean changed = false;
			
			// The comparison depends on order, so the same ids in a different order count as a
			// change. Elements must be Strings.
			int prevSize = savedEntryIds.size();
			int currSize = currentEntryIds.size();

			if (prevSize != currSize) 
			{
				changed = true; 
			}
			else
			{
				//The list is the same size, so let's check the entry Ids themselves...
				for (int i = 0; i < currSize; i++)
				{
					String entryIdInPrevList = (String)savedEntryIds.get(i);
					String entryIdInCurrList = (String)currentEntryIds.get(i);
					if (!entryIdInPrevList.equals(entryIdInCurrList))
					{
						changed = true;
						break;
					}
				}
			}			
			return changed;
		}
		
		/**
		 * Builds the tooltip content for this widget.
		 * 
		 * @return The tooltip content
		 */
		private String buildTooltipForHierarchyMappings(List alEntryIds, boolean bUpdateIcon)
		{						
			String sTooltip = "";			
			
			//Get display paths for the given list of entry IDs. 
			List paths = CategoryTree.getDisplayPathsForCategories(alEntryIds, m_wEntry.getVersionId(), "/", "/", "/");			
			
			if (paths.size() != 0)
			{
				if (bUpdateIcon)
				{
					//Entry is in at least one hierarchy mapping...
					MessageBundle.Image imgEntryDetails = AustinContext.getCurrentContext().getImage(6305); 	
					// Setting the state here goes back through _setProperty and updates the icon.
					setProperty(PROPERTY_SRC, imgEntryDetails.getSrc());
					setProperty(PROPERTY_STATE, WorkEntryStateEnum.WITH_HIERARCHY_MAPPINGS_ENUM.db);
				}
				
				//Just show the first 5 hierarchy mapping entries...
				int nbrEntriesBeyond5 = paths.size() - 5;				
				for(int j=0; j < paths.size(); j++)
				{
					if (j >= 5)
					{
						String sMoreMessage = nbrEntriesBeyond5 > 1 ? AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MORE_ENTRIES, new Object[]{Integer.toString(nbrEntriesBeyond5)}) : AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ONE_MORE_ENTRY, new Object[]{"1"});
						sTooltip += sMoreMessage; 
						sTooltip += "\n\n";
						break;
					}
					else
					{
						// Each path element is a String array whose first element is the display
						// path. It is HTML-escaped before being appended.
						String tuple[] =  (String[]) paths.get(j);														
						String displayPath = tuple[0];
						displayPath = StringUtils.escapeForHTML(displayPath);
						sTooltip += displayPath;
						sTooltip += "\n\n";
					}										
				}								
			}
			else
			{
				if (bUpdateIcon)
				{
					//Entry is not in any hierarchy mappings...
					MessageBundle.Image imgEntryDetails = AustinContext.getCurrentContext().getImage(6306); 	
					setProperty(PROPERTY_SRC, imgEntryDetails.getSrc());
					setProperty(PROPERTY_STATE, WorkEntryStateEnum.WITHOUT_HIERARCHY_MAPPINGS_ENUM.db);																							
				}
				
				sTooltip += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS);
				sTooltip += "\n";
			}
			
			return sTooltip;
		}
}
