/*
 * Wraps a catalog-name lookup as a script-interpreter operation. _init stores the first element of
 * its argument list as the child operation. _invoke evaluates that child against the context map
 * to get an ICatalog and passes it to the static execute, which returns whatever
 * ScriptOperationsCatalog.getCtgName gives back. getJava instead emits a Java expression that
 * calls execute on the child's own generated Java, so the lookup can be run by the interpreter or
 * emitted as source. Every method is bracketed by tracing calls that fire only while
 * WPCAllTracing.ajc$if_1() is true, using the JoinPoint.StaticPart fields that the static
 * initializer builds.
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
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCtgNameOperation extends COperation {
	private static Logger logger =  Logger.getLogger(GenGetCtgNameOperation.class.getName());


	/**
	 * Child operation that produces the catalog. It stays null until _init runs; in that case
	 * _invoke passes a null catalog to execute and getJava writes the literal null in its place.
	 */
	protected IOperation m_iopCtg;

	public GenGetCtgNameOperation(){

		// The same guard appears in every method: when tracing is off, no join point object is
		// built and the method does only its own work.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(jpStatic0,this,this));
		}
		m_iopCtg = null;

	}

	protected void _init(ArrayList al) throws AustinException{

		try{
			// The inner catch reports the failure to the tracing aspect only when tracing is on.
			// The outer catch reports every exception to the exception-tracing aspect. Both
			// rethrow the same exception object.
			try{
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpStatic1,this,this,al));
				}
				// An empty list throws IndexOutOfBoundsException here, and a non-IOperation
				// element throws ClassCastException. Both go through the two catches and are
				// rethrown. Elements after the first are ignored.
				m_iopCtg = (IOperation) al.get(0);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpStatic1);
				}
			}catch(Exception e){
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,jpStatic1);
				}
				throw e;
			}
		}catch(Exception e){
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException{

		try{
			try{
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpStatic2,this,this,hmContext));
				}
				ICatalog ctg = null;
				if (m_iopCtg != null) {
					// The child's result is cast directly, so a child that yields something other
					// than an ICatalog fails here with ClassCastException.
					ctg = (ICatalog) m_iopCtg.invoke(hmContext);
				}
				// execute is static so that the expression built by getJava can call it without an
				// instance of this class.
				Object o = GenGetCtgNameOperation.execute(hmContext , ctg);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, jpStatic2);
				}
				return o;
			}catch(Exception e){
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,jpStatic2);
				}
				throw e;
			}
		}catch(Exception e){
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Does the actual lookup for both paths, the interpreted _invoke and the generated code from
	 * getJava. It passes the context map and the catalog, possibly null, straight to
	 * ScriptOperationsCatalog.getCtgName.
	 */
	public static Object execute( HashMap hmContext , com.ibm.ccd.content.interfaces.ICatalog ctg ) throws AustinException{
		try{
			try{
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpStatic3, null,null,hmContext, ctg));
				}
				Object ctgName = ScriptOperationsCatalog.getCtgName(hmContext, ctg);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctgName, jpStatic3);
				}
				return ctgName;
			}catch(Exception e){
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,jpStatic3);
				}
				throw e;
			}
		}catch(Exception e){
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public java.lang.String getReturnType(){

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpStatic4,this,this));
		}
		// The name is a fixed type name and does not depend on the child operation.
		String s = "java.lang.String";
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s , jpStatic4);
		}
		return s;
	}


	public java.lang.String getJava(){

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpStatic5,this,this));
		}
		// Nests the child's generated expression. If the child's getJava returns x, the result is
		// GenGetCtgNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) x).
		// That output relies on a variable named hmContext being in scope where it is pasted.
		String ctg = (null == m_iopCtg ? "null" : m_iopCtg.getJava() ) ;
		StringBuffer sb = new StringBuffer() ;
		sb.append("GenGetCtgNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) "+ ctg + ")") ;

		String s = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, jpStatic5);
		}
		return s;
	}


	public java.util.HashSet getImports(){

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpStatic6,this,this));
		}
		// No imports are added here beyond those of the superclass.
		HashSet hs = super.getImports();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, jpStatic6);
		}
		return hs;
	}

	/**
	 * Each of these static parts describes one constructor or method to the tracing calls. Each is
	 * assigned exactly once, in the static initializer below.
	 */
	private static final JoinPoint.StaticPart jpStatic0;

	private static final JoinPoint.StaticPart jpStatic1;

	private static final JoinPoint.StaticPart jpStatic2;

	private static final JoinPoint.StaticPart jpStatic3;

	private static final JoinPoint.StaticPart jpStatic4;

	private static final JoinPoint.StaticPart jpStatic5;

	private static final JoinPoint.StaticPart jpStatic6;

	static{
	Class classRef;
	// A failed class lookup is passed to rethrow, so the checked Throwable leaves the initializer
	// without being wrapped.
	try{classRef =  Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgNameOperation");}catch(Throwable e){
		throw rethrow(e);
	}
Factory _F_ = new Factory("GenGetCtgNameOperation.java", classRef);
jpStatic0=_F_.makeSJP("constructor-execution", _F_.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgNameOperation", "", "", ""), 29);
jpStatic1=_F_.makeSJP("method-execution", _F_.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
jpStatic2=_F_.makeSJP("method-execution", _F_.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
jpStatic3=_F_.makeSJP("method-execution", _F_.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgNameOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:", "hmContext:ctg:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
jpStatic4=_F_.makeSJP("method-execution", _F_.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgNameOperation", "", "", "", "java.lang.String"), 68);
jpStatic5=_F_.makeSJP("method-execution", _F_.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgNameOperation", "", "", "", "java.lang.String"), 73);
jpStatic6=_F_.makeSJP("method-execution", _F_.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgNameOperation", "", "", "", "java.util.HashSet"), 85);

}private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The cast to the type parameter T makes the compiler treat any Throwable as unchecked.
		// The method never returns. Its RuntimeException return type only lets callers write throw
		// rethrow(e) so that the block counts as ending there.
		throw (T)t;	}
}
