/*
 * Holds three integer ids (company, object group and object type) as a plain cloneable record,
 * with every field starting at -1 until a constructor or setter supplies a value. Each getter,
 * setter and constructor reports itself to the AspectJ tracing aspect, but only while
 * WPCAllTracing.ajc$if_1() returns true. Getters and setters send a before event and an
 * after-returning event, while constructors send only the before event. The join point descriptors
 * these calls pass are built once in the static initializer. toString and clone use the three
 * fields directly and bypass tracing.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings(value={""})
public class GenSecOgmObjectGroupMap
    implements Cloneable
{   
    public int getCompanyId() {
        // When the guard is false, no JoinPoint is created, so an untraced get costs little more
        // than the field read.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCompanyIdJp, this, this));
        }
        // The value is read into a local so that the after-returning advice reports exactly the
        // value that is returned.
        int companyId = this.m_companyId;
        if (WPCAllTracing.ajc$if_1()) {
            // Conversions.intObject boxes the int, because the advice takes the return value as an
            // Object.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(companyId), getCompanyIdJp);
        }
        return companyId;
    }
    
    public void setCompanyId(int companyId) {
        if (WPCAllTracing.ajc$if_1()) {
            // The new value is boxed into the join point, so the before advice sees the argument
            // before the field changes.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCompanyIdJp, (Object)this, (Object)this, (Object)Conversions.intObject(companyId)));
        }
        this.m_companyId = companyId;
        // The guard is evaluated again here rather than reused, so the before and after events are
        // decided independently of each other.
        if (WPCAllTracing.ajc$if_1()) {
            // A void method reports through a different after-returning advice that takes only the
            // static part, since there is no return value.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJp);
        }
    }
    
    public int getObjectGroupId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getObjectGroupIdJp, this, this));
        }
        int objectGroupId = this.m_objectGroupId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(objectGroupId), getObjectGroupIdJp);
        }
        return objectGroupId;
    }
    
    public void setObjectGroupId(int objectGroupId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setObjectGroupIdJp, (Object)this, (Object)this, (Object)Conversions.intObject(objectGroupId)));
        }
        this.m_objectGroupId = objectGroupId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setObjectGroupIdJp);
        }
    }
    
    public int getObjectTypeId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getObjectTypeIdJp, this, this));
        }
        int objectTypeId = this.m_objectTypeId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(objectTypeId), getObjectTypeIdJp);
        }
        return objectTypeId;
    }
    
    public void setObjectTypeId(int objectTypeId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setObjectTypeIdJp, (Object)this, (Object)this, (Object)Conversions.intObject(objectTypeId)));
        }
        this.m_objectTypeId = objectTypeId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setObjectTypeIdJp);
        }
    }
    
    @Override
    public String toString() {
        // Each field is shown quoted on its own line. For example, a default instance prints
        // "m_companyId = '-1'" and the same for the other two fields, between the opening and
        // closing marker lines.
        String _fields = "<== object 'GenSecOgmObjectGroupMap'" + "\n"
            + "    m_companyId = '" + m_companyId + "'" + "\n"
            + "    m_objectGroupId = '" + m_objectGroupId + "'" + "\n"
            + "    m_objectTypeId = '" + m_objectTypeId + "'" + "\n"
            + "==>" + "\n";
        return _fields;    
    }
    
    public GenSecOgmObjectGroupMap() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(defaultConstructorJp, this, this));
        }
        // -1 is the starting value for every field. A caller can tell a default instance from one
        // built with explicit ids only if its real ids are never -1.
        this.m_companyId = -1;
        this.m_objectGroupId = -1;
        this.m_objectTypeId = -1;
    }
    
    // Any int is accepted without checks, and the order of the arguments matches the field order
    // that toString prints.
    public GenSecOgmObjectGroupMap(int companyId, int objectGroupId, int objectTypeId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this, new Object[] { Conversions.intObject(companyId), Conversions.intObject(objectGroupId), Conversions.intObject(objectTypeId) }));
        }
        this.m_companyId = -1;
        this.m_objectGroupId = -1;
        this.m_objectTypeId = -1;
        this.m_companyId = companyId;
        this.m_objectGroupId = objectGroupId;
        this.m_objectTypeId = objectTypeId;
    }    

    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone makes a field-by-field copy. Because all instance fields are ints, the
            // copy shares no state with the original. Because the class implements Cloneable, this
            // call does not raise CloneNotSupportedException.
            return super.clone();
        }
        catch(Exception e) {
            // The exception is passed to the exception-tracing aspect before it is rethrown.
            // Precise rethrow lets throwing e here match the declared CloneNotSupportedException.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    // A zero-length array cannot be modified, so every caller can share this one instead of
    // allocating an empty result.
    public static final GenSecOgmObjectGroupMap[] EMPTY_ARRAY = new GenSecOgmObjectGroupMap[0];
    
    protected int m_companyId;
    
    protected int m_objectGroupId;
    
    protected int m_objectTypeId;
    // Each static part describes one traced constructor or method. It is combined with this object
    // and any arguments on each call through Factory.makeJP.
    private static final JoinPoint.StaticPart defaultConstructorJp;
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart getCompanyIdJp;
    private static final JoinPoint.StaticPart setCompanyIdJp;
    private static final JoinPoint.StaticPart getObjectGroupIdJp;
    private static final JoinPoint.StaticPart setObjectGroupIdJp;
    private static final JoinPoint.StaticPart getObjectTypeIdJp;
    private static final JoinPoint.StaticPart setObjectTypeIdJp;
    
    static {
        final Factory factory;
        try {
            // The Factory is bound to this class by name. If the lookup fails, the failure
            // surfaces as ExceptionInInitializerError, and the class cannot be used.
            factory = new Factory("GenSecOgmObjectGroupMap.java", Class.forName("com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap"));
        }
        catch(ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
        defaultConstructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap", "", "", ""), 41);
        // The parameter types and names are given as colon-terminated lists. Here "int:int:int:"
        // and the three names describe the three-argument constructor.
        constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap", "int:int:int:", "companyId:objectGroupId:objectTypeId:", ""), 47);
        getCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap", "", "", "", "int"), 62);
        // The setter signatures list one int parameter and a void return, while the getter
        // signatures list no parameters and an int return.
        setCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap", "int:", "companyId:", "", "void"), 69);
        getObjectGroupIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectGroupId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap", "", "", "", "int"), 76);
        setObjectGroupIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectGroupId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap", "int:", "objectGroupId:", "", "void"), 83);
        getObjectTypeIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectTypeId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap", "", "", "", "int"), 90);
        setObjectTypeIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectTypeId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap", "int:", "objectTypeId:", "", "void"), 97);
    }
}
