package com.ibm.ccd.profiler;

import com.ibm.ccd.common.util.Const;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

/**
 * A Profiler abstract class which decribes all the behavior as
 *context specific
 *
 */
public abstract class ProfilerAdapter implements IProfiler{

		  
		  /** Boolean to store Heap Snapshot User choice */

		  protected boolean bCaptureHeap;

		  /** Boolean to store HPROFUser choice */
		  protected boolean bCaptureHProf;
		  
		  /** Name of the file from User */
		  protected String sFileName;

		  /** Type of the service from User */
		  protected String sServiceType;

		 
		  protected String sServiceName;
		  
		  protected String sProfilerName;

		  protected String sCurrentCapture;
		  
		  protected String cpuStatus ;

		  protected String objStatus ;
		 
		  protected Hashtable<String,String> allParams;
		  
		  
		  // Store capture/snapshot file paths for different profiler types (cpu, object, etc)
		  protected String cpuCaptureFileName;
		  protected String objCaptureFileName;

		  protected static final String TRUE = "true";
		  protected static final String FALSE = "false";

		  public ProfilerAdapter()
		  {
			  this.cpuStatus = "stopped";
			  
			  this.objStatus = "stopped";
			  
			  allParams = new Hashtable<String,String>();
		  }	
		  
		  
		  /**
		   * Method which parse the input parameters specific for the context
		 * @param properties 
		   * 
		   */
		  protected void parseParameters(Hashtable<String, String> properties)
		  {
		    // Heap option selected by user?
		    String sCaptureHeap = properties.get("CAPTURE_HEAP");
		    // Only the exact, case-sensitive value "true" enables the option. The raw value is
		    // still recorded, with "" when absent.
		    bCaptureHeap = sCaptureHeap == null ? false : sCaptureHeap.equals(TRUE);
		    allParams.put("snapshotMode", (sCaptureHeap == null) ? "" : sCaptureHeap);
		    String sCaptureHProf = properties.get("CAPTURE_HPROF");
		    this.bCaptureHProf = sCaptureHProf == null ? false : sCaptureHProf.equals(TRUE);
		    allParams.put("hprof", (sCaptureHProf == null) ? "" : sCaptureHProf);
		    // Name of the Snapshot file
		    String objFileName = properties.get("FILE_NAME");
		    // A blank or whitespace-only FILE_NAME counts as absent.
		    if (objFileName != null && objFileName.trim().length() != 0)
		    {
		    	sFileName = objFileName;
		    	
		    	// Save the file name for future use
			    String snapshotType = properties.get("snapshotType");
		    	// With any other snapshot type, the name is used for this capture but not
		    	// remembered.
		    	if ("CPU".equalsIgnoreCase(snapshotType)) {
		    		cpuCaptureFileName = sFileName;
		    	} else if ("OBJ".equalsIgnoreCase(snapshotType)) {
		    		objCaptureFileName = sFileName;
		    	}
		    }
		    // No name specified for the file, if this is not the first capture, then
		    // we can use the already created file name.
		    else
		    {
			    String snapshotType = properties.get("snapshotType");
		    	// Without a snapshot type, the name is reset so that a fresh one is derived. With
		    	// an unrecognised type, the name from the previous call is kept. A remembered name
		    	// that was never set is null and also leads to derivation.
		    	if (snapshotType == null) {
		    		sFileName = null;
		    	} else if ("CPU".equalsIgnoreCase(snapshotType)) {
		    		// If we have name captured earlier, then use it
		    		sFileName = cpuCaptureFileName;
		    	} else if ("OBJ".equalsIgnoreCase(snapshotType)) {
		    		sFileName = objCaptureFileName;
		    	}
		    }
		
		    // Service type - store in the local variable and also in the global variable
		    sServiceType = properties.get("SERVICE_TYPE");
		    // service name
		    sServiceName = properties.get("SERVICE_NAME");
		    
		    // SERVICE_TYPE must be present, because Hashtable rejects null values with
		    // NullPointerException.
		    allParams.put("serviceType", sServiceType);
		    if (sServiceName == null || sServiceName.trim().length() == 0)
		    	sServiceName = ProfilerUtils.getDefaultServiceName(sServiceType);
		    allParams.put("serviceName", sServiceName);

		    // derive the filename if not already present
		    deriveFileName();
		    // deriveFileName always leaves sFileName non-null, so this put cannot throw.
		    allParams.put("file", sFileName);
		  }

		  /**
		   * Method to derive the filename for the snapshot
		   */
		  protected void deriveFileName()
		  {
		    // Form the file name if not already provided by the user
		    if (sFileName == null) {
		      String top = Const.TOP;
		      // Dots replace colons so the name stays valid on file systems that reject ':'. The
		      // month is the locale's short name. Two captures of the same service within one
		      // second get the same name.
		      SimpleDateFormat objDataFormat = new SimpleDateFormat("yyyy-MMM-dd_HH.mm.ss");;
		      String sCurrTime = objDataFormat.format(new Date());
		      // A null or unknown profiler name yields ".prof".
		      String ext = getSnapshotExtension(sProfilerName);
		      String profilerDir = top + System.getProperty("file.separator") + "profiler" + System.getProperty("file.separator") + "snapshots";

		      // Create the directory if it doesn't already exist
		      try {
		        File profilerDirFile = new File(profilerDir);
		        // The result of mkdirs is ignored, so a missing directory only shows up when the
		        // snapshot is written.
		        profilerDirFile.mkdirs();
		      }
		      catch(SecurityException se)		{
		    	  //This can happen if the directory cannot be created
		    	  se.printStackTrace();
		      }

		      // For example, a CPU capture with the yourkit profiler gives
		      // TOP/profiler/snapshots/CPU_type_name_time.snapshot. A null or unrecognised capture
		      // kind uses the PROFILER_ prefix.
		      if ("CPU".equalsIgnoreCase(sCurrentCapture))
		          sFileName = profilerDir + System.getProperty("file.separator") + "CPU_" 
		          													+ sServiceType + "_" + sServiceName + "_" + sCurrTime + ext;
		      else if ("MEM".equalsIgnoreCase(sCurrentCapture))
		          sFileName = profilerDir + System.getProperty("file.separator") + "MEM_" 
		      															+ sServiceType + "_" + sServiceName + "_" + sCurrTime + ext;

		      else if ("OBJ".equalsIgnoreCase(sCurrentCapture))
		          sFileName = profilerDir + System.getProperty("file.separator") + "OBJ_" 
		          													+ sServiceType + "_" + sServiceName + "_" + sCurrTime + ext;
		      else
		          sFileName = profilerDir + System.getProperty("file.separator") + "PROFILER_" 
		      													+ sServiceType + "_" + sServiceName + "_" + sCurrTime + ext;
		      allParams.put("file", sFileName);
		    }
		   		  }
		  
		  
		  public String getParameter(String name) 
		  {
				  // Returns null for keys never set.
				  return allParams.get(name);
		  } 

		  public void setParameter(String name, String value)
		  {
		   allParams.put(name, value);		    
		  }
		  
		  private String getSnapshotExtension(String profilerName) 
		  {
		      if("yourkit".equals(profilerName))
		        return ".snapshot";
		      else if ("jprofiler".equals(profilerName)) {
		    	  return ".jps";
		      }
		      else {
		        return ".prof";
		      }
		    }
		  
		  public String getCpuStatus() 
		  {
			return cpuStatus;
		}

		public String getObjStatus() 
		{
			return objStatus;
		}
}
