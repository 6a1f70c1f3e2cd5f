/*
 * Holds a document store path and a keep-path flag, and names itself with a message looked up from
 * the current context on each getName call. The setter normalizes the stored path so callers can
 * prefix it onto entry names directly.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;

public class ZipPathBean implements INamed {

	public static final String copyright 		= "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader   	= "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/ZipPathBean.java#1 $";
	private static final String cvsTagName   	= "$Name:  $";
	
	/**
	 * Always either empty or free of a leading slash and ending in exactly one slash, because
	 * setDocStorePath is the only writer.
	 */
	private String m_sDocStorePath = "";
	private boolean m_bKeepPath = false;
	
	private static final String type = AvailableBeanTypes.TYPE_ZIP_PATH;
	public String getType()			{return type;}
	public String getName()			{return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ZIP_PATH);}
	
	public String getDocStorePath()	{return m_sDocStorePath;}
	/**
	 * For example, "//docs/a//" is stored as "docs/a/", while null, "" and "/" all become "".
	 */
	public void setDocStorePath(String sDocStorePath)	{
		if (null == sDocStorePath)
			sDocStorePath = "";
		// Loops rather than stripping once, so every run of repeated leading and trailing slashes
		// is removed.
		while (sDocStorePath.startsWith("/"))
			sDocStorePath = sDocStorePath.substring(1);
		while (sDocStorePath.endsWith("/"))
			sDocStorePath = sDocStorePath.substring(0, sDocStorePath.length()-1);
		// Only a non-empty path gets the trailing slash, so an empty path stays "" rather than
		// becoming "/".
		if (!sDocStorePath.equals(""))
			sDocStorePath += "/";
		m_sDocStorePath = sDocStorePath;
	}
	
	public boolean getKeepPath()			{return m_bKeepPath;}
	public void setKeepPath(boolean bKeepPath)	{m_bKeepPath = bKeepPath;}
	
}
