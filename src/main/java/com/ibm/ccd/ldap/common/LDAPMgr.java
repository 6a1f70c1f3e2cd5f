/*
 * Fills in a user's LDAP data by running a script stored in the docstore, with the user object
 * placed in the script's context. The work is done either for a given user object or for one
 * loaded by numeric id from the current thread's database context. The id-based method looks the
 * user up and delegates to the object-based one. Every method is wrapped in tracing hooks, and the
 * two populate methods also report each exception to an after-throwing hook and then to the
 * exception tracing aspect before rethrowing it unchanged.
 */
package com.ibm.ccd.ldap.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state; each call builds its own script context.
 */
public class LDAPMgr
{

   /**
    * Empty constructor
    */
   public LDAPMgr()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
         Factory.makeJP(ajc$tjp_0, this, this));
      }
   }

   /**
    * Does no work beyond its entry and after-returning tracing hooks.
    */
   public void initContext()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
         Factory.makeJP(ajc$tjp_1, this, this));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
         ajc$tjp_1);
      }
   }

   public GenSecScuUser populateLDAPUserData(GenSecScuUser scuUser) throws AustinException
   {
      // Copy of the parameter handed to the entry hook as the traced argument.
      GenSecScuUser user = scuUser;

      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
               this, Factory.makeJP(ajc$tjp_2, this, this, user));
            }

            HashMap hmContext = new HashMap();
            // The user is put in the script context under the LDAP user enum key, which is how the
            // script reaches it.
            hmContext.put(ScriptContextEnum.LDAP_USER_ENUM.db, scuUser);

            String sScriptPath = "scripts/ldap_usr_fetch/LDAPUserDataFetch.wpcs";

            Script sc = Script.getScriptFromDocstore(null, sScriptPath, true);

            // Runs the script with the context map; the script can only act on the user through
            // that map.
            sc.run("LDAP Fetch Script ...", hmContext);
            System.out.println("scuUser::" + scuUser);
            // The result is the same instance passed in, so whatever the script changed on it is
            // what the caller gets back.
            GenSecScuUser result = scuUser;
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
               result, ajc$tjp_2);
            }
            return result;
         }
         catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
               e, ajc$tjp_2);
            }
            throw e;
         }
      }
      catch (Exception e) {
         // Every exception, after the inner after-throwing hook, also goes to the exception
         // tracing aspect before being rethrown.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   public GenSecScuUser populateLDAPUserData(int userId) throws AustinException
   {
      int id = userId;

      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               // The id is boxed with Conversions.intObject so it can be passed to the entry hook
               // as an Object.
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
               this, Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this, (Object) Conversions.intObject(id)));
            }

            // Looks the user up with the database context of the resource bound to the current
            // thread.
            GenSecScuUser user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                            userId);
            // Delegates, so an exception raised there passes through that method's two hooks and
            // then through this method's two hooks as well.
            GenSecScuUser result = populateLDAPUserData(user);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
               result, ajc$tjp_3);
            }
            return result;
         }
         catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
               e, ajc$tjp_3);
            }
            throw e;
         }
      }
      catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;

   static {
      // Builds the four join point descriptors; a missing class becomes
      // ExceptionInInitializerError and stops the class from loading.
      try {
         Factory factory = new Factory("LDAPMgr.java", Class.forName("com.ibm.ccd.ldap.common.LDAPMgr"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1",
         "com.ibm.ccd.ldap.common.LDAPMgr", "", "", ""), 30);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initContext",
         "com.ibm.ccd.ldap.common.LDAPMgr", "", "", "", "void"), 33);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateLDAPUserData",
         "com.ibm.ccd.ldap.common.LDAPMgr", "com.ibm.ccd.common.gendb.GenSecScuUser:",
         "scuUser:", "com.ibm.ccd.common.error.AustinException:",
         "com.ibm.ccd.common.gendb.GenSecScuUser"), 45);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateLDAPUserData",
         "com.ibm.ccd.ldap.common.LDAPMgr", "int:", "userId:", "com.ibm.ccd.common.error.AustinException:",
         "com.ibm.ccd.common.gendb.GenSecScuUser"), 64);
      }
      catch (ClassNotFoundException e) {
         throw new ExceptionInInitializerError(e);
      }
   }
}
