package com.ibm.ccd.common.error;

public class InterruptedAustinException extends AustinException {
    /** Copyright statement */
    final static public String copyright =
            "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /** CVS Header set by the source control system */
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/error/InterruptedAustinException.java#1 $";

    /** CVS Name set by the source control system */
    private final static String cvsTagName = "$Name:  $";

    public InterruptedAustinException() {

        // Uses the String constructor, so each construction logs this fixed message at ERROR with
        // no cause, unless logging is disabled globally.
        super("Process has been interrupted by the scheduler");

    }

}
