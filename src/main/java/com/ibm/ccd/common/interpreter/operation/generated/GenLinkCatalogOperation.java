/*
 * Builds a script operation that links a source catalog to a destination catalog, optionally by a
 * source and a destination attribute. _init stores up to four operand operations taken from the
 * argument list. _invoke evaluates those operands against the context map and hands the results to
 * the static execute. execute takes the database context from the map and delegates to
 * ScriptOperationsCatalog.linkCatalog. getJava and getImports emit equivalent source text, and
 * that text calls execute too.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenLinkCatalogOperation extends COperation {

	/**
	 * Operand operations filled in by _init; the two attribute operands stay null when the
	 * argument list has fewer entries.
	 */
	protected IOperation m_iopSrcCatalog;
	protected IOperation m_iopDstCatalog;
	protected IOperation m_iopSrcAttribute;
	protected IOperation m_iopDstAttribute;
	private static Logger logger;
	static {
		logger = Logger.getLogger(GenLinkCatalogOperation.class.getName());
	}

	public GenLinkCatalogOperation() {

		this.m_iopSrcCatalog = null;
		this.m_iopDstCatalog = null;
		this.m_iopSrcAttribute = null;
		this.m_iopDstAttribute = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		try {

			// Indexes 0 and 1 are read without a size check, so a list shorter than two throws; a
			// three-entry list sets the source attribute and leaves the destination attribute
			// null.
			this.m_iopSrcCatalog  = (IOperation)((IOperation)al.get(0));
			this.m_iopDstCatalog  = (IOperation)((IOperation)al.get(1));
			if (al.size() > 2) {
				this.m_iopSrcAttribute  = (IOperation)((IOperation)al.get(2));
			}
			if (al.size() > 3) {
				this.m_iopDstAttribute  = (IOperation)((IOperation)al.get(3));
			}
		
		}
		catch (Exception e) {
			throw e;
		}
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			// Operands are evaluated in source catalog, destination catalog, source attribute,
			// destination attribute order; an unset operand becomes null instead of being invoked.
			ICatalog srcCatalog = ((m_iopSrcCatalog  != null) ? ((ICatalog)m_iopSrcCatalog.invoke(hmContext)) : null);
			ICatalog dstCatalog = ((m_iopDstCatalog  != null) ? ((ICatalog)m_iopDstCatalog.invoke(hmContext)) : null);
			INode srcAttribute = ((m_iopSrcAttribute  != null) ? ((INode)m_iopSrcAttribute.invoke(hmContext)) : null);
			INode dstAttribute = ((m_iopDstAttribute  != null) ? ((INode)m_iopDstAttribute.invoke(hmContext)) : null);
		
	
			return ( execute(hmContext , srcCatalog, dstCatalog, srcAttribute, dstAttribute));
		}
		catch (Exception e) {
			throw e;
		}
	}

	public static Object execute(HashMap hmContext 
							 ,
                                    ICatalog srcCatalog
							 ,
                                    ICatalog dstCatalog
							 ,
                                    INode srcAttribute
							 ,
                                    INode dstAttribute) throws AustinException {
		try {
			// The context is looked up under the db key; if the map lacks it, null is passed on to
			// linkCatalog.
			AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
			return ( ScriptOperationsCatalog.linkCatalog(hmContext,srcCatalog,dstCatalog,srcAttribute,dstAttribute, ctx));
		}
		catch (Exception e) {
			throw e;
		}
	}

	@Override
	public String getReturnType() {
		return (null);
	}

	@Override
	public String getJava() {
		// Unset operands render as the literal null, so the generated call always passes four
		// arguments after hmContext.
		String op1 = ((m_iopSrcCatalog  == null) ? "null" : m_iopSrcCatalog.getJava ());
		String op2 = ((m_iopDstCatalog  == null) ? "null" : m_iopDstCatalog.getJava ());
		String op3 = ((m_iopSrcAttribute  == null) ? "null" : m_iopSrcAttribute.getJava ());
		String op4 = ((m_iopDstAttribute  == null) ? "null" : m_iopDstAttribute.getJava ());
		
		StringBuffer sb = new StringBuffer();
		sb.append("GenLinkCatalogOperation.execute(" + "hmContext " + ", " 
			+ "(com.ibm.ccd.content.interfaces.ICatalog) " + op1 + ", "+"(com.ibm.ccd.content.interfaces.ICatalog) " + op2 + ", "+"(INode) " + op3 + ", "+"(INode) " + op4 +")" );
		return (sb.toString());
	}

	@Override
	public HashSet getImports() {
		// Adds the element interface names to the parent's import set so the generated casts
		// compile.
		HashSet ret = super.getImports();
		ret.add("com.ibm.ccd.element.interfaces.INode");
		ret.add("com.ibm.ccd.element.interfaces.ISpec");

		return (ret);
	}
}
