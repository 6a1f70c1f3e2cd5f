/*
 * Wraps one child operation so the interpreter can either run it directly or emit Java source that
 * does the same work. _init stores the first argument operation. _invoke evaluates that child
 * against the context map, casts its result to ILookupTable and hands both to the static execute,
 * which delegates to ScriptOperationsLkp.getLkpKeys. getJava instead writes a call to that same
 * execute, so the interpreted and emitted paths meet in one method. Traced methods report entry,
 * return and exceptions through the WPC tracing aspects, using join-point data that the static
 * initializer builds before any instance can exist.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.content.interfaces.ILookupTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * _init reads al.get(0), so an empty list throws IndexOutOfBoundsException and a non-IOperation
 * element throws ClassCastException. A null element is kept, and _invoke then passes a null table
 * to execute. Each traced method nests two try blocks: the inner one reports to per-join-point
 * tracing only when WPCAllTracing.ajc$if_1() is true, and the outer one always reports to
 * WPCAllExceptionTracing, so one failure may be recorded twice before it is rethrown unchanged.
 * For a child whose getJava returns x, getJava emits GenGetLkpKeysOperation.execute(hmContext ,
 * (com.ibm.ccd.content.interfaces.ILookupTable) x), which only compiles where a variable named
 * hmContext is in scope.
 */
public class GenGetLkpKeysOperation extends COperation {   private static Logger logger;    protected IOperation m_iopLkp;   static Class lookupClass;      public GenGetLkpKeysOperation() {       super();       if (WPCAllTracing.ajc$if_1()) {          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_0, this, this));       }      m_iopLkp = null;    }    protected void _init(ArrayList al) throws AustinException {       try {       try {          if (WPCAllTracing.ajc$if_1()) {             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_1, this, this, al));          }          m_iopLkp = (IOperation)((IOperation)al.get(0));                   if (WPCAllTracing.ajc$if_1()) {             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);          }       } catch (Exception e) {          if (WPCAllTracing.ajc$if_1()) {             WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);          }          throw e;       }       } catch (Exception e) {          WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);          throw e;       }    }    protected Object _invoke(HashMap hmContext) throws AustinException {       try {       try {          if (WPCAllTracing.ajc$if_1()) {             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_2, this, this, hmContext));          }          ILookupTable lkp = (ILookupTable)null;          if(m_iopLkp!=null){             lkp = (ILookupTable)m_iopLkp.invoke(hmContext);          }         Object _oret = execute(hmContext,lkp);          if (WPCAllTracing.ajc$if_1()) {             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_oret, ajc$tjp_2);          }          return _oret;       } catch (Exception e) {          if (WPCAllTracing.ajc$if_1()) {             WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);          }          throw e;       }       } catch (Exception e) {          WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);          throw e;       }    }     public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.ILookupTable lkp) throws AustinException {       try {       try {          if (WPCAllTracing.ajc$if_1()) {             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, (Object) null, hmContext, lkp));          }          Object _oret = com.ibm.ccd.common.script.ScriptOperationsLkp.getLkpKeys(hmContext,lkp);          if (WPCAllTracing.ajc$if_1()) {             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_oret, ajc$tjp_3);          }          return _oret;       } catch (Exception e) {          if (WPCAllTracing.ajc$if_1()) {             WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);          }          throw e;       }       } catch (Exception e) {          WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);          throw e;       }     }     public String getReturnType() {       String _oret = null;       if (WPCAllTracing.ajc$if_1()) {          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_4, this, this));       }       if (WPCAllTracing.ajc$if_1()) {          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_oret, ajc$tjp_4);       }       return _oret;    }    public String getJava() {       String _oret = null;       if (WPCAllTracing.ajc$if_1()) {          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_5, this, this));       }       String lkp = (m_iopLkp==null?"null":m_iopLkp.getJava());       StringBuffer sb = new StringBuffer();       sb.append("GenGetLkpKeysOperation.execute(hmContext" + " , " + "(com.ibm.ccd.content.interfaces.ILookupTable) " + lkp + ")");       _oret = sb.toString();       if (WPCAllTracing.ajc$if_1()) {          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_oret, ajc$tjp_5);       }       return _oret;    }    public HashSet getImports() {       HashSet hsImports = null;       if (WPCAllTracing.ajc$if_1()) {          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_6, this, this));       }       hsImports = super.getImports();       if (WPCAllTracing.ajc$if_1()) {          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports, ajc$tjp_6);       }       return hsImports;    }    static {
       // The logger is named after this class's fully qualified name. Static blocks run in textual
       // order, so this one runs before the block that fills the join-point parts.
       logger = Logger.getLogger(GenGetLkpKeysOperation.class.getName());    }

      /**
       * Static join-point descriptions, one per traced member. Each is assigned exactly once in
       * the static block below and is passed to Factory.makeJP on every traced call. This first
       * one describes the constructor.
       */
      private static final JoinPoint.StaticPart ajc$tjp_0;
 /**
  * Describes _init, and is used for its entry, return and exception reports.
  */
 private static final JoinPoint.StaticPart ajc$tjp_1;
 /**
  * Describes _invoke; its afterReturning report receives the value that execute returned.
  */
 private static final JoinPoint.StaticPart ajc$tjp_2;
 /**
  * Describes the static execute, whose entry report passes null for this and target because no
  * instance is involved.
  */
 private static final JoinPoint.StaticPart ajc$tjp_3;
 private static final JoinPoint.StaticPart ajc$tjp_4;
 /**
  * Describes getJava; its return report receives the emitted source string.
  */
 private static final JoinPoint.StaticPart ajc$tjp_5;
 /**
  * Describes getImports; its return report receives the set taken from the superclass.
  */
 private static final JoinPoint.StaticPart ajc$tjp_6;
 static {try { Factory localFactory = new Factory("GenGetLkpKeysOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpKeysOperation"));
// The Factory is built from this class, looked up by its own name with Class.forName. If that
// lookup or any signature call throws, rethrow passes the throwable on unchecked, and the JVM
// surfaces it from class initialization as ExceptionInInitializerError unless it is already an
// Error.
ajc$tjp_0 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpKeysOperation", "", "", ""), 29);
// The signature strings are descriptive text that lists parameter types, names and thrown
// exceptions, each ending in a colon. Changing _init's parameters means editing them by hand, or
// the traces will misdescribe the method.
ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpKeysOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpKeysOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
// Lists both parameters of execute, HashMap then ILookupTable, in call order, and names
// AustinException as the declared exception.
ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpKeysOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ILookupTable:", "hmContext:lkp:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpKeysOperation", "", "", "", "java.lang.String"), 69);
// getJava takes no parameters, so its type, name and exception lists are empty strings.
ajc$tjp_5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpKeysOperation", "", "", "", "java.lang.String"), 74);
ajc$tjp_6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetLkpKeysOperation", "", "", "", "java.util.HashSet"), 86);
} catch(Throwable ex) { throw rethrow(ex); } }

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T) t;}
}
