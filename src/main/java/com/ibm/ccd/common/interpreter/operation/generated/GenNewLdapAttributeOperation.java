package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewLdapAttributeOperation extends COperation {

	/**
	 * The single Logger instance that is used for all logging from this class.
	 */
	private static Logger logger = Logger
			.getLogger(GenNewLdapAttributeOperation.class.getName());

	protected IOperation m_iopAttributeType;
	protected IOperation m_iopAttributeValue;
	protected IOperation m_iopIsBinary;
	protected IOperation m_iopIsExternal;

	public GenNewLdapAttributeOperation() {

		m_iopAttributeType = null;
		m_iopAttributeValue = null;
		m_iopIsBinary = null;
		m_iopIsExternal = null;

	}

	/**
	 * The _init method is invoked after the constructor, it stores the
	 * operand operations of this operation: the attribute type, the attribute
	 * value and the optional binary and external flags.
	 * 
	 * @param al
	 *            - the operand operations
	 * @exception AustinException
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void _init(ArrayList al) throws AustinException {

		// At least two operands are required, since get(0) and get(1) throw on a shorter list. The
		// binary and external flags are optional, and operands past the fourth are ignored.
		m_iopAttributeType = (IOperation) al.get(0);
		m_iopAttributeValue = (IOperation) al.get(1);

		if (al.size() > 2)
			m_iopIsBinary = (IOperation) al.get(2);

		if (al.size() > 3)
			m_iopIsExternal = (IOperation) al.get(3);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// Operands are evaluated in order: type, value, binary, external. A type result that is
		// not a String, or a flag result that is not a Boolean, throws ClassCastException.
		String attributeType = m_iopAttributeType == null ? null
				: (String) m_iopAttributeType.invoke(hmContext);
		Object attributeValue = m_iopAttributeValue == null ? null
				: m_iopAttributeValue.invoke(hmContext);
		Boolean isBinary = m_iopIsBinary == null ? null
				: (Boolean) m_iopIsBinary.invoke(hmContext);
		Boolean isExternal = m_iopIsExternal == null ? null
				: (Boolean) m_iopIsExternal.invoke(hmContext);

		return execute(hmContext, attributeType, attributeValue, isBinary,
				isExternal);
	}

	public static Object execute(HashMap hmContext, String attributeType,
			Object attributeValue, Boolean isBinary, Boolean isExternal)
			throws AustinException {

		// An absent flag operand and a flag that evaluates to null both mean false.
		boolean bBinary = isBinary != null ? isBinary.booleanValue() : false;
		boolean bExternal = isExternal != null ? isExternal.booleanValue()
				: false;

		return new LdapAttribute(attributeType, attributeValue, bBinary,
				bExternal);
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

		String attributeType = m_iopAttributeType == null ? "null"
				: m_iopAttributeType.getJava();
		String attributeValue = m_iopAttributeValue == null ? "null"
				: m_iopAttributeValue.getJava();
		String isBinary = m_iopIsBinary == null ? "null" : m_iopIsBinary
				.getJava();
		String isExternal = m_iopIsExternal == null ? "null" : m_iopIsExternal
				.getJava();

		StringBuffer sb = new StringBuffer();
		// The emitted call passes arguments to execute in the same order and with the same casts
		// as _invoke. An absent operand becomes the literal null, so compiled and interpreted runs
		// behave alike.
		sb.append("GenNewLdapAttributeOperation.execute(hmContext , (String) "
				+ attributeType + ", (Object) " + attributeValue
				+ ", (Boolean) " + isBinary + ", (Boolean) " + isExternal + ")");

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	public HashSet getImports() {
		HashSet imports = super.getImports();

		return imports;
	}
}
