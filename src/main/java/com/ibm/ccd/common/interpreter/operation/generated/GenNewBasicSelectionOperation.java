/*
 * Wraps the script operation that builds a basic selection over a catalog, so the interpreter can
 * either run it directly or emit Java source that does the same thing. _init stores two argument
 * operations. _invoke evaluates them against the shared context map, casts the results to a
 * catalog and a name, and passes them to the static execute. execute takes the database-context
 * entry from that same map and delegates to ScriptOperationsCatalog.newBasicSelection. getJava
 * builds a source string that calls that same static execute with each argument's own generated
 * code, and getImports adds the catalog interface that string refers to. Most methods report entry
 * and return to the tracing aspects only while the tracing switch is on; _init, _invoke and
 * execute also report exceptions.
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
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenNewBasicSelectionOperation extends COperation
{
   /**
    * Argument operation whose result becomes the catalog. It is taken from element 0 of the init
    * list and stays null until _init runs. While it is null, _invoke passes a null catalog and
    * getJava emits the literal null.
    */
   protected IOperation m_iopCtg;
   /**
    * Argument operation whose result becomes the selection name. It is taken from element 1 of the
    * init list and is handled the same way as m_iopCtg when it is null.
    */
   protected IOperation m_iopSName;
   static Class class$0;

   /**
    * Static join point descriptors, one for each traced member: constructor, _init, _invoke,
    * execute, getReturnType, getJava and getImports. They are built once in the static block and
    * handed to the tracing aspects so each trace record identifies the member it came from.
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
      // Class.forName declares a checked exception. Any throwable is rethrown unchanged through
      // rethrow$, so the static initialiser needs no throws clause and class loading fails with
      // the original exception.
      try
      {
         Factory factory = new Factory("GenNewBasicSelectionOperation.java",
               Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNewBasicSelectionOperation"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution",
               factory.makeConstructorSig("1",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewBasicSelectionOperation", "", "", ""), 31);
         ajc$tjp_1 = factory.makeSJP("method-execution",
               factory.makeMethodSig("4", "_init",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewBasicSelectionOperation",
                     "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
         ajc$tjp_2 = factory.makeSJP("method-execution",
               factory.makeMethodSig("4", "_invoke",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewBasicSelectionOperation",
                     "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
               47);
         ajc$tjp_3 = factory.makeSJP("method-execution",
               factory.makeMethodSig("9", "execute",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewBasicSelectionOperation",
                     "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:java.lang.String:",
                     "hmContext:ctg:sName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
         ajc$tjp_4 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReturnType",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewBasicSelectionOperation", "", "", "",
                     "java.lang.String"), 78);
         ajc$tjp_5 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getJava",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewBasicSelectionOperation", "", "", "",
                     "java.lang.String"), 83);
         ajc$tjp_6 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getImports",
                     "com.ibm.ccd.common.interpreter.operation.generated.GenNewBasicSelectionOperation", "", "", "",
                     "java.util.HashSet"), 97);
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
   public GenNewBasicSelectionOperation()
   {
      super();
      // The tracing hook runs only after super(), because the join point refers to this. When
      // tracing is off, no join point object is built at all.
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(ajc$tjp_0, this, this));
      }
      // Both arguments start out null and are filled in by _init. A call to _invoke before _init
      // therefore runs execute with a null catalog and a null name.
      this.m_iopCtg = null;
      this.m_iopSName = null;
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
            // The list must hold at least two elements, or ArrayList.get throws
            // IndexOutOfBoundsException. An element that is not an IOperation throws
            // ClassCastException. Index 0 is the catalog and index 1 is the name, matching the
            // parameter order of execute and the text built by getJava.
            this.m_iopCtg = (IOperation) al.get(0);
            this.m_iopSName = (IOperation) al.get(1);
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }
         }
         catch (Exception e)
         {
            // The inner catch reports the failure to the member tracer only while tracing is on,
            // then rethrows the same exception object.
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
         // The outer catch reports every exception to the exception tracer regardless of the
         // tracing switch, then rethrows it unchanged. Callers therefore still see the original
         // exception type.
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
            ICatalog ctg;
            // The arguments are evaluated in order, catalog first and then name, against the same
            // context map. A missing argument operation yields null rather than an error. A result
            // of any other type fails the cast with ClassCastException.
            if (this.m_iopCtg != null)
               ctg = (ICatalog) this.m_iopCtg.invoke(hmContext);
            else
               ctg = null;
            String sName;
            if (this.m_iopSName != null)
               sName = (String) this.m_iopSName.invoke(hmContext);
            else
               sName = null;
            // Delegating to the static execute means the interpreted run and the Java text from
            // getJava reach newBasicSelection through the same code.
            Object o = execute(hmContext, ctg, sName);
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
    * @see GenNewBasicSelectionOperation
    */
   public static Object execute(HashMap hmContext, ICatalog ctg, String sName) throws AustinException
   {
      try
      {
         try
         {
            if (WPCAllTracing.ajc$if_1())
            {
               // execute is static, so the join point has no this or target; its arguments are
               // passed as an array of the three parameters.
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3,
                     null, null, new Object[] { hmContext, ctg, sName }));
            }
            // The database context comes from the same map, under the db key of CTX_ENUM. If that
            // key is absent, ctx is null and is passed on as is; an entry of another type fails
            // the cast.
            AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            Object o = ScriptOperationsCatalog.newBasicSelection(hmContext,
                                                                 ctg,
                                                                 sName,
                                                                 ctx);
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf()
                     .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_3);
            }
            return o;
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
      String sCtg;
      String sSName;
      // A missing argument is written as the literal null so the emitted call always has three
      // arguments. For example, argument code x and "n" yields
      // GenNewBasicSelectionOperation.execute(hmContext , (ICatalog) x, (String) "n"), including
      // the space before the first comma.
      if (this.m_iopCtg == null)
         sCtg = "null";
      else
         sCtg = this.m_iopCtg.getJava();
      if (this.m_iopSName == null)
         sSName = "null";
      else
         sSName = this.m_iopSName.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append("GenNewBasicSelectionOperation.execute(");
      // The emitted text names hmContext as a bare identifier, so a variable of that name must be
      // in scope wherever the text is placed.
      sb.append("hmContext ");
      sb.append(", (ICatalog) ").append(sCtg);
      sb.append(", (String) ").append(sSName);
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
      // Starts from the set returned by COperation and adds the catalog interface named in the
      // ICatalog cast that getJava emits. Since the result is a set, adding the same entry again
      // leaves a single copy.
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.content.interfaces.ICatalog");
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
   private static Logger logger = Logger.getLogger(GenNewBasicSelectionOperation.class.getName());

   /**
    * Because T is inferred at the call site as an unchecked type, any Throwable, checked ones
    * included, can be thrown without being declared. The RuntimeException return type only lets
    * callers write throw rethrow$(...); the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
