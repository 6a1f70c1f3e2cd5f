/*
 * Wraps a catalog-spec lookup as a script-interpreter operation with one required child and one
 * optional child. _init takes the catalog child from the first list element and the flag child
 * from the second, if present. _invoke evaluates both against the context map and hands the
 * results to the static execute. execute also pulls an AustinContext out of the same map under
 * ScriptContextEnum.CTX_ENUM.db and passes all of it to ScriptOperationsCatalog.getCtgSpec.
 * getJava emits the matching call as Java source, and getImports adds the element-interfaces
 * package that such code needs. Tracing calls surround each method only while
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
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCtgSpecOperation extends COperation {
	private static Logger logger =  Logger.getLogger(GenGetCtgSpecOperation.class.getName());


	/**
	 * Child operation that yields the catalog. If _init never sets it, a null catalog is passed
	 * on.
	 */
	protected IOperation m_iopCtg;
	/**
	 * Optional child that yields the immutable-spec flag. It is set only when _init receives more
	 * than one element, and otherwise stays null so that getCtgSpec receives a null Boolean.
	 */
	protected IOperation m_iopBoolGetImmutableSpec;

	public GenGetCtgSpecOperation(){

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(jpStatic0,this,this));
		}
		m_iopCtg = null;
		m_iopBoolGetImmutableSpec = null;

	}

	protected void _init(ArrayList al) throws AustinException{

		try{
			try{
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpStatic1,this,this,al));
				}
				// A list with no elements fails here with IndexOutOfBoundsException, before the
				// size check below is reached.
				m_iopCtg = (IOperation) al.get(0);
				// With a one-element list the flag child stays null. With three or more elements,
				// everything after the second is ignored.
				if (al.size() > 1) {
					m_iopBoolGetImmutableSpec = (IOperation) al.get(1);
				}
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
					// The catalog is evaluated before the flag, so a failure in the catalog child
					// prevents the flag child from running at all.
					ctg = (ICatalog) m_iopCtg.invoke(hmContext);
				}
				Boolean boolGetImmutableSpec = null;
				if (m_iopBoolGetImmutableSpec != null) {
					// The direct cast means a flag child that yields a non-Boolean throws
					// ClassCastException.
					boolGetImmutableSpec = (Boolean) m_iopBoolGetImmutableSpec.invoke(hmContext);
				}
				Object o = GenGetCtgSpecOperation.execute(hmContext , ctg , boolGetImmutableSpec);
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

	public static Object execute( HashMap hmContext , com.ibm.ccd.content.interfaces.ICatalog ctg , java.lang.Boolean boolGetImmutableSpec ) throws AustinException{
		try{
			try{
				if (WPCAllTracing.ajc$if_1()) {
					// With three arguments, the join point takes them as one Object array rather
					// than as separate parameters.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpStatic3, null,null,new Object[]  {hmContext, ctg, boolGetImmutableSpec}));
				}
				// The context is fetched from the map, not passed in. A missing entry gives null,
				// which is handed on as is, and a value of another type throws ClassCastException.
				AustinContext ctx =  (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				Object ctgSpec = ScriptOperationsCatalog.getCtgSpec(hmContext, ctg, boolGetImmutableSpec, ctx);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctgSpec, jpStatic3);
				}
				return ctgSpec;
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
		// Unlike the name operation, no return type name is reported; the method always returns
		// null.
		String returnType = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType , jpStatic4);
		}
		return returnType;
	}


	public java.lang.String getJava(){

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpStatic5,this,this));
		}
		String ctg = (null == m_iopCtg ? "null" : m_iopCtg.getJava() ) ;
		// Each missing child becomes the literal null in the generated source.
		String iopBoolGetImmutableSpec = (null == m_iopBoolGetImmutableSpec ? "null" : m_iopBoolGetImmutableSpec.getJava() ) ;
		StringBuffer sb = new StringBuffer() ;
		// For child outputs c and f, the result is GenGetCtgSpecOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICatalog) c, (Boolean) f). If the flag child is absent,
		// it ends with (Boolean) null).
		sb.append("GenGetCtgSpecOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) "+ ctg + ", (Boolean) " + iopBoolGetImmutableSpec + ")") ;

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
		final HashSet returnValue = super.getImports();
		// The entry is added to whatever set the superclass returned. Since it is a HashSet,
		// adding an entry that is already present leaves the set unchanged.
		returnValue.add("com.ibm.ccd.element.interfaces.*");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, jpStatic6);
		}
		return returnValue;
	}

	/**
	 * One static part per traced member, each assigned once in the static initializer below.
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
	// A failed lookup of this class is rethrown unchanged through rethrow, so the initializer
	// fails with the original Throwable.
	try{classRef =  Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgSpecOperation");}catch(Throwable e){
		throw rethrow(e);
	}
Factory _F_ = new Factory("GenGetCtgSpecOperation.java", classRef);
jpStatic0=_F_.makeSJP("constructor-execution", _F_.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgSpecOperation", "", "", ""), 31);
jpStatic1=_F_.makeSJP("method-execution", _F_.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgSpecOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
jpStatic2=_F_.makeSJP("method-execution", _F_.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgSpecOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 50);
jpStatic3=_F_.makeSJP("method-execution", _F_.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgSpecOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:java.lang.Boolean:", "hmContext:ctg:boolGetImmutableSpec:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 64);
jpStatic4=_F_.makeSJP("method-execution", _F_.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgSpecOperation", "", "", "", "java.lang.String"), 81);
jpStatic5=_F_.makeSJP("method-execution", _F_.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgSpecOperation", "", "", "", "java.lang.String"), 86);
jpStatic6=_F_.makeSJP("method-execution", _F_.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgSpecOperation", "", "", "", "java.util.HashSet"), 100);

}private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The cast to T hides the checked type from the compiler. The method always throws, and
		// its RuntimeException return type exists only so callers can write throw rethrow(e).
		throw (T)t;	}
}
