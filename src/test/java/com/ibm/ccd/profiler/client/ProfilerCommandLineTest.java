/*
 * Runs the profiler command line in a child JVM that uses the test database's settings, and
 * expects exit status 1 when it is asked to save a snapshot of the admin service, which the test
 * never starts.
 */
package com.ibm.ccd.profiler.client;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

import com.ibm.ccd.testsupport.TestDatabase;

public class ProfilerCommandLineTest
{
    /** Saving a snapshot of a service that isn't running fails the command with exit status 1. */
    @Test
    public void aFailedSaveExitsWithFailure() throws Exception
    {
        File top = TestDatabase.start();
        // The child JVM gets the test's classpath and the etc and top directories as system
        // properties. Its output is merged and discarded so that a full pipe cannot block it while
        // the test waits.
        Process save = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-DCCD_ETC_DIR=" + new File(top, "etc"), "-DTOP=" + top, "-Dnologger=true", ProfilerCommandLine.class.getName(),
            "--save", "--serviceType=admin", "--file=x.snapshot").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(1, save.waitFor());
    }
}
