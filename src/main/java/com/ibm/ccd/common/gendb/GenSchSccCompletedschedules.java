/*
 * A mutable record of eight fields for a completed schedule run: schedule id and index, a
 * return-value string, a status character, start and completion dates, and company and user ids.
 * Each field has a getter and a setter. Every constructor and accessor first checks
 * WPCAllTracing.ajc$if_1(); only when it holds does it build a join point from one of the static
 * descriptors and report entry to WPCAllNonSensitiveTracing. Getters also report the value they
 * return, and setters report that they finished. The return-value text passes through
 * StringUtils.checkStringLength with a limit of 4000. clone makes a shallow copy, so copies share
 * the same Date objects.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementing Cloneable lets super.clone() in clone succeed instead of throwing
 * CloneNotSupportedException, and it yields a field-by-field shallow copy.
 */
public  class GenSchSccCompletedschedules 
   		 implements java.lang.Cloneable 
 {

	/** An empty array of the type GenSchSccCompletedschedules. */
	public static final GenSchSccCompletedschedules[] EMPTY_ARRAY = new GenSchSccCompletedschedules[0];
	/**
	 * The no-argument constructor sets this to -1, and scheduleIndex, companyId and userId get the
	 * same default, so -1 marks a value that was never assigned.
	 */
	protected int m_scheduleId;

	protected int m_scheduleIndex;

	/**
	 * The full constructor turns a null argument into "" before the length check, but
	 * setReturnValue hands its argument to checkStringLength unchanged, so the two entry points
	 * differ on null input.
	 */
	protected String m_returnValue;

	/**
	 * Defaults to character 0 (NUL), not a printable status letter, so a fresh record's status
	 * cannot be mistaken for a real one.
	 */
	protected char m_status;

	/**
	 * The Date is stored and returned by reference with no copy, so changing a Date obtained from
	 * the getter or passed to the setter also changes this record.
	 */
	protected Date m_startTime;

	protected Date m_completionTime;

	protected int m_companyId;

	protected int m_userId;



	/** Class constructor.  Initializes the fields to their default values. */
	public GenSchSccCompletedschedules() {
		// The tracing guard is checked before the join point is built, so no object is created for
		// tracing when it is off; the same guard pattern is repeated in every constructor and
		// accessor below.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_scheduleId = -1;
		m_scheduleIndex = -1;
		m_returnValue = "";
		m_status = 0;
		m_startTime = null;
		m_completionTime = null;
		m_companyId = -1;
		m_userId = -1;
		
	}

	/** Class Constructor.  Parameters: a value for each field */
	public GenSchSccCompletedschedules(
			 int scheduleId
			,int scheduleIndex
			,String returnValue
			,char status
			,Date startTime
			,Date completionTime
			,int companyId
			,int userId
			) {
		// The eight arguments are boxed into an Object array only inside the guard, and in
		// parameter order, so the tracer sees them in the order described by ajc$tjp_1's
		// signature.
		if (WPCAllTracing.ajc$if_1()) {
			Object[] args = new Object[8];
			args[0] = Conversions.intObject(scheduleId);
			args[1] = Conversions.intObject(scheduleIndex);
			args[2] = returnValue;
			args[3] = Conversions.charObject(status);
			args[4] = startTime;
			args[5] = completionTime;
			args[6] = Conversions.intObject(companyId);
			args[7] = Conversions.intObject(userId);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, args));
		}
		// Every field is first set to the same defaults as the no-argument constructor and then
		// overwritten from the parameters, so the object ends up holding the arguments apart from
		// the returnValue handling below.
		m_scheduleId = -1;
		m_scheduleIndex = -1;
		m_returnValue = "";
		m_status = 0;
		m_startTime = null;
		m_completionTime = null;
		m_companyId = -1;
		m_userId = -1;
		m_scheduleId = scheduleId;
		m_scheduleIndex = scheduleIndex;
		// The null check runs before the length check, so checkStringLength always receives a
		// non-null string here; for example, a null argument is stored as the result of checking
		// "" against 4000.
		if (returnValue == null) {
			returnValue = "";
		}
		// This uses the same 4000 limit as setReturnValue, so a value set through either path is
		// held to one bound.
		m_returnValue = com.ibm.ccd.common.util.StringUtils.checkStringLength(returnValue,4000);
		m_status = status;
		m_startTime = startTime;
		m_completionTime = completionTime;
		m_companyId = companyId;
		m_userId = userId;
	}

	// join point descriptors passed to the tracing aspects
	static private final  JoinPoint.StaticPart ajc$tjp_0;
	static private final  JoinPoint.StaticPart ajc$tjp_1;
	static private final  JoinPoint.StaticPart ajc$tjp_2;
	static private final  JoinPoint.StaticPart ajc$tjp_3;
	static private final  JoinPoint.StaticPart ajc$tjp_4;
	static private final  JoinPoint.StaticPart ajc$tjp_5;
	static private final  JoinPoint.StaticPart ajc$tjp_6;
	static private final  JoinPoint.StaticPart ajc$tjp_7;
	static private final  JoinPoint.StaticPart ajc$tjp_8;
	static private final  JoinPoint.StaticPart ajc$tjp_9;
	static private final  JoinPoint.StaticPart ajc$tjp_10;
	static private final  JoinPoint.StaticPart ajc$tjp_11;
	static private final  JoinPoint.StaticPart ajc$tjp_12;
	static private final  JoinPoint.StaticPart ajc$tjp_13;
	static private final  JoinPoint.StaticPart ajc$tjp_14;
	static private final  JoinPoint.StaticPart ajc$tjp_15;
	static private final  JoinPoint.StaticPart ajc$tjp_16;
	static private final  JoinPoint.StaticPart ajc$tjp_17;

    static {
        // The factory is tied to this class and its file name; each makeSJP call pairs a
        // join-point kind with a signature given as strings for the modifiers, name, declaring
        // type, colon-separated parameter types and names, exceptions and, for methods, the return
        // type.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenSchSccCompletedschedules.java", com.ibm.ccd.common.gendb.GenSchSccCompletedschedules.class);
        // The modifier string "1" matches the public bit of java.lang.reflect.Modifier, which fits
        // the public constructors and methods these descriptors describe.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "", "", ""), 46);
        ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "int:int:java.lang.String:char:java.util.Date:java.util.Date:int:int:", "scheduleId:scheduleIndex:returnValue:status:startTime:completionTime:companyId:userId:", ""), 52);
        // The descriptors are assigned out of numeric order, which does no harm: the static
        // initializer finishes before any constructor or accessor can run, so every descriptor is
        // set before it is first used.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartTime", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "", "", "", "java.util.Date"), 128);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStartTime", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "java.util.Date:", "startTime:", "", "void"), 135);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompletionTime", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "", "", "", "java.util.Date"), 142);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompletionTime", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "java.util.Date:", "completionTime:", "", "void"), 149);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "", "", "", "int"), 156);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "int:", "companyId:", "", "void"), 163);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "", "", "", "int"), 170);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserId", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "int:", "userId:", "", "void"), 177);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScheduleId", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "", "", "", "int"), 72);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScheduleId", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "int:", "scheduleId:", "", "void"), 79);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScheduleIndex", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "", "", "", "int"), 86);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScheduleIndex", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "int:", "scheduleIndex:", "", "void"), 93);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnValue", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "", "", "", "java.lang.String"), 100);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReturnValue", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "java.lang.String:", "returnValue:", "", "void"), 107);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "", "", "", "char"), 114);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatus", "com.ibm.ccd.common.gendb.GenSchSccCompletedschedules", "char:", "status:", "", "void"), 121);
    }

	/** Gets the value of the field 'scheduleId' in the class
	 *   GenSchSccCompletedschedules
	 */
	public int getScheduleId()
	{
		// Getters report entry with a join point that has this object as both this and target and
		// carries no arguments.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
		}
		// The field is read once into a local, so the value reported to the tracer is exactly the
		// value returned even if another thread changes the field in between.
		int scheduleId = this.m_scheduleId;
		if (WPCAllTracing.ajc$if_1()) {
			// The int is boxed through Conversions.intObject because after-returning advice takes
			// an Object, and it receives the static descriptor rather than the full join point.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(scheduleId), ajc$tjp_2);
		}
		return scheduleId;
	}

	/** Sets the value of the field 'scheduleId' in the class
	 *   GenSchSccCompletedschedules
	 */
	public void setScheduleId(int scheduleId)
	{
		// Setters pass the incoming value as the join point's single argument, so the trace shows
		// the value before it is stored.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(scheduleId)));
		}
		this.m_scheduleId = scheduleId;
		if (WPCAllTracing.ajc$if_1()) {
			// Void methods use a different after-returning advice that takes only the static
			// descriptor, since there is no return value to report.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
		}
	}

	/** Gets the value of the field 'scheduleIndex' in the class
	 *   GenSchSccCompletedschedules
	 */
	public int getScheduleIndex()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		int scheduleIndex = this.m_scheduleIndex;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(scheduleIndex), ajc$tjp_4);
		}
		return scheduleIndex;
	}

	/** Sets the value of the field 'scheduleIndex' in the class
	 *   GenSchSccCompletedschedules
	 */
	public void setScheduleIndex(int scheduleIndex)
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(scheduleIndex)));
		}
		this.m_scheduleIndex = scheduleIndex;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
		}
	}

	/** Gets the value of the field 'returnValue' in the class
	 *   GenSchSccCompletedschedules
	 */
	public String getReturnValue()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		String returnValue = this.m_returnValue;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_6);
		}
		return returnValue;
	}

	/** Sets the value of the field 'returnValue' in the class
	 *   GenSchSccCompletedschedules, limited to 4000 characters
	 */
	public void setReturnValue(String returnValue)
	{
		// The tracer is given the raw argument, before any length check, so a trace can show a
		// longer string than the one stored.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, returnValue));
		}
		// There is no null-to-empty substitution here, unlike in the full constructor, so what a
		// null argument becomes depends only on checkStringLength.
		this.m_returnValue = com.ibm.ccd.common.util.StringUtils.checkStringLength(returnValue,4000);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
		}
	}

	/** Gets the value of the field 'status' in the class
	 *   GenSchSccCompletedschedules
	 */
	public char getStatus()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
		}
		char status = this.m_status;
		if (WPCAllTracing.ajc$if_1()) {
			// The char is boxed through Conversions.charObject so the after-returning advice
			// receives it as an Object.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.charObject(status), ajc$tjp_8);
		}
		return status;
	}

	/** Sets the value of the field 'status' in the class
	 *   GenSchSccCompletedschedules
	 */
	public void setStatus(char status)
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, Conversions.charObject(status)));
		}
		this.m_status = status;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
		}
	}

	/** Gets the value of the field 'startTime' in the class
	 *   GenSchSccCompletedschedules
	 */
	public Date getStartTime()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
		}
		// This returns the stored Date reference itself, not a copy, so the caller shares the
		// mutable Date with this record.
		Date startTime = this.m_startTime;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(startTime, ajc$tjp_10);
		}
		return startTime;
	}

	/** Sets the value of the field 'startTime' in the class
	 *   GenSchSccCompletedschedules
	 */
	public void setStartTime(Date startTime)
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, startTime));
		}
		// The caller's Date is kept by reference and null is accepted, which matches the null
		// default from the no-argument constructor.
		this.m_startTime = startTime;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
		}
	}

	/** Gets the value of the field 'completionTime' in the class
	 *   GenSchSccCompletedschedules
	 */
	public Date getCompletionTime()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this));
		}
		Date completionTime = this.m_completionTime;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(completionTime, ajc$tjp_12);
		}
		return completionTime;
	}

	/** Sets the value of the field 'completionTime' in the class
	 *   GenSchSccCompletedschedules
	 */
	public void setCompletionTime(Date completionTime)
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this, completionTime));
		}
		// Nothing checks the completion time against the start time, so any pair of Dates,
		// including null for either, is accepted.
		this.m_completionTime = completionTime;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_13);
		}
	}

	/** Gets the value of the field 'companyId' in the class
	 *   GenSchSccCompletedschedules
	 */
	public int getCompanyId()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this));
		}
		int companyId = this.m_companyId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(companyId), ajc$tjp_14);
		}
		return companyId;
	}

	/** Sets the value of the field 'companyId' in the class
	 *   GenSchSccCompletedschedules
	 */
	public void setCompanyId(int companyId)
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(companyId)));
		}
		this.m_companyId = companyId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_15);
		}
	}

	/** Gets the value of the field 'userId' in the class
	 *   GenSchSccCompletedschedules
	 */
	public int getUserId()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_16, this, this));
		}
		int userId = this.m_userId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(userId), ajc$tjp_16);
		}
		return userId;
	}

	/** Sets the value of the field 'userId' in the class
	 *   GenSchSccCompletedschedules
	 */
	public void setUserId(int userId)
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(userId)));
		}
		this.m_userId = userId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_17);
		}
	}

	/** Creates a formatted string of the various fields in this class */
	@Override
	public String toString()
	{
		// The output is one line per field, each indented by four spaces and quoted, between an
		// opening and a closing marker; for a default-constructed object the id lines read
		// m_scheduleId = '-1', both dates print as 'null', and status prints as the NUL character
		// between quotes.
		String newline = "\n"
			    ,spaces = "    "
			   ;
		return
			"<== object 'GenSchSccCompletedschedules'\n"
			+ spaces + "m_scheduleId = '" + m_scheduleId + "'" + newline
			+ spaces + "m_scheduleIndex = '" + m_scheduleIndex + "'" + newline
			+ spaces + "m_returnValue = '" + m_returnValue + "'" + newline
			+ spaces + "m_status = '" + m_status + "'" + newline
			+ spaces + "m_startTime = '" + m_startTime + "'" + newline
			+ spaces + "m_completionTime = '" + m_completionTime + "'" + newline
			+ spaces + "m_companyId = '" + m_companyId + "'" + newline
			+ spaces + "m_userId = '" + m_userId + "'" + newline
			+ "==>" + newline;
	}

	/** Provides a standard clone mechanism making a shallow copy of this object */
	@Override
	public Object clone()
	throws java.lang.CloneNotSupportedException {
		// super.clone() copies every field as it is, so the clone shares the same Date instances
		// with the original. The String is immutable, so sharing it is harmless.
		try {
			return (super.clone());
		} catch (Exception e) {
			// Any exception is first reported to the exception-tracing aspect and then rethrown
			// unchanged. Because the try block can only throw CloneNotSupportedException as a
			// checked exception, rethrowing the caught Exception still fits the declared throws
			// clause.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
}
