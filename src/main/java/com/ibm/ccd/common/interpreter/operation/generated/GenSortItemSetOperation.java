/*
 * Exposes item-set sorting to the script interpreter as an operation node with one operand. _init
 * keeps the first argument as the child operation. _invoke evaluates that child against the
 * context map, casts its value to IItemSet and calls the static execute, which forwards the
 * context and item set to ScriptOperationsCatalog.sortItemSet and returns whatever that call
 * returns. getJava produces the matching Java call text around the child's own source, so
 * generated code reaches the same execute. Each method reports entry, return value and exceptions
 * to the tracing aspects through join point descriptors prepared in the static initializer.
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
import com.ibm.ccd.content.interfaces.IItemSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSortItemSetOperation  extends COperation {
	
/**
 * Assigned in the static initializer from this class's fully qualified name.
 */
private static Logger logger;

	
	/**
	 * Child operation that supplies the item set; it is null until _init runs, and while it is
	 * null _invoke passes null to execute and getJava inserts the text null.
	 */
	protected IOperation m_iopItemSet;
	
	
	public GenSortItemSetOperation()
    {	
		// The tracing hooks run only when WPCAllTracing.ajc$if_1() is true; otherwise the
		// constructor does nothing but clear the child.
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
        Factory.makeJP(constructorJp, this, this));

		this.m_iopItemSet=null;
    }

    
    /**
     * Reads only the first element of the argument list and ignores the rest. An empty list raises
     * IndexOutOfBoundsException and a non-IOperation element raises ClassCastException; both are
     * traced and rethrown unchanged.
     */
    protected void _init (ArrayList al) 
                                                
			throws AustinException
		
    
    {
    	// The inner catch reports to the switchable tracing aspect when enabled, and the outer
    	// catch always reports to the exception-tracing aspect, so one failure can appear in both
    	// logs.
    	try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(initJp,this,this,al));
			
		
			this.m_iopItemSet = (IOperation)al.get(0);
			{if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp); return;}
		}
		catch (Exception e) {
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
				throw e;		
			}
	}	
		catch (Exception e) {
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;		
		}
		
}
    
    
    /**
     * Evaluates the child once per call, using the same context map that execute and the sort then
     * receive.
     */
    protected Object _invoke (HashMap hmContext) 
    												
			throws AustinException
    
    {
    	try {
    	    	try {
    	    		if (WPCAllTracing.ajc$if_1())
    	    			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
    	    				Factory.makeJP(invokeJp,this,this,hmContext));
    	    	
    
    	IItemSet itemSet = null;
    
        // Without a child, execute is still called, with a null item set.
        if(this.m_iopItemSet != null)
        {
            // A child value that is not an IItemSet fails here with ClassCastException, while a
            // null value passes the cast unchanged.
            itemSet = (com.ibm.ccd.content.interfaces.IItemSet)this.m_iopItemSet.invoke (hmContext);
        }
        
        {Object ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed=null; Object result=execute(hmContext,itemSet); ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = result;if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed, invokeJp);return result;}
    	}
    	catch (Exception e) {
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
				throw e;		
			}
		}
    	
    	catch (Exception e) {
    	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;		
    	}
        
    }
    
    
    /**
     * Static entry point used by _invoke and by the Java text from getJava. It adds no logic of
     * its own: the result and any exception come from ScriptOperationsCatalog.sortItemSet, and
     * exceptions are traced and rethrown.
     */
    public static Object execute(HashMap hmContext,IItemSet itemSet)
			throws AustinException
	{
    	try {
    		try{
    			// Because the method is static, the join point is built with null for both this
    			// and target.
    			if (WPCAllTracing.ajc$if_1())
    				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp,null,null,hmContext,itemSet));
    	
    			{Object ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed=null; Object result=ScriptOperationsCatalog.sortItemSet(hmContext,itemSet); ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = result;if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed, executeJp);return result;}
    	}
    		catch (Exception e) {
    			if (WPCAllTracing.ajc$if_1())
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
    				throw e;		
    			}
    		}
    		catch (Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    				throw e;		
    		}
    }
    

    /**
     * Always returns null; returnType and the traced temporary are both null on the only path
     * through the method.
     */
    public String getReturnType ()
    
    {
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
    	        Factory.makeJP(getReturnTypeJp, this, this));

    	    	{String ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed=null; String returnType=null;{ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = null;if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed, getReturnTypeJp);return returnType;}}
    }

    /**
     * Renders this node as a Java expression calling execute with the child's Java text as the
     * argument. If the child's getJava returns s, the result is
     * GenSortItemSetOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItemSet) s).
     * The text uses a variable named hmContext, which the surrounding code has to provide.
     */
    public String getJava ()
    
    {
        if (WPCAllTracing.ajc$if_1())
        	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
		Factory.makeJP(getJavaJp, this, this));


    	   
    	 String itemSet;
                 
          // A missing child becomes the literal text null, so the emitted cast reads
          // (com.ibm.ccd.content.interfaces.IItemSet) null.
          if(this.m_iopItemSet == null)
              itemSet = "null";
          else
              itemSet = this.m_iopItemSet.getJava();
          
          StringBuffer sb = new StringBuffer();
          
          // The cast uses the fully qualified interface name, so the generated code needs no
          // import for IItemSet.
          sb.append("GenSortItemSetOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItemSet) "+itemSet+")");
          {Object ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed=null;
          String ajc$returnObject = sb.toString(); ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = ajc$returnObject;if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed, getJavaJp);return ajc$returnObject;}
    }
    
    /**
     * Contributes no imports of its own and returns the superclass's set object as it is.
     */
    public HashSet getImports ()
    
    {
    	if (WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
        Factory.makeJP(getImportsJp, this, this));

        	{HashSet ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed=null;
        	HashSet hmReturnV = super.getImports();
        	{ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed = hmReturnV;if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed, getImportsJp);return hmReturnV;}
        	}
	}
    
	    	     /**
	    	      * Static descriptors for each traced member, built once at class load so that
	    	      * each call only creates its per-call JoinPoint.
	    	      */
	    	     private static final JoinPoint.StaticPart constructorJp;
	   	     private static final JoinPoint.StaticPart initJp;
	   	     private static final JoinPoint.StaticPart invokeJp;
	   	     private static final JoinPoint.StaticPart executeJp;
	   	     private static final JoinPoint.StaticPart getReturnTypeJp;
	   	     private static final JoinPoint.StaticPart getJavaJp;
	   	     private static final JoinPoint.StaticPart getImportsJp;
	   	     static{try{
	   		
	   	// Each signature gives parameter types, names and thrown exceptions as colon-terminated
	   	// strings that mirror the method's declaration; if a method's parameters change, its
	   	// descriptor must be updated to match or the traces will be wrong.
	   	Factory factory = new Factory("GenSortItemSetOperation.java",
	   			Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSortItemSetOperation"));
	   	constructorJp = factory.makeSJP("constructor-execution",
	   	    		factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSortItemSetOperation", "", "", ""),29);
	   	initJp = factory.makeSJP("method-execution",
	   	    		factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSortItemSetOperation",
	   	    				"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),32);
	   	invokeJp = factory.makeSJP("method-execution",
	   	    		factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSortItemSetOperation",
	   	    				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),41);
	   	executeJp = factory.makeSJP("method-execution",
	   	    		factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSortItemSetOperation",
	   	    				"java.util.HashMap:com.ibm.ccd.content.interfaces.IItemSet:", "hmContext:itemSet:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),53);
	   	getReturnTypeJp = factory.makeSJP("method-execution",
	   	    		factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSortItemSetOperation",
	   	    				"", "", "", "java.lang.String"),68);
	   	getJavaJp = factory.makeSJP("method-execution",
	   	    		factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSortItemSetOperation",
	   	    				"", "", "", "java.lang.String"),73);
	   	getImportsJp = factory.makeSJP("method-execution",
	   	    		factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSortItemSetOperation",
	   	    				"", "", "", "java.util.HashSet"),85);
	   
	   
	   	//WPC: source file should have a static field "logger", as we are going to use it here
	   	
	   	
	   
	   
	   	logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenSortItemSetOperation.class.getName());
	   
	   	}catch (Throwable t)
	   	{
	   		// Errors are rethrown as they are and anything else is wrapped in
	   		// ExceptionInInitializerError, so a failure here makes the class fail to initialise.
	   		if (t instanceof Error) throw (Error) t;
	   		throw new ExceptionInInitializerError(t);
	   }}
    }
