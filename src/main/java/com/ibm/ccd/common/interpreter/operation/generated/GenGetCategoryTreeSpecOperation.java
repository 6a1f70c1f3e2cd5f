package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/****************************************************************************************
 *                                                                                       *
 *  File:GenGetCategoryTreeSpecOperation.java                                            *
 *  Description:                                                                         *
 *    declarative class for all useful information about operation.                      *
 *                                                                                       *
 ****************************************************************************************/
public class GenGetCategoryTreeSpecOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetCategoryTreeSpecOperation.class.getName());

    //parameters to operation
    protected IOperation m_iopCategorytree;


    /**********************************************************************************************
     *
     *  method:GenGetCategoryTreeSpecOperation
     *  Description:
     *    default constructor
     *
     **********************************************************************************************/
    public GenGetCategoryTreeSpecOperation()
    {
        m_iopCategorytree = null;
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
        // Only the first argument is kept. An empty list throws IndexOutOfBoundsException, and a
        // null element leaves the operand unset.
        m_iopCategorytree = (IOperation) al.get(0);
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
        ICategoryTree categorytree = null;
        // With no operand, execute receives a null tree. A result that is not an ICategoryTree
        // throws ClassCastException.
        categorytree = (m_iopCategorytree == null) ? null : (ICategoryTree)m_iopCategorytree.invoke(hmContext);
        return GenGetCategoryTreeSpecOperation.execute(hmContext , categorytree);
    }

    /**********************************************************************************************
     *
     *  method:execute
     *  Description:
     *    the 'getCategoryTreeSpec' operation.
     *
     *  @param  HashMap hmContext
            * the environment context.
     *
     *  @return Object
     *    execution's result.
     **********************************************************************************************/
    public static Object execute( HashMap hmContext , ICategoryTree categorytree ) throws AustinException
    {
        // The context is read from hmContext under ScriptContextEnum.CTX_ENUM.db rather than
        // passed in. If the key is absent, ctx is null. A value of another type throws
        // ClassCastException.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // Generated Java calls this static method directly, so its name and its two-parameter
        // signature must match the text built by getJava.
        return ScriptOperationsCategory.getCategoryTreeSpec(hmContext , categorytree , ctx);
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
        String strCategorytree;
        // A missing operand becomes the literal null, matching _invoke, which then passes a null
        // tree.
        strCategorytree = (m_iopCategorytree == null) ? "null" : m_iopCategorytree.getJava();
        StringBuffer ret = new StringBuffer();
        // The emitted call passes only two arguments, because execute looks up the context itself.
        // The variable hmContext must be in scope in the generated source. The cast keeps a
        // literal null typed as ICategoryTree.
        ret.append("GenGetCategoryTreeSpecOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) " + strCategorytree + ")");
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
        HashSet imports = super.getImports();
        // The ICategoryTree and ISpec names are added to the set inherited from COperation, so the
        // generated source's import list includes them.
        imports.add(ICategoryTree.class.getName());
        imports.add("com.ibm.ccd.element.interfaces.ISpec");
        return imports;
    }

}
