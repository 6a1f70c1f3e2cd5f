/*
 * Implements a script operation that adds an entry into a collaboration area, either by evaluating
 * it directly or by emitting equivalent Java source. _init takes the argument operations from a
 * list, and _invoke evaluates each one against the shared context map. It then passes the results
 * to the static execute, which reads the AustinContext from that same map and delegates to
 * ScriptOperationsCol_area. getJava produces a call to that same execute method, and getImports
 * lists the types the emitted call refers to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * GenAddEntryIntoColAreaOperation
 * Generated code for script function add entry into collaboration area.
 */

public class GenAddEntryIntoColAreaOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenAddEntryIntoColAreaOperation.class.getName());   
   
   /**
    * Argument operations filled by _init; each stays null until then, and a null one yields a null
    * argument in both _invoke and getJava.
    */
   protected IOperation m_iopColArea;
   protected IOperation m_iopEntry;
   protected IOperation m_iopPath;
   protected IOperation m_iopWaitForStatus;

	/**
	 * GenAddEntryIntoColAreaOperation
	 */
	public GenAddEntryIntoColAreaOperation()
	{
		super();
		
		m_iopColArea = null;
		m_iopEntry = null;
		m_iopPath = null;
		m_iopWaitForStatus = null;
	}

	/**
	 * Stores the argument operations; the wait-for-status argument is optional.
	 * 
	 */
	protected void _init(
			ArrayList al)
	throws AustinException
	{
	   // Indexes 0 to 2 are read unconditionally, so a list with fewer than three elements makes
	   // ArrayList.get throw IndexOutOfBoundsException.
	   m_iopColArea = (IOperation) al.get(0);
	   m_iopEntry = (IOperation) al.get(1);
	   m_iopPath = (IOperation) al.get(2);
	   
	   if(al.size() > 3)
	   {
	      m_iopWaitForStatus = (IOperation) al.get(3);
	   }
	   
	}
	
	/**
	 * Evaluates the argument operations and runs execute.
	 * 
	 */
	protected Object _invoke(
			HashMap hmContext)
	throws AustinException
	{
	   ICollaborationArea colArea = null;
      IEntry entry = null;
      Object path = null;
      Boolean waitForStatus = null;
      
      // Arguments are evaluated in order against the same context map, and each result is cast, so
      // a result of the wrong type throws ClassCastException.
      if(m_iopColArea != null)
      {
         colArea = (ICollaborationArea)(m_iopColArea.invoke(hmContext));
      }
      if(m_iopEntry != null)
      {
         entry = (IEntry)(m_iopEntry.invoke(hmContext));
      }
      if(m_iopPath != null)
      {
         path = (m_iopPath.invoke(hmContext));
      }
      if(m_iopWaitForStatus != null)
      {
         waitForStatus = (Boolean)(m_iopWaitForStatus.invoke(hmContext));   
      }

      return(execute(hmContext, colArea, entry, path, waitForStatus));
	}

	/**
	 * execute
	 * Adds the entry into the collaboration area.
	 * 
	 * @throws AustinException 
	 */
	public static Object execute(
	      HashMap hmContext,
			ICollaborationArea colArea,
			IEntry entry,
			Object path,
	      Boolean waitForStatus)
	throws AustinException
	{
      // The database context must already be stored in the map under this key; execute adds
      // nothing to the map itself.
      AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);	    
		return(ScriptOperationsCol_area.addEntryIntoColArea(hmContext, colArea, entry, (Object)path, waitForStatus, ctx));
	}
   
   public String getReturnType()
   {
      return(null);
   }
   
   /**
    * getJava
    * Generate contributing Java code.
    * 
    */
   public String getJava()
   {
      String colArea = null;
      String entry = null;
      String path = null;
      String waitForStatus = null;
      StringBuffer sb = new StringBuffer();
      
      // Absent arguments become the literal text "null". For example, operations emitting "ca",
      // "e" and "p" with no wait operation produce
      // "GenAddEntryIntoColAreaOperation.execute(hmContext , (ICollaborationArea) ca, (IEntry) e,
      // (Object) p, (Boolean) null)".
      if(m_iopColArea == null)
      {
         colArea = "null";
      }
      else
      {
         colArea = m_iopColArea.getJava();
      }
      if(m_iopEntry == null)
      {
         entry = "null";
      }
      else
      {
         entry = m_iopEntry.getJava();
      }
      if(m_iopPath == null)
      {
         path = "null";
      }
      else
      {
         path = m_iopPath.getJava();
      }
      if(m_iopWaitForStatus == null)
      {
         waitForStatus = "null";
      }
      else
      {
         waitForStatus = m_iopWaitForStatus.getJava();
      }
      
      // The emitted call names hmContext, so the surrounding generated code needs a variable of
      // that name in scope.
      sb.append("GenAddEntryIntoColAreaOperation" + 
		  			".execute" + 
		  			"(hmContext " +
		  			", (ICollaborationArea) " + colArea +
		  			", (IEntry) " + entry +
		  			", (Object) " + path +
		  			", (Boolean) " + waitForStatus + 
		  			")");
		  return(sb.toString());
   }

   public HashSet getImports()
   {
      // Builds on the superclass import set and adds the interface names used by the emitted
      // casts.
      HashSet hs = super.getImports();
      
      hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
      hs.add("com.ibm.ccd.element.interfaces.IEntry");
      hs.add("com.ibm.ccd.element.interfaces.IEntrySet");
      
      return(hs);
   }
}
