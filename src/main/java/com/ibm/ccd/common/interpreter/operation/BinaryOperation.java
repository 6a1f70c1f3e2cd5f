/*
 * Evaluates and compiles a binary expression node that holds an operator code and two operand
 * nodes. When both operands are constant, the constructor folds the result at once by running
 * _invoke with no context. _invoke evaluates the operands, short-circuiting AND and OR, and hands
 * the values to the static execute, which picks its behaviour from the run-time types of the
 * operands. getReturnType infers the result type from the operands' declared types. getJavaUnboxed
 * and getJava turn the node into Java source text, caching each result, and fall back to an
 * emitted call to execute when no inline form matches.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class BinaryOperation extends COperation
{
	public static final String copyright = "Licensed Material - Property of Acme Software"
			+ " , 5724-I68. Copyright Acme Software 2000, 2007 -"
			+ " All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Acme Software.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/BinaryOperation.java#1 $";

	private static final String cvsTagName = "$Name$";
	
	/**
	 * Operator codes 0 to 16. execute, getReturnType, getJavaUnboxed and the s_hmOps table all
	 * switch on these values.
	 */
	public static final int PLUS = 0;
	public static final int MINUS = 1;
	public static final int MULT = 2;
	public static final int DIV = 3;
	public static final int EQEQ = 4;
	public static final int NEQ = 5;
	public static final int GEQ = 6;
	public static final int LEQ = 7;
	public static final int GT = 8;
	public static final int LT = 9;
	public static final int AND = 10;
	public static final int OR = 11;
	public static final int CONTAINS = 12;
	public static final int STARTSWITH = 13;
	public static final int ENDSWITH = 14;
	public static final int INDEXOF = 15;
	public static final int LASTINDEXOF = 16;

	/**
	 * Maps each operator code to the source text naming its constant, so getJava can emit a call
	 * such as execute(BinaryOperation.PLUS, ...). The map is static and shared by every instance.
	 */
	public static HashMap s_hmOps = new HashMap();

	static
	{
		s_hmOps.put(new Integer(PLUS), "BinaryOperation.PLUS");
		s_hmOps.put(new Integer(MINUS), "BinaryOperation.MINUS");
		s_hmOps.put(new Integer(MULT), "BinaryOperation.MULT");
		s_hmOps.put(new Integer(DIV), "BinaryOperation.DIV");

		s_hmOps.put(new Integer(EQEQ), "BinaryOperation.EQEQ");
		s_hmOps.put(new Integer(NEQ), "BinaryOperation.NEQ");
		s_hmOps.put(new Integer(GEQ), "BinaryOperation.GEQ");
		s_hmOps.put(new Integer(LEQ), "BinaryOperation.LEQ");
		s_hmOps.put(new Integer(GT), "BinaryOperation.GT");
		s_hmOps.put(new Integer(LT), "BinaryOperation.LT");

		s_hmOps.put(new Integer(AND), "BinaryOperation.AND");
		s_hmOps.put(new Integer(OR), "BinaryOperation.OR");
		s_hmOps.put(new Integer(CONTAINS), "BinaryOperation.CONTAINS");
		s_hmOps.put(new Integer(STARTSWITH), "BinaryOperation.STARTSWITH");
		s_hmOps.put(new Integer(ENDSWITH), "BinaryOperation.ENDSWITH");
		s_hmOps.put(new Integer(INDEXOF), "BinaryOperation.INDEXOF");
		s_hmOps.put(new Integer(LASTINDEXOF), "BinaryOperation.LASTINDEXOF");
	}

	/**
	 * Cached source text from getJavaUnboxed and getJava. The flags below are set before
	 * computing, so a null result, meaning there is no inline form, is cached as well.
	 */
	protected String m_sUnBoxed;
	protected String m_sBoxed;
	protected boolean m_bUnBoxedComputed;
	protected boolean m_bBoxedComputed;
	protected int m_op;
	protected IOperation m_iop1;
	protected IOperation m_iop2;

	/**
	 * m_alChildren, m_oConstantValue and m_bConstant are inherited fields. The children list holds
	 * the two operands in left-to-right order.
	 */
	public BinaryOperation(int op, IOperation iop1, IOperation iop2) throws AustinException
	{
		m_sUnBoxed = null;
		m_sBoxed = null;
		m_bUnBoxedComputed = false;
		m_bBoxedComputed = false;
		m_alChildren = new ArrayList();
		m_alChildren.add(iop1);
		m_alChildren.add(iop2);
		m_op = op;
		m_iop1 = iop1;
		m_iop2 = iop2;

		// Constant folding passes a null context, since constant operands need no variables. If
		// evaluation throws AustinException, the node simply stays non-constant. execute returns
		// null for unsupported combinations rather than throwing, so null can be stored as a
		// folded value.
		if ((iop1.isConstant()) && (iop2.isConstant())) try
		{
			m_oConstantValue = _invoke(null);
			m_bConstant = true;
		} catch (AustinException e)
		{
			// Folding failed; the operation stays non-constant.
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		Object o1 = null;
		Object o2 = null;

		// Short-circuit: if the first value is the Boolean that already decides the result (true
		// for OR, false for AND), that result is returned and the second operand is never
		// evaluated. For example, OR with o1 = TRUE returns TRUE. A non-Boolean o1 falls through
		// to execute with both values.
		if ((m_op == AND) || (m_op == OR))
		{
			o1 = m_iop1.invoke(hmContext);
			if ((o1 instanceof Boolean) && (((Boolean) o1).booleanValue() == (m_op == OR)))
			{
				return new Boolean(m_op == OR);
			}
			o2 = m_iop2.invoke(hmContext);

			return BinaryOperation.execute(m_op, o1, o2);
		}

		o1 = m_iop1.invoke(hmContext);
		o2 = m_iop2.invoke(hmContext);

		return BinaryOperation.execute(m_op, o1, o2);
	}

	/**
	 * The order of the type checks decides the result: null first, then any String, then two
	 * Booleans, then any Double, then two Integers, then equals. Any operator that a branch does
	 * not handle yields null instead of an exception.
	 */
	public static Object execute(int op, Object o1, Object o2)
	{
		NumberFormat nfDouble = null;

		// With a null operand, only EQEQ and NEQ give an answer, by reference comparison, so null
		// == null is true. Every other operator returns null.
		if ((o1 == null) || (o2 == null))
		{
			switch (op)
			{
			case EQEQ:
				return new Boolean(o1 == o2);
			case NEQ:
				return new Boolean(o1 != o2);
			}
			return null;
		}
		// If either side is a String, the other side is turned into text. A Double is formatted
		// with the default-locale NumberFormat, without grouping and with at least one fraction
		// digit, so 3.0 gives "3.0" rather than "3". nfDouble is only built when a Double is
		// present, which is the only case in which it is read.
		if ((o1 instanceof String) || (o2 instanceof String))
		{
			if ((o1 instanceof Double) || (o2 instanceof Double))
			{
				nfDouble = NumberFormat.getInstance();
				nfDouble.setGroupingUsed(false);
				nfDouble.setMaximumIntegerDigits(Integer.MAX_VALUE);
				nfDouble.setMinimumFractionDigits(1);
				nfDouble.setMaximumFractionDigits(Integer.MAX_VALUE);
			}

			String s1 = (o1 instanceof Double) ? nfDouble.format(((Double) o1)
					.doubleValue()) : ("" + o1);
			String s2 = (o2 instanceof Double) ? nfDouble.format(((Double) o2)
					.doubleValue()) : ("" + o2);

			switch (op)
			{
			case PLUS:
				return s1 + s2;
			// The String operand is repeated as many times as the Integer operand says: "ab" * 3
			// gives "ababab", and a count of zero or less gives "". If neither side is an Integer,
			// for example a String times a Double, the result is null.
			case MULT:
				StringBuffer sb = new StringBuffer();
				int ii = 0;
				String sFirst = "";
				if (o2 instanceof Integer)
				{
					ii = ((Number) o2).intValue();
					sFirst = "" + o1;
				}
				else if (o1 instanceof Integer)
				{
					ii = ((Number) o1).intValue();
					sFirst = "" + o2;
				}
				else
				{
					return null;
				}

				for (int i = 0; i < ii; i++)
				{
					sb.append(sFirst);
				}
				return sb.toString();
			case EQEQ:
				return new Boolean(s1.equals(s2));
			case NEQ:
				return new Boolean(!s1.equals(s2));
			// Ordering comparisons use String.compareTo, which is lexicographic by UTF-16 code
			// unit, so "10" < "9".
			case GEQ:
				return new Boolean(s1.compareTo(s2) >= 0);
			case LEQ:
				return new Boolean(s1.compareTo(s2) <= 0);
			case GT:
				return new Boolean(s1.compareTo(s2) > 0);
			case LT:
				return new Boolean(s1.compareTo(s2) < 0);
			case CONTAINS:
				return new Boolean(s1.indexOf(s2) >= 0);
			case STARTSWITH:
				return new Boolean(s1.startsWith(s2));
			case ENDSWITH:
				return new Boolean(s1.endsWith(s2));
			case INDEXOF:
				return new Integer(s1.indexOf(s2));
			case LASTINDEXOF:
				return new Integer(s1.lastIndexOf(s2));
			}

			return null;
		}

		if ((o1 instanceof Boolean) && (o2 instanceof Boolean))
		{
			boolean b1 = ((Boolean) o1).booleanValue();
			boolean b2 = ((Boolean) o2).booleanValue();

			switch (op)
			{
			case EQEQ:
				return new Boolean(b1 == b2);
			case NEQ:
				return new Boolean(b1 != b2);
			case AND:
				return new Boolean(b1 && b2);
			case OR:
				return new Boolean(b1 || b2);
			}

			return null;
		}

		// Both operands go through their decimal toString into BigDecimal, so 0.1 + 0.2 gives
		// exactly 0.3 rather than the binary double sum. The other operand must be a Number, and
		// the text of NaN or Infinity cannot be parsed by the BigDecimal constructor.
		if ((o1 instanceof Double) || (o2 instanceof Double))
		{
			BigDecimal bd1 = new BigDecimal(((Number) o1) + "");
			BigDecimal bd2 = new BigDecimal(((Number) o2) + "");

			switch (op)
			{
			case PLUS:
				return new Double((bd1.add(bd2)) + "");
			case MINUS:
				return new Double((bd1.add(bd2.negate())) + "");
			case MULT:
				return new Double((bd1.multiply(bd2)) + "");
			// Division keeps 100 decimal places, rounded half-up, before converting back to
			// Double. A zero divisor throws ArithmeticException.
			case DIV:
				return new Double((bd1.divide(bd2, 100,
						BigDecimal.ROUND_HALF_UP)) + "");

			case EQEQ:
				return new Boolean(bd1.compareTo(bd2) == 0);
			case NEQ:
				return new Boolean(bd1.compareTo(bd2) != 0);
			case GEQ:
				return new Boolean(bd1.compareTo(bd2) >= 0);
			case LEQ:
				return new Boolean(bd1.compareTo(bd2) <= 0);
			case GT:
				return new Boolean(bd1.compareTo(bd2) > 0);
			case LT:
				return new Boolean(bd1.compareTo(bd2) < 0);
			}

			return null;
		}

		// Plain int arithmetic: overflow wraps, and division truncates toward zero (7 / 2 = 3, -7
		// / 2 = -3). A zero divisor throws ArithmeticException.
		if ((o1 instanceof Integer) && (o2 instanceof Integer))
		{
			int i1 = ((Number) o1).intValue();
			int i2 = ((Number) o2).intValue();

			switch (op)
			{
			case PLUS:
				return new Integer(i1 + i2);
			case MINUS:
				return new Integer(i1 - i2);
			case MULT:
				return new Integer(i1 * i2);
			case DIV:
				return new Integer(i1 / i2);

			case EQEQ:
				return new Boolean(i1 == i2);
			case NEQ:
				return new Boolean(i1 != i2);
			case GEQ:
				return new Boolean(i1 >= i2);
			case LEQ:
				return new Boolean(i1 <= i2);
			case GT:
				return new Boolean(i1 > i2);
			case LT:
				return new Boolean(i1 < i2);
			}

			return null;
		}

		// Any remaining pair, such as Integer with Boolean or a Long, is compared with equals,
		// which checks types, so Integer 1 does not equal Long 1.
		switch (op)
		{
		case EQEQ:
			return new Boolean(o1.equals(o2));
		case NEQ:
			return new Boolean(!o1.equals(o2));
		}

		return null;
	}

	/**
	 * Infers the result type by name, in the same order of checks as execute. For example, Integer
	 * + Double gives Double. MINUS and DIV have no String case because execute returns null for
	 * them on Strings. A null return means the type is unknown.
	 */
	public String getReturnType()
	{
		String sReturnType1 = m_iop1.getReturnType();
		String sReturnType2 = m_iop2.getReturnType();

		switch (m_op)
		{
		case PLUS:
		case MULT:
			if ("java.lang.String".equals(sReturnType1)
					|| "java.lang.String".equals(sReturnType2)) return "java.lang.String";
			if ("java.lang.Double".equals(sReturnType1)
					|| "java.lang.Double".equals(sReturnType2)) return "java.lang.Double";
			if (("java.lang.Integer".equals(sReturnType1))
					&& ("java.lang.Integer".equals(sReturnType2))) return "java.lang.Integer";
			return null;

		case MINUS:
		case DIV:
			if ("java.lang.Double".equals(sReturnType1)
					|| "java.lang.Double".equals(sReturnType2)) return "java.lang.Double";
			if (("java.lang.Integer".equals(sReturnType1))
					&& ("java.lang.Integer".equals(sReturnType2))) return "java.lang.Integer";
			return null;

		case INDEXOF:
		case LASTINDEXOF:
			return "java.lang.Integer";

		case EQEQ:
		case NEQ:
		case GEQ:
		case LEQ:
		case GT:
		case LT:
		case AND:
		case OR:
		case CONTAINS:
		case STARTSWITH:
		case ENDSWITH:
			return "java.lang.Boolean";
		}

		return null;
	}

	/**
	 * Produces a boxed source expression. For example, two Integer operands with the unboxed form
	 * (a + b) give new Integer((a + b)), and a String result is used as it is. With no unboxed
	 * form, or a type outside these four, it emits BinaryOperation.execute(<constant>, left,
	 * right), which gives the interpreter's behaviour at run time.
	 */
	public String getJava()
	{
		if (!m_bBoxedComputed)
		{
			m_bBoxedComputed = true;

			String sType = getReturnType();
			String sUnBoxed = getJavaUnboxed();

			if (sUnBoxed != null)
			{
				if ("java.lang.Boolean".equals(sType))
				{
					m_sBoxed = "new Boolean(" + sUnBoxed + ")";
					return m_sBoxed;
				}

				if ("java.lang.Integer".equals(sType))
				{
					m_sBoxed = "new Integer(" + sUnBoxed + ")";
					return m_sBoxed;
				}

				if ("java.lang.Double".equals(sType))
				{
					m_sBoxed = "new Double(" + sUnBoxed + ")";
					return m_sBoxed;
				}

				if ("java.lang.String".equals(sType))
				{
					m_sBoxed = sUnBoxed;
					return m_sBoxed;
				}
			}

			m_sBoxed = "BinaryOperation.execute(" + s_hmOps.get(new Integer(m_op)) + ", "
					+ m_iop1.getJava() + ", " + m_iop2.getJava() + ")";
		}
		return m_sBoxed;
	}

	/**
	 * Makes an operand's unboxed source String-valued, as execute's text conversion does. A Double
	 * goes through the Const formatter, and any other type is concatenated with "". For example,
	 * (a + b) becomes ("" + ((a + b))). A null unboxed form returns null, which forces the caller
	 * to fall back.
	 */
	public String getAsString(String sReturnType, String sUnBoxed, String sBoxed)
	{
		if (sUnBoxed == null) return null;

		if ("java.lang.Double".equals(sReturnType)) return "Const.getNumberFormatDoubleNoScientific().format("
				+ sUnBoxed + ")";

		if ("java.lang.String".equals(sReturnType)) return sUnBoxed;

		return "(\"\" + (" + sUnBoxed + "))";
	}

	/**
	 * Returns source text for a primitive or String value, or null when only a call to execute can
	 * reproduce the result.
	 */
	public String getJavaUnboxed()
	{
		if (!m_bUnBoxedComputed)
		{
			m_bUnBoxedComputed = true;

			String sObject1 = m_iop1.getJava();
			String sObject2 = m_iop2.getJava();
			String sReturnType1 = null;
			String sReturnType2 = null;

			// AND and OR cast each boxed operand to Boolean and use Java's && and ||, which
			// evaluate the right side only when needed, as _invoke does.
			if ((m_op == AND) || (m_op == OR))
			{
				String sBoolean1 = "((Boolean)" + sObject1 + ").booleanValue()";
				String sBoolean2 = "((Boolean)" + sObject2 + ").booleanValue()";

				switch (m_op)
				{
				case AND:
					m_sUnBoxed = "(" + sBoolean1 + " && " + sBoolean2 + ")";
					break;
				case OR:
					m_sUnBoxed = "(" + sBoolean1 + " || " + sBoolean2 + ")";
					break;
				}

				return m_sUnBoxed;
			}

			sReturnType1 = m_iop1.getReturnType();
			sReturnType2 = m_iop2.getReturnType();

			// A null literal on either side: equality is a reference comparison
			if ("null".equals(sObject1) || "null".equals(sObject2))
			{
				// For operators other than EQEQ and NEQ, a null literal falls through to the type
				// checks below.
				switch (m_op)
				{
				case EQEQ:
					m_sUnBoxed = "(" + sObject1 + " == " + sObject2 + ")";
					return m_sUnBoxed;
				case NEQ:
					m_sUnBoxed = "(" + sObject1 + " != " + sObject2 + ")";
					return m_sUnBoxed;
				}
			}
			else if ((sReturnType1 == null) || (sReturnType2 == null))
			{
				// Unknown operand types: execute compares them at run time, each operand
				// evaluated once.
				return null;
			}

			// The operands' own unboxed forms may be null. The boxed forms are kept for the
			// Boolean case.
			String sUnBox1 = m_iop1.getJavaUnboxed();
			String sBoxed1 = sObject1;
			String sUnBox2 = m_iop2.getJavaUnboxed();
			String sBoxed2 = sObject2;

			if (("java.lang.String".equals(sReturnType1)) || ("java.lang.String".equals(sReturnType2)))
			{
				String sStr1 = getAsString(sReturnType1, sUnBox1, sBoxed1);
				String sStr2 = getAsString(sReturnType2, sUnBox2, sBoxed2);

				// A String that is not a constant may be null, which only execute handles as the
				// interpreter does (null for + and the like, references compared for == and !=).
				if ((sStr1 == null) || (sStr2 == null)
						|| ("java.lang.String".equals(sReturnType1) && !m_iop1.isConstant())
						|| ("java.lang.String".equals(sReturnType2) && !m_iop2.isConstant()))
				{
					m_sUnBoxed = null;
					return m_sUnBoxed;
				}

				switch (m_op)
				{
				case PLUS:
					m_sUnBoxed = "(" + sStr1 + " + " + sStr2 + ")";
					break;
				// String repetition has no inline form, so MULT always falls back to execute.
				case MULT:
					m_sUnBoxed = null;
					return m_sUnBoxed;
				case EQEQ:
					m_sUnBoxed = "(" + sStr1 + ".equals(" + sStr2 + "))";
					break;
				case NEQ:
					m_sUnBoxed = "(!" + sStr1 + ".equals(" + sStr2 + "))";
					break;
				case GEQ:
					m_sUnBoxed = "(" + sStr1 + ".compareTo(" + sStr2 + ") >= 0)";
					break;
				case LEQ:
					m_sUnBoxed = "(" + sStr1 + ".compareTo(" + sStr2 + ") <= 0)";
					break;
				case GT:
					m_sUnBoxed = "(" + sStr1 + ".compareTo(" + sStr2 + ") > 0)";
					break;
				case LT:
					m_sUnBoxed = "(" + sStr1 + ".compareTo(" + sStr2 + ") < 0)";
					break;
				case CONTAINS:
					m_sUnBoxed = "(" + sStr1 + ".indexOf(" + sStr2 + ") >= 0)";
					break;
				case STARTSWITH:
					m_sUnBoxed = "(" + sStr1 + ".startsWith(" + sStr2 + "))";
					break;
				case ENDSWITH:
					m_sUnBoxed = "(" + sStr1 + ".endsWith(" + sStr2 + "))";
					break;
				case INDEXOF:
					m_sUnBoxed = "(" + sStr1 + ".indexOf(" + sStr2 + "))";
					break;
				case LASTINDEXOF:
					m_sUnBoxed = "(" + sStr1 + ".lastIndexOf(" + sStr2 + "))";
					break;
				default:
					m_sUnBoxed = null;
				}

				return m_sUnBoxed;
			}

			// Reached when a null literal operand meets an operator other than EQEQ or NEQ and an
			// operand type is unknown.
			if ((sReturnType1 == null) || (sReturnType2 == null)) return null;

			if (("java.lang.Boolean".equals(sReturnType1)) && ("java.lang.Boolean".equals(sReturnType2)))
			{
				// A Boolean operand with no unboxed form is unboxed by casting its boxed
				// expression.
				if (sUnBox1 == null)
				{
					sUnBox1 = "((Boolean)" + sBoxed1 + ").booleanValue()";
				}
				if (sUnBox2 == null)
				{
					sUnBox2 = "((Boolean)" + sBoxed2 + ").booleanValue()";
				}

				switch (m_op)
				{
				case EQEQ:
					m_sUnBoxed = "(" + sUnBox1 + " == " + sUnBox2 + ")";
					return m_sUnBoxed;
				case NEQ:
					m_sUnBoxed = "(" + sUnBox1 + " != " + sUnBox2 + ")";
					return m_sUnBoxed;
				case AND:
					m_sUnBoxed = "(" + sUnBox1 + " && " + sUnBox2 + ")";
					return m_sUnBoxed;
				case OR:
					m_sUnBoxed = "(" + sUnBox1 + " || " + sUnBox2 + ")";
					return m_sUnBoxed;
				}

				m_sUnBoxed = null;
				return m_sUnBoxed;
			}

			// The numeric paths below need both operands in unboxed form.
			if ((sUnBox1 == null) || (sUnBox2 == null))
			{
				m_sUnBoxed = null;
				return m_sUnBoxed;
			}

			// Double operations are never inlined, so they always use execute's BigDecimal
			// arithmetic. Inline double math would give 0.30000000000000004 for 0.1 + 0.2, where
			// execute gives 0.3.
			if (("java.lang.Double".equals(sReturnType1))
					|| ("java.lang.Double".equals(sReturnType2)))
			{
				m_sUnBoxed = null;
				return m_sUnBoxed;
			}

			// Inline int operators have the same wrapping and truncation as execute's Integer
			// branch.
			if (("java.lang.Integer".equals(sReturnType1))
					&& ("java.lang.Integer".equals(sReturnType2)))
			{
				switch (m_op)
				{
				case PLUS:
					m_sUnBoxed = "(" + sUnBox1 + " + " + sUnBox2 + ")";
					break;
				case MINUS:
					m_sUnBoxed = "(" + sUnBox1 + " - " + sUnBox2 + ")";
					break;
				case MULT:
					m_sUnBoxed = "(" + sUnBox1 + " * " + sUnBox2 + ")";
					break;
				case DIV:
					m_sUnBoxed = "(" + sUnBox1 + " / " + sUnBox2 + ")";
					break;

				case EQEQ:
					m_sUnBoxed = "(" + sUnBox1 + " == " + sUnBox2 + ")";
					break;
				case NEQ:
					m_sUnBoxed = "(" + sUnBox1 + " != " + sUnBox2 + ")";
					break;
				case GEQ:
					m_sUnBoxed = "(" + sUnBox1 + " >= " + sUnBox2 + ")";
					break;
				case LEQ:
					m_sUnBoxed = "(" + sUnBox1 + " <= " + sUnBox2 + ")";
					break;
				case GT:
					m_sUnBoxed = "(" + sUnBox1 + " > " + sUnBox2 + ")";
					break;
				case LT:
					m_sUnBoxed = "(" + sUnBox1 + " < " + sUnBox2 + ")";
					break;
				default:
					m_sUnBoxed = null;
				}

				return m_sUnBoxed;
			}

			// Other type pairs, such as Integer with Boolean, have no inline form.
			m_sUnBoxed = null;
			return m_sUnBoxed;
		}

		// Later calls return the cached text, including a cached null.
		return m_sUnBoxed;
	}
}
