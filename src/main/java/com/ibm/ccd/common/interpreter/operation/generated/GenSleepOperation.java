/*
 * Wraps a millisecond pause as a script operation node with one child operand. _init keeps the
 * first argument as the child operation. _invoke evaluates that child against the run-time
 * context, casts its value to a String and passes it to the static execute, which parses it as a
 * long, sleeps the current thread that long and returns null. getJava emits the same execute call
 * as Java source text around the child's own source, so interpreted and generated code share one
 * implementation. Every method reports entry, normal return and exceptions to the WPC tracing
 * aspects through join point descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSleepOperation extends COperation 
{
	

	/**
	 * Set once in the static initializer from this class's fully qualified name.
	 */
	private static Logger logger;

	
	/**
	 * Child operation whose value is the sleep length; it stays null until _init runs, and while
	 * it is null both _invoke and getJava fall back to a null argument.
	 */
	protected IOperation m_iopMillis;

	
	public GenSleepOperation()

    {
		// Each before, after-returning and after-throwing hook in this class is guarded by
		// WPCAllTracing.ajc$if_1(), so with tracing switched off the constructor only clears the
		// child.
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
        Factory.makeJP(constructorJp, this, this));

    
		m_iopMillis = null;
    }

    
    /**
     * Keeps only the first element of the argument list and ignores any others. An empty list
     * raises IndexOutOfBoundsException and a first element that is not an IOperation raises
     * ClassCastException; both pass through the two catch blocks and are rethrown unchanged.
     */
    protected void _init (ArrayList al) 
                                                
			throws AustinException
		
    
    {
    	// The inner try reports a failure to the switchable tracing aspect, and the outer one
    	// always reports it to the exception-tracing aspect, so a single failure can be logged
    	// twice before it leaves the method.
    	try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(initJp, this, this, al));
						
    	
			m_iopMillis = (IOperation)al.get(0);
			{
				// The after-returning hook has to run inside this block because the explicit
				// return leaves the method right after it.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
				return;
			}
			} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
			throw e;
			}
		} catch (Exception e) {
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		throw e;
		} 
	}
    
    
    /**
     * Evaluates the child once per call with the same context map and hands its value to execute.
     * A child value that is not a String fails with ClassCastException here, before execute is
     * reached.
     */
    protected Object _invoke (HashMap hmContext) 
    												
			throws AustinException
    
    {
    	try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(invokeJp, this, this, hmContext));
   			
		
   		String millis = null;
    
        // With no child, millis stays null and execute receives null.
        if(m_iopMillis != null)
        {
            millis = (java.lang.String)m_iopMillis.invoke (hmContext);
        }
        
        
        {
        	// The result is held in a temporary so the after-returning hook sees the exact value
        	// returned, which from execute is always null.
        	Object ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = null;
			//call the static method of the operation
			Object result = execute(hmContext,millis);
			ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = result;
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed, invokeJp);
    	return result;
        	}
			} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
			throw e;
			}
		} catch (Exception e) {
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		throw e;
		}
}
    
     
	/**
	 * Static entry point shared by _invoke and the text produced by getJava; the context map only
	 * reaches the tracing hook. For example "250" sleeps about 250 ms. A null or non-integer
	 * string such as "1.5" throws NumberFormatException, and a negative number makes Thread.sleep
	 * throw IllegalArgumentException; each is traced and rethrown.
	 */
	public static Object execute(HashMap hmContext,String millis)
		throws AustinException
	{
		try {
			try {
				// This is a static method, so the join point is built with null for both this and
				// target.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext, millis));
		
        	
        // An interrupt ends the wait early; the InterruptedException is absorbed here and control
        // continues to the normal null return.
        try {
            Thread.sleep(Long.parseLong(millis));
            // The confirmation goes to standard output, not to the logger.
            System.out.println("Sleep executed successfully");
        } catch (InterruptedException e) {
            
        }
        
        {
        	Object ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = null;
			// The operation yields no value, so every normal call returns null.
			Object result = null;
			ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = result;
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed, executeJp);
    	return result;
        	}
			} catch (Exception e) {
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
			throw e;
			}
		} catch (Exception e) {
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		throw e;
		}
    }

    

    /**
     * Always returns null; the traced temporary and returnType both stay null on the only path.
     */
    public String getReturnType ()
    
    {
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
        Factory.makeJP(getReturnTypeJp, this, this));

    	{
    		String ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = null;
			String returnType = null;
			{
    		ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = null;
    		if (WPCAllTracing.ajc$if_1())
    			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed, getReturnTypeJp);
    		return returnType;
    
    	}
    	}
    }

    

    /**
     * Renders this node as a Java expression calling execute with the child's Java text cast to
     * String. If the child's getJava returns x, the result is GenSleepOperation.execute(hmContext
     * , (String) x). The text refers to a variable named hmContext, so the code it is placed in
     * must declare one.
     */
    public String getJava ()
    
    {
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
		Factory.makeJP(getJavaJp, this, this));


    		
    	String millis;
         
    	// Without a child the literal text null is inserted, giving (String) null as the argument.
    	if(m_iopMillis == null)
            millis = "null";
        else
            millis = m_iopMillis.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        sb.append("GenSleepOperation.execute(hmContext , (String) "+millis+")");
        {
    		String ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = null;
			String ajc$returnObject = sb.toString();
			ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = ajc$returnObject;
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed, getJavaJp);
    		return ajc$returnObject;
    
    	}
    }
    
    /**
     * Adds nothing of its own and returns the same set object that super.getImports() returned.
     */
    public HashSet getImports ()
    
    {
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
        Factory.makeJP(getImportsJp, this, this));

    	{
    		HashSet ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = null;
			HashSet hmReturnV = super.getImports();
			{
    		ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = hmReturnV;
    		if (WPCAllTracing.ajc$if_1())
    			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed, getImportsJp);
    		return hmReturnV;
    
    	}
    	}
    }
    
     /**
      * One static descriptor per traced member, created once at class load and reused by every
      * Factory.makeJP call.
      */
     private static final JoinPoint.StaticPart constructorJp;
     private static final JoinPoint.StaticPart initJp;
     private static final JoinPoint.StaticPart invokeJp;
     private static final JoinPoint.StaticPart executeJp;
     private static final JoinPoint.StaticPart getReturnTypeJp;
     private static final JoinPoint.StaticPart getJavaJp;
     private static final JoinPoint.StaticPart getImportsJp;
     static{try{
	
		// Each signature lists parameter types, parameter names and thrown exceptions as
		// colon-terminated strings matching the method's declaration; if a method's parameters
		// change, its descriptor here has to change with it or the traces will describe the old
		// signature.
		Factory factory = new Factory("GenSleepOperation.java",
				Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSleepOperation"));
		constructorJp = factory.makeSJP("constructor-execution",
    		factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSleepOperation", "", "", ""),29);
		initJp = factory.makeSJP("method-execution",
    		factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSleepOperation",
    				"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),32);
		invokeJp = factory.makeSJP("method-execution",
    		factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSleepOperation",
    				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),41);
		executeJp = factory.makeSJP("method-execution",
    		factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSleepOperation",
    				"java.util.HashMap:java.lang.String:", "hmContext:millis:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),53);
		getReturnTypeJp = factory.makeSJP("method-execution",
    		factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSleepOperation",
    				"", "", "", "java.lang.String"),75);
		getJavaJp = factory.makeSJP("method-execution",
    		factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSleepOperation",
    				"", "", "", "java.lang.String"),80);
		getImportsJp = factory.makeSJP("method-execution",
    		factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSleepOperation",
    				"", "", "", "java.util.HashSet"),92);
	
		//WPC: source file should have a static field "logger", as we are going to use it here
		
		

		logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenSleepOperation.class.getName());
	
	}catch (Throwable t)
	{
		// Errors propagate as they are and any other throwable is wrapped in
		// ExceptionInInitializerError, so a failure here leaves the class unusable.
		if (t instanceof Error) throw (Error) t;
		throw new ExceptionInInitializerError(t);
		}}
}
