/*
 * Scans script files, from the file system or from the document store, for uses of script
 * operations listed in a configuration file. It writes an annotated copy of each file, with a
 * marker comment above each line that uses a listed operation, and counts the matches per
 * operation. The constructor opens the log file first. start then loads the configuration into the
 * operation map and the section list, gathers every script path under the source directory, and
 * compiles one pattern from the operation names. Finally it processes the files one by one and
 * writes a count report to the log. In file-system mode without a destination directory, each
 * annotated copy is written to the temp directory and then moved over its source file.
 */
package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the run's state in instance fields: the operation map and section list filled from the
 * configuration, the collected script paths, the log writer, and the writer for the file currently
 * being processed.
 */
@SuppressWarnings({"unchecked"})
public class ScriptOpChangesLister 
{
	private static Logger logger = Logger.getLogger(ScriptOpChangesLister.class.getName());
	
	// Root of the scan, also used as the prefix that calculatePath strips to rebuild relative
	// paths under the destination.
	private String srcScriptDir;
	
	// Null when no destination was given; the output location then depends on docstore.
	private String dstScriptDir;
	
	// Chooses document-store access over file-system access for reading, writing and directory
	// listing.
	private boolean docstore;
	
	// Opened by the constructor and closed at the end of startParsing, so logging only works
	// between the two.
	private BufferedWriter logFileWriter = null;
	
	// Maps each operation name from the configuration to its ScriptOp; its keys also make up the
	// search pattern.
	private HashMap _hmMasterStruct = null;
	
	// Sections in the order they appear in the configuration file, used for the grouped summary.
	private ArrayList _alSections = new java.util.ArrayList();
	
	// Output writer for the file being processed, set by getSimpleFileWriter and reset to null
	// after each file.
	private java.io.Writer scWriter = null;
	
	// Filled by buildScriptPathList and consumed by startParsing.
	private ArrayList scriptPathList = null;
	
	private String m_tmpDocFile = null;
	
	/**
	 * @parm - Source script directory
	 * @parm - name of the logfile
	 * @parm - docstore
	 * @parm - destination script dir
	 */
	public ScriptOpChangesLister(String srcScriptDir,String logFile, boolean docstore,String dstScriptDir)
	{
		// Opening the log here means an unusable log path ends the program before any scanning
		// starts.
		this.srcScriptDir   = srcScriptDir;
		this.dstScriptDir   = dstScriptDir;
		this.docstore	    = docstore;
		
		this.getLogWriter(logFile);		
	}
	
	public void start() 
	{
		try
		{			
			// The configuration must be loaded first because prepareRegExString builds its pattern
			// from the map keys. Any exception is printed and start returns normally, and in that
			// case the log writer is never closed.
			loadConfigFileAndPopulateStructures(CONF_FILE);
			this.logMessage("Using Script Dir '" + this.srcScriptDir + "' use_docstore='" + this.docstore + "'\n");
			scriptPathList = new ArrayList();
			buildScriptPathList(scriptPathList, this.srcScriptDir);
			startParsing(prepareRegExString());
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds one pattern that matches any of the configured script operations as a whole word.
	 */
	private Pattern prepareRegExString()
	{
		
		// For the names foo and bar this yields \bfoo\b|\bbar\b. The keys are inserted as they
		// are, not quoted, and their order follows the HashMap's iteration order.
		String sRegEx = "\\b";
		String terminator = null;
		Iterator scriptOpList = _hmMasterStruct.keySet().iterator();
		while (scriptOpList.hasNext()) 
		{
			String scriptOp = (String) scriptOpList.next();
			// The alternation bar goes before every name except the last, so the pattern has no
			// trailing bar.
			if(scriptOpList.hasNext()) 
				terminator = "|\\b";
			else 
				terminator = "";

			sRegEx += scriptOp + "\\b" + terminator;
		}
		return Pattern.compile(sRegEx);
	}
	
	/**
	 * 
	 * @param configFile
	 */
	private void loadConfigFileAndPopulateStructures(String configFile)
	{
		// Configuration format: blank lines and lines starting with % are skipped, a line starting
		// with # opens a section, and any other line names an operation with an optional comment
		// after "::".
		BufferedReader reader = null;

		try 
		{	
	        //Read the config file
			reader = getSimpleFileReader(configFile,true);
			String line = null;
			
			_hmMasterStruct = new HashMap();
			Section section = null;
			
			while( (line = reader.readLine()) != null) 
			{
				// Lines are trimmed before testing, so indented markers count too.
				line = line.trim();
				if(line.length() < 1) continue;
				if(line.startsWith("%")) continue;
				
				//Found a section!!!
				if(line.startsWith("#")) 
				{
					// For "# Catalog ops" the section name is "Catalog ops".
					section = new Section(line.substring(1).trim());
					// Make sure that a section does not exist with the same name
					if (_alSections.contains(section)) 
					{
						AustinContext currentContext = AustinContext.getCurrentContext();								
						throw new Exception(currentContext.getMessage(ResourceList.COMMON_ERROR_THERE_CAN_NOT_BE_DUPLICATE));
					}
					_alSections.add(section);
					continue;
				}
				
				// "foo :: renamed" splits into "foo " and " renamed", giving the operation foo
				// with the comment "renamed". A line without "::" gets "No Comments". Operations
				// listed before any # line get a null section.
				String[] opsAndComments = line.split("::");
				
				//Get the script Op from the HashMap
				ScriptOp scOp = getScriptOp(opsAndComments[0].trim());
				
				// If an operation is listed again, its existing ScriptOp is reused and its comment
				// and section are overwritten by the later line.
				scOp.setComment((opsAndComments.length > 1?opsAndComments[1].trim():"No Comments"));					
				scOp.setSection(section);				
			}

			//Debug the array list
			Iterator scriptOpList = _hmMasterStruct.keySet().iterator();
			
			while (scriptOpList.hasNext()) 
			{
				String sHeading = (String) scriptOpList.next();
				ScriptOp op = (ScriptOp) _hmMasterStruct.get(sHeading);
			}
			reader.close();
        } 
		catch (java.io.IOException e) 
		{
            // Read failures are wrapped unchecked and caught by start, so no files are scanned.
            throw new RuntimeException("IOException while reading the configuration file", e);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the script op registered under the given name, creating and registering it if absent.
	 * @param operation
	 */
	private ScriptOp getScriptOp(String operation)
	{
		// Keeps a single ScriptOp per name, so repeated configuration lines update one entry
		// instead of adding duplicates.
		if( _hmMasterStruct.containsKey(operation) ) 
		{
			return (ScriptOp) _hmMasterStruct.get(operation);
		} 
		else 
		{
			ScriptOp scOp = new ScriptOp(operation);
			_hmMasterStruct.put(operation, scOp);
			return scOp;
		}
	}
	
	/**
	 * 
	 * @param sOriginalPath : the original path of the file to be migrated
	 * @return destination path of the file
	 * @throws Exception
	 */
	private String calculatePath(String sOriginalPath)throws Exception
	{
		// A destination directory takes priority over both docstore and the temp-directory mode.
		if(this.dstScriptDir != null)
		{								
			// If destinane directory is a sub directory of source directory throw exception
			if(this.dstScriptDir.startsWith(this.srcScriptDir))
			{
				throw new Exception(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_DESTINATION_FOLDER_CANNOT_BE_IN));
			}							
			// With source /a/scripts, file /a/scripts/x/y.js and destination /out, the result is
			// /out//x/y.js, keeping the relative layout.
			return this.dstScriptDir + "/" + sOriginalPath.substring(this.srcScriptDir.length());
		}
		
		if(this.docstore)
		{
			// Without a destination, docstore mode writes back to the source path itself.
			return sOriginalPath;
		}
		else
		{
			// The file name alone is appended to tmp_dir, so files with the same name in different
			// directories map to the same temp path.
			return Configuration.getValue("tmp_dir") + StringUtils.getNameFromPath(sOriginalPath);
		}		
	}		
	
	// Each script is copied line by line to its output. Above each line, one marker comment is
	// written for each distinct listed operation found in that line's code after comments are
	// removed.
	private void startParsing(Pattern regExPattern)throws Exception
	{
		java.io.BufferedReader reader = null;
		Matcher m = null;
		
		Iterator iter = scriptPathList.iterator();
		
		while (iter.hasNext()) 
		{
			String sSrcFile = (String)iter.next();
			reader  = getSimpleFileReader(sSrcFile);
			AustinContext currentContext = AustinContext.getCurrentContext();
			logMessage(" " + currentContext.getMessage(ResourceList.COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE, new Object[] { sSrcFile } ) + "\n");
			System.out.println(currentContext.getMessage(ResourceList.COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE, new Object[] { sSrcFile } ));
			String line = null;
			
			m = null;		
			
			// Calculate Destination Script
			
			String sDstFile = calculatePath(sSrcFile);		
			System.out.println(currentContext.getMessage(ResourceList.COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE, new Object[] { sSrcFile } ));
			// getSimpleFileWriter also stores the new writer in scWriter, which the flush step
			// below relies on.
			scWriter = getSimpleFileWriter(sDstFile);
			
			int iLineNumber = 0; 
			ArrayList seenScriptOps = new ArrayList();
			// Rebuilt for every match; it only carries text for the current match.
			StringBuffer sbCommentTobeAdded  = null;
			
			while ((line = reader.readLine()) != null) 
			{
				iLineNumber++;
				// Remove the comments before starting to parse for script op
				String stmWithOutComments = removeComments(line);	
				// Lines that are empty or made only of comments are copied without a search.
				if(stmWithOutComments.length() <= 0) 
				{
					
				}
				else
				{
					m = regExPattern.matcher(stmWithOutComments);					
					while( m.find() )
					{
						sbCommentTobeAdded = new StringBuffer();
						sbCommentTobeAdded.append("\n");
						sbCommentTobeAdded.append("//Appended by WPC Migration Team : ");					
						ScriptOp scOp = (ScriptOp) _hmMasterStruct.get (m.group());
						// Every match is counted and logged, including repeats within a line. For
						// "foo(a); foo(b);" the count for foo rises by 2, but only one marker is
						// written.
						scOp.increment();
						sbCommentTobeAdded.append(scOp.getScriptOpName() + "(...) ::: " + scOp.getComment());				
						logMessage("Line no: " + iLineNumber + "  " 
								+ scOp.getScriptOpName() + "["+ m.start() + "-" + m.end()+"] \n");					
						if(!seenScriptOps.contains(scOp))
						{
							seenScriptOps.add(scOp);
							scWriter.write(sbCommentTobeAdded.toString());
							sbCommentTobeAdded = null;
						}
					}
					// Cleared per line, so the same operation is annotated again on each later
					// line that uses it.
					seenScriptOps.clear();
				}			

				//At the end, write the original statement.				
				scWriter.write("\n");
				scWriter.write(line);
			}
			reader.close();
			//Flush to file system
			if(this.scWriter != null)
			{					
				if(this.docstore)
				{					
					IDoc srcDoc     = null;
					if(dstScriptDir != null)
					{
						// With a destination, a new document is created at the destination path.
						// Otherwise calculatePath returned the source path, so the existing
						// document is fetched and its content replaced.
						srcDoc     = currentContext.getDocStoreMgr().create(sDstFile, true);
					}
					else
					{
						srcDoc     = currentContext.getDocStoreMgr().get(sDstFile, true);
					}					
					// In docstore mode scWriter is a StringWriter, so toString gives the whole
					// annotated text.
					srcDoc.setContent(scWriter.toString());
					scWriter.close();
					scWriter = null;
				}
				else
				{
					scWriter.flush();
					scWriter.close();	
					scWriter = null;					
					// Only the temp-directory mode reaches this point: the temp copy replaces the
					// original script.
					if( !this.docstore &&  this.dstScriptDir == null)
					{
						File f = new File(sSrcFile);							
						f.delete();												
						FileUtils.moveFile(sDstFile, sSrcFile);
					}
				}									
			}						
		}
		// Runs once after all files are done. The log is closed right after, so later logMessage
		// calls would fail.
		generateReport();
		closeLogFileWriter();
	}
	
	private void generateReport()
	{
	   // Report lines skip the timestamp so that the report reads as a plain table.
	   logMessage("\n**************** Report ****************\n ", false);
	   Iterator scriptOpList = _hmMasterStruct.keySet().iterator();
       while (scriptOpList.hasNext()) 
       {
            String sHeading = (String) scriptOpList.next();
            ScriptOp sc = (ScriptOp) _hmMasterStruct.get(sHeading);            
            //Write to the file
            logMessage(sc.getScriptOpName() + " [" + sc.getCount() + "] \n", false);            
        }	  
        //Print the Sections
        logMessage("\n****** Grouped Summary **********\n", false);
        
        // Section counts come from each Section's getCount, in configuration order.
        for(int i = 0; i < _alSections.size(); i++)
        {
        	logMessage(((Section)_alSections.get(i)).getName() + " [" + ((Section)_alSections.get(i)).getCount() + "]\n", false);
        }
	}
	
	
	/**
	 * Strips block and line comments from a statement.
	 * @param stmt
	 */
	private String removeComments(String stmt)
	{		
		return stmt.replaceAll("(?:/\\*(?:[^*]|(?:\\*+[^*/]))*\\*+/)|(?://.*)","");
	}	
	
	/**
	 * 
	 * @param fileName
	 */
	private java.io.Writer getSimpleFileWriter(String fileName)
	{
		// Docstore mode buffers the output in memory; file-system mode writes to a real file.
		if(this.docstore)
		{			
			return getSimpleFileWriter(fileName,false);
		}
		
		return getSimpleFileWriter(fileName,true);
	}
	
	/**
	 * 
	 * @param file
	 * @param fromFileSystem
	 */
	private java.io.Writer getSimpleFileWriter(String file, boolean fromFileSystem)
	{
		
		try 
		{		
			// A StringWriter is used only when not writing to the file system and no writer is
			// open. Otherwise the parent directories are created and the file is opened,
			// overwriting any existing content.
			if(fromFileSystem == false && this.scWriter == null) 
			{
				this.scWriter = new java.io.StringWriter();
			}
			else
			{				
				String path = StringUtils.getParentPath(file);				
				File f = new File(path);
				f.mkdirs();
				this.scWriter = new java.io.BufferedWriter(new java.io.FileWriter(file));
			}
			
		} 
		catch (java.io.IOException e) 
		{
			e.printStackTrace();
			// On failure the caller gets null, and scWriter may still hold the previous value.
			return null;
		}
		
		return this.scWriter;
	}
	
	/**
	 * @param dirPath
	 */
	private void getLogWriter(String dirPath) 
	{
  		try 
		{ 
  			File dir = new File(dirPath);
  			// A log path that names a directory, or that cannot be opened, ends the program with
  			// status 1.
  			if(dir.isDirectory())
  			{
  				System.err.println(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CHANGEDSCRIPTOP_INVALID_FILE));
  				System.exit(1);
  			}
  			logFileWriter = new java.io.BufferedWriter(new java.io.FileWriter(dirPath));
        }
        catch (IOException e) 
        {
            System.out.println("IOException while writing log file " + e);
            System.exit(1);
		}
	}

	/**
	 * 
	 * @param msg
	 */
	public void logMessage(String msg) {
		logMessage(msg, true);
	}
	
	/**
	 * 
	 * @param msg
	 * @param showTimeStamp
	 */
	public void logMessage(String msg, boolean showTimeStamp) 
	{
		// With the timestamp, each message is prefixed by the Date's text and " - ".
		String logMsg = (showTimeStamp ? (new Date()) + " - " : "") + msg;
			
		try 
		{ 
			logFileWriter.write(logMsg);
	    }
		catch (IOException e) 
		{
	        // A failed write is reported on stderr and processing goes on.
	        System.err.println("IOException while writing log file " + e);
		} 	 
	}
	
	private void closeLogFileWriter()
	{
		try 
		{ 
			this.logFileWriter.close();
		}
		catch (IOException e) 
		{
              System.out.println("IOException while closing log file " + e);
		}
	}
	
	/**
	 * 
	 * @param fileName
	 */
	private BufferedReader getSimpleFileReader(String fileName)
	{
		// Picks the source by mode, as getSimpleFileWriter does.
		if(this.docstore)
		{
			return getSimpleFileReader(fileName,false);
		}
		
		return getSimpleFileReader(fileName,true);
	}
	
	/**
	 * 
	 * @param fileName
	 * @param fromFileSystem
	 */
	private BufferedReader getSimpleFileReader(String fileName, boolean fromFileSystem)
	{
		try
		{
			BufferedReader rdr = null;			
			if(fromFileSystem == false)
			{			
				// Document-store content is read through the document's content reader; the
				// file-system branch reads the file directly.
				IDoc docScript      = AustinContext.getCurrentContext().getDocStoreMgr().get(fileName);
		        rdr = new BufferedReader(docScript.getContentReader());
			}
			else
			{
				rdr = new BufferedReader(new java.io.InputStreamReader(new java.io.FileInputStream(fileName)));
			}		
			return rdr;
		}
		catch(IOException e)
		{
	      System.err.println("IO Exception occured" + e);
		}
		// Reached only after an IOException, which callers do not check for.
		return null;
	}
	
	public static final String copyright = "Licensed Material - Property of Acme Systems , 5724-I68. " 
		+ "Copyright Acme Systems 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " 
		+ "GSA ADP Schedule Contract with Acme Systems."; 
	
	// Parameter names for the --name=value command-line arguments. DEFAULT_CMP_CODE is used when
	// no company code is given.
	public final static String DEFAULT_CMP_CODE = "trigo";
	public final static String CMP_CODE  = "companycode";
	public final static String SRC_SCRIPT_DIR = "src_path"; // These are pointing to the original directories
	public final static String DST_SCRIPT_DIR  = "dst_path"; // These are pointing to the destination directories
	public final static String LOG_FILE = "logfile";
	public final static String USE_DOCSTORE = "use_docstore";
	
	/**
	 * 
	 * @param argv
	 */
	public static void main(String[] argv) 
	{		
		try
		{
			// Parse Input Parameters
			InputParameterFromCommandLine param = parseInputParameter(argv);
			// The context must be set up before the lister is built, because message lookup and
			// document-store access go through the current context.
			AustinContext.getInitializedContext(param.getCompanyName(),"Admin");		
			ScriptOpChangesLister c1 = new ScriptOpChangesLister(param.getSrcScriptDir(),
																 param.getLogFile(),	
																 param.isUseDocstore(),
																 param.getDstScriptDir());
			c1.start();												
			// Ends the program with status 0 once start returns, even if start printed an
			// exception.
			System.exit(0);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Get a List of all the files currently stored in a given directory.
	 * 
	 * @param dirPath Path of the directory to start looking for files.
	 * @param fileList List to add the paths of the files found.
	 */
	public void buildScriptPathList(List fileList, String dirPath) 
	{
		// Walks depth first: subdirectories are recursed into before the current directory's files
		// are added, so deeper files come earlier in the list.
		String[] dirs = null;
		AustinContext currentContext = AustinContext.getCurrentContext();			
		if(this.docstore) 
		{
			dirs = currentContext.getDocStoreMgr().getDirsInDir(dirPath);
		}
		else
		{
			dirs = getEntiresInDir(dirPath, true);
		}
		
		for(int i = 0 ; i < dirs.length; i++) 
		{
			if (dirs[i] == null) 
				continue;
			
			buildScriptPathList(fileList, dirs[i]);
		}

		String[] files = null;
		if(docstore) 
		{			
			files = currentContext.getDocStoreMgr().getFilesInDir(dirPath);
		} 
		else 
		{
			files = getEntiresInDir(dirPath, false);
		}

		// Only files are collected; directories only drive the recursion.
		for(int i=0; i < files.length; i++) 
		{
			fileList.add(files[i]);
		}
	}
	
	/**
	 * Retrieve a list of files or directories in a given directory.
	 * 
	 * @param dirPath The path of the directory to retrieve files/directories from.
	 * @param returnDir true to get the list of directories, false for files.
	 * @return A String array of the entries in the given directory.
	 */
	private String[] getEntiresInDir(String dirPath, boolean returnDir)
	{
    	  ArrayList retval = new ArrayList();

          try
          {
              File file = new File(dirPath);
              // A source path that is not a directory ends the program with status 1.
              if (!file.isDirectory())
              {
            	      System.err.println(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CHANGEDSCRIPTOP_INVALID_DIR));
                      System.exit(1);
                      
              }
              File[] fileList = file.listFiles();

              if (fileList != null)
              {
                  for (int i = 0; i < fileList.length; ++i)
                  {
                      File tmpFile = fileList[i];

                      // Keeps directories when returnDir is true and non-directories otherwise.
                      if ((tmpFile.isDirectory() && returnDir) ||
                          (!tmpFile.isDirectory() && !returnDir))
                      {
                          if (tmpFile.isDirectory())
                          {
                              retval.add(tmpFile.getPath());
                          }
                          else
                          {
                              retval.add(tmpFile.getPath());
                          }
                      }
                  }
              }
          }
          catch (Exception e)
          {
              // Any error while listing ends the whole program rather than skipping the directory.
              System.err.println("Error while traversing directories" + e);
              System.exit(1);
          }
          
          

          return (String[]) retval.toArray(new String[retval.size()]);
	}
	
	/**
	 * 
	 * @param argv
	 */
	private static InputParameterFromCommandLine parseInputParameter(String argv[])
	{
		    AustinContext tmpCtx = AustinContext.getCurrentContext();		    
		   	// Empty values are treated the same as missing ones in the checks below.
		   	HashMap hmParameters = TestUtils.parseInputParameters(argv);		    
		   	String useDocstore = (String)hmParameters.get(USE_DOCSTORE);
		    String cmpCode     = (String)hmParameters.get(CMP_CODE);		    
		    cmpCode            = (cmpCode == null || cmpCode.length() == 0)?null:cmpCode;
		    
		    // For destination script Dir
		    String dstPath  = (String)hmParameters.get(DST_SCRIPT_DIR);
		    dstPath           = (dstPath == null || dstPath.length() == 0)?null:dstPath;
		    
		    String srcPath  = (String)hmParameters.get(SRC_SCRIPT_DIR);
		    srcPath           = (srcPath == null || srcPath.length() == 0)?null:srcPath;
		    
		    String logPath    = (String)hmParameters.get(LOG_FILE);
		    logPath           = (logPath == null || logPath.length() == 0)?null:logPath;
		    
		    // Checks run in this order and printUsage exits, so only the first missing argument is
		    // reported. A company code is required only when use_docstore is "yes".
		    if(useDocstore == null)
		    {
		    	System.err.println(tmpCtx.getMessage(ResourceList.COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING, new Object[]{USE_DOCSTORE}));
		        printUsage();
		    }
		    else if(useDocstore.equals("yes") && cmpCode == null)
		    {
		    		System.err.println(tmpCtx.getMessage(ResourceList.COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING, new Object[]{CMP_CODE}));
			     		printUsage();
		        }
		    else if(srcPath == null)
		    {		   
		    	System.err.println(tmpCtx.getMessage(ResourceList.COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING, new Object[]{SRC_SCRIPT_DIR}));		    	
			     printUsage();
		    }
		    else if(logPath == null)
		    {
				System.err.println(tmpCtx.getMessage(ResourceList.COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING, new Object[]{LOG_FILE}));
		        printUsage();
		    }
          
		    // A missing destination only triggers a warning, because scripts can then be rewritten
		    // in place.
		    if(dstPath == null)
		    {		    	
		    	System.err.println(tmpCtx.getMessage(ResourceList.COMMON_INFO_CHANGEDSCRIPTOP_WARNING));
		    }
		    
		    // Only the exact value "yes" selects docstore mode; any other value means file system.
		    return new InputParameterFromCommandLine((useDocstore.equals("yes")?true:false), srcPath, (cmpCode == null)?DEFAULT_CMP_CODE:cmpCode, logPath, dstPath);
	}
	
	public static void printUsage() 
	{
		System.out.println("Usage : $JAVA_RT " + 
				ScriptOpChangesLister.class.getName() + " --"+
				USE_DOCSTORE + "=<yes/no> --" +
				CMP_CODE + "=<cmpcode> --" +				
				SRC_SCRIPT_DIR +"=<docstore/fileSystem script dir> --" +
				DST_SCRIPT_DIR  +"=<dst script dir> --" +
				LOG_FILE+"=<logfile>");
		// Always exits with status 1, so each call from parseInputParameter ends the program.
		System.exit(1);
	}
	
	// Resolved against Const.TOP when the class is initialized, and read by start at each run.
	public final static String CONF_FILE = Const.TOP + "/etc/default/changed_script_ops.conf";
}
