package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.ThreadResource;

/**
 * Utility class for the scripting performance calls.
 */


public class ScriptOperationsPerf
{
  private static com.ibm.ccd.common.logger.Logger logger;
  static
  {
  logger  =  com.ibm.ccd.common.logger.Logger.getLogger(ScriptOperationsPerf.class.getName());
  }




 /**
 * Create a new ScriptOperationsPerf.
 */

public ScriptOperationsPerf() { 
  super();}





  /**
  * <p>Begin a performance iteration.  This will track the time of this as
  *    well, so be aware you will be creating several more perfLog objects than you
  *    are actually using.</p>
  *
  * <p>This is mostly useful for marking starting and stopping of test execution</p>
  * @param name Label of the this block.
  *
  * @scr.method name="beginPerf"
  */

public static Object beginPerf(java.util.HashMap hmContext, java.lang.String name, com.ibm.ccd.common.context.AustinContext ctx) {
    // endPerf builds the same "ScriptPerf::" prefixed label, so pass the same name to both calls
    // for the end to pair with this begin.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ScriptPerf::" + name);
 return null;
}


  /**
  * <p>End a performance iteration.</p>
  *
  * <p>This is mostly useful for marking starting and stopping of test execution</p>
  * @param name Label of the this block.
  *
  * @scr.method name="endPerf"
  */

public static Object endPerf(java.util.HashMap hmContext, java.lang.String name, com.ibm.ccd.common.context.AustinContext ctx) {
    // The label must match the one given to beginPerf, because both calls add the same prefix.
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ScriptPerf::" + name);
 return null;
}


  /**
  * <p>Create a new timer.</p>
  *
  * <p>This returns an AustinTimer that can be used to capture millisecond
  *    level timings.  This should really only be used for <i>local</i> and
  *    not global performance measurements</p>
  *
  * @return AustinTimer The timer to use.
  *
  * @scr.method name="newTimer"
  */

public static Object newTimer(java.util.HashMap hmContext) {
 // Each call returns a new timer, so separate scripts or loops do not share timing state.
 return new com.ibm.ccd.perf.common.AustinTimer();
}


  /**
  * <p>Start a timer.</p>
  *
  * <p>You only need to do this if you are looping and making repetitive calls.</p>
  *           
  * @param timer Timer to start.
  *
  * @scr.method name="startTimer"
  */

public static Object startTimer(java.util.HashMap hmContext, com.ibm.ccd.perf.common.AustinTimer timer) {
    // A null timer throws NullPointerException here.
    timer.start();
 return null;
}


  /**
  * <p>Stop a timer.</p>
  *
  * <p>You only need to do this if you are looping and making repetitive calls.</p>
  *           
  * @param timer Timer to stop.
  *
  * @scr.method name="stopTimer"
  */

public static Object stopTimer(java.util.HashMap hmContext, com.ibm.ccd.perf.common.AustinTimer timer) {
    timer.stop();
 return null;
}


  /**
  * <p>Return an Integer with the elapsed time in milliseconds of a timer.</p>
  *
  * @param timer Timer to check.
  * @return Integer The elapsed time in milliseconds.
  * 
  * @scr.method name="getTimerElapsedTime"
  */

public static Object getTimerElapsedTime(java.util.HashMap hmContext, com.ibm.ccd.perf.common.AustinTimer timer) {

 // getDiff() is narrowed to int, so an elapsed time above Integer.MAX_VALUE milliseconds (about
 // 24.8 days) does not survive the cast.
 return new Integer((int)(timer.getDiff()));
}
}
