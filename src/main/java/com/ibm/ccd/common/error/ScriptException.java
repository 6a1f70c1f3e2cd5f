package com.ibm.ccd.common.error;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Exception class that is a more informative wrapper of other Exceptions for IOps.
 * 
 * */
public class ScriptException extends LocalizedException {

    public final static String copyright = "Licensed Material - Property of Example Vendor" + //
	" , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved." + //
	" US Government Users Restricted Rights - Use, duplication or disclosure " + //
	"restricted by GSA ADP Schedule Contract with Example Vendor.";
    /** Internal CVS Header */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/error/ScriptException.java#1 $";

    /** Internal Tag Name */
    private static final String cvsTagName = "$Name:  $";

    /** Internal variable to keep IOperation on which exception was thrown */
    private IOperation m_iop;

    /** Internal variable to keep exception class name */
    private String m_sClass;

    /** Constructor */
    public ScriptException(IOperation iop, Throwable t) {
	// The cause's class name goes into the fallback text and is kept in m_sClass, so a null iop or
	// t throws here before anything is stored.
	super("Script execution failed on: " + iop.toString() + " (" + t.getClass().getName() + ")", t);
	m_iop = null;
	m_sClass = null;
	// This index is only used by toString when m_iop is set, and it expects two arguments: the
	// operation text and the cause class name.
	m_iMsgIndex = ResourceList.COMMON_INFO_SCRIPT_EXECUTION_FAILED_ON.getIndex();
	m_iop = iop;
	m_sClass = t.getClass().getName();
    }

    /** Constructor */
    public ScriptException(String sRejectionCause) {
	// No message index is set, so toString returns m_sMsg unchanged for this form.
	super(sRejectionCause);
	m_iop = null;
	m_sClass = null;
    }

    /** Returns the localized error message */
    public String toString() {
	AustinContext ctx = AustinContext.getCurrentContext();
	if (m_iop != null) {
	    // The arguments are rebuilt on every call, so the message follows the current context's
	    // locale.
	    m_aMsgArgs = new Object[] { m_iop.toString(), m_sClass };
	    return ctx.getMessage(m_iMsgIndex, m_aMsgArgs);
	} else {
	    return m_sMsg;
	}
    }
}
