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

public class GenPushPropertyToWidgetOperation extends COperation
{
	// IOperation objects.
	protected IOperation m_iopSSrcProperty;
	protected IOperation m_iopODestWidget;
	protected IOperation m_iopSDestWidgetProperty;

	// Set up logger.
	private static Logger logger = Logger.getLogger(GenPushPropertyToWidgetOperation.class.getName());

	/**
	 * Constructor populates unset members. Extending methods cannot be static,
	 * so we must instantiate an object here, so calls to getReturnType and
	 * getJava can be made. Calls to "execute"will be static.
	 * 
	 */
	public GenPushPropertyToWidgetOperation()
	{
		super();

		m_iopSSrcProperty = null;
		m_iopODestWidget = null;
		m_iopSDestWidgetProperty = null;
	}

	/**
	 * Initializes the operation. Populates input parameters.
	 * 
	 * @param al
	 *            Arraylist of parameter information.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		// The list must hold at least three entries in this order, otherwise get throws.
		m_iopSSrcProperty = (IOperation) al.get(0);
		m_iopODestWidget = (IOperation) al.get(1);
		m_iopSDestWidgetProperty = (IOperation) al.get(2);
	}

	/**
	 * Invokes the execute method (from operation binders) by wrapping the
	 * parameter inside the correct container.
	 * 
	 * @param hmContext
	 *            Context of the execution.
	 * @throws AustinException
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Operands are evaluated in parameter order, and an absent operand passes null on; a
		// non-String result fails the cast.
		String sSrcProperty = (String)(m_iopSSrcProperty != null ? m_iopSSrcProperty.invoke(hmContext) : null);
		Object oDestWidget = (Object)(m_iopODestWidget != null ? m_iopODestWidget.invoke(hmContext) : null);
		String sDestWidgetProperty = (String)(m_iopSDestWidgetProperty != null ? m_iopSDestWidgetProperty.invoke(hmContext) : null);

		return execute(hmContext, sSrcProperty, oDestWidget, sDestWidgetProperty);
	}

	/**
	 * This is the generated script operation.
	 * 
	 * @param hmContext
	 * @param sSrcProperty
	 * @param oDestWidget
	 * @param sDestWidgetProperty
	 */
	public static Object execute(HashMap hmContext, String sSrcProperty, Object oDestWidget, String sDestWidgetProperty) throws AustinException
	{
		// The widget running the script is read from the context; it is null when the context has
		// no entry, and a non-widget value fails the cast.
		AbstractWidget thisWidget = (AbstractWidget) hmContext.get(ScriptContextEnum.THIS_ENUM.db);
		Object result = ScriptOperationsWidget.pushPropertyToWidget(hmContext, sSrcProperty, oDestWidget, sDestWidgetProperty, thisWidget);
		return result;
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		String sSrcProperty = m_iopSSrcProperty == null ? "null" : m_iopSSrcProperty.getJava();
		String oDestWidget = m_iopODestWidget == null ? "null" : m_iopODestWidget.getJava();
		String sDestWidgetProperty = m_iopSDestWidgetProperty == null ? "null" : m_iopSDestWidgetProperty.getJava();

		StringBuffer sb = new StringBuffer();
		// The emitted call relies on a variable named hmContext in the surrounding generated code,
		// and its argument order and casts must match execute, e.g.
		// "GenPushPropertyToWidgetOperation.execute(hmContext , (String) a, (Object) b, (String)
		// c)".
		sb.append("GenPushPropertyToWidgetOperation.execute(hmContext ");
		sb.append(", (String) " + sSrcProperty);
		sb.append(", (Object) " + oDestWidget);
		sb.append(", (String) " + sDestWidgetProperty);
		sb.append(")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// The generated Java needs the rendering packages when compiled.
		hs.add("com.ibm.ccd.rendering.interfaces.*");
		hs.add("com.ibm.ccd.rendering.widgets.*");
		return hs;
	}
}
