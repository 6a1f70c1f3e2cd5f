/*
 * Validates a date-time output pattern and saves it as the DATETIMEOUTPUTFORMAT user setting. The
 * argument operation is captured in _init, evaluated in _invoke, and handed to the static execute.
 * execute checks the pattern with the current thread's date context and then updates the security
 * context from the script context map. getJava produces Java source that calls this execute
 * directly.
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

public class GenSetDateOutputFormatOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenSetDateOutputFormatOperation.class.getName());


	protected IOperation m_iopFormat;

	public GenSetDateOutputFormatOperation() {
		this.m_iopFormat = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Only element 0 of the argument list is read; an empty list makes get(0) throw.
		this.m_iopFormat = (IOperation) al.get(0);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A null argument operation leaves the format null, and the date context still decides
		// whether null is accepted.
		String format = (m_iopFormat != null) ? (String) m_iopFormat.invoke(hmContext) : null;
		Object result =  GenSetDateOutputFormatOperation.execute(hmContext,  format);
		return result;
	}

	public static Object execute(HashMap hmContext, String format) throws AustinException {
		// The context map must hold an AustinContext under CTX_ENUM, because the success branch
		// calls through it.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// A rejected pattern prints a message, throws AustinException, and leaves the stored
		// setting untouched.
		if (ThreadResource.getResourceForCurrentThread().getDateContext().checkDatePattern(format)) {
			ctx.getSecurityContext()
					.setUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE", format);
			Object result = null;
			return result;
		} else {
			System.out.println("incorrect pattern. Please try again");
			throw new AustinException("incorrect pattern");
		}
	}

	@Override
	public String getReturnType() {
		String returnType = null;
		return returnType;
	}

	@Override
	public String getJava() {
		// A null argument emits the text null, so the generated call reads execute(hmContext ,
		// (String) null).
		String format = (m_iopFormat == null) ? "null" : m_iopFormat.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenSetDateOutputFormatOperation.execute(hmContext ");
		sb.append(", ");
		sb.append("(String) ");
		sb.append(format);
		sb.append(")");
		String java = sb.toString();
		return java;
	}

	@Override
	public HashSet getImports() {
		// These wildcard imports are added to whatever the parent supplies, so generated code that
		// refers to these packages can compile.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}
}
