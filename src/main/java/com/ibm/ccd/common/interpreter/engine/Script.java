package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.interpreter.engine.dynamic.GenericCompiledScriptAdaptor;
import com.ibm.ccd.common.interpreter.interfaces.ICompiledScript;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.operation.ConstantObjectOperation;
import com.ibm.ccd.common.interpreter.operation.FunctionOperation;
import com.ibm.ccd.common.interpreter.operation.GetFunctionByNameOperation;
import com.ibm.ccd.common.interpreter.util.OperationInfo;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.ICacheable;

import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class Script implements ICacheable {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	/**
	 * Script should not be compiled.
	 */
	public static final String EXECUTION_MODE_NOT_COMPILED = "not_compiled";
	/**
	 * Script should be compiled if possible.
	 */
	public static final String EXECUTION_MODE_COMPILED_IF_AVAILABLE = "compiled_if_available";
	/**
	 * Script MUST be compiled.
	 */
	public static final String EXECUTION_MODE_COMPILED_ONLY = "compiled_only";
	
	private static Logger logger = Logger.getLogger(Script.class.getName());
	
	public static final boolean B_JSP_LIKE = true;
	
	// map of functions defined in script.
	private HashMap<String, FunctionOperation> m_hmFunctions = new HashMap<String, FunctionOperation>();

	// root operation of Script object.
	private IOperation m_iopRoot;

	// mode under which script was defined.
	private boolean m_bMode = false;  
	
	// compiled script
	private ICompiledScript m_compiledScript = null;
	
	// Execution mode is used to decide whether to use compiled script and if so, when it is mandatory.
	// Acceptable values for m_sExecutionMode: "not_compiled", "compiled_if_available", or "compiled_only"
	private String m_sExecutionMode = Const.SCRIPT_EXECUTION_MODE;

	private String m_sJavaAPIURL = null;
	
    private String m_scriptPath; // locator of the script

    private String m_sourceScript; // source of the script
    
    /**
     * Static, so the setting applies to every Script at once.
     */
    private static boolean m_keepJavaSource = false;
    
	private String m_javaFileName; // java build file name
	
	private String m_javaSource; // java source
	
	private int m_indentationLevel = 0;

	private boolean m_includedScript;

	private boolean m_bShouldPreventTxnCompletion = false;// specifies if running the script 
														  //must prevent transaction completion
	
	public static Script getScriptFromDocstore(ArrayList alErrors, String scriptPath, boolean failIfNotExists){
		return getScriptFromDocstore(alErrors, scriptPath, failIfNotExists, null);
	}

	public static Script getScriptFromDocstore(ArrayList alErrors, String scriptPath, boolean failIfNotExists, LocalizedException.LocalizeExceptionInfo localizedExceptionInfo){
		return ScriptCache.getInstance().getScriptFromPath(alErrors, scriptPath, failIfNotExists, localizedExceptionInfo);
	}
	
	/**
	 * Obtains a Script object built from the given script content.
	 * @param content content of the script
	 * @param alErrors list for storing errors from parsing
	 * @return Script object obtained from the script cache
	 */
	public static Script getScriptWithContent(String content, boolean bMode, ArrayList alErrors,String scriptPath){
		return ScriptCache.getInstance().getScriptWithScriptContent(content, bMode, alErrors,scriptPath,true);
	}
	
	public boolean hasFunction(java.lang.String sFunctionName) {

		boolean hasFunction = false;
		
		if (hasScriptAdaptor()) {
			GenericCompiledScriptAdaptor gcsa = (GenericCompiledScriptAdaptor)m_compiledScript;
			hasFunction = gcsa.hasFunction(sFunctionName);
		} else {
			hasFunction = m_hmFunctions.containsKey(sFunctionName);
		}
		return hasFunction;
	}
	
	/**
	 * <br/> sets the Script exit point
	 * @param hmContext ScriptContext
	 * @param exitPoint The name of the step where execution stopped.
	 */
	public void setExitPoint(java.util.HashMap<String, Object> hmContext, Object exitPoint) {
		hmContext.put(ScriptContextEnum.SCRIPT_EXIT_POINT_ENUM.db, exitPoint);
	}

	/**
	 * True only when a Java API URL is set and the compiled script is a
	 * GenericCompiledScriptAdaptor; other compiled scripts are called through reflection instead.
	 */
	private boolean hasScriptAdaptor() {
		if (getJavaAPIURL()==null || getCompiledScript()==null ||
				!(getCompiledScript() instanceof GenericCompiledScriptAdaptor))
			return false;
		return true;
	}
	
	public void preventTxnCompletion(boolean bScriptOnly){
		// A script-only request is ignored for adaptor-backed scripts; any other request marks
		// every later run of this script to hold the transaction open.
		if (bScriptOnly && hasScriptAdaptor())
			return;
		m_bShouldPreventTxnCompletion  = true;
	}
	
	public boolean getMode() {  
		return m_bMode;
	}

	public void setExecutionMode(String sExecutionMode) {
		m_sExecutionMode = sExecutionMode;
	}

	public void setJavaAPIURL(String sURL) {
		m_sJavaAPIURL = sURL;
	}

	public String getJavaAPIURL() {
		return m_sJavaAPIURL;
	}

	public boolean isExecutionModeNotCompiled() {
		return m_sExecutionMode.equals(EXECUTION_MODE_NOT_COMPILED);
	}

	public boolean isExecutionModeCompiledIfAvailable() {
		return m_sExecutionMode.equals(EXECUTION_MODE_COMPILED_IF_AVAILABLE);
	}

	public boolean isExecutionModeCompiledOnly() {
		return m_sExecutionMode.equals(EXECUTION_MODE_COMPILED_ONLY);
	}

	public void run(HashMap<String, Object> hmContext) throws AustinException {
		run(null, hmContext);
	}

	public void run(String sScriptName, HashMap<String, Object> hmContext) {
		
		// Taken once before the try so the finally block restores the flag on the same thread
		// resource that set it.
		ThreadResource threadResource = ThreadResource.getResourceForCurrentThread();
		// get the previous state of the txn prevention flag
		boolean txnPreventionState = false;
		boolean txnPreventionSet = false;
		if (sScriptName != null) {
			logger.debug("@@@ Script [" + sScriptName + "] started at: " + new Date());
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Script::run::" + sScriptName);
		} else 
			logger.debug("@@@ Script with no name started at: " + new Date());
		
		try {
			if (m_bShouldPreventTxnCompletion){
				// The previous flag value is saved so nested scripts restore the outer state
				// instead of always clearing it.
				txnPreventionState = threadResource.getDBContext().getPreventTxnCompletionFlag();
				// now set the flag
				threadResource.getDBContext().setPreventTxnCompletionFlag(true);
				txnPreventionSet = true;
			}
			execute(hmContext);
		} catch (RuntimeException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Exception in script: ScriptContext\n" + hmContext + ", exception = " + e);
			}
			throw e;
		}
		
		finally {
			// The flag is only reverted when this run changed it.
			if (txnPreventionSet){
				//revert to the old state
				threadResource.getDBContext().setPreventTxnCompletionFlag(txnPreventionState);
			}
			if (sScriptName != null) {
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Script::run::" + sScriptName);
				logger.debug("@@@ Script [" + sScriptName +"] ended at: " + new Date());
			} else 
				logger.debug("@@@ Script with no name ended at: " + new Date());
		}
	}

	/**
	 * Executes a function defined in the interpreted script. Used when the script has not been compiled
	 * or when the script execution mode is EXECUTION_MODE_NOT_COMPILED.
	 * @param alArgs list of arguments for the function
	 * @param sFunctionName name of the function 
	 * @return Object object returned via return statement. Note:
	 * ScriptContext properties must be used to communicate if script
	 * ends normally, where it exited, or how it failed.
	 */
	private Object executeFunctionNotCompiled(ArrayList alArgs, String sFunctionName, HashMap<String, Object> hmContext) {

		// create an arraylist of script operations to pass to the function.
		ArrayList<Object> alScriptArgs = new ArrayList<Object>();
		for (int i = 0; i < alArgs.size(); i ++ ) {
			Object arg = alArgs.get(i);
			// Plain values are wrapped as constant operations, so the function always receives a
			// list of operations.
			alScriptArgs.add(arg instanceof COperation ? arg : new ConstantObjectOperation(arg));
		}

		// get a copy of the function defined under the given name.
		COperation cop = getFunctionFromAlias(sFunctionName);

		// invoke the function.
		cop.init(alScriptArgs);
		return cop.invoke(hmContext);
	}

	/**
	 * Looks up a user-defined function by its name.
	 * @return a clone of the function, or null if no such function is defined
	 */
	public COperation getFunctionFromAlias(String sAlias) throws AustinException {
		COperation cop = getFunction(sAlias);
		
		// clone the returned operation.
		if (null != cop) {	
			// A clone is returned so that initialising it with call arguments leaves the stored
			// definition untouched for other callers.
			cop = (COperation) ((FunctionOperation) cop).clone();
		}
		return cop;
	}

	public ICompiledScript getCompiledScript() {
		return m_compiledScript;
	}

	/**
	 * Dumps the operation tree.
	 */
	public void dumpTree(Writer out) throws AustinException {
		try {
			dumpTree(out, getRootOperation(), 0);
		} catch (Exception e) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_IN_SCRIPTING_ENGINE), e);
		}
}
	
	/**
	 * Reccursively dumps the operation tree.
	 */
	protected void dumpTree(Writer out, IOperation iop, int nDepth) throws Exception {

		ArrayList al = iop.getChildren();
		// Two spaces per level: a node at depth 2 is written as four spaces, then "[2]" and the
		// operation.
		for (int i = 0; i < nDepth; i ++ ) {
			out.write("  ");
		}
		out.write("[" + nDepth + "]" + iop);
		out.write("\n");
		if (null != al) {
			for (int i = 0; i < al.size(); i ++ ) {
				dumpTree(out, (IOperation) al.get(i), nDepth + 1);
			}
		}
		// Flushed after every node, so the output is complete up to the node reached even if a
		// later node fails.
		out.flush();
	}
	
	/**
	 * constructor. defined package private. 
	 */
	Script(boolean bMode) {
		
		// validate execution mode setting.
		m_bMode = bMode;
		// The execution mode field is already set from the default setting, so this check rejects
		// an unknown default value when the object is created, before any setter can change it.
		if (
				!isExecutionModeCompiledIfAvailable() &&
				!isExecutionModeCompiledOnly() &&
				!isExecutionModeNotCompiled()) {
			throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_INVALID_PARAMETER_SET_FOR,
					new Object[] {m_sExecutionMode, EXECUTION_MODE_NOT_COMPILED, EXECUTION_MODE_COMPILED_IF_AVAILABLE, EXECUTION_MODE_COMPILED_ONLY}));
		}
	}
	
	void setFunction(String sFunctionName, FunctionOperation cop) {
		m_hmFunctions.put(sFunctionName, cop);
	}

	FunctionOperation getFunction(String sFunctionName) {
		return m_hmFunctions.get(sFunctionName);
	}

	/**
	 * Looks up an operation by its alias.
	 */
	COperation getOperationFromAlias(String sAlias) throws AustinException {
		return OperationInfo.getOperationFromAlias(sAlias);
	}

	void setRootOperation(IOperation iop) {
		m_iopRoot = iop;
	}

	IOperation getRootOperation() {
		return m_iopRoot;
	}
	
	/**
	 * sets the compiled script
	 * @param compiledScript
	 */
	void setCompiledScript(ICompiledScript compiledScript) {
		m_compiledScript = compiledScript;
	}

	/**
	 * 
	 * @throws AustinException
	 */
	void execute(HashMap<String, Object> hmContext) throws AustinException {
		// A null function name makes runFunction invoke the root operation, with no arguments.
		runFunction(hmContext, null, new ArrayList(0));
	}

	/**
	 * <br>run script function
	 * @param hmContext The script context.
	 * @param functionName
	 * @param args
	 * @return Object The script return code, if any.
	 */
	public Object runFunction(HashMap<String, Object> hmContext, String functionName, ArrayList args) throws AustinException {
		
		logger.debug("Execution mode is [" + m_sExecutionMode + "]");
		
		Object result;
		
		// obtain the context, and set the state flag.
		AustinContext currentContext = AustinContext.getCurrentContext();
		currentContext.setIsInScript(true);
		
		// in case of reentrant method call, store the stackframes so far on the stack and restore at the end.
		ArrayList alStackFrames = (ArrayList) hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);
		HashMap hmMap = (HashMap) hmContext.get(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db);

		
		// The stack-frame list and operation-frame map were read before this block so a reentrant
		// call can install fresh ones here; the finally block puts the caller's values back,
		// including null when there were none.
		try {
			// define & initialize script context properties. 
			hmContext.put(ScriptContextEnum.CTX_ENUM.db, currentContext);
			hmContext.put(ScriptContextEnum.SCRIPT_EXECUTION_MODE_ENUM.db, m_sExecutionMode);
			// Each run gets its own empty frame containers, so frames from an outer call on the
			// same context never mix with this one.
			hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db, new ArrayList());
			hmContext.put(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db, new HashMap());
			
			// if script should not be compiled or should be compiled if available and it is not available, then execute interpreted script.
			if (isExecutionModeNotCompiled() || ( isExecutionModeCompiledIfAvailable() && m_compiledScript == null)) {

				// execute script
				if (null != functionName) {
					result =  executeFunctionNotCompiled(args, functionName, hmContext);
				} else {
					// With no function name, the whole script runs from the root operation and the
					// result is always null.
					m_iopRoot.invoke(hmContext);
					result = null;
				}
				

			// else script should be compiled if available or the compiled version is mandatory.
			} else if ((m_compiledScript != null) && (isExecutionModeCompiledIfAvailable() || isExecutionModeCompiledOnly())) {

				// execute compiled script
				if (null != functionName) {
					// a script adaptor receives the function name and arguments through the script context,
					// otherwise the function is invoked as a method of the compiled script.
					if (hasScriptAdaptor()) {

						// A script adaptor takes the function name and arguments from the context
						// entries rather than as parameters, so both must be set before run is
						// called.
						hmContext.put(ScriptContextEnum.SCRIPT_EXIT_POINT_ARGS_ENUM.db, args);
						hmContext.put(ScriptContextEnum.SCRIPT_EXIT_POINT_METHOD_ENUM.db, functionName);
						result = m_compiledScript.run(hmContext);
						
					} else {

						// Compiled functions are looked up by name and called statically, with the
						// script context always as the first argument.
						Method method = GetFunctionByNameOperation.getMethodByName(m_compiledScript, functionName);
						// One extra slot for the context: a call with two script arguments gives
						// an array of three, with the context at index 0.
						int numberOfParameters = args.size() + 1;
						Object[] methodArgs = new Object[numberOfParameters];
						methodArgs[0] = hmContext;
						for (int i = 0; i < args.size(); i ++ ) {
							methodArgs[i+1] = args.get(i);
						}
						// The null target means the method is called as a static method.
						result = method.invoke(null, methodArgs);
						
					}
					
				} else {
					m_compiledScript.run(hmContext);
					result = null;
				}

				// re-throw clipped RuntimeExceptions
				RuntimeException e = (RuntimeException) hmContext.get(ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db);
				// Compiled code stores runtime exceptions in the context instead of throwing them;
				// they are rethrown here so callers see the same failure as in interpreted mode.
				if (e != null) {
					e.printStackTrace();
					throw e;
				}

			// else we don't know what to do
			} else {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_LOGIC_CONDITION_IN_RUNNING));
			}
		} catch (IllegalAccessException e) {
			throw new AustinException(e);
		} catch (InvocationTargetException e) {
			// The exception thrown inside the invoked method is wrapped, not the reflection
			// wrapper.
			throw new AustinException(e.getCause());
		} finally {
			// Runs even on failure, so the caller's frame state is always restored and the
			// in-script flag is always cleared.
			hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db, alStackFrames);
			hmContext.put(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db, hmMap);
			
			// release context for use
			currentContext.setIsInScript(false);
		}
		return result;
	}
	
	public static final String CONSTANTS[] = { "true", "false", "\"\"", "null" };

	public static final String OPERATORS[] = {"+", "-", "*", "/", "=", "!=", "<", "<=", ">", ">=", "&&", "||", "!"};

	/**
	 * checks if a string is an operator. Convenience method.
	 */
	public static boolean isOperator(String str) {
		// Null and empty strings are never operators.
		if(null == str || "".equals(str)) {
			return false;
		}
		for (int i = 0; i < OPERATORS.length; i++)
		{
			// The match ignores case, though every listed operator is made of symbols only.
			if (str.equalsIgnoreCase(OPERATORS[i]))
				return true;
		}
		return false;
	}

	public String getScriptPath() {
		return m_scriptPath;
	}

	public void setScriptPath(String scriptPath) {
		m_scriptPath = scriptPath;
	}

	public void setSourceScript(String sScript) {
		m_sourceScript = sScript;
	}

	public String getSourceScript() {
		return m_sourceScript;
	}
	
	public static boolean keepJavaInfo() {
		return m_keepJavaSource;
	}

	public static boolean isKeepJavaSource() {
		return m_keepJavaSource;
	}

	public static void setKeepJavaInfo(boolean keepJavaSource) {
		m_keepJavaSource = keepJavaSource;
	}

	public void setJavaInfo(String javaFileName, String javaSource) {
		m_javaFileName = javaFileName;
		m_javaSource = javaSource;
	}

	public String getJavaFileName() {
		return m_javaFileName;
	}

	public String getJavaSource() {
		return m_javaSource;
	}

	public int getIndentationLevel() {
		return m_indentationLevel;
	}

	public void setIndentationLevel(int indentationLevel) {
		m_indentationLevel = indentationLevel;
	}
	
	public void incrementIndentationLevel() {
		m_indentationLevel++;
	}
	public void decrementIndentationLevel() {
		m_indentationLevel--;
	}
	public String getIndentation() {
		StringBuffer sb = new StringBuffer();
		// Four spaces per level: level 3 gives twelve spaces. A zero or negative level gives an
		// empty string.
		for (int i = 0; i < getIndentationLevel(); i++) {
		      sb.append("    ");
		}
		return sb.toString();
	}

	public boolean isIncludedScript() {
		return m_includedScript;
	}

	public void setIncludedScript(boolean includedScript) {
		m_includedScript = includedScript;
	}

	public String getType(){
		return SessionBeanEnum.SCRIPT_ENUM.db;
	}
	
	
	/**
	 * The suffix marks the kind of rule a node script belongs to; the suffix can be changed after
	 * creation, including on the shared constants.
	 */
	public static class NodeScriptType{
		
		public static final NodeScriptType VALUE_RULE = new NodeScriptType("V");
		public static final NodeScriptType VALIDATION_RULE = new NodeScriptType("K");
		public static final NodeScriptType DEFAULT_VALUE_RULE = new NodeScriptType("D");
		public static final NodeScriptType NON_PERSISTED_ATTRIBUTE_RULE = new NodeScriptType("N");
		public static final NodeScriptType STRING_ENUMERATION_RULE = new NodeScriptType("S");
		
		public NodeScriptType(String suffix){
			m_suffix = suffix;
		}
		private String m_suffix;
		
		public String getSuffix() {
			return m_suffix;
		}
		
		public void setSuffix(String suffix) {
			m_suffix = suffix;
		}
	}
	
	/**
	 * The name is the script path, so it is null until a path is set.
	 */
	public String getName(){
		return getScriptPath();
	}
	
}
