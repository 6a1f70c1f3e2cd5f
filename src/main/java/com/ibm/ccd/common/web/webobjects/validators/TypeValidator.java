package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/**
 * Validator checks if the input value is of the specified type.
 */
public class TypeValidator extends AbstractInputValidator {

	/** constants */
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/TypeValidator.java#1 $";
	private static final String cvsTagName = "$Name$";

	/** data-type for which the type validation is performed */
	private BasicTypeEnum _type;

	/**
	 * @param ctrl ctrl
	 * @param type data-type
	 * @param errMsg message to be displayed in the event of an error
	 */
	public TypeValidator(InputCtrl ctrl, BasicTypeEnum type, String errMsg) {		
		super(ctrl, errMsg);
		_type = type;
	}	

	/**
	 * @param ctrl ctrl
	 * @param type data-type
	 */
	public TypeValidator(InputCtrl ctrl, BasicTypeEnum type) {		
		super(ctrl);
		_type = type;
	}	

	/**
	 * Always false, so this check is shared across controls and no control name is appended to the
	 * function name.
	 */
	public boolean isCtrlSpecific() {
		return false;
	}

	/**
	 * @return the JavaScript validator for the data-type, or null if the type is not checked
	 */
	public String getValidatorJSFunctionName() {
		String func = null;
		// A null _type throws NullPointerException here. Any num not listed leaves func null,
		// which means no type check.
		switch (_type.num){
			case 2:
				func = "type_validator_currency";
				break;
			case 9:
				func = "type_validator_integer";
				break;
			// Both values share the same number check.
			case 11:
			case 15:
				func = "type_validator_number";
				break;
		}
		return func;	
	}
}
