/*
 * Wraps a JDBC rollback as an interpreter operation. _init stores the single operand, and _invoke
 * evaluates it against the context to get a Connection and hands it to the static execute, which
 * rolls back and returns null. getJava emits source text that calls that same execute with the
 * operand's generated code, so the interpreted and generated paths share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unused")
public class GenRollbackOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenRollbackOperation.class.getName());
    /**
     * Operand operation
     */
    protected IOperation m_iopConn;

    /**
     * Constructor
     */
    public GenRollbackOperation() {
        super();
        this.m_iopConn = null;
    }

    /**
     * init operation
     *
     * @param al the operand operations
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {
        // Only the first operand is read; an empty list makes get throw.
        this.m_iopConn = (IOperation)al.get(0);
    }

    /**
     * Evaluate the operand in the interpreter context and execute the operation
     *  
     * @return Object of return value
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // An absent operand passes null on to execute.
        Connection conn = this.m_iopConn != null?(Connection)this.m_iopConn.invoke(hmContext):null;

        return execute(hmContext, conn);
    }
    
    public static Object execute(HashMap hmContext, Connection conn) throws AustinException {
        try {
            conn.rollback();
        }
        catch (SQLException e) {
            // The SQLException is kept as the cause, so callers only handle AustinException.
            throw new AustinException("Could not rollback", e);
        }
        return null;
    }
    
    @Override
    public String getReturnType() {
        // Null matches execute, which returns null after a rollback.
        return null;
    }
    
    @Override
    public String getJava() {
        String connJava = this.m_iopConn == null?"null":this.m_iopConn.getJava();
        StringBuffer sb = new StringBuffer();
        // The emitted call expects a variable named hmContext in scope where the generated code
        // runs.
        sb.append("GenRollbackOperation.execute(hmContext " +
                  ", (java.sql.Connection) " + connJava + ")");
        return sb.toString();
    }
    
    @Override
    public HashSet getImports() {
        HashSet hsImports = super.getImports();
        return hsImports;
    }
}
