package com.ibm.ccd.profiler;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Every operation takes its options as a string-to-string table and reports success as a boolean.
 * Because this extends Serializable, fields of an implementing class must be serializable or
 * transient for instances to serialize.
 */
public interface IProfilerBase extends Serializable{

	
	/**
	 * Method used for starting the CPU Profiling
	 * @param inputParams
	 * @throws Exception
	 */
	public boolean startCPUProfiling(Hashtable<String,String> inputParams) throws Exception;
	
	/**
	 * Method used for stopping the CPU Profiling
	 * @param inputParams
	 * @throws Exception
	 */
	public boolean stopCPUProfiling(Hashtable<String,String>  inputParams) throws Exception;
	
	/**
	 * Method used for starting the Memory Profiling
	 * @param inputParams
	 * @throws Exception
	 */
	public boolean startObjectAllocationTracking(Hashtable<String,String> inputParams) throws Exception;
	
	
	/**
	 * Method used for stopping the Memory Profiling
	 * @param inputParams
	 * @throws Exception
	 */
	
	public boolean stopObjectAllocationTracking(Hashtable<String,String> inputParams) throws Exception;
	
	/**
	 * Method used for starting the Heap Profiling
	 * @param inputParams
	 * @return
	 * @throws Exception
	 */
	public boolean captureMemorySnapshot(Hashtable<String,String> inputParams) throws Exception;
	
	
	/**
	 * Save Snapshot into file
	 * @param inputParams
	 * @return
	 * @throws Exception
	 */
	public boolean saveSnapshot(Hashtable<String,String> inputParams) throws Exception;
	
	
	
}
