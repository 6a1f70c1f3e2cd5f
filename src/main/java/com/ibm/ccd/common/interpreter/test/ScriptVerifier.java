package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.TestUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** 
  * The purpose of this class is to verify all scripts from the script directory specified
  * as a parameter. 
  * For each script the execution mode and whether a compiled script is available
  * are written to the log file specified with the option logfile=<filename>.
  * 
  * The decision on the scripts after verification is deffered to the user , based on the log data
  * in the logfile.
  * 
   * 
   */
  public class ScriptVerifier{
	private static Logger logger
	    = Logger.getLogger(ScriptVerifier.class.getName());
	
	public static final String DEFAULT_CMP_CODE ="trigo";
	public final static String CMP_CODE ="companycode";
	public final static String SCRIPT_DIR  ="scriptdir";
	public final static String LOG_FILE   ="logfile";
	public final static String USE_DOCSTORE   ="use_docstore";
	private String scriptDir;
	private  boolean docstore;
	
	private BufferedWriter logFileWriter=null;
	  
	private void getLogWriter(String logFile){
		 try{
			  File file = new File(logFile);
			  // A directory cannot be opened as the log file, so the program exits with status 1
			  // before trying.
			  if (file.isDirectory())
			  {
				 System.err.println("Invalid file path '" + logFile + "' (Is a directory)");
				 System.exit(1);
			  }
	       logFileWriter = new BufferedWriter(new FileWriter(logFile));
		   }catch (IOException io){
	       System.out.println("IOException while writing log file " + io);
	       System.exit(1);
		   }
		 }
	  
	public void logMessage(String msg){
		  // Each entry starts on a new line and is prefixed with the current timestamp; it is also
		  // echoed to standard output.
		  String logMsg = (new Date())+" - "+msg;
		  try{
		    logFileWriter.newLine();
		    logFileWriter.write(logMsg);
		   }catch (IOException io){
	       System.err.println("IOException while writing log file " + io);
		   }
		   System.out.println(logMsg);
		  }
	  
	private void closeLogFileWriter(){
		  try{
		    logFileWriter.close();
		   }catch (IOException io){
	       System.out.println("IOException while writing log file " + io);
		   }
		  }
	/** 
	  * Returns the result bean of the Script execution.
	  * The ScriptResult API returns <br>
	  * 1). The script mode. <br>
	  * 2). Success state of the script for the script execution mode.<br>
	  * 3). The log message while validating the Script.<br>
	  *   
	  */
    public ScriptResult runScript(String sScriptPath){
    	ScriptResult result = new ScriptResult();
    	Script sc=null;
    	try{
    	   sc = ScriptUtils.getScript(sScriptPath);
    			   
		   // Only the first matching mode is recorded; if none of the three checks is true the
		   // execution mode stays null and later log lines print "null".
		   if(sc.isExecutionModeNotCompiled()){
		     result.setExecutionMode("not_compiled");
		   } else if (sc.isExecutionModeCompiledIfAvailable()){
			 result.setExecutionMode("compiled_if_available");
		   }else if (sc.isExecutionModeCompiledOnly()){
			 result.setExecutionMode("compiled_only");
		   }
		
		   // Success means only that a compiled script object exists; a script that loads but has
		   // no compiled form is reported as failed with a null message, since no exception
		   // supplied one.
		   if( sc.getCompiledScript() !=null ){
			  result.setSuccessful(true);
		   }
    		
		}catch (Exception re){
			logMessage("Script Error "+re);
			result.setLogMessage(re.getMessage());
		}
		return result;
	}
    
    
	public void verifyScripts(){
      logMessage("Using Script Dir '"+scriptDir+"' use_docstore='"+docstore+"'\n");
      List scriptPathList = new ArrayList();
	    buildScriptPathList(scriptPathList,scriptDir);
	    String scriptPath = null;
	    ScriptResult result =null; 
      HashMap failedMap = new HashMap();
      for( Iterator iter= scriptPathList.iterator(); iter.hasNext(); ){
	      scriptPath =(String)iter.next();
	      logMessage("Verifing Script '"+scriptPath+"'");  
	      result = runScript(scriptPath);
	      if( !result.isSuccessful()){
	        // Keyed by script path, so a path that occurs twice is counted once in the failure
	        // summary.
	        failedMap.put(scriptPath,result.getLogMessage());
	        logMessage("FAILED : '"+result.getExecutionMode()+" - "+scriptPath+"' with msg='"+result.getLogMessage()+"'");
	      } else{
	        logMessage("SUCCESSFUL :"+result.getExecutionMode()+" - "+scriptPath+"'");
	      }
	       	
	    }
      logMessage("\n\n");
	    logMessage("********************************************");
	    logMessage("Script Mode : '"+ Const.SCRIPT_EXECUTION_MODE+"'");
	    logMessage("Total Scripts : '"+scriptPathList.size()+"'");
	    // Successful count is derived as total minus failures, e.g. 40 scripts with 3 failures
	    // gives 37.
	    logMessage("Successful : '"+(scriptPathList.size()-failedMap.size())+"'");
	    logMessage("Failed     : '"+failedMap.size()+"'");
	
      if(failedMap.size() > 0 ){
        String key =null;
        for(Iterator iter=failedMap.keySet().iterator() ; iter.hasNext(); ){
          key = (String)iter.next();
          logMessage(key +" - "+failedMap.get(key));
        }
	    }
	    logMessage("********************************************");
	    // The writer is closed only here, so the buffered log is flushed to disk only once
	    // verification finishes normally.
	    closeLogFileWriter();
	    
		}
	/** 
	  * Recursively build list of Scripts.Pass in the script directory and a list.
	  * The entries are read from the docstore or from the file system, depending on the docstore flag.
	  */
	 public void  buildScriptPathList (List fileList,String dirPath){
		       
			    String[] dirs = null;
				  
				if (docstore) {
					dirs = getCtx().getDocStoreMgr().getDirsInDir(dirPath);
				} else {
					dirs = getEntiresInDir(dirPath, true);
				}
				// Subdirectories are walked before the files of the current directory are added,
				// so deeper scripts appear in the list ahead of their parent directory's own
				// files.
				for (int i = 0; i < dirs.length; i++){
					// Null entries in the directory listing are skipped instead of recursed into.
					if(dirs[i] != null){
						buildScriptPathList(fileList, dirs[i]);
					}
				}
				String[] files = null;
				if (docstore) {
					files = getCtx().getDocStoreMgr().getFilesInDir(dirPath);
				} else {
					files = getEntiresInDir(dirPath, false);
				}

				for (int i = 0; i < files.length; i++){
					fileList.add(files[i]);
			    
				}
		}
	 
	 /** 
	   * Returns the list of file / directories specified for the input parmeter, 
	   * returnDir=false/true depending up on the directory or files contined in the directory specified.
	   * 
	   */
	 private String[] getEntiresInDir (String dirPath, boolean returnDir){
			java.util.ArrayList entries = new java.util.ArrayList();
			try{
				File dir = new File(dirPath);
				File[] filelist = dir.listFiles();
				// listFiles returns null when the path is not a readable directory; an empty array
				// is then returned and that directory contributes no scripts.
				if(filelist != null){
					for (int i = 0; i < filelist.length; i++){
						File entry = filelist[i];
					// Keeps only directories when returnDir is true and only non-directories when
					// it is false.
					if (((entry.isDirectory() == true) && (returnDir == false)) || 
							((entry.isDirectory() == false) && (returnDir == true))){
							continue;
					}
				    if (entry.isDirectory()){
						entries.add(entry.getPath());
					}else{
						entries.add("file://"+entry.getPath());
						}
					}
			      }
			   }
			catch (Exception e){
				logMessage("Error while traversing directories"+ e);
				// Any failure while traversing ends the whole run with exit status 1.
				System.exit(1);
			}
			return (String[]) entries.toArray(new String[entries.size()]);
		}
	
	/** 
	  * The main method of the class.Parse the input parameter into an 
	  * <code>InputParameter</code> object and pass it to the bean-ctor.
	  * 
	  */
    public static void main (String[] argv){
	  InputParameter param = parseInputParameter(argv);
	  // The verifier always runs as the "Admin" user.
	  ScriptVerifier verifier = new ScriptVerifier("Admin",
			                      param.getCompanyName(),param.getScriptDir(),
			                      param.getLogFile(),param.isUseDocstore());
	  verifier.verifyScripts();
      // Exits with 0 even when scripts failed; the outcome has to be read from the log file.
      System.exit(0);
	}
  
         
	/** 
	  * Parse the input parametera and set the fields to an <code>InputParameter</code>.
	  * Prints the usage and exits if a required argument is missing.
	  * 
	  */
    public static InputParameter parseInputParameter (String[] argv){
	
      HashMap hmParameters = TestUtils.parseInputParameters(argv);
	
	    String useDocstore = (String)hmParameters.get(USE_DOCSTORE);
	    String cmpCode = (String)hmParameters.get(CMP_CODE);
 	    if (useDocstore == null){
 	 	  System.err.println("ERROR : '" + USE_DOCSTORE + "' argument is missing.");
		  printUsage();
	    }else if (useDocstore.equals("yes") && cmpCode == null) {
	      System.err.println("ERROR : '" + CMP_CODE + "' argument is missing.");
		  printUsage();
  	  }else if (hmParameters.get(SCRIPT_DIR) == null){
 		  System.err.println("ERROR : '" + SCRIPT_DIR + "' argument is missing.");
		  printUsage();
	   }else if (hmParameters.get(LOG_FILE) == null){
	     System.err.println("ERROR : '" + LOG_FILE + "' argument is missing.");
		   printUsage();
	   }
	
 	  // printUsage exits the JVM, so this line is reached only when every required argument is
 	  // present; that is why useDocstore cannot be null here.
 	  InputParameter parameter = new InputParameter(
 	    useDocstore.equals("yes"),
 	    (String)hmParameters.get(SCRIPT_DIR),
 	    (cmpCode == null) ? DEFAULT_CMP_CODE : cmpCode,(String)hmParameters.get(LOG_FILE)) ;
	   
	   	 return parameter;
	}
	
	public static void printUsage (){
		System.out.println("Usage : $JAVA_RT " + ScriptVerifier.class.getName() +
	       " --"+USE_DOCSTORE+"=<yes/no> --"+CMP_CODE+"=<cmpcode> --"+SCRIPT_DIR+"=<docstore script dir> --"+LOG_FILE+"=<logfile>");
		
		// Every usage error ends the program here with status 1.
		System.exit(1);
	}
	
	// constructor
	public ScriptVerifier (String userName, String companyCode, String scriptDir,String logFile,boolean docstore){

	  
		this.scriptDir = scriptDir;
		this.docstore = docstore;
    // The log writer is opened before the context is initialized, so any output produced during
    // initialization already has a writer to go to.
    getLogWriter(logFile);
		// Initializes the context for this company and user; getCtx later returns the current
		// context, so docstore lookups depend on this call having run.
		AustinContext
			.getInitializedContext(companyCode, userName);
	}
	private AustinContext getCtx (){
		return AustinContext.getCurrentContext();
	}
	
	
}

class InputParameter{
	private String companyName;
	private String scriptDir;
	private String logFile;
	private boolean useDocstore;
	
	public InputParameter(boolean useDocstore,String scriptDir,String companyName,String logFile){
	  this.useDocstore = useDocstore;
	  this.scriptDir   = scriptDir;
	  this.companyName = companyName;
	  this.logFile     = logFile;
	}
	/** 
	  * @return Returns the companyName.
	  */

	public String getCompanyName() {
		return companyName;
	}
	/** 
	  * @param companyName The companyName to set.
	  */
	
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	/** 
	  * @return Returns the scriptDir.
	  */
	
	public String getScriptDir() {
		return scriptDir;
	}
	/** 
	  * @param scriptDir The scriptDir to set.
	  */
	
	public void setScriptDir(String scriptDir) {
		this.scriptDir = scriptDir;
	}
	/** 
	  * @return Returns the useDocstore.
	  */
	
	public boolean isUseDocstore() {
		return useDocstore;
	}
	/** 
	  * @param useDocstore The useDocstore to set.
	  */
	
	public void setUseDocstore(boolean useDocstore) {
		this.useDocstore = useDocstore;
	}
	/**
	 * @return Returns the logFile.
	 */
	public String getLogFile() {
		return logFile;
	}
	/**
	 * @param logFile The logFile to set.
	 */
	public void setLogFile(String logFile) {
		this.logFile = logFile;
	}
}

/** 
  * This <code>ScriptResult</code> helps in collection the required information 
  * while validating a Script.
  * The Bean helps in providing the output w.r.t script verification,in a
  * consistent way.
  * 
  */

class ScriptResult{
	private String executionMode;
	private boolean successful;
	private String  logMessage;
	/** 
	  * @return Returns the executionMode.
	  */
	public String getExecutionMode() {
		return executionMode;
	}
	/** 
	  * @param executionMode The executionMode to set.
	  */
	
	public void setExecutionMode(String executionMode) {
		this.executionMode = executionMode;
	}
	/** 
	  * @return Returns the logMessage.
	  */
	
	public String getLogMessage() {
		return logMessage;
	}
	/** 
	  * @param logMessage The logMessage to set.
	  */
	
	public void setLogMessage(String logMessage) {
		this.logMessage = logMessage;
	}
	/** 
	  * @return Returns the successful.
	  */
	
	public boolean isSuccessful() {
		return successful;
	}
	/** 
	  * @param successful The successful to set.
	  */
	
	public void setSuccessful(boolean successful) {
		this.successful = successful;
	}
}
