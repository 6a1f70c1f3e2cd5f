package com.ibm.ccd.common.logger.utils;

import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.locale.AustinErrorMessage;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.InfoMessage;
import com.ibm.ccd.common.logger.WarnMessage;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

import java.util.Locale;

/**
 * This is a class containing utility methods used by the infrastucture for accessing message resource
 * information.
 */
public class MessageUtils
{
    /** Copyright statement */
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * This is a utility method used for accessing warning information for use by other parts of the
     * application framework.
     *
     * @param  WarnResource resource
     * @return WarnMessage
     */
    public static WarnMessage getWarnMessage(WarnResource resource)
    {
        // Messages are always resolved for Locale.US, whatever the caller's locale. A null
        // resource throws NullPointerException here.
        AustinMessage ausMsg = LocaleContext.getAustinMessage(resource.getIndex(), Locale.US);
        // always cast to a warn message; one that no message file defined has only its name
        WarnMessage warnMsg = ausMsg instanceof WarnMessage ? (WarnMessage)ausMsg : new WarnMessage(ausMsg.getMessageId(),
            ausMsg.getMessageName(), ausMsg.getMessageDescription(), "", "", false);
        return warnMsg;
    }

    /**
     * Another utility method for accesing warning information from the Message classes.  This one simply includes
     * an additional argument for using variables.
     *
     * @param  WarnResource resource
     * @param  Object[] args
     * @return WarnMessage
     */
    public static WarnMessage getWarnMessage(WarnResource resource, Object[] args)
    {
        WarnMessage warnMsg = getWarnMessage(resource);
        // Args are applied after the lookup, so the one-argument overload stays the only place
        // that resolves the message.
        warnMsg.setArgs(args);
        return warnMsg;
    }

    /**
     * This is a utility method used for accessing information information for use by other parts of the
     * application framework.
     *
     * @param  InfoResource resource
     * @return InfoMessage
     */
    public static InfoMessage getInfoMessage(InfoResource resource)
    {
        // Any AustinMessage subtype is accepted here, because it is wrapped in a new InfoMessage
        // rather than cast.
        AustinMessage ausMsg = LocaleContext.getAustinMessage(resource.getIndex(), Locale.US);

        // always wrap in an info message
        return new InfoMessage(ausMsg);
    }

    /**
     * Another utility method for accesing info information from the Message classes.  This one simply includes
     * an additional argument for using variables.
     *
     * @param  InfoResource resource
     * @param  Object[] args
     * @return InfoMessage
     */
    public static InfoMessage getInfoMessage(InfoResource resource, Object[] args)
    {
        InfoMessage infoMsg = getInfoMessage(resource);
        infoMsg.setArgs(args);
        return infoMsg;
    }

    /**
     * This is a utility method used for accessing error information for use by other parts of the
     * application framework.
     *
     * @param  ErrorResource resource
     * @return ErrorMessage
     */
    public static ErrorMessage getErrorMessage(ErrorResource resource)
    {
        // Each call wraps the result in a new ErrorMessage.
        AustinMessage ausMsg = LocaleContext.getAustinMessage(resource.getIndex(), Locale.US);
        return new ErrorMessage(asErrorMessage(ausMsg));
    }

    /**
     * The message as an error message: one that no message file defined has only its name, and is
     * given as an error message with no long description.
     */
    public static AustinErrorMessage asErrorMessage(AustinMessage ausMsg)
    {
        return ausMsg instanceof AustinErrorMessage ? (AustinErrorMessage)ausMsg
            : new AustinErrorMessage(ausMsg.getMessageId(), ausMsg.getMessageName(), ausMsg.getMessageDescription(), "", "", false);
    }

    /**
     * Another utility method for accesing error information from the Message classes.  This one simply includes
     * an additional argument for using variables.
     *
     * @param  ErrorResource resource
     * @param  Object[] args
     * @return ErrorMessage
     */
    public static ErrorMessage getErrorMessage(ErrorResource resource, Object[] args)
    {
        ErrorMessage errMsg = getErrorMessage(resource);
        // Args go on the wrapper built by the one-argument overload.
        errMsg.setArgs(args);
        return errMsg;
    }
}
