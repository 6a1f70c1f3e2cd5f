/*
 * Script-interpreter operation that builds a widget from a type string and a name string, each
 * produced by a child operation. _init takes the first two list entries as those children. _invoke
 * evaluates them against the context map and hands the strings to the static execute. getJava
 * emits source that calls that same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWidget;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;

public class GenBuildWidgetOperation extends COperation {

	private static Logger logger = Logger
			.getLogger(GenBuildWidgetOperation.class.getName());

	protected IOperation m_iopSType;

	protected IOperation m_iopSName;

	/**
	 * Constructor.
	 */
	public GenBuildWidgetOperation() {
		super();
		m_iopSType = null;
		m_iopSName = null;
	}//end GenBuildWidgetOperation()

	/**
	 * Init stuff.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// initialize the operations
		int idx = -1;
		// Pre-increment from -1 reads indices 0 and 1 in order, type then name; a list with fewer
		// than two entries makes get throw.
		m_iopSType = (IOperation) al.get(++idx);
		m_iopSName = (IOperation) al.get(++idx);
	}//end _init()

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A missing child yields null instead of an error; a child returning a non-String fails at
		// the cast.
		String sType = (m_iopSType != null ? (String) m_iopSType
				.invoke(hmContext) : null);
		String sName = (m_iopSName != null ? (String) m_iopSName
				.invoke(hmContext) : null);
		Object result = execute(hmContext, sType, sName);

		return result;
	}//end _invoke()

	/**
	 * Execute the operation.
	 * 
	 * @param hmContext
	 *            the context.
	 * @return the built widget result.
	 * @throws AustinException
	 *             generic error.
	 */
	public static Object execute(HashMap hmContext, String sType, String sName)
			throws AustinException {
		// Renderer, current widget, context and request are read from the map by each enum's db
		// key; absent keys pass through as null to buildWidget.
		IRenderer rend = (IRenderer) hmContext
				.get(ScriptContextEnum.RENDERER_ENUM.db);
		IWidget thisWidget = (IWidget) hmContext
				.get(ScriptContextEnum.THIS_ENUM.db);
		AustinContext m_ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);
		HttpServletRequest hsreq = (HttpServletRequest) hmContext
				.get(ScriptContextEnum.HTTP_REQUEST_ENUM.db);
		Object result = ScriptOperationsWidget.buildWidget(hmContext, sType,
				sName, rend, thisWidget, m_ctx, hsreq);

		return result;
	}//end execute()

	/**
	 * get the returned type.
	 * 
	 * @return null
	 */
	@Override
	public String getReturnType() {
		// No declared return type is reported, so callers receive null.
		String result = null;

		return result;
	}//end getReturnType()

	/**
	 * Java source equivalent of this operation.
	 */
	@Override
	public String getJava() {
		// A missing child becomes the literal null, e.g. child text T and no name gives
		// execute(hmContext , (String) T, (String) null).
		String sType = (m_iopSType == null ? "null" : m_iopSType.getJava());
		String sName = (m_iopSName == null ? "null" : m_iopSName.getJava());

		StringBuffer sb = new StringBuffer();
		sb.append("GenBuildWidgetOperation.execute(hmContext ,");
		sb.append(" (String) ").append(sType);
		sb.append(", (String) ").append(sName);
		sb.append(")");

		String result = sb.toString();

		return result;
	}//end getJava()

	/**
	 * Returns the packages to import.
	 */
	@Override
	public HashSet getImports() {
		// The entries are added to the set returned by the superclass call, and that same set is
		// returned.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.locale.*");
		hs.add("com.ibm.ccd.rendering.interfaces.*");
		hs.add("javax.servlet.http.*");
		HashSet result = hs;

		return result;
	}//end getImports()

}//end class GenBuildWidgetOperation
