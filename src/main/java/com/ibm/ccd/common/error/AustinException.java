package com.ibm.ccd.common.error;

import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.logger.Logger;

import org.apache.log4j.Priority;

/**
 * Runtime exception that logs itself as an error when created, unless logging
 * has been disabled globally.
 */
public class AustinException extends RuntimeException {
    /** Copyright statement */
    final static public String copyright =
            "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /** Flag to disable logging */
    private static boolean ms_disableLogging = false;

    /** Error message */
    protected String m_sMsg;

    /** Original Exception */
    protected Throwable m_throwable;

    private Logger logger;

    /**
     * Exception with the message "Generic Error" and no original Exception.
     */
    public AustinException() {

        this("Generic Error", null, true);

    }

    /**
     * Exception wrapping an original Throwable. The message of the original is
     * reused if it is an AustinException, otherwise "Generic Error" is used.
     * 
     * @param t
     *            The original Throwable object
     */

    public AustinException(Throwable t) {

        // Only an AustinException cause lends its message. Any other cause's message is replaced
        // by "Generic Error", and a null t gives that text with no cause.
        this((t instanceof AustinException) ? t.getMessage()
                : "Generic Error", t, true);

    }

    public static boolean isDisableLogging() {

        return ms_disableLogging;

    }

    /**
     * Static, so it applies to every AustinException and subclass constructed afterwards until it
     * is reset.
     */
    public static void disableLogging(boolean disableLogging) {

        ms_disableLogging = disableLogging;

    }

    /**
     * Exception whose message is the text of the given Austin message.
     * 
     * @param msg
     *            Austin message that will be used as the exception message
     */

    public AustinException(AustinMessage msg) {

        this(msg.toString(), null, true);

    }

    /**
     * Exception whose message is the text of the given Austin message, with a
     * reference to an original Exception.
     * 
     * @param msg
     *            Austin message that will be used as the exception message
     * @param t
     *            The original Throwable object
     */
    public AustinException(AustinMessage msg, Throwable t) {

        this(msg.toString(), t, true);

    }

    /**
     * Austin exception. Error message will be used "as is".
     * 
     * @param sMsg
     *            error message to be used
     */
    public AustinException(String sMsg) {

        this(sMsg, null, true);

    }

    /**
     * Austin exception. Error message will be used "as is".
     * 
     * @param sMsg
     *            error message to be used
     * @param t
     *            The original Throwable object
     */

    public AustinException(String sMsg, Throwable t) {

        this(sMsg, t, true);

    }

    /**
     * Constructor that builds a new Austin Exception based on message or message
     * + original exception reference. The exception message is used "as it is".
     * 
     * @param sMsg
     *            error message to be used
     * @param t
     *            The original Throwable object (if any, null is ok as well).
     * @param bLogging
     *            Flag to enable logging (ignored when logging is disabled
     *            globally).
     */
    public AustinException(String sMsg, Throwable t, boolean bLogging) {

        super(sMsg, t);

        logger = Logger.getLogger(AustinException.class.getName());

        this.m_sMsg = sMsg;
        this.m_throwable = t;

        // Logging happens at construction, not at throw, so an exception that is built but never
        // thrown is still logged. Both the per-call flag and the global flag must allow it.
        if ((bLogging == true) && (ms_disableLogging == false)) {

            // With a cause, the cause's stack trace is logged. Without one, this exception is
            // passed, so its own trace, filled in by super, shows where it was constructed.
            if (this.m_throwable != null)
                logger.log(Priority.ERROR,
                        "CWPCM0002E:Generic error / Exception: " + sMsg,
                        this.m_throwable);
            else
                logger.log(Priority.ERROR,
                        "CWPCM0002E:Generic error / Exception: " + sMsg, this);

        }

    }

    /**
     * Get the embedded Throwable object.
     * 
     * @return Throwable regular throwable / exception
     */
    public Throwable getSourceThrowable() {

        return m_throwable;

    }

    /**
     * Returns the bare message without the class name that Throwable.toString would prepend. It is
     * null if the exception was built with a null message.
     */
    public String toString() {

        return (m_sMsg);

    }

    public String getMessage() {

        return (m_sMsg);

    }

}
