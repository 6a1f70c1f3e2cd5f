/*
 * Implements a script operation that builds a login string for a URL, an expiration date and an
 * optional user name. _init stores the child operations that supply these arguments, _invoke
 * evaluates them against the context map, and the static execute does the work, so interpreted and
 * generated code share one path. execute returns null without a date and replaces the user name
 * with the caller's own unless the caller is an admin who supplied one. getJava renders the same
 * call as Java source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.EncryptionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLoginStringOperation extends COperation {
	
    private static Logger logger = Logger.getLogger(GenGetLoginStringOperation.class.getName());
    
    /**
     * Child operations whose results become the arguments of execute; the user name child is
     * optional.
     */
    protected IOperation m_iopSUrl;
    protected IOperation m_iopDExpirationDate;
    protected IOperation m_iopSUserName;

    // line 29
    public GenGetLoginStringOperation() {
        super();
        m_iopSUrl = null;
        m_iopDExpirationDate = null;
        m_iopSUserName = null;
    }
    
    // line 36
     protected void _init ( ArrayList al )throws AustinException {
        // Requires at least two entries, else ArrayList.get throws IndexOutOfBoundsException; a
        // third entry is optional.
        m_iopSUrl = (IOperation)al.get(0);
        m_iopDExpirationDate = (IOperation)al.get(1);
        if (al.size() > 2 ) {m_iopSUserName = (IOperation)al.get(2);}
    }

    // line 52
    protected Object _invoke ( HashMap hmContext )throws AustinException {
        // A missing child yields a null argument; a child returning another type fails the cast
        // with ClassCastException.
        String sUrl = m_iopSUrl != null ? (String)m_iopSUrl.invoke( hmContext ): null;
        Date dExpirationDate = m_iopDExpirationDate != null ?
             (Date)m_iopDExpirationDate.invoke( hmContext ): null;
        String sUserName = m_iopSUserName != null ?
             (String)m_iopSUserName.invoke( hmContext ): null;
        return execute( hmContext, sUrl, dExpirationDate, sUserName);
    }

    // line 68
    public static Object execute( HashMap hmContext
            , java.lang.String sUrl, java.util.Date dExpirationDate, java.lang.String sUserName )throws AustinException {
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

	    // Returning here skips the security check and the context lookup result entirely.
	    if (dExpirationDate == null) return null;
		
		// only admins may request a login string for another user
		if (! ctx.getSecurityContext().isAdmin()
				 || sUserName == null)
			sUserName = ctx.getSecurityContext().getUsername();

	    
	    // Example: an admin passing a user name keeps it, while a non-admin passing one gets their
	    // own name instead.
	    return EncryptionUtil.getFullLoginString(sUrl, dExpirationDate, sUserName);
    }

    // line 89
    public String getReturnType() {
        return "java.lang.String";
    }
    
    // line 94
    public String getJava() {
        // A missing child is rendered as the literal null so the generated call always has three
        // arguments.
        String sUrl = m_iopSUrl == null ? "null" : m_iopSUrl.getJava();
        String dExpirationDate = m_iopDExpirationDate == null ? "null" : m_iopDExpirationDate.getJava();
        String sUserName = m_iopSUserName == null ? "null" : m_iopSUserName.getJava();
        StringBuffer sb = new StringBuffer();
        // Example: children rendering a, b and c give GenGetLoginStringOperation.execute(hmContext
        // , (String) a, (java.util.Date) b, (String) c).
        sb.append( "GenGetLoginStringOperation.execute" ).append( 
               "(hmContext " ).append( "," ).append(" (String) " ).append( sUrl).append(", (java.util.Date) " ).append( dExpirationDate).append(", (String) " ).append( sUserName).append(")" );
        return sb.toString();
    }

    // line 110
    public HashSet getImports() {
        // Adds no imports beyond those of the base class.
        HashSet ret = super.getImports();
        return ret;
    }

}
