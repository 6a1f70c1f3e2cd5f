/*
 * Runs a script loop of the form foreach(entry in entrySet) over an IEntrySet. _init takes three
 * child operations: the set expression, the loop variable and the body. _invoke evaluates the set
 * once and pushes a stack frame. It then stores each entry under the loop variable's name and runs
 * the body for it. getJava instead emits Java source for the same loop. Both paths wrap every pass
 * in perf-log beginIteration/endIteration calls under one fixed label.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.element.interfaces.IEntrySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/*******************************************************************************
 *  Supports foreach( oEntry in entrySet), binding each entry to a variable
 *  for the loop body.
 *
 */
 
public class ForEachEntrySetElementOperation extends COperation {
	
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";	
	
   
	/**
	 * Expression that must evaluate to an IEntrySet; _invoke evaluates it exactly once per run.
	 */
	IOperation m_iopEntrySetObj = null;
	/**
	 * It must be a GetOperation, since both _invoke and getJava cast it to read the variable name.
	 */
	IOperation m_iopEntryObj = null;        // location where the current element will be bound
	IOperation m_iop = null;              // work to do on current element
   
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException {
      
		// we will get a listed array with 3 entities: entryset obj, entry obj, statement
      
		m_iopEntrySetObj = (IOperation) al.get(0);
		// The list must hold at least three operations in this order, or ArrayList.get throws
		// IndexOutOfBoundsException.
		m_iopEntryObj = (IOperation) al.get(1);
		m_iop = (IOperation) al.get(2);
      
	}
   
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
      
		AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		IEntrySet entrySet = (IEntrySet) m_iopEntrySetObj.invoke(hmContext);
		// Only the variable's name is used here; the GetOperation itself is never invoked.
		String sEntryObjName = ((GetOperation) m_iopEntryObj).getObjName();
      
     Iterator entries = entrySet.getIterator();
     Object entry = null;
     int i=0;
	 entrySet.getSize();

     // The frame is pushed once before the loop, not once per pass.
     pushStackFrame(hmContext);  // give us a new frame to work in
     
     // Start the loop iterating over the entries
      while (true) {
         
         try {
           // beginIteration sits inside the try so the finally pairs it with endIteration on every
           // path, including the last pass where hasNext is false.
           ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Script::run::ForEachEntrySetElementOperation");

           // For an empty set the first pass breaks at once, the body never runs, and the result
           // is null.
           if (entries.hasNext() == false)
           break;
           
           i++;
           entry = entries.next();
           // The same name is rebound on each pass, so the body always sees the current entry.
           setVariable(hmContext, sEntryObjName, entry);
           m_iop.invoke(hmContext);   // do the work...
           
        } catch (ReturnBreakContinueException re) {
           // The body signals control flow with this exception. A return is rethrown to the
           // enclosing script function. A break ends the loop with null, and a continue starts the
           // next pass. endIteration still runs first in each case.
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
        	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Script::run::ForEachEntrySetElementOperation");
        }

      }
   
   // Reached only when the iterator runs out; a foreach yields no value.
   return(null);
   }

   /* (non-Javadoc)
    * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
    */
   public String getJava() {

      // The prefix keeps the generated local names apart for each operation instance. For example,
      // a hashCode of -42 gives "_42_", so the locals become _42_entrySet and _42_entries.
      String sPrefix = "_" + Math.abs(hashCode()) + "_";
      String sEntryObjName = ((GetOperation) m_iopEntryObj).getObjName();
      
      StringBuffer sb = new StringBuffer();
      sb.append("{\n");
	  
	  sb.append("    AustinContext " + sPrefix + "ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n");
      // The set expression's own generated Java is inlined as the right-hand side of the cast.
      sb.append("    IEntrySet " + sPrefix + "entrySet = (IEntrySet) " + m_iopEntrySetObj.getJava() + ";\n");
      sb.append("    Iterator " + sPrefix + "entries = " + sPrefix + "entrySet.getIterator();\n");
      sb.append("    while (true)\n");
      sb.append("    {\n");
    
      sb.append("       try\n");
      sb.append("       {\n");
      sb.append("        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(\"Script::run::ForEachEntrySetElementOperation\");\n");
      sb.append("        if (!" + sPrefix + "entries.hasNext())\n");
      sb.append("            break;\n");
      
      String sValue = "(IEntry) " + sPrefix + "entries.next()";

      // if the entities were declared use local code, otherwise go into context
      if (((GetOperation) m_iopEntryObj).isDeclared()) {
            // A declared loop variable is assigned as a Java local in the generated code.
            sb.append("        " + sEntryObjName + " = " + sValue + ";\n");
      }
      else {
            // An undeclared variable is stored in hmContext under its name instead.
            sb.append("hmContext.put(\"" + sEntryObjName + "\", " + sValue + ");\n");
      }

      // The body's source is spliced inside the try block, so the generated finally closes the
      // perf-log iteration after each pass.
      sb.append(m_iop.getJava());
      sb.append("        }\n");
      sb.append("        finally\n");
      sb.append("        {\n");
 	  sb.append("        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(\"Script::run::ForEachEntrySetElementOperation\");\n");
      sb.append("        }\n");
            
      sb.append("    }\n");
      sb.append("}\n");
      
      return(sb.toString());
   }

   /**
    * Adds the interface packages that the generated code refers to, such as IEntrySet and IEntry,
    * to the superclass's import set.
    */
   public HashSet getImports() {
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.content.interfaces.*");
      hs.add("com.ibm.ccd.element.interfaces.*");
      return(hs);
   }

}
