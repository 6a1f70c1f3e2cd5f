/*
 * Runs the scheduler service process. main builds the service, binds it in the RMI registry and
 * registers the JVM, then calls run. run creates a pool of worker threads and starts a master
 * thread and a completion thread, then loops, restarting either one whenever it has died, until
 * schedulerRunning turns false through stopSvc(-1) or stopSystem. Shutdown then stops the master,
 * waits on the pool's monitor until no pool thread is busy, and only then stops the completion
 * thread. The static pool and thread fields are shared by the run loop, shutdown and the remote
 * status and kill calls, and the configuration values are read once when the class loads.
 */
package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.admin.common.AbstractJobRunnerRemoteSvc;
import com.ibm.ccd.admin.interfaces.IRemoteScheduler;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.scheduler.threads.CompletionThread;
import com.ibm.ccd.scheduler.threads.MasterThread;
import com.ibm.ccd.scheduler.threads.SchedulerThread;
import com.ibm.ccd.scheduler.threads.SchedulerThreadPool;

import java.rmi.RemoteException;

/**
 * Main Scheduler class.
 * Starts up a pool of threads that continually process new tasks automatically.
 */
public class Scheduler extends AbstractJobRunnerRemoteSvc implements IRemoteScheduler, IRemoteSvc
{

  // ////////////////////////////
  // Fields
  //
  // //////////////////////////

  /** A copyright notice. */
  public static final String copyright =

  "Licensed Material - Property of Acme Vendor "

  + ", 5724-I68. Copyright Acme Vendor 2000, 2007 "

  + "- All Rights Reserved. "

  + "US Government Users Restricted Rights - Use, duplication or "

  + "disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.";

  /** The amount of time in ms (about 5 seconds by default) to let the master thread take a nap. */
  public static final long MASTER_POLL_TIME = Long.parseLong( Configuration.getValue( "master_poll_time", "5000" ) );

  /** Factor used to scale the log it formula. */
  private static final long logScaleFactor = Long.parseLong( Configuration.getValue( "scheduler_nap_log_factor", "10000" ) );

  /** The number of threads set up in the pool to run tasks. */
  private static final int numThreads = Integer.parseInt( Configuration.getValue( "num_threads", "10" ) );

  /** The amount of time in ms the scheduler loop sleeps before it checks that the master and completion threads are alive. */
  private static final int schPollTime = Integer.parseInt( Configuration.getValue( "sch_poll_time", "3000" ) );

  /** flag indicating that the scheduler is running. */
  public static boolean schedulerRunning = true;

  /**
   * Stays null until run builds the pool, so getStatusMessage and _kill check for null and can
   * answer before the scheduler has started.
   */
  private static SchedulerThreadPool MasterPool = null;

  /**
   * Set by startThreads and replaced by checkThreads when the thread has died; shutdownThreads
   * stops whichever instance is current.
   */
  private static MasterThread masterThread;

  /**
   * Same life cycle as masterThread, but it is stopped last, after all busy pool threads have
   * finished.
   */
  private static CompletionThread completionThread;

  // ////////////////////////////
  // Constructor
  //
  // //////////////////////////

  public Scheduler() throws Exception
  {
    // Passes the current RMI port and the scheduler service type to the base service class.
    super( SvcUtils.getCurrentRmiPort(), AdminSvcTypeEnum.SCHEDULER_ENUM );
    // Assigned after super returns, so the logger is ready before run and its helpers log
    // anything.
    m_logger = Logger.getLogger( Scheduler.class.getName() );
  }

  // ////////////////////////////
  // Class Methods
  //
  // //////////////////////////

  /**
   * Program start entry point for the Scheduler app.
   * <ul>
   * <li>Binds this Scheduler instance to the rmi registry.</li>
   * <li>Starts the pool threads listening for new tasks to run.</li>
   * </ul>
   * 
   * @param args the command line arguments
   */
  public static void main( String[] args )
  {
    // Sets the RMI service type before any of the construction, binding or registration steps
    // below.
    RMIUtils.setSvcTypeAndName( AdminSvcTypeEnum.SCHEDULER_ENUM );
    // Registers the main thread through FuzaoThread before the service object exists.
    FuzaoThread.registerThreadWithPool( "sch_root", "system", true );
    try
    {
      Scheduler svc;
      svc = new Scheduler();
      // Validation comes before binding, so a failure here throws into the catch block before the
      // service is ever bound.
      svc.validateExistsJVMRegistration();
      RMIUtils.bindLocalSvc( svc );
      svc.registerJVM();
      svc.scheduleHeartBeat();
      svc.scheduleInactiveJVMMaintenance();
      // Blocks until the flag is cleared and shutdownThreads has seen the busy count reach zero;
      // only then do the teardown calls below run.
      svc.run( args );
      // Teardown runs in roughly the reverse order of setup: stop, unregister the JVM, then unbind
      // from RMI.
      svc.stop();
      svc.unregisterJVM();
      System.out.println( "Unbinding" );
      RMIUtils.unbindSvc( svc );
      System.out.println( "Scheduler is now exiting safely" );
      // System.exit ends the JVM even if other non-daemon threads, such as scheduled heartbeat
      // work, are still alive.
      System.exit( 0 );
    }
    catch ( Exception e )
    {
      // Any exception from setup or from run lands here. The process also exits with status 0, so
      // the exit code alone does not show whether startup failed.
      System.out.println( e );
      e.printStackTrace();
      System.out.println( "exiting" );
      System.exit( 0 );
    }
  }

  // ////////////////////////////
  // Instance Methods
  //
  // //////////////////////////

  /**
   * Creates the pool of threads, starts the master and completion threads,
   * keeps them alive until the scheduler is stopped, then shuts them down.
   */
  private void run( final String[] args )
  {
    // Create a pool of Threads; (start them)
    MasterPool = new SchedulerThreadPool( SvcUtils.getCurrentSvcShortName(), numThreads, this );
    // Must follow pool creation, because both the master and completion threads are built with
    // MasterPool.
    startThreads();
    // The loop exits once stopSystem clears the flag. Each pass sleeps schPollTime first, so the
    // stop is noticed within about one poll period (3000 ms by default).
    while ( schedulerRunning )
    {
      checkThreads();
    }
    shutdownThreads();
  }

  /** Starts the master and completion threads. */
  private void startThreads()
  {
    m_logger.info( MessageUtils.getInfoMessage( ResourceList.SCHEDULER_INFO_STARTING_THE_MASTER_THREAD_NOW ) );
    masterThread = new MasterThread( MasterPool, MASTER_POLL_TIME, logScaleFactor );
    // NORM_PRIORITY is 5, so 5 + 5 gives priority 10, the Java maximum.
    masterThread.setPriority( Thread.NORM_PRIORITY + 5 );
    masterThread.start();
    m_logger.info( MessageUtils.getInfoMessage( ResourceList.SCHEDULER_INFO_MASTER_THREAD_STARTED ) );
    m_logger.info( MessageUtils.getInfoMessage( ResourceList.SCHEDULER_INFO_STARTING_THE_COMPLETION_THREAD_NOW ) );
    completionThread = new CompletionThread( MasterPool );
    completionThread.setPriority( Thread.NORM_PRIORITY + 5 );
    completionThread.start();
    m_logger.info( MessageUtils.getInfoMessage( ResourceList.SCHEDULER_INFO_COMPLETION_THREAD_STARTED ) );
  }

  /** Sleeps for the poll time, then restarts the completion or master thread if it has died. */
  private void checkThreads()
  {
    try
    {
      // An interrupted sleep is only logged, and the liveness checks below still run on this pass.
      Thread.sleep( schPollTime );
    }
    catch ( InterruptedException ex )
    {
      m_logger.warn( MessageUtils.getWarnMessage( ResourceList.SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED, new Object[] { ex } ) );
    }
    // The schedulerRunning check keeps a thread that ended during shutdown from being started
    // again.
    if ( !completionThread.isAlive() && schedulerRunning )
    {
      m_logger.info( MessageUtils.getInfoMessage( ResourceList.SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_COMPLETION_THREAD_NOW ) );
      completionThread = new CompletionThread( MasterPool );
      completionThread.setPriority( Thread.NORM_PRIORITY + 5 );
      completionThread.start();
      m_logger.info( MessageUtils.getInfoMessage( ResourceList.SCHEDULER_INFO_COMPLETION_THREAD_STARTED ) );
    }
    if ( !masterThread.isAlive() && schedulerRunning )
    {
      m_logger.info( MessageUtils.getInfoMessage( ResourceList.SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_MASTER_THREAD_NOW ) );
      masterThread = new MasterThread( MasterPool, MASTER_POLL_TIME, logScaleFactor );
      // Unlike the start-up path, no priority is set here, so the new master thread inherits the
      // priority of the thread running this loop.
      masterThread.start();
      m_logger.info( MessageUtils.getInfoMessage( ResourceList.SCHEDULER_INFO_MASTER_THREAD_STARTED ) );
    }
  }

  /**
   * Stops the master thread, waits until no pool thread is busy, then stops the completion thread.
   */
  private static void shutdownThreads()
  {
    // The master is stopped first. The completion thread keeps running until the busy count below
    // reaches zero.
    masterThread.pleaseStop();
    // Waiting relies on pool code calling notify or notifyAll on this same monitor object when a
    // thread stops being busy.
    Object m_monitor = MasterPool.m_monitor;
    int iBusy = MasterPool.getNumberOfBusyThreads();
    while ( iBusy > 0 )
    {
      try
      {
        synchronized ( m_monitor )
        {
          // The count is checked again while holding the lock. If the last busy thread finished
          // between the outer check and taking the lock, this thread does not wait for a
          // notification that has already happened.
          if ( MasterPool.getNumberOfBusyThreads() > 0 )
          {
            // This wait has no timeout. It returns on a notify, an interrupt or a spurious wakeup,
            // and the outer loop then counts the busy threads again.
            m_monitor.wait();
          }
        }
      }
      catch ( InterruptedException ex )
      {
        // An interruption is logged and the loop continues, so shutdown still waits until no
        // thread is busy.
        m_logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { "Shutdown wait for SCHEDULER Thread " } ), ex );
      }
      iBusy = MasterPool.getNumberOfBusyThreads();
    }
    completionThread.pleaseStop();
    System.out.println( "All Threads have now been stopped" );
  }

  // ///////////////////////////////////////////////////////////////////
  // public members, from IRemoteScheduler Methods
  // ///////////////////////////////////////////////////////////////////

  /** {@inheritDoc} */
  @Override
  public String stopSvc( final int i ) throws RemoteException
  {
    // -1 means stop the whole scheduler; any other value is treated as a pool thread index and
    // passed to _kill. For example, stopSvc(3) asks _kill to stop thread 3.
    if ( -1 == i )
    {
      stopSystem();
      // The reply is sent at once; the actual shutdown happens later on the main thread, after the
      // run loop sees the cleared flag.
      return ( AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_SCHEDULER_WILL_STOP ) );
    }
    else
    {
      return _kill( i );
    }
  }

  /** {@inheritDoc} */
  @Override
  public String getStatusForCommandLine() throws RemoteException
  {
    return getSvcStatus();
  }

  /** {@inheritDoc} */
  @Override
  public String getSvcStatus() throws RemoteException
  {
    String status = getStatusMessage();
    return ( status );
  }

  /** {@inheritDoc} */
  public RunningInfo[] getRunningInfo() throws RemoteException
  {
    // Null slots in the busy-thread array stay null in the result, so each result index matches
    // the array index.
    SchedulerThread ttt[] = MasterPool.GetBusyThreads();
    RunningInfo ri[] = new RunningInfo[ttt.length];
    for ( int i = 0; i < ttt.length; ++i )
    {
      if ( ttt[i] != null )
      {
        ri[i] = ttt[i].getRunningInfo();
      }
      else
      {
        ri[i] = null;
      }
    }
    return ( ri );
  }

  /** {@inheritDoc} */
  public RunningInfoPlus getRunningInfoPlusByJobId( final int iJobId ) throws RemoteException
  {
    // Walks the busy threads and returns the first info whose job id equals iJobId. For threads
    // holding jobs 7 and 9 with iJobId 9, the 7 is discarded and the 9 is returned.
    SchedulerThread ttt[] = MasterPool.GetBusyThreads();
    RunningInfoPlus rip = null;
    for ( int i = 0; i < ttt.length; ++i )
    {
      if ( ttt[i] != null )
      {
        try
        {
          rip = ttt[i].getRunningInfoPlus();
        }
        catch ( Exception e )
        {
          e.printStackTrace();
        }
        // A null info, including one left null by the exception above, also ends the search. That
        // returns null even if a later thread holds the job.
        if ( rip == null || rip.getJobId() == iJobId )
        {
          break;
        }
        else
        {
          rip = null;
        }
      }
    }
    return ( rip );
  }

  // ///////////////////////////////////////////////////////////////////
  // public members
  // ///////////////////////////////////////////////////////////////////
  /** {@inheritDoc} */
  @Override
  public String getStatusMessage()
  {
    // Builds the status as an HTML fragment of nested lists and a table.
    StringBuffer ret = new StringBuffer();
    AustinContext currentContext = AustinContext.getCurrentContext();
    try
    {
      int iBusy = 0;
      int iDone = 0;
      int iAvailable = 0;
      int iReadyForRunning = 0;
      SchedulerThread ttt[] = null;

      // Without a pool all counts stay 0 and the thread table is skipped.
      if ( null != MasterPool )
      {
        ttt = MasterPool.getAllThreads();
        for ( int i = 0; i < ttt.length; ++i )
        {
          // A busy thread counts as busy even if isDone would also be true; a thread that is
          // neither busy nor done counts as available.
          if ( ttt[i].isBusy() )
          {
            iBusy++;
          }
          else if ( ttt[i].isDone() )
          {
            iDone++;
          }
          else
          {
            iAvailable++;
          }
        }
        // Configured size minus the threads the pool actually holds. For example, with num_threads
        // 10 and 6 threads in the pool, 4 are reported unused.
        iReadyForRunning = ( numThreads - ttt.length );
      }

      ret.append( "<ul>\n" );
      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_NUMBER_OF_THREADS ) );

      ret.append( "<ul>" );
      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_TOTAL ) + numThreads + "</li>\n" );
      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_BUSY ) + iBusy + "</li>\n" );
      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_WAITING_TO_BE_CLEANED_UP ) + iDone + "</li>\n" );
      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_ABOUT_TO_BE_USED ) + iAvailable + "</li>\n" );
      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_UNUSED ) + iReadyForRunning + "</li>\n" );
      ret.append( "</ul>" );

      ret.append( "</li><br>" );

      if ( ttt != null && ttt.length > 0 )
      {
        ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_THREAD_LIST ) );
        ret.append( "<table border=1>" );

        ret.append( "<tr>" );
        ret.append( "<td><b>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_INDEX ) + "</b></td>" );
        ret.append( "<td><b>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_NAME ) + "</b></td>" );
        ret.append( "<td><b>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_SCH_ID ) + "</b></td>" );
        ret.append( "<td><b>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_JOB_ID ) + "</b></td>" );
        ret.append( "<td><b>" + "%" + "</b></td>" );
        ret.append( "<td><b>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_START_TIME1 ) + "</b></td>" );
        ret.append( "<td><b>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_USER_ID ) + "</b></td>" );
        ret.append( "<td><b>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_COMPANY_ID ) + "</b></td>" );
        ret.append( "<td><b>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_STATUS1 ) + "</b></td>" );
        ret.append( "</tr>\n" );

        ret.append( "<ul>\n" );

        for ( int i = 0; i < ttt.length; ++i )
        {
          // Null slots produce no table row.
          if ( ttt[i] != null )
          {
            RunningInfo ri = ttt[i].getRunningInfo();

            ret.append( "<tr>" );
            ret.append( "<td>" + ri.threadIndex + "</td>" );
            ret.append( "<td>" + ri.m_sJobName + "</td>" );
            ret.append( "<td>" + ri.scheduleId + "</td>" );
            ret.append( "<td>" + ri.jobId + "</td>" );
            ret.append( "<td>" + ri.percentDone + "</td>" );
            // Threads with no start time show the localized not-available text instead.
            ret.append( "<td>" + ( ( null != ri.startTime ) ?
            ( ri.startTime + "" ) :
            ( currentContext.getMessage( ResourceList.SCHEDULER_INFO_NOTAVAILABLE ) ) ) + "</td>" );
            ret.append( "<td>" + ri.userId + "</td>" );
            ret.append( "<td>" + ri.companyId + "</td>" );
            ret.append( "<td>" + ttt[i].getStatusMessage() + "</td>" );
            ret.append( "</tr>\n" );
          }
        }
        ret.append( "</table>\n" );
        ret.append( "</li><br>\n" );
      }

      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_SCHEDULER ) );
      ret.append( "<ul>\n" );
      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_RUNNING1 ) + schedulerRunning + "</li>" );
      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_POLL_TIME ) + schPollTime + "</li>" );
      ret.append( "</ul>\n" );
      ret.append( "</li><br>\n" );

      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_COMPLETION_THREAD ) );
      ret.append( "<ul>\n" );
      // The thread fields are still null before startThreads runs, so the section reports not
      // alive.
      if ( null != completionThread )
      {
        ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_ALIVE ) + completionThread.isAlive() + "</li>" );
        ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_RUNNING1 ) + completionThread.isRunning() + "</li>" );
      }
      else
      {
        ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_NOT_ALIVE ) + "</li>" );
      }
      ret.append( "</ul>\n" );
      ret.append( "</li><br>\n" );

      ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_MASTER_THREAD ) );
      ret.append( "<ul>\n" );
      if ( null != masterThread )
      {
        ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_ALIVE ) + masterThread.isAlive() + "</li>" );
        ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_RUNNING1 ) + masterThread.isRunning() + "</li>" );
        ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_POLL_TIME ) + MASTER_POLL_TIME + "</li>" );
      }
      else
      {
        ret.append( "<li>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_NOT_ALIVE ) + "</li>" );
      }
      ret.append( "</ul>\n" );
      ret.append( "</li>\n" );
      ret.append( "</ul>\n" );
    }
    catch ( Exception e )
    {
      // Any failure while the fragment is being built appends an error block after whatever was
      // already written, so callers still get partial output.
      e.printStackTrace();
      ret.append( "<pre>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_ERROR_RETRIEVING_STATUS ) + e + "</pre>" );
    }
    // The context status is appended on both the normal and the error path.
    return ( ret.toString() + AustinContext.getStatus() );
  }

  // ///////////////////////////////////////////////////////////////////
  // Utility methods
  // /////////////////////////////////////////////////////////////////

  /** Tells the scheduler loop to stop. */
  @Override
  public void stopSystem()
  {
    // Only clears the flag. run notices it after its current sleep and then calls shutdownThreads.
    schedulerRunning = false;
  }

  /**
   * Kill this specific thread in the Masterpool.
   * 
   * @return the message to display or log
   */
  @Override
  public String _kill( final int num )
  {
    if ( null != MasterPool )
    {
      // Accepts indexes 0 through numThreads - 1. With the default of 10 threads, 9 is accepted
      // and 10 is rejected.
      if ( ( num < numThreads ) && ( num >= 0 ) )
      {
        SchedulerThread toKill = MasterPool.getThreadById( num );
        // Only a busy thread is killed; a missing or idle thread gets the not-running reply.
        if ( ( null != toKill ) && ( toKill.isBusy() ) )
        {
          // Nothing waits for the thread to stop, so the reply only reports that a stop was
          // requested.
          toKill._kill();
          return ( "Trying to stop thread '" + num + "'" );
        }
        else
        {
          return ( "Thread '" + num + "' is not currently running." );
        }
      }
      else
      {
        return ( "Thread number should be >0 and <" + numThreads );
      }
    }
    else
    {
      return ( "Thread Pool is not initialized. Cannot stop thread '" + num + "'" );
    }
  }

  /**
   * @return the logScaleFactor
   */
  public static long getLogScaleFactor()
  {
    // Read once from scheduler_nap_log_factor when the class loads; the same value is passed to
    // every MasterThread created by this class.
    return Scheduler.logScaleFactor;
  }
}
