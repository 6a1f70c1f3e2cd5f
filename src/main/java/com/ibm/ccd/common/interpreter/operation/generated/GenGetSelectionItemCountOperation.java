/*
 * Counts the items in a selection as one operation of a script interpreter. _init stores the first
 * argument as the operand operation. _invoke evaluates that operand against the context map to get
 * an ISelection, or null when there is no operand, and hands it to the static execute method.
 * execute delegates the count to ScriptOperationsCatalog. getJava builds Java source text that
 * calls execute, and getReturnType and getImports describe that text. Every method body is wrapped
 * in tracing hooks that use join point descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps a single operand, the operation that yields the selection. execute is static so that the
 * text returned by getJava can call it without an instance; _init must run before _invoke or
 * getJava, or the operand stays null.
 */
public class GenGetSelectionItemCountOperation extends COperation
{
	// Logger for this class
	private static Logger logger = Logger.getLogger(GenGetSelectionItemCountOperation.class.getName());

	// Declare operations
	protected IOperation m_iopSelection;
	
	/**
	 * Constructor
	 */
	public GenGetSelectionItemCountOperation()
	{
		// Each tracing hook runs only when WPCAllTracing.ajc$if_1() is true, so with tracing off
		// the constructor only clears the operand.
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointConstructor$d450, this, this));
		}
		// A null operand means there is no selection source: _invoke then passes a null selection
		// to execute, and getJava emits the literal null.
		m_iopSelection = null;
	}

	/**
	 * Initialization interface
	 * @param al
	 * @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointInit$d450, this, this, al));
				}
				// Only element 0 is read and any further elements are ignored. An empty list makes
				// get(0) throw IndexOutOfBoundsException, and an element that is not an IOperation
				// throws ClassCastException. Either exception passes through both catch blocks and
				// is rethrown unchanged.
				m_iopSelection = (IOperation) al.get(0);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinPointInit$d450);
				}
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPointInit$d450);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			// The outer handler calls the exception-tracing aspect whether or not ajc$if_1() is
			// true, so every failure is reported there before it is rethrown.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Invoke
	 * @param hmContext
	 * @return
	 * @throws AustinException
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointInvoke$d450, this, this, hmContext));
				}
				ISelection selection = null;
				// The operand is evaluated afresh on each call against the given context, so the
				// selection follows the current context. Without an operand the selection stays
				// null, and getSelectionItemCount receives null.
				if (m_iopSelection != null) 
				{
					selection = (ISelection) m_iopSelection.invoke(hmContext);
				}
				Object result = execute(hmContext, (ISelection) selection);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointInvoke$d450);
				}
				return result;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPointInvoke$d450);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	
	/**
	 * This static entry point is shared by _invoke and by the Java text from getJava. It passes
	 * both arguments straight to ScriptOperationsCatalog.getSelectionItemCount and returns that
	 * result as is, so the count's value and type are decided there.
	 */
	public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.ISelection selection) throws AustinException {
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					// A static method has no instance, so the join point is built with null for
					// both this and the target.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPointExecute$d450, null, null, hmContext, selection));
				}
				Object result = ScriptOperationsCatalog.getSelectionItemCount(hmContext,  selection );
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointExecute$d450);
				}
				return result;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPointExecute$d450);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * getReturnType
	 * return return type for this operation
	 * @return
	 */
	public String getReturnType()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetReturnType$d450, this, this));
		}
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed("java.lang.Integer", joinPointGetReturnType$d450);
		}
		// The same literal goes to the after-returning hook and back to the caller, so the trace
		// always shows the type name that is reported.
		return "java.lang.Integer" ;
	}

	/**
	 * getJava
	 * return java for this operation
	 * @return
	 */
	public String getJava()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetJava$d450, this, this));
		}
		String ses;
		// As an example, if the operand's getJava returns sel, the result is
		// GenGetSelectionItemCountOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ISelection) sel). With no operand it ends in null). The
		// text names a variable hmContext, so the code that embeds it must declare one.
		if (m_iopSelection == null)
		{
			ses = "null";
		}
		else
		{
			ses = m_iopSelection.getJava();
		}		
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetSelectionItemCountOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ISelection) "+ses +")");
		
		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetJava$d450);
		}
		return result;
	}

	/**
	 * getImports
	 * return java imports for this operation
	 * @return
	 */
	public HashSet getImports()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetImports$d450, this, this));
		}
		// This operation adds no imports of its own and returns the superclass set as is.
		HashSet hs = super.getImports();
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, joinPointGetImports$d450);
		}
		return hs;
	}
	
	// Join point metadata used by the tracing aspects
	static Class classHolder;
	
	/**
	 * There is one static join point per traced member, handed to the tracing aspects so that no
	 * call has to rebuild its signature description.
	 */
	private static final StaticPart joinPointConstructor$d450;
	private static final StaticPart joinPointInit$d450;
	private static final StaticPart joinPointInvoke$d450;
	private static final StaticPart joinPointExecute$d450;
	private static final StaticPart joinPointGetReturnType$d450;
	private static final StaticPart joinPointGetJava$d450;
	private static final StaticPart joinPointGetImports$d450;
	
	static { Factory factory = null;
		try{
			// The class is looked up by its own name. Since a static initializer cannot throw a
			// checked exception, a ClassNotFoundException is rethrown as NoClassDefFoundError.
			factory = new Factory("GenGetSelectionItemCountOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionItemCountOperation"));
			joinPointConstructor$d450=factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionItemCountOperation", "", "", ""), 29);
			joinPointInit$d450=factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionItemCountOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
			joinPointInvoke$d450=factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionItemCountOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
			// The parameter types and names are colon-separated in declaration order and must
			// match execute's real signature, so that traces describe the method that actually
			// ran.
			joinPointExecute$d450=factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionItemCountOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ISelection:", "hmContext:selection:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
			joinPointGetReturnType$d450=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionItemCountOperation", "", "", "", "java.lang.String"), 68);
			joinPointGetJava$d450=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionItemCountOperation", "", "", "", "java.lang.String"), 73);
			joinPointGetImports$d450=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionItemCountOperation", "", "", "", "java.util.HashSet"), 85);
			}
		catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
	}//static
	
	
}
