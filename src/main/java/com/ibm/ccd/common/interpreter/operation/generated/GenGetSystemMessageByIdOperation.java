package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * Get a System Message for the given id
 * Arguments are:<br> Message id, Locale<br>
 * Returned value should be of format Object (as String)
 *
 */
public class GenGetSystemMessageByIdOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetSystemMessageByIdOperation.class.getName());
    
	/**
	 * Constructor
	 */
	public GenGetSystemMessageByIdOperation()
	{
		m_iopId = null;
		m_iopLoc = null;
	}
	
	
    protected void _init(ArrayList al) throws AustinException 
	{
		// The first argument is required, so an empty list throws here. The locale argument is
		// optional and stays null when omitted.
		m_iopId = (IOperation)al.get(0);
		if(al.size() > 1)
			m_iopLoc = (IOperation)al.get(1);
	}
	
	
	protected Object _invoke(HashMap hmContext) throws AustinException 
	{
		Object id = null;
		Locale loc = null;

        if (m_iopId != null) {
		    id = m_iopId.invoke(hmContext);
        }
		if(m_iopLoc != null)
			loc = (Locale)m_iopLoc.invoke(hmContext);
		return execute( hmContext,id, loc);
	}
	
    /**
     * Look up the system message with the given id in the given locale,
     * using the database context stored in the script context.
     * 
     * @return Object the system message
     */    
    public static java.lang.Object execute(HashMap hmContext, java.lang.Object id, java.util.Locale loc) 
    	throws com.ibm.ccd.common.error.AustinException
    {
    	// The context is read from the db key of the script context, and a missing entry gives
    	// null here.
    	AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    	return com.ibm.ccd.common.script.ScriptOperationsLocale.getSystemMessageById(id,loc,ctx);

    }
	
	
	
    /**
     * Return the return type as an java Class (just the class name)
     * 
     * @return String the java Class name of the return type
     */    
    public String getReturnType()
    {
		return null;
    }
	
	

    /**
     * Build the Java call to execute() for this operation and its arguments.
     * 
     * @return String the generated Java code
     */    
    public String getJava()
    {
    	String id = null;
    	String loc = null;
    	// An absent operand is emitted as the literal null, which matches what _invoke passes.
    	if(m_iopId == null)
    		id = "null";
    	else
    		id = m_iopId.getJava();
    	if(m_iopLoc == null)
    		loc = "null";
    	else
    		loc = m_iopLoc.getJava();

        StringBuffer sb = new StringBuffer();
        // The emitted call refers to a variable named hmContext, so the generated method must have
        // one in scope. The casts keep a literal null argument at the parameter types.
        sb.append("GenGetSystemMessageByIdOperation.execute(hmContext , (Object) " + id + ", (java.util.Locale) " + loc + ")");
        return sb.toString();        
    }
	
	
    /**
     * Return the java Class required imports
     * 
     * @return HashSet of the java Class name for assurance of adding the required imports
     */    
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.locale.*");
		hs.add("com.ibm.ccd.common.util.*");
        return hs;
	}
	
	protected IOperation m_iopId;
	protected IOperation m_iopLoc;
}
