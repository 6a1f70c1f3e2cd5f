/*
 * Formats a number by locale and precision as an interpreter operation. The three child operations
 * stored by _init are evaluated against the context in _invoke, cast to Object, Locale and
 * Integer, and handed to the static execute, which delegates to NumberUtils. getJava emits source
 * text that calls the same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class GenFormatNumberByLocPrecisionOperation extends COperation {
	private static Logger logger;
	protected IOperation m_iopOnumber;
	protected IOperation m_iopLoc;
	protected IOperation m_iopPrecision;

	public GenFormatNumberByLocPrecisionOperation() {
		this.m_iopOnumber = null;
		this.m_iopLoc = null;
		this.m_iopPrecision = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The list must hold at least three entries in a fixed order (number, locale, precision);
		// a shorter list throws IndexOutOfBoundsException.
		this.m_iopOnumber = ((IOperation) al.get(0));
		this.m_iopLoc = ((IOperation) al.get(1));
		this.m_iopPrecision = ((IOperation) al.get(2));
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		Object onumber = null;
		Locale loc = null;
		Integer precision = null;

		if (this.m_iopOnumber != null) {
			onumber = this.m_iopOnumber.invoke(hmContext);
		}
		if (this.m_iopLoc != null) {
			// A child that yields something other than a Locale fails here with
			// ClassCastException.
			loc = (Locale) this.m_iopLoc.invoke(hmContext);
		}
		if (this.m_iopPrecision != null) {
			precision = (Integer) this.m_iopPrecision.invoke(hmContext);
		}

		return execute(hmContext, onumber, loc, precision);
	}

	public static Object execute(HashMap hmContext, Object onumber, Locale loc, Integer precision)
			throws AustinException {
		return NumberUtils.formatNumberByLocPrecision(onumber, loc, precision);
	}

	@Override
	public String getReturnType() {
		return "java.lang.String";
	}

	@Override
	public String getJava() {
		// An absent child becomes the literal null in the generated call, matching the null that
		// _invoke passes.
		String onumber = this.m_iopOnumber == null ? "null" : this.m_iopOnumber.getJava();
		String loc = this.m_iopLoc == null ? "null" : this.m_iopLoc.getJava();
		String precision = this.m_iopPrecision == null ? "null" : this.m_iopPrecision.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenFormatNumberByLocPrecisionOperation.execute(hmContext , (Object) " + onumber + ", (Locale) " + loc
				+ ", (Integer) " + precision + ")");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		return hs;
	}

	static {
		logger = Logger.getLogger(GenFormatNumberByLocPrecisionOperation.class.getName());
	}
}
