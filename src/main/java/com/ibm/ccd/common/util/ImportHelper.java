package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/** Util class used for import helpers. All import helpers must inherit
 * from this class.
 */
public class ImportHelper
{

	/** Copyright
	 * 
	 */
	public static final String copyright =
		"Licensed Material - Property of Examplesoft , 5724-I68. "
			+ "Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Examplesoft Inc.";

	/**
	 * CVS Header
	 * 
	 */
	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/ImportHelper.java#1 $"; //$NON-NLS$

	/**
	 * CVS Tag Name
	 * 
	 */
	private static final String cvsTagName = "$Name:  $"; //$NON-NLS$

	protected static final String TMP_DIR = "/tmp";

	protected static final String HEADER_TYPE = "Type";
	protected int m_sCmpId;
	protected String m_sBackLinks;
	protected MultipartRequest m_multi;

	/**
	 * Constructor
	 */
	public ImportHelper(int sCmpId)
	{
		this.m_sCmpId = sCmpId;
	}

	/**
	 * Return the binary file name
	 */
	public String getFileName(HttpServletRequest request) throws AustinException
	{
	
		try
		{
			String sDir = TMP_DIR;
			// m_multi is set only here, so getParameter and getMulti need this call first.
			m_multi = new MultipartRequest(request, sDir, true);
			Enumeration files = m_multi.getFileNames();
			// Only the first uploaded file is used. An upload with no file fails here, because
			// nextElement throws NoSuchElementException on an empty enumeration.
			String sName = (String) files.nextElement();
			// This joins TMP_DIR with the name the file was stored under, e.g. /tmp/data.csv.
			String sFileName = sDir + "/" + m_multi.getFilesystemName(sName);
			m_sBackLinks = m_multi.getParameter("sBackLink");
			return sFileName;
		} catch (IOException e)
		{
			// IOException is wrapped so that callers only handle AustinException.
			throw new AustinException(e);
		}
	}

	/**
	 * Get the backLinks
	 */
	public String getBackLinks()
	{
		// This stays null until getFileName has run.
		return m_sBackLinks;
	}

	/**
	 * Get a parameter of the multi part request
	 */
	public String getParameter(String paramName)
	{
		// Before getFileName this throws NullPointerException, because m_multi is still null.
		return m_multi.getParameter(paramName);
	}

	/**
	 * Get the MultipartRequest object
	 * @return MultipartRequest object
	 */
	public MultipartRequest getMulti()
	{
		return m_multi;
	}
}
