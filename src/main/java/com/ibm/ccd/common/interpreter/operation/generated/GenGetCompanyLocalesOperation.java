/*
 * Publishes the company's locales, returning exactly what ScriptOperationsLocale.getCompanyLocales
 * gives, with no conversion. An _invoke call forwards its context map to the static execute, while
 * getJava and getImports supply a Java call text and the wildcard package imports that go with it.
 * Tracing advice wraps the constructor and every non-private method but fires only while
 * WPCAllTracing.ajc$if_1() is true, reading join-point descriptors created once in the last static
 * block.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCompanyLocalesOperation extends  COperation
{
	static 
	{
        // Runs before the static block that builds the join points, since static initializers
        // execute in source order.
        logger = Logger.getLogger(GenGetCompanyLocalesOperation.class.getName());
    }
    
    private static Logger logger;

    public GenGetCompanyLocalesOperation()
    {
		// With tracing off the constructor does nothing beyond the implicit COperation constructor
		// call.
		if (WPCAllTracing.ajc$if_1()) {
	         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
	     }
    }

    /**
     * The argument list is accepted but never read; success yields only the before and
     * after-returning trace events.
     */
    protected void _init(ArrayList al) throws AustinException
    {
    	 try {
    	  try {
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
	         }
	         // The empty try lets the finally report a normal return right after the before event.
	         try {} finally {
	             if (WPCAllTracing.ajc$if_1()) {
	                 WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
	             }
	         }
	         return;
	     }
	     catch (Exception ajc$ex) {
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex, ajc$tjp_1);
	         }
	         throw ajc$ex;
	     }
    	 }
    	 catch (Exception e) {
    	     // Unconditional, unlike the guarded call in the inner handler, so exception tracing
    	     // sees each failure even with general tracing switched off.
    	     WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    	     throw e;
    	 }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
    	 try {
    	 try {
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
	         }
	         // execute is static and needs no instance state, so this call forwards only the
	         // context map.
	         Object ajc$rtrn = execute(hmContext);
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$rtrn, ajc$tjp_2);
	         }
	         return ajc$rtrn;
	     }
	     catch (Exception ajc$ex) {
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex, ajc$tjp_2);
	         }
	         throw ajc$ex;
	     }
    	 }
    	 catch (Exception e) {
    	     WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    	     throw e;
    	 }
    }

    public static Object execute(HashMap hmContext) throws AustinException
    {
    	 try {
    	 try {
	         if (WPCAllTracing.ajc$if_1()) {
	             // The null arguments stand for the absent this and target of a static method, and
	             // the join point goes to the static-method variant of the before advice.
	             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext));
	         }
	         // A null hmContext or a db entry that is not an AustinContext makes this line throw,
	         // before getCompanyLocales is ever reached.
	         final AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	     		
	         // The value is returned as an Object without a cast or copy, so its type is whatever
	         // getCompanyLocales returns.
	         Object ajc$rtrn = ScriptOperationsLocale.getCompanyLocales();
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$rtrn, ajc$tjp_3);
	         }
	         return ajc$rtrn;
	     }
	     catch (Exception ajc$ex) {
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex, ajc$tjp_3);
	         }
	         throw ajc$ex;
	     }
    	 }
    	 catch (Exception e) {
    	     WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    	     throw e;
    	 }
    }
    
    public String getReturnType()
    {
    	 if (WPCAllTracing.ajc$if_1()) {
	         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
	     }
	     // ajc$rtrn stays null, so the method always returns null, and the after-returning trace
	     // receives that null too.
	     Object ajc$rtrn = null;
	     try {} finally {
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$rtrn, ajc$tjp_4);
	         }
	     }
	     return (String) ajc$rtrn;
    }
    
    public String getJava()
    {
    	 if (WPCAllTracing.ajc$if_1()) {
	         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
	     }
	     
    	 StringBuffer sb = new StringBuffer();
    	 
    	 // The text invokes the static execute on a variable named hmContext, so it works only
    	 // inside code that declares a HashMap under that name.
    	 sb.append("GenGetCompanyLocalesOperation.execute(hmContext )");

    	 Object ajc$rtrn = sb.toString();
	     Object sb1 = ajc$rtrn;
	     if (WPCAllTracing.ajc$if_1()) {
	         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$rtrn, ajc$tjp_5);
	     }
	     return (String) sb1;
    }
    
    public HashSet getImports()
    {
    	 if (WPCAllTracing.ajc$if_1()) {
	         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
	     }
	     // Modifies the set obtained from super.getImports() directly instead of copying it, then
	     // returns that same set; re-adding an existing entry leaves it unchanged.
	     HashSet imports = super.getImports();
	     
	     imports.add("com.ibm.ccd.common.util.*");
	     imports.add("java.util.*");
	     
	     HashSet hset = imports;
	     Object ajc$rtrn = hset;
	     if (WPCAllTracing.ajc$if_1()) {
	         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$rtrn, ajc$tjp_6);
	     }
	     return hset;
    }
    
    static {
		 try
		    {
		        // Class.forName throws a checked ClassNotFoundException, so the descriptors are
		        // built inside a try with a catch for any Throwable.
		        Factory factory = new Factory("GenGetCompanyLocalesOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyLocalesOperation"));
		        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyLocalesOperation", "", "", ""), 28);
		        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyLocalesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
		        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyLocalesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
		        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyLocalesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
		        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyLocalesOperation", "", "", "", "java.lang.String"), 68);
		        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyLocalesOperation", "", "", "", "java.lang.String"), 73);
		        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyLocalesOperation", "", "", "", "java.util.HashSet"), 83);
		    }
		    catch (Throwable throwable) {
		        // Whatever was thrown propagates out of class initialization; the JVM wraps
		        // non-Error throwables in ExceptionInInitializerError.
		        throw rethrowUnchecked(throwable);
		    }
	 }

	 /**
	  * In order, indices 0 to 6 stand for the constructor, _init, _invoke, execute, getReturnType,
	  * getJava and getImports; all are final and set only by the static block.
	  */
	 private static final JoinPoint.StaticPart ajc$tjp_0;
	 private static final JoinPoint.StaticPart ajc$tjp_1;
	 private static final JoinPoint.StaticPart ajc$tjp_2;
	 private static final JoinPoint.StaticPart ajc$tjp_3;
	 private static final JoinPoint.StaticPart ajc$tjp_4;
	 private static final JoinPoint.StaticPart ajc$tjp_5;
	 private static final JoinPoint.StaticPart ajc$tjp_6;

	 // Rethrows the given throwable unchanged, without wrapping checked exceptions
	 @SuppressWarnings("unchecked")
	 private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
	     // Because T is erased, this cast performs no check; declaring a RuntimeException result
	     // lets call sites use throw so the surrounding code is known to stop there.
	     throw (T) thrown;
	 }

}
