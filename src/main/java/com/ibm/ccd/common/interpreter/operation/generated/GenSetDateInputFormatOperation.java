/*
 * Stores a date-time input pattern as a user setting from script code. _init keeps the first
 * argument operation, _invoke evaluates it to a String, and the static execute validates it
 * against the current thread's date context before writing the DATETIMEINPUTFORMAT setting under
 * "DEFAULT_INSTANCE". getJava emits a call to that same execute, so generated Java follows the
 * same path as interpretation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetDateInputFormatOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenSetDateInputFormatOperation.class.getName());


	protected IOperation m_iopFormat;

	public GenSetDateInputFormatOperation() {
		this.m_iopFormat = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is kept, so the list must hold at least one element or get(0)
		// throws.
		this.m_iopFormat = (IOperation) al.get(0);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// With no argument operation the format is null, and null still goes through the pattern
		// check.
		String format = (m_iopFormat != null) ? (String) m_iopFormat.invoke(hmContext) : null;
		Object result =  GenSetDateInputFormatOperation.execute(hmContext,  format);
		return result;
	}

	public static Object execute(HashMap hmContext, String format) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// The setting is written only when the pattern passes; otherwise nothing changes and the
		// script gets an AustinException.
		if (ThreadResource.getResourceForCurrentThread().getDateContext().checkDatePattern(format)) {
			ctx.getSecurityContext()
					.setUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE", format);
			Object result = null;
			return result;
		} else {
			System.out.println("incorrect pattern. Please try again");
			throw new AustinException("incorrect pattern");
		}
	}

	@Override
	public String getReturnType() {
		// The operation produces no value, matching the null that execute returns.
		String returnType = null;
		return returnType;
	}

	@Override
	public String getJava() {
		// If the argument's Java text is "\"dd.MM.yyyy\"", this yields
		// GenSetDateInputFormatOperation.execute(hmContext , (String) "dd.MM.yyyy"), and an absent
		// argument yields a literal null.
		String format = (m_iopFormat == null) ? "null" : m_iopFormat.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenSetDateInputFormatOperation.execute(hmContext ");
		sb.append(", ");
		sb.append("(String) ");
		sb.append(format);
		sb.append(")");
		String java = sb.toString();
		return java;
	}

	@Override
	public HashSet getImports() {
		// The parent's import set is extended with package wildcards for the generated code.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}
}
