package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that returns the time zone offset stored for a database time zone name.
 */
public class GenGetTimeZoneOffsetFromDBValueOperation extends COperation {
    private static Logger          	logger = Logger.getLogger(GenGetTimeZoneOffsetFromDBValueOperation.class.getName());
    // The operation corresponding to the parameter DbValue. Null if none.
    protected IOperation			m_iopDbValue = null;  

    protected void _init(ArrayList args) throws AustinException {
        m_iopDbValue = (IOperation)args.get(0); 
    }


     protected Object _invoke(HashMap hmContext) throws AustinException{
        // A null operand gives a null name, which execute answers with null.
        String dbValue = (m_iopDbValue != null)?(String)m_iopDbValue.invoke(hmContext):null; 
        return execute(hmContext,dbValue);
    }

    public static Object execute(HashMap hmContext, String dbValue) throws AustinException{
        // Null or blank names, as judged by StringUtils.checkString, return null without a lookup.
        if(StringUtils.checkString(dbValue,null) == null) {
            return null;
        } else {
            // A name with no matching enum makes the getOffset call below fail.
            TimezoneEnum timezone = TimezoneEnum.getEnumFromDbName(dbValue);    
            return timezone.getOffset();
        }    
    }

    /**
     * Get the string representation of the return type of the operation
     * ex For instance "java.lang.Integer"
     */
    public String getReturnType(){
        // No declared return type is given for this operation.
        return null; 
    }

     /**
     * Get the java representation of the operation
     */
    public String getJava(){
        String dbValue = (m_iopDbValue == null)?"null":m_iopDbValue.getJava(); 
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetTimeZoneOffsetFromDBValueOperation.execute(hmContext");
        sb.append(" , (String) " + dbValue);

        sb.append(")");
        return sb.toString();
    } 

    /**
     * Get the list of Java imports required to compile the operation<p>
     * @return HashSet containing the import strings
     */
    public HashSet getImports(){
        HashSet hs = super.getImports(); 

        hs.add("com.ibm.ccd.common.enums.gen.TimezoneEnum"); 
        // StringUtils is imported because the emitted call path reaches checkString through
        // execute's class.
        hs.add("com.ibm.ccd.common.util.StringUtils"); 

        return hs; 
    }

}
