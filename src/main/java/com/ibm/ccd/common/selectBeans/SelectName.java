package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Add text field components without any formatting.
 * 
 * @see StringBean
 */
public class SelectName extends SelectTextFieldBean {

	/** Copyright */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/** Used to store the version and source controller information. */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectName.java#1 $"; //$NON-NLS-1$
	private static final String cvsTagName = "$Name$"; //$NON-NLS-1$

	private String m_prefix;

    /**
     * Passes the bean's type with spaces removed, plus this fixed set of characters, to the
     * superclass.
     */
    public SelectName(StringBean sBean) throws AustinException {
        super(sBean, StringUtils.removeSpaces(sBean.getType()),"[]{}:\\/\"'#@<>,*|");
    }

	/**
	 * Sets initialValue before delegating, so the superclass builds its output from the bean's
	 * stored name.
	 */
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
			
		// use the bean's name as the initial value
		initialValue = StringUtils.checkString(bean.getName(), "");
		
		return super.getCurrent(request);
	}

	/**
	 * The superclass runs first; the submitted parameter then becomes both the bean's name and the
	 * element value, keeping the two equal.
	 */
	public void doSelect(HttpServletRequest request) throws AustinException {
		super.doSelect(request);
		setRequest(request);
		
		// set the name to be the request parameter
		String objName = StringUtils.checkString(request.getParameter(elementName), "");
		((StringBean)bean).setName(objName);
		setElementValue(objName);
		
	}

}
