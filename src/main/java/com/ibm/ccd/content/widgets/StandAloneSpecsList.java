package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;

/**
 * This class renders a list of specs that a user selects
 * from. The specs appear to the user as standalone specs. Standalone specs
 * are normal specs that never appear as elements of instances
 * 
 */
public class StandAloneSpecsList extends ItemCategorySpecsList{

	public static final String copyright="Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static Logger logger = Logger.getLogger(StandAloneSpecsList.class.getName());

	public StandAloneSpecsList(){
	}

	@Override
	protected String getTitle(){
		return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMON_STANDALONE_SPECS);
	}

	@Override
	protected String getEmptyListMessage(){
		return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_STANDALONE_SPECS);
	}

	/**
	 * Returns the secondary specs defining the attributes of a category,
	 * or an empty list for any other entry.
	 */
	@Override
	protected ArrayList getSpecs(IEntry entry)
	throws AustinException{
		// Non-category entries get a new empty list rather than null, so callers can loop over the
		// result without a null check.
		return ((entry instanceof ICategory)? ((ICategory)entry).getSecondarySpecsDefiningMyAttrs() : new ArrayList());
	}

	@Override
	protected String getContainerList(int iSpecId)
	throws AustinException{
		// Standalone specs never appear as elements of instances, so every spec id gets an empty
		// container list.
		return "";
	}
}
