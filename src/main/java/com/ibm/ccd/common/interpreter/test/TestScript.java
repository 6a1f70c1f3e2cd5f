/*
 * Runs an interpreter script, read from a file path or from a string, inside the current thread's
 * context. It can be started from the command line or called by other code through runScript. main
 * checks the database schema, turns the arguments into a parameter map and hands it to runScript.
 * runScript builds the script through ScriptCache, fills a context map with output, error, input
 * and warning streams plus every parameter, then runs the script's main function or its top-level
 * body. It commits or rolls back the thread's database context when useTransaction is set. When
 * the current security context is not valid, getAustinContext chooses a company and user from
 * parameters or from a "// TestScriptUser: " first line.
 */
package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.script.ScriptAssertException;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TestScript
{
  public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  
  // Join point descriptors used by the tracing aspects
  static
  {
    try
    {
      Factory localFactory = new Factory("TestScript.java", Class.forName("com.ibm.ccd.common.interpreter.test.TestScript"));
      ajc$tjp_0 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.test.TestScript", "", "", ""), 30);
      
      ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "main", "com.ibm.ccd.common.interpreter.test.TestScript", "[Ljava.lang.String;:", "argv:", "", "void"), 36);
      
      ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "runScript", "com.ibm.ccd.common.interpreter.test.TestScript", "java.util.HashMap:java.lang.String:java.io.Writer:java.io.Writer:java.io.Writer:java.io.InputStream:java.lang.String:boolean:", "hmParameters:scriptContent:stdout:stderr:log:stdin:scriptName:useTransaction:", "", "void"), 71);
      
      ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "printUsage", "com.ibm.ccd.common.interpreter.test.TestScript", "int:", "nReturnCode:", "", "void"), 252);
      
      ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("a", "getAustinContext", "com.ibm.ccd.common.interpreter.test.TestScript", "java.util.HashMap:java.io.BufferedReader:", "hmParameters:scriptReaderForFirstTwoLines:", "java.io.IOException:", "com.ibm.ccd.common.context.AustinContext"), 262);
    }
    catch (ClassNotFoundException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }
  
  /**
   * Shared by runScript and getAustinContext to log script failures, flush failures, lock release
   * failures and read errors.
   */
  private static Logger logger = Logger.getLogger(TestScript.class.getName());
  
  public TestScript() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
    }
  }
  
 
  public static void main(String[] argv)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, (Object) argv));
    }
    // With no arguments, or --help first, printUsage exits with code 0 before any database work.
    if ((argv.length < 1) || ("--help".equals(argv[0])))
      printUsage(0);
    DBSchemaVersion version = new DBSchemaVersion();
    // If the schema is out of step, only a message is printed and no script runs; the exit code is
    // 0 either way.
    if (!version.isSynchronized()) {
      System.out.println("TestAllScript: Database Schema not in step with WPC version");
    }
    else
    {
      java.util.HashMap hmParameters = TestUtils.parseInputParameters(argv);
      String sUseTransaction = (String)hmParameters.get("use_transaction");
      // Transactions stay on unless use_transaction is exactly "false"; absent, "no" or "FALSE"
      // all keep them on.
      boolean useTransaction = !"false".equals(sUseTransaction);
      
      // Passing null for content, streams, stdin and name makes runScript read the file named by
      // the scriptpath parameter and use the System streams.
      runScript(hmParameters, null, null, null, null, null, null, useTransaction);
    }
    System.exit(0);if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
    }
  }
  

  /**
   * The script text comes from the file in the scriptpath parameter when present, else from
   * scriptContent. A null writer or stdin falls back to System.out, System.err or System.in.
   * ScriptAssertException propagates to the caller. Any other exception is printed, written to
   * stderr and logged, then swallowed. In both cases the finally block flushes, cleans up and
   * releases the thread's locks.
   */
  public static void runScript(java.util.HashMap hmParameters, String scriptContent, Writer stdout, Writer stderr, Writer log, InputStream stdin, String scriptName, boolean useTransaction)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, null, null, new Object[] { hmParameters, scriptContent, stdout, stderr, log, stdin, scriptName, Conversions.booleanObject(useTransaction) }));
    }
    if (hmParameters == null) {
      // A null map is replaced so the lookups below need no null checks.
      hmParameters = new java.util.HashMap();
    }
    java.util.HashMap hmContext = null;
    // Each flag is later read with Boolean.valueOf, so only a value equal to "true", ignoring
    // case, turns it on.
    String sDumpTree = StringUtils.checkString((String)hmParameters.get("dumptree"), "false");
    String sDumpPerf = StringUtils.checkString((String)hmParameters.get("dumpperf"), "false");
    String sJspLike = StringUtils.checkString((String)hmParameters.get("jsplike"), "false");
    String sScriptPath = (String)hmParameters.get("scriptpath");
    
    AustinContext austinContext = AustinContext.getCurrentContext();
    try
    {
      // Two readers over the same source are needed: getAustinContext reads the first line from
      // the second reader and closes it, so the first reader still starts at the beginning for the
      // build.
      BufferedReader scriptReader = null;
      BufferedReader scriptReaderForFirstTwoLines = null;
      
      if (sScriptPath != null)
      {
        scriptReader = new BufferedReader(new java.io.FileReader(sScriptPath));
        scriptReaderForFirstTwoLines = new BufferedReader(new java.io.FileReader(sScriptPath));
      }
      else
      {
        scriptReader = new BufferedReader(new StringReader(scriptContent));
        scriptReaderForFirstTwoLines = new BufferedReader(new StringReader(scriptContent));
      }
      

      // The existing context is kept when its security context is valid. Otherwise a new one is
      // built from the parameters or the script header.
      if (!austinContext.getSecurityContext().isValid()) {
        austinContext = getAustinContext(hmParameters, scriptReaderForFirstTwoLines);
      }
      
      // scriptName falls back to the path and labels both the perf log entry and the error
      // message.
      if (null == scriptName)
      {
        scriptName = sScriptPath;
      }
      if ((null == sScriptPath) && (null == scriptName) && (null == scriptContent))
      {
        printUsage(0);
      }
      
      Script sc;
      // Switching on the transaction before the build and run lets the script's database work be
      // committed at the end or rolled back on failure.
      if (useTransaction) {
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      }
      // The perf log is reset and begun under "TestScript::" plus the name. It is ended and dumped
      // in finally only when dumpperf is true.
      ThreadResource.getResourceForCurrentThread().getPerfLog().reset();
      ThreadResource.getResourceForCurrentThread().getPerfLog().begin("TestScript::" + scriptName);
      


      // The jsplike flag selects JSP-like parsing. sScriptPath may be null here when the script is
      // built from content.
      sc = ScriptCache.getInstance().buildScript(scriptReader, Boolean.valueOf(sJspLike).booleanValue(), null, sScriptPath, false);
      

      if (Boolean.valueOf(sDumpTree).booleanValue())
      {
        sc.dumpTree(new PrintWriter(System.out));
      }
      

      // Stream entries are added first and every parameter is copied after them, so a parameter
      // whose key equals a stream entry's key replaces that stream.
      hmContext = new java.util.HashMap();
      
      if (null == stdout) {
        // The default writers wrap System.out and System.err; finally flushes them but never
        // closes them.
        stdout = new PrintWriter(System.out);
      }
      hmContext.put(ScriptContextEnum.OUT_ENUM.db, stdout);
      if (null == stderr) {
        stderr = new PrintWriter(System.err);
      }
      hmContext.put(ScriptContextEnum.ERR_ENUM.db, stderr);
      if (null == stdin) {
        stdin = System.in;
      }
      // Input is always wrapped in AustinReader, whether it is the caller's stream or System.in.
      hmContext.put(ScriptContextEnum.IN_ENUM.db, new AustinReader(stdin));
      

      if (log != null) {
        hmContext.put(ScriptContextEnum.WRN_ENUM.db, log);
      }
      
      Iterator i = hmParameters.keySet().iterator();
      while (i.hasNext()) {
        Object key = i.next();
        hmContext.put(key, hmParameters.get(key));
      }
      

      // A script that defines main is called through it with one constant string argument,
      // "hello". Otherwise the whole script body runs.
      if (sc.hasFunction("main"))
      {
        ArrayList al = new java.util.ArrayList();
        al.add(new com.ibm.ccd.common.interpreter.operation.ConstantStringOperation("hello"));
        sc.runFunction(hmContext, "main", al);
      }
      else {
        sc.run(hmContext);
      }
      

      if (useTransaction) {
        // The commit is reached only when build and run finish without an exception.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      }
    }
    catch (ScriptAssertException sae)
    {
      // This branch skips the rollback and error log of the branch below, but the finally block
      // still runs.
      throw sae;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      try
      {
        // stderr is null here only when the caller passed none and the failure came before the
        // default writer was set.
        if (stderr != null)
          stderr.write("Exception: " + e.toString());
      }
      catch (IOException ie)
      {
        ie.printStackTrace();
      }
      

      // The rollback undoes the script's database work when the transaction was switched on above.
      if (useTransaction) {
        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      }
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EXCUTING_SCRIPT, new Object[] { scriptName }), e);
    }
    finally
    {
      try {
        if (stdout != null)
          stdout.flush();
        if (stderr != null)
          stderr.flush();
      } catch (IOException e) {
        logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_COULD_NOT_FLUSH), e);
      }
      // The database cleanup, perf dump and lock release run only when a context exists. A failure
      // to release locks is only logged as a warning.
      if (austinContext != null) {
        if (useTransaction) {
          ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }
        if (Boolean.valueOf(sDumpPerf).booleanValue())
        {
          ThreadResource.getResourceForCurrentThread().getPerfLog().end("TestScript::" + scriptName);
          ThreadResource.getResourceForCurrentThread().getPerfLog().dump(new PrintWriter(System.out));
        }
        
        try {
          ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
        } catch (Exception e) {
          logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, new Object[] { "Could not release locks for the current thread. There might be some stale locks in the system." }), e);
        }
      }
    }if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
    }
  }
  
    public static void printUsage(int nReturnCode)
  {
    int i = nReturnCode;if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, null, null, Conversions.intObject(i)));
    }
    System.out.println("Usage:\n-scriptpath=xxx [-dumptree=true|false -dumpperf=true|false -jsplike=true|false -companycode=xxx -username=yyy]\n--help");
    System.exit(nReturnCode);if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
    }
  }
  
  /**
   * The company code and user name come from the companycode and username parameters, falling back
   * to fixed defaults. A script whose first line starts with "// TestScriptUser: " overrides both.
   * The third space-separated piece of that line is cut at "/": the part before becomes the user
   * and the part after becomes the company. For example, "// TestScriptUser: Admin/acme" gives
   * user Admin and company acme. The reader is always closed afterwards, and any failure to build
   * the context prints a message and exits the JVM with code 0.
   */
  private static AustinContext getAustinContext(java.util.HashMap hmParameters, BufferedReader scriptReaderForFirstTwoLines)
    throws IOException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, null, null, hmParameters, scriptReaderForFirstTwoLines));
        }
        String sUserAndCmp = null;
        AustinContext newContext = null;
        

        String sCompanyCode = StringUtils.checkString((String)hmParameters.get("companycode"), "trigo");
        String sUserName = StringUtils.checkString((String)hmParameters.get("username"), "Admin");
        
        try
        {
          String sLine1 = scriptReaderForFirstTwoLines.readLine();
          
          if ((sLine1 != null) && (sLine1.startsWith("// TestScriptUser: ")))
          {
            ArrayList alFirstLine = Separator.split(sLine1, " ");
            if ((alFirstLine != null) && (alFirstLine.size() >= 2)) {
              sUserAndCmp = (String)alFirstLine.get(2);
              Separator sep = new Separator(sUserAndCmp, "/");
              sUserName = sep.sBefore;
              sCompanyCode = sep.sAfter;
            }
          }
        } catch (Throwable t) {
          // A read failure is only logged, so the parameter or default values stay in use.
          logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_READING_SCRIPT), t);
        } finally {
          if (scriptReaderForFirstTwoLines != null) {
            scriptReaderForFirstTwoLines.close();
          }
        }
        

        // The root user always gets a context for the fixed root company first. It then switches
        // the effective company when a different code is given, and an unknown code prints FAILED
        // and exits with 0.
        if ("trigo_root".equals(sUserName))
        {
          newContext = AustinContext.getInitializedContext("trigo", "trigo_root");
          
          if ((!"trigo".equals(sCompanyCode)) && 
            (!newContext.getSecurityContext().setEffCmpUsingCode(sCompanyCode)))
          {
            System.err.println("FAILED Unknown company code <" + sCompanyCode + ">");
            System.exit(0);
          }
        }
        else {
          try
          {
            // Any other user needs a context built directly for the chosen company; if that fails,
            // the stack trace and a message are printed and the JVM exits with 0.
            newContext = AustinContext.getInitializedContext(sCompanyCode, sUserName);
          }
          catch (Exception e)
          {
            e.printStackTrace();
            System.err.println("--- Unable to create context for company <" + sCompanyCode + ">" + " and user " + sUserName);
            System.exit(0);
          }
        }
        AustinContext localAustinContext1 = newContext;
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localAustinContext1, ajc$tjp_4);
        }
        return localAustinContext1;
      } catch (Exception e) {
        // A failure is reported to the tracing aspect and rethrown. The outer catch also passes it
        // to the exception tracing aspect before rethrowing again.
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_4);
        }
        throw e;
      }
    } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
  }
}
