/*
 * Base for job-runner services exported over RMI. The constructor exports the object on the given
 * port, resolves the RMI name from the current service's short name and type, and derives a
 * per-start JVM id from that name. Registration, heartbeat updates and inactive-JVM maintenance
 * all go through ResourceRegistrar, keyed by m_jvmId and the service type's db value.
 * scheduleHeartBeat and scheduleInactiveJVMMaintenance run the last two on two Timers that stop()
 * cancels. stopSvc and getSvcStatus hand off to the subclass's stopSystem, _kill and
 * getStatusMessage, and the profiler methods forward to profilerAdapter, which stays null unless
 * the profiler_opts system property is set.
 */
package com.ibm.ccd.admin.common;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.concurrency.common.ResourceRegistrar;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Base class for job-runner services exported over RMI.
 * Provides the generic service methods, JVM registration, heartbeat and
 * inactive-JVM maintenance timers, and delegation to the profiler adapter.
 * <p>Subclasses implement _kill(nPID), getStatusMessage() and stopSystem().</p>
 */
public abstract class AbstractJobRunnerRemoteSvc 
	extends UnicastRemoteObject
		implements IRemoteSvc, IProfilerAction
{

    public static final String copyright="Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


  protected static Logger m_logger = Logger.getLogger(AbstractJobRunnerRemoteSvc.class.getName());
  protected String m_sRmiName = null;
  protected String m_jvmId = null;
  /**
   * The interval is in milliseconds and is read once per instance. The default 60000 is one
   * minute. A non-numeric configured value makes Integer.parseInt throw during construction.
   */
  protected int m_pulseUpdateInterval = Integer.parseInt(Configuration.getValue("pulse_update_interval", "60000"));
  /**
   * Also in milliseconds; the default 300000 is five minutes.
   */
  protected int m_jvmMonitorInterval = Integer.parseInt(Configuration.getValue("inactive_jvm_monitor_interval", "300000"));
  /**
   * Both Timers exist from field initialisation, so stop() can cancel them even if neither
   * schedule method ran; the schedule methods replace them with fresh Timers.
   */
  protected Timer m_timer = new Timer();
  protected Timer m_jvmTimer = new Timer();
  protected boolean m_workflowEventProcessorServiceRunning = true;
  protected AdminSvcTypeEnum m_svcType;

  protected AbstractJobRunnerRemoteSvc(int port, AdminSvcTypeEnum svcType)
  throws Exception
  {
    // UnicastRemoteObject(port) exports this object on that port before the field initialisers and
    // the rest of the constructor run.
    super(port);
    m_svcType = svcType;
    String sSvcShortName = SvcUtils.getCurrentSvcShortName();
    String sSvcType = SvcUtils.getCurrentSvcType();
    // A current service type of "default" is rejected with an AustinException naming the type, so
    // no RMI name or JVM id is built.
    if("default".equals(sSvcType))
    {
	    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ADMIN_ERROR_UNKNOWN_SERVICE_TYPE, new Object[] {sSvcType}));
    }
    m_sRmiName = RMIUtils.resolveRMIName(sSvcShortName, AdminSvcTypeEnum.getEnumFromStrValue(sSvcType));
    // For example, RMI name "svc" started at 1000 ms gives "svc_1000", so the id changes on each
    // restart of the same service.
    m_jvmId = m_sRmiName + "_" + String.valueOf(System.currentTimeMillis());
    // This must follow the RMI name assignment because initProfiler passes m_sRmiName to the
    // adapter factory.
    initProfiler();
  }//end constructor

  public void sendCacheChangeNotification(CacheChangeRemoteValue cacheChangeRemoteValue)
  throws RemoteException
  {
    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("Receivd Message for cache Invalidation: " + cacheChangeRemoteValue.m_objectKeys);
    }
    // Only object type 0, the spec cache, is processed; any other type is ignored without logging.
    switch (cacheChangeRemoteValue.m_objectType) 
    {
      // spec cache objects
      case 0:
      {
        SpecCacheMessageProcessor processorSpec = new SpecCacheMessageProcessor();
        processorSpec.invoke(cacheChangeRemoteValue);
        break;
      }
      default:
        break;
    }
  }
  public void heartBeat()
  throws RemoteException, AustinException
  {
    // The calling thread is registered with the pool only while the registrar update runs, under a
    // name built from the service type's db value.
    FuzaoThread.registerThreadWithPool("heartbeat_" + m_svcType.db, "system", false);
    try
    {
      ResourceRegistrar.updateHeartBeat(this.m_jvmId, m_svcType.db);
    }
    catch(Exception exe)
    {
      // The failure is logged rather than rethrown, so the UpdatePulse timer keeps firing.
      logErrorInSvc("JVM heartbeat stopped, can be ignored", exe );
    }
    FuzaoThread.unregisterThread();
  }//end heartBeat
  
  protected void logErrorInSvc(String msg, Exception e)
	{
		m_logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_IN_SERVICE,  new Object[] {m_svcType.db, msg}), e);
	}
  public void performMaintenanceForInactiveJVMs()
  throws  AustinException
  {
    FuzaoThread.registerThreadWithPool("jvm_maintenance_" + m_svcType.db, "system", false);
    try
    {
      // As in heartBeat, an exception is logged and swallowed so the thread is still unregistered
      // and the JVMMonitor timer continues.
      ResourceRegistrar.performMaintenanceForInactiveJVMs();
    }    
    catch(Exception exe)
    {
      this.logErrorInSvc("JVM maintenance issue, can be ignored", exe);
    }
    FuzaoThread.unregisterThread();
  }//end performMaintenanceForInactiveJVMs
  
  // methods that just use the constructor 
  // -------------------------------------
  public int getSvcType ()
  throws RemoteException
  {
    return m_svcType.num;
  }//end getSvcType

  public String getSvcFullName ()
  throws RemoteException
  {
    return m_sRmiName; // created by the c'tor
  }

  public String getSvcStatus ()
  throws RemoteException
  {
    return this.getStatusMessage();
    }//end getSvcStatus

  public abstract String getStatusForCommandLine() throws RemoteException;

  public String stopSvc(int nPID)
  throws RemoteException
  {
    // A PID of -1 means stopping the whole service through stopSystem; any other value goes to the
    // subclass's _kill.
    if (-1 == nPID) {
      stopSystem();
      return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_STOPPING_WILL_STOP);
    }
    return _kill(nPID);
  }

  public WPCSupportRemoteStatus getFiles(String sDirectory, String sHostName,
    ArrayList alServiceNames, Boolean collectConfFiles){
	// Always null in this base class.
	return null;
  }
  
  public String getSvcStackInfo(String arg){
	  return SupportUtil.getSvcStackInfo(arg);
  }

  protected boolean validateExistsJVMRegistration()
  {
    // The check uses only the service type's db value, not this instance's m_jvmId.
    return ResourceRegistrar.existsJVMType(m_svcType.db);
  }

  protected void registerJVM()
  throws AustinException
  {
    try
    {
      // Registration is committed right away. Any exception is logged and swallowed, so callers
      // see no AustinException from a failed registration.
      ResourceRegistrar.registerJVM(this.m_jvmId, m_svcType.db);
      //commit this transaction
      commitAndResetTransaction();
    }
    catch(Exception exe)
    {
      m_logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_REGISTER,
	    new Object[] {this.m_svcType.db}), exe);
    }
  }

  protected void unregisterJVM()
  {
    try
    {
      // Deregistration by m_jvmId is committed; failures are only logged so shutdown can continue.
      ResourceRegistrar.deregisterJVM(this.m_jvmId);
      //commit this transaction
      commitAndResetTransaction();
    }
    catch(Exception exe)
    {
      //log and continue
    	m_logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_DEREGISTER,
  	    new Object[] {this.m_svcType.db}), exe);
    }
  }
  /**
   * Commit the current transaction if the current thread transaction
   * is in active and then reset the transaction.
   */
  protected void commitAndResetTransaction()
  {
    IDBContext dbcontext = ThreadResource.getResourceForCurrentThread().getDBContext();
    // With no active transaction nothing is committed or reset.
    if(dbcontext.inTransaction())
    {
      dbcontext.commit();
      dbcontext.useTransaction();
    }
  }
  // abstract methods
  // -------------------------------------
  public abstract String _kill(int nPID);
  public abstract String getStatusMessage();
  public abstract void stopSystem();
  
  
  /**
   * Periodically updates the heartbeat of this JVM.
   */
  private class UpdatePulse
  	extends TimerTask
  {
	  public void run()
	  {
		  try
		  {
		  	// Exceptions are caught here because an uncaught exception in a TimerTask cancels its
		  	// whole Timer, ending all later heartbeats.
		  	heartBeat();
		  }
		  catch(Exception exe)
		  {
			  m_logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_ENCOUNTERED_WHILE_UPDATING_PULSE), exe);
		  }
	  }//end run method

    
  }// end UpdatePulse class
  
  
  /**
   * Periodically performs maintenance for inactive JVMs.
   */
  protected class JVMMonitor
  extends TimerTask
  {
    public void run()
    {
      try
      {
       // Catching here keeps the maintenance Timer alive after a failing run.
       performMaintenanceForInactiveJVMs();
      }
      catch(Exception exe)
      {
        m_logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_IN_PERFORMING_INACTIVE_JVM_MAINTENANCE), exe);
      }
    }//end run method

    
  }// end JVMMonitor class
  /**
   * Schedule a timer task to do the job of heartbeat update every certain minutes.
   * Default is every one minute. It can be configuravted using the Configuration 
   * property pulse_update_interval
   *
   */
  public void scheduleHeartBeat()
  {
    this.m_timer = new Timer();
    // The first run is immediate (new Date()), then it repeats with fixed delay
    // m_pulseUpdateInterval ms after each run.
    m_timer.schedule(new UpdatePulse(), new Date(), this.m_pulseUpdateInterval);
  }
  
  /**
   * Schedule a timer task to do the job of unregister the Inactive JVM
   * every certain minutes.
   * Default is every five minutes. It can be configuravted using the Configuration 
   * property inactive_jvm_monitor_interval
   *
   */
  public void scheduleInactiveJVMMaintenance()
  {
    this.m_jvmTimer = new Timer();
    // Same scheduling as the heartbeat: immediately, then every m_jvmMonitorInterval ms.
    m_jvmTimer.schedule(new JVMMonitor(), new Date(), this.m_jvmMonitorInterval);
  }  
  
  /**
   * Cancel the heartbeat and JVM maintenance timers.
   *
   */
  public void stop()
  {
    // Cancelling stops future runs; a task already executing still finishes.
    this.m_timer.cancel();
    this.m_jvmTimer.cancel();
  }
  
  /*****************************************************************************/
  /*        AUSTIN CCD PROFILER INTERFACE                                      */
  /*****************************************************************************/
  public boolean captureMemorySnapshot(Hashtable<String, String> properties) throws Exception {
    // Each profiler method calls profilerAdapter directly, so it requires the adapter set up by
    // initProfiler.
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
    // Read from a JVM system property, not from Configuration. A null or blank value leaves
    // profilerAdapter null.
    String profilerOpts = System.getProperty(CCD_PROFILER_OPTS);
    if (profilerOpts == null || profilerOpts.trim().length() == 0) {
    // Profiler opts is not set
      return;
    }

    // The factory result may be null; success is logged only for a non-null adapter.
    setProfilerAdapter(ProfilerUtils.createProfilerAdapter(m_sRmiName, profilerOpts));
    
    if (profilerAdapter != null) {
      m_logger.info(MessageUtils.getInfoMessage(ResourceList.PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL));
    }
  }

  public IProfiler getProfilerAdapter() 
  	throws RemoteException {
    // Returns null when profiling was not configured.
    return this.profilerAdapter;
  }
}//end AbstractJobRunnerRemoteSvc
