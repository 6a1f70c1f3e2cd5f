package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * <P>This class was <i>generated</i> from the following operation definition:
 * <TABLE WIDTH=700 BORDER=1 CELLPADDING=5 CELLSPACING=0>
 *  <TR>
 *    <TD CLASS="logo">public</TD>
 *    <TD CLASS="heading" BGCOLOR="#808080" ALIGN="center" COLSPAN="2">Number</TD>
 *    <TD CLASS="code">ParseNumber(</TD>
 *  </TR>
 *  <TR>
 *    <TD COLSPAN="2">&nbsp;</TD>
 *    <TD CLASS="bold-code">String</TD>
 *    <TD CLASS="code">str,</TD>
 *  </TR>
 *  <TR>
 *    <TD COLSPAN="2">&nbsp;</TD>
 *    <TD ALIGN="left">
 *      <font face="Courier" color="black">
 *        <b>String</b>
 *      </font>
 *    </TD>
 * 	  <TD CLASS="code">numberFormat,</TD>
 * </TR>
 * <TR>
 *    <TD COLSPAN="2">&nbsp;</TD>
 *    <TD CLASS="bold-code">Locale</TD>
 *    <TD CLASS="code">locale</TD>
 *  </TR>
 *  <TR CLASS="last-row">
 *    <TD COLSPAN="2">&nbsp;</TD>
 *    <TD CLASS="code">)</TD>
 *  </TR>
 * </TABLE>
 * </P>
 */
public class GenParseNumberOperation extends COperation
{
    /* Fields */

     /** Base Logger For This Class */
    private static Logger logger = Logger.getLogger(GenParseNumberOperation.class.getName());

     /** The string to convert to a number */
    protected IOperation m_iopStr;

     /** The number format */
    protected IOperation m_iopNumberFormat;

     /** The locale */
    protected IOperation m_iopLocale;

     /** Overriden constructor */
    public GenParseNumberOperation() 
    {
        super();
        m_iopStr = null;
        m_iopNumberFormat = null;
        m_iopLocale = null;
    }

//  -----------------------
//  Operation Methods
//  -----------------------

     /** Overriden initilalize method */
    protected void _init(@SuppressWarnings("rawtypes") ArrayList al) throws AustinException
    {
        try
        {
            // The argument list is positional: entry 0 is the string, 1 the format and 2 the
            // locale. A list with fewer than three entries throws IndexOutOfBoundsException here.
            m_iopStr = (IOperation)al.get(0);
            m_iopNumberFormat = (IOperation)al.get(1);
            m_iopLocale = (IOperation)al.get(2);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

     /** Overriden invoke method */
    protected Object _invoke(@SuppressWarnings("rawtypes") HashMap hmContext) throws AustinException
    {
        try{
        String str = null;
        String numberFormat = null;
        Locale locale = null;
        // An unset operand yields null rather than an error. Each result is cast, so an operand
        // that evaluates to the wrong type fails with ClassCastException before any parsing.
        str = (m_iopStr != null ? (String)m_iopStr.invoke(hmContext) : null );
        numberFormat = (m_iopNumberFormat != null ? (String)m_iopNumberFormat.invoke(hmContext) : null );
        locale = (m_iopLocale != null ? (Locale)m_iopLocale.invoke(hmContext) : null );
        // This delegates to the static execute so the interpreted path and the Java text built by
        // getJava run the same code.
        return execute(hmContext, str, numberFormat, locale);
        }catch (Exception e){
        	throw e;
        }
    }

     /**
      * This method accounts for 3 legal parameters: <ul> 
      * <li>execute(hmContext, String, String, Locale);</ul>
      * This method contains the implementation of the script operation. This
      * is where the method body, or the java used to define the method
      * operation, resides.<br>
     * @return The number parsed from the string passed, using the input
      *         number format and locale.
      */
    @SuppressWarnings("rawtypes")
	public static Object execute(HashMap hmContext, String str, String numberFormat, Locale locale) throws AustinException
    {
        try{
        AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // Parsing rules, including how a null format or locale is treated, are those of
        // NumberUtils.parseNumber.
        return NumberUtils.parseNumber(str, numberFormat, locale);
        }catch (Exception e){
        	throw e;
        }
    }
     /** @return The string "Number" */
    public String getReturnType()
    {
        return "Number";
    }
     /**
      * @return A string containing the java code used to execute this
      *         operation technology
      */
    public String getJava()
    {
        String str = (m_iopStr != null ? m_iopStr.getJava() : "null");
        String numberFormat = (m_iopNumberFormat != null ? m_iopNumberFormat.getJava() : "null");
        String locale = (m_iopLocale != null ? m_iopLocale.getJava() : "null");
        StringBuffer buf = new StringBuffer("");
        // The emitted text must match the execute signature. An unset operand becomes the literal
        // null, and the casts keep each argument typed. With operands giving a, b and c the result
        // is "GenParseNumberOperation.execute(hmContext , (String) a, (String) b, (Locale) c)".
        buf.append("GenParseNumberOperation.execute(hmContext");
        buf.append(" , (String) " + str);
        buf.append(", (String) " + numberFormat);
        buf.append(", (Locale) " + locale);
        buf.append(")");

        return buf.toString();
    }

     /** @return The set of imports required by this operation */
    public HashSet getImports()
    {
        HashSet hs = super.getImports();

        return hs;
    }

}
