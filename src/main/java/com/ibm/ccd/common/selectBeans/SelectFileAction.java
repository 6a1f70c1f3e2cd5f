package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.enums.gen.FileActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * SelectFileAction:
 * 
 * Select control class for choosing the action applied to a file name and path.
 * The constructor takes in the string bean containing the initial value. The
 * choices are hooked with form field names to display on the Select screen. In
 * the doSelect() method, the user selected value is stored back in the bean.
 */
public class SelectFileAction extends SelectRadioBean 
{
	
	public static final String copyright = 
    "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
	// CVS HEADER + TAG declaration for latest version.
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectFileAction.java#1 $";
    private static final String cvsTagName = "$Name$";
 

    
 /***********************************************************************************
  * Constructor takes the actual string bean
  * 
  * Creates a HashMap of text enumeration mappings with the correct values and sets this in the  
  * text value map. The values in the hash map are the db values of the enumeration.
  * 
  * @param p - the string bean holding the initial value and receiving the selection
  **********************************************************************************/
	public SelectFileAction(StringBean p) 
  {
		super(p, "fileaction");
  	p.setType(AvailableBeanTypes.TYPE_ACTION_ON_FILE_NAME_AND_PATH);
  	// The bean's current name becomes the initial selection, with the NEITHER_ENUM db value passed
  	// to checkString as the fallback.
  	initialValue = StringUtils.checkString(p.getName(), FileActionEnum.NEITHER_ENUM.db);
  	
  	// Keys are the enum display text and values are their db values, so initialValue above uses
  	// the same db form as these choices.
  	HashMap hmTextValueMap = new HashMap();
  	hmTextValueMap.put(FileActionEnum.UPPERCASE_ENUM.toString(),FileActionEnum.UPPERCASE_ENUM.db);
  	hmTextValueMap.put(FileActionEnum.LOWERCASE_ENUM.toString(),FileActionEnum.LOWERCASE_ENUM.db);
  	hmTextValueMap.put(FileActionEnum.NEITHER_ENUM.toString(),FileActionEnum.NEITHER_ENUM.db);
  	// Only these three choices are offered, so a new FileActionEnum entry needs its own put here
  	// to appear.
  	super.setTextValueMap(hmTextValueMap);
  }
  
  
  /**********************************************************************
   * Post-processes the result of the Select operation as obtained from the
   * user and stores the selected value as the name of the string bean.
   * 
   * @param req
   *          -- the request carrying the user selected value.
   *          
   * @throws AustinException
   *           -- any exception
   **********************************************************************/
  @Override
  public void doSelect(HttpServletRequest req) throws AustinException {
    // The superclass handling runs first, and the request is stored before the parameter is read
    // so later calls on this bean can use it.
    super.doSelect(req);
    setRequest(req);
    // The parameter named by elementName holds the chosen value, with "" passed as the fallback,
    // so the bean's name is overwritten on every call.
    String name = StringUtils.checkString(req.getParameter(elementName), "");
    ((StringBean) bean).setName(name);
  }


}
