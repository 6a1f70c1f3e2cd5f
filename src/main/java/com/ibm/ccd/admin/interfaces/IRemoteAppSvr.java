package com.ibm.ccd.admin.interfaces;

import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;

/**
 * RMI service of the application server.
 */
public interface IRemoteAppSvr extends java.rmi.Remote
{
    /**
     * Service type of this interface, declared as the admin interface declares its own.
     */
    public static final AdminSvcTypeEnum SVC_ENUM = AdminSvcTypeEnum.APPSVR_ENUM;
}
