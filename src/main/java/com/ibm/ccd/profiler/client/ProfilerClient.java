package com.ibm.ccd.profiler.client;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.profiler.ProfilerAdapter;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * This class is used as a wrapper around the profiler service through RMI and
 * profiler adapter. ProfilerClient makes calls to the Austin service
 * implementing the IProfilerAction interface.
 */
public class ProfilerClient 
{
	/**
	 * An instance of IProfilerAction reference.
	 */
	protected IProfilerAction	profiler;

	/**
	 * This method creates an instance of IProfilerAction from the service
	 * machine.
	 * 
	 * @param serviceType
	 *            Type of service
	 * @param serviceName
	 *            Service name	 
	 * @throws Exception 
	 *            Exception          
	 */
	public ProfilerClient(String serviceType, String serviceName) 
		throws Exception 
	{
		// Goes through the overridable getProfiler, so subclasses can supply the action another
		// way.
		profiler = getProfiler(serviceType, serviceName);

		// A null action means no matching service or the service is not profiler-enabled; failing
		// here means every other method may assume profiler is non-null.
		if (profiler == null) 
		{
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							 ResourceList.PROFILER_ERROR_PROFILER_NOT_ENABLED_FOR_SERVICE		 
							,	new Object[] {
									serviceType
								,	serviceName
								}
									 	));
		}
		
		// This remote call also fails construction when the service exists but its adapter was
		// never created, for example because createProfilerAdapter returned null.
		if (profiler.getProfilerAdapter() == null) 
		{
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							 ResourceList.PROFILER_ERROR_PROFILER_ADAPTER_NOT_INITIALIZED		 
							,	new Object[] {
									serviceType
								,	serviceName
								}
					));
		}
	}

	/**
	 * This method is used to capture a memory snapshot
	 * 
	 * @param properties
	 *            A list of properties
	 * @return A boolean flag indicating success
	 * @throws Exception 
	 *            Exception
	 */
	public boolean captureMemorySnapshot(Hashtable<String,String> properties) 
		throws Exception 
	{
		return this.profiler.captureMemorySnapshot(properties);
	}

	/**
	 * This method is used to save the memory snapshot.
	 * 
	 * @param properties
	 *            A list of properties
	 * @return A boolean flag indicating success
	 * @throws Exception 
	 *            Exception
	 */
	public boolean saveSnapshot(Hashtable<String,String> properties) 
		throws Exception 
	{
		return this.profiler.saveSnapshot(properties);
	}

	/**
	 * This method is used to start CPU profiling
	 * 
	 * @param properties
	 *            A list of properties
	 * @return A boolean flag indicating success
	 * @throws Exception 
	 *            Exception
	 */
	public boolean startCPUProfiling(Hashtable<String,String> properties) 
		throws Exception 
	{
		return this.profiler.startCPUProfiling(properties);
	}

	/**
	 * This method is used to start the object allocation tracking
	 * 
	 * @param properties
	 *            A list of properties
	 * @return A boolean flag indicating success
	 * @throws Exception 
	 *            Exception
	 */
	public boolean startObjectAllocationTracking(
			Hashtable<String,String> properties) throws Exception 
	{
		return this.profiler.startObjectAllocationTracking(properties);
	}

	/**
	 * This method is used to stop the CPU profiling
	 * 
	 * @param properties
	 *            A list of properties
	 * @return A boolean flag indicating success
	 * @throws Exception 
	 *            Exception
	 */
	public boolean stopCPUProfiling(Hashtable<String,String> properties) 
		throws Exception 
	{
		return this.profiler.stopCPUProfiling(properties);
	}

	/**
	 * This method is used to stop object allocation tracking
	 * 
	 * @param properties
	 *            A list of properties
	 * @return A boolean flag indicating success
	 * @throws Exception 
	 *            Exception
	 */
	public boolean stopObjectAllocationTracking(
			Hashtable<String,String> properties) throws Exception 
	{
		return this.profiler.stopObjectAllocationTracking(properties);
	}

	/**
	 * This method is used to return the profiler service interface from the
	 * remote system (specified by the parameters).
	 * 
	 * @throws Exception 
	 *            Exception
	 */
	protected IProfilerAction getProfiler(String serviceType, 
			String serviceName) throws Exception 
	{
		return ProfilerUtils.getProfilerAction(serviceType, serviceName);
	}
	
	/**
	 * This method is used to get the value for the parameters provided on the
	 * Austin service.
	 * 
	 * @param name
	 *            Parameter name
	 * @return Parameter value
	 * @throws Exception 
	 *            Exception
	 */
	public String getParameter(String name) throws Exception 
	{
		return profiler.getParameter(name);
	}

	/**
	 * This method is used to set the profiler parameter. This is used by admin
	 * console and profiler engine to set the parameters on the Austin service.
	 * 
	 * @param name
	 *            Parameter name
	 * @param value
	 *            Parameter value
	 * @throws Exception 
	 *             Exception           
	 */
	public void setParameter(String name, String value) throws Exception 
	{
		profiler.setParameter(name, value);
	}

	/**
	 * This method returns a string value to indicate whether the CPU profiling
	 * is 'enabled' or 'disabled'
	 */
	public String getCpuStatus() 
	{		
		try 
		{
			// The cast requires the remote adapter to be a ProfilerAdapter; any other IProfiler
			// implementation throws ClassCastException, which is not caught here.
			ProfilerAdapter adapter = (ProfilerAdapter) this.profiler.getProfilerAdapter();
			return adapter.getCpuStatus();
		} 
		catch (RemoteException e) 
		{
			// Remote failures are only printed, and the caller then receives "unknown" instead of
			// "enabled" or "disabled".
			e.printStackTrace();
		}
		return "unknown";
	}

	/**
	 * This method returns a string value to indicate whether the object
	 * allocation tracking is 'enabled' or 'disabled'
	 */
	public String getObjStatus() 
	{
		try 
		{
			// Same cast requirement as getCpuStatus: the adapter must be a ProfilerAdapter.
			ProfilerAdapter adapter = (ProfilerAdapter) this.profiler.getProfilerAdapter();
			return adapter.getObjStatus();
		} 
		catch (RemoteException e) 
		{
			// As with getCpuStatus, a remote failure gives "unknown".
			e.printStackTrace();
		}
		return "unknown";
	}
}
