/*
 * Gathers diagnostic material from running services into a temporary directory and then archives
 * that directory. main reads tempdir, wpclogs and wpcconf from the command line and hands them to
 * start. start writes the service stack details as an XML file and an HTML report, asks each admin
 * service through RootAdmin.getFiles for logs and configuration when either was requested, and
 * finally zips the directory. validateArguments fills alWPCLogsService, which collectFiles passes
 * on, so it has to run before that list is read.
 */
package com.ibm.ccd.common.wpcsupport.common;

import com.ibm.ccd.admin.common.RootAdmin;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcProxy;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * This class collects support data from the running services.
 * 
 */
public class WPCSupport extends Object 
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";	
	private static Logger logger = Logger.getLogger(WPCSupport.class.getName());
	private static String m_sRmiName = null;

	private String sTempDir = null;
	private String sWPCLogs = null;
	private String sWPCConfiguration = null;
	/**
	 * Log service names accepted by validateArguments; null until that method runs, and rebuilt
	 * from scratch on each call.
	 */
	private ArrayList alWPCLogsService = null;
	/**
	 * Names of the report files that start writes inside sTempDir.
	 */
	private String XMLFILE = "wpcsupport.xml";
	private String HTMLFILE = "wpcsupport.html";

	private AustinContext m_ctx = null;
	
	/**
	 * Constructor
	 */
	public WPCSupport(String sTempDir, String sWPCLogs, String sWPCConfiguration, AustinContext ctx){
		this. sTempDir         = sTempDir;
		this.sWPCLogs          = sWPCLogs;
		this.sWPCConfiguration = sWPCConfiguration;
		this.m_ctx             = ctx;
	}   


	/**
	 * collect all Services files under the same directories.
	 */
	public void collectFiles()
	{

		try {
			// get the admin services
			ArrayList alAdminServices = SupportUtil.getAdminServiceList();
			// Only the exact string "yes" turns configuration collection on; any other value,
			// including "", turns it off.
			Boolean bCollectConfigurations = (sWPCConfiguration.equals("yes")) ? Boolean.TRUE : Boolean.FALSE;
			InetAddress addr = InetAddress.getLocalHost();
			String localHostName = addr.getHostName();
			for(int i=0;i<alAdminServices.size();i++){
				// The log list is recomputed for each admin service; when no token in sWPCLogs
				// matches a known service, a fresh empty list is sent instead.
				WPCSupportRemoteStatus rv = RootAdmin.getFiles(((SvcProxy) alAdminServices.get(i)).getShortName(), sTempDir, localHostName, (validateArguments()? alWPCLogsService: new ArrayList()), bCollectConfigurations);
				System.out.println(rv);
			}
		} catch (Exception err) {
			err.printStackTrace();
		}

	}
	/**
	 * Returns proxies for the running services whose type equals the given name, built from the
	 * full names RMIUtils.findSvcFullNames reports; if that lookup returns null, it prints a
	 * no-service message and returns an empty list rather than null.
	 */
	public ArrayList getAllServiceByServiceName(String service){
		
		ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
		ArrayList alSvrList = new ArrayList();
		if (alSvcFullNames!=null) {
			for (int i = 0; i < alSvcFullNames.size(); i++) {
				SvcProxy svcProxy = new SvcProxy((String) alSvcFullNames.get(i));
				String sType=svcProxy.getType();
				if(sType.equals(service))
				   alSvrList.add(svcProxy);
			}
		}else{
			System.out.println(SupportUtil.getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_ERROR_NO_SVC_RUNNING)));
		}
		return alSvrList; 
	}

	/**
	 * collect the valid WPC Logs service names; true if at least one is valid.
	 */
	public boolean validateArguments()
	{
		ArrayList hmList= SupportUtil.initServiceList();
	    boolean flag = false;
	    // sWPCLogs is a pipe-separated list; tokens not in initServiceList are skipped and repeats
	    // are kept once, so "a|b|a" gives [a, b] when both are known.
	    StringTokenizer temp = new StringTokenizer(sWPCLogs, "|");
	    String svrc = null;
	    alWPCLogsService = new ArrayList();
	    while(temp.hasMoreTokens())
	    {
	        svrc = temp.nextToken();
	        if(!hmList.contains(svrc))
	            continue;
	        flag = true;
	        // A known "all" token discards everything gathered so far and ends the scan, so
	        // "a|all|b" yields just ["all"].
	        if(svrc.equals("all"))
	        {
	            alWPCLogsService.clear();
	            alWPCLogsService.add("all");
	            flag = true;
	            break;
	        }
	        if(!alWPCLogsService.contains(svrc))
	            alWPCLogsService.add(svrc);
	    }
	// True when at least one token was known; an empty or wholly unmatched string gives false and
	// leaves an empty list.
	return flag;
	}

	/**
	 * to start collection.
	 */
	public void start()
	{
		System.out.println(SupportUtil.getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_INFO_COLLECT_STACK_INFO)));
		String sXMLData = RootAdmin.getServiceStackDetails();
		// Both report files are written only when the stack details are non-empty; the HTML is
		// generated from the XML file just written, so that file must be flushed and closed first.
		if(!sXMLData.equals("")){
			BufferedWriter out = null;
			try  {
				// create xml file
				String sXMLFile = sTempDir+"/"+XMLFILE;
				out = new BufferedWriter(new FileWriter(sXMLFile));
		        out.write(sXMLData);
		        out.flush();
		        out.close();
		        
	        	// create the html report
				String sHTMLData = SupportUtil.generateHTMLReport(sXMLFile);
				out = new BufferedWriter(new FileWriter(sTempDir+"/"+HTMLFILE));
		        out.write(sHTMLData);
		        out.flush();
		        out.close();
			} catch (Exception err){
				err.printStackTrace();
			}

		}
		
		//Collect log and configuration files
		if((!sWPCConfiguration.equals("") && sWPCConfiguration.equals("yes"))||(!sWPCLogs.equals(""))){
			System.out.println(SupportUtil.getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_INFO_COLLECT_FILE)));
			// Collect all the files from all the services into one directory.
			collectFiles();
	
		}

		// archive the files in tempdir 
		System.out.println(SupportUtil.getUTFMessage(m_ctx.getMessage(ResourceList.COMMON_INFO_ARCHIVING)));
		// The archive is named after the temp directory and placed in its parent, e.g.
		// /tmp/support gives /tmp/support.zip.
		SupportUtil.compressFilesAndFolders(sTempDir , StringUtils.getParentPath(sTempDir)+"/"+StringUtils.getNameFromPath(sTempDir)+".zip");
	}
	/**
	 * Main
	 */
	
	public static void main(String argv[]){
		//Collect WPC command line arguments
		try {
			HashMap hmParameters  = TestUtils.parseInputParameters(argv);
			String sTempDirectory = StringUtils.checkString((String) hmParameters.get("tempdir"));
			String sWPCLogs       = StringUtils.checkString((String) hmParameters.get("wpclogs"));
			String sWPCConfiguration       = StringUtils.checkString((String) hmParameters.get("wpcconf"));
			AustinContext ctx = AustinContext.getCurrentContext();
			WPCSupport ws = new WPCSupport(sTempDirectory,sWPCLogs,sWPCConfiguration,ctx);
			ws.start();
		}catch (Exception err){
			err.printStackTrace();
		}

	}
}
