/*
 * Wraps LDIF parsing as a script-interpreter operation that takes one argument, a file name. _init
 * stores the argument operation, and _invoke evaluates it against the script context map. _invoke
 * then passes the resulting string to the static execute, which reads LDIF text from the local
 * file system or from the document store and returns the parsed LdapEntrySet. getJava, getImports
 * and getReturnType describe the same call as Java source text, its needed imports and its result
 * type. When WPCAllTracing.ajc$if_1() is true, the methods report entry, return values and thrown
 * exceptions to the tracing aspects.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.ldap.LdapEntrySet;
import com.ibm.ccd.ldap.parser.LDIFParser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Operation: Parses an LDIF file.
public class GenParseLDIFFileOperation extends COperation {
   private static Logger logger;
   /**
    * Child operation that yields the file name at run time; it stays null until _init sets it, and
    * both _invoke and getJava check for that null.
    */
   protected IOperation m_iopFilename = null;

	   /**
	    * Each descriptor identifies one member (constructor, _init, _invoke, execute,
	    * getReturnType, getJava, getImports) in the join points handed to the tracing aspects.
	    */
	   @SuppressWarnings("all") private static final JoinPoint.StaticPart ajc$tjp_0;
	   @SuppressWarnings("all") private static final JoinPoint.StaticPart ajc$tjp_1;
	   @SuppressWarnings("all") private static final JoinPoint.StaticPart ajc$tjp_2;
	   @SuppressWarnings("all") private static final JoinPoint.StaticPart ajc$tjp_3;
	   @SuppressWarnings("all") private static final JoinPoint.StaticPart ajc$tjp_4;
	   @SuppressWarnings("all") private static final JoinPoint.StaticPart ajc$tjp_5;
	   @SuppressWarnings("all") private static final JoinPoint.StaticPart ajc$tjp_6;

	   // Static join point descriptors used by the tracing aspects
	   static {
	   	Factory factory = new Factory("GenParseLDIFFileOperation.java", GenParseLDIFFileOperation.class);
	   	ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenParseLDIFFileOperation", "", "", ""), 35);
	   	ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenParseLDIFFileOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
	   	ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenParseLDIFFileOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
	   	ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenParseLDIFFileOperation", "java.util.HashMap:java.lang.String:", "hmContext:filename:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
	   	ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenParseLDIFFileOperation", "", "", "", "java.lang.String"), 103);
	   	ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenParseLDIFFileOperation", "", "", "", "java.lang.String"), 108);
	   	ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenParseLDIFFileOperation", "", "", "", "java.util.HashSet"), 120);
	   	logger = Logger.getLogger(GenParseLDIFFileOperation.class.getName());
	   }
	   static Class classRef;
		public GenParseLDIFFileOperation()
	    {
		  // Entry tracing runs only when the tracing switch is on, so with tracing off the
		  // constructor just clears the child operation.
		  if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this)); }
	       m_iopFilename = null;
	    }
	  @SuppressWarnings("rawtypes")
	  protected void _init(ArrayList al ) throws AustinException
	    {
	    	// The inner catch reports the exception to per-method tracing only when tracing is on;
	    	// the outer catch always reports it to exception tracing, so a failure can be logged
	    	// twice before it is rethrown unchanged.
	    	try {
	    	  try {
			        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al)); }

	    		// The argument list must have at least one element, and that element must be an
	    		// IOperation, or this throws; any further elements are ignored.
	    		m_iopFilename = (IOperation) (IOperation)al.get(0);

			        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1); }
	    	                    } catch (Exception ex) {
    			        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1); }
	    			throw ex;
				}
	    	} catch (Exception ex) {
	    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
	    		throw ex;
	    	}
	    }
	  @SuppressWarnings("rawtypes")
	  protected Object _invoke(HashMap hmContext ) throws AustinException {
		try {
		  try {
		        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext)); }

			// With no child operation the file name stays null, and execute then fails on its
			// first use of filename, so this operation relies on _init having run.
			String filename = null;
			if (m_iopFilename != null)
				filename  = (String)m_iopFilename.invoke(hmContext);

			// Delegates to the static execute so that interpreted scripts and the Java text from
			// getJava reach the same code.
			Object objRet = execute(hmContext, filename);
			if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(objRet, ajc$tjp_2); }
			return objRet;
	                    } catch (Exception ex) {
  			        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2); }
  				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}

	    }
	  @SuppressWarnings("rawtypes")
	  public static Object execute(HashMap hmContext, String filename ) throws AustinException {
		try {
		  try {
		        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, (Object)null, null, hmContext, filename)); }

				// The context is looked up before the branch, but only the document-store path
				// below uses it.
				AustinContext ctx = (AustinContext) hmContext
						.get(ScriptContextEnum.CTX_ENUM.db);
				LdapEntrySet ldapList = null;
				if (filename.startsWith("file://")) {
					try {
						BufferedReader scriptFileReader = new BufferedReader(new FileReader(filename.substring(7)));
						ldapList = LDIFParser.parse(scriptFileReader);
					}
					catch (Exception e) {
					  	  // Failures to open or parse are wrapped in AustinException, so callers
					  	  // see a single checked exception type for both sources.
					  	  throw new AustinException(e);
					}
				}
				else {
					try {
						// The name is used as it stands as the document key, for example
						// "ldap/users.ldif", and LDIFParser reads the returned IDoc directly.
						IDoc docScript = ctx.getDocStoreMgr().get(filename,false);
						ldapList = LDIFParser.parse(docScript);
					}
					catch (Exception e) {
					  	  throw new AustinException(e);
					}
				}
					// Only a successful parse on either branch reaches this point, because each
					// branch rethrows its failure as AustinException.
					Object objRet = ldapList;
			if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(objRet, ajc$tjp_3); }
			return objRet;

	                    } catch (Exception ex) {
  			        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_3); }
  				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}

	    }
	  public String getReturnType()
	    {
		  if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this)); }
	        // Must name the class that execute actually returns, since the script compiler trusts
	        // this string when typing the expression.
	        String tmp = "com.ibm.ccd.ldap.LdapEntrySet";
			if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tmp, ajc$tjp_4); }
			return tmp;

	    }
	  public String getJava()
	    {
		  if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this)); }

			// The literal text "null", not a null reference, so a missing argument becomes the
			// Java expression null in the generated call.
			String filename = "null";
		       if(this.m_iopFilename != null) filename = m_iopFilename.getJava();
		       StringBuffer sb = new StringBuffer();
			// With child Java text x, this yields "GenParseLDIFFileOperation.execute(hmContext ,
			// (String) x)", so the generated code must have a variable named hmContext in scope.
			sb.append("GenParseLDIFFileOperation.execute(" + "hmContext " + "," + " (String) " + filename + ")");

			String java = sb.toString();
			if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5); }
			return java;
	    }
	  @SuppressWarnings("rawtypes")
	  public HashSet getImports(){
		  if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this)); }

		  // Adds this operation's needs to whatever the superclass returns; because the collection
		  // is a HashSet, a name already present is not duplicated.
		  HashSet hsImports = super.getImports();  hsImports.add("com.ibm.ccd.ldap.LdapEntrySet");
	       hsImports.add("com.ibm.ccd.docstore.interfaces.IDocStoreMgr");
	       hsImports.add("com.ibm.ccd.docstore.interfaces.IDoc");
			if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports, ajc$tjp_6); }
			return hsImports;

	    }
}
