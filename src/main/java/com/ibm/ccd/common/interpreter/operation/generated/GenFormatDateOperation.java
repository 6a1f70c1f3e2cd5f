/*
 * Formats a date value as a string for the script interpreter, with an optional pattern and
 * locale. _init stores two or three child operations. _invoke evaluates each child against the
 * context map and passes the results to the static execute. The Java text built by getJava calls
 * that same execute, so interpreted and generated code share one formatting path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class GenFormatDateOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenFormatDateOperation.class.getName());

    protected IOperation m_iopDOrigDate;
    protected IOperation m_iopSNewFormat;
    protected IOperation m_iopLocale;

    public GenFormatDateOperation() {
        super();

        m_iopDOrigDate = null;
        m_iopSNewFormat = null;
        m_iopLocale = null;
    }

    /**
     * The list must hold at least two entries. A third entry, if present, becomes the locale
     * operation, and any later entries are ignored.
     */
    protected void _init(java.util.ArrayList al) throws AustinException {
        m_iopDOrigDate = (IOperation)al.get(0);
        m_iopSNewFormat = (IOperation)al.get(1);

        if(al.size() > 2)
            m_iopLocale = (IOperation)al.get(2);
    }

    protected Object _invoke(java.util.HashMap hmContext) throws AustinException {
        Date dOrigDate = null;
        if(m_iopDOrigDate != null)
            dOrigDate = (Date)m_iopDOrigDate.invoke(hmContext);
        String sNewFormat = null;
        if(m_iopSNewFormat != null)
            sNewFormat = (String)m_iopSNewFormat.invoke(hmContext);
        Locale locale = null;
        if(m_iopLocale != null)
            locale = (Locale)m_iopLocale.invoke(hmContext);
        return execute(hmContext , dOrigDate, sNewFormat, locale);
    }

    public static Object execute(HashMap hmContext , Date dOrigDate, String sNewFormat, Locale locale) throws AustinException {
        // The context is read first because both the default locale and the error message come
        // from it.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

        // A null date returns an empty string before the locale or pattern is used.
        if(dOrigDate == null)
            return "";
    	
    	if(locale == null)
            locale = ctx.getLocaleContext().getLocale();
    	
        String sNewDate = "";
        try {
            // With no pattern, the helper's default format for the locale applies.
            if(sNewFormat == null)
                sNewDate = DateGlobalizationHelper.formatDate(dOrigDate, locale);
            else
                sNewDate = DateGlobalizationHelper.formatDate(dOrigDate, sNewFormat, locale);
        } catch(Exception ee) { 
            // Any formatting failure, such as a malformed pattern, is rethrown as AustinException
            // with the date in the message.
            throw new AustinException(ctx.getMessage( ResourceList.COMMON_ERROR_INVALID_DATA_FORMAT ,
                    new Object[] {dOrigDate} ));
        }
        return sNewDate;
    }

    public String getReturnType() {
        return "java.lang.String";
    }

    public String  getJava() {
        // An absent child is written as the literal null, so the generated call always passes
        // three cast arguments, e.g. "(Locale) null".
        String sJavaDOrigDate = "null";
        if(m_iopDOrigDate != null)
            sJavaDOrigDate = m_iopDOrigDate.getJava();
        String sJavaSNewFormat = "null";
        if(m_iopSNewFormat != null)
            sJavaSNewFormat = m_iopSNewFormat.getJava();
        String sJavaLocale = "null";
        if(m_iopLocale != null)
            sJavaLocale = m_iopLocale.getJava();

        StringBuffer sbResult = new StringBuffer();
        sbResult.append( "GenFormatDateOperation.execute(hmContext , (java.util.Date) "
                + sJavaDOrigDate + ", (String) " + sJavaSNewFormat + ", (Locale) " + sJavaLocale + ")");       
        return sbResult.toString();
    }

    public HashSet getImports() {
        // Adds the two classes the generated call refers to.
        HashSet importSet = super.getImports();
        importSet.add("com.ibm.ccd.common.locale.ResourceList");
        importSet.add("com.ibm.ccd.common.globalization.DateGlobalizationHelper");
        return importSet;
    }
}
