package com.ibm.ccd.admin.interfaces;

/**
 * RMI service of the event processor.
 */
public interface IRemoteEvtProc extends java.rmi.Remote
{
}
