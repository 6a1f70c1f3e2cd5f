package com.ibm.ccd.perf.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/**
 * Utility class to format perf data in a tree view. The output does not contain the javascript it relies on: the enclosing page
 * must include the result of getStyleAndJs(), or else the body will not activate any of the javascript this class generates.
 */

public final class PerfLogViewer {

	// --- CLASS STATIC VARIABLES ---
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	/**
	 * @param subMenu
	 * @param iProfileId
	 *            The id of the profile to display
	 * @param bExpandFully
	 *            If true, all nodes start expanded
	 * @return the html formatted profile
	 * @throws AustinException
	 */
	public static String getPerfLogDetailByProfileId(int subMenu, int iProfileId, boolean bExpandFully) throws AustinException {
		// The query runs on the database context of the current thread's resource.
		return getPerfLogDetailCollapsable(subMenu, QueryExec.getPerfProfile(ThreadResource.getResourceForCurrentThread().getDBContext(),
			iProfileId), bExpandFully);
	}

	/**
	 * Get the profile data for a particular schedule index & format it via getPerfLogDetailCollapsable.
	 * 
	 * @param subMenu
	 * @param iScheduleIndex
	 * @param bExpandFully
	 *            If true, all nodes start expanded
	 * @return the html formatted profile
	 * @throws AustinException
	 */
	public static String getPerfLogDetailByScheduleIndex(HttpServletRequest request, int subMenu, int iScheduleIndex,
			boolean bExpandFully) throws AustinException {
		return getPerfLogDetailCollapsable(subMenu, QueryExec.getPerfProfileByScheduleIndex(ThreadResource.getResourceForCurrentThread()
			.getDBContext(), iScheduleIndex), bExpandFully);
	}

	/**
	 * Format a set of profile data in tabular format. Profile data is expected to be passed as a 2 dimensional array matching the
	 * results of the perf profile queries in QueryExec.
	 * 
	 * @param queryResults
	 *            The profile rows to format
	 */
	public static String getPerfLogDetail(HttpServletRequest request, int subMenu, String[][] queryResults) {

		AustinContext ctx = AustinContext.getCurrentContext();
		String asHeadersDetails[] = { ctx.getMessage(ResourceList.SCHEDULER_INFO_START_TIME_COLON), ctx.getMessage(ResourceList.SCHEDULER_INFO_END_TIME), ctx.getMessage(ResourceList.SCHEDULER_INFO_ACTION), ctx.getMessage(ResourceList.SCHEDULER_INFO_TOTAL_TIME), ctx.getMessage(ResourceList.SCHEDULER_INFO_ITER), ctx.getMessage(ResourceList.SCHEDULER_INFO_TIME_ITER),};
		// The sort flags line up with the headers by position. Only start time, end time and
		// action can be sorted.
		boolean sortCols[] = { true, true, true, false, false, false,};

		// fill in some general table formatting stuff
		TableBean tblProfileDetails = new TableBean(request, subMenu, ctx.getMessage(ResourceList.PERFORMANCE_INFO_PROFILE_DETAIL),
			asHeadersDetails.length, asHeadersDetails, null);

		// Format date using current default locale, uses a 24 hr clock
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS");

		int nDepth = 0;
		// Load up the data
		String sBuffer[] = new String[asHeadersDetails.length];
		tblProfileDetails.setSortColumns(sortCols);

		for (int i = 0; i < queryResults.length; i++) {
			sBuffer[0] = dateFormat.format(new Date(Long.parseLong(queryResults[i][2])));
			// An end time is shown only when the iteration count is exactly 1, as start plus total
			// time. For example, start 1000 ms and total 250 ms gives 1250 ms. Otherwise the cell
			// shows "-".
			sBuffer[1] = (Long.parseLong(queryResults[i][6]) == 1) ? dateFormat.format(new Date(Long.parseLong(queryResults[i][2])
				+ Long.parseLong(queryResults[i][5]))) : "-";
			nDepth = StringUtils.checkInt(queryResults[i][3], 0);
			// indent by depth; deep levels show the depth as a number instead
			StringBuffer sbPad = new StringBuffer();
			// Up to depth 12 the name is indented by five spaces per level. Deeper rows show the
			// depth as "(13)" so the name is not pushed far right.
			if (nDepth <= 12) {
				for (int j = 0; j < nDepth; j++) {
					sbPad.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
				}
			} else {
				sbPad.append("&nbsp;(" + nDepth + ")&nbsp;");
			}
			sBuffer[2] = sbPad + queryResults[i][4];
			sBuffer[3] = queryResults[i][5];
			sBuffer[4] = queryResults[i][6];
			sBuffer[5] = queryResults[i][7];
			tblProfileDetails.addRow(sBuffer);
		}

		return tblProfileDetails.displayTable();
	}

	/**
	 * Pass the 2 dimensional array of performance data. Rows with fewer than 11 columns are treated as historical data.
	 * 
	 * @param queryResults
	 *            The 2 dimensional bag o data
	 */
	public static String getPerfLogDetailCollapsable(int subMenu, String[][] queryResults, boolean bExpandFully) {
		String sRet = null;
		if (queryResults != null && queryResults.length != 0) {
			// The column count of the first row alone decides the layout: under 11 columns means
			// historical rows, which have no last-updated column (10) or most-current marker (11).
			// All rows must share that layout.
			if (queryResults[0].length < 11) {
				sRet = getPerfLogDetailCollapsable(queryResults, true, bExpandFully);
			} else {
				sRet = getPerfLogDetailCollapsable(queryResults, false, bExpandFully);
			}
		} else {
			// no perf data to show
			AustinContext ctx = AustinContext.getCurrentContext();
			// With null or empty results, a message paragraph is shown in place of a tree, so
			// callers always get non-null html.
			sRet = ctx.getGUIContext().getLook().displayParagraph(subMenu, ctx.getMessage(ResourceList.SCHEDULER_INFO_PERF),
				ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_PERF));
		}

		return sRet;
	}

	/**
	 * Format a single collapsable tree worth of perf data. Return an html formatted string.
	 * 
	 * @param queryResults
	 *            The array of data to format
	 * @param bHistorical
	 *            If true, the rows have no last updated and most current columns
	 * @param bExpandFully
	 *            If true, all nodes start expanded
	 * @return the html formatted tree
	 */
	private static String getPerfLogDetailCollapsable(String[][] queryResults, boolean bHistorical, boolean bExpandFully) {
		StringBuffer sbProfile = new StringBuffer(1000);
		// Format date using current default locale, uses a 24 hr clock
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
		// After the loop this holds the last row's depth, and the final close loop relies on that.
		int nDepth = -1;

		sbProfile.append("<span width='100%'>");

		// Setup the hard-coded header row
		AustinContext ctx = AustinContext.getCurrentContext();
		String sHeaderRow = formatRow(-1, -1, "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_START_TIME_COLON) + "</b>", "<b>"
			+ ctx.getMessage(ResourceList.SCHEDULER_INFO_ACTION) + "</b>", "<b>"
			+ ctx.getMessage(ResourceList.SCHEDULER_INFO_TOTAL_TIME) + "</b>", "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_ITER)
			+ "</b>", "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_TIME_ITER) + "</b>", "<b>"
			+ ctx.getMessage(ResourceList.SCHEDULER_INFO_LAST_UPDATED) + "</b>", bHistorical, false);
		sbProfile.append(sHeaderRow);

		for (int i = 0; i < queryResults.length; i++) {
			nDepth = StringUtils.checkInt(queryResults[i][3], 0);
			// The last row gets a next depth of -1, so it is always treated as a leaf. Its leaf
			// branch closes only its own div; the final loop closes the d divs still open at depth d.
			int nNextDepth = i == queryResults.length - 1 ? -1 : StringUtils.checkInt(queryResults[i + 1][3], 0);
			// checkLong falls back to 0 for unparsable values, so a bad timestamp is shown as the
			// epoch instead of failing. getPerfLogDetail uses Long.parseLong, which throws
			// instead.
			String sStartTime = dateFormat.format(new Date(StringUtils.checkLong(queryResults[i][2], 0)));
			String sName = queryResults[i][4];
			String sTotalTime = queryResults[i][5];
			String sNbIterations = queryResults[i][6];
			String sTimePerIteration = queryResults[i][7];
			// historical profiles do not contain these columns
			String sLastUpdated = bHistorical ? null : dateFormat.format(new Date(StringUtils.checkLong(queryResults[i][10], 0)));
			// A row is marked most current only when column 11 is non-null. formatRow then gives
			// it a yellow background.
			boolean bMostCurrent = bHistorical ? false : queryResults[i][11] != null;

			String sLastEntry = formatRow(nDepth, nNextDepth, sStartTime, sName, sTotalTime, sNbIterations, sTimePerIteration,
				sLastUpdated, bHistorical, bMostCurrent);

			/*
			 * A row followed by a deeper one opens a collapsable div that stays open for its children; any other row is a leaf, and
			 * closes as many divs as the depth drops to the next row.
			 */
			if (nDepth < nNextDepth) {
				sbProfile.append("\n<div width='100%' ");
				// Depths 0 and 1 always start expanded, so the top two levels stay visible even
				// when bExpandFully is false.
				if (nDepth >= 2 && !bExpandFully) {
					sbProfile.append("class='collapsed' ");
				} else {
					sbProfile.append("class='expanded' ");
				}
				sbProfile
					.append("onclick='expandCollapse(this); event.cancelBubble=true' onmouseover='highLight(this)' onmouseout='unHighLight(this)'>");

				sbProfile.append(sLastEntry);

				// If the depth jumps by more than one level, for example from 1 to 4, bare divs
				// are opened for the skipped levels (2 here) so each following close still matches
				// one open.
				for (int j = nDepth; j < nNextDepth - 1; j++) {
					sbProfile.append("<div>");
				}
			} else if (nDepth >= nNextDepth) {
				sbProfile
					.append("\n<div width='100%' class='leaf' onclick='event.cancelBubble=true' onmouseover='highLight(this)' onmouseout='unHighLight(this)'>");
				sbProfile.append(sLastEntry);
				sbProfile.append("\n</div>");
				for (int j = 0; nNextDepth >= 0 && j < nDepth - nNextDepth; j++) {
					sbProfile.append("\n</div>");
				}
			}
		}

		// close whatever divs are still open after the last row
		for (int j = 0; j < nDepth; j++) {
			sbProfile.append("\n</div>");
		}
		sbProfile.append("</span>");
		return sbProfile.toString();
	}

	protected static String formatRow(int nDepth, int nNextDepth, String sStartTime, String sName, String sTotalTime,
			String sNbIterations, String sTimePerIteration, String sLastUpdated, boolean bHistorical, boolean bMostCurrent) {
		StringBuffer sbLastEntry = new StringBuffer();
		// Table and TR
		sbLastEntry.append("<table ");
		if (!bHistorical && bMostCurrent) {
			sbLastEntry.append("bgcolor='yellow' ");
		}
		// A negative depth marks the header row, which gets the prf_br class and darker
		// backgrounds. Data rows always have depth 0 or more, because checkInt defaults to 0.
		sbLastEntry.append("width='100%' border='0' " + (nDepth < 0 ? "class='prf_br'><tr bgcolor='#d4d4d4'>" : "class='prf_br_notp'><tr>"));

		// TD for start time
		sbLastEntry.append("<td width='100' " + (nDepth < 0 ? "bgcolor='#c4c4c4'" : "bgcolor='#e4e4e4'") + "><b>");
		sbLastEntry.append(sStartTime);
		sbLastEntry.append("</b></td>");

		// TD for name
		sbLastEntry.append("<td class=\"prf_br_lfrt\">");

		// indent by depth; deep levels show the depth as a number instead
		if (nDepth <= 12) {
			// This leaf test matches the caller's, so the toggle image appears exactly on rows
			// that open a collapsable div.
			if (nDepth >= nNextDepth) {
				for (int j = 0; j < nDepth; j++) {
					sbLastEntry.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
				}
				// leaf: pad in place of the toggle image
				sbLastEntry.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
			} else {
				for (int j = 0; j < nDepth; j++) {
					sbLastEntry.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
				}
				// non-leaf: show the expand/collapse toggle image
				sbLastEntry.append("&nbsp;&nbsp;&nbsp;&nbsp;");
				// The id matches the one expandCollapse looks for when it swaps between the plus
				// and minus images.
				sbLastEntry
					.append("<img id='perftreetoggle' src='/images/newlook/perf_log_table_plus.gif' class='prf_img'>&nbsp;&nbsp;");
			}
		} else {
			sbLastEntry.append("&nbsp;(" + String.valueOf(nDepth) + ")&nbsp;");
		}

		sbLastEntry.append(sName);

		sbLastEntry.append("</td>");
		// TD for Total Time
		sbLastEntry.append("<td class='prf_time'>");
		sbLastEntry.append(sTotalTime);
		sbLastEntry.append("</td>");
		// TD for Iterations
		sbLastEntry.append("<td width=80><b>");
		sbLastEntry.append(sNbIterations);
		sbLastEntry.append("</b></td>" + "<td width=80><b>"
			+ sTimePerIteration + "</b></td>");
		// The last-updated cell is left out for historical data, so the columns stay aligned with
		// the header, which is built with the same flag.
		if (!bHistorical) {
			// TD for Last Updated
			sbLastEntry.append("<td width=80><b>"
				+ sLastUpdated + "</b></td>");
		}
		// END LAST TR
		sbLastEntry.append("</tr></table>");

		return sbLastEntry.toString();
	}

	/**
	 * Returns the style and javascript functions used by the collapsable perf output, for pages that include it.
	 * 
	 * @return the style and script block
	 */
	public static String getStyleAndJs() {
		StringBuffer sb = new StringBuffer(1000);
		sb.append("<style>\n");
		sb.append("div.collapsed     {cursor:hand}\n");
		sb.append("div.expanded      {cursor:hand}\n");
		// A collapsed div hides every nested div, which is all of its descendants. Clicking a row
		// toggles its class through expandCollapse.
		sb.append("div.collapsed div {display:none}\n");
		sb.append("</style>\n");
		sb.append("\n");
		sb.append("<script>\n");
		sb.append("var subElements;\n");
		sb.append("function highLight(elt)\n");
		sb.append("{\n");
		sb.append("    elt.originalBackgroundColor = elt.style.backgroundColor;\n");
		sb.append("    elt.style.backgroundColor = \"#90C690\";\n");
		// cancelBubble keeps the highlight on the innermost hovered row instead of every enclosing
		// div.
		sb.append("    window.event.cancelBubble = true;\n");
		sb.append("}\n");
		sb.append("\n");
		sb.append("function unHighLight(elt)\n");
		sb.append("{\n");
		sb.append("    elt.style.backgroundColor = elt.originalBackgroundColor;\n");
		sb.append("    window.event.cancelBubble = true;\n");
		sb.append("}\n");
		sb.append("\n");
		sb.append("function expandCollapse(elt)\n");
		sb.append("{\n");
		sb.append("    elt.className = (elt.className == \"collapsed\" ? \"expanded\" : \"collapsed\");\n");
		sb.append("    subElements = elt.children;\n");
		sb.append("    for(i=0; i < subElements.length; i++) {\n");
		sb.append("      if (subElements.item(i).id = \"perftreetoggle\") {\n");
		sb
			.append("        subElements.item(i).src = (elt.className == \"collapsed\" ? \"/images/newlook/perf_log_table_plus.gif\" : \"/images/newlook/perf_log_table_minus.gif\");\n");
		sb.append("      }\n");
		sb.append("    }\n");
		sb.append("}\n");
		sb.append("</script>\n");
		return sb.toString();
	}

}
