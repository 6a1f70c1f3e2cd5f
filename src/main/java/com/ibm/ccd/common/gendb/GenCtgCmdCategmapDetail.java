/*
 * Holds the values of one categorization map detail record as three integer ids and three strings,
 * and exposes each value through a getter and setter pair. Both constructors and every accessor
 * first call WPCAllTracing.ajc$if_1(). Only when that returns true do they build a join point from
 * one of the static descriptors set up in the static block and pass it to the
 * WPCAllNonSensitiveTracing aspect, so no join point objects or boxed values are created
 * otherwise. The three strings pass through StringUtils.checkStringLength with limits of 300, 5
 * and 300, both in the full constructor and in the setters. toString and clone are not traced that
 * way, and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This generated Java class is a receptacle for the data
 * of a categorization map detail.
 */
public class GenCtgCmdCategmapDetail implements Cloneable {

    // global static array for null or empty results.
    public static final GenCtgCmdCategmapDetail[] EMPTY_ARRAY = {
    };


    /**
     * Both constructors set each of the three ids to -1 first, so a default object reports -1 for
     * every id rather than 0.
     */
    protected int m_companyId;
    protected int m_categmapId;
    protected int m_detailId;
    /**
     * After either constructor none of the three strings is null: they start as the empty string,
     * and the full constructor turns null arguments into empty strings before the length check.
     */
    protected String m_fileAttr;
    protected String m_isregexp;
    protected String m_expression;

    /**
     * There is one static join point descriptor for each traced member. Numbers 0 and 1 go to the
     * two constructors, and 2 through 13 go to the getter and then the setter of each field, in
     * field order. Each is final and assigned once in the static block, before any instance can
     * exist.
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

    // join point descriptors used by the tracing aspects
    static {
        // The Factory is tied to this class and its source file name. Each makeSJP call pairs a
        // join point kind, constructor-execution or method-execution, with a signature built from
        // colon-separated strings naming the member, its declaring type, its parameter types and
        // names, and its return type.
        try {
            Factory factory = new Factory("GenCtgCmdCategmapDetail.java",
                    Class.forName("com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail", "", "", ""), 44);
            ajc$tjp_1 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail",
                    "int:int:int:java.lang.String:java.lang.String:java.lang.String:",
                    "companyId:categmapId:detailId:fileAttr:isregexp:expression:", ""), 50);
            // The descriptors are assigned out of numeric order, with 10 through 13 before 2
            // through 9. The order has no effect because each is a separate field, but every final
            // field must be assigned on the path through the try for the class to compile.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsregexp", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail", "",
                    "", "", "java.lang.String"), 124);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setIsregexp", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail",
                    "java.lang.String:", "isregexp:", "", "void"), 131);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getExpression", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail", "",
                    "", "", "java.lang.String"), 138);
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setExpression", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail",
                    "java.lang.String:", "expression:", "", "void"), 145);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail", "",
                    "", "", "int"), 68);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail",
                    "int:", "companyId:", "", "void"), 75);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategmapId", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail", "",
                    "", "", "int"), 82);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCategmapId", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail",
                    "int:", "categmapId:", "", "void"), 89);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDetailId", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail", "",
                    "", "", "int"), 96);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDetailId", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail",
                    "int:", "detailId:", "", "void"), 103);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getFileAttr", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail", "",
                    "", "", "java.lang.String"), 110);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setFileAttr", "com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail",
                    "java.lang.String:", "fileAttr:", "", "void"), 117);
        } catch (Throwable undeclared$) {
            // A failure such as Class.forName not finding the class is rethrown unchanged. A
            // non-Error throwable that escapes a static initializer is reported by the JVM as
            // ExceptionInInitializerError, and the class cannot be used after that.
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * default constructor that sets all the fields
     * of the class to default values.
     */
    public GenCtgCmdCategmapDetail() {

        // The before advice gets a join point whose this and target are both the new object, and
        // it has no arguments. With the guard false, the constructor only assigns the defaults
        // below.
        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_0, this, this ) );
        }

        // Because of these defaults, the getters on a fresh default object return -1 or "" and
        // never 0 or null.
        m_companyId   = -1;
        m_categmapId   = -1;
        m_detailId   = -1;

        m_fileAttr = "";
        m_isregexp = "";
        m_expression = "";
    }

    
    /**
     * constructor that takes in inputs and places them into
     * the corresponding class fields.
     */
    public GenCtgCmdCategmapDetail( int companyId, int categmapId, int detailId, String fileAttr, String isregexp, String expression ) {

        // The arguments are copied into a six-slot array in parameter order, and the ints are
        // boxed by Conversions.intObject. The trace therefore sees the raw inputs, including
        // nulls, before any null mapping or length check.
        if( WPCAllTracing.ajc$if_1() ) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            Object[] args = new Object[6];
            args[0] = Conversions.intObject( companyId );
            args[1] = Conversions.intObject( categmapId );
            args[2] = Conversions.intObject( detailId );
            args[3] = fileAttr;
            args[4] = isregexp;
            args[5] = expression;
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_1, this, this, args ) );
        }

        // The defaults are written first, as in the default constructor, and every one is then
        // overwritten below. The final state depends only on the arguments.
        m_companyId   = -1;
        m_categmapId   = -1;
        m_detailId   = -1;

        m_fileAttr = "";
        m_isregexp = "";
        m_expression = "";

        // The ids are stored as given, with no range check, so negative values including -1 are
        // accepted.
        m_companyId = companyId;
        m_categmapId = categmapId;
        m_detailId = detailId;
        // Null strings become "" before the length check. For example, new
        // GenCtgCmdCategmapDetail(1, 2, 3, null, "Y", "abc") checks "" against 300, "Y" against 5
        // and "abc" against 300, and stores whatever checkStringLength returns for each.
        m_fileAttr = StringUtils.checkStringLength( ( fileAttr == null ) ? "" : fileAttr, 300 );
        m_isregexp = StringUtils.checkStringLength( ( isregexp == null ) ? "" : isregexp, 5 );
        m_expression = StringUtils.checkStringLength( ( expression == null ) ? "" : expression, 300 );
    }


    
    /**
     * returns the value of the class field
     * associated with the DB field 'company_id'.
     *
     * @return value of field 'company_id'
     */
    public int getCompanyId() {

        // The field is read into a local so that the same value goes to the after-returning
        // advice, boxed by Conversions.intObject, and then to the caller.
        int returnCompanyId;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_2, this, this ) );
        }

        returnCompanyId = m_companyId;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( returnCompanyId ),
                    ajc$tjp_2 );
        }

        return( returnCompanyId );
    }


    
    /**
     * sets the value of the class field
     * associated with the DB field 'company_id'
     * to the value defined by the caller.
     *
     * @param companyId new value for field 'company_id'
     */
    public void setCompanyId( int companyId ) {

        // The join point carries the new value, boxed, as its only argument. The after-returning
        // advice for a void method takes only the descriptor, not a value.
        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_3, (Object) this, (Object) this, (Object) Conversions.intObject( companyId ) ) );
        }

        // Any int is accepted here without validation, the same as in the full constructor.
        m_companyId = companyId;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( ajc$tjp_3 );
        }

    }


    
    /**
     * returns the value of the class field
     * associated with the DB field 'categmap_id'.
     *
     * @return value of field 'categmap_id'
     */
    public int getCategmapId() {

        int returnCategmapId;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_4, this, this ) );
        }

        // Returns the value stored by a constructor or by setCategmapId, or -1 if neither gave it
        // another value.
        returnCategmapId = m_categmapId;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( returnCategmapId ),
                    ajc$tjp_4 );
        }

        return( returnCategmapId );
    }


    
    /**
     * sets the value of the class field
     * associated with the DB field 'categmap_id'
     * to the value defined by the caller.
     *
     * @param categmapId new value for field 'categmap_id'
     */
    public void setCategmapId( int categmapId ) {

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_5, (Object) this, (Object) this, (Object) Conversions.intObject( categmapId ) ) );
        }

        // This overwrites the value unconditionally, and no other field changes with it.
        m_categmapId = categmapId;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( ajc$tjp_5 );
        }

    }


    
    /**
     * returns the value of the class field
     * associated with the DB field 'detail_id'.
     *
     * @return value of field 'detail_id'
     */
    public int getDetailId() {

        int returnDetailId;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_6, this, this ) );
        }

        // The read and the return are split around the after-returning advice, the same pattern as
        // getCompanyId, so the traced value and the returned value are always identical.
        returnDetailId = m_detailId;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( returnDetailId ),
                    ajc$tjp_6 );
        }

        return( returnDetailId );
    }


    
    /**
     * sets the value of the class field
     * associated with the DB field 'detail_id'
     * to the value defined by the caller.
     *
     * @param detailId new value for field 'detail_id'
     */
    public void setDetailId( int detailId ) {

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_7, (Object) this, (Object) this, (Object) Conversions.intObject( detailId ) ) );
        }

        // Any int is stored as given, including -1, which is also the default.
        m_detailId = detailId;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( ajc$tjp_7 );
        }

    }


    
    /**
     * returns the value of the class field
     * associated with the DB field 'file_attr'.
     *
     * @return value of field 'file_attr'
     */
    public String getFileAttr() {

        String returnFileAttr;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_8, this, this ) );
        }

        // Returns the stored reference itself. Strings are immutable, so callers cannot change the
        // field through it.
        returnFileAttr = m_fileAttr;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( returnFileAttr, ajc$tjp_8 );
        }

        return( returnFileAttr );
    }


    
    /**
     * sets the value of the class field
     * associated with the DB field 'file_attr'
     * to the value defined by the caller.
     *
     * @param fileAttr new value for field 'file_attr'
     */
    public void setFileAttr( String fileAttr ) {

        if( WPCAllTracing.ajc$if_1() ) {
            // The join point records the argument exactly as passed, before the length check.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_9, this, this, fileAttr ) );
        }

        // Unlike the full constructor, this setter hands null to checkStringLength unchanged, and
        // the field holds whatever that call returns. The limit of 300 matches the constructor.
        m_fileAttr = StringUtils.checkStringLength( fileAttr, 300 );

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( ajc$tjp_9 );
        }

    }


    
    /**
     * returns the value of the class field
     * associated with the DB field 'isregexp'.
     *
     * @return value of field 'isregexp'
     */
    public String getIsregexp() {

        String returnIsregexp;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_10, this, this ) );
        }

        // Returns the value set by the constructor or setIsregexp. For non-null input it has
        // passed the 5-character check.
        returnIsregexp = m_isregexp;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( returnIsregexp, ajc$tjp_10 );
        }

        return( returnIsregexp );
    }


    
    /**
     * sets the value of the class field
     * associated with the DB field 'isregexp'
     * to the value defined by the caller.
     *
     * @param isregexp new value for field 'isregexp'
     */
    public void setIsregexp( String isregexp ) {

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_11, this, this, isregexp ) );
        }

        // This uses the same limit of 5 as the full constructor, so a non-null value goes through
        // the same check whichever path stores it.
        m_isregexp = StringUtils.checkStringLength( isregexp, 5 );

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( ajc$tjp_11 );
        }

    }


    
    /**
     * returns the value of the class field
     * associated with the DB field 'expression'.
     *
     * @return value of field 'expression'
     */
    public String getExpression() {

        String returnExpression;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_12, this, this ) );
        }

        // Returns the value set by the constructor or setExpression. For non-null input it has
        // passed the 300-character check.
        returnExpression = m_expression;

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( returnExpression, ajc$tjp_12 );
        }

        return( returnExpression );
    }


    
    /**
     * sets the value of the class field
     * associated with the DB field 'expression'
     * to the value defined by the caller.
     *
     * @param expression new value for field 'expression'
     */
    public void setExpression( String expression ) {

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                    Factory.makeJP( ajc$tjp_13, this, this, expression ) );
        }

        // The limit of 300 matches the constructor. As in the other string setters, null is not
        // replaced by "" before the check.
        m_expression = StringUtils.checkStringLength( expression, 300 );

        if( WPCAllTracing.ajc$if_1() ) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( ajc$tjp_13 );
        }

    }


 
    //
    // modify this method if you want to include/exclude some
    // fields from displaying them in the toString() method
    //
    @Override
    public String toString() {
        // Builds a multi-line dump: a header line, then one line per field in the form name =
        // 'value', then a closing line, each ending in a newline. A default object gives lines
        // such as "    m_companyId = '-1'" and "    m_fileAttr = ''". If a field held null,
        // StringBuilder.append would write it as null. This method calls no tracing advice.
        StringBuilder returnString = new StringBuilder();

        returnString.append( "<== object 'GenCtgCmdCategmapDetail'" );
        returnString.append( "\n" );
        returnString.append( "    m_companyId = '");           returnString.append( m_companyId ); returnString.append( "'" );           returnString.append( "\n" );
        returnString.append( "    m_categmapId = '");           returnString.append( m_categmapId ); returnString.append( "'" );           returnString.append( "\n" );
        returnString.append( "    m_detailId = '");           returnString.append( m_detailId ); returnString.append( "'" );           returnString.append( "\n" );
        returnString.append( "    m_fileAttr = '");           returnString.append( m_fileAttr ); returnString.append( "'" );           returnString.append( "\n" );
        returnString.append( "    m_isregexp = '");           returnString.append( m_isregexp ); returnString.append( "'" );           returnString.append( "\n" );
        returnString.append( "    m_expression = '");           returnString.append( m_expression ); returnString.append( "'" );           returnString.append( "\n" );

        returnString.append( "==>" );
        returnString.append( "\n" );

        return returnString.toString();
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone copies each field. All six fields are ints or immutable Strings, so the
            // copy shares no mutable state with the original.
            return super.clone();
        } catch ( Exception e ) {
            // The exception is reported to the exception-tracing aspect and then rethrown
            // unchanged. Catching Exception but rethrowing e still compiles with only
            // CloneNotSupportedException declared, because the try block can throw no other
            // checked exception.
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }


    /**
     * Throws any Throwable without declaring it. The cast to the type parameter T is erased at
     * runtime, so checked exceptions pass through unchecked. The RuntimeException return type is
     * never actually returned; it lets a caller write throw rethrow$(x), so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T {
        throw (T) thrown;
    }
}
