/*
 * Builds HTML snippets for alerts and counts the current user's alerts in the database.
 * displayCondition turns an encoded condition string into a table of localized sentences and runs
 * the user-typed part of each condition through escapeHtml. The two checkAlert overloads run a
 * count query for the current user and company and render either an icon link with the count or a
 * dash. checkAlertForDescriptionID returns the raw count for one description id. Query failures
 * are logged as warnings and give the dash or -1 instead of an exception.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.ActionableTypeEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.common.event.common.Oper;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.StringUtils;

import java.util.StringTokenizer;

/**
 * Alerts class handles all the data we will need for Alerts.
 */
public class Alerts {
    public static final String copyright = "Licensed Material - Property of Example Vendor , " + "5724-I68."
													    + " Copyright Example Vendor 2000, 2007 - "
													    + "All Rights Reserved. US Government Users Restricted Rights - "
													    + "Use, duplication or disclosure restricted by GSA ADP Schedule "
													    + "Contract with Example Vendor.";

    private static Logger logger = Logger.getLogger(Alerts.class.getName());

    public Alerts() {
    }

    /**
     * Renders the conditions as an HTML table. Conditions are separated by
     * '&', and each one holds parameter, operation index and user input
     * separated by '|'.
     */

    public static java.lang.StringBuffer displayCondition(String cond) {
    	
    	AustinContext ctx = AustinContext.getCurrentContext();
    	
    	Oper oper = new Oper();
    	
    	// StringTokenizer treats consecutive delimiters as one, so "a&&b" yields two conditions
    	// and an empty string yields none.
    	StringTokenizer st_anding = new StringTokenizer(cond, "&");
    	
    	// countTokens is read before any token is consumed, so the array holds exactly one slot
    	// per condition; an empty cond gives length zero and no table.
    	String str_anding[] = new String[st_anding.countTokens()];

    	if (st_anding.countTokens() > 0) {
    		int anding_index = 0;
    		while (st_anding.hasMoreTokens())
    			str_anding[anding_index++] = st_anding.nextToken();
    	}

    	StringBuffer condition = new StringBuffer(100);
    	if (str_anding.length > 0) {
    		condition.append("<table border=0 cellpadding=1 cellspacing=1>");

    		for (int j = 0; j < str_anding.length; j++) {
    			condition.append("<tr>");
    			// Each condition is consumed three tokens at a time, for example "p|2|x" gives
    			// parameter p, operation index 2 and input x. A token count that is not a multiple
    			// of three makes nextToken throw inside the try, which logs and abandons only this
    			// row.
    			st_anding = new StringTokenizer(str_anding[j], "|");
    			try {
	    			while (st_anding.hasMoreTokens()) {
	
	    				String paramMsg = ctx.getMessage(ResourceList.getId(GenLocale.getParamNameMsg(st_anding
		    							.nextToken())));
	
	    				// The second token must be a decimal index into Oper.OperationMsgs; a
	    				// non-numeric or out-of-range value throws and is caught below.
	    				int operationMsgId = oper.OperationMsgs[Integer.parseInt(st_anding.nextToken())];
	    				// Only the user's input is escaped, because the parameter and operation
	    				// texts come from message lookups.
	    				String userInput = escapeHtml(st_anding.nextToken());
	
	    				String operationMsg = ctx.getMessage(operationMsgId, new Object[]{paramMsg,userInput});
	
	    				condition.append("<td>" + operationMsg + "</td>");
	    			}
    			} catch (Exception e) {
    				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
    			}
    			
    		}
    		condition.append("</table>");
    	}

    	StringBuffer sb = new StringBuffer("<table><tr>\n");
    	sb.append("<td valign=top> "
    		+ ctx.getMessage(ResourceList.COMMON_INFO_CHOSEN, null)
    		+ "</td>\n");
    	// When cond held no conditions the buffer is still empty, so the "no condition set"
    	// message replaces the table.
    	sb.append("<td><b>" + ((condition.toString().equals("")) ? ctx.getMessage(ResourceList.COMMON_INFO_NO_CONDITION_SET, null) : condition.toString())
    		+ "</b></td>\n");
    	sb.append("</tr></table>\n");
    	return sb;
    }

    /**
     * Escapes the five HTML-special characters; for example a<b becomes a&lt;b. A null input
     * returns null.
     */
    private static String escapeHtml(String s) {
    	if (s == null) {
    		return null;
    	}
    	StringBuffer out = new StringBuffer(s.length() + 16);
    	for (int i = 0; i < s.length(); i++) {
    		char c = s.charAt(i);
    		switch (c) {
    			case '<': out.append("&lt;"); break;
    			case '>': out.append("&gt;"); break;
    			case '&': out.append("&amp;"); break;
    			case '"': out.append("&quot;"); break;
    			case '\'': out.append("&#39;"); break;
    			default: out.append(c);
    		}
    	}
    	return out.toString();
    }

    /**
     * Checks for alerts for this event ID.
     *
     * @return HTML showing the alert count, or a dash if there is none.
     */
    public static String checkAlert(String eventId, String name, String value) {
		return checkAlert(eventId, new String[]{name},new String[]{value});
	}

    /**
     * Checks for alerts for this event & params
     *
     * @return HTML showing the alert count, or a dash if there is none.
     */
    public static String checkAlert( String strEventId, String params[], String values[])
    {
	    AustinContext ctx = AustinContext.getCurrentContext();
	    
	    // The dash is what is returned for a null or empty result, a count of zero, or any failure
	    // in the query.
	    String ret="<center> - </center>";
	    try {
			IQuery Query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(SQLCommonConst.getAlertsQueryStr(
					strEventId, ctx.getSecurityContext().getUserId(), ctx.getCompanyId(),
					params, values));

			Query.setErrMsg("Could not get the right CHECKALERT");

			// Only the first element of the result array is read as the count.
			int[] dbCount = (int[]) Query.execute(Int1DProcessor.inst());
			if(dbCount != null && dbCount.length > 0 && dbCount[0] != 0){
				// A non-zero count, such as 3, renders the image as a link followed by "&nbsp;3",
				// centered.
				ret="<center><a href='"+Tools.getURL(264)+"'>"+ctx.getImageString(1621, -1, -1, "absmiddle")+"</a>&nbsp;"+dbCount[0]+"</center>";
			}
		} catch (Exception e) {
			logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_ERROR_CHECKING_ALERT_STATUS), e);
		}

		return ret;
    }

    /**
     * Counts the current user's event alerts for one description id, passing the deleted status to
     * the query. The result stays -1 when the query fails, returns no rows, or returns "0", so a
     * count of zero is reported as -1, the same as a failure.
     */
    public static int checkAlertForDescriptionID(int descriptionID) {
    	AustinContext ctx = AustinContext.getCurrentContext();
    	int dbCount = -1;
    	
		try {
			String[][] result = QueryExec.countAlertsForDescId(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					ActionableTypeEnum.TRIGO_EVENT_ALERT_ENUM.db,
					descriptionID, RecipientTypeEnum.USER_ENUM.db,
					ctx.getSecurityContext().getUserId(),
					ctx.getSecurityContext().getEffCmpId(),
					ActionableStatusEnum.DELETED_ENUM.db);
			
			if(result != null && result.length > 0 && !"0".equals(result[0][0])){
				// The count comes back as text in the first cell; it is parsed with -1 given as
				// the fallback value.
				dbCount=StringUtils.checkInt(result[0][0],-1);
			}
		} catch (Exception e) {
			logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_ERROR_CHECKING_ALERT_STATUS), e);
		}

		return dbCount;
	}

    /**
     * Logs in a sample user on the current context, prints the alert HTML for one event and
     * parameter, then exits with status 1.
     */
    public static void main(String s[]) {
		AustinContext ctx = AustinContext.getCurrentContext();
		ctx.getSecurityContext().validate("sampleuser", "<password>", "samplecompany");
		System.out.println(Alerts.checkAlert("" + EventXML.DB_TO_MKT,"synid","12"));
		System.exit(1);
    }
}
