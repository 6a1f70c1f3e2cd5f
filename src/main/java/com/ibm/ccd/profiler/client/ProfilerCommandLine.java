/*
 * Command-line front end for a profiler attached to a running service. It reads arguments of the
 * form "--command [cpu|obj] --name=value ...", checks them against per-command tables, and passes
 * them to a ProfilerClient, or to ProfilerUtils for status. The constructor fills three lookup
 * tables that parseParameters and verifyParameters read. main must call parseParameters, then
 * verifyParameters, then either isEnabled or dispatchCall, because each step reads fields the one
 * before it set. Parsed options collect in the shared properties table under upper-case keys, and
 * that table is handed to every client call. Usage and input errors exit with status 0; profiling
 * failures exit with status 1.
 */
package com.ibm.ccd.profiler.client;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Each instance handles one invocation: parsing fills the instance fields, and most invalid input
 * ends the process through System.exit rather than by returning or throwing.
 */
public class ProfilerCommandLine {

	/**
	 * Command names as they appear once the leading "--" is removed; they are the keys of
	 * recoginizedCommands and mandatoryParameters.
	 */
	protected final static String CMD_START = "start";
	protected final static String CMD_STOP = "stop";
	protected final static String CMD_CAPTURE_MEM = "capturemem";
	protected final static String CMD_SAVE = "save";
	protected final static String CMD_HELP = "help";
	protected final static String CMD_STATUS = "status";
	private final static String STR_QUEUE_MGR = "queuemgr";
	private final static String STR_QUEUE_MANAGER = "queuemanager";

	/**
	 * Static, but reassigned by every constructor call, so it holds the logger from the most
	 * recent instance.
	 */
	protected static Logger logger;

	// instance variables
	String currentCommand;
	/**
	 * Option values keyed by the upper-case names from paramNameMapping, plus CAPTURE_HEAP (always
	 * set by parseParameters) and snapshotType (set in dispatchCall).
	 */
	Hashtable<String, String> properties;
	/**
	 * Option names as typed, in order; a repeated option appears once per occurrence here, while
	 * properties keeps only its last value.
	 */
	Vector<String> passedParams;
	/**
	 * Second argument of start or stop, such as "cpu"; stays null for other commands.
	 */
	String snapShotType;
	
	/**
	 * Maps each command to the option names it accepts; its key set also decides which commands
	 * exist.
	 */
	Hashtable<String, String[]> recoginizedCommands;
	/**
	 * Maps typed option names to property keys; a name missing here is rejected while parsing,
	 * before any per-command check.
	 */
	Hashtable<String, String> paramNameMapping;
	/**
	 * Per-command option names that must be present; help has no entry here.
	 */
	Hashtable<String, String[]> mandatoryParameters;
	
	/**
	 * Resolved once at class load and shared by all instances for message lookup.
	 */
	private static AustinContext m_ctx = AustinContext.getCurrentContext();

	/**
	 * The three store/init calls only fill tables, so their order does not matter, but all of them
	 * must finish before parseParameters runs.
	 */
	public ProfilerCommandLine() {
		this.properties = new Hashtable<String, String>();
		this.passedParams = new Vector<String>();
		this.recoginizedCommands = new Hashtable<String, String[]>();
		this.paramNameMapping = new Hashtable<String, String>();
		this.mandatoryParameters = new Hashtable<String, String[]>();
		this.logger = Logger.getLogger(ProfilerCommandLine.class.getName());

		// parsing util methods
		storeRecognizedCommands();
		initParamNameMapping();
		storeMandatoryParameters();
	}

	/**
	 * If no usage error exits the process while parsing or verifying, this runs either the status
	 * check or dispatchCall; a failure inside dispatchCall exits with 1.
	 */
	public static void main(String[] args) throws Exception {
		try
		{
			ProfilerCommandLine profilerCmdLine = new ProfilerCommandLine();

			// parse and verify input parameters for all defined commands
			profilerCmdLine.parseParameters(args);
			profilerCmdLine.verifyParameters();

			// handle 'status' command here and exit
			if(profilerCmdLine.currentCommand.equals(CMD_STATUS)) {
				// Status exits with 0 whether the service reports enabled or disabled; the result
				// only shows up in the printed text.
				profilerCmdLine.isEnabled();
				profilerCmdLine.exit(0);
			}

			try {
				// execute the specified command
				profilerCmdLine.dispatchCall();
			} catch (Throwable e) {
				// Exceptions that escape dispatchCall are logged and reported, and the exit code
				// is 1, as for a failure inside dispatchCall.
				ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_WITH_PROFILING);
				profilerCmdLine.logger.error(errMsg, e);
				printMessage(errMsg.toString() + "   Error: " + e.getMessage());
				profilerCmdLine.exit(1);
			}
		}
		catch(Exception e)
		{
			
			// Rethrown unchanged; the inner catch takes every Throwable from dispatchCall, so this
			// sees only exceptions from construction, parsing, verification or the status check.
			throw e;
		}
	}

	/**
	 * Method to check whether Profiling is initiated or not
	 * @return boolean true if profiling is enabled else false
	 */
	public boolean isEnabled() {
		boolean isEnabled = false;
		String serviceTypeOption = this.properties.get("SERVICE_TYPE");
		// the queuemgr alias is looked up under the queuemanager key
		if (STR_QUEUE_MGR.equals(serviceTypeOption))
			serviceTypeOption = STR_QUEUE_MANAGER;
		
		String serviceNameOption = this.properties.get("SERVICE_NAME");
		// DISABLED is printed in three cases: no action found for the type and name, an action
		// without an adapter, or a RemoteException while asking for the adapter.
		IProfilerAction profilerAction = ProfilerUtils.getProfilerAction(serviceTypeOption, serviceNameOption);
		if (profilerAction != null) {
			try {
				if (profilerAction.getProfilerAdapter() == null) {
					printMessage("DISABLED");
					isEnabled = false;
				} else 
				{
					printMessage("ENABLED");
					isEnabled = true;
				}
			} catch (RemoteException localRemoteException) {
				printMessage("DISABLED");
				isEnabled = false;
			}
		} else {
			printMessage("DISABLED");
			isEnabled = false;
		}
		return isEnabled;
	}

	/**
	 * Parse the command line parameters
	 * @param args
	 */
	protected void parseParameters(String[] args) {
		// With no arguments, the full usage is printed and the process exits with status 0.
		if(args.length == 0) {
			printUsageAll();
			System.exit(0);
		}

		// 1. get the command
		currentCommand = args[0];

		// The command must carry the "--" prefix; a bare word such as "start" is treated as a
		// usage error.
		if(currentCommand.startsWith("--")) {
			currentCommand = currentCommand.substring(2);
		}
		else {
			printUsageAll();
			System.exit(0);
		}

		if(!isRecognizedCommand(currentCommand)) {
			printUsageAll();
			System.exit(0);
		}

		// Help never returns from here, so dispatchCall never receives the help command.
		if(CMD_HELP.equals(currentCommand)) {
			if(args.length > 1) {
				printUsage(args[1]);
				System.exit(0);
			}
			else {
				printUsageAll();
				System.exit(0);
			}
		}

		// 2. if the command expects a sub-command (start/stop), get it
		int i = 1;
		if(CMD_START.equals(currentCommand) || CMD_STOP.equals(currentCommand)) {
			i = 2;
			// For start and stop the second argument is taken as the snapshot type without a "--"
			// prefix; it is not validated here, and a missing one prints the usage for the
			// command. Unknown types are rejected later in dispatchCall.
			if(args.length < 2) {
				printUsage(currentCommand);
				System.exit(0);
			}
			// Example: "--start cpu --serviceType=appsvr" gives snapShotType "cpu", and option
			// parsing starts at index 2.
			snapShotType = args[1];
		}

		// 3. parse the parameters/options
		for(; i<args.length; i++) {
			String strParam = args[i];

			if(!strParam.startsWith("--")) {
				printUsageAll();
				System.exit(0);
			}

			strParam = strParam.substring(2);

			// The split is at the first "=", so "--file=a=b" gives name "file" and value "a=b";
			// "--file=" gives an empty value.
			int idxEqualTo = strParam.indexOf("=");
			// A parameter with no "=" prints the usage for the command.
			if(idxEqualTo < 0) {
				printUsage(currentCommand);
				System.exit(0);
			}
			String paramName = strParam.substring(0, idxEqualTo);
			String paramValue = strParam.substring(idxEqualTo+1);
			passedParams.add(paramName);
			// formatParamName exits the process on an unknown name, so this put runs only for
			// names in paramNameMapping. Example: "--serviceType=appsvr" adds "serviceType" to
			// passedParams and SERVICE_TYPE=appsvr to properties.
			properties.put(formatParamName(paramName), paramValue);
		}

		// CAPTURE_HEAP is reduced to "true" or "false" for every command.
		// "--snapshotMode=with_heap" gives "true"; "without_heap", any other value, or no
		// snapshotMode at all gives "false".
		String strCaptureHeap = properties.get("CAPTURE_HEAP");
		// only with_heap enables heap capture
		if("with_heap".equals(strCaptureHeap))
			properties.put("CAPTURE_HEAP", "true");
		else
			properties.put("CAPTURE_HEAP", "false");
	}

	/**
	 * Translates a typed option name through paramNameMapping; a null lookup prints the
	 * unrecognized-parameter usage and exits with 0, so a non-null key is always returned.
	 */
	protected String formatParamName(String paramName) {
		String formattedParamName = this.paramNameMapping.get(paramName);
		if(formattedParamName == null) {
			printUsageUnRecognizedParameter(currentCommand, paramName);
			System.exit(0);
		}

		return formattedParamName;
	}

	/**
	 * Second check, after parsing: names known to paramNameMapping can still be invalid for the
	 * command. Example: "--capturemem --serviceType=x --reset=true" passes parsing, but reset is
	 * not in the capturemem list, so the process exits here.
	 */
	protected void verifyParameters() {
		String[] recognizedParams = recoginizedCommands.get(currentCommand);

		// verify if the currently passed parameters are valid
		for(int i=0; i<passedParams.size(); i++) {
			String paramName = passedParams.get(i);

			boolean valid = contains(recognizedParams, paramName);

			if(!valid) {
				printUsageUnRecognizedParameter(currentCommand, paramName);
				System.exit(0);
			}
		}

		Vector<String> missingParams = new Vector<String>();
		// Every command that reaches this point has an entry, because help exits during parsing;
		// each missing name is collected so they can all be reported at once.
		String mandatoryParams[] = mandatoryParameters.get(currentCommand);
		// verify if the mandatory parameters are missing

		for(int i=0; i<mandatoryParams.length; i++) {
			String mandatoryParam = mandatoryParams[i];
			if(!passedParams.contains(mandatoryParam))
				missingParams.add(mandatoryParam);
		}

		if(missingParams.size() > 0) {
			printUsageMissingParameters(currentCommand, missingParams);
			System.exit(0);
		}
	}

	/**
	 * Linear, case-sensitive exact match; a null array or null key gives false instead of
	 * throwing.
	 */
	protected boolean contains(String[] arr, String key) {
		boolean found = false;
		if(arr != null && key != null) {
			for(int i=0; i<arr.length; i++) {
				if(arr[i].equals(key)) {
					found = true;
					break;
				}
			}
		}
		return found;
	}

	/**
	 * The command examples are fixed text; only the heading is localized through m_ctx.
	 */
	protected void printUsageAll() {
		printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) + "\n" +
				"pimprof.sh --enable --profilerName=yourkit|jprofiler --serviceType=admin|appsvr|event|queuemgr|scheduler|workflow [--serviceName=unique_Service_Name --port=port_number]\n" +
				"pimprof.sh --disable --serviceType=<serviceType> --profilerName=<profilerName>\n" +				
				"pimprof.sh --start cpu|obj [params]\n" +
				"pimprof.sh --stop cpu|obj [params]\n" +
				"pimprof.sh --save --serviceType=<serviceType> --file=<filename>\n" +
				"pimprof.sh --capturemem [params]\n" +
				"pimprof.sh --help\n" +
				"pimprof.sh --help <command>\n" +
				"");
	}

	/**
	 * Only start, stop, save and capturemem have detailed usage; any other name, including one
	 * passed to "--help <command>", gets the general help lines.
	 */
	protected void printUsage(String commandName) {
		if(CMD_START.equals(commandName)) {
			printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) + "\n" +
					"pimprof.sh --start cpu|obj [params]\n\n" +
					m_ctx.getMessage(ResourceList.PROFILER_INFO_POSSIBLE_PARAM_VALUES, new Object[] {"params"})+" : \n" +
					"--serviceType=<serviceType> " +
					"--serviceName=<serviceName> " +
					"--file=<filename>" +
					" --saveOnExit=true|false" +
					" --reset=true|false " +
					" --cpuCapture=sampling|tracing|j2ee " +
					"--allocMode=adaptive|all " +
					"");
		}
		else if(CMD_STOP.equals(commandName)) {
			printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) +
					"pimprof.sh --stop cpu|obj [params]\n\n" +
					m_ctx.getMessage(ResourceList.PROFILER_INFO_POSSIBLE_PARAM_VALUES, new Object[] {"params"})+" : \n" +
					"--serviceType=<serviceType> " +
					"--serviceName=<serviceName> " +
					"--file=<filename>" +
					" --snapshotMode=with_heap|without_heap " +
					" --hprof=true|false " +
					"");
		}
		else if(CMD_SAVE.equals(commandName)) {
			printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) +
					"pimprof.sh --save " +
					"--serviceType=<serviceType> " +
					"--serviceName=<serviceName> " +
					"--file=<filename>" +
					" --snapshotMode=with_heap|without_heap" +
					"");
		}
		else if(CMD_CAPTURE_MEM.equals(commandName)) {
			printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) +
					"pimprof.sh --capturemem " +
					"--serviceType=<serviceType> " +
					"--serviceName=<serviceName> " +
					"--file=<filename>" +
					"");
		}
		else {
			printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) + 
					m_ctx.getMessage(ResourceList.PROFILER_INFO_GENERAL_HELP, new Object[] {"pimprof.sh --help"}) +
					"\n" + 
					m_ctx.getMessage(ResourceList.PROFILER_INFO_PARTICULAR_HELP, new Object[] {"pimprof.sh --help <command>"}) +
					"\n"
			);
		}
	}

	protected void printUsageUnRecognizedParameter(String commandName, String parameterName) {
		printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_UNRECOGNIZED_PARAM, new Object[] {parameterName}) + "\n");
		printUsage(commandName);
	}

	/**
	 * printMessage ends each name with a line break, so "a" and "b" print as "a", then ", b" on
	 * the next line, followed by a blank line and the command usage.
	 */
	protected void printUsageMissingParameters(String commandName, Vector<String> parameterNames) {
		String msg = m_ctx.getMessage(ResourceList.PROFILER_INFO_MANDATORY_PARAM_MISSING);
		printMessage(msg);

		for(int i=0; i<parameterNames.size(); i++) {
			if(i>=1)
				printMessageNoNewLine(", ");
			printMessage(parameterNames.get(i));
		}
		printMessage("\n");
		printUsage(commandName);
	}

	/**
	 * Runs after parseParameters and verifyParameters. Each profiling failure is logged and
	 * reported and the process exits with status 1; a false status from the client means profiling
	 * was already in that state and is not an error.
	 */
	protected void dispatchCall() throws Exception {
		if(currentCommand.equals(CMD_HELP)) {
			printUsageAll();
		}
		else {
			// The queuemgr alias is replaced by queuemanager, as in isEnabled, before the type
			// reaches the client and the messages.
			String serviceTypeOption = this.properties.get("SERVICE_TYPE");
			// the queuemgr alias is looked up under the queuemanager key
			if (STR_QUEUE_MGR.equals(serviceTypeOption))
				serviceTypeOption = STR_QUEUE_MANAGER;
			
			String serviceNameOption = this.properties.get("SERVICE_NAME");
			// Built before the command branch, so an exception from this constructor leaves
			// dispatchCall and main reports it with exit status 1.
			ProfilerClient profClient = new ProfilerClient(serviceTypeOption,serviceNameOption);

			//Set the snapshot type passed into the properties object
			if(snapShotType != null) {
				// The raw snapshot type is placed in properties so the client receives it together
				// with the mapped options.
				properties.put("snapshotType", snapShotType);
			}

			if(currentCommand.equals(CMD_START)) {
				// Case-insensitive match, so "cpu", "CPU" and "Cpu" all select CPU profiling.
				if("CPU".equalsIgnoreCase(snapShotType)) {
					try {
						boolean cpuStartStaus = profClient.startCPUProfiling(properties);
						if(!cpuStartStaus){
							String msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_CPU_PROFILING_ALREADY_STARTED).toString();
							printMessage(msg);
						}
						else{
							String msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_CPU_PROFILING_STARTED, new Object[] {serviceTypeOption}).toString();
							printMessage(msg);
						}
					} catch (Throwable e) {
						ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_STARTING_CPU_PROFILING, new Object[] {serviceTypeOption});
						logger.error(errMsg, e);
						printMessage(errMsg.toString());
						printMessage(e.getMessage());
						exit(1);
					}
				}
				else if("OBJ".equalsIgnoreCase(snapShotType)) {
					try {
						boolean objStartStatus = profClient.startObjectAllocationTracking(properties);
						if(!objStartStatus){
							String msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_OBJ_PROFILING_ALREADY_STARTED).toString();
							printMessage(msg);
						}
						else{
							String msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_OBJ_PROFILING_STARTED, new Object[] {serviceTypeOption}).toString();
							printMessage(msg);
						}
					} catch (Throwable e) {
						ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_STARTING_OBJ_PROFILING, new Object[] {serviceTypeOption});
						logger.error(errMsg, e);
						printMessage(errMsg.toString());
						printMessage(e.getMessage());
						exit(1);
					}
				}
				else {
					// A start type other than cpu or obj, such as "mem", prints the start usage
					// and exits with 0 without contacting the service.
					printUsage(currentCommand);
					System.exit(0);
				}
			}
			else if(currentCommand.equals(CMD_STOP)) {
				if("CPU".equalsIgnoreCase(snapShotType)) {
					try {
						boolean cpuStopStatus = profClient.stopCPUProfiling(properties);
						if(!cpuStopStatus){
							String msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_CPU_PROFILING_ALREADY_STOPPED).toString();
							printMessage(msg);
						}
						else{
							// The success message takes the file name from the client, not from
							// the FILE_NAME entry in properties.
							String msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_CPU_PROFILING_STOPPED, new Object[] {serviceTypeOption, profClient.getParameter("file")}).toString();
							printMessage(msg);
						}
					} catch (Throwable e) {
						ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_STOPPING_CPU_PROFILING, new Object[] {serviceTypeOption});
						logger.error(errMsg, e);
						printMessage(errMsg.toString());
						printMessage(e.getMessage());
						exit(1);
					}
				}
				else if("OBJ".equalsIgnoreCase(snapShotType)) {
					try {
						boolean objStopStatus = profClient.stopObjectAllocationTracking(properties);
						if(!objStopStatus){
							String msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_OBJ_PROFILING_ALREADY_STOPPED).toString();
							printMessage(msg);
						}
						else{
							String msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_OBJ_PROFILING_STOPPED, new Object[] {serviceTypeOption, profClient.getParameter("file")}).toString();
							printMessage(msg);
						}
					} catch (Throwable e) {
						ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_STOPPING_OBJ_PROFILING, new Object[] {serviceTypeOption});
						logger.error(errMsg, e);
						printMessage(errMsg.toString());
						printMessage(e.getMessage());
						exit(1);
					}
				}
				else {
					printUsage(currentCommand);
					System.exit(0);
				}
			}
			else if(currentCommand.equals(CMD_SAVE)) {
				try {
					// Save has no status result: returning normally counts as success, and any
					// Throwable is reported and exits with 1.
					profClient.saveSnapshot(properties);
					String msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_SNAPSHOT_SAVED, new Object[] {serviceTypeOption, profClient.getParameter("file")}).toString();
					printMessage(msg);
				}
				catch (Throwable e) {
					ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_SAVING_SNAPSHOT, new Object[] {serviceTypeOption});
					logger.error(errMsg, e);
					printMessage(errMsg.toString());
					printMessage(e.getMessage());
					exit(1);
				}
			}
			else if(currentCommand.equals(CMD_CAPTURE_MEM)) {
				try {
					profClient.captureMemorySnapshot(properties);
					String msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_MEM_SNAPSHOT_SAVED, new Object[] {serviceTypeOption, profClient.getParameter("file")}).toString();
					printMessage(msg);
				}
				catch (Throwable e) {
					ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_CAPTURING_MEM_SNAPSHOT, new Object[] {serviceTypeOption});
					logger.error(errMsg, e);
					printMessage(errMsg.toString());
					printMessage(e.getMessage());
					exit(1);
				}
			}
			else if(currentCommand.equals(CMD_HELP)) {
				printUsageAll();
			}
		}
	}

	/**
	 * Typed option names on the left, property keys read by the client on the right; cpuCapture
	 * becomes LEVEL_OF_DETAIL and snapshotMode becomes CAPTURE_HEAP.
	 */
	protected void initParamNameMapping() {
		paramNameMapping.put("serviceType", "SERVICE_TYPE");
		paramNameMapping.put("serviceName", "SERVICE_NAME");
		paramNameMapping.put("file", "FILE_NAME");
		paramNameMapping.put("cpuCapture", "LEVEL_OF_DETAIL");

		paramNameMapping.put("saveOnExit", "SAVE_ON_EXIT");
		paramNameMapping.put("reset", "RESET_CAPTURED_DATA");

		paramNameMapping.put("snapshotMode", "CAPTURE_HEAP");
		paramNameMapping.put("hprof", "CAPTURE_HPROF");

		paramNameMapping.put("allocMode", "ALLOC_MODE");
	}

	/**
	 * The cpu and obj entries are never checked by verifyParameters, because the snapshot type is
	 * not added to passedParams.
	 */
	protected void storeRecognizedCommands() {
		recoginizedCommands.put(CMD_START, new String[] {"cpu", "obj", "serviceType", "serviceName", "file", "saveOnExit", "reset", "cpuCapture", "allocMode"});
		recoginizedCommands.put(CMD_STOP, new String[] {"cpu", "obj", "serviceType", "serviceName", "file", "snapshotMode", "hprof"});
		recoginizedCommands.put(CMD_SAVE, new String[] {"serviceType", "serviceName", "file",  "snapshotMode", "hprof"});
		recoginizedCommands.put(CMD_CAPTURE_MEM, new String[] {"serviceType", "serviceName", "file"});
		recoginizedCommands.put(CMD_HELP, new String[] {""} );
		recoginizedCommands.put(CMD_STATUS, new String[] {"serviceType", "serviceName"} );
	}

	/**
	 * Every command except help needs serviceType, which is then used to look up the service.
	 */
	protected void storeMandatoryParameters() {
		mandatoryParameters.put(CMD_START, new String[] {"serviceType"} );
		mandatoryParameters.put(CMD_STOP, new String[] {"serviceType"} );
		mandatoryParameters.put(CMD_SAVE, new String[] {"serviceType"} );
		mandatoryParameters.put(CMD_CAPTURE_MEM, new String[] {"serviceType"} );
		mandatoryParameters.put(CMD_STATUS, new String[] {"serviceType"} );
	}

	/**
	 * A command counts as recognized only if it has an entry in recoginizedCommands, so adding a
	 * command requires an entry there.
	 */
	protected boolean isRecognizedCommand(String command) {
		boolean found = false;
		if(recoginizedCommands.containsKey(command)) {
			found = true;
		}
		return found;
	}

	protected static void printMessage(String msg) {
		System.out.println(msg);
	}

	protected static void printMessageNoNewLine(String msg) {
		System.out.print(msg);
	}

	/**
	 * Ends the JVM at once; nothing after a call to this runs.
	 */
	protected static void exit(int code) {
		System.exit(code);
	}


}
