package com.ibm.ccd.admin.common;

import com.ibm.ccd.admin.interfaces.IRemoteAdmin;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.admin.util.SvcProxy;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.AdminCheckEnum;
import com.ibm.ccd.common.enums.gen.AdminCmdEnum;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.HashMap;

/** 
 * This class is used as a public interface for the Administration
 * component.  It can be used by command line tools or other code
 * to start, stop, abort, check and get the status of services.
 */
public class RootAdmin
{

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/admin/common/RootAdmin.java#1 $";
    private static final String cvsTagName = "$Name$";

    public static final String copyright = "Licensed Material - Property of IBM " +
                                           ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government " +
                                           "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
                                           "Schedule Contract with IBM Corp.";

    /**
     * Prints the usage of this class.
     * It exits the shell with the return code passed in parameter.
     *
     * @param   nReturnCode        This parameter contains the return code that should be
     *                             used to exit the shell.
     */
    public static void printUsage(int nReturnCode)
    {
        // Counter used for the numbered list of commands; each n++ both prints and advances, so
        // inserting a command shifts the numbers of all that follow it.
        int n = 1;
        System.out.print("Usage: " + 
                "RootAdmin -cmd=<cmd> [-host=<host>] [-svc=<svc name>] [-type=<type>]" + 
                "\nSee config file: " + SvcUtils.findFileInEtc("admin_properties.xml") + 
                "\n" + 
                n++ + "/ to start a service: -cmd=" +
                AdminCmdEnum.START_ENUM.getNonLocalizedString() + " -host=<host> -svc=<svc name> -type=<svc type>" +
                "\n   where <svc type> is:" + 
                "\n\t -" + AdminSvcTypeEnum.ADMIN_ENUM.getNonLocalizedString() +
                "\n\t -" + AdminSvcTypeEnum.APPSVR_ENUM.getNonLocalizedString() +
                "\n\t -" + AdminSvcTypeEnum.EVENTPROCESSOR_ENUM.getNonLocalizedString() +
                "\n\t -" + AdminSvcTypeEnum.QUEUEMANAGER_ENUM.getNonLocalizedString() +
                "\n\t -" + AdminSvcTypeEnum.SCHEDULER_ENUM.getNonLocalizedString() +
                "\n\t -" + AdminSvcTypeEnum.WORKFLOWENGINE_ENUM.getNonLocalizedString() +
                "\n   and <host> is:"
        );

        // The host list and the rest of the usage text go to System.err while the header above
        // goes to System.out, so the two parts can interleave differently when the streams are
        // redirected.
        String[] aHosts = RMIUtils.getListOfHosts();
        for (int hostIndex = 0; hostIndex < aHosts.length; hostIndex++)
        {
            System.err.print("\n\t -" + aHosts[hostIndex]);
        }
        System.err.println("\n" +
                n++ + "/ to stop a service: -cmd=" + 
                AdminCmdEnum.STOP_ENUM.getNonLocalizedString() + " -svc=<svc name>" + 
                "\n" + 
                n++ + "/ to stop a thread: -cmd=" +
                AdminCmdEnum.STOP_THREAD_ENUM.getNonLocalizedString() + " -svc=<svc name> -thread=<thread number>" + 
                "\n" + 
                n++ + "/ to abort a service: -cmd=" +
                AdminCmdEnum.ABORT_ENUM.getNonLocalizedString() + " -svc=<svc name>" +
                "\n" + 
                n++ + "/ to check a service: -cmd=" + 
                AdminCmdEnum.CHECK_ENUM.getNonLocalizedString() + " -svc=<svc name>" + 
                "\n" + 
                n++ + "/ to get the status of a service: -cmd=" + 
                AdminCmdEnum.STATUS_ENUM.getNonLocalizedString() + " -svc=<svc name>" + 
                "\n" + 
                n++ + "/ to get the list of services: -cmd=" + 
                AdminCmdEnum.RMI_STATUS_ENUM.getNonLocalizedString() + 
                "\n" + 
                n++ + "/ to unbind a service: -cmd=" + 
                AdminCmdEnum.UNBIND_ENUM.getNonLocalizedString() + " -svc=<svc name>" + 
                "\n" + 
                n++ + "/ to stop all local services: -cmd=" + 
                AdminCmdEnum.STOP_LOCAL_ENUM.getNonLocalizedString()
        );

        // Never returns; callers rely on this to stop processing after printing usage.
        System.exit(nReturnCode);
    }

    /**
     * Get the list of services bound to the RMI registry, for script execution.
     * The returned RemoteValue also holds the number of services found as its value.
     *
     * @return RemoteValue
     */

    public static RemoteValue getRMIStatusForScriptExecution()
    {
        String sCmdName = "rmistatusforscriptexecution";

        // May return null; both getSvcNamesAsString and the count below treat null like an empty
        // list.
        ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
        String sNames = getSvcNamesAsString(alSvcFullNames);

        // Autoboxed count stored as the RemoteValue value; main reads it back as an Integer to
        // pick the exit code, so the type must stay Integer.
        Integer objectCount = alSvcFullNames==null?0:alSvcFullNames.size();
        return  new RemoteValue(sCmdName, true, sNames, objectCount);
    }

    /**
     * Get the list of services bound to the RMI registry.  This method calls
     * RMIUtils.findSvcFullNames.
     * @see com.ibm.ccd.admin.util.RMIUtils#findSvcFullNames()
     * @return RemoteValue containing a list of services names.
     */
    public static RemoteValue getRMIStatus()
    {
        String sCmdName = "rmistatus";

        ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
        String sNames = getSvcNamesAsString(alSvcFullNames);
        return new RemoteValue(sCmdName, true, sNames, null);
    }

    /**
     * Returns one full name per line, each ending in a newline, or a localized "no objects bound"
     * message when the list is null or empty; the result is never null.
     */
    private static String getSvcNamesAsString(ArrayList alSvcFullNames)
    {
        String sNames = "";
        if (alSvcFullNames == null || alSvcFullNames.size() == 0)
        {
            sNames = AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_NO_OBJECTS_BOUND);
        }
        else
        {
            for (int i = 0; i < alSvcFullNames.size(); i++)
            {
                String sSvcFullName = (String)alSvcFullNames.get(i);
                // String concatenation in a loop is quadratic in the number of services,
                // acceptable for registry-sized lists.
                sNames += sSvcFullName + "\n";
            }
        }
        return sNames;
    }

    /**
     * Unbinds this service from the RMI registry.
     * @param sSvcShortName   the short name of the service to be removed.
     * @return RemoteValue
     */
    public static RemoteValue unbindLocalSvc(String sSvcShortName)
    {
        String sCmdName = "unbind local service '" + sSvcShortName + "'";
        RMIUtils.unbindLocalSvc(sSvcShortName);
        return new RemoteValue(
                sCmdName, 
                true, 
                AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_UNBOUND, new Object[]{sSvcShortName})
                );
    }

    /**
     * Returns the status of the service given. If the service is running,
     * the result of svc.getSvcStatus() is returned, otherwise a message
     * telling that the service is not found, not responding or that the
     * command is not supported.
     *
     * @param   sSvcShortName   the name of the service.
     * @see     com.ibm.ccd.admin.util.RMIUtils
     * @see     com.ibm.ccd.admin.interfaces.IRemoteSvc#getSvcStatus()
     * @return  RemoteValue
     */
    public static RemoteValue getSvcStatus(String sSvcShortName)
    {
        String sCmdName = "status on '" + sSvcShortName + "'";
        try
        {
            String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
            IRemoteSvc svc = RMIUtils.getSvc(sSvcFullName);

            // The status is fetched from the service only after checkSvc reports RUNNING; every
            // other outcome becomes a failed RemoteValue with a localized message instead of a
            // remote call.
            AdminCheckEnum check = RMIUtils.checkSvc(svc);
            if (check == AdminCheckEnum.RUNNING_ENUM)
            {
                return new RemoteValue(sCmdName, true, svc.getSvcStatus());
            }
            else if (check == AdminCheckEnum.NOT_FOUND_ENUM)
            {
                return new RemoteValue(sCmdName, false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_NOT_FOUND, new Object[]{sSvcShortName})
                        );
            }
            else if (check == AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM)
            {
                return new RemoteValue(sCmdName, false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_NOT_RESPOND, new Object[]{sSvcShortName})
                        );
    }
            else
            {
                return new RemoteValue(
                        sCmdName, 
                        false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED)
                        );
            }

        }
        catch (Exception e)
        {
            // Any failure in lookup, check or the remote call is wrapped into a failed RemoteValue
            // rather than thrown, so callers always get a value back.
            return new RemoteValue(sCmdName, e);
        }
    }

    /**
     * Returns the status of a service in a format to be run from command line.
     * 
     * @param sSvcShortName   the name of the service.
     * @see com.ibm.ccd.admin.util.RMIUtils
     * @see com.ibm.ccd.admin.interfaces.IRemoteSvc#getStatusForCommandLine()
     * 
     * @return  RemoteValue
     */
    public static RemoteValue getSvcStatusForCommandLine(String sSvcShortName)
    {
        String sCmdName = "status on '" + sSvcShortName + "'";
        try
        {
            String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
            IRemoteSvc svc = RMIUtils.getSvc(sSvcFullName);

            AdminCheckEnum check = RMIUtils.checkSvc(svc);

            if (check == AdminCheckEnum.RUNNING_ENUM)
            {
                return new RemoteValue(sCmdName, true, svc.getStatusForCommandLine());
            }
            else
            {
                // Unlike getSvcStatus, non-running states are reported with the non-localized enum
                // text, giving stable output for command-line parsing.
                return new RemoteValue(sCmdName, false, "service '" + sSvcShortName + "' is " + check.getNonLocalizedString());
            }

        }
        catch (Exception e)
        {
            return new RemoteValue(sCmdName, e);
        }
    }

    /**
     * Returns the database details and the stack information of all running
     * services on all hosts as XML. Returns an empty string on error.
     * @return String
     */
    public static String getServiceStackDetails()
    {
        // The same command name labels every RemoteValue built here; it is only a label and does
        // not affect the XML.
        String sCmdName = "Executing getSvc on Admin";
        String result = "";

        try
        {
            StringBuffer sb = new StringBuffer();

            sb.append("<wpcnodes>\n");
            sb.append("<database>\n");
            // Uses the database connection bound to the current thread, so this must run on a
            // thread with a ThreadResource and DB context set up.
            Connection conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
            DatabaseMetaData meta = conn.getMetaData();
            sb.append("<product>" + meta.getDatabaseProductName() + "</product>\n");
            sb.append("<version>" + meta.getDatabaseProductVersion() + "</version>\n");
            sb.append("</database>\n");

            String sAdminService;
            String sAdminServiceFullName;

            String[] nodes = RMIUtils.getListOfHosts();

            // Each host is queried through its admin service; a host whose admin is not running,
            // or whose stack info reports failure, is left out entirely with no node element.
            for (int i = 0; i < nodes.length; i++)
            {
                sAdminService = RMIUtils.getAdminShortNameOnHost(nodes[i]);
                sAdminServiceFullName = RMIUtils.findSvcFullName(sAdminService);

                IRemoteSvc svc = RMIUtils.getSvc(sAdminServiceFullName);
                AdminCheckEnum check = RMIUtils.checkSvc(svc);

                if (check == AdminCheckEnum.RUNNING_ENUM)
                {
                    // "FALSE" is passed for the admin service and "TRUE" for each sub-service
                    // below; the flag is forwarded to getSvcStackInfo as a string.
                    RemoteValue rv = new RemoteValue(sCmdName, true, svc.getSvcStackInfo("FALSE"));

                    if (rv.getStatus())
                    {
                        SvcProxy svcProxy = new SvcProxy(sAdminServiceFullName);
                        sb.append("<node name=\"" + svcProxy.getHost() + "\">\n");
                        sb.append(rv.getStringStatus());

                        // Only services that are running when checked get a service element;
                        // others on the host are skipped silently.
                        ArrayList alSvc = RMIUtils.findSvcFullNamesOnHost(nodes[i]);

                        if (alSvc != null)
                        {
                            for (int j = 0; j < alSvc.size(); j++)
                            {
                                IRemoteSvc serv = RMIUtils.getSvc((String) alSvc.get(j));
                                SvcProxy subSvcProxy = new SvcProxy((String) alSvc.get(j));

                                check = RMIUtils.checkSvc(serv);

                                if (check == AdminCheckEnum.RUNNING_ENUM)
                                {
                                    sb.append("\n<service type=\"" + subSvcProxy.getType() + "\"" + " name=" + "\"" + subSvcProxy.getShortName() + "\">\n");
                                    RemoteValue rr = new RemoteValue(sCmdName, true, serv.getSvcStackInfo("TRUE"));
                                    sb.append(rr.getStringStatus());
                                    sb.append("\n</service>");
                                }
                            }
                        }
                        sb.append("\n</node>");
                    }
                }
            }
            sb.append("\n</wpcnodes>");
            result = sb.toString();
        }
        catch (Exception e)
        {
            // Any exception discards the whole partial document: result stays "" rather than
            // holding truncated XML.
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Collects files through the given service if it is running.
     * Returns null if the service is not running or on error.
     */
    public static WPCSupportRemoteStatus getFiles(String sSvcShortName, String sDirectory, String sHostName, ArrayList alServiceNames, Boolean collectConfFiles)
    {
        // Stays null unless the service is running and the remote call returns, so null means
        // either "not running" or "failed".
        WPCSupportRemoteStatus remoteStatus = null;

        try
        {
            String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
            IRemoteSvc svc = RMIUtils.getSvc(sSvcFullName);

            AdminCheckEnum check = RMIUtils.checkSvc(svc);

            if (check == AdminCheckEnum.RUNNING_ENUM)
            {
                remoteStatus = svc.getFiles(sDirectory, sHostName, alServiceNames, collectConfFiles);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return remoteStatus;
    }

    /**
     * Stops a thread on the service given passing in the thread number parameter.
     * This method only use RMIUtils.findSvcFullName to retrieve the service
     * and checks if it is running. In this case, it calls svc.stopSvc() and
     * returns the resulting remote value.
     *
     * @param   sSvcShortName   the name of the service to be stopped.
     * @param   iThreadNumber   the thread number to stop. if -1 stop service, otherwise thread number
     * @see     com.ibm.ccd.admin.util.RMIUtils#getSvc(String)
     * @see     com.ibm.ccd.admin.interfaces.IRemoteSvc#stopSvc(int)
     * @return  RemoteValue
     */
    public static RemoteValue stopSvc(String sSvcShortName, int iThreadNumber)
    {
        // Example: thread 3 on "svc1" gives "stop thread 3 on 'svc1'"; -1 gives "stop service
        // 'svc1'".
        String sCmdName = "stop " + "" + (((-1 != iThreadNumber) ? "thread " + iThreadNumber + " on" : "service") + " '" + sSvcShortName + "'");

        try
        {
            String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
            IRemoteSvc svc = RMIUtils.getSvc(sSvcFullName);

            AdminCheckEnum check = RMIUtils.checkSvc(svc);

            if (check == AdminCheckEnum.RUNNING_ENUM) 
            {
                // -1 is forwarded unchanged; the remote service interprets it as stopping the
                // service rather than one thread.
                return new RemoteValue(sCmdName, true, svc.stopSvc(iThreadNumber));
            }
            else if (check == AdminCheckEnum.NOT_FOUND_ENUM)
            {
                return new RemoteValue(sCmdName, false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_NOT_FOUND, new Object[]{sSvcShortName})
                        );
}
            else if (check == AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM)
            { 
                return new RemoteValue(sCmdName, false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_NOT_RESPOND, new Object[]{sSvcShortName})
                        );
            }
            else
            {
                return new RemoteValue(
                        sCmdName, 
                        false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED)
                        );
            }
        }
        catch (Exception e)
        {
            return new RemoteValue(sCmdName, e);
        }
    }

    /**
     * Checks this service on the RMI registry.
     * This method only use RMIUtils.findSvcFullName to retrieve the service
     * and RMIUtils.checkSvc to check it.
     * Returns the resulting remote value.
     *
     * @param   sSvcShortName   the name of the service.
     * @see com.ibm.ccd.admin.util.RMIUtils
     * @return  RemoteValue
     */
    public static RemoteValue checkSvc(String sSvcShortName)
    {
        String sCmdName = "check on '" + sSvcShortName + "'";

        try
        {
            String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
            IRemoteSvc svc = RMIUtils.getSvc(sSvcFullName);

            AdminCheckEnum check = RMIUtils.checkSvc(svc);
            if (check == AdminCheckEnum.RUNNING_ENUM) 
            {
                RemoteValue remoteVal = new RemoteValue(
                        sCmdName, 
                        true, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_RUNNING, new Object[]{sSvcShortName})
                        );
                return remoteVal;
            }
            else if (check == AdminCheckEnum.NOT_FOUND_ENUM)
            {
                RemoteValue remoteVal = new RemoteValue(sCmdName, 
                        false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_NOT_FOUND, new Object[]{sSvcShortName})
                        );
                return remoteVal;
            }
            else if (check == AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM)
            { 
                RemoteValue remoteVal = new RemoteValue(
                        sCmdName, 
                        false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_NOT_RESPOND, new Object[]{sSvcShortName})
                        );
                return remoteVal;
            }
            else
            {
                return new RemoteValue(
                        sCmdName, 
                        false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED)
                        );
            }
        }
        catch (Exception e)
        {
            return new RemoteValue(sCmdName, e);
        }
    }

    /**
     * Aborts this service.
     * @param sSvcShortName   the name of the service.
     * @see com.ibm.ccd.admin.util.RMIUtils
     * @return RemoteValue
     */
    public static RemoteValue abortSvc(String sSvcShortName)
    {
        String sCmdName = "abort '" + sSvcShortName + "'";
        // Checked for null before the try, because the abort is routed through the admin service
        // on the target's host, which is derived from the full name.
        String sSvcFullName = RMIUtils.findSvcFullName(sSvcShortName);
        if (sSvcFullName == null)
        {
            return new RemoteValue(sCmdName, false, AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_CANNT_LOCATE_SERVICE));
        }
        else
        {
            try
            {
                // 1 - check the admin svc
                String sHost = (new SvcProxy(sSvcFullName)).getHost();
                String sAdminShortName = RMIUtils.getAdminShortNameOnHost(sHost);
                IRemoteSvc admin = RMIUtils.getSvc(sHost, sAdminShortName, AdminSvcTypeEnum.ADMIN_ENUM);

                AdminCheckEnum check = RMIUtils.checkSvc(admin);
                if (check == AdminCheckEnum.RUNNING_ENUM)
                {
                    // 2- call the abort
                    return ((IRemoteAdmin)admin).abortSvc(sSvcShortName);
                }
                else if (check == AdminCheckEnum.NOT_FOUND_ENUM)
                {
                    return new RemoteValue(
                            sCmdName, 
                            false, 
                            AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_ADMIN_NOT_FOUND, new Object[]{sAdminShortName})
                            );
                }
                else if (check == AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM)
                {
                    return new RemoteValue(
                            sCmdName, 
                            false, 
                            AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_ADMIN_NOT_RESPOND, new Object[]{sAdminShortName})
                            );
                }
                else
                {
                    return new RemoteValue(
                            sCmdName, 
                            false, 
                            AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED)
                            );
                }
            }
            catch (Exception e)
            {
                return new RemoteValue(sCmdName, e);
            }
        }
    }

    /**
     * Starts this service through the admin service of the given host.
     * 
     *  @param sSvcShortName   the name of the service.
     *  @param sHost          the host where the service must be started.
     *  @param type  the type of service
     * @see com.ibm.ccd.admin.util.RMIUtils
     * @return RemoteValue
     */
    public static RemoteValue startSvc(String sSvcShortName, String sHost, AdminSvcTypeEnum type)
    {
        String sCmdName = "starting '" + sSvcShortName + "'";

        // A null type is rejected before any host validation or remote lookup.
        if (type == null)
        {
            return new RemoteValue(
                    sCmdName, 
                    false, 
                    AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_INVALID_TYPE0)
                    );
        }

        try
        {
            // Only the exception matters here; any failure of the host check becomes the generic
            // invalid-host message.
            RMIUtils.checkValidHostName(sHost);
        }
        catch (Exception e)
        {
            return new RemoteValue(
                    sCmdName, 
                    false, 
                    AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_INVALID_HOST)
                    );
}

        try
        {
            // 1 - check the admin svc
            String sAdminShortName = RMIUtils.getAdminShortNameOnHost(sHost);
            IRemoteSvc admin = RMIUtils.getSvc(sHost, sAdminShortName, AdminSvcTypeEnum.ADMIN_ENUM);

            AdminCheckEnum check = RMIUtils.checkSvc(admin);
            if (check == AdminCheckEnum.RUNNING_ENUM)
            { 
                // 2- call the starter
                return ((IRemoteAdmin)admin).startSvc(sSvcShortName, type.str);
            }
            else if (check == AdminCheckEnum.NOT_FOUND_ENUM)
            {
                return new RemoteValue(
                        sCmdName,
                        false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_ADMIN_NOT_FOUND, new Object[]{sAdminShortName})
                        );
            }
            else if (check == AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM)
            {
                return new RemoteValue(
                        sCmdName, 
                        false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_ADMIN_NOT_RESPOND, new Object[]{sAdminShortName})
                        );
            }
            else
            {
                return new RemoteValue(
                        sCmdName, 
                        false, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED)
                        );
            }
        }
        catch (Exception e)
        {
            return new RemoteValue(sCmdName, e);
        }
    }

    /**
     * Executes a command on a service based on a service short name.
     *
     * @param sSvcShortName   the name of the service.
     * @param cmd             the command to execute.
     * @see com.ibm.ccd.admin.util.RMIUtils
     * @return RemoteValue containing service status.
     */
    public static RemoteValue execCmdOnSvc(String sSvcShortName, AdminCmdEnum cmd)
    {
        return execCmdOnSvc(sSvcShortName, cmd, null, null, -1);
    }

    /**
     * Executes a command on this service.
     * If the command is null return invalid command.
     *
     * @param   sSvcShortName the service name
     * @param   cmd  AdminCmdEnum
     * @param   sHost host used for start
     * @param   type service type used for start
     * @param   iThreadNumber   Thread number specified
     * @see     com.ibm.ccd.admin.util.RMIUtils
     * @return  RemoteValue       
     */
    public static RemoteValue execCmdOnSvc(
            String           sSvcShortName, 
            AdminCmdEnum     cmd, 
            String           sHost, 
            AdminSvcTypeEnum type, 
            int              iThreadNumber)
    {
        RemoteValue rv = null;
        if (cmd == null)
        {
            return new RemoteValue(
                    "invalid command", 
                    false, 
                    AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_INVALID_COMMAND)
                    );
        }

        // These case numbers must stay aligned with AdminCmdEnum.num; commands such as unbind or
        // rmi status are not dispatched here and return "command not supported".
        switch (cmd.num)
        {
        case AdminCmdEnum.START : // start
            rv = startSvc(sSvcShortName, sHost, type);
            break;
        case AdminCmdEnum.STOP : // stop
            rv = stopSvc(sSvcShortName, -1);
            break;
        case AdminCmdEnum.STOP_THREAD : // stop thread
            rv = stopSvc(sSvcShortName, iThreadNumber);
            break;
        case AdminCmdEnum.ABORT : // abort
            rv = abortSvc(sSvcShortName);
            break;
        case AdminCmdEnum.STATUS : // status
            rv = getSvcStatus(sSvcShortName);
            break;
        case AdminCmdEnum.STATUS_FOR_CMD_LINE : // status for command line
            rv = getSvcStatusForCommandLine(sSvcShortName);
            break;
        case AdminCmdEnum.CHECK : // check
            rv = checkSvc(sSvcShortName);
            break;
        default :
            return new RemoteValue(
                    cmd.getNonLocalizedString(), 
                    false, 
                    AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED)
                    );
        }

        return rv;
    }

    /**
     * Stops all local services bound in the registry that
     * have a host name of localhost.
     * @see    com.ibm.ccd.admin.util.RMIUtils
     * @see    com.ibm.ccd.admin.util.SvcProxy
     */
    public static void stopLocal()
    {
        // The canonical local host name is resolved once so each service's host can be compared in
        // the same form.
        String sLocalHost = null;
        try
        {
            sLocalHost = RMIUtils.checkValidHostName("localhost");
        }
        catch (Exception e)
        {
            System.err.println("invalid host name");
            return;
        }

        ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();

        if (alSvcFullNames != null)
        {
            for (int i = 0; i < alSvcFullNames.size(); i++)
            {
                String sSvcFullName = (String)alSvcFullNames.get(i);
                SvcProxy proxy = new SvcProxy(sSvcFullName);

                try
                {
                    // Services whose host cannot be validated, or whose stop throws, are skipped
                    // so one bad entry does not stop the remaining services.
                    String sValidHost = RMIUtils.checkValidHostName(proxy.getHost());
                    if (sLocalHost.equals(sValidHost))
                    {
                        RemoteValue rv = stopSvc(proxy.getShortName(), -1);
                        if (rv != null)
                        {
                            System.err.println(rv);
                        }
                    }
                }
                catch (Exception e)
                {
                }
            }
        }
    }

    /**
     * This method can be executed from the command line.
     * This method does not return. It exits the shell with the error code
     * returned by the execution of the specified command.
     * It exits with a System.exit().
     * @param  argv  Argument variable.
     */
    public static void main(String[] argv)
    {
        HashMap hmParameters = TestUtils.parseInputParameters(argv);

        String sCmd = StringUtils.checkString((String)hmParameters.get("cmd"), null);
        String sHost = StringUtils.checkString((String)hmParameters.get("host"), null);
        String sType = StringUtils.checkString((String)hmParameters.get("type"), null);
        String sSvc = StringUtils.checkString((String)hmParameters.get("svc"), null);
        // A missing or unparsable thread defaults to -2, not -1, because -1 already means "stop
        // the whole service" in stopSvc; -2 marks "not given" so the stop-thread check below can
        // reject it.
        int iThreadNumber = StringUtils.checkInt((String)hmParameters.get("thread"), -2);

        if (sCmd == null)
        {
            // printUsage calls System.exit, so it never returns here; that is what keeps a null
            // sCmd or null adminCmd from reaching the switch below.
            printUsage(0);
        }

        AdminSvcTypeEnum type = AdminSvcTypeEnum.getEnumFromStrValue(sType);
        AdminCmdEnum adminCmd = AdminCmdEnum.getEnumFromStrValue(sCmd);

        if (adminCmd == null)
        {
            System.err.println("Unknown command '" + sCmd + "'");
            printUsage(0);
        }

        RemoteValue rv = null;
        // These case numbers must match AdminCmdEnum.num values; 9 is not handled here and falls
        // to the unsupported-command default.
        switch (adminCmd.num)
        {

        case AdminCmdEnum.START : // start
        case AdminCmdEnum.STOP : // stop
        case AdminCmdEnum.STOP_THREAD : // stop thread
        case AdminCmdEnum.ABORT : // abort
        case AdminCmdEnum.STATUS : // status
        case AdminCmdEnum.STATUS_FOR_CMD_LINE : // status for command line
        case AdminCmdEnum.CHECK : // check
            if (sSvc == null)
            {
                System.err.println("Need a service for this command");
                printUsage(0);
            }

            // Start is the only command that uses host and type; other commands accept them but
            // never read them.
            if (AdminCmdEnum.START == adminCmd.num &&
                    (sHost == null || type == null))
            {
                System.err.println("Need a hostname and a valid service type for this command");
                printUsage(0);
            }
            // Only stop thread needs a number; for stop, execCmdOnSvc passes -1 itself and ignores
            // iThreadNumber.
            if (AdminCmdEnum.STOP_THREAD == adminCmd.num &&
                    (-2 == iThreadNumber))
            {
                System.err.println("Need a thread number for this command");
                printUsage(0);
            }

            rv = execCmdOnSvc(sSvc, adminCmd, sHost, type, iThreadNumber);
            break;

        case AdminCmdEnum.UNBIND : // unbind
            if (sSvc == null)
            {
                System.err.println("Need a service for this command");
                printUsage(0);
            }

            rv = unbindLocalSvc(sSvc);
            break;

        case AdminCmdEnum.RMI_STATUS : // rmi status
            rv = getRMIStatus();
            break;

        // stopLocal prints its own results and leaves rv null, so nothing more is printed and the
        // process exits 0.
        case AdminCmdEnum.STOP_LOCAL : // stop local
            stopLocal();
            break;

        case AdminCmdEnum.CHECK_RMI_STATUS_BEFORE_SCRIPT_EXECUTION : // rmi status for script execution
            rv = getRMIStatusForScriptExecution();

            break;

        default :
            rv = new RemoteValue(
                    adminCmd.getNonLocalizedString(), 
                    false, 
                    AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_COMMAND_NOT_SUPPORTED)
                    );
            break;
        }

        if (rv != null)
        {
            System.err.println(rv);
            // The command number doubles as the selector for a special exit code; every other
            // command exits 0 even when the RemoteValue reports failure.
            int errornum = adminCmd.num;
            // for script execution, exit with 5 when services are bound
            if (errornum == AdminCmdEnum.CHECK_RMI_STATUS_BEFORE_SCRIPT_EXECUTION)
            {
                // Only the script-execution command carries a count as its value, so this cast is
                // safe only under errornum 11; any bound service makes the process exit with 5,
                // while zero services falls through to exit 0.
                if (((Integer)rv.getValue()).intValue() != 0)
                {
                    System.exit(5);
                }
            }
        }


        System.exit(0);
    }

}
