package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.view.NodeView;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.UnsetObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ItemMultiEditGrid extends AbstractWidget {

	//=========================================================================
	// DATA MEMBERS
	//=========================================================================

	/**
	 * The work list holder associated with the data grid
	 */
	protected WorkListHolder m_wWorkListHolder;

	/**
	 * HashMap of the widgets used at the top of each column in the grid
	 */
	protected HashMap m_hmGridColTops;

	/**
	 * HashMap of the widgets used at the bottom of each column in the grid
	 */
	protected HashMap m_hmGridColBottoms;

	/**
	 * HashMap of column ids currently used
	 */
	protected HashMap m_hmColIds;

	/**
	 * The view context for the widget
	 */
	protected ICtgView m_ctgView;	

	/**
	 * The index of the view tab to display
	 */
	protected int m_iActiveViewTab;

	/**
	 * The column paging widget
	 */
	protected MultiPagerWidget wColsPager;

	/**
	 * New item carrying the specs of all edited items, used to build the column headers
	 */
	protected IEntry m_entryForHeader;
	
	public static final boolean MEDIT_USE_NEW_HEADER_ATR_FILTER;
	
	/**
	 * Creates the header entry and gives it the specs of all items in the work list
	 * @throws AustinException
	 */
	protected void buildEntryForHeader() throws AustinException {
		// The work list container is taken to be a catalog; any other container fails this cast
		// before the header entry exists.
		ICatalog cat = (ICatalog) m_wWorkListHolder.getContainer();
		m_entryForHeader = cat.newItem();
		// The null check on the work list holder comes after it was already used above, so it
		// never guards anything; only the instanceof test decides whether specs are added.
		if (m_entryForHeader instanceof IItem && m_wWorkListHolder != null  ) {
			Collection entries = new ArrayList();
			WorkEntryHolder[] holders = m_wWorkListHolder.getWorkEntryHolders();
			for (int i=0; i < holders.length; i++){
				entries.add(holders[i].getEntry());
			}
			
			// With the flag set, specs are gathered per item from its category spec ids; otherwise
			// the categories themselves are added and the model resynced.
			if (MEDIT_USE_NEW_HEADER_ATR_FILTER) {

				Iterator itemIter = entries.iterator();
				while (itemIter.hasNext()){
					IItem item = (IItem) itemIter.next(); 
					MultiTypeList specIds = item.getCategorySpecIdsList();
					// Keying by the id string drops duplicate spec ids within one item, so each
					// spec is fetched once per item.
					HashMap specIdsHm = new HashMap();
					for (int i = 0; i < specIds.size(); i++){
						String key = specIds.getInt(i) + "";
						specIdsHm.put(key, key);
					}
					Collection col = specIdsHm.values();
					// Specs returned here are added as global secondary specs of the header item,
					// so its tree covers every category spec used by any edited item.
					ArrayList m_missing_specs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs(col, 999999999);
					for (int i=0; i<m_missing_specs.size(); i++){
						ISpec spec = (ISpec) m_missing_specs.get(i);
						((IItem)m_entryForHeader).getModelBasedSerializedTree().addGlobalSecondarySpec(spec);
					}
				}
			} else {
			
				Iterator itemIter = entries.iterator();
				while (itemIter.hasNext()){
					IItem item = (IItem)itemIter.next();
					List cates = item.getCategories();
					Iterator cateIter = cates.iterator();
					while (cateIter.hasNext())
					{
						ICategory cate = (ICategory) cateIter.next();
						((IItem)m_entryForHeader).addToCategoryMap(cate);
					}
				}
				// The model is resynced once after all categories are added, not per category.
				m_entryForHeader.syncModelForChangesInSpecsDefiningMyAttrs();
			}
		}
		// Runs even when no specs were added, so the header entry always gets unset values for
		// whatever specs it defines.
		setUnsetValueForFirstOccurrencePath();
	}
	
	/**
	 * Sets the unset value on the header entry for the first occurrence of every
	 * non-grouping, non-localized attribute of its specs
	 */
	protected void setUnsetValueForFirstOccurrencePath() {
		// Keyed by single-occurrence path, so multi-occurrence nodes from several specs collapse
		// to one entry; the last node seen wins.
		Map pathsToSet = new HashMap();
		List specs = null;
		if (MEDIT_USE_NEW_HEADER_ATR_FILTER) {
			specs = m_entryForHeader.getModelBasedSerializedTree().getGlobalSpecs();
		} else {
			specs = m_entryForHeader.getSpecsDefiningMyAttrs();
		}
		
		if (specs != null) {
			Iterator iter = specs.iterator();
			
			while (iter.hasNext()){
				Spec spec = (Spec) iter.next();
				Set paths = spec.getPathMap().keySet();
				Iterator pathIter = paths.iterator();
				while (pathIter.hasNext()){
					String path = (String)pathIter.next();
					INode node = spec.getINode(path);
					// Grouping nodes hold no value and localized nodes are skipped, so only plain
					// leaf attributes get an unset value.
					if (!node.isGrouping() && !node.isLocalized()) {
						String singleOccurrencePath = StringUtils.getSingleOccurencePathFromNodePath(path, node.isMulti());
						pathsToSet.put(singleOccurrencePath, node);
					}
				}
			}
			iter = pathsToSet.keySet().iterator();
			while (iter.hasNext()){
				String path = (String)iter.next();
				INode node = (INode) pathsToSet.get(path);
				// The unset object matches the node's basic type, so setting it should not trip
				// the type-conversion check.
				m_entryForHeader.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(path, UnsetObject.getUnsetObjectForBasicType(node.getBasicType()));
			}
		}
	}
	
	protected IEntry getEntryForHeader() throws AustinException {
		// Built lazily on first use and then cached; it is not rebuilt if the work list changes.
		if (m_entryForHeader == null){
			buildEntryForHeader();
		}
		return m_entryForHeader;
	}
	
	protected WorkListHolder getWorkListHolder() {
		return m_wWorkListHolder;
	}

	/**
	 * Frees up all the column headers and clears the column maps 
	 * (the column maps should only be cleared yet here, AFTER their values are freed!)
	 */
	protected void clearCols() {
		WidgetsManager.freeWidgetsInCollection(m_hmGridColTops.values()); // free all the top col widgets
		WidgetsManager.freeWidgetsInCollection(m_hmGridColBottoms.values()); // free all the bottom col widgets
		m_hmGridColTops.clear();
		m_hmGridColBottoms.clear();
		m_hmColIds.clear();
	}

	/**
	 * Gets an ArrayList with all the current attributes in the active view
	 * @return ArrayList The attributes in the active view
	 * @throws AustinException
	 */
	protected ArrayList getAttribPaths() throws AustinException {
		ArrayList alAttribPaths = new ArrayList();
		IEntry entry = getEntryForHeader();
		// A negative tab index becomes the first tab only when the view uses tabs; otherwise the
		// negative index is passed on as is.
		if (m_iActiveViewTab < 0 && m_ctgView.isUseTabs()) m_iActiveViewTab = 0;
		
		String[] aAttrPaths = m_ctgView.getAttribPathsForTab(m_iActiveViewTab); // get attribute paths from view if any
		for (int i = 0; i < aAttrPaths.length; i++) {
			String sAttribPath = aAttrPaths[i]; // get node based on path
			
			INode node = null; 
			
			// Without category specs shown, only attributes with an entry node on the header are
			// kept; with them, any node the entry resolves is accepted.
			if( !getUserSettingShowCategorySpecs() ) {
				EntryNode en = entry.getEntryNode(sAttribPath);
				if(en != null) {
					node = en.getNode();
				}
			} else {
				node = entry.getNode(sAttribPath);
			}
			
			// just skip unwanted and group nodes
			if (node == null) continue; 
			if (node.getBasicType() == null) continue;
			if (node.getBasicType() == BasicTypeEnum.GROUPING_ENUM) continue;
			if (!node.bDisplayNodeForLocale(entry.getValidLocaleSet())) continue;
			
			// Paths are stored in single-occurrence form so each multi-occurrence attribute gives
			// one column.
			alAttribPaths.add(StringUtils.getSingleOccurencePathFromNodePath(sAttribPath, node.isMulti()));
		}
		return alAttribPaths;
	}

	
	/**
	 * Add columns (headers) for all attributes in the current view, and given view level.
	 * @param iStartCol The start column (does not count the check col).
	 * @throws AustinException
	 */
	protected void addColsForViewAttributes(int iStartCol) throws AustinException {
		IEntry entry = getEntryForHeader();
		int iCol = iStartCol; // first column after maybe containing check box
		// The pager window is a half-open range [start, end) of attribute indexes; end may exceed
		// the list size, which the loop bound also guards.
		int iStartAttr = wColsPager.getWindowStart(); // first displayed attribute
		int iEndAttr = wColsPager.getWindowEnd(); // attribute after last displayed

		ArrayList alAttribPaths = getAttribPaths();

		for (int iAttr = iStartAttr; iAttr < iEndAttr && iAttr < alAttribPaths.size(); iAttr++){
			String sAttribPath = (String)alAttribPaths.get(iAttr); // get attribute path for next column
			INode node = entry.getNode(sAttribPath); // get node based on path

			// Hidden attributes still use a pager slot but get no column, so iCol advances only
			// for shown attributes.
			if(node.isHidden())
				continue;
			
			String sLabel = getNameFromPath(node); // column header label	
			// Primary key and unique attributes are never editable in the grid, whatever the view
			// allows.
			boolean bIsKey = node.isPrimaryKey() || node.isUnique();
			
			addGridCol(iCol, sLabel, 	// label
					!isReadOnly(node, m_ctgView, entry, null, false, false, true) && !bIsKey , // bEditable
					sAttribPath, // attrib Id
					NodeView.getAttrTypeImg(node), // img
					node.getMaxLength(),
					node);
			iCol++;
		} // for (attributes)
	} // protected void addColsForViewAttributes(int iStartCol) throws AustinException

	/**
	 * Gets the property path prefix to set label properties for column header widgets
	 * @param pn IPropertyName The property path to set
	 * @return String The property path prefix 
	 */
	protected String getCellPropertyPathPrefix(IWidget.IPropertyName pn) {
		return getWidgetPath() + "/" + "cell" + "/" + pn.getName() + "/";		
	} // protected String getCellPropertyPathPrefix(IPropertyName pn)

	/**
	 * Gets the property path to set label properties for grid cells
	 * @param iCol int The column number
	 * @param jRow int The row number
	 * @param pn IPropertyName The property path to set
	 * @return String The property path 
	 */
	protected String getCellPropertyPath(int iCol, int jRow, IWidget.IPropertyName pn) {
		// For example, column 3, row 7 gives "<widget path>/cell/<property name>/3/7".
		return getCellPropertyPathPrefix(pn) + iCol + "/" + jRow;		
	} // protected String getCellPropertyPath(int iCol, int jRow, IPropertyName pn)

	/**
	 * Get the name to be used for a column given an attribute path
	 * @note currently doesn't cache anything
	 * @param node The node to get the name for
	 * @return String The name (attribute path without category name plus a currency symbol if relevant
	 */
	protected String getNameFromPath(INode node) {
		String sLabel = StringUtils.getNameFromPath(node.getLocalizedPath());
		// A currency code suffix is added only when the node's schema defines a currency facet.
		if(node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM 
				&& node.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) != null) {
			String sCurrencyCode = CurrencyHelper.getCurrencyShortDesc(
					node.getCurrencySymbol(),
					AustinContext.getCurrentContext().getLocaleContext().getLocale());

			if (sCurrencyCode != null) {
				// For example, a label "Price" with code "USD" becomes "Price(USD)".
				sLabel += "(" + sCurrencyCode.trim() + ")";
			}
		}
		return sLabel;
	}

}
