package com.ibm.ccd.admin.interfaces;

import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.RunningInfoPlus;

import java.rmi.RemoteException;

/**
 * RMI service of the scheduler: what its running jobs are doing.
 */
public interface IRemoteScheduler extends java.rmi.Remote
{
    /**
     * Both calls go over RMI, so a network or server failure surfaces as RemoteException.
     */
    public RunningInfo[] getRunningInfo() throws RemoteException;

    public RunningInfoPlus getRunningInfoPlusByJobId(int iJobId) throws RemoteException;
}
