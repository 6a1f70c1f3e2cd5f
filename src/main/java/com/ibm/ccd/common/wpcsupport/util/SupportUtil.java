/*
 * Gathers support data for an installation: it turns an XML description of a database, cluster
 * nodes and services into an HTML report, zips service log folders, copies configured files with
 * find/replace masks applied, and answers small command-line queries. The static block reads the
 * file collection configuration once at class load into hmFiles, which collectFiles later walks.
 * collectFiles then calls collectWPCLogs, which looks up running services through RMIUtils and
 * zips their log folders with compressFilesAndFolders. getSystemInfo and getIndividualServiceInfo
 * write the systemInfo, totalMemory and totalUsedMemory XML elements that generateHTMLReport reads
 * by the same names. The collection methods record progress and errors in a WPCSupportRemoteStatus
 * instead of throwing.
 */
package com.ibm.ccd.common.wpcsupport.util;

import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcProxy;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Util class to get info for support
 */
public class SupportUtil {

    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
        "Copyright IBM Corp. 2000, 2007 " +
        "- All Rights Reserved. US Government Users Restricted Rights " +
        "- Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";
    /**
     * The logger is obtained under the Configuration class name, so debug output from
     * getUTFMessage appears under that name.
     */
    private static Logger m_logger = Logger.getLogger(Configuration.class.
        getName());
    /**
     * Command values that main compares against the cmd parameter.
     */
    private static final String OPTION_DUMP = "dump";
    private static final String OPTION_VERSION = "version";
    private static final String OPTION_TMPDIR = "tmpdir";
    private static final String OPTION_VALIDATE_SERVICE = "validateServc";
    private static final String OPTION_CHKADMIN = "validateAdmin";
    private static final String OPTION_GETTIMESTAMP = "getTimeStamp";
    /**
     * Resolved against Const.TOP and read only once, in the static block below.
     */
    private static final String FILE_COLLECTOR_CONF_FILE = "etc/default/file_collection.xml";
    /**
     * Each file element in that configuration carries name and collect attributes and may hold
     * masks/mask children with find and replace text.
     */
    private static final String NAME = "name", COLLECT = "collect", FILE = "file";
    /**
     * Maps a file path to its ordered mask list, or to null when the file has no masks. It stays
     * null if the configuration could not be read.
     */
    private static HashMap<String, ArrayList<FindReplaceHolder>> hmFiles = null;
    /**
     * Log root under Const.TOP, which holds one folder per service, named by the service short
     * name.
     */
    private static final String LOGSDIR = "logs";
    private static final String ZIPEXT = ".zip";
    private static final String ALLLOGSZIP = "allLogs.zip";
    /**
     * WPCLOGS and CONFDIR are subfolders created under the output directory given to the
     * collection methods.
     */
    private static final String WPCLOGS = "wpcLogs";
    private static final String CONFDIR = "WPCConfigurationFiles";

    /**
     * Constructs an instance.
     */
    public SupportUtil() {}

    /**
     * Captured once at class load, so every message later comes from this context and not from
     * whatever context is current at call time.
     */
    private static AustinContext m_ctx = AustinContext.getCurrentContext();

    static {
        // Only files whose collect attribute is exactly "yes" enter hmFiles. Other values, such as
        // "no" or "Yes", are skipped.
        try {
            //Get the configuration file map
            AustinNode anRoot = new AustinNode(XMLUtils
                .read(new FileReader(Const.TOP
                + "/" + FILE_COLLECTOR_CONF_FILE), true));
            // The map is created before the loop, so an exception on a later file element leaves
            // the entries already added in place.
            hmFiles = new HashMap<String, ArrayList<FindReplaceHolder>>();

            //Nodes to process under FILE tag
            AustinNode[] ans = anRoot.getNodes(FILE, false);
            if (ans != null) {
                for (int i = 0; i < ans.length; i++) {
                    String sFileName = ans[i].getValue("@" + NAME);
                    String sCollect = ans[i].getValue("@" + COLLECT);
                    // A file element without a collect attribute makes this comparison throw a
                    // NullPointerException, which the catch below swallows, and the rest of the
                    // file list is lost.
                    if (sCollect.equals("yes")) {
                        //Get the masks(find and replace) to be applied to the file
                        AustinNode[] anMasks = ans[i]
                            .getNodes("masks/mask", false);
                        // Stays null until the first mask is read, so a file with no mask elements
                        // maps to null rather than to an empty list.
                        ArrayList<FindReplaceHolder> alMasks = null;
                        if (anMasks != null) {
                            for (int j = 0; j < anMasks.length; j++) {
                                String find = anMasks[j]
                                    .getNode("find", false).getValue();
                                String replace = anMasks[j]
                                    .getNode("replace", false).getValue();
                                if (alMasks == null) {
                                    alMasks = new ArrayList<FindReplaceHolder>();
                                }
                                alMasks.add(new FindReplaceHolder(find, replace));
                            }
                        }
                        // A repeated file name replaces the earlier entry together with its masks.
                        SupportUtil.hmFiles.put(sFileName, alMasks);
                    }
                }
            }
        } catch (Exception ex) {
            // The failure is only printed. The class still loads, and hmFiles is either null or
            // partly filled.
            ex.printStackTrace();
        }
    }

    /**
     * Builds an HTML table with one row per key/value pair.
     *
     * @param name
     * @param keyvalues
     * @return the HTML table
     */
    public static String getTable(String name, HashMap keyvalues) {
        // Builds a bordered table with a bold caption, then one two-cell row per entry. Keys and
        // values are inserted as they are, with no HTML escaping.
        StringBuffer sb = new StringBuffer();
        sb.append(
            "<table cellspacing=\"0\" border=\"1\" width=\"50%\" cellpadding=\"3\">");
        sb.append("<caption><b>" + name + "</b></caption>");
        // Rows follow the HashMap iteration order, not the order the values were put. Every key
        // and value must be a String, or the casts throw ClassCastException.
        Iterator i = keyvalues.keySet().iterator();
        while (i.hasNext()) {
            String key = (String) i.next();
            sb
                .append("<tr><td>" + key + "</td><td>" +
                (String) keyvalues.get(key) + "</td></tr>");
        }
        sb.append("</table>");
        return sb.toString();
    }

    /**
     * @param xmlFile
     * @return the HTML report
     * @throws Exception
     */
    public static String generateHTMLReport(String xmlFile) throws Exception {
        // Reads a report XML with an optional database element and any number of node elements,
        // each holding systemInfo and service children. A missing child element surfaces as a
        // NullPointerException to the caller.
        AustinNode anRoot = new AustinNode(XMLUtils
            .read(new FileReader(xmlFile), true));
        StringBuffer sb = new StringBuffer();
        HashMap reportValues = new HashMap();
        sb.append("<html>");
        sb.append("<head>");
        sb.append("   <meta http-equiv=\"Content-Type\" " +
            "content=\"text/html; charset=iso-8859-1\">");
        sb.append("   <meta name=\"Author\" content=\"WPC Support \">");
        sb.append("  <title>wpcsupport report</title>");
        sb.append("</head>");
        sb.append("<body>");
        sb.append("<h1><CENTER>");
        sb.append("WPC Support Report</CENTER></h1>");
        sb.append("<pre>");
        Date date = new Date();
        Calendar rightNow = Calendar.getInstance();
        // The collection time printed is the moment the report is built, not a value read from the
        // XML.
        sb
            .append("Time and date of this collection: " +
            rightNow.getTime());
        sb.append("</pre>");
        sb.append("<hr>");
        AustinNode dbnode = anRoot.getNode("database", false);
        AustinNode[] clusterNodes = anRoot.getNodes("node", false);
        if (clusterNodes != null) {
            for (int i = 0; i < clusterNodes.length; i++) {
                // Builds a link list first. Each anchor is the node name plus its index, so two
                // nodes both named n1 get distinct targets n1_0 and n1_1.
                sb
                    .append("<li><a href=\"#" +
                    clusterNodes[i].getValue("@name") + "_" + i + "\">" +
                    clusterNodes[i].getValue("@name") + "</a></li>");
            }
        }
        if (dbnode != null) {
            // Both product and version children are required once a database element exists.
            reportValues.put("product", dbnode.getNode("product", false)
                .getValue());
            reportValues.put("version", dbnode.getNode("version", false)
                .getValue());
            sb.append(getTable("Database Information", reportValues));
            // reportValues is reused for every table and cleared after each one, so rows from one
            // table never leak into the next.
            reportValues.clear();
        }
        if (clusterNodes != null) {
            for (int i = 0; i < clusterNodes.length; i++) {
                // The anchor target matches the href built in the link list above, name_index.
                sb.append(
                    "<A NAME=" + clusterNodes[i].getValue("@name") + "_" +
                    (i) + ">" + "<h2> Node Name : " +
                    clusterNodes[i].getValue("@name") + "</h2></A><br />");
                AustinNode sysInfo = clusterNodes[i].getNode("systemInfo",
                    false);
                // Each node must have systemInfo containing wpc/version, operatingsys name,
                // version and architecture, and java version and vendor. These are the paths
                // getSystemInfo writes.
                AustinNode wpcversion = sysInfo.getNode("wpc/version", false);
                reportValues.put("WPC Version", wpcversion.getValue());
                sb.append(getTable("Version Information", reportValues));
                reportValues.clear();
                AustinNode osname = sysInfo.getNode("operatingsys/name", false);
                AustinNode osVersion = sysInfo.getNode("operatingsys/version",
                    false);
                AustinNode arch = sysInfo
                    .getNode("operatingsys/architecture", false);
                reportValues.put("Name", osname.getValue());
                reportValues.put("Version", osVersion.getValue());
                reportValues.put("Architecture", arch.getValue());
                sb.append(getTable("Operating System Details", reportValues));
                reportValues.clear();
                AustinNode javaver = sysInfo.getNode("java/version", false);
                AustinNode javaven = sysInfo.getNode("java/vendor", false);
                reportValues.put("Version", javaver.getValue());
                reportValues.put("Vendor", javaven.getValue());
                sb.append(getTable("Java Information", reportValues));
                reportValues.clear();
                // The services table is emitted only when the node has service children, and it
                // has one row per service.
                AustinNode[] serviceNodes = clusterNodes[i].getNodes(
                    "service", false);
                if (serviceNodes != null) {
                    sb
                        .append("<table cellspacing=\"0\" border=\"1\" width=\"50%\" cellpadding=\"3\">");
                    sb
                        .append("<caption><b>Services Running on Node<b></caption>");
                    sb.append("<tr>");
                    sb
                        .append(
                        "<th align=\"left\" width=\"20%\">Service Name</th>");
                    sb
                        .append(
                        "<th align=\"left\" width=\"20%\">Service Type</th>");
                    sb
                        .append(
                        "<th align=\"left\" width=\"20%\">Total Memory(Kb)</th>");
                    sb
                        .append(
                        "<th align=\"left\" width=\"20%\">Memory Used(Kb)</th>");
                    sb.append("</tr>");
                    for (int j = 0; j < serviceNodes.length; j++) {
                        sb.append("<tr>");
                        sb
                            .append(
                            "<td align=\"left\" width=\"20%\">" +
                            serviceNodes[j].getValue("@name") + "</td>");
                        sb
                            .append(
                            "<td align=\"left\" width=\"20%\">" +
                            serviceNodes[j].getValue("@type") + "</td>");
                        sb
                            .append(
                            "<td align=\"left\" width=\"20%\">" +
                            serviceNodes[j].getNode("totalMemory").getValue() +
                            "</td>");
                        sb
                            .append(
                            "<td align=\"left\" width=\"20%\">" +
                            serviceNodes[j].getNode("totalUsedMemory").getValue() +
                            "</td>");
                        sb.append("</tr>");
                    }

                    sb.append("</table>");
                }
            }
        }

        return sb.toString();
    }

    /**
     * @param dirPath
     * @param zipFilename
     */
    public static void compressFilesAndFolders(String dirPath,
        String zipFilename) {
        //create a ZipOutputStream to zip the data to
        try {
            // Creates or truncates zipFilename, then adds the tree under dirPath with entry names
            // relative to dirPath. An IOException is printed to standard output and not rethrown,
            // so callers see no exception for it.
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(
                zipFilename));
            // Starts with an empty prefix, so a file dirPath/a/b.log becomes the entry a/b.log.
            compressFilesRecursive(dirPath, "", out);
            out.closeEntry();
            out.close();
        } catch (IOException e) {
            System.out.println(e);
        }
    }

    /**
     * @param dirPath
     * @param relativePath
     * @param out
     * @throws FileNotFoundException
     * @throws IOException
     */
    private static void compressFilesRecursive(String dirPath,
        String relativePath, ZipOutputStream out) throws FileNotFoundException,
        IOException {

        int len;
        byte[] buf = new byte[1024];
        File dirName = new File(dirPath);
        // If dirPath is not a readable directory, listFiles returns null, and the next line throws
        // a NullPointerException. That exception is not an IOException, so it passes through
        // compressFilesAndFolders to its caller.
        File[] listOfFiles = dirName.listFiles();
        FileInputStream[] in = new FileInputStream[listOfFiles.length];

        for (int i = 0; i < listOfFiles.length; i++) {
            if (!listOfFiles[i].isDirectory()) {
                in[i] = new FileInputStream(listOfFiles[i]);
                // Each file gets its own entry named by the accumulated relative path. Starting a
                // new entry closes the previous one.
                out.putNextEntry(new ZipEntry(relativePath + listOfFiles[i]
                    .getName()));
                // Copies through a 1024-byte buffer until read returns -1 at end of file.
                while ((len = in[i].read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in[i].close();
            } else {
                // Subfolders recurse with the folder name and a slash appended to the prefix.
                // Empty folders therefore produce no entry.
                compressFilesRecursive(listOfFiles[i].getPath(), relativePath
                    + listOfFiles[i].getName() + "/", out);
            }
        }
    }

    /**
     * @return ArrayList
     */
    public static ArrayList initServiceList() {
        // The six service type strings plus "all". validateServiceForCommandLine treats these as
        // the only accepted names.
        ArrayList alList = new ArrayList();

        alList.add(AdminSvcTypeEnum.ADMIN_ENUM.str);
        alList.add(AdminSvcTypeEnum.EVENTPROCESSOR_ENUM.str);
        alList.add(AdminSvcTypeEnum.QUEUEMANAGER_ENUM.str);
        alList.add(AdminSvcTypeEnum.SCHEDULER_ENUM.str);
        alList.add(AdminSvcTypeEnum.APPSVR_ENUM.str);
        alList.add(AdminSvcTypeEnum.WORKFLOWENGINE_ENUM.str);
        alList.add("all");

        return alList;
    }

    /**
     * @param service
     * @return ArrayList containing SvcProxy objects
     */
    public static ArrayList getAllServiceByServiceName(String service) {
        // Proxies every service name found and keeps those whose type equals service exactly. When
        // the lookup returns null, an error is printed and an empty list is returned.
        ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
        ArrayList alSvrList = new ArrayList();
        if (alSvcFullNames != null) {
            for (int i = 0; i < alSvcFullNames.size(); i++) {
                SvcProxy svcProxy = new SvcProxy((String) alSvcFullNames
                    .get(i));
                String sType = svcProxy.getType();
                if (sType.equals(service)) {
                    alSvrList.add(svcProxy);
                }
            }
        } else {
            //Error message: No service is running to be able to collect.
            System.err.println(getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_ERROR_NO_SVC_RUNNING)));
        }

        return alSvrList;
    }

    /**
     * @param sServiceList
     * @return "true" if every service in the list is known, else "false"
     */
    public static String validateServiceForCommandLine(String sServiceList) {
        // Splits on the pipe character and checks every token against initServiceList without
        // stopping early. For example, "all|xyz" gives "false" because xyz is unknown, and an
        // empty string has no tokens and gives "true".
        ArrayList hmList = initServiceList();
        StringTokenizer temp = new StringTokenizer(sServiceList, "|");
        boolean valid = true;
        while (temp.hasMoreTokens()) {
            String svrc = temp.nextToken();
            if (!hmList.contains(svrc)) {
                valid = false;
            }
        }

        String result = (valid) ? "true" : "false";

        return result;
    }

    /**
     * @return an Arraylist
     */
    public static ArrayList getAdminServiceList() {
        ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();

        ArrayList admSvrList = new ArrayList();
        if (alSvcFullNames != null) {
            for (int i = 0; i < alSvcFullNames.size(); i++) {
                SvcProxy svcProxy = new SvcProxy((String) alSvcFullNames
                    .get(i));
                String sShortName = svcProxy.getShortName();
                // Uses a prefix match on the short name, not a type comparison, so any service
                // whose short name starts with the admin type string counts. A null lookup yields
                // an empty list.
                if (sShortName.startsWith(AdminSvcTypeEnum.ADMIN_ENUM
                    .str)) {
                    admSvrList.add(svcProxy);
                }
            }
        }
        return admSvrList;
    }

    /**
     *
     * @param sPath
     * @return File
     * @throws IOException
     */
    public static File createDirectories(String sPath) throws IOException {
        // mkdirs returns false when the directory already exists, so isDirectory is needed to
        // treat an existing directory as success. It returns only when the path is a
        // directory and throws an IOException otherwise.
        File f = new File(sPath);
        // return once the directory exists, else report that it could not be created
        if (f.mkdirs() || f.isDirectory())
          {
          return f;}
        throw new IOException("Could not create directory " + sPath);
    }

    /**
     * @param alServiceNames
     * @param sDirectory
     * @param hostname
     * @param rs
     */
    public static String collectWPCLogs(ArrayList alServiceNames, String sDirectory, String hostname, WPCSupportRemoteStatus rs) {
        try {

            ArrayList alSvcFullNames =
                RMIUtils.findSvcFullNames();

            ArrayList admSvrList = new ArrayList();
            if (alSvcFullNames == null) {
                rs
                    .addError(getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_ERROR_NO_SVC_RUNNING)));
                return "FAILED";
            }
            // The output folder is named after the local host name, not the hostname argument.
            InetAddress addr = InetAddress.getLocalHost();
            String localHostName = addr.getHostName();
            //Create directories to collect support info
            String sDir = sDirectory + "/" + WPCLOGS + "/" +
                localHostName;
            // Logs go to sDirectory/wpcLogs/<local host>, created along with any missing parents.
            File f = SupportUtil.createDirectories(sDir);

            // Individual service names are honoured only when "all" is absent. With "all" present,
            // the whole logs folder is zipped into a single archive instead.
            if (!alServiceNames.contains("all")) {
                for (int i = 0; i < alSvcFullNames.size(); i++) {
                    SvcProxy svcProxy = new SvcProxy((String) alSvcFullNames.get(i));
                    String sType = svcProxy.getType();
                    if (alServiceNames.contains(sType)) {

                        //Collect the logs
                        String zipFileName = svcProxy.getShortName() + ZIPEXT;
                        // Each matching service zips Const.TOP/logs/<short name> into <short
                        // name>.zip in the output folder.
                        String source = Const.TOP + "/" + LOGSDIR + "/" + svcProxy.getShortName();

                        String destination = f.getAbsolutePath() + "/" + zipFileName;
                        // compressFilesAndFolders reports IOExceptions itself, so this catch only
                        // sees runtime exceptions such as the NullPointerException from a missing
                        // log folder. The info message is added even when the zip step only
                        // printed an error.
                        try {
                            SupportUtil.compressFilesAndFolders(source, destination);
                            rs
                                .addInfo(getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_INFO_COMPLETEDLOGS)) + svcProxy.getShortName());

                        } catch (Exception ex) {
                            //There was an error zipping the file
                            rs
                                .addError(getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_ERROR_ERROR_COLLECT_LOGS)) + svcProxy.getShortName());
                        }
                    }
                }
            } else {
                //User has chosen all
                String source = Const.TOP + "/" + LOGSDIR;
                String destination = f.getAbsolutePath() + "/" +
                    ALLLOGSZIP;
                try {
                    SupportUtil.compressFilesAndFolders(source, destination);
                    rs
                        .addInfo(getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_INFO_COMPLETEDLOGSALL)));
                } catch (Exception ex) {
                    //There was an error zipping the file
                    rs
                        .addError(getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_ERROR_ERROR_COLLECT_LOGS_ALL))
                        + ex.getMessage());
                }
            }

            // SUCCESS is returned even when some per-service zips recorded errors. FAILED comes
            // only from an empty service lookup or an exception outside the per-zip blocks, such
            // as host name lookup or folder creation.
            return "SUCCESS";
        } catch (Exception e) {
            e.printStackTrace();
            rs.addError(e.getMessage());
        }
        return "FAILED";
    }

    /**
     * Gets the content of a file as string.
     *
     * @param f
     * @return the content, or null if the file could not be read
     */
    private static String getFileContentAsString(String f) {
        try {
            FileInputStream fis = new FileInputStream(f);
            // Sizes the buffer from available() and does a single read. The bytes are decoded with
            // the platform default charset.
            byte[] b = new byte[fis.available()];

            fis.read(b);
            fis.close();
            return (new String(b));
        } catch (Exception e) {
        }

        // Any exception, including a missing file, yields null, which collectFiles reports as file
        // not found.
        return null;
    }

    /**
     * Writes a string to a file.
     *
     * @param content
     * @param path
     */
    private static boolean putFileContentFromString(String content,
        String path) {
        boolean ok = true;

        try {
            FileOutputStream fos = new FileOutputStream(path);
            // Encodes with the platform default charset and returns true on success, or false on
            // any exception while opening, writing or closing.
            byte[] b = content.getBytes();
            fos.write(b);
            fos.close();

            return ok;
        } catch (Exception e) {
            ok = false;
        }
        return ok;
    }

    /**
     * @param sDirectory
     * @param sHostName
     * @param alServiceNames
     * @param collectConfFiles
     * @return the collection status
     */
    public static WPCSupportRemoteStatus collectFiles(String sDirectory,
        String sHostName, ArrayList alServiceNames, Boolean collectConfFiles) {
        WPCSupportRemoteStatus rs = new WPCSupportRemoteStatus();
        try {

        	// A null collectConfFiles throws here, and the outer catch records it as an error.
        	if (collectConfFiles.booleanValue()) {
        		//Get the Path to store files
	        	File f = SupportUtil.createDirectories(sDirectory + "/" +
	        					CONFDIR + "/" +  sHostName);

	            // Configuration copies go to sDirectory/WPCConfigurationFiles/<sHostName>. Unlike
	            // collectWPCLogs, this folder uses the hostname argument.
	            String sDstDir = f.getAbsolutePath();

	        	// If the static load failed, hmFiles is null and this line throws. The outer catch
	        	// adds that as an error, and log collection is skipped.
	        	Iterator itFile = hmFiles.keySet().iterator();
	            while (itFile.hasNext()) {
	                String file = (String) itFile.next();
	                String fileContent = getFileContentAsString(file);
	                // An unreadable file is recorded as an info message, not an error, and
	                // processing moves on to the next file.
	                if (fileContent == null) {
	                	rs.addInfo(getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_ERROR_FILE_NOT_FOUND,
	                		new String[] {file})));
	                } else {
	                	ArrayList alMasks = (ArrayList) hmFiles.get(file);
	                	if (alMasks != null) {
	                		for (int k = 0; k < alMasks.size(); k++ ) {
	                			// Masks are applied in configuration order, each working on the
	                			// output of the previous one.
	                			fileContent = ((FindReplaceHolder) alMasks.get(k)).applyPattern(fileContent);
	                		}
	                	}
	                    // Only the file name is kept, so two configured paths ending in the same
	                    // name write the same destination, and the later one in map order wins.
	                    if (SupportUtil.putFileContentFromString(fileContent,
	                        sDstDir + "/" + StringUtils.getNameFromPath(file))) {
	                    	rs.addInfo(getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_INFO_CONFFILECOLLECTED,
	                        		new String[] {file})));
	                    } else {
			                //Add a info message to indicate that this file could not be written
			                rs.addInfo(getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_ERROR_FILE_NOT_FOUND,
	                        		new String[] {file})));
	                    }
	                }
	            }
        	}

            //Collect WPC Logs
            if (alServiceNames.size() != 0) {
                // Logs are collected only when at least one service name is given. The result
                // string is ignored, since the outcome is already recorded in rs.
                collectWPCLogs(alServiceNames, sDirectory, sHostName, rs);
            }

            return rs;
        } catch (Exception ex) {
            rs.addError(ex.getMessage());
        }
        return rs;
    }

    /**
     * @return String
     */
    public static String getSystemInfo() {
        try {
            String NEWLINE = "\n";
            StringBuffer sb = new StringBuffer();
            // Writes the systemInfo block that generateHTMLReport reads per node. The OS and Java
            // values come from standard system properties.
            sb.append(NEWLINE + "<systemInfo>" + NEWLINE);

            sb.append("<wpc>" + NEWLINE);
            sb.append("<version>" +
                "6.0.0-TF008#01 " +
                "</version>" + NEWLINE);
            sb.append("</wpc>" + NEWLINE);

            sb.append("<operatingsys>" + NEWLINE);
            sb.append("<name>" + System.getProperty("os.name") + "</name>" +
                NEWLINE);
            sb.append("<version>" + System.getProperty("os.version") +
                "</version>" + NEWLINE);
            sb.append("<architecture>" + System.getProperty("os.arch") +
                "</architecture>" + NEWLINE);
            sb.append("</operatingsys>" + NEWLINE);

            sb.append("<java>" + NEWLINE);
            sb.append("<version>" + System.getProperty("java.version") +
                "</version>" + NEWLINE);
            sb.append("<vendor>" + System.getProperty("java.vendor") +
                "</vendor>" + NEWLINE);
            sb.append("</java>" + NEWLINE);

            sb.append("</systemInfo>" + NEWLINE);
            return sb.toString();
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * @return String
     */
    public static String getIndividualServiceInfo() {
        String NEWLINE = "\n";
        // Requests a collection first, so the used figure below leaves out garbage the JVM frees
        // on request.
        System.gc();

        Runtime rt = Runtime.getRuntime();
        // Used memory is the heap currently reserved minus its free part.
        long totalusage = rt.totalMemory() - rt.freeMemory();
        StringBuffer sb = new StringBuffer();

        // Both values are bytes divided by 1000 with integer division. For example, a total of
        // 268435456 bytes is written as 268435.
        sb
            .append("<totalMemory>" + (rt.totalMemory() / 1000) +
            "</totalMemory>" + NEWLINE);
        sb.append("<totalUsedMemory>" + (totalusage / 1000) +
            "</totalUsedMemory>" + NEWLINE);

        return sb.toString();
    }

    /**
     * @param isShortDesc
     * @return the system info on the admin service for a full description,
     *         otherwise the memory info of this service
     */
    public static String getSvcStackInfo(String isShortDesc) {
    	// Only the admin service with exactly "FALSE" (case-sensitive) returns full system info.
    	// Every other case returns memory figures, and a null isShortDesc throws.
    	if ("admin".equals(SvcUtils.getCurrentSvcType()) && isShortDesc.equals("FALSE")) {
            return getSystemInfo();
        }
        return getIndividualServiceInfo();
    }

    /**
     * @param msg
     * @return the converted message
     */
    public static String getUTFMessage(String msg) {
        try {
            // Encodes as UTF-8 and decodes with the platform default charset. On a UTF-8 default
            // the text comes back unchanged, and on other defaults non-ASCII characters change.
            return new String(msg.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
        	m_logger.debug("Message " + msg +
        			"does not support the UTF-8 encoding");
            return msg;
        }
    }

    /**
     * @param args
     */
    public static void main(String[] args) {
        // The parameters come from the command-line arguments, and the cmd key selects the action.
        // An unrecognised command prints nothing.
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        String sCmd = StringUtils.checkString(
            (String) hmParameters.get("cmd"), null);
        if (sCmd == null) {
            // With no command, a blank line is printed so that callers reading standard output
            // still get a line.
            System.out.println("");
        } else {
            if (OPTION_TMPDIR.equals(sCmd)) {
                String TMP_DIR = Configuration
                    .getValue("tmp_dir");
                System.out.println(TMP_DIR);
            } else if (OPTION_VALIDATE_SERVICE.equals(sCmd)) {
                // A missing svclist prints false, the same as an invalid list.
                String sServiceList = StringUtils.checkString((String) hmParameters.get("svclist"), null);
                if (sServiceList == null) {
                    System.out.println("false");
                } else {
                    System.out.println(validateServiceForCommandLine(
                            sServiceList));
                }
            } else if (OPTION_CHKADMIN.equals(sCmd)) {
                    ArrayList alAdmins = getAdminServiceList();
                    // Prints success when at least one service short name starts with the admin
                    // type.
                    if (alAdmins.size() > 0) {
                        System.out.println("success");
                    } else {
                        System.out.println("fail");
                    }
            } else if (OPTION_GETTIMESTAMP.equals(sCmd)) {
                Date now = new Date();
                // Prints the current time in the given US-locale pattern, which uses a 12-hour
                // hour with no AM/PM marker, followed by an underscore and the epoch milliseconds.
                String sNow = DateUtils.formatDate(now, "d.MMM.yy.hh.mm", Locale.US);
                long millis = System.currentTimeMillis();
                System.out.println(sNow + "_" + millis);
            }

        }

    }
}
