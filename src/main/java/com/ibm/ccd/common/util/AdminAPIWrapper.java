package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class AdminAPIWrapper {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private String apiSQL = null;
	private int executionCode = -1;
	private StringBuffer outputString = null;

	public AdminAPIWrapper(String sqlStmt) {
		apiSQL = sqlStmt;
		
		//initialize some default return values.
		executionCode = 0;
		outputString  = new StringBuffer();
	}

	
    /**
     * Output from every run of this instance accumulates here and is never cleared.
     */
    public String getOutputString(){
	    return outputString.toString();
    }
    
    
   /**
    * @return execution exit code for the OS exec call
    * 
    * This member function
    * (1) writes apiSQL to a temporary SQL file
    * (2) executes a shell script on that file through a spawned java.lang.Process
    * (3) returns the execution code; the collected output is available through getOutputString()
    */
    public int runSQL() throws AustinException {
	    //execution spawned some scripts to run runstats on the corresponding table.
	    try {
		//create a temp file to dump the SQL in it.
		// run shell command for db2 runstats 
	        StringBuffer tempFileData = new StringBuffer();
	        // create temp file to hold the SQL
	        tempFileData.append(apiSQL+"; \n");
		// The commit and terminate lines always follow the caller's statement, which must not
		// carry its own trailing semicolon.
		tempFileData.append("commit; \n" );
	        tempFileData.append("terminate; \n");

	        //create temp file to hold the SQL
	        String fileName = System.currentTimeMillis()+"_temp_runstats.sql";
	        String tempDir = Configuration.getValue("tmp_dir");
	        // The stream opens with append false, so an existing file of the same name is
	        // overwritten; names repeat only when two runs start in the same millisecond.
	        FileOutputStream   tempSqlFile = new FileOutputStream (tempDir + fileName, false);
	        tempSqlFile.write(tempFileData.toString().getBytes());
	        tempSqlFile.close();

	        // Runtime.exec(String) splits the command on whitespace, so neither Const.TOP nor
	        // tmp_dir may contain spaces.
	        String osCommand= Const.TOP + "/src/db/schema/util/admin_api_wrapper.sh" + " --sqlfile=" + tempDir + fileName;

	        executionCode += execOSCommand(osCommand);
	        // The temp file is removed only when the script ran without throwing; otherwise it
	        // stays in tmp_dir.
	        File toDelete = new File(tempDir + fileName);
	        toDelete.delete();
	  	}catch(Exception e){
	  	     	e.printStackTrace();
	  		// Every failure, including writing the temp file, reaches callers as an
	  		// AustinException.
	  		throw new AustinException(e);
	  	}
	  	return executionCode;
        }

	/**
	 * This private member function provides a
         * (1) Basic utility to execute an OS command and collect its stderr and stdout.
	 * (2) This function throws an AustinException
	 * (3) Returns the execution code
	 */
	private int execOSCommand(String osCommand) throws AustinException{
	   try{  
	     Process proc = Runtime.getRuntime().exec(osCommand);
	     outputString.append("execution of \n==========================\n"+osCommand+"\n\n");

	     //look at the standard out of the process on its own thread so neither pipe fills up.
	     final BufferedReader stdout = new BufferedReader(new InputStreamReader(proc.getInputStream()) );
	     final StringBuffer stdoutText = new StringBuffer();
	     Thread stdoutReader = new Thread() {
	         public void run() {
	             try {
	                 String outLine = null;
	                 while ( (outLine = stdout.readLine()) != null ) stdoutText.append(outLine + "\n");
	             } catch (IOException e) {
	                 e.printStackTrace();
	             }
	         }
	     };
	     stdoutReader.start();

	     //connect a BufferedReader to the standard error stream
	     BufferedReader stderr = new BufferedReader(new InputStreamReader(proc.getErrorStream()) );
	     outputString.append("stderr\n==========================\n");
	     String line = null;
	     while ( (line = stderr.readLine()) != null ) outputString.append(line + "\n");

	     stdoutReader.join();
	     outputString.append("stdout\n==========================\n");
	     outputString.append(stdoutText.toString());
	     stdout.close();
	     stderr.close();

	     //wait for the process to complete
	     executionCode = proc.waitFor();
	   }catch(Exception e){
	     e.printStackTrace();
	     throw new AustinException(e);
	   }
	   return executionCode;
       }

      public static void main(String[] argv){
	   String sql = SQLConstJava.updateTableStatisticsPreFix()+" DEV1.TUTL_LCK_LOCK "+SQLConstJava.updateTableStatisticsPostFix();
	   AdminAPIWrapper apiWrapper = new AdminAPIWrapper(sql);
	   // Stays -1 when runSQL throws, which tells a failed run apart from a returned code.
	   int resUpd= -1;
	   try{
	     resUpd = apiWrapper.runSQL();
	   }catch(AustinException e){
	             System.out.println(e);
	   }
	   finally{
	     System.out.println("resUpd="+resUpd);
	     System.out.println(apiWrapper.getOutputString());
	   }
      }//end of main() 

}//end of class
