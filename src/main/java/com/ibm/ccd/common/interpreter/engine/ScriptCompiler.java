/*
 * Turns a script's root operation into Java source, compiles it with javac and attaches a loaded
 * instance of the result to the script. compileScript runs three phases in order: building the
 * source text in a StringBuffer, writing it to a uniquely named file under the tmp_dir setting and
 * compiling it into that same directory, then loading the class through a ScriptClassLoader rooted
 * there. When a context exists, each phase is timed with perf-log iterations. Failures are
 * rethrown as AustinException. The generated class implements ICompiledScript, and its run method
 * stores caught exceptions in the context map instead of throwing them.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.ICompiledScript;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.sun.tools.javac.Main;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

class ScriptCompiler 
{
	private static Logger logger;
	
	static {
    	logger = Logger.getLogger(ScriptCompiler.class.getName());
    }
	
	/**
	 * Constructor
	 */
	ScriptCompiler()
	{
	}

	/**
	 * Generates Java source for the script, compiles it and attaches the loaded compiled script.
	 */
	public static void compileScript(Script script) 
		throws AustinException
	{
		final AustinContext ctx = AustinContext.getCurrentContext();
		// Perf-log iterations are used only when a context exists; buildingJava is closed in the
		// first finally block and the outer compileScript iteration in the last one.
		if(ctx != null)
		{
			ThreadResource thr = ThreadResource.getResourceForCurrentThread();
			thr.getPerfLog().beginIteration("ScriptCompiler::compileScript");
		}
		if(ctx!=null)
		{
			ThreadResource thr = ThreadResource.getResourceForCurrentThread();
			thr.getPerfLog().beginIteration("ScriptCompiler::compileScript::buildingJava");
		}
		
		// Build a file reference, appending the time and a random value to this filename
		// to ensure that there are no objects that are named the same.
		//
		File sourceFile = null;		
		File classFile = null;
		String sSourceFileName = null;
		// The same directory is the javac output directory (-d) and the root of ScriptClassLoader,
		// so the loader finds the class file exactly where javac wrote it.
		String sTempDir = Configuration.getValue("tmp_dir");
		String sClassName = null;
		
		StringBuffer sb = null;
		
		try 
		{			
			String sf = script.getScriptPath();
			String filePart = null;
			// Only the segment after the last '/' feeds the class name, so "scripts/a/MyScript"
			// gives "MyScript" before it goes through getJavaClassNameFromPath; a null or blank
			// path falls back to "TrigoScript".
			if (sf != null && sf.trim().length() > 0)
			{
				int nLastSlash = sf.lastIndexOf('/');
				if (nLastSlash == -1) {
					filePart = sf;
				} else {
					filePart = sf.substring(nLastSlash+1);
				}
			} else {
				filePart = "TrigoScript";
			}
			filePart = StringUtils.getJavaClassNameFromPath(filePart);
			
			
			// The current millis and a random 0–999 value are appended with no separator, so base
			// "MyScript", millis 123456 and random 42 give "MyScript12345642.java".
			sourceFile = new File(StringUtils.concatPath(sTempDir, filePart+System.currentTimeMillis()+(int)(Math.random()*1000)+".java"));
			// strip off the '.java' from the end of the name to create the class name
			sSourceFileName = sourceFile.getName();			
			// The generated class is public, and javac requires a public class to match its file
			// name, so the class name is the file name minus ".java".
			sClassName = sSourceFileName.substring(0,sSourceFileName.lastIndexOf(".java"));
	
			if(logger.isDebugEnabled())
			{
				logger.debug("SourceFileName = "+sSourceFileName);
				logger.debug("ClassName     = "+sClassName);
				logger.debug("Script path = "+script.getScriptPath());
				logger.debug("File = "+sourceFile.getPath());
			}
			
			IOperation iop = script.getRootOperation();
			
			// auto generate the import statements required for this script
			HashSet hs = iop.getImports();
			hs.add("com.ibm.ccd.common.context.*");
			hs.add("com.ibm.ccd.common.error.*");
			hs.add("com.ibm.ccd.common.enums.gen.*");
			hs.add("com.ibm.ccd.common.interpreter.interfaces.*");
			hs.add("com.ibm.ccd.common.interpreter.operation.*");
			hs.add("com.ibm.ccd.common.interpreter.operation.generated.*");
			hs.add("com.ibm.ccd.common.interpreter.util.*");
			hs.add("com.ibm.ccd.common.logger.*");
			hs.add("com.ibm.ccd.common.util.*");
			hs.add("com.ibm.ccd.common.interpreter.engine.*");
			hs.add("com.ibm.ccd.common.locale.ResourceList");
			hs.add("java.util.*");
			hs.add("java.io.*");
			
			// Build up the java code snippet
			sb = new StringBuffer();

	        String scriptPath = script.getScriptPath(); 
	        if ( null != scriptPath )
	        {
	        	scriptPath = scriptPath.replace('\\', '/');
	        }
			sb.append("// "+scriptPath+"\n");
			
			for (Iterator it = hs.iterator(); it.hasNext(); )
			{
				sb.append("import "+it.next()+";\n");
			}
			sb.append("public class "+sClassName+" implements ICompiledScript\n");
			sb.append("{\n");
			sb.append("    private static Logger logger = Logger.getLogger("+sClassName+".class.getName());\n");
			
			// getJavaOther supplies class-level members placed ahead of run, while getJava
			// supplies the body of run's try block.
			sb.append(iop.getJavaOther());
			sb.append("\n\n");
			
			sb.append("    public Object run(HashMap<String,Object> hmContext) throws AustinException\n");
			sb.append("    {\n");
			sb.append("        try\n");
			sb.append("        {\n");
			// This must precede getJava; level 3 matches the nesting of class, method and try
			// around the inserted body.
			iop.getScript().setIndentationLevel(3);
			sb.append(iop.getJava());
			sb.append("        }\n");
			// This more specific catch must come before the Throwable one, or javac rejects the
			// later catch as unreachable.
			sb.append("        catch (com.ibm.ccd.common.script.ScriptAssertException sae)\n");
			sb.append("        {\n");
			// pack it up and pass it back through the context
			sb.append("            hmContext.put(ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db, sae);\n");
			sb.append("        }\n");			
			
			sb.append("        catch(Throwable te)\n");
			sb.append("        {\n");
			// Reflective wrappers are unwrapped so that the logged error and the stored
			// AustinException describe the underlying cause.
			sb.append("            while ( te instanceof java.lang.reflect.InvocationTargetException)\n");
			sb.append("            {\n");
			sb.append("                te = ((java.lang.reflect.InvocationTargetException)te).getTargetException();\n");
			sb.append("            }\n");
			sb.append("            String sMessage = com.ibm.ccd.common.logger.Logger.computeThrowableMessage(\"\", te);\n");
			sb.append("            if (null == sMessage)\n");
			sb.append("            {\n");
			sb.append("                sMessage = te.getClass().getName();\n");
			sb.append("            }\n");
			sb.append("            logger.error(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), te);\n");
			sb.append("            hmContext.put(ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db, \n");
			sb.append("                new AustinException(\"Script execution failed (\" + te.getClass().getName() + \")\" + sMessage, te));\n");
			sb.append("        }\n");
			// run itself always returns null; callers learn about failure only through the
			// RUNTIME_EXCEPTION_ENUM entry in hmContext.
			sb.append("        return null;\n");
			sb.append("    }\n");
			sb.append("}\n");
		} catch(Throwable t){
			t.printStackTrace();
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SOURCE_FILE_COULD_NOT_BE_GENERATED), t);
		} finally {
			if(ctx!=null)
			{
				ThreadResource thr = ThreadResource.getResourceForCurrentThread();
				thr.getPerfLog().endIteration("ScriptCompiler::compileScript::buildingJava");
			}
		}

		try
		{
			if(ctx!=null)
			{
				ThreadResource thr = ThreadResource.getResourceForCurrentThread();
				thr.getPerfLog().beginIteration("ScriptCompiler::compileScript::writingJavaFile");
			}
			// The file is written in Const.CHARSET_VALUE and javac gets the same value through
			// -encoding, so non-ASCII text in the script reads back unchanged.
			AustinWriter writer = new AustinWriter(sourceFile.getAbsolutePath(), Const.CHARSET_VALUE);
			String javaSource = sb.toString();
			writer.write(javaSource);
			writer.close();
			// output the java source if necessary
			if(logger.isDebugEnabled())
			{
				logger.debug("-start-JAVA-FOR-SCRIPT------------\n");
				logger.debug(javaSource);
				logger.debug("-end---JAVA-FOR-SCRIPT------------\n");
			}
			// attach the java source to the script if necessary
			if (Script.keepJavaInfo())
			{
				// we must use this sourceFile.getName() file name as it may be different than the class name
				script.setJavaInfo(sourceFile.getName(), sb.toString());
			}

			if(ctx!=null)
			{
				ThreadResource thr = ThreadResource.getResourceForCurrentThread();
				thr.getPerfLog().endIteration("ScriptCompiler::compileScript::writingJavaFile");
			}
			
			
			
			// Compile the java file and create the class
			if(ctx!=null)
			{
				ThreadResource thr = ThreadResource.getResourceForCurrentThread();
				thr.getPerfLog().beginIteration("ScriptCompiler::compileScript::compilingJava");
			}
			ArrayList compilerArgs = new ArrayList();
			// SCRIPT_COMPILER_OPTIONS is passed to javac as a single argument.
			compilerArgs.add(Const.SCRIPT_COMPILER_OPTIONS);
			compilerArgs.add("-encoding");
			compilerArgs.add(Const.CHARSET_VALUE);
			compilerArgs.add("-nowarn");
			compilerArgs.add("-classpath");
			// getClassPath decides which classpath the generated code compiles against.
			compilerArgs.add(getClassPath());
			compilerArgs.add("-d");
			compilerArgs.add(sTempDir);
			compilerArgs.add(sourceFile.getPath());

			// Compile the java file
			Main compiler = new Main();
			// compile is static, so the Main instance serves only the debug log; a nonzero return
			// means failure, with diagnostics printed to stderr.
			int retValue = Main.compile((String[]) compilerArgs.toArray(new String[0]));

			if(logger.isDebugEnabled())
			{
				logger.debug("compilerArgs="+compilerArgs);
				logger.debug("compiler="+(compiler==null?"<null>":""+compiler));
				logger.debug("retValue="+retValue);
			}
			
			if(ctx!=null)
			{
				ThreadResource thr = ThreadResource.getResourceForCurrentThread();
				thr.getPerfLog().endIteration("ScriptCompiler::compileScript::compilingJava");
			}
			
			if (retValue != 0)
			{
				logger.debug("Error compiling file "+sourceFile.getPath()+":  see stderr for details");
				// This exception is thrown inside the try, so the catch below wraps it again as
				// "could not be compiled" with this one as its cause.
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ERROR_DURING_COMPILATION_OF_FILE, new Object[] {sourceFile.getPath() }));
			} else {
				// Load the class
				classFile = new File(StringUtils.concatPath(sTempDir, sClassName+".class"));

				// The parent is the Script class's own loader, so names the generated class refers
				// to, such as ICompiledScript, resolve there; a class the parent does not find
				// reaches findClass, which reads tmp_dir/<name>.class.
				ClassLoader loader = new ScriptClassLoader(sTempDir, script.getClass().getClassLoader());
				
				logger.debug("loader="+(loader==null?"<null>":""+loader));
				
				// newInstance needs an accessible no-arg constructor; the generated class gets the
				// default one unless getJavaOther declares constructors.
				ICompiledScript csc = (ICompiledScript) loader.loadClass(sClassName).newInstance();
				script.setCompiledScript(csc);
				// This runs whether or not keepJavaInfo is set and uses the full path, so it
				// replaces the name-only info that may have been set earlier.
				script.setJavaInfo(sourceFile.getPath(), javaSource);
				
				// Delete the file we have created
				if(!logger.isDebugEnabled())
				{
					// The source file is kept while debug logging is on so it can be inspected;
					// the class file is always removed, because the class is already defined in
					// memory.
					sourceFile.delete();
				}
				classFile.delete();
			}
		} catch(Throwable t){
			t.printStackTrace();
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_THE_SCRIPT_COULD_NOT_BE_COMPILED), t);
		} finally {
			if(ctx != null)
			{
				ThreadResource thr = ThreadResource.getResourceForCurrentThread();
				thr.getPerfLog().endIteration("ScriptCompiler::compileScript");
			}
		}
	}



	/**
	 * @return the CCD_CLASSPATH system property if set, otherwise java.class.path
	 */
	static String getClassPath()
	{
		String cp = System.getProperty("java.class.path");
		String ccd_cp = System.getProperty("CCD_CLASSPATH");
		logger.debug("CCD_CLASSPATH="+StringUtils.checkString(ccd_cp, "<null>"));
		logger.debug("java.class.path="+StringUtils.checkString(cp, "<null>"));
		// Only null falls back, so an empty CCD_CLASSPATH still replaces java.class.path.
		if (ccd_cp != null) {
			cp = ccd_cp;
		}
		return cp;
	}
}
