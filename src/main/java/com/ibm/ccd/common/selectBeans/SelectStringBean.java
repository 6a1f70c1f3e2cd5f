package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * SelectStringBean. Lets the user enter the name of a string bean in a text
 * field.
 *                                   
 */
public class SelectStringBean extends SelectTextFieldBean 
{
	public static final String copyright = 
		"Licensed Material - Property of Acme Software , 5724-I68. "
		+ "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with Acme Software.";

	/** CVS header */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectStringBean.java#1 $";
   
	/** CVS tag name */
	private static final String cvsTagName = "$Name$";
    
	/**
	 * Constructor stuff
	 * 
	 * @param bean
	 *            the bean object this class will manipulate
	 */
	public SelectStringBean(StringBean bean, String sExcludeChars) 
	{
		// The element name is "string" plus the bean type with spaces removed, e.g. type "Item
		// Name" gives "stringItemName"; doSelect reads the request parameter under this name.
		super(bean, "string" + StringUtils.removeSpaces(bean.getType()),
			sExcludeChars);
	}

	/**
	 * Constructor stuff
	 * 
	 * @param bean
	 *            the string bean object this class will manipulate
	 * @param sExcludeChars
	 *            exclude characters (i.e. '%')
	 * @param uiString
	 *            label for the text box
	 */
	public SelectStringBean(StringBean bean, String sExcludeChars,
			String uiString) 
	{
		// Uses the same element-name rule as the other constructor, so both forms post under the
		// same parameter name.
		super(bean, "string" + StringUtils.removeSpaces(bean.getType()),
			sExcludeChars, uiString);
	}

	/**
	 * Do the select.
	 * 
	 * @param request
	 *            the servlet request
	 * @exception AustinException
	 *                any problems selecting this
	 */
	public void doSelect(HttpServletRequest request) throws AustinException 
	{
		// do the super
		super.doSelect(request);
        
		// Called again after super.doSelect so this request is the one kept for caching.
		this.setRequest(request);
        
		// Reads the field this bean rendered; a missing parameter sets the name to an empty
		// string, not null.
		String sName = StringUtils.checkString(request.getParameter(elementName),
			"");
		((StringBean) bean).setName(sName);
	}

	/**
	 * set the initial value
	 * 
	 * @param init
	 *            the inital value
	 */
	public void setInitialValue(String init) 
	{
		// Only stores the value; it is read by the parent class when the field is drawn.
		super.initialValue = init;
	}
}
