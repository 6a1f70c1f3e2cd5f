/*
 * Holds one category-hierarchy record as six int fields (company, category tree, parent, child,
 * version and next version), with traced getters and setters, a field-by-field text dump and a
 * clone. Every constructor, getter and setter first asks WPCAllTracing whether tracing is on, and
 * only then passes the WPCAllNonSensitiveTracing aspect a join point built from the static
 * descriptors made in the static initializer. Getters and setters also report completion to
 * after-returning advice. toString does no tracing, and clone reports only exceptions it catches.
 * The static initializer always finishes before any constructor runs, so the descriptors are set
 * whenever an instance traces.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cloneable is implemented so that Object.clone in clone() can copy the instance instead of
 * throwing CloneNotSupportedException.
 */
public class GenCtgChiCategoryHierarchy implements Cloneable {

	/**
	 * Starts every field at -1, so a record built empty reads -1 from each getter and in toString
	 * until its setters are called.
	 */
	public GenCtgChiCategoryHierarchy() {
		// The tracing check runs first, so when tracing is off no JoinPoint object is allocated
		// and construction costs only the field stores.
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(noArgConstructorJoinPoint, this, this));
		m_companyId = -1;
		m_catTreeId = -1;
		m_parentId = -1;
		m_childId = -1;
		m_versionId = -1;
		m_nextVersionId = -1;
	}

	/**
	 * Stores the six arguments as given, with no range or consistency checks, so -1, zero or
	 * negative ids are all accepted.
	 */
	public GenCtgChiCategoryHierarchy(int companyId, int catTreeId, int parentId, int childId, int versionId, int nextVersionId) {
		// Each int is boxed with Conversions.intObject into an Object array in parameter order,
		// matching the names recorded in argConstructorJoinPoint, so the advice can label each
		// logged value.
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(argConstructorJoinPoint, this, this, new Object[] {
			Conversions.intObject(companyId), Conversions.intObject(catTreeId), Conversions.intObject(parentId), Conversions.intObject(childId), Conversions.intObject(versionId), Conversions.intObject(nextVersionId)
		}));
		m_companyId = -1;
		m_catTreeId = -1;
		m_parentId = -1;
		m_childId = -1;
		m_versionId = -1;
		m_nextVersionId = -1;
		// Whatever was stored above, the fields end up equal to the arguments; for example (1, 2,
		// 3, 4, 5, -1) gives getCatTreeId 2 and getNextVersionId -1.
		m_companyId = companyId;
		m_catTreeId = catTreeId;
		m_parentId = parentId;
		m_childId = childId;
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
	}

	public int getCompanyId() {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCompanyIdJoinPoint, this, this));
		// The field is read into a local before the after-returning call, so the advice logs
		// exactly the value that is returned, boxed for the Object parameter.
		int result = m_companyId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getCompanyIdJoinPoint);
		return result;
	}

	public void setCompanyId(int companyId) {
		// The before advice sees the incoming value before the field changes, so a trace shows the
		// new value. The after-returning variant used for setters takes only the join point, since
		// nothing is returned.
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCompanyIdJoinPoint, this, this, Conversions.intObject(companyId)));
		m_companyId = companyId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJoinPoint);
	}

	/**
	 * Same traced read pattern as getCompanyId, using getCatTreeIdJoinPoint.
	 */
	public int getCatTreeId() {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCatTreeIdJoinPoint, this, this));
		int result = m_catTreeId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getCatTreeIdJoinPoint);
		return result;
	}

	/**
	 * No validation; any int replaces the current tree id.
	 */
	public void setCatTreeId(int catTreeId) {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCatTreeIdJoinPoint, this, this, Conversions.intObject(catTreeId)));
		m_catTreeId = catTreeId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCatTreeIdJoinPoint);
	}

	/**
	 * Each getter passes its own descriptor, so trace entries can tell the parent id read apart
	 * from the others.
	 */
	public int getParentId() {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getParentIdJoinPoint, this, this));
		int result = m_parentId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getParentIdJoinPoint);
		return result;
	}

	/**
	 * Stores the parent id unchecked; the class does not compare it with the child id.
	 */
	public void setParentId(int parentId) {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setParentIdJoinPoint, this, this, Conversions.intObject(parentId)));
		m_parentId = parentId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setParentIdJoinPoint);
	}

	/**
	 * Returns -1 for a record built with the no-arg constructor and never set.
	 */
	public int getChildId() {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getChildIdJoinPoint, this, this));
		int result = m_childId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getChildIdJoinPoint);
		return result;
	}

	/**
	 * Stores the child id unchecked, bracketed by the same before and after-returning calls as the
	 * other setters.
	 */
	public void setChildId(int childId) {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setChildIdJoinPoint, this, this, Conversions.intObject(childId)));
		m_childId = childId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setChildIdJoinPoint);
	}

	/**
	 * Same traced read pattern, reporting through getVersionIdJoinPoint.
	 */
	public int getVersionId() {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getVersionIdJoinPoint, this, this));
		int result = m_versionId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getVersionIdJoinPoint);
		return result;
	}

	/**
	 * Overwrites the version id without checking it against m_nextVersionId.
	 */
	public void setVersionId(int versionId) {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setVersionIdJoinPoint, this, this, Conversions.intObject(versionId)));
		m_versionId = versionId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setVersionIdJoinPoint);
	}

	/**
	 * Returns -1 unless set through the six-argument constructor or setNextVersionId.
	 */
	public int getNextVersionId() {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getNextVersionIdJoinPoint, this, this));
		int result = m_nextVersionId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getNextVersionIdJoinPoint);
		return result;
	}

	/**
	 * Stores the value as given; -1 here stays -1.
	 */
	public void setNextVersionId(int nextVersionId) {
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setNextVersionIdJoinPoint, this, this, Conversions.intObject(nextVersionId)));
		m_nextVersionId = nextVersionId;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setNextVersionIdJoinPoint);
	}

	/**
	 * Builds a multi-line dump with one quoted line per field between a header and a "==>" line;
	 * for a default record each line reads like "    m_companyId = '-1'". It is not traced.
	 */
	public String toString() {
		StringBuilder strBuf = new StringBuilder();
		strBuf.append("<== object 'GenCtgChiCategoryHierarchy'\n");
		strBuf.append("    m_companyId = '");
		strBuf.append(m_companyId);
		strBuf.append("'\n");
		strBuf.append("    m_catTreeId = '");
		strBuf.append(m_catTreeId);
		strBuf.append("'\n");
		strBuf.append("    m_parentId = '");
		strBuf.append(m_parentId);
		strBuf.append("'\n");
		strBuf.append("    m_childId = '");
		strBuf.append(m_childId);
		strBuf.append("'\n");
		strBuf.append("    m_versionId = '");
		strBuf.append(m_versionId);
		strBuf.append("'\n");
		strBuf.append("    m_nextVersionId = '");
		strBuf.append(m_nextVersionId);
		strBuf.append("'\n");
		strBuf.append("==>\n");
		return strBuf.toString();
	}

	/**
	 * super.clone copies all six int fields into a new object without running a constructor, so no
	 * constructor trace is logged, and the copy shares no mutable state with the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		try {
			return super.clone();
		} catch(Exception e) {
			// The exception is reported to the exception-tracing aspect and then rethrown
			// unchanged, so callers still get the original exception.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * One static descriptor per traced constructor and accessor, each built once in the static
	 * initializer and reused on every call, so tracing only creates the per-call JoinPoint.
	 */
	private static final JoinPoint.StaticPart noArgConstructorJoinPoint;
	private static final JoinPoint.StaticPart argConstructorJoinPoint;
	private static final JoinPoint.StaticPart getCompanyIdJoinPoint;
	private static final JoinPoint.StaticPart setCompanyIdJoinPoint;
	private static final JoinPoint.StaticPart getCatTreeIdJoinPoint;
	private static final JoinPoint.StaticPart setCatTreeIdJoinPoint;
	private static final JoinPoint.StaticPart getParentIdJoinPoint;
	private static final JoinPoint.StaticPart setParentIdJoinPoint;
	private static final JoinPoint.StaticPart getChildIdJoinPoint;
	private static final JoinPoint.StaticPart setChildIdJoinPoint;
	private static final JoinPoint.StaticPart getVersionIdJoinPoint;
	private static final JoinPoint.StaticPart setVersionIdJoinPoint;
	private static final JoinPoint.StaticPart getNextVersionIdJoinPoint;
	private static final JoinPoint.StaticPart setNextVersionIdJoinPoint;
	/**
	 * A shared zero-length array; having no elements, it cannot be changed, so callers can return
	 * it instead of allocating an empty array each time.
	 */
	public static final GenCtgChiCategoryHierarchy EMPTY_ARRAY[];
	/**
	 * The fields are protected, so subclasses can read or write them directly and skip the tracing
	 * the setters perform.
	 */
	protected int m_companyId;
	protected int m_catTreeId;
	protected int m_parentId;
	protected int m_childId;
	protected int m_versionId;
	protected int m_nextVersionId;

	// Join point descriptors used by the tracing aspects
	static  {
		try {
			// The Factory is tied to this class by name through Class.forName; if the lookup
			// fails, the catch below stops class initialization.
			Factory factory = new Factory("GenCtgChiCategoryHierarchy.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy"));
			noArgConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "", "", ""), 44);
			// Parameter types and names are given as colon-terminated lists in the same order as
			// the constructor arguments boxed at construction time.
			argConstructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "int:int:int:int:int:int:", "companyId:catTreeId:parentId:childId:versionId:nextVersionId:", ""), 50);
			// The descriptors are built in a different order from their field declarations, which
			// has no effect because each is assigned exactly once before any instance exists.
			getVersionIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "", "", "", "int"), 124);
			setVersionIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "int:", "versionId:", "", "void"), 131);
			getNextVersionIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextVersionId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "", "", "", "int"), 138);
			setNextVersionIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNextVersionId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "int:", "nextVersionId:", "", "void"), 145);
			getCompanyIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "", "", "", "int"), 68);
			setCompanyIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "int:", "companyId:", "", "void"), 75);
			getCatTreeIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatTreeId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "", "", "", "int"), 82);
			setCatTreeIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatTreeId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "int:", "catTreeId:", "", "void"), 89);
			getParentIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "", "", "", "int"), 96);
			setParentIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "int:", "parentId:", "", "void"), 103);
			getChildIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "", "", "", "int"), 110);
			setChildIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setChildId", "com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy", "int:", "childId:", "", "void"), 117);
			// Made inside the same try block, so if the class lookup fails, EMPTY_ARRAY is never
			// set either.
			EMPTY_ARRAY = new GenCtgChiCategoryHierarchy[0];
		} catch(ClassNotFoundException e) {
			// Wrapping in ExceptionInInitializerError fails class initialization, and any later
			// use of the class then fails with NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}
}
