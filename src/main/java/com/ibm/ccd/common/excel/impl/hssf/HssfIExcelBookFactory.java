/*
 * Creates ExcelBook instances behind the ExcelBookFactory contract: an empty book, a book read
 * from an IDoc, or a book read from a File. Each creation method wraps its constructor call in
 * tracing. A before call carries the arguments and an after-returning call carries the new book,
 * and both happen only when the WPCAllTracing guard returns true. The two overloads that take an
 * argument also send any failure first to the non-sensitive after-throwing handler and then to the
 * exception tracing handler, and then rethrow it unchanged. The static block builds the join-point
 * descriptors that these calls share.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.factory.ExcelBookFactory;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;

public class HssfIExcelBookFactory extends ExcelBookFactory
{
	public static final String copyright = "Licensed Material - Property of Example Corp "
			+ ", 5724-I68. Copyright Example Corp. 2000, 2007"
			+ " - All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";

	public HssfIExcelBookFactory()
	{
		super();
		  // The tracing guard is checked on every construction, so with tracing off the
		  // constructor does nothing beyond the superclass constructor. The join point passes this
		  // as both the executing object and the target.
		  if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		    com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(
			constructorJp, 
			this, 
			this));
	}
    /**
     * Static descriptor of the constructor execution, shared by every instance's tracing call and
     * assigned in the static block below rather than where it is declared.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJp;
    static
    {
      try
      {
      // The Factory is keyed to this class, which is looked up by name. If that lookup fails, the
      // catch below turns it into an ExceptionInInitializerError, so the class fails to initialise
      // and later uses of it fail as well.
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
          "HssfIExcelBookFactory.java",
          Class.forName("com.ibm.ccd.common.excel.impl.hssf.HssfIExcelBookFactory"));
      // The constructor descriptor uses modifier string 1, the public flag, and empty parameter,
      // name and exception lists because the constructor takes no arguments.
      constructorJp = factory.makeSJP(
          "constructor-execution", 
          factory.makeConstructorSig(
              "1", 
              "com.ibm.ccd.common.excel.impl.hssf.HssfIExcelBookFactory", 
              "", 
              "", 
              ""), 
          27);
      // The three overload descriptors differ only in their parameter lists. Each parameter type,
      // name and exception list ends with a colon separator, and an empty string means none, as
      // for the no-argument overload.
      createIExcelBookNoArgJp = factory.makeSJP(
          "method-execution", 
          factory.makeMethodSig(
              "1", 
              "createIExcelBook", 
              "com.ibm.ccd.common.excel.impl.hssf.HssfIExcelBookFactory", 
              "", 
              "", 
              "", 
              "com.ibm.ccd.common.excel.interfaces.IExcelBook"), 
          33);
      createIExcelBookDocJp = factory.makeSJP(
          "method-execution", 
          factory.makeMethodSig(
              "1", 
              "createIExcelBook", 
              "com.ibm.ccd.common.excel.impl.hssf.HssfIExcelBookFactory", 
              "com.ibm.ccd.docstore.interfaces.IDoc:", 
              "doc:", 
              "com.ibm.ccd.common.error.AustinException:", 
              "com.ibm.ccd.common.excel.interfaces.IExcelBook"), 
          44);
      createIExcelBookFileJp = factory.makeSJP(
          "method-execution", 
          factory.makeMethodSig(
              "1", 
              "createIExcelBook", 
              "com.ibm.ccd.common.excel.impl.hssf.HssfIExcelBookFactory", 
              "java.io.File:", 
              "file:", 
              "com.ibm.ccd.common.error.AustinException:", 
              "com.ibm.ccd.common.excel.interfaces.IExcelBook"), 
          55);
      }
      catch (ClassNotFoundException e)
      {
        throw new ExceptionInInitializerError(e);
      }
    }
    private static final org.aspectj.lang.JoinPoint.StaticPart createIExcelBookNoArgJp;
	/**
	 * createIExcelBook
	 * @return IExcelBook
	 */
	@Override
	public IExcelBook createIExcelBook()
	{
		IExcelBook classResult;
		  if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		    com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(
			createIExcelBookNoArgJp, 
			this, 
			this));
		
		// Only this overload has no try block, so an exception from the ExcelBook constructor
		// leaves without reaching any after-throwing tracing handler.
		ExcelBook book = new ExcelBook();
		classResult = book;
		  // The after-returning call reports the new book itself. classResult holds the same
		  // reference and is what gets returned.
		  if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		    com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(book, createIExcelBookNoArgJp);
		return classResult;
	}

    private static final org.aspectj.lang.JoinPoint.StaticPart createIExcelBookDocJp;
	/**
	 * createIExcelBook
	 * @param doc
	 * @return IExcelBook
	 * @throws AustinException
	 */
	@Override
	public IExcelBook createIExcelBook(IDoc doc)
			throws AustinException
        {
          IExcelBook classResult;
          // Two nested try blocks give a fixed order on failure. The inner catch reports to
          // non-sensitive tracing when the guard is on, and then the outer catch always reports to
          // exception tracing. Each rethrows the same object, so callers still receive the
          // original AustinException or unchecked exception.
          try
          {
            try
            {
                  // The IDoc is passed as the join-point argument, so the before handler sees the
                  // document being read.
                  if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
                    com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(
                        createIExcelBookDocJp, 
                        this, 
                        this,
                        doc));
                
                ExcelBook book = new ExcelBook(doc);
                classResult = book;
                  if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
                    com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(book, createIExcelBookDocJp);
                return classResult;
            }
                catch (Exception e)
        {
                    if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
                    { 
                      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, createIExcelBookDocJp);
                    } 
                    throw e;
                  } 
          }
                  catch (Exception e) {
                    // This handler runs whether or not the tracing guard is on, and it runs after
                    // the guarded handler in the inner catch.
                    com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
                    throw e;
                  }
                }

    private static final org.aspectj.lang.JoinPoint.StaticPart createIExcelBookFileJp;
	/**
	 * createIExcelBook
	 * @param file
	 * @return IExcelBook
	 * @throws AustinException
	 */
	@Override
	public IExcelBook createIExcelBook(File file)
			throws AustinException
        {
          IExcelBook classResult;
          try
          {
            try
            {
                  // This overload has the same shape as the IDoc overload, with the File as the
                  // traced argument.
                  if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
                    com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(
                        createIExcelBookFileJp, 
                        this, 
                        this,
                        file));

                // Any exception from this constructor reaches the caller only after both tracing
                // handlers below have received it.
                ExcelBook book = new ExcelBook(file);
                classResult = book;
                  if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
                    com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(book, createIExcelBookFileJp);
                return classResult;
            }
                catch (Exception e)
        {
                    if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
                    { 
                      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, createIExcelBookFileJp);
                    } 
                    throw e;
                  } 
          }
                  catch (Exception e) {
                    com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
                    throw e;
                  }
                }
}
