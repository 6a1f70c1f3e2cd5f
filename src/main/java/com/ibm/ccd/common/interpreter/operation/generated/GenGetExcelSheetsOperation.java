/*
 * Wraps a single child operation that yields an Excel book and returns the HashMap of sheets that
 * the book reports through getExcelSheets. _init must run before _invoke or getJava so that
 * m_iopBook holds the child. _invoke evaluates that child against the shared context map and hands
 * the result to the static execute, which is also the call written into the Java text that getJava
 * builds. getImports and getReturnType describe that emitted text to whatever assembles it. Each
 * method reports its entry, normal return and thrown exceptions to the tracing aspects, using
 * static join point parts built once in the class initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenGetExcelSheetsOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetExcelSheetsOperation.class.getName());

  /**
   * Child operation whose result is cast to IExcelBook. It stays null until _init sets it; while
   * it is null, _invoke passes a null book and getJava writes the literal null in its place.
   */
  protected IOperation m_iopBook;

  /**
   * One static join point part per traced member, in the order constructor, _init, _invoke,
   * execute, getReturnType, getJava and getImports. All seven are assigned in the static block at
   * the end of the class.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;

  public GenGetExcelSheetsOperation()
  {
    // The tracing hooks run only when WPCAllTracing.ajc$if_1() returns true; when it is false, the
    // constructor only clears the child.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    m_iopBook = null;
  }

  /**
   * Only element 0 of the operand list is read, so extra elements are ignored. An empty list makes
   * get(0) throw IndexOutOfBoundsException, which is traced and rethrown.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
        }
        m_iopBook = ((IOperation)((IOperation)al.get(0)));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
        }
        // The exception is rethrown unchanged, so the caller sees the original. The outer catch
        // then reports it again to the exception tracer, which runs whatever the tracing flag
        // says.
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * The child is evaluated first with the same context map, so anything it reads from the context
   * must already be there. A child result that is not an IExcelBook fails the cast here with
   * ClassCastException, before execute is reached.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
        }
        IExcelBook book = null;

        if (this.m_iopBook != null) {
          book = (IExcelBook)this.m_iopBook.invoke(hmContext);
        }
        Object result = execute(hmContext, book);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
        }
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Static, so the text emitted by getJava can call it without an instance. hmContext is only
   * handed to the tracer, and the map from book.getExcelSheets() is returned as it is.
   */
  public static Object execute(HashMap hmContext, IExcelBook book) throws AustinException
  {
    try {
      try {
        // The method is static, so the join point carries no this or target, and the before hook
        // used here takes only the join point.
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, book));
        }
        HashMap excelSheets = book.getExcelSheets();
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(excelSheets, ajc$tjp_3);
        }
        return excelSheets;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Returns null, so callers asking for a result type get no type name for this operation.
   */
  public String getReturnType() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    }
    String returnType = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, ajc$tjp_4);
    }
    return returnType;
  }

  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    // Text used when there is no child; it yields GenGetExcelSheetsOperation.execute(hmContext ,
    // (com.ibm.ccd.common.excel.interfaces.IExcelBook) null).
    String bookJava = "null";

    if (this.m_iopBook != null) {
      bookJava = this.m_iopBook.getJava();
    }

    StringBuffer sb = new StringBuffer();
    // If the child's getJava returns b.get(), the result reads
    // GenGetExcelSheetsOperation.execute(hmContext ,
    // (com.ibm.ccd.common.excel.interfaces.IExcelBook) b.get()). The text needs a variable named
    // hmContext in scope wherever it is placed.
    sb.append("GenGetExcelSheetsOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelBook) " + bookJava + ")");

    String java = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);
    }
    return java;
  }

  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    }
    // Names are added to the set returned by COperation, so the parent's imports are kept. Adding
    // a name that is already present leaves the HashSet unchanged.
    HashSet imports = super.getImports();

    imports.add("com.ibm.ccd.common.excel.factory.ExcelBookFactory");
    imports.add("java.util.*");
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);
    }
    return imports;
  }

  // Rethrows any throwable from the static initializer without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  static {
    try {
      // Builds the join point parts once, when the class loads. Class.forName is given this
      // class's own name.
      Factory localFactory = new Factory("GenGetExcelSheetsOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetsOperation"));
      // The first argument of each signature is the modifier mask from java.lang.reflect.Modifier:
      // 1 is public, 4 is protected and 9 is public static. Each mask matches the member's
      // declaration.
      ajc$tjp_0 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetsOperation", "", "", ""), 33);
      ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetsOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
      ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetsOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
      ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetsOperation", "java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelBook:", "hmContext:book:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
      ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetsOperation", "", "", "", "java.lang.String"), 74);
      ajc$tjp_5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetsOperation", "", "", "", "java.lang.String"), 79);
      ajc$tjp_6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetsOperation", "", "", "", "java.util.HashSet"), 91);
    } catch (Throwable e) {
      // A throwable that escapes here ends class initialization. The JVM wraps it in
      // ExceptionInInitializerError unless it is already an Error, and later uses of the class
      // then fail.
      throw sneakyThrow(e);
    }
  }
}
