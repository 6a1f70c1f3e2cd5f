package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/**
 * STRING validator. 
 */
public class StringValidator extends AbstractInputValidator {

	/** constants */
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/StringValidator.java#1 $";
	private static final String cvsTagName = "$Name$";

	/** string of special characters to be excluded */
	private String m_sExcludeChars = "[]{}:\\/\"'#@<>,*|";

	/**
	 * @param ctrl input ctrl
	 * @param errMsg error message
	 * @param sExcludeChars string of characters to be excluded 
	 */
	public StringValidator(InputCtrl ctrl, String errMsg, String sExcludeChars) {		
		super(ctrl, errMsg);
		// The given characters replace the default set rather than adding to it.
		m_sExcludeChars = sExcludeChars;
	}	


	public String getValidatorJSFunctionName() {
		return "string_validator";
	}

	public void render(StringBuffer buf) {
		String jsFunc = getValidatorJSFunctionName();
		if (jsFunc!=null) {				
			// Single quotes are escaped so the values stay inside the
			// single-quoted JavaScript arguments.
			String sExcludeCharsForJs = StringUtils.replaceString(m_sExcludeChars, "'", "\\'");
			String sErrMsg = StringUtils.replaceString(getErrMsg(), "'", "\\'");
			// A control-specific check appends the control's JavaScript name, e.g.
			// string_validator_price(handle, 'msg', 'chars').
			buf.append(getValidatorJSFunctionName() + (isCtrlSpecific() ? "_" + _ctrl.getJSName() : "")
					+ "(" + _ctrl.getJSHandle() + ", '" + sErrMsg + "', '" + sExcludeCharsForJs + "')");
		} else {
			// With no function name, an empty JavaScript string literal is written instead of a
			// call.
			buf.append("\"\"");
		}
	}
}
