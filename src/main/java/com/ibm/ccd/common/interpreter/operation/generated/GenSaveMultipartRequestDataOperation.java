/*
 * Implements a script operation that saves the data of a multipart request. _init stores up to two
 * operand operations from an argument list. _invoke evaluates them against the context map to get
 * a save directory and a charset. The static execute method then takes the context, the multipart
 * request and the HTTP request from that map and hands everything to
 * ScriptOperationsDistribution.saveMultipartRequestData. getJava writes the same call as Java
 * source text, and getImports lists the packages that text needs. The constructor and every public
 * or protected method report entry, return and exceptions to AspectJ tracing aspects.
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
import com.ibm.ccd.common.script.ScriptOperationsDistribution;
import com.ibm.ccd.common.util.MultipartRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSaveMultipartRequestDataOperation extends COperation
{
/**
 * Assigned once in the static initializer and named after this class.
 */
private static Logger logger;

/**
 * Operand for the save directory, taken from the first argument in _init; evaluating it must yield
 * a String.
 */
protected IOperation m_iopSSaveDir;
/**
 * Optional operand for the charset; it stays null when _init gets only one argument, and execute
 * then receives a null charset.
 */
protected IOperation m_iopSCharSet;

public GenSaveMultipartRequestDataOperation()
{
   // The tracing flag is checked first, so Factory.makeJP builds a join point object only while
   // tracing is on.
   if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));

   // Both operands start as null until _init runs, so calling _invoke before _init passes two null
   // strings to execute.
   m_iopSSaveDir  = null;
   m_iopSCharSet  = null;
}

protected void _init(ArrayList al) throws AustinException
{
ArrayList args = al;
   try{
      try{
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, args));

       // At least one argument is required: an empty list makes get(0) throw, and that exception
       // passes back out through both catch blocks.
       m_iopSSaveDir  = (IOperation) al.get(0);
       if (al.size() > 1)
         m_iopSCharSet  = (IOperation) al.get(1);
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
      } catch (Exception e) {
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
         throw e;
      }
   } catch (Exception e) {
      // The outer catch reports every exception to the exception-tracing aspect whether or not
      // tracing is on. The inner catch adds a flag-gated report before it, then both rethrow
      // unchanged.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
   }
}

protected Object _invoke(HashMap hmContext) throws AustinException
{
HashMap _hmContext = hmContext;
   try{
      try{
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, _hmContext));

   // Operands are evaluated in order, save directory first, then charset. A result that is not a
   // String fails the cast with a ClassCastException, which the catch blocks report and rethrow.
   String m_sSaveDir = null;
   if (m_iopSSaveDir != null) { m_sSaveDir = (String)  m_iopSSaveDir.invoke(hmContext); }
   String m_sCharSet = null;
   if (m_iopSCharSet != null) { m_sCharSet = (String)  m_iopSCharSet.invoke(hmContext); }

      // The instance path ends in the same static call that getJava emits, so interpreted and
      // emitted code behave alike.
      Object r = execute(hmContext, m_sSaveDir , m_sCharSet);
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(r, ajc$tjp_2);
      return r;
      } catch (Exception e) {
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
         throw e;
      }
   } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
   }
}

/**
 * Static so that emitted source can call it with only a context map and two strings, without an
 * operation instance.
 */
public static Object execute(HashMap hmContext, String sSaveDir, String sCharSet) throws AustinException
{
HashMap _hmContext = hmContext;
String _sSaveDir = sSaveDir;
String _sCharSet = sCharSet;
   try{
      try{
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { _hmContext, _sSaveDir, _sCharSet }));

   	// Each object is looked up by its enum's db key. A missing key yields null, which is passed on
   	// to the save call without any check here.
   	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
   	MultipartRequest multi = (MultipartRequest) hmContext.get(ScriptContextEnum.MULTI_REQUEST_ENUM.db);
   	HttpServletRequest request = (HttpServletRequest) hmContext.get(ScriptContextEnum.HTTP_REQUEST_ENUM.db);
      // The result is whatever the save call returns. It goes to the after-returning trace and is
      // then returned to the caller.
      Object r = ScriptOperationsDistribution.saveMultipartRequestData(hmContext,  sSaveDir,  sCharSet,  ctx,  multi,  request);
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(r, ajc$tjp_3);
      return r;
      } catch (Exception e) {
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
         throw e;
      }
   } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
   }
}

public String getReturnType()
{
   if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));

   // this operation has no declared return type
   String r = null;
   // The null result still goes through the after-returning trace like any other value.
   if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(r, ajc$tjp_4);
   return r;
}

public String getJava()
{
   if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));

   	String sSaveDir, sCharSet;

   	// An absent operand becomes the literal text null, so the emitted call always has three
   	// arguments.
   	sSaveDir = (m_iopSSaveDir == null) ? "null" : m_iopSSaveDir.getJava();
   	sCharSet = (m_iopSCharSet == null) ? "null" : m_iopSCharSet.getJava();

   	StringBuffer sb = new StringBuffer();
   	// For example, with no charset operand and a save-dir operand whose Java text is D, this
   	// produces GenSaveMultipartRequestDataOperation.execute(hmContext , (String) D, (String)
   	// null). The emitted code must have a variable named hmContext in scope.
   	sb.append("GenSaveMultipartRequestDataOperation.execute(hmContext , (String) "+sSaveDir +", (String) "+sCharSet+")");
  
      String r = sb.toString();
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(r, ajc$tjp_5);
      return r;
}

public HashSet getImports()
{
   if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));

   // Packages are added to the set returned by the parent class. Because it is a HashSet, a
   // package the parent already listed is not added twice.
   HashSet hs =super.getImports();
   hs.add("com.ibm.ccd.common.enums.gen.*");
   hs.add("com.ibm.ccd.common.event.*");
   hs.add("com.ibm.ccd.common.util.*");
   hs.add("com.ibm.ccd.connectivity.common.*");
   hs.add("com.ibm.ccd.docstore.interfaces.*");
   hs.add("javax.servlet.http.*");
   hs.add("java.io.*");
   HashSet r = hs;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(r, ajc$tjp_6);
      return r;
}

// builds the AspectJ join point descriptors used by the tracing calls above
static
{
   // Class.forName on this class's own name resolves to the class being initialized. The try
   // exists to route any failure through rethrow.
   try{
        Factory factory = new org.aspectj.runtime.reflect.Factory("GenSaveMultipartRequestDataOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSaveMultipartRequestDataOperation"));

   // The numeric first argument of each signature and the trailing number are passed to the
   // factory exactly as they are written here.
   ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveMultipartRequestDataOperation", "", "", ""), 43);
   ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveMultipartRequestDataOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 48);
   ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveMultipartRequestDataOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 62);
   ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveMultipartRequestDataOperation", "java.util.HashMap:java.lang.String:java.lang.String:", "hmContext:sSaveDir:sCharSet:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 76);
   ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveMultipartRequestDataOperation", "", "", "", "java.lang.String"), 98);
   ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveMultipartRequestDataOperation", "", "", "", "java.lang.String"), 103);
   ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveMultipartRequestDataOperation", "", "", "", "java.util.HashSet"), 117);

  logger =Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenSaveMultipartRequestDataOperation.class.getName());
  }
  catch(Throwable __cause__)
  {
    // The throwable is rethrown unchanged. Under normal JVM rules, an Exception leaving a static
    // initializer reaches callers wrapped in ExceptionInInitializerError, while an Error
    // propagates as it is.
    throw rethrow(__cause__);
  }
}

// rethrows any throwable unchanged without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
   // T is inferred at the call site and the cast is erased, so a checked throwable escapes without
   // a throws clause. The RuntimeException return type exists only so that callers can write throw
   // rethrow(...) to satisfy flow analysis. The method never actually returns.
   throw (T) thrown;
}

 /**
  * Final, and set only in the static initializer; the tracing calls read them to describe which
  * constructor or method is running.
  */
 private static final JoinPoint.StaticPart ajc$tjp_0;
 private static final JoinPoint.StaticPart ajc$tjp_1;
 private static final JoinPoint.StaticPart ajc$tjp_2;
 private static final JoinPoint.StaticPart ajc$tjp_3;
 private static final JoinPoint.StaticPart ajc$tjp_4;
 private static final JoinPoint.StaticPart ajc$tjp_5;
 private static final JoinPoint.StaticPart ajc$tjp_6;
}
