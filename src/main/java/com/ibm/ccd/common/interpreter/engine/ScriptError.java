package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

public class ScriptError 
{
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. " +
    "Copyright Sample Vendor 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Sample Vendor.";

    private static final String cvsHeader = 
      "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/engine/ScriptError.java#1 $"; 
    private static final String cvsTagName = "$Name:  $";
    public String m_sDesc;
    public int m_nLine;
    public int m_nBeginOffset;
    public int m_nEndOffset;
    /**
     * -1 means no message index is set, which makes toString fall back to the generic script
     * parsing error message built from m_sDesc and m_nLine.
     */
    private int m_iDescIndex = -1;
    private Object [] m_aArgs = null;

    /**
     * The public constructor for ScriptError.
     * 
     * @param sDesc - The description of the error.
     */
    public ScriptError(String sDesc)
    {
        // Line and offsets default to -1 when no position is known, and toString then shows the
        // line as "-1".
        this(sDesc, -1, -1, -1);
    }

    /**
     * The public constructor for ScriptError.
     * 
     * @param sDesc - The description of the error.
     * @param nLine - The line number where the error occurred.
     * @param nBeginOffset - The offset where the error begins.
     * @param nEndOffset - The offset where the error ends.
     */
    public ScriptError(String sDesc, int nLine, int nBeginOffset, int nEndOffset)
    {
        m_sDesc = sDesc;
        m_nLine = nLine;
        m_nBeginOffset = nBeginOffset;
        m_nEndOffset = nEndOffset;
    }

    /**
     * Once the index is anything other than -1, toString ignores m_sDesc and m_nLine and formats
     * the indexed message with these arguments instead.
     */
    public void setMsg(int iDescIndex, Object [] aArgs)
    {
        this.m_iDescIndex = iDescIndex;
        this.m_aArgs = aArgs;        
    }
    
    public void setMsgIndex(int iMsgIndex)
    {
        this.m_iDescIndex = iMsgIndex;        
    }
    
    /**
     * Setting arguments alone leaves the index at -1, so they are not used until setMsgIndex or
     * setMsg gives a real index.
     */
    public void setMsgArgs(Object [] aMsgArgs)
    {
        this.m_aArgs = aMsgArgs;        
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // The generic message receives exactly two arguments: the description, and the line number
        // as a string.
        if(this.m_iDescIndex == -1) {
            AustinContext ctx = AustinContext.getCurrentContext();
            Object[] args = new Object[2];
            args[0] = m_sDesc;
            args[1] = new Integer(m_nLine).toString(); 
            return ctx.getMessage(ResourceList.COMMON_INFO_SCRIPT_PARSING_ERROR, args);
        }
        // The indexed message needs a current context, and m_aArgs may still be null if only the
        // index was set.
        return (AustinContext.getCurrentContext().getMessage(this.m_iDescIndex, this.m_aArgs));
    }

}
