/*
 * Adds an uploaded file to a content management system and reports the outcome to the page through
 * request attributes. execute reads the current context and, only when "doit" is "upload" and the
 * body is multipart, hands the request to uploadFile. uploadFile collects "_text" parameters as
 * content properties, checks the first file sent under "file", then logs on to the CMS instance
 * and adds the content, keeping the returned URN in contentReference. The methods share state
 * through instance fields, so setRequest must be called before execute, and ctx is only set once
 * execute has run.
 */
package com.ibm.ccd.integration.cms.ui;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.integration.CMSUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.ui.infrastructure.dispatcher.RequestResponseEnabled;
import com.ibm.ccd.ui.infrastructure.multipart.MultiPartRequestWrapper;
import com.ibm.pim.context.Context;
import com.ibm.pim.integration.CMSContentURN;
import com.ibm.pim.integration.CMSInstance;
import com.ibm.pim.integration.CMSManager;

import java.io.File;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AddCMSPageCommand implements RequestResponseEnabled {
	HttpServletRequest request;
	HttpServletResponse response;
	private HashMap<String, String> propsHM =null;
	private String sDisplayFileName = "";
	private boolean bSuccess = false;
	private String sFileSystemName = null;
	AustinContext ctx = null;
	private String contentReference = "";
	private String selectedCMS = null;
	private CMSContentURN cmsURN = null;


	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	/**
	 * Always returns "success"; any failure reaches the page only through the "retMesg" attribute.
	 */
	public String execute() {
		String mesg = null;
		try {

			ctx = AustinContext.getCurrentContext();
			String doit = request.getParameter("doit");
			String form_element_handle = request.getParameter("form_element_handle");
			String content_type = request.getContentType();
			if ("upload".equals(doit)) {

				if (content_type != null
						&& content_type.toLowerCase().startsWith("multipart/form-data")) {
					// The cast relies on multipart requests arriving already wrapped as
					// MultiPartRequestWrapper.
					mesg = uploadFile((MultiPartRequestWrapper) request);
				}

				if (mesg != null) {
					request.setAttribute("retMesg", mesg);
				}
				// These attributes are set even when the body was not multipart, in which case the
				// field defaults ("" for name and reference) are published.
				request.setAttribute("displayName", sDisplayFileName);
				request.setAttribute("contentReference", contentReference);
				request.setAttribute("form_element_handle", form_element_handle);
			}
		} catch (com.ibm.ccd.common.error.AustinException e){
			// An exception carrying the text "Generic Error" is replaced by the localized upload
			// error message.
			if (!"Generic Error".equals(e.getMessage())){
				request.setAttribute("retMesg", CMSUtils.showResult(e.getMessage()));					
			}
			else {
			request.setAttribute("retMesg", CMSUtils.showResult(ctx.getMessage(ResourceList.INTEGRATION_INFO_ERROR_WITH_UPLOAD).toString()));
			}
		}
		return "success";
	}

	public String uploadFile(MultiPartRequestWrapper request) {
		String retMsg = null;
		File fileUploaded = null;

		try {

			selectedCMS = request.getParameter("selectedCMS");

			Enumeration  param;        
			String name;
			param = request.getParameterNames();
			propsHM = new HashMap<String,String>();

			// Parameters ending in "_text" carry the content properties
			while (param.hasMoreElements()) {

				name = (String)param.nextElement();
				if (name.endsWith("_text")) {

					// For example "title_text" gives the property key "title", whose value is read
					// back from "title_text".
					int ind = name.indexOf("_text");
					String prop = name.substring(0, ind);
					String val = CMSUtils.checkString(request.getParameter(prop+"_text"),"");

					propsHM.put(prop,val);
				}

			}


			Enumeration fileParam = request.getFileParameterNames();
			// Only the first file parameter name is tested; if there is none, nextElement throws
			// and the catch below turns that into the result message.
			name = (String)fileParam.nextElement();
			if (name != null && !name.equals("")){
				String[] fileNams = request.getFileNames("file");
				File[] ffile= request.getFiles("file");
				sDisplayFileName = fileNams[0];
				// Each failed check clears the display name and success flag before throwing, so
				// execute publishes an empty name.
				if (sDisplayFileName == null || "".equals(sDisplayFileName))
				{
					bSuccess = false;
					sDisplayFileName = "";
					throw new com.ibm.ccd.common.error.AustinException (ctx.getMessage(ResourceList.INTEGRATION_INFO_EMPTY_FILENAME).toString());

				}
				if (ffile == null) {
					throw new com.ibm.ccd.common.error.AustinException(ctx.getMessage(ResourceList.INTEGRATION_INFO_ERROR_WITH_UPLOAD).toString());
				}

				fileUploaded=ffile[0];                   
				if (fileUploaded.length() == 0) {
					bSuccess = false;
					sDisplayFileName = "";
					throw new com.ibm.ccd.common.error.AustinException(ctx.getMessage(ResourceList.INTEGRATION_INFO_LOCAL_FILE_NOT_EXIST).toString());
				}
				if (!CMSUtils.checkValidChars(sDisplayFileName, "!@$%^&()=+")) {
					bSuccess = false;
					sDisplayFileName = "";
					// The same character list is passed into the message so the user sees which
					// characters are refused.
					throw new com.ibm.ccd.common.error.AustinException(ctx.getMessage(ResourceList.INTEGRATION_INFO_NAME_CANNOT_CONTAIN_CHARACTER,new Object [] {"!@$%^&()=+"}));
				}

			
				bSuccess = true;
				sFileSystemName = fileUploaded.getPath();
			}
			
			// The CMS is only contacted once a file has passed every check above.
			if (bSuccess && sFileSystemName != null) {
				Context  ptx = new DefaultContextImpl();
				CMSManager CMSMgr = ptx.getCMSManager(); 
				CMSInstance CMSInst = CMSMgr.getCMSInstance();
				// The instance is logged on before content is added.
				CMSInst.logon();
				cmsURN  = CMSInst.addContent(selectedCMS, fileUploaded, sDisplayFileName, propsHM);
				contentReference = cmsURN.getURN();
				retMsg = CMSUtils.showResult(ctx.getMessage(ResourceList.INTEGRATION_INFO_FILE_UPLOADED,new Object [] {sDisplayFileName}));

			}
		} catch (Throwable e) {
			retMsg = CMSUtils.showResult(""+e.getMessage());
		} 
		return retMsg;
	}
}
