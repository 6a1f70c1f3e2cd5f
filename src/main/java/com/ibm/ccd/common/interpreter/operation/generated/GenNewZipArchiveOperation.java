/*
 * Creates a new zip archive in the company's temporary directory on behalf of a script operation.
 * _init stores the one argument operation that yields the file name. _invoke evaluates that
 * operation against the script context map and passes the string to the static execute. execute
 * resolves the temporary directory, rejects names that resolve outside it, deletes any file
 * already at that path and returns a new AustinZipArchive on it. getJava and getImports emit a
 * call to the same static execute plus the packages it needs, so interpreted and generated code
 * take one path, with the tracing aspects notified around each traced method when WPCAllTracing
 * enables them.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.AustinZipArchive;
import com.ibm.ccd.common.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenNewZipArchiveOperation extends COperation {
   private static Logger logger;
   /**
    * Operation that yields the archive file name. It stays null until _init sets it, and while it
    * is null _invoke passes a null name to execute.
    */
   protected IOperation m_iopSFileName;
   /**
    * Join point descriptors built once in the static block, one per traced member, and handed to
    * the tracing aspects on each call.
    */
   private static final JoinPoint.StaticPart constructorJp;
   private static final JoinPoint.StaticPart initJp;
   private static final JoinPoint.StaticPart invokeJp;
   private static final JoinPoint.StaticPart executeJp;
   private static final JoinPoint.StaticPart getReturnTypeJp;
   private static final JoinPoint.StaticPart getJavaJp;
   private static final JoinPoint.StaticPart getImportsJp;

   public GenNewZipArchiveOperation() {
      // The tracing aspect is only called, and a join point only built, when WPCAllTracing reports
      // tracing as enabled.
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
      }

      this.m_iopSFileName = null;
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
            }

            // Only the first argument is read. An empty list throws IndexOutOfBoundsException,
            // which both catch blocks report and rethrow.
            this.m_iopSFileName = (IOperation)((IOperation)al.get(0));
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            }
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
            }

            // Rethrowing the caught Exception compiles because Java sees that only AustinException
            // or unchecked exceptions can arrive here.
            throw e;
         }
      } catch (Exception e) {
         // The outer handler reports every failure to the exception aspect, including ones already
         // reported to the non-sensitive tracer just above, and then rethrows it unchanged.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException {
      try {
         Object result;
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
            }

            // The name operation is evaluated on every invoke, so a name computed from the current
            // context is read fresh each time. A result that is not a String fails here with
            // ClassCastException.
            String sFileName = this.m_iopSFileName != null?(String)this.m_iopSFileName.invoke(hmContext):null;
            result = execute(hmContext, sFileName);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
            }

            return result;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Static so that the Java text produced by getJava can call it without an instance of this
    * class.
    */
   public static Object execute(HashMap hmContext, String sFileName) throws AustinException {
      try {
         Object archive;
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, (Object)null, (Object)null, hmContext, sFileName));
            }

            // The context map must hold an AustinContext under the CTX_ENUM key, otherwise
            // getCompanyId throws NullPointerException.
            AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            String sPrefix = FileUtils.getDirOffSupplierBase(ctx.getCompanyId(), DirectoriesEnum.TMP_DIR_ENUM.str);
            // The check must run before the delete and the archive creation. Otherwise a name such
            // as "../x.zip" could remove or overwrite a file outside the temporary directory.
            checkInsideDir(sPrefix, sFileName);
            File fTmp = new File(sPrefix + sFileName);
            // Removes any file already at the path before the archive is built on it. The boolean
            // result is not checked, so a name with no existing file passes through without error.
            fTmp.delete();
            // Uses the same concatenated path that was checked and deleted above.
            archive = new AustinZipArchive(sPrefix + sFileName);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(archive, executeJp);
            }

            return archive;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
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
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
      }

      // No return type name is declared for this operation, so null is both traced and returned.
      String returnType = null;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, getReturnTypeJp);
      }

      return returnType;
   }

   @Override
   public String getJava() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
      }

      // When no name operation is set, the literal text null is emitted, matching the null name
      // that _invoke would pass. For a name operation whose getJava returns s, the result is
      // GenNewZipArchiveOperation.execute(hmContext , (String) s).
      String sFileName = this.m_iopSFileName == null?"null":this.m_iopSFileName.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append("GenNewZipArchiveOperation.execute(hmContext , (String) " + sFileName + ")");
      String java = sb.toString();
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
      }

      return java;
   }

   @Override
   public HashSet getImports() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
      }

      // Adds to the set built by COperation the packages whose classes the generated call and its
      // argument code may refer to.
      HashSet imports = super.getImports();
      imports.add("com.ibm.ccd.common.enums.gen.*");
      imports.add("com.ibm.ccd.common.util.*");
      imports.add("java.io.*");
      imports.add("java.util.*");
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, getImportsJp);
      }

      return imports;
   }

   /**
    * Throws AustinException unless prefix plus name resolves to a path strictly below the
    * canonical form of the prefix directory.
    */
   private static void checkInsideDir(String sPrefix, String sFileName) throws AustinException {
      try {
         // An empty prefix is treated as the current directory. Canonical forms resolve "..", "."
         // and links, so the comparison below is between real locations.
         File fBase = new File(sPrefix.length() == 0 ? "." : sPrefix).getCanonicalFile();
         File fTarget = new File(sPrefix + sFileName).getCanonicalFile();
         String sBase = fBase.getPath();
         // The trailing separator prevents sibling paths from passing the check. For example, with
         // base "/tmp/co", the target "/tmp/co2/a.zip" would start with "/tmp/co" but does not
         // start with "/tmp/co/".
         if (!sBase.endsWith(File.separator)) {
            sBase = sBase + File.separator;
         }
         // Example: prefix "/tmp/co/" with name "../other/a.zip" resolves to "/tmp/other/a.zip"
         // and is rejected. An empty name resolves to "/tmp/co" itself, which also fails because
         // it lacks the trailing separator.
         if (!fTarget.getPath().startsWith(sBase)) {
            throw new AustinException(new IllegalArgumentException("File name is outside of the directory: " + sFileName));
         }
      } catch (IOException e) {
         // I/O errors raised while building canonical paths are wrapped, so callers only ever see
         // AustinException.
         throw new AustinException(e);
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(t) as the end of a
      // block.
      throw (T) thrown;
   }

   static {
      try {
         // Runs once when the class is loaded. Any failure building the descriptors or the logger
         // is rethrown and stops class initialization.
         Factory factory = new Factory("GenNewZipArchiveOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNewZipArchiveOperation"));
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenNewZipArchiveOperation", "", "", ""), 37);
         initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenNewZipArchiveOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
         invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenNewZipArchiveOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
         executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenNewZipArchiveOperation", "java.util.HashMap:java.lang.String:", "hmContext:sFileName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
         getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenNewZipArchiveOperation", "", "", "", "java.lang.String"), 87);
         getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenNewZipArchiveOperation", "", "", "", "java.lang.String"), 92);
         getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenNewZipArchiveOperation", "", "", "", "java.util.HashSet"), 104);
         logger = Logger.getLogger(GenNewZipArchiveOperation.class.getName());
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }
}
