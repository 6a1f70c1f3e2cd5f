/*
 * Holds three int ids, for a company, a detail and a category, each starting at -1 until a
 * constructor or setter assigns it. Every constructor, getter and setter checks
 * WPCAllTracing.ajc$if_1() and, when it returns true, builds an AspectJ JoinPoint from one of the
 * static parts prepared in the static block and hands it to the WPCAllNonSensitiveTracing aspect
 * before the body runs. Getters and setters also report to that aspect after returning. toString
 * and clone read the fields directly and make no tracing calls.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Mapping of a category to a company and a detail id.
public class GenCtgCmcCategmapCategories implements Cloneable
{
    /**
     * One prebuilt static part per traced member, built once when the class loads; each
     * constructor or accessor reuses its own entry on every call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2, ajc$tjp_3, ajc$tjp_4, ajc$tjp_5, ajc$tjp_6, ajc$tjp_7;
    static
	{
		try {
		// Class.forName throws a checked ClassNotFoundException if the name cannot be found, so
		// the whole block is wrapped and any failure is passed through rethrow.
		Factory factory = new Factory("GenCtgCmcCategmapCategories.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories"));
		ajc$tjp_0 = factory.makeSJP(
			"constructor-execution",
			factory.makeConstructorSig(
				"1",
				"com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories",
				"",
				"",
				""),
			41);
		// Parameter types and names are colon-terminated lists, so "int:int:int:" describes the
		// three int arguments of the convenience constructor.
		ajc$tjp_1 = factory.makeSJP(
			"constructor-execution",
			factory.makeConstructorSig(
				"1",
				"com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories",
				"int:int:int:",
				"companyId:detailId:categoryId:",
				""),
			47);
		ajc$tjp_2 = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"getCompanyId",
				"com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories",
				"",
				"",
				"",
				"int"),
			62);
		ajc$tjp_3 = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"setCompanyId",
				"com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories",
				"int:",
				"companyId:",
				"",
				"void"),
			69);
		ajc$tjp_4 = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"getDetailId",
				"com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories",
				"",
				"",
				"",
				"int"),
			76);
		ajc$tjp_5 = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"setDetailId",
				"com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories",
				"int:",
				"detailId:",
				"",
				"void"),
			83);
		ajc$tjp_6 = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"getCategoryId",
				"com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories",
				"",
				"",
				"",
				"int"),
			90);
		ajc$tjp_7 = factory.makeSJP(
			"method-execution",
			factory.makeMethodSig(
				"1",
				"setCategoryId",
				"com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories",
				"int:",
				"categoryId:",
				"",
				"void"),
			97);
		} catch (Throwable thrown) {
			// Writing this as a throw marks the catch path as ending abruptly, so Java accepts the
			// final static fields as definitely assigned, and class loading fails with the
			// original throwable.
			throw rethrow(thrown);
		}
	}

    // Empty array for convenience
    public static final GenCtgCmcCategmapCategories[] EMPTY_ARRAY = new GenCtgCmcCategmapCategories[0];

	/**
	 * Default Constructor
	 */
	public GenCtgCmcCategmapCategories()
    {
        // The JoinPoint is allocated only when this check returns true, so an untraced call costs
        // just the check.
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }

        // -1 marks an id that has not been assigned.
        m_companyId = -1;
        m_detailId = -1;
        m_categoryId = -1;
	}

	/**
	 * Convenience
	 */
	public GenCtgCmcCategmapCategories(int companyId, int detailId, int categoryId)
    {
        // Copies the incoming values so the join point records the arguments exactly as they were
        // passed.
        int companyIdArg = companyId;
        int detailIdArg = detailId;
        int categoryIdArg = categoryId;
        if (WPCAllTracing.ajc$if_1()) {
            // JoinPoint arguments are an Object array, so each int is boxed with
            // Conversions.intObject.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { Conversions.intObject(companyIdArg), 
                    Conversions.intObject(detailIdArg), Conversions.intObject(categoryIdArg) });
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }

        // The -1 defaults are overwritten at once, so the result equals the arguments: (5, 7, 9)
        // gives company 5, detail 7, category 9. No range check is made, so passing -1 leaves an
        // id looking unassigned.
        m_companyId = -1;
        m_detailId = -1;
        m_categoryId = -1;
		m_companyId = companyId;
		m_detailId = detailId;
		m_categoryId = categoryId;
	}

	// Attribues
	protected int m_companyId;
	protected int m_detailId;
	protected int m_categoryId;
	
	// Methods
    public int getCompanyId()
    {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // Read once into a local so the value reported after returning is the same one that is
        // returned.
        int value = m_companyId;
        if (WPCAllTracing.ajc$if_1()) {
            // After-returning advice receives the boxed result and the static part rather than a
            // full join point.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_2);
        }
        return value;
    }

    public void setCompanyId(int companyId)
    {
        int companyIdArg = companyId;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(companyIdArg));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        m_companyId = companyId;
        if (WPCAllTracing.ajc$if_1()) {
            // Setters return void, so this after-returning variant takes only the static part and
            // no value.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
        }
    }

    public int getDetailId()
    {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // Same read-once pattern as getCompanyId, using the detail id's own static parts.
        int value = m_detailId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_4);
        }
        return value;
    }

    public void setDetailId(int detailId)
    {
        int detailIdArg = detailId;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(detailIdArg));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        m_detailId = detailId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
        }
    }

    public int getCategoryId()
    {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // Same read-once pattern, reported against the category getter's static part.
        int value = m_categoryId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_6);
        }
        return value;
    }

    public void setCategoryId(int categoryId)
    {
        int categoryIdArg = categoryId;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(categoryIdArg));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        m_categoryId = categoryId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
        }
    }

    @Override
    public String toString()
    {
        StringBuilder sBuilder = new StringBuilder();
        // For a default instance this prints each field line with '-1', for example "
        // m_companyId = '-1'", between the opening and closing marker lines.
        sBuilder.append( "<== object 'GenCtgCmcCategmapCategories'\n" );
        sBuilder.append( "    m_companyId = '" ).append( m_companyId ).append( "'\n" );
        sBuilder.append( "    m_detailId = '" ).append( m_detailId ).append( "'\n" );
        sBuilder.append( "    m_categoryId = '" ).append( m_categoryId ).append( "'\n" );
        sBuilder.append( "==>\n" );
        return sBuilder.toString();
    }

	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		try {
			// The class implements Cloneable, so Object.clone copies the three int fields into a
			// new instance of the runtime class, and later changes to either object do not affect
			// the other.
			Object copy = super.clone();
			return copy;
		} catch (Exception e) {
			// The exception is first reported to the exception-tracing aspect and then rethrown
			// unchanged. Java's precise rethrow allows throwing e here, because the try body can
			// throw only CloneNotSupportedException or unchecked exceptions.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	// Rethrows any throwable unchanged, without declaring checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so it performs no runtime check, and the original
		// throwable propagates as is even when it is a checked exception.
		throw (T) thrown;
	}
}
