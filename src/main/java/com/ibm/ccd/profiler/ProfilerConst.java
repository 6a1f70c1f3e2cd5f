/*
 * Holds the shared string and int constants for profiler control: command-line option keys,
 * level-of-detail and allocation-mode codes with their text names, snapshot capture tags, profiler
 * and service identifiers, request parameter names, command names and status words. Nothing here
 * runs. A class that implements the interface, or names it, reads these values, since interface
 * fields are implicitly public, static and final.
 */
package com.ibm.ccd.profiler;

/**
 * Constants used by profiler command line and server operations.
 *
 */
public interface ProfilerConst
{
    // options for cmd line
    
    
    public final static String CAPTURE_HEAP = "CAPTURE_HEAP";
    /**
     * Option keys are upper-case and equal to their own field names, so a key read as text can be
     * matched against the constant directly.
     */
    public final static String CAPTURE_HPROF = "CAPTURE_HPROF";
    public final static String LEVEL_OF_DETAIL = "LEVEL_OF_DETAIL";
    public final static String FILE_NAME = "FILE_NAME";
    public final static String SAVE_ON_EXIT = "SAVE_ON_EXIT";
    public final static String RESET_CAPTURED_DATA = "RESET_CAPTURED_DATA";
    public final static String ALLOC_MODE = "ALLOC_MODE";
    public final static String SERVICE_NAME = "SERVICE_NAME";
    public final static String SERVICE_TYPE = "SERVICE_TYPE";
    public final static String PROFILER_PORT = "PROFILER_PORT";
    public final static String PROFILER_NAME = "PROFILER_NAME";

    // values for cmd line
    
    public final static int LOD_SAMPLING = 0;
    /**
     * The int levels 0, 1 and 2 line up in order with the three STR_LOD names below, so tracing is
     * both 1 and "TRACING"; a new level needs an entry in both lists.
     */
    public final static int LOD_TRACING = 1;
    public final static int LOD_J2EE = 2;
    public final static String STR_LOD_SAMPLING = "SAMPLING";
    public final static String STR_LOD_TRACING = "TRACING";
    public final static String STR_LOD_J2EE = "J2EE";

    // values for alloc mode
    public final static int AM_ADAPTIVE = 0;
    /**
     * Allocation-mode codes pair the same way as the levels: 0 with "ADAPTIVE" and 1 with "ALL".
     */
    public final static int AM_ALL = 1;
    public final static String STR_AM_ADAPTIVE = "ADAPTIVE";
    public final static String STR_AM_ALL = "ALL";


    // snapshot capture types
    
    public final static String STR_CPU_CAPTURE = "CPU";
    /** Used for memory capture in the context of profiler operations */
    public final static String STR_MEM_CAPTURE = "MEM";
    /**
     * Capture tags are short upper-case codes, so they cannot be confused with the lower-case
     * service and status words.
     */
    public final static String STR_OBJ_CAPTURE = "OBJ";
    public final static String STR_GEN_CAPTURE = "GEN";
    
    //  profiler supported values
    
    public final static String YOURKIT = "yourkit";
    
    /**
     * Profiler identifiers are lower-case and differ from each other only by name.
     */
    public final static String JPROFILER = "jprofiler";
    
    // service types that can be profiled
    public final static String SVC_ADMIN = "admin";
    
    /**
     * Service type names are single lower-case words, such as "queuemgr" for the queue manager.
     */
    public final static String SVC_EVENT = "event";
    
    public final static String SVC_QUEUE_MGR = "queuemgr";
    
    public final static String SVC_SCHEDULER = "scheduler";
    
    public final static String SVC_WORKFLOW = "workflow";
    
    // request parameters
    
    // service type
    public final static String PARAM_SERVICE_TYPE = "serviceType";

    // service name
    public final static String PARAM_SERVICE_NAME = "serviceName";
    
    /**
     * Request parameter names are camelCase or short lower-case words, unlike the upper-case
     * option keys above, so the two sets of keys are not interchangeable.
     */
    public final static String PARAM_FILE_NAME = "file";
    
    public final static String PARAM_SAVE_ON_EXIT = "saveOnExit";
    
    public final static String PARAM_RESET = "reset";
    
    public final static String PARAM_SNAPSHOT_MODE = "snapshotMode";
    public final static String PARAM_SNAPSHOT_TYPE = "snapshotType";
    public final static String PARAM_HPROF = "hprof";
    
    // sampling / tracing mode
    public final static String PARAM_CPU_CAPTURE = "cpuCapture";
    
    // adaptive / all -- set alloc mode
    public final static String PARAM_ALLOC_MODE = "allocMode";
    
    // options for command
    public final static String CMD_START = "Start";
    /**
     * Command names are capitalised words such as "CaptureMem".
     */
    public final static String CMD_STOP = "Stop";
    public final static String CMD_CAPTURE_MEM = "CaptureMem";
    public final static String CMD_SAVE = "Save";
    public final static String CMD_SELECT_SERVICE_NAME = "SelectServiceName";
    
    
    // profiler status values
    
    public final static String STATUS_STARTED = "started";
    
    public final static String STATUS_STOPPED = "stopped";
    
    /**
     * "unknown" is a third status beside started and stopped.
     */
    public final static String STATUS_UNKNOWN = "unknown";
    
    
    
}
