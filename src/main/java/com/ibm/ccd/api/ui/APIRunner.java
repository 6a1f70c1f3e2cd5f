/*
 * Runs the static main method of a class named on the command line, once the schema check in main
 * passes, and can send standard output and standard error to files while that call runs. The
 * constructor does all the work. validateParms records the -o and -e file names and loads the
 * first other argument as the class. redirectErrorLog and then redirectOutputLog swap the System
 * streams, runInput invokes main by reflection, and resetLogs, in a finally block, closes the file
 * streams and restores the originals saved at the start. runFailed carries the result back to main
 * for the exit status.
 */
package com.ibm.ccd.api.ui;

import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class provides an easier way to invoke various Java API test cases
 * than solely relying on java commands.
 * 
 */
public class APIRunner {
    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
    
    private String logFile, errorFile;
    private PrintStream originalOut, originalErr;
    private Class testClass;
    private boolean runFailed; // set when the class could not be run or its main threw
    
    
    /*
     * main
     */
    public static void main(String[] args) {

        if (new DBSchemaVersion().isSynchronized()) {
            // The constructor runs the whole job, so the new instance is only read for runFailed;
            // status 1 comes only from a run that was attempted and failed.
            if (new APIRunner(args).runFailed) System.exit(1);
        } else {
            System.out.println("APIRunner: Database Schema not in step with WPC version");
        }
        // The process exits with status 0 unless the run failed, also for an out-of-step schema.
        System.exit(0);
    }

    public APIRunner(String[]args) {
        
        // Set up
        logFile = null;
        errorFile = null;
        // Saved before any redirection so that resetLogs can put the console streams back after
        // the redirect methods have replaced them.
        originalOut = System.out;
        originalErr = System.err;
        testClass = null;
        
        // Only the first argument is checked for help; in "-o=x -h", the -h is later taken as the
        // class name and fails to load.
        if (args == null || args.length < 1 || "--help".equals(args[0]) || "-h".equals(args[0])) {
            printUsage();
        } else {
            // Validate and process arguments
            String[] furtherparms = validateParms(args);
            // furtherparms is null when only switches were given or the class did not load;
            // testClass stays null when the class argument itself was null.
            if (furtherparms == null || testClass == null) {
                System.out.println("APIRunner: Unable to identify the class under test");
            } else {
                
                System.out.println("APIRunner: Parameters validated, invoking " + testClass.getName());
                
                // Setup output and error redirection to user specified files
                if (redirectErrorLog()) {
                    // Output is redirected only after error redirection succeeds, and the run
                    // happens only when both succeed; their failure messages go to the console
                    // output.
                    if (redirectOutputLog()) {
                        try {
                            // Attempt to run, calling main method on specified class
                            runFailed = !runInput(furtherparms);
                        } finally {
                            // Reset logs
                            resetLogs();
                            // Printed after resetLogs, so it reaches the console rather than the
                            // log file.
                            System.out.println("APIRunner: Run Completed.");
                        }
                    }
                }
            }
        }
    }
    
    /**
     * printUsage - Display usage information
     */
    private void printUsage() {
        System.out.println("APIRunner: JavaAPI Test running tool\n");
        System.out.println("usage: $JAVA_RT com.ibm.api.ui.APIRunner [arguments] [file] [file_arguments]  invoke API file\n");
        System.out.println("arguments:");
        System.out.println("-o              output log redirection");
        System.out.println("-e              error log redirection");
        System.out.println("-h or --help    Print Help (this message) and exit\n");
        System.out.println("examples:");
        System.out.println("$JAVA_RT com.ibm.api.ui.APIRunner -o=c:/myoutput.log com.ibm.ccd.api.TestFile debug=true");
        System.out.println("(Invokes TestFile, passing it the parameter of debug=true and outputting to c:/myoutput.log)\n");
        System.out.println("$JAVA_RT com.ibm.api.ui.APIRunner -o=myoutput.log -e=myerrors.log com.ibm.ccd.api.TestFile debug=true");
        System.out.println("(Invokes TestFile, passing it the parameter of debug=true and outputting to myoutput.log and errors to myerrors.log)\n");
    }
    
    /**
     * validateParms - peel off utility switches and validate the remaining invocation arguments
     */
    private String[] validateParms(String[] args) {
        
        String[] otherParms = null;
        
        // Remove known prefix args
        for (int i=0;i<args.length; i++) {
            String currentArgument = args[i];
            // Matching is by prefix, so "-output=a.log" also sets logFile; with no '=', indexOf
            // gives -1 and substring(0) keeps the whole argument, so a bare "-o" sets logFile to
            // "-o".
            if (currentArgument.startsWith("-o") || currentArgument.startsWith("-O")) {
                int index = currentArgument.indexOf('=');
                logFile = currentArgument.substring(index+1).trim(); 
            } else if (currentArgument.startsWith("-e") || currentArgument.startsWith("-E")){
                int index = currentArgument.indexOf('=');
                errorFile = currentArgument.substring(index+1).trim();
            } else {
                // The first argument that is not a switch names the class; the break below ends
                // the scan, so every switch must come before it and anything after it, even
                // "-o=x", goes to the class.
                if (otherParms == null) {
                    try {
                        if (args[i] != null) {
                            testClass = Class.forName(args[i]);
                        } else {
                            System.out.println("APIRunner: No class specified for load");
                        }
                    } catch (ClassNotFoundException e) {
                        System.out.println("APIRunner: Unable to intepret or load class: " + args[i]);
                        // Leaves otherParms null, which the constructor reports as an unidentified
                        // class.
                        break;
                    }
                    // For {"-o=a.log", "x.Test", "debug=true"}, i is 1, so the length is 3 - 2 = 1
                    // and otherParms holds {"debug=true"}.
                    otherParms = new String[args.length - (i+1)];
                    for (int j=0; j < otherParms.length; j++) {
                        otherParms[j] = args[i + j + 1];
                    }
                } else {
                    System.out.println("APIRunner: Unable to interpret parameter: " + args[i]);
                }
                break;
            }
        }
        return otherParms;
    }

    /**
     * runInput - invoke the main method of the class under test with the remaining arguments
     */
    private boolean runInput(String[] args) {
        
        // Now get the main method object on the class and invoke it
        boolean success = true;
        try {
            // Finds only a main(String[]) declared on the class itself; one that is only inherited
            // raises NoSuchMethodException.
            Method method = testClass.getDeclaredMethod("main", new Class[] { String[].class });
            // The argument array is wrapped in an Object[] so it is passed as the single String[]
            // parameter rather than spread as separate arguments.
            method.invoke(null, new Object[] {args });
        } catch (SecurityException e1) {
            System.err.println("APIRunner: SecurityException " + e1.getMessage());
            success = false;
        } catch (NoSuchMethodException e2) {
            System.err.println("APIRunner: NoSuchMethodException " + e2.getMessage());
            success = false;
        } catch (IllegalArgumentException e3) {
            System.err.println("APIRunner: IllegalArgumentException " + e3.getMessage());
            success = false;
        } catch (IllegalAccessException e4) {
            System.err.println("APIRunner: IllegalAccessException " + e4.getMessage());
            success = false;
        } catch (InvocationTargetException e5) {
            // An exception thrown by the tested main arrives wrapped here; its stack trace goes to
            // System.err, which may be the error file.
            System.err.println("APIRunner: InvocationTargetException " + e5.getCause());
            if (e5.getCause() != null) e5.getCause().printStackTrace();
            success = false;
        }
        
        return success;
    }
    
    /**
     * redirectErrorLog - Redirect the standard error stream to the specified file
     */
    private boolean redirectErrorLog() {
        boolean goodToGo = true;
        if (errorFile != null) {
            File file = new File(errorFile);
            if (file.exists()) {
                file.delete();
            }
            try {
                System.out.println("APIRunner: Redirecting errors to: " + file.getAbsolutePath());
                System.setErr(new PrintStream(new FileOutputStream(errorFile)));
            } catch (FileNotFoundException e) {
                // Returning false makes the constructor skip output redirection and the run.
                System.out.println("APIRunner: Unable to redirect error output to: " + errorFile + " exiting.");
                goodToGo = false;
            }
        }
        return goodToGo;
    }
    
    /**
     * redirectOutputLog - Redirect the standard output stream to the specified file
     */
    private boolean redirectOutputLog() {
        boolean goodToGo = true;
        if (logFile != null) {
            File file = new File(logFile);
            if (file.exists()) {
                file.delete();
            }
            try {
                // Printed before setOut, so the notice appears on the console, not in the new
                // file.
                System.out.println("APIRunner: Redirecting standard output to: " + file.getAbsolutePath());
                System.setOut(new PrintStream(new FileOutputStream(logFile)));
            } catch (FileNotFoundException e) {
                System.out.println("APIRunner: Unable to redirect standard output to: " + logFile + " exiting.");
                goodToGo = false;
            }
        }
        return goodToGo;
    }
    
    /**
     * resetLogs - Reset the standard out and standard error streams to their original
     *             state.
     */
    private void resetLogs() {
        // Reached only after both redirections succeeded, so a non-null name means that stream was
        // opened here; closing it flushes the file before the original is restored.
        if (logFile != null) {
            System.out.close();
            System.setOut(originalOut);
        }
        if (errorFile != null) {
            System.err.close();
            System.setErr(originalErr);
        }
    }
}
