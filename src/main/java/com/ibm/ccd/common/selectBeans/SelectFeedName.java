/*
 * Edits a data feed's name as a text field. The constructor wraps the feed in a NamedBean typed as
 * an import name and passes the superclass a set of forbidden characters. getCurrent reloads the
 * name from the feed before each render. doSelect reads the posted value and writes it back into
 * the feed and the element value.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * SelectFeedName
 * Special text field for the Data Feed Name.
 */
public class SelectFeedName extends SelectTextFieldBean {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectFeedName.java#1 $";
	private static final String cvsTagName = "$Name$";

	public SelectFeedName(DataFeedBean dfb) throws AustinException {
		//The last but one argument limits the characters allowed in the name.
		super(new NamedBean(dfb, AvailableBeanTypes.TYPE_IMPORT_NAME, dfb.getFeedName()), "feed_name",
		    "[]{}:\\/\"'#@<>,*|", AvailableBeanTypes.TYPE_IMPORT_NAME);
	}

	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// Re-read on every render so the field shows the feed's current name rather than the one
		// captured at construction; a null name becomes "".
		initialValue = StringUtils.checkString(((DataFeedBean)((NamedBean)bean).getBean()).getFeedName(), "");

		return super.getCurrent(request);
	}

	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		String feed_name;
		// The superclass handles the request first; the feed is then updated from the parameter
		// named by elementName.
		super.doSelect(request);
		setRequest(request);
		// A missing parameter becomes "", which clears the feed name rather than leaving it
		// unchanged.
		feed_name = StringUtils.checkString(request.getParameter(elementName), "");
		((DataFeedBean)((NamedBean)bean).getBean()).setFeedName(feed_name);              //set the obj
		setElementValue(feed_name);
	}
}
