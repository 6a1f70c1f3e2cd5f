package com.ibm.ccd.common.locale;

import java.text.MessageFormat;

/**
 * Represents an application error message.
 */
public class AustinErrorMessage extends AustinMessage {

    public static final String copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/locale/AustinErrorMessage.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private String _longDescription;
    private String _errorId;
    private boolean _userViewable;

    // INTERFACE METHODS
    /**
     * Constructor
     * @param messageId
     * @param name
     * @param description
     * @param longDescription
     * @param errorId
     * @param userViewable
     */
    public AustinErrorMessage(int messageId, String name, String description, String longDescription, String errorId, boolean userViewable) {
        super(messageId, name, description);
        this._longDescription = longDescription;
        this._errorId = errorId;
        this._userViewable = userViewable;
    }

	/**
	 * Use the Java messaging package to display the error message.
	 * @return
	 */
    private String getDescription(Object[] args) {
        // The description is a MessageFormat pattern, so a literal apostrophe must be doubled; a
        // null args array formats the pattern with no arguments. Formatted as any message is.
        return super.toString(args);
    }

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.locale.AustinMessage#toString(java.lang.Object[])
	 */
	@Override
	public String toString(Object[] args) {
        // Prefix the formatted description with the error id
        return getErrorId()+":"+getDescription(args);
	}

    /**
     * Use the Java messaging package to display the error message.
     * @return
     */
    @Override
    public String toString() {
        // Uses the arguments stored through setArgs; if none were set, _args is null.
        return toString(_args);
    }

	/**
	 * Use the Java messaging package to display the long error message
	 * @return
	 */
    public String getLongDescription(Object[] args) {
        // The long description is also a MessageFormat pattern and follows the same quoting rules.
        return MessageFormat.format(_longDescription, args);
    }

    /**
	 * Use the Java messaging package to display the long error message.
	 * @return
	 */
    public String getLongDescription() {
        return getLongDescription(_args);
    }

    /**
     * Get error identifier as string
     * @return
     */
    public String getErrorId() {
        return this._errorId;
    }


    /**
     * Get error identifier number
     * @return
     */
    public String getErrorIdNum() {
        return this._errorId;
    }

    /**
     * Return userViewable flag.
     * <br>This value represents whether the error can be displayed to user.
     * @return
     */
    public boolean isUserViewable() {
        return this._userViewable;
    }

}
