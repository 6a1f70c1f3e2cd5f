/*
 * An interpreter operation that records an error for one item in the script error output. _init
 * takes two child operations from the argument list, one for the item id and one for the message.
 * _invoke evaluates them against the script context map and passes the strings to the static
 * execute. execute reads the context, the two error writers, the statistics, the row number and
 * the current input line from that map, then writes a labelled error and the original line through
 * ScriptLog. getJava emits a call to the same execute method, so interpreted and generated code
 * take one path, and every member reports to the tracing aspects only when
 * WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Generated operation that records an error message for an item in the
 * script error streams.
 */

public class GenLogErrorOperation extends COperation {
	
	private static Logger logger = Logger
			.getLogger(GenLogErrorOperation.class.getName());

	/**
	 * ItemId
	 */
	protected IOperation m_iopSItemId;

	/**
	 * msg
	 */
	protected IOperation m_iopSMsg;

	static Class ownClass;

	/**
	 * One static join point descriptor per traced member: 0 the constructor, 1 _init, 2 _invoke, 3
	 * execute, 4 getReturnType, 5 getJava, 6 getImports; each is built once here and handed to
	 * Factory.makeJP only when tracing is on.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * Static join point descriptions used by the tracing aspects.
	 */
	static {
		// A failure here, such as Class.forName not finding the class, is rethrown so the
		// initializer ends abruptly instead of leaving the final descriptors unassigned.
		try {
			Factory factory = new Factory("GenLogErrorOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenLogErrorOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
					"com.ibm.ccd.common.interpreter.operation.generated.GenLogErrorOperation", "", "", ""), 31);
			// The signature strings give colon-terminated parameter types and names plus the
			// declared exception and return type, matching the _init(ArrayList) method below.
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_init",
					"com.ibm.ccd.common.interpreter.operation.generated.GenLogErrorOperation", "java.util.ArrayList:",
					"al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_invoke",
					"com.ibm.ccd.common.interpreter.operation.generated.GenLogErrorOperation", "java.util.HashMap:",
					"hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "execute",
					"com.ibm.ccd.common.interpreter.operation.generated.GenLogErrorOperation",
					"java.util.HashMap:java.lang.String:java.lang.String:", "hmContext:sItemId:sMsg:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getReturnType",
					"com.ibm.ccd.common.interpreter.operation.generated.GenLogErrorOperation", "", "", "",
					"java.lang.String"), 98);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getJava",
					"com.ibm.ccd.common.interpreter.operation.generated.GenLogErrorOperation", "", "", "",
					"java.lang.String"), 103);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getImports",
					"com.ibm.ccd.common.interpreter.operation.generated.GenLogErrorOperation", "", "", "",
					"java.util.HashSet"), 117);
		} catch (Throwable undeclared) {
			// rethrow never returns; writing it as a throw statement lets the block end abruptly
			// for any Throwable, checked or not.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Constructor
	 */
	public GenLogErrorOperation() {
		super();
		// The guard keeps join point creation off the normal path; the before hook gets this
		// instance and the constructor descriptor.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_0, this, this));
		}
		// Both operands stay null until _init runs; _invoke then passes null strings and getJava
		// renders them as the literal null.
		m_iopSItemId = null;
		m_iopSMsg = null;
	}

	/**
	 * Initialize this operation, enforcing the generated class signature.
	 * 
	 * @param al
	 *            ArrayList
	 * @exception AustinException
	 *                when a general error occurs.
	 */
	protected void _init(ArrayList al) throws AustinException {
		// The trace hook records this alias of the argument list.
		ArrayList argList = al;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_1, this, this, argList));
				}

				// Precondition: al holds at least two IOperation entries, item id at index 0 and
				// message at index 1; extra entries are ignored, and a short or mistyped list
				// throws, passing through both catch blocks.
				m_iopSItemId = (IOperation) al.get(0);
				m_iopSMsg = (IOperation) al.get(1);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
				// The return comes after the afterReturning hook so a successful call is traced
				// exactly once.
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		} catch (Exception e) {
			// An exception is first reported to the per-method trace by the inner catch, then to
			// the exception tracing aspect here, and the same object is rethrown unchanged.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Invoke this operation, enforcing the generated class signature.
	 * 
	 * @param hmContext
	 *            HashMap
	 * @return Object
	 * @exception AustinException
	 *                when a general error occurs.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		HashMap contextCopy = hmContext;

		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_2, this, this, contextCopy));
				}
				// The item id is evaluated before the message, both in the same context; a missing
				// operand yields null, and a non-String result fails the cast.
				String sItemId = m_iopSItemId != null ? (String) m_iopSItemId
						.invoke(hmContext) : null;
				String sMsg = m_iopSMsg != null ? (String) m_iopSMsg
						.invoke(hmContext) : null;

				// Delegating to the static execute keeps this path identical to the Java text
				// produced by getJava.
				Object _returnObject = execute(hmContext, sItemId, sMsg);
				Object result = _returnObject;

				Object resultCopy = result;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_2);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	

	/**
	 * Execute this operation, enforcing the generated class signature.
	 * 
	 * @param hmContext
	 *            The current HashMap context.
	 * @param sItemId
	 *            The identifier of the item the error belongs to.
	 * @param sMsg
	 *            The error message to record.
	 * @return NULL Object
	 * @exception AustinException
	 *                when a general error occurs.
	 */
	  public static Object execute(HashMap hmContext, String sItemId, String sMsg) throws
	  AustinException {
		  
		  // These aliases form the argument array of the join point; this and target are null
		  // because execute is static.
		  HashMap contextCopy = hmContext;
		  String itemIdCopy = sItemId;
		  String msgCopy = sMsg;
		  try	{
		  try	{
			  if (WPCAllTracing.ajc$if_1()) {
				  // Unlike the instance methods, this before hook takes only the join point, since
				  // a static method has no this.
				  WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
						  Factory.makeJP(ajc$tjp_3, null, null, new Object[] { contextCopy, itemIdCopy, msgCopy }));
			  }
			  
		/**
		 * Get the reference to the CTX and ERR objects from the HashMap context.
		 */
		AustinContext ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);
			  
		// err receives the labelled error text and errLines the raw input line; the map lookups
		// return null for absent keys.
		Writer err = (Writer) hmContext
				.get(ScriptContextEnum.ERR_ENUM.db);
		
		Writer errLines = (Writer) hmContext
				.get(ScriptContextEnum.ERR_LINES_ENUM.db);
		/**
		 * Script statistics
		 */
		ScriptStats stats = (ScriptStats) hmContext
				.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);
		/**
		 * rowNumber
		 */
		Integer iFileRowNo = (Integer) hmContext
			.get(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
			
		// The input line currently being processed, copied to errLines unchanged.
		String sOriginalLine = (String) hmContext.get(ScriptContextEnum.LINE_ENUM.db);
		    
		// A missing row number becomes 0, so row 12 gives "12" and null gives "0". Only when the
		// text is not "0" does the label come from ctx.getMessage with COMMON_INFO_ROW_NUMBER,
		// filled with the checked item id and the row text; otherwise the label is just
		// StringUtils.checkString(sItemId), so ctx is used only when a row is known.
		String sFileRowNo = "" + (iFileRowNo == null ? 0 : iFileRowNo.intValue());
		/**
		 * Item id, with the row number appended when one is known.
		 */
		String sItemIdAndRow = !sFileRowNo.equals("0") ? ctx
				.getMessage(
						ResourceList.COMMON_INFO_ROW_NUMBER, new Object[] {
								StringUtils.checkString(sItemId),
								"" + sFileRowNo}) :
				StringUtils.checkString(sItemId);

		/**
		 * Now dump to the error stream (err).
		 */

		ScriptLog.writeError(stats, err, sItemIdAndRow, sMsg);
		// The original line is written after the error message, and both calls get the same stats
		// object.
		ScriptLog.writeErrorLine(stats, errLines, sOriginalLine);

		// The operation yields no value, which matches getReturnType returning null.
		Object result = null;
		Object resultCopy = result;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_3);
		}
		   
		  return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}
				throw e;
			}
		  } catch (Exception e) {
			  WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			  throw e;
		  }

	  }

	/**
	 * This operation has no return type.
	 * 
	 * @return null
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_4, this, this));
		}

		// null tells callers the operation has no return type.
		String result = null;
		
		Object resultCopy = null; 

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_4);
		}

		return result;
	}

	/**
	 * Return the Java source code that would be generated for this operation.
	 * 
	 * @return The Java source for this operation.
	 */
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_5, this, this));
		}

		// A missing operand is rendered as the text null, mirroring the null that _invoke passes.
		String sItemId = (m_iopSItemId == null) ? "null" : m_iopSItemId.getJava();
		String sMsg = (m_iopSMsg == null) ? "null" : m_iopSMsg.getJava();

		StringBuffer buf = new StringBuffer();
		// For operands whose Java is id and "Bad", this builds
		// GenLogErrorOperation.execute(hmContext , (String) id, (String) "Bad"), so the
		// surrounding generated code must have a variable named hmContext in scope.
		buf.append("GenLogErrorOperation.execute(hmContext , (String) " + sItemId + ", (String) " + sMsg + ")");
		String result = buf.toString();
		String resultCopy = result;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_5);
		}

		return result;
	}

	/**
	 * Return the HashSet of Java imports required by this operation.
	 * 
	 * @return The HashSet with Java imports.
	 */
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory
					.makeJP(ajc$tjp_6, this, this));
		}
			
		// The locale package is added to the set returned by the parent; adding it again has no
		// effect because a HashSet keeps one copy of each entry.
		HashSet result = super.getImports();
		result.add("com.ibm.ccd.common.locale.*");
			
		HashSet resultObj2 = result;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultObj2, ajc$tjp_6);
		}

		return result;
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original throwable is thrown as it is, and the
		// RuntimeException return value is never produced.
		throw (T) thrown;
	}

}
