/*
 * Runs a block of enclosed script statements inside its own named database transaction on the
 * current thread's database context, and also writes equivalent Java source for compiled scripts.
 * _init stores the single child operation, and _invoke runs it between useTransaction(getTXName())
 * and commit(txToken). getJava writes text that repeats the same steps with prefixed local names.
 * Any transaction already open is committed first, so earlier work survives a failure in the
 * block, and the no-argument useTransaction is called afterwards. Nothing runs while the context
 * reports a workflow event in progress.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class UseTransactionOperation
    extends COperation
{
    public static final String copyright =
            "Licensed Material - Property of Example Corp , 5724-I68. "+"Copyright Example Corp. 2000, 2007 - All Rights Reserved. US "+"Government Users Restricted Rights - Use, duplication or disclosure "+"restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader =
            "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/UseTransactionOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    public UseTransactionOperation()
    {
    }

    /**
     * Expects the parsed argument list to hold the enclosed statement block at index 0; an empty
     * list makes get throw IndexOutOfBoundsException.
     */
    protected void _init(ArrayList al)
        throws AustinException
    {
        m_iopStmts = (IOperation)al.get(0);
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        // The context must be present under the db key, since the workflow check below
        // dereferences it.
        AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);

        // Read before the commit below, because that commit changes what inTransaction reports and
        // the finally block needs the original state.
        boolean preExistingTransaction = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();

        // nothing is done while a workflow event is being processed
        if (ctx.isProcessingWorkflowEvent())
            return null;

        // Starts null so the catch can still pass it to rollback when the failure comes before
        // useTransaction returns.
        String txToken = null;
        try
        {
            // Commits the caller's pending work so that a failure inside the block rolls back only
            // the block's own changes.
            if (preExistingTransaction)
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();

            txToken = ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction(getTXName());

            m_iopStmts.invoke(hmContext); // invoke the enclosed statements

            ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
        }
        catch (Throwable e)
        {
            // Any Throwable, errors included, is printed, the block's transaction is rolled back
            // by token, and the cause is rethrown wrapped in AustinException.
            e.printStackTrace();
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
            throw new AustinException(e);
        }
        finally
        {
            // Runs on success and failure alike, so a caller that had a transaction open gets the
            // no-argument useTransaction call either way.
            if (preExistingTransaction)
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        }
        return null;
    }

    /**
     * Static so generated code can call UseTransactionOperation.getTXName() and use the same name
     * as the interpreted path.
     */
    public static String getTXName()
    {
        return "Script.useTransaction";
    }

    public String getJava()
    {
        // The absolute hash code keeps generated local names apart between nested blocks; a hash
        // code of -42 gives the prefix _42_ and locals such as _42_txToken.
        String sPrefix = new StringBuilder().append("_").append(Math.abs(hashCode())).append("_").toString();
        StringBuffer sb = new StringBuffer();

        sb.append("{\n");
        sb.append(new StringBuilder().append("        AustinContext ").append(sPrefix).append("ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n").toString());
        sb.append(new StringBuilder().append("        boolean ").append(sPrefix).append("preExistingTransaction = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();\n").toString());
        sb.append(new StringBuilder().append("        if (").append(sPrefix).append("ctx.isProcessingWorkflowEvent())\n").toString());
        sb.append("            return null;\n");
        sb.append(new StringBuilder().append("        String ").append(sPrefix).append("txToken=null;\n").toString());
        sb.append("        try\n");
        sb.append("        {\n");
        sb.append(new StringBuilder().append("            if (").append(sPrefix).append("preExistingTransaction)\n").toString());
        sb.append("                ThreadResource.getResourceForCurrentThread().getDBContext().commit();\n");
        sb.append(new StringBuilder().append("            ").append(sPrefix).append("txToken = ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction(UseTransactionOperation.getTXName());\n").toString());
        // The child's generated code goes where _invoke calls m_iopStmts.invoke, inside the try.
        sb.append(m_iopStmts.getJava());
        sb.append(new StringBuilder().append("           ThreadResource.getResourceForCurrentThread().getDBContext().commit(").append(sPrefix).append("txToken);\n").toString());
        sb.append("        }\n");
        sb.append(new StringBuilder().append("        catch (Throwable ").append(sPrefix).append("e)\n").toString());
        sb.append("        {\n");
        sb.append(new StringBuilder().append("            ").append(sPrefix).append("e.printStackTrace();\n").toString());
        sb.append(new StringBuilder().append("            ThreadResource.getResourceForCurrentThread().getDBContext().rollback(").append(sPrefix).append("txToken);\n").toString());
        sb.append(new StringBuilder().append("            throw new AustinException(").append(sPrefix).append("e);\n").toString());
        sb.append("        }\n");
        sb.append("        finally\n");
        sb.append("        {\n");
        sb.append(new StringBuilder().append("            if (").append(sPrefix).append("preExistingTransaction)\n").toString());
        sb.append("                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();\n");
        sb.append("        }\n");
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * Statement block run inside the transaction; set only by _init, which must run before _invoke
     * or getJava.
     */
    IOperation m_iopStmts;
}
