/*
 * Parses a date string into a java.util.Date from a SimpleDateFormat pattern and an optional
 * locale, as an interpreter operation. _init takes the operands from a list, and _invoke evaluates
 * each operand against the context map and hands the results to the static execute. getJava builds
 * source text that calls that same execute with each operand's own generated code, so interpreted
 * and generated runs share one parsing path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class GenNewDateOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenNewDateOperation.class
            .getName());

    // Generated class variables corresponding to operands
    protected IOperation m_iopSFormat, m_iopSDate, m_iopLocale;
    

    // Generated constructor to initialize operands to null;
    public GenNewDateOperation() {
        // Generated nulls for operands
        m_iopSFormat = null;
        m_iopSDate = null;
        m_iopLocale = null;
    }

    /**
     * Operands are positional: index 0 is the pattern, index 1 the date text and index 2 an
     * optional locale; a list with fewer than two entries makes get throw.
     */
    protected void _init(ArrayList al) throws AustinException {
        // Generated operand assignments from the list.
        m_iopSFormat = (IOperation) al.get(0);
        m_iopSDate = (IOperation) al.get(1);
        
        // optional locale
        if (al.size() > 2)
            m_iopLocale = (IOperation) al.get(2);
    }

    // Generated invoke code.
    protected Object _invoke(HashMap hmContext) throws AustinException {

        // Generated operand evaluation
        String sFormat = m_iopSFormat != null ? (String) m_iopSFormat
                .invoke(hmContext) : null;
        String sDate = m_iopSDate != null ? (String) m_iopSDate
                .invoke(hmContext) : null;
        // The locale operand must evaluate to a Locale object, not a locale name, or this cast
        // throws ClassCastException.
        Locale locale = m_iopLocale != null ? (Locale) m_iopLocale
                .invoke(hmContext) : null;

        // Built in operation invoked.
        return execute(hmContext, sFormat, sDate, locale);
    }

    public static Object execute(HashMap hmContext, String sFormat,
            String sDate, Locale locale) throws AustinException {
        AustinContext dbSession = (AustinContext) hmContext
                .get(ScriptContextEnum.CTX_ENUM.db);
        try {
            // With no locale given, the JVM default is used, so month and day names are parsed by
            // the server's settings.
            if (locale == null)
                locale = Locale.getDefault();
            SimpleDateFormat sdf = new SimpleDateFormat(sFormat, locale);

            // A null pattern or text that cannot be parsed throws here and is rethrown wrapped in
            // AustinException.
            Date ret = sdf.parse(sDate);
            
            return ret;
        } catch (Exception e) {
            throw new AustinException(e);
        }
    }

    // Generated methods
    public String getReturnType() {
        return null;
    }

    // Return the java code for this operation.
    public String getJava() {
        String sformat = m_iopSFormat == null ? "null" : m_iopSFormat.getJava();
        String sdate = m_iopSDate == null ? "null" : m_iopSDate.getJava();
        String locale = m_iopLocale == null ? "null" : m_iopLocale.getJava();
        StringBuffer sb = new StringBuffer();

        // Absent operands are written as the literal null; with no locale operand, for example,
        // the text ends in "(Locale) null)".
        sb.append("GenNewDateOperation.execute(hmContext , ");
        sb.append("(String) ").append(sformat).append(", ");
        sb.append("(String) ").append(sdate).append(", ");
        sb.append("(Locale) ").append(locale).append(")");
       
        return sb.toString();
    }

    // Return the imports necessary for this java code.
    public HashSet getImports() {
        HashSet imports = super.getImports();
        
        imports.add("com.ibm.ccd.common.locale.ResourceList");
        return imports;
    }

}
