/*
 * An operation in a script interpreter that sends a string over HTTP. _init takes three child
 * operations in a fixed order: URL, content, then content type. _invoke evaluates each child
 * against the context map and passes the strings to the static execute, which fetches the context
 * object and calls the shared send routine. getJava emits Java source that calls execute with the
 * same arguments, and getImports lists the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSendHttpStringOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSendHttpStringOperation.class.getName());


    /**
     * Child operation that yields the URL string; stays null until _init runs.
     */
    protected IOperation m_iopUrl;   // auto-generated

    protected IOperation m_iopContent;   // auto-generated

    protected IOperation m_iopContentType;   // auto-generated

    public GenSendHttpStringOperation()  // auto-generated
    {

        m_iopUrl = null;   // auto-generated

        m_iopContent = null;   // auto-generated

        m_iopContentType = null;   // auto-generated

    }   // auto-generated


	/**
	 * The list order is the contract: index 0 is the URL, 1 the content and 2 the content type. A
	 * list shorter than three makes get throw after the earlier fields are already assigned.
	 */
	protected void _init(ArrayList al) throws AustinException // auto-generated
    {   // auto-generated

        m_iopUrl = (IOperation) al.get(0);   // auto-generated

        m_iopContent = (IOperation) al.get(1);   // auto-generated

        m_iopContentType = (IOperation) al.get(2);   // auto-generated

    }   // auto-generated

	protected Object _invoke(HashMap hmContext)  throws AustinException // auto-generated
    {   // auto-generated

        String strUrl = null;   // auto-generated

        // A missing child gives a null argument rather than an error. A child whose result is not
        // a String makes the cast throw ClassCastException.
        if (m_iopUrl != null)   // auto-generated

            strUrl = (String) m_iopUrl.invoke(hmContext);   // auto-generated



        String strContent = null;   // auto-generated

        if (m_iopContent != null)   // auto-generated

            strContent = (String) m_iopContent.invoke(hmContext);   // auto-generated



        String strContentType = null;   // auto-generated

        if (m_iopContentType != null)   // auto-generated

            strContentType = (String) m_iopContentType.invoke(hmContext);   // auto-generated


        // The children run in a fixed order (URL, content, content type), so any side effects they
        // have occur in that order.
        return execute(hmContext, strUrl, strContent, strContentType);   // auto-generated

    }   // auto-generated


	public static Object execute(HashMap hmContext    , String strUrl ,String strContent ,String strContentType ) throws AustinException // auto-generated
    {
        // The context is stored under the db key. If that key is absent, ctx is null and is passed
        // on as null.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);   // auto-generated

        return (ScriptOperationsDistribution.sendHttpString(hmContext, strUrl , strContent , strContentType , ctx));
    }

    public String getReturnType()  // auto-generated
    {

        return null;
    }



    public String getJava()  // auto-generated
    {
		String strUrl;
		String strContent;
		String strContentType;
        // A missing child is written as the literal null, so the generated call always keeps three
        // arguments to match execute.
        if (m_iopUrl == null)
            strUrl = "null";  // auto-generated
        else
            strUrl = m_iopUrl.getJava();   // auto-generated

        if (m_iopContent == null)
            strContent = "null";  // auto-generated
        else
            strContent = m_iopContent.getJava();   // auto-generated

        if (m_iopContentType == null)
            strContentType = "null";  // auto-generated
        else
            strContentType = m_iopContentType.getJava();   // auto-generated


        StringBuffer sb = new StringBuffer();   // auto-generated

        // Example: children rendering u, c and t produce
        // GenSendHttpStringOperation.execute(hmContext , (String) u, (String) c, (String) t). The
        // surrounding generated code must have a variable named hmContext in scope.
        sb.append( "GenSendHttpStringOperation.execute(hmContext" ).append(" , (String) ").append(strUrl).append(", (String) ").append(strContent).append(", (String) ").append(strContentType).append(")");    // auto-generated

        return sb.toString();  // auto-generated
    }   // auto-generated


    public HashSet getImports()  // auto-generated
    {
        HashSet hs = super.getImports();   // auto-generated
        hs.add("com.ibm.ccd.connectivity.common.*");
        hs.add("com.ibm.ccd.common.context.*");
        return hs;   // auto-generated
    }

}
