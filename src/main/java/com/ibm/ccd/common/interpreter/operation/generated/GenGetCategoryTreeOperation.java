package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/****************************************************************************************
 *                                                                                       *
 *  File:GenGetCategoryTreeOperation.java                                                *
 *  Description:                                                                         *
 *    declarative class for all useful information about operation.                      *
 *                                                                                       *
 ****************************************************************************************/
public class GenGetCategoryTreeOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetCategoryTreeOperation.class.getName());

    //parameters to operation
    protected IOperation m_iopCateg;


    /**********************************************************************************************
     *
     *  method:GenGetCategoryTreeOperation
     *  Description:
     *    default constructor
     *
     **********************************************************************************************/
    public GenGetCategoryTreeOperation()
    {
        m_iopCateg = null;
    }

    /**********************************************************************************************
     *
     *  method:_init
     *  Description:
     *    initializes the operation.
     *
     *  @param   ArrayList al
     *
     **********************************************************************************************/
    protected void _init(ArrayList al) throws AustinException
    {
        // Only the first argument is used, and extra ones are ignored. An empty list throws
        // IndexOutOfBoundsException, and a null element leaves the operand null.
        m_iopCateg = (IOperation) al.get(0);
    }

    /**********************************************************************************************
     *
     *  method:_invoke
     *  Description:
     *    Invoke the operation execution.
     *
     *  @param  HashMap hmContext
            * the environment context.
     *
     *  @return Object
     *    execution's result.
     **********************************************************************************************/
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        ICategory categ = null;
        // With no operand, execute gets a null category. A result that is not an ICategory throws
        // ClassCastException here.
        categ = (m_iopCateg == null) ? null : (ICategory)m_iopCateg.invoke(hmContext);
        return GenGetCategoryTreeOperation.execute(hmContext , categ);
    }

    /**********************************************************************************************
     *
     *  method:execute
     *  Description:
     *    the 'getCategoryTree' operation.
     *
     *  @param  HashMap hmContext
            * the environment context.
     *
     *  @return Object
     *    execution's result.
     **********************************************************************************************/
    public static Object execute( HashMap hmContext , ICategory categ ) throws AustinException
    {
        // All of the work is done by ScriptOperationsCategory. Generated Java calls this static
        // method directly, so it must stay public with this signature.
        return ScriptOperationsCategory.getCategoryTree(hmContext , categ);
    }

    /**********************************************************************************************
     *
     *  method:getReturnType
     *  Description:
     *    get the operation return value class type
     *
     *  @return String
     *    the operation return value class type
     **********************************************************************************************/
    public String getReturnType()
    {
        return null;
    }

    /**********************************************************************************************
     *
     *  method:getJava
     *  Description:
     *    get the java statement corresponding to this operation.
     *
     *  @return String
     *    the java statement corresponding to this operation.
     **********************************************************************************************/
    public String getJava()
    {
        String strCateg;
        // A missing operand is emitted as the literal null, matching _invoke, which passes null in
        // the same case.
        strCateg = (m_iopCateg == null) ? "null" : m_iopCateg.getJava();
        StringBuffer ret = new StringBuffer();
        // The emitted call expects a variable named hmContext in scope where the generated Java
        // runs. The cast keeps the argument typed as ICategory even when the operand text is the
        // literal null.
        ret.append("GenGetCategoryTreeOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) " + strCateg + ")");
        return ret.toString();
    }


    /**************************************************************************************************
     *
     *  method:getImports
     *  Description:get the java statements imported by this operation.
     *
     *  @return HashSet a set for the import statements.
     **************************************************************************************************/
    public HashSet getImports()
    {
        // This operation adds nothing to the imports it gets from COperation.
        HashSet imports = super.getImports();
        return imports;
    }

}
