/*
 * Returns the marked entries of a work entry list, optionally bounded by start and end values, as
 * a script operation. _init stores up to three child operations, and _invoke evaluates them
 * against the context and hands the results to the static execute. execute takes the AustinContext
 * stored under the db key and delegates to ScriptOperationsWorklist.getMarkedEntries. getJava
 * emits source text that calls the same execute, so interpreted and generated scripts share one
 * code path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntryList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated operation wrapper for GetMarkedEntries.
 * Maps to ScriptOperationsWorklist.getMarkedEntries().
 */

public class GenGetMarkedEntriesOperation extends COperation {
   private static Logger logger = Logger.getLogger(GenGetMarkedEntriesOperation.class.getName());

   protected IOperation m_iopWorkList;
   protected IOperation m_iopStart;
   protected IOperation m_iopEnd;



   /**
    * Constructor
    */    
    
    public GenGetMarkedEntriesOperation() {
   	 super();
      m_iopWorkList = null;
      m_iopStart = null;
      m_iopEnd = null;
    }

    /**
     * Initializes this operation with the provided constructor data
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {
         // The first element is required, because al.get(0) throws on an empty list; start and end
         // stay null when the list has fewer than two or three elements.
         m_iopWorkList = (IOperation) al.get(0);
         if (al.size() > 1)
            m_iopStart = (IOperation) al.get(1);
         if (al.size() > 2)
            m_iopEnd = (IOperation) al.get(2);
    }

   /** 
    * Evaluates the argument operations and calls the execute method.
    */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // Arguments are evaluated in the order worklist, start, end; an absent operation yields
        // null without being invoked, and a result of another type fails the cast.
        IWorkEntryList workList = m_iopWorkList != null ? (IWorkEntryList) m_iopWorkList.invoke(hmContext) : null;
        Integer iStart = m_iopStart != null ? (Integer) m_iopStart.invoke(hmContext) : null;
        Integer iEnd = m_iopEnd != null ? (Integer) m_iopEnd.invoke(hmContext) : null;
		 
       return execute(hmContext, workList, iStart, iEnd);
    }


	 
    public static Object execute(HashMap hmContext, IWorkEntryList workList, Integer iStart, Integer iEnd) throws AustinException {
       AustinContext ctx =  (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		 return ScriptOperationsWorklist.getMarkedEntries(hmContext, workList, iStart, iEnd, ctx);
	 }
		 
    @Override
    public String getReturnType() {
       return null;
    }


    @Override
    public String getJava() {
        StringBuffer sb = new StringBuffer();
        String sWorkList = m_iopWorkList == null ? "null" : m_iopWorkList.getJava();
        String sStart = m_iopStart == null ? "null" : m_iopStart.getJava();
        String sEnd = m_iopEnd == null ? "null" : m_iopEnd.getJava();
        // With children rendering as wl, 0 and an absent end, this builds
        // "GenGetMarkedEntriesOperation.execute(hmContext , (IWorkEntryList) wl, (Integer) 0,
        // (Integer) null)".
        sb.append("GenGetMarkedEntriesOperation.execute(hmContext , (IWorkEntryList) ");
        sb.append(sWorkList);
        sb.append(", (Integer) ");
        sb.append(sStart);
        sb.append(", (Integer) ");
        sb.append(sEnd);
        sb.append(")");
        return sb.toString();
    }

	 // Return the imports needed by this operation to the script interpreter.
    @Override
    public HashSet getImports() {
      HashSet hs = super.getImports();
      // The generated call casts to IWorkEntryList, so the generated script needs this package
      // imported.
      hs.add( "com.ibm.ccd.element.interfaces.*" );
      return hs;
    }

}
