package com.ibm.ccd.common.logger;

import com.ibm.ccd.common.locale.AustinMessage;

/**
 * Adds nothing to AustinMessage beyond a concrete type that Logger.info accepts.
 */
public class InfoMessage extends AustinMessage
{
    public InfoMessage(int messageId, String name, String description)
    {
        super(messageId, name, description);
    }

    /**
     * Constructor that takes in an AustinMessage as param
     * @param ausMsg
     */
    public InfoMessage(AustinMessage ausMsg)
    {
        // Copies id, name and description only; ausMsg must not be null.
        super(ausMsg.getMessageId(), ausMsg.getMessageName(),
                ausMsg.getMessageDescription());
    }

}
