/*
 * Holds seven integer identifiers (company, catalog, item, category tree, category, version and
 * next version) in one mutable, cloneable record with paired get and set methods. Every
 * constructor and accessor first asks WPCAllTracing whether tracing is active and, only if it is,
 * passes a join point to the WPCAllNonSensitiveTracing aspect before the body runs and again after
 * it returns. Those join points reuse static parts that the static initializer builds once with
 * the AspectJ Factory, so that block must finish before any instance is made. No method reads one
 * field to compute another, so setters can be called in any order.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

 /**
  * Cloneable is declared so that Object.clone in clone() copies the record instead of throwing
  * CloneNotSupportedException.
  */
 public class GenCtgIcmItemCategoryMap implements Cloneable {
   /**
    * Each ajc$tjp field describes one constructor or method signature and is passed to
    * Factory.makeJP for tracing; the numeric suffixes are not in accessor order, so match them by
    * the signature named in the static block.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_10;
   private static final JoinPoint.StaticPart ajc$tjp_11;
   private static final JoinPoint.StaticPart ajc$tjp_12;
   private static final JoinPoint.StaticPart ajc$tjp_13;
   private static final JoinPoint.StaticPart ajc$tjp_14;
   private static final JoinPoint.StaticPart ajc$tjp_15;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;
   private static final JoinPoint.StaticPart ajc$tjp_7;
   private static final JoinPoint.StaticPart ajc$tjp_8;
   private static final JoinPoint.StaticPart ajc$tjp_9;
   /**
    * Shared zero-length array that callers can reuse instead of allocating a new empty one.
    */
   public static final GenCtgIcmItemCategoryMap[] EMPTY_ARRAY;
   /**
    * Fields are protected, so subclasses in the package hierarchy can bypass the traced accessors
    * and write them directly.
    */
   protected int m_categoryId;
   protected int m_catalogId;
   protected int m_catTreeId;
   protected int m_companyId;
   protected int m_itemId;
   protected int m_nextVersionId;
   protected int m_versionId;

   static {
      try {
         // The Factory is tied to this class by name, so renaming or moving the class without
         // updating this string makes Class.forName fail and class loading abort.
         Factory factory = new Factory("GenCtgIcmItemCategoryMap.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap"));
         // Constructor join points describe the no-argument constructor and the seven-int
         // constructor; the colon-separated type and parameter-name strings must stay aligned with
         // the real parameter order.
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "", "", ""), 45);
         ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "int:int:int:int:int:int:int:", "companyId:catalogId:itemId:catTreeId:categoryId:versionId:nextVersionId:", ""), 51);
         // Getter signatures declare an int return type and no parameters; setter signatures
         // declare one int parameter and a void return, which is how the aspect can label the
         // traced value.
         ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "", "", "", "int"), 126);
         ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "int:", "categoryId:", "", "void"), 133);
         ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "", "", "", "int"), 140);
         ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "int:", "versionId:", "", "void"), 147);
         ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextVersionId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "", "", "", "int"), 154);
         ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNextVersionId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "int:", "nextVersionId:", "", "void"), 161);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "", "", "", "int"), 70);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "int:", "companyId:", "", "void"), 77);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatalogId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "", "", "", "int"), 84);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatalogId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "int:", "catalogId:", "", "void"), 91);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "", "", "", "int"), 98);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setItemId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "int:", "itemId:", "", "void"), 105);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatTreeId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "", "", "", "int"), 112);
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatTreeId", "com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMap", "int:", "catTreeId:", "", "void"), 119);
         // Created inside the try so that every static final field is assigned on the normal path
         // before the catch can run.
         EMPTY_ARRAY = new GenCtgIcmItemCategoryMap[0];
      } catch (Throwable e) {
         // A Throwable that is not an Error and escapes a static initializer is wrapped by the JVM
         // in ExceptionInInitializerError, and later uses of the class then fail with
         // NoClassDefFoundError.
         throw rethrow(e);
      }
   }

    /**
     * Produces a record whose seven fields all read -1 until the setters replace them.
     */
    public GenCtgIcmItemCategoryMap() {
      // The before-advice call runs only when WPCAllTracing.ajc$if_1() returns true, so with
      // tracing off the constructor does no extra work beyond this check.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
      }
      // All seven fields start at -1 rather than Java's default of 0.
      this.m_companyId = -1;
      this.m_catalogId = -1;
      this.m_itemId = -1;
      this.m_catTreeId = -1;
      this.m_categoryId = -1;
      this.m_versionId = -1;
      this.m_nextVersionId = -1;
   }

    /**
     * Parameters come in a fixed order (company, catalog, item, category tree, category, version,
     * next version) that differs from the order of the field declarations, so callers must pass
     * positionally with care.
     */
    public GenCtgIcmItemCategoryMap(int companyId, int catalogId, int itemId, int catTreeId, int categoryId, int versionId, int nextVersionId) {
      if (WPCAllTracing.ajc$if_1()) {
         // The seven arguments are boxed with Conversions.intObject into an Object array, in the
         // same order as the parameter names registered for ajc$tjp_1.
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[]{Conversions.intObject(companyId), Conversions.intObject(catalogId), Conversions.intObject(itemId), Conversions.intObject(catTreeId), Conversions.intObject(categoryId), Conversions.intObject(versionId), Conversions.intObject(nextVersionId)}));
      }
      // These -1 assignments mirror the no-argument constructor; each is replaced below by the
      // matching argument.
      this.m_companyId = -1;
      this.m_catalogId = -1;
      this.m_itemId = -1;
      this.m_catTreeId = -1;
      this.m_categoryId = -1;
      this.m_versionId = -1;
      this.m_nextVersionId = -1;
      // Any int is stored as given, including -1 or negative values; no range is checked.
      this.m_companyId = companyId;
      this.m_catalogId = catalogId;
      this.m_itemId = itemId;
      this.m_catTreeId = catTreeId;
      this.m_categoryId = categoryId;
      this.m_versionId = versionId;
      this.m_nextVersionId = nextVersionId;
   }

    /**
     * Returns the category identifier, -1 if neither a constructor argument nor setCategoryId
     * supplied another value.
     */
    public int getCategoryId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
      }
      // The value is read into a local before the after-returning advice so the traced result and
      // the returned result are the same int.
      int result = this.m_categoryId;
      if (WPCAllTracing.ajc$if_1()) {
         // After-returning advice receives the boxed result plus the static part, so a trace
         // records which getter ran and what it returned.
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_10);
      }
      return result;
   }

    /**
     * Overwrites the category identifier with no validation.
     */
    public void setCategoryId(int categoryId) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(categoryId)));
      }
      this.m_categoryId = categoryId;
      if (WPCAllTracing.ajc$if_1()) {
         // Setter after-returning advice receives only the static part, since a void method has no
         // result to record.
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
      }
   }

    /**
     * Returns the version identifier under the same tracing pattern as getCategoryId.
     */
    public int getVersionId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this));
      }
      int result = this.m_versionId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_12);
      }
      return result;
   }

    /**
     * Replaces the version identifier; getNextVersionId is not adjusted to match.
     */
    public void setVersionId(int versionId) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(versionId)));
      }
      this.m_versionId = versionId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_13);
      }
   }

    /**
     * Returns the next-version identifier, independent of the current version value.
     */
    public int getNextVersionId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this));
      }
      int result = this.m_nextVersionId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_14);
      }
      return result;
   }

    /**
     * Replaces the next-version identifier with no check against m_versionId.
     */
    public void setNextVersionId(int nextVersionId) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(nextVersionId)));
      }
      this.m_nextVersionId = nextVersionId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_15);
      }
   }

    /**
     * Returns the company identifier under the shared trace-before, read, trace-after pattern.
     */
    public int getCompanyId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
      }
      int result = this.m_companyId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_2);
      }
      return result;
   }

    /**
     * Replaces the company identifier.
     */
    public void setCompanyId(int companyId) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(companyId)));
      }
      this.m_companyId = companyId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
      }
   }

    /**
     * Returns the catalog identifier.
     */
    public int getCatalogId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
      }
      int result = this.m_catalogId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_4);
      }
      return result;
   }

    /**
     * Replaces the catalog identifier.
     */
    public void setCatalogId(int catalogId) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(catalogId)));
      }
      this.m_catalogId = catalogId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
      }
   }

    /**
     * Returns the item identifier.
     */
    public int getItemId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
      }
      int result = this.m_itemId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_6);
      }
      return result;
   }

    /**
     * Replaces the item identifier.
     */
    public void setItemId(int itemId) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(itemId)));
      }
      this.m_itemId = itemId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
      }
   }

    /**
     * Returns the category tree identifier.
     */
    public int getCatTreeId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
      }
      int result = this.m_catTreeId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_8);
      }
      return result;
   }

    /**
     * Replaces the category tree identifier.
     */
    public void setCatTreeId(int catTreeId) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(catTreeId)));
      }
      this.m_catTreeId = catTreeId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
      }
   }

    /**
     * Not traced, unlike the accessors, so calling it from logging code adds no trace entries of
     * its own.
     */
    @Override
    public String toString() {
      // Output is a multi-line block, for example a fresh no-argument instance yields a header
      // line, seven lines such as "    m_companyId = '-1'", then a closing "==>" line.
      StringBuilder db2class = new StringBuilder();
      db2class.append("<== object 'GenCtgIcmItemCategoryMap'\n");
      db2class.append("    m_companyId = '" + this.m_companyId + "'\n");
      db2class.append("    m_catalogId = '" + this.m_catalogId + "'\n");
      db2class.append("    m_itemId = '" + this.m_itemId + "'\n");
      db2class.append("    m_catTreeId = '" + this.m_catTreeId + "'\n");
      db2class.append("    m_categoryId = '" + this.m_categoryId + "'\n");
      db2class.append("    m_versionId = '" + this.m_versionId + "'\n");
      db2class.append("    m_nextVersionId = '" + this.m_nextVersionId + "'\n");
      // Every line, including this closing marker, ends in a newline, so consecutive dumps stay on
      // separate lines.
      db2class.append("==>\n");
      return db2class.toString();
   }

    @Override
    public Object clone() throws CloneNotSupportedException {
      // Object.clone makes a field-by-field copy; since every instance field is an int, the copy
      // shares no mutable state with the source.
      Object theClone = null;
      try {
         // Succeeds because the class implements Cloneable; a subclass that removed that guarantee
         // would reach the catch below.
         theClone = super.clone();
      } catch (Exception e) {
         // The exception is passed to the exception-tracing aspect before being rethrown, so the
         // failure is recorded even if a caller swallows it.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         // The try body can throw only CloneNotSupportedException as a checked exception, so
         // rethrowing the Exception-typed variable fits the declared throws clause.
         throw e;
      }
      return theClone;
   }

   // Rethrows any throwable without the compiler demanding a checked declaration.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable propagates
      // unchanged and no RuntimeException is ever returned; the return type only lets callers
      // write throw rethrow(e).
      throw (T) t;
   }
}
