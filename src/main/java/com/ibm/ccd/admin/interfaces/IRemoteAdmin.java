package com.ibm.ccd.admin.interfaces;

import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;

import java.rmi.RemoteException;

/**
 * RMI service of the admin process of a host: it starts and aborts the other services there.
 */
public interface IRemoteAdmin extends java.rmi.Remote
{
    /**
     * Service type under which this interface is known; the app server and queue manager
     * interfaces declare their own alike.
     */
    public static final AdminSvcTypeEnum SVC_ENUM = AdminSvcTypeEnum.ADMIN_ENUM;

    public RemoteValue abortSvc(String svc) throws RemoteException;

    public RemoteValue startSvc(String sSvcShortName, String sType) throws RemoteException;
}
