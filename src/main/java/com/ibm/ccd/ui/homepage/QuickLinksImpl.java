/*
 * Reads and replaces a user's quick links in the quicklinks table through the current thread's
 * database context. Reads return one "^^^^"-joined string per row, in link order. Replacement
 * deletes all rows for the user and company and then inserts one row per "^"-separated record, so
 * the new list fully replaces the old one.
 */
package com.ibm.ccd.ui.homepage;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks;
import com.ibm.ccd.common.gendb.GenNuiUqlQuicklinksTable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class QuickLinksImpl implements QuickLinks {

	HttpServletRequest request;
	HttpServletResponse response;

	public QuickLinksImpl() {
	}

	public void addQuickLinksForUser(final int userId, final int companyId, final String paramList)
			throws Exception {
		return;
	}

	public String[] getConfiguredQuickLinksForUser(final int userId, final int companyId)
			throws Exception {
		// Rows arrive sorted by link order, so an entry's position in the returned array matches
		// its display order.
		GenNuiUqlQuicklinks quickLinks[] = GenNuiUqlQuicklinksTable.getByUserOrderedLinkOrder(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), userId, companyId);
		String qLNameAndValue[] = new String[quickLinks.length];
		// each entry is joined as "name^^^^value^^^^active"
		if (quickLinks != null && quickLinks.length > 0)
			for (int j = 0; j < quickLinks.length; j++)
				qLNameAndValue[j] = (new StringBuilder(String.valueOf(quickLinks[j].getName()))).append("^^^^")
						.append(quickLinks[j].getValue()).append("^^^^").append(quickLinks[j].getActive()).toString();

		return qLNameAndValue;
	}

	public void modifyQuickLinksForUser(final int userId, final int companyId, final String paramList[])
			throws Exception {
		GenNuiUqlQuicklinks argValue = null;
		String values[] = (String[]) null;
		// Every existing row for this user and company is removed before any insert, so a null or
		// empty list leaves the user with no links.
		GenNuiUqlQuicklinksTable.delByUserId(ThreadResource.getResourceForCurrentThread().getDBContext(), userId, companyId);
		if (paramList != null && paramList.length > 0) {
			for (int i = 0; i < paramList.length; i++) {
				// each record is "name^value^active^order"
				values = paramList[i].split("\\^");
				argValue =
						new GenNuiUqlQuicklinks(companyId, userId, values[0], values[1], values[2], Integer.parseInt(values[3]));
				GenNuiUqlQuicklinksTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), argValue);
			}
		}
		return;
	}
}
