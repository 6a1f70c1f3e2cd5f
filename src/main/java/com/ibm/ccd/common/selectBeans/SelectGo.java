package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.InputBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * SelectGo :
 * 
 * Select control class. Allows the user to click on "Go".  Use this when
 *          deriving new Select classes.
 */
public class SelectGo extends SelectInputBean {

  
	public static final String copyright = 
		"Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
	// CVS HEADER + TAG declaration for latest version.
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectGo.java#1 $";
	private static final String cvsTagName = "$Name$";

  /**
   * Constructor. Builds the input bean using the given message as its caption.
   * 
   * @param msg
   *          - the message to use as caption.
   */
  public SelectGo(MessageBundle.Map msg) {
    // The same message text fills both caption strings, and "sel_go_form" and "sel_go" are the
    // form and element names this control uses.
    super(new InputBean("", msg, msg.toString(), msg.toString(), "sel_go_form", "",
        "", "sel_go", new BackLink("")));
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.ibm.ccd.common.selectBeans.SelectInputBean#getCurrent(javax.servlet.http.HttpServletRequest)
   */
  @Override
  public StringBuffer getCurrent(HttpServletRequest req) throws AustinException {

    // These are copied into the bean on every call, so values of url and currentBackLinks set
    // after construction take effect before the superclass builds the output.
    bean.setActionURL(url);
    bean.setCurrentBackLinks(currentBackLinks);

    return super.getCurrent(req);

  }
  
}
