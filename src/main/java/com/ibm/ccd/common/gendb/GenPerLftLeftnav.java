/*
 * Holds one record of eight values: three ids, a module moniker, a module state, a one-character
 * maximized flag and two integer links named prev and next. The class offers getters, setters, a
 * multi-line toString and a shallow clone. Each constructor, getter and setter first asks
 * WPCAllTracing.ajc$if_1() whether tracing is on, and only then hands a join point to
 * WPCAllNonSensitiveTracing before and after the work. The join point static parts are built once
 * in the static initializer. String fields pass through StringUtils.checkStringLength with
 * per-field limits, in the full constructor and in the setters.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements Cloneable so that Object.clone, reached from clone below, copies the instance instead
 * of throwing CloneNotSupportedException.
 */
public class GenPerLftLeftnav
                    implements Cloneable
{

                    /**
                     * Minus one marks an id not yet set; the no-argument constructor leaves all
                     * three ids and both links at that value.
                     */
                    protected int           m_windowId = -1;

                    /**
                     * Like m_windowId, -1 until set; the constructor and setter store any int,
                     * negatives included, with no range check.
                     */
                    protected int           m_companyId = -1;

                    protected int           m_userId = -1;

                    /**
                     * Starts as the empty string, not null, so getters and toString on a fresh
                     * instance give "" for each text field. The full constructor keeps that rule
                     * by turning a null argument into "" before the length check.
                     */
                    protected String       m_moduleMoniker = "";

                    /**
                     * Also starts as "", and is length-checked against 1000 characters in both the
                     * constructor and setModuleState.
                     */
                    protected String        m_moduleState = "";

                    /**
                     * Limited to one character by both the constructor and setWindowMaximized,
                     * through checkStringLength with limit 1.
                     */
                    protected String        m_windowMaximized = "";

                    /**
                     * Plain int with no range check in the constructor or setter; -1 is the only
                     * default the code gives it, and nothing here relates it to m_windowNext.
                     */
                    protected int           m_windowPrev = -1;

                    protected int           m_windowNext = -1;

                    /**
                     * Shared zero-length array for callers that need an empty result; a
                     * zero-length array has no elements to change, so one instance can serve every
                     * caller.
                     */
                    public static final GenPerLftLeftnav[] EMPTY_ARRAY = new GenPerLftLeftnav[0];

                    /**
                     * Leaves every field at its declared default: -1 for the five ints and "" for
                     * the three strings.
                     */
                    public GenPerLftLeftnav ()
                    {
                                                // Fires only the before advice, with a join point
                                                // that carries no arguments; this constructor makes
                                                // no after-advice call.
                                                if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( defaultConstructorJp, this, this ) ); return;
                    }

                    /**
                     * Copies each argument into its field in declaration order. The three string
                     * arguments are turned from null to "" and then checked against limits of 256,
                     * 1000 and 1 characters.
                     */
                    public GenPerLftLeftnav ( final int windowId, final int companyId, final int userId, final String moduleMoniker, final String moduleState, final String windowMaximized, final int windowPrev, final int windowNext )
                    {
                                        // The before advice gets all eight arguments, with the
                                        // ints boxed through Conversions.intObject. It runs before
                                        // any field is assigned in this body, so the object it
                                        // sees still holds the declared defaults.
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( constructorJp, this, this, new Object[] { org.aspectj.runtime.internal.Conversions.intObject( windowId ), org.aspectj.runtime.internal.Conversions.intObject( companyId ), org.aspectj.runtime.internal.Conversions.intObject( userId ), moduleMoniker, moduleState, windowMaximized, org.aspectj.runtime.internal.Conversions.intObject( windowPrev ), org.aspectj.runtime.internal.Conversions.intObject( windowNext ) } ) );                        this.m_windowId = windowId;
                                        this.m_companyId = companyId;
                                        this.m_userId = userId;
                                        // The null test comes first, so a null moniker reaches
                                        // checkStringLength as "", never as null. For example,
                                        // passing null stores "", whose length 0 is well within
                                        // 256.
                                        this.m_moduleMoniker = StringUtils.checkStringLength( (moduleMoniker==null)?"":moduleMoniker, 256 );
                                        // Same pattern with a 1000-character limit, the widest of
                                        // the three string fields.
                                        this.m_moduleState = StringUtils.checkStringLength( (moduleState==null)?"":moduleState, 1000 );
                                        // A limit of 1 means a value such as "x" fits, while "xyz"
                                        // reaches checkStringLength three characters long, over
                                        // the limit.
                                        this.m_windowMaximized = StringUtils.checkStringLength( (windowMaximized==null)?"":windowMaximized, 1 );
                                        this.m_windowPrev = windowPrev;
                                        this.m_windowNext = windowNext;
                    }

                    /**
                     * Every getter has one shape: optional before advice, read the field into
                     * returnValue, optional afterReturning advice given that value, then return
                     * it. The local is what lets the after advice see exactly the value returned.
                     */
                    public int getWindowId ()
                    {
                                        // The int is boxed by Conversions.intObject only for the
                                        // advice; the method itself returns the primitive.
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( getWindowIdJp, this, this ) );                        int returnValue = this.m_windowId; if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( org.aspectj.runtime.internal.Conversions.intObject( returnValue ), getWindowIdJp ); return returnValue;
                    }

                    /**
                     * Setters store the raw int with no validation, then fire afterReturning with
                     * only the join point, since there is no return value to report.
                     */
                    public void setWindowId ( final int windowId )
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( setWindowIdJp, this, this, org.aspectj.runtime.internal.Conversions.intObject( windowId ) ) );                        this.m_windowId = windowId;
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( setWindowIdJp );                        return;
                    }

                    /**
                     * Same getter shape as getWindowId, reading m_companyId and reporting it
                     * through its own join point.
                     */
                    public int getCompanyId ()
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( getCompanyIdJp, this, this ) );                        int returnValue = this.m_companyId; if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( org.aspectj.runtime.internal.Conversions.intObject( returnValue ), getCompanyIdJp ); return returnValue;
                    }

                    public void setCompanyId ( final int companyId )
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( setCompanyIdJp, this, this, org.aspectj.runtime.internal.Conversions.intObject( companyId ) ) );                        this.m_companyId = companyId;
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( setCompanyIdJp );                        return;
                    }

                    public int getUserId ()
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( getUserIdJp, this, this ) );                        int returnValue = this.m_userId; if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( org.aspectj.runtime.internal.Conversions.intObject( returnValue ), getUserIdJp ); return returnValue;
                    }

                    public void setUserId ( final int userId )
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( setUserIdJp, this, this, org.aspectj.runtime.internal.Conversions.intObject( userId ) ) );                        this.m_userId = userId;
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( setUserIdJp );                        return;
                    }

                    public String getModuleMoniker ()
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( getModuleMonikerJp, this, this ) );                        String returnValue = this.m_moduleMoniker; if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( returnValue, getModuleMonikerJp );                        return returnValue;
                    }

                    /**
                     * Unlike the full constructor, this setter passes the argument straight to
                     * checkStringLength without first replacing null by "". What a null moniker
                     * becomes here is therefore decided by checkStringLength alone.
                     */
                    public void setModuleMoniker ( final String moduleMoniker )
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( setModuleMonikerJp, this, this, moduleMoniker ) );                        this.m_moduleMoniker = StringUtils.checkStringLength( moduleMoniker, 256 );
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( setModuleMonikerJp );                        return;
                    }

                    public String getModuleState ()
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( getModuleStateJp, this, this ) );                        String returnValue = this.m_moduleState; if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( returnValue, getModuleStateJp );                        return returnValue;
                    }

                    /**
                     * Same as setModuleMoniker but with the 1000-character limit, and likewise
                     * without the null-to-empty step.
                     */
                    public void setModuleState ( final String moduleState )
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( setModuleStateJp, this, this, moduleState ) );                        this.m_moduleState = StringUtils.checkStringLength( moduleState, 1000 );
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( setModuleStateJp );                        return;
                    }

                    public String getWindowMaximized ()
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( getWindowMaximizedJp, this, this ) );                        String returnValue = this.m_windowMaximized; if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( returnValue, getWindowMaximizedJp );                        return returnValue;
                    }

                    /**
                     * Checks against the same 1-character limit as the constructor, but without
                     * its null-to-empty replacement.
                     */
                    public void setWindowMaximized ( final String windowMaximized )
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( setWindowMaximizedJp, this, this, windowMaximized ) );                        this.m_windowMaximized = StringUtils.checkStringLength( windowMaximized, 1 );
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( setWindowMaximizedJp );                        return;
                    }

                    /**
                     * Like the id getters, returns the stored int with tracing around it; no
                     * relation between the prev and next values is checked anywhere in this class.
                     */
                    public int getWindowPrev ()
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( getWindowPrevJp, this, this ) );                        int returnValue = this.m_windowPrev; if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( org.aspectj.runtime.internal.Conversions.intObject( returnValue ), getWindowPrevJp ); return returnValue;
                    }

                    public void setWindowPrev ( final int windowPrev )
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( setWindowPrevJp, this, this, org.aspectj.runtime.internal.Conversions.intObject( windowPrev ) ) );                        this.m_windowPrev = windowPrev;
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( setWindowPrevJp );                        return;
                    }

                    public int getWindowNext ()
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( getWindowNextJp, this, this ) );                        int returnValue = this.m_windowNext; if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( org.aspectj.runtime.internal.Conversions.intObject( returnValue ), getWindowNextJp ); return returnValue;
                    }

                    public void setWindowNext ( final int windowNext )
                    {
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( setWindowNextJp, this, this, org.aspectj.runtime.internal.Conversions.intObject( windowNext ) ) );                        this.m_windowNext = windowNext;
                                        if ( WPCAllTracing.ajc$if_1() )                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( setWindowNextJp );                        return;
                    }

                    /**
                     * Has no tracing hooks, unlike the accessors, so calling it produces no trace
                     * events.
                     */
                    @Override
                    public String toString ()
                    {
                                        // Builds a block of lines, one per field in declaration
                                        // order, each written as name = 'value'. For a new default
                                        // instance the first field line reads m_windowId = '-1'
                                        // and the moniker line reads m_moduleMoniker = ''.
                                        final StringBuilder sb = new StringBuilder();
                                        // The opening "<== object" header and the closing "==>"
                                        // line bracket the block, so each dump is delimited within
                                        // multi-line output.
                                        sb.append( "<== object 'GenPerLftLeftnav'\n" );
                                        sb.append( "    m_windowId = '" ).append( this.m_windowId ).append( "'\n" );
                                        sb.append( "    m_companyId = '" ).append( this.m_companyId ).append( "'\n" );
                                        sb.append( "    m_userId = '" ).append( this.m_userId ).append( "'\n" );
                                        sb.append( "    m_moduleMoniker = '" ).append( this.m_moduleMoniker ).append( "'\n" );
                                        sb.append( "    m_moduleState = '" ).append( this.m_moduleState ).append( "'\n" );
                                        sb.append( "    m_windowMaximized = '" ).append( this.m_windowMaximized ).append( "'\n" );
                                        sb.append( "    m_windowPrev = '" ).append( this.m_windowPrev ).append( "'\n" );
                                        sb.append( "    m_windowNext = '" ).append( this.m_windowNext ).append( "'\n" );
                                        sb.append( "==>\n" );
                                        return sb.toString();
                    }

                    /**
                     * Returns a shallow copy: the ints are copied by value and the three String
                     * references are shared, which is harmless because String is immutable. The
                     * result is typed Object, so a caller needs a cast back to GenPerLftLeftnav.
                     */
                    @Override
                    public Object clone ()
                                    throws CloneNotSupportedException
                    {
                                                // Because the class implements Cloneable,
                                                // super.clone() is not expected to throw here; the
                                                // catch covers the path where it does.
                                                try
                                                {
                                                                return super.clone();
                                                }
                                                catch ( final Exception e )
                                                {
                                                                // The exception is first passed to
                                                                // WPCAllExceptionTracing afterThrowing, without the
                                                                // ajc$if_1 guard used elsewhere, then rethrown
                                                                // unchanged. Because e is final and the try only
                                                                // calls super.clone(), this rethrow fits the
                                                                // declared CloneNotSupportedException.
                                                                WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );                                throw e;
                                                }
                    }

                    /**
                     * Runs once when the class is initialized and assigns every
                     * JoinPoint.StaticPart field below. Java allows a static final field to be
                     * assigned here even though its declaration comes later in the text.
                     */
                    static
                    {
                                        // The Factory is tied to this class through Class.forName
                                        // with its own name. Each makeSJP call pairs a kind,
                                        // constructor-execution or method-execution, with a
                                        // signature naming the declaring type, the parameter types
                                        // and names as colon-terminated lists, and the return type
                                        // for methods.
                                        try {Factory factory = new Factory( "GenPerLftLeftnav.java", Class.forName( "com.ibm.ccd.common.gendb.GenPerLftLeftnav" ) );                            defaultConstructorJp = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "", "", "" ), 46 );
                            // The parameter types and names follow the same order as the
                            // constructor's eight parameters, which is also the order of the
                            // argument array passed to the before advice.
                            constructorJp = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "int:int:int:java.lang.String:java.lang.String:java.lang.String:int:int:", "windowId:companyId:userId:moduleMoniker:moduleState:windowMaximized:windowPrev:windowNext:", "" ), 52 );
                            // The order of these assignments does not matter, only that each field
                            // gets exactly one. A new traced method needs both a new field and a
                            // line here, or the blank final stays unassigned and the class fails
                            // to compile.
                            setModuleStateJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setModuleState", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "java.lang.String:", "moduleState:", "", "void" ), 135 );
                            getModuleStateJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getModuleState", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "", "", "", "java.lang.String" ), 128 );
                            setWindowMaximizedJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setWindowMaximized", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "java.lang.String:", "windowMaximized:", "", "void" ), 149 );
                            getWindowMaximizedJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getWindowMaximized", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "", "", "", "java.lang.String" ), 142 );
                            setWindowPrevJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setWindowPrev", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "int:", "windowPrev:", "", "void" ), 163 );
                            getWindowPrevJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getWindowPrev", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "", "", "", "int" ), 156 );
                            setWindowNextJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setWindowNext", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "int:", "windowNext:", "", "void" ), 177 );
                            getWindowNextJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getWindowNext", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "", "", "", "int" ), 170 );
                            getWindowIdJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getWindowId", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "", "", "", "int" ), 72 );
                            setWindowIdJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setWindowId", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "int:", "windowId:", "", "void" ), 79 );
                            getCompanyIdJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getCompanyId", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "", "", "", "int" ), 86 );
                            setCompanyIdJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setCompanyId", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "int:", "companyId:", "", "void" ), 93 );
                            getUserIdJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getUserId", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "", "", "", "int" ), 100 );
                            setUserIdJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setUserId", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "int:", "userId:", "", "void" ), 107 );
                            getModuleMonikerJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getModuleMoniker", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "", "", "", "java.lang.String" ), 114 );
                            // Any Throwable raised in this block, such as one from Class.forName,
                            // is passed to rethrow, which throws it as is. Because it escapes a
                            // static initializer, the class then fails to initialize, and the JVM
                            // wraps anything that is not an Error in ExceptionInInitializerError.
                            setModuleMonikerJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setModuleMoniker", "com.ibm.ccd.common.gendb.GenPerLftLeftnav", "java.lang.String:", "moduleMoniker:", "", "void" ), 121 );}
                                        catch(Throwable exCfgInjInitFailed){throw rethrow(exCfgInjInitFailed);}
                    }

                    // Rethrows any throwable without having to declare it.
                    @SuppressWarnings( "unchecked" )
                    private static <T extends Throwable> RuntimeException rethrow ( final Throwable thrown )
                                    throws T
                    {
                                        // The cast to T is unchecked and erased, so the original
                                        // throwable is thrown without wrapping or conversion. The
                                        // RuntimeException return type is never produced; it only
                                        // lets a caller write throw rethrow(x) so the compiler
                                        // treats that path as ending.
                                        throw (T) thrown;
                    }

                    /**
                     * Static part for the no-argument constructor; like every field below it, it
                     * is final and assigned only in the static block above.
                     */
                    private static final JoinPoint.StaticPart defaultConstructorJp;

                    private static final JoinPoint.StaticPart constructorJp;

                    /**
                     * Each getter and setter reads its own static part when building a join point.
                     * Swapping two assignments in the static block would therefore label one
                     * method's trace with another's signature.
                     */
                    private static final JoinPoint.StaticPart getWindowIdJp;

                    private static final JoinPoint.StaticPart setWindowIdJp;

                    private static final JoinPoint.StaticPart getCompanyIdJp;

                    private static final JoinPoint.StaticPart setCompanyIdJp;

                    private static final JoinPoint.StaticPart getUserIdJp;

                    private static final JoinPoint.StaticPart setUserIdJp;

                    private static final JoinPoint.StaticPart getModuleMonikerJp;

                    private static final JoinPoint.StaticPart setModuleMonikerJp;

                    private static final JoinPoint.StaticPart getModuleStateJp;

                    private static final JoinPoint.StaticPart setModuleStateJp;

                    private static final JoinPoint.StaticPart getWindowMaximizedJp;

                    private static final JoinPoint.StaticPart setWindowMaximizedJp;

                    private static final JoinPoint.StaticPart getWindowPrevJp;

                    private static final JoinPoint.StaticPart setWindowPrevJp;

                    private static final JoinPoint.StaticPart getWindowNextJp;

                    /**
                     * Last of the eighteen static parts: one each for the two constructors and the
                     * sixteen accessors.
                     */
                    private static final JoinPoint.StaticPart setWindowNextJp;

}
