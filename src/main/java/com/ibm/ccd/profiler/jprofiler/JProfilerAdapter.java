package com.ibm.ccd.profiler.jprofiler;

import com.ibm.ccd.profiler.ProfilerAdapter;
import com.jprofiler.api.agent.Controller;

import java.io.File;
import java.util.Hashtable;

/**
 * This class acts as an adapter between DC-framework and JProfiler.
 *
 */
public class JProfilerAdapter extends ProfilerAdapter {
	
	boolean saveOnExit;
	
	boolean reset;
	
	boolean allocRecording;

	/**
	 * Default Constructor.
	 *
	 */
	public JProfilerAdapter() {
		saveOnExit = false;
		reset = false;
		allocRecording = false;
		sProfilerName = "jprofiler";
	}
	
	/**
	 * Initializes this profiler adapter.
	 * @param properties hashtable with parameters for this data capture
	 * @throws Exception in case of any error.
	 */
	public void init(Hashtable<String, String> properties) throws Exception {
		// Repeats the constructor's value and publishes it as the PROFILER_NAME parameter.
		sProfilerName = "jprofiler";
		setParameter("PROFILER_NAME", sProfilerName);
	}

	/**
	 * Captures memory data.
	 * @param properties with parameters for this data capture.
	 * @return always false.
	 * @throws Exception in case of any error.
	 */
	public boolean captureMemorySnapshot(Hashtable<String, String> properties) throws Exception {

		sCurrentCapture = "MEM";

		parseParameters(properties);

		bCaptureHeap = true;

		saveSnapshotInternal();
		return false;
	}

	/**
	 * Captures snapshot of all the data from JProfiler.
	 * @param properties with parameters for this data capture
	 * @throws Exception in case of any error.
	 */
	public boolean saveSnapshot(Hashtable<String, String> properties) throws Exception {
		sCurrentCapture = "GEN";
		parseParameters(properties);
		return saveSnapshotInternal();
	}

	private boolean saveSnapshotInternal() throws Exception {
		// In this class only captureMemorySnapshot sets bCaptureHeap.
		if(bCaptureHeap) {
			// The second argument follows allocRecording, which is true only between
			// startObjectAllocationTracking and stopObjectAllocationTracking.
			Controller.triggerHeapDump(false, allocRecording, true);
		}
		Controller.saveSnapshot(new File(sFileName));
		return true;
	}

	/**
	 * Starts capturing cpu profile data from JProfiler.
	 * @param properties with parameters for this data capture
	 * @return false if cpu profiling was already started, true otherwise.
	 * @throws Exception in case of any error.
	 */
	public boolean startCPUProfiling(Hashtable<String, String> properties) throws Exception {

		boolean bResult = false;
		// A null cpuStatus fails this check, so the first call goes on to start recording; a
		// repeated start returns false without calling the profiler.
		if("started".equalsIgnoreCase(cpuStatus)) {
			return bResult;
		}

		sCurrentCapture = "CPU";

		// Must run before the Controller calls, since reset, saveOnExit and sFileName come from
		// these properties.
		parseParameters(properties);

		Controller.startCPURecording(reset);

		if(saveOnExit) {
			Controller.saveSnapshotOnExit(new File(sFileName));
		}

		bResult = true;
		cpuStatus = "started";

		return bResult;
	}
	
	/**
	 * Handles calls for ending capturing of cpu profile data.
	 * @param properties with parameters for this data capture
	 * @return boolean status of the operation.
	 * @throws Exception in case of any error.
	 */
	public boolean stopCPUProfiling(Hashtable<String, String> properties) throws Exception {
		boolean bResult = false;
		if("stopped".equalsIgnoreCase(cpuStatus)) {
			return bResult;
		}

		sCurrentCapture = "CPU";
		
		parseParameters(properties);

		Controller.stopCPURecording();
		cpuStatus = "stopped";
		cpuCaptureFileName = null;

		bResult = saveSnapshotInternal();
		return bResult;
	}
	
	/**
	 * Starts capturing object allocation data from JProfiler.
	 * @param properties with parameters for this data capture
	 * @throws Exception in case of any error.
	 */
	public boolean startObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
		boolean bResult = false;
		if("started".equalsIgnoreCase(objStatus)) {
			return bResult;
		}

		sCurrentCapture = "OBJ";
		parseParameters(properties);

		Controller.startAllocRecording(reset);

		if(saveOnExit) {
			Controller.saveSnapshotOnExit(new File(sFileName));
		}
		allocRecording = true;
		bResult = true;
		objStatus = "started";

		return bResult;
	}
	
	/**
	 * Stops capturing object allocation data from JProfiler.
	 * @param properties with parameters for this data capture.
	 * @throws Exception in case of any error.
	 */
	public boolean stopObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
		boolean bResult = false;
		if("stopped".equalsIgnoreCase(objStatus)) {
			return bResult;
		}

		sCurrentCapture = "OBJ";
		
		parseParameters(properties);

		Controller.stopAllocRecording();
		// Cleared before saveSnapshotInternal so the heap dump taken on stop passes false for the
		// allocation argument.
		allocRecording = false;
		bResult = saveSnapshotInternal();
		objStatus = "stopped";
		objCaptureFileName = null;

		return bResult;
	}
	
	/**
	 * Parses parameters for this data capture
	 * @param properties with parameters for this data capture
	 */
	@Override
	protected void parseParameters(Hashtable<String, String> properties) {
		
		super.parseParameters(properties);
		
		 // save snapshot on exit, default is to save
		String strSaveOnExit = properties.get("SAVE_ON_EXIT");
        // A missing SAVE_ON_EXIT gives null, which is not "false", so snapshot-on-exit stays
        // enabled; only an explicit "false" in any letter case turns it off.
        saveOnExit = !"false".equalsIgnoreCase(strSaveOnExit);

        // reset all captured data before this capture
        String strReset = properties.get("RESET_CAPTURED_DATA");
        // Unlike SAVE_ON_EXIT, reset is opt-in: it is true only for "true" in any letter case, and
        // a missing key leaves it false.
        reset = "true".equalsIgnoreCase(strReset);
	}
	
}
