/*
 * Wraps the docstore subtree-list script call as an interpreter operation that takes one argument.
 * _init stores a single child operation. _invoke evaluates that child against the script context
 * map to get a path string. It then passes the path to the static execute, which takes the
 * database context from the same map and delegates to
 * ScriptOperationsDocstore.getDocStoreSubtreeList. getJava emits source text that calls the same
 * execute, so interpreted and generated code follow one path. Each method reports its entry, and
 * where wrapped its return or failure, to the tracing aspects, but only while
 * WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetDocStoreSubtreeListOperation extends COperation {
	static Class class$0;
	/**
	 * Static join point descriptors for the tracing aspects, set once in the static initializer:
	 * tjp_0 is the constructor, then _init, _invoke, execute, getReturnType, getJava and
	 * getImports in order.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static Logger logger;


		
	// Members
	protected IOperation m_iopSPath;
	
	// Constructor
	public GenGetDocStoreSubtreeListOperation() {
		super();
		// Tracing is checked on every call, so the join point object is built only while tracing
		// is enabled.
		if (WPCAllTracing.ajc$if_1()) {
			JoinPoint jp_5 = Factory.makeJP(ajc$tjp_0, this, this);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_5);
		}
		// The operation starts with no child, so _init must run before _invoke or getJava can use
		// a real path; until then both fall back to null.
		m_iopSPath = null;
	}
	
	/** init operation with list of objects
	 * 
	 * @param al
	 * @throws AustinException
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{
		// The inner handler reports the failure to the per-method tracing advice and rethrows it.
		// The outer handler then passes the same exception to the exception-tracing aspect, so one
		// failure is recorded twice before it reaches the caller.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					JoinPoint jp_4 = Factory.makeJP(ajc$tjp_1, this, this, al);
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_4);
				}

				// Only the first list element is read and any extra elements are ignored. An empty
				// list makes get(0) throw IndexOutOfBoundsException, and a non-IOperation element
				// throws ClassCastException; both pass through the two handlers.
				m_iopSPath = (IOperation)(IOperation)al.get(0);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			}
			catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		}
		catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
		
		return;
	}
	
	/** invoke the operation
	 * 
	 * @param hmContext
	 * @return the result of execute
	 * @throws AustinException
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					JoinPoint jp_4 = Factory.makeJP(ajc$tjp_2, this, this, hmContext);
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_4);
				}

				// The child is evaluated again on every invoke, and its result must be a String or
				// the cast throws. With no child the path is null, and that null is passed
				// straight on to execute.
				String sPath = (m_iopSPath != null)? (String)m_iopSPath.invoke(hmContext):null;

				// Delegating to the static execute keeps this path the same as the code produced
				// by getJava.
				Object result = execute(hmContext, sPath);
				
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
				}
				return result;
			}
			catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}
				throw e;
			}
		}
		catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/** calls ScriptOperationsDocstore.getDocStoreSubtreeList with the given arguments
	 * 
	 * @param hmContext
	 * @param sPath
	 * @return getDocStoreSubtreeList(HashMap, String, AustinContext)
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, String sPath)
		throws AustinException
	{
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					// A static method has no this or target, so nulls are passed and the
					// static-method form of the before advice is used.
					JoinPoint jp_4 = Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, hmContext, sPath);
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp_4);
				}

				// The database context is read from the same map under
				// ScriptContextEnum.CTX_ENUM.db. If that key is absent, ctx is null and is handed
				// on unchanged; a value of another type fails the cast.
				AustinContext ctx = (AustinContext)(AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

				// Whatever the docstore call returns is passed back untouched; this method does no
				// checking or conversion.
				Object result = ScriptOperationsDocstore.getDocStoreSubtreeList(hmContext, sPath, ctx);
				
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
				}
				return result;
			}
			catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}
				throw e;
			}
		}
		catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
		
	}
	
	/** get the return type of the operation
	 * 
	 * @return String
	 */
	public String getReturnType()
	{
		if (WPCAllTracing.ajc$if_1()) {
			JoinPoint jp_5 = Factory.makeJP(ajc$tjp_4, this, this);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_5);
		}

		// Always yields null, and the tracing advice records that null as the result.
		String result = null;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
		}
		return result;
	}
	
	/** return the java representation of the operation
	 * 
	 * @return java
	 */
	public String getJava()
	{
		if (WPCAllTracing.ajc$if_1()) {
			JoinPoint jp_5 = Factory.makeJP(ajc$tjp_5, this, this);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_5);
		}

		String java;
		// The literal text null keeps the emitted call well formed when no child is set.
		String sPathJava = "null";
		
		if(m_iopSPath != null) {
			sPathJava = m_iopSPath.getJava();
		}
		
		StringBuffer sb = new StringBuffer();
		// For a child that renders as p, the output is
		// GenGetDocStoreSubtreeListOperation.execute(hmContext , (String) p). The generated code
		// must therefore have a HashMap variable named hmContext in scope.
		sb.append("GenGetDocStoreSubtreeListOperation.execute(hmContext , (String) "+sPathJava+")");
		java = sb.toString();

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);
		}
		return java;
	}
	
	public HashSet getImports()
	{
		if (WPCAllTracing.ajc$if_1()) {
			JoinPoint jp_5 = Factory.makeJP(ajc$tjp_6, this, this);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_5);
		}

		// Returns the parent's import set as it is and adds no entry of its own.
		HashSet myImports = super.getImports();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(myImports, ajc$tjp_6);
		}
		return myImports;
	}

	static {
    try {
        // Class.forName can throw the checked ClassNotFoundException, which a static initializer
        // cannot declare, so the catch below sends any failure through rethrow.
        Factory factory = new Factory("GenGetDocStoreSubtreeListOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetDocStoreSubtreeListOperation"));
        // The modifier strings match the java.lang.reflect.Modifier bits: 1 is public, 4 is
        // protected and 9 is public static.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocStoreSubtreeListOperation", "", "", ""), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocStoreSubtreeListOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocStoreSubtreeListOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocStoreSubtreeListOperation", "java.util.HashMap:java.lang.String:", "hmContext:sPath:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocStoreSubtreeListOperation", "", "", "", "java.lang.String"), 71);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocStoreSubtreeListOperation", "", "", "", "java.lang.String"), 76);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocStoreSubtreeListOperation", "", "", "", "java.util.HashSet"), 88);
        logger = Logger.getLogger(GenGetDocStoreSubtreeListOperation.class.getName());
    }
    catch(Throwable thrown) {
        throw rethrow(thrown);
    }
}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates as is,
		// without wrapping. The RuntimeException return type only lets callers write throw
		// rethrow(...).
		throw (T) thrown;
	}

}
