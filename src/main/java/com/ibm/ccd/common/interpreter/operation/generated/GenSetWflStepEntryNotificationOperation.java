/*
 * Sets a workflow step's entry notification to a string of email addresses, either by running it
 * as an interpreted operation or by producing Java source for the same call. _init takes two child
 * operations from its argument list, and _invoke evaluates them against the shared context map and
 * passes their results to the static execute, which hands them to
 * ScriptOperationsWflstep.setWflStepEntryNotification. getJava and getImports produce the source
 * text of that same execute call and the class names it needs, so interpreted and generated code
 * end in one method. _init must run before _invoke or getJava; until then both child fields stay
 * null and the call gets null arguments.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * GENERATED AUSTIN CLASS
 */

public class GenSetWflStepEntryNotificationOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetWflStepEntryNotificationOperation.class.getName());					
   /** The m_iop wfl step. */
   protected IOperation m_iopWflStep; // IWorkflowStep
	
	/** The m_iop email adresses. */
	protected IOperation m_iopEmailAdresses; // String
	

   /**
    * Both child operations start unset and are filled only by _init, so an instance used before
    * _init passes null for both arguments.
    */
   public GenSetWflStepEntryNotificationOperation()
   {
	  // The entry hook fires only when WPCAllTracing.ajc$if_1() is true; the constructor has no
	  // return or exception hook.
	  if (WPCAllTracing.ajc$if_1())
		 WPCAllNonSensitiveTracing.aspectOf().
				ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
	  // begin - generated initializations
	  m_iopWflStep = null;
	  m_iopEmailAdresses = null;
	  // end - generated initializations	  	  	  
   }


   /**
	* Init.
	*
	* @param alInit the al init
	*
	* @throws AustinException the austin exception
	 */
   @Override
   protected void _init(ArrayList alInit) throws AustinException
   {
	  // The outer handler reports every exception to WPCAllExceptionTracing whether or not the
	  // tracing flag is on, after the inner handler has reported it to the flag-guarded hook, and
	  // both rethrow it unchanged.
	  try
	  {
		 try
		 {
			if (WPCAllTracing.ajc$if_1())
			   WPCAllNonSensitiveTracing.aspectOf().
					ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, alInit));
			// The list must hold at least two IOperation elements, step first and addresses
			// second; a shorter list or another type throws, is reported by both handlers and is
			// rethrown.
			m_iopWflStep = (IOperation) alInit.get(0);
			m_iopEmailAdresses = (IOperation) alInit.get(1);
			if (WPCAllTracing.ajc$if_1())
			   WPCAllNonSensitiveTracing.aspectOf().
					ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
		 }
		 catch (Exception e)
		 {
			if (WPCAllTracing.ajc$if_1())
			   WPCAllNonSensitiveTracing.aspectOf().
					ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
			// Rethrowing lets the outer handler see the same exception, so a failure is traced
			// twice when the tracing flag is on.
			throw e;
		 }
	  }
	  catch (Exception e)
	  {
		 WPCAllExceptionTracing.aspectOf().
				ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		 throw e;
	  }
   }


   /**
	* Invoke.
	*
	* @param hmContext the hm context
	*
	* @return the object
	*
	* @throws AustinException the austin exception
	 */
   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
	  try
	  {
		 try
		 {
			if (WPCAllTracing.ajc$if_1())
			   WPCAllNonSensitiveTracing.aspectOf().
					ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke, this, this, hmContext));
			// An unset child is not evaluated and yields a null argument rather than an error; the
			// step child is evaluated before the address child, so side effects on hmContext
			// happen in that order.
			IWorkflowStep wflStep = null;
			if (m_iopWflStep != null)
			   wflStep = (IWorkflowStep) m_iopWflStep.invoke(hmContext);
	  
			String emailAdresses = null;
			if (m_iopEmailAdresses != null)
			   emailAdresses = (String) m_iopEmailAdresses.invoke(hmContext);
			// The result of execute is returned unchanged, so this operation's value is whatever
			// the script call returns.
			Object objResult = execute(hmContext, wflStep , emailAdresses);
			if (WPCAllTracing.ajc$if_1())
			   WPCAllNonSensitiveTracing.aspectOf().
					ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(objResult, tjpInvoke);
			return objResult;
		 }
		 catch (Exception e)
		 {
			if (WPCAllTracing.ajc$if_1())
			   WPCAllNonSensitiveTracing.aspectOf().
					ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
			throw e;
		 }
	  }
	  catch (Exception e)
	  {
		 WPCAllExceptionTracing.aspectOf().
				ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		 throw e;
	  }
   }

   /**
	* Execute.
	*
	* @param hmContext the hm context
	* @param wflStep the wfl step
	* @param emailAdresses the email adresses
	*
	* @return the object
	*
	* @throws AustinException the austin exception
	 */
   public static Object execute(HashMap hmContext, IWorkflowStep wflStep , String emailAdresses) throws AustinException
   {
	  // Same two-level reporting as in _init: flag-guarded trace first, then the unconditional
	  // exception trace, then rethrow.
	  try
	  {
		 try
		 {
			// The arguments are packed into an array only when tracing is on, and the join point
			// is built with null target and this because the method is static.
			if (WPCAllTracing.ajc$if_1())
			{
			   WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			   Object[] args = new Object[3];
			   args[0] = hmContext;
			   args[1] = wflStep;
			   args[2] = emailAdresses;
			   tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute, null, null, args));
			}
			// Every path, interpreted through _invoke or from generated source, reaches the script
			// call here with possibly null step and address values.
			Object objTmp2804 = ScriptOperationsWflstep.setWflStepEntryNotification(hmContext, wflStep, emailAdresses);
			if (WPCAllTracing.ajc$if_1())
			   WPCAllNonSensitiveTracing.aspectOf().
					ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(objTmp2804, tjpExecute);
			return objTmp2804;
		 }
		 catch (Exception e)
		 {
			if (WPCAllTracing.ajc$if_1())
			   WPCAllNonSensitiveTracing.aspectOf().
					ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
			throw e;
		 }
	  }
	  catch (Exception e)
	  {
		 WPCAllExceptionTracing.aspectOf().
				ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		 throw e;
	  }
   }


   /**
	* Gets the return type.
	*
	* @return always null
	 */
   @Override
   public String getReturnType()
   {
	  if (WPCAllTracing.ajc$if_1())
		 WPCAllNonSensitiveTracing.aspectOf().
				ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this));
	  // The value is null on every call.
	  String strReturnType = null;
	  if (WPCAllTracing.ajc$if_1())
		 WPCAllNonSensitiveTracing.aspectOf().
				ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, tjpGetReturnType);
	  return strReturnType;
   }


   /**
	* Gets the java.
	*
	* @return the java
	 */
   @Override
   public String getJava()
   {
	  if (WPCAllTracing.ajc$if_1())
		 WPCAllNonSensitiveTracing.aspectOf().
				ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava, this, this));
	  // The text "null" stands in for an unset child, so the generated call passes a Java null
	  // literal, matching the null argument _invoke passes in the same case.
	  String wflStepJava = "null";
	  if (m_iopWflStep != null)
		 wflStepJava = m_iopWflStep.getJava();
	  String strEmailAdresses = "null";
	  if (m_iopEmailAdresses != null)
		 strEmailAdresses = m_iopEmailAdresses.getJava();

	  String strTmp2805 = null;
	  StringBuffer stbTmp2805 = new StringBuffer();
	  // For a step child whose getJava returns s and no address child, the result is
	  // GenSetWflStepEntryNotificationOperation.execute(hmContext , (IWorkflowStep) s, (String)
	  // null); the emitted code expects a variable named hmContext in scope.
	  stbTmp2805.append(
			"GenSetWflStepEntryNotificationOperation.execute(");
	  stbTmp2805.append("hmContext");
	  stbTmp2805.append(" , ");
	  stbTmp2805.append("(IWorkflowStep) ");
	  stbTmp2805.append(wflStepJava);
	  stbTmp2805.append(", ");
	  stbTmp2805.append("(String) ");
	  stbTmp2805.append(strEmailAdresses);
	  stbTmp2805.append(")");
	  strTmp2805 = stbTmp2805.toString();
	  if (WPCAllTracing.ajc$if_1())
		 WPCAllNonSensitiveTracing.aspectOf().
				ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strTmp2805, tjpGetJava);
	  return strTmp2805;
   }

   
   /**
	* Gets the imports.
	*
	* @return the imports
	 */
   @Override
   public HashSet getImports()
   {
	  if (WPCAllTracing.ajc$if_1())
		 WPCAllNonSensitiveTracing.aspectOf().
				ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports, this, this));
   	  // The two names are added to the set returned by the base class, so the result holds the
   	  // base imports plus these, with duplicates ignored by the set.
   	  HashSet hsTmp2806 = super.getImports(); 
	  hsTmp2806.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
	  hsTmp2806.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
	  if (WPCAllTracing.ajc$if_1())
		 WPCAllNonSensitiveTracing.aspectOf().
				ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsTmp2806, tjpGetImports);
	  return hsTmp2806;
   }

	  /**
	   * Static descriptions of the constructor and each traced method, passed with each hook call
	   * so the tracing aspects can identify which member is entered, returns or throws.
	   */
	  private static final JoinPoint.StaticPart 
	      tjpConstructor,
	      tjpInit,
	      tjpInvoke,
	      tjpExecute,
	      tjpGetReturnType,
	      tjpGetJava,
	      tjpGetImports;
	  static 
	  {
		  try 
		  {
			  // The factory is bound to this class by name; if Class.forName or any factory call
			  // fails, class initialization fails through rethrow.
			  Factory fact_var5193 = new Factory("GenSetWflStepEntryNotificationOperation.java", 
					  Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepEntryNotificationOperation")); 
			  tjpConstructor = fact_var5193.makeSJP("constructor-execution", fact_var5193
							.makeConstructorSig("1", 
									    "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepEntryNotificationOperation", 
									    "", 
									    "", 
									    ""), 
				  33);
			  
			  tjpInit = fact_var5193.makeSJP("method-execution", fact_var5193
							.makeMethodSig("4", 
									    "_init", 
									    "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepEntryNotificationOperation", 
									    "java.util.ArrayList:", 
									    "al:", 
									    "com.ibm.ccd.common.error.AustinException:", 
								"void"), 
				  38);
			  
			  tjpInvoke = fact_var5193.makeSJP("method-execution", fact_var5193
							.makeMethodSig("4", 
									    "_invoke", 
									    "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepEntryNotificationOperation", 
									    "java.util.HashMap:", 
									    "hmContext:", 
									    "com.ibm.ccd.common.error.AustinException:", 
								"java.lang.Object"), 
				  49);
			  
			  tjpExecute = fact_var5193.makeSJP("method-execution", fact_var5193
							.makeMethodSig("9", 
									    "execute", 
									    "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepEntryNotificationOperation", 
									    "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:java.lang.String:", 
									    "hmContext:wflStep:emailAdresses:", 
									    "com.ibm.ccd.common.error.AustinException:", 
								"java.lang.Object"), 
				  63);
			  
			  tjpGetReturnType = fact_var5193.makeSJP("method-execution", fact_var5193
							.makeMethodSig("1", 
									    "getReturnType", 
									    "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepEntryNotificationOperation", 
									    "", 
									    "", 
									    "", 
								"java.lang.String"), 
				  79);
			  
			  tjpGetJava = fact_var5193.makeSJP("method-execution", fact_var5193
							.makeMethodSig("1", 
									    "getJava", 
									    "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepEntryNotificationOperation", 
									    "", 
									    "", 
									    "", 
								"java.lang.String"), 
				  84);
			  
			  tjpGetImports = fact_var5193.makeSJP("method-execution", fact_var5193
							.makeMethodSig("1", 
									    "getImports", 
									    "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepEntryNotificationOperation", 
									    "", 
									    "", 
									    "", 
								"java.util.HashSet"), 
				  98);
		  } 
		  catch (Throwable throwable) 
		  {
			  // rethrow never returns; the throw keyword only lets the compiler see that the block
			  // cannot finish normally.
			  throw rethrow(throwable);
		  }
	  }
	
 	  
 	  /* Rethrows any throwable, checked or not, without declaring it. */
 	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
 	  {
 	        // The unchecked cast to T is erased at runtime, so the original throwable, checked or
 	        // not, propagates as is without being wrapped or declared.
 	        throw (T) throwable;
 	  }

}
