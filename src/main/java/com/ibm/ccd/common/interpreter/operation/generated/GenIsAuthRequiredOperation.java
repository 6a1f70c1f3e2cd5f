/*
 * Wraps the web-service authentication check `ScriptOperationsWebservices.isAuthRequired` as an
 * interpreter operation with one operand. `_init` stores the operand in `m_iopWbs`, and that field
 * is the only state the instance methods share. `_invoke` evaluates the operand against the
 * caller's context map and passes the resulting `WebService` to the static `execute`. `getJava`
 * emits Java source that makes the same `execute` call, and `getImports` adds the package that
 * this source needs. `_init` must run before `_invoke` or `getJava`, or the operand stays null.
 * Every member is wrapped in tracing hooks whose join-point data is built once, in the static
 * initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Operation that takes one parameter whose returned object is WebService.
 */

public class GenIsAuthRequiredOperation extends COperation {
    
    /** Logger */
    private static Logger logger = Logger.getLogger(GenIsAuthRequiredOperation.class.getName());
    
    /**
     * Starts with no operand. Until `_init` runs, `_invoke` passes a null service to `execute` and
     * `getJava` emits the literal `null`.
     */
    public GenIsAuthRequiredOperation() {
	
	// The before-hook and its `Factory.makeJP` join point are created only when
	// `WPCAllTracing.ajc$if_1()` is true, so with tracing off each call costs one check.
	if (WPCAllTracing.ajc$if_1()) {
	    WPCAllNonSensitiveTracing
		    .aspectOf()
		    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
			    this,
			    Factory.makeJP(
				    GenIsAuthRequiredOperation.constructorJp,
				    this, this));
	}
	
	m_iopWbs = null;
    }
    
    /**
     * Only element 0 of `al` becomes the operand, and any further elements are ignored. An empty
     * list throws `IndexOutOfBoundsException` and a non-`IOperation` element throws
     * `ClassCastException`. Both pass through the catch blocks below and are rethrown.
     */
    protected void _init(ArrayList al) throws AustinException {
	try {
	    // The inner catch reports to the non-sensitive tracer only when tracing is on. The outer
	    // catch always reports to `WPCAllExceptionTracing`. Both rethrow the same exception
	    // object, so the caller sees it unchanged.
	    try {
		if (WPCAllTracing.ajc$if_1()) {
		    WPCAllNonSensitiveTracing
			    .aspectOf()
			    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
				    this,
				    Factory.makeJP(
					    GenIsAuthRequiredOperation.initJp,
					    this, this, al));
		}
		
		m_iopWbs = (IOperation) al.get(0);
		if (WPCAllTracing.ajc$if_1()) {
		    WPCAllNonSensitiveTracing
			    .aspectOf()
			    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
				    GenIsAuthRequiredOperation.initJp);
		}
	    } catch (Exception e) {
		if (WPCAllTracing.ajc$if_1()) {
		    WPCAllNonSensitiveTracing
			    .aspectOf()
			    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
				    e, GenIsAuthRequiredOperation.initJp);
		}
		throw e;
	    }
	} catch (Exception e) {
	    WPCAllExceptionTracing
		    .aspectOf()
		    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	    throw e;
	}
    }
    
    /**
     * Evaluates the operand with the same context map this operation received, then returns
     * whatever `execute` returns for that value.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
	try {
	    try {
		if (WPCAllTracing.ajc$if_1()) {
		    WPCAllNonSensitiveTracing
			    .aspectOf()
			    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
				    this,
				    Factory.makeJP(
					    GenIsAuthRequiredOperation.invokeJp,
					    this, this, hmContext));
		}
		
		// A missing operand yields a null service rather than an error. An operand result that is
		// not a `WebService` throws `ClassCastException` here.
		WebService wbs = m_iopWbs != null ? (WebService) m_iopWbs
			.invoke(hmContext) : null;
		Object ret5 = execute(hmContext, wbs);
		if (WPCAllTracing.ajc$if_1()) {
		    WPCAllNonSensitiveTracing
			    .aspectOf()
			    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
				    ret5, GenIsAuthRequiredOperation.invokeJp);
		}
		return ret5;
	    } catch (Exception e) {
		if (WPCAllTracing.ajc$if_1()) {
		    WPCAllNonSensitiveTracing
			    .aspectOf()
			    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
				    e, GenIsAuthRequiredOperation.invokeJp);
		}
		throw e;
	    }
	} catch (Exception e) {
	    WPCAllExceptionTracing
		    .aspectOf()
		    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	    throw e;
	}
    }
    
    /**
     * Static so that the source text built by `getJava` can call it with no instance. Forwards
     * both arguments to `ScriptOperationsWebservices.isAuthRequired` and returns that result as
     * is.
     */
    public static Object execute(HashMap hmContext, WebService wbs)
	    throws AustinException {
	try {
	    try {
		if (WPCAllTracing.ajc$if_1()) {
		    // A static method has no `this`, so the join point is built with null for both this
		    // and target.
		    WPCAllNonSensitiveTracing
			    .aspectOf()
			    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
				    Factory.makeJP(
					    GenIsAuthRequiredOperation.executeJp,
					    null, null, hmContext, wbs));
		}
		
		Object ret3 = ScriptOperationsWebservices.isAuthRequired(
			hmContext, wbs);
		if (WPCAllTracing.ajc$if_1()) {
		    WPCAllNonSensitiveTracing
			    .aspectOf()
			    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
				    ret3,
				    GenIsAuthRequiredOperation.executeJp);
		}
		return ret3;
	    } catch (Exception e) {
		if (WPCAllTracing.ajc$if_1()) {
		    WPCAllNonSensitiveTracing
			    .aspectOf()
			    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
				    e, GenIsAuthRequiredOperation.executeJp);
		}
		throw e;
	    }
	} catch (Exception e) {
	    WPCAllExceptionTracing
		    .aspectOf()
		    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	    throw e;
	}
    }
    
    /**
     * Reports the result type as a fixed class-name string. It does not depend on the operand.
     */
    public String getReturnType() {
	if (WPCAllTracing.ajc$if_1()) {
	    WPCAllNonSensitiveTracing
		    .aspectOf()
		    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
			    this,
			    Factory.makeJP(
				    GenIsAuthRequiredOperation.getReturnTypeJp,
				    this, this));
	}
	String g2 = "java.lang.Boolean";
	if (WPCAllTracing.ajc$if_1()) {
	    WPCAllNonSensitiveTracing
		    .aspectOf()
		    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
			    g2, GenIsAuthRequiredOperation.getReturnTypeJp);
	}
	return g2;
    }
    
    /**
     * Produces Java source for the call `_invoke` performs. If the operand's `getJava` returns
     * `x`, the result is `GenIsAuthRequiredOperation.execute(hmContext , (WebService) x)`.
     */
    public String getJava() {
	if (WPCAllTracing.ajc$if_1()) {
	    WPCAllNonSensitiveTracing
		    .aspectOf()
		    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
			    this,
			    Factory.makeJP(
				    GenIsAuthRequiredOperation.getJavaJp,
				    this, this));
	}
	// A null operand is written as the text `null`, giving `(WebService) null` in the generated
	// call.
	String wbs = m_iopWbs == null ? "null" : m_iopWbs.getJava();
	StringBuffer sb = new StringBuffer();
	sb
		.append("GenIsAuthRequiredOperation.execute(hmContext , (WebService) "
			+ wbs + ")");
	String g2 = sb.toString();
	if (WPCAllTracing.ajc$if_1()) {
	    WPCAllNonSensitiveTracing
		    .aspectOf()
		    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
			    g2, GenIsAuthRequiredOperation.getJavaJp);
	}
	return g2;
    }
    
    /**
     * The source from `getJava` uses the short name `WebService`, so the package containing it
     * must be imported for that source to compile.
     */
    public HashSet getImports() {
	if (WPCAllTracing.ajc$if_1()) {
	    WPCAllNonSensitiveTracing
		    .aspectOf()
		    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
			    this,
			    Factory.makeJP(
				    GenIsAuthRequiredOperation.getImportsJp,
				    this, this));
	}
	HashSet set = super.getImports();
	// Adds to the set the base class returns and hands back that same set. Because it is a
	// `HashSet`, adding a name already present changes nothing.
	set.add("com.ibm.ccd.connectivity.common.*");
	HashSet g2 = set;
	if (WPCAllTracing.ajc$if_1()) {
	    WPCAllNonSensitiveTracing
		    .aspectOf()
		    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
			    g2, GenIsAuthRequiredOperation.getImportsJp);
	}
	return g2;
    }
    
    /**
     * The single operand. It is set by `_init` and read by `_invoke` and `getJava`.
     */
    protected IOperation m_iopWbs;
    static Class classCache;
    /**
     * One static join-point part per traced member. Each is built once in the static initializer
     * and shared by every instance.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart getReturnTypeJp;
    private static final JoinPoint.StaticPart getJavaJp;
    private static final JoinPoint.StaticPart getImportsJp;
    
    static {
	// Builds the factory for this class, looked up by its full name, then builds one signature per
	// traced member. Any `Throwable` raised here goes to `sneakyThrow`.
	try {
	    Factory factory = new Factory(
		    "GenIsAuthRequiredOperation.java",
		    Class
			    .forName("com.ibm.ccd.common.interpreter.operation.generated.GenIsAuthRequiredOperation"));
	    
	    constructorJp = factory
		    .makeSJP(
			    "constructor-execution",
			    factory
				    .makeConstructorSig(
					    "1",
					    "com.ibm.ccd.common.interpreter.operation.generated.GenIsAuthRequiredOperation",
					    "", "", ""), 31);
	    initJp = factory
		    .makeSJP(
			    "method-execution",
			    factory
				    .makeMethodSig(
					    "4",
					    "_init",
					    "com.ibm.ccd.common.interpreter.operation.generated.GenIsAuthRequiredOperation",
					    "java.util.ArrayList:", "al:",
					    "com.ibm.ccd.common.error.AustinException:",
					    "void"), 34);
	    invokeJp = factory
		    .makeSJP(
			    "method-execution",
			    factory
				    .makeMethodSig(
					    "4",
					    "_invoke",
					    "com.ibm.ccd.common.interpreter.operation.generated.GenIsAuthRequiredOperation",
					    "java.util.HashMap:", "hmContext:",
					    "com.ibm.ccd.common.error.AustinException:",
					    "java.lang.Object"), 43);
	    executeJp = factory
		    .makeSJP(
			    "method-execution",
			    factory
				    .makeMethodSig(
					    "9",
					    "execute",
					    "com.ibm.ccd.common.interpreter.operation.generated.GenIsAuthRequiredOperation",
					    "java.util.HashMap:com.ibm.ccd.connectivity.common.WebService:",
					    "hmContext:wbs:",
					    "com.ibm.ccd.common.error.AustinException:",
					    "java.lang.Object"), 55);
	    getReturnTypeJp = factory.makeSJP("method-execution", factory
		    .makeMethodSig(
			    "1",
			    "getReturnType",
			    "com.ibm.ccd.common.interpreter.operation.generated.GenIsAuthRequiredOperation",
			    "", "", "", "java.lang.String"), 71);
	    getJavaJp = factory
		    .makeSJP(
			    "method-execution",
			    factory
				    .makeMethodSig(
					    "1", "getJava",
					    "com.ibm.ccd.common.interpreter.operation.generated.GenIsAuthRequiredOperation",
					    "", "", "", "java.lang.String"), 76);
	    getImportsJp = factory
		    .makeSJP(
			    "method-execution",
			    factory
				    .makeMethodSig(
					    "1",
					    "getImports",
					    "com.ibm.ccd.common.interpreter.operation.generated.GenIsAuthRequiredOperation",
					    "", "", "", "java.util.HashSet"), 88);
	} catch (Throwable undeclared) {
	    // A static initializer cannot declare the checked `ClassNotFoundException`. `sneakyThrow`
	    // rethrows it as is. The JVM then wraps a non-`Error` in `ExceptionInInitializerError`, so
	    // the class fails to load instead of running with unset join points.
	    throw sneakyThrow(undeclared);
	}
    }
    
    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(
	    Throwable thrown) throws T {
	// The cast to `T` is unchecked and erased, so the original object is thrown unwrapped. The
	// `RuntimeException` return type lets the caller write `throw sneakyThrow(...)`, so the
	// compiler treats the block as ending there.
	throw (T) thrown;
    }
}
