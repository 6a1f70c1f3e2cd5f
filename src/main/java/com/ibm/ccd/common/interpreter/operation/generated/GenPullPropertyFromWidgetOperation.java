/*
 * Turns three script arguments into a call to ScriptOperationsWidget.pullPropertyFromWidget,
 * passing along the widget stored in the context under the THIS key. _init stores three child
 * operations in fixed order, and _invoke evaluates each one against the context and hands the
 * results to the static execute. getJava emits source that calls that same execute, so interpreted
 * and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenPullPropertyFromWidgetOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenPullPropertyFromWidgetOperation.class.getName());

	protected IOperation m_iopSDestProperty;

	protected IOperation m_iopOSrcWidget;

	protected IOperation m_iopSSrcWidgetProperty;

	/** Creates a new instance of GenPullPropertyFromWidgetOperation */
	public GenPullPropertyFromWidgetOperation() {
		m_iopSDestProperty = null;
		m_iopOSrcWidget = null;
		m_iopSSrcWidgetProperty = null;
	}

	/**
	 * The list must hold at least three entries, in order: destination property, source widget,
	 * source widget property; ArrayList.get throws IndexOutOfBoundsException otherwise.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopSDestProperty = (IOperation) al.get(0);
		m_iopOSrcWidget = (IOperation) al.get(1);
		m_iopSSrcWidgetProperty = (IOperation) al.get(2);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A null child passes null instead of failing, while a non-String result throws
		// ClassCastException.
		String sDestProperty = (String) (m_iopSDestProperty == null ? null : m_iopSDestProperty.invoke(hmContext));
		Object oSrcWidget = (Object) (m_iopOSrcWidget == null ? null : m_iopOSrcWidget.invoke(hmContext));
		String sSrcWidgetProperty = (String) (m_iopSSrcWidgetProperty == null ? null : m_iopSSrcWidgetProperty.invoke(hmContext));
		return (Object) execute(hmContext, sDestProperty, oSrcWidget, sSrcWidgetProperty);
	}

	public static Object execute(HashMap hmContext, String sDestProperty, Object oSrcWidget, String sSrcWidgetProperty)
		throws AustinException {
		// If the context has no value under this key, null is passed on; a value that is not an
		// AbstractWidget throws ClassCastException.
		AbstractWidget widget = (AbstractWidget) hmContext.get(ScriptContextEnum.THIS_ENUM.db);
		return (Object) (ScriptOperationsWidget.pullPropertyFromWidget(hmContext, sDestProperty, (Object) oSrcWidget, (String) sSrcWidgetProperty, widget));
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// Null children become the literal text null, which keeps the generated call well-formed.
		String sDestProperty = (m_iopSDestProperty == null ? "null" : m_iopSDestProperty.getJava());
		String oSrcWidget = (m_iopOSrcWidget == null ? "null" : m_iopOSrcWidget.getJava());
		String sSrcWidgetProperty = (m_iopSSrcWidgetProperty == null ? "null" : m_iopSSrcWidgetProperty.getJava());
		StringBuffer sb = new StringBuffer();
		// The emitted call names hmContext, so the enclosing generated method must declare a
		// variable with that name.
		sb.append("GenPullPropertyFromWidgetOperation.execute(hmContext , (String) " + sDestProperty + ", (Object) " + oSrcWidget + ", (String) " + sSrcWidgetProperty + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hsImports = super.getImports();
		hsImports.add("com.ibm.ccd.rendering.interfaces.*");
		hsImports.add("com.ibm.ccd.rendering.widgets.*");
		return hsImports;
	}

}
