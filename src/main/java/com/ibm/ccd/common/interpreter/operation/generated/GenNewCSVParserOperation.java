/*
 * Wraps the script operation that creates a CSVParser over a BufferedReader, so the interpreter
 * can either run it directly or emit equivalent Java source. _init stores one argument operation.
 * _invoke evaluates it against the shared context map, casts the result to a reader and passes it
 * to the static execute, which constructs the parser and returns it. getJava produces text calling
 * that same execute with the argument's own generated code, and getImports adds the parsing
 * package. Most methods report entry and return to the tracing aspects only while tracing is on;
 * _init, _invoke and execute also report exceptions.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.parsing.CSVParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenNewCSVParserOperation extends COperation
{
   /**
    * Argument operation that supplies the reader. It is taken from element 0 of the init list and
    * stays null until _init runs. While it is null, _invoke passes a null reader and getJava emits
    * the literal null.
    */
   protected IOperation m_iopIn;
   static Class class$0;

   /**
    * Static join point descriptors, one for each of the seven traced members. They are built once
    * in the static block and passed to the tracing aspects so each trace record identifies its
    * member.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;

   // Join points used by the tracing aspects.
   static
   {
      // The checked exception from Class.forName, or any other throwable, is rethrown unchanged
      // through rethrow$, so class initialisation fails with the original cause and needs no
      // throws clause.
      try
      {
         Factory factory = new Factory("GenNewCSVParserOperation.java",
               Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNewCSVParserOperation"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution",
               factory.makeConstructorSig("1",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewCSVParserOperation", "", "", ""), 31);
         ajc$tjp_1 = factory.makeSJP("method-execution",
               factory.makeMethodSig("4", "_init",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewCSVParserOperation",
                     "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
         ajc$tjp_2 = factory.makeSJP("method-execution",
               factory.makeMethodSig("4", "_invoke",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewCSVParserOperation", "java.util.HashMap:",
                     "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
         ajc$tjp_3 = factory.makeSJP("method-execution",
               factory.makeMethodSig("9", "execute",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewCSVParserOperation",
                     "java.util.HashMap:java.io.BufferedReader:", "hmContext:in:",
                     "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
         ajc$tjp_4 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReturnType",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewCSVParserOperation", "", "", "",
                     "java.lang.String"), 70);
         ajc$tjp_5 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getJava",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewCSVParserOperation", "", "", "",
                     "java.lang.String"), 75);
         ajc$tjp_6 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getImports",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewCSVParserOperation", "", "", "",
                     "java.util.HashSet"), 87);
      }
      catch (Throwable undeclared$)
      {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * The constructor.
    * @see COperation#COperation()
    */
   public GenNewCSVParserOperation()
   {
      super();
      // The trace hook comes after super() because the join point refers to this. When tracing is
      // off, no join point object is created.
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(ajc$tjp_0, this, this));
      }
      // The argument stays null until _init fills it. Calling _invoke before _init therefore runs
      // execute with a null reader.
      this.m_iopIn = null;
   }

   /**
    * Takes in the arugments for this operation.
    * @param al the arugments
    * @see COperation#_init(ArrayList)
    */
   protected void _init(ArrayList al) throws AustinException
   {
      try
      {
         try
         {
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                           Factory.makeJP(ajc$tjp_1, this, this, al));
            }
            // The list must hold at least one element, or ArrayList.get throws
            // IndexOutOfBoundsException. Any elements beyond the first are ignored here. An
            // element that is not an IOperation fails the cast with ClassCastException.
            this.m_iopIn = (IOperation) al.get(0);
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }
         }
         catch (Exception e)
         {
            // The inner catch reports the failure to the member tracer only while tracing is on,
            // then rethrows the same exception.
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
            }
            throw e;
         }
      }
      catch (Exception e)
      {
         // The outer catch always reports to the exception tracer, whatever the switch, then
         // rethrows unchanged so callers see the original exception type.
         WPCAllExceptionTracing.aspectOf()
               .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Invoke this operation.
    * @param hmContext the environment
    * @return the Object return from this operation's run
    * @see COperation#_invoke(HashMap)
    */
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      try
      {
         try
         {
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                           Factory.makeJP(ajc$tjp_2, this, this, hmContext));
            }
            BufferedReader in;
            // The reader argument is evaluated against the context map on every invoke. A missing
            // argument operation yields null rather than an error, and a result that is not a
            // BufferedReader fails the cast.
            if (this.m_iopIn != null)
               in = (BufferedReader) this.m_iopIn.invoke(hmContext);
            else
               in = null;
            // Going through the static execute means the interpreted run and the Java text from
            // getJava build the parser through the same code.
            Object o = execute(hmContext, in);
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_2);
            }
            return o;
         }
         catch (Exception e)
         {
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
            }
            throw e;
         }
      }
      catch (Exception e)
      {
         WPCAllExceptionTracing.aspectOf()
               .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Executes this operation.
    * @param hmContext the environment
    * @return the Object this was just called to create
    * @see GenNewCSVParserOperation
    */
   public static Object execute(HashMap hmContext, BufferedReader in) throws AustinException
   {
      try
      {
         try
         {
            if (WPCAllTracing.ajc$if_1())
            {
               // execute is static, so the join point carries no this or target, only hmContext
               // and the reader as arguments.
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3,
                           null, null, hmContext, in));
            }
            // hmContext is used here only for tracing and is not given to the parser. The reader
            // is handed over as is; this method itself neither reads from it nor closes it.
            CSVParser parser = new CSVParser(in);
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parser, ajc$tjp_3);
            }
            return parser;
         }
         catch (Exception e)
         {
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
            }
            throw e;
         }
      }
      catch (Exception e)
      {
         WPCAllExceptionTracing.aspectOf()
               .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * @return the return type of this operation.
    * @see IOperation#getReturnType()
    */
   public String getReturnType()
   {
      // Reports entry and then a null return to the tracer, and returns null as this operation's
      // return type.
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(ajc$tjp_4, this, this));
      }
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
      }
      return null;
   }

   /**
    * @return the java that will execute this execution.
    * @see IOperation#getJava()
    */
   public String getJava()
   {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(ajc$tjp_5, this, this));
      }
      String s;
      String sIn;
      // A missing argument is written as the literal null so the emitted call keeps its two
      // arguments. For example, argument code r yields GenNewCSVParserOperation.execute(hmContext
      // , (BufferedReader) r), including the space before the comma.
      if (this.m_iopIn == null)
         sIn = "null";
      else
         sIn = this.m_iopIn.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append("GenNewCSVParserOperation.execute(");
      // The emitted text uses hmContext as a bare identifier, so a variable of that name must be
      // in scope wherever the text is inserted.
      sb.append("hmContext ");
      sb.append(", (BufferedReader) ").append(sIn);
      sb.append(")");
      s = sb.toString();
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, ajc$tjp_5);
      }
      return s;
   }

   /**
    * @return the set of java imports required by this operation
    * @see IOperation#getImports()
    */
   public HashSet getImports()
   {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(ajc$tjp_6, this, this));
      }
      // Starts from the set returned by COperation and adds a wildcard for the parsing package
      // that holds CSVParser. Because the result is a set, adding an entry that is already present
      // leaves a single copy.
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.common.parsing.*");
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
      }
      return hs;
   }

   /**
    * Handles logging this class.
    */
   private static Logger logger = Logger.getLogger(GenNewCSVParserOperation.class.getName());

   /**
    * With T inferred as unchecked at the call site, any Throwable, checked ones included, can
    * escape without a throws clause. The RuntimeException return type only allows the throw
    * rethrow$(...) form; the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
