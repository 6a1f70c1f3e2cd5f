package com.ibm.ccd.profiler;

import java.util.Hashtable;

/**
 * Contains methods that needs to be implemented by various profiler implementations
 * 
 *
 */
public interface IProfiler extends IProfilerBase{

	/**
	 * Initializes the profiler with the parameters
	 * 
	 * @param properties
	 * @throws Exception
	 */
	public void init(Hashtable<String,String> properties ) throws Exception;
	
	
	/**
	 * Method to get the the value of the key passed
	 * @param name
	 * @return
	 */
	public String getParameter(String name);
	
	/**
	 * Method to store a value against the given key
	 * 
	 * @param name
	 * @param value
	 */
	public void setParameter(String name,String value);
	
	
	
}
