/*
 * Sets a property on a widget from a script: three child operations yield the widget, property
 * name and value, evaluated in that order against the shared context map, then passed to
 * ScriptOperationsWidget.setWidgetProperty through the static execute. getJava emits a call to
 * that same execute. Until _init runs, every argument is null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetWidgetPropertyOperation  extends COperation {

	private static Logger logger = Logger.getLogger(GenSetWidgetPropertyOperation.class.getName());
	
	protected IOperation m_iopOWidget;
	protected IOperation m_iopSPropertyName;
	protected IOperation m_iopOValue; 

	public  GenSetWidgetPropertyOperation() {
		super();
		m_iopOWidget = null;
		m_iopSPropertyName = null;
		m_iopOValue = null;
	}

	/**
	 * Expects at least three entries, ordered widget, name, value; fewer entries make get throw
	 * IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException  {
		m_iopOWidget      = (IOperation) al.get( 0 );
		m_iopSPropertyName = (IOperation) al.get( 1 );
		m_iopOValue      = (IOperation) al.get( 2 );

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		Object oWidget = (m_iopOWidget        !=null)?(Object)m_iopOWidget.invoke(hmContext):null;
		// The name operation must return a String, or the cast throws ClassCastException.
		String sPropertyName = (m_iopSPropertyName   !=null)?(String)m_iopSPropertyName.invoke(hmContext):null;
		Object oValue = (m_iopOValue        !=null)?(Object)m_iopOValue.invoke(hmContext):null;

		return execute( hmContext, oWidget, sPropertyName, oValue );
	}

	public static Object  execute(HashMap hmContext, Object oWidget, String sPropertyName, Object oValue) throws AustinException  {
		return (Object) ScriptOperationsWidget.setWidgetProperty(hmContext , oWidget, sPropertyName, oValue);
	}

	public String getReturnType() {
		String v = null;
		return v;
	}

	public String getJava() {

		// A missing child becomes the literal text null, matching the null argument _invoke
		// passes.
		String v_oWidget = (m_iopOWidget   ==null)?"null":m_iopOWidget.getJava();
		String v_sPropertyName = (m_iopSPropertyName==null)?"null":m_iopSPropertyName.getJava();
		String v_oValue = (m_iopOValue   ==null)?"null":m_iopOValue.getJava();

		StringBuffer sb = new StringBuffer();

		// Example: children emitting w, "p" and v give
		// GenSetWidgetPropertyOperation.execute(hmContext , (Object) w, (String) "p", (Object) v).
		sb.append("GenSetWidgetPropertyOperation.execute"+"(hmContext");
		sb.append(" , (Object) ").append(v_oWidget);
		sb.append(", (String) ").append(v_sPropertyName);
		sb.append(", (Object) ").append(v_oValue);
		sb.append(")");
		return sb.toString();
	}

	public HashSet getImports() {
		// Adds both rendering packages to the parent's import set.
		HashSet hs = super.getImports();
		hs.add( "com.ibm.ccd.rendering.interfaces.*" );
		hs.add( "com.ibm.ccd.rendering.widgets.*" );
		return hs;
	}

}
