/*
 * Wraps a list of script errors and a cause into a localized exception whose text is rebuilt from
 * the current context each time toString runs. The constructor sets the message index, error list,
 * cause and fallback message, then logs itself at once, so toString already runs during
 * construction and needs a current context. toString joins the cause's own text with each listed
 * error's text and passes the joined buffer as the one argument of the message index.
 */
package com.ibm.ccd.common.error;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.engine.ScriptError;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.ArrayList;

/** Generic exception for Script parsing errors */
public class ScriptParsingException extends LocalizedException {

	public final static String copyright = "Licensed Material - Property of Example Vendor" + //
			" , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved." + //
			" US Government Users Restricted Rights - Use, duplication or disclosure " + //
			"restricted by GSA ADP Schedule Contract with Example Vendor.";

	/** Internal ArrayList of ScriptError */
	private ArrayList m_alErrors;
	private Logger logger;
	
	public ScriptParsingException(ArrayList alErrors, Throwable t) 
	{
		super();
		logger = Logger.getLogger(ScriptParsingException.class.getName());
		m_iMsgIndex = ResourceList.COMMON_INFO_SCRIPT_ENGINE_ERROR_PARAM.getIndex();
		m_alErrors = alErrors;
		m_throwable = t;
		m_sMsg = "An error occurred in the scripting engine.";
		// This call must stay after the assignments above, because it calls toString, which reads
		// the message index, the error list and the cause.
		logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{this.toString()}), m_throwable);
	}

	/**
	 * @return a concatenated String of all the error messages
	 */
	  public String toString() {
	    AustinContext ctx = AustinContext.getCurrentContext();
	    StringBuffer sb = new StringBuffer();
	    if (this.m_throwable != null && this.m_throwable instanceof LocalizedException)
	    {
	    	// A wrapped LocalizedException with the generic message index adds nothing, so its
	    	// text is left out of the buffer.
	    	if (((LocalizedException)this.m_throwable).getMsgIndex() != ResourceList.COMMON_INFO_EXCEPTION_OCCURED.getIndex()) // skip the generic exception message
	    	{
	    		sb.append(((LocalizedException)m_throwable).toString());
	    	}
	    }
	    	
	    if(m_alErrors != null) {
		    for (int i = 0; i < m_alErrors.size(); i++) {
			// Every element is cast to ScriptError, so an element of any other type throws
			// ClassCastException here.
			sb.append(((ScriptError)m_alErrors.get(i)).toString());
		    }
	    }
	    return ctx.getMessage(m_iMsgIndex, new Object[] {sb});
	  }
	}
