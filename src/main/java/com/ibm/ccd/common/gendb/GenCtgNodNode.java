/*
 * Stores seven column values as a mutable record with getter/setter pairs, a multi-line text dump
 * and a field-by-field clone. Both constructors set every int to -1 and every string to "". The
 * argument constructor then overwrites those defaults, turning null strings into "" and passing
 * both strings through StringUtils.checkStringLength with limits 100 and 800. Each constructor and
 * accessor is wrapped in tracing hooks, which run only when WPCAllTracing.ajc$if_1() returns true.
 * Each hook receives a static join-point descriptor that the static initializer builds once, so
 * that block must finish before any instance exists.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <P> Represents a business object persisted in table: <B>GEN_CTG_NOD</B>.
 */

public class GenCtgNodNode implements Cloneable
{
    //------------------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------------------

    /**
     * Constructs a new node.
     */
    public GenCtgNodNode()
    {
        // Aspect based instrumentation
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        // Numeric fields start at -1 as a recognisable not-yet-assigned value; the setters accept
        // -1 too, so the value alone does not prove a node was never set.
        m_companyId = -1;
        m_specId = -1;
        m_id = -1;
        // Strings start as "" rather than null, so a fresh node's getType, getName and toString
        // give empty text instead of null.
        m_type = "";
        m_name = "";
        m_versionId = -1;
        m_nextVersionId = -1;
    }

    /**
     * Constructs a new node and initialize it with the provided values.
     */
    public GenCtgNodNode(int companyId, int specId, int id, String type, String name,
                         int versionId, int nextVersionId)
    {
        // Call superclass constructor
        super();
        // Aspect based instrumentation
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[] {Conversions.intObject(companyId), Conversions.intObject(specId), Conversions.intObject(id), type, name, Conversions.intObject(versionId), Conversions.intObject(nextVersionId)}));
        // Initialize members
        m_companyId = -1;
        // These are the same defaults as the no-argument constructor; every one is replaced below,
        // so the final state depends only on the arguments.
        m_specId = -1;
        m_id = -1;
        m_type = "";
        m_name = "";
        m_versionId = -1;
        m_nextVersionId = -1;
        // Set members' value
        m_companyId = companyId;
        // The ints are stored exactly as passed, with no range check; passing -1 for all of them
        // reproduces the default state.
        m_specId = specId;
        m_id = id;
        // Ensure that values are within possible range
        m_type = StringUtils.checkStringLength(type == null ? "" : type, 100);
        // Name gets the same null-to-"" mapping but is checked against 800, the length noted on
        // m_name.
        m_name = StringUtils.checkStringLength(name == null ? "" : name, 800);
        // Nothing here relates the two version numbers; for example, nextVersionId may be equal
        // to, lower than or higher than versionId.
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    //------------------------------------------------------------------------
    // Properties accessors
    //------------------------------------------------------------------------

    public int getCompanyId()
    {
        // WPCAllTracing.ajc$if_1() is called again on every invocation, so whether the hooks run
        // is decided at call time, not at construction.
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        // The value is copied to a local first so the after-returning hook and the return
        // statement see the same value; Conversions.intObject boxes it only for the hook.
        int ajc$retval = m_companyId;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$retval), ajc$tjp_2);
        return ajc$retval;
    }

    /**
     * Every int setter has this shape: the before hook gets the argument boxed into the join
     * point, the field is written, and the after-returning hook gets only the static descriptor.
     */
    public void setCompanyId(int companyId)
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this, (Object) Conversions.intObject(companyId)));
        // No validation is done, so any int, including negative values, is stored.
        m_companyId = companyId;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
    }

    /**
     * This getter is built like getCompanyId but uses descriptor ajc$tjp_4, which the static block
     * registers as getSpecId.
     */
    public int getSpecId()
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        int ajc$retval = m_specId;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$retval), ajc$tjp_4);
        return ajc$retval;
    }

    public void setSpecId(int specId)
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, (Object) Conversions.intObject(specId)));
        // The spec id is stored unchecked, like the other ints.
        m_specId = specId;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
    }

    public int getId()
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        // Id is read once into a local for both the hook and the return.
        int ajc$retval = m_id;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$retval), ajc$tjp_6);
        return ajc$retval;
    }

    public void setId(int id)
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, (Object) this, (Object) this, (Object) Conversions.intObject(id)));
        m_id = id;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
    }

    /**
     * Returns the stored reference; since String is immutable, a caller cannot change the node
     * through the returned value.
     */
    public String getType()
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        String ajc$retval = m_type;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retval, ajc$tjp_8);
        return ajc$retval;
    }

    public void setType(String type)
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, type));
        // Unlike the argument constructor, this method does not replace null with ""; the argument
        // goes straight to checkStringLength with limit 100, and its result is stored.
        m_type = StringUtils.checkStringLength(type, 100);
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
    }

    public String getName()
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
        String ajc$retval = m_name;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retval, ajc$tjp_10);
        return ajc$retval;
    }

    public void setName(String name)
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, name));
        // As in setType, null is not mapped to "" here; the argument is checked against 800 and
        // the result is stored.
        m_name = StringUtils.checkStringLength(name, 800);
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
    }

    /**
     * This getter is built like the other int getters and uses descriptor ajc$tjp_12.
     */
    public int getVersionId()
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this));
        int ajc$retval = m_versionId;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$retval), ajc$tjp_12);
        return ajc$retval;
    }

    public void setVersionId(int versionId)
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, (Object) this, (Object) this, (Object) Conversions.intObject(versionId)));
        // The version is stored without comparing it to m_nextVersionId.
        m_versionId = versionId;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_13);
    }

    public int getNextVersionId()
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this));
        // The next-version value is returned exactly as last stored; it is -1 if never set.
        int ajc$retval = m_nextVersionId;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$retval), ajc$tjp_14);
        return ajc$retval;
    }

    public void setNextVersionId(int nextVersionId)
    {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, (Object) Conversions.intObject(nextVersionId)));
        // The next version is stored unchecked, so it can be lower than m_versionId.
        m_nextVersionId = nextVersionId;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_15);
    }

    //------------------------------------------------------------------------
    // Overload of Object class members
    //------------------------------------------------------------------------

    /**
     * Returns a string describing this node.
     */
    public String toString()
    {
        // Unlike the accessors, this method has no tracing hooks.
        StringBuilder sb = new StringBuilder();
        // The output is a header line, one quoted line per field in declaration order, and a "==>"
        // footer; for example, a fresh node prints "    m_id = '-1'" and "    m_type = ''".
        sb.append("<== object 'GenCtgNodNode'\n");
        sb.append("    m_companyId = '"); sb.append(m_companyId); sb.append("'\n");
        sb.append("    m_specId = '"); sb.append(m_specId); sb.append("'\n");
        sb.append("    m_id = '"); sb.append(m_id); sb.append("'\n");
        sb.append("    m_type = '"); sb.append(m_type); sb.append("'\n");
        // The name is printed in full between quotes, up to whatever length checkStringLength
        // left.
        sb.append("    m_name = '"); sb.append(m_name); sb.append("'\n");
        sb.append("    m_versionId = '"); sb.append(m_versionId); sb.append("'\n");
        sb.append("    m_nextVersionId = '"); sb.append(m_nextVersionId); sb.append("'\n");
        sb.append("==>\n");
        return sb.toString();
    }

    /**
     * Clone the object.
     */
    public Object clone()
               throws CloneNotSupportedException
    {
        // Object.clone copies each field; since every field is an int or an immutable String,
        // nothing changeable is shared between the copy and the original.
        try
        {
            return super.clone();
        }
        catch(Exception e)
        {
            // Any exception is passed to the exception-tracing aspect and then rethrown unchanged.
            // Because the class implements Cloneable, Object.clone does not raise
            // CloneNotSupportedException here.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    //------------------------------------------------------------------------
    // Members
    //------------------------------------------------------------------------

    protected int m_companyId;

    /**
     * Starts at -1 and changes only through the argument constructor or setSpecId.
     */
    protected int m_specId;

    /**
     * Starts at -1; toString prints it as m_id.
     */
    protected int m_id;

    /**
     * Length: 100
     */
    protected String m_type;

    /**
     * Length: 800
     */
    protected String m_name;

    /**
     * Starts at -1 and is independent of m_nextVersionId.
     */
    protected int m_versionId;

    /**
     * Starts at -1 and is written only by the argument constructor or setNextVersionId.
     */
    protected int m_nextVersionId;

    //------------------------------------------------------------------------
    // Tracing join points
    //------------------------------------------------------------------------

    private static final StaticPart ajc$tjp_0;
    /**
     * Descriptors 0 and 1 belong to the two constructors, and 2 through 15 alternate getter and
     * setter in field order. Each final field is assigned exactly once in the static block.
     */
    private static final StaticPart ajc$tjp_1;
    private static final StaticPart ajc$tjp_2;
    private static final StaticPart ajc$tjp_3;
    private static final StaticPart ajc$tjp_4;
    private static final StaticPart ajc$tjp_5;
    private static final StaticPart ajc$tjp_6;
    private static final StaticPart ajc$tjp_7;
    private static final StaticPart ajc$tjp_8;
    private static final StaticPart ajc$tjp_9;
    private static final StaticPart ajc$tjp_10;
    private static final StaticPart ajc$tjp_11;
    private static final StaticPart ajc$tjp_12;
    private static final StaticPart ajc$tjp_13;
    private static final StaticPart ajc$tjp_14;
    private static final StaticPart ajc$tjp_15;

    /**
     * Runs at class load, before any constructor or accessor can pass one of these descriptors to
     * a hook.
     */
    static
    {
        try
        {
            // The factory is tied to this class, loaded by its own name; a ClassNotFoundException
            // from the lookup is handled below.
            Factory factory = new Factory("GenCtgNodNode.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgNodNode"));
            // Each descriptor records its kind ("constructor-execution" or "method-execution") and
            // a signature. The signature holds the modifier string "1", meaning public as in
            // java.lang.reflect.Modifier, the declaring type, colon-joined parameter types and
            // names, and, for methods, the return type.
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgNodNode", "", "", ""), 45);
            // The parameter lists here must match the argument constructor's order, because the
            // hook receives the values in that order.
            ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgNodNode", "int:int:int:java.lang.String:java.lang.String:int:int:", "companyId:specId:id:type:name:versionId:nextVersionId:", ""), 51);
            // Descriptors 10 to 15 are assigned before 2 to 9; the order does not matter because
            // each assignment is independent and all finish before the block ends.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.gendb.GenCtgNodNode", "", "", "", "java.lang.String"), 126);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.ibm.ccd.common.gendb.GenCtgNodNode", "java.lang.String:", "name:", "", "void"), 133);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionId", "com.ibm.ccd.common.gendb.GenCtgNodNode", "", "", "", "int"), 140);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionId", "com.ibm.ccd.common.gendb.GenCtgNodNode", "int:", "versionId:", "", "void"), 147);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextVersionId", "com.ibm.ccd.common.gendb.GenCtgNodNode", "", "", "", "int"), 154);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNextVersionId", "com.ibm.ccd.common.gendb.GenCtgNodNode", "int:", "nextVersionId:", "", "void"), 161);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgNodNode", "", "", "", "int"), 70);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgNodNode", "int:", "companyId:", "", "void"), 77);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSpecId", "com.ibm.ccd.common.gendb.GenCtgNodNode", "", "", "", "int"), 84);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSpecId", "com.ibm.ccd.common.gendb.GenCtgNodNode", "int:", "specId:", "", "void"), 91);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.ibm.ccd.common.gendb.GenCtgNodNode", "", "", "", "int"), 98);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setId", "com.ibm.ccd.common.gendb.GenCtgNodNode", "int:", "id:", "", "void"), 105);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.ibm.ccd.common.gendb.GenCtgNodNode", "", "", "", "java.lang.String"), 112);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.ibm.ccd.common.gendb.GenCtgNodNode", "java.lang.String:", "type:", "", "void"), 119);
        }
        catch(ClassNotFoundException e)
        {
            // Wrapping a lookup failure in ExceptionInInitializerError makes class initialization
            // fail instead of leaving the final descriptors unassigned; later uses of the class
            // then raise NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    /**
     * An empty array of GenCtgNodNode objects.
     */
    public static final GenCtgNodNode[] EMPTY_ARRAY = new GenCtgNodNode[0];

}
