/*
 * Writes one or more values into a named lookup table at run time. The children set up in _init
 * supply, in order, the table name, the primary key and, as the last child, the values. _invoke
 * evaluates them against the script context and fetches the lookup manager from that context. A
 * map of values is written one row per entry, with each key as the secondary index, and any other
 * value is written as a single row at index 0.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;

import java.util.ArrayList;
import java.util.HashMap;

public class LkpPutOperation extends COperation {
	public static final String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Inc. 2000, 2007 " +
		"- All Rights Reserved. US Government Users Restricted Rights - Use, " +
		"duplication or disclosure restricted by GSA ADP Schedule Contract with " +
		"Example Vendor Inc.";
	
    public LkpPutOperation() {
        m_iopEndKey = null;
    }
    
    IOperation m_iopLkpTable;
    IOperation m_iopStartKey;
    IOperation m_iopEndKey;
    IOperation m_iopValues;

    
    /**
     * @param al
     * @throws AustinException
     */
    protected void _init(ArrayList al) throws AustinException {
        // The children must have at least two entries; a two-child list makes the start key and
        // the values the same operation.
        m_iopLkpTable = (IOperation) al.get(0);
        m_iopStartKey = (IOperation) al.get(1);
        // the values operand is always the last child
        m_iopValues = (IOperation) al.get(m_alChildren.size() - 1);
    }
    
    /**
     * @param hmContext
     * @return Object
     * @throws AustinException
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        String sLkpTableName = "";

        // The script context must hold an AustinContext under the db variable, or the cast fails.
        AustinContext ctx = (AustinContext) getVariable( hmContext, ScriptContextEnum.CTX_ENUM.db );
        ILkpMgr lkpMgr = ctx.getLkpMgr();
        
        String oStartKey = (String) m_iopStartKey.invoke(hmContext);
        if (m_iopLkpTable instanceof GetOperation) {
            sLkpTableName = (String) ((GetOperation) m_iopLkpTable).invoke(hmContext);
        }
        else {
            // String concatenation turns a null or non-string table name into text, so a null
            // result becomes "null".
            sLkpTableName = "" + m_iopLkpTable.invoke(hmContext);
        }
        Object oValues = m_iopValues.invoke(hmContext);
        if (oValues instanceof HashMap) {
            // map keys are the secondary key indices
            HashMap hmValues = (HashMap) oValues;
            Object[] aSecKeys = hmValues.keySet().toArray();
            for (int i = 0; i < aSecKeys.length; i++) {
                // Each map key must be a String, or the cast fails; StringUtils.checkInt is given
                // 0 as its second argument.
                int iSecKey = StringUtils.checkInt((String) aSecKeys[i], 0);
                // The value is read back with the int's decimal form, so an entry is found only
                // when its key already has that form: key "2" gives index 2, reads "2" and writes
                // that value.
                String sValue = (String) hmValues.get("" + iSecKey);
                put(lkpMgr, sLkpTableName, oStartKey, iSecKey, sValue, true);
            }
        }
        else {
            // Concatenation turns a null value into the string "null", so this path always writes
            // a row.
            String sValue = "" + oValues;
            put(lkpMgr, sLkpTableName, oStartKey, 0, sValue, true);
        }
        return null;
    }
    
    /**
     * @param lkpMgr
     * @param sLkpTableName
     * @param key
     * @param iSecKey
     * @param sValue
     * @param newflag
     * @throws AustinException
     */
    protected void put(ILkpMgr lkpMgr, String sLkpTableName, 
            String key, int iSecKey, String sValue,
            boolean newflag)
            throws AustinException {
        // Null values add no row, so map entries whose value is null, or that the normalized key
        // misses, are skipped.
        if (sValue != null) {
            IMutableLookupTable lkp = 
                lkpMgr.getMutableByName(sLkpTableName);
            lkp.addRowByOrder(
                    key, sValue, iSecKey, newflag);
        }
    }
}
