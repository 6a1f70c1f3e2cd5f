/*
 * Builds an HTML table that lists the organization display paths for a user. getHtml queries the
 * entries linked to a user id in one version and takes each row's first column as a category id.
 * getHtmlforNewUser instead uses a single given organization id with Const.MAX_VERSION. Both pass
 * their ids to prepareOrgList, which resolves the display paths through CategoryTree, adds one
 * escaped row per path and appends the finished table to the caller's buffer.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.common.CategoryTree;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class UserParentOrganizationsTable
 {



public static final java.lang.String copyright =
  "Licensed Material - Property of Acme Software "
+ ", 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved."
+ " US Government Users Restricted Rights - Use, duplication or disclosure"
+ " restricted by GSA ADP Schedule Contract with Acme Software." ;
/**
 * Users Parent Organizations Table Constructor
 */
public UserParentOrganizationsTable() {
   super();
}

/**
 * Get Html
 * 
 * @param request the HttpServletRequest
 * @param subMenu the subMenu identifier
 * @param userId the user's id
 * @param versionId the version id
 * @return StringBuffer
 * @exception java.lang.Exception
 */
public StringBuffer getHtml(HttpServletRequest request, int subMenu, int userId, int versionId) throws Exception
{

	AustinContext ctx = AustinContext.getCurrentContext();
	StringBuffer html = new StringBuffer("");
	// Each returned row's first column must parse as an int, or Integer.parseInt throws
	// NumberFormatException out of getHtml.
	String[][] res = QueryExec.getDstEntriesForSrcEntry(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), userId, -1, versionId, versionId);
	ArrayList entryIds = new ArrayList (res.length);

	int nbColumns = 1;

	String title = ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_INFO_ORGANIZATIONS_FOR_CURRENT_USER);
	String[] headers = null;
	String[] columnSizes = null;
	// The table has a single column and no headers or column sizes.
	TableBean orgTable = new TableBean(request, subMenu, title, nbColumns,
										headers, columnSizes, "");

	for (int i = 0; i < res.length; ++i) {
		String[] row = res[i];
		int categoryId = Integer.parseInt(row[0]);
		// Ids are re-stringified after parsing, so a value such as "007" is stored as "7".
		entryIds.add( "" + categoryId + "" );
	}
	// An empty query result still renders a table, just with no rows.
	prepareOrgList( entryIds, versionId, orgTable, html );
	return html;
}


/**
 * Adds one row per organization display path to the table and appends the table html.
 */
private void prepareOrgList( ArrayList containerEntryList, int versionId, TableBean orgTable, StringBuffer html )
{
	AustinContext ctx = AustinContext.getCurrentContext();
	List displayPathList = CategoryTree.getDisplayPathsForCategories(containerEntryList, versionId, ctx.getCategoryDisplayPathDelimiter(), "/","/");
	Iterator displayPathIterator = displayPathList.iterator();
	while (displayPathIterator.hasNext()) {
		// Each element is expected to be a String[] holding the display path at index 0 and the
		// raw path at index 1.
		String[] tuple = (String[]) displayPathIterator.next();
		String aDisplayPath = tuple[0];
		String aRawPath = tuple[1];

		// The raw path goes into a single-quoted title attribute and the display path into the
		// element text. Both are escaped, so a path "A&B" is written as "A&amp;B".
		String thePathHtml = new StringBuilder( "<map" ).append(" title=\'").append(escapeHtml(aRawPath)).append("\'>").append(escapeHtml(aDisplayPath)).append("</map>").toString();
		orgTable.addRow(new String[]{thePathHtml});
	}
	// The table HTML is taken only after every row is added, followed by a paragraph tag.
	html.append(orgTable.displayTable());
	html.append("<p>\n");
}

private static String escapeHtml(String s)
{
	// A null input returns null, which StringBuilder.append writes as the text "null".
	if (s == null) {
		return null;
	}
	StringBuilder sb = new StringBuilder(s.length());
	for (int i = 0; i < s.length(); i++) {
		char c = s.charAt(i);
		switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			// The single quote must be escaped because prepareOrgList delimits the title attribute
			// with single quotes.
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
		}
	}
	return sb.toString();
}



public StringBuffer getHtmlforNewUser(HttpServletRequest request, int subMenu, int orgId, int orgTreeId) throws Exception
{
	StringBuffer html = new StringBuffer("");

	int nbColumns = 1;

	AustinContext ctx = AustinContext.getCurrentContext();
	String title = ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_INFO_ORGANIZATIONS_FOR_CURRENT_USER);
	String[] headers = null;
	String[] columnSizes = null;
	TableBean orgTable = new TableBean(request, subMenu, title, nbColumns,
		headers, columnSizes, "");

	int categoryId = orgId;
	ArrayList entryIds = new ArrayList (1);
	entryIds.add(new StringBuilder(String.valueOf(categoryId)).toString() );
	// Const.MAX_VERSION is passed in place of a caller-supplied version.
	prepareOrgList( entryIds, Const.MAX_VERSION, orgTable, html );
	return html;
}


}
