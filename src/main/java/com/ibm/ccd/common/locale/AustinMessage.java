package com.ibm.ccd.common.locale;

import java.text.MessageFormat;
import java.util.Arrays;

/**
 * Represents an application message.
 */
public class AustinMessage {

    public static final String copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/locale/AustinMessage.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * _args stays null until setArgs is called; the no-argument toString then formats with null
     * arguments.
     */
    protected int _messageId;
    protected String _description;
    protected String _name;
    protected Object[] _args;

    // INTERFACE METHODS
    /**
     * Constructor
     * @param messageId
     * @param name
     * @param description
     */
    public AustinMessage(int messageId, String name, String description) {
        this._messageId = messageId;
        this._name = name;
        this._description = description;
    }

    /**
     * Get message identifier
     * @return
     */
    public int getMessageId() {
        return this._messageId;
    }

    /**
     * Return Name
     * @return
     */
    public String getMessageName() {
        return this._name;
    }

    /**
     * Return Description
     * @return
     */
    public String getMessageDescription() {
        return this._description;
    }

    /**
     * Set arguments list.
     * @param args
     */
    public void setArgs(Object[] args) {
        // The array is stored as given, so later changes by the caller show up in toString output.
        this._args = args;
    }

    /**
     * Use the Java messaging package to display the message.
     * @return
     */
    public String toString(Object[] args) {
        // A message that no file gives has its name as its text (MessageBundle.getMessage): its
        // arguments follow the name, e.g. "ENVEXPIMP_INFO_X_OF_N [3, 10]".
        if (args != null && args.length > 0 && _description.equals(_name)) {
            return _name + " " + Arrays.asList(args);
        }
        // Used to output using the Java messaging utility.
        return MessageFormat.format(_description, args);
    }

    /**
     * Use the Java messaging package to display the message.
     * @return
     */
    @Override
    public String toString() {
        return toString(_args);

    }

}
