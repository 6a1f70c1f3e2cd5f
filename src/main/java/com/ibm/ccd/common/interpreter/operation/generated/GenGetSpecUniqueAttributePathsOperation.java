package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class is a generated operation which corresponds to the GetSpecUniqueAttributePaths operation in the interpreter.
 */
public class GenGetSpecUniqueAttributePathsOperation extends COperation
{
    // --------------------------------------------------------------------------
    // -------------------------------- symbol tables  --------------------------
    // --------------------------------------------------------------------------

    /**
     * Holds a reference to the spec input operation
     */
    protected IOperation m_iopSpec;

    private static Logger logger = Logger.getLogger(GenGetSpecUniqueAttributePathsOperation.class.getName());

    // --------------------------------------------------------------------------
    // -------------------------------- constructors    -------------------------
    // --------------------------------------------------------------------------

    public GenGetSpecUniqueAttributePathsOperation()
    {
        super();

        // Stays null until _init assigns the argument operation.
        m_iopSpec=null;
    }

    // --------------------------------------------------------------------------
    // ---------------------------  generated code describing this operation    ---------------------
    // --------------------------------------------------------------------------

    /**
     * This method is used to initialize this operation. The arguments consist of a list of operation
     * objects that should be used to resolve the arguments for the operation during invocation
     * @param al ArrayList containing operation.  This is only called by the interpreter and is never called explicitly.
     * @throws AustinException
     */
    protected void _init(ArrayList al) throws AustinException
    {
        // Only the first argument is used and any extra ones are ignored. An empty list throws
        // IndexOutOfBoundsException.
        m_iopSpec = (IOperation) al.get(0);
    }

    /**
     * This method is used to invoke this operation. It places all the arguments onto the stack before calling the execute method
     * it should not be used anywhere except in the interpreter
     * @param hmContext HashMap containing context information
     * @return Object representing result of invoke
     * @throws AustinException
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // A missing argument operation gives a null spec instead of failing here. Whatever the
        // argument returns is cast to ISpec, so any other type throws ClassCastException.
        ISpec spec = m_iopSpec != null ? (com.ibm.ccd.element.interfaces.ISpec)m_iopSpec.invoke(hmContext) : null;
        return execute(hmContext, spec);
    }

    /**
     * This method is used to execute this operation. The code contained within this method is what will be
     * called directly when the code is generated as compiable java
     * @param hmContext HashMap containing context information
     * @param spec the input parameter
     * @return Object representing result of execute
     * @throws AustinException
     */
	public static Object execute(HashMap hmContext, com.ibm.ccd.element.interfaces.ISpec spec) throws AustinException
    {
        // Static so generated Java can call it without building an operation instance.
        return(ScriptOperationsSpec.getSpecUniqueAttributePaths(hmContext, spec));
    }

    /**
     * This method is used to get a string representing the return type of this operation
     * @return String representing the return type of this operation
     */
    public String getReturnType()
    {
        return null;
    }

    /**
     * This method is used to describe this operation as java code
     * @return String representing the java code which can be used instead of calling invoke directly
     */
    public String getJava()
    {
        // Emits a literal null when no argument was set, so the generated code behaves like
        // _invoke.
        String strSpec=m_iopSpec==null ? "null" : m_iopSpec.getJava();
        StringBuffer sb = new StringBuffer();
        // This string must match the static execute signature, because generated code calls it
        // directly. The explicit cast keeps the generated call typed like the one in _invoke.
        sb.append("GenGetSpecUniqueAttributePathsOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) "+strSpec+")");
        return sb.toString();
    }

    /**
     * This method is used to get the imports for this operation
     * @return HashSet containing imports required by this operation
     */
    public HashSet getImports()
    {
        // ISpec is named fully qualified in the generated call, so no import is added for it.
        HashSet hs = super.getImports();
        return hs;
    }
}
