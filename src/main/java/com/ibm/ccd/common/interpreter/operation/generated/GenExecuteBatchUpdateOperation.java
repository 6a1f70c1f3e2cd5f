/*
 * Evaluates three child operations that yield a JDBC connection, an SQL string and a map of
 * parameter rows, then runs the SQL as one prepared-statement batch with one entry per row. _init
 * takes the children from a list by position. _invoke evaluates each child against the shared
 * context map and passes the results to the static execute. getJava renders the same call as Java
 * source text, and the operation produces no value because execute always returns null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

/** 
 *
 * This class is generated. 
 */
  public class GenExecuteBatchUpdateOperation extends com.ibm.ccd.common.interpreter.operation.COperation
{
    private static com.ibm.ccd.common.logger.Logger m_logger = com.ibm.ccd.common.logger.Logger.getLogger(GenExecuteBatchUpdateOperation.class.getName());

	/**
	 *
	 * The connection expression (java.sql.Connection) 
	 */
     protected com.ibm.ccd.common.interpreter.interfaces.IOperation  m_iopConn;
	/**
	 *
	 * The sql expression (String) 
	 */
     protected com.ibm.ccd.common.interpreter.interfaces.IOperation  m_iopSql;
	/**
	 *
	 * The batchValues (HashMap) 
	 */
     protected com.ibm.ccd.common.interpreter.interfaces.IOperation  m_iopBatchValues;

    /**
     *
     * Constructor. 
     */
    public GenExecuteBatchUpdateOperation()
    {
        super();



            //  (java.sql.Connection) the connection 
            m_iopConn = null;



            //  (String) The sql string 
            m_iopSql = null;



            //  (HashMap) the parameter values 
            m_iopBatchValues = null;


    }
    
    /**
     *
    * Initializes the operation 
     */
    protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException 
    {
        {
            // The list must hold at least three entries, in the order connection, SQL, batch
            // values; a shorter list makes get throw.
            m_iopConn = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
        }

        {
            m_iopSql = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(1);
        }

        {
            m_iopBatchValues = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(2);
        }


    }

    protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException 
    {
        Object obj = null;

        {
            java.sql.Connection lconn = null;
            // A missing child leaves its argument null, and execute does not check for null before
            // using each argument.
            if (null != m_iopConn) 
	          lconn = (java.sql.Connection) ( (com.ibm.ccd.common.interpreter.interfaces.IOperation)m_iopConn).invoke(hmContext); 
        {
            String lsql = null;
            if (null != m_iopSql) 
	          lsql = (String) ( (com.ibm.ccd.common.interpreter.interfaces.IOperation)m_iopSql).invoke(hmContext); 
        {
            java.util.HashMap lbatchValues = null;
            if (null != m_iopBatchValues) 
	          lbatchValues = (java.util.HashMap) ( (com.ibm.ccd.common.interpreter.interfaces.IOperation)m_iopBatchValues).invoke(hmContext); 


            obj = GenExecuteBatchUpdateOperation.execute(hmContext , lconn , lsql , lbatchValues ) ;
        }
        }
        }


        return obj;
    }

	/**
	 * Rows are looked up under the string keys "0" up to size minus one, and each row's values the
	 * same way, so keys must run without gaps from "0". For {"0": {"0": "abc", "1": 5}} it calls
	 * setString(1, "abc"), setInt(2, 5) and addBatch once, then executeBatch.
	 */
	public static Object execute(java.util.HashMap hmContext, java.sql.Connection lconn, String lsql, java.util.HashMap lbatchValues) throws com.ibm.ccd.common.error.AustinException
	{
		Object obj = null;

					try {
						// Auto-commit is switched off before the batch runs, and this method
						// issues no commit itself.
						lconn.setAutoCommit(false);
						java.sql.PreparedStatement lpstmt = lconn.prepareStatement(lsql);
						for (int inum = 0; inum < lbatchValues.size(); inum++) {
							java.util.HashMap paramVals = (java.util.HashMap) lbatchValues.get(""+inum);
							// JDBC parameter indexes start at 1, hence jnum+1.
							for (int jnum = 0; jnum < paramVals.size(); jnum++) {
								Object val = paramVals.get("" + jnum);
								if (val instanceof String) {
									lpstmt.setString(jnum+1, (String) val);
								} else if (val instanceof Integer) {
									lpstmt.setInt(jnum+1, ((Integer) val).intValue()); 
								} else if (val instanceof java.math.BigDecimal) {
									lpstmt.setBigDecimal(jnum+1, (java.math.BigDecimal) val); 
								} else if (val instanceof java.util.Date) {
									// Any java.util.Date, including its java.sql subclasses, is
									// bound as a java.sql.Date built from its millisecond time.
									lpstmt.setDate(jnum+1, new java.sql.Date(((java.util.Date) val).getTime()));
								} else {
									// A value of any other type stops the method before
									// executeBatch, so no row of the batch is sent.
									throw new com.ibm.ccd.common.error.AustinException ("Prepared statement parameter of invalid type: " + val.getClass().getName());
								}
							}
							lpstmt.addBatch();							
						}
						lpstmt.executeBatch();
						lpstmt.close();
					} catch (java.sql.SQLException e) {
						// SQL errors are wrapped, with the SQL text in the message.
						throw new com.ibm.ccd.common.error.AustinException("Could not execute batch update for string " + lsql, e);
					}

		return obj;
	}

    /**
     * Get the java return type for this operation.
     */
    public String getReturnType() 
    {
        // No Java return type is declared for this operation.
        return null;
    }

    public String getJava() 
    {
        String sconn = (null == m_iopConn) ? "null" : m_iopConn.getJava();
        String ssql = (null == m_iopSql) ? "null" : m_iopSql.getJava();
        String sbatchValues = (null == m_iopBatchValues) ? "null" : m_iopBatchValues.getJava();

        StringBuffer sb = new StringBuffer();
		// Produces text such as GenExecuteBatchUpdateOperation.execute(hmContext,
		// (java.sql.Connection) c, (String) s, (HashMap) m), with the word null in place of an
		// absent child.
		sb.append("GenExecuteBatchUpdateOperation.execute(hmContext " + 
		","+" "+"(java.sql.Connection)"+" "+sconn+
","+" "+"(String)"+" "+ssql+
","+" "+"(HashMap)"+" "+sbatchValues+
")" );


        return sb.toString();
    }

    public java.util.HashSet getImports()
    {
        // Adds no imports beyond those the superclass reports.
        java.util.HashSet hs = super.getImports();

        return hs;
    }


}
