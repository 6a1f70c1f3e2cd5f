/*
 * An interpreter operation that evaluates a class-name operand and up to ten type-name operands
 * against a context map, then asks the reflection service for the matching constructor. _init
 * stores the operand operations taken from a config list. _invoke evaluates each stored operand to
 * a String and passes them all to the static execute, which builds the type array, calls
 * createConstructor and returns the Constructor. getJava renders the same call as Java source
 * text, and getImports adds the imports that the execute body relies on. Each method reports
 * entry, normal return and thrown exceptions to the tracing aspects whenever the tracing condition
 * holds.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.reflect.factory.ReflectionFactory;
import com.ibm.ccd.common.reflect.interfaces.IReflection;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class
  GenCreateJavaConstructorOperation
  extends COperation
{
  /**
   * Assigned once in the static initializer.
   */
  private static Logger logger;
  
  /**
   * Operand whose result is the class name; _init must set it before _invoke can evaluate it.
   */
  protected IOperation m_iopClassName;
  /**
   * Operands for the constructor parameter types, in order type0 to type9; any slot the config
   * list does not reach stays null and passes null at that position.
   */
  protected IOperation m_iopType0;
  protected IOperation m_iopType1;
  protected IOperation m_iopType2;
  protected IOperation m_iopType3;
  protected IOperation m_iopType4;
  protected IOperation m_iopType5;
  protected IOperation m_iopType6;
  protected IOperation m_iopType7;
  protected IOperation m_iopType8;
  protected IOperation m_iopType9;
  
  static Class ownClass;
  
  /**
   * Join-point descriptions built once in the static initializer; each method hands its own one to
   * the tracing aspects so trace records can tell these methods apart.
   */
  private static final JoinPoint.StaticPart jpConstructor;
  private static final JoinPoint.StaticPart jpInit;
  private static final JoinPoint.StaticPart jpInvoke;
  private static final JoinPoint.StaticPart jpExecute;
  private static final JoinPoint.StaticPart jpGetReturnType;
  private static final JoinPoint.StaticPart jpGetJava;
  private static final JoinPoint.StaticPart jpGetImports;

  static
  { 
    try
    { 
      // Class.forName can throw a checked ClassNotFoundException, which is why the whole block
      // sits inside a try.
      Factory factory = new Factory("GenCreateJavaConstructorOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenCreateJavaConstructorOperation"));

      jpConstructor = factory.makeSJP("constructor-execution", 
      factory.makeConstructorSig("1","com.ibm.ccd.common.interpreter.operation.generated.GenCreateJavaConstructorOperation", "", "", ""), 35);
      jpInit = factory.makeSJP("method-execution", 
      factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateJavaConstructorOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 58);

      jpInvoke = factory.makeSJP("method-execution", 
      factory. makeMethodSig("4",  "_invoke",  "com.ibm.ccd.common.interpreter.operation.generated.GenCreateJavaConstructorOperation",  "java.util.HashMap:",  "hmContext:",  "com.ibm.ccd.common.error.AustinException:",  "java.lang.Object"), 117);

      jpExecute = factory.makeSJP("method-execution", 
      factory.makeMethodSig("9",  "execute",  "com.ibm.ccd.common.interpreter.operation.generated.GenCreateJavaConstructorOperation",  "java.util.HashMap:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",  "hmContext:className:type0:type1:type2:type3:type4:type5:type6:type7:type8:type9:",  "com.ibm.ccd.common.error.AustinException:",  "java.lang.Object"), 149);

      jpGetReturnType = factory.makeSJP("method-execution", 
      factory.makeMethodSig("1",  "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateJavaConstructorOperation",  "",  "",  "",  "java.lang.String"), 176);
      jpGetJava = factory.makeSJP("method-execution", 
      factory.makeMethodSig("1",  "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateJavaConstructorOperation",  "",  "",  "",  "java.lang.String"), 181);
      jpGetImports = factory.makeSJP("method-execution", 
      factory.makeMethodSig("1",  "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateJavaConstructorOperation",  "",  "",  "",  "java.util.HashSet"), 213);

      logger = Logger.getLogger(GenCreateJavaConstructorOperation.class.getName());

    }
    catch (Throwable ex)
    {
      // Declaring the result as a thrown RuntimeException tells the Java compiler this catch never
      // completes normally, so the final static fields still count as definitely assigned; the JVM
      // reports the Throwable as a class initialization failure.
      throw sneakyThrow(ex);
    }
  }
  /**
   * Constructor
   */
  public
    GenCreateJavaConstructorOperation()
  {
    super();
    
    // Trace hooks run only when this tracing condition is on; the join point carries this instance
    // as both this and target.
    if(WPCAllTracing.ajc$if_1())
    { 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
    }
    
    // Starting every operand at null means a slot that _init does not fill is treated as absent by
    // _invoke and getJava.
    m_iopClassName = null;
    m_iopType0 = null;
    m_iopType1 = null;
    m_iopType2 = null;
    m_iopType3 = null;
    m_iopType4 = null;
    m_iopType5 = null;
    m_iopType6 = null;
    m_iopType7 = null;
    m_iopType8 = null;
    m_iopType9 = null;
  }
  /**
   * Initialize with the passed config array
   */
  protected void
    _init(ArrayList al)
    throws AustinException
  {
    try
    {
      try
      {
        if(WPCAllTracing.ajc$if_1())
        { 
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInit, this, this, al));
        }
        
        // Index 0 is read unconditionally, so an empty list throws IndexOutOfBoundsException;
        // entries 1 to 10 map to type0 to type9. Example: a list of size 3 sets className, type0
        // and type1 and leaves type2 to type9 null, while entries past index 10 are ignored.
        m_iopClassName = (IOperation)(IOperation)al.get(0);
if (al.size() > 1) {m_iopType0 = (IOperation)(IOperation)al.get(1);} 
if (al.size() > 2) {m_iopType1 = (IOperation)(IOperation)al.get(2);} 
if (al.size() > 3) {m_iopType2 = (IOperation)(IOperation)al.get(3);} 
if (al.size() > 4) {m_iopType3 = (IOperation)(IOperation)al.get(4);} 
if (al.size() > 5) {m_iopType4 = (IOperation)(IOperation)al.get(5);} 
if (al.size() > 6) {m_iopType5 = (IOperation)(IOperation)al.get(6);} 
if (al.size() > 7) {m_iopType6 = (IOperation)(IOperation)al.get(7);} 
if (al.size() > 8) {m_iopType7 = (IOperation)(IOperation)al.get(8);} 
if (al.size() > 9) {m_iopType8 = (IOperation)(IOperation)al.get(9);} 
if (al.size() > 10) {m_iopType9 = (IOperation)(IOperation)al.get(10);} 
        
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
        }
      }
      catch (Exception e) 
      {
          // The inner catch reports the failure to this method's trace and rethrows; the outer
          // catch then reports it to the all-exceptions trace and rethrows again, so the caller
          // receives the same exception object.
          if(WPCAllTracing.ajc$if_1())
          {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInit);
          }
          throw e;
      }
    }
    catch (Exception e)
    {
        WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        throw e;
    }
  }
  /**
   * The method called to invoke values
   */
  protected Object
    _invoke(HashMap hmContext)
    throws AustinException
  {
    try
    {
      try
      {
        if(WPCAllTracing.ajc$if_1())
        { 
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInvoke, this, this, hmContext));
        }
        
        // Operands are evaluated in order, className then type0 to type9, all against the same
        // context; an absent operand yields null without any evaluation.
        java.lang.String className;
if (m_iopClassName != null)
{
    // The cast means an operand whose result is not a String throws ClassCastException here, which
    // then passes through both catch blocks.
    className = (java.lang.String)m_iopClassName.invoke(hmContext);
}
else
{
    className = null;
} 
     java.lang.String type0;
if (m_iopType0 != null)
{
    type0 = (java.lang.String)m_iopType0.invoke(hmContext);
}
else
{
    type0 = null;
} 
     java.lang.String type1;
if (m_iopType1 != null)
{
    type1 = (java.lang.String)m_iopType1.invoke(hmContext);
}
else
{
    type1 = null;
} 
     java.lang.String type2;
if (m_iopType2 != null)
{
    type2 = (java.lang.String)m_iopType2.invoke(hmContext);
}
else
{
    type2 = null;
} 
     java.lang.String type3;
if (m_iopType3 != null)
{
    type3 = (java.lang.String)m_iopType3.invoke(hmContext);
}
else
{
    type3 = null;
} 
     java.lang.String type4;
if (m_iopType4 != null)
{
    type4 = (java.lang.String)m_iopType4.invoke(hmContext);
}
else
{
    type4 = null;
} 
     java.lang.String type5;
if (m_iopType5 != null)
{
    type5 = (java.lang.String)m_iopType5.invoke(hmContext);
}
else
{
    type5 = null;
} 
     java.lang.String type6;
if (m_iopType6 != null)
{
    type6 = (java.lang.String)m_iopType6.invoke(hmContext);
}
else
{
    type6 = null;
} 
     java.lang.String type7;
if (m_iopType7 != null)
{
    type7 = (java.lang.String)m_iopType7.invoke(hmContext);
}
else
{
    type7 = null;
} 
     java.lang.String type8;
if (m_iopType8 != null)
{
    type8 = (java.lang.String)m_iopType8.invoke(hmContext);
}
else
{
    type8 = null;
} 
     java.lang.String type9;
if (m_iopType9 != null)
{
    type9 = (java.lang.String)m_iopType9.invoke(hmContext);
}
else
{
    type9 = null;
}

        // Evaluation and lookup are split so that execute can also be called directly from the
        // text that getJava produces.
        Object result = execute(hmContext,className,type0,type1,type2,type3,type4,type5,type6,type7,type8,type9);
      
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpInvoke);
        }
        return(result);

      }
      catch (Exception e) 
      {
          if(WPCAllTracing.ajc$if_1())
          {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInvoke);
          }
          throw e;
      }
    }
    catch (Exception e)
    {
        WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        throw e;
    }
  }

/**
 * Public and static with one String per operand so the rendered call from getJava matches it
 * exactly; the arguments arrive already evaluated.
 */
public static java.lang.Object
    execute(HashMap hmContext, String className,String type0,String type1,String type2,String type3,String type4,String type5,String type6,String type7,String type8,String type9)
    throws AustinException
  {
    try
    {
      try
      {
        if(WPCAllTracing.ajc$if_1())
        { 
            // Being static, the join point has null this and target, and it uses the before hook
            // that takes only the join point and its argument array.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute, null, null, new Object[] {hmContext,className,type0,type1,type2,type3,type4,type5,type6,type7,type8,type9}));
        }
        
        // The array always has length 10 and keeps nulls in their positions; type3 is always
        // element 3, whatever is absent before it.
        String[] types = new String[] {type0,type1,type2,type3,type4,type5,type6,type7,type8,type9};
        
        IReflection iReflect = ReflectionFactory.getInstance();
        // The Constructor is returned as the reflection service gives it; any exception it throws
        // is traced twice and rethrown.
        Constructor result = iReflect.createConstructor(className, types);
      
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpExecute);
        }
        return(result);
      }
      catch (Exception e) 
      {
          if(WPCAllTracing.ajc$if_1())
          {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecute);
          }
          throw e;
      }
    }
    catch (Exception e)
    {
        WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        throw e;
    }
  }
  /**
   * The type name as returned from getJava
   */
  public String
    getReturnType()
  

   {
    if(WPCAllTracing.ajc$if_1())
    { 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetReturnType, this, this));
    }
    
    // Always returns null; the only other work here is the trace hooks.
    String result = null;
    if(WPCAllTracing.ajc$if_1())
    {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetReturnType);
    }
    return(result);
  }
  /**
   * The method called to show the java equivilent
   */
  public String
    getJava()
  
 {
    if(WPCAllTracing.ajc$if_1())
    { 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJava, this, this));
    }
    
    // Absent operands render as the literal text null, so the rendered call always has the context
    // plus eleven arguments.
    String result = null;
java.lang.String className;
if (m_iopClassName != null)
{
    className = m_iopClassName.getJava();
}
else
{
    className = "null";
} 
java.lang.String type0;
if (m_iopType0 != null)
{
    type0 = m_iopType0.getJava();
}
else
{
    type0 = "null";
} 
java.lang.String type1;
if (m_iopType1 != null)
{
    type1 = m_iopType1.getJava();
}
else
{
    type1 = "null";
} 
java.lang.String type2;
if (m_iopType2 != null)
{
    type2 = m_iopType2.getJava();
}
else
{
    type2 = "null";
} 
java.lang.String type3;
if (m_iopType3 != null)
{
    type3 = m_iopType3.getJava();
}
else
{
    type3 = "null";
} 
java.lang.String type4;
if (m_iopType4 != null)
{
    type4 = m_iopType4.getJava();
}
else
{
    type4 = "null";
} 
java.lang.String type5;
if (m_iopType5 != null)
{
    type5 = m_iopType5.getJava();
}
else
{
    type5 = "null";
} 
java.lang.String type6;
if (m_iopType6 != null)
{
    type6 = m_iopType6.getJava();
}
else
{
    type6 = "null";
} 
java.lang.String type7;
if (m_iopType7 != null)
{
    type7 = m_iopType7.getJava();
}
else
{
    type7 = "null";
} 
java.lang.String type8;
if (m_iopType8 != null)
{
    type8 = m_iopType8.getJava();
}
else
{
    type8 = "null";
} 
java.lang.String type9;
if (m_iopType9 != null)
{
    type9 = m_iopType9.getJava();
}
else
{
    type9 = "null";
}
    StringBuffer sb = new StringBuffer(); 
    sb.append("GenCreateJavaConstructorOperation.execute(hmContext , ");

// Each argument gets a (String) cast to match execute's parameter types, which also keeps (String)
// null valid Java. Example: with className rendering as X, type0 as Y and the rest absent, the
// result is GenCreateJavaConstructorOperation.execute(hmContext , (String) X, (String) Y, (String)
// null, and so on up to the tenth type, then a closing parenthesis.
sb.append("(String) "+className); sb.append(", "); sb.append("(String) "+type0); sb.append(", "); sb.append("(String) "+type1); sb.append(", "); sb.append("(String) "+type2); sb.append(", "); sb.append("(String) "+type3); sb.append(", "); sb.append("(String) "+type4); sb.append(", "); sb.append("(String) "+type5); sb.append(", "); sb.append("(String) "+type6); sb.append(", "); sb.append("(String) "+type7); sb.append(", "); sb.append("(String) "+type8); sb.append(", "); sb.append("(String) "+type9); sb.append(")");
    result = sb.toString();
    if(WPCAllTracing.ajc$if_1())
    {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetJava);
    }
    return(result);
  }
  /**
   * Get a HashSet of Java imports which
   * is used when compiling this instance of the operation.
   */
  public HashSet
    getImports()
  
 {
    if(WPCAllTracing.ajc$if_1())
    { 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetImports, this, this));
    }
    
    HashSet result = null;
// Starts from the imports the superclass reports and adds to that set, so the caller gets both.
HashSet hs = super.getImports();
    
    // Additional imports needed by the methods in this operation
    hs.add("java.lang.reflect.Constructor");
    hs.add("com.ibm.ccd.common.reflect.factory.ReflectionFactory");
    hs.add("com.ibm.ccd.common.reflect.interfaces.IReflection");
    
    result = hs;
    if(WPCAllTracing.ajc$if_1())
    {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetImports);
    }
    return(result);
  }

/**
 * The unchecked cast to T has no effect at run time, so t is thrown as it is while the compiler
 * treats the method as throwing nothing checked; the RuntimeException return type exists only so
 * callers can write throw sneakyThrow(ex).
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException
    sneakyThrow(Throwable t)
  throws T
{
  throw (T) t;
}
}
