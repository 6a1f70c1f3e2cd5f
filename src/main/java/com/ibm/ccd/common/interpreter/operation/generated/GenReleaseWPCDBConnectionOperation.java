/*
 * Rolls back a connection and returns it to the DBContext it came from, either when interpreted or
 * through generated code. _init takes the context operand from the first list element and the
 * connection operand from the second. _invoke evaluates them in that order against the context map
 * and calls the static execute, which returns null. getJava's emitted source calls execute with
 * the same argument order.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenReleaseWPCDBConnectionOperation
    extends COperation
{
  private static Logger logger = Logger.getLogger(GenReleaseWPCDBConnectionOperation.class.getName());
  
  protected IOperation m_iopDbCtx;
  protected IOperation m_iopConn;
  
  public GenReleaseWPCDBConnectionOperation()
  {
    this.m_iopDbCtx = null;
    this.m_iopConn = null;
  }
  
  protected void _init(ArrayList al)
    throws AustinException
  {
    this.m_iopDbCtx = ((IOperation)al.get(0));
    this.m_iopConn = ((IOperation)al.get(1));
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // A missing operand yields null here, but execute dereferences both values without a check, so
    // each operand must be present.
    DBContext dbCtx = this.m_iopDbCtx == null ? null : (DBContext)((IOperation)this.m_iopDbCtx).invoke(hmContext);
    
    Connection conn = this.m_iopConn == null ? null : (Connection)((IOperation)this.m_iopConn).invoke(hmContext);
    return execute(hmContext, dbCtx, conn);
  }
  
  public static Object execute(HashMap hmContext, DBContext dbCtx, Connection conn)
    throws AustinException
  {
    try
    {
      // Rollback must come first: under JDBC, turning autocommit on inside a transaction commits
      // the pending work, so swapping these two steps would keep changes instead of discarding
      // them.
      conn.rollback();
      conn.setAutoCommit(true);
    }
    catch (SQLException e)
    {
      // On failure the connection is still passed to releaseNewConnection.
      throw new AustinException("Unable to rollback or reset connection", e);
    }
    finally
    {
      dbCtx.releaseNewConnection(conn);
    }
    
    return null;
  }
  
  public String getReturnType()
  {
    String returnType = null;
    return returnType;
  }
  
  public String getJava()
  {
    String arg0Java = this.m_iopDbCtx == null ? "null" : this.m_iopDbCtx.getJava();
    String arg1Java = this.m_iopConn == null ? "null" : this.m_iopConn.getJava();
    
    StringBuffer sb = new StringBuffer();
    
    sb.append("GenReleaseWPCDBConnectionOperation.execute(hmContext , (com.ibm.ccd.common.context.common.DBContext) " + arg0Java + ", (java.sql.Connection) " + arg1Java + ")");
    
    return sb.toString();
  }
  
  public HashSet getImports()
  {
    HashSet imports = super.getImports();
    
    return imports;
  }
}
