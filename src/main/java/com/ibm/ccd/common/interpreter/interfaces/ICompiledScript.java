/*
 * Declares an executable compiled script: run takes a map of named values as its context and
 * returns the script's result, or throws AustinException on failure.
 */
package com.ibm.ccd.common.interpreter.interfaces;

import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;

public interface ICompiledScript
{
	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. " + 
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public Object run(HashMap<String, Object> context) throws AustinException;
}
