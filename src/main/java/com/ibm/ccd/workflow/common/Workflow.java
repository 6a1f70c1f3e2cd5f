package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.InitialStep;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import java.util.Map;

/**
 * Workflow definition held in memory: fixed initial, success, failure and fixit steps plus
 * user-defined steps kept in maps, with a flag for changes not yet written to the database.
 */
public class Workflow implements IWorkflow
{
	public static final String copyright = "Licensed Material - Property of Example Vendor Ltd. , 5724-I68. Copyright Example Vendor Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";

	/**
	 * Shared by all Workflow instances.
	 */
	private static Logger logger;

	// In script
	public static final String IN = "IN";
	// Out script
    public static final String OUT = "OUT";
    // Timeout script
    public static final String TIMEOUT = "TIMEOUT";
    // Characters excluded from workflow step exit names used in javascript
    public static final String EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME_IN_JS;
    // Characters excluded from workflow descriptions used in javascript
    public static final String EXCLUDE_CHARS_FOR_WORKFLOW_DESC_IN_JS;
    
	// Default In
	private static final String DEFAULT_IN =
		"function IN(entrySet, colArea, workflow, step, stepPath)\n" +
		"{\n" +
		"  // entrySet: entry set\n" +
		"  // colArea: collaboration area\n" +
		"  // workflow: workflow\n" +
		"  // step: step\n" +
		"  // stepPath: step path\n" +
		"}\n";
	// Default Out
	private static final String DEFAULT_OUT = 
		"function OUT(entrySet, colArea, workflow, step, stepPath)\n" +
		"{\n" +
		"  // entrySet: entry set\n" +
		"  // colArea: collaboration area\n" +
		"  // workflow: workflow\n" +
		"  // step: step\n" +
		"  // stepPath: step path\n" +
		"}\n";
	// Default Timeout
	private static final String DEFAULT_TIMEOUT =
		"function TIMEOUT(entrySet, colArea, workflow, step, stepPath)\n" +
		"{\n" +
		"  // entrySet: entry set\n" +
		"  // colArea: collaboration area\n" +
		"  // workflow: workflow\n" +
		"  // step: step\n" +
		"  // stepPath: step path\n" +
		"}\n";

    // Default initial step name
    public static String DEFAULT_INITIAL_STEP_NAME;
    // Default success step name
    public static String DEFAULT_SUCCESS_STEP_NAME;
    // Default failure step name
    public static String DEFAULT_FAILURE_STEP_NAME;
    // Default fixit step name
    public static String DEFAULT_FIXIT_STEP_NAME;
	// Default initial step display name
	public static String m_defaultInitialStepDisplay;
	// Default success step display name
	public static String m_defaultSuccessStepDisplay;
	// Default failure step display name
	public static String m_defaultFailureStepDisplay;
	// Default fix it step display name
	public static String m_defaultFixitStepDisplay;
	
	/**
	 * Begins and ends with a newline so it can be appended to other output as a separate block.
	 */
	public static final String WARNING_UNSAVED_WFL_MSG = "\n" + 
	    "Warning: The workflow has unsaved changes. Please save the workflow, if you would like to save the changes to the database.\n";
	
	// Whether the workflow has changes still to be saved to the database
	protected boolean m_bTobeSaved;
	/**
	 * Database record this workflow is read from and saved to.
	 */
	private GenWflWfdWorkflowDef m_wflDb;

    // Steps included in the workflow
    private InitialStep m_initialStep;
    /**
     * The success, failure and fixit steps are held apart from m_hmSteps, which keeps only
     * user-defined steps.
     */
    private SuccessStep m_successStep;
    private FailureStep m_failureStep;
    private FixitStep m_fixitStep;

	// Stores all user defined steps in this workflow
	private Map m_hmSteps;
	// Stores outer steps of the user defined steps.
	private Map m_hmOuterSteps;
	// Old step paths of the steps
	private Map m_hmOldStepPaths;
	
	// Mapping between the workflow entity ids and the workflow entity names
	private Map m_hmIdToNames;
    /**
     * Marks that name-dependent data must be updated, for example after an id in m_hmIdToNames
     * changes name.
     */
    private boolean m_bUpdateNameDependencies;
   
	/**
	 * Package-private, so other classes in this package can read or set the HTML directly.
	 */
	String m_sHTML;
	/**
	 * Final with no initializer here, so it must be assigned exactly once in a static initializer,
	 * or the class will not compile.
	 */
	private static final String GUI_PATH;
	
    /**
     * Tracks whether m_sHTML holds a built GUI string, so that a null or empty value need not be
     * checked.
     */
    private boolean m_bHasGUIString;

    /**
     * indicator to determine whether this workflow is a new one
     */
    private boolean m_bNewWfl;
}
