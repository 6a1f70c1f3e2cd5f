package com.ibm.ccd.admin.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

import org.junit.Test;

import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminCmdEnum;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.enums.gen.ObjectCacheType;
import com.ibm.ccd.common.event.EventProcessor;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * The admin service and an event processor bound in the RMI registry as their mains bind them, and
 * the commands of the command-line tool RootAdmin on them: list, check, status, stop, unbind.
 */
public class RootAdminTest
{
    /**
     * Creates a registry on the configured rmi_port, so that port must be free in this JVM. The
     * finally block unexports the registry again.
     */
    @Test
    public void rootAdminListsChecksStopsAndUnbindsTheBoundServices() throws Exception
    {
        TestDatabase.adminContext();
        // parseInt throws NumberFormatException if the configured value is not a number.
        Registry registry = LocateRegistry.createRegistry(Integer.parseInt(Configuration.getValue("rmi_port")));
        // The test changes these globals, and the finally block restores them even when an
        // assertion fails.
        String name = System.getProperty("svc_name");
        String type = System.getProperty("svc_type");
        String bound = AustinContext.serviceBindString;
        Admin admin = null;
        EventProcessor evp = null;
        try
        {
            // as Admin.main, then as start_eventprocessor.sh (-Dsvc_name) and EventProcessor.main
            RMIUtils.setSvcTypeAndName(AdminSvcTypeEnum.ADMIN_ENUM);
            // Admin is built while the service type names the admin, before svc_name is switched
            // to evp1.
            admin = new Admin();
            // The event processor takes its name from svc_name, so the name must be set before
            // setSvcTypeAndName.
            System.setProperty("svc_name", "evp1");
            RMIUtils.setSvcTypeAndName(AdminSvcTypeEnum.EVENTPROCESSOR_ENUM);
            evp = new EventProcessor() {};
            // Follows its main's order: check the JVM registration, bind in the registry, then
            // register the JVM.
            evp.validateExistsJVMRegistration();
            RMIUtils.bindLocalSvc(evp);
            evp.registerJVM();
            // Restored right after binding, so the RootAdmin calls below run with the caller's own
            // properties.
            restore("svc_name", name);
            restore("svc_type", type);

            // The admin's registry name depends on the host, so it is looked up rather than
            // hard-coded.
            String adminName = RMIUtils.getAdminShortNameOnHost("localhost");
            String list = RootAdmin.getRMIStatus().getStringStatus();
            // The failure message is the whole listing, so a missing path can be seen directly.
            assertTrue(list, list.contains("/ccd/admin/" + adminName) && list.contains("/ccd/eventprocessor/evp1"));
            // For the admin, only the status flag is asserted, not the message.
            assertTrue(RootAdmin.execCmdOnSvc(adminName, AdminCmdEnum.CHECK_ENUM).getStatus());
            assertStatus("evp1", AdminCmdEnum.STATUS_ENUM, true, "COMMON_INFO_RUNNING");
            // a tool, not a service itself, sends a cache invalidation on to the bound services
            assertTrue(RMIUtils.invokeJVMCacheInvalidation(ObjectCacheType.SPEC_ENUM, Integer.valueOf(0)));

            // stop ends the processor's loop: it answers, stopping
            assertTrue(RootAdmin.execCmdOnSvc("evp1", AdminCmdEnum.STOP_ENUM).getStatus());
            // Still bound and still exported, so the status call reaches the processor.
            assertStatus("evp1", AdminCmdEnum.STATUS_ENUM, true, "COMMON_INFO_STOPPING");
            // its main then stops the timers and unregisters; its JVM gone, the name still bound:
            // found, not responding; unbound: not found
            evp.stop();
            // Unregistered before unexporting, the same order its main uses.
            evp.unregisterJVM();
            // A forced unexport drops the remote object even with pending calls. The registry
            // binding stays, which the next assertion relies on.
            UnicastRemoteObject.unexportObject(evp, true);
            // Cleared so that the finally block does not stop and unexport it a second time.
            evp = null;
            // Still bound but unexported, so it is found but does not respond.
            assertStatus("evp1", AdminCmdEnum.CHECK_ENUM, false, "ADMIN_INFO_SERVICE_NOT_RESPOND");
            RootAdmin.unbindLocalSvc("evp1");
            // Once unbound, the name is not found at all.
            assertStatus("evp1", AdminCmdEnum.CHECK_ENUM, false, "ADMIN_INFO_SERVICE_NOT_FOUND");
            // The name has also disappeared from the listing.
            assertFalse(RootAdmin.getRMIStatus().getStringStatus().contains("evp1"));
        }
        finally
        {
            restore("svc_name", name);
            restore("svc_type", type);
            AustinContext.serviceBindString = bound;
            // Non-null only if the test failed before the shutdown in the try block.
            if (evp != null)
            {
                evp.stop();
                evp.unregisterJVM();
                UnicastRemoteObject.unexportObject(evp, true);
            }
            if (admin != null)
            {
                // Unbinds before unexporting, so no binding is left pointing at a dead object.
                RMIUtils.unbindSvc(admin);
                UnicastRemoteObject.unexportObject(admin, true);
            }
            // Frees the port, so a later createRegistry in the same JVM can succeed.
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }

    /** A start script that writes more to stdout than a pipe holds still returns. */
    @Test(timeout = 60000)
    public void aScriptWithLongOutputReturns() throws Exception
    {
        TestDatabase.adminContext();
        File script = File.createTempFile("start_svc", ".sh");
        try
        {
            // seq prints 588,895 bytes: 9*2 + 90*3 + 900*4 + 9000*5 + 90000*6 + 7. That is several
            // times a typical 64 KiB pipe buffer. If stdout went unread, the script would block.
            // The extra line goes to stderr.
            Files.write(script.toPath(), "#!/bin/sh\nseq 1 100000\necho done >&2\n".getBytes("UTF-8"));
            // Fails here, rather than inside execCmd, if the file cannot be made executable.
            assertTrue(script.setExecutable(true));
            // Returns only if the output is drained, and the 60 s timeout turns a hang into a
            // failure.
            Admin.execCmd(script.getPath());
        }
        finally
        {
            // The result of delete is ignored, so a leftover temp file does not fail the test.
            script.delete();
        }
    }

    /** Support files collected into a directory that cannot be made: the collection returns its error. */
    @Test(timeout = 60000)
    public void collectingSupportFilesWhereNoDirectoryCanBeMadeReturnsAnError() throws Exception
    {
        TestDatabase.adminContext();
        // A regular file at this path means no directory can be created there.
        File file = File.createTempFile("support", ".txt");
        try
        {
            // The error must come back in the returned status, and the file list is empty.
            WPCSupportRemoteStatus rs = SupportUtil.collectFiles(file.getPath(), "localhost", new ArrayList(), Boolean.TRUE);
            // The status string is used as the failure message.
            assertFalse(rs.toString(), rs.getErrors().isEmpty());
        }
        finally
        {
            file.delete();
        }
    }

    /**
     * Both the flag and the message prefix must match, and startsWith ignores anything after the
     * key.
     */
    private static void assertStatus(String svc, AdminCmdEnum cmd, boolean ok, String message)
    {
        RemoteValue rv = RootAdmin.execCmdOnSvc(svc, cmd);
        assertTrue(rv.toString(), rv.getStatus() == ok && rv.getStringStatus().startsWith(message));
    }

    /**
     * System.setProperty throws on a null value, so an unset property is cleared instead.
     */
    private static void restore(String key, String value)
    {
        if (value == null)
        {
            System.clearProperty(key);
        }
        else
        {
            System.setProperty(key, value);
        }
    }
}
