/*
 * Exception for invalid attributes that adds no state of its own; both constructors hand their
 * inputs unchanged to the matching LocalizedException constructor.
 */
package com.ibm.ccd.common.error;

public class InvalidAttributeException extends LocalizedException {
    /** Copyright statement */
    final static public String copyright =
            "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public InvalidAttributeException(String sMsg) {

        super(sMsg);

    }

    /**
     * The message id and argument array go to the parent as they are, with no checks here.
     */
    public InvalidAttributeException(String sMsg, int msgId, Object[] args) {

        super(sMsg, msgId, args);

    }

}
