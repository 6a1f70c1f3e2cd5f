/*
 * Runs and translates a script for loop. The constructor stores the four operands (initializer,
 * condition, step and body) by role and also lists them as children. _invoke evaluates them in
 * loop order against one shared context map. getJava emits an equivalent Java for statement,
 * headed by a comment that echoes the script's loop header. Each method reports entry, return and
 * exceptions to tracing aspects only when a tracing guard is on, using join point descriptors
 * built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * This operation class represents a For statement and
 * all it's children.  It does nothing but define the order
 * of processing for the FirstExp, CondExp, EachExp
 * statement.
 *
 * COperation subclasses have children (m_alChildren)
 *
 */
public class ForOperation extends COperation
{
	/**
	 * Operands are kept by role so _invoke and getJava can reach each one directly; the same
	 * objects also sit in m_alChildren.
	 */
	IOperation	m_iopCond ;
	IOperation	m_iopFirst ;
	IOperation	m_iopEach ;
	IOperation	m_iopStmts ;

	// tracing join points for the constructor, _invoke(), getForAsComment() and getJava()
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;

	static
	{
		try
		{
			// Builds the static join point descriptions once, when the class loads; each one
			// describes the constructor or one method by its signature for the tracing calls.
			Factory factory = new Factory("ForOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.ForOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.ForOperation",
					"com.ibm.ccd.common.interpreter.interfaces.IOperation:com.ibm.ccd.common.interpreter.interfaces.IOperation:com.ibm.ccd.common.interpreter.interfaces.IOperation:com.ibm.ccd.common.interpreter.interfaces.IOperation:",
					"iopFirst:iopCond:iopEach:iopStmts:", "com.ibm.ccd.common.error.AustinException:"), 41);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.ForOperation",
					"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
					56);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getForAsComment",
					"com.ibm.ccd.common.interpreter.operation.ForOperation", "", "", "", "java.lang.String"), 87);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.ForOperation", "",
					"", "", "java.lang.String"), 94);
		}
		catch (Throwable undeclared)
		{
			// Any failure, including a checked ClassNotFoundException, is thrown on unchecked
			// through rethrow, which makes class initialization fail.
			throw rethrow(undeclared);
		}
	}

	public ForOperation(IOperation iopFirst, IOperation iopCond, IOperation iopEach,
			IOperation iopStmts) throws AustinException
	{
		try
		{
			try
			{
				// Entry is traced only when the guard is on; the arguments are copied into an
				// array in parameter order for the entry record.
				if (WPCAllTracing.ajc$if_1())
				{
					Object[] args = new Object[4];
					args[0] = iopFirst;
					args[1] = iopCond;
					args[2] = iopEach;
					args[3] = iopStmts;
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_0, this, this, args));
				}
				// Children are listed in header order: first, condition, each, body. There is no
				// null check, so a missing operand fails only when it is used.
				m_alChildren = new ArrayList<>();
				this.m_alChildren.add(iopFirst);
				this.m_alChildren.add(iopCond);
				this.m_alChildren.add(iopEach);
				this.m_alChildren.add(iopStmts);
				m_iopCond = iopCond;
				m_iopFirst = iopFirst;
				m_iopEach = iopEach;
				m_iopStmts = iopStmts;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_0);
				}
				// The try body throws only AustinException or unchecked exceptions, so rethrowing
				// the caught Exception still fits the throws clause.
				throw e;
			}
		}
		catch (Exception e)
		{
			// The outer handler also sends every escaping exception to the all-exception tracer,
			// so one failure is recorded twice when tracing is on.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static final String	copyright	= "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp." ;


	/////////////////////////////////////////////////////////////////
	//  _invoke()
	/////////////////////////////////////////////////////////////////
	@Override
	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_1, this, this, hmContext));
				}

				// The frame is pushed before the initializer runs, so all four operands are
				// evaluated with it in place.
				pushStackFrame(hmContext);

				this.m_iopFirst.invoke(hmContext);
				// The condition must yield a Boolean: another type fails the cast with
				// ClassCastException, and null fails at booleanValue(); both are traced below.
				// Example: with initializer i = 0, condition i < 2 and step i = i + 1, the body
				// and step run for i = 0 and i = 1, and the condition is evaluated three times.
				while (((Boolean) this.m_iopCond.invoke(hmContext)).booleanValue())
				{
					try
					{
						this.m_iopStmts.invoke(hmContext);
					}

					catch (ReturnBreakContinueException re)
					{
						// Signals from the body: return is passed outward, break leaves the loop
						// without running the step, and continue is absorbed so the step and the
						// next condition check still run, as in Java.
						if (re.isReturn())
						{
							throw re;
						}
						else if (re.isBreak())
						{
							break;
						}
						else if (re.isContinue())
						{
						}
					}

					this.m_iopEach.invoke(hmContext);
				}

				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_1);
				}
				// A loop yields no value, so null is returned after the exit is traced.
				return null;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/////////////////////////////////////////////////////////////////
	//	getForAsComment()
	/////////////////////////////////////////////////////////////////

	private String getForAsComment()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_2, this, this));
		}

		// The range starts at the initializer's begin offset and ends at the step's end offset, so
		// the condition, which lies between them, is included.
		int nBegin = m_iopFirst.getBeginOffset() ;
		int nEnd = m_iopEach.getEndOffset() ;

		StringBuilder rc = new StringBuilder();
		// The result has the shape indentation, "// for(", source, ")" and a newline, and sits
		// above the generated loop.
		rc.append(getScript().getIndentation()).append("// for(").append(getSourceAsComment(nBegin, nEnd, false)).append(")\n");
		String result = rc.toString() ;

		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
		}
		return result ;
	}

	/////////////////////////////////////////////////////////////////
	//	getJava()
	/////////////////////////////////////////////////////////////////
	@Override
	public String getJava()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_3, this, this));
		}

		// Both forms of the condition are fetched up front; the condition's declared return type
		// picks which one is emitted.
		String sCondUnBoxed = this.m_iopCond.getJavaUnboxed();
		String sCondBoxed = this.m_iopCond.getJava();

		//quick and dirty (not pretty) Java

		StringBuffer sb = new StringBuffer();
		sb.append("\n").append(getForAsComment());
		sb.append(getIndentation());
		sb.append("for(").append(this.m_iopFirst.getJava()).append(" ");
		sb.append("; ");

		// The unboxed text is used only when the condition reports java.lang.Boolean and supplies
		// one. Example: return type java.lang.Boolean with unboxed text flag emits flag; any other
		// type, or null unboxed text, wraps boxed text c as ((Boolean) c).booleanValue(), matching
		// the cast in _invoke.
		if (java.lang.Boolean.class.getCanonicalName().equals(m_iopCond.getReturnType()) && sCondUnBoxed != null)
		{
			sb.append(sCondUnBoxed);
		}
		else
		{
			sb.append("((Boolean) ").append(sCondBoxed).append(")").append(".booleanValue()");
		}
		sb.append("; ");

		sb.append(this.m_iopEach.getJava()).append(")\n");
		// The body code goes between the brace helpers, so a body of several statements stays one
		// block.
		printOpeningBrace(sb);

		sb.append(this.m_iopStmts.getJava());
		printClosingBrace(sb);

		String result = sb.toString();

		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
		}
		return result;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as an unchecked type at the call site, so any Throwable, checked or not,
		// is thrown without a throws clause. The RuntimeException return type lets callers write
		// throw rethrow(x), so that statement ends the block.
		throw (T) thrown;
	}

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ForOperation.java#1 $";
	private static final String  cvsTagName = "$Name$" ;
}
