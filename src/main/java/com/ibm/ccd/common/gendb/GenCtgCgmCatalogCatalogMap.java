/*
 * Holds a plain mutable record of seven int values: a company id, a source src ctg id and src node
 * id, a destination dst ctg id and dst node id, and a version id and next version id. Each has a
 * getter and setter, and the class also offers a text dump and a shallow clone. Every constructor,
 * getter and setter reports to AspectJ advice from WPCAllNonSensitiveTracing, but only when
 * WPCAllTracing.ajc$if_1() returns true at that moment. The static join-point descriptors these
 * calls need are built once, when the class loads. Each call then pairs one of them with its live
 * values through Factory.makeJP or passes it straight to the after-returning advice.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * No value is validated anywhere: any int, including zero and negatives, is stored exactly as
 * given, and -1 is only the value a field holds until something sets it.
 */
public class GenCtgCgmCatalogCatalogMap
    implements Cloneable
{

    /**
     * Gives an instance whose seven fields all read -1, so for example getVersionId() returns -1
     * right after this constructor.
     */
    public GenCtgCgmCatalogCatalogMap()
    {
        // The guard runs before any field assignment, so the before advice receives an object
        // whose fields still hold the int default of 0, not -1.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(defaultConstructorJp, this, this));
        }
        // Every field starts at -1 here, so a caller that later sets only some of them leaves the
        // rest at -1 rather than 0.
        m_companyId = -1;
        m_srcCtgId = -1;
        m_srcNodeId = -1;
        m_dstCtgId = -1;
        m_dstNodeId = -1;
        m_versionId = -1;
        m_nextVersionId = -1;
    }

    /**
     * Stores the seven arguments in parameter order with no range checks; passing -1 for a value
     * gives the same field state as the no-arg constructor leaves for it.
     */
    public GenCtgCgmCatalogCatalogMap(int companyId, int srcCtgId, int srcNodeId, int dstCtgId, int dstNodeId, int versionId, int nextVersionId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // The arguments are boxed with Conversions.intObject into an Object array in parameter
            // order, and the array is built only when the guard is true, so untraced construction
            // allocates nothing for it.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this, new Object[] {
                Conversions.intObject(companyId), Conversions.intObject(srcCtgId), Conversions.intObject(srcNodeId), Conversions.intObject(dstCtgId), Conversions.intObject(dstNodeId), Conversions.intObject(versionId), Conversions.intObject(nextVersionId)
            }));
        }
        // These -1 assignments are overwritten by the arguments just below, so the finished object
        // depends only on the arguments.
        m_companyId = -1;
        m_srcCtgId = -1;
        m_srcNodeId = -1;
        m_dstCtgId = -1;
        m_dstNodeId = -1;
        m_versionId = -1;
        m_nextVersionId = -1;
        m_companyId = companyId;
        m_srcCtgId = srcCtgId;
        m_srcNodeId = srcNodeId;
        m_dstCtgId = dstCtgId;
        m_dstNodeId = dstNodeId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    /**
     * Like every getter here, it copies the field into a local before the after-returning advice
     * runs, so the advice receives exactly the value that is returned, boxed, together with this
     * method's static join point.
     */
    public int getCompanyId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCompanyIdJp, this, this));
        }
        int i = m_companyId;
        // The guard is evaluated again rather than reused, so whether the after-returning advice
        // runs depends on the guard at return time, not at entry.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), getCompanyIdJp);
        }
        return i;
    }

    /**
     * Like every setter here, it stores the argument unchecked; the before advice gets the new
     * value boxed, while the after-returning advice gets only the static join point because
     * nothing is returned.
     */
    public void setCompanyId(int companyId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCompanyIdJp, this, this, Conversions.intObject(companyId)));
        }
        m_companyId = companyId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJp);
        }
    }

    /**
     * Source counterpart of getDstCtgId, traced through getSrcCtgIdJp in the same
     * before-then-after order.
     */
    public int getSrcCtgId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSrcCtgIdJp, this, this));
        }
        int i = m_srcCtgId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), getSrcCtgIdJp);
        }
        return i;
    }

    /**
     * Replaces the source ctg id with no check against the destination fields, so source and
     * destination may hold equal values.
     */
    public void setSrcCtgId(int srcCtgId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setSrcCtgIdJp, this, this, Conversions.intObject(srcCtgId)));
        }
        m_srcCtgId = srcCtgId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setSrcCtgIdJp);
        }
    }

    /**
     * Reads the source node id through the same two guarded advice calls as the other getters.
     */
    public int getSrcNodeId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSrcNodeIdJp, this, this));
        }
        int i = m_srcNodeId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), getSrcNodeIdJp);
        }
        return i;
    }

    /**
     * Stores the source node id independently of the source ctg id; nothing keeps the pair
     * consistent.
     */
    public void setSrcNodeId(int srcNodeId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setSrcNodeIdJp, this, this, Conversions.intObject(srcNodeId)));
        }
        m_srcNodeId = srcNodeId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setSrcNodeIdJp);
        }
    }

    /**
     * Returns the destination ctg id, with its own static part getDstCtgIdJp so traces can tell it
     * apart from the source getter.
     */
    public int getDstCtgId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getDstCtgIdJp, this, this));
        }
        int i = m_dstCtgId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), getDstCtgIdJp);
        }
        return i;
    }

    /**
     * Replaces the destination ctg id as given, traced through setDstCtgIdJp.
     */
    public void setDstCtgId(int dstCtgId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setDstCtgIdJp, this, this, Conversions.intObject(dstCtgId)));
        }
        m_dstCtgId = dstCtgId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setDstCtgIdJp);
        }
    }

    /**
     * Returns the destination node id, traced like the other getters.
     */
    public int getDstNodeId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getDstNodeIdJp, this, this));
        }
        int i = m_dstNodeId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), getDstNodeIdJp);
        }
        return i;
    }

    /**
     * Stores the destination node id independently of the destination ctg id.
     */
    public void setDstNodeId(int dstNodeId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setDstNodeIdJp, this, this, Conversions.intObject(dstNodeId)));
        }
        m_dstNodeId = dstNodeId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setDstNodeIdJp);
        }
    }

    /**
     * Returns the version id; no relation to the next version id is enforced when reading.
     */
    public int getVersionId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getVersionIdJp, this, this));
        }
        int i = m_versionId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), getVersionIdJp);
        }
        return i;
    }

    /**
     * Stores the version id with no check against the next version id, so any ordering between the
     * two is up to callers.
     */
    public void setVersionId(int versionId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setVersionIdJp, this, this, Conversions.intObject(versionId)));
        }
        m_versionId = versionId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setVersionIdJp);
        }
    }

    /**
     * Returns the next version id, which stays -1 unless a constructor argument or setter supplies
     * another value.
     */
    public int getNextVersionId()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getNextVersionIdJp, this, this));
        }
        int i = m_nextVersionId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i), getNextVersionIdJp);
        }
        return i;
    }

    /**
     * Stores the next version id as given, traced through setNextVersionIdJp.
     */
    public void setNextVersionId(int nextVersionId)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setNextVersionIdJp, this, this, Conversions.intObject(nextVersionId)));
        }
        m_nextVersionId = nextVersionId;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setNextVersionIdJp);
        }
    }

    /**
     * Builds an untraced multi-line dump, one line per field between a header line and a closing
     * line. A fresh default instance prints each value quoted as -1, for example a line reading
     * m_versionId = '-1' after four leading spaces.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<== object 'GenCtgCgmCatalogCatalogMap'\n");
        sb.append("    m_companyId = '").append(m_companyId).append("'\n");
        sb.append("    m_srcCtgId = '").append(m_srcCtgId).append("'\n");
        sb.append("    m_srcNodeId = '").append(m_srcNodeId).append("'\n");
        sb.append("    m_dstCtgId = '").append(m_dstCtgId).append("'\n");
        sb.append("    m_dstNodeId = '").append(m_dstNodeId).append("'\n");
        sb.append("    m_versionId = '").append(m_versionId).append("'\n");
        sb.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
        sb.append("==>\n");
        return sb.toString();
    }

    /**
     * Returns a shallow copy from Object.clone, which succeeds because the class implements
     * Cloneable; since every instance field is a primitive int, the copy shares nothing mutable
     * with the original.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        try
        {
            return super.clone();
        }
        catch (Exception e)
        {
            // The exception goes to WPCAllExceptionTracing before being rethrown unchanged.
            // Rethrowing e compiles although it was caught as Exception because the try block can
            // only throw CloneNotSupportedException or unchecked exceptions.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type lets a caller write throw rethrow(...) so that statement
        // ends the path.
        throw (T) thrown;
    }

    /**
     * The fields are protected, so subclasses can read and write them directly without passing
     * through the traced setters.
     */
    protected int m_companyId;
    protected int m_srcCtgId;
    protected int m_srcNodeId;
    protected int m_dstCtgId;
    protected int m_dstNodeId;
    protected int m_versionId;
    protected int m_nextVersionId;
    /**
     * A shared zero-length array; it can be handed out freely because an empty array has no
     * elements to change.
     */
    public static final GenCtgCgmCatalogCatalogMap EMPTY_ARRAY[] = new GenCtgCgmCatalogCatalogMap[0];
    /**
     * Each static part is final and assigned once in the static initializer. Every one of them
     * must be set there or the class does not compile.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart defaultConstructorJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart getCompanyIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart setCompanyIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart getSrcCtgIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart setSrcCtgIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart getSrcNodeIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart setSrcNodeIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart getDstCtgIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart setDstCtgIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart getDstNodeIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart setDstNodeIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart getVersionIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart setVersionIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart getNextVersionIdJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart setNextVersionIdJp;

    /**
     * Runs once when the class is initialized, before any constructor or accessor can use the
     * static parts.
     */
    static 
    {
        try
        {
            // Class.forName names the class already being initialized and may throw the checked
            // ClassNotFoundException, one reason the block catches Throwable.
            Factory Factory = new Factory("GenCtgCgmCatalogCatalogMap.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap"));
            // Each descriptor pairs the join-point kind with a signature whose parameter types and
            // names are colon-terminated lists.
            defaultConstructorJp = Factory.makeSJP("constructor-execution", Factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "", "", ""), 45);
            // This signature lists int seven times, matching the order in which the seven-argument
            // constructor boxes its arguments for the before advice.
            constructorJp = Factory.makeSJP("constructor-execution", Factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "int:int:int:int:int:int:int:", "companyId:srcCtgId:srcNodeId:dstCtgId:dstNodeId:versionId:nextVersionId:", ""), 51);
            // Method signatures also carry the return type, int for getters and void for setters,
            // which matches which after-returning advice each one calls.
            getCompanyIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "", "", "", "int"), 70);
            setCompanyIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "int:", "companyId:", "", "void"), 77);
            getSrcCtgIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getSrcCtgId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "", "", "", "int"), 84);
            setSrcCtgIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setSrcCtgId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "int:", "srcCtgId:", "", "void"), 91);
            getSrcNodeIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getSrcNodeId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "", "", "", "int"), 98);
            setSrcNodeIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setSrcNodeId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "int:", "srcNodeId:", "", "void"), 105);
            getDstCtgIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getDstCtgId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "", "", "", "int"), 112);
            setDstCtgIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setDstCtgId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "int:", "dstCtgId:", "", "void"), 119);
            getDstNodeIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getDstNodeId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "", "", "", "int"), 126);
            setDstNodeIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setDstNodeId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "int:", "dstNodeId:", "", "void"), 133);
            getVersionIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getVersionId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "", "", "", "int"), 140);
            setVersionIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setVersionId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "int:", "versionId:", "", "void"), 147);
            getNextVersionIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getNextVersionId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "", "", "", "int"), 154);
            setNextVersionIdJp = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setNextVersionId", "com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap", "int:", "nextVersionId:", "", "void"), 161);
        }
        catch (Throwable thrown)
        {
            // A failure here escapes the static initializer unwrapped by rethrow. The JVM then
            // reports a non-Error as ExceptionInInitializerError, and later attempts to use the
            // class fail.
            throw rethrow(thrown);
        }
    }
}
