package com.ibm.ccd.common.interpreter.operation.generated;

/**
 * A generated operation that calls ScriptOperationsImport.startAggregationByName to start the 
 * aggregation with name sName and document path sDocPath
 */
public class GenStartAggregationByNameOperation
	extends com.ibm.ccd.common.interpreter.operation.COperation
{
	private static com.ibm.ccd.common.logger.Logger logger
		= com.ibm.ccd.common.logger.Logger.getLogger (GenStartAggregationByNameOperation.class.getName ());;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation
		m_iopSName;


	protected com.ibm.ccd.common.interpreter.interfaces.IOperation
		m_iopSDocPath;


	/**
	 * <p>Create a GenStartAggregationByNameOperation object and set all of its properties to null. 
	 * Use the _init method to set those properties appropriately for the program.</p>
	 */
	public GenStartAggregationByNameOperation()
	{
		super ();
		m_iopSName = null;
		m_iopSDocPath = null;
	}


	/**
	 * <p>Initialize the operation based on program properties.</p>
	 *
	 * @param al        list holding the operations for the name and the document path
	 */
	protected void _init (java.util.ArrayList al)
		throws com.ibm.ccd.common.error.AustinException
	{
		// Index 0 must hold the name operation and index 1 the document path operation. A shorter
		// list throws IndexOutOfBoundsException, and a non-IOperation entry throws
		// ClassCastException.
		m_iopSName = (com.ibm.ccd.common.interpreter.interfaces.IOperation)(com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get (0);
		m_iopSDocPath = (com.ibm.ccd.common.interpreter.interfaces.IOperation)(com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get (1);

	}


	/**
	 * <p>Execute the wrapper operation.</p>
	 *
	 * @param hmContext        the initial context for this operation. This is likely to be the context for the methodId that called this paragraph
	 *
	 * @return the results of calling the execute method of GenStartAggregationByNameOperation
	 */
	protected Object _invoke (java.util.HashMap hmContext)
		throws com.ibm.ccd.common.error.AustinException
	{
		java.lang.String
			sName;
		java.lang.String
			sDocPath;

		// A missing operand becomes a null argument instead of an error. An operand result that is
		// not a String throws ClassCastException.
		if (m_iopSName != null)
		{
			sName = (java.lang.String) m_iopSName.invoke (hmContext);
		}
		else
		{
			sName = null;
		}
		if (m_iopSDocPath != null)
		{
			sDocPath = (java.lang.String) m_iopSDocPath.invoke (hmContext);
		}
		else
		{
			sDocPath = null;
		}
		// The name operand is evaluated before the document path, so any side effects of the
		// operands occur in that order.
		return execute (hmContext, sName, sDocPath);
	}


	public static Object execute (java.util.HashMap hmContext, java.lang.String sName, java.lang.String sDocPath)
		throws com.ibm.ccd.common.error.AustinException
	{
		// The database context is read from hmContext under the db key. If that key is absent,
		// null is passed on.
		com.ibm.ccd.common.context.AustinContext db = (com.ibm.ccd.common.context.AustinContext)(com.ibm.ccd.common.context.AustinContext) hmContext.get (com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
		return com.ibm.ccd.common.script.ScriptOperationsImport.startAggregationByName (hmContext, sName, sDocPath, db);
	}


	/**
	 * <p> Get the type of the return</p>
	 *
	 * @return null, no return type is given for this operation
	 */
	public String getReturnType ()
	{
		return null;
	}


	/**
	 * <p> Get the java representation for the initialized method</p>
	 *
	 * @return the string representing the Java code for this operation
	 */
	public java.lang.String
		getJava ()
	{
		java.lang.String
			sName;
		java.lang.String
			sDocPath;

		if (m_iopSName == null)
		{
			sName = "null";
		}
		else
		{
			sName = m_iopSName.getJava ();
		}
		if (m_iopSDocPath == null)
		{
			sDocPath = "null";
		}
		else
		{
			sDocPath = m_iopSDocPath.getJava ();
		}
		java.lang.StringBuffer sb = new java.lang.StringBuffer ();
		// The emitted call needs a variable named hmContext in scope. Null operands are emitted as
		// a literal null with a String cast, matching what _invoke passes.
		sb.append ("GenStartAggregationByNameOperation.execute(hmContext , (String) " + sName + ", (String) " + sDocPath + ")");
		return sb.toString ();
	}


	/**
	 * <p> Get the java imports for this command</p>
	 *
	 * @return the set (hashset) of strings representing the imports that are required for this op
	 */
	public java.util.HashSet getImports ()
	{
		// The imports are added to the set returned by the superclass, and that same set is
		// returned.
		java.util.HashSet hs = super.getImports ();
		hs.add ("com.ibm.ccd.connectivity.common.Aggregation");
		hs.add ("com.ibm.ccd.common.gendb.GenCtgFeeFeed");
		hs.add ("com.ibm.ccd.common.gendb.GenCtgFeeFeedTable");
		return hs;
	}

}
