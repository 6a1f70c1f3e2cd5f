package com.ibm.ccd.common.script;

import com.ibm.ccd.common.error.AustinException;

/**
 * Thrown when an assertion of a script fails. Script operations and catchError pass it on
 * unchanged, so it ends the script with the assertion's message.
 */
public class ScriptAssertException extends AustinException {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * sMsg becomes the message the script ends with, since this exception is passed on unchanged.
	 */
	public ScriptAssertException(String sMsg) {
		super(sMsg);
	}
}
