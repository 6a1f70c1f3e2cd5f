package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * <P>This class was <i>generated</i> from the following operation definition:
 * <TABLE WIDTH=700 BORDER=1 CELLPADDING=5 CELLSPACING=0>
 *  <TR>
 *    <TD CLASS="logo">public</TD>
 *    <TD CLASS="heading" BGCOLOR="#808080" ALIGN="center" COLSPAN="2"></TD>
 *    <TD CLASS="code">ParseTimeZoneToDBValue(</TD>
 *  </TR>
 *  <TR>
 *    <TD COLSPAN="2">&nbsp;</TD>
 *    <TD CLASS="bold-code">String</TD>
 *    <TD CLASS="code">srcStr</TD>
 *  </TR>
 *  <TR CLASS="last-row">
 *    <TD COLSPAN="2">&nbsp;</TD>
 *    <TD CLASS="code">)</TD>
 *  </TR>
 * </TABLE>
 * </P>
 */
public class GenParseTimeZoneToDBValueOperation extends COperation
{
    /* Fields */

     /** Base Logger For This Class */
    private static Logger logger = Logger.getLogger(GenParseTimeZoneToDBValueOperation.class.getName());

     /** The time zone string to parse */
    protected IOperation m_iopSrcStr;

     /** Overriden constructor */
    public GenParseTimeZoneToDBValueOperation() 
    {
        super();
        m_iopSrcStr = null;
    }

//  -----------------------
//  Operation Methods
//  -----------------------

     /** Overriden initilalize method */
    protected void _init(@SuppressWarnings("rawtypes") ArrayList al) throws AustinException
    {
        try
        {
        	
            // Only the first argument is read. Further entries are ignored, and an empty list
            // throws IndexOutOfBoundsException.
            m_iopSrcStr = (IOperation)al.get(0);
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
        String srcStr = null;
        // An unset operand passes null on, and a non-String result fails with ClassCastException.
        srcStr = (m_iopSrcStr != null ? (String)m_iopSrcStr.invoke(hmContext) : null );
        return execute(hmContext, srcStr);
        }catch (Exception e){
        	throw e;
        }
    }

     /**
      * This method accounts for 1 legal parameter: <ul> 
      * <li>execute(hmContext, String);</ul>
      * This method contains the implementation of the script operation. This
      * is where the method body, or the java used to define the method
      * operation, resides.<br>
      */
    @SuppressWarnings("rawtypes")
	public static Object execute(HashMap hmContext, String srcStr) throws AustinException
    {
        try{
        // The helper's result is returned unchanged as an Object.
        return TimezoneGlobalizationHelper.parseTimeZoneValue(srcStr);
        }catch (Exception e){
        	throw e;
        }
    }
     /** @return null */
    public String getReturnType()
    {
        // No return type is reported, unlike operations that name one such as Number.
        return null;
    }
     /**
      * @return A string containing the java code used to execute this
      *         operation technology
      */
    public String getJava()
    {
        String srcStr = (m_iopSrcStr != null ? m_iopSrcStr.getJava() : "null");
        StringBuffer buf = new StringBuffer("");
        buf.append("GenParseTimeZoneToDBValueOperation.execute(hmContext");
        // An unset operand is emitted as the literal null, cast to String so the call still
        // matches execute. For an operand giving s the text is
        // "GenParseTimeZoneToDBValueOperation.execute(hmContext , (String) s)".
        buf.append(" , (String) " + srcStr);
        buf.append(")");

        return buf.toString();
    }

     /** @return The set of imports required by this operation */
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        // Adds the class names the generated source needs to the set the base class returned.
        hs.add("com.ibm.ccd.common.enums.gen.TimezoneEnum");
        hs.add("com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper");
        return hs;
    }

}
