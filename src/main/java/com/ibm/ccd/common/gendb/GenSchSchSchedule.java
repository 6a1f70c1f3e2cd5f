/*
 * Holds one schedule record in memory: schedule, job, company and user ids, a next running time, a
 * second Date, a description, a one-character type string and an enabled flag char. Either
 * constructor fills every field; the full one swaps null strings for "" and passes description and
 * type through StringUtils.checkStringLength with limits 1000 and 1, and the two string setters
 * apply the same limits. The other setters store their argument unchecked, toString renders every
 * field, and clone gives a shallow copy. Static initializers build one AspectJ join point static
 * part for each constructor, getter and setter.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Cloneable is what lets Object.clone in clone() succeed instead of throwing
 * CloneNotSupportedException.
 */
public class GenSchSchSchedule implements Cloneable {
	/**
	 * Gives a blank record: -1 for every id, null for both Dates, "" for both strings and the char
	 * with value 0 for the enabled flag.
	 */
	public GenSchSchSchedule() {
		this.m_scheduleId = -1;
		this.m_nextRunningTime = null;
		this.m_description = "";
		this.m_schType = "";
		this.m_jobId = -1;
		this.m_timeInfo = null;
		this.m_companyId = -1;
		this.m_userId = -1;
		// Assigning the int literal 0 to the char field stores the same value as the full
		// constructor's '\0' default.
		this.m_enabled = 0;
	}

	/**
	 * Builds a populated record. Ints, Dates and the enabled char are stored as given, while the
	 * two strings are normalised and length-checked before storing.
	 */
	public GenSchSchSchedule(final int scheduleId, final Date nextRunningTime,
			final String description, final String schType, final int jobId,
			final Date timeInfo, final int companyId, final int userId,
			final char enabled) {
		// These defaults match the no-arg constructor, and each one is overwritten by the
		// assignments below before the constructor returns.
		this.m_scheduleId = -1;
		this.m_nextRunningTime = null;
		this.m_description = "";
		this.m_schType = "";
		this.m_jobId = -1;
		this.m_timeInfo = null;
		this.m_companyId = -1;
		this.m_userId = -1;
		this.m_enabled = '\0';
		this.m_scheduleId = scheduleId;
		this.m_nextRunningTime = nextRunningTime;
		// A null description becomes "" first, so checkStringLength always gets a non-null string
		// here, with 1000 as the limit.
		this.m_description = StringUtils.checkStringLength(
				(description == null) ? "" : description, 1000);
		// The type string is checked against a limit of 1, the same limit setSchType uses; a null
		// type is turned into "" first.
		this.m_schType = StringUtils.checkStringLength(
				(schType == null) ? "" : schType, 1);
		this.m_jobId = jobId;
		this.m_timeInfo = timeInfo;
		this.m_companyId = companyId;
		this.m_userId = userId;
		// The char is stored with no range check, so any char value, including '\0', becomes the
		// enabled flag.
		this.m_enabled = enabled;
	}

	public int getScheduleId() {
		return this.m_scheduleId;
	}

	public void setScheduleId(final int scheduleId) {
		this.m_scheduleId = scheduleId;
	}

	/**
	 * Returns the stored Date reference itself, so the caller and this record share one Date
	 * instance.
	 */
	public Date getNextRunningTime() {
		return this.m_nextRunningTime;
	}

	/**
	 * Stores the caller's Date reference and does no null check, so null clears the next running
	 * time.
	 */
	public void setNextRunningTime(final Date nextRunningTime) {
		this.m_nextRunningTime = nextRunningTime;
	}

	public String getDescription() {
		return this.m_description;
	}

	/**
	 * Unlike the constructor, no null-to-"" step happens here, so a null description goes straight
	 * to checkStringLength with the 1000 limit.
	 */
	public void setDescription(final String description) {
		this.m_description = StringUtils.checkStringLength(description, 1000);
	}

	public String getSchType() {
		return this.m_schType;
	}

	/**
	 * Uses the same limit of 1 as the constructor but without the null-to-"" step, so
	 * checkStringLength decides what a null type becomes.
	 */
	public void setSchType(final String schType) {
		this.m_schType = StringUtils.checkStringLength(schType, 1);
	}

	public int getJobId() {
		return this.m_jobId;
	}

	/**
	 * Any int is accepted, including -1, which is also the value the constructors use when no job
	 * id is given.
	 */
	public void setJobId(final int jobId) {
		this.m_jobId = jobId;
	}

	public Date getTimeInfo() {
		return this.m_timeInfo;
	}

	/**
	 * The Date is stored by reference; a later change to that Date object through another
	 * reference shows up in this record.
	 */
	public void setTimeInfo(final Date timeInfo) {
		this.m_timeInfo = timeInfo;
	}

	public int getCompanyId() {
		return this.m_companyId;
	}

	public void setCompanyId(final int companyId) {
		this.m_companyId = companyId;
	}

	public int getUserId() {
		return this.m_userId;
	}

	public void setUserId(final int userId) {
		this.m_userId = userId;
	}

	/**
	 * Returns the raw flag char; with the defaults this is the char whose value is 0, not a
	 * printable character.
	 */
	public char getEnabled() {
		return this.m_enabled;
	}

	public void setEnabled(final char enabled) {
		this.m_enabled = enabled;
	}

	/**
	 * Builds a multi-line dump. It opens with a header line, then one indented line per field in
	 * declaration order with the value between single quotes, then a closing "==>" line.
	 */
	public String toString() {
		final StringBuilder sbRet = new StringBuilder(
				"<== object 'GenSchSchSchedule'\n");
		sbRet.append("    m_scheduleId = '").append(this.m_scheduleId)
				.append("'\n");
		sbRet.append("    m_nextRunningTime = '")
				.append(this.m_nextRunningTime).append("'\n");
		sbRet.append("    m_description = '").append(this.m_description)
				.append("'\n");
		sbRet.append("    m_schType = '").append(this.m_schType).append("'\n");
		sbRet.append("    m_jobId = '").append(this.m_jobId).append("'\n");
		sbRet.append("    m_timeInfo = '").append(this.m_timeInfo)
				.append("'\n");
		sbRet.append("    m_companyId = '").append(this.m_companyId)
				.append("'\n");
		sbRet.append("    m_userId = '").append(this.m_userId).append("'\n");
		// A '\0' flag is appended as that control character, so the quotes look empty in printed
		// output.
		sbRet.append("    m_enabled = '").append(this.m_enabled).append("'\n");
		sbRet.append("==>\n");
		return sbRet.toString();
	}

	/**
	 * Object.clone copies each field value, so the copy holds its own ints and char but shares the
	 * two Date objects with this record. The String fields point at the same immutable strings.
	 */
	public Object clone() throws CloneNotSupportedException {
		Object obj = null;
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException ex) {
			// The caught exception is rethrown unchanged, so callers see the same
			// CloneNotSupportedException that Object.clone raised.
			throw ex;
		}
		return obj;
	}

	/**
	 * Static part for executions of the no-arg constructor. The static initializer below assigns
	 * it once when the class loads.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart constructorNoArgJp;

	static {
		try {
			// The Factory is tied to this class, which Class.forName looks up by its fully
			// qualified name from inside its own static initializer.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			// The empty strings are the parameter types and names, matching the constructor's
			// empty parameter list.
			constructorNoArgJp = factory
					.makeSJP(
							"constructor-execution",
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"",
											"", ""), 47);
		} catch (ClassNotFoundException ex) {
			// Turning the checked exception into an Error lets the static initializer fail. Class
			// loading then stops instead of leaving the final field unassigned.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Static part for executions of the nine-argument constructor.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart constructorJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			constructorJp = factory
					.makeSJP(
							"constructor-execution",
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"int:java.util.Date:java.lang.String:java.lang.String:int:java.util.Date:int:int:char:",
											"scheduleId:nextRunningTime:description:schType:jobId:timeInfo:companyId:userId:enabled:",
											""), 53);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Static part for executions of getJobId. The getter and setter blocks below repeat this
	 * pattern for each accessor, with their own signature strings.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart getJobIdJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			getJobIdJp = factory
					.makeSJP("method-execution", factory.makeMethodSig("1",
							"getJobId", "com.ibm.ccd.common.gendb.GenSchSchSchedule",
							"", "", "", "int"), 130);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart setJobIdJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			// Setter signatures list one parameter type and name, each ending in a colon, and void
			// as the return type.
			setJobIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setJobId",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"int:",
											"jobId:", "", "void"), 137);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart getTimeInfoJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			// Date-typed accessors name their type by its full name, java.util.Date, in the
			// signature strings.
			getTimeInfoJp = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "getTimeInfo",
							"com.ibm.ccd.common.gendb.GenSchSchSchedule", "", "", "",
							"java.util.Date"), 144);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart setTimeInfoJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			setTimeInfoJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setTimeInfo",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"java.util.Date:",
											"timeInfo:", "", "void"), 151);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart getCompanyIdJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			getCompanyIdJp = factory
					.makeSJP("method-execution", factory.makeMethodSig("1",
							"getCompanyId", "com.ibm.ccd.common.gendb.GenSchSchSchedule",
							"", "", "", "int"), 158);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart setCompanyIdJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			setCompanyIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setCompanyId",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"int:",
											"companyId:", "", "void"), 165);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart getUserIdJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			getUserIdJp = factory
					.makeSJP("method-execution", factory.makeMethodSig("1",
							"getUserId", "com.ibm.ccd.common.gendb.GenSchSchSchedule",
							"", "", "", "int"), 172);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart setUserIdJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			setUserIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setUserId",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"int:",
											"userId:", "", "void"), 179);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * The return type char must match getEnabled's declared return type for the signature to
	 * describe it.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart getEnabledJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			getEnabledJp = factory
					.makeSJP("method-execution", factory.makeMethodSig("1",
							"getEnabled", "com.ibm.ccd.common.gendb.GenSchSchSchedule",
							"", "", "", "char"), 186);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart setEnabledJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			// The parameter type char: and name enabled: follow the same colon-terminated format
			// used by the other setter signatures.
			setEnabledJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setEnabled",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"char:",
											"enabled:", "", "void"), 193);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart getScheduleIdJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			getScheduleIdJp = factory
					.makeSJP("method-execution", factory.makeMethodSig("1",
							"getScheduleId", "com.ibm.ccd.common.gendb.GenSchSchSchedule",
							"", "", "", "int"), 74);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart setScheduleIdJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			setScheduleIdJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setScheduleId",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"int:",
											"scheduleId:", "", "void"), 81);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Static part for getNextRunningTime, built like the other getter parts, with java.util.Date
	 * as the return type.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart getNextRunningTimeJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			getNextRunningTimeJp = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "getNextRunningTime",
							"com.ibm.ccd.common.gendb.GenSchSchSchedule", "", "", "",
							"java.util.Date"), 88);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart setNextRunningTimeJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			setNextRunningTimeJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setNextRunningTime",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"java.util.Date:",
											"nextRunningTime:", "", "void"), 95);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart getDescriptionJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			getDescriptionJp = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "getDescription",
							"com.ibm.ccd.common.gendb.GenSchSchSchedule", "", "", "",
							"java.lang.String"), 102);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Static part for setDescription; its signature lists java.lang.String as the one parameter
	 * type.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart setDescriptionJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			setDescriptionJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setDescription",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"java.lang.String:",
											"description:", "", "void"), 109);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart getSchTypeJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			getSchTypeJp = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "getSchType",
							"com.ibm.ccd.common.gendb.GenSchSchSchedule", "", "", "",
							"java.lang.String"), 116);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Static part for setSchType, the last accessor in this series; a change to any accessor
	 * signature needs its matching string here changed too.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart setSchTypeJp;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"GenSchSchSchedule.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSchSchSchedule"));
			setSchTypeJp = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"setSchType",
											"com.ibm.ccd.common.gendb.GenSchSchSchedule",
											"java.lang.String:",
											"schType:", "", "void"), 123);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Protected fields let subclasses read and write them directly, and such writes skip the
	 * length checks done by the constructor and setters.
	 */
	protected int m_scheduleId;

	protected Date m_nextRunningTime;

	/**
	 * Holds "" after either constructor when no text was given, and otherwise whatever
	 * checkStringLength returned for the 1000 limit.
	 */
	protected String m_description;

	/**
	 * Holds the value checkStringLength returned for the 1 limit, or "" by default.
	 */
	protected String m_schType;

	protected int m_jobId;

	protected Date m_timeInfo;

	protected int m_companyId;

	protected int m_userId;

	/**
	 * The flag is a char, not a boolean, so any char value can be stored here; the constructors
	 * default it to the char with value 0.
	 */
	protected char m_enabled;

	/**
	 * A shared zero-length array, so every use of it refers to the same instance; with no elements
	 * there is nothing in it to change.
	 */
	public static final GenSchSchSchedule[] EMPTY_ARRAY = new GenSchSchSchedule[0];
}
