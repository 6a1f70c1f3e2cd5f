/*
 * Holds a completion percentage behind synchronized accessors, so one thread can update it while
 * another reads it. Each update is also passed to the calling thread's schedule performance log,
 * if that thread has one.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.ThreadResource;

public class SynchProgress implements IProgress {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/SynchProgress.java#1 $"; //$NON-NLS-1$
    private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$
    private int m_pr;

    public SynchProgress() {
        m_pr = 0;
    }

    public synchronized int getPercentCompleted() {
        return m_pr;
    }

    /**
     * Any int is stored and passed on as given, with no range check, so values below 0 or above
     * 100 are kept unchanged.
     */
    public synchronized void setPercentCompleted(int n) {
        m_pr = n;
        if (ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog() != null) {
            ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logPercentComplete(m_pr);
        }
    }
}
