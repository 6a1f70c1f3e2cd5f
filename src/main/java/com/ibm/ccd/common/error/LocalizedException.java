package com.ibm.ccd.common.error;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.resource.AbstractResource;

/**
 * An <code>AustinException</code> that carries a message index and arguments, so that
 * <code>toString</code> returns the localized message.
 *  
 *
 */
public class LocalizedException extends AustinException {
	public static final String copyright =
		"Licensed Material - Property of Example Vendor. \u00ef\u00bf\u00bd Copyright Example Vendor 2000, 2007 - All Rights Reserved.";

	/** Backup message together with the message index and message arguments */
	public static class LocalizeExceptionInfo {
		public String m_msg;
		public int m_msgId;
		public Object[] m_msgArgs;
		public LocalizeExceptionInfo(String msg, int msgId, Object[] msgArgs) {
			m_msg = msg;
			m_msgId = msgId;
			m_msgArgs = msgArgs;
		}
	}

	/**
	 * By default the localized text is the generic "exception occurred" resource.
	 * ScriptParsingException compares against this index to tell whether a cause carries a more
	 * specific message.
	 */
	protected int m_iMsgIndex = ResourceList.COMMON_INFO_EXCEPTION_OCCURED.getIndex();
	protected Object[] m_aMsgArgs = null;
	private Logger logger = Logger.getLogger(LocalizedException.class.getName());

	public LocalizedException() {
		this("Generic Error", null, true);
	}

	public LocalizedException(Throwable t) {
		// The message is taken only from an AustinException cause. If the cause is a
		// LocalizedException, the three-argument constructor also copies its index and arguments.
		this((t instanceof AustinException) ? (t.getMessage()) : "Generic Error", t, true);
	}

	public LocalizedException(String sMsg) {
		this(sMsg, null, true);
	}

	/** 
	 * Constructor
	 * 
	 * @param lei            String message / structure holding message and message args.
	 */
	public LocalizedException(LocalizeExceptionInfo lei) {
		// The backup message is logged at construction, before setMsg runs. The log therefore
		// shows m_msg, not the localized text.
		this(lei.m_msg); // Backup message
		setMsg(lei.m_msgId, lei.m_msgArgs);
	}

	/**
	 * Constructor
	 * 
	 * @param lei            String message / structure holding message and message args.
	 * @param t              Prior exception (or throwable) that caused this exception
	 */
	public LocalizedException(LocalizeExceptionInfo lei, Throwable t) {
		this(lei.m_msg, t); // Backup message
		setMsg(lei.m_msgId, lei.m_msgArgs);
	}

	/**
	 * Constructor
	 * 
	 * @param sMsg           String returned by 'getMessage' (used as backing message in case of 
	 *                       error                        
	 * @param msgId          Message index ('resource key')
	 * @param msgArgs        Message arguments for populating the message.
	 */
	public LocalizedException(
		String sMsg,
		int msgId, Object[] msgArgs) {
		// setMsg runs after the delegated constructor, so the given index replaces any index
		// copied from a LocalizedException cause.
		this(sMsg);
		setMsg(msgId, msgArgs);
	}

	/**
	 * Constructor 
	 * 
	 * @param sMsg           String returned by 'getMessage' (used as backing message in case of 
	 *                       error). It could be a the resource text ...
	 * @param resource       Localized resource text (not loaded).
	 * @param msgArgs        Message arguments for populating the message.
	 */
	public LocalizedException(
		String sMsg,
		AbstractResource resource,
		Object[] msgArgs) {

		this(sMsg);
		// A null resource throws NullPointerException here, after the exception has already been
		// logged.
		setMsg(resource.getIndex(), msgArgs);
	}

	/**
	 * Constructor
	 * 
	 * @param sMsg           String returned by 'getMessage' (used as backing message in case of 
	 *                       error). It could be a the resource text ...
	 * @param msgId          Message index ('resource key')
	 * @param msgArgs        Message arguments for populating the message.
	 * @param t              Prior cause (or Throwable) of this exception
	 */
	public LocalizedException(
		String sMsg,
		int msgId, Object[] msgArgs,
		Throwable t) {

		this(sMsg, t);
		setMsg(msgId, msgArgs);
	}

	/**
	 * Constructor
	 * 
	 * @param sMsg           String returned by 'getMessage' (used as backing message in case of 
	 *                       error). It could be a the resource text ...
	 * @param resource       Localized resource text (not loaded).
	 * @param msgArgs        Message arguments for populating the message.
	 * @param t              Prior cause (or Throwable) of this exception
	 */
	public LocalizedException(
		String sMsg,
		AbstractResource resource, 
		Object[] msgArgs,
		Throwable t) {

		this(sMsg, t);
		setMsg(resource.getIndex(), msgArgs);
	}

	/** Constructor
	 * 
	 * @param sMsg           String returned by 'getMessage' (used as backing message in case of 
	 *                       error). It could be a the resource text ...
	 * @param msgId          Message index ('resource key')
	 */
	public LocalizedException(String sMsg, int msgId) {
		this(sMsg);
		setMsg(msgId, null);
	}

	public LocalizedException(String sMsg, AbstractResource resource) {
		this(sMsg);
		setMsg(resource.getIndex(), null);
	}

	public LocalizedException(String sMsg, int msgId, Throwable t) {
		this(sMsg, t);
		setMsg(msgId, null);
	}

	public LocalizedException(String sMsg, AbstractResource resource, Throwable t) {
		this(sMsg, t);
		setMsg(resource.getIndex(), null);
	}

	/** 
	 * Constructor
	 * 
	 * @param sMsg           String returned by 'getMessage' (used as backing message in case of 
	 *                       error). It could be a the resource text ...
	 * @param t              Throwable / Exception that caused this exception.
	 */
	public LocalizedException(String sMsg, Throwable t) {
		this(sMsg, t, true);
	}

	/**
	 *  
	 * @param sMsg           String returned by 'getMessage' (used as backing message in case of 
	 *                       error). It could be a the resource text ...
	 * @param t              Throwable / Exception that caused this exception.
	 * @param bLogging       Whether the exception is logged when it is created.
	 */
	public LocalizedException(String sMsg, Throwable t, boolean bLogging) {
		super(sMsg, t, bLogging);

		// Copying from the cause keeps a chain of LocalizedExceptions reporting the innermost
		// specific message. Later setMsg calls in the calling constructors override it.
		if (t instanceof LocalizedException) {
			m_iMsgIndex = ((LocalizedException) t).getMsgIndex();
			// The argument array is shared with the cause, not copied.
			m_aMsgArgs = ((LocalizedException) t).getMsgArgs();
		}
	}

	public void setMsgIndex(int iMsgIndex) {
		m_iMsgIndex = iMsgIndex;
	}

	public void setMsgArgs(Object[] aMsgArgs) {
		m_aMsgArgs = aMsgArgs;
	}

	public void setMsg(int iMsgIndex, Object[] aMsgArgs) {
		m_iMsgIndex = iMsgIndex;
		m_aMsgArgs = aMsgArgs;
	}

	public Object[] getMsgArgs() {
		return m_aMsgArgs;
	}

	public int getMsgIndex() {
		return m_iMsgIndex;
	}

	/**
	 * This returns the message resolved in the current context's locale, not m_sMsg, so toString
	 * and getMessage can differ.
	 */
	public String toString() {

		AustinContext ctx = AustinContext.getCurrentContext();
		String sMsg = ctx.getMessage(m_iMsgIndex, m_aMsgArgs);

		return sMsg;
	}
}
