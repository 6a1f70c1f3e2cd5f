/*
 * Holds one user-setting record: two int ids and four strings, with each string passed through
 * StringUtils.checkStringLength under its own limit (1, 100, 100 and 3000). Each constructor,
 * getter and setter hands an entry event to the WPCAllNonSensitiveTracing aspect, and each getter
 * and setter also hands over a return event, but only while WPCAllTracing.ajc$if_1() is true. The
 * stored values do not depend on whether tracing is on. The static join point descriptors are
 * shared by all instances and are built in the class initializer, so they exist before any traced
 * member runs. Copies come from clone, and toString prints all six fields.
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
 * Implementing Cloneable lets clone call Object.clone without it throwing
 * CloneNotSupportedException.
 */
public class GenSecUstUserSetting implements Cloneable {

   // ************************ protected attribute section *************************
   public static final com.ibm.ccd.common.gendb.GenSecUstUserSetting EMPTY_ARRAY[] = new com.ibm.ccd.common.gendb.GenSecUstUserSetting[0];

   /**
    * Both constructors start this at -1, and it stays -1 until a caller supplies a value;
    * setCompanyId stores any int without a check.
    */
   protected int m_companyId;

   /**
    * Both constructors start this at -1; setUserId stores any int without a range check.
    */
   protected int m_userId;

   /**
    * Passed through checkStringLength with a limit of 1 in both the constructor and the setter.
    */
   protected String m_userSettable;

   /**
    * Passed through checkStringLength with a limit of 100 in both the constructor and the setter.
    */
   protected String m_setting;

   /**
    * Passed through checkStringLength with a limit of 100, the same as the setting field.
    */
   protected String m_instance;

   /**
    * Passed through checkStringLength with a limit of 3000, the largest of the four text fields.
    */
   protected String m_value;

   /**
    * Sets both ids to -1 and every text field to the empty string, so a new object holds no null
    * field.
    */
   public GenSecUstUserSetting() {
      // The join point is built only when the guard is true, so construction without tracing
      // creates no extra objects.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
      }
      m_companyId = -1;
      m_userId = -1;
      m_userSettable = "";
      m_setting = "";
      m_instance = "";
      m_value = "";
   }

   public GenSecUstUserSetting(int companyId, int userId, String userSettable, String setting, String instance, String value) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         // The ints are boxed with Conversions.intObject so that the six-element array matches the
         // parameter order recorded in constructorArgsJp.
         Object[] args = new Object[] { Conversions.intObject(companyId), Conversions.intObject(userId), userSettable, setting, instance, value };
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorArgsJp, this, this, args));
      }
      // These are the same defaults as the no-argument constructor, and every one of them is
      // replaced further down.
      m_companyId = -1;
      m_userId = -1;
      m_userSettable = "";
      m_setting = "";
      m_instance = "";
      m_value = "";

      m_companyId = companyId;
      m_userId = userId;
      // Each null string becomes "" before the length check, so this constructor never passes null
      // to checkStringLength.
      if (userSettable == null) {
          userSettable = "";
      }
      if (setting == null) {
          setting = "";
      }
      if (instance == null) {
          instance = "";
      }
      if (value == null) {
          value = "";
      }
      // Example: new GenSecUstUserSetting(5, 7, null, "theme", null, "dark") stores 5 and 7, an
      // empty userSettable and instance, and the checked forms of "theme" and "dark".
      m_userSettable = StringUtils.checkStringLength(userSettable,    1);
      m_setting      = StringUtils.checkStringLength(setting,       100);
      m_instance     = StringUtils.checkStringLength(instance,      100);
      m_value        = StringUtils.checkStringLength(value,        3000);
   }

   // ********************* protected attribute setter/getters **********************

   public int getCompanyId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCompanyIdJp, this, this));
      }
      // The value read here is both boxed for the after-returning advice and returned, so the
      // traced value is the one the caller receives.
      int result = m_companyId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getCompanyIdJp);
      }
      return result;
   }

   /**
    * Accepts any int, including negatives and -1, with no validation.
    */
   public void setCompanyId(int companyId) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCompanyIdJp, (Object) this, (Object) this, (Object) Conversions.intObject(companyId)));
      }
      m_companyId = companyId;
      if (WPCAllTracing.ajc$if_1()) {
         // The void-method after-returning advice takes only the descriptor, while the getters'
         // variant also takes the result.
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJp);
      }
   }

   public int getUserId() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getUserIdJp, this, this));
      }
      int result = m_userId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getUserIdJp);
      }
      return result;
   }

   /**
    * Accepts any int with no range check.
    */
   public void setUserId(int userId) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setUserIdJp, (Object) this, (Object) this, (Object) Conversions.intObject(userId)));
      }
      m_userId = userId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setUserIdJp);
      }
   }

   public String getUserSettable() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getUserSettableJp, this, this));
      }
      // The same String reference is handed to the tracing aspect and returned to the caller.
      String result = m_userSettable;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getUserSettableJp);
      }
      return result;
   }

   /**
    * No step turns null into "" here, unlike in the constructor, so the argument goes to
    * checkStringLength exactly as the caller passed it.
    */
   public void setUserSettable(String userSettable) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setUserSettableJp, this, this, userSettable));
      }
      m_userSettable = StringUtils.checkStringLength(userSettable, 1);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setUserSettableJp);
      }
   }

   public String getSetting() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSettingJp, this, this));
      }
      String result = m_setting;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getSettingJp);
      }
      return result;
   }

   /**
    * Unlike the constructor, this setter passes a null argument straight to checkStringLength,
    * with a limit of 100.
    */
   public void setSetting(String setting) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setSettingJp, this, this, setting));
      }
      m_setting = StringUtils.checkStringLength(setting, 100);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setSettingJp);
      }
   }

   public String getInstance() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getInstanceJp, this, this));
      }
      String result = m_instance;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getInstanceJp);
      }
      return result;
   }

   /**
    * Like the other setters, this one does no null replacement before the check with limit 100.
    */
   public void setInstance(String instance) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setInstanceJp, this, this, instance));
      }
      m_instance = StringUtils.checkStringLength(instance, 100);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setInstanceJp);
      }
   }

   public String getValue() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getValueJp, this, this));
      }
      String result = m_value;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getValueJp);
      }
      return result;
   }

   /**
    * Uses the 3000 limit, the same one the six-argument constructor applies to its value argument.
    */
   public void setValue(String value) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setValueJp, this, this, value));
      }
      m_value = StringUtils.checkStringLength(value, 3000);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setValueJp);
      }
   }


   /**
    * Has no tracing guard. It prints each field on its own line in single quotes, with m_value in
    * full, so a default object shows '-1' for both ids and '' for each text field.
    */
   public String toString() {
      StringBuilder strBuilder = new StringBuilder();
      strBuilder.append("<== object 'GenSecUstUserSetting'\n"
                      + "    m_companyId = '"    + m_companyId + "'\n"
                      + "    m_userId = '"    + m_userId + "'\n"
                      + "    m_userSettable = '"    + m_userSettable + "'\n"
                      + "    m_setting = '"    + m_setting + "'\n"
                      + "    m_instance = '"    + m_instance + "'\n"
                      + "    m_value = '"    + m_value + "'\n"
         + "==>\n");
      return strBuilder.toString();
   }

   /**
    * Object.clone copies the fields one by one; the fields are ints and Strings, so the copy
    * shares only immutable strings with the original.
    */
   public Object clone() throws CloneNotSupportedException {
      try {
         return super.clone();
      } catch (Exception e) {
         // The exception reaches the exception-tracing aspect first and is then rethrown
         // unchanged, so callers still see the original failure.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   // Join point descriptors handed to the tracing aspects
   private static final JoinPoint.StaticPart constructorJp;
   /**
    * Describes the six-argument constructor; constructorJp above describes the no-argument one.
    */
   private static final JoinPoint.StaticPart constructorArgsJp;
   private static final JoinPoint.StaticPart getCompanyIdJp;
   private static final JoinPoint.StaticPart setCompanyIdJp;
   private static final JoinPoint.StaticPart getUserIdJp;
   private static final JoinPoint.StaticPart setUserIdJp;
   private static final JoinPoint.StaticPart getUserSettableJp;
   private static final JoinPoint.StaticPart setUserSettableJp;
   private static final JoinPoint.StaticPart getSettingJp;
   private static final JoinPoint.StaticPart setSettingJp;
   private static final JoinPoint.StaticPart getInstanceJp;
   private static final JoinPoint.StaticPart setInstanceJp;
   private static final JoinPoint.StaticPart getValueJp;
   private static final JoinPoint.StaticPart setValueJp;
   static {
      try {
         // Class.forName can throw the checked ClassNotFoundException, which is one reason this
         // block runs inside try.
         Factory factory = new Factory("GenSecUstUserSetting.java", Class.forName("com.ibm.ccd.common.gendb.GenSecUstUserSetting"));
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "", "", ""), 44);
         // The parameter types and names are listed in the same order as the argument array built
         // in the six-argument constructor.
         constructorArgsJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "companyId:userId:userSettable:setting:instance:value:", ""), 50);
         getCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "", "", "", "int"), 68);
         setCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1" , "setCompanyId", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "int:", "companyId:", "", "void"), 75);
         getUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "", "", "", "int"), 82);
         setUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1" , "setUserId", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "int:", "userId:", "", "void"), 89);
         getUserSettableJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserSettable", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "", "", "", "java.lang.String"), 96);
         setUserSettableJp = factory.makeSJP("method-execution", factory.makeMethodSig("1" , "setUserSettable", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "java.lang.String:", "userSettable:", "", "void"), 103);
         getSettingJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSetting", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "", "", "", "java.lang.String"), 110);
         setSettingJp = factory.makeSJP("method-execution", factory.makeMethodSig("1" , "setSetting", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "java.lang.String:", "setting:", "", "void"), 117);
         getInstanceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstance", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "", "", "", "java.lang.String"), 124);
         setInstanceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1" , "setInstance", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "java.lang.String:", "instance:", "", "void"), 131);
         getValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "", "", "", "java.lang.String"), 138);
         // After this line every descriptor field has been assigned, and each traced getter and
         // setter depends on its field being non-null when the guard is true.
         setValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1" , "setValue", "com.ibm.ccd.common.gendb.GenSecUstUserSetting", "java.lang.String:", "value:", "", "void"), 145);
      } catch (Throwable t) {
         // Because sneakyThrow is declared to return RuntimeException, the throw statement ends
         // this path, so the compiler treats every final descriptor as assigned. At run time, a
         // throwable that is not an Error and leaves a static initializer is wrapped in
         // ExceptionInInitializerError.
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // throwable, checked or not, propagates without wrapping and the method never returns
      // normally.
      throw (T) thrown;
   }

}
