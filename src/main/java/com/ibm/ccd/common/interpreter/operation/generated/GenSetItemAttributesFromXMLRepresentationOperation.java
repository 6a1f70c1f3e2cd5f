package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Sets item attributes from the xmlRepresentation of an item
 */
public class GenSetItemAttributesFromXMLRepresentationOperation extends COperation { 
    private static Logger logger =  Logger.getLogger(GenSetItemAttributesFromXMLRepresentationOperation.class.getName());

    protected IOperation m_iopItem;
    protected IOperation m_iopXmlStr;
    protected IOperation m_iopDateFormat;

    /**
     * Default constructor. 
     * this constructor is usually used with a subsequent _init
     */
    public GenSetItemAttributesFromXMLRepresentationOperation() {
        super();
        m_iopItem = null;
        m_iopXmlStr = null;
        m_iopDateFormat = null;
    }

    /**
     * Sets the parameter operations of a GenSetItemAttributesFromXMLRepresentationOperation.
     *
     * @param al list of parameter operations: item ("Item") the item to be updated,
     * xmlStr ("String") xmlRepresentation and, optionally, dateFormat ("String") dateFormat
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {
        // The list needs at least two entries, item first and XML string second; a shorter list
        // throws IndexOutOfBoundsException.
        m_iopItem = (IOperation)al.get(0);
        m_iopXmlStr = (IOperation)al.get(1);
        // The date format is optional; without a third entry m_iopDateFormat stays null.
        if (al.size() > 2) {
            m_iopDateFormat = (IOperation)al.get(2);
        }
                           
    }

    
    /**
     * Gets the actual parameter values by calling invoke() on
     * the parameters then calls execute
     *
     * @param hmContext Hashmap containing the context for the evaluation of the interpreter tree. nothing is done with it in this method 
     * but it is passed to the subtree execution invoke()s and to execute. 
     * @return the result of execute
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // Operands are evaluated in order item, XML string, date format, and any unset operand
        // yields null without being invoked.
        Item item = (m_iopItem!=null)?(Item)m_iopItem.invoke(hmContext):null;
        String xmlStr = (String)((m_iopXmlStr!=null)?(String)m_iopXmlStr.invoke(hmContext):null);
        String dateFormat = (String)((m_iopDateFormat!=null)?(String)m_iopDateFormat.invoke(hmContext):null);

        return execute(hmContext, item, xmlStr, dateFormat);
    }

    /**
     * Executes the GenSetItemAttributesFromXMLRepresentationOperation  perform the actual content-specific processing (call to the content library ...) 
     *
     * @param item ("Item") the item to be updated
     * @param xmlStr ("String") xmlRepresentation
     * @param dateFormat ("String") dateFormat
     *
     * @return always null
     */

    public static Object execute(HashMap hmContext, Item item, String xmlStr, String dateFormat) throws AustinException {
        // default date format
        if (dateFormat == null) {
           // Applied both when no format operand was given and when it evaluated to null.
           dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        // Item must not be null; a null item fails here with NullPointerException.
        item.setItemAttributesFromXMLRepresentation(xmlStr, dateFormat);
        

        return null;
    } // end execute

    /**
     * Returns the return type of this operation (none, null).
     *
     */
    @Override
    public String getReturnType() {
        
        // Null matches execute, which always returns null.
        return null;
    }

    /**
     * Returns the java code for this operation.
     *
     */
    @Override
    public String getJava() {
        String Item_java = (m_iopItem==null)?"null":m_iopItem.getJava();
        String xmlStr_java = (m_iopXmlStr==null)?"null":m_iopXmlStr.getJava();
        String dateFormat_java = (m_iopDateFormat==null)?"null":m_iopDateFormat.getJava();

        StringBuffer sb = new StringBuffer();

// The generated call must list its arguments in execute's order; an absent operand becomes the
// literal null, so execute's default date format still applies.
sb.append("GenSetItemAttributesFromXMLRepresentationOperation.execute(hmContext , (com.ibm.ccd.content.common.Item) ").append(Item_java).append(", (String) ").append(xmlStr_java).append(", (String) ").append(dateFormat_java).append(")");

        return sb.toString();
    }

    /**
     * Returns the imports needed for static method references to other classes.
     *
     */
    @Override
    public HashSet getImports() {
        HashSet hashMain = super.getImports();
        
           

        return hashMain;
    }

}
