/*
 * Resolves a style name to its short value by trying four lookup tables in turn: alignments,
 * vertical alignments, borders and fill patterns. Each lookup signals a miss with AustinException,
 * which the next nested catch absorbs before the following table is tried. The first table that
 * knows the name wins, and later tables are never consulted. Only a miss in all four tables is
 * logged, with the requested name, and rethrown. The constructor and getStyle carry the same
 * guarded tracing calls as the other classes here, using descriptors built in the static block.
 */
package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import org.aspectj.runtime.internal.Conversions;

public class AllExcelStyles
{
	public static final String copyright = "Licensed Material - Property of Example Corp "
			+ ", 5724-I68. Copyright Example Corp. 2000, 2007"
			+ " - All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";
	/** Logger for this class. */
	private static Logger logger = Logger.getLogger( AllExcelStyles.class
			.getName() );

	/**
	 * This class gives access to all of the styles for Excel.
	 */
	public AllExcelStyles()
	{
		super();
		  if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		    com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(
		        constructorJp, 
		        this, 
		        this));
	}

    
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJp;
    static
    { 
      try
      {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
          "AllExcelStyles.java",
          Class.forName("com.ibm.ccd.common.excel.impl.hssf.helpers.AllExcelStyles"));
      constructorJp = factory.makeSJP(
          "constructor-execution", 
          factory.makeConstructorSig(
              "1", 
              "com.ibm.ccd.common.excel.impl.hssf.helpers.AllExcelStyles", 
              "", 
              "", 
              ""), 
          24);
      // The modifier string 9 is the public (1) and static (8) flags, matching the declaration of
      // getStyle. The descriptor lists one String parameter and AustinException.
      getStyleJp = factory.makeSJP(
          "method-execution", 
          factory.makeMethodSig(
              "9", 
              "getStyle", 
              "com.ibm.ccd.common.excel.impl.hssf.helpers.AllExcelStyles", 
              "java.lang.String:", 
              "sStyle:", 
              "com.ibm.ccd.common.error.AustinException:", 
              "short"), 
          29);
      }
      catch (ClassNotFoundException e)
      {
        throw new ExceptionInInitializerError(e);
      }
    }
    private static final org.aspectj.lang.JoinPoint.StaticPart getStyleJp;
    
	/**
	 * getStyle(String)
	 * @param sStyle
	 * @return short - the style (which is an index).
	 * @throws AustinException
	 */
	public static short getStyle(String sStyle)
            throws AustinException
        {
          short processingResult;
          try
          {
            try
            {
                  // getStyle is static, so the join point carries null for both the executing
                  // object and the target, with sStyle as its only argument.
                  if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
                    com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(
                          getStyleJp, 
                        null, 
                        null, 
                        sStyle));

                short shStyle;

                try
                {
                    // Example: ALIGN_CENTER is found here as 2, and no other table is tried. A
                    // name absent from every table falls through all four catches.
                    shStyle = ExcelAlignments.getStyle(sStyle);
                    processingResult = shStyle;
                } catch (AustinException ae)
                {
                    try
                    {
                        // Reached only when the alignment table missed. That exception, ae, is
                        // dropped here.
                        shStyle = ExcelVerticalAlignments.getStyle(sStyle);
                        processingResult = shStyle;
                    } catch (AustinException ae2)
                    {
                        try
                        {
                            shStyle = ExcelBorders.getStyle(sStyle);
                            processingResult = shStyle;
                        } catch (AustinException ae3)
                        {
                            try
                            {
                                shStyle = ExcelFillPatterns.getStyle(sStyle);
                                processingResult = shStyle;
                            } catch (AustinException ae4)
                            {
                                // Only the last exception, from the fill-pattern table, is logged
                                // and rethrown. The three earlier misses are discarded, so the
                                // thrown exception comes from the fill-pattern lookup.
                                logger.error(MessageUtils.getErrorMessage(
                                        ResourceList.COMMON_ERROR_INVALID_STYLE,new Object[]
                                        { sStyle }), ae4);
                                throw ae4;
                            }
                        }
                    }
                }
                  // shStyle is boxed for the after-returning handler, which takes an object. It
                  // equals processingResult on every path that reaches this point.
                  if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
                    com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.shortObject(shStyle), getStyleJp);
                return processingResult;
                }
                catch (Exception e)
              {
                              if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
                                { 
                                  com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, getStyleJp);
                                } 
                                throw e;
                              } 
          }
                              catch (Exception e) {
                                // Runs unconditionally after the guarded handler above, and the
                                // original exception is then rethrown.
                                com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
                                throw e;
                              }
                            }
}
