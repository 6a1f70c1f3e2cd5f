/*
 * Static assertion helpers that throw an AustinException carrying a localized assertion-failure
 * message from the current AustinContext whenever a condition is false. The switch helpers pass
 * FAILURE, so they always throw.
 */
package com.ibm.ccd.common.error;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

@SuppressWarnings("unused")
public class Assertion {

	public final static String copyright = "Licensed Material - Property of Example Corp., 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/error/Assertion.java#1 $";
	private static final String cvsTagName = "$Name$";

    public static final boolean FAILURE = false;

    /**
     * A constant true, so every check runs; setting it false would turn every check into a no-op.
     */
    public static final boolean enabled = true; 
    
    public static void failIfNot(boolean condition, String message) throws AustinException
    {
    	if (enabled && !condition) {
    		// The separator is ": " only when a message exists, so a null message adds no dangling
    		// colon.
    		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ASSERTION, new Object[] {message == null ? "" : ": ", message}));
    	}
    }

    public static void failIfNot(boolean condition, int mes, Object[] obj) throws AustinException {
        if (enabled && !condition) {
            // The message id is resolved with obj as its parameters, and only on failure.
            String message = AustinContext.getCurrentContext().getMessage(mes, obj);
        	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ASSERTION, new Object[] {message == null ? "" : ": ", message}));
        }
    
    }
    public static void failIfNot(boolean condition) throws AustinException {
        // A null message leaves the separator empty.
        failIfNot(condition,  (String)null);
    }
    
    
    public static void fellThroughSwitch(int index) throws AustinException {

        // For example, index 7 gives "Fell through switch with value: 7".
        failIfNot(FAILURE, "Fell through switch with value: " + index);
    }
    public static void fellThroughSwitch(int index, String message) throws AustinException {

        failIfNot(FAILURE, message + " : Fell through switch with value: " + index);
    }
}
