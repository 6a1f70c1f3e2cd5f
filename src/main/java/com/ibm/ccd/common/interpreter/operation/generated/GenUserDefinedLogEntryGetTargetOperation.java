/*
 * Wraps a script call that returns the target of a user defined log entry as an operation node.
 * _init stores the child operations, and it must run before _invoke or getJava. _invoke evaluates
 * the children against the shared context map and passes their results to the static execute.
 * execute reads the database context from that map and hands everything to
 * ScriptOperationsUserdefinedlog. getJava and getImports produce Java source text that makes the
 * same execute call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenUserDefinedLogEntryGetTargetOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenUserDefinedLogEntryGetTargetOperation.class.getName());
  /**
   * Operations yielding the user defined log entry and the optional container-is-catalog flag
   */
  protected IOperation m_iopUdle; 
  /**
   * Stays null when _init receives only one operand, so the flag then reaches execute as null.
   */
  protected IOperation m_iopContainerIsCatalog; 

  public GenUserDefinedLogEntryGetTargetOperation(){
    m_iopUdle = null;
  m_iopContainerIsCatalog = null;
  }

   @Override
   protected void _init(ArrayList al) throws AustinException
  {
        // The list must hold at least one element, since get(0) throws on an empty list; elements
        // past index 1 are ignored.
        m_iopUdle = (IOperation)(IOperation)al.get(0);
        

        if (al.size() > 1)
          m_iopContainerIsCatalog = (IOperation)(IOperation)al.get(1);
        
  }

  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException {
      GenCtgUleUserLogEntry  udle = null;
          Boolean  containerIsCatalog = null;
      
           // A missing operand is not an error here; a null entry is passed on to execute
           // unchanged.
           if (m_iopUdle != null)
           {
              udle = (GenCtgUleUserLogEntry) m_iopUdle.invoke(hmContext);
           }
                 if (m_iopContainerIsCatalog != null)
           {
              containerIsCatalog = (Boolean) m_iopContainerIsCatalog.invoke(hmContext);
           }
        // The entry operand is always evaluated before the flag operand.
        return execute(hmContext ,       udle, containerIsCatalog);
  }

  
   public static Object execute(HashMap hmContext, GenCtgUleUserLogEntry udle, Boolean containerIsCatalog) throws AustinException
   {
   // The context is looked up under the db enum key, and the cast fails if another type is stored
   // there.
   AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
Object target = ScriptOperationsUserdefinedlog.userDefinedLogEntryGetTarget( hmContext, udle, containerIsCatalog, ctx);

           return target;

    }

  @Override
  public String getReturnType()
  {
    String result = null;
	// Always returns null, so no return type is declared for this operation.
	return result;
  }

  /**
   * Builds the Java source expression that calls execute with the operands' Java code.
   */
  @Override
  public String getJava()
  {
    String udleJava= m_iopUdle== null ? "null" : m_iopUdle.getJava();
        		String containerIsCatalogJava= m_iopContainerIsCatalog== null ? "null" : m_iopContainerIsCatalog.getJava();
 
    StringBuffer sb = new StringBuffer();
    // With entry code x and no flag operand, this yields
    // "GenUserDefinedLogEntryGetTargetOperation.execute(hmContext , (GenCtgUleUserLogEntry) x,
    // (Boolean) null)", so the generated code needs a variable named hmContext in scope.
    sb.append("GenUserDefinedLogEntryGetTargetOperation.execute(hmContext " +  ", " + "(GenCtgUleUserLogEntry) " + udleJava +      ", " + "(Boolean) " + containerIsCatalogJava +   ")");

    String result = sb.toString();
    return  result;
  }

    @Override
    public HashSet getImports()
    {
     // Adds the packages the generated call relies on to the base set; the HashSet drops
     // duplicates.
     HashSet result = super.getImports();
     
			result.add("com.ibm.ccd.content.interfaces.*"); //$NON-NLS-1$
			result.add("com.ibm.ccd.content.common.*"); //$NON-NLS-1$
			result.add("com.ibm.ccd.common.enums.gen.*"); //$NON-NLS-1$
			result.add("com.ibm.ccd.common.gendb.*"); //$NON-NLS-1$
      
      return result;
    }



}
