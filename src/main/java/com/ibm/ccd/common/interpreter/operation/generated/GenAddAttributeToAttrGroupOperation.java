/*
 * Adds an attribute, named by a path string, to an attribute group as one step of an interpreted
 * script. _init stores the child operations, _invoke evaluates them against the script context
 * map, and the static execute reads the database context from that same map and delegates to
 * ScriptOperationsAttr_group. getJava emits source text that calls this same execute with the
 * children's own Java, and getImports adds the packages that emitted text relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated class
 */
public class GenAddAttributeToAttrGroupOperation extends COperation {
	private final static Logger logger = Logger.getLogger(GenAddAttributeToAttrGroupOperation.class.getName());

	/**
	 * Child operations yielding the group, the path and the optional throw-error flag; any left
	 * null becomes a null argument to execute.
	 */
	protected IOperation m_iopAttrGroup;
	protected IOperation m_iopAttrPath;
	protected IOperation m_iopThrowError;

	public GenAddAttributeToAttrGroupOperation() {
		super();
		this.m_iopAttrGroup = null;
		this.m_iopAttrPath = null;
		this.m_iopThrowError = null;
	}

	@Override
	protected void _init(final ArrayList al) throws AustinException {
		// Arguments are positional: index 0 is the group and index 1 the path, so the list must
		// hold at least two entries; a two-entry list leaves the flag null.
		this.m_iopAttrGroup = (IOperation) (IOperation) al.get(0);
		this.m_iopAttrPath = (IOperation) (IOperation) al.get(1);
		if (al.size() > 2) {
			this.m_iopThrowError = (IOperation) (IOperation) al.get(2);
		}
	}

	@Override
	protected Object _invoke(final HashMap hmContext) throws AustinException {

		// Children are invoked in order group, path, flag, and each result is cast, so a child
		// yielding another type raises ClassCastException.
		final IAttrGroup attrGroup = this.m_iopAttrGroup != null ? (IAttrGroup) this.m_iopAttrGroup.invoke(hmContext) : null;
		final String attrPath = this.m_iopAttrPath != null ? (String) this.m_iopAttrPath.invoke(hmContext) : null;
		final Boolean throwError = this.m_iopThrowError != null ? (Boolean) this.m_iopThrowError.invoke(hmContext) : null;
		return GenAddAttributeToAttrGroupOperation.execute(hmContext, attrGroup, attrPath, throwError);
	}

	public static Object execute(final HashMap hmContext, final IAttrGroup attrGroup, final String attrPath, final Boolean throwError) throws AustinException {
		/**
		 * Expected operation wrapping to method: !!ccdOP.Operation : 'call' -
		 * !!ccdOP.Operation : 'objMethodCall' - (m)!!ccdOP.Value :
		 * ScriptOperationsAttr_group. addAttributeToAttrGroup 0:(n)class(n)!!ccdOP.Value : 1:(p)hmContext(p)(p)
		 * 2:(p)attrGroup(p)(p) 3:(p)attrPath(p)(p) 4:(p)throwError(p)(p)
		 * 5:(o)ctx:!!ccdOP.Operation : 'objMethodCall' - (m)!!ccdOP.Value :
		 * AustinContext. get 0:(n)class(n)(i)null(i) 1:(p)hmContext(p)(p)
		 * 2:(n)!!ccdOP.Value : CTX_ENUM.db(n)(i)CTX_ENUM.db(i) (o) (o)
		 */
		final AustinContext ctx = (AustinContext) (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// A missing db entry in the map gives a null ctx here, and any other type under that key
		// fails the cast above.
		return ScriptOperationsAttr_group.addAttributeToAttrGroup(hmContext, attrGroup, attrPath, throwError, ctx);
	}

	@Override
	public String getReturnType() {
		// Always null, so this operation reports no declared return type.
		String returnType = null;

		return returnType;
	}

	@Override
	public String getJava() {
		// A null child renders as the literal "null", so with no flag the text ends "(Boolean)
		// null)".
		final String attrGroup = this.m_iopAttrGroup == null ? "null" : this.m_iopAttrGroup.getJava();
		final String attrPath = this.m_iopAttrPath == null ? "null" : this.m_iopAttrPath.getJava();
		final String throwError = this.m_iopThrowError == null ? "null" : this.m_iopThrowError.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenAddAttributeToAttrGroupOperation.");
		sb.append("execute");
		sb.append("(hmContext");
		sb.append(" , ");
		// Each argument is prefixed with its cast so the emitted call matches execute's parameter
		// types.
		sb.append("(com.ibm.ccd.element.interfaces.IAttrGroup) ").append(attrGroup);
		sb.append(", ");
		sb.append("(String) ").append(attrPath);
		sb.append(", ");
		sb.append("(Boolean) ").append(throwError);
		sb.append(")");
		return sb.toString();

	}

	@Override
	public HashSet getImports() {
		// Extends the superclass set rather than replacing it, so its imports are kept.
		HashSet result = super.getImports();
		result.add("com.ibm.ccd.element.interfaces.*");
		result.add("com.ibm.ccd.element.common.*");
		result.add("com.ibm.ccd.common.util.*");

		return result;

	}

}
