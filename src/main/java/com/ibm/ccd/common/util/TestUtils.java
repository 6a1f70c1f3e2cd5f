package com.ibm.ccd.common.util;

import java.util.HashMap;

public class TestUtils {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Utilities for simplifying writing standalone test programs and
     * utilities
     *
     */

    /**
     * Parses the input parameters from the argv string[].
     * The parameters should start by one or several "-", be followed by
     * the parameter name without any space, followed by "=" and ended
     * by the parameter value.
     * For instance: --name=value or -n=value
     * if there is no "=", the value will be null.
     *
     * @param  argv    string array containing the parameters.
     *
     * @return a HashMap containing the different parameter names/values.
     *         An argument made only of dashes (or empty) is stored under
     *         the key "" with a null value.
     */
    public static HashMap parseInputParameters(String argv[])
    {
        HashMap hmRet = new HashMap();

        for (int i=0; i<argv.length; i++) {
            String sArg = argv[i];

            // Only the first "=" splits name from value, so "--a=b=c" gives name "a" and value
            // "b=c".
            int iEqual = sArg.indexOf("=");
            // With no "=", the name runs to the end of the string and the stored value is null.
            if (iEqual < 0) iEqual = sArg.length();

            // Skip the leading dashes; running past the end of the
            // string means the argument has no name.
            int iNbOfDashes = 0;
	    // An empty argument or one made only of dashes throws here and is stored as "" with a null
	    // value; "-=x" instead gives name "" and value "x".
	    try {
		while(sArg.charAt(iNbOfDashes)=='-') iNbOfDashes++;
		String sName = sArg.substring(iNbOfDashes, iEqual);
		// A repeated name keeps the value of the last occurrence.
		hmRet.put(sName, (iEqual == sArg.length())
			  ? null : sArg.substring(iEqual+1));
	    }
	    catch (StringIndexOutOfBoundsException e) {
		     hmRet.put("", null);
	    }
        }
        return hmRet;
    }

    /**
     * Leaves the application with a message
     *
     * @param  l   reason for leaving the application.
     */
    public static void leave(String l)
    {
	System.out.println(" -- "+ l +" -- ");
	// Exits with status 1 and never returns to the caller.
	System.exit(1);
    }

    public static void main(String argv[])
    {
	System.out.println(parseInputParameters(argv));
    }
}
