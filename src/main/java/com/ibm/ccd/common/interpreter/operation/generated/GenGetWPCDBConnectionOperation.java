/*
 * Wraps one child operation that yields a DBContext. When invoked, it evaluates that child against
 * the script context map and returns a new JDBC connection from the resulting context, with
 * auto-commit switched off. getJava emits the same call as Java source, inlining the child's own
 * generated code. _init has to run before _invoke so that the child is in place.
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

/**
 GenGetWPCDBConnectionOperation class generated automatically
*/

public class GenGetWPCDBConnectionOperation extends COperation
{
   private static Logger logger = Logger.getLogger( GenGetWPCDBConnectionOperation.class.getName() );
   protected IOperation m_iopDbCtx;

	
 public GenGetWPCDBConnectionOperation()
  {
    m_iopDbCtx = null;
  }

 protected void _init(ArrayList al)
        throws AustinException
  {
    // Only the first argument is read, so an empty list makes get throw IndexOutOfBoundsException.
    m_iopDbCtx = (IOperation)al.get(0);
  }
 protected Object _invoke(HashMap hmContext)
        throws AustinException
  {

DBContext dbContext = null;
if (this.m_iopDbCtx != null) {
  dbContext = (DBContext)this.m_iopDbCtx.invoke(hmContext);
 }
  return this.execute(hmContext , dbContext );}
 public static Object execute(HashMap hmContext , DBContext dbCtx)
  throws AustinException {

    	Connection conn = dbCtx.getNewConnection();

    	try {
    	// With auto-commit off, the caller owns the transaction and must commit or roll back on
    	// the returned connection; a failure here is rethrown wrapped in AustinException.
    	conn.setAutoCommit(false);
    	} catch (SQLException e) {
    	throw new AustinException("Could not get connection", e);
    	}
         return conn;
  }

 public String getReturnType()
  {

// No return type is declared, so getReturnType always yields null.
String ret=null;
	

   return ret;}
 public String getJava()
  {
    

StringBuffer sb = new StringBuffer();

// When no child was set, the literal null keeps the emitted cast and call compilable.
String dbContextString =  m_iopDbCtx == null ?"null":m_iopDbCtx.getJava();
	sb.append("GenGetWPCDBConnectionOperation.execute(hmContext " + ", " + 
		"(com.ibm.ccd.common.context.common.DBContext) " + dbContextString  +  ")");

	
	  return sb.toString();}
 public HashSet getImports()
  {
    HashSet hs;

hs = super.getImports();

	  return hs;}
}
