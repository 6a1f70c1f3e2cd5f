/*
 * Runs a shell or batch command with a locale option added to its command line. The context's
 * supported locales are checked for the configured default locale. If it is there, the command
 * gets "--locale=<default>". Otherwise the context switches to en_US and the user must type "y" to
 * go on with "--locale=en_US". The command then runs in the directory given in args[1], and its
 * three streams are pumped by ScriptInStreamBuffer threads. The JVM exits with the child's exit
 * code, or with 1 on any failure.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinLocale;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;

/**
 * We use this class to run localized shell/batch script.
 */
public class LocalizedShellScriptRunner {

    /** The copyright notice */
    public static final String copyright = "Licensed Material - Property of Examplesoft "
        + "\u002C " + "5724-I68" + "\u002E "
        + "Copyright Examplesoft"
        + "\u002E " + "2000" + "\u002C " + "2007"
        + " - All Rights Reserved. "
        + "US Government Users Restricted Rights - "
        + "Use" + "\u002C duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Examplesoft" + "\u002E";

    /**
     * Static so that main, which creates no instance, can log.
     */
    private static Logger logger = Logger.getLogger(
            LocalizedShellScriptRunner.class.getName());

    public LocalizedShellScriptRunner() {
    }

    /**
     * Runs the command in args[0] with the working directory args[1],
     * appending the locale option to the command line.
     */
    public static void main(String[] args) {
        // Each option string has a leading space so that concat leaves the command's own text
        // unchanged.
        String locStr = " --locale=";
        String locDefault = " --locale=en_US";

        boolean found = false;

        // Looks for an exact string match between each supported AustinLocale and the default
        // locale.
        AustinContext ctx = AustinContext.getCurrentContext();
        String defaultLocale = Const.DEFAULT_LOCALE;
        ArrayList locales = ctx.getLocaleContext().getLocales();
        for (int j = 0; j < locales.size(); j++) {
            if (((AustinLocale) locales.get(j)).toString()
                    .equals(defaultLocale)) {
                found = true;
                break;
            }
        }

        try {
            if (!found) {
                logger.fatal(MessageUtils.getErrorMessage(
                        ResourceList.COMMON_ERROR_UNSUPPORTED_LOCALE_SETTING_CANNOT_PROCESS_ACTIONS,
                        new Object[] { args[0] }),
                        new Exception("error when executing [LocalizedShellScriptRunner]"));
                // Switches the context to en_US before printing, so the notice below is shown in
                // en_US.
                ctx.getLocaleContext().setLocale("en_US");
                System.out.println(ctx.getMessage(
                        ResourceList.COMMON_INFO_USE_EN_US_INSTEAD,
                        new Object[] { defaultLocale }));

                BufferedReader br = new BufferedReader(new InputStreamReader(
                        System.in));

                // Any answer other than exactly "y" exits with 1. At end of input readLine returns
                // null, and the exception this causes is caught below, which also exits with 1.
                if (!br.readLine().equals("y")) {
                    System.exit(1);
                }
                else {
                    // For example, "run.sh" becomes "run.sh --locale=en_US".
                    args[0] = args[0].concat(locDefault);
                }
            }
            else {
                args[0] = args[0].concat(locStr + defaultLocale);
            }

            Process proc;
            // This exec form splits the command on whitespace. The null environment makes the
            // child inherit this JVM's environment.
            proc = Runtime.getRuntime().exec(args[0], null, new File(args[1]));

            // Copies this process's stdin into the child's stdin through an auto-flushing
            // PrintStream.
            ScriptInStreamBuffer stdIn = new ScriptInStreamBuffer(logger,
                    System.in, new PrintStream(proc.getOutputStream(), true),
                    false);

            ScriptInStreamBuffer stdOut = new ScriptInStreamBuffer(logger,
                    proc.getInputStream(), System.out, true);

            ScriptInStreamBuffer stdErr = new ScriptInStreamBuffer(logger,
                    proc.getErrorStream(), System.err, false);

            // Gives the stdout pump the en_US context locale only in the fallback case.
            if (!found) {
                stdOut.setLocale(ctx.getLocaleContext().getLocale());
            }

            stdIn.start();
            stdOut.start();
            stdErr.start();

            int retValue = proc.waitFor();
            // Joins the output pumps after waitFor, so all remaining output is forwarded before
            // the JVM exits. The stdin pump is not joined.
            stdOut.join();
            stdErr.join();

            // Passes the script's exit status on to whoever started this runner.
            Runtime.getRuntime().exit(retValue);
        }
        catch (Throwable t) {
            logger.fatal(MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), t);
            System.exit(1);
        }
    }
}
