package com.ibm.ccd.common.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

import com.ibm.ccd.common.gendb.GenCtgNodNode;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * The woven tracing: with the "trace" setting on, the woven methods of the program write their
 * entry and exit to the "Tracing" log4j category; without it they write nothing.
 */
public class TracingTest
{
    @Test
    public void wovenMethodsTraceWhenTheSettingIsOn() throws Exception
    {
        TestDatabase.start();
        // this JVM runs without the setting
        assertEquals(Collections.emptyList(), traceSpecNodeRow());

        // Tracer reads the setting once, when it loads: the program is loaded again, by a class
        // loader of its own, with "trace" on (the settings fall back to the system properties)
        List<URL> classPath = new ArrayList<URL>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            classPath.add(new File(entry).toURI().toURL());
        }
        List<String> lines;
        System.setProperty("trace", "on");
        try (URLClassLoader program = new URLClassLoader(classPath.toArray(new URL[0]), ClassLoader.getPlatformClassLoader()))
        {
            lines = (List<String>) program.loadClass(TracingTest.class.getName()).getMethod("traceSpecNodeRow").invoke(null);
        }
        finally
        {
            System.clearProperty("trace");
        }
        String constructor = "com.ibm.ccd.common.gendb.GenCtgNodNode(int, int, int, java.lang.String, java.lang.String, int, int)";
        assertTrue(lines.get(0), lines.get(0).startsWith("> public " + constructor + " <init>  [Parameters: 2, 7, 3, ATTRIBUTE, colour, 1, 999999999]"));
        String getName = "public java.lang.String com.ibm.ccd.common.gendb.GenCtgNodNode.getName()";
        assertTrue(lines.get(lines.size() - 2), lines.get(lines.size() - 2).startsWith("> " + getName + " Instance: "));
        assertEquals("< " + getName + "  [Return value: colour] ", lines.get(lines.size() - 1));
    }

    @Test
    public void maskingLeavesTheCallersArguments() throws Exception
    {
        TestDatabase.start();
        Object[] args = { "Admin", "secret" };
        Tracer.getTracer().enter("login", args, new int[] { 1 });
        assertEquals("secret", args[1]);
    }

    /**
     * Makes the row of a spec node, as saving a spec does, and reads its name; returns what was
     * written to the "Tracing" category meanwhile.
     */
    public static List<String> traceSpecNodeRow()
    {
        final List<String> lines = new ArrayList<String>();
        AppenderSkeleton appender = new AppenderSkeleton()
        {
            protected void append(LoggingEvent event)
            {
                lines.add(event.getRenderedMessage());
            }

            public boolean requiresLayout()
            {
                return false;
            }

            public void close()
            {
            }
        };
        org.apache.log4j.Logger.getLogger("Tracing").addAppender(appender);
        try
        {
            new GenCtgNodNode(2, 7, 3, "ATTRIBUTE", "colour", 1, 999999999).getName();
        }
        finally
        {
            org.apache.log4j.Logger.getLogger("Tracing").removeAppender(appender);
        }
        return lines;
    }
}
