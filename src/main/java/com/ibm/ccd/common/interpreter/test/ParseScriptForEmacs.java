package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.engine.ScriptError;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

/**
 * This class will parse a script file and create an error formatted such that emacs will jump to
 * the exact script location when the error item is selected.
 */
public class ParseScriptForEmacs
{

	public final static String copyright="Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; 
 
   
    /**
     * Constructor.
     *
     */
	public ParseScriptForEmacs() {

	}

/**
 *
 * @param argv command line arguments; the first one is the script file name.
 */
	public static void main(String[] argv)
	{
		// With no argument, printUsage ends the process with exit code 0, so argv[0] below is
		// never reached empty.
		if (argv.length < 1)
		{
			printUsage(0);
		}
		try
		{
			String sFileName = argv[0];

			BufferedReader reader = new BufferedReader(new FileReader(sFileName));
			// build script details
			ArrayList alErrors = new ArrayList();
			try
			{
				// The result is discarded; the call is made before buildScript, which runs in the
				// current context.
				AustinContext.getCurrentContext();

				// Parse problems are collected in alErrors rather than thrown, so they are printed
				// even when an AustinException is swallowed below.
				ScriptCache.getInstance().buildScript(reader, false, alErrors, sFileName, false);
			}
			catch (AustinException e) {}
			for (int i = 0; i < alErrors.size(); ++i)
			{
				ScriptError err = (ScriptError)alErrors.get(i);


				// Each line has the form "file:line description", which emacs compile mode reads
				// to jump to the script location.
				System.out.println(sFileName + ":" + err.m_nLine + " " + err.m_sDesc);


			}
		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}
		// The exit code is always 1, whether or not errors were found.
		System.exit(1);
	}

    /**
     * Print the command usage.
     *
     * @param nReturnCode - exit code to set.
     */
	public static void printUsage(int nReturnCode)
	{
		System.out.println("Usage: com.ibm.ccd.common.interpreter.test.ParseScriptForEmacs <scriptFileName>");
		System.exit(nReturnCode);
	}


}
