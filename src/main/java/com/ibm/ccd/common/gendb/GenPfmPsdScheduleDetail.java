/*
 * Holds one schedule detail record of five values (company id, schedule index, percent complete,
 * elapsed time and a date) behind getters and setters, plus a text dump and a shallow clone. Each
 * constructor, getter and setter reports its entry, with its arguments, to
 * WPCAllNonSensitiveTracing, but only while WPCAllTracing.ajc$if_1() returns true. Getters and
 * setters also report their return. The join-point descriptors these reports need are built once
 * in the static initializer when the class loads, so every traced call depends on that initializer
 * having succeeded.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenPfmPsdScheduleDetail implements java.lang.Cloneable {
	/**
	 * A zero-length array can never hold elements, so one instance can be shared by every caller
	 * that needs an empty result.
	 */
	public static final GenPfmPsdScheduleDetail[] EMPTY_ARRAY = { };
	/**
	 * Each constructor and accessor has its own descriptor, filled in by the static initializer;
	 * toString and clone have none and are not traced on entry.
	 */
	private static final JoinPoint.StaticPart defaultConstructorJp;
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart getCompanyIdJp;
	private static final JoinPoint.StaticPart setCompanyIdJp;
	private static final JoinPoint.StaticPart getScheduleIndexJp;
	private static final JoinPoint.StaticPart setScheduleIndexJp;
	private static final JoinPoint.StaticPart getPercentCompleteJp;
	private static final JoinPoint.StaticPart setPercentCompleteJp;
	private static final JoinPoint.StaticPart getElapsedTimeJp;
	private static final JoinPoint.StaticPart setElapsedTimeJp;
	private static final JoinPoint.StaticPart getDateJp;
	private static final JoinPoint.StaticPart setDateJp;
	/**
	 * Protected, so subclasses can read and write these fields directly, which skips the tracing
	 * calls in the accessors.
	 */
	protected int m_companyId;
	protected int m_scheduleIndex;
	protected int m_percentComplete;
	protected int m_elapsedTime;
	protected java.util.Date m_date;

	public GenPfmPsdScheduleDetail() {
		// The guard is checked before Factory.makeJP runs, so when it is false no join-point
		// object is allocated for the call.
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(defaultConstructorJp, this, this));
		// The default constructor leaves every int at -1 and the date at null.
		m_companyId = -1;
		m_scheduleIndex = -1;
		m_percentComplete = -1;
		m_elapsedTime = -1;
		m_date = null;
	}

	public GenPfmPsdScheduleDetail(final int companyId, final int scheduleIndex, final int percentComplete,
			final int elapsedTime, final java.util.Date date) {
		// The int arguments are boxed with Conversions.intObject so that all five fit in the
		// Object array handed to the trace.
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(constructorJp, this, this, new Object[] {
							Conversions.intObject(companyId), Conversions.intObject(scheduleIndex),
							Conversions.intObject(percentComplete), Conversions.intObject(elapsedTime), date }));
		// These defaults are overwritten at once, so the finished object holds exactly the
		// arguments, -1 included if passed.
		m_companyId = -1;
		m_scheduleIndex = -1;
		m_percentComplete = -1;
		m_elapsedTime = -1;
		m_date = null;
		m_companyId = companyId;
		m_scheduleIndex = scheduleIndex;
		m_percentComplete = percentComplete;
		m_elapsedTime = elapsedTime;
		// The caller's Date reference is kept as given, so later changes to that Date show through
		// getDate.
		m_date = date;
	}

	public int getCompanyId() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getCompanyIdJp, this, this));
		{
			// Reading the field into a local means the value passed to the after-returning trace
			// is the same value returned.
			final int companyId = m_companyId;
			// The guard is evaluated again here, so if it changes between the two checks only one
			// of the entry and return reports is made.
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(companyId),
						getCompanyIdJp);
			return companyId;
		}
	}

	public void setCompanyId(final int companyId) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setCompanyIdJp, (Object) this, (Object) this,
							(Object) Conversions.intObject(companyId)));
		// No range check is made; any int, negative included, is stored.
		m_companyId = companyId;
		// A void method has no result, so only the descriptor is passed to this after-returning
		// report.
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJp);
	}

	public int getScheduleIndex() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getScheduleIndexJp, this, this));
		{
			// As in getCompanyId, the local keeps the traced value and the returned value
			// identical.
			final int scheduleIndex = m_scheduleIndex;
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(scheduleIndex),
						getScheduleIndexJp);
			return scheduleIndex;
		}
	}

	public void setScheduleIndex(final int scheduleIndex) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setScheduleIndexJp, (Object) this, (Object) this,
							(Object) Conversions.intObject(scheduleIndex)));
		// Stored unchecked, like the other int setters.
		m_scheduleIndex = scheduleIndex;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setScheduleIndexJp);
	}

	public int getPercentComplete() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getPercentCompleteJp, this, this));
		{
			// Nothing limits this to 0..100; the default is -1 and the setter accepts any int.
			final int percentComplete = m_percentComplete;
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(percentComplete),
						getPercentCompleteJp);
			return percentComplete;
		}
	}

	public void setPercentComplete(final int percentComplete) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setPercentCompleteJp, (Object) this, (Object) this,
							(Object) Conversions.intObject(percentComplete)));
		// Stored as given with no bounds check.
		m_percentComplete = percentComplete;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setPercentCompleteJp);
	}

	public int getElapsedTime() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getElapsedTimeJp, this, this));
		{
			// Read once so the traced and returned values match.
			final int elapsedTime = m_elapsedTime;
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(elapsedTime),
						getElapsedTimeJp);
			return elapsedTime;
		}
	}

	public void setElapsedTime(final int elapsedTime) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setElapsedTimeJp, (Object) this, (Object) this,
							(Object) Conversions.intObject(elapsedTime)));
		// Stored as given; negative values are accepted.
		m_elapsedTime = elapsedTime;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setElapsedTimeJp);
	}

	public java.util.Date getDate() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getDateJp, this, this));
		{
			// Returns the stored reference itself, so a caller that changes the Date changes this
			// record; null is returned when no date was set.
			final java.util.Date date = m_date;
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(date,
						getDateJp);
			return date;
		}
	}

	public void setDate(final java.util.Date date) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setDateJp, this, this, date));
		// Null is accepted and clears the date.
		m_date = date;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setDateJp);
	}

	@Override
	public java.lang.String toString() {
		// No tracing happens here. For a default-built object the dump reads m_companyId = '-1'
		// through m_elapsedTime = '-1', then m_date = 'null', between the opening and closing
		// marker lines.
		final java.lang.StringBuilder builder = new java.lang.StringBuilder();
		builder.append("<== object 'GenPfmPsdScheduleDetail'\n");
		builder.append("    m_companyId = '").append(m_companyId).append("'\n").append("    m_scheduleIndex = '")
				.append(m_scheduleIndex).append("'\n").append("    m_percentComplete = '").append(m_percentComplete)
				.append("'\n").append("    m_elapsedTime = '").append(m_elapsedTime).append("'\n")
				.append("    m_date = '").append(m_date).append("'\n").append("==>\n");
		return builder.toString();
	}

	@Override
	public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
		try {
			// Object.clone copies field by field: the ints are independent in the copy, but the
			// clone and the original share one Date object.
			return super.clone();
		} catch (final java.lang.Exception ex) {
			// The exception is reported to the exception tracing aspect first and then rethrown
			// unchanged, so callers still see the failure.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/** Rethrows any throwable without the compiler requiring it to be declared. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The unchecked cast has no effect at run time, so the original throwable propagates as
		// itself. The declared RuntimeException return type lets callers write throw rethrow(x),
		// which the compiler treats as ending the block.
		throw (T) thrown;
	}

	static {
		try {
			// Class.forName can throw a checked exception, which a static initializer cannot
			// declare; this is why the whole block is wrapped and rethrown below.
			final Factory factory = new Factory("GenPfmPsdScheduleDetail.java", Class.forName("com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail"));
			// Each descriptor gets a kind, a signature and a trailing number that is passed
			// through as written. Parameter types and names are colon-terminated lists, such as
			// "int:" and "companyId:" for setCompanyId.
			defaultConstructorJp = factory.makeSJP("constructor-execution",
			factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "", "", ""), 43);
			// The type and name lists must stay in constructor parameter order so traced arguments
			// line up with their names.
			constructorJp = factory.makeSJP("constructor-execution", factory
			.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "int:int:int:int:java.util.Date:",
			"companyId:scheduleIndex:percentComplete:elapsedTime:date:", ""), 49);
			// Descriptors are assigned in a different order from the field declarations. Each
			// final field must still be assigned exactly once here.
			getDateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDate",
			"com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "", "", "", "java.util.Date"), 122);
			setDateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDate",
			"com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "java.util.Date:", "date:", "", "void"), 129);
			getCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId",
			"com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "", "", "", "int"), 66);
			setCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId",
			"com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "int:", "companyId:", "", "void"), 73);
			getScheduleIndexJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScheduleIndex",
			"com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "", "", "", "int"), 80);
			setScheduleIndexJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScheduleIndex",
			"com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "int:", "scheduleIndex:", "", "void"), 87);
			getPercentCompleteJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPercentComplete",
			"com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "", "", "", "int"), 94);
			setPercentCompleteJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPercentComplete",
			"com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "int:", "percentComplete:", "", "void"), 101);
			getElapsedTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getElapsedTime",
			"com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "", "", "", "int"), 108);
			setElapsedTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setElapsedTime",
			"com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail", "int:", "elapsedTime:", "", "void"), 115);
		} catch (final Throwable thrown) {
			// Writing throw before the call tells the compiler that control cannot pass this point
			// with the final fields unassigned. Any failure stops the class from initializing.
			throw rethrow(thrown);
		}
	}
}
