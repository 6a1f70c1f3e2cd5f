package com.ibm.ccd.oldapi.ui;

import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Provides a command line interface mechanism for running test files. This is done by accepting on the command the name of the test file, and
 *  any arguments it needs. Optionally output and error log redirection (separately) can be specified to redirect the logs to a destination of
 *  choice.
 */
 
public class APIRunner {

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private String logFile; //Extracted on command argument
	private String errorFile; //Extracted on command argument
	private PrintStream originalOut; 
	private PrintStream originalErr; 
	
	private Class testClass;
	private boolean runFailed; //Set when the test class could not be run or its main threw
	
	/**
	 * Main. Kicks off the beast. If we have at least one argument it assumes that is the 
	 *  name of our testing file. Any Additional arguments are passed to the test file.
	 */
	public static void main (String[] args) {
		

		//If our database and WPC are not in sync, do not do ANYTHING, it simply will not work.
		DBSchemaVersion dbSchemaVersion = new DBSchemaVersion();
		if (dbSchemaVersion.isSynchronized()) {
			APIRunner testRunner = new APIRunner(args);
			if (testRunner.runFailed) System.exit(1);
		} else {
			System.out.println("APIRunner: Database Schema not in step with WPC version");
		}
		// The exit status is 0 unless the run failed, whether or not the schema check succeeded.
		// Exiting also stops any threads the test left running.
		System.exit(0);		

	}

	/**
	 * Constructor, Initialises logs and redirects. 
	 * @param args Passed from command line - the class whose main(String[]) is executed, optionally preceded by redirection options. All params after the class are passed on.
	 */
	public APIRunner(String[] args) {
		logFile = null;
		errorFile = null;
		// These are saved before any redirection so resetLogs can restore the console.
		originalOut = System.out; //Save the location for when we reset.
		originalErr = System.err; //Save the location for when we reset.
		testClass = null;
		if ((args == null) || (args.length<1) || ("--help".equals(args[0])) || ("-h".equals(args[0]))) { 
			printUsage();
		} else {
			String[] furtherparms = validateParms(args);
			if ((furtherparms != null) && (testClass != null)) {
				System.out.println("APIRunner: Parameters validated, invoking " + testClass.getName());
				// The error log is redirected first, so both "Redirecting" notices still reach the
				// console. The test runs only when every requested redirection succeeded.
				if ((redirectErrorLog()) && (redirectOutputLog())) try {
					runFailed = !this.runInput(furtherparms);
				} finally {
					// This runs in finally, so the console streams are restored even if the test's
					// main throws an unchecked exception.
					resetLogs();
					// This is printed after the reset, so it always appears on the original
					// standard output.
					System.out.println("APIRunner: Run Completed.");				
				}
			} else  {
				System.out.println("APIRunner: Unable to identify the class under test");
			}
		}
		
	}
	
	/**
	 * Describe how we are used (for the n00bs!)
	 */
	private void printUsage() {
		System.out.println("APIRunner: JavaAPI Test running tool\n");
		System.out.println("usage: $JAVA_RT com.ibm.ccd.oldapi.ui.APIRunner [arguments] [file] [file_arguments]" +
					  "  invoke API file\n");
		System.out.println("arguments:");
		System.out.println("-o              output log redirection");
		System.out.println("-e              error log redirection");
		System.out.println("-h or --help    Print Help (this message) and exit\n");
		System.out.println("examples:");
		System.out.println("$JAVA_RT com.ibm.ccd.oldapi.ui.APIRunner -o=c:/myoutput.log com.ibm.ccd.oldapi.TestFile debug=true");
		System.out.println("(Invokes TestFile, passing it the parameter of debug=true and outputting to c:/myoutput.log)\n");
		System.out.println("$JAVA_RT com.ibm.ccd.oldapi.ui.APIRunner -o=myoutput.log -e=myerrors.log com.ibm.ccd.oldapi.TestFile debug=true");
		System.out.println("(Invokes TestFile, passing it the parameter of debug=true and outputting to myoutput.log and errors to myerrors.log)\n");
	}
	
	/**
	 * Validates the parameters passed on the command line, we detect our own, and pass on the rest.
	 * @param args Command line arguments
	 * @return the arguments following the test class name, or null if no test class could be loaded
	 */
	private String[] validateParms(String[] args) {
		String[] otherParms = null; //Parms we did not understand, we pass on.
		
		for (int i=0;i<args.length;i++) {
			String currentArgument = args[i];
			if ((currentArgument.startsWith("-o")) || (currentArgument.startsWith("-O"))) { //Output file redirection!
				int valPos = currentArgument.indexOf('=');
				// With no '=', indexOf gives -1 and the whole argument is kept as the file name.
				// For example "-o=c:/out.log" gives "c:/out.log", but "-oout.log" gives
				// "-oout.log".
				logFile = currentArgument.substring(valPos+1).trim();
			} else if ((currentArgument.startsWith("-e")) || (currentArgument.startsWith("-E"))) { //Error redirection!
				int valPos = currentArgument.indexOf('=');
				errorFile = currentArgument.substring(valPos+1).trim();
			} else { //If not an "a=b" its assumed to be our class name and parms to pass
				if (otherParms == null) {
					try {
						if (args[i] != null) {
							testClass = Class.forName(args[i]);
						} else { // This should not actually be happeneing
							System.out.println("APIRunner: No class specified for load");
						}
					} catch (ClassNotFoundException e) {
						System.out.println("APIRunner: Unable to intepret or load class: "+args[i]);
						// otherParms stays null here, so the constructor reports that the class
						// could not be identified.
						break;
					}
					// Everything after the class name goes to the test unchanged, including any
					// "-o" or "-e". For example {"-o=x", "Cls", "a", "b"} with i=1 gives {"a",
					// "b"}. If the class is the last argument, the array is empty.
					otherParms = new String[args.length-i-1]; //Allocate parms for test class
					for (int x=0;x<otherParms.length;x++) { //And copy them!
						otherParms[x] = args[i+x+1];
					}
					break;
				} else {
					System.out.println("APIRunner: Unable to interpret parameter: "+args[i]);
					break;
				}
				
			}
		}		
		return otherParms;	
	}

	/**
	 * Based on the test class name provided as the first argument, run its main(String[]) method.
	 * @param args Parameters to pass with arg 1
	 *
	 */
	private boolean runInput(String[] args) {
		boolean goodToGo = true;
		try {
			// getDeclaredMethod finds only a main declared in this class itself, not one it
			// inherits.
			Method method = testClass.getDeclaredMethod("main",new Class[]{String[].class});
			// Invoking with a null target requires main to be static. The String[] is wrapped in
			// Object[] so it is passed as the single argument rather than spread out as separate
			// varargs.
			method.invoke(null,new Object[]{args});
		} catch (SecurityException e) {
			System.err.println("APIRunner: SecurityException " + e.getMessage());
			goodToGo = false;
		} catch (NoSuchMethodException e) {
			System.err.println("APIRunner: NoSuchMethodException " + e.getMessage());
			goodToGo = false;
		} catch (IllegalArgumentException e) {
			System.err.println("APIRunner: IllegalArgumentException " + e.getMessage());
			goodToGo = false;
		} catch (IllegalAccessException e) {
			System.err.println("APIRunner: IllegalAccessException " + e.getMessage());
			goodToGo = false;
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			System.err.println("APIRunner: InvocationTargetException " + cause);
			if (cause != null) cause.printStackTrace();
			goodToGo = false;
		}
		return goodToGo;
	}
	
	/**
	 * Redirects the error log output
	 */
	private boolean redirectErrorLog() {
		boolean goodToGo = true;
		if (errorFile != null) {
			File f = new File(errorFile);
			// Any previous log file is removed, so each run starts with a fresh file.
			if (f.exists()) f.delete();
			try {
				System.out.println("APIRunner: Redirecting errors to: "+ f.getAbsolutePath());
				System.setErr(new PrintStream(new FileOutputStream(errorFile)));
			} catch(FileNotFoundException e) {
				System.out.println("APIRunner: Unable to redirect error output to: "+ errorFile +" exiting.");
				goodToGo = false;
			}
		}
		return goodToGo;
	}

	/**
	 * Redirects the standard output log
	 */
	private boolean redirectOutputLog() {
		boolean goodToGo = true;
		if (logFile != null) {
			File f = new File(logFile);
			if (f.exists()) f.delete();
			try {
				System.out.println("APIRunner: Redirecting standard output to: "+ f.getAbsolutePath());
				System.setOut(new PrintStream(new FileOutputStream(logFile)));
			} catch(FileNotFoundException e) {
				System.out.println("APIRunner: Unable to redirect standard output to: "+ logFile +" exiting.");
				goodToGo = false;
			}
		}
		return goodToGo;
	}
	
	/**
	 * If we have been working with the logs, we need to close 
	 * up our redirected logs. Also flush them if appropriate.
	 */
	private void resetLogs() {

		if (logFile != null) {
			// The redirects have both succeeded by the time this runs, so a non-null logFile means
			// System.out is the file stream. The saved console stream is never closed.
			System.out.close(); //Closing also flushes the redirected output
			System.setOut(this.originalOut);			
		}
		if (errorFile != null) {
			System.err.close(); //Closing also flushes the redirected errors
			System.setErr(this.originalErr);
		}				
	}

}
