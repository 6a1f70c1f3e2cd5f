/*
 * Runs a script loop of the form foreach(item in itemSet) over an IItemSet. _init takes the set
 * expression, the loop variable and the body. _invoke evaluates the set once and pushes one stack
 * frame. It then casts each element to IItem, stores it under the variable's name and runs the
 * body. getJava emits matching Java source, and every pass is bracketed by perf-log
 * beginIteration/endIteration calls under a single label.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/*******************************************************************************
 *  Supports foreach( oItem in itemSet), binding each item to a variable
 *  for the loop body.
 *
 */
 
public class ForEachItemSetElementOperation extends COperation {
	
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ForEachItemSetElementOperation.java#1 $";
	private static final String cvsTagName = "$Name$";	   
   
	/**
	 * Expression that must evaluate to an IItemSet; _invoke evaluates it once per run.
	 */
	IOperation m_iopItemSetObj = null;
	/**
	 * It must be a GetOperation, because its name is read through a cast.
	 */
	IOperation m_iopItemObj = null;        // location where the current element will be bound
	IOperation m_iop = null;              // work to do on current element
   
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException {
      
		// we will get a listed array with 3 entities: itemset obj, item obj, statement
      
		m_iopItemSetObj = (IOperation) al.get(0);
		// At least three operations are needed in set, variable, body order, or get throws
		// IndexOutOfBoundsException.
		m_iopItemObj = (IOperation) al.get(1);
		m_iop = (IOperation) al.get(2);
      
	}
   
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
      
		AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		IItemSet itemSet = (IItemSet) m_iopItemSetObj.invoke(hmContext);
		String sItemObjName = ((GetOperation) m_iopItemObj).getObjName();
      
     Iterator items = itemSet.getIterator();
     IItem item = null;
     int i=0;
	 itemSet.getSize();

     // One frame serves the whole loop rather than one frame per pass.
     pushStackFrame(hmContext);  // give us a new frame to work in
     
     // Start the loop iterating over the items
      while (true) {
      	 // The same string is passed to beginIteration and endIteration so the two calls match.
      	 String this_function = "Script::run::ForEachItemSetElementOperation";
         
         try {
           // beginIteration sits inside the try, so the finally closes it on every exit, including
           // the final pass where hasNext is false.
           ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

           // An empty set breaks on the first pass without running the body, and the loop returns
           // null.
           if (items.hasNext() == false)
           break;
           
           i++;
           // An element that is not an IItem throws ClassCastException here; it is not caught, so
           // it propagates after the finally runs.
           item = (IItem) items.next();
           setVariable(hmContext, sItemObjName, item);
           m_iop.invoke(hmContext);   // do the work...
           
        } catch (ReturnBreakContinueException re) {
           // Return is passed up to the enclosing script function, break ends the loop with null,
           // and continue moves on to the next element.
           if (re.isReturn()) {
              throw re;
           }
           else if (re.isBreak()) {
              return(null);
           }
           else if (re.isContinue()) {
              continue;
           }
        } finally {
        	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        }
      }
   
   // Reached only when the iterator is exhausted; the loop itself yields no value.
   return(null);
   }

   /* (non-Javadoc)
    * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
    */
   public String getJava() {

      // hashCode keeps generated names distinct for each operation instance. For example, -42
      // becomes "_42_", which gives _42_itemSet and _42_items.
      String sPrefix = "_" + Math.abs(hashCode()) + "_";
      String sItemObjName = ((GetOperation) m_iopItemObj).getObjName();
      
      StringBuffer sb = new StringBuffer();
      sb.append("{\n");
	  
	  sb.append("    AustinContext " + sPrefix + "ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n");
      sb.append("    IItemSet " + sPrefix + "itemSet = (IItemSet) " + m_iopItemSetObj.getJava() + ";\n");
      sb.append("    Iterator " + sPrefix + "items = " + sPrefix + "itemSet.getIterator();\n");
      // Declares a local named by the prefix plus the variable name, for example _42_oItem,
      // initialised to null.
      sb.append("    IItem " + sPrefix + sItemObjName + " = null;\n");

      sb.append("    while (true)\n");
      sb.append("    {\n");
    
      sb.append("       try\n");
      sb.append("       {\n");
      sb.append("        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(\"Script::run::ForEachItemSetElementOperation\");\n");
      sb.append("        if (!" + sPrefix + "items.hasNext())\n");
      sb.append("            break;\n");
      
      String sValue = "(IItem) " + sPrefix + "items.next()";

      // if the entities were declared use local code, otherwise go into context
      if (((GetOperation) m_iopItemObj).isDeclared()) {
            // A declared loop variable becomes a plain Java local assignment.
            sb.append("        " + sItemObjName + " = " + sValue + ";\n");
      }
      else {
            // Otherwise the item goes into hmContext, mirroring the setVariable path in _invoke.
            sb.append("hmContext.put(\"" + sItemObjName + "\", " + sValue + ");\n");
      }

      // The body's source lands inside the try, so the generated finally ends the perf-log
      // iteration after each pass.
      sb.append(m_iop.getJava());
      sb.append("        }\n");
      sb.append("        finally\n");
      sb.append("        {\n");
 	  sb.append("        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(\"Script::run::ForEachItemSetElementOperation\");\n");
      sb.append("        }\n");
            
      sb.append("    }\n");
      sb.append("}\n");
      
      return(sb.toString());
   }

   /**
    * Only the content interfaces package is added, which covers the IItem and IItemSet types used
    * in the generated code.
    */
   public HashSet getImports() {
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.content.interfaces.*");
      return(hs);
   }

}
