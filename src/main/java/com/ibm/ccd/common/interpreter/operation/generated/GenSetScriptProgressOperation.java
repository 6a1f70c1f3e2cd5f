/*
 * Sets the running script's percent-completed value, taking the number from a single child
 * operation. It works two ways: _invoke evaluates the child against the context map and hands the
 * Number to the static execute, while getJava emits Java source that calls that same execute. Both
 * paths therefore share one effect. _init must run first so the child operand is bound, and the
 * context map must hold an IProgress under the progress key.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.IProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetScriptProgressOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenSetScriptProgressOperation.class.getName());
    protected IOperation m_iopPercent;

	public GenSetScriptProgressOperation()
    {
        m_iopPercent = null;
        
    }

    protected void _init(ArrayList al)  throws AustinException
    {
        
        // Only the first argument is used, so the list needs at least one element.
        m_iopPercent = (IOperation)al.get(0);
                

    }

    protected Object _invoke(HashMap hmContext)  throws AustinException
    {
        Number percent;
        
        percent =  ((Number)(m_iopPercent == null? null : (Number)m_iopPercent.invoke(hmContext)) );
        
        return execute(hmContext , percent );
    }

    
public static Object execute(HashMap hmContext , Number percent)  throws AustinException
{
    IProgress progress = (IProgress)hmContext.get(ScriptContextEnum.PROGRESS_ENUM.db);
    // intValue truncates, so a percent of 42.9 is stored as 42.
    progress.setPercentCompleted(percent.intValue());
    return null;
}


    public String getReturnType()
    {
        return null;
    }

    public String getJava()
    {
        String percent = m_iopPercent == null? "null" : m_iopPercent.getJava();
        StringBuffer sb = new StringBuffer();
        // A child expression "p" yields "GenSetScriptProgressOperation.execute(hmContext ,
        // (Number) p)", so the generated code needs a hmContext variable in scope.
        sb.append("GenSetScriptProgressOperation.execute(hmContext , (Number) " + percent + ")");
        return sb.toString();
    }
    public HashSet getImports()
    {
        HashSet i = super.getImports();
        return i;
    }

}
