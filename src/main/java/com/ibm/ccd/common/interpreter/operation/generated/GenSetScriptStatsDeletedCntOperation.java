/*
 * Records how many items a script deleted, taking the count from a single child operation.
 * Interpreted runs go through _invoke, which evaluates the child against the context map and
 * passes the Number to the static execute. Compiled runs use the source text from getJava, which
 * calls that same execute. _init must bind the child first, and the context map must hold a
 * ScriptStats object under the script-stats key.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetScriptStatsDeletedCntOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenSetScriptStatsDeletedCntOperation.class.getName());
    protected IOperation m_iopCount;

	public GenSetScriptStatsDeletedCntOperation()
    {
        m_iopCount = null;
        
    }

    protected void _init(ArrayList al)  throws AustinException
    {
        
        // Only the first list element is read, and extra arguments are ignored.
        m_iopCount = (IOperation)al.get(0);
                

    }

    protected Object _invoke(HashMap hmContext)  throws AustinException
    {
        Number count;
        
        count =  ((Number)(m_iopCount == null? null : (Number)m_iopCount.invoke(hmContext)) );
        
        return execute(hmContext , count );
    }

    
public static Object execute(HashMap hmContext , Number count)  throws AustinException
{
    ScriptStats stats = (ScriptStats) hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);
    // The count is cut to an int, so 7.8 becomes 7, and it replaces the stored value rather than
    // adding to it.
    stats.setItemsDeletedCnt(count.intValue());
    return null;
}


    public String getReturnType()
    {
        return null;
    }

    public String getJava()
    {
        String count = m_iopCount == null? "null" : m_iopCount.getJava();
        StringBuffer sb = new StringBuffer();
        // Given child source "n", the result is
        // "GenSetScriptStatsDeletedCntOperation.execute(hmContext , (Number) n)".
        sb.append("GenSetScriptStatsDeletedCntOperation.execute(hmContext , (Number) " + count + ")");
        return sb.toString();
    }
    public HashSet getImports()
    {
        HashSet i = super.getImports();
        return i;
    }

}
