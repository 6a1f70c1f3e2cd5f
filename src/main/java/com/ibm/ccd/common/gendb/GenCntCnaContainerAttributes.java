/*
 * Holds one container attribute record: a company id, a container id, a name and value string
 * pair, and two version ids, with get and set methods that do nothing beyond storing values and
 * passing the two strings through length checks. Every constructor, getter and setter first checks
 * WPCAllTracing.ajc$if_1() and, when it is true, reports entry to the WPCAllNonSensitiveTracing
 * aspect with a join point built from a prepared static part. Getters and setters report again on
 * return, and getters pass the result along. The static initializer builds all static parts once,
 * before any instance exists.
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

public class GenCntCnaContainerAttributes implements Cloneable {
	/**
	 * Shared zero-length array, assigned at the end of the static initializer so callers can
	 * return it instead of allocating a new empty array.
	 */
	public static final GenCntCnaContainerAttributes[] EMPTY_ARRAY;
	/**
	 * Both constructors start every int field at -1 and every string at an empty string, so a
	 * freshly built default object reads as -1 and "" throughout.
	 */
	protected int m_companyId;
	protected int m_containerId;
	protected String m_name;
	protected String m_value;
	protected int m_versionId;
	protected int m_nextVersionId;
	/**
	 * One static part per traced constructor and method, built once in the static initializer and
	 * reused on every call, so each trace only wraps it with the current instance and arguments.
	 */
	private static final JoinPoint.StaticPart defaultConstructorJp;
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart getCompanyIdJp;
	private static final JoinPoint.StaticPart setCompanyIdJp;
	private static final JoinPoint.StaticPart getContainerIdJp;
	private static final JoinPoint.StaticPart setContainerIdJp;
	private static final JoinPoint.StaticPart getNameJp;
	private static final JoinPoint.StaticPart setNameJp;
	private static final JoinPoint.StaticPart getValueJp;
	private static final JoinPoint.StaticPart setValueJp;
	private static final JoinPoint.StaticPart getVersionIdJp;
	private static final JoinPoint.StaticPart setVersionIdJp;
	private static final JoinPoint.StaticPart getNextVersionIdJp;
	private static final JoinPoint.StaticPart setNextVersionIdJp;

	public GenCntCnaContainerAttributes() {
		super();
		// The gate is evaluated on each call, so with tracing off the only cost is this check and
		// no join point object is built.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.defaultConstructorJp, this, this));
		}
		// Defaults: -1 for each id and an empty string for name and value, never null.
		this.m_companyId = -1;
		this.m_containerId = -1;
		this.m_name = "";
		this.m_value = "";
		this.m_versionId = -1;
		this.m_nextVersionId = -1;
	}

	public GenCntCnaContainerAttributes(final int companyId, final int containerId, final String name,
			final String value, final int versionId, final int nextVersionId) {
		super();
		// Arguments are boxed into a six-slot array in declaration order, so the trace shows them
		// exactly as passed, before null replacement or any length check.
		if (WPCAllTracing.ajc$if_1()) {
			final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			final JoinPoint.StaticPart staticPart = GenCntCnaContainerAttributes.constructorJp;
			final Object[] array = new Object[6];
			array[0] = Conversions.intObject(companyId);
			array[1] = Conversions.intObject(containerId);
			array[2] = name;
			array[3] = value;
			array[4] = Conversions.intObject(versionId);
			array[5] = Conversions.intObject(nextVersionId);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(staticPart, this, this, array));
		}
		// Fields are first reset to the same defaults as the no-argument constructor and then
		// overwritten below, so every field ends up holding the argument-derived value.
		this.m_companyId = -1;
		this.m_containerId = -1;
		this.m_name = "";
		this.m_value = "";
		this.m_versionId = -1;
		this.m_nextVersionId = -1;
		this.m_companyId = companyId;
		this.m_containerId = containerId;
		// A null name or value becomes an empty string before checkStringLength sees it; name uses
		// a limit of 100 and value 800, the same limits the setters pass.
		this.m_name = StringUtils.checkStringLength((name == null) ? "" : name, 100);
		this.m_value = StringUtils.checkStringLength((value == null) ? "" : value, 800);
		this.m_versionId = versionId;
		this.m_nextVersionId = nextVersionId;
	}

	public int getCompanyId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.getCompanyIdJp, this, this));
		}
		// The field is read once into result so the value traced on return is the very value
		// returned.
		final int result = this.m_companyId;
		// The gate is checked again rather than reused, so if tracing is switched between the two
		// checks only one of the entry and return records is written.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), GenCntCnaContainerAttributes.getCompanyIdJp);
		}
		return result;
	}

	public void setCompanyId(final int companyId) {
		// Setters trace the incoming argument on entry and only a bare return afterwards, since
		// they produce no result.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.setCompanyIdJp, this, this,
									Conversions.intObject(companyId)));
		}
		// No range check: any int, including -1, is stored as given.
		this.m_companyId = companyId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							GenCntCnaContainerAttributes.setCompanyIdJp);
		}
	}

	public int getContainerId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.getContainerIdJp, this, this));
		}
		final int result = this.m_containerId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), GenCntCnaContainerAttributes.getContainerIdJp);
		}
		return result;
	}

	public void setContainerId(final int containerId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.setContainerIdJp, this, this,
									Conversions.intObject(containerId)));
		}
		// Stored as given, with no check against the company id or any other field.
		this.m_containerId = containerId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							GenCntCnaContainerAttributes.setContainerIdJp);
		}
	}

	public String getName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.getNameJp, this, this));
		}
		final String result = this.m_name;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
							GenCntCnaContainerAttributes.getNameJp);
		}
		return result;
	}

	public void setName(final String name) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.setNameJp, this, this, name));
		}
		// Unlike the six-argument constructor, no null replacement happens here, so a null name
		// reaches checkStringLength as is and whatever it returns is stored.
		this.m_name = StringUtils.checkStringLength(name, 100);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							GenCntCnaContainerAttributes.setNameJp);
		}
	}

	public String getValue() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.getValueJp, this, this));
		}
		final String result = this.m_value;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
							GenCntCnaContainerAttributes.getValueJp);
		}
		return result;
	}

	public void setValue(final String value) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.setValueJp, this, this, value));
		}
		// Same as setName but with the 800 limit; a null value is likewise passed straight to
		// checkStringLength.
		this.m_value = StringUtils.checkStringLength(value, 800);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							GenCntCnaContainerAttributes.setValueJp);
		}
	}

	public int getVersionId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.getVersionIdJp, this, this));
		}
		final int result = this.m_versionId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), GenCntCnaContainerAttributes.getVersionIdJp);
		}
		return result;
	}

	public void setVersionId(final int versionId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.setVersionIdJp, this, this,
									Conversions.intObject(versionId)));
		}
		// Stored without comparing it to m_nextVersionId, so the two version ids are kept
		// independent by this class.
		this.m_versionId = versionId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							GenCntCnaContainerAttributes.setVersionIdJp);
		}
	}

	public int getNextVersionId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.getNextVersionIdJp, this, this));
		}
		final int result = this.m_nextVersionId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(result), GenCntCnaContainerAttributes.getNextVersionIdJp);
		}
		return result;
	}

	public void setNextVersionId(final int nextVersionId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(GenCntCnaContainerAttributes.setNextVersionIdJp, this, this,
									Conversions.intObject(nextVersionId)));
		}
		// Any int is accepted, including -1 or a value below m_versionId.
		this.m_nextVersionId = nextVersionId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							GenCntCnaContainerAttributes.setNextVersionIdJp);
		}
	}

	@Override
	public String toString() {
		// Reads the fields directly instead of calling the getters, so building the text produces
		// no trace records; each field appears on its own indented line, quoted, between the
		// opening and closing markers, and the full value string is included.
		return "<== object 'GenCntCnaContainerAttributes'\n" + "    m_companyId = '" + this.m_companyId + "'\n"
				+ "    m_containerId = '" + this.m_containerId + "'\n" + "    m_name = '" + this.m_name + "'\n"
				+ "    m_value = '" + this.m_value + "'\n" + "    m_versionId = '" + this.m_versionId + "'\n"
				+ "    m_nextVersionId = '" + this.m_nextVersionId + "'\n" + "==>\n";
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		try {
			// Object.clone gives a field-by-field copy; the copy refers to the same String objects
			// as the original, and no constructor or trace runs for it.
			return super.clone();
		} catch (Exception e) {
			// Any failure is reported to the exception-tracing aspect and rethrown unchanged;
			// because e is never reassigned, the catch of Exception still lets the method declare
			// only CloneNotSupportedException.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	// Rethrows a checked throwable from the static initializer without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		try {
			// Class.forName declares ClassNotFoundException, one reason the whole block sits
			// inside a catch of Throwable.
			final Factory factory = new Factory("GenCntCnaContainerAttributes.java",
					Class.forName("com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes"));
			// Each static part pairs a join point kind with a signature whose parameter types and
			// names are colon-separated strings; the trailing int is handed to makeSJP as given.
			defaultConstructorJp = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes", "", "", ""),
					44);
			constructorJp = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes",
							"int:int:java.lang.String:java.lang.String:int:int:",
							"companyId:containerId:name:value:versionId:nextVersionId:", ""),
					50);
			// The parts are independent of each other, so the order of these assignments does not
			// affect tracing.
			setNextVersionIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setNextVersionId",
							"com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes", "int:", "nextVersionId:", "", "void"),
					145);
			setVersionIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setVersionId", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes",
							"int:", "versionId:", "", "void"),
					131);
			getNextVersionIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNextVersionId",
							"com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes", "", "", "", "int"),
					138);
			getVersionIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getVersionId", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes",
							"", "", "", "int"),
					124);
			getCompanyIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes",
							"", "", "", "int"),
					68);
			setCompanyIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes",
							"int:", "companyId:", "", "void"),
					75);
			getContainerIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getContainerId", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes",
							"", "", "", "int"),
					82);
			setContainerIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setContainerId", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes",
							"int:", "containerId:", "", "void"),
					89);
			getNameJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes", "", "",
							"", "java.lang.String"),
					96);
			setNameJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setName", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes",
							"java.lang.String:", "name:", "", "void"),
					103);
			getValueJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getValue", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes", "",
							"", "", "java.lang.String"),
					110);
			setValueJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setValue", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes",
							"java.lang.String:", "value:", "", "void"),
					117);
			// Assigned last and inside the try, so it is set only when every static part was
			// built; if anything above throws, class initialization fails before any instance can
			// be created.
			EMPTY_ARRAY = new GenCntCnaContainerAttributes[0];
		} catch (Throwable thrown) {
			// Writing throw here lets javac see the catch path ends abruptly, so the final statics
			// need no assignment on it; the checked or unchecked throwable leaves the initializer
			// unwrapped.
			throw rethrow(thrown);
		}
	}
}
