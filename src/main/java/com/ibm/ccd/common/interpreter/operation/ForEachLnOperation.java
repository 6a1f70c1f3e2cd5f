/*
 * Runs a script loop over the lines of a BufferedReader, storing each line in a named variable and
 * in the LINE context entry, then running the body operation. For each line it also updates
 * context totals: characters read under IN_READ, the file row number, and a lines-processed count
 * on any ScriptStats present. _init must run first, with the reader, line-variable and body
 * operations in that order. getJava emits Java source that performs the same steps for each line.
 * In the body, break ends the loop, continue goes to the next line, and return is rethrown.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.util.StringUtils;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class ForEachLnOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Acme Software "
			+ ", 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software."; 

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ForEachLnOperation.java#1 $"; 

	private static final String cvsTagName = "$Name$";

	/**
	 * Operation whose result is the BufferedReader to read from.
	 */
	protected IOperation m_iopIn = null;
	/**
	 * Must be a GetOperation; only its variable name is used, and it is never invoked.
	 */
	protected IOperation m_iopLineObj = null;
	protected IOperation m_iop = null;

	public ForEachLnOperation() {
		m_iopIn = null;
		m_iopLineObj = null;
		m_iop = null;
	}

	/**
	 * Stores the reader, line variable and loop operations.
	 * 
	 * @param al
	 * @throws AustinException 
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Element order is fixed: reader, line variable, loop body; a list shorter than three
		// throws IndexOutOfBoundsException.
		m_iopIn = (IOperation) al.get(0);
		m_iopLineObj = (IOperation) al.get(1);
		m_iop = (IOperation) al.get(2);
	}

	/**
	 * Runs the loop operation once per line read from the reader.
	 * @param hmContext
	 * @return - null always
	 * @throws AustinException 
	 */
	@Override
	protected Object _invoke( HashMap hmContext ) throws AustinException {

		BufferedReader in = (BufferedReader) m_iopIn.invoke( hmContext );

		String sLineObjName = ((GetOperation)m_iopLineObj).getObjName();

		String sLine;

		// The character count continues from any earlier value in the context, and starts at 0
		// when none is set.
		Long ocbRead = (Long)getVariable( hmContext, ScriptContextEnum.IN_READ_ENUM.db );
		long cbRead = (ocbRead != null ? ocbRead.longValue() : 0);

		AustinContext context = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);

		/*
		 * Collect up some interpretation statistics:
		 */
		ScriptStats stats = null;
		// Stats are optional; when absent, the per-line counter is skipped.
		stats = (ScriptStats)hmContext.get( ScriptContextEnum.SCRIPT_STATS_ENUM.db );

		try {
			pushStackFrame( hmContext );

			// readLine strips line terminators and returns null at end of input, so an empty
			// reader runs the body zero times.
			while ((sLine = in.readLine()) != null) {
				if (null != stats) {
					stats.incrLinesProcessedCnt();
				}

				try {
					setVariable( hmContext, sLineObjName, sLine );
					setVariable( hmContext, ScriptContextEnum.LINE_ENUM.db, sLine );
				
					// Only characters of the line, not terminators, are counted: lines "ab" then
					// "cde" starting from 0 give IN_READ 2, then 5.
					cbRead += sLine.length();
					setVariable( hmContext, ScriptContextEnum.IN_READ_ENUM.db, new Long(cbRead) );
				
					// Incremented before the body runs, so the body sees the row number of the
					// current line.
					StringUtils.forceIncrementInHm( hmContext, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, 1 );

					m_iop.invoke(hmContext);
					
				} catch(ReturnBreakContinueException re) {
					// Break should cause the loop to exit.
					if (re.isReturn()) throw re;
					else if (re.isBreak()) break;
					else if (re.isContinue()) { /* Do nothing here. */ }
				}

			}
		} catch( AustinException ae ){
			// Script errors pass through unchanged; any other exception, such as an IOException
			// from readLine, is wrapped in an AustinException.
			throw ae;
		} catch( Exception e ) {
			e.printStackTrace();
			throw new AustinException(e);
		}

		return null;
	}

	// Generates the equivalent Java source for this loop.
	@Override
	public String getJava() {
		// The prefix comes from this object's hash code, so generated locals of nested loops are
		// unlikely to share names.
		String sPrefix = "_" + Math.abs(hashCode()) + "_";

		String sLineObjName = ((GetOperation)m_iopLineObj).getObjName();
		
		StringBuffer sb = new StringBuffer(); 
		sb.append("{\n");

		sb.append("    BufferedReader " + sPrefix + "in = (BufferedReader)" + m_iopIn.getJava() + ";\n");
		sb.append("    Long " + sPrefix + "ocbRead = (Long) hmContext.get(ScriptContextEnum.IN_READ_ENUM.db);\n");
		sb.append("    long " + sPrefix + "cbRead = (null != " + sPrefix + "ocbRead ? " + sPrefix + "ocbRead.longValue() : 0);\n");
		sb.append("    ScriptStats " + sPrefix + "stats = (ScriptStats)hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);\n");
		
		// A declared variable is assigned directly by the while condition; otherwise each line
		// goes through a temporary local and is stored in hmContext.
		if (((GetOperation) m_iopLineObj).isDeclared()) {
			sb.append("    while ((" + sLineObjName + " = " + sPrefix + "in.readLine()) != null){\n");
		}
		else {
			sb.append("    String " + sPrefix + "value;\n");
			sb.append("    while ((" + sPrefix + "value = " + sPrefix + "in.readLine()) != null){\n");
			sb.append("        hmContext.put(\"" + sLineObjName + "\", " + sPrefix + "value);\n");
		} 
		sb.append("        if (null != " + sPrefix + "stats)\n");
		sb.append("            " + sPrefix + "stats.incrLinesProcessedCnt();\n");
		// For an undeclared variable, later generated lines read the line back from hmContext,
		// which is why it is cast to String.
		if (!((GetOperation) m_iopLineObj).isDeclared()) {
			sLineObjName = "hmContext.get(\"" + sLineObjName + "\")";
		}
		sb.append("        hmContext.put(ScriptContextEnum.LINE_ENUM.db, " + sLineObjName + ");\n");
		sb.append("        " + sPrefix + "cbRead += ((String)" + sLineObjName + ").length();\n");
		sb.append("        hmContext.put(ScriptContextEnum.IN_READ_ENUM.db, new Long(" + sPrefix + "cbRead));\n");
		sb.append("        StringUtils.forceIncrementInHm(hmContext, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, 1);\n");

		sb.append(m_iop.getJava());
		sb.append("    }\n");
		sb.append("}\n");
		return sb.toString();
	}
}
