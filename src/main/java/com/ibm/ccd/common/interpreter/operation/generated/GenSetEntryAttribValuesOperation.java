package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation that sets the values of an entry attribute.
 * <br>
 * input parameters: Entry, String, HashMap
 *<br>
 * return type: none
 */
public class GenSetEntryAttribValuesOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenSetEntryAttribValuesOperation.class.getName());
    
	/**
	 * input parameter
	 */
	protected IOperation m_iopEntry;
	/**
	 * input parameter
	 */
	protected IOperation m_iopSEntryAttribPath;
	/**
	 * input parameter
	 */
	protected IOperation m_iopValues;
	
    /**
     * Default constructor
     */
    public GenSetEntryAttribValuesOperation()
    {        
        m_iopEntry = null;
		m_iopSEntryAttribPath = null;
		m_iopValues = null;
    }
    
    /**
     * Initializes the input parameter operations.
     * @param al
     * @throws AustinException
     */
    protected void _init( ArrayList al ) throws AustinException
    {
        // Parameters are read by position: entry, attribute path, then values. The list needs at
        // least three elements, and this order must match the argument order in execute and
        // getJava.
        m_iopEntry = (IOperation)al.get(0);
		m_iopSEntryAttribPath = (IOperation)al.get(1);
		m_iopValues = (IOperation)al.get(2);
        return;
    }
    
    /**
     * Invoke method
     * @param hmContext
     * @throws AustinException
     */
    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        // An absent parameter operation passes null on instead of failing. A result of the wrong
        // type fails the cast with a ClassCastException.
        IEntry entry = (IEntry)((m_iopEntry != null)?m_iopEntry.invoke(hmContext):null);
		String sEntryAttribPath = (String)((m_iopSEntryAttribPath != null)?m_iopSEntryAttribPath.invoke(hmContext):null);
		HashMap values = (HashMap)((m_iopValues != null)?m_iopValues.invoke(hmContext):null);
        return GenSetEntryAttribValuesOperation.execute(hmContext , entry, sEntryAttribPath, values);
    }
    
    /**
     * Execute method
     *
     * @param hmContext
     * @param entry
     * @param sEntryAttribPath
     * @param values
     * @throws AustinException
     */
    public static Object execute( HashMap hmContext ,IEntry entry, String sEntryAttribPath, HashMap values) throws AustinException
    {
        // The context is looked up under the CTX_ENUM.db key and is null when that key is absent.
        // hmContext itself must not be null.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		ScriptOperationsEntry.setEntryAttribValues(hmContext, entry,sEntryAttribPath, values,ctx );
        // Always returns null, which matches getReturnType.
        return null;
    }
    
    /**
     * This method shall return the basic return type of this operation object.
     *
     * @return null, as this operation has no return type
     */
    public String getReturnType()
    {
        return null;
    }
    
    /**
     * Convert this operation to java style.
     * 
     * @return The java style operation string.
     */
    public String getJava()
    {
        // Absent parameters are written as the literal null. With operands e, p and v the result
        // is GenSetEntryAttribValuesOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IEntry) e, (String) p, (HashMap) v).
        String sEntry = ( m_iopEntry == null )?"null":m_iopEntry.getJava();
		String sSEntryAttribPath = ( m_iopSEntryAttribPath == null )?"null":m_iopSEntryAttribPath.getJava();
		String sValues = ( m_iopValues == null )?"null":m_iopValues.getJava();
        
        StringBuffer sb = new StringBuffer();
        // The generated call needs a variable named hmContext in scope where it is placed.
        sb.append( "GenSetEntryAttribValuesOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) ");
        sb.append( sEntry );
        sb.append( ", (String) ");
        sb.append( sSEntryAttribPath );
        sb.append( ", (HashMap) ");
		sb.append( sValues );
        sb.append( ")" );
        
        return sb.toString();
    }
    
    /**
     * Add strings to import to a set and return to Compiler.
     * 
     * @return Set
     */
    public HashSet getImports()
    {
        HashSet hsImports = super.getImports();
        hsImports.add( "com.ibm.ccd.element.interfaces.INode" );
        
        
        return hsImports;
    }
}
