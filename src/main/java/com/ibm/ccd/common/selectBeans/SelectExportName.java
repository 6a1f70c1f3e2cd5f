/*
 * Provides a string field whose starting value is the name held in a StringBean. The excluded
 * characters and UI string go unchanged to SelectStringBean. getCurrent only sets that initial
 * value and then delegates rendering.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Class to prepopulate the Export file name
 */
public class SelectExportName extends SelectStringBean {

	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. "
			+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3/main/src/java/com/ibm/ccd/common/selectBeans/SelectExportName.java#3 $"; 	
	private static final String cvsTagName = "$Name$";
	
	/**
	 * <code>SelectExportName</code> constructor.
	 * 
	 * @param bean
	 *            a <code>StringBean</code> value
	 */
	public SelectExportName(StringBean bean, String sExcludeChars, String uiString) {
		super(bean, sExcludeChars, uiString);
	}

	/*
	 * @see com.ibm.ccd.common.selectBeans.SelectStringBean#getCurrent(javax.servlet.http.HttpServletRequest)
	 */
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// Reset on every call, so the field shows the bean's current name; a null name becomes an
		// empty string.
		initialValue = StringUtils.checkString(bean.getName(), "");
		return super.getCurrent(request);
	}
}
