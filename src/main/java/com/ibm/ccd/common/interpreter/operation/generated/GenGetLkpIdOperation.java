/*
 * Script operation node that gets a Lkp id for an ILookupTable. _init takes one child IOperation.
 * _invoke evaluates it against the shared hmContext map, casts the value to ILookupTable and
 * passes it to the static execute, which takes the AustinContext stored under the db key and
 * delegates to ScriptOperationsLkp.getLkpId. getJava emits the same call as Java source,
 * getReturnType names java.lang.Integer as the result type, and getImports adds one import for the
 * emitted text. Until _init runs the child is null and _invoke passes a null table.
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
import com.ibm.ccd.common.script.ScriptOperationsLkp;
import com.ibm.ccd.content.interfaces.ILookupTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetLkpIdOperation extends COperation {

	private static Logger logger;
	
	/**
	 * Single child that produces the ILookupTable; set from the first argument in _init and null
	 * before that.
	 */
	protected IOperation m_iopLkp;
	
public  GenGetLkpIdOperation()
{
// Each tracing call in this class is guarded by WPCAllTracing, so with tracing off only the guard
// check runs.
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
}

m_iopLkp = null;
}

/**
 * Only the first element is read. An empty list throws IndexOutOfBoundsException and a
 * non-IOperation element throws ClassCastException. Each is reported by both catch layers, the
 * inner one only when tracing is on, and rethrown unchanged.
 */
protected  void  _init(final ArrayList al)throws AustinException{try{try{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
}

m_iopLkp = (IOperation) al.get(0);

if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
}
} catch (final Exception e) { if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_1); } throw e; }
} catch (final Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
}

protected  Object  _invoke(final HashMap hmContext)throws AustinException{try{try{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
}

ILookupTable lkp = null;

// A null child gives a null table; a child value that is not an ILookupTable throws
// ClassCastException.
lkp = (m_iopLkp != null) ? (ILookupTable) m_iopLkp.invoke(hmContext) : null;

final Object result = execute(hmContext , lkp);
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
}
return result;
} catch (final Exception e) { if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_2); } throw e; }
} catch (final Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
}

/**
 * Static so the text from getJava can call it directly; lkp is null when the child is absent.
 */
public static Object  execute(final HashMap hmContext,final ILookupTable lkp)throws AustinException{try{try{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, lkp));
}

// A missing db entry leaves ctx null, and it is passed on as is; a null hmContext throws
// NullPointerException.
final AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

// The value from getLkpId is returned unchanged, whatever its runtime type.
final Object result = ScriptOperationsLkp.getLkpId(hmContext , lkp , ctx);
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
}
return result;
} catch (final Exception e) { if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_3); } throw e; }
} catch (final Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
}

/**
 * The name java.lang.Integer is a fixed string; nothing here checks it against what execute
 * returns.
 */
public  String  getReturnType()
{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
}

if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed("java.lang.Integer", ajc$tjp_4);
}
return "java.lang.Integer";
}

public  String  getJava()
{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
}

// An absent child renders as the text null, matching the null table that _invoke would pass.
String lkp =  m_iopLkp == null ? "null" : m_iopLkp.getJava();

final StringBuffer sb = new StringBuffer();
// The fully qualified cast means the emitted text needs no import for ILookupTable. Example: a
// child rendering as t gives GenGetLkpIdOperation.execute(hmContext ,
// (com.ibm.ccd.content.interfaces.ILookupTable) t).
sb.append("GenGetLkpIdOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ILookupTable) " + lkp + ")");
final String result = sb.toString();
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
}
return result;
}

public  HashSet  getImports()
{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
}

// The IUnique name is added to the set returned by the superclass, and that same set is returned;
// adding a name already present leaves the HashSet unchanged.
final HashSet s = super.getImports();
s.add("com.ibm.ccd.element.interfaces.IUnique");
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, ajc$tjp_6);
}
return s;
}

  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;

/**
 * Creates the join-point descriptors used by the Factory.makeJP calls above, then the logger. A
 * failure, for example Class.forName not resolving the class, is rethrown as is and, if it is not
 * an Error, surfaces as ExceptionInInitializerError.
 */
static 
{
try {
  final Factory factory = new Factory("GenGetLkpIdOperation.java",Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpIdOperation"));
  ajc$tjp_0 = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpIdOperation","","",""),31);
  ajc$tjp_1 = factory.makeSJP("method-execution",factory.makeMethodSig("4","_init","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpIdOperation","java.util.ArrayList:","al:","com.ibm.ccd.common.error.AustinException:","void"),34);
  ajc$tjp_2 = factory.makeSJP("method-execution",factory.makeMethodSig("4","_invoke","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpIdOperation","java.util.HashMap:","hmContext:","com.ibm.ccd.common.error.AustinException:","java.lang.Object"),43);
  ajc$tjp_3 = factory.makeSJP("method-execution",factory.makeMethodSig("9","execute","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpIdOperation","java.util.HashMap:com.ibm.ccd.content.interfaces.ILookupTable:","hmContext:lkp:","com.ibm.ccd.common.error.AustinException:","java.lang.Object"),55);
  ajc$tjp_4 = factory.makeSJP("method-execution",factory.makeMethodSig("1","getReturnType","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpIdOperation","","","","java.lang.String"),73);
  ajc$tjp_5 = factory.makeSJP("method-execution",factory.makeMethodSig("1","getJava","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpIdOperation","","","","java.lang.String"),78);
  ajc$tjp_6 = factory.makeSJP("method-execution",factory.makeMethodSig("1","getImports","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpIdOperation","","","","java.util.HashSet"),90);
  logger = Logger.getLogger(GenGetLkpIdOperation.class.getName());
} catch (final Throwable t) {
  throw rethrow(t);
}
}

// Rethrows any throwable without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
{
// Because T is erased, the cast checks nothing and the original throwable escapes unchanged,
// checked or not.
throw (T) thrown;
}
}
