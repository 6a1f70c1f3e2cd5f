/*
 * Holds one module record, an int id plus four strings for name, width, customizable flag and
 * class name, behind getters and setters that report to the tracing aspects. The static block
 * builds one JoinPoint.StaticPart per constructor and accessor. Each method passes its own part to
 * WPCAllNonSensitiveTracing before it runs, and accessors also pass it after they return, but only
 * while WPCAllTracing.ajc$if_1() is true. Strings pass through StringUtils.checkStringLength with
 * limit 100 for name and class name and 1 for width and customizable. toString dumps every field
 * and clone makes a shallow copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A module entry with its id, name, width, customizable flag and class name.
 */
public class GenPerMdlModules implements Cloneable {

    /**
     * A reference to an empty array.
     */
    public static final GenPerMdlModules[] EMPTY_ARRAY;

    /**
     * ID of the module.
     */
    protected int m_moduleId;

    /**
     * Name of the module.
     * Maxlength: 100
     */
    protected String m_moduleName;

    /**
     * Width of the module.
     * Maxlength: 1
     */
    protected String m_width;

    /**
     * Customizable flag of the module.
     * Maxlength: 1
     */
    protected String m_customizable;

    /**
     * Name of the module class.
     * Maxlength: 100
     */
    protected String m_className;

    /**
     * Each ajc$tjp field holds the fixed signature of one traced member and is set once in the
     * static block. ajc$tjp_0 and ajc$tjp_1 belong to the two constructors, and ajc$tjp_2 through
     * ajc$tjp_11 belong to the get/set pairs for id, name, width, customizable and class name, in
     * that order.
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

    // join point descriptors used by the tracing aspects
    static {
        try {
            // The Factory is bound to this class's Class object. Class.forName can throw a checked
            // ClassNotFoundException, which is why the block sits in a try.
            Factory factory = new Factory("GenPerMdlModules.java",
                    Class.forName("com.ibm.ccd.common.gendb.GenPerMdlModules"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenPerMdlModules", "", "", ""), 43);
            // Parameter types and names are colon-terminated lists whose order must match the
            // five-argument constructor, so the trace can pair each name with the value passed in
            // the Object[] below.
            ajc$tjp_1 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenPerMdlModules",
                    "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "moduleId:moduleName:width:customizable:className:", ""), 49);
            // The assignments are independent of each other, so the order in which the parts are
            // built does not matter.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getClassName", "com.ibm.ccd.common.gendb.GenPerMdlModules", "", "", "",
                    "java.lang.String"), 122);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setClassName", "com.ibm.ccd.common.gendb.GenPerMdlModules",
                    "java.lang.String:", "className:", "", "void"), 129);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getModuleId", "com.ibm.ccd.common.gendb.GenPerMdlModules", "", "", "",
                    "int"), 66);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setModuleId", "com.ibm.ccd.common.gendb.GenPerMdlModules", "int:",
                    "moduleId:", "", "void"), 73);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getModuleName", "com.ibm.ccd.common.gendb.GenPerMdlModules", "", "", "",
                    "java.lang.String"), 80);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setModuleName", "com.ibm.ccd.common.gendb.GenPerMdlModules",
                    "java.lang.String:", "moduleName:", "", "void"), 87);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getWidth", "com.ibm.ccd.common.gendb.GenPerMdlModules", "", "", "",
                    "java.lang.String"), 94);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setWidth", "com.ibm.ccd.common.gendb.GenPerMdlModules",
                    "java.lang.String:", "width:", "", "void"), 101);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCustomizable", "com.ibm.ccd.common.gendb.GenPerMdlModules", "", "",
                    "", "java.lang.String"), 108);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCustomizable", "com.ibm.ccd.common.gendb.GenPerMdlModules",
                    "java.lang.String:", "customizable:", "", "void"), 115);
            // Assigned inside the try along with the static parts. The catch below never completes
            // normally, so every final field is definitely assigned whenever the block finishes.
            EMPTY_ARRAY = new GenPerMdlModules[0];
        } catch (Throwable undeclared) {
            // rethrow rethrows the original Throwable unwrapped. Writing it as "throw
            // rethrow(...)" marks this branch as ending abruptly.
            throw rethrow(undeclared);
        }
    }

    /**
     * constructor (empty)
     */
    public GenPerMdlModules() {
        // Before-advice runs ahead of the field assignments, so any inspection of this at that
        // point sees Java defaults, which are 0 and null.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this));
        }

        // initialize to default values
        m_moduleId = -1;
        // The strings start as "" rather than null, so a freshly built object returns non-null
        // values from every string getter.
        m_moduleName = "";
        m_width = "";
        m_customizable = "";
        m_className = "";
    }

    /**
     * constructor (values)
     */
    public GenPerMdlModules(final int moduleId,
                            final String moduleName,
                            final String width,
                            final String customizable,
                            final String className) {
        // The arguments travel in an Object[] in declaration order. The int is boxed through
        // Conversions.intObject because the array holds only objects.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_1,
                                   this,
                                   this,
                                   new Object[] {
                                           Conversions.intObject(moduleId),
                                           moduleName,
                                           width,
                                           customizable,
                                           className
                                   }));
        }

        // initialize to default values
        m_moduleId = -1;
        m_moduleName = "";
        m_width = "";
        m_customizable = "";
        m_className = "";

        // set the object values
        m_moduleId = moduleId;
        // A null argument becomes "" before the length check. For example, (7, null, "N", null,
        // "a.B") stores name "" and customizable "", and still checks "N" against limit 1.
        m_moduleName = StringUtils.checkStringLength(moduleName == null
                                                   ? ""
                                                   : moduleName,100);
        // Width and customizable use limit 1, while name and class name use 100, matching the
        // field docs.
        m_width = StringUtils.checkStringLength(width == null
                                               ? ""
                                               : width,1);
        m_customizable = StringUtils.checkStringLength(customizable == null
                                                      ? ""
                                                      : customizable,1);
        m_className = StringUtils.checkStringLength(className == null
                                                   ? ""
                                                   : className,100);
    }

    /**
     * Retrieve the ModuleId.
     */
    public int getModuleId() {
        // Getters share one shape: before-advice with this, a read into a local, after-returning
        // advice with that local, then return.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_2, this, this));
        }

        // Copying to a local ensures the value handed to the after-returning advice is the same
        // one returned.
        final int result = m_moduleId;

        if (WPCAllTracing.ajc$if_1()) {
            // An int result is boxed through Conversions.intObject, because the advice takes an
            // Object.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result),
                    ajc$tjp_2);
        }
        return result;
    }

    /**
     * Set the ModuleId.
     */
    public void setModuleId(final int moduleId) {
        // The before-advice receives the new value as the join point argument, so the trace shows
        // what is about to be stored.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this, (Object) Conversions.intObject(moduleId)));
        }
        // There is no range check here, so any int, including negatives such as -1, is stored
        // unchanged.
        m_moduleId = moduleId;

        // A void setter has no result, so its after-returning call receives only the static part.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
        }
    }

    /**
     * Retrieve the ModuleName.
     */
    public String getModuleName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_4, this, this));
        }

        // This returns the stored reference directly. Because Strings are immutable, callers
        // cannot change the field through it.
        final String result = m_moduleName;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
        }
        return result;
    }

    /**
     * Set the ModuleName.
     */
    public void setModuleName(final String moduleName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_5, this, this, moduleName));
        }
        // Unlike the value constructor, this passes the argument through unchanged, so a null is
        // not turned into "" first. What gets stored then depends on checkStringLength.
        m_moduleName = StringUtils.checkStringLength(moduleName,100);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
        }
    }

    /**
     * Retrieve the Width.
     */
    public String getWidth() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_6, this, this));
        }

        // Reads the one-character-limited width field.
        final String result = m_width;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
        }
        return result;
    }

    /**
     * Set the Width.
     */
    public void setWidth(final String width) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_7, this, this, width));
        }
        // Same limit of 1 as setCustomizable, so both single-character fields go through the same
        // check.
        m_width = StringUtils.checkStringLength(width,1);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
        }
    }

    /**
     * Retrieve the Customizable.
     */
    public String getCustomizable() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_8, this, this));
        }

        // Reads the customizable flag stored by the constructor or setCustomizable.
        final String result = m_customizable;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_8);
        }
        return result;
    }

    /**
     * Set the Customizable.
     */
    public void setCustomizable(final String customizable) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_9, this, this, customizable));
        }
        // As with setModuleName, a null argument reaches checkStringLength directly, without the
        // "" substitution the value constructor applies.
        m_customizable = StringUtils.checkStringLength(customizable,1);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
        }
    }

    /**
     * Retrieve the ClassName.
     */
    public String getClassName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_10, this, this));
        }

        // Reads the class name, whose limit of 100 matches the module name.
        final String result = m_className;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_10);
        }
        return result;
    }

    /**
     * Set the ClassName.
     */
    public void setClassName(final String className) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_11, this, this, className));
        }
        // Uses the same limit of 100 as setModuleName.
        m_className = StringUtils.checkStringLength(className,100);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
        }
    }

    /**
     * Standard toString() method.
     * 
     * @return This objects string representation.
     */
    @Override
    public String toString() {
        // toString calls no tracing advice, so printing an object never emits trace entries for
        // itself.
        StringBuilder builder;

        builder = new StringBuilder();
        // Output for a default object looks like "<== object 'GenPerMdlModules'" then "
        // m_moduleId = '-1'" and four lines of the form "    m_moduleName = ''". Each line ends in
        // a newline, and "==>" closes it.
        builder.append("<== object 'GenPerMdlModules'\n");
        // StringBuilder.append(int) writes the id in decimal, so -1 appears as '-1'.
        builder.append("    m_moduleId = '").append(m_moduleId).append("'\n");
        builder.append("    m_moduleName = '").append(m_moduleName).append("'\n");
        builder.append("    m_width = '").append(m_width).append("'\n");
        builder.append("    m_customizable = '").append(m_customizable).append("'\n");
        builder.append("    m_className = '").append(m_className).append("'\n");
        builder.append("==>\n");

        return builder.toString();
    }

    /**
     * Create a shallow copy of this object and return it.
     * 
     * @return A clone of this object.
     * @throws CloneNotSupportedException
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone copies each field, so the copy shares the same String references. The
            // setters replace references and never mutate a String, so a later set on one object
            // leaves the other untouched.
            return super.clone();
        }catch(Exception ex) {
            // The exception goes to WPCAllExceptionTracing before it leaves this method. Since the
            // class implements Cloneable, Object.clone does not throw CloneNotSupportedException
            // here.
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            // ex is never reassigned, so Java's precise rethrow lets an Exception-typed variable
            // be thrown from a method that declares only CloneNotSupportedException.
            throw ex;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as is, checked or not. The RuntimeException return type exists only so callers can write
        // "throw rethrow(...)".
        throw (T) thrown;
    }
}
