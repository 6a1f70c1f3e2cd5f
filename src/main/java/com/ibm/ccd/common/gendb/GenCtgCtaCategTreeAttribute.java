/*
 * Holds one name and value pair tied to a company id and a category-tree id, together with a
 * version id and a next-version id, as a mutable bean. Apart from cloning and a debug string, its
 * only logic is in the getters, setters and constructors. Each constructor, getter and setter
 * calls a before-tracing hook, and each getter and setter also calls an after-returning hook, but
 * only when WPCAllTracing.ajc$if_1() returns true. The hooks receive static join point
 * descriptions that the static initializer builds once. Every path that stores the name or value
 * passes it through StringUtils.checkStringLength, with 100 for the name and 880 for the value.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenCtgCtaCategTreeAttribute
    implements Cloneable
{

    /**
     * Puts -1 in each int field and empty strings in name and value, so the getters on a fresh
     * object return -1 or "" rather than 0 or null.
     */
    public GenCtgCtaCategTreeAttribute()
    {
        // Factory.makeJP builds a join point from ajc$tjp_0 with this as the target, and it runs
        // only when tracing is on, so the untraced path allocates nothing for the hook.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        m_companyId = -1;
        m_catTreeId = -1;
        m_name = "";
        m_value = "";
        m_versionId = -1;
        m_nextVersionId = -1;
    }

    public GenCtgCtaCategTreeAttribute(int companyId, int catTreeId, String name, String value, int versionId, int nextVersionId)
    {
        // The six arguments reach the hook in an Object array, with each int boxed through
        // Conversions.intObject.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                Conversions.intObject(companyId), Conversions.intObject(catTreeId), name, value, Conversions.intObject(versionId), Conversions.intObject(nextVersionId)
            }));
        m_companyId = -1;
        m_catTreeId = -1;
        m_name = "";
        m_value = "";
        m_versionId = -1;
        m_nextVersionId = -1;
        m_companyId = companyId;
        m_catTreeId = catTreeId;
        // A null name or value becomes an empty string before the length check. For example, new
        // GenCtgCtaCategTreeAttribute(1, 2, null, null, 0, -1) hands "" to checkStringLength for
        // both strings.
        name = name != null ? name : "";
        value = value != null ? value : "";
        // Whatever checkStringLength returns, called with 100 for the name and 880 for the value,
        // is what gets stored, matching what setName and setValue do.
        m_name = StringUtils.checkStringLength(name, 100);
        m_value = StringUtils.checkStringLength(value, 880);
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId()
    {
        // The field is read into a local between the two hooks so that the after-returning hook
        // reports exactly the value returned, boxed with Conversions.intObject. Every int getter
        // below repeats this pattern.
        int result = 0;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        result = m_companyId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_2);
        return result;
    }

    public void setCompanyId(int companyId)
    {
        // The before hook sees the incoming value, and the after-returning hook, which takes only
        // the join point, runs after the store. No range check is made, so any int is accepted.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(companyId)));
        m_companyId = companyId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
    }

    public int getCatTreeId()
    {
        int result = 0;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        result = m_catTreeId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_4);
        return result;
    }

    public void setCatTreeId(int catTreeId)
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(catTreeId)));
        m_catTreeId = catTreeId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
    }

    public String getName()
    {
        String result = null;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        result = m_name;
        // String results go to the after-returning hook as they are, with no boxing.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
        return result;
    }

    public void setName(String name)
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, name));
        // Applies the same call and the same 100 as the constructor, so a name set here gets the
        // same handling as one passed at construction.
        m_name = StringUtils.checkStringLength(name, 100);
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
    }

    public String getValue()
    {
        String result = null;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        result = m_value;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_8);
        return result;
    }

    public void setValue(String value)
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, value));
        // Uses 880, the same as the constructor, so both paths store the value alike.
        m_value = StringUtils.checkStringLength(value, 880);
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
    }

    public int getVersionId()
    {
        int result = 0;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
        result = m_versionId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_10);
        return result;
    }

    public void setVersionId(int versionId)
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(versionId)));
        m_versionId = versionId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
    }

    public int getNextVersionId()
    {
        int result = 0;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this));
        result = m_nextVersionId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_12);
        return result;
    }

    /**
     * Nothing ties this to m_versionId, and the two ids can be set in either order.
     */
    public void setNextVersionId(int nextVersionId)
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(nextVersionId)));
        m_nextVersionId = nextVersionId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_13);
    }

    public String toString()
    {
        // Builds a multi-line dump of all six fields, each wrapped in quotes and framed by "<=="
        // and "==>" lines. It reads the fields directly, so no tracing hook fires.
        return (new StringBuilder()).append("<== object 'GenCtgCtaCategTreeAttribute'\n").append("    m_companyId = '").append(m_companyId).append("'\n").append("    m_catTreeId = '").append(m_catTreeId).append("'\n").append("    m_name = '").append(m_name).append("'\n").append("    m_value = '").append(m_value).append("'\n").append("    m_versionId = '").append(m_versionId).append("'\n").append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n").append("==>\n").toString();
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        Object ajc$result$0 = null;
        try
        {
            // Object.clone makes a shallow field-by-field copy, and it succeeds because the class
            // implements Cloneable. The copy and the original share the same String objects, but
            // strings cannot change, so a setter on one never alters the other.
            ajc$result$0 = super.clone();
        }
        catch(Exception e)
        {
            // The exception-tracing hook reports the failure first, and then the same exception
            // object is rethrown to the caller.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
        return ajc$result$0;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is erased at run time, so any Throwable, checked or not, leaves here
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...);
        // the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Each of these describes one traced constructor or method: 0 and 1 are the two constructors,
     * and 2 to 13 are the getter and setter pairs in the order they appear. Each method passes its
     * own index to Factory.makeJP and to the after-returning hook.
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
    /**
     * These protected fields let subclasses read and write state directly, which skips both the
     * tracing hooks and the checkStringLength call that the setters apply.
     */
    protected int m_companyId;
    protected int m_catTreeId;
    protected String m_name;
    protected String m_value;
    protected int m_versionId;
    protected int m_nextVersionId;
    /**
     * A shared zero-length array. Because it holds no elements, a single instance can serve every
     * caller that needs an empty result.
     */
    public static final GenCtgCtaCategTreeAttribute EMPTY_ARRAY[] = new GenCtgCtaCategTreeAttribute[0];

    // Join point metadata used by the tracing aspects
    static 
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which a static
            // initializer cannot declare, so the catch below passes it on through rethrow.
            Factory factory = new Factory("GenCtgCtaCategTreeAttribute.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute"));
            // Each description gives the join point kind, the declaring class and the signature,
            // with parameter types and names written as colon-ended lists such as "int:" and
            // "versionId:". Each field is set on its own, so the order of these assignments does
            // not matter.
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "", "", ""), 44);
            ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "int:int:java.lang.String:java.lang.String:int:int:", "companyId:catTreeId:name:value:versionId:nextVersionId:", ""), 50);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionId", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "", "", "", "int"), 124);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionId", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "int:", "versionId:", "", "void"), 131);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextVersionId", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "", "", "", "int"), 138);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNextVersionId", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "int:", "nextVersionId:", "", "void"), 145);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "", "", "", "int"), 68);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "int:", "companyId:", "", "void"), 75);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatTreeId", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "", "", "", "int"), 82);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatTreeId", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "int:", "catTreeId:", "", "void"), 89);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "", "", "", "java.lang.String"), 96);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "java.lang.String:", "name:", "", "void"), 103);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "", "", "", "java.lang.String"), 110);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute", "java.lang.String:", "value:", "", "void"), 117);
        }
        catch(Throwable thrown)
        {
            // Any failure here escapes class initialization, so the JVM reports it as an
            // initialization error and the class cannot be used.
            throw rethrow(thrown);
        }
    }
}
