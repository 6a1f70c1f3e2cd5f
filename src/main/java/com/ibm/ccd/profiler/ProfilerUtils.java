package com.ibm.ccd.profiler;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.profiler.client.ProfilerClient;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Static helpers that locate profiler-capable services through the location service, by name
 * matching on their full names, and that load profiler adapters.
 */
public class ProfilerUtils {

    private static final String PORT_PREFIX = "profiler_port_";

    protected static final Logger logger = Logger.getLogger(ProfilerUtils.class.getName());

    /**
     * Return the name of the profiler for the specified service type and service name. The service type can be "admin",
     * "event", "queue", "workflow", etc. The service name can be specified as "admin_HOSTNAME",
     * "eventprocessor_HOSTNAME", "queuemanager_HOSTNAME", "workflowengine_HOSTNAME", etc.
     * 
     * @param serviceType Type of service
     * @param serviceName Name of the service
     * @return Profiler name or null
     */

    private static String getProfilerName(String serviceType, String serviceName) {
        IProfilerAction profiler = getProfilerAction(serviceType, serviceName);

        // Any failure, including a null profiler, is printed and not thrown, so callers get null
        // for both "no service" and "no parameter".
        String profilerName = null;
        try {
            profilerName = profiler.getParameter("PROFILER_NAME");
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return profilerName;
    }

    public ProfilerUtils() {

    }

    /**
     * Returns a profiler action object (i.e., the IProfilerAction implementation). The ProfilerAction interface allows
     * consolidating the business logic between the profiler command line tool and the profiler mbean in one central
     * place.
     * 
     * @param serviceType - e.g. admin, queue, event, workflow
     * @param serviceName - if null then the default service name of type serviceType on this host is used.
     * @return The remote service cast to IProfilerAction
     */
    public static IProfilerAction getProfilerAction(String serviceType, String serviceName) {

        IProfilerAction profilerAction;

        // A null serviceName falls back to this host's default name for the type.
        String svcFullName = findSvcFullName(serviceType, serviceName);
        IRemoteSvc svc = RMIUtils.getSvc(svcFullName);

        // The cast throws ClassCastException if the found service does not implement
        // IProfilerAction.
        profilerAction = (IProfilerAction) svc;

        return profilerAction;
    }

    /**
     * Create a new profiler adapter
     * 
     * @param profilerOpts Options to load the profiler
     * @return Reference to the profiler object
     */
    public static IProfiler createProfilerAdapter(String serviceType, String profilerOpts) {
        IProfiler adapter = null;
        String profilerPort;

        // Options are "name__port", split at the first "__". For example, "prof__8849" gives name
        // "prof" and port "8849", and "a__b__c" gives port "b__c".
        int idx = profilerOpts.indexOf("__");

        String profilerName = "";
        profilerPort = "";

        // With no "__", or "__" at position 0, the name stays empty and no adapter is created, so
        // null is returned.
        if (idx > 0) {
            profilerName = profilerOpts.substring(0, idx);
            profilerPort = profilerOpts.substring(idx + 2);
        }

        if (profilerName != null && profilerName.trim().length() != 0) {

            // The adapter class is configured per profiler under the key "<name>_adapter_class".
            String adapterClassName = Configuration.getValue(profilerName + "_adapter_class");

            // Load property hashtable
            Hashtable userProps = new Hashtable();
            userProps.put("SERVICE_TYPE", serviceType);
            userProps.put("PROFILER_PORT", profilerPort);

            try {
                // Load and initialize profiler adapter class
                Class profilerClass = Class.forName(adapterClassName);
                // The adapter class needs a public no-argument constructor and must implement
                // IProfiler.
                adapter = (IProfiler) profilerClass.newInstance();
                adapter.init(userProps);
            } catch (IllegalAccessException e) {
                logger.error(MessageUtils.getErrorMessage(
                    ResourceList.PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER,
                    new String[] { profilerName, adapterClassName }), e);
                adapter = null;
            } catch (InstantiationException e) {
                logger.error(MessageUtils.getErrorMessage(
                    ResourceList.PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER,
                    new String[] { profilerName, adapterClassName }), e);
                adapter = null;
            } catch (Exception e) {
                logger.error(MessageUtils.getErrorMessage(
                    ResourceList.PROFILER_ERROR_LOADING_PROFILER_ADAPTER,
                    new String[] { profilerName, adapterClassName }), e);
                adapter = null;
            }

        }

        return adapter;
    }

    /**
     * Rename a file
     * 
     * @param srcFileName
     * @param targetFileName
     */
    public static void renameFile(String srcFileName, String targetFileName) {
        File file = new File(srcFileName);
        // The boolean result of renameTo is ignored, so a failed rename goes unreported.
        file.renameTo(new File(targetFileName));
    }

    /**
     * Returns the full service names for the specified service type. The service name contains host
     * name. The service name can be like: "/LocationService/HOSTNAME/queuemanager_HOSTNAME",
     * "/LocationService/HOSTNAME/eventprocessor_HOSTNAME",
     * "/LocationService/HOSTNAME/workflowengine_HOSTNAME", etc.
     * 
     * @param serviceType
     * @return Full qualified location service names, or null if none found
     */
    public static String[] findSvcFullNamesByType(String serviceType) {
        String serviceFullNames[] = null;

        ArrayList<String> allSvcFullNames = RMIUtils.findSvcFullNames();

        // Callers get null rather than an empty array when nothing is registered or nothing
        // matches.
        if ((allSvcFullNames == null) || (allSvcFullNames.size() == 0)) {
            return serviceFullNames;
        }

        ArrayList<String> svcFullNamesList = new ArrayList<String>();
        for (String svcFullName : allSvcFullNames) {
            // Slashes on both sides require the type to be a whole path segment. An unrecognised
            // type formats to "", so only names containing "//" would match.
            if (svcFullName.contains("/" + getFormattedServiceType(serviceType) + "/")) {
                svcFullNamesList.add(svcFullName);
            }
        }

        serviceFullNames = ProfilerUtils.convertToStringArray(svcFullNamesList);

        return serviceFullNames;
    }

    /**
     * Find the location service name of a service with the specified type and name.
     * 
     * @param serviceType (admin, queue, event, workflow)
     * @param serviceName if serviceName is null then the default service name on this host is used
     * @return Full location service name, or null if not found
     */
    public static String findSvcFullName(String serviceType, String serviceName) {
        String svc = null,
        svcName;
        String[] svcFullNames = findSvcFullNamesByType(serviceType);

        if (svcFullNames == null) {
            return svc;
        }

        for (int i = 0; i < svcFullNames.length; i++) {

            // A null entry ends the scan.
            if (svcFullNames[i] == null) {
                break;
            }

            if (serviceName == null) {
                // This gives the same value on every pass. An unrecognised type yields null here,
                // which matches no service.
                svcName = getDefaultServiceName(serviceType);
            } else {
                svcName = serviceName;
            }
            // The name must equal the last path segment or the whole full name, and the first hit
            // wins.
            if (svcFullNames[i].endsWith("/" + svcName) || svcFullNames[i].equals(svcName)) {
                svc = svcFullNames[i];
                break;
            }
        }

        return svc;
    }

    /**
     * Find the simple service names of the services for the specified service type.
     * 
     * @param serviceType (admin, queue, event, workflow)
     * 
     * @return Service names, or null if none found
     */
    public static String[] findSvcNamesByType(String serviceType) {
        String svcName;
        String[] svcNames = null;

        String serviceFullNames[] = findSvcFullNamesByType(serviceType);

        if ((serviceFullNames == null) || (serviceFullNames.length == 0)) {
            return svcNames;
        }

        ArrayList<String> svcNamesList = new ArrayList<String>();
        for (int i = 0; i < serviceFullNames.length; i++) {
            String svcFullName = serviceFullNames[i];
            int idx = svcFullName.lastIndexOf("/");
            // The text after the last slash is kept. "/LocationService/HOST/queuemanager_HOST"
            // gives "queuemanager_HOST". With no slash, idx is -1 and the whole string is kept.
            svcName = svcFullName.substring(idx + 1);
            svcNamesList.add(svcName);
        }

        svcNames = ProfilerUtils.convertToStringArray(svcNamesList);

        return svcNames;

    }

    /**
     * Find services with the specified service type and profiler is enabled.
     * 
     * @param serviceType
     * @return Array of service names that are profiler enabled
     */
    public static String[] findProfilerEnabledSvcNamesByType(String serviceType) {

        String svcNames[] = findSvcNamesByType(serviceType);

        ArrayList<String> profilerEnabledSvcNamesList = new ArrayList<String>();
        if (svcNames != null) {
            for (int i = 0; i < svcNames.length; i++) {
                String clientSvcName = svcNames[i];
                try {
                    // Create the profiler client
                    ProfilerClient profClient = new ProfilerClient(serviceType, clientSvcName);

                    // A constructor never returns null, so this always adds the name.
                    if (profClient != null) {
                        profilerEnabledSvcNamesList.add(clientSvcName);
                    }
                } catch (Throwable t) {
                }
            }
        }

        String[] svcNamesList = ProfilerUtils.convertToStringArray(profilerEnabledSvcNamesList);

        return svcNamesList;
    }

    /**
     * Convert an array list to a string array.
     * 
     * @param list
     * @return String array object or null
     */
    private static String[] convertToStringArray(ArrayList<String> list) {
        String[] array = null;

        // Null, not an empty array, is the agreed "nothing" result, and the callers test for null.
        if ((list == null) || (list.size() == 0)) {
            return array;
        }

        array = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i);
        }

        return array;
    }

    /**
     * Given a service type, return the default service name on the current machine.
     * 
     * @param serviceType admin, queue, event, workflow, scheduler, appsvr
     * @return service name for the service type, or null if serviceType argument is wrong
     */
    public static String getDefaultServiceName(String serviceType) {
        String serviceName = null;

        if ((serviceType == null) || (serviceType.trim().length() == 0)) {
            return serviceName;
        }

        String hostname = ProfilerUtils.getShortHostName();
        if (hostname != null) {
            // Service names carry the host in upper case, for example "admin_BIGBOX". If the host
            // lookup failed, this gives "admin_LOCALHOST".
            hostname = hostname.toUpperCase();
        }

        if (serviceType.equals("admin")) {
            serviceName = "admin_" + hostname;
        } else if (serviceType.equals("event")) {
            serviceName = "eventprocessor_" + hostname;
        } else if (serviceType.contains("queue")) {
            serviceName = "queuemanager_" + hostname;
        } else if (serviceType.equals("workflow")) {
            serviceName = "workflowengine_" + hostname;
        } else if (serviceType.equals("scheduler")) {
            serviceName = "scheduler_" + hostname;
        }  else if (serviceType.equals("appsvr")) {
            serviceName = "appsvr_" + hostname;
        } 

        return serviceName;
    }

    /**
     * @param serviceType
     * @return Name of the service type as used in full service names (e.g., admin, workflowengine...)
     */
    private static String getFormattedServiceType(String serviceType) {
        String formattedSvcType = "";

        if ((serviceType == null) || (serviceType.trim().length() == 0)) {
            return formattedSvcType;
        }

        // The checks run in order and the first keyword found wins. A type containing both "admin"
        // and "event" maps to "admin".
        if (serviceType.contains("admin")) {
            formattedSvcType = "admin";
        } else if (serviceType.contains("event")) {
            formattedSvcType = "eventprocessor";
        } else if (serviceType.contains("queue")) {
            formattedSvcType = "queuemanager";
        } else if (serviceType.contains("workflow")) {
            formattedSvcType = "workflowengine";
        } else if (serviceType.contains("scheduler")) {
            formattedSvcType = "scheduler";
        } else if (serviceType.contains("appsvr")) {
            formattedSvcType = "appsvr";
        } 

        return formattedSvcType;
    }

    /**
     * Return the name of the local host sans the qualifier portions.
     * <p>
     * e.g. If the host is <code>bigbox.example</code> return <code>bigbox</code>.
     *
     * @return The name of the local host (sans qualifiers).
     */
    public static String getShortHostName() {
        String hostname;
        try {
            InetAddress localaddr = InetAddress.getLocalHost();
            hostname = localaddr.getHostName();
            // Only the part before the first dot is kept, so "bigbox.example" becomes "bigbox".
            int qual_idx = hostname.indexOf(".");
            if (qual_idx >= 0) {
                hostname = hostname.substring(0, qual_idx);
            }
        } catch (Exception uhex) {
            // Any lookup failure falls back to "localhost" instead of propagating.
            hostname = "localhost";
        }
        return hostname;
    }

}
