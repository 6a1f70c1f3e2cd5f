/*
 * Script operation that evaluates a container argument and a primary-key argument, then passes
 * both with the database context to
 * ScriptOperationsCatalog.getCheckedOutEntryColAreasByPrimaryKey. _init stores the two argument
 * operations, and _invoke runs them against the context map before calling the static execute.
 * getJava emits that same execute call as Java source text, so interpreted and generated code
 * reach the catalog the same way.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCheckedOutEntryColAreasByPrimaryKeyOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetCheckedOutEntryColAreasByPrimaryKeyOperation.class.getName());

    /**
     * Child operations that produce the container and the key; either may be null, and the
     * matching value passed on is then null.
     */
    protected IOperation m_iopContainer = null;
    protected IOperation m_iopSPrimaryKey = null;
    
    public GenGetCheckedOutEntryColAreasByPrimaryKeyOperation() {
        super();
    }

    // This method is used to transfer any arguments into member variables
    protected void _init(ArrayList al) throws AustinException 
    {
        // Argument order is fixed: index 0 is the container and index 1 the primary key. A list
        // with fewer than two entries makes get throw IndexOutOfBoundsException.
        m_iopContainer = (IOperation)al.get(0);
        m_iopSPrimaryKey = (IOperation)al.get(1);
    }

    // This method is used to compute the return value; data in the
    // HashMap hmContext can be used by the derived class.
    protected Object _invoke(HashMap hmContext) throws AustinException 
    {
        IContainer container = null;
        // A missing argument operation yields null rather than an error, while a result of the
        // wrong type fails the cast with ClassCastException.
        if( null != m_iopContainer )
            container = (IContainer)m_iopContainer.invoke(hmContext);
        String sPrimaryKey = null;
        if( null != m_iopSPrimaryKey )
            sPrimaryKey = (String)m_iopSPrimaryKey.invoke(hmContext);
        return execute(hmContext , (IContainer)container, (String)sPrimaryKey);
    }

     /**
     * This method executes arguments
     * @param hmContext
     * @param container IContainer
     * @param sPrimaryKey  String
     * @return Object
     * @throws AustinException  AustinException
     */
    public static Object execute(HashMap hmContext , IContainer container, String sPrimaryKey) throws AustinException
    {
        // The AustinContext is read from the map under the db key; if no entry exists, null is
        // passed on to the catalog.
        AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
        return ScriptOperationsCatalog.getCheckedOutEntryColAreasByPrimaryKey (hmContext, (IContainer)container, (String)sPrimaryKey,ctx  );
    }


    public String getReturnType()
    {
        return null;
    }

    public String getJava()
    {
        // Null argument operations are written as the literal null, matching _invoke, so a missing
        // key produces "(String) null)" at the end of the call.
        String sContainer = ( m_iopContainer == null ? "null" : m_iopContainer.getJava() );
        String sPrimaryKey = ( m_iopSPrimaryKey == null ? "null" : m_iopSPrimaryKey.getJava() );
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetCheckedOutEntryColAreasByPrimaryKeyOperation.execute(hmContext , " + 
        "(com.ibm.ccd.element.interfaces.IContainer) " + sContainer + ", " + 
        "(String) " + sPrimaryKey + ")");
        return sb.toString();

    }

    public HashSet getImports() {
        // Extends the superclass's import set with the element common package for the generated
        // source.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.common.*");
        return hs;
    }


}
