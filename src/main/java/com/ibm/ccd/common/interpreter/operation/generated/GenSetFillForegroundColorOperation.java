/*
 * Wraps a cell style's fill-foreground-color setter as an interpreter operation with two child
 * operations, the style and the color. _init stores them, and _invoke evaluates each against the
 * shared context map and passes the results to the static execute. execute rejects either null
 * value, sets the color and returns null. getJava emits source text that calls the same execute,
 * so interpreted and generated runs share its checks.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * IExcelCellStyle::setFillForegroundColor operation wrapper
 */
public class GenSetFillForegroundColorOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenSetFillForegroundColorOperation.class.getName());
	protected IOperation m_iopCellStyle;
	protected IOperation m_iopColor;
public GenSetFillForegroundColorOperation(){
		m_iopCellStyle=null;
	m_iopColor=null;
	}
@Override
protected void _init(ArrayList al)throws AustinException{
		// The list must hold at least two elements: index 0 is the style and index 1 is the color,
		// so a shorter list throws IndexOutOfBoundsException.
		m_iopCellStyle=(IOperation)al.get(0);
	m_iopColor=(IOperation)al.get(1);
	}
@Override
protected Object _invoke(HashMap hmContext)throws AustinException{
		IExcelCellStyle cellStyle=null;
	String color=null;
	// A missing child leaves the value null, which execute then rejects with an AustinException.
	if(m_iopCellStyle!=null){
	cellStyle=(IExcelCellStyle)m_iopCellStyle.invoke(hmContext);
	}
	if(m_iopColor!=null){
	color=(String)m_iopColor.invoke(hmContext);
	}
	return execute(hmContext ,cellStyle,color);
	}
public static Object execute(HashMap hmContext, IExcelCellStyle cellStyle, String color)throws AustinException{
		if(cellStyle==null){
		throw	new AustinException("cellStyle::setFillForegroundColor was called on a null ExcelCellStyle object");
		}
		if(color==null){
		throw	new AustinException("cellStyle::setFillForegroundColor was called with a null color String ");
		}
		cellStyle.setFillForegroundColor(color);
	return	null;
	}
@Override
public String getReturnType(){
		// Null matches execute, which returns only null.
		String returnType=null;
	return	returnType;
	}
@Override
public String getJava(){
		// An absent child is rendered as the literal null, so the generated call fails at
		// execute's null checks.
		String cellStyle=m_iopCellStyle==null?"null":m_iopCellStyle.getJava();
	String color=m_iopColor==null?"null":m_iopColor.getJava();
	StringBuffer sb=new StringBuffer();
	sb.append("GenSetFillForegroundColorOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) "+cellStyle+", (java.lang.String) "+color +")");
	String java=sb.toString();
	return	java;
	}
@Override
public HashSet getImports(){
		// The generated text uses fully qualified type names, so no imports beyond the inherited
		// set are added.
		HashSet hsImports=super.getImports();
	return	hsImports;
	}
}
