/*
 * Drives a YourKit profiling agent through its Controller so it can serve the generic
 * ProfilerAdapter operations. Each capture operation sets sCurrentCapture, then parseParameters
 * combines the base settings with YourKit-specific detail, allocation and snapshot flags before
 * the controller is called. Start and stop pairs check the cpuStatus and objStatus strings, so
 * starting while "started" or stopping while "stopped" returns false without calling the agent.
 * init must run first because it creates the controller.
 */
package com.ibm.ccd.profiler.yourkit;

import com.ibm.ccd.profiler.ProfilerAdapter;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.yourkit.api.Controller;

import java.util.Hashtable;

/**
 * Adapter for the YourKit Profiler.
 * 
 */

public class YourkitAdapter extends ProfilerAdapter{

	/**
	 * Marked transient so Java serialization skips it; it stays null until init runs.
	 */
	protected transient Controller controller;

	protected long lLevelOfDetail; 
	protected long lAllocMode;
	/**
	 * Rebuilt by calculateSnapShotFlag on every parseParameters call.
	 */
	protected long lSnapShotFlag;

	
	//This method initializes the yourkit connection to the local installation,
	//on the port given by PROFILER_PORT.
	@Override
	public void init(Hashtable<String, String> properties) throws Exception {	
			String sHost = "localhost";
			String sPort = properties.get("PROFILER_PORT");
			// A missing or non-numeric port makes parseInt throw NumberFormatException before any
			// controller exists.
			int iPort = Integer.parseInt(sPort);
			
			controller = new Controller(sHost,iPort);
			sProfilerName = "yourkit";
			this.setParameter("PROFILER_NAME", sProfilerName);
	}

	
	@Override
	public boolean captureMemorySnapshot(Hashtable<String, String> properties) throws Exception {
		sCurrentCapture = "MEM";
		parseParameters(properties);
		String tempFileName = controller.captureMemorySnapshot();
		// The controller returns its own file path, which is then renamed to the sFileName set up
		// during parameter parsing.
		ProfilerUtils.renameFile(tempFileName,sFileName);
		return true;
	}

	
	@Override
	public boolean saveSnapshot(Hashtable<String, String> properties) throws Exception {
		sCurrentCapture = "GEN";
		parseParameters(properties);
		return saveSnapshotInternal();
	}
	
	private boolean saveSnapshotInternal() throws Exception{
		String tempFileName =  controller.captureSnapshot(lSnapShotFlag);
		ProfilerUtils.renameFile(tempFileName,sFileName);
		return true;
	}
	
	@Override
	public boolean startCPUProfiling(Hashtable<String, String> properties) throws Exception{
		boolean ret = false;
		// The comparison ignores case, and any other status, including null, lets profiling start.
		if("started".equalsIgnoreCase(cpuStatus)){
			ret = false;
		}else{
			sCurrentCapture = "CPU";
			parseParameters(properties);
			// The second argument is a newline-separated list of JDK package patterns, passed
			// along with the chosen detail level.
			controller.startCPUProfiling(lLevelOfDetail, "com.sun.*\njava.*\njavax.*\nsun.*\njrockit.*");
			cpuStatus = "started";
			ret = true;
		}	
		
		return ret;
		
	}
	
	@Override
	public boolean stopCPUProfiling(Hashtable<String, String> properties) throws Exception{
		boolean ret = false;
		if("stopped".equalsIgnoreCase(cpuStatus)){
			ret = false;
		}else{
			sCurrentCapture = "CPU";
			parseParameters(properties);
			// The snapshot is taken while recording is still active; stopping first would save it
			// only after recording had ended.
			saveSnapshotInternal();
			controller.stopCPUProfiling();
			cpuStatus = "stopped";
			cpuCaptureFileName = null;
			ret = true;
		}	
		
		return ret;
		
	}
	
	
	@Override
	public boolean startObjectAllocationTracking(Hashtable<String, String> properties)
			throws Exception {
		
		boolean ret = false;
		if("started".equalsIgnoreCase(objStatus)){
			ret = false;
		}else{
			sCurrentCapture = "OBJ";
			parseParameters(properties);
			controller.startAllocationRecording(lAllocMode);
			objStatus = "started";
			ret = true;
		}	
		
		return ret;
				
	}

	@Override
	public boolean stopObjectAllocationTracking(Hashtable<String, String> properties)
			throws Exception {
		
		boolean ret = false;
		if("stopped".equalsIgnoreCase(objStatus)){
			ret = false;
		}else{
			sCurrentCapture = "OBJ";
			parseParameters(properties);
			saveSnapshotInternal();
			controller.stopAllocationRecording();
			objStatus = "stopped";
			objCaptureFileName = null;
			ret = true;
		}	
		
		return ret;		
		
		
	}
	
	@Override
	protected void parseParameters(Hashtable<String, String> properties){
		
		// Calculate the Base Parameters
		super.parseParameters(properties);
		//Calculate extra yourkit specific parameters. 
		String tmp = properties.get("LEVEL_OF_DETAIL");
		// Stores the raw value under cpuCapture, or an empty string if the key is absent.
		allParams.put("cpuCapture", (tmp == null ? "" : tmp));
		// A blank or whitespace-only value counts as absent; "tracing" matches TRACING regardless
		// of case.
		if(tmp == null || tmp.trim().length() == 0){
			// defaults to sampling
			lLevelOfDetail = 4L;
		}else{
			// an unrecognised value keeps the previous level
			if(tmp.equalsIgnoreCase("SAMPLING")){
				lLevelOfDetail = 4L;
			}else if(tmp.equalsIgnoreCase("TRACING")){
				lLevelOfDetail = 12L;
			}else if(tmp.equalsIgnoreCase("J2EE")){
				lLevelOfDetail = 36L;
			}
		}
		
		
		tmp = properties.get("ALLOC_MODE");
		allParams.put("allocMode", (tmp == null ? "" : tmp) );
		if(tmp == null || tmp.trim().length() == 0){
			lAllocMode = 66L;
		}else{
			// Unlike LEVEL_OF_DETAIL, this match is case-sensitive, so "all" takes the default.
			if(tmp.equals("ALL")){
				lAllocMode = 2L;
			}else{
				lAllocMode = 66L;
			}
		}
		
		
		calculateSnapShotFlag();
		 
		
	}

	protected void calculateSnapShotFlag(){
		
		// Both inputs, bCaptureHeap and bCaptureHProf, come from the base parse.
		lSnapShotFlag = 0;
		
		// Heap capture flag
		if(bCaptureHeap){
			lSnapShotFlag = 1L;
		}else{
			lSnapShotFlag = 0;
		}
		
		// HPROF capture adds its own flags
		if(bCaptureHProf){
			// The OR keeps the heap bit, so heap plus HPROF gives 1 | 0x11 = 0x11, the same value
			// as HPROF alone.
			lSnapShotFlag |= 0x11L;
		}
		
		
	}

}
