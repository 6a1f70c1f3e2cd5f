/*
 * Builds an entry's XML representation from up to seven child operations, whose results are
 * evaluated against a shared context map and handed to the entry. _init must run first to bind the
 * children by position; _invoke then evaluates each one and forwards the values to the static
 * execute, which fills in defaults. getJava renders the same call as Java source text, and
 * getImports supplies the interface names that text's casts refer to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// This is a generated file. not intended for manual editing.
public class GenGetEntryXMLRepresentationOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetEntryXMLRepresentationOperation.class.getName());;

	/**
	 * Child operations bound by position in _init; any field stays null when its child was not
	 * supplied.
	 */
	protected IOperation m_iopEntry;
	protected IOperation m_iopSpec;
	protected IOperation m_iopIncludePrimaryKeyValue;
	protected IOperation m_iopAddNameSpace;
	protected IOperation m_iopDateFormat;
	protected IOperation m_iopHmLocales;
	protected IOperation m_iopHmAttrGroup;


	public GenGetEntryXMLRepresentationOperation() {

		m_iopEntry = null;
		m_iopSpec = null;
		m_iopIncludePrimaryKeyValue = null;
		m_iopAddNameSpace = null;
		m_iopDateFormat = null;
		m_iopHmLocales = null;
		m_iopHmAttrGroup = null;

	}

	/**
	 * Initialize the operator instance. Overrides a method in COperation.
	 *
	 * @param al
	 *            List of child operators: Entry, Spec, includePrimaryKeyValue, addNameSpace, dateFormat, hmLocales, hmAttrGroup.
	 */
	protected void _init(final ArrayList al) throws AustinException {

			// The first three children are read unconditionally, so a list shorter than three
			// makes ArrayList.get throw IndexOutOfBoundsException.
			m_iopEntry = (IOperation) al.get(0);
			m_iopSpec = (IOperation) al.get(1);
			m_iopIncludePrimaryKeyValue = (IOperation) al.get(2);
			// The trailing children are optional; for example, a list of size five binds
			// addNameSpace and dateFormat but leaves hmLocales and hmAttrGroup null.
			if (al.size() > 3 )
			{
				m_iopAddNameSpace = (IOperation) al.get(3);
			}
			if (al.size() > 4)
			{
				m_iopDateFormat = (IOperation) al.get(4);
			}
			if (al.size() > 5)
			{
				m_iopHmLocales = (IOperation) al.get(5);
			}
			if (al.size() > 6)
			{
				m_iopHmAttrGroup = (IOperation) al.get(6);
			}
 
	}

	/**
	 * Process this operator
	 *
	 * @param hmContext
	 * @return Object
	 */
	protected Object _invoke(final HashMap hmContext) throws AustinException {

		// Children are invoked in declaration order with the same context, and an absent child
		// yields null; a child returning a value of another type fails its cast with
		// ClassCastException.
		final IEntry entry = m_iopEntry != null ? (IEntry) m_iopEntry.invoke(hmContext) : null;
		final ISpec spec = m_iopSpec != null ? (ISpec) m_iopSpec.invoke(hmContext) : null;
		final Boolean includePrimaryKeyValue = m_iopIncludePrimaryKeyValue != null ? (Boolean) m_iopIncludePrimaryKeyValue.invoke(hmContext) : null;
		final Boolean addNameSpace = m_iopAddNameSpace != null ? (Boolean) m_iopAddNameSpace.invoke(hmContext) : null;
		final String dateFormat = m_iopDateFormat != null ? (String) m_iopDateFormat.invoke(hmContext) : null;
		final HashMap hmLocales = m_iopHmLocales != null ? (HashMap) m_iopHmLocales.invoke(hmContext) : null;
		final HashMap hmAttrGroup = m_iopHmAttrGroup != null ? (HashMap) m_iopHmAttrGroup.invoke(hmContext) : null;

		return execute(hmContext,entry,spec,includePrimaryKeyValue,addNameSpace,dateFormat,hmLocales,hmAttrGroup);
	}

	/**
	 * Process this operator
	 *
	 * @param entry
	 * @param dateFormat
	 * @param hmLocales
	 * @return Object
	 */
    public static Object execute(final HashMap hmContext, final IEntry entry, final ISpec spec, final Boolean includePrimaryKeyValue, final Boolean addNameSpace, 
			final String dateFormat, final HashMap hmLocales, final HashMap hmAttrGroup) throws AustinException {

		

		// The entry must be non-null, since its method is called directly. A null addNameSpace
		// becomes false and a null dateFormat becomes the pattern yyyy-MM-dd HH:mm:ss. Only the
		// values of the two maps are passed, so their keys are dropped. includePrimaryKeyValue is
		// forwarded as is, even when null.
		return entry.getEntryXMLRepresentation(spec,includePrimaryKeyValue, addNameSpace == null ? false : addNameSpace, dateFormat == null ? "yyyy-MM-dd HH:mm:ss" : dateFormat, hmLocales != null ? hmLocales.values() : null, hmAttrGroup != null ? hmAttrGroup.values() : null);
	}

	/**
	 * Java return type.
	 *
	 * @return String. Returned Java type.
	 */
	public String getReturnType() {
		return (null);
	}

	/**
	 * Java equivalent as a JCA expression.
	 *
	 * @return String. Java expression.
	 */
	public String getJava() {

		// Each absent child renders as the literal null, so the emitted call keeps all eight
		// argument positions.
		final String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
		final String spec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
		final String includePrimaryKeyValue = (m_iopIncludePrimaryKeyValue == null) ? "null" : m_iopIncludePrimaryKeyValue.getJava();
		final String addNameSpace = (m_iopAddNameSpace == null) ? "null" : m_iopAddNameSpace.getJava();
		final String dateFormat = (m_iopDateFormat == null) ? "null" : m_iopDateFormat.getJava();
		final String hmLocales = (m_iopHmLocales == null) ? "null" : m_iopHmLocales.getJava();
		final String hmAttrGroup = (m_iopHmAttrGroup == null) ? "null" : m_iopHmAttrGroup.getJava();

		// For a child rendering as e, the text begins
		// GenGetEntryXMLRepresentationOperation.execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IEntry) e. The emitted code therefore needs a variable
		// named hmContext in scope.
		final StringBuffer sb = new StringBuffer();
		sb.append("GenGetEntryXMLRepresentationOperation.execute(hmContext ");
		sb.append(", (com.ibm.ccd.element.interfaces.IEntry) ");
		sb.append(entry);
		sb.append(", (com.ibm.ccd.element.interfaces.ISpec) ");
		sb.append(spec);
		sb.append(", (Boolean) ");
		sb.append(includePrimaryKeyValue);
		sb.append(", (Boolean) ");
		sb.append(addNameSpace);
		sb.append(", (String) ");
		sb.append(dateFormat);
		sb.append(", (HashMap) ");
		sb.append(hmLocales);
		sb.append(", (HashMap) ");
		sb.append(hmAttrGroup);
		sb.append(")");
		return (sb.toString());
	}

	/**
	 * import statements to add to Java file.
	 *
	 * @return HashSet. of Strings representing import statements.
	 */
	public HashSet getImports() {
		// Adds the two interface names used by the casts in getJava to the set obtained from the
		// superclass.
		final HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.IEntry");
		hs.add("com.ibm.ccd.element.interfaces.ISpec");
		return (hs);
	}

}
