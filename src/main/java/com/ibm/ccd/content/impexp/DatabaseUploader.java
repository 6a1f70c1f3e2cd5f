/*
 * Imports files into the database and translates them to XML, both through an IBridge obtained
 * from XMLDBBridgeFactory. The public toDB overloads fill in defaults and funnel into the private
 * six-argument toDB. That method runs the bridge inside the current thread's database transaction,
 * commits on success, rolls back on failure and cleans up on every path. translate runs the
 * bridge's database step in the same way, then writes the bridge's XML document to a file or to
 * standard output without a commit. main parses command-line options, logs in and hands each
 * listed file to toDB or translate. The static fields m_bLogErrors and m_sErrorMessage are shared
 * by every call on every thread, and most methods report entry and normal return to the tracing
 * aspect when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.InputStream;
import java.io.PrintWriter;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Converts the given file in the SimpleFile format into the TrigoXML impl format
 * and also imports the file into the database. This class serves three main 
 * functions
 * 1: It translates the given file from SimpleFile to TrigoXML and writes a new file
 *    with the same filename but an extension of .new
 * 2. It translates the given file from SimpleFile to TrigoXML and writes the 
 *    translated file to standard output
 * 3. It imports the TrigoXML impl format into the database
 */
public class DatabaseUploader
{
	public static final String copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/impexp/DatabaseUploader.java#1 $"; //$NON-NLS-1$
	private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$

	/**
	 * Gates only the success and failure debug lines of the import path; translate logs
	 * regardless. It defaults to true and is changed through logErrors.
	 */
	private static boolean m_bLogErrors = true;
	/**
	 * Reset to null at the start of each import and set only when the import throws an
	 * AustinException, so a false result from any other failure leaves it null. Because it is
	 * static, a later import on any thread overwrites it.
	 */
	private static String m_sErrorMessage = null;
  private static Logger logger = Logger.getLogger(DatabaseUploader.class.getName());

	/**
	 * Every member is static, so an instance carries no state; the constructor only reports itself
	 * to tracing.
	 */
	public DatabaseUploader()
	{
		super();
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
          Factory.makeJP(ajc$tjp_0, this, this));
	}

	/**
	 * Builds the bridge from the file name, runs its toDB step, and writes its toXML result to
	 * sFileName + ".new" when bNewFile is true, or to standard output otherwise. Failures are
	 * swallowed, so the caller cannot tell success from failure.
	 */
	public static void translate(String sFileName, boolean bNewFile, boolean bDebug)
	{
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
          Factory.makeJP(ajc$tjp_1, null, null,
              new Object[] { sFileName, Conversions.booleanObject(bNewFile), Conversions.booleanObject(bDebug) }));
    // The transaction is opened before the bridge is built, so the bridge's database work falls
    // inside it.
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    
    try
    {
      // The import path passes false for this flag.
      IBridge bridge = XMLDBBridgeFactory.getBridge(sFileName, true);

      bridge.toDB();
      Document doc = bridge.toXML();
      PrintWriter pwOut = null;
      // For example, input.xml with bNewFile true is written to input.xml.new.
      if (bNewFile)
        pwOut = new PrintWriter(new AustinWriter(sFileName + ".new")); //$NON-NLS-1$
      else
        pwOut = new PrintWriter(System.out);
      try
      {
        XMLUtils.write(doc, pwOut);
      }
      finally
      {
        // The file writer is closed, but the standard-output writer is only flushed. Closing a
        // PrintWriter around System.out would close standard output and silence later 'T'
        // translations in the same run.
        if (bNewFile)
          pwOut.close();
        else
          pwOut.flush();
      }
      logger.debug(sFileName + "<< ---Translation SUCCEEDED"); //$NON-NLS-1$
    }
    catch (Throwable t)
    {
      // Any Throwable from the bridge or the writer lands here and is only logged at debug level;
      // the stack trace is printed only when bDebug is true.
      logger.debug(sFileName + "<< ---Translation FAILED"); //$NON-NLS-1$
      if (bDebug)
        t.printStackTrace();
    }
    finally {
      // Runs on success and failure alike; translate makes no commit call anywhere.
      ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
    }
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
	}

  public static boolean toDB(final String sFileName)
	{
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
          Factory.makeJP(ajc$tjp_2, null, null, sFileName));
		// Same as toDB(sFileName, false, null): no stack traces and no parameters.
		boolean ajc$retVal = toDB(sFileName, false, null);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.booleanObject(ajc$retVal), ajc$tjp_2);
    return ajc$retVal;
	}

  public static boolean toDB(final String sFileName, final boolean bDebug, final HashMap hmParameters)
	{
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
          Factory.makeJP(ajc$tjp_3, null, null,
              new Object[] { sFileName, Conversions.booleanObject(bDebug), hmParameters }));
    // The update and comparison-check flags default to false.
    boolean ajc$retVal = toDB(sFileName, bDebug, hmParameters, false, false);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.booleanObject(ajc$retVal), ajc$tjp_3);
    return ajc$retVal;
	}

  public static boolean toDB(final String sFileName, final boolean bDebug, final HashMap hmParameters, final boolean bUpdate, final boolean bIgnoreCmpChk)
	{
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
          Factory.makeJP(ajc$tjp_4, null, null,
              new Object[] { sFileName, Conversions.booleanObject(bDebug), hmParameters,
                  Conversions.booleanObject(bUpdate), Conversions.booleanObject(bIgnoreCmpChk) }));
    // A null stream makes the private toDB build the bridge from the file name.
    boolean ajc$retVal = toDB(sFileName, bDebug, hmParameters, bUpdate, bIgnoreCmpChk, null);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.booleanObject(ajc$retVal), ajc$tjp_4);
    return ajc$retVal;
  }
  
  public static boolean toDB(final InputStream fileContentsInputStream, final boolean bDebug, final HashMap hmParameters, final boolean bUpdate, final boolean bIgnoreCmpChk)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
          Factory.makeJP(ajc$tjp_5, null, null,
              new Object[] { fileContentsInputStream, Conversions.booleanObject(bDebug), hmParameters,
                  Conversions.booleanObject(bUpdate), Conversions.booleanObject(bIgnoreCmpChk) }));
    // Passing a null file name makes the private toDB use the stream. Its log lines then begin
    // with "null", since they print sFileName.
    boolean ajc$retVal = toDB(null, bDebug, hmParameters, bUpdate, bIgnoreCmpChk, fileContentsInputStream);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.booleanObject(ajc$retVal), ajc$tjp_5);
    return ajc$retVal;
  }
  
  /**
   * Performs every import. The file name takes precedence, and the stream is used only when
   * sFileName is null. Returns true after a commit and false after a rollback for most failures,
   * but rethrows an AustinException.
   */
  private static boolean toDB(String sFileName, boolean bDebug, HashMap hmParameters, boolean bUpdate, boolean bIgnoreCmpChk, InputStream inputStreamFileContents)
  {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
          Factory.makeJP(ajc$tjp_6, null, null,
              new Object[] { sFileName, Conversions.booleanObject(bDebug), hmParameters,
                  Conversions.booleanObject(bUpdate), Conversions.booleanObject(bIgnoreCmpChk), inputStreamFileContents }));
    // Cleared first so that getErrorMessage reports only on the latest import.
    m_sErrorMessage = null;
    
    // Opened before the bridge is built, so all of the bridge's work falls in one transaction that
    // the commit or rollback below ends.
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      
    boolean ajc$retVal;
		try
		{
			IBridge  bridge ;
			if (sFileName != null)
				bridge = XMLDBBridgeFactory.getBridge(sFileName, false, hmParameters, bUpdate, bIgnoreCmpChk);
			else
				bridge = XMLDBBridgeFactory.getBridge(inputStreamFileContents, false, hmParameters, bUpdate, bIgnoreCmpChk);
			bridge.toDB();
			
			if (m_bLogErrors)
			  logger.debug(sFileName + "<< ---Import SUCCEEDED"); //$NON-NLS-1$
  			// The commit happens only after bridge.toDB() returns normally; an exception from it
  			// skips straight to the rollback.
  			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	    
			ajc$retVal = true;
		}
		catch (Throwable t)
		{
			// The rollback comes first, so it also happens for an AustinException, which is
			// rethrown below.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			if (m_bLogErrors)
			  logger.debug(sFileName + "<< ---Import FAILED:" + t.getMessage()); //$NON-NLS-1$
  			  // An AustinException stores its message and propagates to the caller instead of
  			  // yielding false. The finally block still cleans up, but the return trace below is
  			  // skipped. For example, an import that fails with a plain RuntimeException returns
  			  // false, and getErrorMessage() stays null.
  			  if (t instanceof AustinException)
  			  {
  			    m_sErrorMessage = t.getMessage();
  			    throw (AustinException)t;
  			  }
			  if (bDebug)
			    t.printStackTrace();
			// Every other failure is reported only as false.
			ajc$retVal = false;
		}
		finally {
		  // Runs on every path, including the rethrow.
		  ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
    }
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.booleanObject(ajc$retVal), ajc$tjp_6);
    return ajc$retVal;
	}

	/**
	 * Returns the error message if an error had occurred during the Import.  
	 * The method will return null if there is no error.
	 * @return error message if there was an error during Import
	 */
	public static String getErrorMessage()
	{  
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
          Factory.makeJP(ajc$tjp_7, null, null));
	   // Reads the shared static message, which any later import on any thread replaces.
	   String ajc$retVal = m_sErrorMessage;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          ajc$retVal, ajc$tjp_7);
	   return ajc$retVal;
	}  

	/**
	 * Set whether errors during Import should be logged.
	 * The default is true (log errors).  
	 * @param bLogErrors
	 */
	public static void logErrors(boolean bLogErrors)
	{
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
          Factory.makeJP(ajc$tjp_8, (Object) null, (Object) null, (Object) Conversions.booleanObject(bLogErrors)));
	   // Affects only the import log lines in the private toDB, and stays in effect for all later
	   // imports until it is changed again.
	   m_bLogErrors = bLogErrors;  
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8);
	}  

	public static void printUsage()
	{
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
          Factory.makeJP(ajc$tjp_9, null, null));
		System.out.println(
      "Usage: DatabaseUploader " //$NON-NLS-1$
			     + "-action=[i|t|T] [-company_code=xxx] " //$NON-NLS-1$
           + "[-debug=[y|n]]" //$NON-NLS-1$
           + "<list of files>\n" //$NON-NLS-1$
           + "\taction=i: import files into db. You need to specify the" //$NON-NLS-1$
           + " company code the same as the file being read >\n" //$NON-NLS-1$
           + "\taction=t: translate file from SimpleFile to TrigoXML" //$NON-NLS-1$
           + " (create file with extension .new)\n" //$NON-NLS-1$
           + "\taction=T: translate file from SimpleFile to TrigoXML" //$NON-NLS-1$
           + " (file on stdout)"); //$NON-NLS-1$
		// Ends the JVM with status 0, so neither the return trace below nor any code after the
		// call to printUsage in its caller runs.
		System.exit(0);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
	}
	/**
	 * @param args
	 */
  public static void main(String[] args)
	{
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
          Factory.makeJP(ajc$tjp_10, (Object) null, (Object) null, (Object) args));
		boolean bDebug = false;
		int iStartIndex = 0;
		// With no arguments, the usage is printed and the process exits before any parsing.
		if (args.length == 0)
		{
			printUsage();
		}
		// Only the keys company_code, flatten, debug and action are read from this map.
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		AustinContext ctx = AustinContext.getCurrentContext();
    String sCompanyCode = StringUtils.checkString((String)hmParameters.get("company_code")); //$NON-NLS-1$
    // All work happens only when the schema check passes; otherwise a message is printed and main
    // returns normally.
    if (new DBSchemaVersion().isSynchronized())
    {
  		try
  		{    
  		  // A non-empty company code logs in as "Admin" for that company; without one, getUserData
  		  // is called on the security context instead.
  		  if (!sCompanyCode.equals(""))  //$NON-NLS-1$
  		    ctx.initializedContext(sCompanyCode, "Admin"); //$NON-NLS-1$
  		  else
  		    ctx.getSecurityContext().getUserData(-100001);
  		}
  		catch (Throwable t)
  		{
  			// Any login failure stops the process with exit status 1.
  			System.err.println("Can't login to the product...\n" + t); //$NON-NLS-1$
  			t.printStackTrace();
  			System.exit(1);
  		}
  		try
  		{
  			// iStartIndex counts the recognised options so the file loops skip them, which assumes
  			// the options come first, one argument each. For example, with company_code, debug=y
  			// and action=i present, iStartIndex reaches 3 and files are read from args[3] onward.
  			if (hmParameters.get("company_code") != null) //$NON-NLS-1$
  			  iStartIndex++;
  			if (hmParameters.get("flatten") != null) //$NON-NLS-1$
  			  iStartIndex++;
  			// A debug value other than y or n neither sets bDebug nor advances iStartIndex, so one
  			// more leading argument is read as a file name.
  			if ("y".equals((String)hmParameters.get("debug"))) //$NON-NLS-1$ //$NON-NLS-2$
  			{
  			  iStartIndex++;
  			  bDebug = true;
  			}
  			else if ("n".equals((String)hmParameters.get("debug"))) //$NON-NLS-1$ //$NON-NLS-2$
  			{
  			  iStartIndex++;
  			  bDebug = false;
  			}
  			
  			// Each file gets a freshly reset perf log around its import, dumped afterwards. The
  			// boolean result is ignored. An AustinException reaches the outer catch and exits, so
  			// any remaining files are not imported.
  			if ("i".equals((String)hmParameters.get("action"))) //$NON-NLS-1$ //$NON-NLS-2$
  			{
  			  iStartIndex++;
  			  for (int i = iStartIndex; i < args.length; i++) 
  			  {
            ThreadResource.getResourceForCurrentThread().getPerfLog().reset();
            ThreadResource.getResourceForCurrentThread().getPerfLog().begin("DatabaseUploader::toDB::" + args[i]); //$NON-NLS-1$
    				toDB(args[i], bDebug, hmParameters);
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("DatabaseUploader::toDB::" + args[i]); //$NON-NLS-1$
            ThreadResource.getResourceForCurrentThread().getPerfLog().dump();
  			  }
  			}
  			else if ("t".equals((String)hmParameters.get("action"))) //$NON-NLS-1$ //$NON-NLS-2$
  			{
  			  iStartIndex++;
  			  for (int i = iStartIndex; i < args.length; i++) 
  			  {
    				translate(args[i], true, bDebug);
  			  }
  			}
  			else if ("T".equals((String)hmParameters.get("action"))) //$NON-NLS-1$ //$NON-NLS-2$
  			{
  			  iStartIndex++;
  			  for (int i = iStartIndex; i < args.length; i++) 
  			  {
    				translate(args[i], false, bDebug);
  			  }
  			}
  			else
  			{
  				// A missing or unknown action prints the usage and exits with status 0.
  				printUsage();
  			}
  		}
  		catch (Throwable t)
  		{
  			// Any error that escapes the loops, including an AustinException from an import, ends
  			// the process with status 1.
  			System.err.println("Error...\n" + t); //$NON-NLS-1$
        t.printStackTrace();
  			System.exit(1);
  		}
      
    } else {
      System.out.println("DatabaseUploader: Database Schema not in step with WPC version"); //$NON-NLS-1$
    }
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_10);
	}
  /**
   * Each of these static parts describes one constructor or method for its tracing calls. All of
   * them are built once in the static block below.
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

  static {
    // A single factory describes every signature of this class. The order of the assignments does
    // not matter, because no field is read before class initialisation finishes.
    final Factory factory = new Factory("DatabaseUploader.java", DatabaseUploader.class);

    ajc$tjp_0 = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1", "com.ibm.ccd.content.impexp.DatabaseUploader", "", "", ""), 35);

    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "translate", "com.ibm.ccd.content.impexp.DatabaseUploader",
            "java.lang.String:boolean:boolean:", "sFileName:bNewFile:bDebug:", "", "void"),
        45);

    ajc$tjp_10 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "main", "com.ibm.ccd.content.impexp.DatabaseUploader",
            "[Ljava.lang.String;:", "args:", "", "void"),
        171);

    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "toDB", "com.ibm.ccd.content.impexp.DatabaseUploader",
            "java.lang.String:", "sFileName:", "", "boolean"),
        76);

    ajc$tjp_3 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "toDB", "com.ibm.ccd.content.impexp.DatabaseUploader",
            "java.lang.String:boolean:java.util.HashMap:", "sFileName:bDebug:hmParameters:", "", "boolean"),
        81);

    ajc$tjp_4 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "toDB", "com.ibm.ccd.content.impexp.DatabaseUploader",
            "java.lang.String:boolean:java.util.HashMap:boolean:boolean:",
            "sFileName:bDebug:hmParameters:bUpdate:bIgnoreCmpChk:", "", "boolean"),
        86);

    ajc$tjp_5 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "toDB", "com.ibm.ccd.content.impexp.DatabaseUploader",
            "java.io.InputStream:boolean:java.util.HashMap:boolean:boolean:",
            "fileContentsInputStream:bDebug:hmParameters:bUpdate:bIgnoreCmpChk:", "", "boolean"),
        91);

    ajc$tjp_6 = factory.makeSJP("method-execution",
        factory.makeMethodSig("a", "toDB", "com.ibm.ccd.content.impexp.DatabaseUploader",
            "java.lang.String:boolean:java.util.HashMap:boolean:boolean:java.io.InputStream:",
            "sFileName:bDebug:hmParameters:bUpdate:bIgnoreCmpChk:inputStreamFileContents:", "", "boolean"),
        97);

    ajc$tjp_7 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "getErrorMessage", "com.ibm.ccd.content.impexp.DatabaseUploader", "", "", "",
            "java.lang.String"),
        150);

    ajc$tjp_8 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "logErrors", "com.ibm.ccd.content.impexp.DatabaseUploader", "boolean:",
            "bLogErrors:", "", "void"),
        155);

    ajc$tjp_9 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "printUsage", "com.ibm.ccd.content.impexp.DatabaseUploader", "", "", "",
            "void"),
        160);
  }
}
