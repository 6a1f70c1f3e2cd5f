package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Code Generated class for a script operation call.
*/
public class GenToLowerCaseOperation extends COperation 
{
	final static private Logger logger = Logger.getLogger(GenToLowerCaseOperation.class.getName());

    protected IOperation m_iopS;

    public GenToLowerCaseOperation()
    {
    	m_iopS = null;
    }

    protected void _init(ArrayList al) throws AustinException
    {
        // Only the first list entry is read. An empty list throws IndexOutOfBoundsException.
        m_iopS = (IOperation)al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        String a_s = null;

        if (m_iopS != null)
        {
            a_s = (String)m_iopS.invoke(hmContext);
        }

        return execute(hmContext, a_s);
    }

    public static Object execute(HashMap hmContext, String s) throws AustinException
    {
        // Returns an empty string when the operand is absent or yields null. The no-argument
        // toLowerCase uses the JVM default locale, so results can differ between locales.
        if (s == null)
        {
            return "";
        }
        return s.toLowerCase();
    }

    public String getReturnType()
    {
        return "java.lang.String";
    }

	public String getJava()
	{
		String l_sS = (this.m_iopS == null)?"null":this.m_iopS.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenToLowerCaseOperation.execute(hmContext , (String) "+l_sS+")");
		return sb.toString();
	}
     public HashSet getImports()
     {
         // No extra imports are needed, because the emitted call casts only to java.lang.String.
         HashSet hs = super.getImports();
         return hs;
     }


}
