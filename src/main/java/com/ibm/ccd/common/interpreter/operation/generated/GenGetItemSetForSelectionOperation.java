/*
 * Wraps the script catalog's item-set-for-selection lookup as an interpreter operation node.
 * `_init` stores the first argument as a child operation. `_invoke` evaluates that child against
 * the context map, casts the result to `ISelection` and hands it to the static `execute`, which
 * delegates to `ScriptOperationsCatalog.getItemSetForSelection`. `getJava` emits source text that
 * calls the same `execute`, and `getImports` adds the import that text's cast needs. Every method
 * reports entry, return and exceptions to tracing aspects, but only while
 * `WPCAllTracing.ajc$if_1()` is true.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * An operation node with one child, whose value becomes the selection argument of the catalog
 * lookup.
 */
public class GenGetItemSetForSelectionOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetItemSetForSelectionOperation.class.getName());
    /**
     * Child operation that yields the selection; it is null until `_init` runs, and `_invoke` and
     * `getJava` both treat null as "pass a null selection".
     */
    protected IOperation m_iopSelection;
    /**
     * Join-point descriptors, one per traced member, built once in the static block and handed to
     * the tracing advice on each call.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpInit;
    private static final JoinPoint.StaticPart tjpInvoke;
    private static final JoinPoint.StaticPart tjpExecute;
    private static final JoinPoint.StaticPart tjpGetReturnType;
    private static final JoinPoint.StaticPart tjpGetJava;
    private static final JoinPoint.StaticPart tjpGetImports;
    
    public GenGetItemSetForSelectionOperation() {
    	// The join point is only created when the tracing guard is true, so disabled tracing costs
    	// just the guard check.
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
    				Factory.makeJP(tjpConstructor, this, this));
    	}
        this.m_iopSelection = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
    	// The inner catch reports to per-call tracing only when the guard is on, while the outer
    	// catch always reports to exception tracing; both rethrow the same exception object, so
    	// callers see it unchanged.
    	try {
    		try {
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit,
    						this, this, al));
    			}
    			// Only element 0 is read and any further elements are ignored; an empty list
    			// throws `IndexOutOfBoundsException` and a non-`IOperation` element throws
    			// `ClassCastException`, and both pass through the catches above.
    			this.m_iopSelection = (IOperation) (IOperation) al.get(0);
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
    			}
    		} catch (Exception e) {
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
    			}throw e;
    		}
    	} catch (Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    		throw e;
    	}
	}
    
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
    	try {
    		try {
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke,
    						this, this, hmContext));
    			}
    			// The child is evaluated with the same context map; a child result that is not an
    			// `ISelection` fails the cast here, before the catalog is reached.
    			final ISelection ssOne = (this.m_iopSelection != null) ? (ISelection) this.m_iopSelection.invoke(hmContext)
    			        : null;
    			// Routing through the static `execute` keeps the interpreted path on the same call
    			// that `getJava` emits for generated code.
    			Object rtn = GenGetItemSetForSelectionOperation.execute(hmContext, ssOne);
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rtn, tjpInvoke);
    			}return rtn;
    		} catch (Exception e) {
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
    			}throw e;
    		}
    	} catch (Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    		throw e;
    	}
	}
    
    public static Object execute(final HashMap hmContext, final ISelection selection) throws AustinException {
    	try {
    		try {
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute,
    						(Object) null, (Object) null, hmContext, selection));
    			}
    			// The catalog result is returned as is, with no cast or null check, so a null
    			// result reaches the caller as null.
    			Object rtn = ScriptOperationsCatalog.getItemSetForSelection(hmContext, selection);
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rtn, tjpExecute);
    			}
    			return rtn;
    		} catch (Exception e) {
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
    			}throw e;
    		}
    	} catch (Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    		throw e;
    	}
	}
    
    @Override
    public String getReturnType() {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType,
    				this, this));
    	} String rtn = null; if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rtn,
    				tjpGetReturnType);
    	}return rtn;
	}
    
    @Override
    public String getJava() {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava,
    				this, this));
    	} final String strSelection = (this.m_iopSelection == null) ? "null" : this.m_iopSelection.getJava();
        final StringBuffer sb = new StringBuffer();
        // For example, a child whose `getJava` gives "sel" produces
        // "GenGetItemSetForSelectionOperation.execute(hmContext , (ISelection) sel)". The emitted
        // text assumes a variable named `hmContext` is in scope where it is placed.
        sb.append("GenGetItemSetForSelectionOperation.execute(hmContext , (ISelection) " + strSelection + ")");
        String rtn = sb.toString(); if (WPCAllTracing.ajc$if_1()) {
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rtn, tjpGetJava);
        }return rtn;
	}
    
    @Override
    public HashSet getImports() {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports,
    				this, this));
    	} HashSet rtn = null; HashSet hs = super.getImports();
        // Needed because the text built by `getJava` casts to `ISelection`.
        hs.add("com.ibm.ccd.content.interfaces.ISelection");
        rtn = hs; if (WPCAllTracing.ajc$if_1()) {
        	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rtn, tjpGetImports);
        }return rtn;
	}
    
    static {
    	try {
    		// Builds every join-point descriptor once, when the class is initialised; the class is
    		// looked up by its own fully qualified name.
    		Factory factory = new Factory("GenGetItemSetForSelectionOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForSelectionOperation"));
    		tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForSelectionOperation", "", "", ""), 31);
    		tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForSelectionOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
    		tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForSelectionOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
    		tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForSelectionOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ISelection:", "hmContext:selection:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
    		tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForSelectionOperation", "", "", "", "java.lang.String"), 70);
    		tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForSelectionOperation", "", "", "", "java.lang.String"), 75);
    		tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForSelectionOperation", "", "", "", "java.util.HashSet"), 87);
    	} catch (Throwable throwable) {
    		// Any failure while building the descriptors is thrown on unchecked, so class
    		// initialisation fails rather than leaving the final fields unset.
    		throw rethrow(throwable);
    	}
    }
    
    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    	throw (T) thrown;
    }
    
}
