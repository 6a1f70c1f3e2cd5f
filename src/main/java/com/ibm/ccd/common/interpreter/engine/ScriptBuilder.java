/*
 * Turns script text into a Script: the text is lexed and parsed, then the Script gets compiled
 * code either by loading a class named in its java.api URL or by running ScriptCompiler over it.
 * getScript(String, boolean, ArrayList, String) drives that path through buildScript and
 * getCompiledScriptFromJapiUrl, while getScript(String) skips parsing and only wraps a class
 * loaded from a URL. Parse problems are gathered in an error list and thrown inside a
 * ScriptParsingException, and load failures are thrown as an AustinException. The four script
 * methods and the constructor report entry and result to the tracing aspect when
 * WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.ScriptParsingException;
import com.ibm.ccd.common.interpreter.engine.dynamic.DocStoreClassLoader;
import com.ibm.ccd.common.interpreter.engine.dynamic.GenericCompiledScriptAdaptor;
import com.ibm.ccd.common.interpreter.engine.dynamic.JAPIURLParser;
import com.ibm.ccd.common.interpreter.interfaces.ICompiledScript;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * Used to build Script objects, including parsing the script.
 */
class ScriptBuilder
{
	public static final String copyright = "Licensed Material - Property of Example Corp - All Rights Reserved.";

	private static Logger logger = Logger.getLogger(ScriptBuilder.class.getName());

	static Class _cScriptBuilder;

	/**
	 * Parses the given script content and attaches compiled code to the result: taken from the
	 * java.api URL when the script declares one, otherwise by compiling the script unless
	 * compilation is turned off.
	 * <br>
	 * @param scriptContent the script source.
	 * @param jspMode whether the script should be processed as a JSP template
	 * @param alErrors a list to hold the error messages returned by the parser, may be null
	 * @param scriptPath the path to the script.
	 */
	static Script getScript(String scriptContent, boolean jspMode, ArrayList alErrors, String scriptPath)
	{
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory
					.makeJP(ajc$tjp_1, null, null, new Object[] { scriptContent, org.aspectj.runtime.internal.Conversions.booleanObject(jspMode), alErrors, scriptPath }));
		}
		// The context is read before parsing and is used only if the script declares a java.api
		// URL.
		AustinContext ctx = AustinContext.getCurrentContext();
		Reader in = new StringReader(scriptContent);

		// A parse failure leaves this method here as a ScriptParsingException, so nothing after
		// this line runs for a script that does not parse.
		Script sc = buildScript(in, jspMode, alErrors);
		
		sc.setScriptPath(scriptPath);
		// The source text is kept on the Script only when debug logging is on or
		// Script.keepJavaInfo() returns true.
		if (logger.isDebugEnabled() || Script.keepJavaInfo()) sc.setSourceScript(scriptContent);
		// A declared java.api URL takes precedence over compiling: the loaded class becomes the
		// compiled script and the mode is forced to compiled_only.
		String JAPIURL = sc.getJavaAPIURL();
		if (JAPIURL != null) 
		{
			sc.setCompiledScript(getCompiledScriptFromJapiUrl(ctx, JAPIURL));
			sc.setExecutionMode("compiled_only");
		} 
		else if ((!sc.isExecutionModeNotCompiled()) && (!Const.SCRIPT_EXECUTION_MODE.equals("not_compiled")))
		{
			try 
			{
				ScriptCompiler.compileScript(sc);
			} 
			catch (AustinException e) 
			{
				// A compile failure is dropped unless the script requires compiled_only, so the
				// parsed script is still returned; exceptions other than AustinException are not
				// caught here.
				if (sc.isExecutionModeCompiledOnly()) 
				{
					throw e;
				}
			}
		}
			
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sc, ajc$tjp_1);
		}
		return sc;
	}


	/**
	 * Builds a script for an inline java.api extension point invocation; it only wraps
	 * the compiled class named by the URL.
	 * <br>
	 * @param javaApiUrl the java.api URL of the class to run.
	 */
	static Script getScript(String javaApiUrl){
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory
					.makeJP(ajc$tjp_2, null, null, javaApiUrl));
		}
		
		//this script won't have any code in it, we should only ever use the compiled_script.
		Script sc = new Script(false);
		AustinContext ctx = AustinContext.getCurrentContext();
		// Every inline invocation shares this one fixed path name.
		sc.setScriptPath("InlineJavaApiExtensionPointInvocation");
		sc.setCompiledScript(getCompiledScriptFromJapiUrl(ctx, javaApiUrl));
		sc.setExecutionMode("compiled_only");
		
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sc, ajc$tjp_2);
		}
		return sc;
	}
	
	/**
	 * The parser splits the URL into search paths, a class extension, a class name and a secure
	 * flag. DocStoreClassLoader loads the class from those paths, and newInstance needs an
	 * accessible no-argument constructor. Any exception is printed and rethrown as an
	 * AustinException whose message holds the URL and the cause's text.
	 */
	private static ICompiledScript getCompiledScriptFromJapiUrl(AustinContext ctx, String JAPIURL)
	{
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory
					.makeJP(ajc$tjp_3, null, null, ctx, JAPIURL));
		}
		GenericCompiledScriptAdaptor gct;
		try 
		{
			JAPIURLParser parser = new JAPIURLParser(JAPIURL);
			DocStoreClassLoader loader = new DocStoreClassLoader(ctx, parser.getPaths(), parser.getClassExt());
			Object scriptClass = loader.loadClass(parser.getClassName()).newInstance();
			gct = new GenericCompiledScriptAdaptor(scriptClass, parser.isSecure());
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_UNABLE_TO_PROCESS_JAVA_API_DIRECTIVE, new Object[] { JAPIURL, e.toString() }));
		}
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
		{
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(gct, ajc$tjp_3);
		}
		return gct;
	}


	/**
	 * Lexes and parses the reader into a Script. Non-fatal parser errors count as failure: they
	 * are added to alErrors, and a ScriptParsingException carrying the whole list is thrown. The
	 * reader is closed and the perf-log iteration is ended on every path.
	 */
	static Script buildScript(Reader in, boolean jspMode, ArrayList alErrors) throws AustinException
	{
		try
		{
			try
			{
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory
							.makeJP(ajc$tjp_4, null, null, new Object[] { in, org.aspectj.runtime.internal.Conversions.booleanObject(jspMode), alErrors }));
				}
				Script sc = null;
				Parser p = null;
				boolean bNonFatalErrorsOnly = false;
				// A null list is replaced only locally, so the adds below never fail; the caller
				// then sees the collected errors only through the thrown exception.
				if (alErrors == null)
				{
					alErrors = new ArrayList();
				}
				// Perf logging needs a current context; the same test in the finally block keeps
				// the begin and end calls paired.
				if (AustinContext.getCurrentContext() != null)
				{
					ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Script::parsing");
				}

				try
				{
					Lexer l = new Lexer(in);
					l.setJspMode(jspMode);
					p = new Parser(l);
					p.parse();
					alErrors.addAll(p.getNonFatalErrors());
					// Entries already in a list passed in by the caller count too, so a non-empty
					// alErrors makes the build fail even after a clean parse. Example: the parser
					// reports 2 non-fatal errors into an empty list, the size becomes 2, and the
					// exception lists both.
					if (alErrors.size() > 0 )
					{
						// Set before throwing so that the catch below neither adds the non-fatal
						// errors a second time nor turns this summary message into a ScriptError.
						bNonFatalErrorsOnly = true;
						throw new AustinException((AustinContext.getCurrentContext() != null) ? AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_OBJ_COULD_NOT_BE_BUILT, new Object[]{alErrors}) : MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_OBJ_COULD_NOT_BE_BUILT));
					}
					sc = p.getScript();
				}
				catch (AustinException e)
				{
					// A fatal AustinException from parsing adds the errors collected so far, plus
					// one ScriptError at the parser's current line, or -1 when the parser was
					// never created.
					if (!bNonFatalErrorsOnly)
					{
						if (p != null)
							alErrors.addAll(p.getNonFatalErrors());
						alErrors.add(new ScriptError(e.getMessage(), (p != null)?p.getLine():-1, -1, -1));
				}
					throw new ScriptParsingException(alErrors, e);
				}
				catch (Throwable e)
				{
					// Any other failure, such as a RuntimeException from the lexer, is recorded
					// with its message, or with its class name when the message is null. The text
					// is localized only when a context exists.
					e.printStackTrace();
					if (p != null)
						alErrors.addAll(p.getNonFatalErrors());
					String sMsg = (e.getMessage()!=null)?e.getMessage():e.getClass().getName();
					alErrors.add(new ScriptError((AustinContext.getCurrentContext() != null) ? AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_PARSING_FAILED, new Object[]{sMsg}) : sMsg, (p != null)?p.getLine():-1, -1, -1));
					throw new ScriptParsingException(alErrors, e);
				}
				finally
				{
					try
					{
						// A failure to close the reader is logged rather than thrown, so it never
						// replaces the parse result or the exception already leaving.
						in.close();
					}
					catch (Exception e)
					{
						logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
					}
					if (AustinContext.getCurrentContext() != null)
					{
						ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Script::parsing");
					}
				}
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sc, ajc$tjp_4);
				}
				return sc;
			}
			catch (Exception e)
			{
				// Reports the exception to the tracing aspect and rethrows the same object, so
				// callers see the original ScriptParsingException or runtime error.
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_4);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			// Exception tracing runs here whether or not WPCAllTracing.ajc$if_1() is true.
			com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;

	/**
	 * Builds the static join-point parts that the tracing calls use; a failure here, such as one
	 * from Class.forName, escapes unchanged through sneakyThrow.
	 */
	static 
	{
		try
		{
			org.aspectj.runtime.reflect.Factory localFactory = new org.aspectj.runtime.reflect.Factory("ScriptBuilder.java", Class.forName("com.ibm.ccd.common.interpreter.engine.ScriptBuilder"));
			ajc$tjp_0 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("0", "com.ibm.ccd.common.interpreter.engine.ScriptBuilder", "", "", ""), 38);

			ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("8", "getScript", "com.ibm.ccd.common.interpreter.engine.ScriptBuilder", "java.lang.String:boolean:java.util.ArrayList:java.lang.String:", "scriptContent:jspMode:alErrors:scriptPath:", "", "com.ibm.ccd.common.interpreter.engine.Script"), 51);
			ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("8", "getScript", "com.ibm.ccd.common.interpreter.engine.ScriptBuilder", "java.lang.String:", "javaApiUrl:", "", "com.ibm.ccd.common.interpreter.engine.Script"), 101);
			ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("a", "getCompiledScriptFromJapiUrl", "com.ibm.ccd.common.interpreter.engine.ScriptBuilder", "com.ibm.ccd.common.context.AustinContext:java.lang.String:", "ctx:JAPIURL:", "", "com.ibm.ccd.common.interpreter.interfaces.ICompiledScript"), 113);
			ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("8", "buildScript", "com.ibm.ccd.common.interpreter.engine.ScriptBuilder", "java.io.Reader:boolean:java.util.ArrayList:", "in:jspMode:alErrors:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.interpreter.engine.Script"), 144);
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	/**
	 * Only reports its own construction to tracing; all of the class's work is done in static
	 * methods.
	 */
	ScriptBuilder()
	{
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
		}
	}

	// Rethrows any throwable unchanged without declaring it, so checked exceptions can leave the static initializer
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
