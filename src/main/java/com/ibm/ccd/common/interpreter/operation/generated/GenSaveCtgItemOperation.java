package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Saves the provided IItem to the database.
 */
public class GenSaveCtgItemOperation extends COperation
{
    // Logger
    private static Logger logger = Logger.getLogger(GenSaveCtgItemOperation.class.getName());
    /**
     * first operand of item        - Operation, type IItem<br/>
     */
    protected IOperation m_iopItem;
    /**
     * Constructor
     */
    public GenSaveCtgItemOperation()
    {
        super();
        this.m_iopItem = null;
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
        this.m_iopItem = (IOperation) al.get(0);
    }

    /**
     * Executes the GenSaveCtgItem script functionality.
     * @throws  AustinException
     * @param   hmContext   The context containing resources required by this operation (if any).
     * @return  Item saved or not
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        IItem item = null;
        // With no operand, saveCtgItem is still called, with a null item.
        if (this.m_iopItem != null)
        {
            item = (IItem) this.m_iopItem.invoke(hmContext);
        }
        Object ret = execute(hmContext, item);
        return ret;
    }

    /**
     * @param hmContext     Context
     * @param item IItem
     * @return success or not
     * @throws AustinException
     */
    public static Object execute(HashMap hmContext, IItem item) throws AustinException
    {
        /**
         * Save Items to database.
         */
        AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // Whatever saveCtgItem returns is handed back unchanged as this operation's result.
        return(ScriptOperationsItem.saveCtgItem(hmContext,item));
    }

    /**
     * Returns the return type of this operation, the full java package and class name expected.
     * @return String The return type of this operation.
     */
    public String getReturnType()
    {
        // Callers asking for this operation's type get null rather than a class name.
        return (null);
    }

    /**
     * Convert this operation to its Java output.
     * @return The String formatted output of this operation.
     */
    public String getJava()
    {
        String item = (this.m_iopItem == null ? "null" : this.m_iopItem.getJava());
        StringBuffer sb = new StringBuffer();
        // Emits a call back into the static execute, so the generated code needs hmContext in
        // scope. For example, an operand rendering as "i" gives
        // "GenSaveCtgItemOperation.execute(hmContext , (IItem) i)".
        sb.append("GenSaveCtgItemOperation.execute(hmContext" + " , " + "(IItem) " + item + ")");
        return (sb.toString());
    }

    /**
     * Returns a HashSet of strings of all the imports that this object requires.
     * @return Set The imports required by this operation.
     */
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        // The interfaces package resolves the IItem cast from getJava. The remaining entries are
        // added to the generated source's imports as well.
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.element.common.*");
        hs.add("com.ibm.ccd.content.common.*");
        hs.add("com.ibm.ccd.common.enums.gen.SaveEventTypeEnum");
        hs.add("com.ibm.ccd.common.interpreter.util.*");
        return (hs);
    }
}
