/*
 * Script operation node that looks up a Lkp by name. _init takes one or two child IOperation nodes
 * from the argument list. _invoke evaluates them against the shared hmContext map and hands the
 * String name and optional Boolean read-only flag to the static execute, which takes the
 * AustinContext stored under the db key and delegates to ScriptOperationsLkp.getLkpByName. getJava
 * renders the same call as Java source text, and getImports supplies the import set for that text.
 * Until _init fills the child fields they stay null, and _invoke then passes null for both
 * arguments.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetLkpByNameOperation extends COperation {

	private static Logger logger;
	
	/**
	 * Child node whose evaluated value is cast to String and used as the Lkp name; set from the
	 * first argument in _init.
	 */
	protected IOperation m_iopSLkpName;
	
	/**
	 * Optional child for the read-only flag, set only when _init receives at least two arguments;
	 * while it is null, _invoke passes a null Boolean.
	 */
	protected IOperation m_iopIsReadOnly;
	
public  GenGetLkpByNameOperation()
{
// The tracing calls here and in every method below run only when the WPCAllTracing guard is true,
// so with tracing off each costs just the guard check.
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
}

m_iopSLkpName = null;
m_iopIsReadOnly = null;
}

/**
 * Children are bound by position. An empty list makes al.get(0) throw IndexOutOfBoundsException,
 * an element that is not an IOperation throws ClassCastException, and arguments past the second
 * are ignored. An exception reaches the inner catch first, which reports it to the tracing aspect
 * when enabled, then the outer catch, which always reports it to the exception-tracing aspect;
 * both rethrow it unchanged.
 */
protected  void  _init(final ArrayList al)throws AustinException{try{try{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
}

m_iopSLkpName = (IOperation) al.get(0);

// With a one-element list only the name child is set, and m_iopIsReadOnly keeps its previous
// value, which is null after construction.
if(al.size() > 1)
{
	m_iopIsReadOnly = (IOperation) al.get(1);
}

if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
}
} catch (final Exception e) { if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_1); } throw e; }
} catch (final Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
}

/**
 * The name child is evaluated before the read-only child, and both get the same hmContext, so any
 * change the first makes to that map is visible to the second.
 */
protected  Object  _invoke(final HashMap hmContext)throws AustinException{try{try{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
}

String sLkpName = null;

Boolean isReadOnly = null;

// A missing child yields null rather than an error; a child value that is not a String (or not a
// Boolean below) throws ClassCastException, which both catches report and rethrow.
sLkpName = (m_iopSLkpName != null) ? (String) m_iopSLkpName.invoke(hmContext) : null;

isReadOnly = (m_iopIsReadOnly != null) ? (Boolean) m_iopIsReadOnly.invoke(hmContext) : null;

// Going through the static execute keeps the interpreted path identical to the call text that
// getJava emits.
final Object result = execute(hmContext , sLkpName , isReadOnly);
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
}
return result;
} catch (final Exception e) { if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_2); } throw e; }
} catch (final Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
}

/**
 * Static so that emitted Java can call it without a node instance.
 */
public static Object  execute(final HashMap hmContext,final String sLkpName,final Boolean isReadOnly)throws AustinException{try{try{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, sLkpName, isReadOnly }));
}

// HashMap.get returns null when there is no db entry, so ctx is then passed on as null; a null
// hmContext throws NullPointerException here.
final AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

final Object result = ScriptOperationsLkp.getLkpByName(hmContext , sLkpName , isReadOnly , ctx);
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
}
return result;
} catch (final Exception e) { if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_3); } throw e; }
} catch (final Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
}

/**
 * Reports null as the result type name, where GenGetLkpIdOperation names a concrete class.
 */
public  String  getReturnType()
{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
}

if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
}
return null;
}

public  String  getJava()
{
if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
}

// A missing child renders as the literal text null, so the emitted call passes a null argument
// just as _invoke would.
String sLkpName =  m_iopSLkpName == null ? "null" : m_iopSLkpName.getJava();
String isReadOnly =  m_iopIsReadOnly == null ? "null" : m_iopIsReadOnly.getJava();

final StringBuffer sb = new StringBuffer();
// Example: if the name child renders as "Colors" and there is no read-only child, the text is
// GenGetLkpByNameOperation.execute(hmContext , (String) "Colors", (Boolean) null). The text refers
// to a variable named hmContext, so it compiles only where such a variable is in scope.
sb.append("GenGetLkpByNameOperation.execute(hmContext , (String) " + sLkpName + ", (Boolean) " + isReadOnly + ")");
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

// Adds no imports of its own and returns the set from the superclass as is.
final HashSet s = super.getImports();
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
 * Builds one join-point descriptor per traced constructor or method for the Factory.makeJP calls
 * above, then sets the logger. A failure here, such as Class.forName not resolving the class, is
 * rethrown unchanged; a non-Error thrown from a static initializer surfaces as
 * ExceptionInInitializerError and leaves the class unusable.
 */
static 
{
try {
  final Factory factory = new Factory("GenGetLkpByNameOperation.java",Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpByNameOperation"));
  ajc$tjp_0 = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpByNameOperation","","",""),29);
  ajc$tjp_1 = factory.makeSJP("method-execution",factory.makeMethodSig("4","_init","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpByNameOperation","java.util.ArrayList:","al:","com.ibm.ccd.common.error.AustinException:","void"),34);
  ajc$tjp_2 = factory.makeSJP("method-execution",factory.makeMethodSig("4","_invoke","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpByNameOperation","java.util.HashMap:","hmContext:","com.ibm.ccd.common.error.AustinException:","java.lang.Object"),48);
  ajc$tjp_3 = factory.makeSJP("method-execution",factory.makeMethodSig("9","execute","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpByNameOperation","java.util.HashMap:java.lang.String:java.lang.Boolean:","hmContext:sLkpName:isReadOnly:","com.ibm.ccd.common.error.AustinException:","java.lang.Object"),62);
  ajc$tjp_4 = factory.makeSJP("method-execution",factory.makeMethodSig("1","getReturnType","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpByNameOperation","","","","java.lang.String"),80);
  ajc$tjp_5 = factory.makeSJP("method-execution",factory.makeMethodSig("1","getJava","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpByNameOperation","","","","java.lang.String"),85);
  ajc$tjp_6 = factory.makeSJP("method-execution",factory.makeMethodSig("1","getImports","com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpByNameOperation","","","","java.util.HashSet"),99);
  logger = Logger.getLogger(GenGetLkpByNameOperation.class.getName());
} catch (final Throwable t) {
  throw rethrow(t);
}
}

// Rethrows any throwable without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
{
// The cast to T is erased, so it checks nothing and the original throwable propagates as is; the
// RuntimeException return type lets callers write throw rethrow(t), so the compiler treats that
// path as ending.
throw (T) thrown;
}
}
