package com.ibm.ccd.profiler.common;

import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.IProfilerBase;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote operations on the profiler's parameters and adapter.
 */
public interface IProfilerAction extends IProfilerBase, Remote
{
	/**
	 * Get the parameter. 
	 * @param parameterName the parameter in question
	 * @return the parameter associated with the name
	 * @throws Exception if the parameter can't be retrieved
	 */
	public String getParameter(String parameterName) throws Exception;
	
	/**
	 * Set the parameter to a value. 
	 * @param parameterName the parameter in question
	 * @param parameterValue the value to associate with the parameter
	 * @throws Exception if there's an error associating the values
	 */
	public void setParameter(String parameterName, String parameterValue) throws Exception;
	
	/**
	 * Retrieve the profiler adapter.
	 * @return the profiler adapter
	 */
	public IProfiler getProfilerAdapter() throws RemoteException;
}
