/*
 * Wraps AustinErrorMessage so the Logger's fatal and error overloads can accept it; adds no state
 * and hands every constructor argument to the superclass.
 */
package com.ibm.ccd.common.logger;

import com.ibm.ccd.common.locale.AustinErrorMessage;

/**
 * A Subclass of AustinErrorMessage to provide concrete
 * logging implementation
 */
public class ErrorMessage extends AustinErrorMessage
{
	public ErrorMessage(int messageId,String name,String description,String longDescription,String errorId,boolean userViewable)
	{
		super(messageId,name,description,longDescription,errorId,userViewable);
	}
	
	/**
	 * Builds a new message from the six getter values of an existing AustinErrorMessage; a null
	 * argument throws NullPointerException.
	 */
	public ErrorMessage(AustinErrorMessage ausErrMsg)
	{
		super(ausErrMsg.getMessageId(),ausErrMsg.getMessageName(),ausErrMsg.getMessageDescription(),ausErrMsg.getLongDescription(),
			ausErrMsg.getErrorId(),ausErrMsg.isUserViewable());
	}
}
