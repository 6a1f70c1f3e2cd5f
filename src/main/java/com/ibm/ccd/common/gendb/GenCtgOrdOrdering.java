/*
 * Holds five values (company id, id, name, catalog id and catalog tree id) as a mutable, cloneable
 * record with getters and setters. Both constructors and every getter and setter first check
 * WPCAllTracing.ajc$if_1(). Only when that is true do they build an AspectJ JoinPoint from a
 * prebuilt static part and pass it to the non-sensitive tracing aspect before the body runs.
 * Getters and setters also report to the aspect after returning. The static initializer builds
 * those static parts as the class loads, so they are ready before any traced member reads its own.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenCtgOrdOrdering implements Cloneable {
   /**
    * Shared zero-length array, created at the end of the static initializer. Callers can return it
    * instead of allocating a new empty array each time.
    */
   public static final GenCtgOrdOrdering[] EMPTY_ARRAY;
   protected int m_companyId;
   protected int m_id;
   protected String m_name;
   protected int m_catalogId;
   protected int m_catTreeId;
   /**
    * One static part per traced constructor or method, each assigned once in the static
    * initializer. Every traced member uses only its own part, so a mismatch would make trace
    * output name the wrong member.
    */
   private static final JoinPoint.StaticPart tjpDefaultConstructor;
   private static final JoinPoint.StaticPart tjpConstructor;
   private static final JoinPoint.StaticPart tjpGetCompanyId;
   private static final JoinPoint.StaticPart tjpSetCompanyId;
   private static final JoinPoint.StaticPart tjpGetId;
   private static final JoinPoint.StaticPart tjpSetId;
   private static final JoinPoint.StaticPart tjpGetName;
   private static final JoinPoint.StaticPart tjpSetName;
   private static final JoinPoint.StaticPart tjpGetCatalogId;
   private static final JoinPoint.StaticPart tjpSetCatalogId;
   private static final JoinPoint.StaticPart tjpGetCatTreeId;
   private static final JoinPoint.StaticPart tjpSetCatTreeId;

   /**
    * Tracing runs before any field is set, so the aspect sees the object with Java defaults (zeros
    * and a null name) rather than the values assigned below.
    */
   public GenCtgOrdOrdering() {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpDefaultConstructor, this, this);
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      // Every id starts at -1 and the name at an empty string, not null, so getName on a default
      // instance returns "".
      this.m_companyId = -1;
      this.m_id = -1;
      this.m_name = "";
      this.m_catalogId = -1;
      this.m_catTreeId = -1;
   }

   /**
    * The join point captures all five arguments, with the ints boxed by Conversions.intObject.
    * That boxing only happens when tracing is on.
    */
   public GenCtgOrdOrdering(int companyId, int id, String name, int catalogId, int catTreeId) {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpConstructor, this, this, new Object[]{Conversions.intObject(companyId), Conversions.intObject(id), name, Conversions.intObject(catalogId), Conversions.intObject(catTreeId)});
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      // The defaults are assigned first and then overwritten by the arguments. The net result
      // equals the arguments, except that a null name becomes "" and the name passes through the
      // length check.
      this.m_companyId = -1;
      this.m_id = -1;
      this.m_name = "";
      this.m_catalogId = -1;
      this.m_catTreeId = -1;
      this.m_companyId = companyId;
      this.m_id = id;
      // A null name is replaced before the length check, so checkStringLength is never handed null
      // from this constructor.
      if(name == null) {
         name = "";
      }

      // The stored name is whatever checkStringLength returns for a limit of 256. Any shortening
      // or rejection of longer names depends on that helper.
      this.m_name = StringUtils.checkStringLength(name, 256);
      this.m_catalogId = catalogId;
      this.m_catTreeId = catTreeId;
   }

   public int getCompanyId() {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpGetCompanyId, this, this);
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      // The field is copied into a local so the same value can be both reported to the
      // after-returning advice and returned. The other getters follow this same pattern.
      int value = this.m_companyId;
      // The guard is checked again rather than reused from the entry check, so tracing switched on
      // or off mid-call changes only this exit report.
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), tjpGetCompanyId);
      }

      return value;
   }

   public void setCompanyId(int companyId) {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpSetCompanyId, this, this, Conversions.intObject(companyId));
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      // The after-returning report for setters carries only the static part, not the new value.
      // Unlike the getters' report, it does not include the result.
      this.m_companyId = companyId;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetCompanyId);
      }

   }

   public int getId() {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpGetId, this, this);
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      int value = this.m_id;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), tjpGetId);
      }

      return value;
   }

   public void setId(int id) {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpSetId, this, this, Conversions.intObject(id));
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      this.m_id = id;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetId);
      }

   }

   public String getName() {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpGetName, this, this);
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      String value = this.m_name;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, tjpGetName);
      }

      return value;
   }

   public void setName(String name) {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpSetName, this, this, name);
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      // Here the argument goes to checkStringLength as given, with no null-to-empty replacement as
      // in the five-argument constructor. What a null name becomes depends on that helper.
      this.m_name = StringUtils.checkStringLength(name, 256);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetName);
      }

   }

   public int getCatalogId() {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpGetCatalogId, this, this);
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      int value = this.m_catalogId;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), tjpGetCatalogId);
      }

      return value;
   }

   public void setCatalogId(int catalogId) {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpSetCatalogId, this, this, Conversions.intObject(catalogId));
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      this.m_catalogId = catalogId;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetCatalogId);
      }

   }

   public int getCatTreeId() {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpGetCatTreeId, this, this);
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      int value = this.m_catTreeId;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), tjpGetCatTreeId);
      }

      return value;
   }

   public void setCatTreeId(int catTreeId) {
      if(WPCAllTracing.ajc$if_1()) {
         JoinPoint joinPoint = Factory.makeJP(tjpSetCatTreeId, this, this, Conversions.intObject(catTreeId));
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }

      this.m_catTreeId = catTreeId;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetCatTreeId);
      }

   }

   /**
    * Builds a multi-line dump of all five fields, each quoted. With company 5, id 7, name "A",
    * catalog 2 and tree 3, it returns "<== object 'GenCtgOrdOrdering'", then lines such as "
    * m_companyId = '5'" through "    m_catTreeId = '3'", then "==>". There are no tracing calls
    * here.
    */
   public String toString() {
      StringBuilder log;
      (log = new StringBuilder("<== object 'GenCtgOrdOrdering'")).append("\n    ");
      log.append("m_companyId = '").append(this.m_companyId).append("'");
      log.append("\n    ");
      log.append("m_id = '").append(this.m_id).append("'");
      log.append("\n    ");
      log.append("m_name = '").append(this.m_name).append("'");
      log.append("\n    ");
      log.append("m_catalogId = '").append(this.m_catalogId).append("'");
      log.append("\n    ");
      log.append("m_catTreeId = '").append(this.m_catTreeId).append("'");
      log.append("\n").append("==>\n");
      return log.toString();
   }

   /**
    * Object.clone gives a shallow field-by-field copy. Because every field is an int or a String,
    * the copy shares nothing that either object can change.
    */
   public Object clone() throws CloneNotSupportedException {
      Object o = null;

      try {
         o = super.clone();
         return o;
      } catch (Exception e) {
         // A failure is first passed to the exception-tracing aspect and then rethrown unchanged,
         // so callers still see the original CloneNotSupportedException.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   // Rethrows the given throwable unchanged, bypassing checked-exception rules.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         // The Factory is bound to this class and its file name. Every makeSJP call below draws
         // its static part from it.
         Factory factory = new Factory("GenCtgOrdOrdering.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgOrdOrdering"));
         // Signatures encode parameter types and names as colon-terminated lists, for example
         // "int:int:java.lang.String:int:int:" for the five-argument constructor. The leading "1"
         // is passed unchanged to every signature.
         tjpDefaultConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "", "", ""), 43);
         tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "int:int:java.lang.String:int:int:", "companyId:id:name:catalogId:catTreeId:", ""), 49);
         tjpGetCatTreeId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatTreeId", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "", "", "", "int"), 122);
         tjpSetCatTreeId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatTreeId", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "int:", "catTreeId:", "", "void"), 129);
         tjpGetCompanyId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "", "", "", "int"), 66);
         tjpSetCompanyId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "int:", "companyId:", "", "void"), 73);
         tjpGetId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "", "", "", "int"), 80);
         tjpSetId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setId", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "int:", "id:", "", "void"), 87);
         tjpGetName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "", "", "", "java.lang.String"), 94);
         tjpSetName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "java.lang.String:", "name:", "", "void"), 101);
         tjpGetCatalogId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatalogId", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "", "", "", "int"), 108);
         tjpSetCatalogId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatalogId", "com.ibm.ccd.common.gendb.GenCtgOrdOrdering", "int:", "catalogId:", "", "void"), 115);
         // EMPTY_ARRAY is assigned last inside the try, so any earlier failure leaves class
         // initialization incomplete rather than partly usable.
         EMPTY_ARRAY = new GenCtgOrdOrdering[0];
      } catch (Throwable thrown) {
         // Any Throwable, including ClassNotFoundException from Class.forName, escapes unchanged
         // and fails class initialization. rethrow always throws itself; the throw keyword only
         // tells the compiler the block cannot complete normally.
         throw rethrow(thrown);
      }
   }
}
