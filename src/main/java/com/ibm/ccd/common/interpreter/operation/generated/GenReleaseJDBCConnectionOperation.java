/*
 * Releases a JDBC connection that a child operation yields, either when interpreted or through
 * Java source it generates. _init keeps the child, and _invoke evaluates it against the context
 * map and hands the result to the static execute. execute passes the connection to
 * Connector.releaseDBConnection and returns null. getJava emits a call to that same execute, so
 * both paths end in one release step.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.db.Connector;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenReleaseJDBCConnectionOperation
    extends COperation
{
  private static Logger logger = Logger.getLogger(GenReleaseJDBCConnectionOperation.class.getName());
  
  protected IOperation m_iopConn;
  
  public GenReleaseJDBCConnectionOperation()
  {
    this.m_iopConn = null;
  }
  
  protected void _init(ArrayList al)
    throws AustinException
  {
    // Only the first element is read, and an empty list makes get throw.
    this.m_iopConn = (IOperation)al.get(0);
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    Connection conn = this.m_iopConn == null ? null : (Connection)((IOperation)this.m_iopConn).invoke(hmContext);
    return execute(hmContext, conn);
  }
  
  public static Object execute(HashMap hmContext, Connection conn)
    throws AustinException
  {
    Connector.releaseDBConnection(conn);
    
    return null;
  }
  
  public String getReturnType()
  {
    String returnType = null;
    return returnType;
  }
  
  public String getJava()
  {
    // A missing child becomes the literal null inside the emitted cast.
    String arg0Java = this.m_iopConn == null ? "null" : this.m_iopConn.getJava();
    
    StringBuffer sb = new StringBuffer();
    
    sb.append("GenReleaseJDBCConnectionOperation.execute(hmContext , (java.sql.Connection) " + arg0Java + ")");
    
    return sb.toString();
  }
  
  public HashSet getImports()
  {
    HashSet imports = super.getImports();
    
    return imports;
  }
}
