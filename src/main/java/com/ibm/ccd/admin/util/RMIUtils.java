package com.ibm.ccd.admin.util;

import com.ibm.ccd.admin.common.CacheChangeRemoteValue;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminCheckEnum;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.enums.gen.ObjectCacheType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.LoginLogoutListener;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class RMIUtils {

    public static final String copyright = "Licensed Material - Property of IBM "
            + ", 5724-I68."
            + " Copyright IBM Corp. 2000, 2007"
            + " - All Rights Reserved."
            + " US Government Users Restricted Rights - Use, duplication or disclosure"
            + " restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Read once when the class loads, so later configuration changes are not seen here.
     */
    private static final String USER_NAME = Configuration.getValue("db_userName");
    private static final String RMI_PORT = Configuration.getValue("rmi_port");
    private static final String APPSVR_PORT = Configuration.getValue("appsvr_port");
    public static final String LOCALHOST = "localhost";

    public RMIUtils() {
    }

    /**
     * Resolved svc's rmi name on the local host.
     *
     * @throws AustinException When cannot find host name
     */
    public static String resolveRMIName(String sSvcShortName, AdminSvcTypeEnum svcType)
            throws AustinException {

        return resolveRMIName(LOCALHOST, sSvcShortName, svcType);
    }

    /**
     * Constructs a string that represents an RMI name for a administration service.
     *
     * @param sHost Host to resolve
     * @return Resolved name.
     * @throws AustinException When cannot lookup host.
     */
    public static String resolveRMIName(String sHost, String sSvcShortName,
            AdminSvcTypeEnum svcType) throws AustinException {

        return resolveRMIHost(sHost) + "/" + USER_NAME + "/" + svcType.str + "/" + sSvcShortName;
    }

    /**
     * Return the host part of the rmi string with the configured RMI port, in the form
     * "rmi://host:port".
     *
     * @param sHost original Host to resolve
     * @return Resolved host.
     * @throws AustinException When cannot lookup host.
     */
    public static String resolveRMIHost(String sHost) throws AustinException {
        return "rmi://" + checkValidHostName(sHost) + ":" + RMI_PORT;

    }

    /**
     * Binds the service with it's default security name and returns the name.
     *
     * @return Return name
     */
    public static String bindLocalSvc(IRemoteSvc svc) throws RemoteException, MalformedURLException {

        // find out if the service is already bound on a configured host under another
        // name/type
        String sSvcShortName = SvcUtils.getCurrentSvcShortName();

        // The short name is matched against every configured host and every user and type, so
        // binding fails if this name is already bound anywhere, including by an earlier run on
        // this host.
        String sOldSvc = findSvcFullName(sSvcShortName);
        if (sOldSvc != null) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.ADMIN_ERROR_SERVICE_ALREADY_BOUND_TO,
                    new Object[] { sSvcShortName, sOldSvc }));
        }

        String sSvcType = SvcUtils.getCurrentSvcType();

        // The default type is rejected because it gives no RMI service type to bind under.
        if ("default".equals(sSvcType)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.ADMIN_ERROR_UNKNOWN_SERVICE_TYPE, new Object[] { sSvcType }));
        }

        String sSvcFullName = resolveRMIName(sSvcShortName,
                AdminSvcTypeEnum.getEnumFromStrValue(sSvcType));

        // Replaces any existing binding under exactly this full name.
        Naming.rebind(sSvcFullName, svc);
        AustinContext.serviceBindString = sSvcFullName;
        int iSvcRmiPort = SvcUtils.getCurrentRmiPort();
        // Port 0 means the service object was exported on an anonymous port.
        String sRmiMsg = iSvcRmiPort != 0 ? "(using rmi port " + iSvcRmiPort + ")"
                : "(using anonymous rmi port)";

        System.out.println("Service bound to '" + sSvcFullName + "' " + sRmiMsg + " on "
                + new Date());

        // Only the application server type resets logout times when it binds on restart.
        if (AdminSvcTypeEnum.APPSVR_ENUM.db.equals(sSvcType)) {
            LoginLogoutListener.setLogoutTimesOnServerRestart(sSvcFullName);
        }
        return sSvcFullName;
    }

    /**
     * Unbinds the service
     */
    public static void unbindSvc(IRemoteSvc svc) {
        if (svc != null) {
            try {
                Naming.unbind(svc.getSvcFullName());
            } catch (Exception ex) {
                //Ignore this
            }
        }
    }

    /**
     * Unbinds the service from the local host under every service type.
     */
    public static void unbindLocalSvc(String sSvcShortName) {
        String sSvcFullName;
        AdminSvcTypeEnum[] aTypes = AdminSvcTypeEnum.getEnums();

        // The type the service was bound under is not known here, so unbinding is tried under
        // every type. Names that are not bound throw and are ignored.
        for (int i = 0; i < aTypes.length; i++) {
            try {
                sSvcFullName = resolveRMIName(sSvcShortName, aTypes[i]);
                Naming.unbind(sSvcFullName);
            } catch (Exception ex) {
                // Ignore if Naming unbind does not work.
            }
        }
    }

    /**
     * Returns remote interface by full name or null
     */
    public static IRemoteSvc getSvc(String sSvcFullName) {
        IRemoteSvc svc = null;
        if ((sSvcFullName != null)) {
            try {
                // Returns null when the lookup fails or the bound object is not an IRemoteSvc,
                // because the cast exception is caught too.
                svc = (IRemoteSvc) Naming.lookup(sSvcFullName);
            } catch (Exception ex) {
                // Ignore for now
            }
        }
        return svc;
    }

    /**
     * Returns remote interface by service name on specified host
     *
     * @throws AustinException When cannot look up remote host.
     */
    public static IRemoteSvc getSvc(String sHost, String sSvcShortName, AdminSvcTypeEnum svcType)
            throws AustinException {
        return getSvc(resolveRMIName(sHost, sSvcShortName, svcType));
    }

    /**
     * Returns result of the check
     */
    public static AdminCheckEnum checkSvc(IRemoteSvc svc) {
        AdminCheckEnum check;
        AdminCheckEnum checkResult;
        if (svc == null) {
            check = AdminCheckEnum.NOT_FOUND_ENUM;
            checkResult = check;
        } else {
            try {
                svc.heartBeat();
                check = AdminCheckEnum.RUNNING_ENUM;
                checkResult = check;
            } catch (Exception e) {
                check = AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM;
                checkResult = check;
            }
        }
        return checkResult;
    }

    /**
     * Find service full names from all properly configured hosts, then filter out only those from
     * the specified host
     */
    public static ArrayList findSvcFullNamesOnHost(String sHost) {
        ArrayList services;
        ArrayList result;
        if (sHost != null) {
            ArrayList alSvcFullNames;
            ArrayList alHostServiceList = new ArrayList();

            // All service full names
            alSvcFullNames = findSvcFullNames();

            for (int i = 0; alSvcFullNames != null && i < alSvcFullNames.size(); i++) {
                String service = (String) alSvcFullNames.get(i);
                // Entries from Naming.list take the form //host:port/name, so skipping the two
                // leading slashes and stopping at the colon leaves the host. The match with sHost
                // is case-sensitive.
                String host = service.substring(2, service.indexOf(":"));
                if (host.equals(sHost)) {
                    alHostServiceList.add(service);
                }
            }

            // Returns null instead of an empty list when nothing is found or sHost is null.
            services = alHostServiceList.size() > 0 ? alHostServiceList : null;
            result = services;
        } else {
            services = null;
            result = services;
        }

        return result;
    }

    /**
     * Finds service full names by communicating with all properly configured hosts.
     */
    public static ArrayList findSvcFullNames() {
        ArrayList services;
        ArrayList result;
        String[] aNames;
        int i, j;
        String sHost;

        String[] aHosts = RMIUtils.getListOfHosts();

        if (aHosts != null) {
            ArrayList alSvcFullNames = new ArrayList(50);

            for (i = 0; i < aHosts.length; i++) {
                sHost = aHosts[i];

                try {
                    // An unreachable host or registry is skipped, so the result covers only hosts
                    // that answered.
                    aNames = Naming.list(resolveRMIHost(sHost));
                    if (aNames != null) {
                        for (j = 0; j < aNames.length; j++) {
                            alSvcFullNames.add(aNames[j]);
                        }
                    }
                } catch (Exception ex) {
                    //Do nothing...
                }
            }

            // Never returns an empty list; null means no host listed any name.
            if (alSvcFullNames.size() == 0) {
                services = null;
                result = services;
            } else {
                services = alSvcFullNames;
                result = services;
            }
        } else {
            services = null;
            result = services;
        }

        return result;
    }

    /**
     * Finds full name by service short name
     */
    public static String findSvcFullName(String sSvcShortName) {
        String name;
        String result;
        search: {
            if (sSvcShortName == null) {
                name = null;
                result = name;
            } else {
                String[] aHosts = RMIUtils.getListOfHosts();
                String sHost;
                int i, j;

                if (aHosts != null) {
                    for (i = 0; i < aHosts.length; i++) {
                        sHost = aHosts[i];
                        try {
                            String[] aNames = Naming.list(resolveRMIHost(sHost));

                            if (aNames != null) {
                                for (j = 0; j < aNames.length; j++) {
                                    String sName = aNames[j];

                                    int iIndex = sName.lastIndexOf("/");
                                    if (-1 != iIndex) {
                                        // Only the part after the last slash is compared, so the
                                        // first host in configuration order that lists the short
                                        // name wins, whatever user or service type it was bound
                                        // under.
                                        if (sSvcShortName.equals(sName.substring(iIndex + 1))) {
                                            name = sName;
                                            result = name;
                                            // Leaves the labeled block with the first match,
                                            // skipping the null assignments below.
                                            break search;
                                        }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            //Do nothing...
                        }
                    }
                    name = null;
                    result = name;
                } else {
                    name = null;
                    result = name;
                }
            }
        }
        return result;
    }

    /**
     * Finds all hosts on which AMS has been configured to run at least one service
     *
     * @return Resolved hosts as a string array.
     */
    public static String[] getListOfHosts() {
        String[] hosts;
        String[] result;
        String sHost;

        try {
            AustinNode anRoot = new AustinNode(XMLUtils.read(new FileReader(SvcUtils
                    .findFileInEtc("admin_properties.xml")), false));
            ArrayList alHost = new ArrayList();

            AustinNode[] ans = anRoot.getNodes("cluster/host", false);
            if (ans != null) {
                for (int i = 0; i < ans.length; i++) {
                    sHost = ans[i].getValue("@name");
                    // A configured localhost entry is stored as the short local name, for example
                    // srv1 for srv1.dom, so it compares equal to what checkValidHostName resolves
                    // localhost to.
                    if (LOCALHOST.equals(sHost)) {
                        sHost = resolveLocalHost();
                    }

                    // The same host listed twice, directly or through localhost, appears only
                    // once.
                    if (!alHost.contains(sHost)) {
                        alHost.add(sHost);
                    }
                }
            }

            hosts = (String[]) alHost.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
            result = hosts;
        } catch (Exception ex) {
            hosts = null;
            result = hosts;
        }

        return result;
    }

    /**
     * Tries to resolve local host name.
     *
     * @return Resolved host.
     * @throws AustinException When cannot resolve host.
     */
    public static String resolveLongLocalHost() throws AustinException {
        String sHost = null;
        try {
            InetAddress address = InetAddress.getLocalHost();
            sHost = address.getHostName();
        } catch (Exception ex) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.ADMIN_ERROR_CAN_NOT_RESOLVE_LOCALHOST_NAME));
        }
        return sHost;
    }

    /**
     * Tries to resolve local host name up to the first period.
     *
     * @return Resolved host.
     * @throws AustinException When cannot resolve host.
     */
    private static String resolveLocalHost() throws AustinException {
        String sHost = null;
        try {
            InetAddress address = InetAddress.getLocalHost();
            sHost = address.getHostName();
            // Keeps the name only up to the first period, e.g. srv1.dom becomes srv1. A name
            // without a period is returned unchanged.
            int iIndex = sHost.indexOf(".");
            if (iIndex != -1) {
                sHost = sHost.substring(0, iIndex);
            }
        } catch (Exception ex) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.ADMIN_ERROR_CAN_NOT_RESOLVE_LOCALHOST_NAME));
        }
        return sHost;
    }

    /**
     * Checks and validates host name against the configured hosts.
     *
     * @param sHost to resolve
     * @return Resolved host.
     * @throws AustinException When cannot resolve.
     */
    public static String checkValidHostName(String sHost) throws AustinException {
        return checkValidHostName(sHost, false);
    }

    /**
     * Checks and validates host name.
     *
     * @param sHost to check
     * @param bUpper if true the host name is returned in upper case.
     * @return string with checked host name.
     * @throws AustinException When cannot resolve.
     */
    public static String checkValidHostName(String sHost, boolean bUpper) throws AustinException {
        String[] allHosts = RMIUtils.getListOfHosts();
        boolean bFound = false;
        // Localhost matches in any case here, but getListOfHosts replaces only the exact
        // lower-case name.
        if (LOCALHOST.equalsIgnoreCase(sHost)) {
            sHost = RMIUtils.resolveLocalHost();
        }
        if (allHosts != null && sHost != null) {
            for (int i = 0; i < allHosts.length; i++) {
                if (sHost.equalsIgnoreCase(allHosts[i])) {
                    bFound = true;
                    break;
                }
            }
        }

        if (!bFound) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.ADMIN_ERROR_INVALID_NOT_FOUND, new Object[] { sHost }));
        }

        // This branch is reached only when sHost matched a configured host, so it is never null
        // here.
        sHost = sHost == null ? null : (bUpper ? sHost.toUpperCase() : sHost);
        return sHost;
    }

    /**
     * Invoke JVMCache Invalidation call on other Connectivty services.
     *
     * @param objectType type of the cached object
     * @param cacheKey key of the cached object
     * @return always true
     */
    public static boolean invokeJVMCacheInvalidation(ObjectCacheType objectType, Object cacheKey) {
        ArrayList list = findSvcFullNames();
        if (list == null) {
            return true;
        }
        String[] serviceNames = (String[]) list.toArray(new String[list.size()]);
        IRemoteSvc obj = null;
        String currSevcName = SvcUtils.getCurrentSvcShortName();
        String currSevcFullName = findSvcFullName(currSevcName);

        for (int ii = 0; ii < serviceNames.length; ii++) {
            // Send Invalidation Request to all the other services expect
            // the original Caller service.
            if (!serviceNames[ii].equals(currSevcFullName)) {
                obj = RMIUtils.getSvc(serviceNames[ii]);

                // A new value object is sent for each target service.
                CacheChangeRemoteValue objrv = new CacheChangeRemoteValue();
                objrv.m_objectType = objectType.num;
                objrv.m_objectKeys = cacheKey;

                try {
                    if (obj != null) {
                        obj.sendCacheChangeNotification(objrv);
                    }
                } catch (java.rmi.RemoteException re) {
                    System.out.println("error in the sending the Cache Invalidation ");
                    re.printStackTrace();
                }
            }
        }

        return true;
    }

    /**
     * Set the required properties that are needed to start the service: svc_type and optionally
     * svc_name
     */
    public static void setSvcTypeAndName(AdminSvcTypeEnum svcType) {
        if (svcType == null) {
            System.err.println("Invalid service type. Exiting");
            // Ends the JVM with status 0 even though no service type was given.
            System.exit(0);
        }

        // Set the type of service as a system property so it can be used by
        // other services which query it.

        String sSvcType = svcType.str;

        System.setProperty("svc_type", sSvcType);

        // name is not mandatory. if not specified, is set to default
        // For service type 0 the name is derived from the local host

        if (svcType.num == AdminSvcTypeEnum.ADMIN) {
            // For type number 0 the name is always derived from the host and overrides any
            // svc_name already set, e.g. admin_SRV1. An unknown local host throws the unchecked
            // AustinException out of this method.
            System.setProperty("svc_name", RMIUtils.getAdminShortNameOnHost(RMIUtils.LOCALHOST));
        }

        String sSvcShortName = System.getProperty("svc_name");

        // A missing or empty name becomes default, so svc_name is always set after this point.
        if (sSvcShortName == null || "".equals(sSvcShortName)) {
            sSvcShortName = "default";
            System.setProperty("svc_name", sSvcShortName);
        }

        System.err.println("Trigo service set to: " + sSvcShortName + " (type: " + sSvcType + ")");

        // Re-configure logging now that the service type and name are set.
        Logger.configureSystem();
        doRuntimeChecks(sSvcType);
    }

    /**
     * Prints the JVM's default encoding.
     *
     * @param module service type being started.
     */
    private static void doRuntimeChecks(String module) {
        final InputStream is = new ByteArrayInputStream(new byte[0]);
        final InputStreamReader reader = new InputStreamReader(is);
        // A reader over an empty stream with no charset given reports the JVM default encoding.
        String encoding = reader.getEncoding();
        System.out.println("JVM using default encoding [" + encoding + "].");
    }

    /**
     * Get the admin short name on host.
     *
     * @param sHost to resolve.
     * @return string with short name.
     * @throws AustinException if cannot resolve.
     */
    public static String getAdminShortNameOnHost(String sHost) throws AustinException {

        // The host is upper-cased, so srv1 gives admin_SRV1.
        return "admin_" + checkValidHostName(sHost, true);
    }

    /**
     * Returns host name (format: HOST:port) associated with this source instance.
     *
     * @return local host name and application server port
     * @throws AustinException if the local host cannot be resolved
     */
    public static String getHostAndPort() throws AustinException {
        // Uses the application server port, not the RMI port, and the host in its configured case.
        return checkValidHostName(RMIUtils.LOCALHOST) + ":" + RMIUtils.APPSVR_PORT;
    }

    /**
     * Main method
     *
     * @param argv command line arguments (if applicable).
     * @throws AustinException when a rmi error occur.
     */
    public static void main(String[] argv) throws AustinException {
        HashMap hmParameters;
        String sHost;

        hmParameters = TestUtils.parseInputParameters(argv);
        // Falls back to localhost when no host parameter is given.
        sHost = StringUtils.checkString((String) hmParameters.get("host"), "localhost");
        System.out.println("localhost: " + RMIUtils.resolveLocalHost());
        System.out.println("long localhost: " + RMIUtils.resolveLongLocalHost());
        System.out.println("shortname: " + RMIUtils.checkValidHostName(sHost));
        System.out.println("localhost and port: " + getHostAndPort());
    }
}
