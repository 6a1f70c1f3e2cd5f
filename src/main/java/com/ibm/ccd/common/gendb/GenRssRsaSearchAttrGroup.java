/*
 * Holds one record of six values (an id, company id, user id, container id, step id and a name)
 * behind getters and setters, with a text dump in toString and a field-by-field copy in clone.
 * Every constructor and accessor is wrapped in tracing: when WPCAllTracing.ajc$if_1() is true, it
 * builds a JoinPoint from a static part made once in the static initializer and passes it to the
 * WPCAllNonSensitiveTracing aspect before the body runs. Getters and setters report to the aspect
 * again after the body. Class initialization builds the static parts before any instance can use
 * them, and clone reports any failure to the exception-tracing aspect before rethrowing it.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements Cloneable so the clone override below can call Object.clone without it refusing with
 * CloneNotSupportedException.
 */
public class GenRssRsaSearchAttrGroup implements Cloneable {
	/**
	 * Zero-length array shared by all callers; having no elements it cannot be altered, so one
	 * instance can be reused instead of allocating a new empty array each time.
	 */
	public static final GenRssRsaSearchAttrGroup[] EMPTY_ARRAY = new GenRssRsaSearchAttrGroup[0];

	/**
	 * Each int id starts at -1 in both constructors and changes only through its setter or the
	 * six-argument constructor; no setter checks the range of its value.
	 */
	protected int m_id;

	protected int m_companyId;

	protected int m_userId;

	protected int m_containerId;

	protected int m_stepId;

	/**
	 * The constructors never leave this null, since they turn a null name into an empty string;
	 * setName does no such substitution, so what it stores for null depends on
	 * StringUtils.checkStringLength.
	 */
	protected String m_name;

	/**
	 * One static join-point part per traced constructor or method, numbered 0 to 13, built in the
	 * static block and reused on every call, so with tracing on only the per-call JoinPoint object
	 * is created.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;
	private static final JoinPoint.StaticPart ajc$tjp_10;
	private static final JoinPoint.StaticPart ajc$tjp_11;
	private static final JoinPoint.StaticPart ajc$tjp_12;
	private static final JoinPoint.StaticPart ajc$tjp_13;

	public GenRssRsaSearchAttrGroup() {
		// The JoinPoint is built only inside this guard, so with tracing off the constructor
		// allocates nothing extra.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		// Defaults are -1 for every id and an empty name; a default object therefore prints m_id =
		// '-1' and m_name = '' from toString.
		m_id = -1;
		m_companyId = -1;
		m_userId = -1;
		m_containerId = -1;
		m_stepId = -1;
		m_name = "";
	}

	/**
	 * The aspect receives all six arguments, with the ints boxed through Conversions.intObject to
	 * fit the Object array, before any field is assigned.
	 */
	public GenRssRsaSearchAttrGroup(int id, int companyId, int userId, int containerId, int stepId, String name) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			Object[] args = new Object[] { Conversions.intObject(id), Conversions.intObject(companyId), Conversions.intObject(userId), Conversions.intObject(containerId), Conversions.intObject(stepId), name };
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, args));
		}
		// Starts from the same defaults as the no-argument constructor and then overwrites every
		// one of them below, so the final state depends only on the arguments.
		m_id = -1;
		m_companyId = -1;
		m_userId = -1;
		m_containerId = -1;
		m_stepId = -1;
		m_name = "";
		m_id = id;
		m_companyId = companyId;
		m_userId = userId;
		m_containerId = containerId;
		m_stepId = stepId;
		// A null name becomes an empty string before the length check with limit 140, so this
		// constructor never hands null to checkStringLength.
		m_name = StringUtils.checkStringLength(name != null ? name : "", 140);
	}

	/**
	 * Getters share one pattern: a before call with their static part, the field read into a
	 * local, then an afterReturning call given that same local, so the trace records exactly the
	 * value returned.
	 */
	public int getId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
		}
		// Reading into a local first keeps the traced value and the returned value identical even
		// if another thread calls the setter in between.
		int value = m_id;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_2);
		}
		return value;
	}

	/**
	 * Setters trace the incoming value before assigning it and then send an afterReturning call
	 * that carries no value, since they return nothing.
	 */
	public void setId(int value) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(value)));
		}
		m_id = value;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
		}
	}

	public int getCompanyId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		int value = m_companyId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_4);
		}
		return value;
	}

	public void setCompanyId(int value) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(value)));
		}
		m_companyId = value;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
		}
	}

	public int getUserId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		int value = m_userId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_6);
		}
		return value;
	}

	public void setUserId(int value) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(value)));
		}
		m_userId = value;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
		}
	}

	public int getContainerId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
		}
		int value = m_containerId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_8);
		}
		return value;
	}

	public void setContainerId(int value) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(value)));
		}
		m_containerId = value;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
		}
	}

	public int getStepId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
		}
		int value = m_stepId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_10);
		}
		return value;
	}

	public void setStepId(int value) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(value)));
		}
		m_stepId = value;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
		}
	}

	/**
	 * Returns the stored reference itself; Strings are immutable, so callers cannot change the
	 * name through it.
	 */
	public String getName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this));
		}
		String value = m_name;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, ajc$tjp_12);
		}
		return value;
	}

	/**
	 * Unlike the six-argument constructor, this does not replace a null value with an empty string
	 * before the length check.
	 */
	public void setName(String value) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this, value));
		}
		// What gets stored is the result of checkStringLength with limit 140, not value itself, so
		// getName returns that result.
		m_name = StringUtils.checkStringLength(value, 140);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_13);
		}
	}

	/**
	 * Reads the fields directly rather than through the getters, so building this text fires no
	 * tracing; each field gets one line between the opening "<== object" and closing "==>" lines.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("<== object 'GenRssRsaSearchAttrGroup'\n");
		sb.append("    m_id = '").append(m_id).append("'\n");
		sb.append("    m_companyId = '").append(m_companyId).append("'\n");
		sb.append("    m_userId = '").append(m_userId).append("'\n");
		sb.append("    m_containerId = '").append(m_containerId).append("'\n");
		sb.append("    m_stepId = '").append(m_stepId).append("'\n");
		sb.append("    m_name = '").append(m_name).append("'\n");
		sb.append("==>\n");
		return sb.toString();
	}

	/**
	 * Object.clone copies all six fields; they are ints and an immutable String, so neither copy
	 * can change the other through them, and the static parts are not per-instance.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		Object cloned;
		try {
			cloned = super.clone();
		} catch (Exception e) {
			// The failure is reported to the exception-tracing aspect and then rethrown unchanged;
			// the throws clause allows this because the try block can only throw
			// CloneNotSupportedException or unchecked exceptions.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
		return cloned;
	}

	static {
		// Builds all fourteen static parts once, during class initialization, before any
		// constructor or accessor can use them.
		try {
			// The Factory is tied to this class, looked up by its full name, and to the source
			// name it reports in traces.
			Factory factory = new Factory("GenRssRsaSearchAttrGroup.java", Class.forName("com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup"));
			// Each part pairs a join-point kind with a signature made of a modifiers string, the
			// declaring type, colon-separated parameter types and names, and for methods the
			// return type; the final number is passed through as given.
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "", "", ""), 44);
			ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "int:int:int:int:int:java.lang.String:", "id:companyId:userId:containerId:stepId:name:", ""), 50);
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStepId", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "", "", "", "int"), 124);
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStepId", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "int:", "stepId:", "", "void"), 131);
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "", "", "", "java.lang.String"), 138);
			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "java.lang.String:", "name:", "", "void"), 145);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "", "", "", "int"), 68);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setId", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "int:", "id:", "", "void"), 75);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "", "", "", "int"), 82);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "int:", "companyId:", "", "void"), 89);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "", "", "", "int"), 96);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserId", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "int:", "userId:", "", "void"), 103);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContainerId", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "", "", "", "int"), 110);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContainerId", "com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup", "int:", "containerId:", "", "void"), 117);
		} catch (Throwable t) {
			// Any failure here, checked or not, leaves the static block through rethrow; the JVM
			// then wraps any non-Error throwable in ExceptionInInitializerError, and the class
			// cannot be used.
			throw rethrow(t);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no runtime check occurs and the original
		// throwable propagates as is; the RuntimeException return type only lets callers write
		// throw rethrow(t), marking the block as ending there so the final fields count as
		// assigned.
		throw (T) thrown;
	}

}
