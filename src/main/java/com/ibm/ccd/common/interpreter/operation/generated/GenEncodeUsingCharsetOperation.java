package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Defines the EncodeUsingCharset operation.<br>
 * <br>
 * The operation encodes a String using the given charset and builds a new String from the resulting bytes.
 * 
 */
public class GenEncodeUsingCharsetOperation extends COperation
{
  /**
   * Logger variable
   */
  private static Logger logger = Logger.getLogger(GenEncodeUsingCharsetOperation.class.getName());

  /**
   * The IOperation that return's the String to be encoded.
   */
  protected IOperation m_iopStringToEncode;

  /**
   * The IOperation that return's the name of the charset to be used for the encoding of the above String.
   */
  protected IOperation m_iopCharset;  

  // Static join point parts describing each traced member for the tracing aspects.
  private static final Factory TRACING_FACTORY = new Factory("GenEncodeUsingCharsetOperation.java", GenEncodeUsingCharsetOperation.class);
  /**
   * The trailing numbers are source positions recorded in each static part, so tracing output
   * reports them unchanged. The method signature strings must match the real parameters for the
   * trace to describe the call correctly.
   */
  private static final JoinPoint.StaticPart TJP_CONSTRUCTOR = TRACING_FACTORY.makeSJP("constructor-execution",
      TRACING_FACTORY.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenEncodeUsingCharsetOperation", "", "", ""), 29);
  private static final JoinPoint.StaticPart TJP_INIT = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenEncodeUsingCharsetOperation",
          "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
  private static final JoinPoint.StaticPart TJP_INVOKE = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenEncodeUsingCharsetOperation",
          "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
  private static final JoinPoint.StaticPart TJP_EXECUTE = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenEncodeUsingCharsetOperation",
          "java.util.HashMap:java.lang.String:java.lang.String:", "hmContext:stringToEncode:charset:",
          "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
  private static final JoinPoint.StaticPart TJP_GET_RETURN_TYPE = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenEncodeUsingCharsetOperation",
          "", "", "", "java.lang.String"), 82);
  private static final JoinPoint.StaticPart TJP_GET_JAVA = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenEncodeUsingCharsetOperation",
          "", "", "", "java.lang.String"), 87);
  private static final JoinPoint.StaticPart TJP_GET_IMPORTS = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenEncodeUsingCharsetOperation",
          "", "", "", "java.util.HashSet"), 101);

  /**
   * Basic constructor.
   */
  public GenEncodeUsingCharsetOperation()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_CONSTRUCTOR, this, this));
    }

    // Set the token related values to null.
    m_iopStringToEncode = null;
    m_iopCharset = null;
  }

  /**
   * The "_init" method for the operation is called as soon as it is created.
   * It is used to process the parameters for the operation and set each IOperation in the appropriate member.
   * 
   * @param al <code>ArrayList</code> of child IOperations passed to this operation.
   * @throws AustinException if an error occurs.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    // The inner catch reports the failure against this method's join point and rethrows. The outer
    // catch then passes the same exception to the exception tracing aspect and rethrows it again.
    // Every exception is therefore reported twice before it reaches the caller.
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          // The before advice and every later advice call run only when WPCAllTracing.ajc$if_1()
          // is true, so with tracing off this method does only its own work.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_INIT, this, this, al));
        }
        
        // The children are taken by position: index 0 is the string to encode and index 1 is the
        // charset name. If the list has fewer than two entries, get throws
        // IndexOutOfBoundsException and no member keeps a partial value from this call.
        m_iopStringToEncode = (IOperation)al.get(0);
        m_iopCharset = (IOperation)al.get(1); 
        
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(TJP_INIT); 
        }
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, TJP_INIT);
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
   * Invokes the operation and returns the result. This method is called by the <code>IOperation</code> to perform the operation and return a result.
   * 
   * @param hmContext The local variable space.
   * @return The result of the invocation is a <code>String</code>. It is returned as an <code>Object</code>.
   * @throws AustinException if an error occurs.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_INVOKE, this, this, hmContext));
        }
        
        // Children are evaluated in order, first the string and then the charset, so any side
        // effects on hmContext happen in that order. A missing child turns into a null argument
        // instead of failing here.
        String stringToEncode = (m_iopStringToEncode != null ? (String)m_iopStringToEncode.invoke(hmContext) : null);
        String charset = (m_iopCharset != null ? (String)m_iopCharset.invoke(hmContext) : null);
       
        Object returnObject = execute(hmContext, stringToEncode, charset);
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObject, TJP_INVOKE); 
        }
        return (returnObject);
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, TJP_INVOKE);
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
   * The execute method does all of the work for this operation. Returns a
   * <code>String</code> Object representation of the conversion.
   * 
   * @param hmContext
   *          A HashMap containing the logical database.
   * @param stringToEncode
   *          The String to be encoded.
   * @param charset
   *          The name of the charset used for the encoding.
   * @return Object containing the encoded string.
   * @throws AustinException
   *           if the charset is not supported.
   */
  public static Object execute(HashMap hmContext, String stringToEncode, String charset) throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          // The arguments, including the string being encoded, are handed to the tracing aspect
          // when tracing is enabled.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(TJP_EXECUTE, null, null, new Object[]{hmContext, stringToEncode, charset}));
        }

        String encodedString = null;
        
        try
        {
          // The bytes produced by the named charset are decoded again with the platform default
          // charset. The result therefore depends on the JVM default. For example, "é" encoded as
          // UTF-8 gives two bytes, which a single-byte default decodes as two characters. A null
          // stringToEncode throws NullPointerException here, which is not turned into an
          // AustinException.
          encodedString = new String(stringToEncode.getBytes(charset));
        }
        catch (UnsupportedEncodingException e)
        {
          // Only an unknown charset name is converted to AustinException. The original exception
          // is not attached, so only the charset name survives in the message.
          throw (new AustinException("couldn't encode the string using charset: " + charset));
        }

        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(encodedString, TJP_EXECUTE); 
        }
        return (encodedString);
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, TJP_EXECUTE);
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
   * Returns the return type of the operation<br>
   * <br>
   * In this case always a "String"<br>
   * 
   * @return It always returns the "java.lang.String" string.
   */
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_GET_RETURN_TYPE, this, this));
    }
    
    // This must agree with the type of the value execute returns, because the generated call built
    // by getJava casts to it.
    String returnType = "java.lang.String";
    
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, TJP_GET_RETURN_TYPE); 
    }
    
    return (returnType);
  }

  /**
   * Returns the representation of the operation in Java.<br>
   * <br>
   * This functionality is used by the interpreter as well by the generator.<br>
   * 
   * @return The java string representation of the operation
   *         (GenEncodeUsingCharsetOperation.execute(hmContext , (String)
   *         stringToEncode, (String) charset)).
   */
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_GET_JAVA, this, this));
    }
    
    // A child with no operation is emitted as the literal null, so the generated call passes null
    // just as _invoke would.
    String stringToEncode = m_iopStringToEncode == null ? "null" : m_iopStringToEncode.getJava();
    String charset = m_iopCharset == null ? "null" : m_iopCharset.getJava();
    
    StringBuffer java = new StringBuffer();
    // This text must match the static execute signature: context first, then the string, then the
    // charset. Renaming the class or reordering the parameters breaks previously generated code.
    java.append("GenEncodeUsingCharsetOperation.execute(hmContext , " + "(String) " + stringToEncode + ", (String) " + charset + ")");
    
    String javaString = java.toString();
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(javaString, TJP_GET_JAVA); 
    }
    return (javaString);
  }

  /**
   * Defines the imports for the operation<br>
   * 
   * @return A <code>HashSet</code> of strings defining the imports needed to
   *         run this operation.
   */
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_GET_IMPORTS, this, this));
    }
    
    // No imports are added beyond the parent's, because the generated call names the class by its
    // simple name, which is assumed to be resolvable through the parent's set.
    HashSet iops = super.getImports();
    
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(iops, TJP_GET_IMPORTS); 
    }
    
    return (iops);
  }  
}
