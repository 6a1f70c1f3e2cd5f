package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.regexp.RE;

/**
 * Operation used to match the regular expression in the interpreter
 *
 */
public class GenMatchOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenMatchOperation.class.getName());
	protected IOperation m_iopRe;
	protected IOperation m_iopS;

	/**
	 * Constructor
	 */
	public GenMatchOperation(){
		super();
		m_iopRe = null;
		m_iopS = null;
	}

	/**
	 * init method
	 *
	 * @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {

		// Argument order is fixed: index 0 is the pattern and index 1 is the subject, so the list
		// needs at least two elements.
		m_iopRe = (IOperation) al.get(0);
		m_iopS = (IOperation) al.get(1);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		RE re = null;
		String s = null;

		// execute calls re.match directly, so the pattern operand must yield a non-null RE.
		re = m_iopRe != null ? (RE) m_iopRe.invoke(hmContext) : null;
		s = m_iopS != null ? (String) m_iopS.invoke(hmContext) : null;

		return execute(hmContext, re, s);

	}

	/**
	 * @param hmContext script context
	 * @param re regular expression to match
	 * @param s string to match against
	 * @return map of paren index to matched text, or null when there are no parens
	 */
	public static Object execute(HashMap hmContext, RE re, String s) throws AustinException {

		AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		HashMap hmRes = null;
    	re.match(s);
    	int iCount = re.getParenCount();
    	if (iCount != 0)
    	{
  			// A capacity of twice the entry count keeps the map under the 0.75 load factor, so
  			// filling it never resizes.
  			hmRes = new HashMap(iCount * 2);
     		for (int i = 0; i < iCount; i++)
    		{
  				// Keys are decimal strings such as "0", "1" and "2". Paren 0 is the whole match,
  				// so group numbers line up with keys.
  				hmRes.put(i + "", re.getParen(i));
    		}
    	}
    	// The result is null, not an empty map, when the pattern reports no parens.
    	return hmRes;

	}

	/**
	 * Get return type
	 *
	 */
	public String getReturnType() {

		return null;

	}

	/**
	 * Builds the Java source for this operation's call
	 *
	 * @return the Java call expression
	 */
	public String getJava() {

		String argRe = m_iopRe == null ? "null" : m_iopRe.getJava();

		String argS = m_iopS == null ? "null" : m_iopS.getJava();

    	StringBuffer sRet = new StringBuffer();

		sRet.append("GenMatchOperation.execute(hmContext ");
		// The casts make the generated call resolve to execute's parameter types whatever static
		// type the operand expressions have.
		sRet.append(", (RE) ");
		sRet.append(argRe);
		sRet.append(", (String) ");
		sRet.append(argS);
		sRet.append(")");

		return sRet.toString();

	}

	/**
	 * used to specify additional import statements
	 *
	 */
	public HashSet getImports() {

        HashSet hsImports = super.getImports();
        // The generated source uses the (RE) cast, so this import is required.
        hsImports.add("org.apache.regexp.RE");
        hsImports.add("org.apache.regexp.RESyntaxException");
        hsImports.add("com.ibm.ccd.common.locale.ResourceList");
        return hsImports;

	}

}
