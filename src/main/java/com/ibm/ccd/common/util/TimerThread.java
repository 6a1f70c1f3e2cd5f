package com.ibm.ccd.common.util;

import com.ibm.ccd.common.util.interfaces.ICallBack;

/**
 *  A simple thread that uses a callback to perform an action after a period
 *  of time.  This is typically used in conjunction with anonymous classes:
 *
 *      new TimerThread(new ICallBack() {
 *
 *          public void callBack() {
 *              // perform actions when timer expires
 *          }
 *      }, sThreadName, iTimeInMilliSec)
 *  .start();
 */

public class TimerThread extends FuzaoThread
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** ICallBack object */
    private ICallBack m_callBack;

    /** how much time before calling the ICallBack */
    private int m_iTime;


    ///////////////////////////////////////////////////////////////////////////
    //
    //   Constructor
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Build a thread that sleeps the specified time and calls
     * the ICallBack callBack() method while running on that thread.
     *
     * @param            callBack the ICallBack object to call when the time is up
     * @param            sThreadName Just as FuzaoThread, sets the thread name
     * @param            iTimeInMilliSec the time to sleep
     *
     */
    public TimerThread(ICallBack callBack, String sThreadName, int iTimeInMilliSec) {

        super(sThreadName, "system", true);
        m_iTime = iTimeInMilliSec;
        m_callBack = callBack;
    }

    /**
     *  Sleep the thread then call the callBack() method of the ICallBack object.
     */
    public void fuzaoRun() {
        try {
            // An interrupt ends the sleep early and the callback still runs, so the delay is an
            // upper bound, not a guarantee. A negative time makes sleep throw before the callback
            // is reached.
            sleep(m_iTime);
        } catch(InterruptedException e)
            {}

        // Runs on this timer thread, not on the thread that called start().
        m_callBack.callBack();
    }
}
