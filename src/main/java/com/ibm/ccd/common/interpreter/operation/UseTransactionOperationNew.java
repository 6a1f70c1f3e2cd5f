/*
 * Runs a block of enclosed script statements within a database transaction on the current thread,
 * joining one that is already open instead of committing it, and writes equivalent Java source for
 * compiled scripts. _init keeps the single child operation, and _invoke opens a transaction named
 * by getTXName only when none is active. getJava writes the same logic with prefixed local names,
 * and getImports adds the IDBContext import that this text needs. Only a transaction opened here
 * is committed. On failure that transaction is rolled back by token, while a joined one is rolled
 * back entirely before the no-argument useTransaction is called.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class UseTransactionOperationNew
    extends COperation
{
    public static final String copyright =
            "Licensed Material - Property of Example Corp , 5724-I68. "+"Copyright Example Corp. 2000, 2007 - All Rights Reserved. US "+"Government Users Restricted Rights - Use, duplication or disclosure "+"restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader =
            "$Header: //depot/dev/release/4_1_0/perf/src/java/austin/interpreter/operation/UseTransactionOperation.java#2 $";
    private static final String cvsTagName = "$Name:  $";

    public UseTransactionOperationNew()
    {
    }

    /**
     * Expects the enclosed statement block at index 0 of the argument list.
     */
    protected void _init(ArrayList al)
        throws AustinException
    {
        m_iopStmts = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
	AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);

	// Fetched once, so every check, commit and rollback below acts on the same context reference.
	IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();

	// Records whether this block owns the transaction; the commit and the catch both branch on it.
	boolean newTransactionRequired = false;

	// Stays null when an enclosing transaction is joined, since the rollback and useTransaction
	// calls in that branch take no token.
	String txToken = null;

	try
	    {
		// start a transaction only if none is open yet
		if (!context.inTransaction())
		{
		    newTransactionRequired = true;

		    txToken = context.useTransaction(getTXName());
		}

		// When a transaction was already open, the statements' changes join it and are left for
		// the enclosing owner to commit.
		m_iopStmts.invoke(hmContext); // invoke the script stuff

		// commit only the transaction started here
		if (newTransactionRequired)
		    context.commit(txToken);
	    }
	catch (Throwable e)
	    {
		e.printStackTrace();

		// roll back the own transaction, or roll back and restart the enclosing one
		if (newTransactionRequired)
		    context.rollback(txToken);
		else
		{
		    // Example: an outer block opened the transaction and this nested block fails; all work
		    // since the outer block began is discarded, not only the nested work, and then the
		    // no-argument useTransaction is called before the error propagates.
		    context.rollback();
		    context.useTransaction();
		}

		// Every failure reaches the caller as an AustinException wrapping the original Throwable,
		// after the rollback; no finally block follows.
		throw new AustinException(e);
	    }
        return null;
    }

    /**
     * Differs from the name UseTransactionOperation uses, so the two kinds of block open
     * transactions under distinct names; static so generated code can call it.
     */
    public static String getTXName()
    {
        return "Script.startTransaction";
    }

    public String getJava()
    {
        // A hash code of -7 gives the prefix _7_, so locals become _7_context, _7_txToken and so
        // on, distinct from those of nested blocks.
        String sPrefix = new StringBuilder().append("_").append(
                Math.abs(hashCode())).append("_").toString();
        StringBuffer sb = new StringBuffer();

        sb.append("{\n");
        sb.append(new StringBuilder().append("        AustinContext ").append(
                sPrefix).append(
                "ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n").toString());

	// The generated text declares the context as IDBContext, which is why getImports adds that
	// type.
	sb.append(new StringBuilder().append("        IDBContext ").append(sPrefix).append("context = ").append("ThreadResource.getResourceForCurrentThread().getDBContext();\n").toString());

	sb.append(new StringBuilder().append("        boolean ").append(sPrefix).append("newTransactionRequired =  false;\n").toString());

	sb.append(new StringBuilder().append("        String ").append(sPrefix).append("txToken=null;\n").toString());

        sb.append("        try\n");
        sb.append("        {\n");

        sb.append(new StringBuilder().append("            if (!").append(sPrefix).append("context.inTransaction()){\n").toString());
	sb.append(new StringBuilder().append("                ").append(sPrefix).append("newTransactionRequired = true;\n").toString());
	sb.append(new StringBuilder().append("                ").append(sPrefix).append("txToken = ").append(sPrefix).append("context.useTransaction(UseTransactionOperationNew.getTXName());\n").toString());
	sb.append("            }\n");

        // Child code is placed between opening the transaction and the conditional commit,
        // matching the invoke call in _invoke.
        sb.append(new StringBuilder().append("           ").append(m_iopStmts.getJava()).toString());

	sb.append(new StringBuilder().append("            if (").append(sPrefix).append("newTransactionRequired){\n").toString());
	sb.append(new StringBuilder().append("                ").append(sPrefix).append("context.commit(").append(sPrefix).append("txToken);\n").toString());
	sb.append("            }\n");

        sb.append("        }\n");
        sb.append(new StringBuilder().append("        catch (Throwable ").append(
                sPrefix).append("e)\n").toString());
        sb.append("        {\n");

        sb.append(new StringBuilder().append("            ").append(sPrefix).append(
                "e.printStackTrace();\n").toString());

	// Mirrors the catch in _invoke: rollback by token when this block owns the transaction,
	// otherwise rollback and the no-argument useTransaction.
	sb.append(new StringBuilder().append("            if (").append(sPrefix).append("newTransactionRequired){\n").toString());
	sb.append(new StringBuilder().append("                ").append(sPrefix).append("context.rollback(").append(sPrefix).append("txToken);\n").toString());
	sb.append("            } else {\n");
	sb.append(new StringBuilder().append("                ").append(sPrefix).append("context.rollback();\n").toString());
	sb.append(new StringBuilder().append("                ").append(sPrefix).append("context.useTransaction();\n").toString());
	sb.append("            }\n");

        sb.append(
                new StringBuilder().append("            throw new AustinException(").append(
                sPrefix).append(
                "e);\n").
                toString());
        sb.append("        }\n");
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * Starts from the imports that COperation.getImports returns and adds IDBContext, which the
     * text from getJava declares.
     */
    public HashSet getImports(){
	HashSet imports = super.getImports();
	imports.add("com.ibm.ccd.common.context.interfaces.IDBContext");
	return imports;
    }

    /**
     * Statement block run within the transaction; set only by _init, which must run before _invoke
     * or getJava.
     */
    IOperation m_iopStmts;
}
