/*
 * Zips a source path into a destination archive as a script operation, either in full or limited
 * to a file list. _init stores two or three child operations taken from the argument list. _invoke
 * evaluates those children against the context map and passes their results to the static execute,
 * which calls ArchiveUtils.zip and reports the outcome as a Boolean. getJava emits a call to that
 * same execute, so interpreted and generated code share one path. Every method reports entry,
 * return and exceptions to the tracing aspects whenever WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.util.ArchiveUtils;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Script operation that zips a source path into a destination archive,
 * optionally restricted to a list of files.
 */
public class GenZipOperation extends COperation {

	private static Logger logger;
	/**
	 * Child operations set by _init: source from argument 0, destination from argument 1, and the
	 * optional file list from argument 2.
	 */
	protected IOperation m_iopSrcPath;
	protected IOperation m_iopDstPath;
	protected IOperation m_iopFilesList;
	static Class cachedClass;

/**
 * One static join point description per traced member, built once in the static block and reused
 * by every trace call instead of being rebuilt.
 */
private static final JoinPoint.StaticPart ajc$tjp_0;
private static final JoinPoint.StaticPart ajc$tjp_1;
private static final JoinPoint.StaticPart ajc$tjp_2;
private static final JoinPoint.StaticPart ajc$tjp_3;
private static final JoinPoint.StaticPart ajc$tjp_4;
private static final JoinPoint.StaticPart ajc$tjp_5;
private static final JoinPoint.StaticPart ajc$tjp_6;

static{
try {
// The factory binds each join point description to this class, which is loaded by name, so a class
// lookup failure lands in the catch below.
Factory factory = new Factory("GenZipOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenZipOperation"));
ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenZipOperation", "", "", ""), 29);
ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenZipOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenZipOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 52);
ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenZipOperation", "java.util.HashMap:java.lang.String:java.lang.String:java.util.HashMap:", "hmContext:srcPath:dstPath:filesList:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 68);
ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenZipOperation", "", "", "", "java.lang.String"), 100);
ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenZipOperation", "", "", "", "java.lang.String"), 105);
ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenZipOperation", "", "", "", "java.util.HashSet"), 121);
logger = Logger.getLogger(GenZipOperation.class.getName());
}catch(Throwable t){
// Any failure during static setup is rethrown unchanged through rethrow, so loading the class
// fails with the original throwable.
throw rethrow(t);
}
}

public GenZipOperation() {
super();
// Tracing work, including building the join point object, is done only when this guard is true;
// the same pattern repeats in every method.
if(WPCAllTracing.ajc$if_1()){
JoinPoint tjp_0 = Factory.makeJP(ajc$tjp_0, this ,  this );
WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,  tjp_0 );
}
{
// Children start null; _invoke turns a null child into a null argument, and getJava turns it into
// the literal text null.
m_iopSrcPath = null;								
m_iopDstPath = null;
m_iopFilesList = null;
}
}

  /**
  *  {@inheritDoc}
  */
@Override
protected void _init(ArrayList al) throws AustinException {

try{
try{
{
if(WPCAllTracing.ajc$if_1()){
JoinPoint tjp_1 = Factory.makeJP(ajc$tjp_1, this ,  this , al);
WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,  tjp_1 );
}
// The list must hold at least two elements, or ArrayList.get throws IndexOutOfBoundsException;
// each element must be an IOperation, or the cast throws ClassCastException.
m_iopSrcPath = (IOperation) al.get(0);
m_iopDstPath = (IOperation) al.get(1);
// A third argument is optional; with exactly two, m_iopFilesList keeps its null from the
// constructor and execute zips the whole source.
if (al.size() > 2) {
m_iopFilesList = (IOperation) al.get(2);
}
}
if(WPCAllTracing.ajc$if_1()){
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1 );
}
}catch(Exception e){
if(WPCAllTracing.ajc$if_1()){
WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e ,  ajc$tjp_1 );
}
// The inner catch reports to per-method tracing and the outer catch to exception tracing, so one
// failure reaches both aspects. Because of Java's precise rethrow, only AustinException or
// unchecked exceptions can leave.
throw e;
}
}catch(Exception e){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
throw e;
}

}

  /**
  *  {@inheritDoc}
  */
@Override
protected Object _invoke(HashMap hmContext) throws AustinException {

try{
try{
{
if(WPCAllTracing.ajc$if_1()){
JoinPoint tjp_2 = Factory.makeJP(ajc$tjp_2, this ,  this , hmContext);
WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,  tjp_2 );
}
// Children are evaluated in order (source, destination, files) against the same context. A result
// of the wrong type fails here with ClassCastException before any zipping starts.
String srcPath = m_iopSrcPath != null ? (String) m_iopSrcPath.invoke(hmContext) : null;
String dstPath = m_iopDstPath != null ? (String) m_iopDstPath.invoke(hmContext) : null;
HashMap filesList = m_iopFilesList != null ? (HashMap) m_iopFilesList.invoke(hmContext) : null;
 {
Object _aroundInvokeExecuteResult = execute(hmContext, srcPath, dstPath, filesList);
if(WPCAllTracing.ajc$if_1()){
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_aroundInvokeExecuteResult ,  ajc$tjp_2 );
}
return _aroundInvokeExecuteResult;
}
}
}catch(Exception e){
if(WPCAllTracing.ajc$if_1()){
WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e ,  ajc$tjp_2 );
}
throw e;
}
}catch(Exception e){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
throw e;
}

}

  /**
  * Zips the source path into the destination archive, limited to filesList when given.
  * @param  hmContext the context
  * @return Boolean.TRUE if the archive was written, Boolean.FALSE if zipping failed
  * @throws AustinException AustinException if something is wrong with the values
  */
public static Object execute(HashMap hmContext,String srcPath,String dstPath,HashMap filesList) throws AustinException {

try{
try{
{
if(WPCAllTracing.ajc$if_1()){
// execute is static, so the join point has no this or target, and all four arguments are packed
// into an array for the aspect.
JoinPoint tjp_3 = Factory.makeJP(ajc$tjp_3,  null ,  null ,  new Object[] {hmContext,srcPath, dstPath, filesList});
WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(tjp_3);
}
AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
Boolean result = null;
try {
// A non-null file list selects the three-argument zip overload; null selects the overload that
// zips the whole source path.
if (filesList != null) {
ArchiveUtils.zip(srcPath, dstPath, filesList);
} else {
ArchiveUtils.zip(srcPath, dstPath);
}
result = Boolean.TRUE;
} catch (AustinException e) {
// An AustinException from zipping becomes FALSE instead of propagating, so script callers must
// check the result. Runtime exceptions still pass through both outer catches.
result = Boolean.FALSE;
}
Boolean _aroundInvokeExecuteResult = result;
if(WPCAllTracing.ajc$if_1()){
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_aroundInvokeExecuteResult ,  ajc$tjp_3 );
}
return _aroundInvokeExecuteResult;
}
}catch(Exception e){
if(WPCAllTracing.ajc$if_1()){
WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e ,  ajc$tjp_3 );
}
throw e;
}
}catch(Exception e){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
throw e;
}

}

  /**
  *  {@inheritDoc}
  */
@Override
public String getReturnType() {

if(WPCAllTracing.ajc$if_1()){
JoinPoint tjp_4 = Factory.makeJP(ajc$tjp_4, this ,  this );
WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,  tjp_4 );
}
 {
// The declared type must match the Boolean that execute returns, because generated code uses this
// name for the result.
String _aroundGetReturnTypeResult = "java.lang.Boolean";
if(WPCAllTracing.ajc$if_1()){
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_aroundGetReturnTypeResult ,  ajc$tjp_4 );
}
return _aroundGetReturnTypeResult;
}
}

  /**
  *  {@inheritDoc}
  */
@Override
public String getJava() {

if(WPCAllTracing.ajc$if_1()){
JoinPoint tjp_5 = Factory.makeJP(ajc$tjp_5, this ,  this );
WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,  tjp_5 );
}
// A missing child emits the literal null, so the generated call still compiles. With child texts a
// and b and no third child, the result is GenZipOperation.execute(hmContext , (String) a, (String)
// b, (java.util.HashMap) null).
String srcPath = m_iopSrcPath == null ? "null" : m_iopSrcPath.getJava();
String dstPath = m_iopDstPath == null ? "null" : m_iopDstPath.getJava();
String filesList = m_iopFilesList == null ? "null" : m_iopFilesList.getJava();

StringBuffer sb = new StringBuffer();
// The emitted text refers to a variable named hmContext, so the surrounding generated code must
// declare one under that name.
sb.append("GenZipOperation.execute(hmContext , (String) ").
append(srcPath).append(", (String) ").
append(dstPath).append(", (java.util.HashMap) ").
append(filesList).append(")");

 {
String _aroundGetJavaResult = sb.toString();
if(WPCAllTracing.ajc$if_1()){
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_aroundGetJavaResult ,  ajc$tjp_5 );
}
return _aroundGetJavaResult;
}
}

  /**
  *  {@inheritDoc}
  */
@Override
public HashSet getImports() {				

if(WPCAllTracing.ajc$if_1()){
JoinPoint tjp_6 = Factory.makeJP(ajc$tjp_6, this ,  this );
WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,  tjp_6 );
}
// Adds nothing to the superclass set, since the generated call names only GenZipOperation and
// fully qualified or java.lang types.
HashSet hs = super.getImports();
{
HashSet _aroundGetImportsResult = hs;
if(WPCAllTracing.ajc$if_1()){
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_aroundGetImportsResult ,  ajc$tjp_6 );
}
return _aroundGetImportsResult;
}
}

/**
 * Rethrows any throwable unchanged without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// The cast to T is unchecked and erased, so even a checked throwable leaves without being
// declared. The RuntimeException return type lets callers write throw rethrow(t) so the compiler
// sees the block end.
throw (T) thrown;
}

}
