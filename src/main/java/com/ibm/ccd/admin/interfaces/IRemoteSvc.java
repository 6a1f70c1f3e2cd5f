package com.ibm.ccd.admin.interfaces;

import com.ibm.ccd.admin.common.CacheChangeRemoteValue;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * RMI service every JVM exposes for status, diagnostics, cache invalidation and shutdown. Every
 * method can throw RemoteException when the remote side cannot be reached.
 */
public interface IRemoteSvc extends java.rmi.Remote
{
    public static final String copyright = "Licensed Material - Property of Northwind Software , 5724-I68. Copyright Northwind Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

    /**
     * Both constants are negative, so they cannot clash with a non-negative value they are
     * compared against.
     */
    public static final int STOP_SVC = -1;
    public static final int INVALID_THREAD = -2;
    
    /**
     * Method getSvcFullName.
     * @return String
     */
    public String getSvcFullName() throws java.rmi.RemoteException;

    /**
     * Method getSvcStatus.
     * @return String
     */
    public String getSvcStatus()  throws java.rmi.RemoteException;

    /**
     * Method getStatusForCommandLine.
     * @return String
     */
    public String getStatusForCommandLine()  throws java.rmi.RemoteException;
    /**
     * Method getSvcStackInfo.
     * @return String
     */
    public String getSvcStackInfo(String sCmd)  throws java.rmi.RemoteException;

    /**
     * @return com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus
     * @param sSubDir
     * @param sHostName
     * @param alServiceNames
     * @param collectConfFiles
    */
    public WPCSupportRemoteStatus getFiles(
        String sSubDir,
        String sHostName,
        ArrayList alServiceNames,
        Boolean collectConfFiles
    ) throws java.rmi.RemoteException;

    /**
     * Method getSvcType.
     * @return int
     */
    public int getSvcType()  throws java.rmi.RemoteException;

	/**
	 * sends an object cache change notification A.K.A. cache invalidation
	 * @param cacheChangeValue
	 */
	public void sendCacheChangeNotification(CacheChangeRemoteValue cacheChangeValue) throws RemoteException;

    /**
     * Method heartBeat.
     */
    public void heartBeat()  throws java.rmi.RemoteException, AustinException;

    /**
     * Stops the remote service after iDelay and returns its reply as text.
     */
    public String stopSvc(int iDelay)  throws java.rmi.RemoteException;
}
