package com.ibm.ccd.admin.interfaces;

/**
 * RMI service of the workflow engine.
 */
public interface IRemoteWorkFlowEngine extends java.rmi.Remote
{
}
