/*
 * Decides whether a single char counts as single-byte by its numeric code. It accepts two bands,
 * everything below 128 and one fixed inclusive band, and rejects all other values. It can act as
 * the per-character check for StringValidator.
 */
package com.ibm.ccd.common.util.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.interfaces.ICharValidator;

public class SingleByteCharValidator implements ICharValidator {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/common/SingleByteCharValidator.java#1 $"; //$NON-NLS-1$
	private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$
	
	private static Logger logger = Logger.getLogger(SingleByteCharValidator.class.getName());
    
	public SingleByteCharValidator() {
		super();
	}

	public boolean isValid(char c) {
		int        unicode;
	

		// obtain the Unicode value for the character
		unicode = c;

		// ensure that the character is single-byte
		if ((unicode < 128) ||
			((unicode >= 65376) && (unicode <= 65439))) {

			return true;

		} // if
		else {

			return false;

		} // else
	} // isValid
} // SingleByteCharValidator
