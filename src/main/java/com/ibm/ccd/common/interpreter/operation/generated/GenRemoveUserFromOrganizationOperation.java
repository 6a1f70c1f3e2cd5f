/*
 * Runs a script operation that removes a user from an organization category, and can also emit
 * Java source that performs the same call. _init stores two child operations taken from an
 * argument list. _invoke evaluates those children against the context map and hands the results to
 * the static execute, which checks the modify-users permission before delegating to
 * ScriptOperationsUser. getJava and getImports describe that same call as source text, along with
 * the type names it needs. Each constructor and method except rethrow reports entry, return and
 * exceptions to tracing aspects when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsUser;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenRemoveUserFromOrganizationOperation extends COperation {
   private static Logger logger;
   /**
    * Child operation whose result is cast to GenSecScuUser. It stays null until _init runs, and
    * meanwhile _invoke passes a null user on to execute.
    */
   protected IOperation m_iopUser;
   /**
    * Child operation whose result is cast to ICategory. It stays null until _init runs, and
    * meanwhile _invoke passes a null organization on to execute.
    */
   protected IOperation m_iopOrganization;
   static Class class$0;
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;

   // Join point descriptors used by the tracing aspects
   static {
      try {
         Factory factory = new Factory("GenRemoveUserFromOrganizationOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenRemoveUserFromOrganizationOperation"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveUserFromOrganizationOperation", "", "", ""), 35);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveUserFromOrganizationOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveUserFromOrganizationOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveUserFromOrganizationOperation", "java.util.HashMap:com.ibm.ccd.common.gendb.GenSecScuUser:com.ibm.ccd.content.interfaces.ICategory:", "hmContext:user:organization:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveUserFromOrganizationOperation", "", "", "", "java.lang.String"), 87);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveUserFromOrganizationOperation", "", "", "", "java.lang.String"), 92);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveUserFromOrganizationOperation", "", "", "", "java.util.HashSet"), 106);
         logger = Logger.getLogger(GenRemoveUserFromOrganizationOperation.class.getName());
      } catch (Throwable thrown) {
         // If any descriptor or the logger cannot be built, the throwable goes to rethrow, which
         // never returns. The leading throw lets the block end without assigning the final fields
         // on this path.
         throw rethrow(thrown);
      }
   }

   public GenRemoveUserFromOrganizationOperation() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
      }
      // Both children start as null, so getJava prints the literal text null for each until _init
      // supplies real operations.
      this.m_iopUser = null;
      this.m_iopOrganization = null;
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
            }

            // Positions are fixed: index 0 is the user operation and index 1 the organization. A
            // list shorter than two throws IndexOutOfBoundsException, a non-IOperation element
            // throws ClassCastException, and any further elements are ignored.
            this.m_iopUser = (IOperation)al.get(0);
            this.m_iopOrganization = (IOperation)al.get(1);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }

         } catch (Exception e) {
            // This inner handler reports to the general tracing aspect only when tracing is on,
            // then rethrows. The outer handler always reports to the exception aspect and rethrows
            // again, so a failure may be logged once or twice but is never swallowed.
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
            }

            GenSecScuUser genSecScuUserTmpUser = null;
            // A missing child gives a null argument rather than an error here. Any failure from a
            // null user comes later, inside execute.
            if (this.m_iopUser != null) {
               genSecScuUserTmpUser = (GenSecScuUser)this.m_iopUser.invoke(hmContext);
            }

            ICategory categoryTmpOrganization = null;
            if (this.m_iopOrganization != null) {
               // If the child returns anything other than an ICategory, this cast throws
               // ClassCastException, which the handlers below trace and rethrow.
               categoryTmpOrganization = (ICategory)this.m_iopOrganization.invoke(hmContext);
            }

            Object objReturnValue = execute(hmContext, genSecScuUserTmpUser, categoryTmpOrganization);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(objReturnValue, ajc$tjp_2);
            }

            return objReturnValue;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   public static Object execute(HashMap hmContext, GenSecScuUser user, ICategory organization) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, new Object[]{hmContext, user, organization}));
            }

            // The context map must hold an AustinContext under CTX_ENUM.db. If that entry is
            // missing, the next line throws NullPointerException.
            AustinContext austinContextTmpAustinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            // The permission check runs first, so a caller without Security__modify_users gets
            // this AustinException even when user or organization is null.
            if (austinContextTmpAustinContext.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users) == false) {
               throw new AustinException(" Current User is not authorized to modify Users.");
            } else {
               // Only the user's numeric id is passed on, and a null user throws
               // NullPointerException here. The organization is passed through unchanged, null
               // included.
               int intUserId = user.getUserId();
               Object objReturnValue = ScriptOperationsUser.removeUserFromOrganization(austinContextTmpAustinContext, intUserId, organization);
               if (WPCAllTracing.ajc$if_1()) {
                  WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(objReturnValue, ajc$tjp_3);
               }

               return objReturnValue;
            }
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   @Override
   public String getReturnType() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
      }

      // Always returns null, and the traced return value is null as well.
      String objReturnValue = null;
      Object tracedValue = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedValue, ajc$tjp_4);
      }

      return objReturnValue;
   }

   @Override
   public String getJava() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
      }

      // An absent child prints as null, so the emitted call has a null literal in that argument
      // position.
      String strTmpUser = this.m_iopUser == null ? "null" : this.m_iopUser.getJava();
      String strTmpOrganization = this.m_iopOrganization == null ? "null" : this.m_iopOrganization.getJava();
      StringBuffer strBufReturnJava = new StringBuffer();
      // Example: with a user child emitting u and no organization child, the result is
      // GenRemoveUserFromOrganizationOperation.execute(hmContext , (GenSecScuUser) u, (ICategory)
      // null). The emitted text expects a variable named hmContext wherever it is placed.
      strBufReturnJava.append("GenRemoveUserFromOrganizationOperation.execute(hmContext , (GenSecScuUser) " + strTmpUser + ", (ICategory) " + strTmpOrganization + ")");
      String strReturnJava = strBufReturnJava.toString();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strReturnJava, ajc$tjp_5);
      }

      return strReturnJava;
   }

   @Override
   public HashSet getImports() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
      }

      // Adds three type names to the set the superclass returns. Because it is a HashSet, any name
      // already present is kept only once.
      HashSet hsImports = super.getImports();
      hsImports.add("com.ibm.ccd.common.security.ObjectActionInfo");
      hsImports.add("com.ibm.ccd.content.interfaces.ICategory");
      hsImports.add("com.ibm.ccd.common.gendb.GenSecScuUser");
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports, ajc$tjp_6);
      }

      return hsImports;
   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so callers need no throws clause. The
      // RuntimeException return type exists only so callers can write throw rethrow(...).
      throw (T) thrown;
   }
}
