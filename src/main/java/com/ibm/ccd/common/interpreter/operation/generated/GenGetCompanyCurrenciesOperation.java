/*
 * Publishes the company's database currencies as a map that ScriptUtils.buildHashMapFromArray
 * builds from the array LocaleUtils.getCompanyDbCurrencies returns. An _invoke call hands its
 * context map to the static execute and returns that result. getJava and getImports give a Java
 * call text and the wildcard package imports that go with it. The constructor and every
 * non-private method emit trace events only while WPCAllTracing.ajc$if_1() is true, using
 * join-point descriptors built once in the last static block. _init accepts an argument list but
 * reads nothing from it.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCompanyCurrenciesOperation extends COperation
{
	/**
	 * Static initializers run in source order, so logger is set before the join-point block below;
	 * writing a field above its declaration is legal Java.
	 */
	static 
	{
        logger = Logger.getLogger(GenGetCompanyCurrenciesOperation.class.getName());
    }
    
    private static Logger logger;

    public GenGetCompanyCurrenciesOperation()
    {
		// The guard keeps Factory.makeJP from allocating a join-point object at all when tracing
		// is off.
		if (WPCAllTracing.ajc$if_1()) {
	         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
	     }
    }

    protected void _init(ArrayList al) throws AustinException
    {
    	 try {
    	  try {
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
	         }
	         // The empty try body makes the finally run at once, so the after-returning event
	         // follows straight after the before event.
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
    	     // This outer handler runs whether or not tracing is on, so an exception always
    	     // reaches WPCAllExceptionTracing, after first reaching the general tracing aspect
    	     // when tracing is enabled.
    	     WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    	     // Rethrowing the caught Exception fits the declared AustinException because Java's
    	     // precise rethrow narrows it to what the try body can throw.
    	     throw e;
    	 }
    }

    /**
     * Returns the result of the static execute unchanged, with trace events recorded around it; a
     * failure inside execute is traced there and again by both handlers here.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
    	 try {
    	 try {
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
	         }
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
	             // Being static, execute has no this or target, so the join point carries null for
	             // both and the static-method before advice is called.
	             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext));
	         }
	         // hmContext must not be null, and its CTX_ENUM.db entry must be null or an
	         // AustinContext, or this line throws before any currency lookup.
	         final AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	     		
	         // The currency array is turned into a HashMap before returning, so script callers
	         // receive the map form rather than the array.
	         Object ajc$rtrn = ScriptUtils.buildHashMapFromArray(LocaleUtils.getCompanyDbCurrencies());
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
    
    /**
     * Always returns null: ajc$rtrn is never reassigned, and the finally reports that null to the
     * tracing aspect before the return.
     */
    public String getReturnType()
    {
    	 if (WPCAllTracing.ajc$if_1()) {
	         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
	     }
	     Object ajc$rtrn = null;
	     try {} finally {
	         if (WPCAllTracing.ajc$if_1()) {
	             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$rtrn, ajc$tjp_4);
	         }
	     }
	     return (String) ajc$rtrn;
    }
    
    /**
     * The returned text calls the static execute with a variable named hmContext, so it only
     * compiles where a HashMap of that name is in scope; the space before the closing parenthesis
     * is part of the string.
     */
    public String getJava()
    {
    	 if (WPCAllTracing.ajc$if_1()) {
	         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
	     }
	     
    	 StringBuffer sb = new StringBuffer();
    	 
    	 sb.append("GenGetCompanyCurrenciesOperation.execute(hmContext )");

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
	     // The two packages are added to the set from super.getImports() in place, with no copy
	     // made, and that same set is returned; a package already present is kept once since it is
	     // a HashSet.
	     HashSet imports = super.getImports();
	     
	     imports.add("com.ibm.ccd.common.interpreter.util.*");
	     imports.add("com.ibm.ccd.common.util.*");
	     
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
		        // Class.forName declares a checked ClassNotFoundException, which a static
		        // initializer may not throw, hence the catch below.
		        Factory factory = new Factory("GenGetCompanyCurrenciesOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyCurrenciesOperation"));
		        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyCurrenciesOperation", "", "", ""), 28);
		        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyCurrenciesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
		        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyCurrenciesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
		        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyCurrenciesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
		        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyCurrenciesOperation", "", "", "", "java.lang.String"), 68);
		        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyCurrenciesOperation", "", "", "", "java.lang.String"), 73);
		        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyCurrenciesOperation", "", "", "", "java.util.HashSet"), 83);
		    }
		    catch (Throwable throwable) {
		        // Any failure here escapes class initialization, which the JVM reports as
		        // ExceptionInInitializerError for non-Error throwables, leaving the class
		        // unusable.
		        throw rethrowUnchecked(throwable);
		    }
	 }

	 /**
	  * Descriptors 0 to 6 match, in order, the constructor, _init, _invoke, execute,
	  * getReturnType, getJava and getImports; they are final, so the static block must assign
	  * every one.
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
	     // The cast to T is erased and checks nothing at run time; the RuntimeException return
	     // type only lets callers write throw before the call so the block is seen to end there.
	     throw (T) thrown;
	 }

}
