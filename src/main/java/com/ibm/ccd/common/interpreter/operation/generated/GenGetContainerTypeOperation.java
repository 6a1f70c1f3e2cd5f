/*
 * Wraps the script operation that fetches a container's type. _init stores one operand operation,
 * and _invoke evaluates it against the context map and passes the result to the static execute.
 * execute delegates to ScriptOperationsCatalog.getContainerType with the map and the container.
 * getJava emits source for the same execute call, and getImports adds the container interface name
 * that source refers to. Each method calls the non-sensitive tracing hooks only while
 * WPCAllTracing.ajc$if_1() is true, while failures reach the exception tracer unconditionally.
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
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Script operation that looks up the type of a container.
 * The tracing calls are the hooks woven in by the AspectJ tracing aspects.
 */
public class GenGetContainerTypeOperation extends COperation {

    static Class cachedClass;
	/**
	 * One static join-point description per traced member, in the order constructor, _init,
	 * _invoke, execute, getReturnType, getJava, getImports. They are created once in the static
	 * block below and shared by every instance.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * Operand that yields the container. It is null until _init assigns element 0 of its list.
	 */
	protected IOperation m_iopContainer;

	private static Logger logger = Logger.getLogger(GenGetContainerTypeOperation.class.getName());

	static {
		try {
			// If the class lookup fails, the checked exception is rethrown unchanged through
			// rethrowUnchecked and aborts class initialization.
			Factory factory = new Factory("GenGetContainerTypeOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerTypeOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerTypeOperation", "", "", ""), 31);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerTypeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerTypeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerTypeOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IContainer:", "hmContext:container:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerTypeOperation", "", "", "", "java.lang.String"), 70);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerTypeOperation", "", "", "", "java.lang.String"), 75);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerTypeOperation", "", "", "", "java.util.HashSet"), 87);
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}

    public GenGetContainerTypeOperation() {
		super();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_iopContainer = null;
	}

    @Override
    protected void _init(ArrayList al) throws AustinException {
    	try {
    		try {
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
    			}
    			// Only element 0 is read, and any further elements are ignored. An empty list
    			// throws IndexOutOfBoundsException, which both catch blocks report before
    			// rethrowing.
    			m_iopContainer = (IOperation) al.get(0);

    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
    			}
    		} catch (Exception e) {
    			// Tracing-only report of the failure. The outer catch below always adds the
    			// exception-tracer report before the exception propagates.
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
    			}
    			throw e;
    		}
    	} catch (Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    		throw e;
    	}
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
    	try {
    		try {
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
    			}
    			// An unset operand gives a null container instead of an error. That null is passed
    			// straight to execute.
    			IContainer container = m_iopContainer != null ? (IContainer) m_iopContainer.invoke(hmContext) : null;
    			Object result = execute(hmContext, container);
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
    			}
    			return result;
    		} catch (Exception e) {
    			if (WPCAllTracing.ajc$if_1()) {
    				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
    			}
    			throw e;
    		}
    	} catch (Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    		throw e;
    	}
    }

 /**
  * 
  * @param hmContext	the execution context
  * @param container	the container to look up
  * @return	the result of {@link ScriptOperationsCatalog#getContainerType}
  */
    public static Object execute(HashMap hmContext, IContainer container) 
		throws AustinException {
        try {
        	try {
        		if (WPCAllTracing.ajc$if_1()) {
        			// The static join point has no this or target and carries hmContext and
        			// container as its arguments.
        			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, container));
        		}
        		// Unlike the locales operation, no AustinContext is taken from the map here. Only
        		// the map and the container are passed to the catalog.
        		Object result = ScriptOperationsCatalog.getContainerType(hmContext, container);
        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
        		}
        		return result;
        	} catch (Exception e) {
        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
        		}
        		throw e;
        	}
    	} catch (Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    		throw e;
    	}
    }

 /**
  * 
  * @return	the name of the return type
  */
  @Override
  public String getReturnType() {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    	}
	// The reported return type is a fixed string and does not vary with the operand.
	String result = "java.lang.String"; 
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
    	}
	return result;
    }

 /**
  * 
  * @return Java source calling {@link #execute} with the operand of this operation
  */
    @Override
    public String getJava() {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    	}
		// An unset operand becomes the literal null. With an operand producing c, the result is
		// GenGetContainerTypeOperation.execute(hmContext , (IContainer) c), which expects a
		// variable named hmContext where the source is used.
		String containerStr = (m_iopContainer == null ? "null" : m_iopContainer.getJava());
		StringBuffer sbReturn = new StringBuffer();
		sbReturn.append("GenGetContainerTypeOperation.execute(");
		sbReturn.append("hmContext ");
		// The cast uses the simple name IContainer, which resolves only because getImports adds
		// its fully qualified name.
		sbReturn.append(", (IContainer) ");
		sbReturn.append(containerStr);
		sbReturn.append(")");		
	String result = sbReturn.toString();
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
    	}
	return result;
    }

    @Override
    public HashSet getImports() {
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    	}
	// The superclass set is extended with the container interface. Adding a name that is already
	// present leaves the set unchanged.
	HashSet result = super.getImports();
	result.add("com.ibm.ccd.element.interfaces.IContainer");
    	if (WPCAllTracing.ajc$if_1()) {
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
    	}
	return result;
    } 

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
 }
