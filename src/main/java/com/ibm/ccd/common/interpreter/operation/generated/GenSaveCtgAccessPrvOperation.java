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
 * Saves the provided ICtgAccessPrv to the database.
 */
public class GenSaveCtgAccessPrvOperation extends COperation
{
    // Logger
    private static Logger logger = Logger.getLogger(GenSaveCtgAccessPrvOperation.class.getName());
    /**
     * first operand of cap        - Operation, type ICtgAccessPrv<br/>
     */
    protected IOperation m_iopCap;
    /**
     * Constructor
     */
    public GenSaveCtgAccessPrvOperation()
    {
        super();
        this.m_iopCap = null;
    }
    /**
     * No particular configuration for this operation
     * @throws  AustinException
     * @param   al          The ArrayList containing the array of sub-operations.
     */
    protected void _init(ArrayList al) throws AustinException
    {
        // Only the first sub-operation is kept and any others are ignored. An empty list throws
        // from get(0).
        this.m_iopCap = (IOperation) al.get(0);
    }

    /**
     * Executes the GenSaveCtgAccessPrv script functionality.
     * @throws  AustinException
     * @param   hmContext   The context containing resources required by this operation (if any).
     * @return  success or not as boolean
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        ICtgAccessPrv cap = null;
        // With no operand, the save is still attempted with a null cap rather than skipped.
        if (this.m_iopCap != null)
        {
            cap = (ICtgAccessPrv) this.m_iopCap.invoke(hmContext);
        }
        Object ret = execute(hmContext, cap);
        return ret;
    }

    /**
     * @param hmContext     Context
     * @param cap ICtgAccessPrv
     * @return Boolean > success or not
     * @throws AustinException
     */
    public static Object execute(HashMap hmContext, ICtgAccessPrv cap) throws AustinException
    {
        /**
         * Save CtgAccessPrvs to database.
         */

        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // ctx is null when the context has no db entry, and a non-AustinContext value stored there
        // fails the cast.
        return (ScriptOperationsCtgaccprv.saveCtgAccessPrv(hmContext, cap, ctx));
    }

    /**
     * Returns the return type of this operation, the full java package and class name expected.
     * @return String The return type of this operation.
     */
    public String getReturnType()
    {
        return ("java.lang.Boolean");
    }

    /**
     * Convert this operation to its Java output.
     * @return The String formatted output of this operation.
     */
    public String getJava()
    {
        String cap = (this.m_iopCap == null ? "null" : this.m_iopCap.getJava());
        StringBuffer sb = new StringBuffer();
        // Emits a call back into the static execute, so the generated code needs a variable named
        // hmContext in scope. For example, an operand rendering as "x" gives
        // "GenSaveCtgAccessPrvOperation.execute(hmContext , (ICtgAccessPrv) x)".
        sb.append("GenSaveCtgAccessPrvOperation.execute(hmContext" + " , " + "(ICtgAccessPrv) " + cap + ")");
        return (sb.toString());
    }

    /**
     * Returns a HashSet of strings of all the imports that this object requires.
     * @return Set The imports required by this operation.
     */
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        // Needed so the ICtgAccessPrv cast written by getJava resolves in the generated source.
        hs.add("com.ibm.ccd.content.interfaces.*");
        return (hs);
    }
}
