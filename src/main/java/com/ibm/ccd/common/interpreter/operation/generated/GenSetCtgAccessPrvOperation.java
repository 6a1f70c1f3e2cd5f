package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgaccprv;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
*    DESCRIPTION:
*                       A TO use to set catalog access privileges
*/
public class GenSetCtgAccessPrvOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenSetCtgAccessPrvOperation.class.getName());
    
    /* 
    * IOperation Member Variable;
    */
    protected IOperation m_iopCap;
    protected IOperation m_iopAttrGroups;
    protected IOperation m_iopPermissions;
    
            
    /**
    * Constructor
    *
    */
    public GenSetCtgAccessPrvOperation()
    {
        super();
        m_iopCap = null;
        m_iopAttrGroups = null;
        m_iopPermissions = null;
    }
    
   /*
    * initializer for this operation
    *
    * @param al, an array list of arguments.
    */
    protected void _init(ArrayList al)  throws AustinException
    {
        // The list must hold at least three entries in this order: access privilege, attribute
        // groups, permissions. Fewer throws IndexOutOfBoundsException, and a null entry leaves
        // that operand unset.
        m_iopCap = (IOperation) al.get(0);
        m_iopAttrGroups = (IOperation) al.get(1);
        m_iopPermissions = (IOperation) al.get(2);
    }   
 
    /*
    * invokes the Set Ctg Access Privileges of the Element.
    * @param hmContext, a hash map of contexts.
    */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // create argument list
        ICtgAccessPrv cap = null;
        HashMap attrGroups = null;
        HashMap permissions = null;
        
        // Operands run in order: privilege, attribute groups, permissions. An unset one is passed
        // as null, and a result of another type throws ClassCastException.
        if( null != m_iopCap)
        {
            cap = (ICtgAccessPrv)m_iopCap.invoke(hmContext);
        }

        if( null != m_iopAttrGroups)
        {
           attrGroups = (HashMap)m_iopAttrGroups.invoke(hmContext);
        }
        
        if( null != m_iopPermissions)
        {
            permissions = (HashMap)m_iopPermissions.invoke(hmContext);
        }
        
        // execute the script
        return GenSetCtgAccessPrvOperation.execute(hmContext, cap, attrGroups, permissions);
    }
    
    /**
     * invokes the script and operation to set the access privileges
     * 
     * @param hmContext
     * @param cap
     * @param attrGroups
     * @param permissions
     * @return result
     * @throws AustinException
     */
    public static Object execute(
            HashMap hmContext, 
            ICtgAccessPrv cap,
            HashMap attrGroups,
            HashMap permissions
    )
        throws AustinException
    {
        // invoke set access privileges script
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The context is whatever is stored under CTX_ENUM.db, or null if that key is absent.
        Object result = ScriptOperationsCtgaccprv.setCtgAccessPrv(hmContext, cap, attrGroups, permissions, ctx);
        return result;
    }
    
     /*
    * gets the return type
    */
    public String getReturnType()
    {
        return null;
    }

    /**
    * pseudo writes the operations to java
    *
    * @return a string with the completed code
    */
    public String getJava()
    {
        String hmContext_text= "hmContext";
        // An unset operand becomes the literal null, as in _invoke.
        String cap= m_iopCap == null? "null": m_iopCap.getJava();
        String _attrGroups= m_iopAttrGroups == null? "null": m_iopAttrGroups.getJava();
        String _permissions= m_iopPermissions == null? "null": m_iopPermissions.getJava();
        java.lang.StringBuffer buf= new java.lang.StringBuffer();
        // The text must match execute's parameter order and casts, and it refers to a variable
        // named hmContext that the surrounding code must declare. With no operands it reads
        // "GenSetCtgAccessPrvOperation.execute(hmContext , (ICtgAccessPrv) null, (HashMap) null,
        // (HashMap) null)".
        buf.append("GenSetCtgAccessPrvOperation.execute("+ hmContext_text+ " , (ICtgAccessPrv) "+ cap+", (HashMap) "+ _attrGroups + ", (HashMap) " + _permissions + ")");
        return buf.toString();
    }

    public HashSet getImports()
    {
        // These packages are added to the parent's imports so the code from getJava compiles.
        HashSet hsTypes = super.getImports();
        hsTypes.add("com.ibm.ccd.common.util.*");
        hsTypes.add("com.ibm.ccd.content.interfaces.*");
        hsTypes.add("com.ibm.ccd.content.common.*");
        hsTypes.add("com.ibm.ccd.element.interfaces.*");
        hsTypes.add("com.ibm.ccd.element.common.*");
        return hsTypes;
    }

}
