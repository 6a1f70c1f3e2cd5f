package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Generator-produced class representing a single row from
 * the 'CtgTssTemplateSearchSort' table or a group of rows for an
 * array of these types that are all stored in one java array object.
 * For each database field there are the following access methods:
 * <UL>
 * <LI> a 'getter' to return the value in the field for this record
 * <LI> a 'setter' to help update the field
 * </UL>
 * In addition, there is a method for cloning the entire row of this type.
 * Static elements of this class have the following contents:
 * <UL>
 * <LI> an empty static array of this type of class object
 * </UL>
 */
public class GenCtgTssTemplateSearchSort implements Cloneable
{

	/**
	 * All columns are kept as primitives, so a field can never be null. An unset value is -1 or
	 * char 0, not null.
	 */
	protected int  m_companyId;
	protected int  m_catalogId;
	protected int  m_templateId;
	protected int  m_userId;
	protected int  m_nodeId;
	protected char m_sortOrder;

	/** static empty array -- this array should never be populated */
	public static final GenCtgTssTemplateSearchSort[] EMPTY_ARRAY = {};



	/**
	 * constructor
	 * provide a way to create an object of this type with default values
	 */
	public GenCtgTssTemplateSearchSort() {
		// The default constructor reports its entry with no arguments. constructorJp must not be
		// used here, because its signature lists six parameters.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(defaultConstructorJp, this, this));
		}
		// Defaults for an object built without values: each id is -1 and sortOrder is char 0 until
		// a setter changes it.
		this.m_companyId = -1;
		this.m_catalogId = -1;
		this.m_templateId = -1;
		this.m_userId = -1;
		this.m_nodeId = -1;
		this.m_sortOrder = (char) 0x00;
	}
	/**
	 * constructor
	 * provide a way to create an object of this type and specify all values
	 * @param	companyId	an entry companyId
	 * @param	catalogId	an entry catalogId
	 * @param	templateId	an entry templateId
	 * @param	userId	an entry userId
	 * @param	nodeId	an entry nodeId
	 * @param	sortOrder	an entry sortOrder
	 */
	public GenCtgTssTemplateSearchSort( int companyId, int catalogId,
			int templateId, int userId, int nodeId, char sortOrder ) {
		// The arguments are boxed into the array only when tracing is enabled, so untraced
		// construction allocates nothing extra. The array order must match the parameter list
		// given for constructorJp.
		if (WPCAllTracing.ajc$if_1()) {
			Object[] args = new Object[6];
			args[0] = Conversions.intObject(companyId);
			args[1] = Conversions.intObject(catalogId);
			args[2] = Conversions.intObject(templateId);
			args[3] = Conversions.intObject(userId);
			args[4] = Conversions.intObject(nodeId);
			args[5] = Conversions.charObject(sortOrder);
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(constructorJp, this, this, args));
		}
		// Every field first gets the same defaults as the no-argument constructor and is then
		// replaced by its argument, so the final state depends only on the six arguments.
		this.m_companyId = -1;
		this.m_catalogId = -1;
		this.m_templateId = -1;
		this.m_userId = -1;
		this.m_nodeId = -1;
		this.m_sortOrder = (char) 0x00;
		// Any int is accepted here as given, including negatives and -1. No range is checked.
		this.m_companyId = companyId;
		this.m_catalogId = catalogId;
		this.m_templateId = templateId;
		this.m_userId = userId;
		this.m_nodeId = nodeId;
		this.m_sortOrder = sortOrder;
	}
	// accessor methods

	/**
	 * getCompanyId - return the value in the companyId field for this object
	 * @return int The value of the companyId field.
	 */
	public int getCompanyId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getCompanyIdJp, this, this));
		}
		// The field is read into a local before the after-returning advice runs, so the value that
		// is traced is exactly the value returned.
		int companyId = m_companyId;
		// The tracing guard is checked again here rather than reused from entry, so the entry and
		// return records are decided separately.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(companyId),
					getCompanyIdJp);
		}
		return companyId;
	}
	/**
	 * setCompanyId - update the value in the companyId field for this object
	 */
	public void setCompanyId( int companyId ) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setCompanyIdJp, (Object) this, (Object) this, (Object) Conversions.intObject(companyId)));
		}
		// The new value is assigned between the two advice calls. The entry record carries the
		// incoming argument, and the return record carries only the join point.
		this.m_companyId = companyId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJp);
		}
	}
	/**
	 * getCatalogId - return the value in the catalogId field for this object
	 * @return int The value of the catalogId field.
	 */
	public int getCatalogId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getCatalogIdJp, this, this));
		}
		int catalogId = m_catalogId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(catalogId),
					getCatalogIdJp);
		}
		return catalogId;
	}
	/**
	 * setCatalogId - update the value in the catalogId field for this object
	 */
	public void setCatalogId( int catalogId ) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setCatalogIdJp, (Object) this, (Object) this, (Object) Conversions.intObject(catalogId)));
		}
		this.m_catalogId = catalogId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCatalogIdJp);
		}
	}
	/**
	 * getTemplateId - return the value in the templateId field for this object
	 * @return int The value of the templateId field.
	 */
	public int getTemplateId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getTemplateIdJp, this, this));
		}
		int templateId = m_templateId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(templateId),
					getTemplateIdJp);
		}
		return templateId;
	}
	/**
	 * setTemplateId - update the value in the templateId field for this object
	 */
	public void setTemplateId( int templateId ) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setTemplateIdJp, (Object) this, (Object) this, (Object) Conversions.intObject(templateId)));
		}
		this.m_templateId = templateId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setTemplateIdJp);
		}
	}
	/**
	 * getUserId - return the value in the userId field for this object
	 * @return int The value of the userId field.
	 */
	public int getUserId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getUserIdJp, this, this));
		}
		int userId = m_userId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(userId),
					getUserIdJp);
		}
		return userId;
	}
	/**
	 * setUserId - update the value in the userId field for this object
	 */
	public void setUserId( int userId ) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setUserIdJp, (Object) this, (Object) this, (Object) Conversions.intObject(userId)));
		}
		this.m_userId = userId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setUserIdJp);
		}
	}
	/**
	 * getNodeId - return the value in the nodeId field for this object
	 * @return int The value of the nodeId field.
	 */
	public int getNodeId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getNodeIdJp, this, this));
		}
		int nodeId = m_nodeId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(nodeId),
					getNodeIdJp);
		}
		return nodeId;
	}
	/**
	 * setNodeId - update the value in the nodeId field for this object
	 */
	public void setNodeId( int nodeId ) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setNodeIdJp, (Object) this, (Object) this, (Object) Conversions.intObject(nodeId)));
		}
		this.m_nodeId = nodeId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setNodeIdJp);
		}
	}
	/**
	 * getSortOrder - return the value in the sortOrder field for this object
	 * @return char The value of the sortOrder field.
	 */
	public char getSortOrder() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(getSortOrderJp, this, this));
		}
		// The char is boxed for the return record only when tracing is enabled, so it is never
		// boxed on the untraced path.
		char sortOrder = m_sortOrder;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.charObject(sortOrder),
					getSortOrderJp);
		}
		return sortOrder;
	}
	/**
	 * setSortOrder - update the value in the sortOrder field for this object
	 */
	public void setSortOrder( char sortOrder ) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(setSortOrderJp, (Object) this, (Object) this, (Object) Conversions.charObject(sortOrder)));
		}
		// Any char is stored as given, including char 0. No allowed set of sort values is
		// enforced.
		this.m_sortOrder = sortOrder;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setSortOrderJp);
		}
	}

	/**
	 * <p>This method overrides the base class toString and
	 * composes a readable string of all the descriptive fields
	 * that are part of this object.<p>
	 * @return String containing data content of this object
	 */
	@java.lang.Override
	public String toString() {
		// Each value is wrapped in single quotes on its own line. For a default object this prints
		// m_companyId = '-1', and m_sortOrder prints the char 0 between the quotes.
		return
				"<== object 'GenCtgTssTemplateSearchSort'\n" +
				"    m_companyId = '" + m_companyId + "'\n" +
				"    m_catalogId = '" + m_catalogId + "'\n" +
				"    m_templateId = '" + m_templateId + "'\n" +
				"    m_userId = '" + m_userId + "'\n" +
				"    m_nodeId = '" + m_nodeId + "'\n" +
				"    m_sortOrder = '" + m_sortOrder + "'\n" +
				"==>\n";
	}

	/**
	 * <p>This method implements the basic clone capability for a single java
	 * object, producing a field by field copy of all values in the object.<p>
	 */
	@java.lang.Override
	public Object clone()
	throws CloneNotSupportedException {

		// super.clone() copies every field, and all six fields are primitives, so the copy shares
		// no state with this object and later setter calls on either one do not affect the other.
		try {
			return super.clone();
		} catch (Exception e) {
			// This call has no tracing guard, so every failure is reported to the exception
			// tracing aspect. The same exception is then rethrown unchanged; because the try block
			// can only throw CloneNotSupportedException, the rethrow fits the declared throws
			// clause.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}


	// join points reported to the tracing aspects on entry and return of each member
	private static final org.aspectj.lang.JoinPoint.StaticPart getCompanyIdJp;
	/**
	 * Each accessor passes its own join point to the tracing aspect. A setter given a getter's
	 * join point would be reported under the wrong member name.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart setCompanyIdJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart getCatalogIdJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart setCatalogIdJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart getTemplateIdJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart setTemplateIdJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart getUserIdJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart setUserIdJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart getNodeIdJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart setNodeIdJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart getSortOrderJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart setSortOrderJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart defaultConstructorJp;
	private static final org.aspectj.lang.JoinPoint.StaticPart constructorJp;
	static {
		// This block runs once when the class is initialised, before any constructor or method can
		// execute, so every join point field used by the tracing calls is already assigned. The
		// order of assignment does not matter because each field is set exactly once.
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenCtgTssTemplateSearchSort.java", com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort.class);
		// In each signature, "1" is the public modifier flag. The type and name lists end every
		// entry with a colon and must match the member's real parameters, for example "int:" and
		// "companyId:" for setCompanyId.
		defaultConstructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "", "", "" ), 44);  //   44
		constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "int:int:int:int:int:char:", "companyId:catalogId:templateId:userId:nodeId:sortOrder:", "" ), 50);  //   50
		getNodeIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeId", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "", "", "", "int" ), 124);  //  124
		setNodeIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNodeId", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "int:", "nodeId:", "", "void" ), 131);  //  131
		getSortOrderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSortOrder", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "", "", "", "char" ), 138);  //  138
		setSortOrderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSortOrder", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "char:", "sortOrder:", "", "void" ), 145);  //  145
		getCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "", "", "", "int" ), 68);  //   68
		setCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "int:", "companyId:", "", "void" ), 75);  //   75
		getCatalogIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatalogId", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "", "", "", "int" ), 82);  //   82
		setCatalogIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatalogId", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "int:", "catalogId:", "", "void" ), 89);  //   89
		getTemplateIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTemplateId", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "", "", "", "int" ), 96);  //   96
		setTemplateIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTemplateId", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "int:", "templateId:", "", "void" ), 103);  //  103
		getUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "", "", "", "int" ), 110);  //  110
		setUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserId", "com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort", "int:", "userId:", "", "void" ), 117);  //  117
	}
}
