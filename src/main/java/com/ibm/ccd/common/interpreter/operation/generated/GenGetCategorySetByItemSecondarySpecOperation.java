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
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.runtime.reflect.Factory;

/**
 * This class generates code needed to use <em>GetCategorySetByItemSecondarySpecOperation</em> while compiling AUSTIN scripts. <br/>
 */

/******************************************************************************/
/* Constructor Dependencies                                                   */
/* 1. ICategoryTree  |||| ctr         |||| category tree                     */
/* 2. String         |||| specName    |||| specification name                 */
/******************************************************************************/

public class GenGetCategorySetByItemSecondarySpecOperation extends COperation
{
    /** The logger instance used to log data/info/exceptions associated with this class.*/
    private static Logger logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByItemSecondarySpecOperation.class.getName());

    /** Cached class reference; not otherwise used.*/
    static Class loadedClass;

    /** The ICategoryTree operand.  This is the category tree from which categories will be retrieved.*/
    protected IOperation m_iopCtr;
    /** The String operand.  This is the name of the spec used to select the categories.*/
    protected IOperation m_iopSpecName;
    

    /** This constructor initialize private member variables of this class.*/
    public GenGetCategorySetByItemSecondarySpecOperation() {
        super();
  GenGetCategorySetByItemSecondarySpecOperation ajc$this_ = this;
   // Tracing of the constructor runs before the operand fields are reset, so traces see the object
   // before its fields are set here.
   if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(ajc$this_, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, ajc$this_, ajc$this_));
                
        // Both operands start as null until _init supplies them; _invoke and getJava treat null as
        // an absent operand.
        m_iopCtr = null;
                m_iopSpecName = null;
    }

    /** This init method receives parameter operations needed for the constructor.
   @param al The parameters which initialize this operation.
   @exception AustinException If an error occurs.
    */    
    protected void _init(java.util.ArrayList al)
      throws AustinException
    {
        java.util.ArrayList list = al;
        try {
          GenGetCategorySetByItemSecondarySpecOperation ajc$this_ = this;
            try
            {
           if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(ajc$this_, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, ajc$this_, ajc$this_, list));
                // The list must hold at least two entries, tree at index 0 and spec name at index
                // 1; a shorter list throws IndexOutOfBoundsException, which is traced and rethrown
                // by both handlers.
                m_iopCtr = (IOperation)(IOperation)al.get(0);
                                m_iopSpecName = (IOperation)(IOperation)al.get(1);
                                            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);

            }
            catch (Exception e)
            {
                                            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                // The exception is rethrown unchanged after tracing, so callers see the same
                // exception that the cast or list access raised.
                throw e;
            }

                }
                catch (Exception e)
                {
                    // The outer handler reports every exception to the exception-tracing aspect
                    // whether or not general tracing is on, since it has no ajc$if_1 guard.
                    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
                    throw e;
                }
    }

    /** This method evaluates the operands and retrieves the <code>CategorySet</code> objects associated with a given spec name.
   @param hmContext The scriptkit context which maps context enumerator values with objects used by SK methods.
   @return Object This value is the category set.
   @exception AustinException If an error occurs.
     @see #execute
    */    
    protected Object _invoke(HashMap hmContext)
      throws AustinException
    {
        HashMap contextCopy = hmContext;
        try {
          GenGetCategorySetByItemSecondarySpecOperation ajc$this_ = this;
            try
            {
           if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(ajc$this_, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, ajc$this_, ajc$this_, contextCopy));
                // A missing operand yields a null tree rather than an error, so the null reaches
                // execute and the script operation unchanged.
                ICategoryTree ctr = (m_iopCtr != null ? (ICategoryTree)m_iopCtr.invoke(hmContext): (ICategoryTree)null);
                                // A missing spec name operand likewise passes null through; the
                                // cast to String fails if the operand evaluates to a non-String
                                // value.
                                String specName = (m_iopSpecName != null ? (String)m_iopSpecName.invoke(hmContext): null);
                                            // Both operands are evaluated first, tree before spec
                                            // name, and only then is the static execute called, so
                                            // any side effects of the operand operations happen in
                                            // that order before the lookup.
                                            Object textCopy = execute(hmContext , (ICategoryTree) ctr, (String) specName);
                                            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(textCopy, ajc$tjp_2);
                return textCopy;

            }
            catch (Exception e)
            {
                                            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                throw e;
            }

                }
                catch (Exception e)
                {
                    // Exceptions from operand evaluation or from execute reach this handler after
                    // the inner one has traced them.
                    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
                    throw e;
                }
    }

    /** This static method retrieves the <code>CategorySet</code> objects associated with a given spec name.
   @param hmContext The scriptkit context which maps context enumerator values with objects used by SK methods.
   @param ctr This operand is the category tree from which categories will be retrieved.
   @param specName This operand is the name of the spec used to select the categories.
   @return Object This value is the category set.
   @exception AustinException If an error occurs.
     @see #_invoke
    */    
    public static Object execute(HashMap hmContext, ICategoryTree ctr, String specName)
      throws AustinException
    {
        HashMap contextCopy = hmContext;
        ICategoryTree treeCopy = ctr;
        String specNameCopy = specName;
        try {
            try
            {
           // The static execute has no this object, so the join point is built with null for both
           // this and target and with the three arguments as an array.
           if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, null, null, new Object[] {contextCopy, treeCopy, specNameCopy}));
                // The AustinContext is taken from the script context under CTX_ENUM.db and passed
                // alongside the full map; if that key is absent, ctx is null and is forwarded as
                // is.
                AustinContext ctx = (AustinContext)(AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                            Object textCopy = ScriptOperationsCategory.getCategorySetByItemSecondarySpec(hmContext,ctr,specName,ctx);
                                            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(textCopy, ajc$tjp_3);
                return textCopy;

            }
            catch (Exception e)
            {
                                            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                throw e;
            }

                }
                catch (Exception e)
                {
                    // Errors from the script operation are reported here and then passed to the
                    // caller unchanged.
                    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
                    throw e;
                }
    }

    /** This method returns the return type of this operation, which is not specified.
   @return String Always null.
    */
    public String getReturnType() {
 GenGetCategorySetByItemSecondarySpecOperation ajc$this_ = this;
  if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(ajc$this_, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, ajc$this_, ajc$this_));
        // No return type is declared for this operation, so null is always returned.
        String ret = null;

                                            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_4);
        return ret;
    }

    /** This method creates a piece of java style code representing this operation.
   @return String The java style code for this operation.
    */
    public String getJava() {
  GenGetCategorySetByItemSecondarySpecOperation ajc$this_ = this;
   if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(ajc$this_, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, ajc$this_, ajc$this_));
        // An absent operand is emitted as the literal null so the generated call still compiles
        // with three arguments.
        String ctr = (m_iopCtr == null ? "null" : m_iopCtr.getJava());
                String specName = (m_iopSpecName == null ? "null" : m_iopSpecName.getJava());
                            StringBuffer sb = new StringBuffer();

        // The generated call must match the execute signature exactly: the context variable name
        // hmContext, then the tree cast to its fully qualified type, then the String. For operands
        // that generate "t" and "s" this gives
        // GenGetCategorySetByItemSecondarySpecOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICategoryTree) t, (String) s).
        sb.append ("GenGetCategorySetByItemSecondarySpecOperation.execute(hmContext ")
          .append(", (com.ibm.ccd.content.interfaces.ICategoryTree) ").append(ctr)
                    .append(", (String) ").append(specName)
          .append(")");

                                            String textCopy = sb.toString();
                                            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(textCopy, ajc$tjp_5);
        return textCopy;
    }

    /** This method finds the java imports needed for this operation.
   @return java.util.HashSet The correct set of java imports for this operation.
    */
    public HashSet getImports() {
  GenGetCategorySetByItemSecondarySpecOperation ajc$this_ = this;
   if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(ajc$this_, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, ajc$this_, ajc$this_));
        // The imports set comes from the superclass and is added to here, so entries already
        // present in it stay.
        HashSet imports = super.getImports();

                // Adding a name twice has no effect because the imports are kept in a HashSet.
                imports.add("com.ibm.ccd.content.interfaces.ICategoryTree");
        imports.add("com.ibm.ccd.element.interfaces.ISpec");

                HashSet resultCopy = imports;
                                            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_6);
        return resultCopy;
    }
    static {
        try{
        // The join point static parts must be created before any traced member runs, because each
        // traced call reads one of the ajc$tjp fields.
        Factory factory = new org.aspectj.runtime.reflect.Factory("GenGetCategorySetByItemSecondarySpecOperation.java",Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByItemSecondarySpecOperation"));
        // The trailing number given to each makeSJP is the source line recorded for that join
        // point in trace output.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByItemSecondarySpecOperation", "", "", ""), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByItemSecondarySpecOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByItemSecondarySpecOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByItemSecondarySpecOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICategoryTree:java.lang.String:", "hmContext:ctr:specName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 63);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByItemSecondarySpecOperation", "", "", "", "java.lang.String"), 80);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByItemSecondarySpecOperation", "", "", "", "java.lang.String"), 85);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByItemSecondarySpecOperation", "", "", "", "java.util.HashSet"), 99);
        }catch(Throwable t){throw sneakyThrow(t);}
    }
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    @SuppressWarnings("all")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast to T lets a checked Throwable leave the static initializer without
        // being wrapped or declared; callers see the original exception type.
        throw (T)t;
    }

    
}
