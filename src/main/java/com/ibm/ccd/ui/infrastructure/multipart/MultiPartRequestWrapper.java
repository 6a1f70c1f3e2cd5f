package com.ibm.ccd.ui.infrastructure.multipart;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.MultipartRequest;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Wraps a multipart/form-data POST for the controller: the form fields become the request
 * parameters, and the uploaded files are written under tmp_dir with unique names.
 */
public class MultiPartRequestWrapper extends MultipartRequest {

	private HttpServletRequest originalRequest;

	public MultiPartRequestWrapper(HttpServletRequest request) throws IOException {
		// Uploaded files go to the directory named by the tmp_dir setting.
		super(request, Configuration.getValue("tmp_dir"), true);
		originalRequest = request;
	}

	/**
	 * @return the request as it came in, before it was wrapped
	 */
	public HttpServletRequest getOrginalRequest() {
		return originalRequest;
	}

	/**
	 * @return the form fields, each name mapped to its String[] of values
	 */
	public Map getParameterMap() {
		// A new map is built on every call, so changes to it do not reach the request.
		Map parameterMap = new HashMap();
		for (Enumeration names = getParameterNames(); names.hasMoreElements();) {
			String name = (String) names.nextElement();
			// Values are String[] even for single-valued fields, as the servlet parameter map has
			// them.
			parameterMap.put(name, getParameterValues(name));
		}
		return parameterMap;
	}

	/**
	 * @return the names of the file fields
	 */
	public Enumeration getFileParameterNames() {
		return getFileNames();
	}

	/**
	 * @return the file names the uploader gave for the field, or null if there is no such field
	 */
	public String[] getFileNames(String name) {
		// name must not be null. Each file field carries one file, so a match gives a one-element
		// array.
		Enumeration fileParams = getFileNames();
		while (fileParams.hasMoreElements()) {
			if (name.equals(fileParams.nextElement())) {
				return new String[] { getDisplayFileName(name) };
			}
		}
		return null;
	}

	/**
	 * @return the uploaded files of the field, or null if no file was sent in it
	 */
	public File[] getFiles(String name) {
		File file = getFile(name);
		// A field holds at most one file here, so the result is one element or null, never empty.
		return (file == null) ? null : new File[] { file };
	}

}
