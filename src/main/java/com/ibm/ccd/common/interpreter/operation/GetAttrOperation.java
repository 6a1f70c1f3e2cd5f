/*
 * Reads one entry of a map for the script interpreter: one child operation produces the map and
 * the other produces the key. During interpretation, _invoke evaluates the object child and then
 * the attribute child, and passes both to the static execute. execute also accepts a GetOperation
 * and reads the map from the context variable it names. getJava emits Java source for the same
 * lookup.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class GetAttrOperation extends COperation
{
    public static final String copyright =
       "Licensed Material - Property of IBM " +
       ", 5724-I68. " +
       "Copyright IBM Corp. 2000, 2007" +
       " - All Rights Reserved. " +
       "US Government Users Restricted Rights - " +
       "Use, duplication or disclosure restricted " +
       "by GSA ADP Schedule Contract with IBM Corp." ;
    
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/GetAttrOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    /**
     * These children are set once by the constructor, and getObj and getAttr expose them.
     */
    IOperation m_iopObj;
    IOperation m_iopAttr;
    
    public GetAttrOperation(IOperation iopObj, IOperation iopAttr) throws AustinException {
        super();
        // The object is added before the attribute, the same order in which _invoke evaluates
        // them.
        m_alChildren = new ArrayList();
        m_alChildren.add(iopObj);
        m_alChildren.add(iopAttr);
        
        m_iopObj   = iopObj;
        m_iopAttr  = iopAttr;
    }
    
    public IOperation getObj() {
        return this.m_iopObj;
    }
    
    public IOperation getAttr() {
        return this.m_iopAttr;
    }
    
    protected Object _invoke(HashMap hmContext) throws AustinException {
        Object oObj =  m_iopObj.invoke(hmContext);
        // String concatenation turns any result into a key, so an integer 5 looks up "5" and a
        // null result looks up the text "null"; on this path sObjAttr is never null.
        String sObjAttr = "" + m_iopAttr.invoke(hmContext);    
        return GetAttrOperation.execute(hmContext, oObj, sObjAttr);
    }
    
    /**
     * Looks up an attribute in a map, resolving a GetOperation to its variable first.
     *
     * @return the attribute value, or null if there is no map or no attribute name
     */
    static public Object execute(HashMap hmContext, Object oObj, String sObjAttr) {
        HashMap hmObj = null;
        // If oObj is neither a GetOperation nor a HashMap, hmObj stays null and the lookup yields
        // null.
        if (oObj instanceof GetOperation) {
            GetOperation gOpObj = (GetOperation)oObj;
            hmObj = (HashMap) COperation.getVariable(hmContext, gOpObj.getObjName());
        } else if (oObj instanceof HashMap) {
            hmObj = (HashMap)oObj;
        }
        if (hmObj != null && sObjAttr != null) {
            return hmObj.get(sObjAttr); 
        } 
        return null;        
    }

    public String getJava() {
        StringBuffer sb       = new StringBuffer();

        sb.append("((HashMap) ").append(m_iopObj.getJava()).append(")").append(".get(\"\" + ").append(m_iopAttr.getJava()).append(")");
        
        return sb.toString();
    }
}
