package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation Generated Class for GetColAreaHistoryByTimePeriod
 * 
 * 
 */

public class GenGetColAreaHistoryByTimePeriodOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenGetColAreaHistoryByTimePeriodOperation.class.getName());
	
	// placeholders for arguments
	protected IOperation m_iopColAreaName;
	protected IOperation m_iopBeginDate;
	protected IOperation m_iopEndDate;
	
/**
 * Constructor
 */
	public GenGetColAreaHistoryByTimePeriodOperation() {
		super();
		
		// init non-list fields
		
		m_iopColAreaName = null;
		m_iopBeginDate = null;
		m_iopEndDate = null;
	}
	
	/**
	 * initialization
	 *
	 *@param al list of items initialized
	 */
	protected void _init(ArrayList al) throws AustinException {
		try {
			// The arguments are positional: 0 is the area name, 1 the begin date, 2 the end date.
			// A list with fewer than three items throws here.
			m_iopColAreaName = (IOperation) al.get(0);
			m_iopBeginDate = (IOperation) al.get(1);
			m_iopEndDate = (IOperation) al.get(2);
		} // end try init
		catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * invoke
	 *
	 *@param hmContext context data to be used in the operation.  Context includes
	 *                 request input, any DB references, temporary variables, etc.
	 */
		protected Object _invoke(HashMap hmContext) throws AustinException {
		
		String colAreaName = null;
		Date beginDate = null;
		Date endDate = null;
		try {
			// execute children to compute arguments
			
			colAreaName = (m_iopColAreaName != null ? (String)m_iopColAreaName.invoke(hmContext) : null);
			beginDate = (m_iopBeginDate != null ? (Date)m_iopBeginDate.invoke(hmContext) : null);
			endDate = (m_iopEndDate != null ? (Date)m_iopEndDate.invoke(hmContext) : null);
			
			// The generated code from getJava calls this static method directly, so its parameter
			// order must stay name, begin date, end date.
			return execute(hmContext, colAreaName , beginDate, endDate );
		} //end try Return
		catch (Exception e) {
			throw e;
		}
	}
	
   public static Object execute(HashMap hmContext, String colAreaName , Date beginDate, Date endDate ) throws AustinException
   {
		// The database context is read from the map. If the map has no entry under this key, null
		// is passed on.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
			
		return (java.lang.Object)(ScriptOperationsCol_area.getColAreaHistoryByTimePeriod(hmContext, colAreaName , beginDate, endDate , ctx ));	
   } // end execute
   
	
	/**
	 * getReturnType
	 *
	 * @return return java data type for .invoke() result
	 */
		public String getReturnType() {
	
		String rc = null;
      return rc;
	}
	
	/**
	 * getJava
	 *
	 * @return java code to perform the operation
	 */
	public String getJava() {
		
		String colAreaName = (m_iopColAreaName == null ? "null" : m_iopColAreaName.getJava());
		String beginDate = (m_iopBeginDate == null ? "null" : m_iopBeginDate.getJava());
		String endDate = (m_iopEndDate == null ? "null" : m_iopEndDate.getJava());
		
		StringBuffer sb = new StringBuffer();
		
		// Each argument is emitted with an explicit cast, and an absent child becomes the literal
		// null. For example, with no children this yields
		// "GenGetColAreaHistoryByTimePeriodOperation.execute(hmContext , (String) null,
		// (java.util.Date) null, (java.util.Date) null)".
		sb.append("GenGetColAreaHistoryByTimePeriodOperation.execute(hmContext " +
      				 ", " +
      						"(" + "String" + ") " + colAreaName +  
      						", " +
      						"(" + "java.util.Date" + ") " + beginDate +  
      						", " +
      						"(" + "java.util.Date" + ") " + endDate +  
      			 ")");
		
		return sb.toString(); 
	}// end getJava
	
	/**
	 * HashSet with Java import's for the generated Java code
	 * 
	 *@return returns a HashSet with the import's for the generated Java code
	 */
	public HashSet getImports() {
		// This adds to the parent's imports so the generated code can also resolve ColAreaHistory.
		HashSet hsImports = super.getImports();
		hsImports.add("com.ibm.ccd.workflow.common.ColAreaHistory");
		return hsImports;
	}
}// end Genxxx
