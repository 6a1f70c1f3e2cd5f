package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Description:
 * 
 * This class will generate HTML for the pager graphic given the number of items
 * currently shown and the number of items to be shown per page. The JavaScript
 * function to be executed for the link is also passed to this class. It passes
 * on all additional required values to the JavaScript function as parameters.
 * 
 * 
 */

public class BasicResultPager extends AbstractResultPager {
	/**
	 * Constructor - Passes on the data to the superclass
	 * 
	 * @param numOfPagesToDisplay
	 *            number of pages to display
	 * @param numOfItemsPerPage
	 *            the number of items shown on a page
	 * @param jsFunctionName
	 *            the JavaScript function to be called
	 * @param currentResultIndex
	 *            the index of the first item on the current page
	 * @param itemCnt
	 *            the number of items in the collection
	 * @param extraValues
	 *            parameters needed by the JavaScript function
	 * 
	 */

	public BasicResultPager(int numOfPagesToDisplay, int numOfItemsPerPage,
			String jsFunctionName, int currentResultIndex, int itemCnt,
			String[] extraValues) {
		super(numOfPagesToDisplay, numOfItemsPerPage, jsFunctionName,
				currentResultIndex, itemCnt, extraValues);
	} // end constructor

	/**
	 * Description:
	 * 
	 * Format the page index including HTML markup
	 * 
	 * 
	 * @param index
	 *            the page index
	 * 
	 * @return The wrapped index
	 * 
	 */

	protected String formatPageIndex(int index) {

		String ret = null;

		int currentPage = getCurrentPage(); // get the current page

		if (index == currentPage) {
			// Page indexes are zero-based; the label adds 1, so index 0 shows as page 1. The
			// current page is shown highlighted and without a link.
			ret = "<font color=#FFffFF><b>" + (index + 1) + "</b></font>&nbsp;"; // current
																					// page
		} else {
			// Every page other than the current one is rendered as a link that navigates to that
			// page.
			ret = wrapPageIndexWithJS(index, (index + 1) + "") + "&nbsp;"; // not
																			// the
																			// current
																			// page
		}

		return ret;

	} // end method formatPageIndex

	/**
	 * Description:
	 * 
	 * Format the pager
	 * 
	 * 
	 * @param resultNavBuf
	 *            The StringBuffer containing the pager
	 */

	protected String formatPager(StringBuffer resultNavBuf) {

		// Get the the first, next, previous, last page numbers for rendering on
		// the UI,
		// their current status is also needed to determine what images to
		// display and
		// whether the text should also be hyperlinked
		String previousImg;
		String nextImg;

		// maxPage is zero-based, so 0 means there is a single page and no pager is rendered.
		int maxPage = getMaxPage();

		// If one or less pages do not generate anything
		if (maxPage == 0)
			return "";

		int previousPage = getPreviousPage();
		// Only the previous, next and middle page numbers are used below; the page-set results are
		// discarded.
		getPreviousPageSet();
		int nextPage = getNextPage();
		getNextPageSet();
		int middlePage = getMiddlePage();

		// Get images from Austin Context.
		AustinContext context = AustinContext.getCurrentContext();

		// The previous and next images are built before the cells, since both the link text and
		// the alt message come from the current context.
		previousImg = context.getImageString(
				1654, context
						.getMessage(ResourceList.COMMON_INFO_PREVIOUS_PAGE),
				-1, 20, "", 0);
		nextImg = context.getImageString(1655,
				context.getMessage(ResourceList.COMMON_INFO_NEXT_PAGE), -1, 20,
				"", 0);

		String tdFirst = "";
		String tdPrevious = "";
		String tdNext = "";
		String tdMiddle = "";
		String tdLast = "";

		// Determine whether images or hyperlink text should be rendered
		if (previousPage < 0) {
			tdFirst = "<td rowspan=5></td>";
			tdPrevious = "<td rowspan=5></td>";
		} else {
			// First always targets page 0, which passes item index 0.
			tdFirst = "<td height=20 width=31 rowspan=5>"
					+ wrapPageText(0, context
							.getMessage(ResourceList.COMMON_INFO_FIRST_PAGE))
					+ "</td>";
			tdPrevious = "<td height=20 width=20 rowspan=5>"
					+ wrapPageIndexWithJS(previousPage, previousImg)
					+ "</td>";
		}

		// The next arrow and the Last link appear only while nextPage is at most maxPage, so
		// maxPage is treated as the last valid zero-based page index.
		if (nextPage > maxPage) {
			tdNext = "<td rowspan=5></td>";
			tdLast = "<td rowspan=5></td>";
		} else {
			tdNext = "<td height=20 width=20 rowspan=5>"
					+ wrapPageIndexWithJS(nextPage, nextImg) + "</td>";
			// Last targets maxPage, which passes maxPage times the page size as its first item
			// index.
			tdLast = "<td height=20 width=29 rowspan=5>"
					+ wrapPageText(maxPage, context
							.getMessage(ResourceList.COMMON_INFO_LAST_PAGE))
					+ "</td>";
		}

		// The middle link is also dropped when maxPage is below 2, that is with at most two pages,
		// where a middle page would coincide with first or last.
		if (nextPage > maxPage || maxPage < 2)
			tdMiddle = "<td rowspan=5></td>";
		else {
			tdMiddle = "<td height=20 width=45 rowspan=5>"
					+ wrapPageText(
							middlePage,
							context
									.getMessage(ResourceList.COMMON_INFO_MIDDLE_PAGE))
					+ "</td>";

		}

		// Generate string

		resultNavBuf.append(tdFirst + tdPrevious);

		resultNavBuf
				.append("<td height=1 bgcolor=#a4a4a4><img src='/images/newlook/spacer.gif' width=1 height=1 border=0></td>");

		resultNavBuf.append(tdNext + tdMiddle + tdLast);

		resultNavBuf
				.append("<td height=1 width=100% bgcolor=#a4a4a4><img src='/images/newlook/spacer.gif' width=1 height=1 border=0></td>");

		resultNavBuf
				.append("<td rowspan=5><img src='/images/newlook/pager_right_cap.gif' height=20 width=20 border=0></td></tr>");

		// separator
		resultNavBuf
				.append("<tr><td height='1' bgcolor='d4d4d4'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>");
		resultNavBuf
				.append("<td width=100% height='1' bgcolor='d4d4d4'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>");
		resultNavBuf.append("</tr>");

		// *********************************************************************************************************
		// page numbers
		// *********************************************************************************************************

		resultNavBuf
				.append("<tr><td height=16 bgcolor=#a4a4a4 nowrap valign='middle'>&nbsp;");

		// Page-number links are written straight into the shared buffer between the surrounding
		// row markup.
		genPageNumbers(resultNavBuf);

		resultNavBuf.append("</td>");

		resultNavBuf
				.append("<td width=100% height='16' bgcolor='a4a4a4'>&nbsp;</td>");
		resultNavBuf.append("</tr>");

		// Separator
		resultNavBuf.append("<tr>");
		resultNavBuf
				.append("<td height=1 bgcolor=#646464><img src='/images/newlook/spacer.gif' height=1 width=1 border=0></td>");
		resultNavBuf
				.append("<td width=100% height='1' bgcolor='646464'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>");
		resultNavBuf.append("</tr>");

		resultNavBuf.append("<tr>");
		resultNavBuf
				.append("<td height=1 bgcolor=#000000><img src='/images/newlook/spacer.gif' height=1 width=1 border=0></td>");
		resultNavBuf
				.append("<td width=100% height='1' bgcolor='000000'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>");
		// The final row is left open here; the caller closes it.
		resultNavBuf.append("");
		return resultNavBuf.toString();
	} // end method formatPager

	/**
	 * This method takes a page index and the output can be a text or image,
	 * example Next, Previous, Last, etc It encloses the string in a href and
	 * makes a call to java script function with the appropriate parameters.
	 * This does not need collection size since navigation is based on the page
	 * selected.
	 * 
	 * 
	 * @param pageIndex
	 *            - The index of the page to navigate to
	 * @param pageString
	 *            - String to be rendered
	 * 
	 */

	protected final String wrapPageText(int pageIndex, String pageString) {

		StringBuffer sb = new StringBuffer();

		// Check to see if there are any additional parameter to be sent

		String addtnalParams = "";
		if (_extraValues != null) {

			for (int i = 0; i < _extraValues.length; i++) {

				// Extra values are appended raw, without quoting, so each must already be a valid
				// JavaScript argument expression.
				addtnalParams = addtnalParams + ", " + _extraValues[i];

			} // end for

		} // end if

		

		// This block of HTML renders the horizontal button link

		sb
				.append("<table  width='100%' border='0' cellspacing='0' cellpadding='0' height='20'>");
		sb
				.append("<tr>\n    <td height=1 bgcolor='#d4d4d4'><img src='/images/newlook/spacer.gif' height=1 width=1 border=0></td>\n    <td width=100% height='1' bgcolor='#d4d4d4'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n  </tr>");
		// The JavaScript function receives the index of the first item on the target page, not the
		// page number: with 25 items per page, pageIndex 3 passes 75. Each extra value follows
		// after a comma.
		sb
				.append("<tr><td  width=1% height=14 bgcolor=#a4a4a4 nowrap valign='middle'><a href='#' onclick='"
						+ _jsFunctionName
						+ "("
						+ (pageIndex * _numOfItemsPerPage)
						+ addtnalParams
						+ "); return false;'><b>" + pageString + "</b></a>&nbsp;&nbsp;</td><td width=100% height='16' bgcolor='a4a4a4'>&nbsp;</td></tr>");
		sb
				.append("<tr>\n    <td height=1 bgcolor=#646464><img src='/images/newlook/spacer.gif' height=1 width=1 border=0></td>\n    <td width=100% height='1' bgcolor='646464'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n  </tr>\n  <tr>\n    <td height=1 bgcolor=#000000><img src='/images/newlook/spacer.gif' height=1 width=1 border=0></td>\n    <td width=100% height='1' bgcolor='000000'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n  </tr>");
		sb.append("</table>");

		return sb.toString();

	} // end method wrapPageText

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/BasicResultPager.java#1 $";

	private static final String cvsTagName = "$Name$";

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

} // end class BasicResultPager
