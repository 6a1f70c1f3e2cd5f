/*
 * Serves a user's quick links as JSON and replaces them from request parameters, handing storage
 * to QuickLinksImpl. setRequest must be called before either action, because both read the session
 * attribute "ctx" for the user and company ids. The read path splits each
 * "name^^^^value^^^^active" string from QuickLinksImpl into a JSON object under "QuickLinksTools"
 * and keeps the serialized text in responseContent for getResponseContent. The write path builds
 * "name^encodedValue^active^order" records for the whole list and hands them over so that they
 * replace the stored set.
 */
package com.ibm.ccd.ui.homepage;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.ui.infrastructure.dispatcher.AsyncEnabled;
import com.ibm.ccd.ui.infrastructure.dispatcher.RequestResponseEnabled;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class QuickLinksCommand implements RequestResponseEnabled, AsyncEnabled {

	HttpServletRequest request;
	HttpServletResponse response;
	String responseContent;

	public QuickLinksCommand() {
		responseContent = "";
	}

	public String getContentType() {
		return null;
	}

	public String getResponseContent() {
		return responseContent;
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	public void addQuickLinksForUser() throws Exception {
		return;
	}

	public String getConfiguredQuickLinksForUser() throws Exception {
		// The session must hold an AustinContext under "ctx"; it is also set as the current
		// context for this thread before the database read.
		AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
		AustinContext.setCurrentContext((AustinContext) request.getSession().getAttribute("ctx"));
		int userId = ctx.getSecurityContext().getUserId();
		int companyId = ctx.getCompanyId();
		JSONArray quickLinkList = new JSONArray();
		QuickLinksImpl qLImpl = new QuickLinksImpl();
		String quickLinksNamesAndIds[] = qLImpl.getConfiguredQuickLinksForUser(userId, companyId);
		String tokens[] = (String[]) null;
		if (quickLinksNamesAndIds != null && quickLinksNamesAndIds.length > 0) {
			for (int i = 0; i < quickLinksNamesAndIds.length; i++) {
				// each entry is "name^^^^encodedValue^^^^active"
				tokens = quickLinksNamesAndIds[i].split("\\^\\^\\^\\^");
				JSONObject obj = new JSONObject();
				obj.put("qLName", tokens[0]);
				// Values are stored URL-encoded by modifyQuickLinksForUser, so they are decoded
				// here; for example, a stored "a%2Fb" comes back as "a/b".
				obj.put("qLValue", URLDecoder.decode(tokens[1]));
				obj.put("qLActive", tokens[2]);
				quickLinkList.add(obj);
			}
		}
		JSONObject quickLinksTool = new JSONObject();
		quickLinksTool.put("QuickLinksTools", quickLinkList);
		// The JSON text is kept in responseContent rather than returned, and the method itself
		// returns null.
		responseContent = quickLinksTool.serialize(true);
		return null;
	}

	public String modifyQuickLinksForUser() throws Exception {
		AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
		AustinContext.setCurrentContext((AustinContext) request.getSession().getAttribute("ctx"));
		int userId = ctx.getSecurityContext().getUserId();
		int companyId = ctx.getCompanyId();
		QuickLinksImpl qLImpl = new QuickLinksImpl();
		String paramSourceValue[] = request.getParameterValues("source");
		String paramTargetValue[] = request.getParameterValues("target");
		String paramSourceName = request.getParameter("sourceName");
		String paramTargetName = request.getParameter("targetName");
		// sourceName and targetName are comma-separated lists whose positions line up with the
		// repeated source and target values.
		String paramSourceNameArray[] = paramSourceName.split("\\,");
		String paramTargetNameArray[] = paramTargetName.split("\\,");
		// records are "name^encodedValue^active^order"; source links are inactive (N), target links active (Y)
		if (paramSourceValue != null && paramTargetValue != null) {
			// Order is the position in the combined list. With 2 source and 3 target values, the
			// sources get orders 0 and 1 with flag N, and the targets get 2, 3 and 4 with flag Y.
			// Values are URL-encoded so that a "^" inside a value becomes %5E and does not break
			// the "^" split in QuickLinksImpl.
			int leng = paramSourceValue.length + paramTargetValue.length;
			String paramList[] = new String[leng];
			for (int i = 0; i < leng; i++)
				if (i < paramSourceValue.length)
					paramList[i] = (new StringBuilder(String.valueOf(paramSourceNameArray[i]))).append("^")
							.append(URLEncoder.encode(paramSourceValue[i])).append("^").append("N").append("^").append(i)
							.toString();
				else
					paramList[i] = (new StringBuilder(String.valueOf(paramTargetNameArray[i - paramSourceValue.length]))).append("^")
							.append(URLEncoder.encode(paramTargetValue[i - paramSourceValue.length])).append("^").append("Y").append("^")
							.append(i).toString();

			// QuickLinksImpl deletes the user's existing links first, so this list becomes the
			// complete stored set.
			qLImpl.modifyQuickLinksForUser(userId, companyId, paramList);
		}
		// With only sources given, every link is stored with flag N, in orders counting up from 0.
		if (paramSourceValue != null && paramTargetValue == null) {
			int leng = paramSourceValue.length;
			String paramList[] = new String[leng];
			for (int i = 0; i < leng; i++)
				if (i < paramSourceValue.length)
					paramList[i] = (new StringBuilder(String.valueOf(paramSourceNameArray[i]))).append("^")
							.append(URLEncoder.encode(paramSourceValue[i])).append("^").append("N").append("^").append(i)
							.toString();

			qLImpl.modifyQuickLinksForUser(userId, companyId, paramList);
		}
		// With only targets given, every link gets flag Y, and orders start at 0 because no
		// sources come before them.
		if (paramSourceValue == null && paramTargetValue != null) {
			int leng = paramTargetValue.length;
			String paramList[] = new String[leng];
			for (int i = 0; i < leng; i++)
				paramList[i] = (new StringBuilder(String.valueOf(paramTargetNameArray[i]))).append("^")
						.append(URLEncoder.encode(paramTargetValue[i])).append("^").append("Y").append("^").append(i)
						.toString();

			qLImpl.modifyQuickLinksForUser(userId, companyId, paramList);
		}
		// When neither source nor target is present, nothing is written and the user's existing
		// links stay as they are.
		return null;
	}
}
