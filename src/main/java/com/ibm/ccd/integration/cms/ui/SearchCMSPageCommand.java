/*
 * Serves JSON for a content-management search page. Each service method reads request parameters,
 * opens a CMS instance through a new DefaultContextImpl and its CMSManager, logs on, and leaves a
 * serialized JSON string in responseContent for getResponseContent to hand back. setRequest must
 * come before any service call. Search results, version lists and the current-content view share
 * one layout: an "identifier" of "col1", a "label", and an "items" array whose entries carry a row
 * index under "col1". getCurrentContentProperties stores a content item's property map in the
 * session, and getCurrentContent later renders that stored map without contacting the repository.
 */
package com.ibm.ccd.integration.cms.ui;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.integration.CMSUtils;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.pim.context.Context;
import com.ibm.pim.integration.CMSContentURN;
import com.ibm.pim.integration.CMSInstance;
import com.ibm.pim.integration.CMSManager;
import com.venetica.vbr.client.Content;
import com.venetica.vbr.client.IResultSet;
import com.venetica.vbr.client.ResultRow;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SearchCMSPageCommand implements
		com.ibm.ccd.ui.infrastructure.dispatcher.RequestResponseEnabled,
		com.ibm.ccd.ui.infrastructure.dispatcher.AsyncEnabled {
	/**
	 * Every service method reads its parameters or session from this request, so a call made
	 * before setRequest fails on null.
	 */
	HttpServletRequest request;
	HttpServletResponse response;
	HttpSession session;
	String responseContent;
	// session attribute holding the properties of the content this user last looked up by
	// getCurrentContentProperties, read back by getCurrentContent
	public static final String PROPS_OF_CURRENT_CONTENT = "propsOfCurrentContent";

	public SearchCMSPageCommand() {
		// Starting empty means getResponseContent returns "" rather than null when a service
		// writes nothing, as getCurrentContent does when no properties are stored.
		responseContent = "";
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	public String getContentType() {
		return "json";
	}

	public String getResponseContent() {
		return responseContent;
	}

	// service = performSearchAndPopulateResults
	public String performSearchAndPopulateResults() throws Exception {
		
			// Stays null; the search output travels only through responseContent.
			String result = null;

			Context context = null;

			Collection availableCMS = null;
			CMSManager cmsManager = null;
			CMSInstance cmsInstance = null;
			JSONObject topJsonObj = null;
			String dataMap = null;

			String searchQuery = null;

			IResultSet irs = null;
			ResultRow[] rows = null;
			String[] headers = null;

			// Take input
			String cmsSelectedArr[] = null;
			String prop = null;
			String val = null;
			String searchOperation = null;
			int ind;
			int cmsIndex = 0;

			context = new DefaultContextImpl();
			cmsManager = context.getCMSManager();

			cmsInstance = cmsManager.getCMSInstance();
			// Logon comes before the repository lookup and the search below, which both go through
			// this instance.
			cmsInstance.logon();

			// one slot per repository known to the CMS manager
			availableCMS = cmsManager.getRepositories();
			// Each "_cms" parameter fills the next slot from index 0, and slots left over stay
			// null; with three repositories and one selected, the array is {name, null, null}.
			cmsSelectedArr = new String[availableCMS.size()];

		
			// Search String generation
			Enumeration en = request.getParameterNames();

				              
				while (en.hasMoreElements()) {					
					String element = (String) en.nextElement();
					
					// escape the parameter name before using it
				    element = CMSUtils.escapeForJS(element);
					
					// A parameter "title_text" with value "draft" yields title='draft'; a later
					// "author_text" with "smith" appends " operation author='smith'", where
					// "operation" is a placeholder for the operator.
					if (element.endsWith("_text")) {
						ind = element.indexOf("_text");
						prop = element.substring(0, ind);
						val = request.getParameter(element);
						val = CMSUtils.checkString(val, "");
						if (val != "") {
							if (searchQuery != null)
								searchQuery += (" operation " + prop + "='"
										+ val + "'");
							else
								searchQuery = prop + "='" + val + "'";
							
						}
					} else if (element.endsWith("_cms")) {
						val = request.getParameter(element);
						val = CMSUtils.checkString(val, "");
						// Slots are filled in the order the request enumerates its parameter
						// names.
						cmsSelectedArr[cmsIndex++] = val;
					} else if (element.equals("operation")) {
						val = request.getParameter(element);
						searchOperation = CMSUtils.checkString(val, "AND"); // search
																			// operation,
																			// AND
																			// by
																			// default
					}

				}

				// With operation OR, "title='draft' operation author='smith'" becomes
				// "title='draft' OR author='smith'".
				searchQuery = CMSUtils.replaceString(searchQuery, "operation",
						searchOperation);

				topJsonObj = new JSONObject(); // main container for search
												// results.

				dataMap = cmsManager.getDataMapName();

				// Using the datamap name and selected CMS name(s), execute the
				// query
				irs = cmsInstance.search(dataMap, cmsSelectedArr, searchQuery);

				rows = irs.getRows();

				// Column values in each row line up with these names by position, so header j
				// labels colVals[j].
				headers = irs.getColumnNames();

				JSONArray itemsArr = null;
				// Search results are represented as JSON and returned back to
				// requestor
				if (irs.getRowCount() != 0) {

					// if search didn't return any results, there is no point in
					// creating JSON for that
					topJsonObj.put("identifier", "col1");
					topJsonObj.put("label", "searchResults");
					itemsArr = new JSONArray();

					for (int i = 0; i < irs.getRowCount(); i++) {

						JSONObject itemJsonObj = new JSONObject();

						String[] colVals = rows[i].getColumnValues();
						// The row index doubles as the unique identifier named by "identifier"
						// above.
						itemJsonObj.put("col1", i);
						for (int j = 0; j < headers.length; j++) {
							itemJsonObj.put(headers[j],
									colVals[j]);
							
						}

						// Each row carries its item's URN next to its column values.
						itemJsonObj.put("urnItem", rows[i].getItemHandle()
								.getURN());

						itemsArr.add(itemJsonObj);
					}

					topJsonObj.put("items", itemsArr);
				}

				// When the search finds nothing, the object has no fields and an empty JSON object
				// is sent.
				responseContent = topJsonObj.serialize(true);
			
			return result;
	
		
		
	}

	// service = getAllVersionsOfContent
	public void getAllVersionsOfContent() throws Exception {
		
			String urn = null;

			Context context = null;
			CMSManager cmsManager = null;
			CMSInstance cmsInstance = null;
			CMSContentURN urnObj = null;
			Content content = null;
			int versionCount;
			JSONObject topJsonObj = null;
			JSONArray itemsArr = null;

			JSONObject itemJsonObj = null;
			Content versionSpecificContent = null;
			String verId;
			String lastModifiedDate;
			String versionSpecificUrn;

			// Retrieve URN from client
			urn = request.getParameter("contentURN");

			// check for null and malformed parameters
			urn = CMSUtils.checkString(urn, "");

			// Call CM API to get urn for Content and get version counts
			context = new DefaultContextImpl();
			cmsManager = context.getCMSManager();
			cmsInstance = cmsManager.getCMSInstance();
			// The URN object is built from the client string before logon; the content fetch that
			// uses it comes after logon.
			urnObj = cmsInstance.getCMSContentURN(urn);
			cmsInstance.logon();

			content = cmsInstance.getContentIntegratorContentObject(urnObj);
			versionCount = content.getVersionCount();

			topJsonObj = new JSONObject();

			topJsonObj.put("identifier", "col1");
			topJsonObj.put("label", "versionsResult");
			itemsArr = new JSONArray();

			// Versions are fetched by index from 0 to versionCount - 1, so a count of 3 gives
			// three items with col1 values 0, 1 and 2.
			for (int i = 0; i < versionCount; i++) {
				versionSpecificContent = content.getVersion(i);

				verId = versionSpecificContent.getVersionID();
				lastModifiedDate = versionSpecificContent.getRevisionDate()
						.toString();
				versionSpecificUrn = versionSpecificContent.getHandle()
						.toString();

				itemJsonObj = new JSONObject();
				itemJsonObj.put("col1", i);
				itemJsonObj.put("versionId", verId);
				itemJsonObj.put("lastModifiedDate", lastModifiedDate);
				itemJsonObj.put("versionSpecificUrn", versionSpecificUrn);

				itemsArr.add(itemJsonObj);
			}
			topJsonObj.put("items", itemsArr);

			responseContent = topJsonObj.serialize(true);

						

	}

	// service = getCurrentContent
	public void getCurrentContent() throws Exception {
		
			String currentFile = request.getParameter("curURN");
			currentFile = CMSUtils.checkString(currentFile, "");

			// This map is only present after getCurrentContentProperties has run in the same
			// session; without it responseContent is left untouched.
			Map<String, String> propsOfCurrentContent = (Map<String, String>) request.getSession().getAttribute(PROPS_OF_CURRENT_CONTENT);
			if (propsOfCurrentContent != null) {
				JSONObject topJsonObj = new JSONObject();

				topJsonObj.put("identifier", "col1");
				topJsonObj.put("label", "currentContent");
				JSONArray itemsArr = new JSONArray();
				JSONObject itemJsonObj = new JSONObject();

				// Only one item is ever produced, so its identifier is the fixed string "0".
				itemJsonObj.put("col1", "0");
				String key = null;
				String value = null;
				for (Iterator it = propsOfCurrentContent.keySet().iterator(); it
						.hasNext();) {
					key = (String) it.next();

					value = propsOfCurrentContent.get(key);

					// Properties are added after col1, so a property named col1 would replace the
					// identifier.
					itemJsonObj.put(key, value);

				}
				// Added last, so this value wins over any property of the same name.
				itemJsonObj.put("urn_current", currentFile);

				itemsArr.add(itemJsonObj);
				topJsonObj.put("items", itemsArr);

				responseContent = topJsonObj.serialize(true);

			}

			

	}

	/**
	 * Logs on, fetches the property map of the content at curFile, stores it in the session for
	 * getCurrentContent, and returns the property names.
	 */
	public static String[] getCurrentContentProperties(String curFile, HttpSession session)
			throws Exception {


			Context context = null;
			String[] properties = null;

			CMSManager cmsManager = null;
			CMSInstance cmsInstance = null;

			CMSContentURN urnObj = null;

			context = new DefaultContextImpl();
			cmsManager = context.getCMSManager();
			cmsInstance = cmsManager.getCMSInstance();

			urnObj = cmsInstance.getCMSContentURN(curFile);

			cmsInstance.logon();

			Map<String, String> propsOfCurrentContent = cmsInstance.getContentProperties(urnObj);
			// The map is stored as returned, so getCurrentContent sees exactly these keys and
			// values.
			session.setAttribute(PROPS_OF_CURRENT_CONTENT, propsOfCurrentContent);

			// Sized to the key count so toArray fills this array rather than allocating another.
			properties = new String[propsOfCurrentContent.keySet().size()];

			// Names come out in the key set's iteration order, which depends on the map type
			// getContentProperties returns.
			properties = propsOfCurrentContent.keySet().toArray(
					properties);

		

			return properties;
	 
	}

	
}
