package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.MutableNode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.ICellWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CategoryMultiEditGrid extends ItemMultiEditGrid
{

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
			"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
 
// ********************Logging Section**************************************
	// Logger for the class
	private static Logger logger = Logger.getLogger(CategoryMultiEditGrid.class.getName());

public CategoryMultiEditGrid()
{
	super();
}


/**
 * Category-specific override.  The objectives here are to get the union of all
 * secondary specs that are inherited by the categories in m_wWorkListHolder and 
 * create a category that has the same attributes as these secondary specs.
 * 
 * @throws AustinException
 */
protected void buildEntryForHeader() throws AustinException
{
//	create a temporary mock category 	
	ICategory mockCategory = 
		((ICategoryTree)getWorkListHolder().getContainer()).newCategoryWithoutParentsAndWithoutNewCategoryId("", "");
	
//	get list of work entry holders as categories 
	Collection entries = new ArrayList();
	// The mock category is built from every work entry in the list, so the header covers
	// attributes of all selected categories.
	WorkEntryHolder[] workEntryHolders = m_wWorkListHolder.getWorkEntryHolders();
	for (int i = 0; i < workEntryHolders.length; i++)
	{
		entries.add(workEntryHolders[i].getEntry());				
	}
	
//	acquire all the specs that define the attributes of all the categories in entries
	Set specs = new HashSet();
	// A Set is used so that a spec shared by several categories is added only once. The result is
	// the union of their secondary specs.
	for (Iterator cateIter = entries.iterator(); cateIter.hasNext();) 
	{
		ICategory cate = (ICategory) cateIter.next();
		specs.addAll(cate.getSecondarySpecsDefiningMyAttrs());
	}		
	
//	associate all the specs to mockCategory as secondarySpecsDefiningMyAttr
	for (Iterator specIter = specs.iterator(); specIter.hasNext();) 
	{
		ISpec spec = (ISpec)specIter.next();		
		// With every collected spec attached, the mock category carries every attribute that any
		// listed category has.
		mockCategory.addSecondarySpecDefiningMyAttr(spec);		
	}
		
//	initialize the required widget properties
	m_entryForHeader = mockCategory;
	setUnsetValueForFirstOccurrencePath();
}


/**
 * Category-specific override Refresh
 * 
 * @throws AustinException
 */
protected void updateGridCols() throws AustinException
{	
	// This returns before clearCols(), so the existing columns stay unchanged until the work list,
	// its container and the view are all set.
	if (m_wWorkListHolder == null || m_wWorkListHolder.getContainer() == null || m_ctgView == null)
	{
		// workList is not set. Do nothing
		return;
	}
		
	clearCols();	
	// The path and level columns take indexes 0 and 1, so the view attribute columns start at
	// index 2.
	int iCol = 0;

	String sStringIcon = AustinContext.getCurrentContext().getImageString(6345, "", 1, 25, "absmiddle", 0);
	
	// node describing the non-spec columns as string attributes
	MutableNode nonSpecAttributeNode = new MutableNode(-1, null, null, null, -1);
	// Both non-spec columns share this one node, which types them as strings.
	nonSpecAttributeNode.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.STRING_ENUM.db);

	addGridCol(iCol++, CategoryCommonAttrsEnum.PARENT_PATH_ENUM.toString(), false, CategoryCommonAttrsEnum.PARENT_PATH_ENUM.db, sStringIcon, 128, nonSpecAttributeNode); // display path
	addGridCol(iCol++, CategoryCommonAttrsEnum.LEVEL_ENUM.toString(), false, CategoryCommonAttrsEnum.LEVEL_ENUM.db, sStringIcon, 128, nonSpecAttributeNode);

	// The current iCol value, 2, is passed so that the view columns follow the two fixed columns.
	addColsForViewAttributes(iCol);	
} 


/**
 * Category-specific override
 * 
 * @param iCol column index
 * @param jRow row index
 * @param pn requested property
 *     
 * @throws Exception
 */
protected Object getCellProperty(int iCol, int jRow, IWidget.IPropertyName pn) throws Exception 
{
	Object reVal = null;
	// Column ids are keyed by the index as a string, for example "3".
	String sAttribPath = (String)m_hmColIds.get(iCol+"");
	// Display name and common attribute cells are answered from the row's work entry holder and
	// not from the mock header entry.
	if (WorkEntryHolder.isCategoryDisplayName(m_entryForHeader, sAttribPath) || WorkEntryHolder.isCategoryCommonAttribute(sAttribPath))
	{
		// Rows are looked up by the row index as a string.
		WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder)m_hmWorkEntryHolders.get(jRow+"");		
		
		if (pn.equals(ICellWidget.PROPERTY_VALUE))
		{
			reVal = StringUtils.checkString(wWorkEntryHolder.getEntryAttrValue(sAttribPath), "", Boolean.FALSE);
		}
		else if (pn.equals(ICellWidget.PROPERTY_SELECTID))
		{
			reVal = "";
		}
		else if (pn.equals(ICellWidget.PROPERTY_ENABLED))
		{
			// This is the string "true" or "false", the inverse of the attribute's read-only flag.
			reVal = ""+!wWorkEntryHolder.isReadOnly(sAttribPath);
		}
		else if (pn.equals(ICellWidget.PROPERTY_TYPE))
		{
			reVal = super.getCellProperty(iCol, jRow, pn);
		}
	}	
	else
	{
//		All other properties are directly served by the corresponding Entry
		reVal = super.getCellProperty(iCol, jRow, pn);		
	}
	// Any other property asked for on a display name or common attribute column returns null.
	return reVal;	
}

}
