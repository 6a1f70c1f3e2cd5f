/*
 * Keeps a database register of running JVMs, where each row is built from a JVM ID, the current
 * time and a JVM type, and frees the locks of JVMs that have stopped. A JVM inserts its row
 * through registerJVM, which also stores its ID in m_jvmId, and refreshes the time through
 * updateHeartBeat. performMaintenanceForInactiveJVMs queries for rows whose heartbeat is older
 * than the monitor interval. existsJVMType checks the rows of one type by looking up each ID as an
 * RMI service. Both paths end in cleanupLocksAndDeregisterJVM, which releases a stopped JVM's
 * locks through the thread's lock manager before deleting its row. When tracing is enabled, most
 * members run tracing advice using join point metadata built in the static initializer.
 */
package com.ibm.ccd.concurrency.common;

import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenUtlJhbJvmHeartbeat;
import com.ibm.ccd.common.gendb.GenUtlJhbJvmHeartbeatTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;

import java.rmi.Naming;
import java.rmi.Remote;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class registers JVMs to the database for multi-JVM and multi-process
 * support and cleans up after JVMs that are no longer active.
 */

public class ResourceRegistrar
{

    public static final String  copyright              = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

    // Default ID of this JVM until it is registered with its own ID.
    public static final String  DEFAULT_JVM_RUNTIME_ID = "default_javaruntime";

    /**
     * ID under which this JVM is known. registerJVM overwrites it with the registered ID only
     * after the insert returns normally, so a failed insert leaves the previous value. It is a
     * public mutable static shared by every thread in the JVM.
     */
    public static String        m_jvmId                = DEFAULT_JVM_RUNTIME_ID;
    public static Logger        logger                 = Logger.getLogger( ResourceRegistrar.class.getName() );

    // Class variables, configured in milliseconds and kept in seconds
    public static final int     pulseUpdateInterval    = Integer.parseInt( Configuration.getValue( "pulse_update_interval", "60000" ) ) / 1000;
    /**
     * Integer division drops the remainder: the default 300000 ms gives 300 s, and a setting of
     * 1500 would give 1. The value is the age in seconds past which
     * performMaintenanceForInactiveJVMs treats a heartbeat as stale, and it is also printed in
     * each cleanup log message. A non-numeric setting makes parseInt throw while the class
     * initializes.
     */
    private static final int    jvmMonitorInterval     = Integer.parseInt( Configuration.getValue( "inactive_jvm_monitor_interval", "300000" ) ) / 1000;

    // Constructor

    public ResourceRegistrar()
    {
        // The constructor only emits tracing when it is enabled; every member is static, so
        // instances hold no state of their own.
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,
                                                                                                                      Factory.makeJP( constructorJoinPoint,
                                                                                                                                      this,
                                                                                                                                      this ) );
        }
    }

    // Public methods

    // Check if there's at least one JVM of this type running.
    // Registered JVMs of this type on this host that are no longer reachable
    // are cleaned up and deregistered.

    /**
     * @param jvmType
     * @return boolean
     */
    public static boolean existsJVMType( String jvmType ) throws AustinException
    {
        // The outer handler passes every exception to the exception tracing aspect without
        // checking the tracing guard, then rethrows it unchanged. The inner handler first reports
        // it to the method trace when tracing is on. The same two-layer pattern wraps registerJVM,
        // deregisterJVM, updateHeartBeat and performMaintenanceForInactiveJVMs.
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( existsJVMTypeJoinPoint,
                                                                                                                                              null,
                                                                                                                                              null,
                                                                                                                                              jvmType ) );
                }
                // Becomes true once any row is not cleaned up, meaning its JVM answers the RMI
                // lookup or its ID does not name this host. It stays false when there are no rows
                // of the type or when every row is cleaned up.
                boolean retval = false;

                // check if the same type of JVM is active
                GenUtlJhbJvmHeartbeat[] heartbeats = GenUtlJhbJvmHeartbeatTable.getByJVMType( ThreadResource.getResourceForCurrentThread().getDBContext(), jvmType );
                // The local host name is resolved once before the loop and matched against each
                // registered ID only where it is not part of a longer host name.
                String localHostName = RMIUtils.checkValidHostName( "localhost" );
                // A null or empty result skips the loop and returns false without any lookup.
                if ( heartbeats != null && heartbeats.length > 0 )
                {
                    for ( int i = 0; i < heartbeats.length; i++ )
                    {
                        String jvmId = heartbeats[i].getJvmId();
                        // isJVMActive runs first for every row, so each row costs an RMI lookup
                        // even when its ID names another host. A row is cleaned up only when the
                        // lookup fails and the ID contains the local host name as a whole name. An
                        // unreachable ID naming a different host is kept and counts as present.
                        if ( !isJVMActive( jvmId ) && containsHostName( jvmId, localHostName ) )
                        {
                            logger.error( MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_JVM_NOT_ACTIVE, new Object[]
                            {
                                jvmId
                            } ) );
                            // cleanupLocksAndDeregisterJVM reads rows of {ID, heartbeat text}. The
                            // heartbeat text is used only in its log message, so the Date's
                            // toString form is enough here.
                            String[][] params =
                            {
                                {
                                 jvmId, heartbeats[i].getHeartbeat().toString()
                                }
                            };
                            // Releases this JVM's locks and deletes its row before the loop moves
                            // on to the next heartbeat. The returned deletion counts are not used.
                            cleanupLocksAndDeregisterJVM( params );
                        }
                        else
                        {
                            // Reached for active JVMs and also for unreachable JVMs registered
                            // under other host names, which this method never cleans up.
                            logger.error( MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_JVM_STILL_ACTIVE, new Object[]
                            {
                                jvmId
                            } ) );
                            retval = true;
                        }
                    }
                }
                boolean ajc$result = retval;
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.booleanObject( ajc$result ),
                                                                                                                                    existsJVMTypeJoinPoint );
                }
                return ajc$result;
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, existsJVMTypeJoinPoint );
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }

    // Check if the host name occurs in the ID without host name characters on either side
    private static boolean containsHostName( String jvmId, String hostName )
    {
        // Walks every occurrence of hostName, restarting the search one character past the last
        // match so that overlapping matches are also tried. It accepts the first occurrence with a
        // boundary on both sides.
        for ( int idx = jvmId.indexOf( hostName ); idx != -1; idx = jvmId.indexOf( hostName, idx + 1 ) )
        {
            int end = idx + hostName.length();
            // The start and the end of the ID count as boundaries and are represented by a space,
            // which is neither a letter, a digit nor a hyphen.
            char before = idx == 0 ? ' ' : jvmId.charAt( idx - 1 );
            char after = end == jvmId.length() ? ' ' : jvmId.charAt( end );
            // Letters, digits and hyphens count as host name characters, so dots, colons and
            // slashes mark a boundary. For hostName node1, a match in ab/node1:99 has / before and
            // : after and is accepted. In ab/node10:99 the next character 0 is a digit, so that
            // match is rejected and the search continues.
            if ( !( Character.isLetterOrDigit( before ) || before == '-' ) && !( Character.isLetterOrDigit( after ) || after == '-' ) )
            {
                return true;
            }
        }
        // Reached when there is no occurrence, or when every occurrence touches another host name
        // character.
        return false;
    }

    // Check if the jvm is running by looking up its RMI service
    private static boolean isJVMActive( String jvmId )
    {
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( isJVMActiveJoinPoint,
                                                                                                                                      null,
                                                                                                                                      null,
                                                                                                                                      jvmId ) );
        }
        // A JVM counts as active when an RMI registry lookup of its service name returns an
        // object. Any lookup failure is reported as inactive rather than thrown.
        boolean retval = false;

        Remote serv = null;
        // A null ID skips the lookup and reports the JVM as inactive.
        if ( jvmId != null )
        {
            // The service name is the ID up to its last underscore, not including it, so ID a_b_7
            // looks up a_b. This line is outside the try, so an ID without an underscore makes
            // substring throw StringIndexOutOfBoundsException instead of giving an inactive
            // result.
            String fullSvcName = jvmId.substring( 0, jvmId.lastIndexOf( '_' ) );
            try
            {
                // Naming.lookup contacts the registry named in the string. An unbound name throws
                // NotBoundException and an unreachable registry throws RemoteException; both are
                // caught below.
                serv = Naming.lookup( fullSvcName );
                if ( serv != null )
                {
                    retval = true;
                }
            }
            catch ( Exception e )
            {
                // The exception is swallowed here, so the caller sees a plain false.
                logger.error( MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_JVM_NOT_ACTIVE_NAMING_LOOKUP_FAILED ) );
            }
        }
        boolean ajc$result = retval;
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.booleanObject( ajc$result ),
                                                                                                                            isJVMActiveJoinPoint );
        }
        return ajc$result;
    }

    /**
     * @param jvmId
     * @param jvmType
     * @return int
     */
    public static int registerJVM( String jvmId, String jvmType ) throws AustinException
    {
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( registerJVMJoinPoint,
                                                                                                                                              null,
                                                                                                                                              null,
                                                                                                                                              jvmId,
                                                                                                                                              jvmType ) );
                }
                // The new record carries the current time as its first heartbeat.
                GenUtlJhbJvmHeartbeat toRegJVM = new GenUtlJhbJvmHeartbeat( jvmId, new java.util.Date(), jvmType );

                // The return value is whatever the heartbeat table insert reports, passed through
                // unchanged.
                int retVal = GenUtlJhbJvmHeartbeatTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), toRegJVM );
                m_jvmId = jvmId;
                int ajc$result = retVal;
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( ajc$result ),
                                                                                                                                    registerJVMJoinPoint );
                }
                return ajc$result;
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, registerJVMJoinPoint );
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }

    /**
     * @param jvmId
     * @return int
     */
    public static int deregisterJVM( String jvmId ) throws AustinException
    {
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( deregisterJVMJoinPoint,
                                                                                                                                              null,
                                                                                                                                              null,
                                                                                                                                              jvmId ) );
                }
                // Returns the count reported by delByJVMId; cleanupLocksAndDeregisterJVM stores it
                // for each row.
                int retVal = GenUtlJhbJvmHeartbeatTable.delByJVMId( ThreadResource.getResourceForCurrentThread().getDBContext(), jvmId );
                int ajc$result = retVal;
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( ajc$result ),
                                                                                                                                    deregisterJVMJoinPoint );
                }
                return ajc$result;
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, deregisterJVMJoinPoint );
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }

    /**
     * @param jvmId
     * @param jvmType
     * @return int
     */
    public static int updateHeartBeat( String jvmId, String jvmType ) throws AustinException
    {
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( updateHeartBeatJoinPoint,
                                                                                                                                              null,
                                                                                                                                              null,
                                                                                                                                              jvmId,
                                                                                                                                              jvmType ) );
                }
                // Every path that returns overwrites this -1 with the update result; if the update
                // throws, the exception propagates instead.
                int retVal = -1;

                // A fresh record is built on each call, and its current time is the value handed
                // to updByJVMId as the new heartbeat.
                GenUtlJhbJvmHeartbeat toUpdHeartBeat = new GenUtlJhbJvmHeartbeat( jvmId, new java.util.Date(), jvmType );

                retVal = GenUtlJhbJvmHeartbeatTable.updByJVMId( ThreadResource.getResourceForCurrentThread().getDBContext(), toUpdHeartBeat );
                int ajc$result = retVal;
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( Conversions.intObject( ajc$result ),
                                                                                                                                    updateHeartBeatJoinPoint );
                }
                return ajc$result;
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, updateHeartBeatJoinPoint );
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }

    /**
     * This method governs inactive jvms by checking for jvm that have not updated
     * their heartbeats for a pre-defined period of time.
     * In case we found inactive jvms, we proceed to pass these over to a cleanup
     * method to free up resources locked by these inactive jvms and delete them from the jvm register. 
     */
    public static void performMaintenanceForInactiveJVMs() throws AustinException
    {
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( performMaintenanceJoinPoint,
                                                                                                                                              null,
                                                                                                                                              null ) );
                }
                java.util.Date curr = new java.util.Date();
                // The current time is formatted into database date-time text. Together with
                // jvmMonitorInterval in seconds it sets the stale cutoff, 300 seconds before now
                // with the default setting.
                String currentTimeStamp = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( curr );
                // query database to find inactive JVMs
                // here we only select those jvms that have not updated their heartbeats for a predefined
                // waiting period == jvmMonitorInterval.
                IQuery query = QueryExec.getIdsForInactiveJvmsQ( ThreadResource.
                                getResourceForCurrentThread().getDBContext(),
                                currentTimeStamp,
                                jvmMonitorInterval );

                // Each returned row must hold the JVM ID in column 0 and its last heartbeat in
                // column 1, the layout that cleanupLocksAndDeregisterJVM reads.
                String[][] jvmIds = (String[][]) query.execute( String2DProcessor.inst() );

                // if found any inactive jvms, try to deregister them:
                if ( jvmIds.length > 0 )
                {
                    // log error message
                    logger.error( MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_FOUND_INACTIVE_JVMS, new Object[]
                    {
                        Integer.valueOf( jvmIds.length )
                    } ) );
                    // release their locks and deregister them
                    cleanupLocksAndDeregisterJVM( jvmIds );
                }
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( performMaintenanceJoinPoint );
                }
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, performMaintenanceJoinPoint );
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }

    /**
     * This method cleans up any resources related to the given jvms
     * and unregisters them from the database.
     * @param jvmIds
     * @return int[]
     */
    public static int[] cleanupLocksAndDeregisterJVM( String[][] jvmIds )
    {
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( cleanupLocksJoinPoint,
                                                                                                                                      (Object) null,
                                                                                                                                      (Object) null,
                                                                                                                                      (Object) jvmIds ) );
        }
        // One timestamp is taken before the loop, so every row in a call logs the same cleanup
        // time.
        java.util.Date curr = new java.util.Date();
        // prepare a timestamp for logging
        String currentTimeStamp = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( curr );
        // Index i holds the delete count for row i. An empty input returns an empty array without
        // any lock or database call.
        int[] retVal = new int[jvmIds.length];
        // For each row, the locks held under that ID are released before its register row is
        // deleted, so a row disappears only after its locks have been released.
        for ( int i = 0; i < jvmIds.length; i++ )
        {
            // Only the first two columns of each row are read; any extra columns are ignored.
            String jvmId = jvmIds[i][0];
            String timestamp = jvmIds[i][1];

            // log error message
            logger.error( MessageUtils.getErrorMessage( ResourceList.CONCURRENCY_ERROR_CLEANING_UP_JVM, new Object[]
            {
                jvmId, timestamp, currentTimeStamp, Integer.valueOf( jvmMonitorInterval )
            } ) );

            // remove resources held by the detected jvm
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForJVM( jvmId );

            // deregister jvm from jvm register
            retVal[i] = deregisterJVM( jvmId );

        }
        int[] ajc$result = retVal;
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( ajc$result,
                                                                                                                            cleanupLocksJoinPoint );
        }
        return ajc$result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        // The unchecked cast is erased at run time, so the original throwable is rethrown as is. T
        // is inferred as RuntimeException at the call site, which lets checked throwables leave
        // the static initializer without being declared or wrapped. The RuntimeException return
        // type exists only so callers can write throw before the call.
        throw (T) thrown;
    }

    /**
     * Static metadata for the tracing advice, one entry for each traced member, assigned once in
     * the static initializer below. Class initialization completes before any static method or
     * constructor runs, so these are set by the time advice reads them.
     */
    private static final JoinPoint.StaticPart  constructorJoinPoint;

    private static final JoinPoint.StaticPart  existsJVMTypeJoinPoint;

    private static final JoinPoint.StaticPart  isJVMActiveJoinPoint;

    private static final JoinPoint.StaticPart  registerJVMJoinPoint;

    private static final JoinPoint.StaticPart  deregisterJVMJoinPoint;

    private static final JoinPoint.StaticPart  updateHeartBeatJoinPoint;

    private static final JoinPoint.StaticPart  performMaintenanceJoinPoint;

    private static final JoinPoint.StaticPart  cleanupLocksJoinPoint;

    static Class                               resourceRegistrarClass = null;

    // Join point metadata used by the tracing aspects
    static
    {
        try
        {
            // Class.forName on this class's own name resolves to the class currently being
            // initialized. A failure here or in any makeSJP call is rethrown through sneakyThrow
            // and fails class initialization.
            Factory factory = new Factory( "ResourceRegistrar.java", Class.forName( "com.ibm.ccd.concurrency.common.ResourceRegistrar" ) );
            // Each static part pairs a kind of join point with a signature built from modifier
            // text, name, declaring type, parameter types, parameter names, declared exceptions
            // and return type.
            constructorJoinPoint = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1", "com.ibm.ccd.concurrency.common.ResourceRegistrar", "", "", "" ), 71 );
            existsJVMTypeJoinPoint = factory.makeSJP( "method-execution",
                                         factory.makeMethodSig( "9",
                                                                "existsJVMType",
                                                                "com.ibm.ccd.concurrency.common.ResourceRegistrar",
                                                                "java.lang.String:",
                                                                "jvmType:",
                                                                "com.ibm.ccd.common.error.AustinException:",
                                                                "boolean" ),
                                         75 );
            // No declared exceptions are listed, matching isJVMActive, which handles lookup
            // failures itself.
            isJVMActiveJoinPoint = factory.makeSJP( "method-execution",
                                         factory.makeMethodSig( "a", "isJVMActive", "com.ibm.ccd.concurrency.common.ResourceRegistrar", "java.lang.String:", "jvmId:", "", "boolean" ),
                                         101 );
            registerJVMJoinPoint = factory.makeSJP( "method-execution",
                                         factory.makeMethodSig( "9",
                                                                "registerJVM",
                                                                "com.ibm.ccd.concurrency.common.ResourceRegistrar",
                                                                "java.lang.String:java.lang.String:",
                                                                "jvmId:jvmType:",
                                                                "com.ibm.ccd.common.error.AustinException:",
                                                                "int" ),
                                         126 );
            deregisterJVMJoinPoint = factory.makeSJP( "method-execution",
                                         factory.makeMethodSig( "9",
                                                                "deregisterJVM",
                                                                "com.ibm.ccd.concurrency.common.ResourceRegistrar",
                                                                "java.lang.String:",
                                                                "jvmId:",
                                                                "com.ibm.ccd.common.error.AustinException:",
                                                                "int" ),
                                         142 );
            updateHeartBeatJoinPoint = factory.makeSJP( "method-execution",
                                         factory.makeMethodSig( "9",
                                                                "updateHeartBeat",
                                                                "com.ibm.ccd.concurrency.common.ResourceRegistrar",
                                                                "java.lang.String:java.lang.String:",
                                                                "jvmId:jvmType:",
                                                                "com.ibm.ccd.common.error.AustinException:",
                                                                "int" ),
                                         151 );
            performMaintenanceJoinPoint = factory.makeSJP( "method-execution",
                                         factory.makeMethodSig( "9",
                                                                "performMaintenanceForInactiveJVMs",
                                                                "com.ibm.ccd.concurrency.common.ResourceRegistrar",
                                                                "",
                                                                "",
                                                                "com.ibm.ccd.common.error.AustinException:",
                                                                "void" ),
                                         163 );
            // The parameter type is written in JVM descriptor form for a two-dimensional String
            // array, and the return type for an int array.
            cleanupLocksJoinPoint = factory.makeSJP( "method-execution",
                                         factory.makeMethodSig( "9",
                                                                "cleanupLocksAndDeregisterJVM",
                                                                "com.ibm.ccd.concurrency.common.ResourceRegistrar",
                                                                "[[Ljava.lang.String;:",
                                                                "jvmIds:",
                                                                "",
                                                                "[I" ),
                                         175 );
        }
        catch ( Throwable throwable )
        {
            // The throw keyword means the catch block cannot complete normally, which Java
            // requires for the final join point fields to count as definitely assigned.
            throw sneakyThrow( throwable );
        }
    }
}
