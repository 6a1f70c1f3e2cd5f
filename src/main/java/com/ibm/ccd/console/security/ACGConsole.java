/*
 * Supplies the table layout, search and sort setup and row HTML for a console that lists access
 * control groups, building on AbstractConsole. Column headers come from localized messages in the
 * current AustinContext, while the search and sort column codes and the default sort column are
 * fixed values. Search and sort requests become ACGSearchCriteria and ACGSortCriteria objects, and
 * an ID array becomes an ACGSet. processTrigoObject turns each GenSecObgObjectGroup into a row of
 * three cells: escaped name, escaped description and an edit button. It calls getColumnHearders to
 * size that row, so the header field is rebuilt once per row.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Name:  com.ibm.ccd.console.security.ACGConsole.java
 * ACG Console
 *
 *
 */
public class ACGConsole extends AbstractConsole {
	/**
	 *	Copyright declaration
	 */
	public final static String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. "+
	                                       "Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. "+
	                                       "US Government Users Restricted Rights - Use, duplication or disclosure restricted "+
	                                       "by GSA ADP Schedule Contract with Example Vendor Corp.";
	/**
	 *	Logger
	 */
	private static Logger logger = Logger.getLogger(ACGConsole.class.getName());
	
	/**
	 *	Column headers
	 */
	private String[] ms_aColumnHeaders;
	
	/**
	 *	Display row arguments
	 */
	private static final String[] ms_aRowArguments = {"","",""};
	
	/**
	 *	Search column enums
	 */
	private static final int[] ms_aSearchColumnEnumInts = new int[] {6, 23, 0};
	
	/**
	 *	Sorting column enums
	 */
	private static final int[] ms_aSortingColumnEnumInts = new int[] {6, 1, 0};
	
	/**
	 *	Constructor
	 *
	 * @param request the http servlet request
	 * @param out the jsp writer
	 * @param iSubMenu sub menu index
	 */
	public ACGConsole(
			HttpServletRequest request, 
			JspWriter out,
			int iSubMenu) {
		super(request, out, iSubMenu);
		// Stays null until getColumnHearders first runs, because the headers need the current
		// context.
		ms_aColumnHeaders = null;
	} //end ACGConsole
	
	@Override
	public String[] getColumnHearders() {
		AustinContext oAc = AustinContext.getCurrentContext();
		// Rebuilt on every call from the current context, so the text follows that context's
		// messages; the three entries match the three cells processTrigoObject fills.
		ms_aColumnHeaders = new String[] {
				oAc.getMessage(ResourceList.CONSOLE_INFO_NAME),
				oAc.getMessage(ResourceList.CONSOLE_INFO_DESCRIPTION),
				oAc.getMessage(ResourceList.CONSOLE_INFO_ACTION)};
		return(ms_aColumnHeaders);
	} //end getColumnHearders

	@Override
	public int[] getSortColumns() {
		// Returns the shared static array itself, so a caller that changes it changes it for every
		// instance.
		return(ms_aSortingColumnEnumInts);
	} //end getSortColumns

	@Override
	public int getDefaultSortColumn() {
		// Same code as the first entry of the sorting column array.
		return(6);
	} //end getDefaultSortColumn
	
	@Override
	public int[] getSearchColumns() {
		return(ms_aSearchColumnEnumInts);
	} //end getSearchColumns

	@Override
	public List getBasicSearchCriterions() {
		List aReturn = new ArrayList();
		
		//Add a choice for all user accessible ACGs
		ACGSearchCriteria oSC1 = new ACGSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM);
		// Only one basic criterion is offered.
		aReturn.add(oSC1);
		return aReturn;
	} //end getBasicSearchCriterions

	@Override
	public ISearchCriteria getSearchCriterion(
			ConsoleSearchCriteriaEnum enSearchType, 
			boolean bNegateSearchFunction,
			SearchPredicateEnum enSearchPredicate,
			String sSearchString) {
		// The criterion is built for the requested type, then given the negation flag, the
		// predicate and the search text.
		ACGSearchCriteria oSC = new ACGSearchCriteria(enSearchType);
		oSC.setNegated(bNegateSearchFunction);
		oSC.setPredicate(enSearchPredicate);
		oSC.setSearchData(sSearchString, true);
		return oSC;
	} //end getSearchCriterion

	@Override
	public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortingCriteria, 
			SortingOrderEnum enSortingOrder) {
		return new ACGSortCriteria(enSortingCriteria, enSortingOrder);
	} //end getSortCriteria

	@Override
	public ITrigoObjectSet getTrigoObjectSet(int[] aIDList) {
		// Wraps the given IDs in an ACGSet, with false as its second argument.
		return new ACGSet(aIDList, false);
	}  //end getTrigoObjectSet

	@Override
	public void processTrigoObjectSet(ITrigoObjectSet oTrigoObjectSet) {
		//doing nothing - but you can do any checking in here to validate the set based on what
		//logic
		return;
	} //end processTrigoObjectSet

	//Returns the row arguments for the individual trigo object
	@Override
	public String[] getRowArgumentsForTrigoObject(Object oTrigoObject) {
		// The same static three-element array of empty strings is returned for every object,
		// whatever is passed.
		return(ms_aRowArguments);
	} //end getRowArgumentsForTrigoObject

	@Override
	public String[] processTrigoObject(Object oTrigoObject, int iRowIndex) {
		String[] aReturn = null;
		// A non-null object of another type throws ClassCastException here, outside the try block;
		// null passes the cast.
		GenSecObgObjectGroup oOBG = (GenSecObgObjectGroup)oTrigoObject;

		//Create the Row Data
		aReturn = new String[this.getColumnHearders().length];
		int iColumn = 0;
		if(oOBG != null) {
			try{
				// Name and description are escaped because they go straight into HTML.
				aReturn[iColumn++] = StringUtils.escapeForHTML(oOBG.getName());
				aReturn[iColumn++] = StringUtils.escapeForHTML(oOBG.getDescription());
				
				//Format The result button
				String sJS = new StringBuilder("onclick='submitObgForm(\"edit")
				                               .append("\", ")
				                               .append(oOBG.getId())
				                               .append("); return false'")
				                               .toString();
				// For a group with ID 42, the handler passed to the button is
				// onclick='submitObgForm("edit", 42); return false'.
				StringBuilder sbData = new StringBuilder();
				sbData.append("<center>");
				AustinContext oAC = AustinContext.getCurrentContext();
				sbData.append(UtilBean.getSubmitButtonJS(oAC.getImage(1586),
														 oAC.getMessage(ResourceList.COMMON_INFO_EDIT_ACG),
														 sJS, true, null));				
				sbData.append("</center>");
				aReturn[iColumn++] = sbData.toString();
			} catch (Exception e) {
				// Logs the group ID with the cause and returns null instead of a partly filled
				// row.
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_ACG, 
						new Object[] {Integer.valueOf(oOBG.getId())}), e);
				return null;
			}
		} //end if(oOBG != null)
		return(aReturn);
	} //end processTrigoObject
	
} //end class ACGConsole
