/*
 * Checks a whole string by running every character through the ICharValidator given at
 * construction. The string passes only when each character passes.
 */
package com.ibm.ccd.common.util.common;

import com.ibm.ccd.common.util.interfaces.ICharValidator;
import com.ibm.ccd.common.util.interfaces.IStringValidator;

public class StringValidator implements IStringValidator {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/common/StringValidator.java#1 $"; //$NON-NLS-1$
	private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$
	
	protected ICharValidator m_charValidator;
	
	/**
	 * The char validator is not checked for null; a null one throws on the first character of any
	 * non-empty string.
	 */
	public StringValidator(ICharValidator charValidator) {
		this.m_charValidator = null;
		this.m_charValidator = charValidator;
	} // StringValidator

	
	public boolean isValid(String s) {
		
		// A null string is rejected, while an empty string skips the loop and is reported valid.
		if (s != null) {

			char[] aChars = s.toCharArray();
			
			for (int i = 0; i < aChars.length; i++) {
				char c = aChars[i];
				// The check stops at the first character that fails, so later characters are never
				// passed to the char validator.
				if (m_charValidator.isValid(c) == false) {
					return false;
				} // if
			} // for
			return true;
		} // if
		else {
			return false;
		} // else
	} // isValid
} // StringValidator
