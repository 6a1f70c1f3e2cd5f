/*
 * Holds one mapping record of seven int ids as a plain mutable value. The ids are company,
 * sub-specialty and its node, master specialty and its node, a version and a next version. The
 * class offers getter/setter pairs, a text dump and a shallow clone. Every constructor and
 * accessor calls tracing hooks: each first checks WPCAllTracing.ajc$if_1(), and only when that is
 * true builds a join point from one of the static parts made at class load and passes it to
 * WPCAllNonSensitiveTracing before the body runs and, for methods, again after it returns. No
 * value is checked: any int is accepted, and all seven fields start at -1.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenCtgNomNodeMapping
    implements Cloneable
{
    /**
     * Zero-length array open to any caller needing an empty array of this type; it holds no
     * elements, so one instance can be shared. It is set at the end of the static initializer.
     */
    public static final GenCtgNomNodeMapping[] EMPTY_ARRAY;

    /**
    * Company id
    * 
    */
    protected int m_companyId;

    /**
    * Sub Specialty Id
    * 
    */
    protected int m_subSpecId;

    /**
    * Sub Specialty Node Id
    * 
    */
    protected int m_subSpecNodeId;

    /**
    * Computer Diagnostic Standard Nomenclature Specialty Id
    * 
    */
    protected int m_masterSpecId;

    /**
    * Computer Diagnostic Standard Nomenclature Speciality Node Id
    * 
    */
    protected int m_masterSpecNodeId;

    /**
    * Version Id for the mandatory records
    * 
    */
    protected int m_versionId;

    /**
    * Version Id for the redefined mandatory records
    * 
    */
    protected int m_nextVersionId;
    /**
     * One static part per traced join point: _0 and _1 for the two constructors, and _2 to _15 for
     * the getter/setter pairs in field order. Each records the kind and signature handed to the
     * tracing aspect.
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
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;

    /**
     * Builds all sixteen static parts from one Factory bound to this class, then creates
     * EMPTY_ARRAY; anything thrown on the way stops class initialization.
     */
    static
    {
        try
        {
            // Class.forName declares a checked ClassNotFoundException, which is one reason the
            // whole block sits inside the try.
            org.aspectj.runtime.reflect.Factory ajc$Factory = new org.aspectj.runtime.reflect.Factory("GenCtgNomNodeMapping.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgNomNodeMapping"));
            // Constructor signatures take modifiers, declaring type, colon-separated parameter
            // types, parameter names and exception types; the no-arg constructor leaves the last
            // three empty.
            ajc$tjp_0 = ajc$Factory.makeSJP("constructor-execution", ajc$Factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "", "", ""), 45);
            // The seven "int:" entries line up one-to-one with the seven names, so the tracer can
            // label each boxed argument in this constructor's join point.
            ajc$tjp_1 = ajc$Factory.makeSJP("constructor-execution", ajc$Factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "int:int:int:int:int:int:int:", "companyId:subSpecId:subSpecNodeId:masterSpecId:masterSpecNodeId:versionId:nextVersionId:", ""), 51);
            // Method signatures add the name and the return type. The parts are assigned out of
            // numeric order (10 to 15 before 2 to 9), which is harmless because all are set before
            // the block ends.
            ajc$tjp_10 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getMasterSpecNodeId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "", "", "", "int"), 126);
            ajc$tjp_11 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "setMasterSpecNodeId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "int:", "masterSpecNodeId:", "", "void"), 133);
            ajc$tjp_12 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getVersionId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "", "", "", "int"), 140);
            ajc$tjp_13 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "setVersionId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "int:", "versionId:", "", "void"), 147);
            ajc$tjp_14 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getNextVersionId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "", "", "", "int"), 154);
            ajc$tjp_15 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "setNextVersionId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "int:", "nextVersionId:", "", "void"), 161);
            ajc$tjp_2 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "", "", "", "int"), 70);
            ajc$tjp_3 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "int:", "companyId:", "", "void"), 77);
            ajc$tjp_4 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getSubSpecId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "", "", "", "int"), 84);
            ajc$tjp_5 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "setSubSpecId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "int:", "subSpecId:", "", "void"), 91);
            ajc$tjp_6 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getSubSpecNodeId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "", "", "", "int"), 98);
            ajc$tjp_7 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "setSubSpecNodeId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "int:", "subSpecNodeId:", "", "void"), 105);
            ajc$tjp_8 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getMasterSpecId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "", "", "", "int"), 112);
            ajc$tjp_9 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "setMasterSpecId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping", "int:", "masterSpecId:", "", "void"), 119);
            // Runs only if every static part was built; if any step fails, the class is left in an
            // erroneous state and later use of it fails, so no code can see a half-set class.
            EMPTY_ARRAY = new GenCtgNomNodeMapping[0];
        }
        catch (Throwable ajc$initFailureCause)
        {
            // A static initializer may not throw a checked exception, so the helper throws it
            // unchecked; the JVM wraps any non-Error in ExceptionInInitializerError. The throw
            // keyword marks the catch as never completing normally, which the definite-assignment
            // rules for the final static fields require.
            throw rethrow(ajc$initFailureCause);
        }
    }
    /**
     * Reports entry, then gives every id -1, the value a caller reads back for any id never set.
     */
    public GenCtgNomNodeMapping()
    {
        // The guard comes before the join point is built, so when it is false no join point or
        // boxed value is allocated.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
        }
        m_companyId = -1;
        m_subSpecId = -1;
        m_subSpecNodeId = -1;
        m_masterSpecId = -1;
        m_masterSpecNodeId = -1;
        m_versionId = -1;
        m_nextVersionId = -1;
    }

    /**
     * Takes all seven ids in field order: company, sub-specialty, sub-specialty node, master
     * specialty, master specialty node, version, next version.
     */
    public GenCtgNomNodeMapping(int companyId, int subSpecId, int subSpecNodeId, int masterSpecId, int masterSpecNodeId,
                                int versionId, int nextVersionId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Each argument is boxed with Conversions.intObject into an Object array in parameter
            // order, matching the names in the _1 signature.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                Conversions.intObject(companyId), Conversions.intObject(subSpecId), Conversions.intObject(subSpecNodeId), Conversions.intObject(masterSpecId), Conversions.intObject(masterSpecNodeId), 
                Conversions.intObject(versionId), Conversions.intObject(nextVersionId)
            }));
        }
        // Fields are reset to -1 first, as in the no-arg constructor, then overwritten by the
        // arguments. The final state is exactly the arguments: for (3, 10, 11, 20, 21, 1, 2),
        // m_companyId ends as 3 and m_nextVersionId as 2.
        m_companyId = -1;
        m_subSpecId = -1;
        m_subSpecNodeId = -1;
        m_masterSpecId = -1;
        m_masterSpecNodeId = -1;
        m_versionId = -1;
        m_nextVersionId = -1;
        m_companyId = companyId;
        m_subSpecId = subSpecId;
        m_subSpecNodeId = subSpecNodeId;
        m_masterSpecId = masterSpecId;
        m_masterSpecNodeId = masterSpecNodeId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    /**
    * 
    * 
    * @return the m_companyId
    */
    public int getCompanyId()
    {
        // Getter pattern shared by all seven getters: before-hook with the join point, read,
        // after-returning hook, return.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this));
        }
        // The field is read once into a local, so the after-returning hook receives exactly the
        // value that is returned.
        int value = m_companyId;
        if (WPCAllTracing.ajc$if_1())
        {
            // The after-returning hook gets only the static part and the boxed result, not a full
            // join point.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_2);
        }
        return value;
    }

    /**
    * set the company id
    * 
    * @param companyId the companyId to set
    */
    public void setCompanyId(int companyId)
    {
        // Setter pattern shared by all seven setters. The new value is boxed into the join point
        // before it is stored, so the before-hook sees the argument while the field still holds
        // its old value.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(companyId)));
        }
        m_companyId = companyId;
        if (WPCAllTracing.ajc$if_1())
        {
            // For a void method the after-returning hook receives only the static part.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
        }
    }

    /**
    * 
    * 
    * @return the m_subSpecId
    */
    public int getSubSpecId()
    {
        // Uses static part _4; each accessor must pass its own part, or traces would name the
        // wrong method.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this));
        }
        int value = m_subSpecId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_4);
        }
        return value;
    }

    /**
    * set the sub speciality id
    * 
    * @param subSpecId the subSpecId to set
    */
    public void setSubSpecId(int subSpecId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Passes _5, the setSubSpecId part, with the single boxed argument.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(subSpecId)));
        }
        m_subSpecId = subSpecId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
        }
    }

    /**
    * 
    * 
    * @return the m_subSpecNodeId
    */
    public int getSubSpecNodeId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Same getter pattern with part _6.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
        }
        int value = m_subSpecNodeId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_6);
        }
        return value;
    }

    /**
    * set the sub speciality node id
    * 
    * @param subSpecNodeId the subSpecNodeId to set
    */
    public void setSubSpecNodeId(int subSpecNodeId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Same setter pattern with part _7; any int, negative included, is stored as is.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(subSpecNodeId)));
        }
        m_subSpecNodeId = subSpecNodeId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
        }
    }

    /**
    * 
    * 
    * @return the m_masterSpecId
    */
    public int getMasterSpecId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Same getter pattern with part _8.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_8, this, this));
        }
        int value = m_masterSpecId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_8);
        }
        return value;
    }

    /**
    * set the computer diagnostic standard specilty id
    * 
    * @param masterSpecId the masterSpecId to set
    */
    public void setMasterSpecId(int masterSpecId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Same setter pattern with part _9.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(masterSpecId)));
        }
        m_masterSpecId = masterSpecId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
        }
    }

    /**
    * 
    * 
    * @return the m_masterSpecNodeId
    */
    public int getMasterSpecNodeId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Same getter pattern with part _10.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_10, this, this));
        }
        int value = m_masterSpecNodeId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_10);
        }
        return value;
    }

    /**
    * set the m_masterSpecNodeId
    * 
    * @param masterSpecNodeId the masterSpecNodeId to set
    */
    public void setMasterSpecNodeId(int masterSpecNodeId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Same setter pattern with part _11.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(masterSpecNodeId)));
        }
        m_masterSpecNodeId = masterSpecNodeId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
        }
    }

    /**
    * get the version id
    * 
    * @return the m_versionId
    */
    public int getVersionId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Same getter pattern with part _12; an instance from the no-arg constructor returns
            // -1 here until setVersionId is called.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_12, this, this));
        }
        int value = m_versionId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_12);
        }
        return value;
    }

    /**
    * set the version id
    * 
    * @param versionId the versionId to set
    */
    public void setVersionId(int versionId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Same setter pattern with part _13; the version and next version fields are set
            // independently, and no rule ties one to the other.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(versionId)));
        }
        m_versionId = versionId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_13);
        }
    }

    /**
    * get the next version id
    * 
    * @return the m_nextVersionId
    */
    public int getNextVersionId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Same getter pattern with part _14.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_14, this, this));
        }
        int value = m_nextVersionId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), ajc$tjp_14);
        }
        return value;
    }

    /**
    * set the next version id
    * 
    * @param nextVersionId the nextVersionId to set
    */
    public void setNextVersionId(int nextVersionId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Same setter pattern with part _15, the last static part.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(nextVersionId)));
        }
        m_nextVersionId = nextVersionId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_15);
        }
    }

    /**
     * Builds a multi-line dump with no tracing calls. Each field appears as its name = 'value' on
     * its own line, indented four spaces, between a header line and a closing "==>" line. A no-arg
     * instance shows m_companyId = '-1' and so on for all seven.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // The header and the first field share one append, so the dump starts "<== object
        // 'GenCtgNomNodeMapping'" followed directly by the m_companyId line.
        builder.append(new StringBuilder("<== object 'GenCtgNomNodeMapping'\n    m_companyId = '").append(m_companyId).append("'\n").toString());
        builder.append(new StringBuilder("    m_subSpecId = '").append(m_subSpecId).append("'\n").toString());
        builder.append(new StringBuilder("    m_subSpecNodeId = '").append(m_subSpecNodeId).append("'\n").toString());
        builder.append(new StringBuilder("    m_masterSpecId = '").append(m_masterSpecId).append("'\n").toString());
        builder.append(new StringBuilder("    m_masterSpecNodeId = '").append(m_masterSpecNodeId).append("'\n").toString());
        builder.append(new StringBuilder("    m_versionId = '").append(m_versionId).append("'\n").toString());
        builder.append(new StringBuilder("    m_nextVersionId = '").append(m_nextVersionId).append("'\n").toString());
        // The closing marker ends with a newline, so dumps placed one after another start on fresh
        // lines.
        builder.append("==>\n");
        return builder.toString();
    }

    /**
     * Object.clone copies field by field. Because all seven fields are ints, the copy shares no
     * state with the original, and a setter on one leaves the other unchanged. Implementing
     * Cloneable is what stops Object.clone from throwing.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        try
        {
            return super.clone();
        }
        catch (Exception ex)
        {
            // Any exception is first passed to the exception-tracing aspect, then rethrown
            // unchanged, so callers still receive the original exception type.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            // The try body can throw only CloneNotSupportedException plus unchecked exceptions, so
            // rethrowing the Exception-typed variable still fits the declared throws clause.
            throw ex;
        }
    }

    // Rethrows any throwable unchecked, so the static initializer can pass on its failure cause as is
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and erased, so it never raises ClassCastException. In the
        // static initializer T is inferred as RuntimeException, and the original throwable reaches
        // the JVM as is.
        throw (T) thrown;
    }
}
