/*
 * Binds a text-area select element to a StringBean: the constructor derives the element's type key
 * from the bean's type, doSelect copies the submitted form value into the bean's name, and
 * setInitialValue seeds the text shown in the element.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectLongStringBean extends SelectTextAreaBean
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "+
	"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "+
	"US Government Users Restricted Rights - "+
	"Use, duplication or disclosure restricted by "+
	"GSA ADP Schedule Contract with IBM Corp.";

	/** the CVS header for versioning */
	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectLongStringBean.java#1 $";

	/** the CVS tag name for versioning */
	private static final String cvsTagName =
		"$Name$";

	/**
	 * @param bean
	 */
	public SelectLongStringBean(StringBean bean)
	{
		super(bean, "string"+StringUtils.removeSpaces(bean.getType()));
	}

	public void doSelect(HttpServletRequest request)
		throws AustinException
	{
		// Superclass request handling runs before this class reads its own parameter.
		super.doSelect(request);
		setRequest(request);
		// The parameter is looked up by elementName, with "" passed to checkString as the
		// fallback.
		String sName = StringUtils.checkString(request.getParameter(elementName),"");
		((StringBean)bean).setName(sName);
	}

	/**
	 * sets the initial value of the text element
	 * @param init
	 */
	public void setInitialValue(String init)
	{
		// Only the element's displayed value is set here; the bean's name changes only in
		// doSelect.
		super.setElementValue(init);
	}

}
