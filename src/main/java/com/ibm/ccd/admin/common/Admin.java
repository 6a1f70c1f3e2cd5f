/*
 * Admin is the RMI admin service process. main sets the service type and name, and the constructor
 * exports the object on the current RMI port, binds it locally and sets up an optional profiler.
 * Remote callers start or abort other services: runCmd launches shell scripts under ADMIN_DIR,
 * optionally prefixed by exec_prefix, and the outcome comes back as a RemoteValue. stopSvc starts
 * a TimerThread holding this object as its callback, and callBack unbinds the service and exits
 * the JVM. The profiler methods forward to profilerAdapter, which stays null unless the
 * profiler_opts system property is set.
 */
package com.ibm.ccd.admin.common;

import com.ibm.ccd.admin.interfaces.IRemoteAdmin;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TimerThread;
import com.ibm.ccd.common.util.interfaces.ICallBack;
import com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The main admin class, responsible for starting and
 * stopping services.
 */
public class Admin
	extends UnicastRemoteObject
		implements IRemoteAdmin, IRemoteSvc, ICallBack, IProfilerAction 
		{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/admin/common/Admin.java#1 $";
    private static final String cvsTagName = "$Name$";

  private static Logger logger = Logger.getLogger(Admin.class.getName());
  /**
   * Static, so every Admin instance shares the name bound by the most recently constructed one.
   */
  private static String m_sRmiName = null;

  public Admin()
  throws Exception
  {
    super(SvcUtils.getCurrentRmiPort());
    // The bound name is stored before initProfiler, which passes it to the profiler adapter
    // factory.
    m_sRmiName = RMIUtils.bindLocalSvc(this);
    initProfiler();
  }

  /**
   * The TimerThread created in stopSvc is given this object as its ICallBack.
   */
  public void callBack()
  {
    System.out.println("unbinding");
    RMIUtils.unbindSvc(this);
    System.out.println("stopping");
    // Exits the whole JVM with status 0, ending the RMI export along with every other thread.
    System.exit(0);
  }

  /**
   * The admin service keeps no heartbeat.
   */
  public void heartBeat()
  throws RemoteException
  {}
  
  // methods that just use the constructor 
  // -------------------------------------
  public int getSvcType()
  throws RemoteException
  {
    return SVC_ENUM.num;
  }

  public String getSvcFullName()
  throws RemoteException
  {
    return m_sRmiName;
  }

  public String getSvcStatus()
  throws RemoteException
  {
    // The status reply is delayed by about ten seconds, and getStatusForCommandLine inherits that
    // delay. An interrupted sleep is ignored.
    System.err.println( "sleeping for 10 seconds" );
    try 
    {
      Thread.currentThread().sleep(10000);
    } 
    catch (Exception ignored) 
    {}
    System.err.println( "done sleeping" );
    return AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_ADMIN_RUNNING);
    }//end getSvcStatus

  public String getStatusForCommandLine() throws RemoteException
  {
	  return getSvcStatus();
  }

  public WPCSupportRemoteStatus getFiles(String sDirectory, String sHostName,
	    ArrayList alServiceNames, Boolean collectConfFiles) {

	try {
		// Any exception is printed to stderr and turned into a null result.
		return SupportUtil.collectFiles(sDirectory, sHostName,
				alServiceNames, collectConfFiles);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return null;
  }
  

  public String getSvcStackInfo(String arg){
	  return SupportUtil.getSvcStackInfo(arg);
  }
  
   /**
   * Gracefully shut down this admin instance.
   */
  public String stopSvc (int pid)
  throws RemoteException
  {
    // The pid argument is not used; the whole admin service stops.
    final  String sCmdName = "stop";
    System.out.println( "== received " + sCmdName );

    // gracefully destroy in ~5 seconds
    TimerThread tth = new TimerThread (this, "admin_timer", 5000);
    // The reply returns at once while the stop happens later on the timer thread.
    tth.start();
    return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ADMIN_WILL_STOP);
  }

  public RemoteValue sendRV (RemoteValue rv)
  {
    // Each reply is printed to stdout and returned unchanged.
    System.out.println( rv );
    return rv;
  }

  /**
   * Abort a specific service.
   *
   * @param sSvcShortName short name of the service
   */
  public RemoteValue abortSvc (String sSvcShortName)
  throws RemoteException
  {
    final  String sCmdName = "abort '" + sSvcShortName + "'";
    this.receivedCmd (sCmdName);
    try 
    {
      // The ${ADMIN_DIR} placeholder is replaced inside runCmd, not by a shell.
      String sCmd = "${ADMIN_DIR}/abort/abort_svc.sh";
      // Success is reported whenever runCmd returns without throwing; the script's exit status is
      // never read.
      runCmd( sCmd, new String[] {"--svc_name=" + sSvcShortName});

      return sendRV (new RemoteValue (sCmdName, true, 
      		AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_ABORTED, new Object[] {sSvcShortName})));
    }
    catch (Exception e)
    {
    	return sendRV(new RemoteValue(sCmdName, e));
    }
  }//end abortSvc

  /**
    * Start a specific service.
    *
    * @param sSvcShortName short name of the service
    */
   public RemoteValue startSvc (String sSvcShortName, String sType)
   throws RemoteException
   {
     final  String sCmdName = "start '" + sSvcShortName + "'";
     this.receivedCmd (sCmdName);
     try
     {
       // If a service with this short name is already found, nothing is started and the reply
       // carries false with the existing full name.
       String sOldFullName = RMIUtils.findSvcFullName( sSvcShortName );
       if (null != sOldFullName)
       {
         return sendRV (new RemoteValue (sCmdName, false,
         		AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_ALREADY_RUN, new Object[] {sOldFullName})));
       }
       String sCmd = null;
       // When sType maps to no enum value, svcType is null, sCmd stays null, and the invalid-type
       // reply is sent.
       AdminSvcTypeEnum svcType = AdminSvcTypeEnum.getEnumFromStrValue(sType);
       // do the actual starting
       if (null != svcType)
       {
         // look up the service in the RMI registry
         RMIUtils.getSvc( RMIUtils.resolveRMIName( sSvcShortName, svcType) );
	  // Each of the five listed types selects its start script. Any other enum value leaves sCmd
	  // null and falls through to the invalid-type reply.
	  switch (svcType.num)
         {
           case AdminSvcTypeEnum.EVENTPROCESSOR:
             sCmd = "${ADMIN_DIR}/start/start_eventprocessor.sh";
             break;
           case AdminSvcTypeEnum.QUEUEMANAGER:
             sCmd = "${ADMIN_DIR}/start/start_queuemanager.sh";
             break;
           case AdminSvcTypeEnum.SCHEDULER:
             sCmd = "${ADMIN_DIR}/start/start_scheduler.sh";
             break;
           case AdminSvcTypeEnum.APPSVR:
             sCmd = "${ADMIN_DIR}/start/start_appsvr.sh";
             break;
           case AdminSvcTypeEnum.WORKFLOWENGINE:
             sCmd = "${ADMIN_DIR}/start/start_workflowengine.sh";
             break;
           default:
             break;
         }
       }
 
       if (null != sCmd)
       {
         runCmd( sCmd, new String[] {"--svc_name=" + sSvcShortName});
         return sendRV (new RemoteValue (sCmdName, true,
         		AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_STARTED, new Object[]{sSvcShortName})));
       }
       else
       {
         return sendRV (new RemoteValue (sCmdName, false,
         		AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_INVALID_TYPE, new Object[]{sType})));
       }
     }
     catch (Exception ex) 
     {
      // Any exception, including one from the registry lookup, is logged and reported as false
      // with a generic message.
      logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_CANT_START_SVC), ex);
      return sendRV (new RemoteValue (sCmdName, false,
      		AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_CREATE_NEW_SERVER_EXCEPTION)));
     }
   }//end startSvc

  

  // system stuff
  private static final String ADMIN_DIR = com.ibm.ccd.common.util.Const.TOP + "/bin/go";

	/**
	 * Read once at class load. The default empty string means scripts run with no prefix.
	 */
	private static final String EXEC_PREFIX = Configuration.getValue("exec_prefix","");

  public static void execCmd (String sCmd)
  throws Exception
  {
    // The same as runCmd with no extra arguments.
    runCmd(sCmd, new String[0]);
  }//end execCmd

  private static void runCmd (String sCmd, String[] args)
  throws Exception
  {
    // expand the admin script directory
    sCmd = StringUtils.replaceString( sCmd, "${ADMIN_DIR}", ADMIN_DIR );
    // For example, a prefix "nice" turns the script path P into "nice P" before tokenising.
    if ((null != EXEC_PREFIX) && (! "".equals(EXEC_PREFIX)) ) 
    {
      sCmd = EXEC_PREFIX + " " + sCmd;
    }

    List<String> cmdList = new ArrayList<String>();
    // The command string is split on whitespace, so the prefix may carry its own arguments. Each
    // element of args stays one argument even if it contains spaces.
    StringTokenizer st = new StringTokenizer(sCmd);
    while (st.hasMoreTokens())
    {
      cmdList.add(st.nextToken());
    }
    for (int i = 0; i < args.length; i++)
    {
      cmdList.add(args[i]);
      // sCmd is extended here only for the log header; the process receives cmdList.
      sCmd = sCmd + " " + args[i];
    }

    // exec with an array runs the program directly, without a shell interpreting the string.
    Process process           = Runtime.getRuntime().exec(cmdList.toArray(new String[cmdList.size()]));
    final BufferedReader stdout = new BufferedReader(new InputStreamReader(process.getInputStream()));
    BufferedReader stderr     = new BufferedReader(new InputStreamReader(process.getErrorStream()));
    String line = null;

    final StringBuffer sbOut = new StringBuffer();
    // stdout is drained on its own thread while this thread reads stderr, so neither pipe can fill
    // and block the child.
    Thread outThread = new Thread()
    {
      public void run()
      {
        try
        {
          String outLine;
          while (null != (outLine = stdout.readLine()) )
          {
            sbOut.append(outLine);
            sbOut.append("\n");
          }
        }
        catch (IOException ignored)
        {}
      }
    };
    outThread.start();

    StringBuffer sb = new StringBuffer (10000);
    sb.append( "execution of " + sCmd + "\n\n" + "stderr\n" + "==========================\n\n" );
    // The loop ends only when the child closes its stderr, so runCmd blocks until then.
    while (null != (line = stderr.readLine()) )
    {
      sb.append(line);
      sb.append("\n");
    }
    // The join waits until the stdout reader has finished, so sbOut is complete before it is
    // appended.
    outThread.join();
    sb.append("\n\nstdout\n==========================\n\n");
    sb.append(sbOut);

    stdout.close ();
    stderr.close ();

    // The collected output goes only to the debug log.
    Admin.logger.debug(sb.toString());
  }//end runCmd

  public void receivedCmd(String sCmdName)
  {
    System.out.println( "== received " + sCmdName );
    }//end receivedCmd

  
  
	/*****************************************************************************/
	/*        AUSTIN CCD PROFILER INTERFACE                                      */
	/*****************************************************************************/
	public boolean captureMemorySnapshot(Hashtable<String, String> properties) throws Exception {
		// These profiler methods need profilerAdapter to have been set by initProfiler.
		return profilerAdapter.captureMemorySnapshot(properties);
	}

	public String getParameter(String name) throws Exception {
		return profilerAdapter.getParameter(name);
	}

	public boolean saveSnapshot(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.saveSnapshot(properties);
	}

	public void setParameter(String name, String value) throws Exception {
		profilerAdapter.setParameter(name, value);
	}

	private void setProfilerAdapter(IProfiler adapter) {
		profilerAdapter = adapter;
	}

	public boolean startCPUProfiling(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.startCPUProfiling(properties);
	}

	public boolean startObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.startObjectAllocationTracking(properties);
	}

	public boolean stopCPUProfiling(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.stopCPUProfiling(properties);
	}

	public boolean stopObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.stopObjectAllocationTracking(properties);
	}

	public static final String CCD_PROFILER_OPTS = "profiler_opts";

	protected IProfiler profilerAdapter;

	protected void initProfiler() {
		String profilerOpts = System.getProperty(CCD_PROFILER_OPTS);
		// A null or blank profiler_opts system property leaves profilerAdapter null.
		if (profilerOpts == null || profilerOpts.trim().length() == 0) {
			// Profiler opts is not set
			return;
		}

			setProfilerAdapter(ProfilerUtils.createProfilerAdapter(m_sRmiName, profilerOpts));
			// The success message is logged whatever the factory returned, including null.
			logger.info(MessageUtils.getInfoMessage(ResourceList.PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL));

	}

	public IProfiler getProfilerAdapter() throws RemoteException {
		return this.profilerAdapter;
	}


  // main
  // ----
  public static void main (String[] argv)
  {
    // The service type and name are set before the constructor reads the RMI port and binds.
    RMIUtils.setSvcTypeAndName(SVC_ENUM);

    logger = Logger.getLogger(Admin.class.getName());

    try 
    {
      new Admin();
    }
    catch (Exception e) 
    {
      System.out.println( "Error binding Admin. Exiting." );
      System.out.println( e );
      // Any construction or binding failure prints the exception and exits with status 0.
      System.exit(0);
    }
  }//end main

/**
 * Cache change notifications are accepted and ignored by the admin service.
 */
public void sendCacheChangeNotification(CacheChangeRemoteValue cacheChangeRemoteValue) { }

}//end Admin
