/*
 * Runs a bidirectional-text transform as a script operation with seven string operands. _init
 * binds the operands by position, _invoke evaluates each present one against the context map and
 * passes the strings to the static execute, which delegates to BidiUtils.bidiTransform. getJava
 * emits source text calling that same execute, and getImports adds BidiUtils so the emitted code
 * compiles. _init must run before _invoke or getJava, otherwise every operand is still null and
 * all seven arguments are passed as null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenBidiTransformOperation
    extends COperation
{

	/**
	 * The class logger
	 */
	private static Logger logger =
		Logger.getLogger(GenBidiTransformOperation.class.getName());

	/**
	 *	Operands of the operation
	 */
	protected IOperation m_iopSrcStr;
	protected IOperation m_iopDirection;
	protected IOperation m_iopTypeOfText;
	protected IOperation m_iopOrientation;
	protected IOperation m_iopSwap;
	protected IOperation m_iopNumShapes;
	protected IOperation m_iopTextShapes;

	public GenBidiTransformOperation()
	{
		m_iopSrcStr = null;
		m_iopDirection = null;
		m_iopTypeOfText = null;
		m_iopOrientation = null;
		m_iopSwap = null;
		m_iopNumShapes = null;
		m_iopTextShapes = null;
	}

	/**
	 * The list needs at least seven entries in this exact order, since ArrayList.get throws on a
	 * missing index; a null entry is allowed and makes that argument null.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopSrcStr = (IOperation) al.get(0);
		m_iopDirection = (IOperation) al.get(1);
		m_iopTypeOfText = (IOperation) al.get(2);
		m_iopOrientation = (IOperation) al.get(3);
		m_iopSwap = (IOperation) al.get(4);
		m_iopNumShapes = (IOperation) al.get(5);
		m_iopTextShapes = (IOperation) al.get(6);
	}

	/**
	 * Operands are evaluated once each, in declaration order, and each result is cast to String,
	 * so an operand yielding another type fails with ClassCastException.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		String srcStr = null;
		if (m_iopSrcStr != null)
			srcStr = (String)m_iopSrcStr.invoke(hmContext);
		String direction = null;
		if (m_iopDirection != null)
			direction = (String)m_iopDirection.invoke(hmContext);
		String typeOfText = null;
		if (m_iopTypeOfText != null)
			typeOfText = (String)m_iopTypeOfText.invoke(hmContext);
		String orientation = null;
		if (m_iopOrientation != null)
			orientation = (String)m_iopOrientation.invoke(hmContext);
		String swap = null;
		if (m_iopSwap != null)
			swap = (String)m_iopSwap.invoke(hmContext);
		String numShapes = null;
		if (m_iopNumShapes != null)
			numShapes = (String)m_iopNumShapes.invoke(hmContext);
		String textShapes = null;
		if (m_iopTextShapes != null)
			textShapes = (String)m_iopTextShapes.invoke(hmContext);

		return (Object)execute(hmContext , srcStr , direction , typeOfText , orientation , swap , numShapes , textShapes);
	}

	/**
	 * Public and static so that both _invoke and the code produced by getJava share one
	 * implementation.
	 */
	public static Object execute(HashMap hmContext, String srcStr, String direction, String typeOfText, String orientation, String swap, String numShapes, String textShapes ) throws AustinException
	{
		
	       AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

				String result = null;
				
			      try
			      {
				result = com.ibm.ccd.common.util.BidiUtils.bidiTransform(srcStr, direction, typeOfText, orientation, swap, numShapes, textShapes);
			      } catch (Exception e)
			      {
			        // Any exception from the transform, runtime ones included, is wrapped so
			        // callers only deal with AustinException.
			        throw new AustinException(e);
			      }

		return (Object)result;
	}

	public String getReturnType()
	{
		return null;
	}

	/**
	 * Each missing operand becomes the literal text null, so the generated call always has seven
	 * arguments.
	 */
	public String getJava()
	{
		String srcStr = "null";
		if (m_iopSrcStr == null)
			srcStr = "null";
		else
			srcStr = m_iopSrcStr.getJava();
		String direction = "null";
		if (m_iopDirection == null)
			direction = "null";
		else
			direction = m_iopDirection.getJava();
		String typeOfText = "null";
		if (m_iopTypeOfText == null)
			typeOfText = "null";
		else
			typeOfText = m_iopTypeOfText.getJava();
		String orientation = "null";
		if (m_iopOrientation == null)
			orientation = "null";
		else
			orientation = m_iopOrientation.getJava();
		String swap = "null";
		if (m_iopSwap == null)
			swap = "null";
		else
			swap = m_iopSwap.getJava();
		String numShapes = "null";
		if (m_iopNumShapes == null)
			numShapes = "null";
		else
			numShapes = m_iopNumShapes.getJava();
		String textShapes = "null";
		if (m_iopTextShapes == null)
			textShapes = "null";
		else
			textShapes = m_iopTextShapes.getJava();

		StringBuffer sb = new StringBuffer();
			// For example, a source operand generating "abc" with the rest absent yields
			// GenBidiTransformOperation.execute(hmContext , (String) "abc", (String) null, ...);
			// the output refers to hmContext, so it must be placed where a variable of that name
			// is in scope.
			sb.append("GenBidiTransformOperation.execute(hmContext , (String) " + srcStr + ", (String) " + direction + ", (String) " + typeOfText + ", (String) " + orientation + ", (String) " + swap + ", (String) " + numShapes + ", (String) " + textShapes + ")");
		return sb.toString();

	}

	public HashSet getImports()
	{
		// Extends the set returned by the superclass rather than building a new one.
		HashSet imports = super.getImports();

		imports.add("com.ibm.ccd.common.util.BidiUtils");

		return imports;
	}   
}
