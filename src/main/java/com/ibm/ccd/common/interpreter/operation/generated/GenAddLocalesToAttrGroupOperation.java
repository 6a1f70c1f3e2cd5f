package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddLocalesToAttrGroupOperation extends COperation {

	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenAddLocalesToAttrGroupOperation.class.getName());
	protected IOperation m_iopAttrGroup = null;
	protected IOperation m_iopLocalesCSVString = null;
    /**
     * Constructor
     *
     **/
    public GenAddLocalesToAttrGroupOperation() {
        
    }


	/** 
	 * init
	 * @param al ArrayList of parameters
	  */
    protected void _init(ArrayList al) throws AustinException {
        // Operand order is fixed: index 0 is the attribute group and index 1 is the locales CSV
        // string. A list shorter than two throws IndexOutOfBoundsException.
        m_iopAttrGroup = (IOperation)al.get(0);
        m_iopLocalesCSVString = (IOperation)al.get(1);
    }

               /**
	  * Invoke this extension for the current IContext.
	  *
	  * @param hmContext The IContext for this extension.
	  * @return a Object for supporting type processing
	  **/
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // get the operations's values by invoking them
        IAttrGroup attrGroup = null;
        // A missing operand leaves its argument null instead of failing, and execute still runs.
        if(null != m_iopAttrGroup)
        {
	        attrGroup = (IAttrGroup) m_iopAttrGroup.invoke(hmContext);
        }
        String localesCSVString = null;
        if(null != m_iopLocalesCSVString)
        {
	        localesCSVString = (String) m_iopLocalesCSVString.invoke(hmContext);
        }
        return execute(hmContext,  attrGroup,  localesCSVString);
    }

    /**
     * This is static so that the code from getJava can call it without an instance.
     */
    public static Object execute( HashMap hmContext , IAttrGroup attrGroup, String localesCSVString )
        throws AustinException {
        // If no context is stored under the db key, ctx is null and is still passed on.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	    return (com.ibm.ccd.common.script.ScriptOperationsAttr_group.addLocalesToAttrGroup(hmContext, ( attrGroup )
, ( localesCSVString ), ctx));
    
    }
    /**
     * Gets the return type of this operation
     *
     * @return The Java return type of <code>execute</code>
     */
    public String getReturnType() {
    	String retType = null;
        return retType;
    }

    /**
     * Gets the Java code that corresponds to this operation.
     *
     * @return code A short string of Java code that represents the task
     * of this extension.
     */
    public String getJava() {
    	String attrGroupTag = null; 
    	if ( m_iopAttrGroup == null ) {
    		attrGroupTag = "null";
    	}
    	else {
    		attrGroupTag = m_iopAttrGroup.getJava();
    	}
    	String localesCSVStringTag = null; 
    	if ( m_iopLocalesCSVString == null ) {
    		localesCSVStringTag = "null";
    	}
    	else {
    		localesCSVStringTag = m_iopLocalesCSVString.getJava();
    	}
    	StringBuffer sb = new StringBuffer();
        // The emitted call must match execute's parameter order and types, and it names hmContext,
        // so the surrounding generated code must declare a variable with that name. An absent
        // operand is written as a literal null with a cast.
        sb.append( "GenAddLocalesToAttrGroupOperation.execute(hmContext " 
    		+ ", " + "(" + "com.ibm.ccd.element.interfaces.IAttrGroup" + ") " + attrGroupTag
    		+ ", " + "(" + "String" + ") " + localesCSVStringTag
            + ")" );
        return sb.toString();    	
    }

    /**
     * Returns a Set containing all import statements used by this extension 
     * @return a HashSet type.
     */
    public HashSet getImports() {
        // This adds to the set returned by the superclass.
        HashSet hs = super.getImports();
        // add import statements if this extension requires some
		hs.add("com.ibm.ccd.element.common.AttrGroup");
		hs.add("com.ibm.ccd.common.util.*");
        return hs;
    }
}
