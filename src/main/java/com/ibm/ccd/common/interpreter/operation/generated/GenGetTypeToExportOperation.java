/*
 * Exposes ScriptOperationsExport.getTypeToExport as an interpreter operation with one argument, an
 * operation that yields an EnvObjectContainer. _init stores that argument operation. _invoke
 * evaluates it against the shared context map and hands the container, with the same map, to the
 * static execute, which calls the export helper and returns its result unchanged. getJava,
 * getReturnType and getImports describe the same call as Java source text, a declared String
 * result and one extra import. Each member is wrapped in tracing calls that run only while
 * WPCAllTracing.ajc$if_1() is true, using join-point descriptors built once in the static
 * initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetTypeToExportOperation extends COperation {
  private static Logger logger;
  /**
   * Argument operation whose result is cast to EnvObjectContainer; it stays null until _init runs,
   * and while null both _invoke and getJava fall back to a null container.
   */
  protected IOperation m_iopEnvObjectList; 
  static Class cachedClass;
  /**
   * One static join-point descriptor per traced member; all are final, so the static initializer
   * must assign every one of them before any member can be traced.
   */
  private static final JoinPoint.StaticPart constructorJp;
  private static final JoinPoint.StaticPart initJp;
  private static final JoinPoint.StaticPart invokeJp;
  private static final JoinPoint.StaticPart executeJp;
  private static final JoinPoint.StaticPart getReturnTypeJp;
  private static final JoinPoint.StaticPart getJavaJp;
  private static final JoinPoint.StaticPart getImportsJp;
  public GenGetTypeToExportOperation() {
      super();
      // Constructor tracing fires only while tracing is enabled; the argument field is then
      // cleared, so _init has to run before the operation can reach a real container.
      if(WPCAllTracing.ajc$if_1()){
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(GenGetTypeToExportOperation.constructorJp, this, this));
	}
      m_iopEnvObjectList = null;
  }
  
  /**
   * Precondition: al holds at least one element, and its first element is an IOperation or null;
   * an empty list throws IndexOutOfBoundsException and any other type throws ClassCastException,
   * both reported by the handlers below and rethrown. Elements after the first are ignored.
   */
  protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException{
    try{
      try{
        if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(GenGetTypeToExportOperation.initJp, this, this, al));
		}
        m_iopEnvObjectList = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
        if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetTypeToExportOperation.initJp);
		}
      }
      catch(Exception e){
        // The inner handler passes the failure to the per-join-point after-throwing trace only
        // when tracing is on; the outer handler always reports it to the exception-tracing aspect,
        // so each failure goes through both before propagating.
        if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,GenGetTypeToExportOperation.initJp);
		}
        // Rethrowing a variable caught as Exception compiles under Java's precise rethrow, because
        // the try block can only throw AustinException or unchecked exceptions.
        throw e;
      }
    }
    catch(Exception e){
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
    }
  
  /**
   * Runtime path of the operation; the value returned is exactly what execute produced, after the
   * after-returning trace has recorded it.
   */
  protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException{
    try{
      try{
        if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(GenGetTypeToExportOperation.invokeJp, this, this, hmContext));
		}
        // The argument is evaluated with the same context map the caller supplied; a result that
        // is not an EnvObjectContainer raises ClassCastException here, before execute is reached.
        com.ibm.ccd.envexpimp.common.EnvObjectContainer envObjectList = (m_iopEnvObjectList != null) ? (com.ibm.ccd.envexpimp.common.EnvObjectContainer)(m_iopEnvObjectList).invoke(hmContext) : (com.ibm.ccd.envexpimp.common.EnvObjectContainer)null;
        Object result = execute(hmContext,envObjectList);
        if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,GenGetTypeToExportOperation.invokeJp);
		}
        return result;
      }
      catch(Exception e){
        if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,GenGetTypeToExportOperation.invokeJp);
		}
        throw e;
      }
    }
    catch(Exception e){
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
    }
  
  /**
   * Static so that the Java text built by getJava can call it directly; the join point carries
   * null this and target because there is no instance, and a null envObjectList is passed on as
   * is.
   */
  public static Object execute(java.util.HashMap hmContext,com.ibm.ccd.envexpimp.common.EnvObjectContainer envObjectList) throws com.ibm.ccd.common.error.AustinException{
   try{
    try{
    if(WPCAllTracing.ajc$if_1()){
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetTypeToExportOperation.executeJp, null, null, hmContext, envObjectList));
	}
    Object result = com.ibm.ccd.common.script.ScriptOperationsExport.getTypeToExport(hmContext,envObjectList);
    if(WPCAllTracing.ajc$if_1()){
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,GenGetTypeToExportOperation.executeJp);
	}
    return(result);
    }
      catch(Exception e){
        if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,GenGetTypeToExportOperation.executeJp);
		}
        throw e;
      }
   }
   catch(Exception e){
     WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
     throw e;
   }
  }
  
  /**
   * Reports the constant java.lang.String whatever the argument or context, even though execute is
   * declared to return Object.
   */
  public String getReturnType(){
      if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(GenGetTypeToExportOperation.getReturnTypeJp, this, this));
		}
      String result = "java.lang.String";
      // resultCopy goes to the after-returning trace and result is returned; both refer to the
      // same string.
      String resultCopy = result;
      if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy,GenGetTypeToExportOperation.getReturnTypeJp);
		}
      return(result);
  }

  /**
   * Produces a Java expression equivalent to _invoke by embedding the argument's own Java text
   * behind a cast; with argument text op() the result is
   * GenGetTypeToExportOperation.execute(hmContext ,
   * (com.ibm.ccd.envexpimp.common.EnvObjectContainer) op()), which needs a variable named
   * hmContext in scope wherever it is placed.
   */
  public String getJava(){
      if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(GenGetTypeToExportOperation.getJavaJp, this, this));
		}
      String result = null;
      // A missing argument becomes the literal text null, matching the null container _invoke
      // would pass; the argument's getJava result is cast to String, so any other return type
      // raises ClassCastException.
      String envObjectList = (m_iopEnvObjectList == null) ? "null" : ((String)m_iopEnvObjectList.getJava());
      StringBuffer sb = new StringBuffer();
      sb.append ("GenGetTypeToExportOperation.execute(hmContext , (com.ibm.ccd.envexpimp.common.EnvObjectContainer) " +envObjectList + ")");
      result = sb.toString();
      String resultCopy = result;
      if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy,GenGetTypeToExportOperation.getJavaJp);
		}
      return(result);
    }

  public HashSet getImports() {
      if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(GenGetTypeToExportOperation.getImportsJp, this, this));
		}
      // Adds the container class name to the set returned by the superclass and returns that same
      // set; HashSet keeps a single entry if the name is already there.
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
      HashSet result = hs;
      HashSet resultCopy = result;
      if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy,GenGetTypeToExportOperation.getImportsJp);
		}
      return(result);
    }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable, checked or not, propagates
      // unchanged.
      throw (T) thrown;
  }

  static {
		// Builds every join-point descriptor through one Factory bound to this class; any failure,
		// such as Class.forName not finding the class, is rethrown so class initialization fails
		// instead of leaving final fields unset.
		try {
			Factory factory = new Factory("GenGetTypeToExportOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetTypeToExportOperation"));
			constructorJp = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTypeToExportOperation", "", "", ""),31);
			initJp = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTypeToExportOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),34);
			invokeJp = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTypeToExportOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),43);
			executeJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTypeToExportOperation", "java.util.HashMap:com.ibm.ccd.envexpimp.common.EnvObjectContainer:", "hmContext:envObjectList:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),55);
			getReturnTypeJp = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTypeToExportOperation", "", "", "", "java.lang.String"),71);
			getJavaJp = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTypeToExportOperation", "", "", "", "java.lang.String"),76);
			getImportsJp = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTypeToExportOperation", "", "", "", "java.util.HashSet"),88);
		logger = Logger.getLogger(GenGetTypeToExportOperation.class.getName());
		} catch (Throwable ex) {
		// Writing throw in front of the call makes the catch block end abruptly, so the compiler
		// treats every final field as definitely assigned after the try statement.
		throw sneakyThrow(ex);
		}
	}
}
