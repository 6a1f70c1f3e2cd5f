/*
 * Applies a bold weight, given as a string, to an Excel cell font as an interpreter operation.
 * _init reads two child operations from the argument list. _invoke evaluates the font operand and
 * then the weight operand, and passes both to the static execute. execute rejects a null font or a
 * null weight with AustinException, then calls setBoldWeight and returns null. getJava emits a
 * call to the same execute using fully qualified casts, so getImports adds nothing to the
 * superclass set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetBoldWeightOperation extends COperation {

   private static Logger
      logger = Logger.getLogger(GenSetBoldWeightOperation.class.getName());

   protected IOperation m_iopCellFont;
   protected IOperation m_iopSweight;


   public GenSetBoldWeightOperation()
   {super();
      m_iopCellFont = null;
      m_iopSweight = null;
   }


   /**
    * Index 0 must yield the font operation and index 1 the weight operation, so the list needs at
    * least two entries.
    */
   protected void _init(ArrayList al) throws AustinException

   { m_iopCellFont = (IOperation) al.get(0);
      m_iopSweight = (IOperation) al.get(1);
   }

   protected Object _invoke(HashMap hmContext) throws AustinException

   { 
      IExcelCellFont cellFont;
      String sweight;

      if (m_iopCellFont != null)
         cellFont = (IExcelCellFont) m_iopCellFont.invoke(hmContext);
      else
         cellFont = null;

      if (m_iopSweight != null)
         sweight = (String) m_iopSweight.invoke(hmContext);
      else
         sweight = null;
      
      return execute(hmContext, cellFont, sweight);
   }


   public static Object execute(HashMap hmContext, IExcelCellFont cellFont, String sweight) throws AustinException

   { 
      // The font is checked first, so when both arguments are null the exception message names the
      // font.
      if ( cellFont == null )
      {
        throw new AustinException ( "ExcelCellFont::setBoldWeight was called on a null ExcelCellFont object" );
      }
      if ( sweight == null )
      {
        throw new AustinException ( "ExcelCellFont::setBoldWeight was called with a null weight String " );
      }
      cellFont.setBoldWeight ( sweight );
      // Nothing is produced for the script, which matches getReturnType reporting null.
      return null;
   }


   public String getReturnType()

   { 
      return null;
   }

   
   public String getJava()

   { 
      String cellFont = (m_iopCellFont == null ? "null" : m_iopCellFont.getJava());
      String sweight = (m_iopSweight == null ? "null" : m_iopSweight.getJava());

      StringBuffer sb = new StringBuffer();
      sb.append("GenSetBoldWeightOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) " +
       cellFont + ", (java.lang.String) " +
       sweight + ")");
      return sb.toString();
   }


   public HashSet getImports() 

   { 
      HashSet hs = super.getImports();
      return hs;
   }


}
