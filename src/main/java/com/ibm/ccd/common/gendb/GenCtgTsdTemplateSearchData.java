/*
 * Holds one row of the gendb_ctg_tsd_template_search table described in the class header as a
 * mutable bean with twelve fields: five int ids, three flag chars, an int operator, a type char
 * and two strings. Both constructors and every getter and setter call the
 * WPCAllNonSensitiveTracing aspect only when the WPCAllTracing.ajc$if_1() guard returns true. Each
 * of them uses a JoinPoint.StaticPart built once from the shared ajcFactory. Getters and setters
 * trace before and after their single field access, while constructors trace only before. The two
 * string fields go through StringUtils.checkStringLength with the column width 1024 on each
 * constructor or setter write. toString prints every field, and clone makes a shallow copy that
 * reports failures to the exception tracing aspect before rethrowing.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 **********************************************************************
 *
 * <pre>class 'GenCtgTsdTemplateSearchData'
 *
 * gendb_ctg_tsd_template_search
 *    m_company_id                           int               4     
 *    m_catalog_id                           int               4     
 *    m_template_id                          int               4      P
 *    m_user_id                              int               4      P
 *    m_node_id                              int               4      P
 *    m_included                             char              1     
 *    m_override                             char              1     
 *    m_negated                              char              1     
 *    m_operator                             int               4     
 *    m_value1_type                          char              1     
 *    m_value1                               varchar           1024
 *    m_value2                               varchar           1024
 * </pre>
 *
 **********************************************************************
 **/
public class GenCtgTsdTemplateSearchData implements Cloneable
{
   // Builds the static join point parts used for tracing below
   private static final Factory ajcFactory = new Factory( "GenCtgTsdTemplateSearchData.java",
      GenCtgTsdTemplateSearchData.class );

   /**
    * A shared zero-length array that callers can return or pass instead of null; because it has no
    * elements there is nothing in it to change, so one instance serves every use.
    */
   public static final GenCtgTsdTemplateSearchData[] EMPTY_ARRAY = new GenCtgTsdTemplateSearchData[ 0 ];

   /**
    * Column m_company_id; set to -1 by the no-argument constructor and by the full constructor
    * before the caller's value overwrites it.
    */
   protected int m_companyId;
   /**
    * Column m_catalog_id; like the other int columns it starts at -1 in the no-argument
    * constructor, so a value of -1 means it was never set through a setter or the full
    * constructor.
    */
   protected int m_catalogId;
   /**
    * Column m_template_id, one of the three columns flagged P in the class header; no check here
    * stops it from holding -1 or any other int.
    */
   protected int m_templateId;
   /**
    * Column m_user_id, also flagged P in the header; stored and returned unchanged by setUserId
    * and getUserId.
    */
   protected int m_userId;
   /**
    * Column m_node_id, the third column flagged P in the header; defaults to -1 like the other
    * ids.
    */
   protected int m_nodeId;
   /**
    * One-character column m_included; the no-argument constructor leaves it as the NUL char '\0',
    * and no setter limits which chars it may hold.
    */
   protected char m_included;
   /**
    * One-character column m_override, defaulting to '\0'; any char passed to setOverride is stored
    * as given.
    */
   protected char m_override;
   /**
    * One-character column m_negated, defaulting to '\0'; stored and returned without translation.
    */
   protected char m_negated;
   /**
    * Int column m_operator; it shares the -1 default with the id fields even though it is not an
    * id.
    */
   protected int m_operator;
   /**
    * One-character column m_value1_type, defaulting to '\0'; nothing in this class reads it to
    * interpret m_value1.
    */
   protected char m_value1Type;
   /**
    * Column m_value1, a varchar of width 1024 in the header; starts as the empty string and is
    * written only after StringUtils.checkStringLength with the limit 1024.
    */
   protected String m_value1;
   /**
    * Column m_value2, handled exactly like m_value1: empty by default and passed through
    * StringUtils.checkStringLength with the limit 1024 on each write.
    */
   protected String m_value2;

   /**
    * Static description of the no-argument constructor's execution, built once at class load so
    * each traced call only pairs it with this instance in Factory.makeJP; the empty strings mean
    * no parameter types or names.
    */
   private final static JoinPoint.StaticPart jpConstructorNoArgs = ajcFactory.makeSJP( "constructor-execution",                    //
      ajcFactory.makeConstructorSig( "1", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "" ), 50 );


/**
 **********************************************************************
 *
 * <pre>method 'GenCtgTsdTemplateSearchData'
 *
 * Purpose •
 *
 *    . Construct the 'GenCtgTsdTemplateSearchData' object
 * </pre>
 *
 **********************************************************************
 **/
   public GenCtgTsdTemplateSearchData()
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          // Looks up the non-sensitive tracing aspect instance through aspectOf() and holds it
          // through the WPCTracing type, so the before-advice call below goes through that type.
          WPCTracing wpcTracing = 
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Runs the before advice with a join point whose this and target are both the new
          // object, which at this point still has Java's default field values since the
          // assignments below have not yet run.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                                            Factory.makeJP( jpConstructorNoArgs, this, this ));
      	}// if
      // *****************************************************************



      m_companyId = -1;
      // Along with the company id above, every int field starts at -1 rather than Java's default
      // 0, so a freshly built row can be told apart from one given id 0.
      m_catalogId = -1;
      m_templateId = -1;
      m_userId = -1;
      m_nodeId = -1;
      // The three flag chars and the type char start as '\0', the NUL char, which toString prints
      // literally between its quotes.
      m_included = '\0';
      m_override = '\0';
      m_negated = '\0';
      m_operator = -1;
      m_value1Type = '\0';
      // Strings start empty instead of null, so getValue1 and getValue2 on a fresh object return
      // "" and toString prints '' rather than 'null'.
      m_value1 = "";
      m_value2 = "";
   }// 'GenCtgTsdTemplateSearchData' method


   /**
    * Static description of the twelve-argument constructor; the colon-separated strings list each
    * parameter's type and name in declaration order so the tracing aspect can label the arguments
    * it logs.
    */
   private final static JoinPoint.StaticPart jpConstructorAll = ajcFactory.makeSJP( "constructor-execution",                    //
      ajcFactory.makeConstructorSig( "1", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "int:int:int:int:int:char:char:char:int:char:java.lang.String:java.lang.String:", "companyId:catalogId:templateId:userId:nodeId:included:override:negated:operator:value1Type:value1:value2:", "" ), 56 );



/**
 **********************************************************************
 *
 * <pre>method 'GenCtgTsdTemplateSearchData'
 *
 * Purpose •
 *
 *    . Construct the 'GenCtgTsdTemplateSearchData' object
 * </pre>
 *
 **********************************************************************
 **/
   public GenCtgTsdTemplateSearchData( int companyId,
                                       int catalogId,
                                       int templateId,
                                       int userId,
                                       int nodeId,
                                       char included,
                                       char override,
                                       char negated,
                                       int operator,
                                       char value1Type,
                                       String value1,
                                       String value2 )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          // Same aspect lookup as in the no-argument constructor; the lookup happens only inside
          // the guard, so a disabled trace costs one boolean check.
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Builds the join point with all twelve arguments in declaration order, boxing the ints
          // with Conversions.intObject and the chars with Conversions.charObject, and passing the
          // two strings unchanged, including null.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,  
             Factory.makeJP( jpConstructorAll, this, this, new Object[] 
             {    
                Conversions.intObject( companyId ), Conversions.intObject( catalogId ), Conversions.intObject( templateId ), Conversions.intObject( userId ), Conversions.intObject( nodeId ), Conversions.charObject( included ), Conversions.charObject( override ), Conversions.charObject( negated ), Conversions.intObject( operator ), Conversions.charObject( value1Type ), value1, value2
             }));
      	}// if
      // *****************************************************************


      m_companyId = -1;
      // Every field is first reset to the same defaults the no-argument constructor uses and then
      // overwritten from the arguments starting with the company id assignment, so the end state
      // depends only on the arguments.
      m_catalogId = -1;
      m_templateId = -1;
      m_userId = -1;
      m_nodeId = -1;
      m_included = '\0';
      m_override = '\0';
      m_negated = '\0';
      m_operator = -1;
      m_value1Type = '\0';
      m_value1 = "";
      m_value2 = "";
      // From here each argument is copied as given: ids, flags, operator and type char take no
      // range or value check.
      m_companyId = companyId;
      m_catalogId = catalogId;
      m_templateId = templateId;
      m_userId = userId;
      m_nodeId = nodeId;
      // The flag chars are stored verbatim; for example passing 'Y' for included makes getIncluded
      // return 'Y' with no mapping.
      m_included = included;
      m_override = override;
      m_negated = negated;
      m_operator = operator;
      m_value1Type = value1Type;
      // A null value1 is replaced with "" before the length check, so after this constructor
      // m_value1 is never left null by a null argument; a non-null string goes to
      // StringUtils.checkStringLength with the limit 1024.
      m_value1 = StringUtils.checkStringLength(value1 == null ? "" : value1, 1024 );
      // Same null-to-empty step and 1024 limit for value2; this substitution happens only in this
      // constructor, not in setValue2.
      m_value2 = StringUtils.checkStringLength(value2 == null ? "" : value2, 1024 );
   }// 'GenCtgTsdTemplateSearchData' method


   /**
    * Static description of getCompanyId with no parameters and an int result, built once and
    * shared by the before and after-returning trace calls in that method.
    */
   private final static JoinPoint.StaticPart jpGetCompanyId = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "int" ), 80 );



/**
 **********************************************************************
 *
 * <pre>method 'getCompanyId'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getCompanyId'
 *
 * Return •
 *
 *    . Desired value of 'getCompanyId'
 * </pre>
 *
 **********************************************************************
 **/
   public int getCompanyId()
   {
      // The field is copied into retValue first so the same value is both traced by the
      // after-returning advice and returned, even if the field changes between the two.
      int retValue;

      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          // The guard is checked again before the after block below, so tracing switched on or off
          // during the call can trace only one side of it.
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Before advice for the getter gets a join point with no arguments; this and target are
          // both the current object.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
            Factory.makeJP( jpGetCompanyId, this, this )); 
      	}// if
      // *****************************************************************

      retValue = m_companyId;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          // Fresh aspect lookup for the after-returning side; the variable from the before block
          // is out of scope here because each block declares its own.
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // After-returning advice gets the boxed int result plus the static part only, not a full
          // join point, so it learns which method returned and what it returned.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( retValue ), 
             jpGetCompanyId );  
      	}// if
      // *********************************************************************

      return (retValue);
   }// 'getCompanyId' method


   /**
    * Static description of setCompanyId, naming its single int parameter companyId so the traced
    * argument can be labelled.
    */
   private final static JoinPoint.StaticPart jpSetCompanyId = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "int:", "companyId:", "", "void" ), 87 );



/**
 **********************************************************************
 *
 * <pre>method 'setCompanyId'
 *
 * Purpose •
 *
 *    . Set the value of 'companyId'
 *
 * Input  •
 *
 *    . 'companyId' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setCompanyId( int companyId )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          // The setter traces before the field write, so the advice sees the object with its old
          // company id still in place.
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // The three casts to Object fit Factory.makeJP's single-argument form of this, target
          // and one argument; the int is boxed with Conversions.intObject.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
            Factory.makeJP( jpSetCompanyId, (Object) this, (Object) this, (Object) Conversions.intObject( companyId ))); 
      	}// if
      // *****************************************************************

      m_companyId = companyId;

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          // The after side of a setter is traced only when the guard is true at that moment,
          // independent of whether the before side ran.
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Void setters use the after-returning advice that takes only the static part, since
          // there is no result to report.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetCompanyId );
      	}// if
      // *********************************************************************
   }// 'setCompanyId' method


   /**
    * Static description of getCatalogId, shared by its two trace calls in the same way as the
    * company id getter.
    */
   private final static JoinPoint.StaticPart jpGetCatalogId = ajcFactory.makeSJP( "method-execution",                    //
   ajcFactory.makeMethodSig( "1", "getCatalogId", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "int" ), 94 );



/**
 **********************************************************************
 *
 * <pre>method 'getCatalogId'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getCatalogId'
 *
 * Return •
 *
 *    . Desired value of 'getCatalogId'
 * </pre>
 *
 **********************************************************************
 **/
   public int getCatalogId()
   {
      // Holds the catalog id read between the two trace points so the traced and returned values
      // match.
      int retValue;

      // Before Execution ************************************************



      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Before advice for getCatalogId, with the current object as both this and target and no
          // arguments.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
            Factory.makeJP( jpGetCatalogId, this, this )); 
      	}// if
      // *****************************************************************

      retValue = m_catalogId;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Reports the returned catalog id, boxed with Conversions.intObject, to the
          // after-returning advice.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( retValue ),
            jpGetCatalogId ); 
      	}// if
      // *********************************************************************

      return (retValue);
   }// 'getCatalogId' method


  /**
   * Static description of setCatalogId with its int parameter catalogId.
   */
  private final static JoinPoint.StaticPart jpSetCatalogId = ajcFactory.makeSJP( "method-execution",                    //
     ajcFactory.makeMethodSig( "1", "setCatalogId", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "int:", "catalogId:", "", "void" ), 101 );



/**
 **********************************************************************
 *
 * <pre>method 'setCatalogId'
 *
 * Purpose •
 *
 *    . Set the value of 'catalogId'
 *
 * Input  •
 *
 *    . 'catalogId' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setCatalogId( int catalogId )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Passes the new catalog id, boxed, as the join point's single argument before the field
          // is written.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
            Factory.makeJP( jpSetCatalogId, (Object) this, (Object) this, (Object) Conversions.intObject( catalogId )));
      	}// if
      // *****************************************************************

      m_catalogId = catalogId;

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // After-returning trace for setCatalogId, run after m_catalogId has taken the new value.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetCatalogId );
      	}// if
      // *********************************************************************
   }// 'setCatalogId' method


   /**
    * Static description of getTemplateId, one of the three getters for the columns flagged P in
    * the header.
    */
   private final static JoinPoint.StaticPart jpGetTemplateId = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "getTemplateId", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "int" ), 108 );



/**
 **********************************************************************
 *
 * <pre>method 'getTemplateId'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getTemplateId'
 *
 * Return •
 *
 *    . Desired value of 'getTemplateId'
 * </pre>
 *
 **********************************************************************
 **/
   public int getTemplateId()
   {
      // Local copy of m_templateId used for both the after-returning trace and the return.
      int retValue;

      // Before Execution ************************************************


      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Before advice for getTemplateId; no argument array is built for a getter.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
             Factory.makeJP( jpGetTemplateId, this, this ));
      	}// if
      // *****************************************************************

      retValue = m_templateId;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Sends the returned template id to the after-returning advice together with
          // jpGetTemplateId.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( retValue ),
             jpGetTemplateId ); 
      	}// if
      // *********************************************************************

      return (retValue);
   }// 'getTemplateId' method


   /**
    * Static description of setTemplateId with its int parameter templateId.
    */
   private final static JoinPoint.StaticPart jpSetTemplateId = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setTemplateId", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "int:", "templateId:", "", "void" ), 115 );



/**
 **********************************************************************
 *
 * <pre>method 'setTemplateId'
 *
 * Purpose •
 *
 *    . Set the value of 'templateId'
 *
 * Input  •
 *
 *    . 'templateId' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setTemplateId( int templateId )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Traces the incoming template id before m_templateId is overwritten; any int, including
          // -1, is accepted.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
            Factory.makeJP( jpSetTemplateId, (Object) this, (Object) this, (Object) Conversions.intObject( templateId )));
      	}// if
      // *****************************************************************

      m_templateId = templateId;

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetTemplateId );
      	}// if
      // *********************************************************************
   }// 'setTemplateId' method


   /**
    * Static description of getUserId, shared by its before and after trace calls.
    */
   private final static JoinPoint.StaticPart jpGetUserId = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "getUserId", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "int" ), 122 );



/**
 **********************************************************************
 *
 * <pre>method 'getUserId'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getUserId'
 *
 * Return •
 *
 *    . Desired value of 'getUserId'
 * </pre>
 *
 **********************************************************************
 **/
   public int getUserId()
   {
      // Local copy of m_userId so the traced result is the one returned.
      int retValue;

      // Before Execution ************************************************


      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
            Factory.makeJP( jpGetUserId, this, this ));
      	}// if
      // *****************************************************************

      retValue = m_userId;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // After-returning trace of the user id, boxed with Conversions.intObject.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( retValue ),
             jpGetUserId ); 
      	}// if
      // *********************************************************************

      return (retValue);
   }// 'getUserId' method


   /**
    * Static description of setUserId with its int parameter userId.
    */
   private final static JoinPoint.StaticPart jpSetUserId = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setUserId", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "int:", "userId:", "", "void" ), 129 );



/**
 **********************************************************************
 *
 * <pre>method 'setUserId'
 *
 * Purpose •
 *
 *    . Set the value of 'userId'
 *
 * Input  •
 *
 *    . 'userId' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setUserId( int userId )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Before advice receives the boxed user id as the single argument; the write to m_userId
          // follows this block.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
             Factory.makeJP( jpSetUserId, (Object) this, (Object) this, (Object) Conversions.intObject( userId )));
      	}// if
      // *****************************************************************

      m_userId = userId;

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetUserId );
      	}// if
      // *********************************************************************
   }// 'setUserId' method


   /**
    * Static description of getNodeId with an int result.
    */
   private final static JoinPoint.StaticPart jpGetNodeId = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "getNodeId", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "int" ), 136 );



/**
 **********************************************************************
 *
 * <pre>method 'getNodeId'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getNodeId'
 *
 * Return •
 *
 *    . Desired value of 'getNodeId'
 * </pre>
 *
 **********************************************************************
 **/
   public int getNodeId()
   {
      // Local copy of m_nodeId shared by the trace and the return.
      int retValue;

      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
             Factory.makeJP( jpGetNodeId, this, this )); 
      	}// if
      // *****************************************************************

      retValue = m_nodeId;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Reports the returned node id to the after-returning advice.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( retValue ), 
             jpGetNodeId );
      	}// if
      // *********************************************************************

      return (retValue);
   }// 'getNodeId' method


   /**
    * Static description of setNodeId with its int parameter nodeId.
    */
   private final static JoinPoint.StaticPart jpSetNodeId = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setNodeId", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "int:", "nodeId:", "", "void" ), 143 );



/**
 **********************************************************************
 *
 * <pre>method 'setNodeId'
 *
 * Purpose •
 *
 *    . Set the value of 'nodeId'
 *
 * Input  •
 *
 *    . 'nodeId' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setNodeId( int nodeId )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Traces the new node id before it replaces m_nodeId.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
             Factory.makeJP( jpSetNodeId, (Object) this, (Object) this, (Object) Conversions.intObject( nodeId )));
      	}// if
      // *****************************************************************

      m_nodeId = nodeId;

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetNodeId );
      	}// if
      // *********************************************************************
   }// 'setNodeId' method


   /**
    * Static description of getIncluded; its result type is recorded as char rather than int.
    */
   private final static JoinPoint.StaticPart jpGetIncluded = ajcFactory.makeSJP( "method-execution",                    //
   ajcFactory.makeMethodSig( "1", "getIncluded", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "char" ), 150 );



/**
 **********************************************************************
 *
 * <pre>method 'getIncluded'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getIncluded'
 *
 * Return •
 *
 *    . Desired value of 'getIncluded'
 * </pre>
 *
 **********************************************************************
 **/
   public char getIncluded()
   {
      // retValue is a char here, so the after-returning trace boxes it with Conversions.charObject
      // instead of intObject.
      char retValue;

      // Before Execution ************************************************



      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, 
            Factory.makeJP( jpGetIncluded, this, this )); 
      	}// if
      // *****************************************************************

      retValue = m_included;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Char results are boxed to Character for the after-returning advice; a default object
          // reports '\0'.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.charObject( retValue ),
             jpGetIncluded ); 
      	}// if
      // *********************************************************************

      return (retValue);
   }// 'getIncluded' method


   /**
    * Static description of setIncluded with its char parameter included.
    */
   private final static JoinPoint.StaticPart jpSetIncluded = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setIncluded", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "char:", "included:", "", "void" ), 157 );



/**
 **********************************************************************
 *
 * <pre>method 'setIncluded'
 *
 * Purpose •
 *
 *    . Set the value of 'included'
 *
 * Input  •
 *
 *    . 'included' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setIncluded( char included )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // The flag char is boxed with Conversions.charObject and passed as the join point's only
          // argument.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
             Factory.makeJP( jpSetIncluded, (Object) this, (Object) this, (Object) Conversions.charObject( included )));
      	}// if
      // *****************************************************************

      m_included = included;

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetIncluded );
      	}// if
      // *********************************************************************
   }// 'setIncluded' method


   /**
    * Static description of getOverride with a char result.
    */
   private final static JoinPoint.StaticPart jpGetOverride = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "getOverride", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "char" ), 164 );



/**
 **********************************************************************
 *
 * <pre>method 'getOverride'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getOverride'
 *
 * Return •
 *
 *    . Desired value of 'getOverride'
 * </pre>
 *
 **********************************************************************
 **/
   public char getOverride()
   {
      // Local char copy of m_override used for both the trace and the return.
      char retValue;

      // Before Execution ************************************************


      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, 
             Factory.makeJP( jpGetOverride, this, this ));  
      	}// if
      // *****************************************************************

      retValue = m_override;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Reports the override flag, boxed as a Character, to the after-returning advice.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.charObject( retValue ),
             jpGetOverride ); 
      	}// if
      // *********************************************************************

      return (retValue);
   }// 'getOverride' method


   /**
    * Static description of setOverride with its char parameter override.
    */
   private final static JoinPoint.StaticPart jpSetOverride = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setOverride", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "char:", "override:", "", "void" ), 171 );



/**
 **********************************************************************
 *
 * <pre>method 'setOverride'
 *
 * Purpose •
 *
 *    . Set the value of 'override'
 *
 * Input  •
 *
 *    . 'override' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setOverride( char override )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Traces the new override char before it is stored; no set of allowed chars is enforced.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
             Factory.makeJP( jpSetOverride, (Object) this, (Object) this, (Object) Conversions.charObject( override )));
      	}// if
      // *****************************************************************

      m_override = override;

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetOverride );
      	}// if
      // *********************************************************************
   }// 'setOverride' method


   /**
    * Static description of getNegated with a char result.
    */
   private final static JoinPoint.StaticPart jpGetNegated = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "getNegated", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "char" ), 178 );



/**
 **********************************************************************
 *
 * <pre>method 'getNegated'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getNegated'
 *
 * Return •
 *
 *    . Desired value of 'getNegated'
 * </pre>
 *
 **********************************************************************
 **/
   public char getNegated()
   {
      // Local char copy of m_negated shared by the after-returning trace and the return.
      char retValue;

      // Before Execution ************************************************


      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, 
            Factory.makeJP( jpGetNegated, this, this )); 
      	}// if
      // *****************************************************************

      retValue = m_negated;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // After-returning trace of the negated flag, boxed with Conversions.charObject.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.charObject( retValue ),
             jpGetNegated ); 
      	}// if
      // *********************************************************************

      return (retValue);
   }// 'getNegated' method


   /**
    * Static description of setNegated with its char parameter negated.
    */
   private final static JoinPoint.StaticPart jpSetNegated = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setNegated", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "char:", "negated:", "", "void" ), 185 );



/**
 **********************************************************************
 *
 * <pre>method 'setNegated'
 *
 * Purpose •
 *
 *    . Set the value of 'negated'
 *
 * Input  •
 *
 *    . 'negated' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setNegated( char negated )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Before advice receives the boxed negated char; the assignment to m_negated follows.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
             Factory.makeJP( jpSetNegated, (Object) this, (Object) this, (Object) Conversions.charObject( negated )));
      	}// if
      // *****************************************************************

      m_negated = negated;

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetNegated );
      	}// if
      // *********************************************************************
   }// 'setNegated' method


   /**
    * Static description of getOperator; unlike the flags, the operator is an int, so its signature
    * records int.
    */
   private final static JoinPoint.StaticPart jpGetOperator = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "getOperator", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "int" ), 192 );



/**
 **********************************************************************
 *
 * <pre>method 'getOperator'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getOperator'
 *
 * Return •
 *
 *    . Desired value of 'getOperator'
 * </pre>
 *
 **********************************************************************
 **/
   public int getOperator()
   {
      // Local int copy of m_operator for the trace and the return.
      int retValue;

      // Before Execution ************************************************


      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, 
            Factory.makeJP( jpGetOperator, this, this ));  
      	}// if
      // *****************************************************************

      retValue = m_operator;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Reports the operator, boxed with Conversions.intObject, to the after-returning advice.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( retValue ), 
             jpGetOperator );
      	}// if
      // *********************************************************************

      return (retValue);
   }// 'getOperator' method


   /**
    * Static description of setOperator with its int parameter operator.
    */
   private final static JoinPoint.StaticPart jpSetOperator = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setOperator", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "int:", "operator:", "", "void" ), 199 );



/**
 **********************************************************************
 *
 * <pre>method 'setOperator'
 *
 * Purpose •
 *
 *    . Set the value of 'operator'
 *
 * Input  •
 *
 *    . 'operator' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setOperator( int operator )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Traces the new operator before it is stored; a default object holds -1 until this
          // setter or the full constructor runs.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
             Factory.makeJP( jpSetOperator, (Object) this, (Object) this, (Object) Conversions.intObject( operator )));
      	}// if
      // *****************************************************************

      m_operator = operator;

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetOperator );
      	}// if
      // *********************************************************************
   }// 'setOperator' method


   /**
    * Static description of getValue1Type with a char result.
    */
   private final static JoinPoint.StaticPart jpGetValue1Type = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "getValue1Type", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "char" ), 206 );



/**
 **********************************************************************
 *
 * <pre>method 'getValue1Type'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getValue1Type'
 *
 * Return •
 *
 *    . Desired value of 'getValue1Type'
 * </pre>
 *
 **********************************************************************
 **/
   public char getValue1Type()
   {
      // Local char copy of m_value1Type so the traced and returned values are the same.
      char retValue;

      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
              Factory.makeJP( jpGetValue1Type, this, this ));
      	}// if
      // *****************************************************************

      retValue = m_value1Type;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // After-returning trace of the value1 type char, boxed as a Character.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.charObject( retValue ), 
             jpGetValue1Type );   
      	}// if
      // *********************************************************************

      return (retValue);
   }// 'getValue1Type' method


   /**
    * Static description of setValue1Type with its char parameter value1Type.
    */
   private final static JoinPoint.StaticPart jpSetValue1Type = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setValue1Type", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "char:", "value1Type:", "", "void" ), 213 );



/**
 **********************************************************************
 *
 * <pre>method 'setValue1Type'
 *
 * Purpose •
 *
 *    . Set the value of 'value1Type'
 *
 * Input  •
 *
 *    . 'value1Type' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setValue1Type( char value1Type )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // The new type char is boxed and traced; it is stored independently of m_value1, with no
          // check that the two agree.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, 
             Factory.makeJP( jpSetValue1Type, (Object) this, (Object) this, (Object) Conversions.charObject( value1Type ))); 
      	}// if
      // *****************************************************************

      m_value1Type = value1Type;

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetValue1Type );
      	}// if
      // *********************************************************************
   }// 'setValue1Type' method


   /**
    * Static description of getValue1; its result type is recorded as java.lang.String.
    */
   private final static JoinPoint.StaticPart jpGetValue1 = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "getValue1", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "java.lang.String" ), 220 );



/**
 **********************************************************************
 *
 * <pre>method 'getValue1'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getValue1'
 *
 * Return •
 *
 *    . Desired value of 'getValue1'
 * </pre>
 *
 **********************************************************************
 **/
   public String getValue1()
   {
      // Holds the m_value1 reference read between the two trace points; String is immutable, so
      // the traced and returned text match.
      String retValue;

      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
             Factory.makeJP( jpGetValue1, this, this ));  
      	}// if
      // *****************************************************************

      retValue = m_value1;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // String results go to the after-returning advice without boxing, as the reference
          // itself.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( retValue,
             jpGetValue1 );
      	}// if
      // *********************************************************************

      return ( retValue );
   }// 'getValue1' method


   /**
    * Static description of setValue1 with its String parameter value1.
    */
   private final static JoinPoint.StaticPart jpSetValue1 = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setValue1", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "java.lang.String:", "value1:", "", "void" ), 227 );



/**
 **********************************************************************
 *
 * <pre>method 'setValue1'
 *
 * Purpose •
 *
 *    . Set the value of 'value1'
 *
 * Input  •
 *
 *    . 'value1' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setValue1( String value1 )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          // Unlike the full constructor, the assignment after this block passes value1 to
          // StringUtils.checkStringLength without first turning null into "", so what a null
          // argument yields depends on that method.
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // The raw value1 reference is the join point's single argument, so the trace shows the
          // text as the caller gave it, before the length check.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, 
             Factory.makeJP( jpSetValue1, this, this, value1)); 
      	}// if
      // *****************************************************************

      m_value1 = StringUtils.checkStringLength(value1, 1024 );

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetValue1 );
      	}// if
      // *********************************************************************
   }// 'setValue1' method


   /**
    * Static description of getValue2 with a String result.
    */
   private final static JoinPoint.StaticPart jpGetValue2 = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "getValue2", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "", "", "", "java.lang.String" ), 234 );



/**
 **********************************************************************
 *
 * <pre>method 'getValue2'
 *
 * Purpose •
 *
 *    . Obtain the value of 'getValue2'
 *
 * Return •
 *
 *    . Desired value of 'getValue2'
 * </pre>
 *
 **********************************************************************
 **/
   public String getValue2()
   {
      // Holds the m_value2 reference for both the after-returning trace and the return.
      String retValue;

      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
             Factory.makeJP( jpGetValue2, this, this )); 
      	}// if
      // *****************************************************************

      retValue = m_value2;


      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Reports the returned value2 string to the after-returning advice, unboxed since it is
          // already an object.
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( retValue,
             jpGetValue2 ); 
      	}// if
      // *********************************************************************

      return ( retValue );
   }// 'getValue2' method


   /**
    * Static description of setValue2 with its String parameter value2.
    */
   private final static JoinPoint.StaticPart jpSetValue2 = ajcFactory.makeSJP( "method-execution",                    //
      ajcFactory.makeMethodSig( "1", "setValue2", "com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData", "java.lang.String:", "value2:", "", "void" ), 241 );



/**
 **********************************************************************
 *
 * <pre>method 'setValue2'
 *
 * Purpose •
 *
 *    . Set the value of 'value2'
 *
 * Input  •
 *
 *    . 'value2' - desired element value
 * </pre>
 *
 **********************************************************************
 **/
   public void setValue2( String value2 )
   {
      // Before Execution ************************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          // As with setValue1, the assignment after this block applies the 1024 limit through
          // StringUtils.checkStringLength but has no null-to-empty step of its own.
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          // Passes the caller's value2 unchanged as the single argument of the before-trace join
          // point.
          wpcTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,  
             Factory.makeJP( jpSetValue2, this, this, value2  )); 
      	}// if
      // *****************************************************************

      m_value2 = StringUtils.checkStringLength(value2, 1024 );

      // After Return Execution ******************************************

      if ( WPCAllTracing.ajc$if_1() )
      	{
          // After-returning trace for setValue2, reached only if StringUtils.checkStringLength
          // returned rather than threw.
          WPCTracing wpcTracing =
          	com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
          wpcTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( jpSetValue2 );
      	}// if
      // *********************************************************************
   }// 'setValue2' method


/**
 **********************************************************************
 *
 * <pre>method 'toString'
 *
 * Purpose •
 *
 *    . Obtain the object data for the 'GenCtgTsdTemplateSearchData' object
 *
 * Return •
 *
 *    . 'String' representation of the object
 * </pre>
 *
 **********************************************************************
 **/
   @Override
   public String toString()
   {
      // Initial capacity 2560 is a starting size only; the builder grows if needed. If both
      // strings are 1024 chars long they take 2048 of it, leaving 512 chars for the labels and the
      // other ten fields.
      StringBuilder output = new StringBuilder( 2560 );
      // Each field line is indented by four spaces
      String tab = "    ";

      // The dump opens with a marker line naming the class and closes with a line holding ==>, so
      // multi-line output of several rows can be split apart.
      output.append( "<== object 'GenCtgTsdTemplateSearchData'" ).append( '\n' );
      // Each field line has the form name = 'value'; an unset company id prints as m_companyId =
      // '-1'.
      output.append( tab ).append( "m_companyId = '" ).append( m_companyId ).append( '\'' ).append( '\n' );
      output.append( tab ).append( "m_catalogId = '" ).append( m_catalogId ).append( '\'' ).append( '\n' );
      output.append( tab ).append( "m_templateId = '" ).append( m_templateId ).append( '\'' ).append( '\n' );
      output.append( tab ).append( "m_userId = '" ).append( m_userId ).append( '\'' ).append( '\n' );
      output.append( tab ).append( "m_nodeId = '" ).append( m_nodeId ).append( '\'' ).append( '\n' );
      // Chars are appended as characters, not numbers, so a default '\0' flag prints as a NUL char
      // between the quotes rather than as 0.
      output.append( tab ).append( "m_included = '" ).append( m_included ).append( '\'' ).append( '\n' );
      output.append( tab ).append( "m_override = '" ).append( m_override ).append( '\'' ).append( '\n' );
      output.append( tab ).append( "m_negated = '" ).append( m_negated ).append( '\'' ).append( '\n' );
      output.append( tab ).append( "m_operator = '" ).append( m_operator ).append( '\'' ).append( '\n' );
      output.append( tab ).append( "m_value1Type = '" ).append( m_value1Type ).append( '\'' ).append( '\n' );
      // The strings are appended with no escaping, so a quote or newline inside value1 appears
      // verbatim and can blur the line format.
      output.append( tab ).append( "m_value1 = '" ).append( m_value1 ).append( '\'' ).append( '\n' );
      output.append( tab ).append( "m_value2 = '" ).append( m_value2 ).append( '\'' ).append( '\n' );
      // Closing marker that pairs with the opening line; toString reads fields directly and runs
      // no tracing.
      output.append( "==>" ).append( '\n' );
      // Returns a new String each call; the builder is local, so nothing is shared between calls.
      return ( output.toString() );
   }// 'toString' method


/**
 **********************************************************************
 *
 * <pre>method 'clone'
 *
 * Purpose •
 *
 *    . Obtain a shallow copy of the 'GenCtgTsdTemplateSearchData' object
 * </pre>
 *
 **********************************************************************
 **/
   @Override
   public Object clone() throws CloneNotSupportedException
   {
      // The try exists only to report a clone failure to the exception tracing aspect; a
      // successful clone is not traced.
      try
      	{
          // Object.clone makes a field-by-field copy; the primitives are copied and the two String
          // references are shared, which leaves the copy unaffected by later writes to the
          // original since strings cannot change.
          return super.clone();
      	}// try
      catch ( Exception e )
      	{
          // Hands the caught exception to the after-throwing advice of WPCAllExceptionTracing,
          // looked up through aspectOf(), before it leaves this method.
          WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
          // Rethrows the same exception object; Java's precise rethrow lets this pass the throws
          // CloneNotSupportedException clause, since the try body can only throw that or unchecked
          // exceptions.
          throw e;
      	}// catch
   }// 'clone' method

}// 'GenCtgTsdTemplateSearchData' Class
