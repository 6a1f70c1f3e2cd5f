package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.parsing.CSVParser;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

public class ParseCSVOperation extends COperation
{
	/**
	 * The standardized copyright notice.
	 */
	public static final String copyright = "Licensed Material - Property of Northwind "+
			", 5724-I68"+
			            ". Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US "+
			            "Government Users Restricted Rights - Use, duplication or disclosure "+
			            "restricted by GSA ADP Schedule Contract with Northwind Ltd.";
	//Member Variables 

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ParseCSVOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * m_iopLine is the operation that supplies the CSV line to parse.
	 */
	IOperation m_iopLine;
	
	
	/**
	 * m_iopField is the operation that supplies the index of the field to
	 * return. If it is null, all fields are returned.
	 */
	IOperation m_iopField = null;

	/**
	 * Create a ParseCSV Operation.
	 */
	public ParseCSVOperation() {
		super();
	}


	/**
	 * Initialize the instance
	 *
	 * @param  al  an ArrayList of input values.
	 * @throws AustinException if initialization did not work
	 */
	
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopLine = (IOperation) al.get(0);

		// The field operand is read only when exactly two inputs are given; with any other count
		// all fields are returned.
		if (2 == al.size())
			m_iopField = (IOperation) al.get(1);
	}

	/**
	 * Invoke an invocation of the Operation. The individual invocation has 
	 * by-invocation information in <code>hmContext</code>.
	 *
	 * @param  hmContext the context of this invocation. 
	 * @return the requested field, or a map of all fields keyed by their index.
	 * @throws AustinException if there is an exception 
	 * parsing the line.
	 */
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		String sLine = (String) m_iopLine.invoke(hmContext);

		Object result = null;

		if (m_iopField != null)
		{
			// The field operation must yield an Integer; any other type fails the cast.
			int iField = ((Integer) m_iopField.invoke(hmContext)).intValue();

			result = getCSV(sLine, iField);
		}
		else 
		{
			result = getCSVs(sLine);
		}

		return result;
	}

	/**
	 * Generate Java code.
	 *
	 * @return the Java expression equivalent to this operation
	 */
	
	public String getJava()
	{
		String sLine = "((String)" + //$NON-NLS-1$
				m_iopLine.getJava() +
				")" ; //$NON-NLS-1$

		String result = null;

		if (m_iopField != null)
		{
			String sField = "((Integer)(" + //$NON-NLS-1$
					m_iopField.getJava() +
					")).intValue()"; //$NON-NLS-1$

			// The generated source calls the static helpers by class name, so it follows the same
			// two paths as _invoke.
			result = "ParseCSVOperation.getCSV(" + //$NON-NLS-1$
					sLine + ", " + sField + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		else 
		{
			result = "ParseCSVOperation.getCSVs(" + //$NON-NLS-1$
					sLine + ")"; //$NON-NLS-1$
		}

		return(result);
	}
	
	public static String getCSV(String s, int jField)
	{
		// Keys are the decimal text of each zero-based index, so a negative or too-large jField
		// finds no entry and yields null.
		String field = (String) getCSVs(s).get("" + jField); 

		return field;
	}

	public static HashMap getCSVs(String s)
	{
		HashMap hmFields = new HashMap();

		BufferedReader reader = new BufferedReader(new StringReader(s));

		CSVParser parser = new CSVParser(reader);

		String[] res;
		
		try {
			res = parser.splitLine();
		} catch (IOException ie) {
			throw new AustinException(ie.toString(), ie);
		}
		
		// A null result from splitLine leaves the map empty, so every field lookup then returns
		// null.
		if (res != null) {
			for (int i = 0; i < res.length; i ++) {
				// Keys are Strings such as "0", "1", "2", not Integers; getCSV builds its lookup
				// key the same way, so both must change together.
				hmFields.put(i + "", res[i]);
			}	
		}

		return hmFields;
	}

	public static void main(String[] argv) 
	{
		HashMap hmParameters = TestUtils.parseInputParameters(argv);

		if ((argv.length > 0) && "--help".equals(argv[0])) //$NON-NLS-1$
		{
			// printUsage exits, so nothing after this runs when help is asked for.
			printUsage(0);
		}

		// If the quoted comma stays inside one field, the default line splits into a, b,c and d,
		// and field 2 is d.
		String s = StringUtils.checkString((String) hmParameters.get("string"), "a,\"b,c\",d"); //$NON-NLS-1$ //$NON-NLS-2$

		int jField = StringUtils.checkInt((String) hmParameters.get("field"), 2); //$NON-NLS-1$

		System.out.println("\nINPUT"); //$NON-NLS-1$
		System.out.println("{" + s + "}"); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.println("{" + jField + "}"); //$NON-NLS-1$ //$NON-NLS-2$

		System.out.println("\nOUTPUT"); //$NON-NLS-1$
		System.out.println("{" + getCSV(s, jField) + "}"); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.println("{" + getCSVs(s) + "}"); //$NON-NLS-1$ //$NON-NLS-2$
		
		System.exit(0);
	}

	public static void printUsage(int nReturnCode)
	{
		System.out.println("Usage:\n\t-string=aaa -field=ccc\n\t--help"); //$NON-NLS-1$

		System.exit(nReturnCode);
	}

} // End Class definition
