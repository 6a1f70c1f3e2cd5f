package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewLdapEntryOperation extends COperation {

	/**
	 * The single Logger instance that is used for all logging from this class.
	 */
	private static Logger logger = Logger.getLogger(GenNewLdapEntryOperation.class.getName());

	public GenNewLdapEntryOperation() {

	}

	/**
	 * The _init method is invoked after the constructor; this operation takes
	 * no operands.
	 * 
	 * @param al
	 *            - the operand operations (unused)
	 * @exception AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {

	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {

		return execute(hmContext);
	}

	/**
	 * This is static so the code emitted by getJava can call it directly. The context is not read,
	 * and every call returns a new, separate LdapEntry.
	 */
	public static Object execute(HashMap hmContext) throws AustinException {


		return new LdapEntry();
	}

	/**
	 * Returns the data this operation represents as a java data type.
	 * 
	 * @method getReturnType
	 * @return A string representing the return type of this operation as a java
	 *         type
	 */
	public String getReturnType() {

		return null;
	}

	/**
	 * Returns the data this operation represents as a snippet of java code.
	 * 
	 * @method getJava
	 * @return A String representing the Java code used to get this value.
	 */
	public String getJava() {

		StringBuffer sb = new StringBuffer();
		// This text must keep matching the class name and execute's signature, or the emitted code
		// stops compiling.
		sb.append("GenNewLdapEntryOperation.execute(hmContext )");

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	public HashSet getImports() {
		HashSet imports = super.getImports();

		return imports;
	}
}
