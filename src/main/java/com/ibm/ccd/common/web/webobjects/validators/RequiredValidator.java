/*
 * Ties an input control to the client-side check named required_validator, and the two
 * constructors only forward the control and an optional error message to the base class.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/**
 * Validator for input that must be given.
 */
public class RequiredValidator extends AbstractInputValidator {

	/** constants */
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/RequiredValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	public RequiredValidator(InputCtrl ctrl, String errMsg) {		
		super(ctrl, errMsg);
	}	

	public RequiredValidator(InputCtrl ctrl) {
		super(ctrl);
	}

	/**
	 * Returns the same constant for every control, and since isCtrlSpecific is not overridden
	 * here, any per-control suffix on the name comes from the base class.
	 */
	public String getValidatorJSFunctionName() {
		return "required_validator";
	}
}
