/*
 * Evaluates a child operation to obtain a collaboration area, asks that area for the workflow
 * steps of the current user, and turns each step's String array into a map. _init must run before
 * _invoke, because _invoke reads the operand that _init stores. The interpreted path goes through
 * _invoke into the static execute. The compiled path uses getJava, which writes source text
 * calling that same execute, and getImports, which adds the ICollaborationArea import that this
 * text's cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflStepsForUserOperation extends COperation {
	private static Logger g_logger = Logger
			.getLogger(GenGetWflStepsForUserOperation.class.getName());
	protected IOperation m_iopColArea = null;

	public GenGetWflStepsForUserOperation() {
		m_iopColArea = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// The collaboration-area operand is always read from the first argument, so an empty list
		// throws IndexOutOfBoundsException here.
		m_iopColArea = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		ICollaborationArea colArea = null;

		if (m_iopColArea != null) {
			colArea = (ICollaborationArea) m_iopColArea.invoke(hmContext);
		}
		return execute(hmContext, colArea);
	}

	public static Object execute(final HashMap hmContext,
			final ICollaborationArea colArea) throws AustinException {
		AustinContext context = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);
		ArrayList wflSteps;
		HashMap hmWflSteps;
		try {
			wflSteps = colArea.getWflStepsForUser();

			int size = wflSteps.size();
			hmWflSteps = new HashMap(size); // Start with the size

			for (int i = 0; i < size; i++) {
				String[] aStrings = (String[]) wflSteps.get(i);
				// Each step arrives as a String array, and ScriptUtils converts it into its own
				// map.
				HashMap hmSteps = ScriptUtils.buildHashMapFromArray(aStrings);

				// Keys are the step's list index as a string, so three steps are stored under "0",
				// "1" and "2".
				hmWflSteps.put(i + "", hmSteps);
			}
		}
		// If the steps can't be read, no result is returned
		catch (AustinException e) {
			hmWflSteps = null;
		}

		return hmWflSteps;
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// A missing operand is emitted as the literal null, so the generated call still compiles.
		String strColArea = (null == m_iopColArea) ? "null" : m_iopColArea
				.getJava();
		StringBuffer buf = new StringBuffer();

		buf.append("GenGetWflStepsForUserOperation.execute(hmContext , "
				+ "(ICollaborationArea) " + strColArea + ")");

		return buf.toString();
	}

	public HashSet getImports() {
		HashSet imports = super.getImports();

		imports.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");

		return imports;
	}
}
