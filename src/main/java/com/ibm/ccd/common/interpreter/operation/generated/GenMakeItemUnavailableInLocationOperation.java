/*
 * Runs one script operation that makes an item unavailable in a location. It holds up to three
 * child operations: one for the item, one for the location category and an optional one for a
 * recursive flag. It passes their results to a shared item-script routine. _init takes the child
 * operations from an argument list, _invoke evaluates each against the script context, and execute
 * reads the database context from that map and delegates. getJava renders the same call as Java
 * source text, and getImports lists the packages that text needs, while each method reports entry,
 * return and exceptions to the tracing aspects.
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
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenMakeItemUnavailableInLocationOperation extends COperation
{
    /**
     * Logger for this class, assigned in the static initializer.
     */
    private static Logger logger;
    /**
     * Child operation whose result is cast to IItem; while it is null, _invoke passes a null item.
     */
    protected IOperation m_iopItem;
    /**
     * Child operation whose result is cast to ICategory and used as the location.
     */
    protected IOperation m_iopLocation;
    /**
     * Optional child operation for the recursive flag; _init sets it only when it receives a third
     * argument.
     */
    protected IOperation m_iopBRecursive;
    static Class operationClass;
    /**
     * Static join-point descriptors for the tracing aspects, one per traced method or constructor,
     * each assigned once in the static initializer and passed by its method to the aspect's
     * before, after-returning and after-throwing calls.
     */
    private static final  JoinPoint.StaticPart ajc$tjp_2;
    private static final  JoinPoint.StaticPart ajc$tjp_3;
    private static final  JoinPoint.StaticPart ajc$tjp_4;
    private static final  JoinPoint.StaticPart ajc$tjp_5;
    private static final  JoinPoint.StaticPart ajc$tjp_6;
    private static final  JoinPoint.StaticPart ajc$tjp_7;
    private static final  JoinPoint.StaticPart ajc$tjp_8;

    protected void _init(ArrayList al)
    throws AustinException
    {
        // argz is handed to the tracing aspect as the join-point arguments, so a trace can show
        // the operand list.
        final ArrayList argz=al;
      try {
        try {
            // Tracing runs only when WPCAllTracing.ajc$if_1() reports it enabled. The inner catch
            // reports a failure to that tracer and the outer catch always reports to the exception
            // tracer, so with tracing on a failure is recorded twice before being rethrown
            // unchanged.
            if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, argz));
          {
            {
                // The list must hold at least two operations, item first and location second; with
                // fewer, ArrayList.get throws IndexOutOfBoundsException, and an element that is
                // not an IOperation fails the cast with ClassCastException.
                m_iopItem=((IOperation)((IOperation)al.get(0)));
                m_iopLocation=((IOperation)((IOperation)al.get(1)));
                // With exactly two arguments, m_iopBRecursive keeps the null set by the
                // constructor, so the flag reaches execute as null.
                if (al.size()>2)
                {
                    m_iopBRecursive=((IOperation)((IOperation)al.get(2)));
                }
            }
          }
          if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                         .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
        }catch (Exception e) {if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                         .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
          throw e;
        }
      } catch (Exception e) {
          WPCAllExceptionTracing.aspectOf()                                                                           .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        throw e;
      }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
      final HashMap context=hmContext;
      try {
        try {if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, context));
          {
            Object ret=null;
            {
              IItem item=null;
              ICategory location=null;
              Boolean bRecursive=null;
              {
                  // Operands are evaluated in a fixed order (item, then location, then flag), all
                  // against the same context map, so side effects of earlier operands are visible
                  // to later ones. A missing operand leaves its argument null, and a result of the
                  // wrong type fails its cast.
                  if (m_iopItem!=null)
                  {
                      item=((IItem)m_iopItem.invoke(hmContext));
                  }
              }
              {
                  if (m_iopLocation!=null)
                  {
                      location=((ICategory)m_iopLocation.invoke(hmContext));
                  }
              }
              {
                  if (m_iopBRecursive!=null)
                  {
                      bRecursive=((Boolean)m_iopBRecursive.invoke(hmContext));
                  }
              }
                // Calling the static execute keeps interpreted evaluation on the same path as the
                // source text from getJava, which also calls execute directly.
                ret=GenMakeItemUnavailableInLocationOperation.execute(hmContext , item , location , bRecursive);
                if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                         .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_3);
                return (Object)ret;
            }
          }
        }catch (Exception e) {if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                         .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
          throw e;
        }
      } catch (Exception e) {
          WPCAllExceptionTracing.aspectOf()                                                                           .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        throw e;
      }
    }

    /**
     * Shared entry point for _invoke and for the text built by getJava; item, location and flag
     * are passed on as given, nulls included.
     */
    public static Object execute(HashMap hmContext , IItem item , ICategory location , Boolean bRecursive) throws AustinException
    {
        Object ret=null;
      final HashMap context=hmContext; final IItem item1=item; final ICategory location1=location; final Boolean bRecursive1=bRecursive;
      try {
        try {if ((WPCAllTracing.ajc$if_1())) { WPCTracing tracing=WPCAllNonSensitiveTracing.aspectOf(); tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null, new Object[]{context, item1, location1, bRecursive1})); }
          {
            {
                AustinContext db=null;
                {
                    // The database context is read from the script context under the db key. If
                    // the map has no such entry, db is null and is still passed on; a value of
                    // another type fails the cast.
                    db=((AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db));
                    // Whatever makeUnavailableInLocation returns becomes this operation's value,
                    // unchanged.
                    ret= ScriptOperationsItem. makeUnavailableInLocation(hmContext , item , location , bRecursive , db);
                }
                if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                         .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_4);
                return ret;
            }
          }
        }catch (Exception e) {if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                         .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_4);
          throw e;
        }
      } catch (Exception e) {
          WPCAllExceptionTracing.aspectOf()                                                                           .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        throw e;
      }
    }

    public String getReturnType()
    {
      if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
      // ret stays null and is only handed to the tracing aspect, so getReturnType always returns
      // null.
      Object ret = null;
      {
        {
            if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                         .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_5);
            return ((String)null);
        }
      }
    }

    public String getJava()
    {
      if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
      {
        {
            {
                // Each absent operand renders as the literal null. For example, item text a,
                // location text b and no flag give
                // "GenMakeItemUnavailableInLocationOperation.execute(hmContext , (IItem) a,
                // (ICategory) b, (Boolean) null)".
                String javaItem=m_iopItem!=null? m_iopItem.getJava(): "null";
                String javaLocation=m_iopLocation!=null? m_iopLocation.getJava(): "null";
                String javaBRecursive=m_iopBRecursive!=null? m_iopBRecursive.getJava(): "null";
                StringBuffer sb=new StringBuffer();
                // The rendered call names hmContext, so it compiles only where a variable of that
                // name is in scope. The casts let the child texts have any static type.
                sb.append("GenMakeItemUnavailableInLocationOperation.execute(hmContext , (IItem) "+javaItem +", (ICategory) "+javaLocation +", (Boolean) "+javaBRecursive +")");
                String ret=sb.toString();
                if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                         .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_6);
                return (String)ret;
            }
        }
      }
    }

    public HashSet getImports()
    {
      if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this));
      {
        {
            // Extends the set returned by the superclass with the packages the rendered text
            // needs: the content interfaces for the IItem and ICategory casts, and java.util for
            // the context map.
            HashSet hs=super.getImports();
            hs.add("com.ibm.ccd.content.interfaces.*");
            hs.add("java.util.*");
            if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                         .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_7);
            return (HashSet)hs;
        }
      }
    }

    public GenMakeItemUnavailableInLocationOperation()
    {
      // Construction reports only the before-advice. The operand fields start null until _init
      // fills them.
      if ((WPCAllTracing.ajc$if_1())) WPCAllNonSensitiveTracing.aspectOf()                                                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        m_iopItem=null;
        m_iopLocation=null;
        m_iopBRecursive=null;
    }

    static
    {
        try {
          // Class.forName can throw the checked ClassNotFoundException, which the catch passes
          // through rethrow because a static initializer cannot declare checked exceptions.
          Factory factory=new Factory("GenMakeItemUnavailableInLocationOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationOperation"));
          // Each descriptor ties a join-point kind and signature to the member that reports with
          // it. For example, ajc$tjp_4 describes the public static execute with its four parameter
          // types and its AustinException.
          ajc$tjp_8=factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationOperation", "", "", ""), 33);
          ajc$tjp_2=factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
          ajc$tjp_3=factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 56);
          ajc$tjp_4=factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:java.lang.Boolean:", "hmContext:item:location:bRecursive:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 72);
          ajc$tjp_5=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationOperation", "", "", "", "java.lang.String"), 90);
          ajc$tjp_6=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationOperation", "", "", "", "java.lang.String"), 95);
          ajc$tjp_7=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationOperation", "", "", "", "java.util.HashSet"), 111);
          // The logger is assigned last, so a failure in any descriptor above leaves it unassigned
          // and class initialization fails.
          logger= Logger.getLogger(GenMakeItemUnavailableInLocationOperation.class.getName());
        }catch (Throwable t) {throw rethrow(t);}
    }

    // Rethrows any throwable unchecked, so the static initializer can pass it on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
